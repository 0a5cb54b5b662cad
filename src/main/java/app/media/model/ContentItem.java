/*
 * Immutable value holding a content entry's title, subtitle, id, image URL and selected flag, all
 * set once by the constructor.
 */
package app.media.model;

public class ContentItem {
    public final String title;
    public final String subtitle;
    public final String id;
    public final String imageUrl;
    public final boolean selected;

    public ContentItem(String title, String subtitle, String id, String imageUrl, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.imageUrl = imageUrl;
        this.selected = selected;
    }
}
