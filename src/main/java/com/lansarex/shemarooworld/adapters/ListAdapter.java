/*
 * Shows a paged list of CatalogListItem entries in a RecyclerView, choosing the card layout and
 * placeholder from a content type fixed at construction. appendItems adds pages and, once per
 * adapter, may insert a marker item titled "Add". getItemViewType maps that marker to view type
 * 101, which onCreateViewHolder turns into an AddViewHolder that loads a banner ad. Every other
 * position gets a ListViewHolder whose layout depends on contentType; onBindViewHolder fills it
 * through bindItem and sends taps to Helper.moveToPageBasedOnTheme. The placeholderRes field is
 * set while views are created and read while they are bound.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter {

    /**
     * Set once an ad marker has been inserted. It stays false when the ad conditions fail, so each
     * later append checks them again.
     */
    public boolean adAdded;
    public static String TAG = "ListAdapter";
    public List<CatalogListItem> items;
    /**
     * Overwritten in onCreateViewHolder for each non-ad layout and read in bindItem, so it holds
     * the value from the last layout created. With one contentType per adapter that value is
     * always the same.
     */
    public int placeholderRes = R.drawable.place_holder_16x9;
    public Activity activity;
    /**
     * Selects the layout, placeholder and thumbnail key: "movies" or "t_2_3_movie" give portrait
     * 2:3 cards, "album" or "songs" give square ones, and anything else gives 16:9.
     */
    public String contentType;

    public ListAdapter(Activity activity, String type) {
        this.activity = activity;
        this.contentType = type;
        items = new ArrayList<>();
    }

    public void appendItems(List<CatalogListItem> finalList) {
        this.items.addAll(finalList);
        if (!adAdded) {
            Log.d(TAG, "!appendUpdatedList: ");
            // The ad is added only for unsubscribed users outside a kids profile, in regions where
            // ads are enabled, and only when an activity is present.
            if (activity != null && !PreferenceHandler.getIsSubscribed(activity) && !PreferenceHandler.isKidsProfileActive(activity)&& Constants.SHOW_ADS_FOR_THE_REGION) {
                // The marker is a placeholder item, and its title "Add" is what getItemViewType
                // checks. The ad unit id is stored on it, but AddViewHolder reads
                // Constants.seeMoreAddUnit directly.
                CatalogListItem addItem = new CatalogListItem();
                addItem.setTitle("Add");
                addItem.setAdUnitId(Constants.seeMoreAddUnit);
                // The marker goes in at index 3, or at the end when the list is shorter: after a
                // first page of 10 items it becomes the fourth entry, and after a page of 2 it is
                // appended as the third.
                items.add(Math.min(3, items.size()), addItem);
                adAdded = true;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        CatalogListItem item = items.get(position);

        // Any item whose title equals "Add", ignoring case, is treated as an ad, not only the
        // marker from appendItems.
        if (item != null && !TextUtils.isEmpty(item.getTitle())) {
            if (item.getTitle().equalsIgnoreCase("Add")) {
                return 101;
            }
        }
        // Non-ad items use their position as view type, so each position has its own type and a
        // holder is reused only for the same position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = null;
        if (viewType == 101) {
            layout = LayoutInflater.from(activity).inflate(R.layout.fragment_add_unit, parent, false);
            AddViewHolder viewHolder = new AddViewHolder(layout);
            return viewHolder;
        } else {

            if (!TextUtils.isEmpty(contentType)) {
                if (contentType.equalsIgnoreCase("t_2_3_movie")
                        || contentType.equalsIgnoreCase("movies")) {
                    // Phones whose density is strictly between 380 and 450 get the larger 2:3
                    // card; tablets and other densities get the standard one.
                    if ((Constants.getDeviceDensity((Activity) activity) > 380
                            && Constants.getDeviceDensity((Activity) activity) < 450)&&(!Helper.isTablet())) {
                        layout = LayoutInflater.from(activity).inflate(R.layout.t_2_3_movie_see_more_large, parent, false);
                        
                    }else
                        layout = LayoutInflater.from(activity).inflate(R.layout.t_2_3_movie_see_more, parent, false);

                    placeholderRes = R.drawable.place_holder_2x3;
                } else if (contentType.equalsIgnoreCase("shows")||contentType.equalsIgnoreCase("show")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_see_more_item, parent, false);
                    placeholderRes = R.drawable.place_holder_16x9;
                } else if (contentType.equalsIgnoreCase("episodes")) {
                    // Episodes get their own 16:9 layout, and bindItem leaves the play icon
                    // visible only for this type.
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_title_meta, parent, false);
                    placeholderRes = R.drawable.place_holder_16x9;
                } else if (contentType.equalsIgnoreCase("album") || contentType.equalsIgnoreCase("songs")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_1_1_album_meta, parent, false);
                    placeholderRes = R.drawable.place_holder_1x1;
                } else if (contentType.equalsIgnoreCase("t_16_9_playlist")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_see_more_item, parent, false);
                    placeholderRes = R.drawable.place_holder_16x9;
                } else {
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_see_more_item, parent, false);
                    placeholderRes = R.drawable.place_holder_16x9;
                }
                ListViewHolder viewHolder = new ListViewHolder(layout);
                return viewHolder;
            }
        }
        // Reached only for a non-ad row when contentType is null or empty, because then no layout
        // is chosen.
        return null;
    }

    public final void bindItem(CatalogListItem item, RecyclerView.ViewHolder viewHolder) {
        ListViewHolder holder = (ListViewHolder) viewHolder;
        String imageUrl;
        // The 2:3 movie types ask ThumnailFetcher for the static portrait key; all other types ask
        // for the small 16:9 one.
        if ((!TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase("movies")) || ("t_2_3_movie").equalsIgnoreCase(contentType)) {
            imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie_static");
        } else {
            imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            RequestCreator creator = Picasso.get().load(imageUrl);
            creator.placeholder(placeholderRes);
            creator.into(holder.image);
        } else {
            // Without a URL, the image gets the dark_grey color resource instead of the
            // placeholder.
            Picasso.get().load(R.color.dark_grey).into(holder.image);
        }

        // Every branch of this check and the next one hides the title, so titles are set below but
        // never shown.
        if ((!TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase("movies")) || ("t_2_3_movie").equalsIgnoreCase(contentType)) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.GONE);
        }

        if ((!TextUtils.isEmpty(contentType) && contentType.equalsIgnoreCase("t_16_9_playlist")) || ("t_16_9_playlist").equalsIgnoreCase(contentType)) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.GONE);
        }
        if (holder.titleText != null)
            holder.titleText.setText(item.getTitle());
        // Filled only in layouts that have episode_meta_data; in other layouts the field is null.
        if (holder.episodeMetaData != null)
            holder.episodeMetaData.setText(item.getMlItemCaption());
        // The play icon is hidden for every type except episodes. With an empty contentType it
        // stays as the layout defines it.
        if (!TextUtils.isEmpty(contentType)) {
            if (!contentType.equalsIgnoreCase("episodes")) {
                if (holder.playIcon != null) {
                    holder.playIcon.setVisibility(View.GONE);
                }
            }
        }
        PreferenceHandlerForText.getPremiumText(activity);
        String localizedLivetext = PreferenceHandlerForText.getLiveText(activity);
        String localizedBuyText = PreferenceHandlerForText.getBuyText(activity);
        // Order matters. Free items hide the premium badge first, so a free TVOD item gets no buy
        // tag. TVOD items show the localized buy text instead of the premium badge, and the
        // remaining items with access control show the badge only when isPremiumTag is true.
        if ((null != item.getAccessControl()) && (item.getAccessControl().getIsFree())) {
            if (holder.premium != null)
                holder.premium.setVisibility(View.GONE);
        }else if(item.getContentDefinition() !=null && item.getContentDefinition().equalsIgnoreCase("TVOD")) {
            if(holder.buyTag !=null){
                holder.buyTag.setVisibility(View.VISIBLE);
                holder.buyTag.setText(localizedBuyText);
            }
            if (holder.premium != null)
                holder.premium.setVisibility(View.GONE);
        } else if (null != item.getAccessControl()) {
            boolean isPaidTag = item.getAccessControl().isPremiumTag();
            if (isPaidTag) {
                if (holder.premium != null)
                    holder.premium.setVisibility(View.VISIBLE);
            } else {
                if (holder.premium != null)
                    holder.premium.setVisibility(View.GONE);
            }
        }
        
        // The live tag shows only when the global LIVE_TAG switch is on and the theme is "live" in
        // any case. getTheme() is called without a check here, so bound items need a non-null
        // theme.
        if(holder.liveTag != null){
            if(Constants.LIVE_TAG) {
                if (item.getTheme().equalsIgnoreCase("live")) {
                    holder.liveTag.setVisibility(View.VISIBLE);
                    holder.liveTag.setText(localizedLivetext);
                } else {
                    holder.liveTag.setVisibility(View.GONE);
                }
            }
            else {
                holder.liveTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return ((items != null) && (items.size() > 0)) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CatalogListItem item = items.get(position);
        // Ad rows need no binding, because AddViewHolder loads its banner when it is constructed.
        if (holder instanceof AddViewHolder) {
            Log.d(TAG, "!ads are displaying.. :)  ");
        } else {
            ((ListViewHolder) holder).parentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Helper.moveToPageBasedOnTheme(activity, item);
                }
            });
            bindItem(item, holder);
        }
    }

    /**
     * Unlike AddViewHolder this is an inner class. All its fields are optional because the layouts
     * chosen in onCreateViewHolder contain different subsets of these views.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.play_icon)
        @Nullable
        public ImageView image, premium, playIcon;

        @BindView(R.id.titleText)
        @Nullable
        public MyTextView titleText;

        @BindView(R.id.parentPanel)
        @Nullable
        public CardView parentPanel;

        @BindView(R.id.episode_meta_data)
        @Nullable
        public TextView episodeMetaData;

        @BindView(R.id.live_tag)
        @Nullable
        public GradientTextView liveTag;

        @BindView(R.id.buy)
        @Nullable
        public GradientTextView buyTag;
        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
             
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adView)
        public RelativeLayout adView;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each AddViewHolder that is built creates a new banner view inside the adView
            // container from fragment_add_unit and requests an ad for it.
            PublisherAdView adViewToBeAdded = new PublisherAdView(itemView.getContext());
            AdSize[] adSizes = {AdSize.BANNER};
            adViewToBeAdded.setAdSizes(adSizes);
            adViewToBeAdded.setAdUnitId(Constants.seeMoreAddUnit);
            adView.addView(adViewToBeAdded);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            adViewToBeAdded.loadAd(adRequest);
            // The listener only logs load, failure, close and open events. A failed load leaves
            // the container without an ad, and nothing here hides the row.
            adViewToBeAdded.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("add", "onloaded");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.e("add", "onloadfailed" + i);
                }

                @Override
                public void onAdClosed() {
                    Log.e("add", "onAddClosed");
                }

                @Override
                public void onAdOpened() {
                    Log.e("add", "onAddopened");
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                }
            });
             
        }
    }
}
