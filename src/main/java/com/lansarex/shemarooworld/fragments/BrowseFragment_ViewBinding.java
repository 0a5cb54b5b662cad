/*
 * Binds the BrowseFragment's view fields to one inflated view tree and releases them again. The
 * constructor fills seven fields from their view ids, and unbind() sets the same seven fields to
 * null. An instance can unbind only once, because the first call drops its reference to the
 * fragment.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

/**
 * Binds BrowseFragment's view fields to one inflated view tree; unbind() releases them once.
 */
public class BrowseFragment_ViewBinding implements Unbinder {
  public BrowseFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from the source tree or names a view of
   * another class. The quoted field name goes into that exception's message, so a layout change
   * fails at bind time rather than later as a null field.
   */
  @UiThread
  public BrowseFragment_ViewBinding(final BrowseFragment target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.imageview_avtar_subscribe, "field 'parent'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.browseList = Utils.findRequiredViewAsType(source, R.id.browseList, "field 'browseList'", RecyclerView.class);
    target.mMeTab = Utils.findRequiredViewAsType(source, R.id.me_page_tab, "field 'mMeTab'", GradientTextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.usename, "field 'nameTxt'", TextView.class);
    target.subscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'subscribe'", TextView.class);
    target.htabCollapseToolbar = Utils.findRequiredViewAsType(source, R.id.htab_collapse_toolbar, "field 'htabCollapseToolbar'", CollapsingToolbarLayout.class);
  }

  /**
   * Clearing this.target before the fields makes a second call fail fast with the
   * IllegalStateException instead of nulling the fields of a fragment that may have been bound
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    BrowseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.appBarLayout = null;
    target.browseList = null;
    target.mMeTab = null;
    target.nameTxt = null;
    target.subscribe = null;
    target.htabCollapseToolbar = null;
  }
}
