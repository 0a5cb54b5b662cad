/*
 * Inflates the see-more continue-watching layout and has ButterKnife fill the public view fields
 * from it; the class does nothing else with those views.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * The full continue-watching list. Nothing in the tree opens it yet: it holds its views only.
 */
public class SeeMoreContinueWatchingFrag extends Fragment {
    /**
     * The class name, for use as a fragment tag.
     */
    public static final String TAG = SeeMoreContinueWatchingFrag.class.getName();
    public ImageView categoryBackImg;
    public TextView categoryGradBack;
    public ImageView back;
    public MyTextView header;
    public AppCompatImageView close;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AppCompatImageView noInternetImage;
    public GradientTextView errorGoBack;
    public LinearLayout noIntContainer;
    public RelativeLayout errorLayout;
    public MyTextView sorryText;
    public MyTextView noVideosText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here too would give the view a parent before that add.
        View view = inflater.inflate(R.layout.fragment_see_more_continue_watching, container, false);
        // The fields stay null until this bind runs, so nothing may read them before onCreateView;
        // the Unbinder that bind returns is not kept.
        ButterKnife.bind(this, view);
        return view;
    }
}

