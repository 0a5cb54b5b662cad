/*
 * Writes the list title and the RecyclerView of the classic list fragment into its fields from the
 * inflated view, and throws if either id is missing or holds another view type. unbind() clears
 * both fields and throws if called twice.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class SuperstarClassicFragment_ViewBinding implements Unbinder {
  public SuperstarClassicFragment target;

  @UiThread
  public SuperstarClassicFragment_ViewBinding(SuperstarClassicFragment target, View source) {
    this.target = target;

    target.listTitle = Utils.findRequiredViewAsType(source, R.id.list_title, "field 'listTitle'", GradientTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields is what makes a second call hit the null check and
    // fail.
    SuperstarClassicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTitle = null;
    target.recyclerView = null;
  }
}
