/*
 * Connects the five view fields of a movie tile holder to the views of its inflated layout, and
 * releases them on unbind. Every lookup is required, so a layout missing any of the five ids makes
 * binding throw rather than leave a field null. unbind drops the stored holder first, so a second
 * call throws IllegalStateException, then nulls each field.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class MoreInMoviesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MoreInMoviesAdapter.ViewHolder target;

  @UiThread
  public MoreInMoviesAdapter$ViewHolder_ViewBinding(MoreInMoviesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    // The field keeps the premiem spelling used by the holder, while the view id is premium.
    target.premiem = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premiem'", ImageView.class);
    target.liveTag = Utils.findRequiredViewAsType(source, R.id.live_tag, "field 'liveTag'", GradientTextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", GradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInMoviesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.premiem = null;
    target.liveTag = null;
    target.buy = null;
  }
}
