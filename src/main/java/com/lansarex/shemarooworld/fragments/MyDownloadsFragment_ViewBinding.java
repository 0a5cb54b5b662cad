/*
 * Wires the fields of a MyDownloadsFragment to views found by id in one inflated tree, and routes
 * taps on the back view to the fragment's onClick. The constructor looks up and casts each
 * required view, and throws if an id is absent or the view has the wrong type. unbind later nulls
 * every field it set and removes the one click listener it added. The binding holds the target
 * until unbind, which may run only once.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Binds MyDownloadsFragment's view fields and click handlers to one inflated view tree; unbind()
 * releases them once.
 */
public class MyDownloadsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; after unbind it is null, and that null is what
   * marks the bindings as cleared.
   */
  public MyDownloadsFragment target;

  /**
   * The back view is kept here as well, because its listener must still be removed after unbind
   * has nulled the fragment's own back field.
   */
  public View viewBack;

  @UiThread
  public MyDownloadsFragment_ViewBinding(final MyDownloadsFragment target, View source) {
    this.target = target;

    // Reused for each view that carries both a field and a click handler.
    View view;
    target.subscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'subscribe'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.mMeTab = Utils.findRequiredViewAsType(source, R.id.me_tab, "field 'mMeTab'", GradientTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if R.id.back is not in source; castView then checks the type, so one
    // view object serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because onClick takes no arguments.
        target.onClick();
      }
    });
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.downloadList = Utils.findRequiredViewAsType(source, R.id.download_list, "field 'downloadList'", RecyclerView.class);
    target.noWatchlistContainer = Utils.findRequiredViewAsType(source, R.id.no_watchlist_container, "field 'noWatchlistContainer'", RelativeLayout.class);
    target.noDownloadsText = Utils.findRequiredViewAsType(source, R.id.no_download_text, "field 'noDownloadsText'", MyTextView.class);
    target.noIntContainer = Utils.findRequiredViewAsType(source, R.id.no_int_container, "field 'noIntContainer'", LinearLayout.class);
    target.noInternetImage = Utils.findRequiredViewAsType(source, R.id.no_internet_image, "field 'noInternetImage'", AppCompatImageView.class);
    target.suggestionTile = Utils.findRequiredViewAsType(source, R.id.suggestion_tile, "field 'suggestionTile'", MyTextView.class);
    target.suggetsionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestions_recycler_view, "field 'suggetsionRecyclerView'", RecyclerView.class);
    target.videosYouMayLikeContainer = Utils.findRequiredViewAsType(source, R.id.videos_you_may_like_container, "field 'videosYouMayLikeContainer'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.categoryBackImg = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'categoryBackImg'", ImageView.class);
    target.categoryGradBack = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'categoryGradBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadsFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the fragment even if a later step
    // fails.
    this.target = null;

    target.subscribe = null;
    target.parent = null;
    target.nameTxt = null;
    target.mMeTab = null;
    target.toolbar = null;
    target.back = null;
    target.close = null;
    target.header = null;
    target.downloadList = null;
    target.noWatchlistContainer = null;
    target.noDownloadsText = null;
    target.noIntContainer = null;
    target.noInternetImage = null;
    target.suggestionTile = null;
    target.suggetsionRecyclerView = null;
    target.videosYouMayLikeContainer = null;
    target.title = null;
    target.categoryBackImg = null;
    target.categoryGradBack = null;

    // Removing the listener releases the anonymous class, which captured the target when the
    // binding was built.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
