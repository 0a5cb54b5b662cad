/*
 * Looks up the ad container in an inflated ad row, stores it on the AddViewHolder, and clears that
 * reference again when unbind is called.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;

import butterknife.internal.Utils;

public class MoreListingAdapter$AddViewHolder_ViewBinding implements Unbinder {
  public MoreListingAdapter.AddViewHolder target;

  @UiThread
  public MoreListingAdapter$AddViewHolder_ViewBinding(MoreListingAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup, so ButterKnife throws if the layout has no view with this id or
    // the view is not a RelativeLayout.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreListingAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
