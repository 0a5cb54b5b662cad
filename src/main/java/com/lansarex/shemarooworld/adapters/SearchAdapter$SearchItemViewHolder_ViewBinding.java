/*
 * Binds the six views of one search-result row into a SearchAdapter.SearchItemViewHolder and
 * releases them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name and runs this constructor. The constructor looks up each view by id in the
 * row and casts it to the field's type, and unbind later clears the same fields.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class SearchAdapter$SearchItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It becomes null once unbind has run, which is how a second unbind
     * is detected.
     */
    public SearchAdapter.SearchItemViewHolder target;

    @UiThread
    public SearchAdapter$SearchItemViewHolder_ViewBinding(SearchAdapter.SearchItemViewHolder paramSearchItemViewHolder, View paramView) {
        this.target = paramSearchItemViewHolder;
        // Every lookup here is required. If the inflated layout lacks the id, or the view there
        // has another type, ButterKnife throws while the holder is being created instead of
        // leaving the field null.
        paramSearchItemViewHolder.mName = ((MyTextView) Utils.findRequiredViewAsType(paramView, R.id.titleText, "field 'mName'", MyTextView.class));
        paramSearchItemViewHolder.mGeneres = ((MyTextView) Utils.findRequiredViewAsType(paramView, R.id.meta_data, "field 'mGeneres'", MyTextView.class));
        paramSearchItemViewHolder.mThumbnail = ((ImageView) Utils.findRequiredViewAsType(paramView, R.id.thumbnail, "field 'mThumbnail'", ImageView.class));
        paramSearchItemViewHolder.mParentItem = ((RelativeLayout) Utils.findRequiredViewAsType(paramView, R.id.parent_view, "field 'mParentItem'", RelativeLayout.class));
        paramSearchItemViewHolder.premium = ((ImageView) Utils.findRequiredViewAsType(paramView, R.id.premium, "field 'premium'", ImageView.class));
        paramSearchItemViewHolder.liveTag = ((ImageView) Utils.findRequiredViewAsType(paramView, R.id.live_tag, "field 'liveTag'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SearchAdapter.SearchItemViewHolder localSearchItemViewHolder = this.target;
        // Throwing here makes a second unbind fail loudly rather than quietly doing nothing.
        if (localSearchItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target and then every field drops the holder's references to the row's
        // views.
        this.target = null;
        localSearchItemViewHolder.mName = null;
        localSearchItemViewHolder.mGeneres = null;
        localSearchItemViewHolder.mThumbnail = null;
        localSearchItemViewHolder.mParentItem = null;
        localSearchItemViewHolder.premium = null;
        localSearchItemViewHolder.liveTag = null;
    }
}
