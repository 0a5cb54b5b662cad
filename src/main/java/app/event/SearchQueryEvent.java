/*
 * Carries one search query string, fixed at construction; null is not rejected.
 */
package app.event;

public class SearchQueryEvent {

    public final String query;

    public SearchQueryEvent(String query) {

        this.query = query;
    }
}
