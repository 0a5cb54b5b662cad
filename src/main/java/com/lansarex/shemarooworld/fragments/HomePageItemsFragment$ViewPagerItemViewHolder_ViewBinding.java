/*
 * Puts a banner carousel row's views into a ViewPagerItemViewHolder and clears them again. The
 * constructor finds the looping pager and its page indicator inside source by id, and unbind sets
 * both holder fields back to null.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.lansarex.shemarooworld.R;

import butterknife.internal.Utils;

public class HomePageItemsFragment$ViewPagerItemViewHolder_ViewBinding implements Unbinder {
  public HomePageItemsFragment.ViewPagerItemViewHolder target;

  @UiThread
  public HomePageItemsFragment$ViewPagerItemViewHolder_ViewBinding(
      HomePageItemsFragment.ViewPagerItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if source has no view with the id or the view has another type; the quoted
    // field name is used in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'viewPager'", LoopingViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageItemsFragment.ViewPagerItemViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicatorView = null;
  }
}
