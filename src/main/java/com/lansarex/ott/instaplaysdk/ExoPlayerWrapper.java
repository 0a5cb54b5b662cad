/*
 * Wraps an ExoPlayer 2 SimpleExoPlayer for the SDK. It builds a media source from an
 * InstaMediaItem, drives playback, lists the audio, video and caption tracks as SDK track objects,
 * and lets callers pick a track by a three-digit ID. Callers must call createPlayerView and
 * setMedia before initializePlayer, because that method attaches the player to the view and reads
 * the item's URI and the data-source factory that setMedia prepared. One inner listener receives
 * player and media-source events and forwards them, translated, to the registered EventListener.
 * Its format-change handler also stores the current audio and video formats, which getTracks uses
 * to filter audio tracks by group.
 */
package com.lansarex.ott.instaplaysdk;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.lansarex.ott.instaplaysdk.encryptedmedia.EncryptedDataSourceFactory;
import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds at most one player at a time. The playback and query methods check for a player and do
 * nothing, or return zero, false or an empty list, when none exists.
 */
class ExoPlayerWrapper {

    // Tracks types
    protected static final int TRACK_TYPE_AUDIO = 1;
    /**
     * These values equal ExoPlayer's C.TRACK_TYPE_AUDIO, VIDEO and TEXT constants, so they can be
     * compared directly with the results of getRendererType and used as the trackType argument of
     * getTracks.
     */
    protected static final int TRACK_TYPE_VIDEO = 2;
    protected static final int TRACK_TYPE_TEXT = 3;

    /**
     * The constructor overwrites this with the class name plus a per-instance hash suffix, so log
     * lines from different wrappers can be told apart.
     */
    private String TAG = "ExoWrapper";

    /**
     * Only the factory that matches the item's isEncrypted flag is built in setMedia, and
     * buildMediaSource reads only that one. The other factory keeps whatever value it had before.
     */
    private DataSource.Factory mMediaDataSourceFactory;
    private DataSource.Factory mMediaEncryptedDataSourceFactory;

    // Core Player
    private SimpleExoPlayer mPlayer;
    /**
     * A new selector is created with each player. getTracks and the set*Track methods read its
     * current mapped track info, which stays null until the player has mapped tracks to renderers.
     */
    private DefaultTrackSelector trackSelector;
    /**
     * The same object is registered on the player and cast to the media source's event-listener
     * types in buildMediaSource, so it must exist before a media source is built.
     */
    private ExoPlayer.EventListener mEventListener;
    /**
     * Receives the translated events. It may be null, and every forward checks for that first.
     */
    private EventListener mEventWrapperListener;

    /**
     * Created by createPlayerView. initializePlayer and releasePlayer dereference it without a
     * null check.
     */
    private SimpleExoPlayerView mSimpleExoPlayerView;

    /**
     * Static, so every wrapper and every rebuilt player shares the same bandwidth estimate. That
     * estimate feeds adaptive video selection and the HTTP data sources built with
     * useBandwidthMeter set to true.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    /**
     * These hold IDs in the "ijk" form built by getTracks. The video ID becomes "Auto" when more
     * than one video track is selected at once.
     */
    private String mCurrentAudioTrack = null;
    private String mCurrentVideoTrack = null;
    private String mCurrentCaptionsTrack = null;

    /**
     * Set to true when the player reports tracks. It is reset to false whenever a player is built
     * or released.
     */
    private boolean areTracksAvailable = false;

    /**
     * The audio and video formats are updated by onDownstreamFormatChanged. getTracks also updates
     * the audio format for the selected audio track. Both are cleared whenever the player is
     * rebuilt or released.
     */
    private Format mCurrentVideoFormat = null;
    private Format mCurrentAudioFormat = null;
    private Format mCurrentCaptionFormat = null;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that set them.
        // This manager becomes the process-wide default in the constructor, so it also applies to
        // the HTTP data sources.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private InstaMediaItem mMediaItem = null;
    private Context mContext = null;
    /**
     * The no-argument Handler binds to the looper of the thread running the constructor. Media
     * sources post their events through it, so the inner listener runs on that thread.
     */
    private Handler mainHandler;
    /**
     * Built in setMedia before either data-source factory, because both factory builders read it.
     */
    private String mUserAgent;

    /**
     * The SDK-side callback contract. Track lists and changed tracks arrive as SDK track objects,
     * and errors arrive as an integer code plus a message from onPlayerError or the extractor
     * load-error callback.
     */
    protected interface EventListener {

