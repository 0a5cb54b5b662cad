/*
 * Looks up the card, image and title of one channel tile by id and stores them on the holder's
 * public fields. unbind nulls them and refuses to run twice.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

public class MoreChannelsAdapter$ViewHolder_ViewBinding implements Unbinder {
   public MoreChannelsAdapter.ViewHolder target;

   @UiThread
   public MoreChannelsAdapter$ViewHolder_ViewBinding(MoreChannelsAdapter.ViewHolder target, View source) {
      this.target = target;
      // findOptionalViewAsType returns null instead of throwing when the id is absent, which
      // matches the @Nullable fields. A view of another type still fails the cast.
      target.parentPanel = Utils.findOptionalViewAsType(source, R.id.parentPanel, "field \'parentPanel\'", CardView.class);
      target.image = Utils.findOptionalViewAsType(source, R.id.image, "field \'image\'", ImageView.class);
      target.Title = Utils.findOptionalViewAsType(source, R.id.Title, "field \'Title\'", GradientTextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MoreChannelsAdapter.ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared first so that a repeated unbind throws the exception above.
         this.target = null;
         target.parentPanel = null;
         target.image = null;
         target.Title = null;
      }
   }
}
