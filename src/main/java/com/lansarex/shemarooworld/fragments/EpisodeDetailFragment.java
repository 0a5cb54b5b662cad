package com.lansarex.shemarooworld.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

/**
 * The episode details screen. Only what MainActivity uses stands here: the tree holds no layout,
 * binding or content loading for this screen, so instaPlayView stays null until a screen that
 * plays sets it.
 */
public class EpisodeDetailFragment extends Fragment {
    public InstaPlayView instaPlayView;

    public void showPlayer() {
        if (instaPlayView != null) {
            instaPlayView.setVisibility(View.VISIBLE);
        }
    }

    public void reloadPlayer() {
        if (instaPlayView != null) {
            instaPlayView.reload();
        }
    }
}
