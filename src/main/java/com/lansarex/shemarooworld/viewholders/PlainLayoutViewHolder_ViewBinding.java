/*
 * Binds and unbinds the image, parentPanel and mTitle fields of a PlainLayoutViewHolder. All three
 * are required lookups, so the layout must contain image, parentPanel and titleText with matching
 * view types. unbind clears target and then the fields, and works once.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class PlainLayoutViewHolder_ViewBinding implements Unbinder {
  public PlainLayoutViewHolder target;

  @UiThread
  public PlainLayoutViewHolder_ViewBinding(PlainLayoutViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    // The field mTitle is bound to the view with id titleText.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'mTitle'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlainLayoutViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.mTitle = null;
  }
}
