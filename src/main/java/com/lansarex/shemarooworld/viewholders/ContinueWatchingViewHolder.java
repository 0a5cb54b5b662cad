package com.lansarex.shemarooworld.viewholders;

import android.view.View;

import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Item;

/**
 * A continue-watching card: catalog rows open the item, the watch-history lists hand the Item to
 * their listener.
 */
public class ContinueWatchingViewHolder extends SmallLayoutViewHolder {

    public ContinueWatchingViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(CatalogListItem item, String key) {
        show(item, key);
    }

    public void bindItem(Item item, String key) {
        show(item, key);
    }

    public void setItemClickListener(OnClickListener listener) {
        setClickListener(listener);
    }
}
