/*
 * Wires the settings screen's views into a SettingsFragment. The constructor looks up each view by
 * id in the inflated layout, casts it and stores it in the fragment's field. For ten of these
 * views it also installs a click listener that forwards to the fragment's onViewClicked, and it
 * keeps those ten views in this object's own fields so unbind can later remove their listeners.
 * unbind reverses this work and may be called only once per instance, and the fragment must not
 * touch the bound fields afterwards.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * As an Unbinder, this object is the handle the caller holds to release every binding when the
 * fragment's view goes away.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on the null value to detect a
   * repeated call.
   */
  public SettingsFragment target;

  /**
   * Each view* field keeps a view whose listener must be cleared on unbind. Views bound without a
   * listener have no counterpart here.
   */
  public View viewCategoryBackImg;

  public View viewCategoryGradBack;

  public View viewBack;

  public View viewHeader;

  public View viewClose;

  public View viewToolbar;

  public View viewAppBarLayout;

  public View viewStreaming;

  public View viewRegisteredStatus;

  public View viewClearWatchHistory;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for each listener view: it holds the raw lookup result long enough to cast it into
    // the fragment field and also attach the listener to it.
    View view;
    // The description names both the field and the method because this view serves both; it
    // appears only in the error message.
    view = Utils.findRequiredView(source, R.id.category_back_img, "field 'mCategoryBackImg' and method 'onViewClicked'");
    target.mCategoryBackImg = Utils.castView(view, R.id.category_back_img, "field 'mCategoryBackImg'", ImageView.class);
    viewCategoryBackImg = view;
    // The debouncing listener drops a click that arrives before a runnable posted to the main
    // thread re-enables it, so a rapid double tap reaches onViewClicked once. The anonymous class
    // captures target, which is why unbind must clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves all ten views, and the passed view is the only thing that tells it
        // which one was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_grad_back, "field 'mCategoryGradBack' and method 'onViewClicked'");
    target.mCategoryGradBack = Utils.castView(view, R.id.category_grad_back, "field 'mCategoryGradBack'", TextView.class);
    viewCategoryGradBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header, "field 'mHeader' and method 'onViewClicked'");
    target.mHeader = Utils.castView(view, R.id.header, "field 'mHeader'", MyTextView.class);
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", AppCompatImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar and the app bar layout are clickable too, so taps on their empty areas also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onViewClicked'");
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    viewToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout' and method 'onViewClicked'");
    target.mAppBarLayout = Utils.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    viewAppBarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.streaming, "field 'mStreaming' and method 'onViewClicked'");
    target.mStreaming = Utils.castView(view, R.id.streaming, "field 'mStreaming'", GradientTextView.class);
    viewStreaming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registered_status, "field 'mRegisteredStatus' and method 'onViewClicked'");
    target.mRegisteredStatus = Utils.castView(view, R.id.registered_status, "field 'mRegisteredStatus'", GradientTextView.class);
    viewRegisteredStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so this switch has no view* field and unbind only nulls the
    // fragment field.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'mNotification'", Switch.class);
    view = Utils.findRequiredView(source, R.id.clear_watch_history, "field 'mClearWatchHistory' and method 'onViewClicked'");
    target.mClearWatchHistory = Utils.castView(view, R.id.clear_watch_history, "field 'mClearWatchHistory'", GradientTextView.class);
    viewClearWatchHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mParentalControl = Utils.findRequiredViewAsType(source, R.id.parental_control, "field 'mParentalControl'", Switch.class);
    target.changePin = Utils.findRequiredViewAsType(source, R.id.change_pin, "field 'changePin'", GradientTextView.class);
    // Looked up without a cast, so the divider can be any View subclass; only its presence is
    // checked.
    target.changePinDivider = Utils.findRequiredView(source, R.id.change_pin_divider, "field 'changePinDivider'");
    target.mParentalView = Utils.findRequiredViewAsType(source, R.id.parental_view, "field 'mParentalView'", RelativeLayout.class);
    // The remaining lookups are field-only, and none of these views gets a listener here.
    target.downloadQualityPref = Utils.findRequiredViewAsType(source, R.id.download_quality_pref, "field 'downloadQualityPref'", Switch.class);
    target.downloadSettingView = Utils.findRequiredViewAsType(source, R.id.download_setting_parent, "field 'downloadSettingView'", LinearLayout.class);
    target.darkTheme = Utils.findRequiredViewAsType(source, R.id.dark_theme_switch, "field 'darkTheme'", Switch.class);
    target.mDeviceSettings = Utils.findRequiredViewAsType(source, R.id.device_settings, "field 'mDeviceSettings'", GradientTextView.class);
    target.mPrivacySettings = Utils.findRequiredViewAsType(source, R.id.privacy_settings, "field 'mPrivacySettings'", GradientTextView.class);
    target.mDownloadSettings = Utils.findRequiredViewAsType(source, R.id.download_settings, "field 'mDownloadSettings'", GradientTextView.class);
    target.mNotificationText = Utils.findRequiredViewAsType(source, R.id.notification_txt, "field 'mNotificationText'", GradientTextView.class);
    target.mParentalControlText = Utils.findRequiredViewAsType(source, R.id.parental_control_txt, "field 'mParentalControlText'", GradientTextView.class);
    target.mRememberMyChoiceText = Utils.findRequiredViewAsType(source, R.id.remember_my_choice_txt, "field 'mRememberMyChoiceText'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method null the
    // fragment's fields while this instance already reports itself as unbound.
    SettingsFragment target = this.target;
    // A second call finds target null and throws, so each binding must be released exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls all 24 fields the constructor assigned, so the fragment no longer holds views from a
    // destroyed layout.
    target.mCategoryBackImg = null;
    target.mCategoryGradBack = null;
    target.mBack = null;
    target.mHeader = null;
    target.mClose = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mStreaming = null;
    target.mRegisteredStatus = null;
    target.mNotification = null;
    target.mClearWatchHistory = null;
    target.mParentalControl = null;
    target.changePin = null;
    target.changePinDivider = null;
    target.mParentalView = null;
    target.downloadQualityPref = null;
    target.downloadSettingView = null;
    target.darkTheme = null;
    target.mDeviceSettings = null;
    target.mPrivacySettings = null;
    target.mDownloadSettings = null;
    target.mNotificationText = null;
    target.mParentalControlText = null;
    target.mRememberMyChoiceText = null;

    // Each listener is removed before its reference is dropped. These fields are used without null
    // checks, which holds because the constructor assigns all ten before the object is returned.
    viewCategoryBackImg.setOnClickListener(null);
    viewCategoryBackImg = null;
    viewCategoryGradBack.setOnClickListener(null);
    viewCategoryGradBack = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewAppBarLayout.setOnClickListener(null);
    viewAppBarLayout = null;
    viewStreaming.setOnClickListener(null);
    viewStreaming = null;
    viewRegisteredStatus.setOnClickListener(null);
    viewRegisteredStatus = null;
    viewClearWatchHistory.setOnClickListener(null);
    viewClearWatchHistory = null;
  }
}
