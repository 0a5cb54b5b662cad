/*
 * Looks up the twelve views of an episode download row inside the inflated row view and stores
 * each one in the matching public field of the holder. unbind sets those fields back to null. The
 * constructor has to run before any holder field is read, and unbind may run only once per
 * binding.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class EpisodesDownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public EpisodesDownloadAdapter.ViewHolder target;

  @UiThread
  public EpisodesDownloadAdapter$ViewHolder_ViewBinding(EpisodesDownloadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing from the row layout
    // or the view is not of the given class, so dropping or retyping one of these ids in the
    // layout fails as soon as the row is bound.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", MyTextView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.download_prog, "field 'circleProgressView'", CircleProgressView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.mainParent = Utils.findRequiredViewAsType(source, R.id.main_parent, "field 'mainParent'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.deleteNew = Utils.findRequiredViewAsType(source, R.id.delete_new, "field 'deleteNew'", ImageView.class);
    target.metaData = Utils.findRequiredViewAsType(source, R.id.meta_data, "field 'metaData'", MyTextView.class);
    target.mPlayIcon = Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'mPlayIcon'", ImageView.class);
    target.episodeNumber = Utils.findRequiredViewAsType(source, R.id.episode_number, "field 'episodeNumber'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    EpisodesDownloadAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference keeps the holder from holding the row's views after unbinding.
    target.image = null;
    target.titleText = null;
    target.status = null;
    target.download = null;
    target.circleProgressView = null;
    target.parent = null;
    target.mainParent = null;
    target.checkBox = null;
    target.deleteNew = null;
    target.metaData = null;
    target.mPlayIcon = null;
    target.episodeNumber = null;
  }
}
