/*
 * Shows playlist items as 16:9 cards with a title and reports a tap on the image to a listener.
 * addItems shuffles each new batch and appends it to both items and allItems, while getItemCount
 * and onBindViewHolder read only items. Each bind sets the title and loads the "t_16_9_big"
 * thumbnail or resets the image to the placeholder. It also attaches a click handler for that
 * item.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeeAllPlayListAdapter extends RecyclerView.Adapter {
    public OnPlaylistItemClickListener listener;
    public int placeholderResId;
    /**
     * The rows shown; grows with each addItems call.
     */
    public List<CatalogListItem> items = new ArrayList<>();
    /**
     * Receives the same shuffled batches as items.
     */
    public List<CatalogListItem> allItems = new ArrayList<>();

    public SeeAllPlayListAdapter(Context context) {
        this.placeholderResId = R.drawable.place_holder_16x9;
    }

    public void addItems(List<CatalogListItem> items) {
        // Shuffles the caller's list in place, so the caller sees the new order too. Order is
        // mixed only within a batch, because earlier batches are not reshuffled. Example: adding
        // [A,B,C] and then [D,E] can give [B,C,A,E,D] but never puts D before A, B or C.
        Collections.shuffle(items);
        this.items.addAll(items);
        this.allItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnPlaylistItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final CatalogListItem item = this.items.get(i);
        String title = item.getTitle();
        // Title and image are used without null checks, so the layout must contain both ids even
        // though their bindings are optional.
        viewHolder.Title.setText(title);
        String fetchAppropriateThumbnail = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_big");
        // A non-empty URL loads the big 16:9 thumbnail, with the placeholder shown meanwhile.
        if (!TextUtils.isEmpty(fetchAppropriateThumbnail)) {
            RequestCreator request = Picasso.get().load(fetchAppropriateThumbnail);
            request.placeholder(this.placeholderResId);
            request.into(viewHolder.image);
        } else {
            // A null path starts no download; it drops any load still pending for this view and
            // shows the placeholder.
            RequestCreator request = Picasso.get().load((String) null);
            request.placeholder(this.placeholderResId);
            request.into(viewHolder.image);
        }
        // The handler is replaced on every bind so that it refers to the item now at this
        // position. Taps are dropped while no listener is set.
        viewHolder.image.setOnClickListener( v -> {
            if (this.listener != null) {
                this.listener.onItemClick(item);
            }

        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every position uses the same layout.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.see_more_playlist_item, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        @Nullable
        public GradientTextView Title;
        @BindView(R.id.image)
        @Nullable
        public ImageView image;
        @BindView(R.id.parentPanel)
        @Nullable
        public CardView parentPanel;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnPlaylistItemClickListener {
        void onItemClick(CatalogListItem item);
    }
}
