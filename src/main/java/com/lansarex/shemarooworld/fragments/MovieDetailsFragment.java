package com.lansarex.shemarooworld.fragments;

/**
 * The movie details screen: the movie's details, trailers and more like this, played, saved,
 * shared and downloaded as {@link DetailsPageFragment} does.
 */
public class MovieDetailsFragment extends DetailsPageFragment {
    public static final String TAG = MovieDetailsFragment.class.getName();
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

    /** After a purchase the movie is loaded again, now with the paid stream. */
    public void loadMovieDetails() {
        loadDetails();
    }
}
