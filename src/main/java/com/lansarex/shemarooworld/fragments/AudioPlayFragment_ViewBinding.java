/*
 * Connects AudioPlayFragment to its layout: the constructor finds parent_panel, display_title and
 * my_viewpager in the source view and assigns them to the fragment's fields, throwing when a view
 * is missing or has another type. unbind sets those fields back to null.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class AudioPlayFragment_ViewBinding implements Unbinder {
  public AudioPlayFragment target;

  @UiThread
  public AudioPlayFragment_ViewBinding(AudioPlayFragment target, View source) {
    this.target = target;

    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parent_panel, "field 'parentPanel'", ConstraintLayout.class);
    target.displayTitle = Utils.findRequiredViewAsType(source, R.id.display_title, "field 'displayTitle'", GradientTextView.class);
    target.loopingViewPager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'loopingViewPager'", LoopingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call clears target.
    AudioPlayFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.parentPanel = null;
    target.displayTitle = null;
    target.loopingViewPager = null;
  }
}
