/*
 * Connects ButtonFragment's two view fields to the inflated layout and later releases them. The
 * constructor looks up cv_button and button_text in the source view, and unbind nulls both fields
 * after teardown.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

public class ButtonFragment_ViewBinding implements Unbinder {
  private ButtonFragment fragment;

  @UiThread
  public ButtonFragment_ViewBinding(ButtonFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into the error message.
    fragment.button = Utils.findRequiredViewAsType(source, R.id.cv_button, "field 'button'", CardView.class);
    fragment.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonFragment fragment = this.fragment;
    // A second unbind call fails here instead of passing silently.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.button = null;
    fragment.buttonText = null;
  }
}
