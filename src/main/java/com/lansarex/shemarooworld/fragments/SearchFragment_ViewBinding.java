/*
 * Connects a SearchFragment to the views of one inflated search layout and later lets them go. The
 * constructor looks up twenty-six views by resource id under the given root and writes each into
 * the matching field of the fragment; unbind() writes null into those same twenty-six fields. The
 * binding holds the fragment in target between the two calls, and that field also marks whether
 * unbind() has already run. The calls must therefore come as one constructor call followed by at
 * most one unbind().
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Search.SearchWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Binds SearchFragment's view fields to one inflated view tree; unbind() releases them once.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind(); a null value means the bindings are
   * already cleared.
   */
  public SearchFragment target;

  /**
   * Marked for the main thread, where the view tree is built and read.
   */
  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // Each lookup searches the tree under source for the id and casts the view to the given class.
    // If the id is absent or the view has another type, ButterKnife throws an
    // IllegalStateException whose message carries the quoted field description. A layout change
    // that drops or retypes any of these views therefore fails here, at bind time, rather than
    // later through a null field.
    target.noSearchResultContainer = Utils.findRequiredViewAsType(source, R.id.noSearchResultContainer, "field 'noSearchResultContainer'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", MyEditText.class);
    target.popularRecyclerView = Utils.findRequiredViewAsType(source, R.id.popularRecyclerView, "field 'popularRecyclerView'", RecyclerView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.resentSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.resentSearchRecyclerView, "field 'resentSearchRecyclerView'", RecyclerView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.noIntContainer = Utils.findRequiredViewAsType(source, R.id.noIntContainer, "field 'noIntContainer'", LinearLayout.class);
    target.resentSearchView = Utils.findRequiredViewAsType(source, R.id.resentSearchView, "field 'resentSearchView'", LinearLayout.class);
    target.resentSearchText = Utils.findRequiredViewAsType(source, R.id.resentSearchText, "field 'resentSearchText'", MyTextView.class);
    target.popularTitle = Utils.findRequiredViewAsType(source, R.id.popularTitle, "field 'popularTitle'", MyTextView.class);
    target.popularView = Utils.findRequiredViewAsType(source, R.id.popularView, "field 'popularView'", LinearLayout.class);
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.searchTitle, "field 'searchTitle'", MyTextView.class);
    target.trendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.trendingRecyclerView, "field 'trendingRecyclerView'", RecyclerView.class);
    target.trendingText = Utils.findRequiredViewAsType(source, R.id.trendingText, "field 'trendingText'", MyTextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", MyTextView.class);
    target.error1 = Utils.findRequiredViewAsType(source, R.id.error1, "field 'error1'", MyTextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", MyTextView.class);
    target.noDataContainer = Utils.findRequiredViewAsType(source, R.id.noDataContainer, "field 'noDataContainer'", LinearLayout.class);
    target.searchEditTextContainer = Utils.findRequiredViewAsType(source, R.id.searchEditTextContainer, "field 'searchEditTextContainer'", RelativeLayout.class);
    target.clearAll = Utils.findRequiredViewAsType(source, R.id.clearAll, "field 'clearAll'", MyTextView.class);
    target.trendingView = Utils.findRequiredViewAsType(source, R.id.trendingView, "field 'trendingView'", LinearLayout.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.noInternetImage, "field 'noInternetImage'", AppCompatImageView.class);
    target.mSearchLayoutContainer = Utils.findRequiredViewAsType(source, R.id.mSearchLayoutContainer, "field 'mSearchLayoutContainer'", RelativeLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.mTabView, "field 'mTabView'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", SearchWrappingViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so this binding can be marked cleared before the
    // fields are wiped; a second call then finds null and throws instead of running twice.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field the constructor set drops the fragment's references to the old view
    // tree, so the fragment no longer keeps those views alive; any code that reads these fields
    // after unbind() gets null.
    target.noSearchResultContainer = null;
    target.searchEditText = null;
    target.popularRecyclerView = null;
    target.searchRecyclerView = null;
    target.resentSearchRecyclerView = null;
    target.close = null;
    target.noIntContainer = null;
    target.resentSearchView = null;
    target.resentSearchText = null;
    target.popularTitle = null;
    target.popularView = null;
    target.searchTitle = null;
    target.trendingRecyclerView = null;
    target.trendingText = null;
    target.error = null;
    target.error1 = null;
    target.errorText = null;
    target.noDataContainer = null;
    target.searchEditTextContainer = null;
    target.clearAll = null;
    target.trendingView = null;
    target.noInternetImage = null;
    target.mSearchLayoutContainer = null;
    target.mTabView = null;
    target.mPager = null;
    target.scrollView = null;
  }
}
