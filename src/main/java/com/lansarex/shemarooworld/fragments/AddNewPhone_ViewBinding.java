/*
 * Connects the views in AddNewPhone's layout to that fragment's fields and sends clicks on the
 * back and login buttons to its onClick. Every lookup is required, so a missing id or a view of
 * the wrong type throws with the field named in the message. unbind nulls each bound field,
 * removes the two click listeners, and throws if called again.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewPhone_ViewBinding implements Unbinder {

    /**
     * Null after unbind. The next unbind call uses this to detect that bindings are already
     * cleared.
     */
    public AddNewPhone target;

    /**
     * Kept so unbind can still remove the click listeners after the fragment's fields are nulled.
     */
    public View loginButtonView;
    public View backView ;


    @UiThread
    public AddNewPhone_ViewBinding(AddNewPhone target, View source) {

        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        // The parentPanel field is bound to R.id.parentView, not to an id named parentPanel.
        target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentPanel'", LinearLayout.class);
        target.privacyPolicies = Utils.findRequiredViewAsType(source, R.id.privacy_policies, "field 'privacyPolicies'", MyTextView.class);
        // View lookup and type cast are split here because the same view is also saved in backView
        // and given a listener.
        View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops taps that come quickly after one another, so one tap
        // gives one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onClick(clickedView);
            }
        });

        // view is reused for the login button after the back button has been bound.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginButton' and method 'onClick'");

        target.loginButton = Utils.castView(view, R.id.login_btn, "field 'loginButton'", GradientTextView.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", MyTextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MyEditText.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", MyTextView.class);
        target.enterMobileNoText = Utils.findRequiredViewAsType(source, R.id.enter_your_number_txt, "field 'enterMobileNoText'", MyTextView.class);
        target.consentText = Utils.findRequiredViewAsType(source, R.id.consent, "field 'consentText'", GradientTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewPhone target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so any later call fails the check above.
            this.target = null;

            target.parent = null;
            target.parentPanel = null;
            target.privacyPolicies = null;
            target.mBack = null;
            target.loginButton = null;
            target.countryCode = null;
            target.phoneNumber = null;
            target.error = null;
            target.enterMobileNoText = null;
            target.consentText = null;

            // Listeners are removed through the saved views because mBack and loginButton on the
            // fragment are already null.
            backView.setOnClickListener(null);
            backView = null;
            loginButtonView.setOnClickListener(null);
            loginButtonView = null;
        }


    }
}
