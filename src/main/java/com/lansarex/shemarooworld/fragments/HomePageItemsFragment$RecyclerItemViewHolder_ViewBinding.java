/*
 * Puts a home-page list row's views into a RecyclerItemViewHolder and clears them again. The
 * constructor finds the title and the horizontal list inside source by id, and unbind sets both
 * holder fields back to null.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class HomePageItemsFragment$RecyclerItemViewHolder_ViewBinding implements Unbinder {
  public HomePageItemsFragment.RecyclerItemViewHolder target;

  @UiThread
  public HomePageItemsFragment$RecyclerItemViewHolder_ViewBinding(
      HomePageItemsFragment.RecyclerItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with this id, or when the view is not
    // of the given class; the quoted field name goes into that failure message.
    target.displayTitle = Utils.findRequiredViewAsType(source, R.id.display_title, "field 'displayTitle'", GradientTextView.class);
    target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerViewItem, "field 'recyclerViewItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageItemsFragment.RecyclerItemViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayTitle = null;
    target.recyclerViewItem = null;
  }
}
