/*
 * Connects CreatePinFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up sixteen required views by id in source, checks each
 * against its expected type and stores it on the target fragment. unbind then drops the held
 * fragment and sets every one of those fields back to null. The constructor must run first, and
 * unbind may run only once per binder, because a second call finds target already null and throws.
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
import com.poovam.pinedittextfield.LinePinField;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class CreatePinFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. The constructor sets it and unbind nulls it, and unbind
   * treats null as the already-unbound marker.
   */
  public CreatePinFragment target;

  @UiThread
  public CreatePinFragment_ViewBinding(CreatePinFragment target, View source) {
    // Each lookup below fails with an exception naming the field if source lacks the id or the
    // view has a different type, so the layout must contain every id listed here.
    this.target = target;

    // Look up each required view and assign it to the fragment
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Two LinePinField inputs are bound, this one and confirmOtpTextInput, and each has its own
    // LinearLayout container.
    target.mOtpInputText = Utils.findRequiredViewAsType(source, R.id.otp_text_input, "field 'mOtpInputText'", LinePinField.class);
    target.fourDigitContainer = Utils.findRequiredViewAsType(source, R.id.four_digit_container, "field 'fourDigitContainer'", LinearLayout.class);
    target.continueToParent = Utils.findRequiredViewAsType(source, R.id.continue_to_parent, "field 'continueToParent'", GradientTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", GradientTextView.class);
    target.forgotPin = Utils.findRequiredViewAsType(source, R.id.forgot_pin, "field 'forgotPin'", GradientTextView.class);
    target.confirmOtpTextInput = Utils.findRequiredViewAsType(source, R.id.confirm_otp_text_input, "field 'confirmOtpTextInput'", LinePinField.class);
    target.confirmFourDigitContainer = Utils.findRequiredViewAsType(source, R.id.confirm_four_digit_container, "field 'confirmFourDigitContainer'", LinearLayout.class);
    // The field name and the layout id differ here, since newPinHeader is bound to
    // re_enter_pin_header; renaming either side must keep this pairing.
    target.newPinHeader = Utils.findRequiredViewAsType(source, R.id.re_enter_pin_header, "field 'newPinHeader'", MyTextView.class);
    target.confirmNewPinHeader = Utils.findRequiredViewAsType(source, R.id.confirm_new_pin_header, "field 'confirmNewPinHeader'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target has been set to null.
    CreatePinFragment target = this.target;
    // A second unbind ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the fragment's references to the view tree. The fragment must not
    // use these fields again after unbind.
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
    target.message = null;
    target.forgotPin = null;
    target.confirmOtpTextInput = null;
    target.confirmFourDigitContainer = null;
    target.newPinHeader = null;
    target.confirmNewPinHeader = null;
  }
}
