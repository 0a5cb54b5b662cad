package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.lansarex.instashortssdk.BririTroView;
import com.lansarex.shemarooworld.R;

/**
 * The shorts tab: hosts the shorts view, whose playback follows the fragment's life.
 */
public class VerticalVideoPlayerFragment extends Fragment {
    public static final String TAG = VerticalVideoPlayerFragment.class.getName();
    public BririTroView bririTroView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertical_video_player, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        bririTroView.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        bririTroView.resumePlayback();
    }

    @Override
    public void onDestroyView() {
        bririTroView.release();
        super.onDestroyView();
    }
}
