/*
 * Looks up six views in the fragment's inflated layout and stores them straight into the
 * fragment's fields, then nulls those fields on unbind. The constructor runs on the UI thread with
 * the layout's root view. Unbind may run only once per binding.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class WhoIsWatchingFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binding is already released,
     * which makes a second unbind throw.
     */
    public WhoIsWatchingFragment target;

    @UiThread
    public WhoIsWatchingFragment_ViewBinding(WhoIsWatchingFragment target, View source) {
        this.target = target;

        // Each lookup throws with this field description if the id is missing or the view has
        // another class, so a layout mismatch fails at bind time instead of leaving a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.who_is_watching_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderLayout'", MyTextView.class);
        target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBackBtn'", AppCompatImageView.class);
        target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.close, "field 'mCloseBtn'", AppCompatImageView.class);
        target.mProceed = Utils.findRequiredViewAsType(source, R.id.proceed, "field 'mProceed'", GradientTextView.class);
        target.mTextAddLayout = Utils.findRequiredViewAsType(source, R.id.members_container, "field 'mTextAddLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WhoIsWatchingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from holding on to a view hierarchy that
        // has been torn down.
        target.mRecyclerView = null;
        target.mHeaderLayout = null;
        target.mBackBtn = null;
        target.mCloseBtn = null;
        target.mProceed = null;
        target.mTextAddLayout = null;
    }
}
