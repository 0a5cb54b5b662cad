/*
 * Shows a RecyclerView list of downloaded episodes. Each row shows a thumbnail, title, caption and
 * episode number, plus an icon or progress ring that reflects the item's download state. A row tap
 * while offline tries the local file at once; while online it first asks the server whether the
 * user is subscribed and opens the offline player only if so. updateItem copies new download flags
 * onto the matching list entry and refreshes that row, while setItems and removeItem change the
 * list and redraw every row. The public selectionMode and selectedIds fields are read on each bind
 * to drive the checkboxes, and the two listeners hand download taps, subscription prompts and
 * delete requests back to the owner.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.OfflinePlayerActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.PlayListResponse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import app.notification.receiver.ConnectivityReceiver;
import app.dao.DownloadItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class EpisodesDownloadAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<DownloadItem> items;
    public DownloadActionListener listener;
    public DownloadsAdapter.ItemDeleteListener deleteListener;
    public ApiService apiService;
    /**
     * Time of the last accepted row tap in SystemClock.elapsedRealtime milliseconds; it is shared
     * by all rows, so a tap on one row also blocks taps on every other row for one second.
     */
    public long lastClickTime = 0;
    public boolean selectionMode;
    /**
     * Content ids whose checkbox shows as checked; matched with contains against
     * DownloadItem.getContentId on every bind, so the strings must be equal exactly (case matters
     * here, unlike in updateItem).
     */
    public List<String> selectedIds;

    /**
     * Callbacks to the owning screen: onDownloadClick fires for taps on the download icon or
     * progress ring of an item that is neither finished nor queued, and onSubscriptionRequired
     * fires when the server reports that the user is not subscribed.
     */
    public interface DownloadActionListener {
        void onDownloadClick(DownloadItem item);

        void onSubscriptionRequired();
    }

    public void setDeleteListener(DownloadsAdapter.ItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * The context must be an Activity, because playEpisode casts it to Activity to show its toast;
     * each adapter builds its own RestClient for the subscription check.
     */
    public EpisodesDownloadAdapter(Context c) {
        this.context = c;
        items = new ArrayList<>();
        RestClient client = new RestClient(c);
        apiService = client.getApiService();
        selectedIds = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // setItems accepts null, and this reports an empty list in that case.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View v = LayoutInflater.from(context).inflate(R.layout.episode_download_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The click listeners below capture this item object, so they see later flag changes that
        // updateItem writes into the same object; only the delete button looks its item up again
        // by position.
        final DownloadItem item = items.get(position);

        String title = item.getTitle();
        // An empty title is written as "" so a recycled row never keeps the previous item's title.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.titleText.setText(title);
        } else {
            viewHolder.titleText.setText("");
        }
        // The status text and visibility set here are overwritten in every branch below, which
        // also keeps the label hidden.
        viewHolder.status.setText("DOWNLOADED");
        String url = item.getThumbnailUrl();
        // An empty URL loads the placeholder itself, so a recycled row never keeps an older
        // thumbnail; a real URL loads asynchronously with the placeholder shown until it arrives.
        if (!TextUtils.isEmpty(url)) {
            RequestCreator request = Picasso.get().load(url);
            request.placeholder(R.drawable.place_holder_16x9);
            request.into(viewHolder.image);
        } else {
            RequestCreator request = Picasso.get().load(R.drawable.place_holder_16x9);
            request.placeholder(R.drawable.place_holder_16x9);
            request.into(viewHolder.image);
        }


        // The checks below run in priority order: queued, paused, finished, failed, and otherwise
        // in progress. An item with several flags set shows only the first match; for example,
        // queued plus failed shows the queued icon.
        boolean inQueue = item.isInQueue();
        boolean paused = item.isPaused();
        boolean finished = item.isFinished();
        boolean failed = item.isFailed();

        viewHolder.mainParent.setVisibility(View.VISIBLE);
        viewHolder.parent.setVisibility(View.VISIBLE);
        // The number comes from list position, not from the item: position 0 shows "Ep - 1". After
        // removeItem redraws the list, later rows are renumbered.
        viewHolder.episodeNumber.setText("Ep - " + (position + 1));
        viewHolder.metaData.setText(item.getCaption());
        viewHolder.status.setVisibility(View.GONE);


        if (inQueue) {
            viewHolder.circleProgressView.setVisibility(View.GONE);
            viewHolder.download.setVisibility(View.VISIBLE);
            viewHolder.download.setImageResource(R.drawable.ic_qued);
            viewHolder.status.setVisibility(View.GONE);
            viewHolder.status.setText("QUEUED");
        } else if (paused) {
            viewHolder.circleProgressView.setVisibility(View.GONE);
            viewHolder.download.setVisibility(View.VISIBLE);
            viewHolder.download.setImageResource(R.drawable.ic_pause_download);
            viewHolder.status.setVisibility(View.GONE);
            viewHolder.status.setText("PAUSED");
        } else if (finished) {
            viewHolder.circleProgressView.setVisibility(View.GONE);
            viewHolder.download.setVisibility(View.VISIBLE);
            viewHolder.download.setImageResource(R.drawable.download_completed);
            viewHolder.status.setVisibility(View.GONE);
            viewHolder.status.setText("DOWNLOADED");
        } else if (failed) {
            viewHolder.circleProgressView.setVisibility(View.GONE);
            viewHolder.download.setVisibility(View.VISIBLE);
            viewHolder.download.setImageResource(R.drawable.ic_retry);
            viewHolder.status.setVisibility(View.GONE);
            viewHolder.status.setText("Failed");
        } else {
            // In progress: the ring shows the raw value (e.g. 42) and hides the download icon. A
            // value of 100 or more is drawn as completed even if the finished flag is not yet set.
            int progress = item.getProgress();
            viewHolder.circleProgressView.setVisibility(View.VISIBLE);
            viewHolder.circleProgressView.setValue(progress);
            viewHolder.status.setVisibility(View.GONE);
            viewHolder.status.setText("DOWNLOADING");
            viewHolder.download.setVisibility(View.GONE);
            if (progress >= 100) {
                viewHolder.status.setVisibility(View.GONE);
                viewHolder.status.setText("DOWNLOADED");
                viewHolder.circleProgressView.setVisibility(View.GONE);
                viewHolder.download.setVisibility(View.VISIBLE);
                viewHolder.download.setImageResource(R.drawable.download_completed);
            }
        }
        String contentId = item.getContentId();

        // In selection mode the checkbox is visible and checked only for ids in selectedIds.
        // Outside selection mode it stays hidden unless the id is selected, in which case the next
        // block shows it checked.
        if (selectionMode) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            if (selectedIds.contains(contentId)) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        if (selectedIds.contains(contentId)) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setChecked(true);
            viewHolder.checkBox.setTag(item);
        } else {
            if (!selectionMode) {
                viewHolder.checkBox.setChecked(false);
                viewHolder.checkBox.setVisibility(View.GONE);
            }
        }

        viewHolder.mainParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // Only accepted taps move the stamp: after a tap at 5000 ms, one at 5600 ms is
                // ignored and one at 6100 ms is accepted.
                lastClickTime = SystemClock.elapsedRealtime();
                // With no connection there is no server check; playEpisode opens the player only
                // if the file finished downloading and otherwise shows a toast.
                if (!ConnectivityReceiver.isOnline()) {
                    playEpisode(item);
                    return;
                }

                // Online, playback waits for the subscription check; nothing happens if the user
                // is not logged in.
                checkSubscription(item);

            }
        });

        // Same offline/online path as a row tap, but without the one-second tap guard.
        viewHolder.mPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ConnectivityReceiver.isOnline()) {
                    playEpisode(item);
                    return;
                }
                checkSubscription(item);
            }
        });


        viewHolder.deleteNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than using the captured item, so a
                // delete after the list has changed targets the entry now shown. NO_POSITION
                // (while the row is being removed or the data was just reset) is ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (deleteListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    deleteListener.onDelete(items.get(adapterPosition));
                }
            }
        });

        viewHolder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finished and queued items ignore the tap. Paused, failed and in-progress items
                // go to the listener, and the flags are read live at tap time.
                if (!item.isFinished() && !item.isInQueue()) {
                    if (listener != null) {
                        listener.onDownloadClick(item);
                    }
                }
            }
        });

        viewHolder.circleProgressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the download icon, since the ring takes the icon's place while an
                // item is downloading.
                if (!item.isFinished() && !item.isInQueue()) {
                    if (listener != null) {
                        listener.onDownloadClick(item);
                    }
                }
            }
        });
    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields from the inflated row,
     * which is why they are not private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.main_parent)
        public RelativeLayout mainParent;
        @BindView(R.id.meta_data)
        public MyTextView metaData;
        @BindView(R.id.play_icon)
        public ImageView mPlayIcon;
        @BindView(R.id.episode_number)
        public MyTextView episodeNumber;
        @BindView(R.id.titleText)
        public MyTextView titleText;
        @BindView(R.id.status)
        public MyTextView status;
        @BindView(R.id.download)
        public ImageView download;
        @BindView(R.id.download_prog)
        public CircleProgressView circleProgressView;
        @BindView(R.id.parent)
        public RelativeLayout parent;
        @BindView(R.id.checkbox)
        public AppCompatCheckBox checkBox;
        @BindView(R.id.delete_new)
        public ImageView deleteNew;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    public void setListener(DownloadActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list itself, so removeItem and updateItem then change the caller's list;
     * passing null leaves getItemCount at 0.
     */
    public void setItems(ArrayList<DownloadItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * remove download item
     *
     * @param item
     */
    public void removeItem(DownloadItem item) {
        // Removes only the first element equal to the item and redraws every row, which renumbers
        // the episode labels.
        items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Update item metadatas for the item
     *
     * @param download
     */
    public void updateItem(DownloadItem download) {
        // Matches entries by content id ignoring case, so "ep1" updates "EP1". Every list item
        // must have a non-null content id, or the comparison throws. Only the five state fields
        // are copied; the passed object is not stored, and just the matching row is redrawn.
        for (DownloadItem item : items) {
            String itemId = item.getContentId();
            String id = download.getContentId();
            if (itemId.equalsIgnoreCase(id)) {
                int index = items.indexOf(item);
                item.setProgress(download.getProgress());
                item.setPaused(download.isPaused());
                item.setInQueue(download.isInQueue());
                item.setFailed2(download.isFailed());
                item.setFinished(download.isFinished());
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Runs the playlist request on an IO thread and delivers the result on the main thread, so
     * playEpisode and the listener can touch the UI. The stored session id is passed as the user
     * id. A null response is ignored, and errors are only printed, so the tap then has no visible
     * effect.
     */
    public final void checkSubscription(final DownloadItem item) {

        if (!PreferenceHandler.isLoggedIn(context)) {
            return;
        }
        String userId = PreferenceHandler.getSessionId(context);
        String contentId = item.getContentId();
        String catalogId = item.getCatalogId();
        String planType = item.getPlanCategoryType();

        apiService.getAllPlayListDetails(userId,
                catalogId, contentId, planType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        if (playListResponse != null) {
                            // A subscribed user goes on to playEpisode, which still requires the
                            // download to be finished.
                            if (playListResponse.getPlayListResponse().isSubscribed()) {
                                playEpisode(item);
                            } else {
                                if (listener != null) {
                                    listener.onSubscriptionRequired();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Only finished items open OfflinePlayerActivity, with the local file path and the item itself
     * as extras; putExtra accepting the item means DownloadItem is Parcelable or Serializable.
     */
    public final void playEpisode(DownloadItem item) {
        if (item.isFinished()) {
            Intent intent = new Intent(context, OfflinePlayerActivity.class);
            intent.putExtra("offlineVideoSelectedPath", item.getDownloadFilePath());
            intent.putExtra("selectedDownloadsScheme", item);
            context.startActivity(intent);
            return;
        }
        // For an unfinished item the toast text comes from stored preference text, and the context
        // is cast to Activity here.
        String videoNotDownloaded = PreferenceHandlerForText.getContentNotYetDownloadedText(context);
        Helper.showToast(((Activity) context), videoNotDownloaded, R.drawable.ic_cross);
    }

}
