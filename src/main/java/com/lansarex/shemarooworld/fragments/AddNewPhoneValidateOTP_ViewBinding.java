/*
 * Connects the views in AddNewPhoneValidateOTP's layout to that fragment's public fields and sends
 * clicks on the login and resend buttons to its onClick. A missing view or a view of the wrong
 * type makes the constructor throw, naming the field in the message. unbind clears the fields and
 * listeners, and only works once.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewPhoneValidateOTP_ViewBinding implements Unbinder  {

    /**
     * Set in the constructor and nulled by unbind. Its null value marks that unbinding has already
     * happened.
     */
    public AddNewPhoneValidateOTP target;

    /**
     * Kept so unbind can remove the click listener from the login and resend views after the
     * fragment's fields are nulled.
     */
    public View loginBtnView;
    public View resendOtpView;


    @UiThread
    public AddNewPhoneValidateOTP_ViewBinding(AddNewPhoneValidateOTP target, View source) {
        this.target = target;

        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MyTextView.class);
        // The description string names both the field and the method, so an error for a missing
        // view shows what needed it.
        View view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", GradientTextView.class);
        loginBtnView = view;
        // DebouncingOnClickListener ignores fast repeated taps, so one tap produces at most one
        // onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {

                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.resend_otp, "field 'resendOtp' and method 'onClick'");
        target.resendOtp = Utils.castView(view, R.id.resend_otp, "field 'resendOtp'", MyTextView.class);
        resendOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {

                target.onClick(clickedView);
            }
        });
        target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", RelativeLayout.class);
        target.otp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otp'", MyEditText.class);
        // counter is bound like the others, but nothing in the fragment reads it.
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", MyTextView.class);
        target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", MyTextView.class);
        target.googleTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions, "field 'googleTermsAndConditions'", MyTextView.class);
        target.enterMobileNoTxt = Utils.findRequiredViewAsType(source, R.id.enter_your_number_txt, "field 'enterMobileNoTxt'", MyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewPhoneValidateOTP target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated call is caught by the check above.
            this.target = null;

            target.phoneNumber = null;
            target.loginBtn = null;
            target.resendOtp = null;
            target.parentPanel = null;
            target.otp = null;
            target.counter = null;
            target.error = null;
            target.googleTermsAndConditions = null;
            target.enterMobileNoTxt = null;

            // Listeners are removed through the saved views because target.loginBtn and
            // target.resendOtp have just been nulled.
            loginBtnView.setOnClickListener(null);
            loginBtnView = null;
            resendOtpView.setOnClickListener(null);
            resendOtpView = null;
        }
    }
    }
