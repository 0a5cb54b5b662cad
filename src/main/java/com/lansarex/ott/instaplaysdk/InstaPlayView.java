/*
 * Hosts video playback inside a FrameLayout: it builds an ExoPlayer wrapper or a VR player plus a
 * controls view as child views, loads the configured MediaItem2, can request IMA client-side ads
 * or a dynamic ad stream, and can hand playback to a Cast receiver. Most public commands and
 * getters branch on playbackLocation and drive either the local player or the RemoteMediaClient of
 * castSession. Inner listener classes turn player, ad, cast and UI callbacks into shared state
 * (playerState, inAdBreak, adPeriodActive, castProgressMs) and pass them on to the registered
 * listener sets. The expected call order is construct, setMediaItem and optional setters,
 * prepare2, play2, and finally stop2 or release2. Several fields are static, so their values are
 * shared by every instance in the process.
 */
package com.lansarex.ott.instaplaysdk;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import app.player.ExoPlayerWrapper;
import app.player.MediaItem2;
import app.player.PlayerControlsView;
import app.player.VrPlayer;
import app.bravivio.BraviVioController;
import app.media.model.ContentItem;
import app.media.model.MediaSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  InstaPlay Main Class
 *  Works as the container View for InstaPlay Player
 *
 * @See {@link app.player.ExoPlayerWrapper}
 * @See {@link PlayerControlsView}
 */

public class InstaPlayView extends FrameLayout {

    /**
     * Static switch read by prepare2, play2 and pause2 to route to the VR player instead of the
     * ExoPlayer wrapper; release2 resets it to false when it releases a VR player.
     */
    public static boolean isVrVideo;
    /**
     * Set by PlayerListener.onError only for error code 5; NetworkChangeReceiver retries while it
     * equals 5 and then puts it back to -1.
     */
    public static int lastErrorCode = -1;
    /**
     * Checked by both registerNoisyReceiver and unregisterNoisyReceiver; it is static, so
     * setNoisyReceiver on one view changes the behaviour of every instance.
     */
    public static boolean noisyReceiverEnabled = true;
    /**
     * Set in prepare2 when licenseErrorCode is 1, which lets playback continue while flagging the
     * license, and cleared by release2 when it releases a local player.
     */
    public static boolean licenseFailed;
    /**
     * Static thumbnail applied to each controls view built by initUI, so it carries over to later
     * views until replaced.
     */
    public static Drawable thumbnailDrawable;
    /**
     * When non-null, prepare2 shows this image full-screen for startDelayMs before loading media;
     * release2 clears it in the local-player branch.
     */
    public static Drawable startDrawable;
    /**
     * Shown after the start image for endDelayMs; it is reached only through showStartImage, so
     * without a start image it is never displayed.
     */
    public static Drawable endDrawable;
    /**
     * DRM scheme identifier passed to MediaDrm by getDrmSecurityLevel.
     */
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    /**
     * Static display time of the start image in ms; setStartImage overwrites it for every
     * instance.
     */
    public static int startDelayMs = 2000;
    /**
     * Static display time of the end image in ms, used by showEndImage.
     */
    public static int endDelayMs = 2000;

    public Context context;
    /**
     * Default shared preferences; verifyLicense stores the "session" flag here and prepare2 reads
     * it back.
     */
    public SharedPreferences preferences;
    public PlayerControlsView playerView;
    public ExoPlayerWrapper exoPlayer;
    public AudioManager audioManager;
    /**
     * Hide delay handed to the controls by updateControlsTimeout while content is actively
     * playing.
     */
    public int controlsTimeoutMs = 5000;
    public VrPlayer vrPlayer;
    public VrPlayer.PlaybackListener vrListener;
    public View vrView;
    public View exoView;
    public PlayerListener playerListener;
    /**
     * Numeric state kept by PlayerListener: 1 idle, 2 buffering, 4 completed, 5 playing, 6 paused,
     * 7 error; getPlayerState reports it only for local playback.
     */
    public int playerState;
    public boolean debug = false;

    //Duration of the ratings should be displayed. Default value is 10sec
    public long ratingDelayMs = 10000;

    /**
     * Set and cleared by AdsListener.onAdEvent; while true, play2 and pause2 drive the ads
     * manager, seekPlayer and the track setters do nothing, and the content progress providers
     * report VIDEO_TIME_NOT_READY.
     */
    public boolean inAdBreak;
    /**
     * Selects the message prepare2 returns when the stored session flag is false; its starting
     * value -1 falls into the retry branch.
     */
    public int licenseErrorCode = -1;
    /**
     * Counts delayed prepare2 retries; capped at 5 and reset to 0 when the cap is reached.
     */
    public int prepareRetries = 0;
    public String tag = "";
    public MediaType mediaType;
    public CopyOnWriteArraySet<PlaybackListener> playbackListeners;
    public CopyOnWriteArraySet<TrackListener> trackListeners;
    public CopyOnWriteArraySet<AdListener2> adListeners;
    public CopyOnWriteArraySet<UiListener> uiListeners;
    /**
     * When true, prepare2 fails unless audio focus is granted, onAdsManagerLoaded initializes the
     * ads manager at once, and play2/togglePlay skip their own adsManager.init.
     */
    public boolean focusRequired = false;
    /**
     * Set and cleared by the ad period callbacks of the stream player; while true a tap does not
     * bring the controls back.
     */
    public boolean adPeriodActive = false;
    /**
     * Last non-zero volume seen when muting; 0 means nothing was saved, and unmuting then falls
     * back to 0.5.
     */
    public float savedVolume = 0;
    /**
     * While true, local play2 returns immediately; set by suspend2 and release2, cleared by
     * loadMedia, resumeSuspended and a VR load.
     */
    public boolean suspended = false;
    /**
     * Guards the one-time adsManager.init done on the first play2 or togglePlay of an item that
     * has a keyUrl; stop2 and release2 reset it.
     */
    public boolean streamInitialized = false;
    /**
     * Set only by requestAds so onAdsManagerLoaded initializes the manager as soon as it arrives;
     * requestAdsWithDisplay leaves it unchanged.
     */
    public boolean adRequested = false;
    public boolean licensed = false;
    /**
     * Set by PlayerListener.onError; while true, seekTo calls prepare2 instead of seeking. stop2
     * and release2 clear it.
     */
    public boolean pendingPrepare = false;
    /**
     * When false, prepare2 builds no controls view and onTouchEvent lets touches pass through.
     */
    public boolean controlsEnabled = true;
    /**
     * Default Aspect
     */
    public int aspectWidth = 1;
    /**
     * Both aspect values are passed to the controls' setTrackMode by initUI and by setAspectRatio.
     */
    public int aspectHeight = 1;

    public MediaItem2 mediaItem;
    public BraviVioController assetLoader;
    /**
     * Tint for the control icons, applied by initUI and updated by both setIconsColor overloads.
     */
    public int iconsColor = Color.WHITE;
    /**
     * Snapshot made by captureSettings and consumed, then set to null, by applyPlaybackSettings.
     */
    public PlaybackSettings playbackSettings;
    /**
     * Registered on the current adsLoader; releaseAdsManager and releaseStreamAds detach it and
     * set it to null.
     */
    public AdsListener adEventListener;
    public ImaSdkFactory imaSdkFactory;
    /**
     * A new invisible container is created and added on each initAds or initAdsLoader call; the
     * release methods remove the one referenced here.
     */
    public ViewGroup adContainer;
    /**
     * Overlay with a resume button shown while an ad is paused; showTempAdResumeButton keeps at
     * most one.
     */
    public ViewGroup tempAdView;
    /**
     * Used on the preferOffline path (stream requests), while adsManager is used for ad-tag
     * requests; onAdsManagerLoaded fills one or the other.
     */
    public StreamManager streamManager;
    public AdsLoader adsLoader;
    public AdsManager adsManager;
    public RemoteMediaClient.Listener remoteMediaListener;
    /**
     * Created once, lazily, by loadRemoteMedia and removed before each re-add so the client holds
     * a single registration.
     */
    private RemoteMediaClient.ProgressListener castProgressListener;
    public boolean muted = false;
    /**
     * Video heights excluded from the quality menu; stored only when controls exist and the array
     * is non-empty, then reused by later initUI calls.
     */
    public int[] videoQualityFilter;
    /**
     * Step sizes in seconds for forward2 and rewind2; the getters raise anything below 10,
     * including the default 0, to 10.
     */
    public long forwardByTime = 0;
    public long rewindByTime = 0;
    /**
     * Last receiver position in ms, updated by the cast progress listener; used to resume casting
     * and to seek the local player after the session ends.
     */
    public long castProgressMs = 0;
    /**
     * Mirror of playbackLocation == CAST_DEVICE, kept in sync by updatePlaybackLocation.
     */
    public boolean castActive = false;
    public PlaybackLocation playbackLocation = PlaybackLocation.LOCAL_DEVICE;
    /**
     * Position recorded just before seekPlayer seeks locally; reported as the previous position in
     * onPositionChanged.
     */
    public long lastPositionMs = 0;
    /**
     * The rating overlay is shown on each loadMedia when either this title or ratingSubTitle is
     * non-empty.
     */
    public String ratingTitle = "";
    public String ratingSubTitle = "";
    /**
     * Positive ad cue points in whole seconds, appended on each ads manager load and shown as seek
     * dots.
     */
    public ArrayList<Integer> cuePoints = new ArrayList<>();
    /**
     * Callbacks IMA registers through the VideoStreamPlayer; user text from the wrapper's seek
     * listener is forwarded to each.
     */
    public List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks = new ArrayList<>();
    /**
     * Registered for connectivity broadcasts when an error with code 5 occurs; stopNetworkReceiver
     * unregisters it.
     */
    public NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();

    /**
     * Built by initCastListener and registered with the cast session manager in getCastSession.
     */
    public SessionManagerListener<CastSession> castSessionListener;
    public CastContext castContext;
    public CastSession castSession;

