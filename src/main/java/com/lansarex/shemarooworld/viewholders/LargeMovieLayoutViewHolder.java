/*
 * Holds the views of a large movie card and fills them from a CatalogListItem, showing a premium
 * icon, a buy label or a live tag depending on the item. bind records the item's display title in
 * bucketName, and the click handler later copies it into the shared static Constants.BUCKET_NAME
 * after opening the tagged CatalogListItem through Helper.moveToPageBasedOnTheme. A tag of any
 * other type is cast to Item and passed to listener. bind therefore has to run for the row before
 * a click if BUCKET_NAME is to match the card.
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

import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class LargeMovieLayoutViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.parentPanel)
    public CardView parentPanel;
    @BindView(R.id.premium)
    public ImageView premium;
    @BindView(R.id.live_tag)
    public GradientTextView liveTag;
    @BindView(R.id.buy)
    public GradientTextView buy;
    /**
     * Set by bind to the item's display title and copied into Constants.BUCKET_NAME when a
     * CatalogListItem card is clicked.
     */
    public String bucketName;
    public interface ItemClickListener{
        void onItemClick(Item item);
    }
    /**
     * No setter exists in this class; callers assign the public field directly, and it is needed
     * whenever the tag is an Item.
     */
    public ItemClickListener listener;
    public LargeMovieLayoutViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemView.getTag() instanceof CatalogListItem){
                    CatalogListItem item = (CatalogListItem) itemView.getTag();
                    Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(),item);
                    // The static value is written after the navigation call returns, and it is
                    // overwritten by whichever card is clicked next.
                    Constants.BUCKET_NAME= bucketName;
                } else {
                    Item item = (Item) itemView.getTag();
                    listener.onItemClick(item);
                }

            }
        });
    }

    public void bind(CatalogListItem item, String key){
        // Both labels are read from preferences on every bind, before the null check on item.
        String livetagText = PreferenceHandlerForText.getLiveText(MyApplication.getInstance());
        String buyText = PreferenceHandlerForText.getBuyText(MyApplication.getInstance());
        if(item!=null){
            // Free items hide the premium icon and leave buy unchanged. Otherwise a "TVOD"
            // definition (any case) shows buy with buyText; failing that, a premium tag shows the
            // icon and hides buy, no premium tag hides the icon, and a null access control changes
            // neither view.
            if(item.getAccessControl() != null && item.getAccessControl().getIsFree()){
                premium.setVisibility(View.GONE);

            } else{

                if(item.getContentDefinition()!=null && item.getContentDefinition().equalsIgnoreCase("TVOD")){
                    premium.setVisibility(View.GONE);
                    buy.setVisibility(View.VISIBLE);
                    buy.setText(buyText);

                }else{
                    if(item.getAccessControl() != null){
                        if(item.getAccessControl().isPremiumTag()){
                            buy.setVisibility(View.GONE);
                            premium.setVisibility(View.VISIBLE);
                        }else{
                            premium.setVisibility(View.GONE);

                        }
                    }

                }

            }
            bucketName = item.getDisplayTitle();
            // The live tag appears only when the Constants.LIVE_TAG flag is on and the theme
            // equals "live" ignoring case; with the flag on, getTheme must not return null.
            if(Constants.LIVE_TAG) {
                if (item.getTheme().equalsIgnoreCase("live")) {
                    liveTag.setVisibility(View.VISIBLE);
                    liveTag.setText(livetagText);
                } else {
                    liveTag.setVisibility(View.GONE);
                }
            } else {
                liveTag.setVisibility(View.GONE);
            }

            // The thumbnail key comes from the caller; the 2x3 placeholder shows while loading,
            // and with no URL the colorAccent resource fills the image.
            String thumbNailurl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(),key);
            if(!TextUtils.isEmpty(thumbNailurl)){
                RequestCreator load = Picasso.get().load(thumbNailurl);
                load.placeholder(R.drawable.place_holder_2x3);
                load.into(image);
            } else {
                RequestCreator load = Picasso.get().load(R.color.colorAccent);
                load.into(image);
            }
        }

    }
}
