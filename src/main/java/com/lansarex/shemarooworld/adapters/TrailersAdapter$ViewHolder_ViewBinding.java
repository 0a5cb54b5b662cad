/*
 * Looks up the card, image, play icon and title views in one inflated trailer row and stores them
 * in the holder's fields, and unbind nulls all four. Each lookup is optional, so any view the
 * layout lacks simply leaves its field null.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class TrailersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TrailersAdapter.ViewHolder target;

  @UiThread
  public TrailersAdapter$ViewHolder_ViewBinding(TrailersAdapter.ViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null instead of throwing when the id is absent, which is why
    // the adapter checks titleText for null before using it.
    target.parentPanel = Utils.findOptionalViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.playIcon = Utils.findOptionalViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailersAdapter.ViewHolder target = this.target;
    // A repeated unbind throws once target has been cleared, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanel = null;
    target.image = null;
    target.playIcon = null;
    target.titleText = null;
  }
}