    /**
     * Gaining focus resumes only when a player exists, is not already playing and this view has
     * focus; permanent and transient loss both pause; other changes are ignored.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (exoPlayer != null && !isPlaying2() && hasFocus()) {
                        play2();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    pause2();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pause2();
                    break;
            }
        }
    };

    // Pauses playback when the audio output becomes noisy (e.g. headphones unplugged)
    public BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // Without a local ExoPlayer wrapper there is nothing for this receiver to pause.
            if (exoPlayer == null) {
                return;
            }
            pause2();
        }
    };

    /**
     * Constructor for InstaPlay
     * One can implement in-place of Exo/Video player
     *
     * @param context
     * @param attrs
     *
     * @See android docs for more INFO
     */
    public InstaPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Second level of Attribute Based Constructor.
     *
     * @See InstaPlayView(Context context, AttributeSet attrs) for description
     */
    public InstaPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Preferences must be assigned before verifyLicense, which writes the session flag into
        // them; init2 then creates the listener sets, without which every addXxxListener call does
        // nothing.
        super(context, attrs, defStyleAttr);
        tag = "Insta-" + InstaPlayView.class.getSimpleName() + "@" + Integer.toHexString(hashCode());
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // This value is replaced in prepare2, which rereads the stored session flag.
        licensed = verifyLicense();
        log("Is LICENSE KEy Valid " + licensed);
        init2();
    }

    public static boolean isLicenseFailed() {
        return licenseFailed;
    }

    private void getCastSession() {
        // Needs castContext and castSessionListener; setCastContext assigns both before calling
        // this. The location becomes CAST_DEVICE only when the held session is connected.
        castContext.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
        if (castSession != null && castSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL_DEVICE);
        }
    }

    private void setAudioState(boolean state) { //true-> mute, false -> unmute

        // Any exception, for example exoPlayer still being null before prepare2, is printed and
        // skips the listener notification below.
        try {
            if (state) {
                // Example: muting at volume 0.8 and unmuting restores 0.8. Muting twice keeps the
                // volume saved by the first mute.
                float currentVolume = exoPlayer.getPlayer().getVolume();
                if (currentVolume > 0) {
                    savedVolume = currentVolume;
                }
                exoPlayer.getPlayer().setVolume(0);
            } else if (savedVolume > 0) {
                exoPlayer.getPlayer().setVolume(savedVolume);
            } else {
                exoPlayer.getPlayer().setVolume(0.5f);
            }

            // Listeners receive the requested state even when the volume was already at that
            // level.
            if (null != playbackListeners) {
                for (PlaybackListener listener : playbackListeners) {
                    if (null != listener) {
                        listener.onMuteChanged(state);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * To Call for preparing the player
     * Always Call this when Starting your PlayerActivity / viewController
     *
     * */
    public String prepare2() {
        log("|| prepare()");
        // The license decision comes from the stored preference, so a check that succeeded in any
        // earlier construction keeps this true.
        licensed = preferences.getBoolean("session", false);
        if (!licensed) {
            log("| INVALID LICENSE :: " + licenseErrorCode);
            // A non-empty return means nothing was prepared; the caller can show the resource
            // string. Code 1 is the only case that continues, with licenseFailed set.
            switch (licenseErrorCode) {
                case 1:
                    licensed = true;
                    licenseFailed = true;
                    break;
                case 2: {
                    return getResources().getString(R.string.INSTA_LICENSE_NOT_FOUND);
                }
                case 3: {
                    return getResources().getString(R.string.INSTA_INVALID_LICENSE);
                }
                case 4: {
                    return getResources().getString(R.string.INSTA_EXPIRED_LICENSE);
                }
                case 5: {
                    return getResources().getString(R.string.INSTA_NULL_VALUE);
                }
                case 6: {
                    return getResources().getString(R.string.INSTA_UNDEFINED);
                }
                case 7: {
                    return getResources().getString(R.string.INSTA_INVALID_RESPONSE);
                }
                default:
                    // Any other code, including the initial -1, reposts prepare2 after 1000 ms on
                    // the calling thread's looper. With prepareRetries at 4 it becomes 5 and one
                    // more retry runs; that call finds 5, resets to 0 and stops, and both return
                    // the validating string.
                    if (prepareRetries < 5) {
                        prepareRetries++;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                prepare2();
                            }
                        }, 1000);
                        return getResources().getString(R.string.INSTA_VALIDATING);
                    } else {
                        prepareRetries = 0;
                        return getResources().getString(R.string.INSTA_VALIDATING);
                    }
            }
        }
        // Focus is checked only when focusRequired; without it focus is requested later by play2
        // or togglePlay.
        if (this.focusRequired && !requestAudioFocus()) {
            return getResources().getString(R.string.INSTA_FOUCS_ERROR);
        }
        updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
        // The location that takes effect depends only on whether castSession is connected.
        if (castSession != null && castSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL_DEVICE);
        }
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                // VR media skips the ExoPlayer wrapper, noisy receiver and controls; the VR player
                // loads mediaItem itself.
                if (isVrVideo) {
                    initVrPlayer();
                    if (vrPlayer != null) {
                        vrPlayer.setMedia(mediaItem);
                        vrPlayer.loadVideo(focusRequired);
                        suspended = false;
                    }
                } else {
                    // initExoPlayer2 must run first: initUI inserts the controls at child index 1,
                    // which needs the video view at index 0, and loadMedia does nothing to a null
                    // exoPlayer.
                    initExoPlayer2();
                    registerNoisyReceiver();
                    if (controlsEnabled) {
                        initUI();
                    }
                    // A start image delays loadMedia by startDelayMs, plus endDelayMs when an end
                    // image is also set.
                    if (null != startDrawable) {
                        showStartImage();
                    } else {
                        loadMedia();
                    }
                }
                break;
            case CAST_DEVICE:
                // The local wrapper and controls are still created, and the receiver loads the
                // item from castProgressMs with autoplay.
                initExoPlayer2();
                registerNoisyReceiver();
                if (controlsEnabled) {
                    initUI();
                }
                loadRemoteMedia(castProgressMs, true);
                break;
            default:
                break;
        }
        // An empty string signals that preparation went ahead.
        return "";
    }

    public final void loadMedia() {

        // The rating overlay appears on every load, including the delayed load after start and end
        // images.
        showRatingOverlay();
        if (exoPlayer != null) {
            // Stopping before applying the new config means repeated calls restart the item rather
            // than layering sources.
            exoPlayer.stopPlayback();
            exoPlayer.setMediaConfig(mediaItem);
            exoPlayer.initPlayer(focusRequired);
            // At most one ad path is taken, in this priority: a stream request keyed by cacheKey
            // when preferOffline, then an ad-tag request from keyUrl, then the item's loader,
            // whose cue points become seek dots.
            if (mediaItem.preferOffline && !TextUtils.isEmpty(mediaItem.cacheKey)) {
                requestLiveStream(mediaItem.cacheKey);
            } else if (mediaItem.keyUrl != null && mediaItem.keyUrl.length() > 0) {
                requestAdsWithDisplay(mediaItem.keyUrl);
            } else if (mediaItem.loader != null) {
                // The loader controller is created only while a controls view exists.
                if (null != playerView) {
                    playerView.setSeekDots(mediaItem.loader.getCuePoints());
                    assetLoader = new BraviVioController(this, mediaItem.loader);
                }
            }
        }
        // Cleared even when exoPlayer is null, so a later play2 is not blocked.
        suspended = false;
    }

    /**
     * Reload the player, keeping the current control settings
     */
    public void reload() {

        // captureSettings must run before stop2, which through release2 removes playerView;
        // applyPlaybackSettings then copies the saved visibility flags onto the controls built by
        // prepare2.
        if (exoPlayer != null && mediaItem != null) {
            captureSettings();
            stop2();
            prepare2();
            applyPlaybackSettings();
        }
    }

    /**
     * Call this to Release the Player from UI and its state.
     * Always Call this when leaving from your PlayerActivity / viewController
     */
    public void release2() {
        log("|| release()");
        try {
            // What is torn down depends on playbackLocation; in the local branch the ExoPlayer and
            // VR blocks are independent and both run when both players exist.
            switch (playbackLocation) {
                case LOCAL_DEVICE:
                    if (exoPlayer != null) {
                        licenseFailed = false;
                        // The wrapper is released before deinitExoPlayer drops the only reference
                        // to it.
                        exoPlayer.releasePlayer();
                        deinitExoPlayer();
                        removeTempAdView();
                        releasePlayerView();
                        releaseAdsManager();
                        abandonAudioFocus();
                        unregisterNoisyReceiver();
                        releaseLoader();
                        inAdBreak = false;
                        suspended = true;
                        streamInitialized = false;
                        adRequested = false;
                        muted = false;
                        adPeriodActive = false;
                        pendingPrepare = false;
                        // startDrawable is static, so clearing it also affects other instances.
                        startDrawable = null;
                    }

                    if (vrPlayer != null) {
                        vrPlayer.release();
                        releaseVrPlayer();
                        isVrVideo = false;
                        releasePlayerView();
                        releaseAdsManager();
                        abandonAudioFocus();
                        unregisterNoisyReceiver();
                        releaseLoader();
                        inAdBreak = false;
                        suspended = true;
                        streamInitialized = false;
                        adRequested = false;
                        muted = false;
                        adPeriodActive = false;
                        pendingPrepare = false;
                    }
                    break;
                case CAST_DEVICE:
                    // In cast mode only local resources are released; castSession is not touched
                    // here, releaseCast stops and ends it.
                    Log.d(tag, "release: CastDisconnect");
                    Log.d(tag, "release: ");
                    if (exoPlayer != null) {
                        licenseFailed = false;
                        exoPlayer.releasePlayer();
                        deinitExoPlayer();
                        releasePlayerView();
                        releaseAdsManager();
                        abandonAudioFocus();
                        unregisterNoisyReceiver();
                        releaseLoader();
                        inAdBreak = false;
                        suspended = true;
                        streamInitialized = false;
                        adRequested = false;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception E) {
            // Any exception is logged, and the steps after the failing one are not run.
            Log.e(tag, "release: " + E.getLocalizedMessage());
        }
    }


    /**
     * Clear all Player Event Listeners
     *
     * @See PlaybackListener
     */
    public void clearPlaybackListeners() {
        if (playbackListeners != null) {
            // Removing the set from itself empties it; loops already iterating keep their
            // copy-on-write snapshot.
            playbackListeners.removeAll(playbackListeners);
        }
    }

    /**
     * Remove a specific Track Event listener
     *
     * @See TrackListener
     */
    public void removeTrackListener(TrackListener listener) {
        if (trackListeners != null) {
            trackListeners.remove(listener);
        }
    }

    /**
     * Remove a specific Player Event listener
     *
     * @See PlaybackListener
     */
    public void removePlaybackListener(PlaybackListener listener) {
        if (playbackListeners != null) {
            playbackListeners.remove(listener);
        }
    }

    public final void removeTempAdView() {
        Log.e(tag, "removeTempAdView: ");
        // Safe to call when no overlay exists; the field is nulled so showTempAdResumeButton can
        // build a new one.
        if (null != tempAdView) {
            removeView(tempAdView);
            tempAdView = null;
        }
    }

    /**
     * Call this to seek the media
     *
     * @param seekDuration {value must be in milli seconds}
     * @See play2
     */
    public void seekTo(long seekDuration) {

        // seekDuration is a position in ms, passed unchanged to the local player or the receiver.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {

                    // After a playback error the requested position is dropped and the player is
                    // prepared again instead.
                    if (pendingPrepare) {
                        prepare2();
                    } else {
                        seekPlayer(seekDuration);
                    }
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    // Unlike seekPlayer, this seeks the receiver without checking that it plays
                    // the current item.
                    castSession.getRemoteMediaClient().seek(seekDuration);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request Advertisements
     */
    public void requestAds(String uri) {
        // Without audio focus the method returns before releasing or requesting anything.
        if (!requestAudioFocus()) return;
        // Any previous manager and listener are dropped before a fresh loader and ad container are
        // built.
        releaseAdsManager();
        initAdsLoader();
        // Create an AdsRequest object to request ads
        AdsRequest request = imaSdkFactory.createAdsRequest();
        // An empty uri returns after the new loader and container were already created, so no
        // request is sent.
        if (uri == null || uri.length() <= 0) return;
        request.setAdTagUrl(uri);

        // Pass the content progress provider to IMA SDK.
        request.setContentProgressProvider(new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                // Reports VIDEO_TIME_NOT_READY during an ad break or before a positive duration is
                // known; otherwise position and duration in ms from the wrapper.
                if (inAdBreak || exoPlayer == null || exoPlayer.getDuration2() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(exoPlayer.getCurrentPosition(), exoPlayer.getDuration2());
            }
        });

        // Set before the request so onAdsManagerLoaded initializes the manager as soon as it
        // arrives.
        adRequested = true;
        adsLoader.requestAds(request);
    }

    /**
     * Request Advertisements
     */
    public void requestAdsWithDisplay(String uri) {
        // Called by loadMedia for keyUrl items; it requests no audio focus and leaves adRequested
        // alone, so the loaded manager is initialized right away only when focusRequired,
        // otherwise on the first play2 or togglePlay.
        releaseAdsManager();
        initAdsLoader();
        AdDisplayContainer adDisplayContainer = imaSdkFactory.createAdDisplayContainer();
        adDisplayContainer.setAdContainer(adContainer);
        // Create an AdsRequest object to request ads
        AdsRequest request = imaSdkFactory.createAdsRequest();
        if (uri == null || uri.length() <= 0) return;
        request.setAdTagUrl(uri);

        // Pass the content progress provider to IMA SDK.
        request.setContentProgressProvider(new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                if (inAdBreak || exoPlayer == null || exoPlayer.getDuration2() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(exoPlayer.getCurrentPosition(), exoPlayer.getDuration2());
            }
        });

        adsLoader.requestAds(request);
    }


    public final void requestLiveStream(String key) {
        // Any earlier stream manager is destroyed first; initAds then builds a loader around a
        // VideoStreamPlayer backed by the wrapper, and the StreamManager arrives in
        // onAdsManagerLoaded. Needs a non-null exoPlayer.
        releaseStreamAds();
        initAds();
        // Create stream request.
        StreamRequest streamRequest = imaSdkFactory.createLiveStreamRequest(key, null);
        // Make the request.
        adsLoader.requestStream(streamRequest);
    }

    public final void applyPlaybackSettings() {
        // The snapshot is discarded even when no controls exist, so one capture is applied at most
        // once.
        if (playbackSettings != null) {
            if (playerView != null) {
                playerView.setFullScreenVisible(playbackSettings.fullscreenVisible);
                playerView.setVideoTrackButtonVisible(playbackSettings.qualityVisible);
                playerView.setAudioTrackButtonVisible(playbackSettings.languageVisible);
                playerView.setCaptionTrackButtonVisible(playbackSettings.captionVisible);
                playerView.setBufferingVisible(playbackSettings.bufferVisible);
                playerView.setMessageVisible(playbackSettings.errorMsgVisible);
                playerView.setSeekBarVisible(playbackSettings.seekBarVisible);
                playerView.setCurrentTimeVisible(playbackSettings.currentProgVisible);
                playerView.setDurationVisible(playbackSettings.durationTimeVisible);
                playerView.setRewindVisible(playbackSettings.rewindVisible);
                playerView.setForwardVisible(playbackSettings.forwardTimeVisible);
                playerView.setHdButtonVisible(playbackSettings.hdVisible);
            }
        }
        playbackSettings = null;
    }

    /**
     * Resume the media that is suspend
     */
    public void resumeSuspended() {
        log("|| resumeSuspend()");
        // Only clears the suspended flag for a local player; playback does not restart until
        // play2. The cast branch does nothing.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {
                    suspended = false;
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * Add Ad Event Listener
     */
    public void addAdListener(AdListener2 listener) {
        if (adListeners != null) {
            adListeners.add(listener);
        }
    }

    /**
     * Backward seek the Media
     */
    public void rewind2() {
        log("|| rewind()");
        switch (playbackLocation) {
            case LOCAL_DEVICE: {
                if (exoPlayer != null) {
                    // Step is getRewindByTime seconds, at least 10. At 25000 ms with a 10 s step
                    // the target is 15000; at 5000 ms the target -5000 is negative, so no seek
                    // happens rather than clamping to 0.
                    long rewindBy = getRewindByTime() * 1000;
                    long newMs = exoPlayer.getCurrentPosition() - (rewindBy);
                    if (newMs >= 0) {
                        exoPlayer.seekTo(newMs);
                    }

                }
                break;
            }
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    // Same rule on the receiver, using its approximate stream position.
                    long castMs = getCurrentPosition() - getRewindByTime() * 1000;
                    if (castMs >= 0) {
                        castSession.getRemoteMediaClient().seek(castMs);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Add TrackEvent listener
     */
    public void addTrackListener(TrackListener listener) {
        if (trackListeners != null) {
            trackListeners.add(listener);
        }
    }

    public void seekPlayer(long seekDuration) {
        switch (playbackLocation) {
            case LOCAL_DEVICE: {
                // Seeks are ignored during an ad break so content cannot move under a playing ad.
                if (inAdBreak) {
                    return;
                }

                if (exoPlayer != null) {
                    // Recorded before seeking so the next position discontinuity reports where the
                    // seek started.
                    lastPositionMs = exoPlayer.getCurrentPosition();
                    exoPlayer.seekTo(seekDuration);
                }

                break;
            }
            case CAST_DEVICE:
                // The receiver is sought only when it is playing this item's URL, so another app's
                // media is left alone.
                if (castSession != null && castSession.isConnected() && isCastingCurrentMedia()) {
                    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                    if (remoteMediaClient == null) return;
                    remoteMediaClient.seek(seekDuration);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Add Playback Listener
     */
    public void addPlaybackListener(PlaybackListener listener) {
        if (playbackListeners != null) {
            playbackListeners.add(listener);
        }
    }

    /**
     * Set Start Image and Time
     */
    public void setStartImage(Drawable drawable, int mileSeconds) {
        // A null drawable clears the controls thumbnail but keeps any previous startDrawable, so
        // prepare2 would still show it.
        if (drawable != null) {
            startDrawable = drawable;
            if (playerView != null) {
                playerView.onThumbnailChanged(drawable);
            }
        }else {
            if (playerView != null) {
                playerView.onThumbnailChanged(null);
            }
        }
        if(playerView!=null){
            // The delay is stored, statically, even when the drawable is null.
            playerView.onDurationChanged(mileSeconds);
        }
        startDelayMs = mileSeconds;
    }

    /**
     * Add UI Event Listener
     */
    public void addUiListener(UiListener listener) {
        if (uiListeners != null) {
            uiListeners.add(listener);
        }
    }

    /**
     * Reset PlayerView Duration after Ad Event
     */
    public void resetControls() {
        if (null != playerView) {
            // Called on each listener notification in the playing state so the seek bar picks up
            // the content duration after ads.
            playerView.updateMaxDuration();
        }
    }

    /**
     * MediaInfo object from MediaItem
     */
    public final MediaInfo buildMediaInfo() {
        // Title, subtitle and the two images come from the item's listener object; customData
        // carries the DRM license URL, or an empty string, plus every header as a top-level key,
        // so a header named licenseUrl would replace it.
        String contentType = "";
        MediaMetadata metaData = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metaData.putString(MediaMetadata.KEY_SUBTITLE, mediaItem.getListener().subtitle);
        metaData.putString(MediaMetadata.KEY_TITLE, mediaItem.getListener().title);
        metaData.addImage(new WebImage(Uri.parse(mediaItem.getListener().imageUrl)));
        metaData.addImage(new WebImage(Uri.parse(mediaItem.getListener().posterUrl)));

        JSONObject customData = new JSONObject();
        try {
            if(mediaItem.getDrmInfo() != null && mediaItem.getDrmInfo().licenseUrl != null) {
                customData.put("licenseUrl", mediaItem.getDrmInfo().licenseUrl);
            } else {
                customData.put("licenseUrl", "");
            }
            if(mediaItem.getHeaders() != null) {
                Map<String, String> propertyEntries = mediaItem.getHeaders();
                Log.i(tag, "ChromeCast: Custom headers added"+propertyEntries.size());
                for (Map.Entry<String, String> entry : propertyEntries.entrySet()) {
                    customData.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            Log.e("CHROME_CAST", "Failed to add description to the json object", e);
        }

        // Content type follows Util.inferContentType on the URL: DASH, HLS and SmoothStreaming get
        // their MIME types, value 4 gets application/mp4, and anything else leaves an empty
        // string.
        int type = Util.inferContentType(mediaItem.url);
        if (type == C.TYPE_DASH) {
            contentType = "application/dash+xml";
        } else if (type == C.TYPE_HLS) {
            contentType = "application/x-mpegURL";
        } else if (type == C.TYPE_SS) {
            contentType = "application/vnd.ms-sstr+xml";
        } else if (type == 4) {
            contentType = "application/mp4";
        }
        Log.e(tag, "buildMediaInfo: " + contentType + " >>>>> " + customData);
        // The receiver's content id becomes mediaItem.url, which is what isCastingCurrentMedia
        // compares against.
        return new MediaInfo.Builder(mediaItem.url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(contentType).setMetadata(metaData).setCustomData(customData).build();
    }

    /**
     * Set Aspect Ratio to the PlayerView
     */
    public void setAspectRatio(int width, int height) {
        // Stored so controls built later by initUI use the same ratio.
        aspectHeight = height;
        aspectWidth = width;
        if (playerView != null) {
            playerView.setTrackMode(width, height);
        }
    }

    public final void captureSettings() {
        // Without a controls view every flag keeps its default true, so applying this snapshot
        // would make all controls visible.
        playbackSettings = null;
        playbackSettings = new PlaybackSettings();
        if (playerView != null) {
            playbackSettings.fullscreenVisible = playerView.isFullScreenVisible();
            playbackSettings.qualityVisible = playerView.isVideoTrackButtonVisible();
            playbackSettings.languageVisible = playerView.isAudioTrackButtonVisible();
            playbackSettings.captionVisible = playerView.isCaptionTrackButtonVisible();
            playbackSettings.bufferVisible = playerView.isBufferingVisible();
            playbackSettings.errorMsgVisible = playerView.isMessageVisible();
            playbackSettings.seekBarVisible = playerView.isSeekBarVisible();
            playbackSettings.currentProgVisible = playerView.isCurrentTimeVisible();
            playbackSettings.durationTimeVisible = playerView.isDurationVisible();
            playbackSettings.rewindVisible = playerView.isRewindVisible();
            playbackSettings.forwardTimeVisible = playerView.isForwardVisible();
            playbackSettings.hdVisible = playerView.isHdButtonVisible();
        }

    }

    public final void initCastListener() {
        // Session start and resume move playback to the receiver; end and both failure callbacks
        // move it back to the device; the transitional callbacks only log.
        castSessionListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                Log.d(tag, " onSessionEnded" + error);
                disconnectSession(session);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                Log.d(tag, " onSessionResumed");
                connectSession(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                Log.d(tag, " onSessionResumeFailed");
                disconnectSession(session);
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                Log.d(tag, " onSessionStarted");
                connectSession(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                Log.d(tag, " onSessionStartFailed");
                disconnectSession(session);
            }

            @Override
            public void onSessionStarting(CastSession session) {
                Log.d(tag, " onSessionStarting");
            }

            @Override
            public void onSessionEnding(CastSession session) {
                Log.d(tag, " onSessionEnding");
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                Log.d(tag, " onSessionResuming");
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                Log.d(tag, " onSessionSuspended");
            }

            // Pauses the local player and loads the same item on the receiver from the local
            // position; without a local player it only records the cast location.
            private void connectSession(CastSession session) {
                Log.d(tag, " onApplicationConnected");
                castSession = session;

                updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);

                if (playerView != null) {
                    // Reads the device name from the new session, so the session must carry a cast
                    // device.
                    playerView.setCastText("Casting to " + castSession.getCastDevice().getFriendlyName());
                    playerView.setCasting(Boolean.TRUE);
                }

                if (playbackListeners != null) {
                    for (PlaybackListener listener : playbackListeners) {
                        listener.onCastConnected();
                    }
                }

                if (mediaItem != null) {
                    if (exoPlayer != null) {
                        exoPlayer.pausePlayback();
                        loadRemoteMedia(exoPlayer.getCurrentPosition(), true);
                    }else {
                        updatePlaybackLocation(PlaybackLocation.CAST_DEVICE);
                    }
                }
            }

            private void disconnectSession(CastSession session) {
                // The location switches to local before reloadLocalContent, which acts only in
                // local mode and resumes at the last receiver position.
                updatePlaybackLocation(PlaybackLocation.LOCAL_DEVICE);

                if (playerView != null) {
                    playerView.setCasting(Boolean.FALSE);
                }

                reloadLocalContent();
                if (playbackListeners != null) {
                    for (PlaybackListener listener : playbackListeners) {
                        listener.onCastDisconnected();
                    }
                }
            }
        };
    }

    /**
     * Method to release cast session completely
     * */
    public void releaseCast(){
        Log.d(tag,"castRelease: ");
        try {
            // Every exception, including a null castContext, is swallowed, so this can be called
            // at any time.
            castContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
            if(null != castSession && castSession.isConnected()) {
                castSession.getRemoteMediaClient().stop();
            }
            // Passing true asks the framework to stop the receiver's playback as the session ends.
            castContext.getSessionManager().endCurrentSession(true);
        }catch (Exception ignored){

        }
    }

    /**
     * Set Cast Context
     *
     * @param castContext
     *             Pass the CastContext ({@link com.google.android.gms.cast.framework.CastContext})
     *
     * */
    public void setCastContext(CastContext castContext) {
        this.castContext = castContext;
        try {
            initCastListener();
            // The current session is read from CastContext.getSharedInstance, while listener
            // registration in getCastSession uses the context passed in.
            castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            getCastSession();
            Log.e("mCastSession", "  :: " + castSession);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Show Start Thumbail Image
     */
    public final void showStartImage() {
        // Adds a black, full-size image view on top, then after startDelayMs removes it and goes
        // on to the end image or loadMedia; if building the view throws, media loads at once.
        try {
            final InstaplayImageView thumbImage = new InstaplayImageView(context);
            thumbImage.setBackgroundColor(Color.parseColor("#000000"));
            thumbImage.setImageDrawable(startDrawable);
            addView(thumbImage);
            // Posted on the calling thread's looper, so this must run on a thread with one,
            // normally the main thread.
            new Handler().postDelayed(() -> {

                thumbImage.setVisibility(GONE);
                removeView(thumbImage);
                if (null != endDrawable) {
                    showEndImage();
                } else {
                    loadMedia();
                }
            }, startDelayMs);
        } catch (Exception e) {
            loadMedia();
        }

    }

    public final boolean isCastingCurrentMedia() {
        // Needs a non-null mediaItem. A receiver whose content id equals mediaItem.url returns
        // true, which makes loadRemoteMedia skip reloading and seekPlayer act on the receiver.
        if (TextUtils.isEmpty(mediaItem.url)) {
            return false;
        }

        if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && !TextUtils.isEmpty(castSession.getRemoteMediaClient().getMediaInfo().getContentId()) && castSession.getRemoteMediaClient().getMediaInfo().getContentId().equals(mediaItem.url)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Show End  Image
     */
    public final void showEndImage() {
        // Same overlay steps as the start image, using endDrawable and endDelayMs, always followed
        // by loadMedia.
        try {
            final InstaplayImageView thumbImage = new InstaplayImageView(context);
            thumbImage.setBackgroundColor(Color.parseColor("#000000"));
            thumbImage.setImageDrawable(endDrawable);
            addView(thumbImage);
            new Handler().postDelayed(() -> {
                thumbImage.setVisibility(GONE);
                removeView(thumbImage);
                loadMedia();
            }, endDelayMs);
        } catch (Exception e) {
            loadMedia();
        }

    }

    public final VideoStreamPlayer createVideoStreamPlayer() {
        // Adapter IMA's stream manager calls: loadUrl points the wrapper at the URL it is given
        // and starts it, ad break start hides controls, ad period callbacks toggle adPeriodActive,
        // progress and seek go through this view's location-aware methods, volume is fixed at 100,
        // and pause and resume do nothing.
        return new VideoStreamPlayer() {
            @Override
            public void loadUrl(String s, List<HashMap<String, String>> list) {
                Log.d(">>>>>>>>>>>>", "loadUrl: " + s);
                if (exoPlayer != null) {
                    exoPlayer.setMediaConfig(new MediaItem2(s));
                    exoPlayer.initPlayer(true);
                }
            }

            @Override
            public void addCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                callbacks.add(videoStreamPlayerCallback);
            }

            @Override
            public void removeCallback(VideoStreamPlayerCallback videoStreamPlayerCallback) {
                callbacks.remove(videoStreamPlayerCallback);
            }

            @Override
            public void onAdBreakStarted() {
                log("Ad Break Started\n");
                setControlsHidden(true);
            }

            @Override
            public void onAdBreakEnded() {
                log("Ad Break Ended\n");
            }

            @Override
            public void onAdPeriodStarted() {
                log("Ad Period Started\n");
                adPeriodActive = true;
            }

            @Override
            public void onAdPeriodEnded() {
                log("Ad Period Ended\n");
                adPeriodActive = false;
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                return new VideoProgressUpdate(getCurrentPosition(), getDuration());
            }

            @Override
            public int getVolume() {
                return 100;
            }

            @Override
            public void seek(long mSeek) {
                // Routed through seekPlayer, so IMA seeks are dropped during an ad break and go to
                // the receiver while casting.
                seekPlayer(mSeek);
                log("DAI seek");
            }

            @Override
            public void pause() {

            }

            @Override
            public void resume() {

            }
        };
    }

    public final void showRatingOverlay() {
        // Nothing is shown when both strings are empty; an empty one of the pair is hidden while
        // the other shows.
        if (ratingTitle.isEmpty() && ratingSubTitle.isEmpty()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View ratingView = inflater.inflate(R.layout.insta_rating_layout, null);
        TextView ratingtextTitle = (TextView) ratingView.findViewById(R.id.rating_txt_title);
        TextView ratingtextSubTitle = (TextView) ratingView.findViewById(R.id.rating_txt_sub_title);

        if (!ratingTitle.isEmpty()) {
            ratingtextTitle.setText(ratingTitle);
        } else {
            ratingtextTitle.setVisibility(GONE);
        }

        if (!ratingSubTitle.isEmpty()) {
            ratingtextSubTitle.setText(ratingSubTitle);
        } else {
            ratingtextSubTitle.setVisibility(GONE);
        }
        addView(ratingView);
        // The overlay removes itself after ratingDelayMs, 10000 ms unless changed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(ratingView);

            }
        }, ratingDelayMs);

    }

    public final void unregisterNoisyReceiver() {
        try {
            // Unregistering a receiver that was never registered throws; that exception is printed
            // and ignored.
            if (null != noisyReceiver && noisyReceiverEnabled) {
                context.unregisterReceiver(noisyReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showTempAdResumeButton() {
        Log.e(tag, "showTempAdResumeButton: ");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Returns early when the overlay already exists, so repeated ad pauses keep one overlay.
        if (tempAdView != null) {
            return;
        } else {
            tempAdView = new RelativeLayout(context);
        }
        tempAdView.setLayoutParams(params);
        tempAdView.setBackgroundColor(Color.parseColor("#80000000"));

        ImageView adResumeButton = new ImageView(context);
        adResumeButton.setImageResource(R.drawable.insta_ic_play);
        // The button is 100 by 100 pixels, centred in the dimmed overlay.
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(100, 100);
        buttonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        adResumeButton.setLayoutParams(buttonParams);
        adResumeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // play2 resumes the paused ad through the ads manager and removes this overlay.
                play2();
                removeTempAdView();
            }
        });
        tempAdView.addView(adResumeButton);
        addView(tempAdView);
    }

    public final String checkLicense(String l, String p, String t, String key2, String auth2, String packName) {
        // Returns packName to mean valid, as verifyLicense compares with it: two fixed package
        // names pass directly; otherwise the key, token and package from the styles must equal the
        // manifest key, token and actual package, and any mismatch yields -1.
        if (packName.equals("com.example.ott.videoplayer_sdk_android")) {
            return packName;
        }
        if (packName.equals("example.demo.videoplayer")) {
            return packName;
        }
        // The non-short-circuit & evaluates all three comparisons; l, t and p must be non-null or
        // equals throws, which verifyLicense catches.
        if (((l.equals(key2)) & (t.equals(auth2))) & (p.equals(packName))) {
            return p;
        } else {
            return "-1";
        }
    }

    /**
     * To Call for Stoping the player
     * Always Call this when leaving from your PlayerActivity / viewController
     *
     * @See play2
     */
    public void stop2() {
        log("|| stop()");

        // In cast mode nothing is stopped; the branch only logs.
        switch (playbackLocation) {
            case LOCAL_DEVICE: {
                if (exoPlayer != null) {
                    exoPlayer.stopPlayback();
                    exoPlayer.releasePlayer();
                    removeTempAdView();
                    // release2 also removes the video view, controls and ad views and clears most
                    // flags, so after stop2 prepare2 must run again before play2.
                    release2();
                    releaseLoader();
                    streamInitialized = false;
                    adRequested = false;
                    stopNetworkReceiver();
                    abandonAudioFocus();
                    pendingPrepare = false;
                }
                break;
            }
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {

                    Log.d("Test", "stop: ");
                }
                break;
            default:
                break;
        }
    }

    public final void abandonAudioFocus() {
        try {
            // Any runtime failure, including audioManager being null, is printed and ignored.
            audioManager.abandonAudioFocus(audioFocusListener);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public final boolean requestAudioFocus() {
        // Requests permanent focus on the music stream; audioFocusListener then receives later
        // changes. Needs audioManager, set by init2.
        int results = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return results == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void setFocusRequired(boolean focusRequired) {
        this.focusRequired = focusRequired;
    }

    public final void releaseLoader() {
        // The controller is released but its reference kept; loadMedia replaces it on the next
        // loader item.
        if (assetLoader != null) {
            assetLoader.release3();
        }
    }

    /**
     * Call this when Suspend the player
     * Always Call this when Showing loading indicator. Go home Button.
     * By Pressing other Buttons in UI each time
     */
    public void suspend2() {
        log("|| suspend()");
        // Sets suspended so play2 is ignored until loadMedia or resumeSuspended clears it, and
        // drops the network retry receiver and audio focus; it does not pause the player itself.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {
                    suspended = true;
                }
                stopNetworkReceiver();
                abandonAudioFocus();
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                }
                break;
            default:
                break;
        }
    }

    public final void log(String message) {
        // Output goes to logcat only when debug is true.
        if (debug) {
            Log.d(tag, message);
        }
    }

    public final void releaseStreamAds() {
        // Listeners are detached from the loader first; the loader reference is cleared only when
        // a stream manager existed.
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(adEventListener);
            adsLoader.removeAdsLoadedListener(adEventListener);
        }
        if (streamManager != null) {
            streamManager.destroy();
            streamManager = null;
            adsLoader = null;
        }
        adEventListener = null;
        if (adContainer != null) {
            removeView(adContainer);
        }
    }

    /**
     * Toggle between play and pause
     */
    public void togglePlay() {
        log("|| togglePlay()");
        // Ignored during an ad break or without audio focus. The first toggle of a keyUrl item
        // initializes the ads manager unless focusRequired, where onAdsManagerLoaded already did.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (inAdBreak) return;
                if (!requestAudioFocus()) {
                    return;
                }

                if (mediaItem != null) {
                    if (mediaItem.keyUrl != null && mediaItem.keyUrl.length() > 0 && !streamInitialized) {
                        if (adsManager != null && !focusRequired) {
                            adsManager.init();
                        }
                        streamInitialized = true;
                    }
                }

                if (exoPlayer != null) {
                    exoPlayer.togglePlayPause();
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    // A receiver that is neither playing nor paused, such as an idle one, gets the
                    // item loaded from castProgressMs instead of a toggle.
                    if (!castSession.getRemoteMediaClient().isPlaying() && !castSession.getRemoteMediaClient().isPaused()) {
                        if (castContext != null && castContext.getSessionManager() != null) {
                            loadRemoteMedia(castProgressMs, true);
                            Log.d(tag, "togglePlay: +++++++++++ PREPARING");
                        }
                        break;
                    }
                    castSession.getRemoteMediaClient().togglePlayback();
                }
                break;
            default:
                break;
        }
    }

    public final void deinitExoPlayer() {
        // The wrapper must be released before this, because its reference and view are dropped
        // here.
        log("|| deinitExo()");
        playerListener = null;
        removeView(exoView);
        exoPlayer = null;
        exoView = null;
    }

    public final void stopNetworkReceiver() {
        // unregisterReceiver throws IllegalArgumentException when nothing is registered; ignoring
        // it lets this run from stop2, suspend2 and the receiver itself.
        if (networkReceiver != null && context != null) {
            try {
                context.unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public final void releaseAdsManager() {
        // Same teardown as releaseStreamAds but for the client-side ads manager; the loader is
        // nulled only when a manager existed.
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(adEventListener);
            adsLoader.removeAdsLoadedListener(adEventListener);
        }
        if (adsManager != null) {
            adsManager.destroy();
            adsManager = null;
            adsLoader = null;
        }
        adEventListener = null;
        if (adContainer != null) {
            removeView(adContainer);
        }
    }

    // Restarts local playback at the last known cast position
    public final void reloadLocalContent() {
        // Same capture, stop, prepare, apply sequence as reload, followed by a seek to
        // castProgressMs; skipped unless the location is already local and a player and item
        // exist.
        if (playbackLocation == PlaybackLocation.LOCAL_DEVICE) {
            if (exoPlayer != null && mediaItem != null) {
                captureSettings();
                stop2();
                prepare2();
                applyPlaybackSettings();
                seekPlayer(castProgressMs);
            }
        }
    }

    public final void releasePlayerView() {
        log("|| initUI()");
        // Detaches the controls from this view before removal, then nulls the field so setters
        // become no-ops until initUI runs.
        if (playerView != null) {
            playerView.setPlayer(null);
            removeView(playerView);
            playerView = null;
        }
    }

    /**
     * Update Current Local Resource To Cast Device
     */
    public final void updatePlaybackLocation(PlaybackLocation location) {
        Log.d(tag, "updatePlaybackLocation: "+location);
        // castActive and playbackLocation change together here; other code reads either.
        this.castActive = PlaybackLocation.CAST_DEVICE == location;
        playbackLocation = location;
    }

    public final void releaseVrPlayer() {
        // The VR player should be released before this, since its reference and view are dropped
        // here.
        log("|| deinitExo()");
        vrListener = null;
        removeView(vrView);
        vrPlayer = null;
        vrView = null;
    }

    public final boolean verifyLicense() {
        // Reads key and token from manifest meta-data and the expected key, package and token from
        // the text attribute of three styles, then asks checkLicense; on success stores
        // session=true, which prepare2 reads back. Missing meta-data leaves bundle null and ends
        // in the NullPointerException handler, returning false.
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String key2 = bundle.getString("INSTAPLAY_SDK_LICENSE_KEY");
            String auth2 = bundle.getString("INSTAPLAY_SDK_AUTH_TOKEN");
            String packName = context.getPackageName();
            TypedArray li = context.obtainStyledAttributes(R.style.LicenseKey, new int[]{android.R.attr.text});
            String L1 = li.getString(0);
            TypedArray p = context.obtainStyledAttributes(R.style.packageName, new int[]{android.R.attr.text});
            String P1 = p.getString(0);
            TypedArray to = context.obtainStyledAttributes(R.style.LicenseToken, new int[]{android.R.attr.text});
            String T1 = to.getString(0);

            String verified = checkLicense(L1, P1, T1, key2, auth2, packName);
            if (verified.equals(packName)) {
                preferences.edit().putBoolean("session", true).apply();
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(tag, "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(tag, "Failed to load meta-data, NullPointer: " + e.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * To Call for forwarding the player
     *
     * @See seekTo
     */
    public void forward2() {
        log("|| forward()");
        switch (playbackLocation) {
            case LOCAL_DEVICE: {
                if (exoPlayer != null) {
                    // At 50000 ms of a 55000 ms item with a 10 s step, the target 60000 exceeds
                    // the duration, so no seek happens rather than jumping to the end.
                    long forwardBy = getForwardByTime() * 1000;
                    long newMs = exoPlayer.getCurrentPosition() + (forwardBy);
                    if (newMs <= exoPlayer.getDuration2()) {
                        exoPlayer.seekTo(newMs);
                    }
                }
                break;
            }
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    // Same rule on the receiver, bounded by the stream duration.
                    long castMs = getCurrentPosition() + getForwardByTime() * 1000;
                    if (castMs <= getDuration()) {
                        castSession.getRemoteMediaClient().seek(castMs);
                    }
                }
                break;
            default:
                break;
        }
    }

    //Get Audio Track List
    public List<app.media.model.MediaItem2> getAudioTracks() {
        if (exoPlayer != null) {
            // Empty before prepare2 or after release, never null.
            return exoPlayer.getTracks(C.TRACK_TYPE_AUDIO);
        }
        return Collections.emptyList();
    }

    //Get Buffered position
    public long getBufferedPosition() {
        long val = 0;
        // Only local playback reports a buffered position; while casting the result is 0.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {
                    val = exoPlayer.getBufferedPosition();
                }
                break;
            default:
                break;
        }
        return val;
    }

    //Get CaptionItem Track List
    public List<ContentItem> getCaptionTracks() {
        if (exoPlayer != null) {
            return exoPlayer.getTracks(C.TRACK_TYPE_TEXT);
        }
        return Collections.emptyList();
    }

    public String getCastingMedia() {
        // Returns an empty string unless a connected session has media with a non-empty content
        // id.
        if (!(castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && !TextUtils.isEmpty(castSession.getRemoteMediaClient().getMediaInfo().getContentId()))) {
            return "";
        }

        return castSession.getRemoteMediaClient().getMediaInfo().getContentId();

    }

    //Get Current Playback Time
    public long getCurrentPosition() {
        long val = 0;
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {
                    val = exoPlayer.getCurrentPosition();
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) {
                    // The receiver position is an approximation the cast client interpolates
                    // between status updates.
                    val = castSession.getRemoteMediaClient().getApproximateStreamPosition();
                }

                break;
            default:
                break;
        }

        return val;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public String getDrmSecurityLevel() {
        try {
            // Opens MediaDrm for the scheme above, reads its securityLevel property and releases
            // it; an unsupported scheme reports L3.
            MediaDrm mediaDrm = new MediaDrm(WIDEVINE_UUID);
            // query Drm Security Level - "L1", "L3"
            String drmSecurityLevel = mediaDrm.getPropertyString("securityLevel");
            mediaDrm.release();
            return drmSecurityLevel;
        } catch (UnsupportedSchemeException e) {
            e.printStackTrace();
            return "L3";
        }
    }

    //Get total Duration of the Current Media
    public long getDuration() {
        long val = 0;
        switch (playbackLocation) {
            case LOCAL_DEVICE:

                if (exoPlayer != null) {
                    val = exoPlayer.getDuration2();
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) {
                    val = castSession.getRemoteMediaClient().getStreamDuration();
                }
                break;
            default:
                break;
        }
        return val;
    }

    public long getForwardByTime() {
        long fwdBy = this.forwardByTime;
        // Values below 10, including the default 0, become 10 seconds: setForwardByTime(5) still
        // steps 10 s, setForwardByTime(30) steps 30 s.
        if (fwdBy < 10) {
            fwdBy = 10;
        }
        return fwdBy;
    }

    //Get instance of Instaplay Controls
    public View getInstaViewRef() {
        View ref = null;
        if (playerView != null) {
            ref = playerView;
        }
        return ref;
    }

    public MediaItem2 getMediaItem() {
        return mediaItem;
    }

    //Set-Get Mute State;
    public boolean getMuteState() {
        return muted;
    }

    public int getPlayerState() {
        // While casting this returns 1 (idle) whatever the local state is.
        int returnState = 1; // idle
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                returnState = playerState;
                break;
            default:
                break;
        }

        return returnState;
    }

    public long getRewindByTime() {
        long rwdBy = this.rewindByTime;
        // Same floor as getForwardByTime: any value under 10 seconds becomes 10.
        if (rwdBy < 10) {
            rwdBy = 10;
        }
        return rwdBy;
    }


    //Get Video Track List
    public List<MediaSettings> getVideoTracks() {
        // Track lists come only from the local player; casting yields an empty list.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (exoPlayer != null) {
                    return exoPlayer.getTracks(C.TRACK_TYPE_VIDEO);
                }
                return Collections.emptyList();
            case CAST_DEVICE:
                return Collections.emptyList();
        }
        return Collections.emptyList();
    }

    public void setControlsHidden(boolean hidden) {
        // Does nothing before initUI has built the controls.
        if (playerView != null) {
            if (hidden) {
                playerView.hideControls();
            } else {
                playerView.showControls();
            }
        }
    }

    public void setControlsEnabled(boolean controlsEnabled) {
        this.controlsEnabled = controlsEnabled;
    }

    public final void init2() {
        log("|| init()");
        // Resets location and media type and creates fresh listener sets, so calling it again
        // drops every registered listener.
        playbackLocation = PlaybackLocation.LOCAL_DEVICE;
        mediaType = MediaType.CONTENT;
        playbackListeners = new CopyOnWriteArraySet<>();
        trackListeners = new CopyOnWriteArraySet<>();
        adListeners = new CopyOnWriteArraySet<>();
        uiListeners = new CopyOnWriteArraySet<>();

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void initAds() {
        // Create an ImaSdkFactory object
        imaSdkFactory = ImaSdkFactory.getInstance();

        // div container for the ads
        FrameLayout.LayoutParams adContainerParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // A new invisible full-size ad container is added on top of the existing children for each
        // stream request.
        adContainer = new FrameLayout(context);
        adContainer.setLayoutParams(adContainerParams);
        addView(adContainer);
        // div container for the ad player
        adContainer.setVisibility(INVISIBLE);

        // Create an AdsLoader.
        ImaSdkSettings settings = ImaSdkFactory.getInstance().createImaSdkSettings();
        settings.setPlayerType("DAIInstaPlayer");

        // The stream display container binds IMA to the VideoStreamPlayer below and to
        // adContainer.
        StreamDisplayContainer container = imaSdkFactory.createStreamDisplayContainer();


        VideoStreamPlayer videoStreamPlayer = createVideoStreamPlayer();
        // Seeks from the wrapper are moved back to the start of the nearest earlier unplayed ad
        // cue point. Seeking to 300000 ms with an unplayed break starting at 240 s lands at 240000
        // ms, so the break plays first.
        exoPlayer.setSeekListener(new ExoPlayerWrapper.PlaybackListener() {
            @Override
            public void onSeek(int seekType, long pos) {
                long newPosition = pos;
                if (streamManager != null) {
                    CuePoint previousCuePointForStreamTime = streamManager.getPreviousCuePointForStreamTime(pos / 1000);
                    if (previousCuePointForStreamTime != null && !previousCuePointForStreamTime.isPlayed()) {
                        newPosition = (long) (previousCuePointForStreamTime.getStartTime() * 1000);
                    }
                }
                seekPlayer(newPosition);
            }

            @Override
            public void onUserTextReceived(String userText) {
                // Text from the wrapper is passed to every callback IMA registered through
                // addCallback.
                for (VideoStreamPlayer.VideoStreamPlayerCallback callback : callbacks) {
                    callback.onUserTextReceived(userText);
                }
            }
        });

        container.setVideoStreamPlayer(videoStreamPlayer);

        container.setAdContainer(adContainer);
        adsLoader = imaSdkFactory.createAdsLoader(context, settings, container);

        // The same listener receives loader errors and the loaded event, which creates the stream
        // manager.
        adEventListener = new AdsListener();
        adsLoader.addAdErrorListener(adEventListener);
        adsLoader.addAdsLoadedListener(adEventListener);
    }

    public final void initExoPlayer2() {
        log("|| initExoPlayer()");

        // playerListener receives track and state callbacks from the wrapper and keeps playerState
        // current.
        playerListener = new PlayerListener();
        exoPlayer = new ExoPlayerWrapper(context);
        exoView = exoPlayer.createPlayerView();

        exoPlayer.setTrackListener(playerListener);
        exoPlayer.setInstaPlayView(this);
        // Index 0 keeps the video view under the controls at index 1 and under ad containers,
        // which are appended on top.
        addView(exoView, 0);
    }

    public final void initAdsLoader() {

        // div container for the ads
        FrameLayout.LayoutParams adContainerParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Each call adds another invisible full-size container; onAdEvent makes it visible in the
        // branch that sets inAdBreak.
        adContainer = new FrameLayout(context);
        adContainer.setLayoutParams(adContainerParams);
        addView(adContainer);
        // div container for the ad player
        adContainer.setVisibility(INVISIBLE);

        adEventListener = new AdsListener();

        // Create an ImaSdkFactory object
        imaSdkFactory = ImaSdkFactory.getInstance();

        // This display container ties IMA's ad rendering to adContainer for the new loader.
        AdDisplayContainer adDispContainer = imaSdkFactory.createAdDisplayContainer();
        adDispContainer.setAdContainer(adContainer);

        // Create an AdsLoader.
        adsLoader = imaSdkFactory.createAdsLoader(getContext(), imaSdkFactory.createImaSdkSettings(), adDispContainer);
        adsLoader.addAdErrorListener(adEventListener);
        adsLoader.addAdsLoadedListener(adEventListener);
    }

    public final void registerNoisyReceiver() {
        // Registration happens only when enabled, matching the check in unregisterNoisyReceiver.
        if (noisyReceiverEnabled) {
            IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            context.registerReceiver(noisyReceiver, intentFilter);
        }
    }

    public final void initRemoteListener() {
        // On each status update the controls switch to cast mode and listeners get onPlaying or
        // onPaused from isPlaying2, which reads the receiver while the location is cast.
        remoteMediaListener = new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                Log.d(tag, "onStatusUpdated: ");

                if (null != playerView) {
                    playerView.setCasting(Boolean.TRUE);
                    playerView.updateCastPlayIcon();
                }

                if (playbackListeners != null) {
                    if (isPlaying2()) {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onPlaying();
                        }
                    } else {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onPaused();
                        }
                    }
                }
            }


            @Override
            public void onMetadataUpdated() {
            }

            @Override
            public void onQueueStatusUpdated() {
            }

            @Override
            public void onPreloadStatusUpdated() {
            }

            @Override
            public void onSendingRemoteMediaRequest() {
                Log.d(tag, "onSendingRemoteMediaRequest: ");

                if (null != playerView) {
                    playerView.setCasting(Boolean.TRUE);
                    // Uses castSession's device name, so it needs castSession to be set when the
                    // request is sent.
                    playerView.setCastText("Casting to " + castSession.getCastDevice().getFriendlyName());
                }
            }

            @Override
            public void onAdBreakStatusUpdated() {
            }
        };
    }

    /**
     * Handles touches on the player.
     * In cast mode the player view is shown; otherwise the controls are toggled
     * when controlsEnabled is set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // In cast mode every touch is consumed and only reveals the player view.
        if (playbackLocation == PlaybackLocation.CAST_DEVICE) {
            if (null != playerView) {
                playerView.showPlayerView();
            }
            return true;
        }

        // Returning false lets touches reach views behind this one when controls are off or no
        // local player exists.
        if (!controlsEnabled || exoPlayer == null) {
            return false;
        }

        // Only ACTION_DOWN acts: visible controls hide; hidden ones show unless an ad period is
        // active. UI listeners get the intended visibility even when an ad period kept the
        // controls hidden.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean shouldHideControls = playerView != null && playerView.isControlsVisible();

            if (shouldHideControls) {
                playerView.hideControls();
            } else {
                if (!adPeriodActive) {
                    updateControlsTimeout(true);
                }
            }

            if (null != uiListeners) {
                for (UiListener listener : uiListeners) {
                    listener.onUiVisibilityChanged(!shouldHideControls);
                }
            }
            return true;
        }

        return false;
    }

    public final void initUI() {
        log("|| initUI()");
        // Applies the stored tint, aspect, quality filter and static thumbnail, so setters called
        // before prepare2 take effect here. Adding at index 1 needs the video view already at
        // index 0.
        UiEventListener uiEventListener = new UiEventListener();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        playerView = new PlayerControlsView(context);
        playerView.setLayoutParams(params);
        playerView.setVisibility(VISIBLE);
        playerView.setControlsListener(uiEventListener);
        playerView.setPlayer(this);
        playerView.applyTint(iconsColor);
        playerView.setTrackMode(aspectWidth, aspectHeight);
        playerView.setExcludedVideoHeights(videoQualityFilter);
        if (thumbnailDrawable != null) {
            playerView.setThumbnail(thumbnailDrawable);
        }
        addView(playerView, 1);
    }

    public final void initVrPlayer() {

        log("|| initExoPlayer()");

        // The VR view goes to index 0 like the ExoPlayer view; no controls are built for VR.
        vrListener = new VrListener();
        vrPlayer = new VrPlayer(context);
        vrView = vrPlayer.createView();
        vrPlayer.setPlaybackListener(vrListener);
        addView(vrView, 0);
    }

    /**
     * To Check it is live stream or not
     *
     * @return true for live stream else false
     */
    public boolean isLiveStream() {

        // True when the current timeline window is dynamic, as with live streams; false before a
        // player exists.
        if (exoPlayer != null && exoPlayer.getPlayer() != null) {
            return exoPlayer.getPlayer().isCurrentWindowDynamic();
        }
        return false;
    }

    public void setAudioTrack(String trackId) {
        // A null or empty id is only logged; a valid id is ignored during an ad break.
        if (trackId != null && trackId.length() != 0) {
            if (inAdBreak) {
                return;
            }
            if (exoPlayer != null) {
                exoPlayer.setAudioTrack(trackId);
            }
        } else {
            log("|| Invalid Audio TRACK ID");
        }
    }

    public void setBufferVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setBufferingVisible(visible);
        }
    }

    public void setCaptionTrack(String trackId) {
        // Same checks as setAudioTrack, for the caption track.
        if (trackId != null && trackId.length() != 0) {
            if (inAdBreak) {
                return;
            }
            if (exoPlayer != null) {
                exoPlayer.setCaptionTrack(trackId);
            }
        } else {
            log("|| Invalid Caption TRACK ID");
        }
    }

    public void setCaptionVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setCaptionTrackButtonVisible(visible);
        }
    }

    public void setCurCastProg(long progressMs) {
        // Sets the position used by the next remote load, play2 or togglePlay on an idle receiver,
        // and the post-cast local seek.
        castProgressMs = progressMs;
    }

    public void setCurrentProgVisible(boolean visible) {
        if (playerView != null) {
            playerView.setCurrentTimeVisible(visible);
        }
    }

    public void setCurrentTimeFormat(int format) {
        if (playerView != null) {
            playerView.setElapsedMode(format);
        }
    }

    public void setDurationTimeVisible(boolean visible) {
        if (playerView != null) {
            playerView.setDurationVisible(visible);
        }
    }

    public void setErrorMsgVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setMessageVisible(visible);
        }
    }

    public void setForwardByTime(long forwardByTime) {
        this.forwardByTime = forwardByTime;
    }

    public void setForwardTimeVisible(boolean visible) {
        if (playerView != null) {
            playerView.setForwardVisible(visible);
        }
    }

    /**
     * FullScreen Method
     * Pass true when want to open the player in full screen and change to normal mode pass as false;
     *
     * @param fs
     */
    public void setFullScreen(boolean fs) {
        if (null != playerView) {
            playerView.setFullScreen(fs);
        }
    }

    public void setFullscreenVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setFullScreenVisible(visible);
        }
    }

    public void setHDVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setHdButtonVisible(visible);
        }
    }

    public void setIconsColor(String color) {
        // Color.parseColor throws on an unparseable string before iconsColor changes.
        int parsedColor = iconsColor = Color.parseColor(color);
        if (playerView != null) {
            playerView.applyTint(parsedColor);
        }
    }

    public void setIsVrVideo(boolean isVrVideo){

        // Static, so the choice applies to every instance's next prepare2.
        InstaPlayView.isVrVideo = isVrVideo;
    }

    public void setLanguageVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setAudioTrackButtonVisible(visible);
        }
    }

    public void setMarkerColor(@ColorInt int color) {
        if (playerView != null) {
            playerView.setMarkerColor(color);
        }
    }

    public void setMarkerWidth(int width) {
        if (playerView != null) {
            playerView.setMarkerWidth(width);
        }
    }

    public void setMediaItem(MediaItem2 item) {
        // A null item is ignored and the previous item kept.
        if (item != null) {
            mediaItem = item;
        }
    }

    /**
     * Set Mute Mode
     */
    public void setMute(boolean mute) {
        // muted is stored first so the ready-and-playing state can reapply it after the player
        // restarts.
        this.muted = mute;
        setAudioState(mute);
    }

    public void setMuteVisible(boolean visible) {
        if (playerView != null) {
            playerView.setMuteButtonVisible(visible);
        }
    }

    /**
     * Set Noisy Receiver. for Headphone.
     * When the player is playing and headphones are unplugged player
     * will pause.
     */
    public void setNoisyReceiver(boolean noisyReceiver) {
        // Static, so this affects every instance; see noisyReceiverEnabled.
        noisyReceiverEnabled = noisyReceiver;
    }

    public void setPlayPauseVisible(boolean visible) {
        if (playerView != null) {
            playerView.setPlayButtonVisible(visible);
        }
    }

    public void setPlayerSkin(int skin) {
        // Sets a static layout resource on PlayerControlsView rather than on one view.
        PlayerControlsView.setLayoutResId(skin);
    }

    public void setQualityVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setVideoTrackButtonVisible(visible);
        }
    }

    public void setResizeMode(int resizeMode) {
        // Does nothing before prepare2 has built the wrapper.
        if (exoPlayer != null) {
            exoPlayer.setResizeMode(resizeMode);
        }
    }

    public void setRewindByTime(long rewindByTime) {
        this.rewindByTime = rewindByTime;
    }

    public void setRewindVisible(boolean visible) {
        if (playerView != null) {
            playerView.setRewindVisible(visible);
        }
    }

    public void setSeekBarVisibility(boolean visible) {
        if (playerView != null) {
            playerView.setSeekBarVisible(visible);
        }
    }

    public void setSubtitleBottomPadding(float padding) {
        if (exoPlayer != null) {
            exoPlayer.setSubtitleBottomPadding(padding);
        }
    }

    public void setThumbnailImage(Drawable drawable) {
        // A null drawable clears the controls thumbnail but leaves the static thumbnailDrawable in
        // place for later initUI calls.
        if (drawable != null) {
            thumbnailDrawable = drawable;
            if (playerView != null) {
                playerView.setThumbnail(drawable);
            }
        } else {
            if (playerView != null) {
                playerView.setThumbnail(null);
            }
        }
    }

    public void setVideoQualitysForFiltering(int[] qualities) {
        // Ignored unless controls exist and qualities is non-empty; qualities must be non-null.
        if (playerView != null && qualities.length > 0) {
            videoQualityFilter = qualities;
            playerView.setExcludedVideoHeights(qualities);
        }
    }

    public void setVideoTrack(String trackId) {
        // Same checks as setAudioTrack, for the video track.
        if (trackId != null && trackId.length() != 0) {
            if (inAdBreak) {
                return;
            }
            if (exoPlayer != null) {
                exoPlayer.setVideoTrack(trackId);
            }
        } else {
            log("|| Invalid Video TRACK ID");
        }
    }

    //Get the Play state
    public boolean isPlaying2() {
        boolean returnVal = false;
        // Locally this reports playWhenReady, so it is true while buffering with play requested.
        switch (playbackLocation) {
            case LOCAL_DEVICE:

                if (exoPlayer != null) {
                    returnVal = exoPlayer.isPlayWhenReady();
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null) {
                    returnVal = castSession.getRemoteMediaClient().isPlaying();
                }
                break;
            default:
                break;
        }
        return returnVal;
    }

    //Load Remote Media
    public final void loadRemoteMedia(long position, boolean autoPlay) {

        // Returns silently without a session or client. Only when the receiver is not already
        // playing this item's URL is it loaded from position; otherwise the cast icons are
        // refreshed.
        if (castSession == null) return;
        if (null != playerView) {
            playerView.setCasting(Boolean.TRUE);
        }

        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) return;
        if (remoteMediaListener != null) {
            // The status listener is created once and added to the client on every call.
            remoteMediaClient.addListener(remoteMediaListener);
        } else {
            initRemoteListener();
            remoteMediaClient.addListener(remoteMediaListener);
        }

        if (castProgressListener == null) {
            castProgressListener = new RemoteMediaClient.ProgressListener() {
                @Override
                public void onProgressUpdated(long l, long l1) {
                    castProgressMs = l;
                }
            };
        }
        // Removing before adding leaves one registration, which updates castProgressMs every 1000
        // ms.
        remoteMediaClient.removeProgressListener(castProgressListener);
        remoteMediaClient.addProgressListener(castProgressListener, 1000);
        if (!isCastingCurrentMedia()) {
            remoteMediaClient.load(buildMediaInfo(), autoPlay, position);
        } else {
            if (null != playerView) {
                playerView.setCasting(Boolean.TRUE);
                playerView.updateCastPlayIcon();
            }
        }
        Log.d(tag, "loadRemoteMedia: ");
    }

    //Update the Playback Controls
    public final void updateControlsTimeout(boolean showNow) {
        if (!controlsEnabled || exoPlayer == null || playerView == null) {
            return;
        }

        // Controls stay visible unless the player is actively playing
        boolean keepVisible = !(playerState != 1 && playerState != 4 && playerState != 6 && playerState != 7 && isPlaying2());
        // Detects controls pinned open by an earlier call with delay 0, so they are shown again
        // with the new delay once playback resumes.
        boolean visibleWithoutTimeout = playerView.isControlsVisible() && playerView.getControlsHideDelay() <= 0;
        // With playerState 5 and playing, keepVisible is false, so the delay becomes
        // controlsTimeoutMs (5000 by default) and controls show only if showNow or pinned; with
        // playerState 6, delay 0 and controls shown.
        playerView.setControlsHideDelay(keepVisible ? 0 : controlsTimeoutMs);
        if (showNow || keepVisible || visibleWithoutTimeout) {
            playerView.showControls();
        }
    }

    /**
     * * To Call for pausing the player
     *
     * @See play2
     */
    public void pause2() {
        log("|| pause()");
        // Checks run in order: VR player, then ad break, where the ad is paused through adsManager
        // and a resume overlay appears instead of pausing content, then the content player.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (isVrVideo && vrPlayer != null) {
                    vrPlayer.pause();
                    return;
                }
                if (inAdBreak) {
                    adsManager.pause();
                    showTempAdResumeButton();
                    return;
                }

                if (exoPlayer != null) {
                    exoPlayer.pausePlayback();
                }
                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    castSession.getRemoteMediaClient().pause();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Call for playing the media
     * Always Call this when Resume the media.
     * By Pressing Play Buttons in UI
     */
    public void play2() {
        log("|| play()");

        // Ignored while suspended or without audio focus. Then in order: VR player, ad break
        // (resume the ad and remove the overlay), one-time adsManager.init for keyUrl items, then
        // content playback.
        switch (playbackLocation) {
            case LOCAL_DEVICE:
                if (suspended) return;
                if (!requestAudioFocus()) {
                    // Could not gain focus
                    return;
                }
                if (isVrVideo) {
                    if (vrPlayer != null) {
                        vrPlayer.play();
                        return;
                    }
                }
                if (inAdBreak) {
                    if (adsManager != null) {
                        adsManager.resume();
                        removeTempAdView();
                        return;
                    }
                }

                if (mediaItem != null) {
                    if (mediaItem.keyUrl != null && mediaItem.keyUrl.length() > 0 && !streamInitialized) {
                        if (adsManager != null && !focusRequired) {
                            adsManager.init();
                        }
                        streamInitialized = true;
                    }
                }

                if (exoPlayer != null) {
                    exoPlayer.startPlayback();
                }

                break;
            case CAST_DEVICE:
                if (castSession != null && castSession.isConnected()) {
                    // A receiver that is neither playing nor paused gets the item loaded from
                    // castProgressMs; otherwise playback resumes on it.
                    if (!castSession.getRemoteMediaClient().isPlaying() && !castSession.getRemoteMediaClient().isPaused()) {
                        loadRemoteMedia(castProgressMs, true);
                    } else {
                        castSession.getRemoteMediaClient().play();
                    }
                }
                break;
            default:
                break;
        }

    }

    public void setIconsColor(int colorRes) {
        int color;
        // From API 23 the theme-aware getColor resolves the resource.
        if (Build.VERSION.SDK_INT >= 23) {
            color = context.getResources().getColor(colorRes, context.getTheme());
        } else {
            color = context.getResources().getColor(colorRes);
        }
        iconsColor = color;
        if (playerView != null) {
            playerView.applyTint(color);
        }
    }

    //Method for getting VERSION
    public String getVersion() {
        return "5.1.11";
    }

    /**
     * Snapshot of control visibility flags carried across reload; all default to true.
     */
    public class PlaybackSettings {

        public boolean fullscreenVisible = true;
        public boolean qualityVisible = true;
        public boolean languageVisible = true;
        public boolean captionVisible = true;
        public boolean bufferVisible = true;
        public boolean errorMsgVisible = true;
        public boolean seekBarVisible = true;
        public boolean currentProgVisible = true;
        public boolean durationTimeVisible = true;
        public boolean rewindVisible = true;
        public boolean forwardTimeVisible = true;
        public boolean hdVisible = true;

    }

    // Retries playback once the network comes back after a source error
    public class NetworkChangeReceiver extends BroadcastReceiver {

        /**
         * Returns false when there is no connectivity service or no active network.
         */
        public boolean isConnected(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } else {
                activeNetworkInfo = null;
            }
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Retries only when connected and the last error code is 5: it clicks the controls'
            // play button, resets the code and unregisters this receiver; other broadcasts only
            // log.
            if (isConnected(context) && lastErrorCode == 5 && playerView != null) {
                playerView.playImageView.performClick();
                lastErrorCode = -1;
                stopNetworkReceiver();
            }
            Log.e("NetworkChangeReceiver", "onReceive: " + isConnected(context));
        }
    }

    /**
     * Serves as loader listener, ad error listener and ad event listener for whichever manager is
     * active.
     */
    public class AdsListener implements AdsLoader.AdsLoadedListener, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {

        @Override
        public void onAdError(AdErrorEvent event) {
            log("|| Ad Error: Code" + event.getError().getErrorCode().name() + " Message :" + event.getError().getMessage());
            // IMA error codes are mapped to AdErrorCode by name, so a name missing from that enum
            // makes valueOf throw. After notifying, play2 resumes content.
            for (AdListener2 listener : adListeners) {
                listener.onAdError2(AdErrorCode.valueOf(event.getError().getErrorCode().name()), event.getError().getMessage());
            }
            play2();
        }

        @Override
        public void onAdEvent(AdEvent event) {
            log("|| OnAdEvent: " + event.getType().name());
            // Each event is forwarded by name; the progress-related types also report the ad's
            // current time and duration from adsManager.
            if (adListeners != null) {
                for (AdListener2 listener : adListeners) {
                    listener.onAdEvent2(AdEventType.valueOf(event.getType().name()));
                    switch (event.getType()) {
                        case LOADED:
                        case FIRST_QUARTILE:
                        case MIDPOINT:
                        case PAUSED:
                        case RESUMED:
                        case STARTED:
                        case THIRD_QUARTILE:
                            if (adsManager != null) {
                                VideoProgressUpdate adProgress = adsManager.getAdProgress();
                                if (adProgress != null) {
                                    listener.onAdProgress(adProgress.getCurrentTime(), adProgress.getDuration());
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // Branches key on the event type's ordinal: 19 starts the ads manager, 0 destroys it,
            // 5 pauses content, shows the ad container and sets inAdBreak, 6 clears inAdBreak and
            // resumes content, 20 is ignored, others are logged.
            switch (event.getType().ordinal()) {
                case 19:
                    if (adsManager != null) {
                        adsManager.start();
                    }
                    break;
                case 0:
                    if (adsManager != null) {
                        adsManager.destroy();
                        adsManager = null;
                    }
                    break;
                case 5:
                    pause2();
                    adContainer.setVisibility(VISIBLE);
                    inAdBreak = true;
                    break;
                case 6:
                    inAdBreak = false;
                    play2();
                    break;
                case 20:
                    break;
                default:
                    log("|| OnAdEvent: " + event.getType().name());
                    break;
            }
        }

        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
            log("||| On1AdsManagerLoaded");
            // preferOffline items take the stream path, with a fresh listener on the stream
            // manager; all others take the ads manager path.
            if (mediaItem.preferOffline) {
                adEventListener = new AdsListener();
                streamManager = event.getStreamManager();
                streamManager.addAdErrorListener(adEventListener);
                streamManager.addAdEventListener(adEventListener);
                streamManager.init();
            } else {
                adsManager = event.getAdsManager();
                adsManager.addAdErrorListener(adEventListener);
                adsManager.addAdEventListener(adEventListener);
                // The manager starts at once when focusRequired or adRequested; otherwise play2 or
                // togglePlay initialize it on the first play.
                if (focusRequired) {
                    adsManager.init();
                } else if (adRequested) {
                    adsManager.init();
                }
                // Cue points in seconds are rounded and non-positive ones skipped: [0.0, 300.4,
                // 600.6] adds 300 and 601.
                List<Float> adCuePoints = adsManager.getAdCuePoints();
                for (int i = 0; i < adCuePoints.size(); i++) {
                    int round = Math.round(adCuePoints.get(i).floatValue());
                    if (round > 0) {
                        cuePoints.add(round);
                    }
                }
                if (playerView != null) {
                    playerView.setSeekDots(cuePoints);
                }
            }
        }
    }

    public class VrListener implements VrPlayer.PlaybackListener {
    }

    /**
     * Receives wrapper callbacks: track events go to trackListeners, and playback states become
     * playerState codes reported to playbackListeners.
     */
    public class PlayerListener implements ExoPlayerWrapper.TrackListener {

        @Override
        public void onAudioTrackSelected(app.media.model.MediaItem2 item) {
            if (null != trackListeners) {
                for (TrackListener listener : trackListeners) {
                    listener.onAudioTrackChanged(item);
                }
            }
        }

        @Override
        public void onVideoTrackSelected(MediaSettings item) {
            if (null != trackListeners) {
                for (TrackListener listener : trackListeners) {
                    listener.onVideoTrackChanged(item);
                }
            }
        }

        @Override
        public void onAudioTracksChanged(List<app.media.model.MediaItem2> items) {
            if (null != trackListeners) {
                for (TrackListener listener : trackListeners) {
                    listener.onAudioTracksAvailable(items);
                }
            }
        }

        @Override
        public void onCaptionTracksChanged(List<ContentItem> items) {
            if (null != trackListeners) {
                for (TrackListener listener : trackListeners) {
                    listener.onCaptionTracksAvailable(items);
                }
            }
        }

        @Override
        public void onVideoTracksChanged(List<MediaSettings> items) {
            if (null != trackListeners) {
                for (TrackListener listener : trackListeners) {
                    listener.onVideoTracksAvailable(items);
                }
            }
        }

        @Override
        public void onCaptionTrackSelected(ContentItem item) {
            if (null != trackListeners) {
                for (TrackListener listener : trackListeners) {
                    listener.onCaptionTrackChanged(item);
                }
            }
        }

        @Override
        public void onDurationChanged(long durationInSeconds) {
            log("|| onTimeInfo MediaType >> " + mediaType);
            // Only CONTENT media is reported; the callback's argument is not used and the duration
            // is read again from the wrapper in ms.
            switch (mediaType) {
                case CONTENT:
                    if (null != playbackListeners) {
                        long dur = 0;
                        if (exoPlayer != null) {
                            dur = exoPlayer.getDuration2();
                        }
                        log("   || Media Duration : " + dur);
                        for (PlaybackListener listener : playbackListeners) {
                            if (exoPlayer != null) {
                                listener.onDurationChanged(dur);
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPositionDiscontinuity2() {
            log("|| onPositionChanged MediaType >> " + mediaType);
            switch (mediaType) {
                case CONTENT:
                    if (null != playbackListeners) {
                        for (PlaybackListener listener : playbackListeners) {
                            if (exoPlayer != null) {
                                // The previous position is lastPositionMs from the last seekPlayer
                                // call, not necessarily the start of this discontinuity.
                                listener.onPositionChanged(lastPositionMs, exoPlayer.getCurrentPosition());
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            log("|| onError MediaType >> " + mediaType + ": " + errorCode + " MSG :" + errorMessage);
            switch (mediaType) {
                case CONTENT:
                    // pendingPrepare makes the next seekTo prepare again; code 5 also registers
                    // the network receiver so playback retries when connectivity returns.
                    pendingPrepare = true;
                    if (errorCode == 5) {
                        try {
                            context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        InstaPlayView.lastErrorCode = errorCode;
                    }
                    // Error listeners are told first, then every listener gets state 7.
                    playerState = 7; // error
                    if (null != playbackListeners) {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onError2(errorCode, errorMessage);
                        }
                    }
                    if (null != playbackListeners) {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onStateChanged(playerState);
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            log("|| onPlayerStateChanged : " + playbackState + " MediaType >> " + mediaType);
            switch (mediaType) {
                case CONTENT: {
                    switch (playbackState) {
                        case ExoPlayer.STATE_IDLE:
                            // Idle does not overwrite the error state 7, and becomes 1 only when
                            // play was not requested.
                            if (playerState != 7) {
                                if (exoPlayer != null && !exoPlayer.isPlayWhenReady()) {
                                    playerState = 1; // idle
                                }
                            }
                            break;
                        case ExoPlayer.STATE_BUFFERING:
                            playerState = 2; // buffering
                            if (null != playbackListeners) {
                                for (PlaybackListener listener : playbackListeners) {
                                    listener.onBuffering();
                                }
                            }
                            break;
                        case ExoPlayer.STATE_READY:
                            if (exoPlayer != null) {
                                // Playing sets state 5; mute is reapplied and controls reset once
                                // per registered listener.
                                if (exoPlayer.isPlayWhenReady()) {
                                    playerState = 5; // playing
                                    if (null != playbackListeners) {
                                        for (PlaybackListener listener : playbackListeners) {
                                            listener.onPlaying();
                                            if (muted) {
                                                setMute(muted);
                                            }
                                            resetControls();
                                        }
                                    }
                                } else {
                                    if (exoPlayer != null) {
                                        // Ready without play: from idle or buffering it becomes
                                        // idle (2 goes to 1, onIdle); from playing it becomes
                                        // paused (5 goes to 6, onPaused); other states stay
                                        // unchanged.
                                        if ((playerState == 1 || playerState == 2) &&
                                                !exoPlayer.isPlayWhenReady()) {
                                            playerState = 1; // idle
                                            if (null != playbackListeners) {
                                                for (PlaybackListener listener : playbackListeners) {
                                                    if (null != listener) {
                                                        listener.onIdle();
                                                    }
                                                }
                                            }
                                        } else if (playerState == 5 &&
                                                !exoPlayer.isPlayWhenReady()) {
                                            playerState = 6; // paused
                                            if (null != playbackListeners) {
                                                for (PlaybackListener listener : playbackListeners) {
                                                    if (null != listener) {
                                                        listener.onPaused();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            break;
                        case ExoPlayer.STATE_ENDED:
                            // Ended sets state 4 and tells the ads loader the content completed
                            // before listeners hear onCompleted.
                            playerState = 4; // completed
                            if (null != adsLoader) {
                                adsLoader.contentComplete();
                            }
                            if (null != playbackListeners) {
                                for (PlaybackListener listener : playbackListeners) {
                                    listener.onCompleted();
                                }
                            }
                            break;
                        default:
                            break;
                    }

                    // onStateChanged fires after every callback with the current code, even when
                    // the code did not change.
                    if (playbackListeners != null) {
                        for (PlaybackListener listener : playbackListeners) {
                            listener.onStateChanged(playerState);
                        }
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    // Forwards events from the player controls to the registered UI listeners
    public class UiEventListener implements UiListener {

        @Override
        public void onUiReplay() {
            log("|| OnUIReplay");
            if (uiListeners != null) {
                for (UiListener listener : uiListeners) {
                    listener.onUiReplay();
                }
            }
        }

        @Override
        public void onUiFullScreen() {
            log("|| OnUIFullScreen");
            if (uiListeners != null) {
                for (UiListener listener : uiListeners) {
                    listener.onUiFullScreen();
                }
            }
        }

        @Override
        public void onUiPause() {
            log("|| OnUIPause");
            if (uiListeners != null) {
                for (UiListener listener : uiListeners) {
                    listener.onUiPause();
                }
            }
        }

        @Override
        public void onUiSeek() {
            log("|| OnUISeek");
            if (uiListeners != null) {
                for (UiListener listener : uiListeners) {
                    listener.onUiSeek();
                }
            }
        }

        @Override
        public void onUiPlay() {
            log("|| OnUIPlay");
            if (uiListeners != null) {
                for (UiListener listener : uiListeners) {
                    listener.onUiPlay();
                }
            }
        }

        @Override
        public void onUiSettingsOpened() {
            if (uiListeners != null) {
                for (UiListener listener : uiListeners) {
                    listener.onUiSettingsOpened();
                }
            }
        }

        @Override
        public void onUiBackPressed() {
            if (uiListeners != null) {
                for (UiListener listener : uiListeners) {
                    listener.onUiBackPressed();
                }
            }
        }

        @Override
        public void onUiVisibilityChanged(boolean isVisible) {
        }
    }

    /**
     * Selects which target every location-aware command and getter acts on.
     */
    public enum PlaybackLocation {
        LOCAL_DEVICE,
        CAST_DEVICE
    }

    /**
     * Only CONTENT states and errors are reported by PlayerListener.
     */
    public enum MediaType {
        CONTENT,
        AD
    }

    /**
     * Ad callbacks with IMA types converted to this class's enums.
     */
    public interface AdListener2 {

        void onAdProgress(float currentTime, float duration);

        void onAdError2(AdErrorCode errorCode, String errorMessage);

        void onAdEvent2(AdEventType type);
    }

    public interface TrackListener {

        void onVideoTrackChanged(MediaSettings track);

        void onVideoTracksAvailable(List<MediaSettings> tracks);

        void onAudioTrackChanged(app.media.model.MediaItem2 track);

        void onAudioTracksAvailable(List<app.media.model.MediaItem2> tracks);

        void onCaptionTrackChanged(ContentItem track);

        void onCaptionTracksAvailable(List<ContentItem> tracks);
    }

    /**
     * onStateChanged receives the playerState codes 1, 2, 4, 5, 6 and 7.
     */
    public interface PlaybackListener {

        void onDurationChanged(long duration);

        void onPositionChanged(long previousPositionMs, long currentPositionMs);

        void onPlaying();

        void onPaused();

        void onCompleted();

        void onBuffering();

        void onIdle();

        void onStateChanged(int state);

        void onError2(int errorCode, String errorMsg);

        void onMuteChanged(boolean isMuted);

        void onCastConnected();

        void onCastDisconnected();
    }

    public interface UiListener {

        void onUiFullScreen();

        void onUiPause();

        void onUiSeek();

        void onUiPlay();

        void onUiReplay();

        void onUiSettingsOpened();

        void onUiBackPressed();

        void onUiVisibilityChanged(boolean isVisible);
    }

    /**
     * Ad Error Codes
     */
    public enum AdErrorCode {
        /**
         * Constant names must match IMA's error code names, since onAdError converts with valueOf.
         */
        INTERNAL_ERROR,
        VAST_MALFORMED_RESPONSE,
        UNKNOWN_AD_RESPONSE,
        VAST_LOAD_TIMEOUT,
        VAST_TOO_MANY_REDIRECTS,
        VIDEO_PLAY_ERROR,
        VAST_MEDIA_LOAD_TIMEOUT,
        VAST_LINEAR_ASSET_MISMATCH,
        OVERLAY_AD_PLAYING_FAILED,
        OVERLAY_AD_LOADING_FAILED,
        VAST_NONLINEAR_ASSET_MISMATCH,
        COMPANION_AD_LOADING_FAILED,
        UNKNOWN_ERROR,
        VAST_EMPTY_RESPONSE,
        FAILED_TO_REQUEST_ADS,
        VAST_ASSET_NOT_FOUND,
        ADS_REQUEST_NETWORK_ERROR,
        INVALID_ARGUMENTS,
        PLAYLIST_NO_CONTENT_TRACKING
    }

    public enum AdEventType {
        /**
         * Constant names must match IMA's event type names, since onAdEvent converts with valueOf.
         */
        ALL_ADS_COMPLETED,
        CLICKED,
        COMPLETED,
        CUEPOINTS_CHANGED,
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        FIRST_QUARTILE,
        LOG,
        AD_BREAK_READY,
        MIDPOINT,
        PAUSED,
        RESUMED,
        SKIPPED,
        STARTED,
        TAPPED,
        ICON_TAPPED,
        THIRD_QUARTILE,
        LOADED,
        AD_PROGRESS,
        AD_BREAK_STARTED,
        AD_BREAK_ENDED,
        AD_BUFFERING,
        AD_PERIOD_STARTED,
        AD_PERIOD_ENDED,
        AD_BREAK_FETCH_ERROR,
        SKIPPABLE_STATE_CHANGED
    }
}
