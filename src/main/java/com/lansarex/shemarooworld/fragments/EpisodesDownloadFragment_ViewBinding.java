/*
 * Attaches the download screen's views to the fragment's fields and routes taps on the back button
 * to the fragment's onClick(). The constructor must run on the inflated layout before the fragment
 * uses any field. unbind() undoes both the field assignments and the click listener, and may run
 * only once.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Binds EpisodesDownloadFragment's view fields and click handlers to one inflated view tree;
 * unbind() releases them once.
 */
public class EpisodesDownloadFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as used.
   */
  public EpisodesDownloadFragment target;

  /**
   * Kept apart from target.back so unbind() can still remove the click listener after the fields
   * are cleared.
   */
  public View viewBack;

  @UiThread
  public EpisodesDownloadFragment_ViewBinding(final EpisodesDownloadFragment target, View source) {
    this.target = target;

    View view;
    // Each of these throws when the id is absent or is of another view class, naming the field in
    // the message.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    target.noIntContainer = Utils.findRequiredViewAsType(source, R.id.no_int_container, "field 'noIntContainer'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.noDownloadsText = Utils.findRequiredViewAsType(source, R.id.noDownloadsText, "field 'noDownloadsText'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.no_internet_image, "field 'noInternetImage'", AppCompatImageView.class);
    target.downloadList = Utils.findRequiredViewAsType(source, R.id.download_list, "field 'downloadList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.categoryBackImg, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_gradBack, "field 'categoryGradBack'", TextView.class);
    // The back view is found untyped first so the same view object can hold the listener. castView
    // then checks that it is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Butterknife's debouncing listener ignores a further click until the main thread has run
    // again, so a quick double tap calls onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the fragment cannot tell which view was tapped; only back
        // is wired here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodesDownloadFragment target = this.target;
    // A second unbind() throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.noWatchlistContainer = null;
    target.noIntContainer = null;
    target.appBarLayout = null;
    target.header = null;
    target.noDownloadsText = null;
    target.close = null;
    target.noInternetImage = null;
    target.downloadList = null;
    target.toolbar = null;
    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;

    // Removing the listener stops a late tap from calling onClick() on a fragment whose fields are
    // now null.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
