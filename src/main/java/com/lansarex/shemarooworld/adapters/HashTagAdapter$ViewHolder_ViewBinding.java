/*
 * Looks up the two text views of a hashtag row in the inflated row and stores them in the holder's
 * public fields; unbind clears them again. The constructor has to run before the fields are read,
 * and a second unbind finds no target and throws.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class HashTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HashTagAdapter.ViewHolder target;

  @UiThread
  public HashTagAdapter$ViewHolder_ViewBinding(HashTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an error naming the field if this id is missing from the row layout or the view is
    // not a MyTextView.
    target.hashTag = Utils.findRequiredViewAsType(source, R.id.hashTag, "field 'hashTag'", MyTextView.class);
    target.workAroundText = Utils.findRequiredViewAsType(source, R.id.work_around_txt, "field 'workAroundText'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HashTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.hashTag = null;
    target.workAroundText = null;
  }
}
