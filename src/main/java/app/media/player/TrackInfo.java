/*
 * Abstract description of the current track. PlaybackController.trackInfo holds one, and
 * NotificationBuilder uses its artwork.
 */
package app.media.player;

import android.graphics.Bitmap;

public abstract class TrackInfo {
    public abstract String getTitle();
    public abstract String getArtist();
    public abstract String getAlbum();
    public abstract Bitmap getArtwork();
}
