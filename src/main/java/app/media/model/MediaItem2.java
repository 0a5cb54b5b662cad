/*
 * Immutable description of one media track. The constructor's seconds argument is stored in
 * duration, so duration is in seconds. The argument order differs from the field order, and uri
 * comes before explicit.
 */
package app.media.model;

public class MediaItem2 {
    public final String title;
    public final String album;
    public final String artist;
    public final int duration;
    public final int position;
    public final int year;
    public final boolean explicit;

    public final String uri;

    public MediaItem2(
            String title,
            String album,
            String artist,
            int seconds,
            int position,
            int year,
            String uri,
            boolean explicit) {

        this.title = title;
        this.artist = artist;
        this.album = album;
        this.year = year;
        this.duration = seconds;
        this.position = position;
        this.uri = uri;
        this.explicit = explicit;
    }
}
