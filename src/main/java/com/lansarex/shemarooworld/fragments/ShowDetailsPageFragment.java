/*
 * Show variant of the details page: loading, the player and the fullscreen signal come from
 * DetailsPageFragment. This class adds a static hook that relays fullscreen changes to one outside
 * listener, a public entry point that loads the show, and a call that un-hides the player's
 * controls. ViewHolder gathers the screen's views, all bound in one call from one root view. The
 * inherited viewHolder is read here and may still be null.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import at.grabner.circleprogress.CircleProgressView;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * The show details screen: the show's details, its seasons and episodes, trailers and more like
 * this (see {@link DetailsPageFragment}); its views are held by {@link ViewHolder}.
 */
public class ShowDetailsPageFragment extends DetailsPageFragment {
    public static final String TAG = ShowDetailsPageFragment.class.getName();
    /**
     * Static, so it is shared by every instance: one listener serves all show screens. Each
     * setVisibilityCallback call replaces it, and it is kept until replaced, even after the screen
     * that set it is gone.
     */
    public static DetailsCallback visibilityCallback;

    public interface DetailsCallback {
        void onFullscreenChanged(boolean isFullScreen);
    }

    /**
     * Passing null turns the relay off.
     */
    public static void setVisibilityCallback(DetailsCallback callback) {
        visibilityCallback = callback;
    }

    @Override
    public void notifyFullscreen(boolean isFullScreen) {
        if (visibilityCallback != null) {
            visibilityCallback.onFullscreenChanged(isFullScreen);
        }
    }

    /**
     * Delegates to the inherited loadDetails() and adds no show-specific work.
     */
    public void loadShowDetails() {
        loadDetails();
    }

    /**
     * Calls setControlsHidden(false) on the player view. It does nothing until the inherited
     * viewHolder exists, for example before the views are bound.
     */
    public void cancelPendingHide() {
        if (viewHolder != null) {
            viewHolder.mInstaPlayView.setControlsHidden(false);
        }
    }

    /**
     * A plain holder with no behaviour: each public field is a view of the show details layout,
     * filled by the constructor.
     */
    public static class ViewHolder {
        public ImageView mImage;
        public ImageView mPlayIcon;
        public ImageView mReplayTrailer;
        public GradientTextView meta_data;
        public GradientTextView audioLangText;
        public GradientTextView myListText;
        public GradientTextView shareText;
        public GradientTextView titleEpisode;
        public AppCompatImageView back;
        public GradientTextView header;
        public AppCompatImageView close;
        public LinearLayout mWatchLater;
        public LinearLayout mShare;
        public RelativeLayout mPlayerContainer;
        public InstaPlayView mInstaPlayView;
        public ImageView mTopbarImage;
        public TextView mGradientBackground;
        public LinearLayout parentPanel;
        public NestedScrollView mScrollLayout;
        public RelativeLayout mErrorLayout;
        public AppBarLayout appBarLayout;
        public GradientTextView mGoBackFromErrorLayout;
        public MyTextView sorryText;
        public MyTextView noVideosText;
        public ImageView mWatchlaterImage;
        public ImageView mPremium;
        public LinearLayout mPlayerTitleView;
        public ImageView mPlayerBackBtn;
        public TextView mPlayerTitleTxt;
        public SwipeRefreshLayout swipeRefreshLayout;
        public TextView mSkipPreview;
        public LinearLayout downloadLayout;
        public GradientTextView downloadText;
        public ImageView download;
        public CircleProgressView circleProgressView;
        public ProgressBar mProgresBar;
        public AppCompatImageView goBack;
        public RelativeLayout adView;
        public TextView mSkipIntro;
        public RelativeLayout mNextEpisodeLayoutContainer;
        public ImageView mNextEpisodeImageview;
        public MyTextView mNextEpisodeTittle;
        public MyTextView mNextEpisodeNumber;
        public CardView mWatchCreditBtn;
        public CircleProgressView loaderForNextEpisode;
        public LinearLayout playBtnContainer;
        public LinearLayout subscribeBtnContainer;
        public CardView playBtnCardView;
        public CardView subscribeBtnCardView;
        public GradientTextView playBtnTxt;
        public GradientTextView subscribeNowBtnTxt;
        public TabLayout mTabView;
        public ContentWrappingViewPager viewPager;
        public ImageView muteUnmuteBtn;
        public CardView trailerCardView;
        public GradientTextView trailerTxt;
        public GradientTextView contentTypeText;

        /**
         * Fills the fields from the tree under view; the view itself is not kept.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