        /**
         * Receives the player's duration in milliseconds, sent only when it is non-negative.
         */
        void onTimeInfo(long timestamp);
        /**
         * The int is the wrapper's own error code, not an ExoPlayer type. It is -1 when no case
         * matched, and the message can then be null.
         */
        void onError(int i, String string);
        void onPositionChanged();
        void OnAudioTracks(List<AudioTrack> tracks);
        void OnAudioTrackChanged(AudioTrack audioTrack);
        void OnVideoTracks(List<VideoTrack> tracks);
        void OnVideoTrackChanged(VideoTrack videoTrack);
        void OnCaptionTracks(List<CaptionTrack> tracks);
        void OnCaptionTrackChanged(CaptionTrack captionTrack);
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    /**
     * Installs the shared cookie manager as the JVM-wide default unless it already is the default.
     * Any other handler set elsewhere in the process is replaced.
     */
    protected ExoPlayerWrapper(Context ctx) {
        mContext = ctx;
        mainHandler = new Handler();

        // Example: an instance whose hashCode is 255 gets the TAG "ExoPlayerWrapper@ff".
        String lSuffix = "@" + Integer.toHexString(hashCode());
        TAG = ExoPlayerWrapper.class.getSimpleName() + lSuffix;

        if(CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
    }

    /**
     * Must run before initializePlayer. The view fills its parent and hides ExoPlayer's built-in
     * controls, so playback is driven only through this wrapper's methods.
     */
    protected SimpleExoPlayerView createPlayerView() {
        mSimpleExoPlayerView = new SimpleExoPlayerView(mContext);
        FrameLayout.LayoutParams  lLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mSimpleExoPlayerView.setLayoutParams(lLayoutParams);
        mSimpleExoPlayerView.setUseController(false);
        return mSimpleExoPlayerView;
    }

    /**
     * Builds a fresh player each time. It clears the stored track state, releases any existing
     * player, creates a new selector and player, binds them to the view, and prepares the media
     * source for the item set by setMedia.
     */
    protected void initializePlayer(boolean lPlayWhenReady) {
        mCurrentAudioFormat = null;
        mCurrentVideoFormat = null;
        mCurrentCaptionFormat = null;
        areTracksAvailable = false;
        if (mPlayer != null) {
            releasePlayer();
        }

        // This is always true at this point, because any earlier player was just released and
        // nulled.
        if (mPlayer == null) {
            // Adaptive selection lets the video renderer switch among the tracks of a group using
            // the shared bandwidth estimate, until a fixed override is set through setTrack.
            TrackSelection.Factory lFixedTrackSelectionFactory = new AdaptiveVideoTrackSelection.Factory(BANDWIDTH_METER);
            trackSelector = new DefaultTrackSelector(lFixedTrackSelectionFactory);
            // No DRM session manager is passed, and extension renderer mode 0 adds no extension
            // renderers.
            mPlayer = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector, new DefaultLoadControl(), null, 0);
            mSimpleExoPlayerView.setPlayer(mPlayer);
            mSimpleExoPlayerView.getSubtitleView().setVisibility(View.VISIBLE);
            // The listener must be created before buildMediaSource below, which passes the same
            // object to the media source as its event listener.
            mEventListener = new ExoPlayerEventListener();
            mPlayer.addListener(mEventListener);

            // Set before prepare, so when true playback starts as soon as enough data is buffered.
            mPlayer.setPlayWhenReady(lPlayWhenReady);
            MediaSource mediaSource = buildMediaSource(mMediaItem.mediaUri, null);
            // Both flags are true, so playback starts from the default position with no state
            // carried over from any earlier source.
            mPlayer.prepare(mediaSource, true, true);
        }
    }

    protected void setEventListener(EventListener lEventListener) {
        mEventWrapperListener = lEventListener;
    }

    /**
     * Must be called before initializePlayer. The user agent is built first because the factory
     * builders read it.
     */
    protected void setMedia(InstaMediaItem lMediaItem) {
        mMediaItem = lMediaItem;

        mUserAgent = Util.getUserAgent(mContext, "InstaPlay Android SDK");
        if (mMediaItem.isEncrypted) {
            mMediaEncryptedDataSourceFactory = buildEncryptedDataSourceFactory(true);
        } else {
            mMediaDataSourceFactory = buildDataSourceFactory(true);
        }
    }

