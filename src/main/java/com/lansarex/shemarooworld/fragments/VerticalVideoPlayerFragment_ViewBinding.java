/*
 * Binds one BririTroView, found by the insta_shorts_view id, into a VerticalVideoPlayerFragment
 * and clears that reference on unbind. A second unbind call throws.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansarex.instashortssdk.BririTroView;
import com.lansarex.shemarooworld.R;

public class VerticalVideoPlayerFragment_ViewBinding implements Unbinder {
  public VerticalVideoPlayerFragment target;

  @UiThread
  public VerticalVideoPlayerFragment_ViewBinding(VerticalVideoPlayerFragment target, View source) {
    this.target = target;

    target.bririTroView = Utils.findRequiredViewAsType(source, R.id.insta_shorts_view, "field 'bririTroView'", BririTroView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalVideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes any later unbind call fail the check above.
    this.target = null;

    target.bririTroView = null;
  }
}
