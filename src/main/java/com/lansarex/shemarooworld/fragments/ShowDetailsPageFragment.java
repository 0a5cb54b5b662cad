package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.content.res.Configuration;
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import at.grabner.circleprogress.CircleProgressView;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The show details screen: its views are held by {@link ViewHolder}; MainActivity drives the
 * player through the members below when the network, the orientation or the back stack change.
 */
public class ShowDetailsPageFragment extends Fragment {
    public static final String TAG = ShowDetailsPageFragment.class.getName();
    public static DetailsCallback visibilityCallback;
    public Dialog subscribeDialog;
    public Dialog packDialog;

    public interface DetailsCallback {
        void onFullscreenChanged(boolean isFullScreen);
    }

    public static void setVisibilityCallback(DetailsCallback callback) {
        visibilityCallback = callback;
    }

    public ViewHolder viewHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_details_page, container, false);
        viewHolder = new ViewHolder(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadShowDetails();
    }

    /**
     * Fetches the show named by the arguments catalog_id and item_id again (also after a purchase)
     * and shows its title; a failed call shows the error layout.
     */
    public void loadShowDetails() {
        Bundle args = getArguments();
        if (args == null || viewHolder == null) {
            return;
        }
        ApiService apiService = new RestClient(getActivity()).getApiService();
        apiService.getShowDetailsResponse(args.getString("catalog_id"), args.getString("item_id"),
                        PreferenceHandler.getAppLanguage(getContext()), "apps", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (viewHolder == null) {
                        return;
                    }
                    if (response != null && response.getData() != null) {
                        viewHolder.mErrorLayout.setVisibility(View.GONE);
                        viewHolder.header.setText(response.getData().getTitle());
                    } else {
                        viewHolder.mErrorLayout.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    if (viewHolder != null) {
                        viewHolder.mErrorLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void dismissOverlayDialogs() {
        if (subscribeDialog != null && subscribeDialog.isShowing()) {
            subscribeDialog.dismiss();
        }
    }

    public void dismissPendingDialogs() {
        if (packDialog != null && packDialog.isShowing()) {
            packDialog.dismiss();
        }
    }

    public void cancelPendingHide() {
        if (viewHolder != null && viewHolder.mInstaPlayView != null) {
            viewHolder.mInstaPlayView.setControlsHidden(false);
        }
    }

    public void showPlayerLayout() {
        if (viewHolder != null) {
            viewHolder.mErrorLayout.setVisibility(View.GONE);
            viewHolder.mPlayerContainer.setVisibility(View.VISIBLE);
        }
    }

    public void refreshPlayer() {
        if (viewHolder != null && viewHolder.mInstaPlayView != null) {
            viewHolder.mInstaPlayView.resumeSuspended();
        }
    }

    public void releasePlayer() {
        if (viewHolder != null && viewHolder.mInstaPlayView != null) {
            viewHolder.mInstaPlayView.suspend2();
            viewHolder.mInstaPlayView.stop2();
            viewHolder.mInstaPlayView.release2();
        }
    }

    /**
     * Landscape shows the player full screen; MainActivity hears of it through the callback.
     */
    public void changeScreenMode(int orientation) {
        if (visibilityCallback != null) {
            visibilityCallback.onFullscreenChanged(orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
