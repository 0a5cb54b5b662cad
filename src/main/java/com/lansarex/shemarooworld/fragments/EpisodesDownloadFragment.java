/*
 * Shows the episode downloads handed over in the "downloadedEpisodes" argument list and lets the
 * user pause, resume, cancel or delete each one. A row tap opens a dialog. Resuming goes through
 * saveToDownloads and startDownload, which enqueue the item with EpisodeDownloadSupervisor, start
 * DownloadService and register this fragment as a listener. Supervisor callbacks arrive in
 * onDownloadStateChanged, which turns each state into a DownloadItem row for the view model and
 * drives the system notification. EventBus events refresh adapter rows and remove cancelled
 * entries. The callbacks depend on currentDownload being set by a dialog click, and on the view
 * model assigned in onViewCreated.
 */
package com.lansarex.shemarooworld.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.CustomNotification;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.SpacesItemDecoration;
import com.lansarex.shemarooworld.adapters.DownloadsAdapter;
import com.lansarex.shemarooworld.adapters.EpisodesDownloadAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.NotificationItem;
import com.userexperior.UserExperior;

import app.analytics.AnalyticsTracker;
import app.dao.DownloadItem;
import app.event.FavouriteEvent;
import app.event.TitleEvent;
import app.viewmodel.WatchListViewModel;
import app.download.store.DownloadState;
import app.download.store.EpisodeDownloadSupervisor;
import app.download.store.PendingDownload;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DownloadService.DownloadListener so that both the supervisor's addListener and its
 * registerListener can deliver state changes to onDownloadStateChanged. Views come from
 * ButterKnife, and popup texts come from PreferenceHandlerForText.
 */
public class EpisodesDownloadFragment extends Fragment implements DownloadService.DownloadListener {

