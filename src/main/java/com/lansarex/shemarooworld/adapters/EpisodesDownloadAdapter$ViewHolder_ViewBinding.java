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

import e.b.c;

public class EpisodesDownloadAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EpisodesDownloadAdapter.ViewHolder target;

  @UiThread
  public EpisodesDownloadAdapter$ViewHolder_ViewBinding(EpisodesDownloadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = c.d(source, R.id.image, "field 'image'", ImageView.class);
    target.titleText = c.d(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.status = c.d(source, R.id.status, "field 'status'", MyTextView.class);
    target.download = c.d(source, R.id.download, "field 'download'", ImageView.class);
    target.circleProgressView = c.d(source, R.id.download_prog, "field 'circleProgressView'", CircleProgressView.class);
    target.parent = c.d(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.mainParent = c.d(source, R.id.main_parent, "field 'mainParent'", RelativeLayout.class);
    target.checkBox = c.d(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.deleteNew = c.d(source, R.id.delete_new, "field 'deleteNew'", ImageView.class);
    target.metaData = c.d(source, R.id.meta_data, "field 'metaData'", MyTextView.class);
    target.mPlayIcon = c.d(source, R.id.play_icon, "field 'mPlayIcon'", ImageView.class);
    target.episodeNumber = c.d(source, R.id.episode_number, "field 'episodeNumber'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodesDownloadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
