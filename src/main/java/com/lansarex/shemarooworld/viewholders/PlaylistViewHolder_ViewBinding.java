/*
 * Looks up PlaylistViewHolder's thumbnail and parentPanel in the source view at construction, and
 * on unbind nulls both fields and its own reference to the holder.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansarex.shemarooworld.R;

/**
 * Binds PlaylistViewHolder's view fields to one inflated view tree; unbind() releases them once.
 */
public class PlaylistViewHolder_ViewBinding implements Unbinder {
  public PlaylistViewHolder target;

  @UiThread
  public PlaylistViewHolder_ViewBinding(final PlaylistViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the text
    // names the field in that error.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.parentPanel = null;
  }
}
