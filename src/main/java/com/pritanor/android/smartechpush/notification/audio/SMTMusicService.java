/*
 * Background service that plays the audio file of a rich audio notification. It keeps the
 * notification's state in sync with playback. Each start intent carries a notification parcel. A
 * parcel with a different notification id replaces the current track, and the notification it
 * replaces is reverted to a simple one. Otherwise the parcel's action string drives play, pause,
 * toggle, init or teardown. A MediaPlayer is shared by synchronized methods that may run on the
 * main thread or a worker thread. Its prepared and completion callbacks restart playback or show
 * the finished state. A local broadcast receiver registered in onCreate and removed in onDestroy
 * forwards dismissals to the audio generator.
 */
package com.pritanor.android.smartechpush.notification.audio;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.notification.models.SMTNotificationData;
import com.pritanor.android.utility.SMTCommonUtility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;

public final class SMTMusicService extends Service
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    // ===========================================================
    // Constants
    // ===========================================================

    public static final String ACTION_INIT = "ACTION_INIT";
    public static final String ACTION_PLAY_PAUSE = "ACTION_PLAY_PAUSE";
    public static final String ACTION_PLAY = "ACTION_PLAY";
    public static final String ACTION_NO_MUSIC = "ACTION_NO_MUSIC";
    public static final String ACTION_START = "ACTION_START";
    public static final String ACTION_STOP = "ACTION_STOP";
    public static final String ACTION_PAUSE = "ACTION_PAUSE";
    public static final String ACTION_COMPLETED = "ACTION_COMPLETED";
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    public static final String ACTION_UPDATE = "ACTION_UPDATE";

    // ===========================================================
    // Fields
    // ===========================================================

    public final String TAG = SMTMusicService.class.getSimpleName();
    /**
     * Null before the first track and after clearData or onDestroy. initMediaPlayer recreates it
     * on demand.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Parcel of the notification now being played. It is the reference point for deciding whether
     * a new intent is a new track.
     */
    public SMTNotificationData mCurrentAudioParcel;
    /**
     * Registered for "com.smartech.AUDIO_NOTIF_DISMISS" in onCreate and unregistered in onDestroy.
     */
    public final SMTMusicServiceMessageReceiver mMessageReceiver = new SMTMusicServiceMessageReceiver();
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================
    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here, rather than per command, ties the receiver's lifetime to the service
        // instance.
        registerLocalBroadcast();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {

            SMTNotificationData currentAudioParcel = null;

            Bundle data = intent.getExtras();
            if (data != null) {
                if (data.containsKey("notificationParcel")) {
                    currentAudioParcel = data.getParcelable("notificationParcel");
                }
            }

            boolean processForceStartMusic;

            // An intent without a parcel skips the track-switch logic and acts on the existing
            // mCurrentAudioParcel's action.
            if (currentAudioParcel != null) {
                int currentId = currentAudioParcel.getNotificationId();
                // With no current parcel the comparison id is 0. The null check on the next line
                // still forces the new-track path, even when the incoming id is 0.
                int mUniqueId = (mCurrentAudioParcel != null) ? mCurrentAudioParcel.getNotificationId() : 0;
                // Example: playing id 7 and receiving id 5 switches tracks. Receiving id 7 again
                // just replaces the stored parcel and then runs its action below.
                if (currentId != mUniqueId || mCurrentAudioParcel == null) {
                    // Close or stop on a new notification does not start it. Instead it falls
                    // through to the switch, which calls clearData.
                    processForceStartMusic = !(Intrinsics.areEqual(currentAudioParcel.getAction(), ACTION_CLOSE) || Intrinsics.areEqual(currentAudioParcel.getAction(), ACTION_STOP));
                    if (processForceStartMusic) {

                        // Stop and reset return the player to its idle state, so initMediaPlayer
                        // can give it the new file's data source.
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer.reset();
                        }
                        String localPath = currentAudioParcel.getMMediaLocalPath();
                        // Throws NullPointerException if the parcel has no local media path.
                        Intrinsics.checkNotNull(localPath);
                        File localFile = new File(localPath);
                        // Checked before initMediaPlayer, because that method stops the service
                        // when the file is absent.
                        boolean hasLocalFile = localFile.isFile() && localFile.exists();
                        SMTNotificationData previousAudioParcel = mCurrentAudioParcel;
                        // Set before initMediaPlayer so its missing-file branch updates this new
                        // parcel, not the previous one.
                        mCurrentAudioParcel = currentAudioParcel;
                        initMediaPlayer(localPath);
                        // The service goes to the foreground with a playing notification only when
                        // the file exists.
                        if (hasLocalFile) {
                            currentAudioParcel.setPlaying(true);
                            displayNotificaiton(currentAudioParcel);
                        }
                        // The replaced track's notification is marked not playing and swapped for
                        // a simple notification.
                        if (previousAudioParcel != null) {
                            if (previousAudioParcel != null) {
                                previousAudioParcel.setPlaying(false);
                            }
                            SMTRichAudioPNGenerator audioPNGenerator$smartechpush_release = SMTRichAudioPNGenerator.Companion.getInstance$smartechpush_release();
                            Intrinsics.checkNotNull(previousAudioParcel);
                            audioPNGenerator$smartechpush_release.clearForegroundNotificationAndShowSimpleNotification$smartechpush_release(this, previousAudioParcel);
                        }
                        mCurrentAudioParcel = currentAudioParcel;
                        // Returning here skips the action switch, so a new track's action string
                        // is not applied on this call.
                        return super.onStartCommand(intent, flags, startId);
                    }

                } else {
                    // Same notification: take over its latest state
                    mCurrentAudioParcel = currentAudioParcel;
                }
            }
            if (mCurrentAudioParcel != null) {
                String action = mCurrentAudioParcel.getAction();
                if (action != null) {
                    switch (action) {

                        case ACTION_INIT:

                            // A Ref holder lets the anonymous Runnable read the path captured on
                            // this thread.
                            Ref.ObjectRef path = new Ref.ObjectRef();
                            path.element = mCurrentAudioParcel.getMMediaLocalPath();
                            boolean isEmpty = path.element == null || ((CharSequence) path.element).length() == 0;
                            if (!isEmpty) {
                                // Preparation runs on a separate thread. Because initMediaPlayer
                                // is synchronized, it cannot interleave with start, pause or
                                // clearData.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initMediaPlayer((String) path.element);
                                    }
                                }).start();
                            }
                            break;

                        case ACTION_PLAY_PAUSE:
                            handlePlayPauseMusic();
                            break;

                        // Stop and close both tear down playback, delete the media file and end
                        // the service.
                        case ACTION_STOP:
                            clearData();
                            break;

                        case ACTION_CLOSE:
                            clearData();
                            break;

                        case ACTION_PLAY:
                            startMusic();
                            break;

                        case ACTION_PAUSE:
                            pauseMusic();
                            break;

                        default:
                            break;
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds the audio notification through the generator and makes the service foreground under
     * the parcel's notification id. A null parcel or any failure is logged instead of thrown.
     */
    private void displayNotificaiton(SMTNotificationData currentAudioParcel) {

        try {
            Integer notificationId;
            if (currentAudioParcel != null) {
                notificationId = currentAudioParcel.getNotificationId();
            } else {
                notificationId = null;
            }
            // A null parcel throws here, which the catch below logs.
            Intrinsics.checkNotNull(notificationId);
            Notification audioNotification = SMTRichAudioPNGenerator.Companion.getInstance$smartechpush_release().showNotification$smartechpush_release(this, currentAudioParcel, false);
            startForeground(notificationId, audioNotification);
        } catch (Exception e) {
            SMTLogger logger = SMTLogger.INSTANCE;
            String TAG = this.TAG;
            Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
            logger.e(TAG, String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

    /**
     * Toggles on the player's current state; a null player counts as not playing. The notification
     * is then refreshed to match.
     */
    private void handlePlayPauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            pauseMusic();
        } else {
            startMusic();
        }
        displayNotificaiton(mCurrentAudioParcel);
    }


    /**
     * The player is released under the same lock as the other player methods, so a worker thread
     * cannot be preparing it at the same moment.
     */
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Returning null means the service is start-only and cannot be bound.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Pausing and seeking to 0 leave the track rewound, so the next play starts from the
     * beginning. The parcel is marked completed, and the notification is redrawn with that state.
     */
    public void onCompletion(MediaPlayer arg0) {


        pauseMusic();
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0);
        }
        SMTNotificationData currentAudioParcel = mCurrentAudioParcel;
        if (currentAudioParcel != null) {
            currentAudioParcel.setPlaying(false);
            currentAudioParcel.setAction(ACTION_COMPLETED);
            displayNotificaiton(currentAudioParcel);
        }

    }

    /**
     * Playback begins as soon as the player reports it is prepared.
     */
    public void onPrepared(MediaPlayer player) {
        playMusic();
    }

    // ===========================================================
    // Methods
    // ===========================================================
    public final synchronized void startMusic() {
        if (mediaPlayer != null)
            mediaPlayer.start();
    }

    public final synchronized void pauseMusic() {
        if (mediaPlayer != null)
            mediaPlayer.pause();

    }

    public final void playMusic() {
        startMusic();
    }

    /**
     * Tears down in order: stop and release the player, delete the downloaded file, leave the
     * foreground (only on API 26 and above), then stop the service. Errors are printed, not
     * thrown.
     */
    private synchronized void clearData() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }

            SMTNotificationData notificationData = mCurrentAudioParcel;
            if (notificationData != null) {

                String mMediaLocalPath = notificationData.getMMediaLocalPath();
                if (mMediaLocalPath != null) {
                    SMTCommonUtility.INSTANCE.deleteFile(mMediaLocalPath);
                }
            }
            // Cleared after release so later calls skip the dead player and initMediaPlayer
            // creates a new one.
            mediaPlayer = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
            }

            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the player if needed. If the path is an existing file, it sets the source and both
     * listeners, then prepares, which leads to onPrepared starting playback. Otherwise it shows
     * the no-music state and stops the service.
     */
    final synchronized void initMediaPlayer(String mMediaLocalPath) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            File file = new File(mMediaLocalPath);
            SMTLogger.INSTANCE.d("Path", mMediaLocalPath);
            if (file.isFile() && file.exists()) {

                if (mediaPlayer != null) {
                    mediaPlayer.setDataSource(mMediaLocalPath);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setOnPreparedListener(this);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(this);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.prepare();
                }

            } else {
                // Missing file: the notification is switched to ACTION_NO_MUSIC and not playing
                // before the service ends.
                SMTNotificationData currentAudioParcel = mCurrentAudioParcel;
                if (currentAudioParcel != null) {
                    currentAudioParcel.setPlaying(false);
                    currentAudioParcel.setAction(ACTION_NO_MUSIC);
                    displayNotificaiton(currentAudioParcel);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true);
                }
                stopSelf();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A local broadcast reaches only receivers in this app process.
     */
    private void registerLocalBroadcast() {
        IntentFilter filter = new IntentFilter("com.smartech.AUDIO_NOTIF_DISMISS");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver, filter);
    }
}
