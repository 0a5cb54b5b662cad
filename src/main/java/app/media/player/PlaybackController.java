/*
 * Static holder for playback state shared across the player: the hosting activity, the settings,
 * the current track info and a state code. NotificationBuilder reads the artwork from trackInfo.
 */
package app.media.player;

import android.app.Activity;
import android.support.v4.media.session.MediaControllerCompat;

public class PlaybackController {
    public static Activity activity;
    public static PlaybackSettings settings;
    public static TrackInfo trackInfo;

    public static int stateCode;


    /**
     * play and stop do nothing unless activity is set and has a media controller attached, and
     * both send the command through that controller's transport controls.
     */
    public static void play() {
        if(activity!=null && MediaControllerCompat.getMediaController(activity)!=null)
        MediaControllerCompat.getMediaController(activity).getTransportControls().play();
    }

    public static void stop() {
        if(activity!=null && MediaControllerCompat.getMediaController(activity)!=null)
        MediaControllerCompat.getMediaController(activity).getTransportControls().stop();
    }


}
