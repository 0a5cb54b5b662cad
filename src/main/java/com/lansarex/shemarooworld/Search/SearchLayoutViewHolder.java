package com.lansarex.shemarooworld.Search;

import android.view.View;

import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.viewholders.SmallLayoutViewHolder;

/**
 * A search result card: opens the item like a catalog card.
 */
public class SearchLayoutViewHolder extends SmallLayoutViewHolder {

    public SearchLayoutViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(CatalogListItem item, String key, CatalogListItem existingItem) {
        bind(item, key, existingItem);
    }
}
