/*
 * Connects a PINForgotPasswordFrag's view fields to views in an inflated layout and later releases
 * them. The constructor looks up twelve ids in the given source view and stores each typed result
 * directly into the fragment's matching field. unbind clears those same twelve fields and drops
 * the fragment reference. The constructor must run on the UI thread before the fragment reads its
 * fields, and unbind may be called only once per binding.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class PINForgotPasswordFrag_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, and the guard in unbind relies on
   * that.
   */
  public PINForgotPasswordFrag target;

  @UiThread
  public PINForgotPasswordFrag_ViewBinding(PINForgotPasswordFrag target, View source) {
    this.target = target;

    // Each Butterknife lookup searches source for the id and casts the view to the given class. A
    // missing id fails at once with an IllegalStateException that names the quoted field, rather
    // than leaving a null field to fail later.
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.passwordTextInput = Utils.findRequiredViewAsType(source, R.id.password_text_input, "field 'passwordTextInput'", TextInputLayout.class);
    target.forgotPwd = Utils.findRequiredViewAsType(source, R.id.forgot_pwd, "field 'forgotPwd'", GradientTextView.class);
    target.continueToParent = Utils.findRequiredViewAsType(source, R.id.continue_to_parent, "field 'continueToParent'", GradientTextView.class);
    target.meEditText = Utils.findRequiredViewAsType(source, R.id.me_edit_txt, "field 'meEditText'", MyEditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PINForgotPasswordFrag target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any repeat call reaches the guard
    // above.
    this.target = null;

    // Nulling every field means the fragment no longer keeps these views reachable.
    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.passwordTextInput = null;
    target.forgotPwd = null;
    target.continueToParent = null;
    target.meEditText = null;
    target.message = null;
  }
}
