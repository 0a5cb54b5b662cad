/*
 * Finds the image, title, episode text, delete icon and card views in one inflated watch-later row
 * and stores them in the WatchLaterViewHolder fields, and unbind nulls all five again. The
 * constructor must run first, and unbind may run only once.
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

import butterknife.internal.Utils;

public class WatchLaterViewHolder_ViewBinding implements Unbinder {
  public WatchLaterViewHolder target;

  @UiThread
  public WatchLaterViewHolder_ViewBinding(WatchLaterViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different type throws at construction,
    // with the quoted field name in the error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.episode = Utils.findRequiredViewAsType(source, R.id.episode, "field 'episode'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLaterViewHolder target = this.target;
    // Throws on a second unbind, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.titleText = null;
    target.episode = null;
    target.delete = null;
    target.parentPanel = null;
  }
}
