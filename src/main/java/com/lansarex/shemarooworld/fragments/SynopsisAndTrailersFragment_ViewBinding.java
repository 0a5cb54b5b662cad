/*
 * Copies views from an inflated layout into the fragment's bound fields and clears them again. The
 * constructor looks up each id in source and assigns the match to the same-named field on the
 * target. unbind nulls those fields and can succeed only once, because it clears its own reference
 * to the target first.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class SynopsisAndTrailersFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  public SynopsisAndTrailersFragment target;

  @UiThread
  public SynopsisAndTrailersFragment_ViewBinding(SynopsisAndTrailersFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type. The quoted field name appears in that error message.
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CoordinatorLayout.class);
    target.synopsisParentView = Utils.findRequiredViewAsType(source, R.id.synopsisParentView, "field 'synopsisParentView'", RelativeLayout.class);
    target.trailersParentView = Utils.findRequiredViewAsType(source, R.id.trailerParentView, "field 'trailersParentView'", RelativeLayout.class);
    target.moreRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_recyclerView, "field 'moreRecyclerView'", RecyclerView.class);
    target.youMayLikeTxt = Utils.findRequiredViewAsType(source, R.id.you_may_like_txt, "field 'youMayLikeTxt'", GradientTextView.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.downArrow, "field 'downArrow'", AppCompatImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", GradientTextView.class);
    target.synopsisTxt = Utils.findRequiredViewAsType(source, R.id.synopsis_txt, "field 'synopsisTxt'", GradientTextView.class);
    target.mDesGradient = Utils.findRequiredViewAsType(source, R.id.gradient_shadow, "field 'mDesGradient'", TextView.class);
    target.metaDataHolder = Utils.findRequiredViewAsType(source, R.id.meta_data_holder, "field 'metaDataHolder'", LinearLayout.class);
    target.trailerRecyclerView = Utils.findRequiredViewAsType(source, R.id.trailer_recyclerView, "field 'trailerRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynopsisAndTrailersFragment target = this.target;
    // A second unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the inflated views.
    target.parentPanel = null;
    target.synopsisParentView = null;
    target.trailersParentView = null;
    target.moreRecyclerView = null;
    target.youMayLikeTxt = null;
    target.downArrow = null;
    target.mDescription = null;
    target.synopsisTxt = null;
    target.mDesGradient = null;
    target.metaDataHolder = null;
    target.trailerRecyclerView = null;
  }
}
