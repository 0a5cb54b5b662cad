/*
 * Binds the eleven view fields of ActivateDeviceoFragment by id, checks each view's type and
 * clears the fields again in unbind. No listeners are set here, because the fragment attaches its
 * own click listeners in onViewCreated. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.poovam.pinedittextfield.LinePinField;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class ActivateDeviceoFragment_ViewBinding implements Unbinder {
  private ActivateDeviceoFragment target;

  @UiThread
  public ActivateDeviceoFragment_ViewBinding(ActivateDeviceoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, so the
    // layout must contain all of these ids.
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The pin field is bound as LinePinField, the type whose text the fragment reads when
    // verifying.
    target.mOtpInputText = Utils.findRequiredViewAsType(source, R.id.otp_text_input, "field 'mOtpInputText'", LinePinField.class);
    target.fourDigitContainer = Utils.findRequiredViewAsType(source, R.id.four_digit_container, "field 'fourDigitContainer'", RelativeLayout.class);
    target.continueToParent = Utils.findRequiredViewAsType(source, R.id.continue_to_parent, "field 'continueToParent'", GradientTextView.class);
    target.reEnterMessageHeader = Utils.findRequiredViewAsType(source, R.id.re_enter_pin_header, "field 'reEnterMessageHeader'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateDeviceoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the null check above.
    this.target = null;

    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.mOtpInputText = null;
    target.fourDigitContainer = null;
    target.continueToParent = null;
    target.reEnterMessageHeader = null;
  }
}
