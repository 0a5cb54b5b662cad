/*
 * Wires the views of one live-TV card into the public fields of
 * LinearTvAdapter.LinearTvItemViewHolder by looking each id up in the inflated item view, and
 * nulls them again on unbind. ButterKnife.bind in the holder's constructor reaches this
 * constructor. Every lookup is required, so the tv_item layout must contain all seven ids or
 * building the holder throws.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class LinearTvAdapter$LinearTvItemViewHolder_ViewBinding implements Unbinder {

  public LinearTvAdapter.LinearTvItemViewHolder target;

  @UiThread
  public LinearTvAdapter$LinearTvItemViewHolder_ViewBinding(LinearTvAdapter.LinearTvItemViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts to the given class, so a view of another type under the same id fails
    // here too.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.play_icon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'play_icon'", ImageView.class);
    target.lyt = Utils.findRequiredViewAsType(source, R.id.lyt, "field 'lyt'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.liveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinearTvAdapter.LinearTvItemViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.play_icon = null;
    target.lyt = null;
    target.titleText = null;
    target.premium = null;
    target.parentPanel = null;
    target.liveTag = null;
  }
}
