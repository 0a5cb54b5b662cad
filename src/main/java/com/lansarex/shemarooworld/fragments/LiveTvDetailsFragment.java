package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The live TV details screen: the channel's details, played, saved and shared as
 * {@link DetailsPageFragment} does. A live stream is not downloaded.
 */
public class LiveTvDetailsFragment extends DetailsPageFragment {
    public static final String TAG = LiveTvDetailsFragment.class.getName();
    public static DetailsCallback visibilityCallback;

    public interface DetailsCallback {
        void onFullscreenChanged(boolean isFullScreen);
    }

    public static void setVisibilityCallback(DetailsCallback callback) {
        visibilityCallback = callback;
    }

    @Override
    public void notifyFullscreen(boolean isFullScreen) {
        if (visibilityCallback != null) {
            visibilityCallback.onFullscreenChanged(isFullScreen);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder.downloadLayout.setVisibility(View.GONE);
    }

    /** After a purchase the channel is loaded again, now with the paid stream. */
    public void loadLiveTvDetails() {
        loadDetails();
    }
}
