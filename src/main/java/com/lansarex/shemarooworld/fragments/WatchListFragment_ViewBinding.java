/*
 * Attaches a WatchListFragment to its layout. The constructor copies fourteen views into the
 * fragment's fields and wires three of them (back, close and browse) to the fragment's single
 * onViewClicked handler. Those three views are also kept in this object's own fields. unbind nulls
 * the fragment's fields first and still needs the views afterwards to remove their click
 * listeners. unbind must follow the constructor and may run only once.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class WatchListFragment_ViewBinding implements Unbinder {
  public WatchListFragment target;

  /**
   * Held apart from target.back so unbind can detach the listener after the fragment's fields have
   * been nulled.
   */
  public View viewBack;

  public View viewClose;

  public View viewBrowseShemaroo;

  @UiThread
  public WatchListFragment_ViewBinding(final WatchListFragment target, View source) {
    this.target = target;

    target.category_back_img = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'category_back_img'", ImageView.class);
    target.category_grad_back = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'category_grad_back'", TextView.class);
    // Reused for each clickable view. findRequiredView fetches the view untyped, castView then
    // checks its class, and the same reference receives the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous one, so a fast double tap reaches onViewClicked once. target is declared
    // final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, so onViewClicked must tell the clicked view
        // apart from the v it receives.
        target.onViewClicked(v);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.who_is_watching_list = Utils.findRequiredViewAsType(source, R.id.who_is_watching_list, "field 'who_is_watching_list'", RecyclerView.class);
    // If this view is missing, the exception quotes this description, which gives the field name
    // browseShemaroo rather than the resource id.
    view = Utils.findRequiredView(source, R.id.browse_shemaroo, "field 'browseShemaroo' and method 'onViewClicked'");
    target.browseShemaroo = Utils.castView(view, R.id.browse_shemaroo, "field 'browseShemaroo'", GradientTextView.class);
    viewBrowseShemaroo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    target.errorTitleText = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitleText'", MyTextView.class);
    target.errorDescText = Utils.findRequiredViewAsType(source, R.id.error_desc, "field 'errorDescText'", MyTextView.class);
    target.mtabview = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mtabview'", TabLayout.class);
    target.mviewpager = Utils.findRequiredViewAsType(source, R.id.pager1, "field 'mviewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the check above.
    this.target = null;

    target.category_back_img = null;
    target.category_grad_back = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.who_is_watching_list = null;
    target.browseShemaroo = null;
    target.noWatchlistContainer = null;
    target.errorTitleText = null;
    target.errorDescText = null;
    target.mtabview = null;
    target.mviewpager = null;

    // Each anonymous listener holds the fragment. Without this step, a view that outlives the
    // binding would keep the fragment reachable and could still call onViewClicked on it after its
    // fields are null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBrowseShemaroo.setOnClickListener(null);
    viewBrowseShemaroo = null;
  }
}
