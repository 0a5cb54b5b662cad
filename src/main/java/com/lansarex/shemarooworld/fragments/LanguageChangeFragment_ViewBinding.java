/*
 * Connects LanguageChangeFragment's eight annotated view fields to the views of its inflated
 * layout. The constructor finds each view by id, checks its type and stores it in the fragment; no
 * click listeners are set here. unbind nulls every field and throws if it is called a second time.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class LanguageChangeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind fail.
   */
  public LanguageChangeFragment target;

  @UiThread
  public LanguageChangeFragment_ViewBinding(LanguageChangeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.categoryBackImg = null;
    target.categoryGradBack = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerView = null;
  }
}
