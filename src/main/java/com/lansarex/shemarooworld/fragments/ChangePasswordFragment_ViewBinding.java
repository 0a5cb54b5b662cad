/*
 * Binds ChangePasswordFragment's header views, toolbar, app bar and three password
 * edit-text/input-layout pairs to views found by id in the source view. It also routes clicks on
 * the confirm view to fragment.onViewClicked. The confirm view is also kept in confirmView so
 * unbind can later detach its listener. unbind nulls every bound field and the listener, and
 * calling it a second time throws IllegalStateException. The binding should be made once per view
 * hierarchy and unbound before those views are discarded.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment fragment;

  /**
   * Kept apart from fragment.mConfirm because unbind nulls that field but still needs the view to
   * remove its click listener.
   */
  private View confirmView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    fragment.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    fragment.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    fragment.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    fragment.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", AppCompatImageView.class);
    fragment.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    fragment.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    fragment.mOldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPassword'", MyEditText.class);
    fragment.mOldPasswordInput = Utils.findRequiredViewAsType(source, R.id.old_password_input, "field 'mOldPasswordInput'", TextInputLayout.class);
    fragment.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", MyEditText.class);
    fragment.mNewPasswordInput = Utils.findRequiredViewAsType(source, R.id.new_password_input, "field 'mNewPasswordInput'", TextInputLayout.class);
    fragment.mConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.confirm_new_password, "field 'mConfirmNewPassword'", MyEditText.class);
    fragment.mConfirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.confirm_password_input, "field 'mConfirmPasswordInput'", TextInputLayout.class);
    View view;
    // Lookup and cast are split so the untyped view can be stored in confirmView and given a
    // listener. The message names both the field and the click method for a clearer error when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
    fragment.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", GradientTextView.class);
    confirmView = view;
    // A DebouncingOnClickListener ignores taps that follow too quickly after an accepted one, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent, so the null check above rejects
    // any later call.
    this.fragment = null;

    fragment.mCategoryBackImg = null;
    fragment.mCategoryGradBack = null;
    fragment.mBack = null;
    fragment.mHeader = null;
    fragment.mClose = null;
    fragment.mToolbar = null;
    fragment.mAppBarLayout = null;
    fragment.mOldPassword = null;
    fragment.mOldPasswordInput = null;
    fragment.mNewPassword = null;
    fragment.mNewPasswordInput = null;
    fragment.mConfirmNewPassword = null;
    fragment.mConfirmPasswordInput = null;
    fragment.mConfirm = null;

    // Removing the listener drops the view's hold on the captured fragment. This must use
    // confirmView because mConfirm was nulled just above.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
