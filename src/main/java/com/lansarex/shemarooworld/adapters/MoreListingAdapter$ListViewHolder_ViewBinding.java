/*
 * Fills every widget field of a ListViewHolder from the inflated row and sets them all back to
 * null on unbind. Each lookup is optional, so a row layout that lacks an id leaves that field
 * null, and the adapter's bind methods check most of these fields before using them. unbind can
 * run only once: it clears the stored target first, so a second call throws.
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

public class MoreListingAdapter$ListViewHolder_ViewBinding implements Unbinder {
  public MoreListingAdapter.ListViewHolder target;

  @UiThread
  public MoreListingAdapter$ListViewHolder_ViewBinding(MoreListingAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is absent, which lets one
    // holder class serve the movie, show, episode, album and TV row layouts.
    target.parentPanel = Utils.findOptionalViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.premium = Utils.findOptionalViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.playIcon = Utils.findOptionalViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.episodeMetaData = Utils.findOptionalViewAsType(source, R.id.episode_meta_data, "field 'episodeMetaData'", TextView.class);
    target.liveTag = Utils.findOptionalViewAsType(source, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
    target.buyTag = Utils.findOptionalViewAsType(source, R.id.buy, "field 'buyTag'", GradientTextView.class);
    target.freeTag = Utils.findOptionalViewAsType(source, R.id.free_tag, "field 'freeTag'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreListingAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    target.parentPanel = null;
    target.image = null;
    target.premium = null;
    target.playIcon = null;
    target.titleText = null;
    target.episodeMetaData = null;
    target.liveTag = null;
    target.buyTag = null;
    target.freeTag = null;
  }
}
