/*
 * Shows a list of episode rows, each inflated from one layout and filled from either Item objects
 * or CatalogListItem objects. getItemCount and onBindViewHolder both check items first, so
 * catalogItems is used only while items is empty. Item rows get a thumbnail, title, synopsis,
 * episode number, duration and free tag. They also get four click targets that report to an
 * OnEpisodeClickListener or, when none is set, navigate through Helper.moveToPageBasedOnTheme.
 * Catalog rows get a thumbnail, title and free tag, and one click target that always navigates
 * through Helper.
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
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class MoreInEpisodeListingAdapter extends RecyclerView.Adapter {
    /**
     * Primary data source: rows come from here whenever it is non-empty, and addItems appends to
     * it.
     */
    public List<Item> items = new ArrayList<>();
    /**
     * Fallback data source, bound only while items is empty; it starts empty and no method here
     * adds to it.
     */
    public List<CatalogListItem> catalogItems = new ArrayList<>();
    public Activity activity;

    /**
     * Only the activity is stored; it is used to inflate rows, to read preference text and as the
     * starting point for navigation.
     */
    public MoreInEpisodeListingAdapter(Activity activity, String pageSkey) {
        this.activity = activity;
    }

    /**
     * Optional; while it is null, every item click falls back to Helper.moveToPageBasedOnTheme.
     */
    public OnEpisodeClickListener episodeClickListener;
    /**
     * Drawable shown while a thumbnail loads; it matches the 16:9 thumbnail key used in both bind
     * methods.
     */
    public int placeholderId = R.drawable.place_holder_16x9;

    /**
     * Appends rather than replaces, then redraws the whole list; passing the same list twice shows
     * its entries twice, and a null list throws from addAll.
     */
    public void addItems(List<Item> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public void setEpisodeClickListener(OnEpisodeClickListener onEpisodeClickListener) {
        this.episodeClickListener = onEpisodeClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params of the row root are resolved.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.t_16_9_episodes_meta, parent, false);
        // Reset on every new holder, so any other value put in this public field lasts only until
        // the next row is created.
        placeholderId = R.drawable.place_holder_16x9;
        return createListViewHolder(rootView);
    }

    public final ListViewHolder createListViewHolder(View view) {
        int deviceWidth = Constants.getDeviceWidth(activity);
        return new ListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts items when it is non-empty, else catalogItems: 3 items and 10 catalog entries
        // give 3, while 0 items and 10 catalog entries give 10.
        if (items != null && items.size() > 0)
            return items.size();
        else if (catalogItems != null)
            return catalogItems.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderParent, int position) {
        int type = getItemViewType(position);
        ListViewHolder holder = (ListViewHolder) holderParent;
        // Uses the same precedence as getItemCount, so position indexes the list that was counted.
        if (items != null && items.size() > 0) {
            final Item item = items.get(position);
            // The see-more icon, the synopsis and the title all report fromThumbnail as false.
            holder.mSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (episodeClickListener != null)
                        episodeClickListener.onEpisodeClick(item, false);
                    else {
                        // Without a listener, the three-argument navigation is called with an
                        // empty string, and the thumbnail flag is not passed on.
                        Helper.moveToPageBasedOnTheme(activity, item, "");
                    }
                }
            });
            holder.episodeMetaData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (episodeClickListener != null)
                        episodeClickListener.onEpisodeClick(item, false);
                    else {
                        Helper.moveToPageBasedOnTheme(activity, item, "");
                    }
                }
            });
            holder.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (episodeClickListener != null)
                        episodeClickListener.onEpisodeClick(item, false);
                    else {
                        Helper.moveToPageBasedOnTheme(activity, item, "");
                    }
                }
            });
            // Tapping the thumbnail is the one case that passes fromThumbnail as true.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (episodeClickListener != null)
                        episodeClickListener.onEpisodeClick(item, true);
                    else{
                        Helper.moveToPageBasedOnTheme(activity, item, "");
                    }
                }
            });
            bindItem(item,holder);
        } else if (catalogItems != null && catalogItems.size() > 0) {
            final CatalogListItem catalogItem = catalogItems.get(position);
            // Catalog rows respond to taps on the whole card and never consult
            // episodeClickListener.
            holder.parentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Helper.moveToPageBasedOnTheme(activity, catalogItem);
                }
            });
            // An empty page key is passed, and bindCatalogItem does not read it.
            bindCatalogItem(catalogItem, holder, "");
        }
    }

    /**
     * Fills a row from a catalog entry; unlike bindItem, it hides the play icon and does not touch
     * the episode number, duration, premium badge or see-more icon.
     */
    public final void bindCatalogItem(CatalogListItem catalogItem, RecyclerView.ViewHolder holderParent, String pageSkey) {
        ListViewHolder holder = (ListViewHolder) holderParent;

        // Picks the thumbnail stored under the 16:9 small key; an empty result skips the image
        // load below.
        String imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(catalogItem.getThumbnails(),"t_16_9_small");

        if (holder.titleText != null)
            holder.titleText.setVisibility(View.VISIBLE);

        // When there is no URL, no Picasso request is made and the image view is left as it was.
        if (!TextUtils.isEmpty(imageUrl)) {
            RequestCreator imageRequest = Picasso.get().load(imageUrl);
            imageRequest.placeholder(placeholderId);
            imageRequest.into(holder.image);
        }
        // The ml title wins when it has text; otherwise the plain title is used.
        if (holder.titleText != null) {
            //setting the value for episode title
            if(catalogItem.getMlTitle() != null && (!TextUtils.isEmpty(catalogItem.getMlTitle()) ))
                holder.titleText.setText(catalogItem.getMlTitle());
            else
                holder.titleText.setText(catalogItem.getTitle());
        }
        // The free tag is shown only when access control exists and marks the entry free; missing
        // access control hides it.
        if(holder.freeTag != null){
            if(   (catalogItem.getAccessControl()!= null ) && (catalogItem.getAccessControl().getIsFree()))
                holder.freeTag.setVisibility(View.VISIBLE);
            else
                holder.freeTag.setVisibility(View.GONE);
        }
        PreferenceHandlerForText.getPremiumText(activity);
        PreferenceHandlerForText.getPremiumText(activity);
        PreferenceHandlerForText.getPremiumText(activity);
        // Catalog entries hide the play icon, whereas bindItem shows it.
        if(holder.playIcon != null) {
            holder.playIcon.setVisibility(View.GONE);
        }

        if (holder.episodeMetaData != null)
            holder.episodeMetaData.setVisibility(View.VISIBLE);

    }
    /**
     * Fills a row from an Item, adding the play icon, premium badge, episode number, synopsis and
     * duration to the thumbnail, title and free-tag rules of bindCatalogItem.
     */
    public final void bindItem(Item content, RecyclerView.ViewHolder holderParent) {
        ListViewHolder holder = (ListViewHolder) holderParent;


        String imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(content.getThumbnails(),"t_16_9_small");

        if (holder.titleText != null)
            holder.titleText.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(imageUrl)) {
            RequestCreator imageRequest = Picasso.get().load(imageUrl);
            imageRequest.placeholder(placeholderId);
            imageRequest.into(holder.image);
        }
        PreferenceHandlerForText.getPremiumText(activity);
        PreferenceHandlerForText.getPremiumText(activity);
        PreferenceHandlerForText.getPremiumText(activity);
         if (holder.titleText != null) {
            //setting the value for episode title
            if(content.getMlTitle() != null && (!TextUtils.isEmpty(content.getMlTitle()) ))
                holder.titleText.setText(content.getMlTitle());
            else
                holder.titleText.setText(content.getTitle());
        }
        if(holder.freeTag != null){
            if(   (content.getAccessControl()!= null ) && (content.getAccessControl().getIsFree()))
                holder.freeTag.setVisibility(View.VISIBLE);
            else
                holder.freeTag.setVisibility(View.GONE);
        }
        if(holder.playIcon != null) holder.playIcon.setVisibility(View.VISIBLE);


       if (holder.episodeMetaData != null)
           holder.episodeMetaData.setVisibility(View.VISIBLE);

        // The premium badge is hidden on every episode row, whatever the access control says.
        if (holder.premium != null)
            holder.premium.setVisibility(View.GONE);

        // The episode number is shown only when the field has text; for example, "12" makes the
        // view visible with the text 12.
        if(holder.episodeNumber != null && !TextUtils.isEmpty(content.getEpisodeNumber())){
            holder.episodeNumber.setVisibility(View.VISIBLE);
            holder.episodeNumber.setText(content.getEpisodeNumber());
        }else
            holder.episodeNumber.setVisibility(View.GONE);

        if(holder.episodeMetaData != null){
            // The synopsis prefers mlSynopsis, then description. See-more becomes visible only
            // when one of them has text. If both are empty, the text is cleared and see-more is
            // hidden.
            if(content.getMlSynopsis() != null && (!TextUtils.isEmpty(content.getMlSynopsis()) )) {
                holder.episodeMetaData.setText(content.getMlSynopsis());
                holder.mSeeMore.setVisibility(View.VISIBLE);
            }
            else {
                if (!TextUtils.isEmpty(content.getDescription())) {
                    holder.episodeMetaData.setText(content.getDescription());
                    holder.mSeeMore.setVisibility(View.VISIBLE);
                } else {
                    holder.episodeMetaData.setText("");
                    holder.mSeeMore.setVisibility(View.GONE);
                }
            }
        }
        // Duration is made visible and filled only when its string has text.
        if(holder.contentDuration != null && !TextUtils.isEmpty(content.getDurationString())){
            holder.contentDuration.setVisibility(View.VISIBLE);
            holder.contentDuration.setText(content.getDurationString());
        }
    }



    /**
     * Lets the host handle episode taps; fromThumbnail is true only for taps on the image.
     */
    public interface OnEpisodeClickListener {

        void onEpisodeClick(Item content, Boolean fromThumbnail);
    }

    /**
     * Items View Holder
     */

    public class ListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view except mSeeMore is optional, so a row layout without one of these ids leaves
         * that field null.
         */
        @BindView(R.id.parentPanel)
        @Nullable
        public CardView parentPanel;
        @BindView(R.id.image)
        @Nullable
        public ImageView image;
        @BindView(R.id.premium)
        @Nullable
        public ImageView premium;
        @BindView(R.id.play_icon)
        @Nullable
        public ImageView playIcon;
        @BindView(R.id.titleText)
        @Nullable
        public MyTextView titleText;
        @BindView(R.id.episode_meta_data)
        @Nullable
        public TextView episodeMetaData;
        @BindView(R.id.live_tag)
        @Nullable
        public GradientTextView liveTag;
        @BindView(R.id.buy)
        @Nullable
        public GradientTextView buyTag;
        @BindView(R.id.episode_number)
        @Nullable
        public MyTextView episodeNumber;
        @BindView(R.id.content_duration)
        @Nullable
        public TextView contentDuration;
        @BindView(R.id.free_tag)
        @Nullable
        public MyTextView freeTag;
        /**
         * Required: binding throws if the row layout lacks see_more.
         */
        @BindView(R.id.see_more)
        public ImageView mSeeMore;

         public ListViewHolder(View rootView) {
            super(rootView);
            // Fills the annotated fields from this row, which must happen before the adapter binds
            // any data to it.
            ButterKnife.bind(this, rootView);
        }
    }
}
