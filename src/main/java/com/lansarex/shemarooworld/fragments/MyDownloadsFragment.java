/*
 * Shows the user's downloaded titles grouped by catalog id and drives the pause, resume, cancel
 * and delete dialogs for them. It also receives download state callbacks, writes progress back
 * through the watch-list view model and keeps a notification up to date. When the list becomes
 * empty it fetches genre suggestions instead. Most dialogs, the download callbacks and the adapter
 * listeners share fields. The static adapter and view model, currentItem (the item whose state
 * callbacks are being applied) and the cached popup strings are among them. Their lifecycle order
 * matters: onCreateView binds views and builds the REST service. onViewCreated creates the view
 * model before the list is set up. EventBus delivery is limited to the span between onStart and
 * onStop.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Activity;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.CustomNotification;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.SpacesItemDecoration;
import com.lansarex.shemarooworld.adapters.DownloadsAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.DownloadIds;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.NotificationItem;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import app.download.store.DownloadState;
import app.download.store.EpisodeDownloadSupervisor;
import app.download.store.PendingDownload;
import app.analytics.AnalyticsTracker;
import app.notification.receiver.ConnectivityReceiver;
import app.dao.DownloadItem;
import app.dao.PlayListLoadTask;
import app.catalog.adapters.SmallItemAdapter;
import app.event.FavouriteEvent;
import app.event.ShareEvent;
import app.event.TitleEvent;
import app.viewmodel.WatchListViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

import org.greenrobot.eventbus.ThreadMode;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * Implementing DownloadService.DownloadListener lets startDownload register this fragment with
 * EpisodeDownloadSupervisor for each content id it enqueues, so state changes arrive in
 * onDownloadStateChanged.
 */
