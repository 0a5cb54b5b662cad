package app.player;

/**
 * What a cast receiver shows of the media playing: its title, a short description, the stream,
 * the thumbnail and the poster.
 */
public class MediaListener {
    public String title;
    public String subtitle;
    public String streamUrl;
    public String imageUrl;
    public String posterUrl;

    public MediaListener(String title, String subtitle, String streamUrl, String imageUrl, String posterUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.streamUrl = streamUrl;
        this.imageUrl = imageUrl;
        this.posterUrl = posterUrl;
    }
}
