/*
 * Binds EarnMoneyWebViewFragment's view fields to a layout and attaches two click handlers. The
 * constructor looks up ten required views by id and stores each on the target. For the category
 * back image and the back button it also keeps the plain View in a field of its own and attaches a
 * debounced listener, which forwards to target.onClick or to target.backPress. unbind nulls the
 * target's fields, then removes both listeners and drops the kept views; it throws if called a
 * second time.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class EarnMoneyWebViewFragment_ViewBinding implements Unbinder {
  public EarnMoneyWebViewFragment target;

  /**
   * Kept only so that unbind can detach the listener set on this view. The typed field on the
   * fragment is cleared separately.
   */
  public View categoryBackView;

  public View backView;

  @UiThread
  public EarnMoneyWebViewFragment_ViewBinding(final EarnMoneyWebViewFragment target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so that the same object receives both the typed cast
    // and the listener. The description string names the method so the error message is complete
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.category_back_img, "field 'category_back_img' and method 'onClick'");
    target.category_back_img = Utils.castView(view, R.id.category_back_img, "field 'category_back_img'", ImageView.class);
    categoryBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.category_grad_back = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'category_grad_back'", TextView.class);
    // The back view's click goes to backPress instead of onClick, so the fragment handles the two
    // images through separate methods.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'backPress'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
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
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnMoneyWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_back_img = null;
    target.category_grad_back = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.mWebview = null;
    target.parent_view = null;
    target.progressBar = null;

    // The listeners are removed after the fields are cleared. Each anonymous listener holds the
    // fragment, so leaving them attached would keep the fragment reachable from these views.
    categoryBackView.setOnClickListener(null);
    categoryBackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
