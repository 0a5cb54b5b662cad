/*
 * Binds and unbinds the image, parentPanel, premiem, liveTag and buy fields of a
 * MovieLayoutViewHolder by looking each up by id in source. All lookups are required, so the
 * layout must contain every id with the given view type. unbind clears target and the fields and
 * works only once.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class MovieLayoutViewHolder_ViewBinding implements Unbinder {
  public MovieLayoutViewHolder target;

  @UiThread
  public MovieLayoutViewHolder_ViewBinding(MovieLayoutViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    // The field premiem is bound to the view with id premium.
    target.premiem = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premiem'", ImageView.class);
    target.liveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieLayoutViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.premiem = null;
    target.liveTag = null;
    target.buy = null;
  }
}
