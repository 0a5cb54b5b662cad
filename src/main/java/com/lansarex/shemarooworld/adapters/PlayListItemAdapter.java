/*
 * Shows a list of playlist Items as rows with an image, title and caption, and marks one selected
 * row with a play icon. addItems appends items and rebinds, and onBindViewHolder casts each holder
 * to the inner ViewHolder and fills it. When a listener is set, a tap on a row records its
 * position in selectedPosition. The adapter then rebinds every row so that only that position
 * shows play_circle, and finally reports the item to the ItemSelectListener.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.rest.ApiService;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class PlayListItemAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<Item> items;
    public ItemSelectListener listener;
    /**
     * Overwritten on every bind, so it refers only to the most recently bound holder.
     */
    public PlayListItemAdapter.ViewHolder viewHolder;
    // Position of the item whose play icon is shown
    public int selectedPosition = -1;
    public int placeholderResId = R.drawable.place_holder_16x9;

    public PlayListItemAdapter(Activity activity, ApiService api, String lang) {

        this.activity = activity;
        items = new ArrayList<>();

    }

    /**
     * Appends rather than replaces: 10 items plus a batch of 5 gives 15 rows, and every row is
     * rebound.
     */
    public void addItems(List<Item> items) {

        this.items.addAll(items);
        notifyDataSetChanged();
    }
    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;
        final Item item = items.get(position);
        viewHolder.play_circle.setVisibility(View.GONE);
        if (viewHolder.titleText != null) {
            viewHolder.titleText.setText(item.getTitle());
        }
        // Only a null caption hides the view, so an empty caption leaves it visible with no text.
        if (viewHolder.metadata != null) {
            if (item.getMlItemCaption() != null) {
                viewHolder.metadata.setVisibility(View.VISIBLE);
                viewHolder.metadata.setText(item.getMlItemCaption());
            } else {
                viewHolder.metadata.setVisibility(View.GONE);
            }
        }

        String imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        // A null or empty URL loads nothing; the row is cleared to the placeholder instead.
        if (!TextUtils.isEmpty(imageUrl)) {

            RequestCreator request = Picasso
                    .get()
                    .load(imageUrl);
            request.placeholder(placeholderResId);
            request.into(viewHolder.image);

        } else {
            // The cast picks the String overload of load, since a bare null would match several
            // overloads.
            RequestCreator request = Picasso
                    .get()
                    .load((String) null);
            request.placeholder(placeholderResId);
            request.into(viewHolder.image);
        }

        // The listener captures position at bind time. For example, after tapping row 3 and then
        // row 5, selectedPosition becomes 5 and the full rebind hides row 3's icon. With no
        // listener set, the tap changes nothing.
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onItemSelected(item);
                }
            }
        });

        // Both branches set the icon so that a recycled holder does not keep the previous row's
        // visibility.
        if (selectedPosition == position) {
            viewHolder.play_circle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.play_circle.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).
                inflate(R.layout.playlist_and_more_item, viewGroup, false);
        return new PlayListItemAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        @Nullable
        public ImageView image;

        @BindView(R.id.titleText)
        @Nullable
        public MyTextView titleText;

        @BindView(R.id.meta_data)
        @Nullable
        public GradientTextView metadata;

        @BindView(R.id.relative_layout)
        @Nullable
        public RelativeLayout relativeLayout;

        @BindView(R.id.play_circle)
        public ImageView play_circle;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(Item item);

    }
}