public class MyDownloadsFragment extends Fragment implements DownloadService.DownloadListener {
    public static final String TAG = MyDownloadsFragment.class.getSimpleName();
    /**
     * Static, so the value from the last onViewCreated is shared by every instance. It is assigned
     * after setupDownloadList runs, from the same owner and class as viewModel, so both names
     * refer to one view model instance.
     */
    public static WatchListViewModel downloadViewModel;
    public WatchListViewModel viewModel;
    /**
     * Static so refreshDownloadList can reach it without a fragment reference; every
     * setupDownloadList call replaces it with a new adapter.
     */
    public static DownloadsAdapter downloadsAdapter;
    public SubscribeBottomSheetDialog subscribeDialog;
    public String cancelPopupText;
    public String resumePopupText;
    public AlertDialog alertDialog;
    public ProgressBar progressBar;
    public GradientTextView pauseText;
    public MyTextView titleText;
    /**
     * The item whose pause dialog was opened last; onMessageEvent compares incoming events against
     * it to decide whether the open dialog needs refreshing.
     */
    public DownloadItem pendingItem;
    public String signInText;
    public CustomNotification customNotification;
    /**
     * Set when the pause button is tapped and on every FavouriteEvent; onDownloadStateChanged
     * copies catalog ids, headers and analytics fields from it, so it must be non-null before any
     * progress, pause, cancel, fail or finish callback arrives.
     */
    public DownloadItem currentItem;
    /**
     * Static, so one snackbar reference is shared across instances; it is dismissed on back
     * navigation and before a downloaded file is deleted.
     */
    public static Snackbar currentSnackbar;
    public String deleteTitleText;
    public String deletePositiveText;
    public String deleteNegativeText;
    public String cancelNegativeText;
    /**
     * Catalog id to items, as handed to the adapter; loadDownloads and observeDownloadsForCategory
     * both rebuild it.
     */
    public Map<String, List<DownloadItem>> downloadsByCatalogId;
    /**
     * The LiveData observed by the last observeDownloadsForCategory call, kept only so its
     * observers can be removed on the next call.
     */
    public LiveData<List<DownloadItem>> observedDownloads;
    public String pauseButtonText;
    public String resumeButtonText;
    /**
     * Analytics tracker used for cancel and browse events; created in onViewCreated after
     * setupDownloadList, so it is only touched from click handlers and callbacks that run later.
     */
    public AnalyticsTracker downloadRepository;
    /**
     * The unexpired items from the latest loadDownloads result, before user and connectivity
     * filtering.
     */
    public List<DownloadItem> downloadItems;
    @BindView(R.id.subscribe)
    public TextView subscribe;
    public Unbinder unbinder;
    @BindView(R.id.parent)
    public RelativeLayout parent;
    @BindView(R.id.name_txt)
    public TextView nameTxt;
    @BindView(R.id.me_tab)
    public GradientTextView mMeTab;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.download_list)
    public RecyclerView downloadList;
    @BindView(R.id.no_watchlist_container)
    public RelativeLayout noWatchlistContainer;
    @BindView(R.id.no_download_text)
    public MyTextView noDownloadsText;
    @BindView(R.id.no_int_container)
    public LinearLayout noIntContainer;
    @BindView(R.id.no_internet_image)
    public AppCompatImageView noInternetImage;

    @BindView(R.id.suggestion_tile)
    public MyTextView suggestionTile;
    @BindView(R.id.suggestions_recycler_view)
    public RecyclerView suggetsionRecyclerView;
    public SmallItemAdapter suggestionAdapter;
    @BindView(R.id.videos_you_may_like_container)
    public RelativeLayout videosYouMayLikeContainer;

    @BindView(R.id.title)
    public MyTextView title;


    @BindView(R.id.category_back_img)
    public ImageView categoryBackImg;

    @BindView(R.id.category_grad_back)
    public TextView categoryGradBack;
    public ApiService apiService;
    /**
     * When true, PROGRESS callbacks compute the percentage and then return without storing
     * anything or touching the notification.
     */
    public boolean progressIgnored;
    /**
     * Highest percentage seen in PROGRESS callbacks since the last FINISHED, shared across all
     * content ids; PAUSED stores this value rather than the latest one.
     */
    public int maxProgress;


    /**
     * Public no-argument constructor, which Android requires to re-create the fragment; the list
     * built here is not kept.
     */
    public MyDownloadsFragment() {
        new ArrayList<>();
    }

    /**
     * No-op until setupDownloadList has created the adapter; otherwise redraws every row from the
     * adapter's current data.
     */
    public static void refreshDownloadList() {
        if (downloadsAdapter != null) {
            downloadsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Prepares the MediaApp folder under the app's external files directory and asks for storage
     * permission when needed. It then enqueues the download with the supervisor, starts
     * DownloadService with the same fields, and listens for that content id.
     */
    public final void startDownload(PendingDownload download) {
        File downloadDir =
                new File(getActivity().getExternalFilesDir(null), "MediaApp");
        // mkdirs also creates missing parent folders; its boolean result is not checked, so a
        // failed creation does not stop the download.
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        // Runtime permissions exist from API 23; on older versions the manifest grant is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canWrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!canWrite) {
                String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // requestPermissions returns at once and the answer arrives later, so the code
                // below enqueues the download whether or not the user grants access.
                requestPermissions(perm, 101);
            }
        }
        Log.d("\n\nInside Download", "Downloading");


        File contentPath = getActivity().getExternalFilesDir(null);
        // Passes the application context, not the activity, together with the adaptive URL and
        // target file path.
        EpisodeDownloadSupervisor.instance.enqueue(MyApplication.getInstance().getApplicationContext(), download, download.getContentAdaptiveUrl(), download.getDeviceFilepath());
        // The extras repeat the PendingDownload fields under fixed string keys; these key names
        // have to match what DownloadService reads.
        Intent intent = new Intent(getActivity(), DownloadService.class);
        intent.putExtra("contentId", download.getContentId());
        intent.putExtra("adaptiveUrl", download.getContentAdaptiveUrl());
        intent.putExtra("deviceFilepath", download.getDeviceFilepath());
        intent.putExtra("payload", download.getPayload());
        intent.putExtra("customHeader", download.getCustomHeaders());
        getActivity().startService(intent);
        // Registering after the service starts ties later callbacks for this content id to
        // onDownloadStateChanged on this fragment.
        EpisodeDownloadSupervisor.instance.addListener(download.getContentId(), this);
    }


    /**
     * Loads stored downloads asynchronously through PlayListLoadTask and, in its callback, drops
     * expired entries and groups the rest by catalog id. Per group it removes entries of other
     * users and, when offline, unfinished ones, then binds the result or shows the empty state.
     */
    public final void loadDownloads() {
        PlayListLoadTask task = new PlayListLoadTask();
        task.setListener(new PlayListLoadTask.PlayListCallback() {
            @Override
            public void onResult(List<DownloadItem> items) {

                // removeExpiredDownloads also deletes expired files and their rows, so this
                // callback has side effects beyond filtering.
                downloadItems = removeExpiredDownloads(items);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Streams need API 24+; older versions group the same items in a loop.
                    downloadsByCatalogId = downloadItems.stream().collect(Collectors.groupingBy(DownloadItem::getCatalogId));
                    Log.d(TAG, "onChanged: " + downloadsByCatalogId);
                } else {
                    // Manual grouping preserves each item's order inside its group, as groupingBy
                    // does; for example items A(cat 1), B(cat 2), C(cat 1) become {1: [A, C], 2:
                    // [B]}.
                    downloadsByCatalogId = new HashMap<>();
                    for (DownloadItem item : downloadItems) {
                        if (!downloadsByCatalogId.containsKey(item.getCatalogId())) {
                            downloadsByCatalogId.put(item.getCatalogId(), new ArrayList<>());
                        }
                        downloadsByCatalogId.get(item.getCatalogId()).add(item);
                    }
                }

                // Tests the list as the task returned it, before expiry filtering, so if every
                // item had expired the list view is still shown with an empty map.
                if (items.size() > 0) {

                    if (title != null) {
                        title.setVisibility(View.VISIBLE);
                    }
                    // Any exception while filtering or binding is caught and dropped, leaving the
                    // list as it was.
                    try {
                        // The callback can arrive after onDestroyView has unbound the views, which
                        // sets ButterKnife fields to null; these checks keep a late result from
                        // touching them.
                        if (noWatchlistContainer != null && videosYouMayLikeContainer != null) {
                            noWatchlistContainer.setVisibility(View.GONE);
                            videosYouMayLikeContainer.setVisibility(View.GONE);
                            downloadList.setVisibility(View.VISIBLE);
                            // Both lists accumulate across all groups rather than per group; since
                            // an item sits in only one group, removing an earlier group's items
                            // from a later group changes nothing.
                            List<DownloadItem> remove = new ArrayList<>();
                            List<DownloadItem> dItems = new ArrayList<>();
                            for (String key : downloadsByCatalogId.keySet()) {
                                List<DownloadItem> downloadItems = downloadsByCatalogId.get(key);
                                for (DownloadItem downloadItem : downloadItems) {
                                    // An item with an empty user id is kept for every user; one
                                    // whose id differs from the signed-in id, ignoring case, is
                                    // removed, so stored "U1" stays for current user "u1".
                                    if (!TextUtils.isEmpty(downloadItem.getUserId()) && !downloadItem.getUserId().equalsIgnoreCase(PreferenceHandler.getUserId(getActivity()))) {
                                        remove.add(downloadItem);
                                    }
                                    // Unfinished items are collected regardless of connectivity
                                    // but only removed from the group when offline.
                                    if (!downloadItem.isFinished()) {
                                        dItems.add(downloadItem);
                                    }
                                }
                                // This edits the lists inside the map in place, so a group emptied
                                // by filtering stays in the map as a key with an empty list.
                                downloadItems.removeAll(remove);
                                // Offline, each group keeps only finished downloads.
                                if (!ConnectivityReceiver.isOnline()) {
                                    downloadItems.removeAll(dItems);
                                }
                            }

                            downloadsAdapter.setDownloadedEpisodes(downloadsByCatalogId);
                            downloadsAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // Only downloadList is null-checked here; the other two containers are bound
                    // together with it and are assumed present whenever it is.
                    if (downloadList != null) {
                        downloadList.setVisibility(View.GONE);
                        noWatchlistContainer.setVisibility(View.VISIBLE);
                        videosYouMayLikeContainer.setVisibility(View.GONE);
                    }
                }
            }
        });
        task.execute();
    }

    /**
     * Used for the kids profile instead of loadDownloads: observes the view model's rows for the
     * given title and, on every emission, shows the finished ones grouped by catalog id. No user
     * id or expiry filtering is applied on this path.
     */
    public final void observeDownloadsForCategory(String title) {
        // The observer of an earlier call is dropped, so only one stays registered.
        if (observedDownloads != null) {
            observedDownloads.removeObservers(getViewLifecycleOwner());
        }
        LiveData<List<DownloadItem>> itemsForCategory = viewModel.getWatchListByTitle(title);
        observedDownloads = itemsForCategory;
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        itemsForCategory.observe(getViewLifecycleOwner(), new Observer<List<DownloadItem>>() {
            @Override
            public void onChanged(@Nullable List<DownloadItem> items) {
                // Queued, paused and in-progress rows are left out, so only completed downloads
                // appear for this profile.
                List<DownloadItem> downloadedItems = new ArrayList<>();
                for (DownloadItem item : items) {
                    if (item.isFinished()) {
                        downloadedItems.add(item);
                    }
                }
                // Regrouping happens only on API 24 and above; on older versions the field keeps
                // whatever map an earlier call left and that map is what the adapter receives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    downloadsByCatalogId = downloadedItems.stream().collect(Collectors.groupingBy(DownloadItem::getCatalogId));
                    Log.d(TAG, "onChanged: " + downloadsByCatalogId);
                }
                // The empty state depends on the count of finished items, so a profile with only
                // partial downloads sees the empty container.
                if (downloadedItems.size() > 0) {
                    if (noWatchlistContainer != null && videosYouMayLikeContainer != null) {
                        noWatchlistContainer.setVisibility(View.GONE);
                        videosYouMayLikeContainer.setVisibility(View.GONE);
                        downloadList.setVisibility(View.VISIBLE);
                        downloadsAdapter.setDownloadedEpisodes(downloadsByCatalogId);
                        downloadsAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (downloadList != null) {
                        downloadList.setVisibility(View.GONE);
                        noWatchlistContainer.setVisibility(View.VISIBLE);
                        videosYouMayLikeContainer.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Load  same Genre suggestions
     */

    public void loadSuggestionsForGenre(String genre) {
        // Fetches titles for the genre in the saved app language on an IO thread and hands them to
        // updateSuggestions on the main thread. An empty genre sends no request, and a failed
        // request is only printed.
        String selectedLangString = PreferenceHandler.getAppLanguage(getActivity());
        if (!TextUtils.isEmpty(genre)) {
            // The current Constants.isFamilySafeOptionEnebled value is passed with each request,
            // so the suggestions follow whatever that flag holds at call time.
            apiService.getMoreBasedOnGenre(genre, null, 0, selectedLangString, "apps", Constants.isFamilySafeOptionEnebled)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ListResonse>() {
                        @Override
                        public void call(ListResonse listResonse) {
                            if (listResonse != null) {
                                updateSuggestions(listResonse);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Keeps an item when its valid-till value is 0 or still in the future, compared with
     * System.currentTimeMillis. Anything else is expired: its file is deleted if present and its
     * row removed through viewModel. Returns a new list and leaves the input unchanged; viewModel
     * must already be assigned, which onViewCreated ensures.
     */
    public final List<DownloadItem> removeExpiredDownloads(List<DownloadItem> items) {
        List<DownloadItem> downloadItemList = new ArrayList<>();
        for (DownloadItem music : items) {
            long valliade_till = music.getValidTillDate();
            Log.e("valliade_till", "" + valliade_till);
            // The clock is read per item, so a long list is compared against slightly later times
            // toward its end.
            long valliade_till_today = System.currentTimeMillis();
            Log.e("valliade_till_today", "" + valliade_till_today);
            // Zero means no expiry date, so such downloads never expire here.
            if (valliade_till == 0) {
                downloadItemList.add(music);
            } else {
                // Strictly less than: with valid-till 1,000 the item is kept at time 999 but
                // removed at time 1,000 or later.
                if (valliade_till_today < valliade_till) {
                    downloadItemList.add(music);
                } else {//remove from database and delete file
                    String mPath = music.getDownloadFilePath();
                    File mFileToBeDeleted = new File(mPath);
                    if (mFileToBeDeleted.exists()) {
                        mFileToBeDeleted.delete();
                    }
                    // removeByTitle is given the content id, matching how other deletions in this
                    // class identify rows.
                    viewModel.removeByTitle(music.getContentId());
                }
            }
        }
        return downloadItemList;
    }

    /**
     * Copies the display fields the notification needs, with an empty layout scheme. queueDownload
     * serializes the result to JSON as the download payload, and the STARTED and FINISHED
     * callbacks parse a notification JSON string back into this type.
     */
    public NotificationItem buildNotificationItem(DownloadItem item) {
        NotificationItem notificationItem = new NotificationItem();
        notificationItem.setCatalogId(item.getCatalogId());
        notificationItem.setContentId(item.getContentId());
        notificationItem.setLayoutScheme("");
        notificationItem.setThumbNail(item.getThumbnailUrlForNotification());
        notificationItem.setPlainCategoryType(item.getPlanCategoryType());
        notificationItem.setTheme(item.getTheme());
        notificationItem.setTitle(item.getTitle());
        notificationItem.setCaption(item.getCaption());
        notificationItem.setDeviceFilePath(item.getDownloadFilePath());
        notificationItem.setContentPrice(item.getContentPrice());
        notificationItem.setCategory(item.getCategory());
        return notificationItem;
    }

    /**
     * A download that starts records its offline analytics row: the title's resume point while it
     * plays offline, replayed to the trackers on reconnect (MainActivity.pushOfflineAnalytics).
     */
    public static void trackOfflineDownload(Activity activity, DownloadItem item) {
        // Static so it can be called with any activity; the long positional list mixes item
        // fields, empty strings and the current bitrate as text, so its order must match the
        // parameter order of startOfflineDownload.
        new AnalyticsTracker(activity).startOfflineDownload(item.getContentId(), item.getTitle(), "", item.getTheme(), "InstaPlay",
                "", "", "", "", "", "", item.getSelectedQualityUrl(), "", item.getCategory(), item.getTheme(), "", "",
                "" + Constants.CURRENT_BITRATE, "", "", "user_state", "", "", PreferenceHandler.getUserId(activity), "",
                null, item.getContentId(), activity);
    }

    /**
     * Turns a DownloadItem into a PendingDownload, using the title as group id and the selected
     * quality URL as the adaptive URL. It attaches the notification JSON and headers and starts
     * the download. It then records analytics and stores a freshly built row through
     * downloadViewModel.
     */
    public final void queueDownload(DownloadItem item) {
        PendingDownload download = new PendingDownload();
        download.setContentId(item.getContentId());
        download.setGroupId(item.getTitle());
        download.setContentAdaptiveUrl(item.getSelectedQualityUrl());
        download.setDeviceFilepath(item.getDownloadFilePath());

        // The notification details travel with the download as a Gson JSON string, so the service
        // side can rebuild them without a reference to this item.
        NotificationItem notificationItem = buildNotificationItem(item);
        Gson gson = new Gson();
        String notPayload = gson.toJson(notificationItem);
        download.setPayload(notPayload);
        download.setDeviceFilepath(item.getDownloadFilePath());
        download.setCustomHeaders(item.getCustomHeaderString());
        startDownload(download);
        trackOfflineDownload(getActivity(), item);

        // The stored row is a new object, not the passed item, and carries the signed-in user's id
        // so loadDownloads keeps it for this user.
        DownloadItem cachedItem = new DownloadItem();
        cachedItem.setContentId(download.getContentId());
        cachedItem.setTitle(download.getGroupId());
        cachedItem.setSelectedQualityUrl(item.getSelectedQualityUrl());
        cachedItem.setUserId(PreferenceHandler.getUserId(getActivity()));
        cachedItem.setThumbnailUrl(item.getThumbnailUrl());
        cachedItem.setThumbnailUrlForAgeRating(item.getThumbnailUrlForAgeRating());
        // Only a non-empty file path is copied to the stored row.
        if (!TextUtils.isEmpty(item.getDownloadFilePath())) {
            cachedItem.setDownloadFilePath(item.getDownloadFilePath());
        } else {
            item.setDownloadFilePath(item.getDownloadFilePath());
        }
        cachedItem.setCatalogId(item.getCatalogId());
        cachedItem.setCategory(item.getCategory());
        cachedItem.setTheme(item.getTheme());
        cachedItem.setCaption(item.getCaption());
        cachedItem.setThumbnailUrlForNotification(item.getThumbnailUrlForNotification());
        // The plan category type of the stored row is filled from the item's category.
        cachedItem.setPlanCategoryType(item.getCategory());
        cachedItem.setSrtFilePath(item.getSrtFilePath());
        cachedItem.setContentPrice(item.getContentPrice());
        cachedItem.setCustomHeaderString(item.getCustomHeaderString());
        cachedItem.setValidTillDate(item.getValidTillDate());
        cachedItem.setContentShow(item.isContentShow());
        cachedItem.setShowName(item.getShowName());
        // Uses the static view model, which onViewCreated assigns, so this must not run before the
        // view is created.
        downloadViewModel.addToWatchList(cachedItem);
    }

    /**
     * Caches localized dialog strings in fields that the pause, delete and cancel dialogs read
     * later; called from onCreateView, and without an activity every field stays as it was.
     */
    public void loadPopupTexts() {
        if (getActivity() != null) {
            cancelPopupText = PreferenceHandlerForText.getcancelDownloadPopup(getActivity());
            cancelNegativeText = PreferenceHandlerForText.getcancelDownloadPopupNegativeButton(getActivity());
            resumePopupText = PreferenceHandlerForText.getresumeDownloadPopup(getActivity());
            deleteTitleText = PreferenceHandlerForText.getDeleteSelectedItemsPopupTitle(getActivity());
            deletePositiveText = PreferenceHandlerForText.getDeleteSelectedItemsPopupPositiveButton(getActivity());
            deleteNegativeText = PreferenceHandlerForText.getDeleteSelectedItemsPopupNegativeButton(getActivity());
            pauseButtonText = PreferenceHandlerForText.getPauseDownload(getActivity());
            resumeButtonText = PreferenceHandlerForText.getResumeDownload(getActivity());
        }
    }

    /**
     * Sets the empty-state, subscribe and header texts from localized preferences; bound views
     * must exist, so this runs from onViewCreated.
     */
    public void updateTextLabels() {
        if (getActivity() != null) {
            noDownloadsText.setText(PreferenceHandlerForText.getDownloadsAppearHereLayoutText(getActivity()));
            subscribe.setText(PreferenceHandlerForText.getSubscribeText(getActivity()));
            title.setText(PreferenceHandlerForText.getMyDownloadsText(getActivity()));
        }
    }

    /**
     * Signed-in users see their initials in nameTxt; others see the Me tab with signInText, which
     * onCreateView reads before onViewCreated calls this.
     */
    public void updateNameTab() {
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            nameTxt.setVisibility(View.VISIBLE);
            mMeTab.setVisibility(View.GONE);
            updateAvatarName();
        } else {
            nameTxt.setVisibility(View.GONE);
            mMeTab.setVisibility(View.VISIBLE);
            mMeTab.setText(signInText);
        }
    }


    public final void setupHeader() {
        // The close icon is hidden; the header text comes from string resources rather than the
        // localized preferences.
        close.setVisibility(View.GONE);
        header.setText(R.string.download);
    }

    /**
     * Creates a new adapter, which replaces the static one, and attaches it to the list. It then
     * starts loading data for the active profile and wires the adapter's delete, download-click,
     * subscription and empty-list callbacks to this fragment's dialogs and suggestion loader.
     */
    public final void setupDownloadList() {

        downloadsAdapter = new DownloadsAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        downloadList.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator animator = downloadList.getItemAnimator();
        // A zero change duration makes row updates from frequent progress changes redraw
        // immediately instead of cross-fading.
        animator.setChangeDuration(0);
        downloadList.setAdapter(downloadsAdapter);
        downloadList.addItemDecoration(new SpacesItemDecoration(8, 8, 5, 5));

        // The kids profile follows live rows for "kids"; other profiles load once through
        // PlayListLoadTask and reload after each change.
        if (PreferenceHandler.isKidsProfileActive(getActivity())) {
            observeDownloadsForCategory("kids");
        } else {
            loadDownloads();
        }

        downloadsAdapter.setItemDeleteListener(new DownloadsAdapter.ItemDeleteListener() {
            @Override
            public void onDelete(final DownloadItem item) {
                // Without storage permission on API 23 and above, the tap only triggers the system
                // request and no dialog opens, so the user has to tap delete again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        // ActivityCompat is called with the activity, so the permission result is
                        // delivered to the activity rather than to this fragment.
                        ActivityCompat.requestPermissions(getActivity(), perm, 101);
                    } else {
                        showRemoveFromListDialog(item);
                    }
                } else {
                    showRemoveFromListDialog(item);

                }
            }
        });
        downloadsAdapter.setDownloadListener(new DownloadsAdapter.DownloadListener() {
            @Override
            public void onDownloadClick(DownloadItem item) {
                // Queued items get the cancel dialog; everything else gets the pause or resume
                // dialog.
                if (item.isInQueue()) {
                    showCancelDialog(item);
                } else {
                    showPauseDialog(item);
                }
            }

            @Override
            public void onSubscriptionRequired() {
                showSubscribeDialog();
            }

            // Switches to the empty state, then fetches config parameters to pick a suggestions
            // genre. That genre comes from the per-plan download ids, or the kids id for a kids
            // profile, and is passed to loadSuggestionsForGenre.
            @Override
            public void onListEmpty() {
                title.setVisibility(View.GONE);
                downloadList.setVisibility(View.GONE);
                noWatchlistContainer.setVisibility(View.VISIBLE);
                videosYouMayLikeContainer.setVisibility(View.GONE);


                if (getActivity() != null) {
                    apiService.getConfigParms("128.0", "apps").subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(details -> {
                                // Every level of the nested response is null-checked, so a
                                // response missing any part simply loads no suggestions.
                                if (details.getData() != null && details.getData().getParamsHash2() != null && details.getData().getParamsHash2().getConfigParams() != null && details.getData().getParamsHash2().getConfigParams().getDownloadIds() != null) {
                                    String pack_name = PreferenceHandler.getActivePlan(getActivity());
                                    String temp = "";
                                    DownloadIds downloadIds = details.getData().getParamsHash2().getConfigParams().getDownloadIds();

                                    // A kids profile always takes the kids id, whatever plan is
                                    // active.
                                    if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                                        temp = downloadIds.getKids();
                                    } else {
                                        // Plan names match ignoring case, so "ALL_ACCESS_PACK"
                                        // takes the first branch; an unlisted plan leaves temp
                                        // empty and loadSuggestionsForGenre then sends no request.
                                        if (pack_name.equalsIgnoreCase("all_access_pack")) {
                                            temp = downloadIds.getAllAccessPack();
                                        } else if (pack_name.equalsIgnoreCase("bollywood_classic")) {
                                            temp = downloadIds.getBollywoodClassic();
                                        } else if (pack_name.equalsIgnoreCase("kids")) {
                                            temp = downloadIds.getKids();
                                        } else if (pack_name.equalsIgnoreCase("bollywood_plus")) {
                                            temp = downloadIds.getBollywoodPlus();
                                        } else if (pack_name.equalsIgnoreCase("bhakti")) {
                                            temp = downloadIds.getBhakti();
                                        } else if (pack_name.equalsIgnoreCase("ibaadat")) {
                                            temp = downloadIds.getIbaadat();
                                        } else if (pack_name.equalsIgnoreCase("punjabi")) {
                                            temp = downloadIds.getPunjabi();
                                        } else if (pack_name.equalsIgnoreCase("comedy")) {
                                            temp = downloadIds.getComedy();
                                        }
                                    }
                                    Log.e("pack_avalable", temp);
                                    loadSuggestionsForGenre(temp);
                                }
                            }, e -> {
                                e.printStackTrace();
                            });
                }
            }
        });
    }

    /**
     * Builds initials for the avatar. With both names non-blank it uses their first letters. With
     * only a first name it works from Constants.removeExtraWhiteSpace output, so first name "A B"
     * gives "AB" and "Ann" gives "A". Only a last name gives its first letter, neither gives "G",
     * and a kids profile always shows "K". Any exception switches the tab back to the sign-in
     * text.
     */
    public void updateAvatarName() { String firstName = PreferenceHandler.getFirstName(MyApplication.getInstance());
        String lastName = PreferenceHandler.getLastName(MyApplication.getInstance());
        try {
            // The check uses trimmed lengths but takes letters from the untrimmed strings, so a
            // leading space becomes the first character shown.
            if (firstName != null && lastName != null && firstName.trim().length() > 0 && lastName.trim().length() > 0) {
                nameTxt.setText(firstName.substring(0, 1) + lastName.substring(0, 1));
            } else if (!TextUtils.isEmpty(firstName)) {
                String firstNamee = Constants.removeExtraWhiteSpace(firstName);
                if (firstNamee.split(" ").length > 1) {
                    String[] separated = firstNamee.split(" ");
                    if (separated.length > 1) {
                        firstName = separated[0];
                        lastName = separated[1];
                        firstName = firstName.replace("  ", " ");
                        lastName = lastName.replace("  ", " ");

                        try {
                            // If either word is empty, substring throws and only the first word's
                            // letter is shown; if that throws too, the outer catch takes over.
                            nameTxt.setText(firstName.substring(0, 1) + lastName.substring(0, 1));
                        } catch (Exception e) {
                            nameTxt.setText(firstName.substring(0, 1));
                        }
                    } else if (separated.length < 2 && separated.length > 0) {
                        String fullName = separated[0];
                        nameTxt.setText(fullName.substring(0, 1));

                    }

                } else {
                    nameTxt.setText(firstName.substring(0, 1));
                }
            } else if (!TextUtils.isEmpty(lastName)) {
                nameTxt.setText(lastName.substring(0, 1));
            } else {
                nameTxt.setText("G");
            }
            // Applied last so it overrides whatever initials were computed above.
            if (PreferenceHandler.isKidsProfileActive(MyApplication.getInstance())) {
                nameTxt.setText("K");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            nameTxt.setVisibility(View.GONE);
            mMeTab.setVisibility(View.VISIBLE);
            mMeTab.setText(signInText);
        }
    }

    /**
     * Opens the pause/resume dialog for an item, showing the resume wording when it is paused and
     * the pause wording otherwise, each with its percentage. The title, button text, progress bar
     * and dialog are stored in fields so onMessageEvent can update this dialog while it is open.
     */
    public final void showPauseDialog(DownloadItem item) {
        pendingItem = item;
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.pause_video_download, null);
        LinearLayout pause = view.findViewById(R.id.pause);
        GradientTextView delete = view.findViewById(R.id.delete);
        pauseText = view.findViewById(R.id.pauseTextView);
        titleText = view.findViewById(R.id.title);
        ImageView done = view.findViewById(R.id.download);
        MyTextView ok = view.findViewById(R.id.ok);
        ok.setText(deleteNegativeText);
        delete.setText(PreferenceHandlerForText.getDeleteDownloadText(getActivity()));
        progressBar = view.findViewById(R.id.progressBar);
        alertDialog = builder.create();
        if (item != null) {
            if (item.isPaused()) {
                titleText.setText(resumePopupText);
                // The label is built as text plus percent, e.g. a paused item at 42 shows the
                // resume text followed by " (42%)".
                pauseText.setText(resumeButtonText + " (" + item.getProgress() + "%)");
            } else {
                titleText.setText(cancelPopupText);
                pauseText.setText(pauseButtonText + " (" + item.getProgress() + "%)");
            }
        }

        ok.setOnClickListener(v -> {
            if (alertDialog != null)
                alertDialog.dismiss();
        });

        // Sets currentItem so later state callbacks have catalog data. Resuming clears the paused
        // flag, re-queues the download through queueDownload, shows the progress bar and registers
        // for callbacks. Pausing sets the flag and hands the content id to the supervisor's
        // postRemoval. Either path closes the dialog.
        pause.setOnClickListener(v -> {
            // The font is loaded from assets on every tap; the file must exist under fonts or
            // createFromAsset throws.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Muli-Bold.ttf");
            pauseText.setTypeface(typeface);
            currentItem = item;
            if (item != null && item.isPaused()) {
                Log.d(TAG, "!onClick: Resuming ");
                item.setPaused(false);
                titleText.setText(cancelPopupText);
                pauseText.setText(pauseButtonText + " (" + item.getProgress() + "%)");
                pauseText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_download, 0, 0, 0);
                queueDownload(item);
                progressBar.setVisibility(View.VISIBLE);
                // Registers onDownloadStateChanged through registerListener in addition to the
                // addListener call made by startDownload inside queueDownload.
                EpisodeDownloadSupervisor.instance.registerListener(item.getContentId(), this::onDownloadStateChanged);

            } else {
                item.setPaused(true);
                Log.d(TAG, "!onClick: Pausing ");

                titleText.setText(resumePopupText);
                pauseText.setText(resumeButtonText + " (" + item.getProgress() + "%)");
                EpisodeDownloadSupervisor.instance.postRemoval(item.getContentId());

                pauseText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download, 0, 0, 0);

                // The row is updated locally at once rather than waiting for a PAUSED callback.
                downloadsAdapter.updateItem(item);
            }
            if (alertDialog != null)
                alertDialog.dismiss();
        });

        // Closes this dialog before opening the confirmation so only one dialog is on screen.
        delete.setOnClickListener(v -> {
            if (alertDialog != null)
                alertDialog.dismiss();
            showDeleteConfirmDialog(item);
        });

        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Asks for confirmation, then records cancel analytics and cancels the download in the
     * supervisor. The stored row and file are removed and the list reloaded for the active
     * profile. Returns without a dialog when the fragment has no activity.
     */
    public final void showDeleteConfirmDialog(DownloadItem item) {
        if (getActivity() == null)
            return;
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.deleted_item_popup, null);
        GradientTextView cancel = view.findViewById(R.id.cancel);
        GradientTextView delete = view.findViewById(R.id.delete);
        MyTextView titleText = view.findViewById(R.id.title);
        titleText.setText(deleteTitleText);
        cancel.setText(deleteNegativeText);
        delete.setText(deletePositiveText);
        final AlertDialog deleteDialog = builder.create();

        cancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
        });

        delete.setOnClickListener(v -> {
            deleteDialog.dismiss();
            String contentId = item.getContentId();

            String path = item.getDownloadFilePath();

            downloadRepository.trackDownloadCancelDetails(getActivity(), item.getTitle(), item.getContentId(), item.getTheme(), item.getContentPrice(), item.getCategory(), item.getProgress());
            EpisodeDownloadSupervisor.instance.cancel(contentId);

            // With no file path there is nothing on disk, so only the stored row is removed.
            if (TextUtils.isEmpty(path)) {
                viewModel.removeByTitle(contentId);
                if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                    observeDownloadsForCategory("kids");
                } else {
                    loadDownloads();
                }
            } else {
                File file = new File(path);

                // When the file exists, the row is removed only if the deletion succeeds, so a
                // failed delete leaves the row and it reappears on reload; a missing file just has
                // its row removed.
                if (file.exists()) {
                    if (currentSnackbar != null) {
                        currentSnackbar.dismiss();
                    }
                    boolean delete1 = file.delete();
                    if (delete1) {
                        viewModel.removeByTitle(contentId);
                    }
                    Log.d(TAG, "!onClick: deleting file : " + delete1);
                } else {
                    viewModel.removeByTitle(contentId);
                }
                // Reloads through the same path setupDownloadList chose for the profile, so the
                // kids LiveData observer is replaced rather than added twice.
                if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                    observeDownloadsForCategory("kids");
                } else {
                    loadDownloads();
                }
            }
        });
        deleteDialog.setView(view);
        deleteDialog.show();
    }

    /**
     * Same removal flow as showDeleteConfirmDialog, used for the adapter's delete action, except
     * that cancelling also clears the adapter's selection and confirming resets
     * Constants.ForWorkAround first.
     */
    public final void showRemoveFromListDialog(DownloadItem item) {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.deleted_item_popup, null);
        GradientTextView cancel = view.findViewById(R.id.cancel);
        GradientTextView delete = view.findViewById(R.id.delete);
        MyTextView titleText = view.findViewById(R.id.title);
        titleText.setText(deleteTitleText);
        cancel.setText(deleteNegativeText);
        delete.setText(deletePositiveText);
        final AlertDialog deleteDialog = builder.create();

        cancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
            // Clearing selectedIds and redrawing removes any selection marks the delete action
            // left in the list.
            downloadsAdapter.selectedIds.clear();
            downloadsAdapter.notifyDataSetChanged();
        });

        delete.setOnClickListener(v -> {
            deleteDialog.dismiss();
            String contentId = item.getContentId();

            String path = item.getDownloadFilePath();

            EpisodeDownloadSupervisor.instance.cancel(contentId);
            downloadRepository.trackDownloadCancelDetails(getActivity(), item.getTitle(), item.getContentId(), item.getTheme(), item.getContentPrice(), item.getCategory(), item.getProgress());

            // Constants.ForWorkAround is set to an empty string before the row and file are
            // removed.
            Constants.ForWorkAround = "";
            if (TextUtils.isEmpty(path)) {
                viewModel.removeByTitle(contentId);
                if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                    observeDownloadsForCategory("kids");
                } else {
                    loadDownloads();
                }
            } else {
                File file = new File(path);

                if (file.exists()) {
                    if (currentSnackbar != null) {
                        currentSnackbar.dismiss();
                    }
                    boolean delete1 = file.delete();
                    if (delete1) {
                        viewModel.removeByTitle(contentId);
                    }
                    Log.d(TAG, "!onClick: deleting file : " + delete1);
                } else {
                    viewModel.removeByTitle(contentId);
                }
                if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                    observeDownloadsForCategory("kids");
                } else {
                    loadDownloads();
                }
            }
        });
        deleteDialog.setView(view);
        deleteDialog.show();
    }

    /**
     * Shows a non-cancelable subscription bottom sheet unless one is already showing. Close
     * dismisses it and goes back. Subscribe opens SubscriptionWebViewFragment with the current
     * login state and then dismisses it.
     */
    public final void showSubscribeDialog() {

        if (subscribeDialog != null && subscribeDialog.getDialog() != null && subscribeDialog.getDialog().isShowing()) {
            return;
        }
        // Helper.setToPortAndResetToSensorOrientation is called before the sheet appears, so
        // orientation is adjusted first.
        Helper.setToPortAndResetToSensorOrientation(getActivity());
        subscribeDialog = new SubscribeBottomSheetDialog();
        Bundle args = new Bundle();
        args.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG", true);
        subscribeDialog.setArguments(args);

        subscribeDialog.setCancelable(false);
        // DialogFragment.show commits its transaction asynchronously, so setting the listener
        // right after it is still before the user can tap anything.
        subscribeDialog.show(getActivity().getSupportFragmentManager(), BottomSheetDialogFragment.class.getSimpleName());
        subscribeDialog.setListener(new SubscribeBottomSheetDialog.SubscribeDialogListener() {
            @Override
            public void onLoginClicked() {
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

            @Override
            public void onSubscribeClicked() {
                // Both branches open the same screen; only the isLoggedIn flag differs, and
                // MovieDetailsFragment.TAG is passed as the origin.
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
        });
        // If InternetUpdateFragment is on top, the sheet is dismissed right after being shown.
        if (Helper.getCurrentFragment(getActivity()) instanceof InternetUpdateFragment) {
            subscribeDialog.dismiss();
        }
    }

    /**
     * Used for queued items. Confirming removes the stored row, deletes the file and its adapter
     * row if the file exists, reloads the list and cancels the download in the supervisor. The
     * other button just closes the dialog.
     */
    public final void showCancelDialog(DownloadItem item) {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.cancel_dialog, null);
        GradientTextView cancel = view.findViewById(R.id.cancel);
        GradientTextView doNotCancel = view.findViewById(R.id.do_not_cancel);
        MyTextView titleText = view.findViewById(R.id.title);
        titleText.setText(cancelPopupText);
        cancel.setText(deleteNegativeText);
        doNotCancel.setText(cancelNegativeText);
        final AlertDialog dialog = builder.create();

        cancel.setOnClickListener(v -> {
            downloadViewModel.removeByTitle(item.getContentId());
            if (!TextUtils.isEmpty(item.getDownloadFilePath())) {
                File file = new File(item.getDownloadFilePath());
                if (file.exists()) {
                    file.delete();
                    downloadsAdapter.removeItem(item);
                }
            }
            // PlayListLoadTask runs asynchronously, so the reload is requested before the
            // supervisor is told to cancel.
            loadDownloads();
            EpisodeDownloadSupervisor.instance.cancel(item.getContentId());
            if (dialog != null)
                dialog.dismiss();
        });

        doNotCancel.setOnClickListener(v -> {
            if (dialog != null)
                dialog.dismiss();
        });

        dialog.setView(view);
        dialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates through LayoutInflater.from(activity) rather than the inflater passed in,
        // attaching nothing to the container.
        View View = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_downloads, container, false);
        // Binding has to come first because every @BindView field below is null until this
        // returns; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, View);
        // The REST service is created here, so suggestion loading and the empty-list config call
        // only work after onCreateView.
        apiService = new RestClient(getActivity()).getApiService();
        // The suggestions row scrolls horizontally and starts with an empty adapter that
        // updateSuggestions fills.
        suggestionAdapter = new SmallItemAdapter(getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        suggetsionRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 5));
        suggetsionRecyclerView.setLayoutManager(mLayoutManager);
        suggetsionRecyclerView.setAdapter(suggestionAdapter);
        customNotification = CustomNotification.getInstance();
        File file = getActivity().getExternalFilesDir(null);
        // Read here because updateNameTab, called from onViewCreated, shows this text on the Me
        // tab.
        signInText = PreferenceHandlerForText.getSignInWithCasingText(getActivity());
        // Popup strings are cached before any dialog can be opened.
        loadPopupTexts();
        try {
            // A failure to tag the screen with UserExperior is only printed and does not stop the
            // view from being created.
            UserExperior.startScreen("MyDownload - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return View;
    }

    @OnClick({R.id.back})
    public void onClick() {
        // requireNonNull throws if the fragment is no longer attached; the snackbar is dismissed
        // after back is handled.
        Objects.requireNonNull(getActivity()).onBackPressed();
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound view field is null, which is why asynchronous callbacks in
        // this class check views before touching them.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FavouriteEvent favouriteEvent) {
        // Each FavouriteEvent replaces currentItem, so later state callbacks take their catalog
        // data from the event's item.
        currentItem = favouriteEvent.favourite;
        // When the event matches the item whose dialog is open, the dialog switches to the pause
        // wording with the new percentage and hides its progress bar.
        if (pendingItem != null && pendingItem.getContentId().equalsIgnoreCase(currentItem.getContentId())) {
            if (alertDialog != null && alertDialog.isShowing()) {
                titleText.setText(cancelPopupText);
                pauseText.setText(pauseButtonText + " (" + currentItem.getProgress() + "%)");
                progressBar.setVisibility(View.GONE);
            }
        }
        int progress = currentItem.getProgress();
        // The adapter row is updated for every event, whether or not a dialog is open.
        downloadsAdapter.updateItem(currentItem);
    }


    @Override
    public void onPause() {
        super.onPause();
        // A ShareEvent is posted every time the fragment pauses.
        EventBus.getDefault().post(new ShareEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        Helper.setDarkModeDisabled(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only between onStart and onStop, so FavouriteEvent and TitleEvent are
        // missed while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // viewModel has to exist before setupDownloadList, because observeDownloadsForCategory
        // uses it at once and the loadDownloads callback uses it through removeExpiredDownloads.
        viewModel = ViewModelProviders
                .of(this)
                .get(WatchListViewModel.class);

        setupHeader();
        setupDownloadList();

        // Same owner and class as above, so this returns the same view model instance and stores
        // it in the static field.
        downloadViewModel = ViewModelProviders.of(this).get(WatchListViewModel.class);

        downloadRepository = new AnalyticsTracker(getActivity());

        updateNameTab();
        updateSubscribeVisibility();
        updateTextLabels();
        // When online, the Me tab opens OnBoardingActivity for a result with request code 101;
        // offline it shows the localized no-internet toast.
        mMeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityReceiver.isOnline()) {
                    Intent loginIntent = new Intent(getActivity(), OnBoardingActivity.class);
                    loginIntent.putExtra("from", MePageFragment.TAG);
                    startActivityForResult(loginIntent, 101);
                } else {
                    String error = PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity());
                    Helper.showToast(getActivity(), error, R.drawable.ic_cross);
                }
            }
        });

        // When online, the initials open MePageFragment and switch to a light status bar; offline
        // they show the same toast.
        nameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityReceiver.isOnline()) {
                    MePageFragment mePageFragment = new MePageFragment();
                    Helper.addFragment(getActivity(), mePageFragment, MePageFragment.TAG);
                    Helper.setLightStatusBar(getActivity());
                } else {
                    String error = PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity());
                    Helper.showToast(getActivity(), error, R.drawable.ic_cross);
                }

            }
        });

        // Opens the subscription web view with isLoggedIn false and this fragment's TAG as origin,
        // then records a browse event; offline it shows the toast.
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ConnectivityReceiver.isOnline()) {
                    Fragment fragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fromwhere", TAG);
                    bundle.putBoolean("isLoggedIn", false);
                    fragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), fragment, SubscriptionWebViewFragment.TAG);
                    downloadRepository.trackAppBrowse(getActivity(), "Subscription", "download");
                } else {
                    String error = PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity());
                    Helper.showToast(getActivity(), error, R.drawable.ic_cross);
                }
            }
        });
    }

    /**
     * Visible only when Constants.SUBSCRIBE_ICON_DISPLAY is on and no kids profile is active. In
     * that case it shows for unsubscribed users, and for subscribed users only while
     * Constants.IS_TVOD_PACK_ACTIVE is set. In every other case it is hidden.
     */
    public void updateSubscribeVisibility() {
        if (Constants.SUBSCRIBE_ICON_DISPLAY && !PreferenceHandler.isKidsProfileActive(Objects.requireNonNull(getActivity()))) {
            if (!PreferenceHandler.getIsSubscribed(getActivity())) {
                subscribe.setVisibility(View.VISIBLE);
            } else {
                if (Constants.IS_TVOD_PACK_ACTIVE) {
                    subscribe.setVisibility(View.VISIBLE);
                } else {
                    subscribe.setVisibility(View.GONE);
                }
            }
        } else {
            subscribe.setVisibility(View.GONE);
        }
    }

    /**
     * Handles each supervisor state. Progress updates write a partial row and the notification,
     * and pause writes a paused row at maxProgress. Cancel removes the row and file and reloads.
     * Failure shows a toast and records analytics. Finish at 100% writes a finished row and shows
     * the completion notification. Every branch except STARTED reads currentItem.
     */
    @Override
    public void onDownloadStateChanged(String contentId, DownloadState state, long contentLength, long bytesDownloaded, String payload, String notificationItem, String devicePath) {
        Log.d(TAG, "!onDownloadProgress: " + contentId + " " + state.name());

        if (state == DownloadState.PROGRESS) {
            int progress = 0;
            if (contentLength != 0) {
                // Rounds to the nearest percent: 1,234 of 10,000 bytes gives 12.34 + 0.5 = 12.84,
                // cast to 12; 995 of 1,000 gives 100. A zero content length leaves progress at 0
                // instead of dividing by zero.
                progress = (int) ((double) bytesDownloaded / contentLength * 100 + 0.5);
            }
            if (progressIgnored)
                return;
            if (progress > maxProgress) {
                maxProgress = progress;
            }
            // A new row holding only the id, progress, flags, path and the catalog fields from
            // currentItem is passed to downloadViewModel.deleteItem; other fields of the stored
            // row are not set on it.
            DownloadItem item = new DownloadItem();
            item.setContentId(contentId);
            item.setProgress(progress);
            item.setFinished(false);
            item.setPaused(false);
            item.setDownloadFilePath(devicePath);
            item.setCatalogId(currentItem.getCatalogId());
            item.setCatalogIdForContinueWatching(currentItem.getCatalogIdForContinueWatching());
            item.setCustomHeaderString(currentItem.getCustomHeaderString());
            downloadViewModel.deleteItem(item);
            // The notification receives the raw byte counts as well as the percentage on every
            // progress callback.
            customNotification.updateProgress(progress, contentLength, bytesDownloaded);

        } else if (state == DownloadState.STARTED) {
            Gson gson = new Gson();
            // The notificationItem string is parsed with Gson into a NotificationItem to fill the
            // notification bar; getActivity may be null if the callback arrives after the fragment
            // detaches.
            NotificationItem notificationItem2 = gson.fromJson(notificationItem, NotificationItem.class);
            customNotification.showNotificationBar(getActivity(), notificationItem2);

        } else if (state == DownloadState.PAUSED) {

            DownloadItem pauseItem = new DownloadItem();
            pauseItem.setContentId(contentId);
            // Using the peak value means a pause reported after a lower progress reading still
            // records the highest percentage reached.
            pauseItem.setProgress(maxProgress);
            pauseItem.setFinished(false);
            pauseItem.setPaused(true);
            pauseItem.setInQueue(false);
            pauseItem.setDownloadFilePath(devicePath);
            pauseItem.setCatalogId(currentItem.getCatalogId());
            pauseItem.setCatalogIdForContinueWatching(currentItem.getCatalogIdForContinueWatching());
            pauseItem.setCustomHeaderString(currentItem.getCustomHeaderString());
            downloadViewModel.deleteItem(pauseItem);
            Log.d(TAG, "!onDownloadProgress: paused");
            customNotification.cancelNotification(Constants.NOTIFICATION_ID);
        } else if (state == DownloadState.CANCELED) {

            // Exceptions in the cancel path are printed and skipped, so a failure partway leaves
            // the remaining steps undone.
            try {
                downloadViewModel.removeByTitle(contentId);
                if (!TextUtils.isEmpty(devicePath)) {
                    File file = new File(devicePath);
                    if (file.exists()) {
                        file.delete();
                        // The adapter row removed is currentItem, not an item built from the
                        // callback's content id.
                        downloadsAdapter.removeItem(currentItem);
                    }
                }
                customNotification.cancelNotification(Constants.NOTIFICATION_ID);
                downloadRepository.trackDownloadCancelDetails(getActivity(), currentItem.getTitle(), currentItem.getContentId(), currentItem.getTheme(), currentItem.getContentPrice(), currentItem.getCategory(), currentItem.getProgress());
                loadDownloads();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "!onDownloadProgress: cancelled");


        } else if (state == DownloadState.FAILED) {
            try {
                // The failure text is read with the application context, so it is available even
                // if the fragment has detached.
                String dwnloadedMsg = PreferenceHandlerForText.getDownloadFailedText(MyApplication.getInstance());
                Helper.showToast(getActivity(), dwnloadedMsg, R.drawable.ic_cross);
                customNotification.cancelNotification(Constants.NOTIFICATION_ID);
                // Failures are recorded through the same cancel-details event used for user
                // cancellations.
                downloadRepository.trackDownloadCancelDetails(getActivity(), currentItem.getTitle(), currentItem.getContentId(), currentItem.getTheme(), currentItem.getContentPrice(), currentItem.getCategory(), currentItem.getProgress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (state == DownloadState.FINISHED) {

            // Recomputed with the same rounding as PROGRESS; anything that rounds below 100 is
            // ignored, e.g. 9,940 of 10,000 gives 99.9, cast to 99, and a zero content length
            // gives 0.
            int progress = 0;
            if (contentLength != 0) {
                progress = (int) ((double) bytesDownloaded / contentLength * 100 + 0.5);
            }
            if (progress < 100) {
                return;
            }
            DownloadItem item = new DownloadItem();
            item.setContentId(contentId);
            // maxProgress is reset only here, so the next download starts its peak from zero.
            maxProgress = 0;
            item.setProgress(progress);
            item.setFinished(true);
            item.setPaused(false);
            item.setInQueue(false);
            item.setDownloadFilePath(devicePath);
            item.setCatalogId(currentItem.getCatalogId());
            item.setCatalogIdForContinueWatching(currentItem.getCatalogIdForContinueWatching());
            item.setCustomHeaderString(currentItem.getCustomHeaderString());
            Log.d(TAG, "!onDownloadProgress: " + currentItem.getDownloadFilePath());
            downloadViewModel.deleteItem(item);
            customNotification.cancelNotification(Constants.NOTIFICATION_ID);
            Gson gson = new Gson();
            NotificationItem notificationItem2 = gson.fromJson(notificationItem, NotificationItem.class);
            // The completion notification uses the parsed item and the toast uses the application
            // context, so neither depends on the fragment's activity.
            customNotification.downloadCompleteNotification(notificationItem2);
            String dwnloadedMsg = PreferenceHandlerForText.getDownloadCompletedText(MyApplication.getInstance());
            Helper.showToast(MyApplication.getInstance(), dwnloadedMsg, R.drawable.ic_check);
        }
    }

    /**
     * Update Suggestions
     */
    public final void updateSuggestions(ListResonse response) {
        // Appends the response items to the suggestions adapter created in onCreateView; the click
        // listener is set again on every call, replacing the previous one.
        if (response != null) {
            if (suggestionAdapter != null) {
                suggestionAdapter.addItems(response.getData().getItems());
            }
        }
        suggestionAdapter.setListener(new SmallItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Item item) {
                // Clicks are ignored once the fragment has no activity; otherwise
                // Helper.moveToPageBasedOnTheme picks the destination from the item.
                if (getActivity() != null) {
                    Helper.moveToPageBasedOnTheme(getActivity(), item, MovieDetailsFragment.TAG);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelEvent(TitleEvent event) {
        // The event's title is treated as a content id: a placeholder item with only that id is
        // used to remove the adapter row, the stored row is removed, and the list is redrawn and
        // reloaded.
        String title = event.title;

        DownloadItem item = new DownloadItem();
        item.setContentId(title);
        downloadsAdapter.removeItem(item);
        viewModel.removeByTitle(title);
        downloadsAdapter.notifyDataSetChanged();
        loadDownloads();
    }

}
