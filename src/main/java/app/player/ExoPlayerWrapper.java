/*
 * Wraps one ExoPlayer instance for a single configured media item. It builds the data source
 * factories and an optional DRM session manager, then a media source for that item. It creates the
 * player and attaches it to a view, and it lists, selects and disables audio, video and caption
 * tracks. setMediaConfig and createPlayerView must run before initPlayer: initPlayer reads the
 * factories and user agent that setMediaConfig sets, and it attaches the player to playerView.
 * Track ids built by buildTrackList pack renderer, group and track indices, and applyTrackOverride
 * unpacks them. PlayerListener turns player and media source events into trackListener callbacks,
 * keeping the current video and audio formats in shared fields.
 */
package app.player;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

import player.download.DrmInfo;
import player.download.manager.DownloadController;
import player.download.manager.DownloadRegistry;
import app.encryption.EncryptedDataSourceFactory;
import app.media.model.ContentItem;
import app.media.model.MediaItem2;
import app.media.model.MediaSettings;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("ALL")
public class ExoPlayerWrapper {
    /**
     * Static, so every wrapper instance shares one bandwidth estimate; it is handed to the HTTP
     * factories only when buildHttpDataSourceFactory is called with true.
     */
    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * Static and installed by the constructor as the process-wide default CookieHandler, so
     * cookies set by media or license servers are shared by all instances and by any other
     * java.net HTTP code in the process.
     */
    public static final CookieManager cookieManager = new CookieManager();
    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Replaced in the constructor with the class name plus a hex hash, so log lines from several
     * live instances can be told apart.
     */
    public String tag = "ExoWrapper";
    public Context context;
    /**
     * Fully qualified because it is a different type from the imported app.media.model.MediaItem2
     * that buildTrackList uses for audio track entries.
     */
    public app.player.MediaItem2 mediaConfig;
    public String userAgent;
    /**
     * Only one of these two factories is built by setMediaConfig, chosen by allowCache; the other
     * stays null, and buildMediaSource reads each only on the branch that matches the same flag.
     */
    public DataSource.Factory cacheDataSourceFactory;
    public DataSource.Factory httpDataSourceFactory;
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public TrackListener trackListener;
    public PlaybackListener seekListener;
    public PlayerView playerView;
    public InstaPlayView instaPlayView;
    /**
     * Set to true on the first onTracksChanged; nothing in this class sets it back to false.
     */
    public boolean tracksReady;
    /**
     * Kept so releaseDrm can release the previous MediaDrm before buildDrmSessionManager creates
     * another one.
     */
    public FrameworkMediaDrm drmMediaDrm;
    public Player.EventListener playerListener;
    public Handler handler;
    /**
     * Static, so a change applies to every player built by any instance afterwards; initPlayer
     * passes both values to the load control as the minimum and maximum buffer durations.
     */
    public static int minBufferMs = 15000;
    public static int maxBufferMs = 50000;

    /**
     * videoFormat is set from downstream video format changes; audioFormat is set from downstream
     * audio changes and also by buildTrackList when it meets the selected audio track. Both are
     * cleared by initPlayer and releasePlayer so a previous item's formats cannot drive audio
     * re-selection.
     */
    public Format videoFormat = null;
    public Format audioFormat = null;

    /**
     * Handler() binds to the calling thread's Looper, so the wrapper must be built on a thread
     * that has one; media source events are later delivered through this handler.
     */
    public ExoPlayerWrapper(Context context) {
        this.context = context;
        handler = new Handler();

        // For example, a hashCode of 0x1a2b gives the tag "ExoPlayerWrapper@1a2b".
        String instanceId = "@" + Integer.toHexString(hashCode());
        tag = ExoPlayerWrapper.class.getSimpleName() + instanceId;
        // The identity check avoids resetting the default on every construction; if some other
        // handler was the default, it is replaced.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
    }

    public final void log(String msg) {
        Log.d(tag, msg);
    }

