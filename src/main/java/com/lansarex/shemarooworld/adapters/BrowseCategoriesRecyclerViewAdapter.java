/*
 * Inflates one 16:9 small-meta card per category and hands the filling of the card to
 * SmallLayoutViewHolder.bind, passing the matching layout key and a null third argument.
 */
package com.lansarex.shemarooworld.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.viewholders.SmallLayoutViewHolder;

import java.util.List;

/**
 * The cards of a "browse all" categories row: one titled 16:9 card per category, opening it when
 * tapped. A null list shows no cards.
 */
public class BrowseCategoriesRecyclerViewAdapter extends RecyclerView.Adapter<SmallLayoutViewHolder> {

    /**
     * Held by reference and never copied or replaced, so the caller must notify the adapter after
     * changing the list.
     */
    public final List<CatalogListItem> items;

    public BrowseCategoriesRecyclerViewAdapter(List<CatalogListItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public SmallLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.t_16_9_small_meta, parent, false);
        return new SmallLayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmallLayoutViewHolder holder, int position) {
        CatalogListItem item = items.get(position);
        // Stores the category on the card view, so code that holds only the view can find which
        // item it shows.
        holder.itemView.setTag(item);
        // The layout key matches the layout inflated in onCreateViewHolder.
        holder.bind(item, "t_16_9_small_meta", null);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
