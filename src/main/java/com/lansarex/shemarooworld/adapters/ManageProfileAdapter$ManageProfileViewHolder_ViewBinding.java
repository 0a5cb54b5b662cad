/*
 * Binds the four views of one manage-profile row onto the public fields of the view holder, and
 * clears those fields again on unbind. The constructor looks up each view by its id inside the
 * row's view and casts it to the field's type. A binding can be cleared only once.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class ManageProfileAdapter$ManageProfileViewHolder_ViewBinding implements Unbinder {
   public ManageProfileAdapter.ManageProfileViewHolder target;

   @UiThread
   public ManageProfileAdapter$ManageProfileViewHolder_ViewBinding(ManageProfileAdapter.ManageProfileViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws when the id is absent or the view has another type. The
      // quoted field name is used in that error message.
      target.mNameImageText = Utils.findRequiredViewAsType(source, R.id.name_image_text, "field \'mNameImageText\'", MyTextView.class);
      target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field \'mName\'", MyTextView.class);
      target.mParentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field \'mParentView\'", RelativeLayout.class);
      target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field \'mEdit\'", MyTextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ManageProfileAdapter.ManageProfileViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target before the fields means that a second unbind call reaches the "Bindings
         // already cleared." exception instead of silently doing nothing.
         this.target = null;
         target.mNameImageText = null;
         target.mName = null;
         target.mParentView = null;
         target.mEdit = null;
      }
   }
}
