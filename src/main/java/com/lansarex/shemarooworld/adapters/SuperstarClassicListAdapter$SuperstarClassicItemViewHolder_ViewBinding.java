/*
 * Finds the thumbnail image and gradient title views inside one inflated row of the superstar
 * classic list and stores them in the holder's fields, and unbind clears those fields again so the
 * holder no longer points at the views. The constructor does the lookups, so unbind can only
 * follow it, and only once.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class SuperstarClassicListAdapter$SuperstarClassicItemViewHolder_ViewBinding implements Unbinder {
  public SuperstarClassicListAdapter.SuperstarClassicItemViewHolder target;

  @UiThread
  public SuperstarClassicListAdapter$SuperstarClassicItemViewHolder_ViewBinding(
      SuperstarClassicListAdapter.SuperstarClassicItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the quoted field name is put into that error message.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.image, "field 'thumbnail'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperstarClassicListAdapter.SuperstarClassicItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.name = null;
  }
}
