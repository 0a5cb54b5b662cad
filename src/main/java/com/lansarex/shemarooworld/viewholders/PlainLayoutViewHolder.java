/*
 * Shows a square card with an image and a title for a CatalogListItem. The constructor binds the
 * views and adds a click handler that casts the item view's tag to CatalogListItem and opens its
 * page through Helper.moveToPageBasedOnTheme. The adapter must therefore tag each row with its
 * CatalogListItem; unlike the other holders this one has no branch for an Item tag.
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
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PlainLayoutViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.parentPanel)
    public CardView parentPanel;
    @BindView(R.id.titleText)
    public MyTextView mTitle;

    public PlainLayoutViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tag of any other type throws ClassCastException here, and a null tag passes
                // null to Helper.
                CatalogListItem item = (CatalogListItem) itemView.getTag();
                Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(),item);
            }
        });
    }

    public void bind(CatalogListItem item, String key){
        if(item!=null){

            // The caller's key chooses the thumbnail; the 1x1 placeholder shows while loading, and
            // with no URL the colorAccent resource fills the image.
            String thumbNailurl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(),key);
            if(!TextUtils.isEmpty(thumbNailurl)){
                RequestCreator load = Picasso.get().load(thumbNailurl);
                load.placeholder(R.drawable.place_holder_1x1);
                load.into(image);
            } else {
                RequestCreator load = Picasso.get().load(R.color.colorAccent);
                load.into(image);
            }
            // The title is set only when not null; an empty string is still set, while a null
            // title leaves the text as it was.
            if(item.getTitle()!=null){
                mTitle.setText(item.getTitle());
            }
        }
    }
}
