/*
 * Binds and unbinds the five view fields of a LargeMovieLayoutViewHolder. The constructor looks
 * each field up by id in source, and unbind nulls target and the fields. All five lookups are
 * required, so the layout must provide image, parentPanel, premium, live_tag and buy with matching
 * view types.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class LargeMovieLayoutViewHolder_ViewBinding implements Unbinder {
  public LargeMovieLayoutViewHolder target;

  @UiThread
  public LargeMovieLayoutViewHolder_ViewBinding(LargeMovieLayoutViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing or the view has another type, so a layout
    // lacking one of these views fails at bind time.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.liveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeMovieLayoutViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.premium = null;
    target.liveTag = null;
    target.buy = null;
  }
}
