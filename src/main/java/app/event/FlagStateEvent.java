/*
 * Carries a single boolean flag, fixed at construction through a final field.
 */
package app.event;

public class FlagStateEvent {

    public final boolean flag;

    public FlagStateEvent(boolean flag) {

        this.flag = flag;
    }
}