    /**
     * Wraps the HTTP factory in a DefaultDataSourceFactory, so file, asset and content URIs are
     * also served while http(s) URIs go to the HTTP factory. It reads the userAgent field, so that
     * field must be set first; setMediaConfig sets it before calling this. Headers from
     * mediaConfig, when present, become default request properties on every HTTP request.
     */
    public final DataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
        DefaultBandwidthMeter bm = useBandwidthMeter ? bandwidthMeter : null;
        HttpDataSource.Factory dsf =
                new DefaultHttpDataSourceFactory(userAgent, bm);
        if (mediaConfig != null) {
            if (mediaConfig.headers != null)
                dsf.getDefaultRequestProperties()
                        .set(mediaConfig.headers);
        }
        return new DefaultDataSourceFactory(context, bm,
                dsf);
    }

    /**
     * Builds a license callback that posts key requests to the license URL through its own HTTP
     * factory. keyRequestPropertiesArray is a flat list of name and value pairs: {"A","1","B","2"}
     * sets A=1 and B=2. With an odd length such as 5 the loop runs for i=0 and i=2 only, so the
     * last element is ignored. Creating the MediaDrm can throw UnsupportedDrmException when the
     * scheme UUID is not supported on the device.
     */
    public final DefaultDrmSessionManager buildDrmSessionManager(UUID uuid,
                                                            String licsenseUrl, String[] keyRequestPropertiesArray, boolean multiSession)
            throws UnsupportedDrmException {
        String userAgent = Util.getUserAgent(context, "Instaplay");
        DefaultHttpDataSourceFactory licenseDataSourceFactory = new DefaultHttpDataSourceFactory(
                userAgent);
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(
                licsenseUrl, licenseDataSourceFactory);
        if (keyRequestPropertiesArray != null) {
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i],
                        keyRequestPropertiesArray[i + 1]);
            }
        }
        // Releases any MediaDrm from an earlier call first, so the instance holds at most one at a
        // time.
        releaseDrm();
        drmMediaDrm = FrameworkMediaDrm.newInstance(uuid);
        // No optional key request parameters are passed; multiSession is handed through unchanged.
        return new DefaultDrmSessionManager(uuid, drmMediaDrm,
                drmCallback, null, multiSession);
    }

    /**
     * Requires mediaConfig to be set, because its keyResponse (the key) and keyRequest (the iv)
     * configure the encrypted source.
     */
    public final DataSource.Factory buildCacheDataSourceFactory(boolean useBandwidthMeter) {
        // The plain DefaultDataSourceFactory built from userAgent is the upstream that
        // EncryptedDataSourceFactory reads through, so userAgent must already be set;
        // setMediaConfig sets it before calling this.
        DefaultDataSourceFactory fac = new DefaultDataSourceFactory(context, userAgent);

        return new EncryptedDataSourceFactory(context, null, fac,
                mediaConfig.keyResponse, mediaConfig.keyRequest);
    }

    /**
     * Picks a source in a fixed order: a completed download of this URI first, then the encrypted
     * cache path when allowCache is set, then a streaming source chosen by content type. The type
     * comes from the override extension when one is given, otherwise from the last path segment.
     * For example, override "m3u8" becomes ".m3u8" and gives TYPE_HLS, and a path ending
     * "video.mpd" gives TYPE_DASH.
     */
    public final MediaSource buildMediaSource(Uri uri, String overrideExtension,
                                         DefaultDrmSessionManager drmManager) {

        int type = Util.inferContentType(!TextUtils.isEmpty(overrideExtension) ? "." + overrideExtension
                : uri.getLastPathSegment());

        // Downloaded content is played from the local download first
        DataSource.Factory dataSource = DownloadRegistry.getInstance2().buildDataSourceFactory();
        // A download request exists only for URIs the download tracker knows, and it is used only
        // when the registry also reports the URI as downloaded; a partial download falls through
        // to the network paths below.
        DownloadRequest downloadRequest = DownloadRegistry.getInstance2().getDownloadTracker().getDownloadRequest(uri);
        if (downloadRequest != null && DownloadRegistry.getInstance2().isDownloaded(uri))
        {
            // Downloaded DASH with a session manager needs offline keys, so it gets its own source
            // instead of the generic download helper.
            if ((type == C.TYPE_DASH)
                    && (drmManager != null)) {
                Log.e(tag, "buildMediaSource: DRM session manager");

                // The offline key set id is stored in the registry's preferences as Base64 text
                // keyed by the URI string; an empty default means none has been saved yet.
                String keySetIdStr = DownloadRegistry.getInstance2().getPreferences().getString(String.valueOf(uri),"");

                if (!TextUtils.isEmpty(keySetIdStr))
                {
                    byte[] keySetId = Base64.decode(keySetIdStr, Base64.DEFAULT);
                    // The decoded key set id is handed to the session manager so the session is
                    // opened with the saved keys rather than a fresh license request.
                    drmManager.setMode(1, keySetId);
                }

                else if (mediaConfig.getDrmInfo() != null
                        && !TextUtils.isEmpty(mediaConfig.getDrmInfo().licenseUrl))
                {
                    // With no saved key set, a license is requested for this URI from the
                    // configured license URL; the DASH source is still built and returned in the
                    // same call.
                    DownloadController.fetchLicense(uri, mediaConfig.getDrmInfo().licenseUrl, null);
                }

                // The stream keys limit playback to the representations that were actually
                // downloaded, and the registry's data source factory reads the local data.
                return new DashMediaSource.Factory(dataSource)
                        .setDrmSessionManager(drmManager)
                        .setStreamKeys(downloadRequest.streamKeys)
                        .createMediaSource(uri);
            }
            else {

                // Downloaded content that is not DASH, or DASH without a session manager, gets a
                // source of the matching type from DownloadHelper.
                return DownloadHelper.createMediaSource(downloadRequest, dataSource);
            }
        }

        // With caching on, the URI is always played as progressive media through the encrypted
        // cache factory, whatever its inferred type, and the session manager is not used.
        if (mediaConfig.allowCache) {
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(this.cacheDataSourceFactory, new DefaultExtractorsFactory())
                    .createMediaSource(uri);
            // A fallback URI is loaded as an English SubRip subtitle with unknown duration and
            // merged with the main source, so the player sees both as one period.
            if (mediaConfig.fallbackUri != null) {

                // The subtitle uses a fresh bandwidth meter and its own data source factory with a
                // separate user agent, not the shared meter or the encrypted factory.
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                        Util.getUserAgent(context, "zzzz"), bandwidthMeter);

                Format textFormat = Format.createTextSampleFormat(null,MimeTypes.APPLICATION_SUBRIP, Format.NO_VALUE, "en", Format.NO_VALUE, Long.MAX_VALUE, null);
                MediaSource textMediaSource = new SingleSampleMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(mediaConfig.fallbackUri, textFormat, C.TIME_UNSET);
                return new MergingMediaSource(mediaSource, textMediaSource);
            } else
                return mediaSource;
        }

        // Only reached when allowCache is false, which is the case in which setMediaConfig built
        // httpDataSourceFactory.
        switch (type) {
            case C.TYPE_DASH:
                if (drmManager != null)
                {
                    return new DashMediaSource.Factory(httpDataSourceFactory)
                            .setDrmSessionManager(drmManager)
                            .createMediaSource(uri);
                }
                else {
                    return new DashMediaSource.Factory(httpDataSourceFactory)
                            .createMediaSource(uri);
                }
            // Smooth Streaming passes drmManager to the factory even when it is null, unlike the
            // other branches, which skip the call on null.
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        httpDataSourceFactory)
                        .setDrmSessionManager(drmManager)
                        .createMediaSource(uri);
            case C.TYPE_HLS:
                if (drmManager != null)
                {
                    return new HlsMediaSource.Factory(
                            httpDataSourceFactory)
                            .setDrmSessionManager(drmManager)
                            .createMediaSource(uri);
                }
                else
                    return new HlsMediaSource.Factory(
                            httpDataSourceFactory)
                            .createMediaSource(uri);
            case C.TYPE_OTHER: // progressive
                if (drmManager != null)
                {
                    return new ProgressiveMediaSource.Factory(httpDataSourceFactory)
                            .setDrmSessionManager(drmManager)
                            .createMediaSource(uri);
                }
                else
                    return new ProgressiveMediaSource.Factory(httpDataSourceFactory)
                            .createMediaSource(uri);
            // The IllegalStateException propagates out of initPlayer after the player has been
            // created but before it is prepared.
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }

        }
    }

    /**
     * Creates a view that fills its FrameLayout parent and hides the built-in controls, since
     * playback is driven through this class. The view is stored in playerView, which initPlayer
     * and setResizeMode use without a null check.
     */
    public PlayerView createPlayerView() {
        playerView = new PlayerView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        playerView.setLayoutParams(layoutParams);
        playerView.setUseController(false);
        return playerView;
    }

    /**
     * The argument is used as a renderer index, both for the mapped track groups and for the
     * current selections; buildTrackList passes its renderer loop index. The method scans every
     * group and track and returns the first selected format. If nothing is selected it returns the
     * last format scanned, or null when the renderer has no tracks. trackSelector and player must
     * be set and mapped track info must exist.
     */
    public final Format getSelectedFormat(int type) {
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();

        TrackSelectionArray selections = player.getCurrentTrackSelections();
        TrackGroupArray trackGroups = trackInfo.getTrackGroups(type);
        TrackSelection selection = selections.get(type);

        Format fmt = null;
        for (int g = 0; g < trackGroups.length; g++) {
            TrackGroup group = trackGroups.get(g);
            for (int i = 0; i < group.length; i++) {
                fmt = group.getFormat(i);
                if (isSelected(selection, group, i))
                    return fmt;
            }

        }
        return fmt;
    }

    /**
     * Returns one entry per track of the requested type across every renderer of that type. Audio
     * and caption entries are reduced to one per language; video entries are all kept. Any other
     * type yields an empty list. An empty list is also returned before tracks are mapped, and an
     * empty list of the requested kind is returned when there is no player.
     */
    public final List buildTrackList(int trackType, String selectedTrackId) {

        if (trackSelector == null) {
            return Collections.emptyList();
        }
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) {
            return Collections.emptyList();
        }
        List audioTracks = new ArrayList();
        List videoTracks = new ArrayList();
        List captionTracks = new ArrayList();
        int selectedTracks = 0;

        if (player != null) {

            TrackSelectionArray selections = player.getCurrentTrackSelections();
            for (int t = 0; t < trackInfo.getRendererCount(); t++) {
                if (trackType == player.getRendererType(t)) {
                    TrackGroupArray trackGroups = trackInfo.getTrackGroups(t);
                    TrackSelection selection = selections.get(t);
                    if (trackGroups.length > 0) {
                        for (int g = 0; g < trackGroups.length; g++) {
                            TrackGroup group = trackGroups.get(g);
                            for (int i = 0; i < group.length; i++) {
                                MediaItem2 at;
                                // Track id: renderer, group and track index digits
                                String trackId = "" + t + g + i;
                                Format format = group.getFormat(i);

                                if (trackType == C.TRACK_TYPE_AUDIO) {

                                    if (selectedTrackId == null) {
                                        Format fmt = getSelectedFormat(t);
                                        selectedTrackId = fmt.id;
                                    }

                                    // As a side effect, the selected audio track's format is
                                    // stored in the shared audioFormat field, which
                                    // onDownstreamFormatChanged later compares with the video
                                    // format.
                                    boolean enabled = isSelected(selection, group, i);
                                    if (enabled) {
                                        audioFormat = format;
                                    }

                                    // Later code reads album as the language, uri as the format
                                    // id, title as the track id and explicit as the selected flag
                                    // of this entry.
                                    at = new MediaItem2(trackId, format.language,
                                            format.sampleMimeType, format.sampleRate,
                                            format.channelCount, format.bitrate, format.id, enabled
                                    );

                                    // Skip languages that are already listed
                                    boolean found = false;
                                    // Keeps the first track seen for each language, compared
                                    // without case: en, EN, fr gives en and fr. An entry with a
                                    // null language makes every later track count as found, so
                                    // nothing is added after it. The selected flag of a dropped
                                    // duplicate does not appear in the list.
                                    for (int y = 0; y < audioTracks.size(); y++) {
                                        String temp = ((MediaItem2) audioTracks.get(y)).album;
                                        if ((temp == null)
                                                || temp
                                                .equalsIgnoreCase(at.album)) {
                                            found = true;
                                            break;
                                        }
                                    }

                                    if (!found) {
                                        audioTracks.add(at);
                                    }
                                }
                                // Video
                                else if (trackType == C.TRACK_TYPE_VIDEO) {

                                    boolean enabled = isSelected(selection, group, i);
                                    if (enabled)
                                    {
                                        selectedTracks = selectedTracks + 1;
                                    }

                                    // Every video track gets an entry, with no language filter,
                                    // carrying its codec, bitrate, frame rate, size, format id and
                                    // selected flag.
                                    MediaSettings settings = new MediaSettings(trackId,
                                            format.sampleMimeType, format.codecs,
                                            format.bitrate, format.frameRate,
                                            format.width, format.height,
                                            format.id,enabled
                                    );
                                    videoTracks.add(settings);

                                }
                                else if (trackType == C.TRACK_TYPE_TEXT) {
                                    boolean enabled = isSelected(selection, group, i);

                                    // Only WebVTT text tracks are listed. Other text formats,
                                    // including the SubRip track merged in by buildMediaSource,
                                    // are left out.
                                    if (format.sampleMimeType.equals(MimeTypes.TEXT_VTT) )
                                    {
                                        ContentItem ci = new ContentItem(trackId, format.language,
                                                format.sampleMimeType, format.id, enabled);

                                        // Skip languages that are already listed
                                        boolean found = false;
                                        // The same first-per-language rule as for audio, using the
                                        // subtitle field as the language.
                                        for (int y = 0; y < captionTracks.size(); y++) {
                                            String temp = ((ContentItem) captionTracks.get(y)).subtitle;
                                            if ((temp == null)
                                                    || temp
                                                    .equalsIgnoreCase(ci.subtitle)) {
                                                found = true;
                                                break;
                                            }
                                        }

                                        if (!found) {
                                            captionTracks.add(ci);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

        }

        // Types other than video, audio and text return videoTracks, which is empty for them
        // because only the video branch adds to it.
        if (trackType == C.TRACK_TYPE_VIDEO) {

            return videoTracks;

        } else if (trackType == C.TRACK_TYPE_AUDIO) {

            return audioTracks;

        } else if (trackType == C.TRACK_TYPE_TEXT) {

            return captionTracks;
        }
        return videoTracks;
    }

    /**
     * The group is compared by identity, so it must be the same TrackGroup object the selection
     * was built from; a null selection means the renderer has nothing selected.
     */
    public static boolean isSelected(TrackSelection selection,
                                      TrackGroup group, int trackIndex) {
        return ((selection != null) && (selection.getTrackGroup() == group) && (selection
                .indexOf(trackIndex) != -1));
    }

    public List getTracks(int trackType) {
        return buildTrackList(trackType, null);
    }

    /*
     * Creates the player and prepares the configured media.
     */
    @SuppressWarnings("ALL")
    public void initPlayer(boolean autoPlayback) {

        // Cleared before anything else so formats from the previous item cannot steer audio
        // selection for the new one.
        audioFormat = null;
        videoFormat = null;

        if (player != null) {
            releasePlayer();
        }

        DefaultDrmSessionManager sessionManager = null;

        // If the DRM scheme is unsupported, the exception is only printed, sessionManager stays
        // null, and the media source is built without DRM.
        if (mediaConfig.getDrmInfo() != null) {
            DrmInfo drm = mediaConfig.getDrmInfo();
            try {
                sessionManager = buildDrmSessionManager(drm.uuid,
                        drm.licenseUrl, drm.keyIds,
                        drm.multiSession);

            } catch (UnsupportedDrmException e) {
                e.printStackTrace();
            }
        }

        // A new selector on each init means earlier overrides and disabled renderers from a
        // previous player do not carry over.
        trackSelector = new DefaultTrackSelector(context);

        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();

        // Trim-on-reset allocator with 64 KiB segments (64 * 1024 = 65536 bytes).
        builder.setAllocator(new DefaultAllocator(true,
                64 * 1024));
        // Buffers between minBufferMs and maxBufferMs, starts playback after 2500 ms are buffered,
        // and resumes after a rebuffer once 5000 ms are buffered.
        builder.setBufferDurationsMs(minBufferMs,
                maxBufferMs, 2500, 5000);
        // -1 is the library's unset length, which makes the load control derive its byte target
        // from the selected tracks.
        builder.setTargetBufferBytes(-1);

        player = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context))
                .setTrackSelector(trackSelector)
                .setLoadControl(builder.createDefaultLoadControl())
                .build();

        // playerView must already exist from createPlayerView, otherwise this line throws.
        playerView.setPlayer(player);
        // Decides which UI actions reach the player. Seeks go to seekListener when one is set,
        // leaving the caller to perform them; otherwise they are applied directly. Play and pause
        // pass straight through. Every other action returns false without touching the player, and
        // rewind and fast-forward are reported as disabled.
        playerView.setControlDispatcher(new ControlDispatcher() {
            @Override
            public boolean dispatchPrepare(Player player) {
                return false;
            }

            @Override
            public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
                if (seekListener != null)
                    seekListener.onSeek(windowIndex, positionMs);
                else
                    player.seekTo(windowIndex, positionMs);
                return true;
            }

            @Override
            public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
                player.setPlayWhenReady(playWhenReady);
                return true;
            }

            @Override
            public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
                return false;
            }

            @Override
            public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled) {
                return false;
            }

            @Override
            public boolean dispatchStop(Player player, boolean reset) {
                return false;
            }

            @Override
            public boolean dispatchSetPlaybackParameters(Player player, PlaybackParameters playbackParameters) {
                return false;
            }

            @Override
            public boolean dispatchFastForward(Player player) {
                return false;
            }

            @Override
            public boolean dispatchRewind(Player player) {
                return false;
            }

            @Override
            public boolean dispatchNext(Player player) {
                return false;
            }

            @Override
            public boolean dispatchPrevious(Player player) {
                return false;
            }

            @Override
            public boolean isRewindEnabled() {
                return false;
            }

            @Override
            public boolean isFastForwardEnabled() {
                return false;
            }
        });

        playerView.getSubtitleView().setVisibility(View.VISIBLE);
        // One PlayerListener serves both as the player event listener and, below, as the media
        // source event listener, so both kinds of event update the same format fields.
        playerListener = new PlayerListener();

        player.addListener((Player.EventListener) playerListener);

        player.setPlayWhenReady(autoPlayback);

        // A URI whose text contains type=m3u8, as in a query parameter, has no .m3u8 path
        // extension, so "m3u8" is passed as an override to force HLS.
        boolean isHlsContainer = (mediaConfig.uri != null && !mediaConfig.uri.toString().isEmpty() && mediaConfig.uri.toString().contains("type=m3u8"));


        MediaSource videoSource = buildMediaSource(mediaConfig.uri, (isHlsContainer)?"m3u8":null,
                sessionManager);

        // Media source events are posted through the constructor's handler; they are what drive
        // onDownstreamFormatChanged.
        videoSource.addEventListener(handler, (MediaSourceEventListener) playerListener);

        // Both flags reset the position and the state, so nothing from an earlier preparation
        // survives.
        player.prepare(videoSource, true, true);

        // Only ID3 TXXX text frames are forwarded, to seekListener, as user text; other metadata
        // entries are ignored, and nothing is forwarded when no seekListener is set.
        player.addMetadataOutput(new MetadataOutput() {
            @Override
            public void onMetadata(Metadata metadata) {
                for (int i = 0; i < metadata.length(); i++) {
                    Metadata.Entry entry = metadata.get(i);
                    if (entry instanceof TextInformationFrame) {
                        TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
                        if ("TXXX".equals(textInformationFrame.id)) {
                            Log.d(tag, "Received user text: "
                                    + textInformationFrame.value);
                            if (seekListener != null)
                                seekListener.onUserTextReceived(textInformationFrame.value);

                        }
                    }
                }

            }
        });

    }

    /**
     * Returns false rather than throwing when there is no player.
     */
    public boolean isPlayWhenReady() {
        if (player != null)
            return player.getPlayWhenReady();
        else
            return false;
    }

    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void startPlayback() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Nulls the field after release, so a second call does nothing.
     */
    public final void releaseDrm() {
        if (drmMediaDrm != null) {
            drmMediaDrm.release();
            drmMediaDrm = null;
        }
    }

    /**
     * Does nothing without a player. Otherwise it detaches the view, stops and releases the
     * player, then drops the listener and the player and clears both format fields. initPlayer
     * must run again before playback can resume.
     */
    public void releasePlayer() {
        if (player != null) {
            setCaptionTrack("disable");
            playerView.setPlayer(null);
            player.stop();
            player.release();
            player.removeListener(playerListener);
            playerListener = null;
            player = null;
            audioFormat = null;
            videoFormat = null;
        }
    }

    /**
     * Seeks within the current window; ignored without a player.
     */
    public void seekTo(long position) {
        if (player != null)
            player.seekTo(position);
    }

    /**
     * "Mute" disables the audio renderer and clears its overrides. The renderer index is the last
     * audio renderer found, or 0 if none is found. Any other id becomes an override through
     * applyTrackOverride, which also re-enables the renderer. The first argument of that call is
     * not read there.
     */
    public void setAudioTrack(String trackId) {
        if ((player != null) && (trackId != null)) {
            if (trackId.equals("Mute")) {
                MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (trackInfo == null) {
                    return;
                }

                TrackSelectionArray selections = player.getCurrentTrackSelections();
                if (selections == null) {
                    return;
                }

                /* Render Index for Audio Type*/
                int sourceIndex = 0;
                for (int t = 0; t < trackInfo.getRendererCount(); t++) {

                    if (C.TRACK_TYPE_AUDIO == player.getRendererType(t)) {
                        sourceIndex = t;
                    }
                }

                trackSelector
                        .setParameters(trackSelector
                                .buildUponParameters()
                                .setRendererDisabled(sourceIndex, true)
                                .clearSelectionOverrides(sourceIndex)
                        );
            } else {
                int selectedTrackIndex = C.TRACK_TYPE_AUDIO;
                applyTrackOverride(selectedTrackIndex, trackId);
            }
        }
    }

    /**
     * Same as setAudioTrack, but for captions: "OFF" disables the text renderer and any other id
     * is applied as an override.
     */
    public void setCaptionTrack(String trackId) {
        if ((player != null) && (trackId != null)) {
            if (trackId.equals("OFF")) {
                MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (trackInfo == null) {
                    return;
                }

                TrackSelectionArray selections = player.getCurrentTrackSelections();
                if (selections == null) {
                    return;
                }

                // Render Index for Text Type
                int sourceIndex = 0;
                for (int t = 0; t < trackInfo.getRendererCount(); t++) {
                    if (C.TRACK_TYPE_TEXT == player.getRendererType(t)) {
                        sourceIndex = t;
                    }
                }

                trackSelector
                        .setParameters(trackSelector
                                .buildUponParameters()
                                .setRendererDisabled(sourceIndex, true)
                                .clearSelectionOverrides(sourceIndex)
                        );
            } else {
                int selectedTrackIndex = C.TRACK_TYPE_TEXT;
                applyTrackOverride(selectedTrackIndex, trackId);
            }
        }
    }

    public void setTrackListener(TrackListener trackListener) {
        this.trackListener = trackListener;
    }

    public void setInstaPlayView(InstaPlayView instaPlayView) {
        this.instaPlayView = instaPlayView;
    }

    /**
     * Must be called before initPlayer. The user agent is set first because both factory builders
     * read it; then only the factory matching allowCache is built.
     */
    public void setMediaConfig(app.player.MediaItem2 mediaConfig) {
        this.mediaConfig = mediaConfig;
        userAgent = Util.getUserAgent(context, "InstaPlay Android SDK");
        if (this.mediaConfig.allowCache) {
            cacheDataSourceFactory = buildCacheDataSourceFactory(true);
        } else {
            httpDataSourceFactory = buildHttpDataSourceFactory(true);
        }
    }

    /**
     * Requires createPlayerView to have run, since playerView is not null-checked here.
     */
    public void setResizeMode(int resizeMode) {
        this.playerView.setResizeMode(resizeMode);
    }

    public void setSeekListener(PlaybackListener seekListener) {
        this.seekListener = seekListener;
    }

    public void setSubtitleBottomPadding(float bottomPadding) {
        if (this.playerView != null) {
            this.playerView.getSubtitleView().setBottomPaddingFraction(bottomPadding);
        }
    }

    /*
     *  Callbacks for audio, video and caption track selection and player state.
     */
    public interface TrackListener {
        void onAudioTrackSelected(MediaItem2 track);

        void onVideoTrackSelected(MediaSettings track);

        void onCaptionTrackSelected(ContentItem track);

        void onPositionDiscontinuity2();

        void onDurationChanged(long duration);

        void onError(int errorCode, String message);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onVideoTracksChanged(List<MediaSettings> settings);

        void onAudioTracksChanged(List<MediaItem2> settings);

        void onCaptionTracksChanged(List<ContentItem> settings);

    }

    public interface PlaybackListener {
        void onSeek(int source, long positionMs);
        void onUserTextReceived(String value);
    }

    /**
     * Returns 0 without a player; with a player, the library value is returned, which can be its
     * unset time constant while the duration is unknown.
     */
    public long getDuration2() {
        if (player != null)
            return player.getDuration();
        else return 0;
    }

    public long getCurrentPosition() {
        if (player != null)
            return player.getCurrentPosition();
        else return 0;
    }

    public long getBufferedPosition() {
        if (player != null)
            return player.getBufferedPosition();
        else return 0;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void togglePlayPause() {
        if (player != null)
            player.setPlayWhenReady(!player.getPlayWhenReady());
    }

    /**
     * Releases the player completely rather than pausing, so initPlayer is needed to play again.
     */
    public void stopPlayback() {
        if (player != null)
            releasePlayer();

    }

    /**
     * "Auto" clears overrides on every video renderer so adaptive selection resumes; any other id
     * pins one track through applyTrackOverride. The Auto path uses player and trackSelector
     * without null checks, so it needs an initialised player.
     */
    public void setVideoTrack(String trackId) {

        if (trackId != null) {
            if ("Auto".equals(trackId)) {
                MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (trackInfo == null) {
                    return;
                }
                TrackSelectionArray selections = player.getCurrentTrackSelections();
                if (selections == null) {
                    return;
                }
                for (int t = 0; t < trackInfo.getRendererCount(); t++) {
                    if (C.TRACK_TYPE_VIDEO == player.getRendererType(t)) {
                        trackSelector
                                .setParameters(trackSelector
                                        .buildUponParameters()
                                        .clearSelectionOverrides(t));
                    }
                }
                return;
            } else {
                applyTrackOverride(C.TRACK_TYPE_VIDEO, trackId);
            }
        }
    }

    /**
     * trackId is a renderer digit, a group digit and then the track index digits. For example,
     * "102" selects track 2 of group 0 on renderer 1. The renderer is enabled as part of the
     * override, which reverses an earlier "Mute" or "OFF". sourceIndex does not affect the result.
     */
    public final void applyTrackOverride(int sourceIndex, String trackId) {
        // Ids shorter than three characters are ignored, since each id needs at least a renderer
        // digit, a group digit and a track digit.
        if ((trackId == null) || (trackId.length() < 3)) {
            return;
        }
        // The renderer index is taken from the track id itself
        int rendererIndex = Character.getNumericValue(trackId.charAt(0));
        int groupIndex = Character.getNumericValue(trackId.charAt(1));
        // Every character after the first two must be a digit. "102" gives track 2 and "1012"
        // gives track 12; a non-numeric tail makes Integer.parseInt throw NumberFormatException.
        int trackIndex = trackId.length() == 3 ? Character.getNumericValue(trackId.charAt(2))
                : Integer.parseInt(trackId.substring(2));
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) {
            log("|||Set Track Returning NULL");
            return;
        }
        player.getCurrentTrackSelections();

        TrackGroupArray trackGroups = trackInfo.getTrackGroups(rendererIndex);
        DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);

        // The renderer is enabled in the same parameter update that sets the override. This
        // replaces any earlier override for that renderer and track group array, and it undoes a
        // previous disable by "Mute" or "OFF".
        trackSelector
                .setParameters(trackSelector
                        .buildUponParameters()
                        .setRendererDisabled(rendererIndex, false)
                        .setSelectionOverride(rendererIndex, trackGroups,
                                override));
    }

    /**
     * Inner class, so it reads and writes the wrapper's player, formats and listeners directly.
     */
    public class PlayerListener implements Player.EventListener,
            MediaSourceEventListener {

        public PlayerListener() {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        /**
         * Maps a playback error to a numeric code and message for trackListener. For a source
         * error, the cause's class name picks the case. DrmSessionException gives 11.
         * HttpDataSourceException gives 6 for a missing internet permission and 5 for an unknown
         * host. InvalidResponseCodeException gives 7. FileDataSourceException gives 3, 2 or 4. A
         * renderer error gives 8, and any other source cause gives -1.
         */
        @Override
        public void onPlayerError(ExoPlaybackException exception) {
            int trackListenErrorCode = -1;
            String trackListenErrorMessage = null ;
            switch (exception.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    String classNameWithPackageName = null;
                    IOException cause = exception.getSourceException();
                    if(cause != null) {
                        classNameWithPackageName = cause.getClass().getCanonicalName();
                        String reason = cause.getMessage();

                        // Splitting the canonical name on dots leaves the simple name. For a
                        // nested class such as HttpDataSource.InvalidResponseCodeException the
                        // last segment is "InvalidResponseCodeException", so it matches its own
                        // case and not its parent HttpDataSourceException.
                        String []exceptionType = classNameWithPackageName.split("\\.");
                        String errorName = exceptionType[exceptionType.length -1];
                        switch (errorName) {
                            case "DrmSessionException":
                                trackListenErrorCode = 11;
                                trackListenErrorMessage = "DRM Key Expired";

                                break;
                            case "HttpDataSourceException":

                                //Check Internet Permission
                                String userFriendlyMssg = cause.getCause().toString();
                                boolean isPermissionDenied = userFriendlyMssg.toLowerCase().contains(("(Permission denied)").toLowerCase());
                                boolean isUnknownHost = userFriendlyMssg.toLowerCase().contains(("UnknownHostException").toLowerCase());
                                // -1 is PackageManager.PERMISSION_DENIED, so code 6 is chosen when
                                // the manifest lacks the internet permission or when the message
                                // reports permission denied.
                                if((ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == -1)|| isPermissionDenied)
                                {
                                    trackListenErrorCode = 6;
                                    trackListenErrorMessage = "Internet Access Permission Denied";
                                }
                                else
                                {
                                    trackListenErrorCode = -1;
                                }

                                // Checked after the permission test, so an unknown host reports 5
                                // even when 6 was set just before.
                                if(isUnknownHost)
                                {
                                    trackListenErrorCode = 5;
                                    trackListenErrorMessage = "No Internet Connection";
                                }
                                break;
                            case "InvalidResponseCodeException":
                                trackListenErrorCode = 7;
                                trackListenErrorMessage = "Media Stream Not Found";
                                break;
                            case "FileDataSourceException":
                                boolean fileNotFound = reason.toLowerCase().contains(("No such file or directory").toLowerCase());
                                // The storage permission is tested before the file-not-found text,
                                // so a denied permission is reported as 3 even when the message
                                // also says the file is missing.
                                boolean readExtStoragePermissionAllowed = context.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != -1;
                                if(!readExtStoragePermissionAllowed)
                                {
                                    trackListenErrorCode = 3;
                                    trackListenErrorMessage = "Read External Storage Permission Denied";
                                }
                                else if(fileNotFound)
                                {
                                    trackListenErrorCode = 2;
                                    trackListenErrorMessage = "File Not Found";
                                    cause.getLocalizedMessage();
                                }else {
                                    trackListenErrorCode = 4;
                                    trackListenErrorMessage = cause.getLocalizedMessage();
                                }
                                break;
                            default:
                                trackListenErrorCode = -1;
                                break;
                        }
                    }
                    else
                        trackListenErrorMessage = "Unknown";

                    // A source error caused by falling behind a live window triggers a reload
                    // through instaPlayView, which must have been set. The error is still reported
                    // afterwards, with code -1 from the default case and a null message.
                    if(exception.getCause() instanceof BehindLiveWindowException)
                    {
                        Log.i(tag, "onPlayerError: + BehindLiveWindowException + reinit");
                        instaPlayView.reload();
                    }
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    trackListenErrorCode = 8;
                    trackListenErrorMessage = "Decoding Error";
                    break;
                // Unexpected errors keep code -1 but carry the message "Unknown Error".
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    trackListenErrorMessage = "Unknown Error";
                    break;
                default:
                    break;
            }
            // Every error type reaches the listener, including those left at code -1.
            if (trackListener != null) {
                trackListener.onError(trackListenErrorCode, trackListenErrorMessage);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (trackListener != null) {

                trackListener.onPlayerStateChanged(playWhenReady, playbackState);
            }

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

            if (trackListener != null)
                trackListener.onPositionDiscontinuity2();
        }

        @Override
        public void onSeekProcessed() {

        }

        /**
         * Duration is forwarded only when it is not negative; the library's unset time value is
         * negative, so an unknown duration is not reported. The second overload below does the
         * same.
         */
        @Override
        public void onTimelineChanged(Timeline timeline,
                                      @Nullable Object manifest, int reason) {
            if (player.getDuration() >= 0) {

                if (trackListener != null)
                    trackListener.onDurationChanged(player.getDuration());

            }

        }

        /**
         * Rebuilds and sends all three track lists whenever the tracks change. The audio list is
         * built with the current video format id when one is known. Building the audio list also
         * refreshes audioFormat as a side effect.
         */
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            log("||| On TracksChanged");
            tracksReady = true;

            if (trackListener != null) {

                if (trackSelector.getCurrentMappedTrackInfo() == null) {
                    return;
                }
                if (player.getCurrentTrackSelections() == null) {
                    return;
                }
                List videoTracks = buildTrackList(C.TRACK_TYPE_VIDEO, null);
                trackListener.onVideoTracksChanged(videoTracks);

                List audioTracks = (videoFormat != null && videoFormat.id != null)? buildTrackList(C.TRACK_TYPE_AUDIO, videoFormat.id)
                        : buildTrackList(C.TRACK_TYPE_AUDIO, null);
                log("||| Tracks Changed OnAUdioTracks Callback");
                trackListener.onAudioTracksChanged(audioTracks);

                List captionTracks = buildTrackList(C.TRACK_TYPE_TEXT, null);
                trackListener.onCaptionTracksChanged(captionTracks);
            }
        }

        @Override
        public void onLoadCompleted(int windowIndex,
                                    @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                                    LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        }

        @Override
        public void onLoadCanceled(int windowIndex,
                                   @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                                   LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onLoadError(int windowIndex,
                                @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                                LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                IOException error, boolean wasCanceled) {

        }

        @Override
        public void onLoadStarted(int windowIndex,
                                  @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                                  LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        }

        @Override
        public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                        MediaLoadData mediaLoadData) {
        }

        /**
         * Runs for each format switch the media source reports, on the constructor's handler.
         * Video and default-type loads update videoFormat and report matching enabled video
         * entries. Audio loads update audioFormat and report the selected audio entry. Text loads
         * report the selected caption entries.
         */
        @Override
        public void onDownstreamFormatChanged(int windowIndex,
                                              @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            log("|||On DownStream group ID : " + windowIndex + " Format : "
                    + mediaPeriodId + " Reason : " + mediaLoadData);

            switch (mediaLoadData.trackType) {
                case C.TRACK_TYPE_DEFAULT:
                case C.TRACK_TYPE_VIDEO: {

                    videoFormat = mediaLoadData.trackFormat;

                    List videoTracks = buildTrackList(C.TRACK_TYPE_VIDEO, null);
                    for (int i = 0; i < videoTracks.size(); i++) {
                        MediaSettings settings = (MediaSettings) videoTracks
                                .get(i);
                        // Only enabled entries that also pass this field comparison with the new
                        // format are logged and sent to onVideoTrackSelected.
                        if (settings.enabled && settings.width == videoFormat.bitrate) {
                            log("| Selected Video "
                                    + settings.tag + "Track ID :"
                                    + settings.key + " Resolution : "
                                    + settings.count + " x " + settings.level
                                    + " Bitrate : " + settings.width

                            );

                            if (trackListener != null) {
                                trackListener.onVideoTrackSelected(settings);
                            }

                        }
                    }

                    // Keep the audio language when the video variant changes group
                    if (audioFormat != null && videoFormat.id != null && audioFormat.id != null) {
                        // When the new video format id differs from the current audio format id,
                        // the loop looks for an audio entry with the same language whose format id
                        // equals the video format id. A match is selected through setAudioTrack
                        // using its track id.
                        if ((!(videoFormat.id).equals(audioFormat.id))) {
                            List audioTracks = buildTrackList(C.TRACK_TYPE_AUDIO, videoFormat.id);
                            for (int i = 0; i < audioTracks.size(); i++) {
                                // Exceptions from a single entry, such as a null language or
                                // format id, are swallowed so the remaining entries are still
                                // checked.
                                try
                                {
                                    MediaItem2 audioTrack = (MediaItem2) audioTracks.get(i);
                                    if (audioTrack.album.equals(audioFormat.language)
                                            && audioTrack.uri.equals(videoFormat.id)) {
                                        setAudioTrack(audioTrack.title);
                                        Log.d(tag, "In IF : Track ID :"+audioTrack.uri);
                                        log("||| Change Audio Track ID :" + audioTrack.title
                                                + " Language Type : " + audioTrack.album
                                                + "Group ID " + audioTrack.uri);
                                    } else
                                        Log.d(tag, "ELse : Track ID :" + audioTrack.uri +" mCurr"+ videoFormat.id);
                                } catch (Exception ex) {
                                }
                            }
                        }

                    }

                }
                break;
                case C.TRACK_TYPE_AUDIO: {

                    // Stored before building the list so the shared field reflects the newly
                    // loaded audio format.
                    audioFormat = mediaLoadData.trackFormat;

                    List audioTracks = (videoFormat != null && videoFormat.id != null) ?
                            buildTrackList(C.TRACK_TYPE_AUDIO, videoFormat.id)
                            : buildTrackList(C.TRACK_TYPE_AUDIO, null);

                    for (int i = 0; i < audioTracks.size(); i++) {
                        MediaItem2 audioTrack = (MediaItem2) audioTracks.get(i);
                        // explicit carries the selected flag set in buildTrackList, so only the
                        // selected audio entry is reported.
                        if (audioTrack.explicit) {

                            log("||| Audio Track ID :" + audioTrack.title
                                    + " MimeType : " + audioTrack.artist
                                    + " Language Type : " + audioTrack.album
                                    + " Channel Count " + audioTrack.position
                                    + " SampleRate  : " + audioTrack.duration
                                    + " Bitrate " + audioTrack.year
                                    + " Active " + audioTrack.explicit);

                            if (trackListener != null) {

                                trackListener.onAudioTrackSelected(audioTrack);
                            }
                        }
                    }
                }

                break;
                case C.TRACK_TYPE_TEXT: {
                    // Rebuilt on each text format change; entries flagged selected are logged and
                    // reported to onCaptionTrackSelected.
                    List captionTracks = buildTrackList(C.TRACK_TYPE_TEXT, null);
                    for (int i = 0; i < captionTracks.size(); i++) {
                        ContentItem tt = (ContentItem) captionTracks.get(i);
                        if (tt.selected) {

                            log("||| Caption Track ID :" + tt.title
                                    + " MimeType : " + tt.id
                                    + " Language Type : " + tt.subtitle
                                    + " Name " + tt.imageUrl
                                    + " Active " + tt.selected);

                            if (trackListener != null) {

                                trackListener.onCaptionTrackSelected(tt);
                            }
                        }
                    }
                }
                break;

                default:
                    break;
            }

        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {

            if (player.getDuration() >= 0) {

                if (trackListener != null)
                    trackListener.onDurationChanged(player.getDuration());

            }

        }


    }

}