    public static final String TAG_NAME = EpisodesDownloadFragment.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of this fragment and reachable through
     * getSnackbar. This code only ever dismisses it: on back navigation, and before a file is
     * deleted in the clear-all dialog.
     */
    public static Snackbar snackbar;
    /**
     * Static and reassigned in onViewCreated, so getDownloadViewModel returns the view model of
     * the most recently created instance. It and episodeViewModel both come from
     * ViewModelProviders.of(this) with the same class, so within one fragment instance they are
     * the same object.
     */
    public static WatchListViewModel downloadViewModel;
    public EpisodesDownloadAdapter adapter;
    /**
     * Item whose pause dialog was opened last. onMessageEvent compares incoming events against its
     * content id to decide whether to refresh that dialog.
     */
    public DownloadItem pausedEpisode;
    public SubscribeBottomSheetDialog subscribeDialog;
    public Unbinder unbinder;
    public AnalyticsTracker downloadHelper;
    /**
     * These three fields hold the views of the pause dialog shown most recently. They are replaced
     * each time showPauseDialogFor runs, so event handlers always update the latest dialog.
     */
    public GradientTextView pauseTextView;
    public ProgressBar progressBar;
    public MyTextView titleView;
    public WatchListViewModel episodeViewModel;
    /**
     * Set only when the pause or resume button in the pause dialog is clicked. Until then
     * onDownloadStateChanged ignores every callback. Its show name, catalog ids and custom headers
     * are copied into each row the callbacks build.
     */
    public DownloadItem currentDownload;
    public AlertDialog currentDialog;
    /**
     * Last percentage seen from a progress callback or a FavouriteEvent. Here it is only written
     * to log output.
     */
    public int progress = 0;
    public int maxProgress;
    /**
     * Highest percentage reached per content id. PAUSED rows report this peak, and FINISHED
     * removes the entry.
     */
    private final Map<String, Integer> maxProgressById = new HashMap<>();
    public CustomNotification notification = null;
    /**
     * Filled by loadPopupTexts from PreferenceHandlerForText. They stay null if the fragment had
     * no activity at that point.
     */
    public String pauseText, resumeText, cancelPopupText, cancelNegativeText, resumePopupText, deletePopupTitle, deleteNegativeText, deletePositiveText;
    /**
     * ButterKnife-bound views are valid from the bind in onCreateView until unbind in
     * onDestroyView.
     */
    @BindView(R.id.parent)
    public RelativeLayout parent;
    @BindView(R.id.no_watchlist_container)
    public RelativeLayout noWatchlistContainer;
    @BindView(R.id.no_int_container)
    public LinearLayout noIntContainer;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.noDownloadsText)
    public MyTextView noDownloadsText;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.no_internet_image)
    public AppCompatImageView noInternetImage;
    @BindView(R.id.download_list)
    public RecyclerView downloadList;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.categoryBackImg)
    public ImageView categoryBackImg;
    @BindView(R.id.category_gradBack)
    public TextView categoryGradBack;
    @BindView(R.id.back)
    public ImageView back;

    public EpisodesDownloadFragment() {
    }

    /**
     * Prepares storage, hands the download to the supervisor, starts the download service with the
     * same data and subscribes to state changes for its content id. The permission request returns
     * immediately, and the steps after it run without waiting for the user's answer.
     */
    public final void startDownload(PendingDownload pendingDownload) {


        // The folder is created under the app-specific external files directory if it is missing.
        // mkdirs also creates any missing parents.
        File downloads = new File(getActivity().getExternalFilesDir(null), "ShemarooMe");
        if (!downloads.exists())
            downloads.mkdirs();

        // Runtime permission checks only apply from API 23. Older devices grant storage access at
        // install time.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(perms, 101);
            }
        }

        Log.d("\n\nInside Download", "Downloading");

        File myDownloadsDirectory = getActivity().getExternalFilesDir(null);
        // The application context is passed so the supervisor does not keep a reference to this
        // activity.
        EpisodeDownloadSupervisor.instance.enqueue(
                MyApplication.getInstance().getApplicationContext(),
                pendingDownload,
                pendingDownload.getContentAdaptiveUrl(), pendingDownload.getDeviceFilepath());

        // The service receives the same content id, adaptive URL, file path, JSON payload and
        // custom headers that were just given to the supervisor, under these extra keys.
        Intent intent = new Intent(getActivity(), DownloadService.class);
        intent.putExtra("contentId", pendingDownload.getContentId());
        intent.putExtra("adaptiveUrl", pendingDownload.getContentAdaptiveUrl());
        intent.putExtra("deviceFilepath", pendingDownload.getDeviceFilepath());
        intent.putExtra("payload", pendingDownload.getPayload());
        intent.putExtra("customHeader", pendingDownload.getCustomHeaders());

        getActivity().startService(intent);

        // Registering by content id routes this item's later state changes to
        // onDownloadStateChanged.
        EpisodeDownloadSupervisor.instance.addListener(pendingDownload.getContentId(), this);


    }

    /**
     * Copies the display fields of a download into the notification model. The catalog id comes
     * from the continue-watching getter, and the device file path comes from the download path.
     * saveToDownloads serialises the result with Gson as the payload, which the STARTED and
     * FINISHED callbacks deserialise again.
     */
    public NotificationItem toNotificationItem(DownloadItem downloadItem) {
        NotificationItem item = new NotificationItem();
        item.setCatalogId(downloadItem.getCatalogIdForContinueWatching());
        item.setContentId(downloadItem.getContentId());
        item.setLayoutScheme("");
        item.setThumbNail(downloadItem.getThumbnailUrlForNotification());
        item.setTheme(downloadItem.getTheme());
        item.setTitle(downloadItem.getTitle());
        item.setCaption(downloadItem.getCaption());
        item.setShowId(downloadItem.getShowId());
        item.setFriendlyId(downloadItem.getFriendlyId());
        item.setDeviceFilePath(downloadItem.getDownloadFilePath());
        item.setContentPrice(downloadItem.getContentPrice());
        item.setCategory(downloadItem.getCategory());
        return item;
    }

    /**
     * Builds a PendingDownload from the item and starts it. It then writes a fresh DownloadItem
     * record with addToWatchList. The item's title doubles as the group id. It needs
     * currentDownload to be non-null, because the record's show name is read from it. The resume
     * click sets that field before calling here.
     */
    public final void saveToDownloads(DownloadItem downloadItem) {

        PendingDownload pendingDownload = new PendingDownload();

        pendingDownload.setContentId(downloadItem.getContentId());
        pendingDownload.setGroupId(downloadItem.getTitle());
        pendingDownload.setContentAdaptiveUrl(downloadItem.getSelectedQualityUrl());
        pendingDownload.setDeviceFilepath(downloadItem.getDownloadFilePath());
        NotificationItem notificationItem = toNotificationItem(downloadItem);
        // The payload travels with the download as JSON so the STARTED and FINISHED callbacks can
        // rebuild the NotificationItem without this item.
        String payload = new Gson().toJson(notificationItem);
        pendingDownload.setPayload(payload);


        pendingDownload.setDeviceFilepath(downloadItem.getDownloadFilePath());
        pendingDownload.setCustomHeaders(downloadItem.getCustomHeaderString());

        startDownload(pendingDownload);
        DownloadItem download = new DownloadItem();
        download.setContentId(pendingDownload.getContentId());
        // The stored title is read back from the group id, which was set from the item's title
        // above.
        download.setTitle(pendingDownload.getGroupId());
        download.setSelectedQualityUrl(downloadItem.getSelectedQualityUrl());
        // The record is tied to the user id kept in PreferenceHandler.
        download.setUserId(PreferenceHandler.getUserId(getActivity()));
        download.setThumbnailUrl(downloadItem.getThumbnailUrl());
        download.setThumbnailUrlForAgeRating(downloadItem.getThumbnailUrlForAgeRating());
        if (!TextUtils.isEmpty(downloadItem.getDownloadFilePath())) {
            download.setDownloadFilePath(downloadItem.getDownloadFilePath());
        } else {
            downloadItem.setDownloadFilePath(downloadItem.getDownloadFilePath());
        }

        download.setCatalogId(downloadItem.getCatalogId());
        download.setCategory(downloadItem.getCategory());
        download.setTheme(downloadItem.getTheme());
        download.setCaption(downloadItem.getCaption());
        download.setThumbnailUrlForNotification(downloadItem.getThumbnailUrlForNotification());
        // The record is flagged as show content, matching the rows the state callbacks build.
        download.setContentShow(true);
        download.setShowId(downloadItem.getShowId());
        download.setFriendlyId(downloadItem.getFriendlyId());
        download.setShowName(currentDownload.getShowName());

        download.setPlanCategoryType(downloadItem.getCategory());
        download.setSrtFilePath(downloadItem.getSrtFilePath());
        download.setContentPrice(downloadItem.getContentPrice());
        download.setCustomHeaderString(downloadItem.getCustomHeaderString());
        download.setValidTillDate(downloadItem.getValidTillDate());
        downloadViewModel.addToWatchList(download);
    }

    /**
     * Must run before any dialog opens, because every dialog reads these fields. onCreateView
     * calls it before the view is returned.
     */
    public void loadPopupTexts() {

        if (getActivity() != null) {
            cancelPopupText = PreferenceHandlerForText.getcancelDownloadPopup(getActivity());
            cancelNegativeText = PreferenceHandlerForText.getcancelDownloadPopupNegativeButton(getActivity());

            resumePopupText = PreferenceHandlerForText.getresumeDownloadPopup(getActivity());

            deletePopupTitle = PreferenceHandlerForText.getDeleteSelectedItemsPopupTitle(getActivity());
            deletePositiveText = PreferenceHandlerForText.getDeleteSelectedItemsPopupPositiveButton(getActivity());
            deleteNegativeText = PreferenceHandlerForText.getDeleteSelectedItemsPopupNegativeButton(getActivity());

            pauseText = PreferenceHandlerForText.getPauseDownload(getActivity());
            resumeText = PreferenceHandlerForText.getResumeDownload(getActivity());

        }

    }


    /**
     * initialize the header with the title passed in the arguments
     */
    public final void setHeaderTitle() {
        // The close icon is never used on this screen. The back arrow handles navigation.
        close.setVisibility(View.GONE);
        // When the arguments are missing, getArguments() returns null and the call throws. The
        // catch then falls back to the same default header as an empty title does.
        try {
            String title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title) && title != null) {
                header.setText(title);
            } else {
                header.setText(R.string.download);
            }
        } catch (Exception e) {
            e.printStackTrace();
            header.setText(R.string.download);
        }
    }


    /**
     * set up the download list
     */
    public final void setupDownloadList() {
        // Rows come only from the "downloadedEpisodes" argument list. Clicks go to the dialog
        // methods through the two listeners set below.
        adapter = new EpisodesDownloadAdapter(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        downloadList.setLayoutManager(layoutManager);
        // With a zero change duration, the frequent row updates from download events redraw in
        // place instead of cross-fading.
        downloadList.getItemAnimator().setChangeDuration(0);
        downloadList.setAdapter(adapter);
        int spacing = 8;
        // Item spacing, passed as four separate values to SpacesItemDecoration.
        downloadList.addItemDecoration(new SpacesItemDecoration(spacing, 8, 5, 5));

        final ArrayList<DownloadItem> items = getArguments().getParcelableArrayList("downloadedEpisodes");

        adapter.setItems(items);
        adapter.setListener(new EpisodesDownloadAdapter.DownloadActionListener() {
            @Override
            public void onDownloadClick(DownloadItem item) {
                // A queued item can only be cancelled. Any other item gets the pause or resume
                // dialog.
                if (item.isInQueue()) {
                    showCancelDialogFor(item);
                } else {
                    showPauseDialogFor(item);
                }
            }

            @Override
            public void onSubscriptionRequired() {
                showSubscribeDialog();
            }
        });

        adapter.setDeleteListener(new DownloadsAdapter.ItemDeleteListener() {
            @Override
            public void onDelete(DownloadItem item) {

                // Deleting touches files, so storage permission is checked first. When it is
                // missing, only the request is made, and the user has to tap delete again after
                // granting it.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(getActivity(), perms, 101);
                        // ask the user for storage permission
                    } else {
                        // you have permission go ahead
                        showClearAllDialog(item);
                    }
                } else {
                    // you are on previous devices, so you have permission.
                    showClearAllDialog(item);
                }

            }
        });
        // An empty list shows the empty state and leaves the screen at once. A null list falls
        // through to the else branch and keeps the list visible.
        if (items != null && items.size() <= 0) {
            downloadList.setVisibility(View.GONE);
            noWatchlistContainer.setVisibility(View.VISIBLE);
            if (getActivity() != null)
                getActivity().onBackPressed();

        } else {
            downloadList.setVisibility(View.VISIBLE);
            noWatchlistContainer.setVisibility(View.GONE);
        }


    }

    /**
     * show a pause download dialog
     */

    public final void showPauseDialogFor(final DownloadItem downloadItem) {
        // Recorded so onMessageEvent can tell whether an event concerns the item in this open
        // dialog.
        pausedEpisode = downloadItem;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // setting the custom layout to the dialog
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pause_video_download, null);
        LinearLayout pauseCancelLayout = (LinearLayout) view.findViewById(R.id.pause);
        GradientTextView deleteTextView = (GradientTextView) view.findViewById(R.id.delete);
        // Kept in fields, not locals, so that events and the click handler below can relabel the
        // dialog while it is open.
        pauseTextView = view.findViewById(R.id.pauseTextView);
        titleView = view.findViewById(R.id.title);
        ImageView downloadImageView = (ImageView) view.findViewById(R.id.download);
        MyTextView okTextView = (MyTextView) view.findViewById(R.id.ok);
        okTextView.setText(deleteNegativeText);
        deleteTextView.setText(PreferenceHandlerForText.getDeleteDownloadText(getActivity()));
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The dialog is created before its view is attached, so currentDialog is already set when
        // the click handlers below run and dismiss it.
        currentDialog = alertDialog.create();

        if (downloadItem != null) {
            // A paused item offers resume, for example resumeText followed by " (40%)". A running
            // item offers pause with its current percentage.
            if (downloadItem.isPaused()) {
                titleView.setText(resumePopupText);
                pauseTextView.setText(resumeText + " (" + downloadItem.getProgress() + "%)");
            } else {
                titleView.setText(cancelPopupText);
                pauseTextView.setText(pauseText + " (" + downloadItem.getProgress() + "%)");
            }
        }

        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });

        pauseCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The font is loaded from assets on every click and applied to the button label.
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Muli-Bold.ttf");
                pauseTextView.setTypeface(tf);
                // Set before saveToDownloads, which reads the show name from it, and before
                // callbacks arrive, because onDownloadStateChanged ignores them while this is
                // null.
                currentDownload = downloadItem;
                if (downloadItem != null && downloadItem.isPaused()) {
                    Log.d(TAG_NAME, "!onClick: Resuming ");
                    // Resuming restarts the whole enqueue path through saveToDownloads. The
                    // progress bar stays visible until onMessageEvent hides it for this content
                    // id.
                    downloadItem.setPaused(false);

                    titleView.setText(cancelPopupText);
                    pauseTextView.setText(pauseText + " (" + downloadItem.getProgress() + "%)");
                    pauseTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_download, 0, 0, 0);
                    saveToDownloads(downloadItem);
                    progressBar.setVisibility(View.VISIBLE);
                    // This registers the fragment with the supervisor a second time for the same
                    // content id, in addition to the addListener call inside startDownload.
                    EpisodeDownloadSupervisor.instance.registerListener(downloadItem.getContentId(), EpisodesDownloadFragment.this::onDownloadStateChanged);
                } else {
                    // Pausing asks the supervisor to remove the content id and updates only the
                    // local adapter row. A PAUSED callback, if one comes, writes the stored state.
                    downloadItem.setPaused(true);
                    Log.d(TAG_NAME, "!onClick: Pausing ");
                    titleView.setText(resumePopupText);
                    pauseTextView.setText(resumeText + " (" + downloadItem.getProgress() + "%)");

                    EpisodeDownloadSupervisor.instance.postRemoval(downloadItem.getContentId());
                    pauseTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download, 0, 0, 0);
                    adapter.updateItem(downloadItem);
                }
                // The dialog closes in both branches, so the label changes above are visible only
                // briefly.
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        });

        // The pause dialog closes before the delete confirmation opens, so only one dialog is on
        // screen at a time.
        deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                showDeleteDialogFor(downloadItem);
            }
        });
        currentDialog.setView(view);
        currentDialog.show();

    }

    /**
     * show a delete confirmation dialog for an episode download
     */
    public final void showDeleteDialogFor(final DownloadItem downloadItem) {
        // Returns without a dialog when the fragment is detached, since the builder needs an
        // activity.
        if (getActivity() == null)
            return;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // setting the custom layout to the dialog
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.deleted_item_popup, null);
        GradientTextView cancelTextView = (GradientTextView) view.findViewById(R.id.cancel);
        GradientTextView deleteTextView = (GradientTextView) view.findViewById(R.id.delete);
        MyTextView titleTextView = (MyTextView) view.findViewById(R.id.title);
        titleTextView.setText(deletePopupTitle);

        cancelTextView.setText(deleteNegativeText);
        deleteTextView.setText(deletePositiveText);

        AlertDialog alertDialog2 = alertDialog.create();
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();

            }
        });

        deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                // The list is read again at click time. Removing entries from it keeps later
                // emptiness checks consistent.
                final ArrayList<DownloadItem> items = getArguments().getParcelableArrayList("downloadedEpisodes");
                // The cancellation is reported to analytics with the item's progress before
                // anything is removed.
                downloadHelper.trackDownloadCancelDetails(getActivity(), downloadItem.getTitle(), downloadItem.getContentId(), downloadItem.getTheme(), downloadItem.getContentPrice(), downloadItem.getCategory(), downloadItem.getProgress());

                Log.d(TAG_NAME, "!onClick: " + progress);

                // removeByTitle is given the content id. It drops the stored record even when no
                // file exists.
                downloadViewModel.removeByTitle(downloadItem.getContentId());

                // The adapter row and list entry are removed only when a file exists at the item's
                // path. With an empty or missing path, only the stored record and the supervisor's
                // download are dropped.
                if (!TextUtils.isEmpty(downloadItem.getDownloadFilePath())) {
                    File file = new File(downloadItem.getDownloadFilePath());
                    if (file.exists()) {
                        file.delete();

                        adapter.removeItem(downloadItem);
                        items.remove(downloadItem);
                    }
                }
                // Once the last episode is gone, the empty state is shown and the screen closes.
                if (items != null && items.size() <= 0) {
                    downloadList.setVisibility(View.GONE);
                    noWatchlistContainer.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        getActivity().onBackPressed();

                } else {
                    downloadList.setVisibility(View.VISIBLE);
                    noWatchlistContainer.setVisibility(View.GONE);
                }
                // The supervisor cancels after the UI update. A CANCELED callback may then repeat
                // the cleanup through onDownloadStateChanged.
                EpisodeDownloadSupervisor.instance.cancel(downloadItem.getContentId());
            }
        });
        alertDialog2.setView(view);
        alertDialog2.show();

    }

    /**
     * show a delete confirmation dialog for a selected download
     */
    public final void showClearAllDialog(final DownloadItem downloadItem) {
        // Opened from the adapter's delete listener. Cancelling also clears the adapter's
        // selection, so no rows stay marked.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // setting the custom layout to the dialog
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.deleted_item_popup, null);
        GradientTextView cancelTextView = (GradientTextView) view.findViewById(R.id.cancel);
        GradientTextView deleteTextView = (GradientTextView) view.findViewById(R.id.delete);
        MyTextView titleTextView = (MyTextView) view.findViewById(R.id.title);
        titleTextView.setText(deletePopupTitle);

        cancelTextView.setText(deleteNegativeText);
        deleteTextView.setText(deletePositiveText);
        final AlertDialog alertDialog2 = alertDialog.create();
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                adapter.selectedIds.clear();
                adapter.notifyDataSetChanged();

            }
        });

        deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();

                // Deleting leaves selection mode before the list is rebuilt below.
                adapter.selectionMode = false;
                final ArrayList<DownloadItem> items = getArguments().getParcelableArrayList("downloadedEpisodes");
                String temp = "";
                Constants.ForWorkAround = temp;
                // Despite its name, title holds the content id, because removeByTitle and cancel
                // are keyed by it.
                String title = downloadItem.getContentId();
                String filePath = downloadItem.getDownloadFilePath();
                Log.d(TAG_NAME, "!onClick: " + progress);
                downloadHelper.trackDownloadCancelDetails(getActivity(), downloadItem.getTitle(), downloadItem.getContentId(), downloadItem.getTheme(), downloadItem.getContentPrice(), downloadItem.getCategory(), downloadItem.getProgress());
                // With no file path, only the record is removed. The supervisor is not cancelled
                // and the list entry stays. With a path, the record is removed when the file is
                // deleted or already absent, the supervisor cancels, and the list entry is dropped
                // even if deletion failed.
                if (TextUtils.isEmpty(filePath)) {
                    episodeViewModel.removeByTitle(title);
                } else {
                    File file = new File(filePath);
                    if (file.exists()) {
                        // Any shared snackbar is dismissed before the file is deleted.
                        if (getSnackbar() != null) {
                            getSnackbar().dismiss();
                        }
                        if (file.delete()) {
                            episodeViewModel.removeByTitle(title);
                        }
                    } else {
                        episodeViewModel.removeByTitle(title);
                    }
                    EpisodeDownloadSupervisor.instance.cancel(title);
                    items.remove(downloadItem);
                }
                if (items.size() <= 0) {
                    downloadList.setVisibility(View.GONE);
                    noWatchlistContainer.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        getActivity().onBackPressed();

                } else {
                    downloadList.setVisibility(View.VISIBLE);
                    noWatchlistContainer.setVisibility(View.GONE);
                }
                // The adapter is reset from the edited list rather than removing one row, so every
                // position is redrawn.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
        alertDialog2.setView(view);
        alertDialog2.show();

    }

    /**
     * Does nothing while a subscribe sheet from this fragment is already showing, which prevents
     * stacked sheets.
     */
    public final void showSubscribeDialog() {
        if (subscribeDialog != null && subscribeDialog.getDialog() != null && subscribeDialog.getDialog().isShowing()) {
            return;
        }

        // Helper switches the activity to portrait and back to sensor orientation before the sheet
        // appears.
        Helper.setToPortAndResetToSensorOrientation(getActivity());

        subscribeDialog = new SubscribeBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG", true);
        subscribeDialog.setArguments(bundle);
        // The sheet cannot be dismissed by back or by tapping outside. The user has to pick one of
        // its buttons.
        subscribeDialog.setCancelable(false);
        subscribeDialog.show(getActivity().getSupportFragmentManager(), BottomSheetDialogFragment.class.getSimpleName());
        subscribeDialog.setListener(new SubscribeBottomSheetDialog.SubscribeDialogListener() {
            @Override
            public void onLoginClicked() {

            }

            @Override
            public void onSubscribeClicked() {
                // Both branches open the subscription web view with identical arguments except the
                // isLoggedIn flag.
                if (PreferenceHandler.isLoggedIn(getActivity())) {
                    Fragment fragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fromwhere", MovieDetailsFragment.TAG);
                    bundle.putBoolean("isLoggedIn", true);
                    fragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), fragment, SubscriptionWebViewFragment.TAG);
                } else {
                    Fragment fragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fromwhere", MovieDetailsFragment.TAG);
                    bundle.putBoolean("isLoggedIn", false);
                    fragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), fragment, SubscriptionWebViewFragment.TAG);
                }

                if (subscribeDialog != null) {
                    subscribeDialog.dismiss();
                }
            }

            @Override
            public void onCloseClicked() {
                if (subscribeDialog != null) {
                    subscribeDialog.dismiss();
                }
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onRegisterClicked() {

            }
        });

        // When the current fragment is InternetUpdateFragment, the sheet that was just shown is
        // dismissed straight away.
        if (Helper.getCurrentFragment(getActivity()) instanceof InternetUpdateFragment) {
            subscribeDialog.dismiss();
        }
    }

    /**
     * Used for queued items. The confirming button uses the delete-negative text, and the keep
     * button uses the cancel-negative text.
     */
    public final void showCancelDialogFor(final DownloadItem downloadItem) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // setting the custom layout to the dialog
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.cancel_dialog, null);
        GradientTextView cancelTextView = (GradientTextView) view.findViewById(R.id.cancel);
        GradientTextView doNotCancelTextView = (GradientTextView) view.findViewById(R.id.do_not_cancel);
        MyTextView cancelDialogTitle = (MyTextView) view.findViewById(R.id.title);

        cancelDialogTitle.setText(cancelPopupText);
        cancelTextView.setText(deleteNegativeText);
        doNotCancelTextView.setText(cancelNegativeText);

        final AlertDialog alertDialog2 = alertDialog.create();
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleanup works the same way as the delete confirmation. The list and adapter
                // change only when a file exists at the item's path.
                final ArrayList<DownloadItem> items = getArguments().getParcelableArrayList("downloadedEpisodes");

                downloadViewModel.removeByTitle(downloadItem.getContentId());

                if (!TextUtils.isEmpty(downloadItem.getDownloadFilePath())) {
                    File file = new File(downloadItem.getDownloadFilePath());
                    if (file.exists()) {
                        file.delete();

                        adapter.removeItem(downloadItem);
                        items.remove(downloadItem);
                    }
                }
                if (items != null && items.size() <= 0) {
                    downloadList.setVisibility(View.GONE);
                    noWatchlistContainer.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        getActivity().onBackPressed();

                } else {
                    downloadList.setVisibility(View.VISIBLE);
                    noWatchlistContainer.setVisibility(View.GONE);
                }
                // The supervisor cancels before the dialog closes.
                EpisodeDownloadSupervisor.instance.cancel(downloadItem.getContentId());

                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                }
            }
        });

        doNotCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                }
            }
        });
        alertDialog2.setView(view);
        alertDialog2.show();

    }

    /**
     * Static accessor, so other screens can reach the shared snackbar.
     */
    public static Snackbar getSnackbar() {
        return snackbar;
    }

    /**
     * Returns null until some instance has run onViewCreated.
     */
    public static WatchListViewModel getDownloadViewModel() {
        return downloadViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity's inflater instead of the one passed in.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_episode_download, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This provider call, made with this fragment as owner, returns the view model that
        // onViewCreated later stores in downloadViewModel.
        episodeViewModel = ViewModelProviders.of(EpisodesDownloadFragment.this).get(WatchListViewModel.class);
        notification = CustomNotification.getInstance();
        // Loaded here so every dialog, including those opened from the list, finds its texts.
        loadPopupTexts();
        // A failing screen-tracking call is logged and does not stop view creation.
        try {
            UserExperior.startScreen("EpisodeDownload - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding clears the bound view fields. EventBus delivery has already stopped in onStop,
        // so event handlers do not reach these views afterwards.
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread, and only from onViewCreated or onStart until onStop. If the event's
     * content id matches the item whose pause dialog is open, the dialog switches to its pause
     * wording and the spinner started by resume is hidden. The adapter row is updated for every
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FavouriteEvent favouriteEvent) {
        DownloadItem download = favouriteEvent.favourite;
        if (pausedEpisode != null && pausedEpisode.getContentId().equalsIgnoreCase(download.getContentId())) {
            if (currentDialog != null && currentDialog.isShowing()) {
                titleView.setText(cancelPopupText);
                pauseTextView.setText(pauseText + " (" + download.getProgress() + "%)");
                progressBar.setVisibility(View.GONE);
            }
        }
        progress = download.getProgress();
        adapter.updateItem(download);
        Log.d(TAG_NAME, "!onMessageEvent: ");


    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated already registers before the first start. Greenrobot EventBus throws when
        // a subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {

        super.onStop();
        // Pairs with the register calls in onViewCreated and onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the list is set up, so events can arrive as soon as the adapter
        // exists.
        EventBus.getDefault().register(this);
        setHeaderTitle();
        setupDownloadList();
        // Assigned after setupDownloadList. The list's listeners only read it on later clicks, so
        // it is set by then.
        downloadViewModel = ViewModelProviders.of(this).get(WatchListViewModel.class);
        downloadHelper = new AnalyticsTracker(getActivity());

        // requireNonNull throws if the fragment is already detached when the view is created.
        noDownloadsText.setText(PreferenceHandlerForText.getDownloadsAppearHereLayoutText(Objects.requireNonNull(getActivity())));
    }

    @OnClick(R.id.back)
    public void onClick() {
        Objects.requireNonNull(getActivity()).onBackPressed();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        MyDownloadsFragment.refreshDownloadList();
    }

    @Override
    public void onDownloadStateChanged(String contentId, DownloadState downloadState, long totalItems, long downloadedItems, String adaptiveURL, String payload, String filepath) {

        Log.d(TAG_NAME, "!onDownloadProgress: ");
        if (currentDownload == null) {
            Log.d(TAG_NAME, "!onDownloadProgress: " + currentDownload);
            return;
        }

        if (downloadState == DownloadState.PROGRESS) {

            int progress = 0;
            if (totalItems != 0) {
                // Percentage is rounded to the nearest whole number. For example, 37 of 120 items
                // is 30.83, plus 0.5 gives 31.33, truncated to 31. Zero total items leaves 0,
                // avoiding a division by zero.
                progress = (int) (((double) downloadedItems / (double) totalItems) * 100 + 0.5);
            }
            this.progress = progress;
            // maxProgress only rises until a FINISHED state at 100% resets it. The PAUSED branch
            // reports the peak kept for its content id, so a paused row shows the highest
            // percentage that episode reached, not the last callback's value.
            if (progress > maxProgress) {
                maxProgress = progress;
            }
            Integer peak = maxProgressById.get(contentId);
            if (peak == null || progress > peak) {
                maxProgressById.put(contentId, progress);
            }
            // The row records progress as running, not paused and not finished. It takes its path
            // from the callback rather than from currentDownload.
            DownloadItem download = new DownloadItem();
            download.setContentId(contentId);
            download.setProgress(progress);
            download.setFinished(false);
            download.setPaused(false);
            download.setContentShow(true);
            download.setShowName(currentDownload.getShowName());
            download.setCatalogId(currentDownload.getCatalogId());
            download.setCatalogIdForContinueWatching(currentDownload.getCatalogIdForContinueWatching());
            download.setCustomHeaderString(currentDownload.getCustomHeaderString());
            Log.d(TAG_NAME, "!onDownloadProgress: " + currentDownload.getDownloadFilePath());
            download.setDownloadFilePath(filepath);
            downloadViewModel.deleteItem(download);
            // The notification gets both the percentage and the raw item counts.
            notification.updateProgress(progress, totalItems, downloadedItems);

        } else if (downloadState == DownloadState.STARTED) {


            // The payload is the Gson JSON of the NotificationItem built in saveToDownloads.
            NotificationItem notificationItem = new Gson().fromJson(payload, NotificationItem.class);
            notification.showNotificationBar(getActivity(), notificationItem);

        } else if (downloadState == DownloadState.PAUSED) {
            DownloadItem download = new DownloadItem();
            download.setContentId(contentId);
            // A content id with no progress callback yet is stored as 0 percent.
            Integer peak = maxProgressById.get(contentId);
            download.setProgress(peak != null ? peak : 0);
            download.setFinished(false);
            download.setPaused(true);
            download.setInQueue(false);
            download.setDownloadFilePath(filepath);
            download.setContentShow(true);
            download.setShowName(currentDownload.getShowName());
            download.setCatalogId(currentDownload.getCatalogId());
            download.setCatalogIdForContinueWatching(currentDownload.getCatalogIdForContinueWatching());
            download.setCustomHeaderString(currentDownload.getCustomHeaderString());
            downloadViewModel.deleteItem(download);
            Log.d(TAG_NAME, "!onDownloadProgress: paused");
            notification.cancelNotification(Constants.NOTIFICATION_ID);

        } else if (downloadState == DownloadState.CANCELED) {
            // The try block covers a missing argument list and a null analytics helper. The
            // adapter and list drop currentDownload, not an entry looked up by contentId, and only
            // when the file exists.
            try {
                final ArrayList<DownloadItem> items = getArguments().getParcelableArrayList("downloadedEpisodes");

                downloadViewModel.removeByTitle(contentId);

                if (!TextUtils.isEmpty(filepath)) {
                    File file = new File(filepath);
                    if (file.exists()) {
                        file.delete();

                        adapter.removeItem(currentDownload);
                        items.remove(currentDownload);
                    }
                }

                notification.cancelNotification(Constants.NOTIFICATION_ID);
                downloadHelper.trackDownloadCancelDetails(getActivity(), currentDownload.getTitle(), currentDownload.getContentId(), currentDownload.getTheme(), currentDownload.getContentPrice(), currentDownload.getCategory(), currentDownload.getProgress());

            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG_NAME, "!onDownloadProgress: cancelled");

        } else if (downloadState == DownloadState.QUEUED) {
            Log.d(TAG_NAME, "!onDownloadProgress: qued");
            // Queued rows are marked both paused and in queue, so a tap on them opens the cancel
            // dialog.
            DownloadItem download = new DownloadItem();

            download.setContentId(contentId);
            download.setInQueue(true);

            int added;
            if (totalItems < 0) {
                added = -1;
            } else if (totalItems == 0) {
                added = 0;
            } else {
                added = 1;
            }
            download.setFinished(false);
            download.setPaused(true);
            download.setDownloadFilePath(filepath);
            download.setCatalogId(currentDownload.getCatalogId());
            download.setCatalogIdForContinueWatching(currentDownload.getCatalogIdForContinueWatching());
            download.setCustomHeaderString(currentDownload.getCustomHeaderString());
            downloadViewModel.deleteItem(download);

        } else if (downloadState == DownloadState.FAILED) {

            // Any exception while showing the toast or tracking is logged and the callback ends
            // normally.
            try {
                String toastMessage = PreferenceHandlerForText.getDownloadFailedText(MyApplication.getInstance());

                Helper.showToast(getActivity(), toastMessage, R.drawable.ic_cross);
                notification.cancelNotification(Constants.NOTIFICATION_ID);
                downloadHelper.trackDownloadCancelDetails(getActivity(), currentDownload.getTitle(), currentDownload.getContentId(), currentDownload.getTheme(), currentDownload.getContentPrice(), currentDownload.getCategory(), currentDownload.getProgress());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (downloadState == DownloadState.FINISHED) {
            // Uses the same rounding as progress. A finish below 100 is ignored. For example, 198
            // of 200 gives 99.5, truncated to 99, and returns. 199 of 200 gives 100 and proceeds.
            int progress = 0;
            if (totalItems != 0) {
                progress = (int) (((double) downloadedItems / (double) totalItems) * 100 + 0.5);
            }
            if (progress < 100) {
                return;
            }
            DownloadItem download = new DownloadItem();
            download.setContentId(contentId);
            // Resetting the peaks lets a later download of the same or another episode start again
            // from zero.
            maxProgress = 0;
            maxProgressById.remove(contentId);
            download.setProgress(progress);
            download.setFinished(true);
            download.setPaused(false);
            download.setInQueue(false);
            download.setDownloadFilePath(filepath);
            download.setContentShow(true);
            download.setShowName(currentDownload.getShowName());
            Log.d(TAG_NAME, "!onDownloadProgress: " + currentDownload.getDownloadFilePath());
            download.setCatalogId(currentDownload.getCatalogId());
            download.setCatalogIdForContinueWatching(currentDownload.getCatalogIdForContinueWatching());
            download.setCustomHeaderString(currentDownload.getCustomHeaderString());
            downloadViewModel.deleteItem(download);
            notification.cancelNotification(Constants.NOTIFICATION_ID);
            // The progress notification is replaced by a completion notification rebuilt from the
            // payload.
            NotificationItem notificationItem = new Gson().fromJson(payload, NotificationItem.class);
            notification.downloadCompleteNotification(notificationItem);
            String toastMessage = PreferenceHandlerForText.getDownloadCompletedText(MyApplication.getInstance());
            // The application context is used for the toast, so it does not depend on this
            // fragment still being attached.
            Helper.showToast(MyApplication.getInstance(), toastMessage, R.drawable.ic_check);

        }
    }


    /**
     * The event's title field carries a content id. Only the first matching entry is removed, and
     * the view model drops that id's row only if the file at the matching entry's path is deleted
     * or absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelEvent(TitleEvent titleEvent) {
        String contentId = titleEvent.title;
        DownloadItem downloadItem = new DownloadItem();
        downloadItem.setContentId(contentId);
        DownloadItem item = downloadItem;
        ArrayList<DownloadItem> items = getArguments().getParcelableArrayList("downloadedEpisodes");
        for (DownloadItem download : items) {
            String contentIds = download.getContentId();
            // Matching ignores case, and entries with an empty content id are skipped.
            if (!TextUtils.isEmpty(contentIds) && contentIds.equalsIgnoreCase(contentId)) {
                String title = download.getDownloadFilePath();
                if (TextUtils.isEmpty(title)) {
                    episodeViewModel.removeByTitle(contentId);
                } else {
                    File file = new File(title);
                    if (file.exists()) {
                        if (file.delete()) {
                            episodeViewModel.removeByTitle(contentId);
                        }
                    } else {
                        episodeViewModel.removeByTitle(contentId);
                    }
                }
                items.remove(download);
                if (items.size() <= 0) {
                    downloadList.setVisibility(View.GONE);
                    noWatchlistContainer.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        getActivity().onBackPressed();

                } else {
                    downloadList.setVisibility(View.VISIBLE);
                    noWatchlistContainer.setVisibility(View.GONE);
                }
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                // the list was modified, so iteration must stop here
                break;
            }
        }
    }
}
