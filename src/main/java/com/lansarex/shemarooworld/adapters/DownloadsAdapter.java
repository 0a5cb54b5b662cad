/*
 * Shows downloaded videos in a RecyclerView, with one row for each standalone episode and one
 * collapsed row for each show. The caller supplies a map of download lists through
 * setDownloadedEpisodes; every getItemCount flattens that map into items, and getItemViewType and
 * onBindViewHolder then read items by position. Tapping an episode row plays it offline, after a
 * server subscription check when online; tapping a show row opens a fragment with that show's
 * episodes. Download taps, deletes, empty lists and refused subscriptions are reported through
 * DownloadListener and ItemDeleteListener, which have effect only once set, and updateItem pushes
 * download progress into existing rows.
 */
package com.lansarex.shemarooworld.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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
import com.lansarex.shemarooworld.fragments.EpisodesDownloadFragment;
import com.lansarex.shemarooworld.model.PlayListResponse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import app.dao.DownloadItem;
import app.notification.receiver.ConnectivityReceiver;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class DownloadsAdapter extends RecyclerView.Adapter {
    private static final String TAG = DownloadsAdapter.class.getSimpleName();
    /**
     * Time of the last accepted tap on an episode row. All rows share it, so the one-second guard
     * applies across the whole list.
     */
    private long lastClickTime;
    /**
     * Used for inflating, starting activities and showing toasts. Row taps cast it to Activity or
     * AppCompatActivity, so it must be one.
     */
    private Context context;
    /**
     * Flat list of rows, replaced on every rebuildItems. Positions handed to the RecyclerView
     * index into it.
     */
    private ArrayList<DownloadItem> items = new ArrayList<>();
    private int viewTypeShow = 1, viewTypeDefault = 2;
    private DownloadListener downloadListener;
    /**
     * Download lists grouped by key. A show row's click reads the list stored under its catalog
     * id, so show episodes are expected to be keyed by catalog id.
     */
    private Map<String, List<DownloadItem>> downloadedEpisodes;
    /**
     * Content ids of checked rows. getSelectedItems matches them ignoring case, but checkbox
     * binding matches them exactly.
     */
    public List<String> selectedIds;
    /**
     * When true, every episode row shows its checkbox; selected rows show a checked box either
     * way.
     */
    private boolean selectionMode;
    private ItemDeleteListener itemDeleteListener;
    private ApiService apiService;

    public DownloadsAdapter(Context context) {
        this.context = context;
        lastClickTime = 0;
        apiService = new RestClient(context).getApiService();
        selectedIds = new ArrayList<>();
        downloadedEpisodes = new HashMap<>();
    }

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    /**
     * Each of the three calls rebuilds items, so the count always reflects the current map. While
     * the map yields no rows, every call reports onListEmpty, which can happen each time the
     * RecyclerView asks for the count.
     */
    @Override
    public int getItemCount() {
        Log.d(TAG, "!getItemCount: " + rebuildItems());
        if (rebuildItems() == 0) {
            if (downloadListener != null) {
                downloadListener.onListEmpty();
            }
        }
        return rebuildItems();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list from the last rebuild. Show-flagged items get the show layout and all
        // others the episode layout.
        if (items.get(position).isContentShow()) {
            return viewTypeShow;
        }
        return viewTypeDefault;
    }

    /**
     * Walks each key's list in order, adding items until one is flagged as a show; that item is
     * added and the rest of the list is skipped. For a list [episode A, show S, episode B] the
     * rows are A and S; a list whose first item is a show gives that one row. Key order follows
     * the HashMap, so the order of rows between keys is not fixed.
     */
    private int rebuildItems() {
        items = new ArrayList<>();
        if (downloadedEpisodes != null) {
            for (String key : downloadedEpisodes.keySet()) {
                List<DownloadItem> models = downloadedEpisodes.get(key);
                for (DownloadItem model : models) {
                    if (model.isContentShow()) {
                        items.add(model);
                        break;
                    } else {
                        items.add(model);
                    }
                }
            }
        }
        return items.size();
    }

    /**
     * Returns, in the order of selectedIds, every row whose content id equals a selected id
     * ignoring case. An id repeated in selectedIds, or shared by two rows, gives repeated entries;
     * ids with no row are dropped.
     */
    public List<DownloadItem> getSelectedItems() {
        List<DownloadItem> selected = new ArrayList<>();
        for (String id : selectedIds) {
            for (DownloadItem downloadItem : items) {
                if (id.equalsIgnoreCase(downloadItem.getContentId())) {
                    selected.add(downloadItem);
                }
            }
        }
        return selected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is one of the two values returned by getItemViewType.
        if (viewType == viewTypeShow) {
            View v;
            v = LayoutInflater.from(context).inflate(R.layout.show_download_item, parent, false);
            return new ShowViewHolder(v);
        } else {
            View v;
            v = LayoutInflater.from(context).inflate(R.layout.download_item, parent, false);
            return new ViewHolder(v);
        }
    }

    /**
     * Asks the server whether the user may play the item, and plays it if so. With no user logged
     * in it returns without playing or notifying anything. The request runs on the io scheduler
     * and its result is handled on the main thread; a null response is ignored and errors are only
     * printed.
     */
    private void checkSubscription(final DownloadItem item) {
        if (!PreferenceHandler.isLoggedIn(context)) {
            return;
        }

        String sessionId = PreferenceHandler.getSessionId(context);
        String contentId = item.getContentId();
        String contentCatelogId = item.getCatalogId();
        String planCategoryId = item.getPlanCategoryType();
        apiService.getAllPlayListDetails(sessionId, contentCatelogId, contentId, planCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        if (playListResponse != null) {
                            // A subscribed user goes straight to playItem; otherwise the listener,
                            // if set, is told a subscription is needed.
                            boolean isSubscribed = playListResponse.getPlayListResponse().isSubscribed();
                            if (isSubscribed) {
                                playItem(item);
                            } else {
                                if (downloadListener != null) {
                                    downloadListener.onSubscriptionRequired();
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

    private void playItem(DownloadItem item) {
        // Only a finished download opens the offline player, which gets the local file path and
        // the item itself as extras. Any other state shows the not-yet-downloaded text as a toast.
        if (item.isFinished()) {
            Intent i = new Intent(context, OfflinePlayerActivity.class);
            i.putExtra("offlineVideoSelectedPath", item.getDownloadFilePath());
            i.putExtra("selectedDownloadsScheme", item);
            context.startActivity(i);
        } else {
            String text_content_not_yet_downloaded = PreferenceHandlerForText.getContentNotYetDownloadedText(context);
            Helper.showToast((Activity) context, text_content_not_yet_downloaded, R.drawable.ic_cross);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder h, final int position) {

        // Episode row: title, thumbnail, download state, checkbox and four click handlers.
        if (h instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) h;

            final DownloadItem item = items.get(position);

            String title = item.getTitle();
            if (!TextUtils.isEmpty(title)) {
                holder.titleText.setText(title);
            } else {
                holder.titleText.setText("");
            }
            holder.status.setText("DOWNLOADED");
            holder.status.setVisibility(View.GONE);

            String imageUrl = item.getThumbnailUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get().load(imageUrl).into(holder.image);
            } else {
                Picasso.get().load(R.drawable.place_holder_16x9).into(holder.image);
            }
            boolean isInQueue = item.isInQueue();
            boolean isPaused = item.isPaused();
            boolean isFinished = item.isFinished();
            boolean isFailed = item.isFailed();
            holder.parent.setVisibility(View.VISIBLE);
            // States are tested in this order and the first true one wins, so an item that is both
            // paused and failed shows the pause icon. Status text is set for every state but stays
            // hidden except for Failed.
            if (isInQueue) {
                holder.circleProgressView.setVisibility(View.GONE);
                holder.download.setVisibility(View.VISIBLE);
                holder.download.setImageResource(R.drawable.ic_qued);
                holder.status.setVisibility(View.GONE);
                holder.status.setText("QUEUED");
            } else if (isPaused) {
                holder.circleProgressView.setVisibility(View.GONE);
                holder.download.setVisibility(View.VISIBLE);
                holder.download.setImageResource(R.drawable.ic_pause_download);
                holder.status.setVisibility(View.GONE);
                holder.status.setText("PAUSED");
            } else if (isFinished) {
                holder.circleProgressView.setVisibility(View.GONE);
                holder.download.setVisibility(View.VISIBLE);
                holder.download.setImageResource(R.drawable.download_completed);
                holder.status.setVisibility(View.GONE);
                holder.status.setText("DOWNLOADED");
            } else if (isFailed) {
                holder.circleProgressView.setVisibility(View.GONE);
                holder.download.setVisibility(View.VISIBLE);
                holder.download.setImageResource(R.drawable.ic_retry);
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("Failed");
            } else {
                // currently downloading state
                int currentProgress = item.getProgress();
                holder.download.setVisibility(View.GONE);
                holder.circleProgressView.setVisibility(View.VISIBLE);
                holder.circleProgressView.setValue(currentProgress);
                holder.status.setVisibility(View.GONE);
                holder.status.setText("DOWNLOADING");
                // A progress of 100 or more shows as complete before the item is flagged finished.
                // For example, progress 100 with all four flags false shows the completed icon
                // instead of the circle.
                if (currentProgress >= 100) {
                    //downloading is finished. Show DOWNLOADED
                    holder.status.setVisibility(View.GONE);
                    holder.status.setText("DOWNLOADED");
                    holder.circleProgressView.setVisibility(View.GONE);
                    holder.download.setVisibility(View.VISIBLE);
                    holder.download.setImageResource(R.drawable.download_complete);
                }
            }

            final String contentId = item.getContentId();
            // In selection mode every row shows its checkbox, checked when its id is selected.
            if (selectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                if (selectedIds.contains(contentId)) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }

            // Runs after the block above, so a selected row shows a checked box even outside
            // selection mode. Only selected rows get the item as the checkbox tag.
            if (selectedIds.contains(contentId)) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setChecked(true);
                holder.checkBox.setTag(item);
            } else if (!selectionMode) {
                holder.checkBox.setChecked(false);
                holder.checkBox.setVisibility(View.GONE);
            }

            String metaData = item.getCaption();
            holder.metaData.setText(metaData);

            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // play right away, or verify the subscription with the server first
                    if (!ConnectivityReceiver.isOnline()) {
                        playItem(item);
                    }else{
                        checkSubscription(item);
                    }
                }
            });
            holder.deleteNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "!onClick: delete view ");
                    // Reads the holder's position at tap time rather than the bound position,
                    // which can be stale after removals. NO_POSITION means the row is leaving the
                    // list.
                    if (itemDeleteListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemDeleteListener.onDelete(items.get(holder.getAdapterPosition()));
                    }
                    // Runs whether or not a delete was reported.
                    notifyDataSetChanged();
                }
            });

            holder.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finished and queued items ignore the tap. Paused, failed and downloading
                    // items are passed to the listener.
                    if (!item.isFinished() && !item.isInQueue()) {
                        if (downloadListener != null) {
                            downloadListener.onDownloadClick(item);
                        }
                    }
                }
            });

            holder.circleProgressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "!onClick: circleProgressView");
                    if (!item.isFinished() && !item.isInQueue()) {
                        if (downloadListener != null) {
                            downloadListener.onDownloadClick(item);
                        }
                    }
                }
            });
        } else if (h instanceof ShowViewHolder) {
            // Show row: a single entry standing for a show's downloaded episodes.
            ShowViewHolder holder = (ShowViewHolder) h;

            final DownloadItem item = items.get(position);

            String title = item.getShowName();
            if (!TextUtils.isEmpty(title)) {
                holder.titleText.setText(title);
            } else {
                holder.titleText.setText("");
            }

            String imageUrl = item.getThumbnailUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestCreator imageRequest = Picasso.get().load(imageUrl);
                imageRequest.placeholder(R.drawable.place_holder_16x9);
                imageRequest.into(holder.image);
            } else {
                RequestCreator imageRequest = Picasso.get().load(R.drawable.place_holder_16x9);
                imageRequest.placeholder(R.drawable.place_holder_16x9);
                imageRequest.into(holder.image);
            }
            holder.parent.setVisibility(View.VISIBLE);

            String metaData = item.getCaption();
            holder.metaData.setText(metaData);
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<DownloadItem> seleted = getSelectedItems();
                    // Opening a show is blocked while any episode is selected.
                    if (seleted.size() > 0) {
                        Helper.showToast((Activity) context, context.getString(R.string.deselect_videos),
                                R.drawable.ic_cross);
                    } else {

                        AppCompatActivity appCompatActivity = (AppCompatActivity) context;

                        EpisodesDownloadFragment episodesFragment = new EpisodesDownloadFragment();
                        Bundle bundle = new Bundle();
                        // Uses the position captured when the row was bound.
                        DownloadItem selectedItem = items.get(position);
                        String catalogId = selectedItem.getCatalogId();
                        String title = selectedItem.getShowName();
                        // The list under the show's catalog id is passed as is. It must be an
                        // ArrayList for the cast below, and a missing key passes null.
                        List<DownloadItem> models = downloadedEpisodes.get(catalogId);
                        bundle.putParcelableArrayList("downloadedEpisodes", (ArrayList<? extends Parcelable>) models);
                        bundle.putString("title", title);
                        episodesFragment.setArguments(bundle);
                        Helper.addFragment((AppCompatActivity) context, episodesFragment, EpisodesDownloadFragment.TAG_NAME);
                        Helper.setLightStatusBar(appCompatActivity);
                    }
                }
            });

            // A long press on a show row only repeats the deselect message and consumes the event.
            holder.parent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Helper.showToast((Activity) context, context.getString(R.string.deselect_videos),
                            R.drawable.ic_cross);
                    return true;
                }
            });

        }
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Removes the row from the current flat list and redraws all rows.
     */
    public void removeItem(DownloadItem item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; the new map is flattened at the next getItemCount.
     */
    public void setDownloadedEpisodes(Map<String, List<DownloadItem>> downloadedEpisodes) {
        this.downloadedEpisodes = downloadedEpisodes;
    }



    /**
     * Copies the download state into every row with the same content id, ignoring case, and
     * redraws just that position. Rows are the same objects as in the map lists, so the map sees
     * the new state too. Items that have no row are ignored.
     */
    public void updateItem(DownloadItem item) {

        for (DownloadItem model : items) {
            if (model.getContentId().equalsIgnoreCase(item.getContentId())) {
                int index = items.indexOf(model);

                model.setProgress(item.getProgress());
                model.setPaused(item.isPaused());
                model.setInQueue(item.isInQueue());
                model.setFailed2(item.isFailed());
                model.setFinished(item.isFinished());
                notifyItemChanged(index);
            }
        }

    }

    /**
     * Callbacks for a download tap, a refused subscription and an empty list.
     */
    public interface DownloadListener {
        void onDownloadClick(DownloadItem item);

        void onSubscriptionRequired();

        void onListEmpty();
    }

    /**
     * Receives the row whose delete icon was tapped; the listener does the removal itself.
     */
    public interface ItemDeleteListener {
        void onDelete(DownloadItem item);
    }

    /**
     * Holder for the episode layout. Its package-private fields are assigned by ButterKnife.bind
     * through the generated ViewHolder binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.titleText)
        MyTextView titleText;
        @BindView(R.id.status)
        MyTextView status;
        @BindView(R.id.download)
        ImageView download;
        @BindView(R.id.download_prog)
        CircleProgressView circleProgressView;
        @BindView(R.id.parent)
        RelativeLayout parent;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkBox;
        @BindView(R.id.delete_new)
        ImageView deleteNew;
        @BindView(R.id.meta_data)
        MyTextView metaData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the show layout. Its checkbox, image container and status views are bound, but
     * onBindViewHolder does not use them.
     */
    public static class ShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        @BindView(R.id.image_container)
        RelativeLayout imageContainer;

        @BindView(R.id.titleText)
        MyTextView titleText;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.status)
        MyTextView status;

        @BindView(R.id.meta_data)
        MyTextView metaData;

        public ShowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
