/*
 * Binds the views of a show-details ViewHolder. The constructor finds each id in the given source
 * view, casts it to the declared type and stores it in the holder's field, and unbind nulls those
 * same fields. No click listeners are installed here, so the binding order carries no meaning and
 * unbind has nothing to detach. Callers construct one binding per inflated view and call unbind at
 * most once.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

/**
 * ButterKnife locates this class by appending _ViewBinding to the nested class's runtime name,
 * which is why the name contains the $ separator.
 */
public class ShowDetailsPageFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until the first unbind; its null value marks the binding as released.
   */
  public ShowDetailsPageFragment.ViewHolder target;

  /**
   * Must run on the UI thread. source must hold every id below with the matching type. The first
   * id that is missing or has the wrong type throws, with the quoted field name in the message,
   * and any fields assigned before it stay set on the holder.
   */
  @UiThread
  public ShowDetailsPageFragment$ViewHolder_ViewBinding(ShowDetailsPageFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each call both locates and casts the view; the quoted string is used only to build the error
    // message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'mPlayIcon'", ImageView.class);
    target.mReplayTrailer = Utils.findRequiredViewAsType(source, R.id.replay_trailer, "field 'mReplayTrailer'", ImageView.class);
    target.meta_data = Utils.findRequiredViewAsType(source, R.id.meta_data, "field 'meta_data'", GradientTextView.class);
    target.audioLangText = Utils.findRequiredViewAsType(source, R.id.audioLang, "field 'audioLangText'", GradientTextView.class);
    target.myListText = Utils.findRequiredViewAsType(source, R.id.my_list_txt, "field 'myListText'", GradientTextView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", GradientTextView.class);
    target.titleEpisode = Utils.findRequiredViewAsType(source, R.id.title_episode, "field 'titleEpisode'", GradientTextView.class);
    // back, close and goBack must be AppCompatImageView or a subclass at runtime, or the cast
    // fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    // Here the field name does not follow the id: R.id.title lands in header, just as
    // R.id.category_title lands in contentTypeText further down.
    target.header = Utils.findRequiredViewAsType(source, R.id.title, "field 'header'", GradientTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.mWatchLater = Utils.findRequiredViewAsType(source, R.id.watchLater, "field 'mWatchLater'", LinearLayout.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", LinearLayout.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", RelativeLayout.class);
    target.mInstaPlayView = Utils.findRequiredViewAsType(source, R.id.instaplay, "field 'mInstaPlayView'", InstaPlayView.class);
    // The ids category_back_img and category_grad_back are bound here under the field names
    // mTopbarImage and mGradientBackground.
    target.mTopbarImage = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mTopbarImage'", ImageView.class);
    target.mGradientBackground = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mGradientBackground'", TextView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", LinearLayout.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", NestedScrollView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mGoBackFromErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_go_back, "field 'mGoBackFromErrorLayout'", GradientTextView.class);
    target.sorryText = Utils.findRequiredViewAsType(source, R.id.sorry_txt, "field 'sorryText'", MyTextView.class);
    target.noVideosText = Utils.findRequiredViewAsType(source, R.id.currently_no_videos_txt, "field 'noVideosText'", MyTextView.class);
    target.mWatchlaterImage = Utils.findRequiredViewAsType(source, R.id.watchLater_img, "field 'mWatchlaterImage'", ImageView.class);
    target.mPremium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'mPremium'", ImageView.class);
    target.mPlayerTitleView = Utils.findRequiredViewAsType(source, R.id.player_title_view, "field 'mPlayerTitleView'", LinearLayout.class);
    target.mPlayerBackBtn = Utils.findRequiredViewAsType(source, R.id.player_back_btn, "field 'mPlayerBackBtn'", ImageView.class);
    target.mPlayerTitleTxt = Utils.findRequiredViewAsType(source, R.id.player_title_txt, "field 'mPlayerTitleTxt'", TextView.class);
    // The id is spelled swife_container in the layout; renaming either side alone breaks the
    // lookup at bind time.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swife_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSkipPreview = Utils.findRequiredViewAsType(source, R.id.skip_preview, "field 'mSkipPreview'", TextView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", LinearLayout.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.downloadText, "field 'downloadText'", GradientTextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    // Two CircleProgressView fields are bound: this one from download_prog and
    // loaderForNextEpisode from nex_episode_progress. Swapping those ids in the layout swaps which
    // view each field drives.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.download_prog, "field 'circleProgressView'", CircleProgressView.class);
    target.mProgresBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgresBar'", ProgressBar.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", AppCompatImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adsView, "field 'adView'", RelativeLayout.class);
    target.mSkipIntro = Utils.findRequiredViewAsType(source, R.id.skip_intro, "field 'mSkipIntro'", TextView.class);
    target.mNextEpisodeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.next_episode_container, "field 'mNextEpisodeLayoutContainer'", RelativeLayout.class);
    target.mNextEpisodeImageview = Utils.findRequiredViewAsType(source, R.id.next_episode_image, "field 'mNextEpisodeImageview'", ImageView.class);
    target.mNextEpisodeTittle = Utils.findRequiredViewAsType(source, R.id.next_epsiode_title, "field 'mNextEpisodeTittle'", MyTextView.class);
    target.mNextEpisodeNumber = Utils.findRequiredViewAsType(source, R.id.next_epsiode_number, "field 'mNextEpisodeNumber'", MyTextView.class);
    // Several buttons (this one and the play, subscribe and trailer cards) are bound as CardView
    // containers, with their labels bound separately as GradientTextView fields.
    target.mWatchCreditBtn = Utils.findRequiredViewAsType(source, R.id.watch_credit_card, "field 'mWatchCreditBtn'", CardView.class);
    target.loaderForNextEpisode = Utils.findRequiredViewAsType(source, R.id.nex_episode_progress, "field 'loaderForNextEpisode'", CircleProgressView.class);
    target.playBtnContainer = Utils.findRequiredViewAsType(source, R.id.play_button_container, "field 'playBtnContainer'", LinearLayout.class);
    target.subscribeBtnContainer = Utils.findRequiredViewAsType(source, R.id.subscribe_button_container, "field 'subscribeBtnContainer'", LinearLayout.class);
    target.playBtnCardView = Utils.findRequiredViewAsType(source, R.id.play_btn_cardview, "field 'playBtnCardView'", CardView.class);
    target.subscribeBtnCardView = Utils.findRequiredViewAsType(source, R.id.subscribe_btn_cardview, "field 'subscribeBtnCardView'", CardView.class);
    target.playBtnTxt = Utils.findRequiredViewAsType(source, R.id.play_txt, "field 'playBtnTxt'", GradientTextView.class);
    target.subscribeNowBtnTxt = Utils.findRequiredViewAsType(source, R.id.subscribe_txt, "field 'subscribeNowBtnTxt'", GradientTextView.class);
    // The tab strip and the pager are bound as separate fields; nothing here links them.
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabView'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ContentWrappingViewPager.class);
    target.muteUnmuteBtn = Utils.findRequiredViewAsType(source, R.id.mute_unMute_btn, "field 'muteUnmuteBtn'", ImageView.class);
    target.trailerCardView = Utils.findRequiredViewAsType(source, R.id.trailer_cardView, "field 'trailerCardView'", CardView.class);
    target.trailerTxt = Utils.findRequiredViewAsType(source, R.id.trailer_txt, "field 'trailerTxt'", GradientTextView.class);
    // Last of 57 bindings. Any field added to the holder needs a matching line here and a matching
    // null in unbind.
    target.contentTypeText = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'contentTypeText'", GradientTextView.class);
  }

  /**
   * Releases the holder's view references so it stops keeping the inflated layout reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so this.target can be cleared first while the holder's fields stay
    // reachable.
    ShowDetailsPageFragment.ViewHolder target = this.target;
    // Throws on a repeated call, so the caller must release this binding exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // From here the instance counts as released, even while the holder's fields are still being
    // nulled below.
    this.target = null;

    // Nulls the same 57 fields in the same order the constructor set them; nothing here calls into
    // the views themselves.
    target.mImage = null;
    target.mPlayIcon = null;
    target.mReplayTrailer = null;
    target.meta_data = null;
    target.audioLangText = null;
    target.myListText = null;
    target.shareText = null;
    target.titleEpisode = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.mWatchLater = null;
    target.mShare = null;
    target.mPlayerContainer = null;
    // Only the reference is dropped; unbind calls nothing on this view or on any other.
    target.mInstaPlayView = null;
    target.mTopbarImage = null;
    target.mGradientBackground = null;
    target.parentPanel = null;
    target.mScrollLayout = null;
    target.mErrorLayout = null;
    target.appBarLayout = null;
    target.mGoBackFromErrorLayout = null;
    target.sorryText = null;
    target.noVideosText = null;
    target.mWatchlaterImage = null;
    target.mPremium = null;
    target.mPlayerTitleView = null;
    target.mPlayerBackBtn = null;
    target.mPlayerTitleTxt = null;
    target.swipeRefreshLayout = null;
    target.mSkipPreview = null;
    target.downloadLayout = null;
    target.downloadText = null;
    target.download = null;
    target.circleProgressView = null;
    target.mProgresBar = null;
    target.goBack = null;
    target.adView = null;
    target.mSkipIntro = null;
    target.mNextEpisodeLayoutContainer = null;
    target.mNextEpisodeImageview = null;
    target.mNextEpisodeTittle = null;
    target.mNextEpisodeNumber = null;
    target.mWatchCreditBtn = null;
    target.loaderForNextEpisode = null;
    target.playBtnContainer = null;
    target.subscribeBtnContainer = null;
    target.playBtnCardView = null;
    target.subscribeBtnCardView = null;
    target.playBtnTxt = null;
    target.subscribeNowBtnTxt = null;
    target.mTabView = null;
    target.viewPager = null;
    target.muteUnmuteBtn = null;
    target.trailerCardView = null;
    target.trailerTxt = null;
    // After this line all of the holder's fields are null, so holder code that runs later must
    // check them or avoid them.
    target.contentTypeText = null;
  }
}
