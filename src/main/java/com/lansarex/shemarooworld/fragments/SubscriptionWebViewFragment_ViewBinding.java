/*
 * Binds a subscription web-view fragment's toolbar widgets and its WebView from the inflated
 * layout into the fragment's fields. It also wires the back icon to the fragment's backPress()
 * through a debounced click listener. unbind() nulls those fields and removes the listener, and it
 * throws if called a second time.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubscriptionWebViewFragment_ViewBinding implements Unbinder {
  public SubscriptionWebViewFragment target;

  // Back button view; its click listener is removed again in unbind()
  public View viewBack;

  @UiThread
  public SubscriptionWebViewFragment_ViewBinding(final SubscriptionWebViewFragment target,
      View source) {
    this.target = target;

    View view;
    // Only the back view gets a listener. close is looked up as an AppCompatImageView, but no
    // click handler is attached to it here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'backPress'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields so a repeat call fails at once. The back listener
    // is removed through viewBack because target.back is already null by then.
    SubscriptionWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.webview = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
