/*
 * Fills the seven view fields of DownloadsAdapter.ShowViewHolder from an inflated show row, and
 * nulls them again on unbind. Each lookup goes through ButterKnife, which fails when an id is
 * missing under the source view or names a view of another type. The binding keeps the holder so
 * that unbind can clear it, and unbind may run only once per binding.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class DownloadsAdapter$ShowViewHolder_ViewBinding implements Unbinder {
  private DownloadsAdapter.ShowViewHolder holder;

  @UiThread
  public DownloadsAdapter$ShowViewHolder_ViewBinding(DownloadsAdapter.ShowViewHolder holder,
       View source) {
    this.holder = holder;

    holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    holder.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    holder.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", RelativeLayout.class);
    holder.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    holder.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    holder.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", MyTextView.class);
    holder.metaData = Utils.findRequiredViewAsType(source, R.id.meta_data, "field 'metaData'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadsAdapter.ShowViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a second unbind hits the check above and
    // throws instead of working on a released holder.
    this.holder = null;

    holder.image = null;
    holder.checkbox = null;
    holder.imageContainer = null;
    holder.titleText = null;
    holder.parent = null;
    holder.status = null;
    holder.metaData = null;
  }
}
