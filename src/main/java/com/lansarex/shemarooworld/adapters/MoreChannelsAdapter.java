/*
 * Shows catalog channel items as tiles, each with a title and a small 16:9 thumbnail loaded
 * through Picasso. Items build up through addItems, which appends to an internal list that starts
 * empty and then redraws every row. Taps on a tile's image pass the tapped CatalogListItem to
 * channelClickListener when one is set.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class MoreChannelsAdapter extends RecyclerView.Adapter{


    /**
     * Shown while a thumbnail loads and whenever no matching thumbnail URL exists.
     */
    public int placeholderResId = R.drawable.place_holder_16x9;
    public Context context;
    /**
     * Created empty in the constructor, so getItemCount can read it without a null check.
     */
    public List<CatalogListItem> items;
    public MoreChannelsAdapter(Context context) {
        this.context = context;
        this.items=new ArrayList<>();
    }
    /**
     * Appends without de-duplicating, so the same item passed twice shows twice.
     * notifyDataSetChanged rebinds all rows, not only the new ones. A null argument makes addAll
     * throw NullPointerException.
     */
    public void addItems(List<CatalogListItem> newitems)
    {
        items.addAll(newitems);
        notifyDataSetChanged();
    }
    public ChannelClickListener channelClickListener;
    public void setChannelClickListener(ChannelClickListener channelClickListener) {
        this.channelClickListener=channelClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        CatalogListItem item = items.get(position);
        // Logs every bound title at error level. Concatenating with "" prints a null title as
        // "null" instead of throwing.
        Log.e("trailertitle",item.getTitle()+"");
        String title =item.getTitle();
        holder1.Title.setText(title);
        // When no "t_16_9_small" thumbnail URL is found, any pending load is cancelled and the
        // placeholder is shown.
        String url = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_16_9_small");
        if (!TextUtils.isEmpty(url)) {
            // Picasso shows the placeholder until the image arrives. Calling into() on a recycled
            // ImageView also replaces any request still pending for it from an earlier row.
            RequestCreator requestCreator=Picasso.get().load(url);
            requestCreator.placeholder(placeholderResId);
            requestCreator.into(holder1.image);
        } else {
            Picasso.get().cancelRequest(holder1.image);
            holder1.image.setImageResource(placeholderResId);
        }
        // The listener is set again on each bind so that it captures this position's item.
        holder1.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelClickListener!=null)
                {
                    channelClickListener.onChannelClicked(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.morechannel_and_item,parent,false);
        return new ViewHolder(view);
    }

    public interface ChannelClickListener{
        void onChannelClicked(CatalogListItem catalogListItem);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.parentPanel)
        @Nullable
        public CardView parentPanel;
        @BindView(R.id.image)
        @Nullable
        public ImageView image;
        @BindView(R.id.Title)
        @Nullable
        public GradientTextView Title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
