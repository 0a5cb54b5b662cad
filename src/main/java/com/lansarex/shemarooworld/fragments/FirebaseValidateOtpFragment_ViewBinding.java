/*
 * Connects the views of FirebaseValidateOtpFragment's layout to that fragment's fields and sends
 * clicks on the login and resend views to its onClick(View). The constructor finds each view by id
 * in the source view, casts it to the field's type and stores it on the target. The two clickable
 * views are also kept here, so that their listeners can be removed later. unbind() undoes all of
 * this and can run only once after construction.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class FirebaseValidateOtpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value here is how a second unbind() call is detected and
   * rejected.
   */
  public FirebaseValidateOtpFragment target;

  /**
   * Kept only so unbind() can detach the click listener; the typed loginBtn field on the target is
   * cleared on its own.
   */
  public View loginBtnView;

  public View resendOtpView;

  @UiThread
  public FirebaseValidateOtpFragment_ViewBinding(final FirebaseValidateOtpFragment target,
      View source) {
    this.target = target;

    View view;
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MyTextView.class);
    // Fetched first as a plain View because the same instance feeds both the typed field and the
    // click listener; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", GradientTextView.class);
    loginBtnView = view;
    // Debouncing drops repeat clicks that arrive before the listener re-enables itself, so one tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resend_otp, "field 'resendOtp' and method 'onClick'");
    target.resendOtp = Utils.castView(view, R.id.resend_otp, "field 'resendOtp'", MyTextView.class);
    resendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // named class, so a layout mismatch fails at bind time and not later.
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", RelativeLayout.class);
    target.otp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otp'", MyEditText.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", MyTextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", MyTextView.class);
    target.googleTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions, "field 'googleTermsAndConditions'", MyTextView.class);
    target.enterMobileNoTxt = Utils.findRequiredViewAsType(source, R.id.enter_your_number_txt, "field 'enterMobileNoTxt'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirebaseValidateOtpFragment target = this.target;
    // Captures the target before clearing the binding's reference, then nulls every view field so
    // the fragment holds no views once its view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the anonymous listeners' hold on the target.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}
