/*
 * Runs a bound and started background audio service: one MediaPlayer plays either a raw resource
 * or a URI, and a MediaSessionCompat turns transport commands into calls on that player. Session
 * callbacks, audio-focus changes, the headphone-unplug receiver and player completion or error all
 * lead into a shared set of helpers. These helpers publish the session playback state, rebuild the
 * metadata and the play or pause notification (id 1), and start or stop a repeating progress
 * callback. The saved playback position is kept in the static PlaybackController.stateCode and is
 * restored when focus returns. PlaybackController.settings receives progress and lifecycle calls
 * whenever it is non-null.
 */
package com.lansarex.ott.instaplaysdk.instaplaymusic;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.lansarex.ott.instaplaysdk.R;

import app.media.player.NotificationBuilder;
import app.media.player.PlaybackController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaPlayerService extends MediaBrowserServiceCompat implements
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
        AudioManager.OnAudioFocusChangeListener {

    public static final String TAG = MediaPlayerService.class.getSimpleName();

    /**
     * Replaced by createMediaPlayer whenever the player has to be recreated, and reassigned in one
     * onPrepared listener, so code should read the field instead of keeping its own reference.
     */
    public MediaPlayer mediaPlayer;
    public MediaSessionCompat mediaSession;
    public Notification notification;
    public NotificationManager notificationManager;
    public Bitmap albumArt;
    public PendingIntent deleteIntent;
    /**
     * Set true only when a transient focus loss pauses playing audio; a later focus gain then
     * resumes playback. Pause, stop and every focus gain clear it.
     */
    private boolean resumeOnFocusGain;

    @Override
    public void onCreate() {
        super.onCreate();
        // The cached manager is used only by cancelNotification; notifications are posted through
        // NotificationManagerCompat.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationCompat.Action> actions = new ArrayList<>();
        // From Android 12 a PendingIntent must state whether it is mutable, so the S branch passes
        // FLAG_IMMUTABLE and older versions pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deleteIntent = PendingIntent.getBroadcast(this, 103, new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.DELETE_NOTIFICATION_INTENT"), PendingIntent.FLAG_IMMUTABLE);
        } else {
            deleteIntent = PendingIntent.getBroadcast(this, 103, new Intent("com.lansarex.ott.instaplaysdk.instaplaymusic.DELETE_NOTIFICATION_INTENT"), 0);
        }
        // The player and the session must exist before anything else in this service touches
        // mediaPlayer or mediaSession.
        createMediaPlayer();
        initMediaSession();
        registerNoisyReceiver();
        startForeground(0, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The teardown order matters: focus and the receiver are dropped first, then pending
        // progress callbacks are removed so none runs against the released session or player.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.abandonAudioFocus(this);
        unregisterReceiver(noisyReceiver);
        handler.removeCallbacksAndMessages(null);
        mediaSession.release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Only this app's own package gets a browse root. A null return makes
        // MediaBrowserServiceCompat refuse the connection from any other client.
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            BrowserRoot rootStudio = new BrowserRoot(getString(R.string.insta_app_name), null);
            return rootStudio;
        }
        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId,
                               @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sending null means there is nothing to browse, so clients get no children for any
        // parentId.
        result.sendResult(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Passes ACTION_MEDIA_BUTTON intents, including those from the notification's Play/Pause
        // action, to the session, which then calls sessionCallback. Other intents are ignored.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mediaSession.setActive(true);
        return super.onUnbind(intent);
    }

    public final void createMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // The partial wake lock keeps the CPU running while audio plays with the screen off;
        // Android requires the WAKE_LOCK permission for it.
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(1.0f, 1.0f);
        // Registering this service as the listener sends completion and errors to onCompletion and
        // onError. A recreated player gets the same wiring because all creation goes through this
        // method.
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    public final void initMediaSession() {
        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
        mediaSession = new MediaSessionCompat(getApplicationContext(), "Tag", mediaButtonReceiver, null);

        mediaSession.setCallback(sessionCallback);
        // These flags let the session receive hardware media buttons and transport controls and
        // pass them to sessionCallback.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS |
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        PendingIntent mbrIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The media-button PendingIntent is FLAG_MUTABLE on Android 12 and later because the
            // system fills in the key event when it fires.
            mbrIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            mbrIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0);
        }
        mediaSession.setMediaButtonReceiver(mbrIntent);

        // MediaBrowserServiceCompat needs the session token before browser clients can connect.
        setSessionToken(mediaSession.getSessionToken());
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch(focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (mediaPlayer != null) {
                    // Playback resumes only when it was paused by a transient loss. For example, a
                    // loss at 42000 ms stores 42000 in stateCode, and on gain the player seeks
                    // there and starts; a stored 0 skips the seek.
                    if (!mediaPlayer.isPlaying() && resumeOnFocusGain) {
                        if (PlaybackController.stateCode > 0) {
                            mediaPlayer.seekTo(PlaybackController.stateCode);
                        }
                        mediaPlayer.start();
                    }
                    resumeOnFocusGain = false;
                    // Restores full volume after the 0.3 ducking level from
                    // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK.
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    if (mediaPlayer.isPlaying()) {
                        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                        scheduleProgressUpdate();
                        showPauseNotification();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: pause playback
                if (mediaPlayer.isPlaying()) {
                    // The position is saved before pausing so a later focus gain or resume can
                    // seek back to it.
                    PlaybackController.stateCode = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                    showPlayNotification();
                }
                // The session is marked paused and progress callbacks are removed even when
                // nothing was playing.
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                removeProgressCallbacks();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time, but we have to stop
                // playback. We don't release the media player because playback
                // is likely to resume
                PlaybackController.stateCode = mediaPlayer.getCurrentPosition();
                // Remembering whether audio was actually playing stops a focus gain from starting
                // a track the user had paused.
                resumeOnFocusGain = mediaPlayer.isPlaying();
                mediaPlayer.pause();
                showPlayNotification();
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                removeProgressCallbacks();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level
                if (mediaPlayer != null) mediaPlayer.setVolume(0.3f, 0.3f);
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // stop then reset puts the player back into the Idle state, which setDataSource needs
        // before the next track can load.
        PlaybackController.stateCode = 0;
        mp.stop();
        mp.reset();
        notifyListenerEnded();
        cancelNotification();
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
        removeProgressCallbacks();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        PlaybackController.stateCode = 0;
        if (PlaybackController.settings != null) {
            PlaybackController.settings.onError(extra+"");
        }
        // Returning false makes MediaPlayer call onCompletion afterwards, so an error also resets
        // the player and clears the notification.
        return false;
    }

    public MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            super.onPlay();
            // If the system refuses audio focus, the play command is dropped and no state changes.
            if (!requestAudioFocus2()) {
                return;
            }
            mediaSession.setActive(true);
            // Starting the service keeps it alive after clients unbind, until onStop calls
            // stopSelf.
            startService(new Intent(getApplicationContext(), MediaPlayerService.class));
            mediaPlayer.start();
            if (PlaybackController.settings != null) {
                PlaybackController.settings.g(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
            }
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            // The progress loop is scheduled only if start actually put the player into the
            // playing state.
            if (mediaPlayer.isPlaying()) {
                scheduleProgressUpdate();
            }
            showPauseNotification();
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            super.onCommand(command, extras, cb);
            "command_example".equalsIgnoreCase(command);
            Log.d(TAG, "!on command session callback..");
        }

        @Override
        public void onPause() {
            super.onPause();
            resumeOnFocusGain = false;
            // A pause while already paused changes nothing, so the listener's b() call and the
            // notification swap happen only once.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                removeProgressCallbacks();
                // Read after pause, so stateCode holds the exact position where audio stopped.
                PlaybackController.stateCode = mediaPlayer.getCurrentPosition();
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                showPlayNotification();
                if (PlaybackController.settings != null) {
                    PlaybackController.settings.b();
                }
            }
        }

        @Override
        public void onStop() {
            if (PlaybackController.settings != null) {
                PlaybackController.settings.f();
            }
            PlaybackController.stateCode = 0;
            resumeOnFocusGain = false;
            setPlaybackState(PlaybackStateCompat.STATE_STOPPED);
            // reset returns the player to Idle so it can be reused. The notification is removed
            // and the service stops itself.
            mediaPlayer.reset();
            cancelNotification();
            removeProgressCallbacks();
            stopSelf();
        }

        @Override
        public void onSeekTo(long pos) {
            super.onSeekTo(pos);
            // Negative positions are ignored. The long is cast to int because MediaPlayer.seekTo
            // takes milliseconds as an int.
            if (pos >= 0) {
                mediaPlayer.seekTo((int)pos);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            super.onPlayFromMediaId(mediaId, extras);
            loadAlbumArt();
            try {
                // mediaId must be the decimal form of a raw resource id; it is parsed with
                // Integer.valueOf and opened as a file descriptor into the APK.
                AssetFileDescriptor afd = getResources().openRawResourceFd(Integer.valueOf(mediaId));
                if (afd == null) return;
                try {
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                } catch (IllegalStateException e) {
                    mediaPlayer.release();
                    createMediaPlayer();
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    // MediaPlayer keeps its own reference to the descriptor once setDataSource
                    // returns, so closing it here does not affect playback.
                    afd.close();
                }
                if (mediaPlayer.isPlaying()) {
                    scheduleProgressUpdate();
                }
                showPauseNotification();
                // prepare is synchronous, and this path does not start playback; playback begins
                // on a later onPlay.
                mediaPlayer.prepare();
            } catch (IOException e) {
                // Load or prepare failures are reported as STATE_ERROR with the exception message
                // passed on to the listener.
                PlaybackController.stateCode = 0;
                setPlaybackState(PlaybackStateCompat.STATE_ERROR);
                if (PlaybackController.settings != null) {
                    PlaybackController.settings.onError(String.valueOf(e.getMessage()));
                }
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            super.onPlayFromUri(uri, extras);
            loadAlbumArt();
            if (uri != null) {
                try {
                    // A player that is already playing is not in the Idle state, so it is released
                    // and replaced before the new URI is set.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.release();
                        createMediaPlayer();
                    }
                    if (PlaybackController.settings != null) {
                        PlaybackController.settings.d();
                    }
                    mediaPlayer.setDataSource(String.valueOf(uri));
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // The listener is attached before prepareAsync so that it is in place when
                    // preparation completes.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            PlaybackController.play();
                            // mp is the player that finished preparing; storing it keeps the field
                            // pointing at the instance that is now playing.
                            mediaPlayer = mp;
                            PlaybackController.stateCode = 0;
                            setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                            if (mediaPlayer.isPlaying()) {
                                scheduleProgressUpdate();
                            }
                            if (PlaybackController.settings != null) {
                                PlaybackController.settings.g(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                            }
                        }
                    });
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    // Fallback path: a new player is created and loaded through the Context/Uri
                    // overload of setDataSource, and its listener starts playback directly.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    createMediaPlayer();
                    try {
                        mediaPlayer.setDataSource(getApplicationContext(), uri);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                                setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
                                if (mediaPlayer.isPlaying()) {
                                    scheduleProgressUpdate();
                                }
                            }
                        });
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after either path, even when preparation is still pending, so the
                // notification shows a Pause action right away.
                showPauseNotification();
            }

        }
    };

    public final void loadAlbumArt() {
        // albumArt keeps its previous bitmap when the current track has no artwork.
        if (PlaybackController.trackInfo != null && PlaybackController.trackInfo.getArtwork() != null) {
            albumArt = PlaybackController.trackInfo.getArtwork();
        }
    }

    public BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                // Android broadcasts ACTION_AUDIO_BECOMING_NOISY when audio output is about to
                // switch to the speaker, for example when headphones are unplugged.
                if (mediaPlayer == null) return;
                if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                // The full pause handling runs only if a pause notification has been built and a
                // track is set. The field notification is assigned only in showPauseNotification.
                if (notification != null && PlaybackController.trackInfo != null) {
                    removeProgressCallbacks();
                    PlaybackController.stateCode = mediaPlayer.getCurrentPosition();
                    setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
                    showPlayNotification();
                    if (PlaybackController.settings != null) {
                        PlaybackController.settings.b();
                    }
                }
        }
    };

    public final void registerNoisyReceiver() {
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(noisyReceiver, intentFilter);
    }

    /**
     * The Handler is created on the thread that builds the service, the main thread, so
     * progressRunnable runs there too.
     */
    public Handler handler = new Handler();
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop keeps itself going only while playing: it reposts every 500 ms and stops by
            // itself once playback pauses or the player is gone.
            if (mediaPlayer != null &&
                    mediaPlayer.isPlaying()) {
                if (PlaybackController.settings != null) {
                    PlaybackController.settings.a(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
                handler.postDelayed(progressRunnable, 500);
            }
        }
    };

    public void scheduleProgressUpdate() {
        // The first tick comes 1000 ms after scheduling, then every 500 ms: starting at t=0 gives
        // ticks at 1000, 1500, 2000 ms and so on.
        handler.postDelayed(progressRunnable, 1000);
    }

    public final void removeProgressCallbacks() {
        // Removes every pending post of progressRunnable, including any queued by repeated calls
        // to scheduleProgressUpdate.
        handler.removeCallbacks(progressRunnable);
    }

    public final void notifyListenerEnded() {
        if (PlaybackController.settings != null) {
            PlaybackController.settings.e();
        }
    }

    public final void cancelNotification() {
        // Uses id 1, the id that both notification methods post under.
        notificationManager.cancel(1);
        if (PlaybackController.settings != null) {
            PlaybackController.settings.c();
        }
    }

    public final void setPlaybackState(int state) {
        PlaybackStateCompat.Builder playbackState = new PlaybackStateCompat.Builder();
        // While playing, the session offers pause; in any other state it offers play. Both always
        // include play/pause toggling.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            playbackState
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE |
                            PlaybackStateCompat.ACTION_PAUSE);
        } else {
            playbackState
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE |
                            PlaybackStateCompat.ACTION_PLAY);
        }
        // The position is reported as unknown with playback speed 0, so clients get the current
        // position through the listener calls instead.
        playbackState.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        mediaSession.setPlaybackState(playbackState.build());
    }

    public final void showPlayNotification() {
        MediaMetadataCompat metadata = buildMetadata().build();
        // The metadata is pushed to the session before the track check, so without a track the
        // session receives empty metadata and no notification is posted.
        mediaSession.setMetadata(metadata);
        if (PlaybackController.trackInfo == null) return;

        NotificationCompat.Builder builder = NotificationBuilder.buildNotification(getApplicationContext(), mediaSession);
        if (builder == null) return;

        // The Play action sends a media-button PendingIntent that goes back through
        // MediaButtonReceiver to onStartCommand and then to the session callback.
        builder.addAction(new NotificationCompat.Action(
                android.R.drawable.ic_media_play, "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE)));
        builder.addAction(new NotificationCompat.Action(
                android.R.drawable.ic_delete, "Close",
                deleteIntent));
        builder.setSmallIcon(R.drawable.insta_default_art);
        // This notification is kept in a local variable, so the notification field keeps the last
        // pause notification.
        Notification notification = builder.build();


        NotificationManagerCompat.from(this).notify(1, notification);
    }

    public final void showPauseNotification() {
        MediaMetadataCompat metadata = buildMetadata().build();
        mediaSession.setMetadata(metadata);
        if (PlaybackController.trackInfo == null) return;

        NotificationCompat.Builder builder = NotificationBuilder.buildNotification(getApplicationContext(), mediaSession);
        if (builder == null) return;

        // Matches showPlayNotification except that the action shows a pause icon and the result is
        // stored in the notification field.
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_media_pause, "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                        PlaybackStateCompat.ACTION_PLAY_PAUSE)));
        builder.addAction(new NotificationCompat.Action(
                android.R.drawable.ic_delete, "Close",
                deleteIntent));
        builder.setSmallIcon(R.drawable.insta_default_art);
        notification = builder.build();

        NotificationManagerCompat.from(this).notify(1, notification);
    }

    public final MediaMetadataCompat.Builder buildMetadata() {
        // With no current track an empty builder is returned, and building it gives empty
        // metadata.
        if (PlaybackController.trackInfo != null) {
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, PlaybackController.trackInfo.getTitle());
            builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, PlaybackController.trackInfo.getArtist());
            // The same bitmap is placed under all three art keys so that clients reading any one
            // of them show it.
            if (albumArt != null) {
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, albumArt);
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt);
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, albumArt);
            }
            builder
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "ID")
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, PlaybackController.trackInfo.getAlbum())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, PlaybackController.trackInfo.getArtist())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,7)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, PlaybackController.trackInfo.getTitle())
                    .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1)
                    .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1);
            return builder;
        }
        return new MediaMetadataCompat.Builder();
    }

    public final boolean requestAudioFocus2() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests permanent focus on the music stream. Only AUDIOFOCUS_REQUEST_GRANTED counts as
        // success; a delayed or failed result returns false.
        int result = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }


}
