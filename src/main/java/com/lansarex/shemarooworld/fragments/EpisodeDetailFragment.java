package com.lansarex.shemarooworld.fragments;

/**
 * The episode details screen: the episode's details and the show's other episodes, played,
 * saved, shared and downloaded as {@link DetailsPageFragment} does. It has no full screen callback.
 */
public class EpisodeDetailFragment extends DetailsPageFragment {

    @Override
    public void notifyFullscreen(boolean isFullScreen) {
    }

    public void showPlayer() {
        showPlayerLayout();
    }
}
