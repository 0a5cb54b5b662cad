/*
 * Shows a growing list of trailer items as cards with a small 16:9 thumbnail and a title, and
 * passes image taps on to a listener. addItems appends to the adapter's own list and refreshes
 * every row. onBindViewHolder asks ThumnailFetcher for the t_16_9_small thumbnail URL and loads it
 * with Picasso, falling back to the placeholder drawable. Each bind installs a new click listener
 * that captures the item at that position.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class TrailersAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Item> items;
    public TrailerClickListener listener;
    /**
     * Shown while a thumbnail loads and when no URL is found; it is public, so callers can change
     * it before rows are bound.
     */
    public int placeholder = R.drawable.place_holder_16x9;

    public TrailersAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void addItems(List<Item> items) {
        // Appends to the existing list rather than replacing it, so calling it twice with the same
        // list shows every item twice; a null argument throws.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void setListener(TrailerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.trailer_and_more_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Captured as final so the click listener set below reports the item bound to this row; a
        // rebind replaces that listener.
        final Item item = this.items.get(i);

        // Logs each bound title at error level under the trailertitle tag, and the empty-string
        // concatenation prints a null title as null.
        Log.e("trailertitle","" + item.getTitle());
        // titleText is bound as optional, so a layout without that id leaves it null and the title
        // is skipped.
        if(holder.titleText!=null){
            holder.titleText.setText(item.getTitle());
        }

        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(),
                "t_16_9_small");
        // A null or empty URL drops any load still pending for this view and shows the placeholder.
        if (TextUtils.isEmpty(url)) {
            RequestCreator request = Picasso.get().load((String) null);
            request.placeholder(this.placeholder);
            request.into(holder.image);
        }
        // isEmpty already covers null, so this branch runs exactly when the branch above did not,
        // and only a non-empty URL is downloaded.
        if(url!=null) {
            if (!TextUtils.isEmpty(url)) {
                RequestCreator request = Picasso.get().load(url);
                request.placeholder(this.placeholder); // default one
                request.into(holder.image);
            }
        }
        // The listener calls back only when a listener has been set, so taps before setListener
        // are ignored.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick(item);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parentPanel) @Nullable
        public CardView parentPanel;
        @BindView(R.id.image) @Nullable
        public ImageView image;
        @BindView(R.id.play_icon) @Nullable
        public ImageView playIcon;
        @BindView(R.id.titleText) @Nullable
        public MyTextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TrailerClickListener {

        void onItemClick(Item item);
    }
}
