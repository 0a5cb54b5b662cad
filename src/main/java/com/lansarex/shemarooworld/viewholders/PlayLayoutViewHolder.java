/*
 * Shows an image-only card for a CatalogListItem and remembers a bucket name for it. bind takes
 * the thumbnail from item but takes bucketName from the third argument's display title. The click
 * handler casts the tag to CatalogListItem, opens its page through Helper.moveToPageBasedOnTheme
 * and then writes bucketName into the shared static Constants.BUCKET_NAME, so bind must run before
 * a click.
 */
package com.lansarex.shemarooworld.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Thumbnails;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PlayLayoutViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.parentPanel)
    public CardView parentPanel;

    public String bucketName;
    public PlayLayoutViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tag that is not a CatalogListItem throws ClassCastException.
                CatalogListItem item = (CatalogListItem) itemView.getTag();
                Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(),item);
                Constants.BUCKET_NAME= bucketName;
            }
        });
    }
    public void bind(CatalogListItem item, String key, CatalogListItem existingItem){
        if(item!=null){
            Thumbnails thumbNail = item.getThumbnails();
            // existingItem must be non-null whenever item is; its display title, not item's,
            // becomes the bucket name.
            bucketName=existingItem.getDisplayTitle();
            // The caller's key chooses the thumbnail, with the 1x1 placeholder while loading and
            // the colorAccent resource when no URL is found.
            String thumbNailurl = ThumnailFetcher.fetchAppropriateThumbnail(thumbNail, key);
            if(!TextUtils.isEmpty(thumbNailurl)){
                RequestCreator load = Picasso.get().load(thumbNailurl);
                load.placeholder(R.drawable.place_holder_1x1);
                load.into(image);
            } else {
                RequestCreator load = Picasso.get().load(R.color.colorAccent);
                load.into(image);
            }
        }
    }
}
