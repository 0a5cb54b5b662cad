/*
 * Shows search results as a "see all" list of 16:9 cards and opens the tapped result. addItems
 * appends to resultItems and redraws. getItemCount and onBindViewHolder then read the lists, and
 * bindItem fills each card's title, thumbnail, caption and duration. A tap on a card first records
 * a search-result-click event through AnalyticsTracker, then moves to the page that
 * Helper.moveToPageBasedOnTheme picks for the item.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.lansarex.shemarooworld.model.CatalogListItem;

import app.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class SearchSeeAllAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Drawable shown while a thumbnail loads. It is set to the 16:9 placeholder both here and on
     * every onCreateViewHolder.
     */
    public int placeholderResId;
    /**
     * The count prefers this list when it has entries, but binding only reads resultItems.
     */
    public List<CatalogListItem> items = new ArrayList<>();
    /**
     * Grows with each addItems call; nothing here removes entries.
     */
    public List<CatalogListItem> resultItems = new ArrayList<>();

    public SearchSeeAllAdapter(Activity activity) {
        this.placeholderResId = R.drawable.place_holder_16x9;
        this.activity = activity;
    }

    public void addItems(List<CatalogListItem> items) {
        // Appends rather than replaces, so each batch of results lands after the earlier ones. A
        // null list makes addAll throw.
        this.resultItems.addAll(items);
        notifyDataSetChanged();
    }

    public final void bindItem(final CatalogListItem item, RecyclerView.ViewHolder holder, String str) {
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        String fetchAppropriateThumbnail = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        TextView textView = listViewHolder.titleText;
        if (textView != null) {
            // The title is made visible again on each bind because the card may come from a
            // recycled holder.
            textView.setVisibility(View.VISIBLE);
        }
        // With an empty URL no load starts, so the image view keeps what it showed before.
        if (!TextUtils.isEmpty(fetchAppropriateThumbnail)) {
            RequestCreator request = Picasso.get().load(fetchAppropriateThumbnail);
            request.placeholder(this.placeholderResId);
            request.into(listViewHolder.image);
        }

        if (listViewHolder.titleText != null) {
            // Prefers the ml title; a null or empty one falls back to the plain title.
            if (item.getMlTitle() == null || TextUtils.isEmpty(item.getMlTitle())) {
                listViewHolder.titleText.setText(item.getTitle());
            } else {
                listViewHolder.titleText.setText(item.getMlTitle());
            }
        }

        PreferenceHandlerForText.getPremiumText(this.activity);
        PreferenceHandlerForText.getPremiumText(this.activity);
        PreferenceHandlerForText.getPremiumText(this.activity);

        ImageView imageView = listViewHolder.premium;
        if (imageView != null) {
            // The premium badge is always hidden in this list.
            imageView.setVisibility(View.GONE);
        }

        if (listViewHolder.episodeMetaData != null) {
            // The caption prefers the ml caption, then the plain caption. With neither, the view's
            // visibility and text are left unchanged.
            if (item.getMlItemCaption() != null && !TextUtils.isEmpty(item.getMlItemCaption())) {
                listViewHolder.episodeMetaData.setVisibility(View.VISIBLE);
                listViewHolder.episodeMetaData.setText(item.getMlItemCaption());
            } else if (!TextUtils.isEmpty(item.getItemCaption())) {
                listViewHolder.episodeMetaData.setVisibility(View.VISIBLE);
                listViewHolder.episodeMetaData.setText(item.getItemCaption());
            }
        }

        // The duration is shown only when its string is non-empty; otherwise the view is left as
        // it is.
        if (listViewHolder.contentDuration != null && !TextUtils.isEmpty(item.getDurationString())) {
            listViewHolder.contentDuration.setVisibility(View.VISIBLE);
            listViewHolder.contentDuration.setText(item.getDurationString());
        }
    }

    public final ListViewHolder createListViewHolder(View view) {
        Constants.getDeviceWidth(this.activity);
        return new ListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        List list = this.items;
        // The count is taken from items if it has entries, otherwise from resultItems, and is 0
        // when both are null. Example: items empty and resultItems holding 12 gives 12.
        if (list != null && list.size() > 0) {
            return this.items.size();
        }
        List list2 = this.resultItems;
        if (list2 != null) {
            return list2.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        getItemViewType(i);
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        // Binding runs only when resultItems has entries, and position i indexes resultItems.
        if (this.resultItems != null && this.resultItems.size() > 0) {
            final CatalogListItem item = this.resultItems.get(i);
            // A new listener is set on each bind so that a tap uses the item now shown in this
            // card, not one from an earlier bind of a recycled holder.
            listViewHolder.parentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Analytics is recorded before navigation, with Constants.KEY_SEARCHED as the
                    // source key.
                    new AnalyticsTracker(SearchSeeAllAdapter.this.activity).trackSearchResultClicked(item, Constants.KEY_SEARCHED, SearchSeeAllAdapter.this.activity);
                    Helper.moveToPageBasedOnTheme(SearchSeeAllAdapter.this.activity, item);
                }
            });
            bindItem(item, holder, "");
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One card layout serves every position; the view type argument is not used.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.search_result_listing_16_9_item, viewGroup, false);
        this.placeholderResId = R.drawable.place_holder_16x9;
        return createListViewHolder(inflate);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.buy)
        @Nullable
        public GradientTextView buyTag;
        @BindView(R.id.content_duration)
        @Nullable
        public TextView contentDuration;
        @BindView(R.id.episode_meta_data)
        @Nullable
        public TextView episodeMetaData;
        @BindView(R.id.image)
        @Nullable
        public ImageView image;
        @BindView(R.id.live_tag)
        @Nullable
        public GradientTextView liveTag;
        @BindView(R.id.parentPanel)
        @Nullable
        public CardView parentPanel;
        @BindView(R.id.premium)
        @Nullable
        public ImageView premium;
        @BindView(R.id.titleText)
        @Nullable
        public MyTextView titleText;

        public ListViewHolder(View itemView) {
            super(itemView);
            // Runs the ButterKnife binding, which leaves any view missing from the layout as null.
            ButterKnife.bind(this, itemView);
        }
    }
}
