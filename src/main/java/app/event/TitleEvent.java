/*
 * Carries one title string, fixed at construction; null is not rejected.
 */
package app.event;

public class TitleEvent {

    public final String title;

    public TitleEvent(String title) {

        this.title = title;
    }
}
