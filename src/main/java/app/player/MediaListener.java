package app.player;

/**
 * Title, subtitle, stream URL and images of a media item, as the cast metadata shows them.
 */
public class MediaListener {

    public final String title;
    public final String subtitle;
    public final String url;
    public final String imageUrl;
    public final String posterUrl;

    public MediaListener(String title, String subtitle, String url, String imageUrl, String posterUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.imageUrl = imageUrl;
        this.posterUrl = posterUrl;
    }
}
