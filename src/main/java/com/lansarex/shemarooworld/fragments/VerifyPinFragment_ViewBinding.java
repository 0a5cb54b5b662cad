/*
 * Connects a VerifyPinFragment to the views of its inflated layout. The constructor looks up
 * twelve views by resource id inside source and stores each one in a field of the fragment. unbind
 * later sets those same fields back to null. The constructor must run before unbind, and unbind
 * may run only once per instance.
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
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.poovam.pinedittextfield.LinePinField;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class VerifyPinFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets it to null, and that null then marks the
   * bindings as cleared.
   */
  public VerifyPinFragment target;

  /**
   * Must run on the UI thread after the layout has been inflated into source. Each lookup throws
   * IllegalStateException, quoting the description string, if the id is absent or the view is not
   * of the given class. A layout that drops or retypes one of these views therefore fails here
   * rather than later.
   */
  @UiThread
  public VerifyPinFragment_ViewBinding(VerifyPinFragment target, View source) {
    this.target = target;

    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", GradientTextView.class);
    target.mOtpInputText = Utils.findRequiredViewAsType(source, R.id.otp_text_input, "field 'mOtpInputText'", LinePinField.class);
    target.fourDigitContainer = Utils.findRequiredViewAsType(source, R.id.four_digit_container, "field 'fourDigitContainer'", LinearLayout.class);
    target.continueToParent = Utils.findRequiredViewAsType(source, R.id.continue_to_parent, "field 'continueToParent'", GradientTextView.class);
    target.forgotPin = Utils.findRequiredViewAsType(source, R.id.forgot_pin, "field 'forgotPin'", GradientTextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target and then clears it before touching the fields, so a second call fails the null
    // check and throws instead of running again.
    VerifyPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without keeping
    // the old views reachable.
    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.message = null;
    target.mOtpInputText = null;
    target.fourDigitContainer = null;
    target.continueToParent = null;
    target.forgotPin = null;
  }
}
