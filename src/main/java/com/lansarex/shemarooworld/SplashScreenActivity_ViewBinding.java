/*
 * Connects SplashScreenActivity to five views and routes taps on the retry view to its
 * onViewClicked method. unbind nulls those fields and detaches the click listener. The retry view
 * also has a field of its own, so unbind can still reach it after the activity's field has been
 * cleared.
 */
package com.lansarex.shemarooworld;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.customeUI.GradientTextView;

/**
 * Binds SplashScreenActivity's views and the retry click handler; unbind releases both.
 */
public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  private View retryView;

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mNoRegionUI = Utils.findRequiredViewAsType(source, R.id.noRegionUI, "field 'mNoRegionUI'", RelativeLayout.class);
    // The view is found once, as a plain View, so one object serves both the typed field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.retry, "field 'popupNegetiveButton' and method 'onViewClicked'");
    target.popupNegetiveButton = Utils.castView(view, R.id.retry, "field 'popupNegetiveButton'", GradientTextView.class);
    retryView = view;
    // The debouncing listener ignores a tap that follows another before the first has been
    // handled, so a quick double tap on retry runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.relativeLayout_screen = Utils.findRequiredViewAsType(source, R.id.relativeLayout_screen, "field 'relativeLayout_screen'", RelativeLayout.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mNoRegionUI = null;
    target.popupNegetiveButton = null;
    target.relativeLayout_screen = null;
    target.backgroundImage = null;

    // Clearing the listener removes the view's hold on the anonymous class, which captures the
    // activity.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
