/*
 * Builds the media playback notification for the current session and returns it without posting
 * it. Its text comes from the session's metadata, and its artwork comes from
 * PlaybackController.trackInfo or else a bundled default image. It also carries two broadcast
 * PendingIntents, one fired when the notification is tapped and one fired when it is dismissed.
 * The caller decides when to show the returned builder.
 */
package app.media.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.lansarex.ott.instaplaysdk.R;

public class NotificationBuilder {

    public static NotificationCompat.Builder buildNotification(Context context, MediaSessionCompat mediaSession) {

        // The notification text is read from the controller's current metadata, so the session
        // must already carry metadata when this is called.
        MediaMetadataCompat mediaMetadata = mediaSession.getController().getMetadata();

        Intent i= new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.DELETE_NOTIFICATION_INTENT");
        // setPackage limits the broadcast to receivers inside this app. Request code 102 here and
        // 101 below, along with the different actions, keep the two PendingIntents apart.
        i.setPackage(context.getPackageName());

        PendingIntent deleteIntent;
        // From Android 12 (S), every PendingIntent must declare whether it is mutable, so
        // FLAG_IMMUTABLE is used. Older versions use FLAG_UPDATE_CURRENT, so a matching
        // PendingIntent that already exists has its extras replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deleteIntent=PendingIntent.getBroadcast(context,102, i, PendingIntent.FLAG_IMMUTABLE);
        }else {
            deleteIntent = PendingIntent.getBroadcast(context, 102, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        Intent OpenPlayerIntent= new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.INTENT_OPENPLAYER");
        OpenPlayerIntent.setPackage(context.getPackageName());
        PendingIntent musicPlayerPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            musicPlayerPendingIntent=PendingIntent.getBroadcast(context,101, OpenPlayerIntent, PendingIntent.FLAG_IMMUTABLE);
        }else {
            musicPlayerPendingIntent = PendingIntent.getBroadcast(context, 101, OpenPlayerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }



        // The display title becomes the notification title, the album artist becomes the content
        // text and the album becomes the subtext.
        String artistname = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
        String GenreName = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST);
        String langNme = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
        // The current track's artwork is used when trackInfo is set and returns a bitmap.
        // Otherwise the default drawable is decoded.
        Bitmap iconTemp= PlaybackController.trackInfo!=null? PlaybackController.trackInfo.getArtwork(): null;

        Bitmap icon = iconTemp!=null? iconTemp:BitmapFactory.decodeResource(context.getResources(), R.drawable.insta_default_art);

        NotificationCompat.Builder builder=new NotificationCompat.Builder(context)  ;



            // decodeResource can return null, so the else branch builds the same notification
            // without a large icon. Both branches make it ongoing and set the tap and dismiss
            // intents.
            if (icon != null) {
                builder.setContentTitle(artistname)
                        .setContentText(GenreName)
                        .setSubText(langNme)
                        .setContentIntent(musicPlayerPendingIntent)
                        .setOngoing(true)
                        .setLargeIcon(icon)
                        .setDeleteIntent(deleteIntent)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            } else {
                builder.setContentTitle(artistname)
                        .setContentText(GenreName)
                        .setSubText(langNme)
                        .setContentIntent(musicPlayerPendingIntent)
                        .setOngoing(true)
                        .setDeleteIntent(deleteIntent)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }
            return builder;

        }





}
