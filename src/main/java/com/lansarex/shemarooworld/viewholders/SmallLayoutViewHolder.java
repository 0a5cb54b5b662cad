/*
 * Base card holder that BannerViewHolder and the other card holders extend. The constructor finds
 * the views and attaches one click listener that dispatches on the view's tag at click time: a
 * CatalogListItem opens its page and records bucketName globally, an Item goes to the listener set
 * through setClickListener. The bind() variants set bucketName where they have a row, then call
 * show(), which writes the title and loads the thumbnail.
 */
package com.lansarex.shemarooworld.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;

/**
 * 16:9 card with an optional title (t_16_9_small, t_16_9_small_meta). A click on a catalog item
 * opens it and records the row's title as the bucket name; a plain Item goes to the listener.
 */
public class SmallLayoutViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public View parentPanel;
    // Only in the layouts with a title.
    public TextView titleText;
    public String bucketName;
    public OnClickListener listener;

    public interface OnClickListener {
        void onItemClick(Item item);
    }

    public SmallLayoutViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        titleText = itemView.findViewById(R.id.titleText);
        parentPanel = itemView.findViewById(R.id.parentPanel);
        // Layouts without a parentPanel take clicks on the whole item view.
        if (parentPanel == null) {
            parentPanel = itemView;
        }
        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = itemView.getTag();
                // CatalogListItem is tested first; an Item tag with no listener set, or any other
                // tag, makes the click do nothing.
                if (tag instanceof CatalogListItem) {
                    Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(), (CatalogListItem) tag);
                    Constants.BUCKET_NAME = bucketName;
                } else if (tag instanceof Item && listener != null) {
                    listener.onItemClick((Item) tag);
                }
            }
        });
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void bind(Item item) {
        // A plain Item is always shown with the t_16_9_small_meta thumbnail key.
        show(item, "t_16_9_small_meta");
    }

    public void bind(CatalogListItem item, String key, CatalogListItem existingItem) {
        // Set before show(), so the bucket name changes even when the item is null and show()
        // returns early.
        bucketName = existingItem == null ? null : existingItem.getDisplayTitle();
        show(item, key);
    }

    /**
     * Title (when the layout has one) and the thumbnail suited to key; a null item changes nothing.
     */
    public void show(Data item, String key) {
        if (item == null) {
            return;
        }
        if (titleText != null) {
            titleText.setText(item.getTitle());
        }
        // An empty or null URL loads the accent colour instead of a thumbnail.
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), key);
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).placeholder(R.drawable.place_holder_16x9).into(image);
        } else {
            Picasso.get().load(R.color.colorAccent).into(image);
        }
    }
}
