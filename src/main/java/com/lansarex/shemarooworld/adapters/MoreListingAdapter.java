/*
 * Feeds a RecyclerView grid of "see more" content from one of two lists, plain items or catalog
 * items, and plain items take priority whenever that list is non-empty. Callers append pages
 * through addItems or addCatalogItems, and each may splice in one ad placeholder at index 3.
 * getItemViewType spots that placeholder by its title, and onCreateViewHolder turns it into an
 * ad-loading holder, while every other row gets a layout chosen by listType. onCreateViewHolder
 * also sets placeholderRes, which both bind methods use for every image load. The bind methods
 * then fill titles, captions and tag visibility from each entry.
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
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class MoreListingAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<Item> items;
    /**
     * Chooses the row layout, the thumbnail shape and which labels show, and is matched
     * case-insensitively. The constructor falls back to "show" so it starts non-empty.
     */
    public String listType;
    public List<CatalogListItem> catalogItems;
    /**
     * Placeholder drawable for image loads. It is overwritten each time a non-ad holder is
     * created, so it reflects the layout inflated most recently.
     */
    public int placeholderRes = R.drawable.place_holder_16x9;
    /**
     * Set once an ad placeholder has been inserted and never reset, so each adapter inserts at
     * most one ad across all pages and both lists.
     */
    public boolean adAdded;


    /**
     * Starts with both lists empty. A null or empty listType becomes "show", which uses the 16:9
     * show layout.
     */
    public MoreListingAdapter(Activity fragmentActivity, String listType) {
        if (!TextUtils.isEmpty(listType)) {
            this.listType = listType;
        } else {
            this.listType = "show";
        }
        this.items = new ArrayList<Item>();
        this.catalogItems = new ArrayList<CatalogListItem>();
        this.activity = fragmentActivity;
    }


    /**
     * Appends a page and, at most once, inserts an ad placeholder at index 3 once the list holds
     * at least three entries. Example: a first page of 10 items puts the ad at index 3, shifts
     * items 3 to 9 to indexes 4 to 10, and gives a size of 11. A first page of exactly 3 items
     * appends the ad at the end. If fewer than 3 entries have arrived so far, the ad waits for a
     * later call.
     */
    public void addItems(List<Item> newItems) {
        items.addAll(newItems);
        // Insert a single ad placeholder at position 3
        if (!adAdded && items.size() >= 3) {
            // No ad is inserted when the activity is missing or the user has an individual pack or
            // an active kids profile. These checks repeat on every call until an ad has been
            // inserted.
            if (activity != null && !PreferenceHandler.getIndividualPackStatus(activity) && !PreferenceHandler.isKidsProfileActive(activity)) {
                if (Constants.SHOW_ADS_FOR_THE_REGION) {
                    Item addUnit = new Item();
                    // The title "Add", in any case, is the only marker getItemViewType checks, so
                    // any entry with that title is rendered as an ad row.
                    addUnit.setTitle("Add");
                    items.add(3, addUnit);
                    adAdded = true;
                }
            }
        }
        // A full refresh is used because the ad splice moves the positions of existing rows.
        notifyDataSetChanged();
    }

    /**
     * Follows the same paging and single-ad rule as addItems, applied to catalog entries. The
     * placeholder also records the ad unit id, but AddViewHolder loads its ad from Constants
     * directly.
     */
    public void addCatalogItems(List<CatalogListItem> catalogListItems, String listType) {
        this.catalogItems.addAll(catalogListItems);
        // Insert a single ad placeholder at position 3
        if (!adAdded && catalogItems.size() >= 3) {
            if (activity != null && !PreferenceHandler.getIndividualPackStatus(activity) && !PreferenceHandler.isKidsProfileActive(activity)) {
                if (Constants.SHOW_ADS_FOR_THE_REGION) {
                    CatalogListItem addUnit = new CatalogListItem();
                    addUnit.setTitle("Add");
                    addUnit.setAdUnitId(Constants.seeMoreAddUnit);
                    catalogItems.add(3, addUnit);
                    adAdded = true;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Plain items win whenever that list is non-empty. If both lists hold entries, the catalog
        // entries are never counted or shown.
        if (items != null && items.size() > 0) {
            return items.size();
        } else if (catalogItems != null) {
            return catalogItems.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 101 marks an ad placeholder row; every other row uses view type 0
        try {
            // Uses the same list choice as getItemCount so that positions line up.
            if (items.size() > 0) {
                Item item = items.get(position);

                if (item != null && !TextUtils.isEmpty(item.getTitle()) && item.getTitle().equalsIgnoreCase("Add")) {
                    return 101;
                }
            } else {
                CatalogListItem item = catalogItems.get(position);

                if (item != null && !TextUtils.isEmpty(item.getTitle()) && item.getTitle().equalsIgnoreCase("Add")) {
                    return 101;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows get the ad layout, and the holder starts loading its ad as soon as it is
        // constructed.
        if (viewType == 101) {
            View layout = LayoutInflater.from(activity).inflate(R.layout.fragment_add_unit, parent, false);
            return new AddViewHolder(layout);
        } else {
            View layout;
            if (!TextUtils.isEmpty(listType)) {
                if (listType.equalsIgnoreCase("t_2_3_movie") || listType.equalsIgnoreCase("movies")
                        || listType.equalsIgnoreCase("movie")) {
                    // The large movie layout is used only on non-tablet devices whose density
                    // value lies strictly between 380 and 450. A value of 420 picks the large
                    // layout, while 380 or 450 picks the normal one.
                    boolean useLargeSeeMoreLayout = Constants.getDeviceDensity(activity) > 380
                            && Constants.getDeviceDensity(activity) < 450 && !Helper.isTablet() ? true : false;
                    if (useLargeSeeMoreLayout) {
                        layout = LayoutInflater.from(activity).inflate(R.layout.t_2_3_movie_see_more_large, parent, false);
                    } else {
                        layout = LayoutInflater.from(activity).inflate(R.layout.t_2_3_movie_see_more, parent, false);
                    }
                    // placeholderRes is shared by all rows, so this value applies to every image
                    // bound after this holder is created.
                    placeholderRes = R.drawable.place_holder_2x3;
                    return new ListViewHolder(layout);
                } else if (listType.equalsIgnoreCase("shows")
                        || listType.equalsIgnoreCase("show")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_see_more_item, parent, false);
                    placeholderRes = R.drawable.place_holder_16x9;
                    return new ListViewHolder(layout);
                } else if (listType.equalsIgnoreCase("episodes")
                        || listType.equalsIgnoreCase("episode") || listType.equalsIgnoreCase("show_episode")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_title_meta, parent, false);
                    placeholderRes = R.drawable.place_holder_16x9;
                    return new ListViewHolder(layout);
                } else if (listType.equalsIgnoreCase("album")
                        || listType.equalsIgnoreCase("songs")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.t_1_1_album_meta, parent, false);
                    placeholderRes = R.drawable.place_holder_1x1;
                    return new ListViewHolder(layout);
                } else if (listType.equalsIgnoreCase("live")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.tv_item, parent, false);
                    placeholderRes = R.drawable.place_holder_1x1;
                    // Live and linear rows are sized into two columns by createSizedHolder instead
                    // of keeping the layout's own width.
                    return createSizedHolder(layout, 2);
                } else if (listType.equalsIgnoreCase("linear")) {
                    layout = LayoutInflater.from(activity).inflate(R.layout.tv_item, parent, false);
                    placeholderRes = R.drawable.place_holder_1x1;
                    return createSizedHolder(layout, 2);
                }

                // Any listType not matched above falls back to the 16:9 show layout.
                layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_see_more_item, parent, false);
                placeholderRes = R.drawable.place_holder_16x9;
                return new ListViewHolder(layout);
            }

            layout = LayoutInflater.from(activity).inflate(R.layout.t_16_9_small_see_more_item, parent, false);
            placeholderRes = R.drawable.place_holder_16x9;
            return createSizedHolder(layout, 2);

        }

    }

    /**
     * Subtracts the px_38 dimension from the device width, divides the result by i, and sets that
     * as the image view's width; only the image is resized. Example: on a 1080 px-wide screen with
     * the dimension at 40 px and i = 2, width = (1080 - 40) / 2 = 520, and integer division drops
     * any remainder. The layout must contain R.id.image, because holder.image is used without a
     * null check.
     */
    public final ListViewHolder createSizedHolder(View view, int i) {
        int width = (Constants.getDeviceWidth(activity) - (int) activity.getResources().getDimension(R.dimen.px_38)) / i;

        ListViewHolder holder = new ListViewHolder(view);
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = width;
        holder.image.setLayoutParams(layoutParams);
        holder.image.requestLayout();
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        // Ad rows need no binding here, since their content comes from the ad request.
        if (!(holder instanceof AddViewHolder)) {
            ListViewHolder viewHolder = (ListViewHolder) holder;
            if (items != null && items.size() > 0) {
                Item item = items.get(position);
                // A fresh listener is set on every bind, so a recycled card always opens the entry
                // now at its position.
                viewHolder.parentPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.moveToPageBasedOnTheme(getActivity(MoreListingAdapter.this), item, "");
                    }
                });
                bindItem(item, holder);

            } else if (catalogItems != null && catalogItems.size() > 0) {
                // Catalog entries navigate through the moveToPageBasedOnTheme overload that takes
                // a CatalogListItem and no extra string.
                final CatalogListItem catalogListItem = catalogItems.get(position);
                viewHolder.parentPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Helper.moveToPageBasedOnTheme(MoreListingAdapter.getActivity(MoreListingAdapter.this), catalogListItem);
                    }
                });

                bindCatalogItem(catalogListItem, holder, "");
            }
        }
    }

    /**
     * Fills a list row from a plain item in a fixed order: thumbnail, title, caption, visibility
     * rules for listType and theme, access tags, then the live tag. Later steps can hide views
     * that earlier steps showed, so this order decides which rule wins.
     */
    public final void bindItem(Item item, RecyclerView.ViewHolder holder) {

        String image;
        ListViewHolder viewHolder = (ListViewHolder) holder;
        // Movie lists use the 2:3 static thumbnail and hide the title. All other lists use the
        // 16:9 small thumbnail with a visible title.
        if (!TextUtils.isEmpty(listType) && listType.equalsIgnoreCase("movies") || listType.equalsIgnoreCase("movie")
                || listType.equalsIgnoreCase("t_2_3_movie")) {
            image = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie_static");
            if (viewHolder.titleText != null)
                viewHolder.titleText.setVisibility(View.GONE);
        } else {
            image = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
            if (viewHolder.titleText != null)
                viewHolder.titleText.setVisibility(View.VISIBLE);

        }
        // Picasso shows placeholderRes until the download finishes. If no thumbnail matched, no
        // load is started.
        if (!TextUtils.isEmpty(image)) {
            RequestCreator creator = Picasso.get().load(image);
            creator.placeholder(placeholderRes);
            creator.into(viewHolder.image);
        }
        if (viewHolder.titleText != null) {
            // Prefers getMlTitle and falls back to the plain title when it is null or empty.
            if (item.getMlTitle() != null && !TextUtils.isEmpty(item.getMlTitle())) {
                viewHolder.titleText.setText(item.getMlTitle());
            } else {
                viewHolder.titleText.setText(item.getTitle());
            }
        }
        if (viewHolder.episodeMetaData != null) {
            // The caption falls back the same way, but if both captions are empty the text is left
            // as it was.
            if (item.getMlItemCaption() != null && !TextUtils.isEmpty(item.getMlItemCaption())) {
                viewHolder.episodeMetaData.setText(item.getMlItemCaption());
            } else if (!TextUtils.isEmpty(item.getItemCaption())) {
                viewHolder.episodeMetaData.setText(item.getItemCaption());
            }
        }
        if (!TextUtils.isEmpty(listType)) {
            // Outside episode lists the play icon is hidden and the caption is shown. Episode
            // lists leave both as the layout set them.
            if (!listType.equalsIgnoreCase("episodes") && !listType.equalsIgnoreCase("episode")
                    && !listType.equalsIgnoreCase("show_episode")) {
                if (viewHolder.playIcon != null)
                    viewHolder.playIcon.setVisibility(View.GONE);
                if (viewHolder.episodeMetaData != null)
                    viewHolder.episodeMetaData.setVisibility(View.VISIBLE);
            }
        }
        // Linear lists and linear-themed items hide the title and caption. Because this runs after
        // the step above, it overrides the caption made visible there.
        if (!TextUtils.isEmpty(listType)) {
            if (listType.equalsIgnoreCase("linear")) {
                if (viewHolder.titleText != null)
                    viewHolder.titleText.setVisibility(View.GONE);
                if (viewHolder.episodeMetaData != null)
                    viewHolder.episodeMetaData.setVisibility(View.GONE);
            }

        }
        if (!TextUtils.isEmpty(item.getTheme())) {
            if (item.getTheme().equalsIgnoreCase("linear")) {
                if (viewHolder.titleText != null)
                    viewHolder.titleText.setVisibility(View.GONE);
                if (viewHolder.episodeMetaData != null)
                    viewHolder.episodeMetaData.setVisibility(View.GONE);
            }

        }

        PreferenceHandlerForText.getPremiumText(activity);
        String liveText = PreferenceHandlerForText.getLiveText(activity);
        String buTex = PreferenceHandlerForText.getBuyText(activity);

        // A free item hides the premium badge unless it carries a premium tag, in which case the
        // badge is left as it is. A non-free TVOD item shows the buy tag with its text and hides
        // the badge. Any other item shows the badge only when it is premium-tagged, and then hides
        // the buy tag. Example: a non-free TVOD item with a premium tag shows "buy" but no badge.
        if (item.getAccessControl() != null && item.getAccessControl().getIsFree()) {
            if (viewHolder.premium != null && !item.getAccessControl().isPremiumTag())
                viewHolder.premium.setVisibility(View.GONE);
        } else if (item.getContentDefinition() != null && item.getContentDefinition().equalsIgnoreCase("TVOD")) {
            if (viewHolder.buyTag != null) {

                viewHolder.buyTag.setVisibility(View.VISIBLE);
                viewHolder.buyTag.setText(buTex);
                if (viewHolder.premium != null)
                    viewHolder.premium.setVisibility(View.GONE);
            }
        } else {
            if (viewHolder.premium != null && item.getAccessControl() != null) {
                if (item.getAccessControl().isPremiumTag()) {
                    viewHolder.premium.setVisibility(View.VISIBLE);
                    if (viewHolder.buyTag != null) {
                        viewHolder.buyTag.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.premium.setVisibility(View.GONE);

                }
            }
        }

        // The live tag appears only when the global LIVE_TAG switch is on and the item theme is
        // "live", and it then shows the stored live text; otherwise it is hidden.
        if (viewHolder.liveTag != null) {
            if (Constants.LIVE_TAG) {
                if (!TextUtils.isEmpty(item.getTheme()) && item.getTheme().equalsIgnoreCase("live")) {
                    viewHolder.liveTag.setVisibility(View.VISIBLE);
                    viewHolder.liveTag.setText(liveText);
                } else {
                    viewHolder.liveTag.setVisibility(View.GONE);
                }
            } else {
                viewHolder.liveTag.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Mirrors bindItem for catalog entries but with simpler access rules. There is no TVOD branch
     * and no buy tag, a free entry always hides the premium badge, and a missing access control
     * leaves the badge untouched.
     */
    public final void bindCatalogItem(CatalogListItem item, RecyclerView.ViewHolder holder, String tag) {

        String image;
        ListViewHolder viewHolder = (ListViewHolder) holder;
        if (!TextUtils.isEmpty(listType) && listType.equalsIgnoreCase("movies") || listType.equalsIgnoreCase("movie")
                || listType.equalsIgnoreCase("t_2_3_movie")) {
            image = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie_static");
            if (viewHolder.titleText != null)
                viewHolder.titleText.setVisibility(View.GONE);
        } else {
            image = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
            if (viewHolder.titleText != null)
                viewHolder.titleText.setVisibility(View.VISIBLE);

        }
        if (!TextUtils.isEmpty(image)) {
            RequestCreator creator = Picasso.get().load(image);
            creator.placeholder(placeholderRes);
            creator.into(viewHolder.image);
        }
        if (viewHolder.titleText != null) {
            if (item.getMlTitle() != null && !TextUtils.isEmpty(item.getMlTitle())) {
                viewHolder.titleText.setText(item.getMlTitle());
            } else {
                viewHolder.titleText.setText(item.getTitle());
            }
        }
        if (viewHolder.episodeMetaData != null) {
            if (item.getMlItemCaption() != null && !TextUtils.isEmpty(item.getMlItemCaption())) {
                viewHolder.episodeMetaData.setText(item.getMlItemCaption());
            } else if (!TextUtils.isEmpty(item.getItemCaption())) {
                viewHolder.episodeMetaData.setText(item.getItemCaption());
            }
        }
        if (!TextUtils.isEmpty(listType)) {
            if (!listType.equalsIgnoreCase("episodes") && !listType.equalsIgnoreCase("episode")
                    && !listType.equalsIgnoreCase("show_episode")) {
                if (viewHolder.playIcon != null)
                    viewHolder.playIcon.setVisibility(View.GONE);
                if (viewHolder.episodeMetaData != null)
                    viewHolder.episodeMetaData.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(listType)) {
            if (listType.equalsIgnoreCase("linear")) {
                if (viewHolder.titleText != null)
                    viewHolder.titleText.setVisibility(View.GONE);
                if (viewHolder.episodeMetaData != null)
                    viewHolder.episodeMetaData.setVisibility(View.GONE);
            }

        }
        if (!TextUtils.isEmpty(item.getTheme())) {
            if (item.getTheme().equalsIgnoreCase("linear")) {
                if (viewHolder.titleText != null)
                    viewHolder.titleText.setVisibility(View.GONE);
                if (viewHolder.episodeMetaData != null)
                    viewHolder.episodeMetaData.setVisibility(View.GONE);
            }

        }

        PreferenceHandlerForText.getPremiumText(activity);
        String liveText = PreferenceHandlerForText.getLiveText(activity);
        PreferenceHandlerForText.getBuyText(activity);

        if (item.getAccessControl() != null && item.getAccessControl().getIsFree()) {
            if (viewHolder.premium != null)
                viewHolder.premium.setVisibility(View.GONE);
        } else if (item.getAccessControl() != null) {
            if (viewHolder.premium != null) {
                if (item.getAccessControl().isPremiumTag()) {
                    viewHolder.premium.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.premium.setVisibility(View.GONE);
                }
            }
        }


        if (viewHolder.liveTag != null) {
            if (Constants.LIVE_TAG) {
                if (!TextUtils.isEmpty(item.getTheme()) && item.getTheme().equalsIgnoreCase("live")) {
                    viewHolder.liveTag.setVisibility(View.VISIBLE);
                    viewHolder.liveTag.setText(liveText);
                } else {
                    viewHolder.liveTag.setVisibility(View.GONE);
                }
            } else {
                viewHolder.liveTag.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Static accessor that lets the anonymous click listeners reach the adapter's activity.
     */
    public static Activity getActivity(MoreListingAdapter moreListingAdapter) {
        return moreListingAdapter.activity;
    }

    /**
     * Every binding is optional because the movie, show, episode, album and TV layouts each hold a
     * different subset of these views. Absent views stay null, which is why the bind methods check
     * most fields before use.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.parentPanel)
        public CardView parentPanel;
        @Nullable
        @BindView(R.id.image)
        public ImageView image;

        @Nullable
        @BindView(R.id.premium)
        public ImageView premium;
        @Nullable
        @BindView(R.id.play_icon)
        public ImageView playIcon;
        @Nullable
        @BindView(R.id.titleText)
        public MyTextView titleText;
        @Nullable
        @BindView(R.id.episode_meta_data)
        public TextView episodeMetaData;
        @Nullable
        @BindView(R.id.live_tag)
        public GradientTextView liveTag;
        @Nullable
        @BindView(R.id.buy)
        public GradientTextView buyTag;

        @Nullable
        @BindView(R.id.free_tag)
        public MyTextView freeTag;


        /**
         * ButterKnife fills the fields first. The premium badge then starts hidden and is shown
         * only by the access rules in the bind methods, so every layout used here must contain
         * R.id.premium.
         */
        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            premium.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a banner ad into the adView container when the holder is created, so each new ad
     * holder issues one ad request. Rebinding a recycled holder does not request another ad.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adView)
        public RelativeLayout adView;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            PublisherAdView addView = new PublisherAdView(itemView.getContext());
            addView.setAdSizes(AdSize.BANNER);

            // Uses Constants.seeMoreAddUnit directly, not the unit id stored on a catalog
            // placeholder.
            addView.setAdUnitId(Constants.seeMoreAddUnit);
            adView.addView(addView);
            PublisherAdRequest.Builder adLoader = new PublisherAdRequest.Builder();
            addView.loadAd(adLoader.build());
            // The listener only logs ad events under the tag "add", and two of its callbacks are
            // empty.
            addView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("add", "onAddClosed");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.e("add", "onloadfailed" + i);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                    Log.e("add", "onAddopened");
                }

                @Override
                public void onAdLoaded() {
                    Log.e("add", "onloaded");
                }

                @Override
                public void onAdClicked() {
                }
            });
        }


    }

}
