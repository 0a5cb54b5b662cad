/*
 * Shows movies as thumbnail tiles, each inflated from one layout and filled from an Item appended
 * through addItems. Binding sets a click callback, either a buy badge, a premium badge or neither,
 * an optional live tag, and a 2:3 thumbnail. The badge and tag texts are read from preferences
 * through the application instance on every bind. Taps go only to the registered
 * OnMovieClickListener, so with none set a tap does nothing.
 */
package com.lansarex.shemarooworld.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.Item;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class MoreInMoviesAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Item> items;
    public OnMovieClickListener movieClickListener;


    /**
     * The context is used only to inflate tiles; the list starts empty, so getItemCount is 0 until
     * addItems runs.
     */
    public MoreInMoviesAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends and redraws the whole list; a null argument throws from addAll.
     */
    public void addItems(List<Item> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setMovieClickListener(OnMovieClickListener onMovieClickListener) {
        this.movieClickListener = onMovieClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.more_in_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // position stays within items because getItemCount returns items.size().
        bindMovie(items.get(position), viewHolder);
    }

    public void bindMovie(Item item, RecyclerView.ViewHolder holder) {
        ViewHolder holder1 = (ViewHolder) holder;
        // These texts are read on every bind from the application instance rather than from the
        // stored context.
        String premiumText = PreferenceHandlerForText.getPremiumText(MyApplication.getInstance());
        String liveText = PreferenceHandlerForText.getLiveText(MyApplication.getInstance());
        String buyText = PreferenceHandlerForText.getBuyText(MyApplication.getInstance());

        // The listener field is read when the click happens, so a listener set after binding still
        // receives taps.
        holder1.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (movieClickListener != null)
                    movieClickListener.onMovieClick(item);
            }
        });

        // For a null item, every view update below is skipped and only the click listener is set.
        if (item != null) {
            //setting the premium tag in the thumbnail
            if (item.getAccessControl() != null && item.getAccessControl().getIsFree()) {
                holder1.premiem.setVisibility(View.GONE);
                holder1.buy.setVisibility(View.GONE);
            } else if ((item.getContentDefinition() != null) && (item.getContentDefinition().equalsIgnoreCase("TVOD"))) {
                // for buy
                holder1.premiem.setVisibility(View.GONE);
                holder1.buy.setVisibility(View.VISIBLE);
                holder1.buy.setText(buyText);

            }
            //Else check for the premium tag in the Grid view
            else if (item.getAccessControl() != null) {
                if (item.getAccessControl().isPremiumTag()) {
                    holder1.buy.setVisibility(View.GONE);
                    holder1.premiem.setVisibility(View.VISIBLE);

                } else {
                    holder1.premiem.setVisibility(View.GONE);
                    holder1.buy.setVisibility(View.GONE);
                }
            } else {
                holder1.premiem.setVisibility(View.GONE);
                holder1.buy.setVisibility(View.GONE);
            }

            // A live tag appears only when the global LIVE_TAG switch is on and the theme equals
            // live, ignoring case.
            if (Constants.LIVE_TAG) {
                //check for live content tag
                if ("live".equalsIgnoreCase(item.getTheme())) {
                    holder1.liveTag.setVisibility(View.VISIBLE);
                    holder1.liveTag.setText(liveText);
                } else {
                    holder1.liveTag.setVisibility(View.GONE);
                }
            } else {
                holder1.liveTag.setVisibility(View.GONE);
            }

            String imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie");


            if (!TextUtils.isEmpty(imageUrl)) {
                RequestCreator imageRequest = Picasso.get().load(imageUrl);
                // fit resizes the image to the bounds of the image view, so Picasso waits until
                // the view has been measured.
                imageRequest.fit();
                imageRequest.placeholder(R.drawable.place_holder_2x3);
                imageRequest.into(holder1.image);
            } else {
                // When there is no thumbnail URL, a request for the colorAccent resource is sent
                // instead.
                Picasso.get().load(R.color.colorAccent).into(holder1.image);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();

        return 0;
    }

    public interface OnMovieClickListener {
        void onMovieClick(Item item);
    }

    /**
     * All five views are required, so a layout lacking any of them makes binding fail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parentPanel)
        public CardView parentPanel;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.premium)
        public ImageView premiem;
        @BindView(R.id.live_tag)
        public GradientTextView liveTag;
        @BindView(R.id.buy)
        public GradientTextView buy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
