/*
 * Connects InternetUpdateFragment's annotated fields and click methods to the views of its
 * inflated layout. The constructor finds each required view by id, casts it to the field's type
 * and stores it in the fragment. The two buttons get click listeners that forward to onClick and
 * onGotoDownloads. unbind reverses this by nulling the fields and removing both listeners. It may
 * run only once, because a second call throws.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class InternetUpdateFragment_ViewBinding implements Unbinder {
  public InternetUpdateFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's field has been nulled.
   */
  public View tryAgainView;

  public View goToDownloadsView;

  @UiThread
  public InternetUpdateFragment_ViewBinding(final InternetUpdateFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing from the layout or the view
    // has a different type.
    target.no_internet_image = Utils.findRequiredViewAsType(source, R.id.no_internet_image, "field 'no_internet_image'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.try_again_btn, "field 'try_again_btn' and method 'onClick'");
    target.try_again_btn = Utils.castView(view, R.id.try_again_btn, "field 'try_again_btn'", GradientTextView.class);
    tryAgainView = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets onClick pick the try-again case by comparing the view's
        // id.
        target.onClick(clickedView);
      }
    });
    target.no_int_container = Utils.findRequiredViewAsType(source, R.id.no_int_container, "field 'no_int_container'", LinearLayout.class);
    target.somethingWentWrongText = Utils.findRequiredViewAsType(source, R.id.something_went_wrong_txt, "field 'somethingWentWrongText'", MyTextView.class);
    target.checkYourInternet = Utils.findRequiredViewAsType(source, R.id.check_your_connection_txt, "field 'checkYourInternet'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_downloads, "field 'goToDownloads' and method 'onGotoDownloads'");
    target.goToDownloads = Utils.castView(view, R.id.go_to_downloads, "field 'goToDownloads'", GradientTextView.class);
    goToDownloadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGotoDownloads();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetUpdateFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_internet_image = null;
    target.try_again_btn = null;
    target.no_int_container = null;
    target.somethingWentWrongText = null;
    target.checkYourInternet = null;
    target.goToDownloads = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    goToDownloadsView.setOnClickListener(null);
    goToDownloadsView = null;
  }
}
