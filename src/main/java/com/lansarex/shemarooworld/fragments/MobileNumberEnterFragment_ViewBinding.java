/*
 * Connects MobileNumberEnterFragment to its inflated view. The constructor looks up each required
 * view by id, stores it in the fragment's field, and routes clicks on the Next and Back views to
 * the fragment's onClick. Each lookup throws if the id is missing or the view has another type,
 * and names the field in its message. unbind reverses this once, nulling the fields and removing
 * both click listeners, and throws if called a second time.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MobileNumberEnterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public MobileNumberEnterFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  public View nextView;
  public View backView;
  @UiThread
  public MobileNumberEnterFragment_ViewBinding(final MobileNumberEnterFragment target, View source) {
    this.target = target;

    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", MyTextView.class);
    View view = Utils.findRequiredView(source, R.id.myNext, "field 'myNext' and method 'onClick'");
    target.myNext = Utils.castView(view, R.id.myNext, "field 'myNext'", MyTextView.class);
    nextView = view;
    // DebouncingOnClickListener lets one click through and ignores more until the next main-loop
    // pass, so a quick double tap does not call goToNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.myback, "field 'myback' and method 'onClick'");
    target.myback = Utils.castView(view2, R.id.myback, "field 'myback'", MyTextView.class);
    backView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", RelativeLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MyEditText.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", MyTextView.class);
    target.enterMobileNoText = Utils.findRequiredViewAsType(source, R.id.enter_your_number_txt, "field 'enterMobileNoText'", MyTextView.class);
    target.carrierChargesApplyText = Utils.findRequiredViewAsType(source, R.id.carrier_charges_may_apply_txt, "field 'carrierChargesApplyText'", MyTextView.class);
    target.loginMsgContainer = Utils.findRequiredViewAsType(source, R.id.login_msg_container, "field 'loginMsgContainer'", RelativeLayout.class);
    target.loginMessage = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'loginMessage'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileNumberEnterFragment target = this.target;
    // A binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCode = null;
    target.myNext = null;
    target.myback = null;
    target.parentPanel = null;
    target.phoneNumber = null;
    target.error = null;
    target.enterMobileNoText = null;
    target.carrierChargesApplyText = null;
    target.loginMsgContainer = null;
    target.loginMessage = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are
    // already null.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
