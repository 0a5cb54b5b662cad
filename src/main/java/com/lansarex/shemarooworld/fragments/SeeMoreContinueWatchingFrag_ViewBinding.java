/*
 * Binds the views of the continue-watching see-more screen into fields of
 * SeeMoreContinueWatchingFrag, and later clears them. The constructor looks up each view by ID
 * inside the given root view and stores it in the fragment's matching field. unbind sets those
 * same fields back to null. The constructor has to run before the fragment reads any of these
 * fields, and unbind can run only once per binding.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class SeeMoreContinueWatchingFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. unbind sets it to null, and that null is how a
   * binding is marked as already cleared.
   */
  public SeeMoreContinueWatchingFrag target;

  @UiThread
  public SeeMoreContinueWatchingFrag_ViewBinding(SeeMoreContinueWatchingFrag target, View source) {
    this.target = target;

    // Every lookup is required. If source has no view with the ID, or the view is not of the given
    // class, the ButterKnife utility throws, and the quoted field name is used in the error to say
    // which binding failed.
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.no_internet_image, "field 'noInternetImage'", AppCompatImageView.class);
    target.errorGoBack = Utils.findRequiredViewAsType(source, R.id.error_go_back, "field 'errorGoBack'", GradientTextView.class);
    target.noIntContainer = Utils.findRequiredViewAsType(source, R.id.no_int_container, "field 'noIntContainer'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.sorryText = Utils.findRequiredViewAsType(source, R.id.sorry_txt, "field 'sorryText'", MyTextView.class);
    target.noVideosText = Utils.findRequiredViewAsType(source, R.id.currently_no_videos_txt, "field 'noVideosText'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMoreContinueWatchingFrag target = this.target;
    // A second call finds target already null, so it fails at once with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared. The rest of the method works through
    // the local copy.
    this.target = null;

    // Nulling each bound field stops the fragment from holding onto the destroyed view hierarchy.
    // Any code that reads these fields after unbind gets null.
    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.noInternetImage = null;
    target.errorGoBack = null;
    target.noIntContainer = null;
    target.errorLayout = null;
    target.sorryText = null;
    target.noVideosText = null;
  }
}
