/*
 * Builds an on-screen control layer for an InstaPlayView. It inflates a layout, binds its buttons
 * and seek bar, and redraws the play, mute, cast, time and track controls from the player's state.
 * A ControlsListener turns taps and seek-bar drags into player calls and UiListener callbacks. An
 * EventListener, registered by setPlayer, reacts to playback and track events by showing,
 * refreshing or scheduling the hiding of the controls. Two posted runnables drive the view over
 * time: progressUpdater re-runs updateProgress about once a second, and hideControlsRunnable hides
 * the playback panel after controlsHideDelay. Most updates do nothing unless the view is attached
 * and the playback panel is visible.
 */
package app.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.ott.instaplaysdk.InstaSeekBar;
import com.lansarex.ott.instaplaysdk.InstaplayImageView;
import com.lansarex.ott.instaplaysdk.R;

import app.media.model.ContentItem;
import app.media.model.MediaItem2;
import app.media.model.MediaSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class PlayerControlsView extends FrameLayout {
    /**
     * Static, so every instance shares it. updatePlayIcon and updateProgress read it, and calling
     * setPlayButtonVisible on any instance changes it for all of them.
     */
    public static boolean showPlayButton = true;
    /**
     * Also static. updateMuteIcon shows the mute button only when this is true and otherwise
     * leaves it INVISIBLE.
     */
    public static boolean showMuteButton = false;
    /**
     * Read by initViews during construction, so it must be set through setLayoutResId before the
     * view is created. setPlayer(null) sets it to -1, which makes instances built afterwards
     * inflate the default layout.
     */
    public static int layoutResId = R.layout.insta_player_ui;

    /**
     * Registered with the player in setPlayer and removed from the old player when a different one
     * is set.
     */
    public EventListener eventListener;
    /**
     * One instance handles clicks for every button and drag events for the seek bar, telling the
     * views apart by reference.
     */
    public ControlsListener clickListener;
    public InstaPlayView player;
    /**
     * Milliseconds before hideControlsRunnable hides the panel; 0 or less disables auto-hide.
     * onPlaying sets 5000, while onPaused, onCompleted and onError2 set 0.
     */
    public int controlsHideDelay;
    /**
     * True while the user drags the seek bar. updateProgress then leaves the current-time text and
     * the progress alone, so the thumb is not moved under the finger.
     */
    public boolean seeking;
    public InstaPlayView.UiListener controlsListener;

    /**
     * isControlsVisible reads playbackView's visibility, and castView takes its place while
     * casting.
     */
    public RelativeLayout playbackView, castView;
    public InstaplayImageView playImageView;
    public InstaplayImageView replayImageView;
    public InstaplayImageView fullScreenImageView;
    public InstaplayImageView rewindImageView;
    public InstaplayImageView forwardImageView;
    /**
     * This and the other visibility flags below are preferences that refreshControls and
     * updateProgress apply; changing one through its setter has no effect until the next refresh.
     */
    public boolean fullScreenVisible = true;
    public boolean videoTrackButtonVisible = true, audioTrackButtonVisible = false, captionTrackButtonVisible = false;
    public InstaplayImageView videoTrackButton;
    public TextView audioTrackButton;
    public InstaplayImageView captionTrackButton;
    public TextView hdButton;
    public TextView durationText;
    public InstaSeekBar seekBar;
    public boolean bufferingVisible = true;
    public ProgressBar bufferingIcon;
    public boolean fullScreenActive = false;
    public boolean showElapsedTime = true;
    public String logTag = "";
    public AlertDialog trackDialog;
    public InstaplayImageView thumbnailImageView;
    public List<MediaSettings> videoTracks;
    public List<MediaItem2> audioTracks;
    public List<ContentItem> captionTracks;
    public InstaplayImageView muteImageView;
    public Context context;
    public TextView messageText;
    public boolean messageVisible = true;
    public TextView castText;
    public InstaplayImageView castPlay;
    public boolean seekBarVisible = true;
    public boolean currentTimeVisible = true;
    public TextView currentTimeText;
    public boolean durationVisible = true;
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow. While it is false, the update
     * methods and scheduleHide do nothing.
     */
    public boolean attached;
    public boolean rewindVisible = false;
    public boolean forwardVisible = false;
    public boolean hdButtonVisible = false;
    /**
     * Position the replay button seeks to. onError2 sets it from the player position, and
     * onCompleted and setPlayer reset it to 0.
     */
    public long seekPosition = 0L;
    /**
     * Index into trackLabels of the checked dialog row. Row 0 is Auto, Mute or OFF, except for a
     * video list with one track, where row 0 is that track.
     */
    public int selectedTrackIndex = 0;
    /**
     * Labels of the dialog currently built, kept so the OK handler can test the chosen row's text.
     */
    public String[] trackLabels = null;
    // 1: audio, 2: video, 3: captions
    public int trackType = 2;
    /**
     * Reused by formatTime, which clears the builder before each format call.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    // 0: bitrate, 1: height, 2: other resolution value
    public int qualityMode = 1;
    // 0: ascending, 1: descending
    public int sortMode = 1;
    /**
     * Heights that removeExcludedVideoTracks matches against each video track's level. When null
     * or empty, showTrackDialog skips the filtering.
     */
    public int[] excludedVideoHeights;

    /**
     * Delegates to the three-argument constructor, which already assigns context and inflates the
     * layout, so the assignment here stores the same value again.
     */
    public PlayerControlsView(Context context) {
        this(context, null);
        this.context = context;
    }

    public PlayerControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here.
     */
    public PlayerControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must be assigned before initViews, because inflation uses this context.
        this.context = context;
        // The identity hash in hex makes the log tag per-instance, so output from several controls
        // views can be told apart.
        String uniqueId = "@" + Integer.toHexString(hashCode());
        logTag = "Insta-" + PlayerControlsView.class.getSimpleName() + uniqueId;


        // initViews throws IllegalStateException when a required view is missing, so construction
        // fails on an incomplete layout.
        initViews();
    }

    public void setControlsListener(InstaPlayView.UiListener listener) {
        controlsListener = listener;
    }

    public void onThumbnailChanged(Drawable drawable) {

    }

    /**
     * Takes an int and is separate from EventListener's onDurationChanged(long), which the player
     * actually calls.
     */
    public void onDurationChanged(int duration){

    }

    /**
     * Returns a PorterDuff SRC_ATOP filter of the given ARGB colour on every API level. applyTint
     * uses it to recolour the icon images.
     */
    public final ColorFilter createTintFilter(int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }else{
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

    }

    /**
     * mode picks the label style for video rows in showTrackDialog, and sortMode orders those rows
     * by level. Any sortMode other than 0 or 1 leaves the player's order as returned.
     */
    public void setTrackMode(int mode, int sortMode) {
        this.qualityMode = mode;
        this.sortMode = sortMode;
    }

    /**
     * Deletes from videoTracks every track whose level equals an excluded height. It iterates a
     * copy so removals from videoTracks don't shift the loop index. For example, levels [1080,
     * 720, 480] with exclusions {480} leave [1080, 720]. showTrackDialog calls it only when
     * excludedVideoHeights is non-empty.
     */
    public final void removeExcludedVideoTracks(){
        List<MediaSettings> videoTracksTemp;
        if(videoTracks!=null){

            videoTracksTemp = new ArrayList<>(videoTracks);

            for (int i = 0; i < videoTracksTemp.size(); i++){

                for (int excl: excludedVideoHeights) {

                    if (videoTracksTemp.get(i).level == excl){


                        // remove(Object) drops one equal element per match.
                        videoTracks.remove(videoTracksTemp.get(i));
                    }
                }

            }

        }
    }

    /**
     * Stores the array reference. The exclusions take effect the next time the video dialog is
     * opened.
     */
    public void setExcludedVideoHeights(int[] excludedVideoHeights) {
        this.excludedVideoHeights = excludedVideoHeights;
    }

    public int getControlsHideDelay() {
        return controlsHideDelay;
    }

    /**
     * A null drawable hides the thumbnail view rather than clearing it. Nothing happens when the
     * layout has no thumbnail view.
     */
    public void setThumbnail(Drawable thumbnail) {
        if (thumbnailImageView == null) return;
        if (thumbnail != null) {
            thumbnailImageView.setImageDrawable(thumbnail);
            thumbnailImageView.setVisibility(VISIBLE);
        } else
            thumbnailImageView.setVisibility(GONE);
    }

    /**
     * Acts only when the panel is visible, so repeated calls fire onUiBackPressed once. It also
     * cancels both posted runnables, which stops progress polling while hidden; showControls
     * restarts it through refreshControls.
     */
    public void hideControls() {
        if (isControlsVisible()) {
            playbackView.setVisibility(GONE);
            if (controlsListener != null) {
                controlsListener.onUiBackPressed();
            }
            removeCallbacks(progressUpdater);
            removeCallbacks(hideControlsRunnable);
        }
    }

    /**
     * When the panel is hidden, this chooses the cast or playback panel from player.castActive and
     * then refreshes. refreshControls must come after setCasting(false), because its update
     * methods skip work unless playbackView is visible. The hide timer is rescheduled even when
     * the panel is already visible, so each call extends the visible time.
     */
    public void showControls() {
        if (!isControlsVisible()) {
            if (player != null && player.castActive) setCasting(true);
            else setCasting(false);
            refreshControls();
            if (controlsListener != null) controlsListener.onUiSettingsOpened();
        }
        scheduleHide();
    }

    /**
     * Cancels any pending hide first, so at most one is queued. With a delay of 0, that cancel
     * alone keeps the controls up. Nothing is posted while the view is detached.
     */
    public final void scheduleHide() {
        removeCallbacks(hideControlsRunnable);
        if (controlsHideDelay > 0) {
            long hideAtMs = SystemClock.uptimeMillis() + controlsHideDelay;
            if (attached) {
                postDelayed(hideControlsRunnable, controlsHideDelay);
            }
        }
    }

    /**
     * Makes this whole view visible, not just the playback panel. refreshControls still skips the
     * play, mute and progress updates until playbackView is visible.
     */
    public void showPlayerView() {
        if (!isControlsVisible()) {
            setVisibility(VISIBLE);
            refreshControls();
        }
    }

    /**
     * Only hides the thumbnail view; onPlaying calls it once playback starts.
     */
    public final void clearThumbnail() {
        if (thumbnailImageView != null) thumbnailImageView.setVisibility(GONE);
    }

    /**
     * Runs at the end of initViews, so the optional controls start hidden; refreshControls later
     * shows the ones whose flags allow it. The seek bar goes INVISIBLE rather than GONE, so it
     * keeps its layout space.
     */
    public final void hideExtraButtons() {
        seekBar.setVisibility(INVISIBLE);
        videoTrackButton.setVisibility(GONE);
        audioTrackButton.setVisibility(GONE);
        captionTrackButton.setVisibility(GONE);
        muteImageView.setVisibility(GONE);
        fullScreenImageView.setVisibility(GONE);
    }

    /**
     * Inflates the layout into this view, binds the views by id and attaches the shared
     * ControlsListener. The other methods dereference these fields, so this must have completed
     * first; the constructor guarantees that.
     */
    public final void initViews() {
        logMessage("initUI: ");

        clickListener = new ControlsListener();
        eventListener = new EventListener();
        formatBuilder = new StringBuilder();
        // Numbers in formatTime output follow the default locale.
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        // Falls back to the default layout when layoutResId is 0 or negative, for example after
        // setPlayer(null) stored -1.
        if (layoutResId > 0) {
            LayoutInflater.from(context).inflate(layoutResId, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.insta_player_ui, this);
        }

        playImageView = findViewById(R.id.playImageView);
        if (playImageView != null) {
            playImageView.setOnClickListener(clickListener);
        }

        replayImageView = findViewById(R.id.replayImageView);
        if (replayImageView != null) {
            replayImageView.setOnClickListener(clickListener);
        }

        rewindImageView = findViewById(R.id.rewindImageView);
        if (rewindImageView != null) {
            rewindImageView.setOnClickListener(clickListener);
        }

        forwardImageView = findViewById(R.id.forwardImageView);
        if (forwardImageView != null) {
            forwardImageView.setOnClickListener(clickListener);
        }

        fullScreenImageView = findViewById(R.id.fullScreenImageView);
        if (fullScreenImageView != null) {
            fullScreenImageView.setOnClickListener(clickListener);
        }

        bufferingIcon = findViewById(R.id.bufferingIcon);
        if (bufferingIcon != null) {
            bufferingIcon.setVisibility(INVISIBLE);
        }

        videoTrackButton = findViewById(R.id.changeVideoTrackImageView);
        if (videoTrackButton != null) {
            videoTrackButton.setOnClickListener(clickListener);
            // The track buttons start GONE. EventListener shows each one once the player reports
            // tracks of that kind and the matching flag allows it.
            videoTrackButton.setVisibility(GONE);
        }

        audioTrackButton = findViewById(R.id.changeAudioTrackImageView);
        if (audioTrackButton != null) {
            audioTrackButton.setOnClickListener(clickListener);
            audioTrackButton.setVisibility(GONE);
        }
        captionTrackButton = findViewById(R.id.changeCaptionTrackImageView);
        if (captionTrackButton != null) {
            captionTrackButton.setOnClickListener(clickListener);
            captionTrackButton.setVisibility(GONE);
        }

        hdButton = findViewById(R.id.switchToHd);
        if (hdButton != null) {
            hdButton.setOnClickListener(clickListener);
            hdButton.setVisibility(VISIBLE);
        }

        messageText = findViewById(R.id.playerMessageTextView);
        durationText = findViewById(R.id.time_duration);
        currentTimeText = findViewById(R.id.time_current);
        seekBar = findViewById(R.id.media_seekbar);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(clickListener);
            // Progress is kept as a percentage from 0 to 100; progressFromPosition and
            // positionFromPercent convert to and from milliseconds.
            seekBar.setMax(100);
        }

        muteImageView = findViewById(R.id.muteImageView);
        if (muteImageView != null) {
            muteImageView.setOnClickListener(clickListener);
        }

        thumbnailImageView = findViewById(R.id.thumbnail_image);
        if (thumbnailImageView != null) {
            thumbnailImageView.setOnClickListener(clickListener);
        }


        playbackView = findViewById(R.id.playback_view);

        castView = findViewById(R.id.cast_view);

        castText = findViewById(R.id.cast_text);
        castPlay = findViewById(R.id.cast_play);
        if (castPlay != null) {
            castPlay.setOnClickListener(clickListener);
        }

        // Only these views are required. The rewind, forward, HD, mute and thumbnail views are
        // looked up but not checked here.
        if (playImageView == null
                || replayImageView == null
                || fullScreenImageView == null
                || audioTrackButton == null
                || captionTrackButton == null
                || videoTrackButton == null
                || messageText == null
                || bufferingIcon == null
                || playbackView == null
                || castView == null
                || castText == null
                || castPlay == null
                || durationText == null
                || currentTimeText == null
                || seekBar == null
        ) {
            // The message names the resource held in layoutResId.
            throw new IllegalStateException("VIEWS NOT ATTACHED, " +
                    "Please ensure all required views are included in the layout file "
                    + getResources().getResourceName(layoutResId));
        }

        hideExtraButtons();
    }

    /**
     * Builds a single-choice dialog for the kind of track in trackType, which ControlsListener
     * sets from the button's tag just before calling this. Each list is read fresh from the player
     * and gets a leading Auto, Mute or OFF row, and the current selection is pre-checked.
     */
    public final void showTrackDialog(String displayName) {

        if (player != null) {
            trackLabels = null;
            String[] selectionOptions = null;
            String title = "";

            switch (trackType) {
                case 2: // video
                    // The list returned by the player is filtered and sorted in place.
                    videoTracks = player.getVideoTracks();

                    if (excludedVideoHeights!=null && excludedVideoHeights.length>0) removeExcludedVideoTracks();

                    // Example: levels [480, 1080, 720] become [1080, 720, 480] with sortMode 1 and
                    // [480, 720, 1080] with sortMode 0.
                    switch (sortMode) {

                        case 0:

                            Collections.sort(videoTracks, new Comparator<MediaSettings>() {
                                @Override
                                public int compare(MediaSettings ob1, MediaSettings ob2) {

                                    if (ob1.level < ob2.level) return -1;
                                    else if (ob1.level > ob2.level) return 1;
                                    else return 0;
                                }
                            });
                            break;

                        case 1:
                            Collections.sort(videoTracks, new Comparator<MediaSettings>() {
                                @Override
                                public int compare(MediaSettings ob1, MediaSettings ob2) {

                                    if (ob1.level < ob2.level) return 1;
                                    else if (ob1.level > ob2.level) return -1;
                                    else return 0;
                                }
                            });
                            break;
                    }

                    selectedTrackIndex = 0;
                    // A single track gets no Auto row, so its label sits at index 0. The OK
                    // handler's get(index - 1) then fails, and its catch branch picks get(0).
                    if (videoTracks.size() == 1) {

                        selectionOptions = new String[1];

                        selectionOptions[0] = videoTracks.get(0).level + "p";
                    } else {
                        // Counts the enabled tracks. Exactly one enabled track pre-checks its row,
                        // while none or more than one leaves Auto checked. Example: [1080, 720,
                        // 480] with only 720 enabled gives selectedTrackIndex 2.
                        int selected = 0;
                        selectionOptions = new String[videoTracks.size() + 1];
                        selectionOptions[0] = "Auto";

                        for (int i = 0; i < videoTracks.size(); i++) {
                            MediaSettings st = videoTracks.get(i);
                            switch (qualityMode) {
                                case 0:
                                    // Integer division: a width of 2,500,000 becomes the label
                                    // "2500 kbps".
                                    selectionOptions[i + 1] = st.width / 1000 + " kbps";
                                    break;

                                case 1:

                                    // A level of -1 falls back to the width-based kbps label.
                                    if (st.level != -1) {
                                        selectionOptions[i + 1] = st.level + "p";
                                    } else {
                                        selectionOptions[i + 1] = st.width / 1000 + " kbps";
                                    }

                                    break;

                                case 2:

                                    // Mode 2 labels the row by count instead of level, with the
                                    // same -1 fallback.
                                    if (st.count != -1) {
                                        selectionOptions[i + 1] = st.count + "p";
                                    } else {
                                        selectionOptions[i + 1] = st.width / 1000 + " kbps";
                                    }
                                    break;
                            }

                            if (st.enabled) {
                                selected++;
                                selectedTrackIndex = i + 1;
                            }
                        }
                        if (selected > 1) selectedTrackIndex = 0;
                    }
                    title = "Select Quality";
                    break;
                case 1: // audio
                    audioTracks = player.getAudioTracks();
                    // Row 0 is Mute, and track i becomes row i + 1, labelled by its album or
                    // Unknown when album is null. When several tracks have explicit set, the last
                    // one is pre-checked.
                    selectionOptions = new String[audioTracks.size() + 1];
                    selectionOptions[0] = "Mute";
                    selectedTrackIndex = 0;
                    for (int i = 0; i < audioTracks.size(); i++) {
                        MediaItem2 track = audioTracks.get(i);
                        if (track.album != null) {
                            String name = track.album;
                            // Upper-cases the first character. substring(0, 1) needs an album of
                            // at least one character.
                            name = name.substring(0, 1).toUpperCase() + name.substring(1);
                            selectionOptions[i + 1] = name;
                        } else {
                            selectionOptions[i + 1] = "Unknown";
                        }

                        if (track.explicit) {
                            selectedTrackIndex = i + 1;
                        }
                    }
                    title = "Select Audio";
                    break;

                case 3: // captions
                    captionTracks = player.getCaptionTracks();
                    // Caption rows follow the same pattern: OFF is row 0, labels come from
                    // imageUrl with the first letter upper-cased, and the last track with selected
                    // set is pre-checked.
                    selectionOptions = new String[captionTracks.size() + 1];
                    selectionOptions[0] = "OFF";
                    selectedTrackIndex = 0;
                    for (int i = 0; i < captionTracks.size(); i++) {
                        ContentItem track = captionTracks.get(i);
                        String name = track.imageUrl;
                        name = name.substring(0, 1).toUpperCase() + name.substring(1);
                        selectionOptions[i + 1] = name;
                        if (track.selected) {
                            selectedTrackIndex = i + 1;
                        }
                    }
                    title = "Select Text";
                    break;


            }

            // Dismisses an earlier dialog, so trackDialog holds at most one open dialog.
            if (trackDialog != null) {
                trackDialog.dismiss();
                trackDialog = null;
            }

            trackLabels = selectionOptions;


            // context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            Activity activity = (Activity) context;
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.InstaAlertDialogCustom));
            builder.setTitle(title)
                    .setSingleChoiceItems(selectionOptions, selectedTrackIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectedTrackIndex = which;
                        }
                    })
                    // Set the action buttons
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            logMessage("||| Track selection OK Button clicked Track Choice " + selectedTrackIndex);

                            // Rows map back to list entries at index - 1, because row 0 is the
                            // Auto, Mute or OFF entry.
                            switch (trackType) {

                                case 1:
                                    // The Mute row passes "Mute" as the track id, and every other
                                    // row passes the track's title.
                                    if (trackLabels[selectedTrackIndex].equals("Mute")) {
                                        player.setAudioTrack("Mute");
                                    } else {
                                        try {
                                            MediaItem2 track = audioTracks.get(selectedTrackIndex - 1);
                                            logMessage("|||| Audio Track ID:" + track.title);
                                            player.setAudioTrack(track.title);

                                        } catch (Exception e) {
                                            // Reached when get(index - 1) throws; the index itself
                                            // is used instead.
                                            MediaItem2 track = audioTracks.get(selectedTrackIndex);
                                            logMessage("|||| Audio Track ID:" + track.title);
                                            player.setAudioTrack(track.title);
                                        }
                                    }
                                    break;
                                case 2:
                                    // Example: with rows [Auto, 1080p, 720p] and index 2,
                                    // videoTracks.get(1) is the 720 track. Its level also
                                    // recolours the HD button through applyQualityColor.
                                    if (trackLabels[selectedTrackIndex].equals("Auto")) {
                                        player.setVideoTrack("Auto");
                                    } else {
                                        try {
                                            MediaSettings track = videoTracks.get(selectedTrackIndex - 1);
                                            logMessage("|||| Video Track ID:" + track.key);
                                            applyQualityColor(track);
                                            player.setVideoTrack(track.key);
                                        } catch (Exception e) {
                                            MediaSettings track = videoTracks.get(selectedTrackIndex);
                                            logMessage("|||| Video Track ID:" + track.key);
                                            applyQualityColor(track);
                                            player.setVideoTrack(track.key);
                                        }
                                    }
                                    break;
                                case 3:
                                    if (trackLabels[selectedTrackIndex].equals("OFF")) {
                                        player.setCaptionTrack("OFF");
                                    } else {
                                        // There is one row per caption track after OFF, so index -
                                        // 1 is in range here.
                                        ContentItem track = captionTracks.get(selectedTrackIndex - 1);
                                        logMessage("|||| Caption Track ID:" + track.title);
                                        player.setCaptionTrack(track.title);
                                    }
                                    break;
                            }

                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });

            // The reference is kept so that onDetachedFromWindow and the next showTrackDialog can
            // dismiss it.
            trackDialog = builder.create();
            trackDialog.show();

        }
    }

    /**
     * Passing true swaps the playback panel for the cast panel. Because isControlsVisible reads
     * playbackView, the play, mute and progress updates then skip their work, and only
     * updateCastPlayIcon still runs.
     */
    public void setCasting(Boolean connected) {
        logMessage("isCasting: " + connected);
        if (connected) {
            castView.setVisibility(VISIBLE);
            playbackView.setVisibility(GONE);
        } else {
            castView.setVisibility(GONE);
            playbackView.setVisibility(VISIBLE);
            logMessage("isCasting: >>>>>" + playbackView);
        }
    }

    /**
     * Debug log under the per-instance tag built in the constructor.
     */
    public final void logMessage(String message) {
        Log.d(logTag, message);
    }

    /**
     * Rounds to the nearest second, clamps negative times to 0 and omits the hour field below one
     * hour. Examples: 3,723,499 ms gives 3723 s, shown as "1:02:03"; 59,500 ms gives 60 s, shown
     * as "01:00"; -5 ms gives "00:00".
     */
    public final String formatTime(long timeMs) {

        timeMs = timeMs < 0 ? 0 : timeMs;
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public boolean isBufferingVisible() {
        return bufferingVisible;
    }

    public void setBufferingVisible(boolean bufferingVisible) {
        this.bufferingVisible = bufferingVisible;
    }

    public boolean isCaptionTrackButtonVisible() {
        return captionTrackButtonVisible;
    }

    public void setCaptionTrackButtonVisible(boolean captionTrackButtonVisible) {
        this.captionTrackButtonVisible = captionTrackButtonVisible;
    }

    public boolean isCurrentTimeVisible() {
        return currentTimeVisible;
    }

    public void setCurrentTimeVisible(boolean currentTimeVisible) {
        this.currentTimeVisible = currentTimeVisible;
    }

    public boolean isDurationVisible() {
        return durationVisible;
    }

    /**
     * 0 shows elapsed time. Any other value makes updateProgress show the remaining time, duration
     * minus position.
     */
    public void setElapsedMode(int mode) {
        if (mode == 0) showElapsedTime = true;
        else showElapsedTime = false;
    }

    public void setDurationVisible(boolean durationVisible) {
        this.durationVisible = durationVisible;
    }

    public boolean isForwardVisible() {
        return forwardVisible;
    }

    public void setForwardVisible(boolean forwardVisible) {
        this.forwardVisible = forwardVisible;
    }

    public boolean isFullScreenVisible() {
        return fullScreenVisible;
    }

    public void setFullScreenVisible(boolean fullScreenVisible) {
        this.fullScreenVisible = fullScreenVisible;
    }

    /**
     * Stores the state and swaps the icon: the exit icon while full screen and the enter icon
     * otherwise. It prefers drawables supplied on the image view and falls back to built-in
     * resources. The window itself is not changed here; a tap only reports onUiFullScreen.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreenActive = fullScreen;

        if (fullScreenImageView != null) {
            Activity activity = (Activity) context;

            Drawable exitFullscreenDrawable = fullScreenImageView.getExitFullScreenDrawable();
            Drawable enterFullscreenDrawable = fullScreenImageView.getEnterFullScreenDrawable();

            Drawable enterFullScreenDrawable = enterFullscreenDrawable == null
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_enterfullscreen, null) :
                    enterFullscreenDrawable;

            Drawable exitFullScreenDrawable = exitFullscreenDrawable == null
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_exitfullscreen, null) :
                    exitFullscreenDrawable;
            fullScreenImageView.setImageDrawable(fullScreenActive ? exitFullScreenDrawable : enterFullScreenDrawable);
        }


    }

    public boolean isHdButtonVisible() {
        return hdButtonVisible;
    }

    public void setHdButtonVisible(boolean hdButtonVisible) {
        this.hdButtonVisible = hdButtonVisible;
    }

    public boolean isAudioTrackButtonVisible() {
        return audioTrackButtonVisible;
    }

    public void setAudioTrackButtonVisible(boolean audioTrackButtonVisible) {
        this.audioTrackButtonVisible = audioTrackButtonVisible;
    }

    public void setVideoTrackButtonVisible(boolean videoTrackButtonVisible) {
        this.videoTrackButtonVisible = videoTrackButtonVisible;
    }

    public boolean isVideoTrackButtonVisible() {
        return videoTrackButtonVisible;
    }

    public boolean isRewindVisible() {
        return rewindVisible;
    }

    public void setRewindVisible(boolean rewindVisible) {
        this.rewindVisible = rewindVisible;
    }

    public boolean isMessageVisible() {
        return messageVisible;
    }

    public void setMessageVisible(boolean messageVisible) {
        this.messageVisible = messageVisible;
    }

    public boolean isSeekBarVisible() {
        return seekBarVisible;
    }

    public void setSeekBarVisible(boolean seekBarVisible) {
        this.seekBarVisible = seekBarVisible;
    }

    /**
     * Needs playbackView bound by initViews. Only VISIBLE counts as shown; INVISIBLE and GONE both
     * count as hidden.
     */
    public boolean isControlsVisible() {
        return playbackView.getVisibility() == VISIBLE;
    }

    public void setControlsHideDelay(int controlsHideDelay) {
        this.controlsHideDelay = controlsHideDelay;
    }

    /**
     * Redraws everything from the player and the flags. The update methods return early when not
     * attached, and the play, mute and progress updates also return early while the panel is
     * hidden. The visibility lines below always apply. Rewind and forward use INVISIBLE so their
     * slots keep space, while the others use GONE.
     */
    public final void refreshControls() {
        updatePlayIcon();
        updateMuteIcon();
        updateCastPlayIcon();
        updateProgress();

        fullScreenImageView.setVisibility(fullScreenVisible ? VISIBLE : GONE);
        videoTrackButton.setVisibility(videoTrackButtonVisible ? VISIBLE : GONE);
        audioTrackButton.setVisibility(audioTrackButtonVisible ? VISIBLE : GONE);
        captionTrackButton.setVisibility(captionTrackButtonVisible ? VISIBLE : GONE);
        hdButton.setVisibility(hdButtonVisible ? VISIBLE : GONE);
        rewindImageView.setVisibility(rewindVisible ? VISIBLE : INVISIBLE);
        forwardImageView.setVisibility(forwardVisible ? VISIBLE : INVISIBLE);

    }

    /**
     * Runs whenever the view is attached, even with the playback panel hidden, since the cast
     * panel is what shows then. The "Play"/"Pause" description set here is what ControlsListener
     * reads on a tap.
     */
    public void updateCastPlayIcon() {

        if (!attached) return;

        String playIconDescription = player != null && player.isPlaying2() ? "Pause" : "Play";
        castPlay.setContentDescription(playIconDescription);

        Activity activity = (Activity) context;
        Drawable playDrawable = castPlay.getCastPlayDrawable();
        Drawable pauseDrawable = castPlay.getCastPauseDrawable();

        Drawable playSignDrawable = playDrawable == null
                ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_play, null) :
                playDrawable;

        Drawable pauseSignDrawable = pauseDrawable == null
                ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_pause, null) :
                pauseDrawable;
        // Shows the pause icon while playing and the play icon otherwise.
        castPlay.setImageDrawable(playIconDescription.equals("Pause") ? pauseSignDrawable : playSignDrawable);
    }

    /**
     * Shows the unmute icon while muted and the mute icon otherwise, preferring drawables set on
     * the image view. The button stays INVISIBLE unless the static showMuteButton is true.
     */
    public final void updateMuteIcon() {

        if (isControlsVisible() && attached) {
            muteImageView.setVisibility(showMuteButton ? VISIBLE : INVISIBLE);
            boolean isMuted = player != null && player.getMuteState();
            String muteIconDescription = isMuted ? "muted" : "unmuted";
            muteImageView.setContentDescription(muteIconDescription);

            Activity activity = (Activity) context;
            Drawable muteDrawable = muteImageView.getMuteDrawable();
            Drawable unMuteDrawable = muteImageView.getUnMuteDrawable();
            Drawable muteSignDrawable = muteDrawable == null
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_mute, null) :
                    muteDrawable;
            Drawable unMuteSignDrawable = unMuteDrawable == null
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_unmute, null) :
                    unMuteDrawable;

            muteImageView.setImageDrawable(isMuted ? unMuteSignDrawable : muteSignDrawable);
        }

    }

    /**
     * Sets the play/pause icon and its description, then uses getPlayerState to choose which of
     * the play button, buffering spinner and replay button is visible. A null player counts as
     * state 1. ControlsListener compares this description with "Play" and "Pause" to choose
     * between onUiPlay and onUiPause.
     */
    public final void updatePlayIcon() {

        if (isControlsVisible() && attached) {

            String playIconDescription = player != null && player.isPlaying2() ? "Pause" : "Play";
            playImageView.setContentDescription(playIconDescription);

            Activity activity = (Activity) context;
            Drawable playDrawable = playImageView.getPlayDrawable();
            Drawable pauseDrawable = playImageView.getPauseDrawable();

            Drawable playSignDrawable = playDrawable == null
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_play, null) :
                    playDrawable;

            Drawable pauseSignDrawable = pauseDrawable == null
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.insta_ic_pause, null) :
                    pauseDrawable;
            playImageView.setImageDrawable(playIconDescription.equals("Pause") ? pauseSignDrawable : playSignDrawable);


            int playerState = player == null ?
                    1 :
                    player.getPlayerState();

            logMessage("|||| Player State " + playerState);

            // state 2 shows the buffering icon, states 4 and 7 the replay button
            switch (playerState) {
                case 1:

                    playImageView.setVisibility(showPlayButton ? VISIBLE : INVISIBLE);
                    bufferingIcon.setVisibility(INVISIBLE);
                    replayImageView.setVisibility(INVISIBLE);
                    break;
                case 2:
                    playImageView.setVisibility(INVISIBLE);
                    bufferingIcon.setVisibility(bufferingVisible ? VISIBLE : INVISIBLE);
                    replayImageView.setVisibility(INVISIBLE);
                    break;
                case 4:
                case 7:
                    playImageView.setVisibility(INVISIBLE);
                    bufferingIcon.setVisibility(INVISIBLE);
                    replayImageView.setVisibility(VISIBLE);
                    break;
                default:

                    playImageView.setVisibility(showPlayButton ? VISIBLE : INVISIBLE);
                    bufferingIcon.setVisibility(INVISIBLE);
                    replayImageView.setVisibility(INVISIBLE);
                    break;
            }


            // Every state except 7 clears the message text. An error message set by onError2
            // therefore survives later refreshes only while the player reports state 7.
            if (playerState != 7) {

                if (messageText != null) {
                    messageText.setVisibility(INVISIBLE);
                    messageText.setText("");
                }
            }

        }
    }

    /**
     * Updates the time texts and seek bar, then reposts itself through progressUpdater roughly
     * every second. A repeat is scheduled unless the state is 1, 3, 4 or 6; in those states it is
     * scheduled only while isPlaying2 is true. Hiding the controls or detaching the view cancels
     * the loop.
     */
    public final void updateProgress() {
        if (isControlsVisible() && attached) {

            if (!seekBarVisible) seekBar.setVisibility(INVISIBLE);
            else seekBar.setVisibility(VISIBLE);

            if (!durationVisible) durationText.setVisibility(INVISIBLE);
            else durationText.setVisibility(VISIBLE);

            if (!currentTimeVisible) currentTimeText.setVisibility(INVISIBLE);
            else currentTimeText.setVisibility(VISIBLE);

            if (!showPlayButton) playImageView.setVisibility(INVISIBLE);

            // Without a player both values are 0, so the texts read 00:00.
            long duration = player == null ? 0 : player.getDuration();
            long position = player == null ? 0 : player.getCurrentPosition();

            logMessage("|||| Update Progress " + formatTime(position) + "/" + formatTime(duration));

            // The duration text updates even during a drag.
            durationText.setText(formatTime(duration));
            if (!seeking) {
                if (showElapsedTime) {
                    currentTimeText.setText(formatTime(position));
                } else {
                    currentTimeText.setText(formatTime(duration - position));
                }
                seekBar.setProgress(progressFromPosition(position));
                // For a live stream the bar is pinned full at 100.
                if (player != null && player.isLiveStream()) {
                    seekBar.setProgress(100);
                } else {
                    seekBar.setProgress(progressFromPosition(position));
                }
            }
            // The secondary progress shows the buffered position: 90,000 of 180,000 ms gives 50.
            long bufferedPosition = player != null ? player.getBufferedPosition() : 0L;

            seekBar.setSecondaryProgress(progressFromPosition(bufferedPosition));
            // Remove scheduled updates.
            removeCallbacks(progressUpdater);
            // Schedule an update if necessary.
            int playbackState = player == null ? 1 : player.getPlayerState();
            if (playbackState != 1 && playbackState != 4 && playbackState != 3 && playbackState != 6) {
                postDelayed(progressUpdater, 1000);
            } else if (player != null && player.isPlaying2()) {
                postDelayed(progressUpdater, 1000);
            }
        }
    }

    /**
     * Nothing is drawn here. The next refreshControls or player event draws the controls once
     * attached is true.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logMessage("|||onAttachedToWindow");
        attached = true;
    }

    /**
     * Clears attached so updates and scheduling stop, cancels both runnables so neither runs on a
     * detached view, and dismisses any open track dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logMessage("|||onDetachedToWindow");
        attached = false;
        removeCallbacks(progressUpdater);
        removeCallbacks(hideControlsRunnable);
        if (trackDialog != null) trackDialog.dismiss();
    }

    /**
     * Delegates to the InstaSeekBar bound in initViews.
     */
    public void setMarkerColor(@ColorInt int color) {
        seekBar.setMarkerColor(color);
    }

    public void setMarkerWidth(int width) {
        seekBar.setMarkerWidth(width);
    }

    /**
     * Writes the static flag, so every instance is affected from its next updateMuteIcon.
     */
    public void setMuteButtonVisible(boolean visible) {
        showMuteButton = visible;
    }

    public void setPlayButtonVisible(boolean visible) {
        showPlayButton = visible;
    }

    /**
     * Moves both listeners from the old player to the new one, and returns at once when given the
     * same player. Passing null also cancels both runnables and sets the static layoutResId to -1.
     * A non-null player triggers refreshControls.
     */
    public void setPlayer(InstaPlayView player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            if (eventListener != null) {
                this.player.removePlaybackListener(eventListener);
                this.player.removeTrackListener(eventListener);
            }
        }
        this.player = player;

        if (player == null) {
            removeCallbacks(progressUpdater);
            removeCallbacks(hideControlsRunnable);
            layoutResId = -1;
        }

        // Reset so that replay on a new player starts at 0.
        seekPosition = 0L;
        if (this.player != null) {
            if (eventListener != null) {
                this.player.addPlaybackListener(eventListener);
                this.player.addTrackListener(eventListener);
                refreshControls();
            }
        }
    }

    public static void setLayoutResId(int layoutResId) {
        PlayerControlsView.layoutResId = layoutResId;
    }

    /**
     * Null or empty lists are ignored, so the current dots stay.
     */
    public void setSeekDots(ArrayList<Integer> dots) {
        if (dots != null && dots.size() > 0 && seekBar != null)
            seekBar.setDots(dots);
    }

    /**
     * Only a positive duration reaches the seek bar, so a duration of 0 leaves the previous
     * maximum in place.
     */
    public void updateMaxDuration() {
        long duration = player == null ? 0L : player.getDuration();
        if (duration > 0) seekBar.setMaxDuration(duration);
    }

    /**
     * An empty message is ignored and leaves the previous text. message must be non-null.
     */
    public void setCastText(String message) {
        if (castText != null && !message.isEmpty()) castText.setText(message);
    }

    /**
     * Receives player callbacks once setPlayer has registered it. The pause, play and complete
     * handlers set controlsHideDelay before showing or scheduling, so the hide timer uses the new
     * value.
     */
    public class EventListener implements InstaPlayView.PlaybackListener, InstaPlayView.TrackListener {

        @Override
        public void onStateChanged(int state) {
            logMessage("|||| UI Player State " + state);
            // Every state change redraws the controls.
            refreshControls();
        }

        @Override
        public void onDurationChanged(long duration) {

        }

        @Override
        public void onPositionChanged(long position, long bufferedPosition) {

        }

        @Override
        public void onVideoTracksAvailable(List<MediaSettings> videoTracks) {
            logMessage("|||| OnVideoTracks");

            // Shows the button only for a non-empty list when its flag allows. Nothing here hides
            // it again if a later list is empty.
            if (videoTracks != null && videoTracks.size() > 0 && videoTrackButtonVisible) {
                videoTrackButton.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onVideoTrackChanged(MediaSettings trackFormat) {

        }

        @Override
        public void onAudioTracksAvailable(List<MediaItem2> audioTracks) {
            logMessage("|||| OnAudioTracks");

            if (audioTracks != null && audioTracks.size() > 0 && audioTrackButtonVisible) {
                audioTrackButton.setVisibility(VISIBLE);
            }
        }

        @Override
        public void onAudioTrackChanged(MediaItem2 trackFormat) {

        }

        @Override
        public void onCaptionTracksAvailable(List<ContentItem> captionTracks) {
            logMessage("|||| OnCaptionTracks");

            if (captionTracks != null && captionTracks.size() > 0 && captionTrackButtonVisible) {
                captionTrackButton.setVisibility(VISIBLE);
            }

        }

        @Override
        public void onCaptionTrackChanged(ContentItem caption) {

        }

        @Override
        public void onMuteChanged(boolean isMuted) {

        }

        @Override
        public void onCastConnected() {

        }

        @Override
        public void onCastDisconnected() {

        }

        @Override
        public void onPaused() {
            // The delay is set to 0 before showControls, so its scheduleHide posts nothing and the
            // controls stay up while paused.
            controlsHideDelay = 0;
            showControls();
        }

        @Override
        public void onPlaying() {
            // Controls auto-hide 5000 ms after playback starts, provided the view is attached.
            controlsHideDelay = 5000;
            scheduleHide();
            clearThumbnail();
        }

        @Override
        public void onCompleted() {
            // Playback has ended, so replay starts from 0.
            seekPosition = 0L;
            controlsHideDelay = 0;
            showControls();
        }

        @Override
        public void onError2(int code, String message) {

            // Stores the failure position for the replay button, falling back to 0 when the
            // position is negative.
            if (player.getCurrentPosition() > -1L) {
                seekPosition = player.getCurrentPosition();
            } else {
                seekPosition = 0L;
            }

            // Both refreshes run before the message is set, because updatePlayIcon clears the
            // message for any state other than 7.
            refreshControls();
            controlsHideDelay = 0;
            showControls();

            if (messageText != null) {

                messageText.setVisibility(messageVisible ? VISIBLE : INVISIBLE);
                messageText.setText(message);

            }
        }

        @Override
        public void onIdle() {
            logMessage("||||  OnReady ");
        }

        @Override
        public void onBuffering() {
            showControls();
        }
    }

    /**
     * Levels of 720 and above colour the HD text white, and lower levels get the unselected
     * colour. For example, 1080 gives white and 480 gives the unselected colour.
     */
    public final void applyQualityColor(MediaSettings settings) {

        if (settings.level >= 720) {
            hdButton.setTextColor(ContextCompat.getColor(getContext(), R.color.instaColorWhite));
        } else {
            hdButton.setTextColor(ContextCompat.getColor(getContext(), R.color.insta_unselected_btn));
        }
    }

    /**
     * White returns early and leaves the default colours. Image views get the SRC_ATOP filter,
     * while text views get the colour directly. The cast play, rewind, forward and HD controls are
     * not tinted.
     */
    public void applyTint(int color) {


        if(color == Color.WHITE) return;

        ColorFilter filter = createTintFilter(color);

        if (playImageView != null) {
            playImageView.setColorFilter(filter);
        }
        if (replayImageView != null) {
            replayImageView.setColorFilter(filter);
        }

        if (fullScreenImageView != null) {
            fullScreenImageView.setColorFilter(filter);
        }

        if (audioTrackButton != null) {
            audioTrackButton.setTextColor(color);
        }

        if (videoTrackButton != null) {
            videoTrackButton.setColorFilter(filter);
        }

        if (captionTrackButton != null) {
            captionTrackButton.setColorFilter(filter);
        }

        if (currentTimeText != null) {
            currentTimeText.setTextColor(color);
        }

        if (durationText != null) {
            durationText.setTextColor(color);
        }

        if (muteImageView != null) {
            muteImageView.setColorFilter(filter);
        }

    }

    /**
     * A click is matched against each bound view by reference, in a fixed order. The thumbnail
     * branch does nothing.
     */
    public class ControlsListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        @Override
        public void onClick(View view) {
            if (playImageView == view) {
                if (controlsListener != null) {
                    // The description set by updatePlayIcon decides which UiListener callback
                    // fires. togglePlay is called afterwards in every case, including when no
                    // listener is set.
                    if (playImageView.getContentDescription().toString().equals("Play"))
                        controlsListener.onUiPlay();
                    else if (playImageView.getContentDescription().toString().equals("Pause"))
                        controlsListener.onUiPause();
                }
                if (player != null) player.togglePlay();
            } else if (replayImageView == view) {
                if (player != null) {
                    // seekPosition is 0 after completion, or the failure position after onError2.
                    if (seekPosition > -1L) player.seekTo(seekPosition);
                    else player.seekTo(0L);
                }

                if (controlsListener != null) controlsListener.onUiReplay();
            } else if (fullScreenImageView == view) {
                if (controlsListener != null) controlsListener.onUiFullScreen();
            } else if (videoTrackButton == view || audioTrackButton == view || captionTrackButton == view) {
                // The button's tag string picks trackType. A tag matching none of the three keeps
                // the previous trackType and still opens a dialog.
                String type = view.getTag().toString();

                if (type.equals("videoTracks")) {
                    trackType = 2;
                } else if (type.equals("audioTracks")) {
                    trackType = 1;
                } else if (type.equals("captionTracks")) {
                    trackType = 3;
                }

                showTrackDialog(type);
            } else if (castPlay == view) {
                if (controlsListener != null) {
                    if (castPlay.getContentDescription().toString().equals("Play"))
                        controlsListener.onUiPlay();
                    else if (castPlay.getContentDescription().toString().equals("Pause"))
                        controlsListener.onUiPause();
                }

                if (player != null) {
                    updateCastPlayIcon();
                    player.togglePlay();
                }
            } else if (rewindImageView == view) {
                if (player != null) player.rewind2();
            } else if (forwardImageView == view) {
                if (player != null) player.forward2();
            } else if (hdButton == view) {
                // Switches to the first track, in the player's order, whose level is at least 720,
                // and recolours the HD button. If none qualifies, nothing changes.
                if (player != null) {

                    videoTracks = player.getVideoTracks();
                    for (MediaSettings st : videoTracks) {
                        if (st.level >= 720) {
                            player.setVideoTrack(st.key);
                            applyQualityColor(st);
                            break;
                        }
                    }
                }

            } else if (muteImageView == view) {
                if (player != null) {
                    // Flips the mute state read from the player, then redraws the icon.
                    player.setMute(!player.getMuteState());
                    updateMuteIcon();
                }
            } else if (thumbnailImageView == view) {

            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
        }

        /**
         * On release, the percentage becomes a time: with a 200,000 ms duration, progress 25 seeks
         * to 50,000 ms. seeking is cleared first, so the next updateProgress moves the bar again.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;

            logMessage("Seek to " + positionFromPercent(seekBar.getProgress()));

            if (player != null)
                player.seekPlayer(positionFromPercent(seekBar.getProgress()));

            if (controlsListener != null) controlsListener.onUiSeek();
        }
    }

    /**
     * updateProgress posts this runnable, and running it reposts it, which forms the refresh loop.
     * hideControls, setPlayer(null) and detaching remove it.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * scheduleHide posts this after controlsHideDelay.
     */
    public final Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    /**
     * Multiplies before dividing to keep precision: 200,000 ms × 25 / 100 = 50,000. Returns 0
     * without a player.
     */
    public final long positionFromPercent(int progress) {
        return (player == null ? 0L : player.getDuration()) * progress / 100L;
    }

    /**
     * Gives the truncated percentage of the duration: position 50,000 of 200,000 gives 25. A
     * duration of 0 returns 0 instead of dividing by zero.
     */
    public final int progressFromPosition(long position) {
        long duration = player == null ? 0L : player.getDuration();
        return duration == 0L ? 0
                : (int) ((position * 100L) / duration);
    }
}
