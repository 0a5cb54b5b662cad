/*
 * Binds and unbinds the image and parentPanel fields of a PlayLayoutViewHolder. Both lookups are
 * required, so the layout must contain those two ids with matching types. unbind clears target and
 * then the fields, and works only once.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;

import butterknife.internal.Utils;

public class PlayLayoutViewHolder_ViewBinding implements Unbinder {
  public PlayLayoutViewHolder target;

  @UiThread
  public PlayLayoutViewHolder_ViewBinding(PlayLayoutViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayLayoutViewHolder target = this.target;
    // Calling unbind again throws IllegalStateException, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
  }
}
