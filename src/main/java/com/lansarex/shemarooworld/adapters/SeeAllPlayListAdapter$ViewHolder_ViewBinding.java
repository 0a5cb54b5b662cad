/*
 * Binds the card, image and title views of a playlist "see all" item into
 * SeeAllPlayListAdapter.ViewHolder and clears them in unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import butterknife.internal.Utils;

public class SeeAllPlayListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SeeAllPlayListAdapter.ViewHolder target;

    @UiThread
    public SeeAllPlayListAdapter$ViewHolder_ViewBinding(SeeAllPlayListAdapter.ViewHolder paramViewHolder, View paramView) {
        this.target = paramViewHolder;
        // The lookups are optional, so a missing id leaves the field null. A view of the wrong
        // type still makes ButterKnife throw.
        paramViewHolder.parentPanel = ((CardView) Utils.findOptionalViewAsType(paramView, R.id.parentPanel, "field 'parentPanel'", CardView.class));
        paramViewHolder.image = ((ImageView) Utils.findOptionalViewAsType(paramView, R.id.image, "field 'image'", ImageView.class));
        paramViewHolder.Title = ((GradientTextView) Utils.findOptionalViewAsType(paramView, R.id.title, "field 'Title'", GradientTextView.class));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SeeAllPlayListAdapter.ViewHolder localViewHolder = this.target;
        // A second unbind throws because the first one cleared target.
        if (localViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target and all three fields drops the references to the item's views.
        this.target = null;
        localViewHolder.parentPanel = null;
        localViewHolder.image = null;
        localViewHolder.Title = null;
    }
}
