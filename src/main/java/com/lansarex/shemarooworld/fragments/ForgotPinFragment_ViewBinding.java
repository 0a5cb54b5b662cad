/*
 * Connects a ForgotPinFragment to its inflated layout. The constructor looks up each required view
 * by resource id, casts it to the field's declared type and stores it on the fragment. Clicks on
 * the back view and the continue view both go to the fragment's one onClick method. unbind undoes
 * this: it nulls every view field and detaches both click listeners, so the fragment no longer
 * holds the views. The constructor must run on the UI thread after the layout exists, and unbind
 * may be called only once.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextHintView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPinFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private ForgotPinFragment fragment;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View continueToParentView;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View backView;

    @UiThread
    public ForgotPinFragment_ViewBinding(final ForgotPinFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is missing or the view has a different class;
        // the quoted field name goes into that error message.
        fragment.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
        fragment.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
        // Looked up untyped first because this view is both a field and a click target; the
        // description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        fragment.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls onClick once; passing clickedView lets onClick tell
        // back from continue by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClick(clickedView);
            }
        });
        fragment.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
        fragment.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
        fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        fragment.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", GradientTextView.class);
        fragment.emailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId'", MyEditText.class);
        fragment.emailTextInput = Utils.findRequiredViewAsType(source, R.id.email_text_input, "field 'emailTextInput'", MyTextHintView.class);
        // Reuses the local for the second clickable view; the back view is already saved in
        // backView.
        view = Utils.findRequiredView(source, R.id.continue_to_parent, "field 'continueToParent' and method 'onClick'");
        fragment.continueToParent = Utils.castView(view, R.id.continue_to_parent, "field 'continueToParent'", GradientTextView.class);
        continueToParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPinFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.categoryBackImg = null;
        target.categoryGradBack = null;
        target.back = null;
        target.header = null;
        target.close = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.message = null;
        target.emailId = null;
        target.emailTextInput = null;
        target.continueToParent = null;
        // Listeners are removed before the references are dropped, so the views stop pointing at
        // the anonymous listeners, which capture the fragment.
        backView.setOnClickListener(null);
        backView = null;
        continueToParentView.setOnClickListener(null);
        continueToParentView = null;
    }
}
