/*
 * Poster card holder whose view fields are filled by ButterKnife. bind() picks at most one of the
 * premium and buy badges from the item's access control and content definition, sets the live
 * badge when the layout has one, stores the row's title and loads the thumbnail. The click
 * listener reads the item from the view's tag when it fires and copies bucketName into the global
 * Constants.BUCKET_NAME.
 */
package com.lansarex.shemarooworld.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;

/**
 * 2:3 poster card with premium, buy and live badges. A click opens the tagged item and records
 * the row's title as the bucket name.
 */
public class MovieLayoutViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public CardView parentPanel;
    public ImageView premiem;
    // Not in the static poster layout (MovieStaticViewHolder), where it stays null.
    public GradientTextView liveTag;
    public GradientTextView buy;
    public String bucketName;

    public MovieLayoutViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills parentPanel and the other view fields here, so this call must come
        // before the listener is attached below.
        ButterKnife.bind(this, itemView);

        parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is read at click time and cast without a check, so it must hold a
                // CatalogListItem whenever the card can be clicked.
                CatalogListItem item = (CatalogListItem) itemView.getTag();
                // The cast needs the view to have been inflated with an AppCompatActivity as its
                // context.
                Helper.moveToPageBasedOnTheme((AppCompatActivity) itemView.getContext(), item);
                Constants.BUCKET_NAME = bucketName;
            }
        });
    }

    /**
     * Badges as on the large poster: free hides premium, TVOD shows buy, otherwise the premium
     * flag decides. The bucket name comes from the row (existingItem).
     */
    public void bind(CatalogListItem item, String key, CatalogListItem existingItem) {
        if (item == null) {
            return;
        }
        // Free is checked first, so a free TVOD item shows neither badge; a missing access control
        // falls through to the TVOD check.
        if (item.getAccessControl() != null && item.getAccessControl().getIsFree()) {
            premiem.setVisibility(View.GONE);
            buy.setVisibility(View.GONE);
        } else if (item.getContentDefinition() != null && item.getContentDefinition().equalsIgnoreCase("TVOD")) {
            premiem.setVisibility(View.GONE);
            buy.setVisibility(View.VISIBLE);
            buy.setText(PreferenceHandlerForText.getBuyText(MyApplication.getInstance()));
        } else {
            buy.setVisibility(View.GONE);
            // Neither free nor TVOD: premium shows only when an access control exists and sets the
            // premium tag.
            premiem.setVisibility(item.getAccessControl() != null && item.getAccessControl().isPremiumTag() ? View.VISIBLE : View.GONE);
        }
        if (liveTag != null) {
            if (Constants.LIVE_TAG && "live".equalsIgnoreCase(item.getTheme())) {
                liveTag.setVisibility(View.VISIBLE);
                liveTag.setText(PreferenceHandlerForText.getLiveText(MyApplication.getInstance()));
            } else {
                liveTag.setVisibility(View.GONE);
            }
        }
        // Null when the card is bound without its row, so a later click stores null as the bucket
        // name.
        bucketName = existingItem == null ? null : existingItem.getDisplayTitle();
        ((TextView) itemView.findViewById(R.id.titleText)).setText(item.getTitle());

        String thumbNailurl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), key);
        // With no thumbnail for this key, the accent colour fills the image and no placeholder is
        // shown.
        if (!TextUtils.isEmpty(thumbNailurl)) {
            Picasso.get().load(thumbNailurl).placeholder(R.drawable.place_holder_2x3).into(image);
        } else {
            Picasso.get().load(R.color.colorAccent).into(image);
        }
    }
}
