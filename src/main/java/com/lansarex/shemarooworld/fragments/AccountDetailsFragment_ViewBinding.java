/*
 * Binds the views of the account details layout to AccountDetailsFragment's fields and routes
 * clicks on eight of those views to the fragment's single onViewClicked handler. The constructor
 * looks up each view by id under the given source view and casts it to the field's type. It also
 * keeps the clickable views in private fields so that unbind can later detach their listeners.
 * unbind clears every field it assigned on the target and every listener it set, and it may run
 * only once per binding, since a second call throws. The constructor is marked for the UI thread
 * and must run before the fragment reads any bound field.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it is set to null in unbind, which is how a repeated
   * unbind is detected.
   */
  private AccountDetailsFragment target;

  /**
   * The view fields below are held only so unbind can remove the click listeners set on them.
   */
  private View viewBack;

  private View viewClose;

  private View viewName;

  private View viewEmailId;

  private View viewBirthDate;

  private View viewChange;

  private View viewLogOut;

  /**
   * update_text has no matching field on the fragment, so this is the only reference the binding
   * keeps to that view.
   */
  private View viewUpdateText;

  @UiThread
  public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mCategoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    target.mCategoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    // Clickable views are found and cast in two steps so the same View can be stored in viewBack
    // and given a listener; the message names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main looper re-enables them, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same method with the clicked view, so the fragment must
        // tell the source apart, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", AppCompatImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mUpdateLink = Utils.findRequiredViewAsType(source, R.id.update_link, "field 'mUpdateLink'", RelativeLayout.class);
    target.mNameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'mNameLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onViewClicked'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", MyTextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMobileLabel = Utils.findRequiredViewAsType(source, R.id.mobile_label, "field 'mMobileLabel'", MyTextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", MyTextView.class);
    target.mEmailIdLabel = Utils.findRequiredViewAsType(source, R.id.email_id_label, "field 'mEmailIdLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.email_id, "field 'mEmailId' and method 'onViewClicked'");
    target.mEmailId = Utils.castView(view, R.id.email_id, "field 'mEmailId'", MyTextView.class);
    viewEmailId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBirthDateLabel = Utils.findRequiredViewAsType(source, R.id.birth_date_label, "field 'mBirthDateLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.birth_date, "field 'mBirthDate' and method 'onViewClicked'");
    target.mBirthDate = Utils.castView(view, R.id.birth_date, "field 'mBirthDate'", MyTextView.class);
    viewBirthDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOtherDetails = Utils.findRequiredViewAsType(source, R.id.other_details, "field 'mOtherDetails'", LinearLayout.class);
    target.mSecurityDetails = Utils.findRequiredViewAsType(source, R.id.security_details, "field 'mSecurityDetails'", RelativeLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'mChange' and method 'onViewClicked'");
    target.mChange = Utils.castView(view, R.id.change, "field 'mChange'", GradientTextView.class);
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPasswordLabel = Utils.findRequiredViewAsType(source, R.id.password_label, "field 'mPasswordLabel'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.log_out, "field 'mLogOut' and method 'onViewClicked'");
    target.mLogOut = Utils.castView(view, R.id.log_out, "field 'mLogOut'", GradientTextView.class);
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'mScrollView'", ScrollView.class);
    target.loggedInType = Utils.findRequiredViewAsType(source, R.id.logged_in_type, "field 'loggedInType'", MyTextView.class);
    // Dividers are bound as plain View without a cast, so any view type with these ids satisfies
    // them.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
    // update_text is looked up only to attach a click listener; the message names the method alone
    // because no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.update_text, "method 'onViewClicked'");
    viewUpdateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first so that a second unbind fails at once with
    // IllegalStateException instead of clearing fields twice.
    AccountDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields drops its references to the old view hierarchy, since a fragment
    // instance can outlive its views.
    target.mCategoryBackImg = null;
    target.mCategoryGradBack = null;
    target.mBack = null;
    target.mHeader = null;
    target.mClose = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mUpdateLink = null;
    target.mNameLabel = null;
    target.mName = null;
    target.mMobileLabel = null;
    target.mMobile = null;
    target.mEmailIdLabel = null;
    target.mEmailId = null;
    target.mBirthDateLabel = null;
    target.mBirthDate = null;
    target.mOtherDetails = null;
    target.mSecurityDetails = null;
    target.mPassword = null;
    target.mChange = null;
    target.mPasswordLabel = null;
    target.mLogOut = null;
    target.mScrollView = null;
    target.loggedInType = null;
    target.divider1 = null;
    target.divider2 = null;
    target.divider3 = null;
    target.divider4 = null;

    // Each anonymous listener captures target, so the listeners are removed as well; otherwise the
    // views would keep the fragment reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewEmailId.setOnClickListener(null);
    viewEmailId = null;
    viewBirthDate.setOnClickListener(null);
    viewBirthDate = null;
    viewChange.setOnClickListener(null);
    viewChange = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
    viewUpdateText.setOnClickListener(null);
    viewUpdateText = null;
  }
}
