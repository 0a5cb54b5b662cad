/*
 * Binds and unbinds four view fields of a MovieStaticViewHolder: image, parentPanel, premiem and
 * buy, with no live tag. Each is a required lookup by id in source, so the layout must hold all
 * four with matching types. unbind clears target first and then the fields, and throws if called
 * again.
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

public class MovieStaticViewHolder_ViewBinding implements Unbinder {
  public MovieStaticViewHolder target;

  @UiThread
  public MovieStaticViewHolder_ViewBinding(MovieStaticViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    // The field premiem takes the view with id premium.
    target.premiem = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premiem'", ImageView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieStaticViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.premiem = null;
    target.buy = null;
  }
}
