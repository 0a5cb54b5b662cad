/*
 * Finds the row container and the radio button in one inflated theme row and stores them in the
 * holder's fields, and unbind nulls both again. Both lookups are required, so a row layout without
 * either id fails at construction.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;

import butterknife.internal.Utils;

public class ThemeChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ThemeChangeAdapter.ViewHolder target;

  @UiThread
  public ThemeChangeAdapter$ViewHolder_ViewBinding(ThemeChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentPanel'", RelativeLayout.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language_selected, "field 'language'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeChangeAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: once target is cleared, a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanel = null;
    target.language = null;
  }
}
