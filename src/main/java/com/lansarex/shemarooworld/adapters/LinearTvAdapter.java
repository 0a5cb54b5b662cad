/*
 * Feeds CatalogListItem entries into a RecyclerView as cards showing a thumbnail, a premium badge
 * and a live tag, each card sized so two fit across the screen. addItems appends to the list and
 * redraws it. onCreateViewHolder inflates tv_item and sizes its image through createViewHolder,
 * and onBindViewHolder loads the thumbnail with Picasso and sets the badges from the item's access
 * control and theme. A tap goes to the registered ItemClickListener when a LiveTvDetailsFragment
 * is already current, and otherwise opens a new LiveTvDetailsFragment with the item's ids in its
 * arguments.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.fragments.LiveTvDetailsFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class LinearTvAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and only grows through addItems; positions index straight into it.
     */
    public List<CatalogListItem> items;
    /**
     * Thumbnail size key handed to ThumnailFetcher for every card.
     */
    public String thumbnailKey = "t_16_9_small_meta";
    public Activity activity;
    public ItemClickListener listener;

    public LinearTvAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * Appends without removing earlier items, then rebinds the whole list instead of notifying a
     * range.
     */
    public void addItems(List<CatalogListItem> finalList) {
        items.addAll(finalList);
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    // Sizes the thumbnail so that row_max items fit across the screen width
    public final LinearTvItemViewHolder createViewHolder(View layout, int row_max) {
        // Width per card is the screen width minus the px_38 margin, split evenly: a 1080-px
        // screen with a 40-px margin and row_max 2 gives 520 px. Integer division drops any
        // remainder.
        int itemSize = (Constants.getDeviceWidth((Activity) activity) - (int) activity.getResources().getDimension(R.dimen.px_38)) / row_max;
        LinearTvItemViewHolder viewHolder = new LinearTvItemViewHolder(layout);
        ViewGroup.LayoutParams params = viewHolder.image.getLayoutParams();
        // Only the width changes; the height still comes from the layout.
        params.width = (int) itemSize;
        viewHolder.image.setLayoutParams(params);
        viewHolder.image.requestLayout();
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearTvItemViewHolder viewHolder = (LinearTvItemViewHolder) holder;
        final CatalogListItem item = items.get(position);
        if (item != null) {
 
            String title = item.getTitle();
            String thumbnailUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), thumbnailKey);
            // Picasso shows the 16:9 placeholder while loading, and the same drawable if loading
            // fails.
            RequestCreator requestCreator = Picasso.get().load(thumbnailUrl);
            requestCreator.placeholder(R.drawable.place_holder_16x9);
            requestCreator.error(R.drawable.place_holder_16x9);
            requestCreator.into(viewHolder.image);
            // The title is filled in but then hidden, so only the image and badges show.
            viewHolder.titleText.setText(title);
            viewHolder.titleText.setVisibility(View.GONE);
            PreferenceHandlerForText.getPremiumText(activity);
            String localizedLivetext = PreferenceHandlerForText.getLiveText(activity);
            PreferenceHandlerForText.getBuyText(activity);
            // Free items hide the premium badge, and other items with access control show it only
            // when isPremiumTag is true. With no access control the badge keeps whatever
            // visibility the reused view had.
            if((null != item.getAccessControl()) && (item.getAccessControl().getIsFree())){
                if(viewHolder.premium != null)
                    viewHolder.premium.setVisibility(View.GONE);
            }else if(null != item.getAccessControl()){
                boolean isPaidTag = item.getAccessControl().isPremiumTag();
                if(viewHolder.premium != null){
                    if (isPaidTag) {
                        viewHolder.premium.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.premium.setVisibility(View.GONE);
                    }
                }
            }
            
            if(viewHolder.liveTag != null){
                // The live tag appears only when the global LIVE_TAG switch is on and the theme is
                // "live" in any case, e.g. "LIVE". It then also hides the premium badge,
                // overriding the access-control result above.
                if(Constants.LIVE_TAG) {
                    if (!TextUtils.isEmpty(item.getTheme()) && item.getTheme().equalsIgnoreCase("live")) {
                        viewHolder.liveTag.setVisibility(View.VISIBLE);
                        viewHolder.liveTag.setText(localizedLivetext);
                        viewHolder.premium.setVisibility(View.GONE);
                    } else {
                        viewHolder.liveTag.setVisibility(View.GONE);
                    }
                } else
                    viewHolder.liveTag.setVisibility(View.GONE);
            }

            
            viewHolder.parentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This is decided at tap time, not bind time, so the same card acts
                    // differently depending on which fragment is current when it is clicked.
                    Fragment currentFragment = Helper.getCurrentFragment(activity);
                    if (currentFragment != null && currentFragment instanceof LiveTvDetailsFragment) {
                        // Inside an open details screen the tap goes to the listener, and nothing
                        // happens if none was set.
                        if (listener != null)
                            listener.onItemClick(item);
                    } else {
                        // Otherwise a new details screen is opened. These bundle keys and the tag
                        // LiveTvDetailsFragment.TAG are all it receives, so rename them only
                        // together with that fragment.
                        Fragment detailsfragment = new LiveTvDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("catalog_id", item.getCatalogID());
                        bundle.putString("item_id", item.getContentID());
                        bundle.putString("theme", item.getTheme());
                        // getCatalogObject() is called without a null check, so items reaching
                        // this branch must carry a catalog object.
                        bundle.putString("layoutTypeSelected", item.getCatalogObject().getLayoutType());
                        bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());

                        detailsfragment.setArguments(bundle);
                        Helper.addFragmentForDetailsScreen(activity, detailsfragment, LiveTvDetailsFragment.TAG);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.tv_item, parent, false);
        // Always two cards per row.
        return createViewHolder(layout, 2);
    }

    /**
     * Its fields are filled by LinearTvAdapter$LinearTvItemViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public static class LinearTvItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.lyt)
        public RelativeLayout lyt;

        @BindView(R.id.titleText)
        public MyTextView titleText;

        @BindView(R.id.premium)
        public ImageView play_icon, premium;

        @BindView(R.id.parentPanel)
        public CardView parentPanel;

        @BindView(R.id.live_tag)
        public GradientTextView liveTag;

        public LinearTvItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
             
        }
    }

    /**
     * Receives the tapped item only while a LiveTvDetailsFragment is the current fragment;
     * otherwise the adapter navigates on its own.
     */
    public interface ItemClickListener {
        void onItemClick(CatalogListItem item);
    }
}
