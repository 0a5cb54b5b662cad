/*
 * Shows a list of CatalogListItem rows in a RecyclerView, each with a title, caption, poster image
 * and download indicator. setItems replaces the list and rebinds every row, and onBindViewHolder
 * then fills a recycled ViewHolder from the item at that position. ButterKnife binds the holder's
 * views in its constructor. A tap on the card opens the item through Helper, while a tap on any
 * download indicator goes to the optional ItemActionListener. Each click reads the listener field
 * when it fires, so a listener set after binding still receives taps.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class MyMoviesAdapterNew extends RecyclerView.Adapter<MyMoviesAdapterNew.ViewHolder> {

    /**
     * The context inflates rows and is cast to Activity when a card is tapped, so the value given
     * to the constructor has to be an Activity for taps to work.
     */
    public Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setItems is called.
     */
    public List<CatalogListItem> items;
    public ItemActionListener listener;

    public MyMoviesAdapterNew(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the caller's list itself, not a copy, and getItems returns that same object.
     */
    public void setItems(List<CatalogListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<CatalogListItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_movie_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMoviesAdapterNew.ViewHolder holder, int position) {

        final CatalogListItem item = items.get(position);

        // Null or empty text is written as "" instead of being skipped, because a recycled holder
        // would otherwise keep the previous row's title; the caption below follows the same rule.
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.movieTitle.setText(title);
        } else {
            holder.movieTitle.setText("");
        }

        String caption = item.getItemCaption();
        if (!TextUtils.isEmpty(caption)) {
            holder.geners.setText(caption);
        } else {
            holder.geners.setText("");
        }

        // The thumbnail key is passed as is, and Picasso shows the placeholder until the image
        // arrives.
        String imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie_static");

        RequestCreator request = Picasso
                .get()
                .load(imageUrl);
        request.placeholder(R.drawable.place_holder_16x9);
        request.into(holder.image);


        // The listeners are set anew on every bind so that each one captures the item at the
        // current position, not the item the holder showed before.
        holder.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.moveToPageBasedOnTheme((Activity) context, item);
            }
        });

        // Whichever of the three indicators is visible, a tap reports the same item, and with no
        // listener set the tap does nothing.
        holder.downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemAction(item);
                }
            }
        });

        holder.downloadProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemAction(item);
                }
            }
        });

        holder.progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemAction(item);
                }
            }
        });

        // The checks run in a fixed order and the first true flag wins. An item that is both
        // paused and downloaded shows the pause icon, and one both queued and started shows the
        // queued icon. Every branch sets all three indicators, because a recycled holder keeps
        // whatever visibility the last row left.
        boolean isQued = item.isInQue();
        boolean isPaused = item.isPaused();
        boolean isFinished = item.isDownloaded();
        boolean isDownloading = item.isDownloading();
        boolean isStarted = item.isStarted();

        // Show the download indicator matching the item's download state
        if(isQued) {
            holder.progressBar.setVisibility(View.GONE);
            holder.downloadProgress.setVisibility(View.GONE);
            holder.downloadImage.setVisibility(View.VISIBLE);
            holder.downloadImage.setImageResource(R.drawable.ic_qued);
        } else if(isStarted) {
            holder.downloadImage.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.downloadProgress.setVisibility(View.GONE);
        } else if(isPaused) {
            holder.downloadProgress.setVisibility(View.GONE);
            holder.downloadImage.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.downloadImage.setImageResource(R.drawable.ic_pause_download);
        } else if(isFinished) {
            holder.progressBar.setVisibility(View.GONE);
            holder.downloadProgress.setVisibility(View.GONE);
            holder.downloadImage.setVisibility(View.VISIBLE);
            holder.downloadImage.setImageResource(R.drawable.download_complete);
        } else if(isDownloading) {
            holder.progressBar.setVisibility(View.GONE);
            int progress = item.getProgress();
            holder.downloadProgress.setVisibility(View.VISIBLE);
            holder.downloadProgress.setValue(progress);
            holder.downloadImage.setVisibility(View.GONE);
            // A download still flagged as downloading but at 100 shows the completed icon instead
            // of the ring. At 40 the ring stays visible with value 40.
            if(progress == 100) {
                holder.downloadProgress.setVisibility(View.GONE);
                holder.downloadImage.setVisibility(View.VISIBLE);
                holder.downloadImage.setImageResource(R.drawable.download_complete);
            }
        } else {
            holder.downloadProgress.setVisibility(View.GONE);
            holder.downloadImage.setVisibility(View.VISIBLE);
            holder.downloadImage.setImageResource(R.drawable.download_icon);
            holder.progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind fills all eleven fields through the binding class, which throws if the
     * layout lacks any of the ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.rented)
        public ImageView rented;

        @BindView(R.id.play_icon)
        public ImageView playIcon;

        @BindView(R.id.movie_title)
        public GradientTextView movieTitle;

        @BindView(R.id.geners)
        public GradientTextView geners;

        @BindView(R.id.valid_till_date)
        public GradientTextView validTillDate;

        @BindView(R.id.download)
        public FrameLayout download;

        @BindView(R.id.parentPanel)
        public CardView parentPanel;

        @BindView(R.id.downloadImage)
        public ImageView downloadImage;

        @BindView(R.id.download_prog)
        public CircleProgressView downloadProgress;

        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
    }

    /**
     * Receives the bound CatalogListItem itself rather than a position.
     */
    public interface ItemActionListener {
        void onItemAction(CatalogListItem item);
    }
}
