/*
 * Fills the view fields of an EpisodeItemViewHolder from its item view by id and clears them
 * again. The constructor does the lookups that the holder's ButterKnife.bind call depends on, and
 * unbind nulls the fields and can succeed only once. Every id except free_tag is required, so the
 * episode layout must contain them with the stated view types.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class EpisodeItemViewHolder_ViewBinding implements Unbinder {
  public EpisodeItemViewHolder target;

  @UiThread
  public EpisodeItemViewHolder_ViewBinding(EpisodeItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, which is
    // why each of these ids must exist in the layout.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.parentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'parentPanel'", CardView.class);
    target.episodeMetaData = Utils.findRequiredViewAsType(source, R.id.episode_meta_data, "field 'episodeMetaData'", MyTextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", MyTextView.class);
    target.premiem = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premiem'", ImageView.class);
    target.episodeNumber = Utils.findRequiredViewAsType(source, R.id.episode_number, "field 'episodeNumber'", MyTextView.class);
    target.episodeDescription = Utils.findRequiredViewAsType(source, R.id.episode_description, "field 'episodeDescription'", MyTextView.class);
    // free_tag alone is looked up as optional, so freeTag ends up null when the layout lacks it;
    // this is what the holder's null check handles.
    target.freeTag = Utils.findOptionalViewAsType(source, R.id.free_tag, "field 'freeTag'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeItemViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so after unbind this binding keeps no
    // reference to the holder.
    this.target = null;

    target.image = null;
    target.parentPanel = null;
    target.episodeMetaData = null;
    target.titleText = null;
    target.premiem = null;
    target.episodeNumber = null;
    target.episodeDescription = null;
    target.freeTag = null;
  }
}
