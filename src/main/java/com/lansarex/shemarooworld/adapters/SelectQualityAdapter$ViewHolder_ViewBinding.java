/*
 * Binds the label, size text, row container and check box of one video-quality row into
 * SelectQualityAdapter.ViewHolder and clears them in unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class SelectQualityAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectQualityAdapter.ViewHolder target;

    @UiThread
    public SelectQualityAdapter$ViewHolder_ViewBinding(SelectQualityAdapter.ViewHolder paramViewHolder, View paramView) {
        this.target = paramViewHolder;
        // The lookups are required. A row layout missing any id, or holding a view of the wrong
        // type, makes ButterKnife throw when the holder is built.
        paramViewHolder.text = ((MyTextView) Utils.findRequiredViewAsType(paramView, R.id.text, "field 'text'", MyTextView.class));
        paramViewHolder.size = ((MyTextView) Utils.findRequiredViewAsType(paramView, R.id.size, "field 'size'", MyTextView.class));
        paramViewHolder.parent = ((LinearLayout) Utils.findRequiredViewAsType(paramView, R.id.parent, "field 'parent'", LinearLayout.class));
        paramViewHolder.checkBox = ((AppCompatCheckBox) Utils.findRequiredViewAsType(paramView, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SelectQualityAdapter.ViewHolder localViewHolder = this.target;
        // A second unbind throws because target is already null.
        if (localViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target and the four fields releases the row's views.
        this.target = null;
        localViewHolder.text = null;
        localViewHolder.size = null;
        localViewHolder.parent = null;
        localViewHolder.checkBox = null;
    }
}
