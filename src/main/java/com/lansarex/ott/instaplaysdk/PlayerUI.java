/*
 * Draws a playback control overlay on top of an InstaPlayView and keeps it in step with that
 * player. setPlayer registers one InstaPlayViewListener for both player and track events, and
 * those events drive show, hide and updateAll. updateAll refreshes the play/pause icons, the time
 * labels and seek bar, and the visibility of each control from the IS_* flags. Auto-hide and the
 * once-a-second progress refresh are Runnables posted on this view and cancelled on hide, detach
 * or player removal. The track buttons open a single-choice dialog built from the player's track
 * lists, and the chosen row index is mapped back to a list offset when OK is pressed.
 */
package com.lansarex.ott.instaplaysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.SystemClock;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lansarex.ott.instaplaysdk.mediatracks.AudioTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.CaptionTrack;
import com.lansarex.ott.instaplaysdk.mediatracks.VideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Needs an Activity as its Context, because setFullScreen, the track dialog and both play/pause
 * updaters cast mContext to Activity to reach resources and the window.
 */
class PlayerUI extends FrameLayout {

    Context mContext;

    /**
     * The IS_* flags are only read when updateAll, updateProgress, updatePlayPauseButton, OnError
     * or the track-list callbacks run, so changing one through its setter shows on the next
     * refresh, not at once.
     */
    private boolean IS_FULLSCREEN_TOOGLE_VISIBLE = true;
    private boolean IS_QUALITY_VISIBLE = true;
    private boolean IS_LANGUAGE_VISIBLE = false;
    private boolean IS_CAPTION_VISIBLE = true;
    private boolean IS_BUFFER_VISIBLE = true;
    private boolean IS_ERROR_TEXT_VISIBLE = true;
    private boolean IS_SEEKBAR_VISIBLE = true;
    private boolean IS_CUR_PROG_VISIBLE = true;
    private boolean IS_DUR_TIME_VISIBLE = true;
    private boolean IS_REWIND_VISIBLE = true;
    private boolean IS_FORWARD_VISIBLE = true;
    /**
     * Starts false, so the first updateAll hides switchToHD even though initUI makes it VISIBLE.
     */
    private boolean IS_HD_VISIBLE = false;


    ProgressBar bufferingIcon;
    InstaplayImageView playButton, replayButton, changeVideoTrackButton, fullScreenButton, changeCaptionTrackButton, rewindButton, forwardButton;
    InstaplayImageView castPlay;
    TextView castTitle, changeAudioTrackButton, switchToHD;
    TextView playerMessageTextView;
    private TextView mDuration, mCurrentTime;
    private InstaSeekBar mSeekBar;
    /**
     * Applied by OnPlay; while paused, after an error or after completion the timeout is set to 0
     * so the controls stay on screen.
     */
    protected static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    InstaPlayView.PlayerUIListener mUIControlListener;
    InstaPlayView mInstaPlayer;

    RelativeLayout localPlay, RemotePlay;

    private String TAG = "";
    /**
     * The seek bar works in whole percent from 0 to 100; progressBarValue and positionValue
     * convert between that and milliseconds.
     */
    private final int PROGRESS_BAR_MAX = 100;

    InstaPlayViewListener mPlayerListener;
    private UIListener mUIListener;
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;

    /**
     * True while the user holds the seek bar thumb, so updateProgress does not move the thumb or
     * the current-time label under the finger.
     */
    private boolean mDragging;
    private boolean isAttachedToWindow;
    /**
     * Zero or less turns auto-hide off. It stays 0 until OnPlay or setShowTimeoutMs sets it.
     */
    private int mShowTimeoutMs;
    /**
     * Absolute SystemClock.uptimeMillis deadline for the pending hide. It is kept across detach so
     * onAttachedToWindow can post only the time that is left.
     */
    private long mHideAtMs = TIME_UNSET;
    /**
     * Position handed to replay: OnError stores the position at the error, while OnCompleted and
     * setPlayer reset it to 0.
     */
    private long mReplayPosition;
    /**
     * Sentinel meaning no hide is pending; hideAfterTimeout, hide and onAttachedToWindow compare
     * against it.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Height in pixels at or above which setHDstate colours the HD label as selected.
     */
    private static final int HD = 720;

    /**
     * Filled from the player each time a dialog opens and read again by the OK handler, so a row
     * index maps to the same ordered list the dialog showed.
     */
    private List<VideoTrack> mVideoTracks;
    private List<AudioTrack> mAudioTracks;
    private List<CaptionTrack> mCaptionTracks;
    private AlertDialog mTrackSelectionDialog;
    /**
     * Row index into selectedDialogTrackNames: preset to the active track when the dialog opens,
     * updated on each radio click, read when OK is pressed.
     */
    private int mTrackChoice = 0;
    /**
     * Dialog row labels. For audio, captions and multi-track video, row 0 is a sentinel (Mute,
     * OFF, Auto) and row t+1 is list entry t.
     */
    private String[] selectedDialogTrackNames = null;
    // Dialog type: 1 - audio, 2 - video, 3 - text
    private int mCurrentTrackSelectionDialogType = 2;
    // Quality label: 0 - bitrate, 1 - height, 2 - width
    private int mVideoQualityTextType = 1;
    // Quality sort: 0 - ascending, 1 - descending
    private int mVideoQUalitySortOrder = 1;

    // Fullscreen
    private boolean isFullScreen = false;

    private boolean isShowElapsedTime = true;

