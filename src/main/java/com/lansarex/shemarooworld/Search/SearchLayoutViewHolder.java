package com.lansarex.shemarooworld.Search;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.squareup.picasso.Picasso;

/**
 * One search result tile: the item's thumbnail for the row's layout type; a tap opens the item's
 * details screen.
 */
public class SearchLayoutViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public SearchLayoutViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image);
    }

    public void bindItem(CatalogListItem item, String layoutType, CatalogListItem catalogItem) {
        String thumbnail = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), layoutType);
        if (!TextUtils.isEmpty(thumbnail)) {
            Picasso.get().load(thumbnail).placeholder(R.drawable.place_holder_16x9).into(image);
        }
        itemView.setOnClickListener(v -> Helper.moveToPageBasedOnTheme((Activity) v.getContext(), item));
    }
}
