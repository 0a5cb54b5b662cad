/*
 * Binds four views of a WelcomeDialogFragment layout to the fragment's fields by id, and clears
 * those fields again on unbind.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class WelcomeDialogFragment_ViewBinding implements Unbinder {
  public WelcomeDialogFragment target;

  @UiThread
  public WelcomeDialogFragment_ViewBinding(WelcomeDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type throws an error that
    // names the quoted field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", MyTextView.class);
    target.mSubScribeNow = Utils.findRequiredViewAsType(source, R.id.subscribe_now, "field 'mSubScribeNow'", GradientTextView.class);
    target.mNoThanks = Utils.findRequiredViewAsType(source, R.id.no_thanks, "field 'mNoThanks'", MyTextView.class);
    target.mDecText = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'mDecText'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeDialogFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer holds the fragment.
    this.target = null;

    target.mName = null;
    target.mSubScribeNow = null;
    target.mNoThanks = null;
    target.mDecText = null;
  }
}
