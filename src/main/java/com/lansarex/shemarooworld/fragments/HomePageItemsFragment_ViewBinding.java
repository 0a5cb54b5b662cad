/*
 * Binds the LinearLayout with id homePageItem and its NestedScrollView into HomePageItemsFragment,
 * and clears both on unbind. Both views are required, and a second unbind throws
 * IllegalStateException.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;

import butterknife.internal.Utils;

public class HomePageItemsFragment_ViewBinding implements Unbinder {
    private HomePageItemsFragment fragment;

    @UiThread
    public HomePageItemsFragment_ViewBinding(HomePageItemsFragment fragment, View source) {
        this.fragment = fragment;
        // The field and its id share the name homePageItem; the view must be a LinearLayout or
        // binding throws.
        fragment.homePageItem = Utils.findRequiredViewAsType(source, R.id.homePageItem, "field 'homePageItem'", LinearLayout.class);
        fragment.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageItemsFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.homePageItem = null;
        target.nestedScroll = null;
    }
}
