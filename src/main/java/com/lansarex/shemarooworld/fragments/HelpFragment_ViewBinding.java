/*
 * Binds the help screen's header, toolbar, web view and progress bar into HelpFragment fields by
 * resource id, and clears them on unbind. Each lookup is required: a missing id, or a view of a
 * different class, makes the constructor throw with the field named in the message. No listeners
 * are set, so unbind only drops references and marks the binding as cleared.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class HelpFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null first, so a second call
     * throws.
     */
    private HelpFragment fragment;

    @UiThread
    public HelpFragment_ViewBinding(HelpFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
        fragment.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
        // Unlike the forgot-PIN binding, the back view gets no click listener here, so any
        // handling must be set by the fragment.
        fragment.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        fragment.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
        fragment.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
        fragment.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        fragment.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // The web view is bound like the other views; loading content into it is left to the
        // fragment.
        fragment.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.mCategoryBackImg = null;
        target.mCategoryGradBack = null;
        target.mBack = null;
        target.mHeader = null;
        target.mClose = null;
        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.mWebview = null;
        target.progressBar = null;
    }
}
