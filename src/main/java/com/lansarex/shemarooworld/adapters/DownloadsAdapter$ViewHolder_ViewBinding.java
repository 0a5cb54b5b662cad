/*
 * Fills the nine view fields of DownloadsAdapter.ViewHolder from an inflated download row,
 * including the circular progress view and the delete icon, and nulls them again on unbind. Each
 * lookup goes through ButterKnife, which fails when an id is missing under the source view or
 * names a view of another type. The binding keeps the holder between the two calls, and unbind may
 * run only once.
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

public class DownloadsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadsAdapter.ViewHolder holder;

  @UiThread
  public DownloadsAdapter$ViewHolder_ViewBinding(DownloadsAdapter.ViewHolder holder,
       View source) {
    this.holder = holder;

    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    holder.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", MyTextView.class);
    holder.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    // The progress field is bound to the download_prog id, whose name differs from the field's.
    holder.circleProgressView = Utils.findRequiredViewAsType(source, R.id.download_prog, "field 'circleProgressView'", CircleProgressView.class);
    holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    holder.deleteNew = Utils.findRequiredViewAsType(source, R.id.delete_new, "field 'deleteNew'", ImageView.class);
    holder.metaData = Utils.findRequiredViewAsType(source, R.id.meta_data, "field 'metaData'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first makes any later unbind throw at the check above.
    this.holder = null;

    holder.image = null;
    holder.titleText = null;
    holder.status = null;
    holder.download = null;
    holder.circleProgressView = null;
    holder.parent = null;
    holder.checkBox = null;
    holder.deleteNew = null;
    holder.metaData = null;
  }
}
