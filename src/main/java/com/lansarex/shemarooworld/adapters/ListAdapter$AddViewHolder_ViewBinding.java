/*
 * Finds the adView container in the ad row layout and stores it in
 * ListAdapter.AddViewHolder.adView, where the holder places its banner. unbind clears the field
 * and fails if called twice.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;

import butterknife.internal.Utils;

public class ListAdapter$AddViewHolder_ViewBinding implements Unbinder {

  public ListAdapter.AddViewHolder target;

  @UiThread
  public ListAdapter$AddViewHolder_ViewBinding(ListAdapter.AddViewHolder target, View source) {
    this.target = target;

    // This lookup is required, so fragment_add_unit must contain adView or the holder cannot be
    // built.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
