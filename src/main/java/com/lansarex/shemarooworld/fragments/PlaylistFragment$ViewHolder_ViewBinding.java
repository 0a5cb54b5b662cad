/*
 * Binds each view field of PlaylistFragment.ViewHolder to its view in an inflated layout, and
 * clears those fields again. The constructor looks up every id under the given source view with
 * ButterKnife's Utils.findRequiredViewAsType. That call fails when a view is missing or has
 * another class, so the layout must hold every one of these ids with a matching widget type.
 * unbind nulls the same fields and drops the target, and any call after the first throws.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class PlaylistFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  public PlaylistFragment.ViewHolder target;

  /**
   * Runs on the main thread because it reads the view tree. Each lookup passes the field's name,
   * so a failure message names the field that could not be bound.
   */
  @UiThread
  public PlaylistFragment$ViewHolder_ViewBinding(PlaylistFragment.ViewHolder target, View source) {
    this.target = target;

    // Ids and target classes here must match the @BindView declarations in ViewHolder. A view that
    // is found under an id but has another class fails here, at bind time, rather than at first
    // use.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", GradientTextView.class);
    target.contentTypeText = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'contentTypeText'", GradientTextView.class);
    target.mPlayerTitleView = Utils.findRequiredViewAsType(source, R.id.player_title_view, "field 'mPlayerTitleView'", LinearLayout.class);
    target.mPlayerBackBtn = Utils.findRequiredViewAsType(source, R.id.player_back_btn, "field 'mPlayerBackBtn'", ImageView.class);
    target.mplaycontainer = Utils.findRequiredViewAsType(source, R.id.play, "field 'mplaycontainer'", LinearLayout.class);
    target.mplaychannelbtn = Utils.findRequiredViewAsType(source, R.id.PlayChannel, "field 'mplaychannelbtn'", CardView.class);
    target.mplaychanneltxt = Utils.findRequiredViewAsType(source, R.id.playchanneltxt, "field 'mplaychanneltxt'", GradientTextView.class);
    target.mswipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swife_container, "field 'mswipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", RelativeLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    target.mGoBackFromErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_go_back, "field 'mGoBackFromErrorLayout'", GradientTextView.class);
    target.msorryText = Utils.findRequiredViewAsType(source, R.id.sorry_txt, "field 'msorryText'", MyTextView.class);
    target.noVideosText = Utils.findRequiredViewAsType(source, R.id.currently_no_videos_txt, "field 'noVideosText'", MyTextView.class);
    target.play_audio_container = Utils.findRequiredViewAsType(source, R.id.play_audio_container, "field 'play_audio_container'", LinearLayout.class);
    target.channeldetails_btn = Utils.findRequiredViewAsType(source, R.id.channeldetail, "field 'channeldetails_btn'", CardView.class);
    target.channeldetail_txt = Utils.findRequiredViewAsType(source, R.id.channeldetailtxt, "field 'channeldetail_txt'", GradientTextView.class);
    target.mwatchlater = Utils.findRequiredViewAsType(source, R.id.watchLater, "field 'mwatchlater'", LinearLayout.class);
    target.mWatchlaterImage = Utils.findRequiredViewAsType(source, R.id.watchLater_img, "field 'mWatchlaterImage'", ImageView.class);
    target.mshare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mshare'", LinearLayout.class);
    target.synopsisParentView = Utils.findRequiredViewAsType(source, R.id.synopsisParentView, "field 'synopsisParentView'", RelativeLayout.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.downArrow, "field 'downArrow'", AppCompatImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", GradientTextView.class);
    target.synopsisTxt = Utils.findRequiredViewAsType(source, R.id.synopsis_txt, "field 'synopsisTxt'", GradientTextView.class);
    target.mDesGradient = Utils.findRequiredViewAsType(source, R.id.gradient_shadow, "field 'mDesGradient'", TextView.class);
    target.metaDataHolder = Utils.findRequiredViewAsType(source, R.id.meta_data_holder, "field 'metaDataHolder'", LinearLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabView'", TabLayout.class);
    target.mviewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mviewPager'", ContentWrappingViewPager.class);
    // The player view is bound like the others, so the holder's null checks on mInstaPlayView see
    // a value from here until unbind clears it.
    target.mInstaPlayView = Utils.findRequiredViewAsType(source, R.id.instaplay, "field 'mInstaPlayView'", InstaPlayView.class);
  }

  /**
   * Reads the target into a local and clears this.target before nulling the fields. The binding
   * lets go of the holder even while its fields are still being reset, and a second call finds
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlaylistFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view reference so the holder no longer keeps the view hierarchy reachable. This
    // list mirrors the constructor one for one, so a field added there must also be cleared here.
    target.mImage = null;
    target.mTitle = null;
    target.contentTypeText = null;
    target.mPlayerTitleView = null;
    target.mPlayerBackBtn = null;
    target.mplaycontainer = null;
    target.mplaychannelbtn = null;
    target.mplaychanneltxt = null;
    target.mswipeRefreshLayout = null;
    target.mPlayerContainer = null;
    target.mErrorLayout = null;
    target.mGoBackFromErrorLayout = null;
    target.msorryText = null;
    target.noVideosText = null;
    target.play_audio_container = null;
    target.channeldetails_btn = null;
    target.channeldetail_txt = null;
    target.mwatchlater = null;
    target.mWatchlaterImage = null;
    target.mshare = null;
    target.synopsisParentView = null;
    target.downArrow = null;
    target.mDescription = null;
    target.synopsisTxt = null;
    target.mDesGradient = null;
    target.metaDataHolder = null;
    target.mTabView = null;
    target.mviewPager = null;
    target.mInstaPlayView = null;
  }
}
