/*
 * Connects an UpdatePersonalFragment to its inflated layout by filling each of seventeen fields
 * with the view found by id. Six of those views (back, name, mobile number, email, birth date and
 * confirm) get a click listener that forwards to the fragment's onViewClicked. Those six views are
 * also kept here, so unbind can remove their listeners after it nulls the fragment's fields. The
 * constructor needs the layout already inflated. unbind may run only once, because a second call
 * throws.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdatePersonalFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null marks the binding as cleared.
     */
    public UpdatePersonalFragment target;

    /**
     * These six fields keep the clickable views, so unbind can detach their listeners even after
     * the fragment's own fields are null.
     */
    public View backView;
    public View nameView;
    public View mobileNumberView;
    public View emailView;
    public View birthDateView;
    public View confirmView;

    @UiThread
    public UpdatePersonalFragment_ViewBinding(final UpdatePersonalFragment target, View source) {
        this.target = target;

        target.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
        target.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
        // findRequiredView followed by castView first fetches the view and then checks its type.
        // The description names both the field and the method, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        // The debouncing listener drops a click that arrives right after another one, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener passes the clicked view on, so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
        target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // view is reused for each clickable lookup. Its value is saved to the matching field
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onViewClicked'");
        target.mName = Utils.castView(view, R.id.name, "field 'mName'", MyEditText.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mNameTextInput = Utils.findRequiredViewAsType(source, R.id.name_text_input, "field 'mNameTextInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.mobile_number, "field 'mMobileNumber' and method 'onViewClicked'");
        target.mMobileNumber = Utils.castView(view, R.id.mobile_number, "field 'mMobileNumber'", MyEditText.class);
        mobileNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMobileNumberTextInput = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input, "field 'mMobileNumberTextInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.email_id, "field 'mEmailId' and method 'onViewClicked'");
        target.mEmailId = Utils.castView(view, R.id.email_id, "field 'mEmailId'", MyEditText.class);
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEmailTextInput = Utils.findRequiredViewAsType(source, R.id.email_text_input, "field 'mEmailTextInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.birth_date, "field 'mBirthDate' and method 'onViewClicked'");
        target.mBirthDate = Utils.castView(view, R.id.birth_date, "field 'mBirthDate'", MyEditText.class);
        birthDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBirthDateLayout = Utils.findRequiredViewAsType(source, R.id.birth_date_layout, "field 'mBirthDateLayout'", TextInputLayout.class);
        // The confirm view is bound to mDone, and its click is what leads to submitUpdate.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'mDone' and method 'onViewClicked'");
        target.mDone = Utils.castView(view, R.id.confirm, "field 'mDone'", GradientTextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mOtherDetails = Utils.findRequiredViewAsType(source, R.id.other_details, "field 'mOtherDetails'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePersonalFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, the fragment no longer keeps its views reachable while it
        // lives on.
        target.mCategoryBackImg = null;
        target.mCategoryGradBack = null;
        target.mBack = null;
        target.mHeader = null;
        target.mClose = null;
        target.mToolbar = null;
        target.mAppBarLayout = null;
        target.mName = null;
        target.mNameTextInput = null;
        target.mMobileNumber = null;
        target.mMobileNumberTextInput = null;
        target.mEmailId = null;
        target.mEmailTextInput = null;
        target.mBirthDate = null;
        target.mBirthDateLayout = null;
        target.mDone = null;
        target.mOtherDetails = null;

        // Removing the listeners means the views no longer reach the fragment through the
        // forwarding listener.
        backView.setOnClickListener(null);
        backView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        mobileNumberView.setOnClickListener(null);
        mobileNumberView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        birthDateView.setOnClickListener(null);
        birthDateView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
