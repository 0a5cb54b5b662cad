package app.listeners;

import android.view.View;

import com.lansarex.shemarooworld.fragments.TrendingVideoPlayerFragment;

/**
 * The mute button of a trending player: a tap toggles that player's sound.
 */
public class TrendingVideoClickListener implements View.OnClickListener {

    public final TrendingVideoPlayerFragment fragment;

    public TrendingVideoClickListener(TrendingVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.toggleMute(view);
    }
}
