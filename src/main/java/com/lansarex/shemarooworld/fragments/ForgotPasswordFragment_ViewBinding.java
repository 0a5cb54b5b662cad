/*
 * Connects the views of ForgotPasswordFragment's layout to that fragment's fields and routes
 * clicks on the myback view to its no-argument onClick(). The constructor looks up each view by id
 * in the source view and casts it to the field's type. Only myback gets a listener, so only that
 * view is kept in this binding. unbind() clears every field on the target and removes the
 * listener, and it may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which makes any later unbind() call throw.
   */
  public ForgotPasswordFragment target;

  /**
   * Holds the myback view only so that unbind() can remove its click listener.
   */
  public View mybackView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is absent from the layout or
    // the view has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.words = Utils.findRequiredViewAsType(source, R.id.words, "field 'words'", MyTextView.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", MyEditText.class);
    target.mobile_number_text_input = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input, "field 'mobile_number_text_input'", TextInputLayout.class);
    target.login_container = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'login_container'", RelativeLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", GradientTextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", MyTextView.class);
    target.mTopbarImage = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mTopbarImage'", ImageView.class);
    target.mGradientBackground = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mGradientBackground'", TextView.class);
    target.forgotPasswordHeader = Utils.findRequiredViewAsType(source, R.id.forgot_password_header, "field 'forgotPasswordHeader'", MyTextView.class);
    target.backTxt = Utils.findRequiredViewAsType(source, R.id.back_txt, "field 'backTxt'", MyTextView.class);
    // Fetched first as a plain View because it is used both for the typed myback field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.myback, "field 'myback' and method 'onClick'");
    target.myback = Utils.castView(view, R.id.myback, "field 'myback'", ImageView.class);
    mybackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a double tap
    // triggers only one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Reads the target into a local before clearing the binding's reference, then nulls each view
    // field so the fragment keeps no stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.words = null;
    target.mobile_number = null;
    target.mobile_number_text_input = null;
    target.login_container = null;
    target.confirm = null;
    target.mErrorMessage = null;
    target.mTopbarImage = null;
    target.mGradientBackground = null;
    target.forgotPasswordHeader = null;
    target.backTxt = null;
    target.myback = null;

    // Detaching the listener releases its reference to the target held by the anonymous class.
    mybackView.setOnClickListener(null);
    mybackView = null;
  }
}
