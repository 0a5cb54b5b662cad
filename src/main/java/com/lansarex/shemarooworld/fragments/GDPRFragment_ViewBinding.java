/*
 * Assigns the four views of the consent dialog to GDPRFragment's fields by id; each view is
 * required and checked against the field's type, and unbind clears them again. No click listeners
 * are set here, so the fragment sets its own. Calling unbind twice throws IllegalStateException.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class GDPRFragment_ViewBinding implements Unbinder {
    private GDPRFragment fragment;

    @UiThread
    public GDPRFragment_ViewBinding(GDPRFragment fragment, View source) {
        this.fragment = fragment;
        fragment.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", MyTextView.class);
        fragment.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
        fragment.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", GradientTextView.class);
        fragment.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GDPRFragment target = fragment;
        // The null check makes a repeated unbind fail loudly instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.warning = null;
        target.checkbox = null;
        target.confirm = null;
        target.title = null;
    }
}