    /**
     * play, pause and togglePlay only change playWhenReady. Actual playback still waits for
     * buffering to finish.
     */
    protected void play() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(true);
        }
    }

    protected void pause() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(false);
        }
    }

    protected void togglePlay() {
        if (mPlayer != null) {
            mPlayer.setPlayWhenReady(!mPlayer.getPlayWhenReady());
        }
    }

    /**
     * Reports the requested state, not the actual one. It returns true while buffering or after
     * the media has ended, as long as play was requested.
     */
    protected boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.getPlayWhenReady();
        }
        return false;
    }

    /**
     * Releases the player instead of pausing it, so initializePlayer must run again before play
     * has any effect.
     */
    protected void stop() {
        if (mPlayer != null) {
            releasePlayer();
        }
    }

    /**
     * The view is detached before the player is stopped and released. The listener is removed and
     * all track state is cleared afterwards, so no stale format remains for the next player.
     */
    protected void releasePlayer() {
        if (mPlayer != null) {
            setCaptionTrack("disable");
            mSimpleExoPlayerView.setPlayer(null);
            mPlayer.stop();
            mPlayer.release();
            mPlayer.removeListener(mEventListener);
            mEventListener = null;
            mPlayer = null;
            mCurrentAudioFormat = null;
            mCurrentVideoFormat = null;
            mCurrentCaptionFormat = null;
            areTracksAvailable = false;
        }
    }

    /**
     * Wraps a plain HTTP factory in EncryptedDataSourceFactory with the item's key and IV, so
     * every byte the extractor reads passes through that factory first.
     */
    private DataSource.Factory buildEncryptedDataSourceFactory(boolean useBandwidthMeter) {
        // When the flag is false, neither the HTTP source nor the wrapper reports transfers to the
        // shared bandwidth meter.
        DefaultBandwidthMeter lBandwidthMeter = useBandwidthMeter ? BANDWIDTH_METER : null;
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(mUserAgent, lBandwidthMeter);
        return new EncryptedDataSourceFactory(mContext, lBandwidthMeter, dataSourceFactory, mMediaItem.encKey, mMediaItem.encIV);
    }

    /**
     * DefaultDataSourceFactory hands http and https URIs to the given HTTP factory and serves
     * other URI schemes itself, such as file and content.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        DefaultBandwidthMeter lBandwidthMeter = useBandwidthMeter ? BANDWIDTH_METER : null;
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(mUserAgent, lBandwidthMeter);
        return new DefaultDataSourceFactory(mContext, lBandwidthMeter, dataSourceFactory);
    }

    /**
     * Encrypted items skip content-type detection and are always read as a single progressive file
     * through the encrypted factory. Plain items choose a source type from the file extension.
     */
    private MediaSource buildMediaSource(Uri uri, String withExtension) {
        if (mMediaItem.isEncrypted) {
            return new ExtractorMediaSource(uri, mMediaEncryptedDataSourceFactory,
                    new DefaultExtractorsFactory(), mainHandler, (ExtractorMediaSource.EventListener) mEventListener);
        } else {
            // A non-empty withExtension is used in place of the URI, for example "mpd" becomes
            // ".mpd" and gives TYPE_DASH. Otherwise the last path segment is used, for example
            // "master.m3u8" gives TYPE_HLS and "movie.mp4" gives TYPE_OTHER. initializePlayer
            // always passes null.
            int type = Util.inferContentType(!TextUtils.isEmpty(withExtension) ? "." + withExtension : uri.getLastPathSegment());
            switch (type) {
                case C.TYPE_SS:
                    // For SmoothStreaming and DASH, the manifest is loaded through a factory built
                    // without the bandwidth meter. The media chunks use mMediaDataSourceFactory,
                    // which was built with the meter, so only chunk downloads affect the bandwidth
                    // estimate.
                    return new SsMediaSource(uri, buildDataSourceFactory(false),
                            new DefaultSsChunkSource.Factory(mMediaDataSourceFactory), mainHandler, (AdaptiveMediaSourceEventListener) mEventListener);
                case C.TYPE_DASH:
                    return new DashMediaSource(uri, buildDataSourceFactory(false),
                            new DefaultDashChunkSource.Factory(mMediaDataSourceFactory), mainHandler, (AdaptiveMediaSourceEventListener) mEventListener);
                case C.TYPE_HLS:
                    return new HlsMediaSource(uri, mMediaDataSourceFactory, mainHandler, (AdaptiveMediaSourceEventListener) mEventListener);
                case C.TYPE_OTHER:
                    return new ExtractorMediaSource(uri, mMediaDataSourceFactory,
                            new DefaultExtractorsFactory(), mainHandler, (ExtractorMediaSource.EventListener) mEventListener);
                // Any content type other than the four handled above throws, and nothing is
                // prepared.
                default:
                {
                    throw new IllegalStateException("Unsupported type: " + type);
                }
            }
        }
    }

    /**
     * Returns the player's value, which ExoPlayer reports as C.TIME_UNSET while the duration is
     * still unknown. Returns 0 when no player exists.
     */
    protected long getDuration() {
        if (mPlayer != null) {
            return mPlayer.getDuration();
        }
        return 0;
    }

    protected long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    protected void seekTo(long timeMillis) {
        if (mPlayer != null) {
            mPlayer.seekTo(timeMillis);
        }
    }

    public long getBufferedPosition() {
        if (mPlayer != null) {
            return mPlayer.getBufferedPosition();
        }
        return 0;
    }

    /**
     * Returns the first format in the renderer's groups that the current selection includes. If
     * none is selected, it returns the last format scanned. If the renderer has no groups, it
     * returns null. Both the mapped info and the player must be present.
     */
    private Format getActiveAudioFormat(int lRender) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        TrackSelectionArray selections = mPlayer.getCurrentTrackSelections();
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(lRender);
        TrackSelection selection = selections.get(lRender);
        Format active = null;
        for (int j = 0; j < groups.length; j++) {
            TrackGroup group = groups.get(j);
            for (int k = 0; k < group.length; k++) {
                active = group.getFormat(k);
                if (getTrackStatus(selection, group, k)) {
                    return active;
                }
            }
        }
        return active;
    }

    /**
     * The list holds AudioTrack, VideoTrack or CaptionTrack objects depending on the type. No
     * audio group filter is applied beyond what getTracks derives itself.
     */
    protected List getTracks(int lTrackType) {
        return getTracks(lTrackType, null);
    }

    /**
     * Walks every renderer of the requested type and every track in each of its groups, builds an
     * SDK track object per track, and records which track is currently selected. lAudioGroupID,
     * when non-null, limits audio results to that group.
     */
    private List getTracks(int lTrackType, String lAudioGroupID) {

        // Before the first player is built, and before tracks are mapped, there is nothing to
        // list, so an empty immutable list is returned.
        if(trackSelector == null) {
            return Collections.emptyList();
        }

        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo == null) {
            return Collections.emptyList();
        }

        List<AudioTrack> lAudioTracks = new ArrayList<AudioTrack>();
        List<VideoTrack> lVideoTracks = new ArrayList<VideoTrack>();
        List<CaptionTrack> lCaptionTracks = new ArrayList<CaptionTrack>();

        if (mPlayer != null) {
            TrackSelectionArray selections = mPlayer.getCurrentTrackSelections();
            int trackRendersCount = mappedTrackInfo.length;

            int lVideoTrackSize = 0;
            // A null filter is replaced below, on the first audio track, with the group of the
            // renderer's active audio format. Later tracks and renderers in the same call reuse
            // that value.
            String lAudioGroupIdInFormat = lAudioGroupID;

            for (int i = 0; i < trackRendersCount; i++) {
                if (lTrackType == mPlayer.getRendererType(i)) {

                    TrackGroupArray groups = mappedTrackInfo.getTrackGroups(i);
                    TrackSelection selection = selections.get(i);

                    if (groups.length > 0) {
                        for (int j = 0; j < groups.length; j++) {

                            TrackGroup group = groups.get(j);

                            // Example: renderer 1, group 0, track 2 gives the ID "102". An index
                            // of 10 or more makes the ID longer than three characters, and
                            // setTrack only acts on IDs of exactly three characters.
                            for (int k = 0; k < group.length; k++) {

                                // Track ID is renderer index, group index and track index joined together
                                String trackName = "" + i + j + k;
                                Format active = group.getFormat(k);

                                switch (lTrackType) {

                                    case TRACK_TYPE_AUDIO:
                                        if (lAudioGroupIdInFormat == null) {
                                            Format lAudioFormat = getActiveAudioFormat(i);
                                            lAudioGroupIdInFormat = lAudioFormat.groupID;
                                        }
                                        // A selected track also becomes the stored current audio
                                        // track and format, so the downstream-format handler can
                                        // compare its group and language later.
                                        boolean lAudioStatus = getTrackStatus(selection, group, k);
                                        if (lAudioStatus) {
                                            mCurrentAudioTrack = trackName;
                                            mCurrentAudioFormat = active;
                                        }
                                        AudioTrack lAudioTrack = new AudioTrack(trackName, active.language, active.sampleMimeType, active.sampleRate, active.channelCount, active.bitrate, active.groupID, lAudioStatus);
                                        // A track is kept only if its group equals the filter, and
                                        // only when both the filter and the track have a group. If
                                        // either is null, the track is kept unfiltered. Example:
                                        // with filter "A2", tracks in groups "A1" and "A2" give
                                        // only the "A2" track, while a track with no group is
                                        // always kept.
                                        if (lAudioGroupIdInFormat != null && active.groupID != null) {
                                            if (active.groupID != null && active.groupID.equals(lAudioGroupIdInFormat)) {
                                                lAudioTracks.add(lAudioTrack);
                                            }
                                        } else {
                                            lAudioTracks.add(lAudioTrack);
                                        }
                                        break;

                                    case TRACK_TYPE_VIDEO:
                                        // An adaptive selection includes several tracks of a
                                        // group. Once a second selected track is seen, the current
                                        // video ID becomes "Auto" and stays that way for the rest
                                        // of the call.
                                        boolean lTrackStatus = getTrackStatus(selection, group, k);
                                        if (lTrackStatus) {
                                            lVideoTrackSize++;
                                            mCurrentVideoTrack = trackName;
                                        }

                                        if (lVideoTrackSize > 1) {
                                            mCurrentVideoTrack = "Auto";
                                        }

                                        VideoTrack lVideoTrack = new VideoTrack(trackName, active.sampleMimeType, active.codecs, active.bitrate, active.frameRate, active.width, active.height, active.groupID, lTrackStatus);
                                        lVideoTracks.add(lVideoTrack);
                                        break;

                                    case TRACK_TYPE_TEXT:
                                        // The current caption ID is recorded for any selected text
                                        // track, but only WebVTT tracks are put in the returned
                                        // list.
                                        boolean lCaptionStatus = getTrackStatus(selection, group, k);
                                        if (lCaptionStatus) {
                                            mCurrentCaptionsTrack = trackName;
                                        }

                                        if (active.sampleMimeType.equals(MimeTypes.TEXT_VTT)) {
                                            CaptionTrack lCaptionTrack = new CaptionTrack(trackName, active.language, active.sampleMimeType, active.id, lCaptionStatus);
                                            lCaptionTracks.add(lCaptionTrack);
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each call fills only the list that matches its type. Any other type falls through to the
        // video list, which is empty in that case.
        switch (lTrackType) {
            case TRACK_TYPE_AUDIO:
                return lAudioTracks;
            case TRACK_TYPE_VIDEO:
                return lVideoTracks;
            case TRACK_TYPE_TEXT:
                return lCaptionTracks;
        }
        return lVideoTracks;
    }

    /**
     * "Mute" disables the audio renderer. Any other non-null ID is applied as a fixed selection
     * through setTrack, which enables the renderer again.
     */
    protected void setAudioTrack(String audioTrackID) {
        if (mPlayer != null) {
            if (audioTrackID != null) {
                if (audioTrackID.equals("Mute")) {
                    int AudioTrackIndex = 0;
                    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                    if (mappedTrackInfo == null) {
                        return;
                    }
                    TrackSelectionArray selections = mPlayer.getCurrentTrackSelections();
                    if (selections == null) {
                        return;
                    }
                    int trackRendersCount = mappedTrackInfo.length;

                    // If several renderers are audio, the last one found is used. If none is
                    // audio, index 0 is used.
                    for (int i = 0; i < trackRendersCount; i++) {
                        if (TRACK_TYPE_AUDIO == mPlayer.getRendererType(i)) {
                            AudioTrackIndex = i;
                        }
                    }
                    // Disabling the renderer stops audio output. Clearing the overrides means that
                    // a later selection starts from adaptive defaults.
                    trackSelector.setRendererDisabled(AudioTrackIndex, true);
                    trackSelector.clearSelectionOverrides(AudioTrackIndex);

                } else {
                    setTrack(TRACK_TYPE_AUDIO, audioTrackID);
                }
            }
        }
    }

    /**
     * "OFF" disables the last text renderer in the same way that "Mute" disables audio. Any other
     * ID goes through setTrack, which enables the text renderer again and fixes the chosen track.
     */
    protected void setCaptionTrack(String captionTrackID) {
        if (mPlayer != null) {
            if (captionTrackID != null) {
                if (captionTrackID.equals("OFF")) {
                    int CaptionTrackIndex = 0;
                    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                    if (mappedTrackInfo == null) {
                        return;
                    }
                    TrackSelectionArray selections = mPlayer.getCurrentTrackSelections();
                    if (selections == null) {
                        return;
                    }
                    int trackRendersCount = mappedTrackInfo.length;

                    for (int i = 0; i < trackRendersCount; i++) {
                        if (TRACK_TYPE_TEXT == mPlayer.getRendererType(i)) {
                            CaptionTrackIndex = i;
                        }


                    }
                    trackSelector.setRendererDisabled(CaptionTrackIndex, true);
                    trackSelector.clearSelectionOverrides(CaptionTrackIndex);

                } else {
                    setTrack(TRACK_TYPE_TEXT, captionTrackID);
                }
            }
        }
    }

    /**
     * "Auto" removes the overrides on every video renderer, so the adaptive selection made in
     * initializePlayer takes over again. Any other ID fixes a single track through setTrack.
     */
    protected void setVideoTrack(String videoTrackID) {
        if (mPlayer != null && videoTrackID != null) {
            if (videoTrackID.equals("Auto")) {
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo == null) {
                    return;
                }
                TrackSelectionArray selections = mPlayer.getCurrentTrackSelections();
                if (selections == null) {
                    return;
                }
                int trackRendersCount = mappedTrackInfo.length;

                for (int i = 0; i < trackRendersCount; i++) {
                    if (TRACK_TYPE_VIDEO == mPlayer.getRendererType(i)) {
                        trackSelector.clearSelectionOverrides(i);
                    }
                }
            } else {
                setTrack(TRACK_TYPE_VIDEO, videoTrackID);
            }
        }
    }

    /**
     * Parses an ID built by getTracks back into renderer index i, group index j and track index k.
     * It then pins that single track with a fixed override on renderer i and enables the renderer.
     * lTrackType is not used to choose the renderer; the first digit alone decides it.
     */
    private void setTrack(int lTrackType, String lSetTrack) {
        if (lSetTrack != null && lSetTrack.length() == 3) {
            // For the characters '0' to '9', getNumericValue returns the digit itself, so "102"
            // gives i = 1, j = 0 and k = 2.
            int i = Character.getNumericValue(lSetTrack.charAt(0));
            int j = Character.getNumericValue(lSetTrack.charAt(1));
            int k = Character.getNumericValue(lSetTrack.charAt(2));
            TrackSelection.Factory factory = new FixedTrackSelection.Factory();
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

            if (mappedTrackInfo == null) {
                Log("|||Set Track Returning NULL");
                return;
            }
            mPlayer.getCurrentTrackSelections();
            TrackGroupArray groupsInternal = mappedTrackInfo.getTrackGroups(i);
            // The renderer is enabled and its old overrides are cleared before the new override is
            // set. That undoes an earlier "Mute" or "OFF" and replaces any previous fixed choice.
            trackSelector.setRendererDisabled(i, false);
            trackSelector.clearSelectionOverrides(i);
            MappingTrackSelector.SelectionOverride override = new MappingTrackSelector.SelectionOverride(factory, j, k);
            trackSelector.setSelectionOverride(i, groupsInternal, override);
        }
    }

    /**
     * A track counts as selected only if the renderer has a selection, that selection uses this
     * exact group object, and the track's index is among its chosen tracks.
     */
    private static boolean getTrackStatus(TrackSelection selection, TrackGroup group,
                                          int index) {
        return selection != null && selection.getTrackGroup() == group
                && selection.indexOf(index) != C.INDEX_UNSET;
    }

    private void Log(String lLog) {
        Log.d(TAG,lLog);
    }

    /**
     * One object serves as the player listener and as the event listener for both extractor and
     * adaptive media sources. For that reason buildMediaSource can cast mEventListener to either
     * source-listener type.
     */
    private class ExoPlayerEventListener implements ExoPlayer.EventListener, ExtractorMediaSource.EventListener, AdaptiveMediaSourceEventListener  {

        /**
         * Load progress and upstream-discard callbacks from adaptive sources are accepted and
         * ignored.
         */
        @Override
        public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

        }

        @Override
        public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

        }

        @Override
        public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {

        }

        @Override
        public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {

        }

        @Override
        public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
            // ExoPlayer reports an unknown duration as C.TIME_UNSET, which is negative. The check
            // skips the report until a real duration is known.
            if (mPlayer.getDuration() >= 0) {
                if (mEventWrapperListener != null) {
                    mEventWrapperListener.onTimeInfo(mPlayer.getDuration());
                }
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        /**
         * Passes playWhenReady and ExoPlayer's raw playback-state constant through unchanged.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (mEventWrapperListener != null) {
                mEventWrapperListener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }

        /**
         * Sends the full video, audio and caption track lists each time the player's track set or
         * selection changes. Nothing is sent until the selector has mapped track info and the
         * player has selections.
         */
        @Override
        public void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections) {
            Log("||| On TracksChanged");
            areTracksAvailable = true;
            if (mEventWrapperListener != null) {

                if (trackSelector.getCurrentMappedTrackInfo() == null) {
                    return;
                }

                if (mPlayer.getCurrentTrackSelections() == null) {
                    return;
                }

                List<VideoTrack> lVideoTracks = getTracks(TRACK_TYPE_VIDEO, null);
                mEventWrapperListener.OnVideoTracks(lVideoTracks);

                List<AudioTrack> lAudioTracks;
                // Once a video format has arrived through onDownstreamFormatChanged, audio tracks
                // are limited to the group of that video format. Before then, getTracks derives
                // the group from the active audio track.
                if(mCurrentVideoFormat !=null && mCurrentVideoFormat.groupID != null) {
                    lAudioTracks = getTracks(TRACK_TYPE_AUDIO, mCurrentVideoFormat.groupID);
                } else {
                    lAudioTracks = getTracks(TRACK_TYPE_AUDIO, null);
                }
                Log("||| Tracks Changed OnAUdioTracks Callback");
                mEventWrapperListener.OnAudioTracks(lAudioTracks);

                List<CaptionTrack> lCaptionTrack = getTracks(TRACK_TYPE_TEXT, null);
                mEventWrapperListener.OnCaptionTracks(lCaptionTrack);
            }
        }

        /**
         * Maps the player error to the wrapper's error codes: 6 for a missing internet permission,
         * 5 for an unknown host, 3 for a missing storage-read permission, 2 for a missing file, 4
         * for another file error, 7 for a bad HTTP response code and 8 for a renderer failure. Any
         * other case keeps -1.
         */
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            String lSetErrorMessage = null;
            int lErrorID = -1;
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    IOException sourceException = error.getSourceException();
                    if (sourceException != null) {
                        String exeptionName = sourceException.getClass().getCanonicalName();
                        String lErrorMessageInSourceException = sourceException.getMessage();
                        // Reduces the canonical class name to its last segment. Example:
                        // "com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException"
                        // becomes "HttpDataSourceException".
                        String[] parts = exeptionName.split("\\.");
                        exeptionName = parts[parts.length - 1];

                        switch (exeptionName) {
                            case "HttpDataSourceException": {
                                String lInternetUnavailability = sourceException.getCause().toString();
                                boolean lPermissionDeniedIssue = lInternetUnavailability.toLowerCase().contains("(Permission denied)".toLowerCase());
                                boolean lUnknownHostException = lInternetUnavailability.toLowerCase().contains("UnknownHostException".toLowerCase());
                                // A result of -1 is PackageManager.PERMISSION_DENIED. A
                                // "(Permission denied)" text in the cause also counts as a denied
                                // permission.
                                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.INTERNET) == -1 || lPermissionDeniedIssue) {
                                    lErrorID = 6;
                                    lSetErrorMessage = "Internet Access Permission Denied";
                                }
                                // Checked after the permission test, so an unknown-host cause
                                // overrides code 6 with code 5. If neither test matches, the code
                                // stays -1 and the message stays null.
                                if (lUnknownHostException) {
                                    lSetErrorMessage = "No Internet Connection";
                                    lErrorID = 5;
                                }
                            }
                            break;
                            case "FileDataSourceException": {
                                // The storage-permission check runs first, so a missing permission
                                // is reported as code 3 even when the file is also absent.
                                boolean lFileNoSuchFileErrorStatus = lErrorMessageInSourceException.toLowerCase().contains("No such file or directory".toLowerCase());
                                if (mContext.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == -1) {
                                    lErrorID = 3;
                                    lSetErrorMessage = "Read External Storage Permission Denied";
                                } else if (lFileNoSuchFileErrorStatus) {
                                    sourceException.getLocalizedMessage();
                                    lErrorID = 2;
                                    lSetErrorMessage = "File Not Found";
                                } else {
                                    lErrorID = 4;
                                    lSetErrorMessage = sourceException.getLocalizedMessage();
                                }
                            }
                            break;
                            // Any HTTP response code rejected by the data source, such as 404 or
                            // 403, is reported the same way.
                            case "InvalidResponseCodeException": {
                                lErrorID = 7;
                                lSetErrorMessage = "Media Stream Not Found";
                            }
                            break;
                        }
                    } else {
                        lSetErrorMessage = "Unknown";
                    }
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    lErrorID = 8;
                    lSetErrorMessage = "Decoding Error";
                    break;
                // Unexpected errors and source errors with no IOException keep code -1 but carry a
                // message.
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    lSetErrorMessage = "Unknown Error";
                    break;
            }

            if (mEventWrapperListener != null) {
                mEventWrapperListener.onError(lErrorID, lSetErrorMessage);
            }
        }

        @Override
        public void onPositionDiscontinuity() {
            if (mEventWrapperListener != null) {
                mEventWrapperListener.onPositionChanged();
            }
        }

        /**
         * The extractor-source load-error callback, used for encrypted and progressive media. It
         * reports code 10 and does not inspect the exception.
         */
        @Override
        public void onLoadError(IOException error) {
            if (mEventWrapperListener != null) {
                mEventWrapperListener.onError(10, "Source Loading Error");
            }
        }

        /**
         * Runs when the format actually being delivered for a track type changes. It stores the
         * new format, reports the matching active SDK track, and for video may move audio to the
         * group that belongs to the new video format.
         */
        @Override
        public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
            Log("|||On DownStream group ID : " + trackFormat.groupID + " Format : " + trackFormat +  " Reason : " + trackSelectionReason + " Ms " + mediaTimeMs);

            List lTrackList;
            switch (trackType) {

                case C.TRACK_TYPE_AUDIO:
                    // The format is stored before the audio list is built, and the list is
                    // filtered by the current video group when one is known. Every active audio
                    // track in that list is reported.
                    mCurrentAudioFormat = trackFormat;
                    if(mCurrentVideoFormat !=null) {
                        lTrackList = getTracks(TRACK_TYPE_AUDIO, mCurrentVideoFormat.groupID);
                    } else {
                        lTrackList = getTracks(TRACK_TYPE_AUDIO, null);
                    }

                    for (int i = 0; i < lTrackList.size(); i++) {
                        AudioTrack lAudioTrack = (AudioTrack) lTrackList.get(i);
                        if(lAudioTrack.isActive ) {
                            Log("|||" + " Audio Track ID :" + lAudioTrack.trackID + " MimeType : " + lAudioTrack.mimeType + " Language Type : " + lAudioTrack.language + " Channel Count " + lAudioTrack.channelCount + " SampleRate  : " + lAudioTrack.sampleRate + " Bitrate " + lAudioTrack.bitrate + " Active " +  lAudioTrack.isActive);
                            if (mEventWrapperListener != null) {
                                mEventWrapperListener.OnAudioTrackChanged(lAudioTrack);
                            }
                        }
                    }
                    break;

                case C.TRACK_TYPE_VIDEO:
                // TRACK_TYPE_DEFAULT is handled as video, so sources that do not report a separate
                // track type still update the current video format.
                case C.TRACK_TYPE_DEFAULT:

                    mCurrentVideoFormat = trackFormat;

                    lTrackList = getTracks(TRACK_TYPE_VIDEO, null);
                    for (int i = 0; i < lTrackList.size(); i++) {
                        VideoTrack lVideoTrack = (VideoTrack) lTrackList.get(i);
                        // With adaptive selection several video tracks are active at once.
                        // Matching the bitrate picks the one actually being delivered, for example
                        // the 1,500,000 bps track among active 800,000 and 1,500,000 bps tracks.
                        if(lVideoTrack.isActive && lVideoTrack.bitrate == mCurrentVideoFormat.bitrate) {
                            Log("|" + " Selected Video " + lVideoTrack.audioGroupID + "Track ID :" + lVideoTrack.trackID + " Resolution : " + lVideoTrack.width + " x " + lVideoTrack.height + " Bitrate : " + lVideoTrack.bitrate);
                            if (mEventWrapperListener != null) {
                                mEventWrapperListener.OnVideoTrackChanged(lVideoTrack);
                            }
                        }
                    }

                    // Runs only when both groups are known and differ, for example a video format
                    // in group "A2" with audio still playing from "A1". In that case audio is
                    // moved to the new video group.
                    if(mCurrentAudioFormat != null && mCurrentVideoFormat.groupID != null && mCurrentAudioFormat.groupID != null && !mCurrentVideoFormat.groupID.equals(mCurrentAudioFormat.groupID)) {
                        lTrackList = getTracks(TRACK_TYPE_AUDIO, mCurrentVideoFormat.groupID);

                        for (int i = 0; i < lTrackList.size(); i++) {
                            AudioTrack lAudioTrack = (AudioTrack) lTrackList.get(i);
                            // Chooses the track in the video's group whose language matches the
                            // current audio. Example: current audio "en" in "A1" and video group
                            // "A2" select the "en" track of "A2" through setAudioTrack, which
                            // applies a fixed override.
                            if(lAudioTrack.language != null && lAudioTrack.language.equals(mCurrentAudioFormat.language) && mCurrentVideoFormat.groupID.equals(lAudioTrack.groupID)){
                                setAudioTrack(lAudioTrack.trackID);
                                Log.d(TAG, "In IF : Track ID :" + lAudioTrack.groupID);
                                Log("||| Change Audio Track ID :" + lAudioTrack.trackID + " Language Type : " + lAudioTrack.language + "Group ID " +  lAudioTrack.groupID);
                            } else {
                                Log.d(TAG, "ELse : Track ID :" + lAudioTrack.groupID + " mCurr" + mCurrentVideoFormat.groupID);
                            }
                        }
                    }
                    break;

                // Reports every active caption track. Because getTracks lists only WebVTT tracks,
                // other caption formats are never reported here.
                case C.TRACK_TYPE_TEXT:
                    lTrackList = getTracks(TRACK_TYPE_TEXT, null);
                    for (int i = 0; i < lTrackList.size(); i++) {
                        CaptionTrack lCaptionTrack = (CaptionTrack) lTrackList.get(i);
                        if(lCaptionTrack.isActive) {
                            Log("||| Caption Track ID :" + lCaptionTrack.trackID + " MimeType : " + lCaptionTrack.mimeType + " Language Type : " + lCaptionTrack.language + " Name " + lCaptionTrack.id + " Active " + lCaptionTrack.isActive);
                            if (mEventWrapperListener != null) {
                                mEventWrapperListener.OnCaptionTrackChanged(lCaptionTrack);
                            }
                        }
                    }
                    break;
            }
        }

    }

}