    /**
     * The hex hash code in TAG tells log lines from several instances apart. initUI runs here, and
     * both shorter constructors reach this one.
     */
    public PlayerUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        final String prefix = "Insta-";
        final String suffix = "@" + Integer.toHexString(this.hashCode());
        TAG = prefix + PlayerUI.class.getSimpleName() + suffix;
        initUI();
    }


    /**
     * Delegates through the two-argument constructor with a null AttributeSet and defStyleAttr 0.
     */
    public PlayerUI(Context context) {
        this(context, null);
        this.mContext = context;

    }

    public PlayerUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Receives the OnUIShown, OnUIHidden, OnUIPlay, OnUIPause, OnUIReplay, OnUIFullScreen and
     * OnUISeek callbacks; every call site checks it for null first.
     */
    protected void setUIListener(InstaPlayView.PlayerUIListener playerUIListener) {
        this.mUIControlListener = playerUIListener;

    }

    /**
     * Inflates the layout into this view and wires every control to the single UIListener. The
     * optional controls are null-checked, but the seek bar, time labels and cast views are used
     * directly, so the layout must provide them.
     */
    private void initUI() {
        mUIListener = new UIListener();
        mPlayerListener = new InstaPlayViewListener();
        mFormatBuilder = new StringBuilder();
        // The Formatter appends into mFormatBuilder, which stringForTime empties before each use.
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        LayoutInflater.from(mContext).inflate(R.layout.insta_player_ui, this);
        playButton = findViewById(R.id.playImageView);
        if (playButton != null) {
            playButton.setOnClickListener(mUIListener);
        }
        replayButton = findViewById(R.id.replayImageView);
        if (replayButton != null) {
            replayButton.setOnClickListener(mUIListener);
        }
        rewindButton = findViewById(R.id.rewindImageView);
        if (rewindButton != null) {
            rewindButton.setOnClickListener(mUIListener);
        }
        forwardButton = findViewById(R.id.forwardImageView);
        if (forwardButton != null) {
            forwardButton.setOnClickListener(mUIListener);
        }
        fullScreenButton = findViewById(R.id.fullScreenImageView);
        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(mUIListener);
        }
        bufferingIcon = findViewById(R.id.bufferingIcon);
        if (bufferingIcon != null) {
            // Stays hidden until updatePlayPauseButton sees state 2.
            bufferingIcon.setVisibility(INVISIBLE);
        }
        changeVideoTrackButton = findViewById(R.id.changeVideoTrackImageView);
        if (changeVideoTrackButton != null) {
            changeVideoTrackButton.setOnClickListener(mUIListener);
            // The track buttons start hidden; updateAll or the matching OnXTracks callback shows
            // them according to the IS_* flags.
            changeVideoTrackButton.setVisibility(INVISIBLE);
        }
        changeAudioTrackButton = findViewById(R.id.changeAudioTrackImageView);
        if (changeAudioTrackButton != null) {
            changeAudioTrackButton.setOnClickListener(mUIListener);
            changeAudioTrackButton.setVisibility(INVISIBLE);
        }
        changeCaptionTrackButton = findViewById(R.id.changeCaptionTrackImageView);
        if (changeCaptionTrackButton != null) {
            changeCaptionTrackButton.setOnClickListener(mUIListener);
            changeCaptionTrackButton.setVisibility(INVISIBLE);
        }

        switchToHD = findViewById(R.id.switchToHd);
        if (switchToHD != null) {
            switchToHD.setOnClickListener(mUIListener);
            switchToHD.setVisibility(VISIBLE);
        }
        playerMessageTextView = findViewById(R.id.playerMessageTextView);
        mDuration = findViewById(R.id.time_duration);
        mCurrentTime = findViewById(R.id.time_current);
        mSeekBar = findViewById(R.id.media_seekbar);
        mSeekBar.setOnSeekBarChangeListener(mUIListener);
        // Sets the range to 0..100, which the percent conversions depend on.
        mSeekBar.setMax(PROGRESS_BAR_MAX);
        mSeekBar.setProgress(0);


        localPlay = findViewById(R.id.playback_view);
        RemotePlay = findViewById(R.id.cast_view);
        castTitle = findViewById(R.id.cast_text);
        castPlay = findViewById(R.id.cast_play);
        // The cast play button shares the same click listener, which tells controls apart by
        // identity.
        castPlay.setOnClickListener(mUIListener);
    }

    /**
     * A value of -1 means leave the colours unchanged. Because opaque white is also -1 as an ARGB
     * int, white cannot be applied this way. Image buttons get a colour filter; the audio button
     * and time labels are TextViews and get a text colour.
     */
    protected void setIconsColor(int color) {
        if (color == -1) {
            return;
        }
        ColorFilter colorFilter = createColorFilter(color);
        if (playButton != null) {
            playButton.setColorFilter(colorFilter);
        }
        if (replayButton != null) {
            replayButton.setColorFilter(colorFilter);
        }
        if (fullScreenButton != null) {
            fullScreenButton.setColorFilter(colorFilter);
        }
        if (changeAudioTrackButton != null) {
            changeAudioTrackButton.setTextColor(color);
        }
        if (changeVideoTrackButton != null) {
            changeVideoTrackButton.setColorFilter(colorFilter);
        }
        if (changeCaptionTrackButton != null) {
            changeCaptionTrackButton.setColorFilter(colorFilter);
        }
        if (mCurrentTime != null) {
            mCurrentTime.setTextColor(color);
        }
        if (mDuration != null) {
            mDuration.setTextColor(color);
        }
    }

    /**
     * SRC_ATOP paints the colour only over pixels the icon already draws, so the icon keeps its
     * shape and transparency.
     */
    private ColorFilter createColorFilter(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * type picks the quality label (0 bitrate, 1 height, 2 width) and sortOrder the height order
     * (0 ascending, 1 descending). Any other sort value keeps the player's order, and any other
     * type writes no label.
     */
    protected void setVideoQualityTextType(int type, int sortOrder) {
        mVideoQualityTextType = type;
        mVideoQUalitySortOrder = sortOrder;
    }

    /**
     * Icon names come from the button's tags and are looked up as drawables in the app package.
     * getIdentifier returns 0 when a name is not found, and the built-in icons are used instead.
     * The exit icon is shown while fullscreen.
     */
    protected void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        if (fullScreenButton != null) {
            Activity activity = (Activity) mContext;
            String defaultIconTag = fullScreenButton.getExitFullScreenTag();
            String secondIconTag = fullScreenButton.getEnterFullScreenTag();
            int resIdExit = activity.getResources().getIdentifier(defaultIconTag, "drawable", activity.getPackageName());
            final int resIdExitFullScreen = resIdExit == 0 ? R.drawable.ic_exitfullscreen : resIdExit;

            int resIdEnter = activity.getResources().getIdentifier(secondIconTag, "drawable", activity.getPackageName());
            final int resIdEnterFullScreen = resIdEnter == 0 ? R.drawable.ic_enterfullscreen : resIdEnter;

            fullScreenButton.setImageResource(
                    isFullScreen ? resIdExitFullScreen : resIdEnterFullScreen
            );
        }
    }

    /**
     * Returns early for the same player so the listener is not registered twice. The old player's
     * listeners are removed before the swap. A null player cancels both posted Runnables, and
     * updateAll runs only when a player is attached.
     */
    protected void setPlayer(InstaPlayView player) {
        if (mInstaPlayer == player) {
            return;
        }
        if (mInstaPlayer != null && mPlayerListener != null) {
            mInstaPlayer.removePlayerEventListener(mPlayerListener);
            mInstaPlayer.removeMediaTrackEventListener(mPlayerListener);
        }
        mInstaPlayer = player;

        if (mInstaPlayer == null) {
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
        }
        mReplayPosition = 0;
        if (mInstaPlayer != null && mPlayerListener != null) {
            mInstaPlayer.addPlayerEventListener(mPlayerListener);
            mInstaPlayer.addMediaTrackEventListener(mPlayerListener);
            updateAll();
        }
    }

    /**
     * @param format 0 - Show Elapsed time 00:00:00 format  or else Show time left format
     */
    public void setCurrentTimeFormat(int format) {
        // Any non-zero format switches the label to remaining time, which updateProgress computes
        // as duration minus position.
        if (format == 0) {
            isShowElapsedTime = true;
        } else {
            isShowElapsedTime = false;
        }
    }

    /**
     * Builds the labels for the dialog type set by the caller, preselects the active track, and
     * shows a single-choice AlertDialog whose OK button applies the choice. Nothing happens
     * without a player.
     */
    private void showTrackSelectionDialog(String tag) {
        if (mInstaPlayer != null) {
            selectedDialogTrackNames = null;
            String sTitle = "";

            switch (mCurrentTrackSelectionDialogType) {
                case 1: {
                    sTitle = "Select Audio";
                    mAudioTracks = mInstaPlayer.getAudioTracks();
                    // One extra row for "Mute" at index 0. Each language is capitalised, for
                    // example "english" becomes "English".
                    selectedDialogTrackNames = new String[mAudioTracks.size() + 1];
                    selectedDialogTrackNames[0] = "Mute";
                    mTrackChoice = 0;
                    for (int t = 0; t < mAudioTracks.size(); t++) {
                        AudioTrack at = mAudioTracks.get(t);
                        String lang = at.language;
                        if (lang != null) {
                            selectedDialogTrackNames[t + 1] = lang.substring(0, 1).toUpperCase() + lang.substring(1);
                        } else {
                            selectedDialogTrackNames[t + 1] = "Unknown";
                        }
                        // If several tracks report active, the last one wins the preselection.
                        if (at.isActive) {
                            mTrackChoice = t + 1;
                        }
                    }
                }
                break;
                case 2: {
                    sTitle = "Select Quality";
                    // Collections.sort below reorders the list object returned here, and
                    // mVideoTracks keeps that order for the OK handler.
                    mVideoTracks = mInstaPlayer.getVideoTracks();
                    mTrackChoice = 0;

                    // Orders by height only; for heights 480, 1080, 720, descending gives 1080,
                    // 720, 480 and ascending gives 480, 720, 1080.
                    switch (mVideoQUalitySortOrder) {
                        case 0:
                            Collections.sort(mVideoTracks, new Comparator<VideoTrack>() {
                                public int compare(VideoTrack v1, VideoTrack v2) {
                                    int val = 0;
                                    if (v1.height < v2.height) {
                                        val = -1;
                                    } else if (v1.height > v2.height) {
                                        val = 1;
                                    }
                                    return val;
                                }
                            });
                            break;
                        case 1:
                            Collections.sort(mVideoTracks, new Comparator<VideoTrack>() {
                                public int compare(VideoTrack v1, VideoTrack v2) {
                                    int val2 = 0;
                                    if (v1.height < v2.height) {
                                        val2 = 1;
                                    } else if (v1.height > v2.height) {
                                        val2 = -1;
                                    }
                                    return val2;
                                }
                            });
                            break;
                    }
                    // No need for Auto option if only one track is present

                    if (mVideoTracks.size() == 1) {
                        // With a single track the dialog shows only its height, for example
                        // "720p", with no Auto row. mTrackChoice stays 0, and the break leaves
                        // case 2 before the Auto array is built.
                        selectedDialogTrackNames = new String[1];
                        selectedDialogTrackNames[0] = mVideoTracks.get(0).height + "p";
                        break;
                    }
                    // Auto takes row 0, shifting each track to row t+1.
                    selectedDialogTrackNames = new String[mVideoTracks.size() + 1];
                    selectedDialogTrackNames[0] = "Auto";
                    int activeTracks = 0;
                    for (int t = 0; t < mVideoTracks.size(); t++) {
                        VideoTrack vt = mVideoTracks.get(t);
                        switch (mVideoQualityTextType) {
                            case 0: {
                                // Integer division truncates: a bitrate of 2500000 gives "2500
                                // kbps", and 999 gives "0 kbps".
                                selectedDialogTrackNames[t + 1] = (vt.bitrate / 1000) + " kbps";
                                break;
                            }
                            case 1: {
                                if (vt.height != -1) {
                                    selectedDialogTrackNames[t + 1] = vt.height + "p";
                                } else {
                                    // Just in case height is not present we still want to show something
                                    selectedDialogTrackNames[t + 1] = (vt.bitrate / 1000) + " kbps";
                                }
                                break;
                            }
                            case 2: {
                                if (vt.width != -1) {
                                    // Width labels also get the "p" suffix, so a 1280-wide track
                                    // shows "1280p".
                                    selectedDialogTrackNames[t + 1] = vt.width + "p";
                                } else {
                                    // Just in case width is not present we still want to show something
                                    selectedDialogTrackNames[t + 1] = (vt.bitrate / 1000) + " kbps";
                                }
                                break;
                            }
                        }

                        // Counts active tracks and remembers the last one, for the Auto test
                        // below.
                        if (vt.isActive) {
                            activeTracks++;
                            mTrackChoice = t + 1;
                        }
                    }

                    // For example, with tracks 1080, 720 and 480 where 720 and 480 are active,
                    // activeTracks is 2, so Auto (row 0) is preselected instead of row 3.
                    if (activeTracks > 1) {
                        // In case of Auto, set the track choice back to 0 (Auto)
                        mTrackChoice = 0;
                    }
                }
                break;
                case 3: {
                    sTitle = "Select Text";
                    // Caption rows are labelled from the track id, capitalised the same way as
                    // audio languages.
                    mCaptionTracks = mInstaPlayer.getCaptionTracks();
                    selectedDialogTrackNames = new String[mCaptionTracks.size() + 1];
                    selectedDialogTrackNames[0] = "OFF";
                    mTrackChoice = 0;
                    for (int t = 0; t < mCaptionTracks.size(); t++) {
                        CaptionTrack ct = mCaptionTracks.get(t);
                        String lang = ct.id;
                        selectedDialogTrackNames[t + 1] = lang.substring(0, 1).toUpperCase() + lang.substring(1);
                        if (ct.isActive) {
                            mTrackChoice = t + 1;
                        }
                    }
                }
                break;
            }
            // Keeps at most one track dialog open; opening another replaces the previous one.
            if (mTrackSelectionDialog != null) {
                mTrackSelectionDialog.dismiss();
                mTrackSelectionDialog = null;
            }
            final Activity activity = (Activity) mContext;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(sTitle)
                    .setSingleChoiceItems(selectedDialogTrackNames, mTrackChoice, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A radio click only records the row; nothing is applied until OK.
                            mTrackChoice = which;
                        }
                    })
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log("||| Track selection OK Button clicked Track Choice " + mTrackChoice);
                            switch (mCurrentTrackSelectionDialogType) {
                                case 1: {
                                    // Row labels are compared to the sentinel text, so row 0 is
                                    // matched by its label. Any other row r maps to audio track
                                    // r-1.
                                    if (selectedDialogTrackNames[mTrackChoice].equals("Mute")) {
                                        mInstaPlayer.setAudioTrack("Mute");
                                    } else {
                                        try {
                                            AudioTrack at = mAudioTracks.get(mTrackChoice - 1);
                                            Log("|||| Audio Track ID:" + at.trackID);
                                            mInstaPlayer.setAudioTrack(at.trackID);
                                        } catch (Exception e) {
                                            Log("|||| Audio track selection failed: " + e);
                                        }
                                    }
                                }
                                break;
                                case 2: {
                                    // Index example: with 3 tracks the labels have length 4, which
                                    // is greater than 3, so row 2 maps to track 1. With 1 track
                                    // the labels have length 1, so row 0 maps to track 0.
                                    if (selectedDialogTrackNames[mTrackChoice].equals("Auto")) {
                                        mInstaPlayer.setVideoTrack("Auto");
                                    } else {
                                        try {
                                            // Without "Auto", entry i maps to mVideoTracks.get(i).
                                            int index = selectedDialogTrackNames.length > mVideoTracks.size() ? mTrackChoice - 1 : mTrackChoice;
                                            VideoTrack vt = mVideoTracks.get(index);
                                            Log("|||| Video Track ID:" + vt.trackID);
                                            mInstaPlayer.setVideoTrack(vt.trackID);
                                            // Recolours the HD label to match the chosen track's
                                            // height.
                                            setHDstate(vt);
                                        } catch (Exception e) {
                                            Log("|||| Video track selection failed: " + e);
                                        }
                                    }
                                }
                                break;
                                case 3: {
                                    if (selectedDialogTrackNames[mTrackChoice].equals("OFF")) {
                                        mInstaPlayer.setCaptionTrack("OFF");
                                    } else {
                                        // Row r maps to caption track r-1. Unlike audio and video,
                                        // this path has no try/catch.
                                        CaptionTrack ct = mCaptionTracks.get(mTrackChoice - 1);
                                        Log("|||| Caption Track ID:" + ct.trackID);
                                        mInstaPlayer.setCaptionTrack(ct.trackID);
                                    }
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
            mTrackSelectionDialog = builder.create();
            // Each time the dialog is dismissed, by OK, Cancel or detach, the fullscreen window
            // flag is set again.
            mTrackSelectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            });
            // Sets the fullscreen flag before showing the dialog.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mTrackSelectionDialog.show();
        }
    }

    /**
     * For example, height 1080 gives the white "selected" colour, and 480 gives the unselected
     * colour.
     */
    private void setHDstate(VideoTrack vt) {
        if (vt.height >= HD) {
            switchToHD.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        } else {
            switchToHD.setTextColor(ContextCompat.getColor(getContext(), R.color.unselected_btn));
        }
    }

    /**
     * Returns the auto-hide delay in ms; 0 or less means no auto-hide.
     */
    public int getShowTimeoutMs() {
        return mShowTimeoutMs;
    }


    /**
     * Only stores the value; it takes effect the next time hideAfterTimeout runs, from show or
     * OnPlay.
     */
    public void setShowTimeoutMs(int showTimeoutMs) {
        mShowTimeoutMs = showTimeoutMs;
    }


    /**
     * When hidden, chooses the cast or local container through isCasting and refreshes everything.
     * The hide timer restarts on every call, so repeated calls keep extending the time on screen.
     */
    public void show() {
        if (!isVisible()) {
            if (mInstaPlayer != null && mInstaPlayer.isCastConnected) {
                isCasting(true);
            } else {
                isCasting(false);
            }
            updateAll();
            if (mUIControlListener != null) {
                mUIControlListener.OnUIShown();
            }
        }

        hideAfterTimeout();
    }

    /**
     * Makes this whole view visible. The check looks at localPlay, so it runs whenever the local
     * controls are hidden.
     */
    public void showCast() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            updateAll();
        }
    }


    /**
     * Hides only the local controls container, not this view or the cast container. It stops the
     * progress loop and clears the hide deadline.
     */
    public void hide() {
        if (isVisible()) {
            localPlay.setVisibility(GONE);
            if (mUIControlListener != null) {
                mUIControlListener.OnUIHidden();
            }
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
            mHideAtMs = TIME_UNSET;
        }
    }

    /**
     * Records the deadline even when detached. For example, a 5000 ms timeout at uptime 10000
     * gives a deadline of 15000; attaching at uptime 12000 then posts the hide after 3000 ms.
     */
    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        if (mShowTimeoutMs > 0) {
            mHideAtMs = SystemClock.uptimeMillis() + mShowTimeoutMs;
            if (isAttachedToWindow) {
                postDelayed(hideAction, mShowTimeoutMs);
            }
        } else {
            mHideAtMs = TIME_UNSET;
        }
    }

    /**
     * Restores the auto-hide from the stored deadline, hiding at once if it has already passed,
     * then restarts the progress loop.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log("|||onAttachedToWindow");
        isAttachedToWindow = true;
        if (mHideAtMs != TIME_UNSET) {
            long delayMs = mHideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0) {
                hide();
            } else {
                postDelayed(hideAction, delayMs);
            }
        }
        updateProgress();
    }

    /**
     * Cancels both posted Runnables but keeps mHideAtMs, so reattaching resumes the countdown. The
     * open track dialog is dismissed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log("|||onDetachedToWindow");
        isAttachedToWindow = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
        if (mTrackSelectionDialog != null) mTrackSelectionDialog.dismiss();
    }

    /**
     * Visibility is judged by the local controls container, not this view, so cast mode, where
     * localPlay is GONE, counts as not visible.
     */
    protected boolean isVisible() {
        return localPlay.getVisibility() == VISIBLE;
    }

    /**
     * One instance handles every control click and the seek bar. Clicks are told apart by
     * comparing the view against the stored fields.
     */
    private class UIListener implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
        @Override
        public void onClick(View view) {
            if (playButton == view) {
                if (mUIControlListener != null) {
                    // The content description set by updatePlayPauseButton names the action the
                    // button offers, so the listener hears Play or Pause before togglePlay flips
                    // the state.
                    if (playButton.getContentDescription().toString().equals("Play"))
                        mUIControlListener.OnUIPlay();
                    else if (playButton.getContentDescription().toString().equals("Pause"))
                        mUIControlListener.OnUIPause();
                }
                if (mInstaPlayer != null) mInstaPlayer.togglePlay();
            } else if (replayButton == view) {
                // Resumes from the error position after OnError, or from 0 after completion or a
                // new player.
                if (mInstaPlayer != null) mInstaPlayer.replay(mReplayPosition);
                if (mUIControlListener != null) {
                    mUIControlListener.OnUIReplay();
                }
            } else if (fullScreenButton == view) {
                if (mUIControlListener != null) {
                    // Only notifies the listener; the icon changes when setFullScreen is called.
                    mUIControlListener.OnUIFullScreen();
                }

            } else if (changeVideoTrackButton == view || changeAudioTrackButton == view || changeCaptionTrackButton == view) {
                // The view's layout tag picks the dialog type. An unrecognised tag keeps the
                // previous type, which starts as video (2).
                String sTag = view.getTag().toString();
                if (sTag.equals("videoTracks")) {
                    mCurrentTrackSelectionDialogType = 2;
                } else if (sTag.equals("audioTracks")) {
                    mCurrentTrackSelectionDialogType = 1;
                } else if (sTag.equals("captionTracks")) {
                    mCurrentTrackSelectionDialogType = 3;
                }
                showTrackSelectionDialog(sTag);
            } else if (castPlay == view) {
                if (mUIControlListener != null) {
                    if (castPlay.getContentDescription().toString().equals("Play"))
                        mUIControlListener.OnUIPlay();
                    else if (castPlay.getContentDescription().toString().equals("Pause"))
                        mUIControlListener.OnUIPause();
                }
                if (mInstaPlayer != null) {
                    // updateCastPlayPauseBtn runs before togglePlay, so it reads the playing state
                    // from before the toggle.
                    updateCastPlayPauseBtn();
                    mInstaPlayer.togglePlay();
                }

            } else if (rewindButton == view) {
                if (mInstaPlayer != null) mInstaPlayer.rewind();

            } else if (forwardButton == view) {
                if (mInstaPlayer != null) mInstaPlayer.forward();

            } else if (switchToHD == view) {
                if (mInstaPlayer != null) {
                    // Selects the first track, in the player's list order, whose height is at
                    // least 720 and stops there. If none qualifies, nothing changes.
                    mVideoTracks = mInstaPlayer.getVideoTracks();
                    for (VideoTrack vTrack : mVideoTracks) {
                        if (vTrack.height >= 720) {
                            mInstaPlayer.setVideoTrack(vTrack.trackID);
                            setHDstate(vTrack);
                            return;
                        }
                    }
                }

            }
        }

        // SeekBar.OnSeekBarChangeListener methods

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Pauses the thumb updates in updateProgress until the touch ends.
            mDragging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Converts percent to ms on release: progress 25 with a duration of 200000 ms seeks to
            // 50000 ms. Only the release seeks; onProgressChanged does nothing.
            mDragging = false;
            Log("Seek to " + positionValue(seekBar.getProgress()));
            if (mInstaPlayer != null)
                mInstaPlayer.seekTo(positionValue(seekBar.getProgress()));
            if (mUIControlListener != null)
                mUIControlListener.OnUISeek();

        }
    }

    /**
     * Debug log under this instance's TAG.
     */
    private void Log(String msg) {
        android.util.Log.d(TAG, msg);
    }


    /**
     * Calls updateProgress, which cancels and may repost this same Runnable, forming a one-second
     * refresh loop.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Posted by hideAfterTimeout and onAttachedToWindow to run hide when the timeout ends.
     */
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * A single instance is registered as both the player and the media-track listener in
     * setPlayer. Most callbacks adjust the timeout and call show; several are empty.
     */
    private final class InstaPlayViewListener implements InstaPlayView.PlayerEventListener, InstaPlayView.MediaTrackEventListener {

        @Override
        public void OnReady() {
        }

        @Override
        public void OnError(int errorCode, String errorReason) {
            // Saves the failure position for replay and pins the controls. The message is set
            // after updateAll and show, because updatePlayPauseButton clears it in every state
            // other than 7.
            mReplayPosition = mInstaPlayer.getCurrentPosition();
            updateAll();
            mShowTimeoutMs = 0;
            show();
            if (playerMessageTextView != null) {
                playerMessageTextView.setVisibility(IS_ERROR_TEXT_VISIBLE ? VISIBLE : INVISIBLE);
                playerMessageTextView.setText(errorReason);
            }
        }

        @Override
        public void OnCompleted() {
            // Replay restarts from 0 after completion, and the controls stay on screen.
            mReplayPosition = 0;
            mShowTimeoutMs = 0;
            show();
        }

        @Override
        public void OnStateChanged(int state) {
            Log("|||| UI Player State " + state);
            updateAll();
        }

        @Override
        public void OnPlay() {
            // Restores the 5000 ms timeout and starts the hide countdown.
            mShowTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;
            hideAfterTimeout();
        }

        @Override
        public void OnPaused() {
            // Pins the controls while paused by turning auto-hide off before showing.
            mShowTimeoutMs = 0;
            show();

        }

        @Override
        public void OnTimeInfo(long msec) {
        }

        @Override
        public void OnAudioTrackChanged(AudioTrack newTrack) {
        }

        @Override
        public void OnVideoTrackChanged(VideoTrack newTrack) {
        }

        @Override
        public void OnCaptionTrackChanged(CaptionTrack newTrack) {
        }

        @Override
        public void OnAudioTracks(List<AudioTrack> audioTracks) {
            Log("|||| OnAudioTracks");
            // Shows the button only when tracks exist and the flag allows it; the next updateAll
            // resets it from the flag alone.
            if (audioTracks != null && audioTracks.size() > 0) {
                if (IS_LANGUAGE_VISIBLE) {
                    changeAudioTrackButton.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void OnVideoTracks(List<VideoTrack> videoTracks) {
            Log("|||| OnVideoTracks");
            if (videoTracks != null && videoTracks.size() > 0) {
                if (IS_QUALITY_VISIBLE) {
                    changeVideoTrackButton.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void OnCaptionTracks(List<CaptionTrack> captionTracks) {
            Log("|||| OnCaptionTracks");
            if (captionTracks != null && captionTracks.size() > 0) {
                if (IS_CAPTION_VISIBLE) {
                    changeCaptionTrackButton.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void OnBuffering() {
            // Brings the controls up so the buffering state, drawn by updatePlayPauseButton, is
            // seen.
            show();
        }

        @Override
        public void OnPositionChanged(long position, long duration) {
        }

        @Override
        public void OnCastConnected() {
        }

        @Override
        public void OnCastDisconnected() {
        }
    }


    /**
     * Runs only while attached, but unlike the local button it does not require the local controls
     * to be visible. Drawable names from the button's tags fall back to ic_play and ic_pause when
     * getIdentifier returns 0.
     */
    protected void updateCastPlayPauseBtn() {
        if (!isAttachedToWindow) {
            return;
        }
        boolean isPlaying = mInstaPlayer != null && mInstaPlayer.isPlaying();
        String sContentDescription = isPlaying ? "Pause" : "Play";
        castPlay.setContentDescription(sContentDescription);
        Activity activity = (Activity) mContext;

        String defaultIconTag = castPlay.getCastPlayTag();
        String secondIconTag = castPlay.getCastPauseTag();
        int resIdPlay = activity.getResources().getIdentifier(getTagString(defaultIconTag), "drawable", activity.getPackageName());
        final int resIdPlayPauseBtn = resIdPlay == 0 ? R.drawable.ic_play : resIdPlay;

        int resIdPause = activity.getResources().getIdentifier(getTagString(secondIconTag), "drawable", activity.getPackageName());
        final int resIdPausePauseBtn = resIdPause == 0 ? R.drawable.ic_pause : resIdPause;

        castPlay.setImageResource(isPlaying ? resIdPausePauseBtn
                : resIdPlayPauseBtn);

    }

    /**
     * Returns early when hidden or detached, so show must make localPlay visible before calling
     * updateAll. A missing player counts as state 1.
     */
    private void updatePlayPauseButton() {

        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        boolean isPlaying = mInstaPlayer != null && mInstaPlayer.isPlaying();

        String sContentDescription = isPlaying ? "Pause" : "Play";
        playButton.setContentDescription(sContentDescription);

        Activity activity = (Activity) mContext;

        String defaultIconTag = playButton.getPlayTag();
        String secondIconTag = playButton.getPauseTag();
        int resIdPlay = activity.getResources().getIdentifier(getTagString(defaultIconTag), "drawable", activity.getPackageName());
        final int resIdPlayPauseBtn = resIdPlay == 0 ? R.drawable.ic_play : resIdPlay;

        int resIdPause = activity.getResources().getIdentifier(getTagString(secondIconTag), "drawable", activity.getPackageName());
        final int resIdPausePauseBtn = resIdPause == 0 ? R.drawable.ic_pause : resIdPause;

        playButton.setImageResource(isPlaying ? resIdPausePauseBtn
                : resIdPlayPauseBtn);
        // Any state other than 2, 4 and 7 gets the idle look: play button shown, buffering and
        // replay hidden.
        int state = mInstaPlayer == null ? 1 : mInstaPlayer.getPlayerState();
        Log("|||| Player State " + state);

        // State 2 shows the buffering icon, states 4 and 7 offer replay
        switch (state) {
            case 1:
            default: {
                playButton.setVisibility(VISIBLE);
                bufferingIcon.setVisibility(INVISIBLE);
                replayButton.setVisibility(INVISIBLE);
            }
            break;
            case 2:
                playButton.setVisibility(INVISIBLE);
                bufferingIcon.setVisibility(IS_BUFFER_VISIBLE ? VISIBLE : INVISIBLE);
                replayButton.setVisibility(INVISIBLE);
                break;
            case 4:
                playButton.setVisibility(INVISIBLE);
                bufferingIcon.setVisibility(INVISIBLE);
                replayButton.setVisibility(VISIBLE);
                break;
            case 7:
                playButton.setVisibility(INVISIBLE);
                bufferingIcon.setVisibility(INVISIBLE);
                replayButton.setVisibility(VISIBLE);
                break;
        }
        // Keeps the error text only in state 7; any other state clears it, for example once
        // playback resumes after an error.
        if (state != 7 && playerMessageTextView != null) {
            playerMessageTextView.setVisibility(INVISIBLE);
            playerMessageTextView.setText("");
        }
    }

    /**
     * The IS_* flags are applied on every call, overriding the visibility set by initUI or the
     * OnXTracks callbacks.
     */
    private void updateAll() {
        updatePlayPauseButton();
        updateCastPlayPauseBtn();
        updateProgress();

        fullScreenButton.setVisibility(IS_FULLSCREEN_TOOGLE_VISIBLE ? VISIBLE : INVISIBLE);
        changeVideoTrackButton.setVisibility(IS_QUALITY_VISIBLE ? VISIBLE : INVISIBLE);
        changeAudioTrackButton.setVisibility(IS_LANGUAGE_VISIBLE ? VISIBLE : INVISIBLE);
        changeCaptionTrackButton.setVisibility(IS_CAPTION_VISIBLE ? VISIBLE : INVISIBLE);
        switchToHD.setVisibility(IS_HD_VISIBLE ? VISIBLE : INVISIBLE);
        rewindButton.setVisibility(IS_REWIND_VISIBLE ? VISIBLE : INVISIBLE);
        forwardButton.setVisibility(IS_FORWARD_VISIBLE ? VISIBLE : INVISIBLE);
    }

    /**
     * Refreshes labels and the seek bar, then decides whether to poll again. States 1, 3, 4 and 6
     * stop the loop unless the player reports playing; any other state repolls every 1000 ms.
     */
    private void updateProgress() {
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }

        if (!IS_SEEKBAR_VISIBLE) {
            mSeekBar.setVisibility(INVISIBLE);
        } else {
            mSeekBar.setVisibility(VISIBLE);
        }

        if (!IS_DUR_TIME_VISIBLE) {
            mDuration.setVisibility(INVISIBLE);
        } else {
            mDuration.setVisibility(VISIBLE);
        }

        if (!IS_CUR_PROG_VISIBLE) {
            mCurrentTime.setVisibility(INVISIBLE);
        } else {
            mCurrentTime.setVisibility(VISIBLE);
        }

        // Without a player both values are 0, so both labels read 00:00.
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        long position = mInstaPlayer == null ? 0 : mInstaPlayer.getCurrentPosition();


        mDuration.setText(stringForTime(duration));
        if (!mDragging) {
            if (isShowElapsedTime) {
                mCurrentTime.setText(stringForTime(position));
            } else {
                // Remaining time, for example duration 600000 and position 150000 gives "07:30".
                mCurrentTime.setText(stringForTime(duration - position));
            }
            mSeekBar.setProgress(progressBarValue(position));
        }
        long bufferedPosition = mInstaPlayer != null ? mInstaPlayer.getBufferedPosition() : 0;
        // The buffered position is drawn as secondary progress, still updated while dragging.
        mSeekBar.setSecondaryProgress(progressBarValue(bufferedPosition));
        // Remove scheduled updates.
        removeCallbacks(updateProgressAction);
        // Schedule an update if necessary.
        int playbackState = mInstaPlayer == null ? 1 : mInstaPlayer.getPlayerState();
        long delayMs = 1000;
        if (playbackState != 1
                && playbackState != 4
                && playbackState != 3
                && playbackState != 6) {
            postDelayed(updateProgressAction, delayMs);
        } else if (mInstaPlayer != null && mInstaPlayer.isPlaying()) {
            postDelayed(updateProgressAction, delayMs);
        }
    }

    /**
     * Rounds to the nearest second and clamps negatives to 0. For example, 59500 ms gives "01:00"
     * and 3725000 ms gives "1:02:05". It reuses the shared builder, so each call overwrites the
     * last result.
     */
    private String stringForTime(long timeMs) {
        if (timeMs < 0) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * For example, position 45000 with duration 180000 gives (45000*100)/180000 = 25. A zero
     * duration returns 0 rather than dividing by zero.
     */
    private int progressBarValue(long position) {
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        return duration == 0
                ? 0 : (int) ((position * PROGRESS_BAR_MAX) / duration);
    }

    /**
     * The inverse of progressBarValue, truncated. Seeks move in 1% steps, so a one-hour video
     * seeks in 36-second steps.
     */
    private long positionValue(int progress) {
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        return duration == 0 ? 0 : (duration * progress) / PROGRESS_BAR_MAX;
    }


    /**
     * Swaps between the cast and local containers. Because isVisible reads localPlay, cast mode
     * counts as hidden for show, hide and the update methods.
     */
    protected void isCasting(Boolean isCasting) {
        Log.d(TAG, "isCasting: " + isCasting);
        if (isCasting) {
            RemotePlay.setVisibility(VISIBLE);
            localPlay.setVisibility(GONE);
        } else {
            RemotePlay.setVisibility(GONE);
            localPlay.setVisibility(VISIBLE);
            Log.d(TAG, "isCasting: >>>>>" + localPlay);
        }
    }

    /**
     * An empty string keeps the current title.
     */
    protected void setCastTitle(String customData) {
        if (castTitle != null) {
            if (!customData.isEmpty()) {
                castTitle.setText(customData);
            }
        }
    }

    /**
     * Each of these setters only stores its flag; the change appears on the next updateAll or
     * updateProgress.
     */
    public void setIsFullscreenToogleVisible(boolean b) {

        IS_FULLSCREEN_TOOGLE_VISIBLE = b;
    }

    public void setIsQualityVisible(boolean b) {

        IS_QUALITY_VISIBLE = b;
    }

    public void setIsLanguageVisible(boolean b) {

        IS_LANGUAGE_VISIBLE = b;
    }

    public void setIsCaptionVisible(boolean b) {

        IS_CAPTION_VISIBLE = b;
    }

    public void setIsBufferVisible(boolean b) {

        IS_BUFFER_VISIBLE = b;
    }

    public void setIsErrorTextVisible(boolean b) {

        IS_ERROR_TEXT_VISIBLE = b;
    }

    public void setSeekBarVisible(boolean b) {

        IS_SEEKBAR_VISIBLE = b;
    }

    public void setCurrentProgVisible(boolean b) {

        IS_CUR_PROG_VISIBLE = b;
    }

    public void setDurationTimeVisible(boolean b) {

        IS_DUR_TIME_VISIBLE = b;
    }

    /**
     * A null or empty list leaves the current markers alone.
     */
    public void setSeekBarMarkers(ArrayList<Integer> list) {

        if (list != null && list.size() > 0 && null != mSeekBar) {
            mSeekBar.setDots(list);
        }

    }

    /**
     * Only a positive duration is passed on, so this should be called after the player knows the
     * media length.
     */
    public void setSeekBarMaxDuration() {
        long duration = mInstaPlayer == null ? 0 : mInstaPlayer.getDuration();
        if (duration > 0) {
            mSeekBar.setMaxDuration(duration);
        }
    }

    public void setRewindVisible(boolean b) {

        IS_REWIND_VISIBLE = b;
    }

    public void setForwardTimeVisible(boolean b) {

        IS_FORWARD_VISIBLE = b;
    }

    public void setIsHDVisible(boolean b) {

        IS_HD_VISIBLE = b;
    }

    /**
     * These getters return the stored flags, which may not yet match the screen if no refresh has
     * run since a setter.
     */
    public boolean isIS_FULLSCREEN_TOOGLE_VISIBLE() {
        return IS_FULLSCREEN_TOOGLE_VISIBLE;
    }

    public boolean isIS_QUALITY_VISIBLE() {
        return IS_QUALITY_VISIBLE;
    }

    public boolean isIS_LANGUAGE_VISIBLE() {
        return IS_LANGUAGE_VISIBLE;
    }

    public boolean isIS_CAPTION_VISIBLE() {
        return IS_CAPTION_VISIBLE;
    }

    public boolean isIS_BUFFER_VISIBLE() {
        return IS_BUFFER_VISIBLE;
    }

    public boolean isIS_ERROR_TEXT_VISIBLE() {
        return IS_ERROR_TEXT_VISIBLE;
    }

    public boolean isIS_SEEKBAR_VISIBLE() {
        return IS_SEEKBAR_VISIBLE;
    }

    public boolean isIS_CUR_PROG_VISIBLE() {
        return IS_CUR_PROG_VISIBLE;
    }

    public boolean isIS_DUR_TIME_VISIBLE() {
        return IS_DUR_TIME_VISIBLE;
    }

    public boolean isIS_REWIND_VISIBLE() {
        return IS_REWIND_VISIBLE;
    }

    public boolean isIS_FORWARD_VISIBLE() {
        return IS_FORWARD_VISIBLE;
    }

    public boolean isIS_HD_VISIBLE() {
        return IS_HD_VISIBLE;
    }

    /**
     * Turns a null tag into an empty name before the drawable lookup.
     */
    private String getTagString(String tag) {
        return tag == null ? "" : tag;
    }
}
