/*
 * Wires the fields of a RegisterFragment to views found by id in one inflated tree. Taps on six
 * views (back, close, myback, register button, terms of use and privacy policies) all go to the
 * fragment's single onViewClicked handler, which receives the tapped view so it can tell them
 * apart. The constructor throws on a missing id or a view of the wrong type. unbind nulls every
 * field, removes the six listeners, and may run only once.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binds RegisterFragment's view fields and click handlers to one inflated view tree; unbind()
 * releases them once.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; after unbind it is null, and that null is what
   * marks the bindings as cleared.
   */
  public RegisterFragment target;

  /**
   * The six view fields keep the clickable views so unbind can still remove their listeners after
   * the fragment's own fields have been nulled.
   */
  public View viewMyback;

  public View viewTermsOfUse;

  public View viewPrivacyPolicies;

  public View viewBack;

  public View viewClose;

  public View viewRegisterBtn;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a click handler; each one is stored in its
    // own view field before being reassigned.
    View view;
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back view is found once, cast to ImageView for the field, and given the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single handler branch on which view was tapped, because all six
        // listeners call the same method.
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    // Close is bound the same way as back and routes to the same handler.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The myback id fills the field backText, so the id name and field name differ; it still
    // routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.myback, "field 'backText' and method 'onViewClicked'");
    target.backText = Utils.castView(view, R.id.myback, "field 'backText'", MyTextView.class);
    viewMyback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, with no view field kept for
    // them.
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", MyTextView.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", MyEditText.class);
    target.confirm_pwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirm_pwd'", MyEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", MyEditText.class);
    // The register button is a GradientTextView; a tap arrives at onViewClicked carrying this
    // view.
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onViewClicked'");
    target.register_btn = Utils.castView(view, R.id.register_btn, "field 'register_btn'", GradientTextView.class);
    viewRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The terms-of-use and privacy-policy texts are both clickable and share the same handler.
    view = Utils.findRequiredView(source, R.id.terms_of_use, "field 'termsOfUse' and method 'onViewClicked'");
    target.termsOfUse = Utils.castView(view, R.id.terms_of_use, "field 'termsOfUse'", MyTextView.class);
    viewTermsOfUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policies, "field 'privacy_policies' and method 'onViewClicked'");
    target.privacy_policies = Utils.castView(view, R.id.privacy_policies, "field 'privacy_policies'", MyTextView.class);
    viewPrivacyPolicies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are field-only lookups, but each id must still exist in the layout or construction
    // throws.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MyEditText.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'mLogin'", GradientTextView.class);
    target.mGradientBackground = Utils.findRequiredViewAsType(source, R.id.gradientBackground, "field 'mGradientBackground'", TextView.class);
    target.mTopbarImage = Utils.findRequiredViewAsType(source, R.id.topbarView, "field 'mTopbarImage'", ImageView.class);
    target.alreadyAMember = Utils.findRequiredViewAsType(source, R.id.already_a_member, "field 'alreadyAMember'", GradientTextView.class);
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentView'", LinearLayout.class);
    // The cast checks that check_box really is a CheckBox, so a different view type at that id
    // throws here rather than later.
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    target.privacy_layout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacy_layout'", RelativeLayout.class);
    target.enterEmailPassText = Utils.findRequiredViewAsType(source, R.id.please_enter, "field 'enterEmailPassText'", MyTextView.class);
    target.name_text_input = Utils.findRequiredViewAsType(source, R.id.user_name_text_input, "field 'name_text_input'", TextInputLayout.class);
    target.mobile_number_text_input = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input, "field 'mobile_number_text_input'", TextInputLayout.class);
    target.password_text_input = Utils.findRequiredViewAsType(source, R.id.password_text_input, "field 'password_text_input'", TextInputLayout.class);
    target.confirm_pwd_text_input = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_text_input, "field 'confirm_pwd_text_input'", TextInputLayout.class);
    target.login_container = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'login_container'", LinearLayout.class);
    target.signUpText = Utils.findRequiredViewAsType(source, R.id.signUpText, "field 'signUpText'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the fragment even if a later step fails.
    this.target = null;

    target.app_bar_layout = null;
    target.toolbar = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.backText = null;
    target.mErrorMessage = null;
    target.mobile_number = null;
    target.confirm_pwd = null;
    target.password = null;
    target.register_btn = null;
    target.termsOfUse = null;
    target.privacy_policies = null;
    target.name = null;
    target.mLogin = null;
    target.mGradientBackground = null;
    target.mTopbarImage = null;
    target.alreadyAMember = null;
    target.mParentView = null;
    target.check_box = null;
    target.privacy_layout = null;
    target.enterEmailPassText = null;
    target.name_text_input = null;
    target.mobile_number_text_input = null;
    target.password_text_input = null;
    target.confirm_pwd_text_input = null;
    target.login_container = null;
    target.signUpText = null;

    // Each clickable view loses its listener, which releases the target captured by the anonymous
    // class. The order differs from the binding order, but each of the six is cleared exactly
    // once.
    viewMyback.setOnClickListener(null);
    viewMyback = null;

    viewTermsOfUse.setOnClickListener(null);
    viewTermsOfUse = null;

    viewPrivacyPolicies.setOnClickListener(null);
    viewPrivacyPolicies = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    viewRegisterBtn.setOnClickListener(null);
    viewRegisterBtn = null;
  }
}
