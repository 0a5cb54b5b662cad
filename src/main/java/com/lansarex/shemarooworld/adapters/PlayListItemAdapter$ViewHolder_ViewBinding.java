/*
 * Fills the ViewHolder's view fields from the row view by resource id and clears them again on
 * unbind(), which throws if called twice. Four lookups are optional and leave their field null
 * when the layout lacks that id. Only play_circle is required, and its lookup throws if the id is
 * absent.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class PlayListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PlayListItemAdapter.ViewHolder target;

  @UiThread
  public PlayListItemAdapter$ViewHolder_ViewBinding(PlayListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Because these four fields can be null, the adapter checks titleText and metadata before
    // using them.
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.relativeLayout = Utils.findOptionalViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.metadata = Utils.findOptionalViewAsType(source, R.id.meta_data, "field 'metadata'", GradientTextView.class);
    target.play_circle = Utils.findRequiredViewAsType(source, R.id.play_circle, "field 'play_circle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail the null check above.
    this.target = null;

    target.image = null;
    target.relativeLayout = null;
    target.titleText = null;
    target.metadata = null;
    target.play_circle = null;
  }
}
