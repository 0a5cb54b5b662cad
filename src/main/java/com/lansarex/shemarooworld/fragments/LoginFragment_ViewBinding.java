/*
 * Ties LoginFragment's view fields and its single click handler to one inflated layout. The
 * constructor looks up each id in source, casts it to the field's type and stores it in the
 * target. For the six tappable views it also keeps the view in a field of its own and sends its
 * clicks to target.onViewClicked. unbind() undoes all of this once: it nulls every field it set
 * and removes the six listeners. After that the fragment holds no views, and the views no longer
 * reach the fragment.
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
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Binds LoginFragment's view fields and click handlers to one inflated view tree; unbind()
 * releases them once.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind() has run; the guard in unbind() relies on this.
   */
  public LoginFragment target;

  /**
   * Each viewX field keeps a tappable view only so that unbind() can remove its listener later.
   */
  public View viewBack;

  public View viewClose;

  public View viewLoginBtn;

  public View viewRegister;

  public View viewForgotPwd;

  public View viewMyback;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and it puts the quoted text in the message. A layout without one of these ids
    // therefore fails at bind time, not later through a null field.
    target.email_id = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'email_id'", MyEditText.class);
    target.other_contry_password = Utils.findRequiredViewAsType(source, R.id.other_contry_password, "field 'other_contry_password'", MyEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is found once. It is cast for the field, and
    // the uncast view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    viewClose = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances and turns it back
    // on at the next main-thread message. Two taps at the same moment, even on different buttons,
    // therefore give a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the tapped view, so LoginFragment tells them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'onViewClicked'");
    target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", GradientTextView.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pwd, "field 'forgot_pwd' and method 'onViewClicked'");
    target.forgot_pwd = Utils.castView(view, R.id.forgot_pwd, "field 'forgot_pwd'", GradientTextView.class);
    viewForgotPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one step.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.signInText = Utils.findRequiredViewAsType(source, R.id.signInText, "field 'signInText'", MyTextView.class);
    target.notAMemberText = Utils.findRequiredViewAsType(source, R.id.notAMemberText, "field 'notAMemberText'", GradientTextView.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", GradientTextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.enterEmailPassText = Utils.findRequiredViewAsType(source, R.id.enterEmailPassText, "field 'enterEmailPassText'", MyTextView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.backText, "field 'backText'", MyTextView.class);
    target.hereText = Utils.findRequiredViewAsType(source, R.id.hereText, "field 'hereText'", GradientTextView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", RelativeLayout.class);
    target.otherLoginContainer = Utils.findRequiredViewAsType(source, R.id.otherLoginContainer, "field 'otherLoginContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.myback, "field 'myback' and method 'onViewClicked'");
    target.myback = Utils.castView(view, R.id.myback, "field 'myback'", ImageView.class);
    viewMyback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopbarImage = Utils.findRequiredViewAsType(source, R.id.mTopbarImage, "field 'mTopbarImage'", ImageView.class);
    target.mGradientBackground = Utils.findRequiredViewAsType(source, R.id.mGradientBackground, "field 'mGradientBackground'", TextView.class);
    target.email_id_text_input = Utils.findRequiredViewAsType(source, R.id.email_id_text_input, "field 'email_id_text_input'", TextInputLayout.class);
    target.other_contry_password_text_input = Utils.findRequiredViewAsType(source, R.id.other_contry_password_text_input, "field 'other_contry_password_text_input'", TextInputLayout.class);
    // Every field set in this constructor is cleared again in unbind(), in the same set.
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.mErrorMessage, "field 'mErrorMessage'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is stopped by the guard above.
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view tree. Any later use of a
    // field fails at once with a NullPointerException instead of touching a dead view.
    target.email_id = null;
    target.other_contry_password = null;
    target.toolbar = null;
    target.close = null;
    target.back = null;
    target.login_btn = null;
    target.forgot_pwd = null;
    target.header = null;
    target.signInText = null;
    target.notAMemberText = null;
    target.register = null;
    target.enterEmailPassText = null;
    target.backText = null;
    target.hereText = null;
    target.parentPanel = null;
    target.otherLoginContainer = null;
    target.myback = null;
    target.mTopbarImage = null;
    target.mGradientBackground = null;
    target.email_id_text_input = null;
    target.other_contry_password_text_input = null;
    target.mErrorMessage = null;

    // Removing each listener drops the reference to target that the view held through the
    // anonymous class.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;

    viewRegister.setOnClickListener(null);
    viewRegister = null;

    viewForgotPwd.setOnClickListener(null);
    viewForgotPwd = null;

    viewMyback.setOnClickListener(null);
    viewMyback = null;
  }
}
