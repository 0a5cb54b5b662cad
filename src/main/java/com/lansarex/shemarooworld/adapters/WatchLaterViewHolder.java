/*
 * bind fills the card for one Item and attaches two click handlers: the remove icon calls the
 * listener given to setClickListener, and the card opens the item through
 * Helper.moveToPageBasedOnTheme. The remove handler reads the listener field when the tap happens,
 * so the listener may be set before or after bind.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;

/**
 * A card of the watch-later list: thumbnail, title, episode number and a remove button. A tap on
 * the card opens the item; the remove button goes to the click listener.
 */
public class WatchLaterViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView titleText;
    public TextView episode;
    public ImageView delete;
    public CardView parentPanel;
    public OnClickListener listener;

    public interface OnClickListener {
        void onRemoveClick(Item item);
    }

    public WatchLaterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The "Shorts" list shows portrait images, every other list the 16:9 image for layoutKey.
     */
    public void bind(final Item item, String layoutKey, String theme) {
        titleText.setText(item.getTitle());
        // An empty or null episode number hides the label; otherwise the label is made visible
        // again, because a recycled card may have hidden it.
        if (TextUtils.isEmpty(item.getEpisodeNumber())) {
            episode.setVisibility(View.GONE);
        } else {
            episode.setVisibility(View.VISIBLE);
            episode.setText(item.getEpisodeNumber());
        }
        // The theme is matched ignoring case. With "t_2_3_movie" ThumnailFetcher tries the 2:3
        // images first (medium, then large, then small) and only then the 16:9 ones.
        String key = "Shorts".equalsIgnoreCase(theme) ? "t_2_3_movie" : layoutKey;
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), key);
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.place_holder_16x9).into(image);
        } else {
            // Loading the placeholder through Picasso, rather than setting it directly, also
            // replaces any earlier request still aimed at this ImageView.
            Picasso.get().load(R.drawable.place_holder_16x9).into(image);
        }
        // The item is captured again on each bind, so a recycled card removes the item it
        // currently shows.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRemoveClick(item);
                }
            }
        });
        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's context is cast to Activity, so the card must be inflated with an
                // Activity context; the third argument passed is "".
                Helper.moveToPageBasedOnTheme((Activity) itemView.getContext(), item, "");
            }
        });
    }
}
