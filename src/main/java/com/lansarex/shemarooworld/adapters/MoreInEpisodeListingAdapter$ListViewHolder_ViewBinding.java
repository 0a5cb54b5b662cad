/*
 * Connects the view fields of an episode row holder to the views of its inflated row, and later
 * releases them. The constructor stores the holder and looks up eleven views as optional, so a
 * field stays null when the row layout has no view with that id. It looks up see_more as required,
 * so binding throws when that view is missing. unbind clears the stored holder before nulling
 * every field, so it may run only once per binding.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class MoreInEpisodeListingAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public MoreInEpisodeListingAdapter.ListViewHolder target;

  @UiThread
  public MoreInEpisodeListingAdapter$ListViewHolder_ViewBinding(
      MoreInEpisodeListingAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.parentPanel = Utils.findOptionalViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.premium = Utils.findOptionalViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.playIcon = Utils.findOptionalViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.episodeMetaData = Utils.findOptionalViewAsType(source, R.id.episode_meta_data, "field 'episodeMetaData'", TextView.class);
    target.liveTag = Utils.findOptionalViewAsType(source, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
    target.buyTag = Utils.findOptionalViewAsType(source, R.id.buy, "field 'buyTag'", GradientTextView.class);
    target.episodeNumber = Utils.findOptionalViewAsType(source, R.id.episode_number, "field 'episodeNumber'", MyTextView.class);
    target.contentDuration = Utils.findOptionalViewAsType(source, R.id.content_duration, "field 'contentDuration'", TextView.class);
    target.freeTag = Utils.findOptionalViewAsType(source, R.id.free_tag, "field 'freeTag'", MyTextView.class);
    // The one required lookup: the adapter calls methods on mSeeMore without a null check.
    target.mSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'mSeeMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInEpisodeListingAdapter.ListViewHolder target = this.target;
    // A second call finds null here and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanel = null;
    target.image = null;
    target.premium = null;
    target.playIcon = null;
    target.titleText = null;
    target.episodeMetaData = null;
    target.liveTag = null;
    target.buyTag = null;
    target.episodeNumber = null;
    target.contentDuration = null;
    target.freeTag = null;
    target.mSeeMore = null;
  }
}
