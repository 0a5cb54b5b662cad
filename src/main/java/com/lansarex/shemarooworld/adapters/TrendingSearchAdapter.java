/*
 * Keeps the activity for inflating, the item list and an optional click listener, and setItems
 * swaps the list and redraws every row. Each bind lets SearchLayoutViewHolder.bindItem fill the
 * tile with the small 16:9 key and a null third argument, then sets a click that passes that row's
 * item to the listener.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Search.SearchLayoutViewHolder;
import com.lansarex.shemarooworld.model.CatalogListItem;
import java.util.List;

/**
 * The popular searches grid: one thumbnail tile per item; a tap goes to the listener.
 */
public class TrendingSearchAdapter extends RecyclerView.Adapter<SearchLayoutViewHolder> {
    public Activity activity;
    /**
     * May be null, whether it comes from the constructor or from setItems; getItemCount then
     * reports no rows, so onBindViewHolder is never asked for one.
     */
    public List<CatalogListItem> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CatalogListItem item);
    }

    public TrendingSearchAdapter(Activity activity, List<CatalogListItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CatalogListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.search_new_item, parent, false);
        return new SearchLayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchLayoutViewHolder holder, int position) {
        CatalogListItem item = items.get(position);
        holder.bindItem(item, "t_16_9_small", null);
        // Set on every bind so that a recycled tile reports the item it now shows; with no
        // listener set the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
