package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.content.res.Configuration;
import androidx.fragment.app.Fragment;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

/**
 * The live TV details screen.
 * Only what the callers use stands here: the tree holds no layout, binding or content loading for
 * this screen, so instaPlayView stays null until a screen that plays sets it.
 */
public class LiveTvDetailsFragment extends Fragment {
    public static final String TAG = LiveTvDetailsFragment.class.getName();
    public static DetailsCallback visibilityCallback;
    public Dialog subscribeDialog;
    public InstaPlayView instaPlayView;

    public interface DetailsCallback {
        void onFullscreenChanged(boolean isFullScreen);
    }

    public static void setVisibilityCallback(DetailsCallback callback) {
        visibilityCallback = callback;
    }

    /**
     * Landscape shows the player full screen; MainActivity hears of it through the callback.
     */
    public void changeScreenMode(int orientation) {
        if (visibilityCallback != null) {
            visibilityCallback.onFullscreenChanged(orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    public void refreshPlayer() {
        if (instaPlayView != null) {
            instaPlayView.resumeSuspended();
        }
    }

    public void releasePlayer() {
        if (instaPlayView != null) {
            instaPlayView.suspend2();
            instaPlayView.stop2();
            instaPlayView.release2();
            instaPlayView = null;
        }
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    /** After a purchase the player is loaded again, now with the paid stream. */
    public void loadLiveTvDetails() {
        if (instaPlayView != null) {
            instaPlayView.reload();
        }
    }
}
