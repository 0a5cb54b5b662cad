/*
 * Binds the views of one ListAdapter card into the fields of ListViewHolder and nulls them on
 * unbind. Every lookup is optional, so a view missing from the inflated layout leaves its field
 * null instead of throwing. This lets the different card layouts that ListAdapter inflates share
 * one holder, and it is why bindItem checks most fields for null before using them.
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

public class ListAdapter$ListViewHolder_ViewBinding implements Unbinder {

  public ListAdapter.ListViewHolder target;

  @UiThread
  public ListAdapter$ListViewHolder_ViewBinding(ListAdapter.ListViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType still casts any view it finds, so an id present with the wrong view
    // type fails.
    target.parentPanel = Utils.findOptionalViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.premium = Utils.findOptionalViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.liveTag = Utils.findOptionalViewAsType(source, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
    target.playIcon = Utils.findOptionalViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.episodeMetaData = Utils.findOptionalViewAsType(source, R.id.episode_meta_data, "field 'episodeMetaData'", TextView.class);
    target.buyTag = Utils.findOptionalViewAsType(source, R.id.buy, "field 'buyTag'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ListViewHolder target = this.target;
    // A null target means unbind already ran; target is cleared before the fields so that repeat
    // calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanel = null;
    target.image = null;
    target.premium = null;
    target.liveTag = null;
    target.playIcon = null;
    target.titleText = null;
    target.episodeMetaData = null;
    target.buyTag = null;
  }
}
