/*
 * Shows a wide thumbnail card for a playlist entry. The click handler reads the item view's tag: a
 * CatalogListItem opens its page through Helper.moveToPageBasedOnTheme and then writes bucketName
 * into the shared static Constants.BUCKET_NAME, and any other tag is cast to Item and given to
 * listener. bind only loads the thumbnail, so bucketName and listener have to be assigned by
 * whoever creates the holder.
 */
package com.lansarex.shemarooworld.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PlaylistViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thumbnail)
    public ImageView thumbnail;
    @BindView(R.id.parentPanel)
    public CardView parentPanel;
    /**
     * bind never sets this public field; whatever the caller assigned, or null, is what a
     * CatalogListItem click writes to Constants.BUCKET_NAME.
     */
    public String bucketName;
    /**
     * Has no setter here; callers assign it directly, and it must be set before a card tagged with
     * an Item is clicked.
     */
    public ItemClickListener listener;
    public interface ItemClickListener{
        void onItemClick(Item item);
    }
    public PlaylistViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemView.getTag() instanceof CatalogListItem){
                    CatalogListItem item = (CatalogListItem) itemView.getTag();
                    // The cast requires the item view's context to be an AppCompatActivity,
                    // otherwise it throws ClassCastException.
                    Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(),item);
                    Constants.BUCKET_NAME= bucketName;
                } else {
                    Item item = (Item) itemView.getTag();
                    listener.onItemClick(item);
                }

            }
        });
    }

    public void bind(CatalogListItem item, String key) {
        if(item!=null){
            // The thumbnail is looked up with the fixed key "t_16_9_big"; the 16x9 placeholder
            // shows while loading, and with no URL the colorAccent resource fills the image.
            String thumbNailurl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(),"t_16_9_big");
            if(!TextUtils.isEmpty(thumbNailurl)){
                RequestCreator load = Picasso.get().load(thumbNailurl);
                load.placeholder(R.drawable.place_holder_16x9);
                load.into(thumbnail);
            }else{
                RequestCreator load = Picasso.get().load(R.color.colorAccent);
                load.into(thumbnail);
            }
        }
    }
}
