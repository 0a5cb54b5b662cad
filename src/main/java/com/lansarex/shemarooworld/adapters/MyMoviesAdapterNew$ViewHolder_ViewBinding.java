/*
 * Looks up each of the row's views by resource id in the given row view and stores it in the
 * matching public field of the ViewHolder, then on unbind() drops every one of those references.
 * The constructor must run before any holder field is read. unbind() may be called only once per
 * binding, and a second call throws.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class MyMoviesAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  public MyMoviesAdapterNew.ViewHolder target;

  @UiThread
  public MyMoviesAdapterNew$ViewHolder_ViewBinding(MyMoviesAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, with the quoted field name
    // in the message, so the row layout has to contain every one of these ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rented = Utils.findRequiredViewAsType(source, R.id.rented, "field 'rented'", ImageView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieTitle'", GradientTextView.class);
    target.geners = Utils.findRequiredViewAsType(source, R.id.geners, "field 'geners'", GradientTextView.class);
    target.validTillDate = Utils.findRequiredViewAsType(source, R.id.valid_till_date, "field 'validTillDate'", GradientTextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", FrameLayout.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.downloadImage, "field 'downloadImage'", ImageView.class);
    target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.download_prog, "field 'downloadProgress'", CircleProgressView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoviesAdapterNew.ViewHolder target = this.target;
    // A null target is the marker for an earlier unbind(), which is why target is cleared below
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected even while the holder object itself
    // stays reachable.
    target.image = null;
    target.rented = null;
    target.playIcon = null;
    target.movieTitle = null;
    target.geners = null;
    target.validTillDate = null;
    target.download = null;
    target.parentPanel = null;
    target.downloadImage = null;
    target.downloadProgress = null;
    target.progressBar = null;
  }
}
