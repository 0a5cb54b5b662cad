/*
 * Plan card that shows only a title; bind() loads no thumbnail, and setLeftMargin shifts the
 * card's left edge.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.lansarex.shemarooworld.model.CatalogListItem;

/**
 * A plan card of a t_subscription row.
 */
public class SubscriptionViewHolder extends SmallLayoutViewHolder {

    public SubscriptionViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(CatalogListItem item, String key) {
        if (item != null && titleText != null) {
            // Prefers the display title and falls back to the title when it is null.
            titleText.setText(item.getDisplayTitle() != null ? item.getDisplayTitle() : item.getTitle());
        }
    }

    public void setLeftMargin(int leftMargin) {
        // The cast needs the item view's layout params to be margin params; setLayoutParams
        // applies the changed margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = leftMargin;
        itemView.setLayoutParams(params);
    }
}
