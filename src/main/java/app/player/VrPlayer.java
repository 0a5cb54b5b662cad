/*
 * Plays a mono HLS video in a VrVideoView with a white seek bar laid over its bottom edge.
 * createView must run first, because it builds the layout, creates the view and seek bar, and
 * wires seek bar drags to seekTo. setMedia must supply the item before loadVideo reads its url.
 * loadVideo hides the built-in VR controls through reflection and sets the seek bar maximum to the
 * duration once loading succeeds. The paused flag, set by pause and cleared by play, loadVideo and
 * release, makes a later loadVideo resume without reloading. release shuts the view down and nulls
 * it, after which pause, play, loadVideo and seeking do nothing.
 */
package app.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.vr.cardboard.UiLayer;
import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;

import java.lang.reflect.Field;

public class VrPlayer{

    public interface PlaybackListener {

    }
    /**
     * Public fields; videoView and seekBar are null until createView, and videoView is null again
     * after release.
     */
    public VrVideoView videoView;
    public SeekBar seekBar;
    public VrVideoEventListener eventListener;
    public MediaItem2 media;
    public boolean paused = false;
    public Context context;


    public VrPlayer(Context context) {
        this.context = context;
    }


    public View createView(){

        // Relative layout to hold both video and controls
        RelativeLayout relativeLayout = new RelativeLayout(context);
        videoView = new VrVideoView(context);

        seekBar = new SeekBar(context);


        // Video params
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        relativeLayout.addView(videoView);
        videoView.setLayoutParams(layoutParams);


        // Seekbar params
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Margins are raw pixels, so their size on screen varies with display density.
        layoutParams.bottomMargin = 50;
        layoutParams.rightMargin = 120;
        layoutParams.leftMargin = 20;
        seekBar.setLayoutParams(layoutParams);
        // SRC_ATOP tints the track and thumb white while keeping their shapes.
        seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        relativeLayout.addView(seekBar);


        // Must come after the seek bar is created, since setupSeekBar dereferences it.
        setupSeekBar();

        return relativeLayout;
    }


    public void hideVrControls() {
        try {
            // The field is looked up by name on the direct superclass. If it is absent or
            // inaccessible, the exception is only printed and the controls stay in place.
            Class<?> baseClass = videoView.getClass().getSuperclass(); // vrUiLayer is declared on the superclass
            Field vrUiLayerField = baseClass.getDeclaredField("vrUiLayer");
            vrUiLayerField.setAccessible(true);
            UiLayer vrUiLayer = (UiLayer) vrUiLayerField.get(videoView);

            // Disable the VR UI layer
            vrUiLayer.setSettingsButtonEnabled(false);
            vrUiLayer.setBackButtonListener(null);
            vrUiLayer.setEnabled(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void loadVideo(boolean autoPlay) {

        if (videoView == null) return;

        hideVrControls();

        videoView.setInfoButtonEnabled(false);
        videoView.setStereoModeButtonEnabled(false);
        videoView.setTouchTrackingEnabled(true);


        eventListener = new VrVideoEventListener();

        videoView.setEventListener(new VrVideoEventListener() {
            @Override
            public void onLoadSuccess() {
                if (videoView != null) {
                    // Duration and seekTo share the same units, so seek bar progress maps directly
                    // to playback positions. The long duration is cast to fit SeekBar's int
                    // maximum.
                    seekBar.setMax((int) videoView.getDuration());
                }
            }
        });

        // Open and stream the video from the uri.
        VrVideoView.Options options = new VrVideoView.Options();
        options.inputType = VrVideoView.Options.TYPE_MONO;
        options.inputFormat = VrVideoView.Options.FORMAT_HLS;
        try {
            // When paused, the video is already loaded and is only resumed. For example, pause()
            // followed by loadVideo(true) calls only playVideo.
            if (!paused) {
                // media must have been set. A null media throws inside the try and ends up in the
                // toast below.
                videoView.loadVideo(Uri.parse(media.url), options);
            }

            if (autoPlay) {
                videoView.playVideo();
            }


            // Cleared even when autoPlay is false, so the next loadVideo loads the url again.
            paused = false;
        } catch (Exception e) {
            // Any failure is shown to the user in a long toast instead of being thrown to the
            // caller.
            Toast.makeText(context, "Error opening video: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }


        hideVrControls();
    }

    public void pause() {
        if (videoView != null) {
            videoView.pauseVideo();
            // Marks the video as already loaded, so the next loadVideo skips reloading.
            paused = true;
        }
    }

    public void play() {
        if (videoView != null) {
            videoView.playVideo();
            paused = false;
        }
    }

    public void release() {
        if (videoView != null) {
            // Rendering is paused before shutdown. Nulling the field afterwards is what makes the
            // null checks elsewhere skip their work.
            videoView.pauseRendering();
            videoView.shutdown();
            videoView = null;
            // Reset so that, after a new createView, the next loadVideo loads the url instead of
            // only resuming.
            paused = false;
        }
    }

    public void setMedia(MediaItem2 media) {
        this.media = media;

    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        ;
    }

    /**
     * Used by the seek listener to read the current view on every event, so it sees null after
     * release.
     */
    public static VrVideoView getVideoView(VrPlayer vrPlayer) {
        return vrPlayer.videoView;
    }

    public final void setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Progress changes made in code, such as setMax, report
                // fromUser as false and are ignored.
                if (fromUser && getVideoView(VrPlayer.this) != null) {
                    getVideoView(VrPlayer.this).seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
