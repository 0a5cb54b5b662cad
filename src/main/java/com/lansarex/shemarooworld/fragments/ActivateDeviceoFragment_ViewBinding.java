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

import e.b.c_2;

public class ActivateDeviceoFragment_ViewBinding implements Unbinder {
  private ActivateDeviceoFragment target;

  @UiThread
  public ActivateDeviceoFragment_ViewBinding(ActivateDeviceoFragment target, View source) {
    this.target = target;

    target.categoryBackImg = c_2.d(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = c_2.d(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = c_2.d(source, R.id.back, "field 'back'", ImageView.class);
    target.header = c_2.d(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = c_2.d(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = c_2.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = c_2.d(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mOtpInputText = c_2.d(source, R.id.otp_text_input, "field 'mOtpInputText'", LinePinField.class);
    target.fourDigitContainer = c_2.d(source, R.id.four_digit_container, "field 'fourDigitContainer'", RelativeLayout.class);
    target.continueToParent = c_2.d(source, R.id.continue_to_parent, "field 'continueToParent'", GradientTextView.class);
    target.reEnterMessageHeader = c_2.d(source, R.id.re_enter_pin_header, "field 'reEnterMessageHeader'", MyTextView.class);
  }

  /**
   * Allowed only once: a second call finds target null and throws IllegalStateException. Nulling
   * the fields stops the fragment from holding the views after teardown. Overrides must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivateDeviceoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
