/*
 * Binds the four views of the social-login sheet's ViewHolder by id and type, and unbind nulls
 * them again. ButterKnife.bind in that holder's constructor creates this binding.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class SocialLoginBottomSheetDialog$ViewHolder_ViewBinding implements Unbinder {
  public SocialLoginBottomSheetDialog.ViewHolder target;

  /**
   * source must contain facebook, gmail, email and cancel_button with the listed types, or the
   * lookup throws. The gmail view is stored in the field named google.
   */
  @UiThread
  public SocialLoginBottomSheetDialog$ViewHolder_ViewBinding(
      SocialLoginBottomSheetDialog.ViewHolder target, View source) {
    this.target = target;

    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", GradientTextView.class);
    target.google = Utils.findRequiredViewAsType(source, R.id.gmail, "field 'google'", GradientTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", GradientTextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    SocialLoginBottomSheetDialog.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.facebook = null;
    target.google = null;
    target.email = null;
    target.cancel = null;
  }
}
