/*
 * Attaches the row's title view and RecyclerView to HomePageBrowseCategoriesFragment by id, and
 * nulls both on unbind. Binding fails with the field name if either view is missing or has the
 * wrong type. The fragment must not use listTitle or recyclerView after unbind, and a second
 * unbind throws.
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

public class HomePageBrowseCategoriesFragment_ViewBinding implements Unbinder {
    private HomePageBrowseCategoriesFragment fragment;

    @UiThread
    public HomePageBrowseCategoriesFragment_ViewBinding(HomePageBrowseCategoriesFragment fragment, View source) {
        this.fragment = fragment;
        fragment.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", GradientTextView.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageBrowseCategoriesFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.listTitle = null;
        target.recyclerView = null;
    }
}
