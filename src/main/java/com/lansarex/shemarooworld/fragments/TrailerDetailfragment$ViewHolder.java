/*
 * Holds the view references for a trailer detail screen: an app bar, a player container with an
 * InstaPlayView, metadata and description text, preview, watch-later and share actions, error
 * views and two RecyclerView lists. Each public field carries the @BindView layout id it maps to.
 * The fields start null and are set all at once by TrailerDetailfragment$ViewHolder_ViewBinding's
 * constructor, which later clears them again in unbind.
 */
package com.lansarex.shemarooworld.fragments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Plain field container with no logic. Code that reads these fields must run after the binding
 * constructor has filled them and before unbind clears them.
 */
public class TrailerDetailfragment$ViewHolder {
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.back)
    public AppCompatImageView back;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.downArrow)
    public AppCompatImageView downArrow;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.associated_item_view)
    public RecyclerView mAssociatedItemView;
    @BindView(R.id.associated_title)
    public GradientTextView mAssociatedTitle;
    @BindView(R.id.gradient_shadow)
    public TextView mDesGradient;
    @BindView(R.id.description)
    public GradientTextView mDescription;
    @BindView(R.id.error_layout)
    public RelativeLayout mErrorLayout;
    @BindView(R.id.error_go_back)
    public GradientTextView mGoBackFromErrorLayout;
    @BindView(R.id.category_grad_back)
    public TextView mGradientBackground;
    @BindView(R.id.image)
    public ImageView mImage;
    /**
     * Player view for the trailer. Its id is instaplay, and the binding casts the found view to
     * InstaPlayView.
     */
    @BindView(R.id.instaplay)
    public InstaPlayView mInstaPlayView;
    @BindView(R.id.meta_data)
    public GradientTextView mMetaData;
    @BindView(R.id.more_item_view)
    public RecyclerView mMoreItemView;
    @BindView(R.id.more_title)
    public GradientTextView mMoreTitle;
    @BindView(R.id.play_icon)
    public ImageView mPlayIcon;
    @BindView(R.id.player_back_btn)
    public ImageView mPlayerBackBtn;
    @BindView(R.id.player_container)
    public RelativeLayout mPlayerContainer;
    @BindView(R.id.player_title_txt)
    public TextView mPlayerTitleTxt;
    @BindView(R.id.player_title_view)
    public LinearLayout mPlayerTitleView;
    @BindView(R.id.premium)
    public ImageView mPremium;
    @BindView(R.id.preview)
    public LinearLayout mPreview;
    @BindView(R.id.scroll_layout)
    public ScrollView mScrollLayout;
    @BindView(R.id.share)
    public LinearLayout mShare;
    @BindView(R.id.skip_preview)
    public TextView mSkipPreview;
    @BindView(R.id.category_back_img)
    public ImageView mTopbarImage;
    @BindView(R.id.watchLater)
    public LinearLayout mWatchLater;
    @BindView(R.id.watchLater_img)
    public ImageView mWatchlaterImage;
    @BindView(R.id.meta_data_holder)
    public LinearLayout metaDataHolder;
    @BindView(R.id.parentPanel)
    public LinearLayout parentPanel;
    /**
     * The layout id is swife_container. Any change to the id must be made in the layout, this
     * annotation and the binding class together.
     */
    @BindView(R.id.swife_container)
    public SwipeRefreshLayout swipeRefreshLayout;
}
