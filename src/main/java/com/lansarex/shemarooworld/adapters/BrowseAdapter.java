/*
 * Holds the category list that updateItems replaces and inflates one small 16:9 tile per entry.
 * Each bind sets the title, loads the small 16:9 thumbnail that ThumnailFetcher picks through
 * Picasso, and sends a tap to Helper.moveToPageBasedOnTheme with the activity given at
 * construction.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

/**
 * The browse categories: one titled thumbnail tile per category; a tap opens what the category's theme
 * leads to.
 */
public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Starts empty so getItemCount works before updateItems is called; updateItems keeps the
     * caller's list itself, so later edits to that list show only after another notify.
     */
    public List<CatalogListItem> items = new ArrayList<>();

    public BrowseAdapter(Activity activity) {
        this.activity = activity;
    }

    /** A null list shows no tiles. */
    public void updateItems(List<CatalogListItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        // Redraws every row because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.t_16_9_small, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CatalogListItem item = items.get(position);
        holder.title.setText(item.getMl_display_title());
        // With "t_16_9_small" the small 16:9 url is tried first, then medium and large, then the
        // 2:3 images; an empty result means none of them has a url.
        String thumbnail = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        if (!TextUtils.isEmpty(thumbnail)) {
            Picasso.get().load(thumbnail).placeholder(R.drawable.place_holder_16x9).into(holder.image);
        } else {
            // Cancels any load still pending from an earlier item on this recycled holder, so it
            // cannot later overwrite the placeholder set next.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageResource(R.drawable.place_holder_16x9);
        }
        // The lambda captures this position's item, and each bind replaces it, so a recycled tile
        // opens the category it now shows.
        holder.itemView.setOnClickListener(v -> Helper.moveToPageBasedOnTheme(activity, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.titleText);
        }
    }
}
