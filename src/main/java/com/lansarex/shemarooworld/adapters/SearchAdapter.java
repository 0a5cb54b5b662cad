/*
 * Shows Item search results as rows with a title, caption, 16:9 thumbnail, premium badge and live
 * badge, and reports taps on rows. onCreateViewHolder inflates a row and builds a
 * SearchItemViewHolder, whose ButterKnife binding fills its view fields. onBindViewHolder then
 * fills those views from the item in mItems at that position and stores the Item as the tag of the
 * row's parent view. The caller supplies the list through the constructor or setItems and the tap
 * callback through setListener; mItems must be non-null before the RecyclerView asks for a count.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class SearchAdapter
		extends RecyclerView.Adapter
{
	public Activity mContextActivity;
	/**
	 * Held by reference, not copied; setItems swaps in a new list and redraws every row.
	 */
	public List<Item> mItems;
	/**
	 * May be null, and taps are then ignored.
	 */
	public OnItemClickListener mListener;

	public SearchAdapter(Activity paramActivity, List<Item> mItems)
	{
		this.mContextActivity = paramActivity;
		this.mItems = mItems;
	}

	public void setListener(OnItemClickListener mListener)
	{
		this.mListener = mListener;
	}

	public void setItems(List<Item> items)
	{
		this.mItems = items;
		notifyDataSetChanged();
	}

	@Override

    public int getItemCount() {
        Log.d("!", "getItemCount: " + this.mItems.size());
        return this.mItems.size();

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int paramInt) {
        final SearchItemViewHolder holder = (SearchItemViewHolder) viewHolder;
        // A null entry is allowed. The row then keeps whatever the recycled holder last showed,
        // and only a log line is written.
        Item localItem = (Item) this.mItems.get(paramInt);
        if (localItem != null) {
            Log.d("!", "!onBindViewHolder: item non null");
            // The caption prefers the ml caption, then the plain caption. If both are empty,
            // neither branch runs and the view keeps its earlier text.
            if (!TextUtils.isEmpty(((Item) localItem).getMlItemCaption())) {
                holder.mGeneres.setText(((Item) localItem).getMlItemCaption());
            } else if (!TextUtils.isEmpty(((Item) localItem).getItemCaption())) {
                holder.mGeneres.setText(((Item) localItem).getItemCaption());
            }
            // The title prefers the ml title and otherwise uses the plain title, even if that is
            // empty.
            if (!TextUtils.isEmpty(((Item) localItem).getMlTitle())) {
                holder.mName.setText(((Item) localItem).getMlTitle());
            } else {
                holder.mName.setText(((Item) localItem).getTitle());
            }
            // Picks the thumbnail matching the "t_16_9_small" key. Picasso shows the 16:9
            // placeholder until the image arrives.
            String url = ThumnailFetcher.fetchAppropriateThumbnail(((Item) localItem).getThumbnails(), "t_16_9_small");
            RequestCreator request = Picasso.get().load(url);
            request.placeholder(R.drawable.place_holder_16x9);
            request.into(holder.mThumbnail);
            // The Item is kept on the parent view so that a tap can hand it back.
            holder.mParentItem.setTag(localItem);
            // The premium badge is hidden for free items. For items that are not free, it is shown
            // with the premium drawable only when isPremiumTag is true. When access control is
            // null, the badge's visibility is left as it was.
            if (localItem.getAccessControl() != null && localItem.getAccessControl().getIsFree()) {
                if (holder.premium != null) {
                    holder.premium.setVisibility(View.GONE);
                }
            } else if (localItem.getAccessControl() != null) {
                boolean isPremiumTag = localItem.getAccessControl().isPremiumTag();

                if (holder.premium != null) {
                    if (isPremiumTag) {
                        holder.premium.setVisibility(View.VISIBLE);
                        RequestCreator premium = Picasso.get().load(R.drawable.premium_rec);
                        premium.into(holder.premium);
                    } else {
                        holder.premium.setVisibility(View.GONE);
                    }
                }
            }
            if (holder.liveTag != null) {
                // The live badge appears only when the theme equals "live" in any letter case,
                // e.g. "LIVE" or "Live".
                if (!TextUtils.isEmpty(localItem.getTheme()) && localItem.getTheme().equalsIgnoreCase("live")) {
                    holder.liveTag.setVisibility(View.VISIBLE);
                } else {
                    holder.liveTag.setVisibility(View.GONE);
                }
            }
        } else {
            Log.d("!", "!onBindViewHolder: item null");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup paramViewGroup, int paramInt) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The view type is
        // ignored, so every row uses one layout.
        return new SearchItemViewHolder(LayoutInflater.from(this.mContextActivity).inflate(R.layout.searc_result_item_page, paramViewGroup, false));
    }

    /**
     * Callback for a row tap, receiving the Item of that row.
     */
    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    /**
     * Non-static so that the click lambda can reach the adapter's current mListener.
     */
    public class SearchItemViewHolder
        extends RecyclerView.ViewHolder
     {
        @BindView(R.id.live_tag)
        public ImageView liveTag;
        @BindView(R.id.meta_data)
        public MyTextView mGeneres;
        @BindView(R.id.titleText)
        public MyTextView mName;
        @BindView(R.id.parent_view)
        public RelativeLayout mParentItem;
        @BindView(R.id.thumbnail)
        public ImageView mThumbnail;
        @BindView(R.id.premium)
        public ImageView premium;

        public SearchItemViewHolder(View view) {
            super(view);
            // Binding must run before the listener is set, since mParentItem is null until then.
            ButterKnife.bind(this, view);
            // The listener is read at tap time, so a listener set after the rows were created
            // still applies.
            this.mParentItem.setOnClickListener( v -> {
                if (mListener != null) {
                    SearchAdapter.this.mListener.onItemClick((Item) view.getTag());
                }
            });
        }
	}
}
