package com.lansarex.shemarooworld.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.OnlinePlayerActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.adapters.SelectQualityAdapter;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.AddPlayListItems;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.model.Listitem;
import com.lansarex.shemarooworld.model.PlayBackUrls;
import com.lansarex.shemarooworld.model.PlayList;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.catalog.adapters.CatalogPagerAdapter;
import app.dao.DownloadItem;
import app.download.store.DownloadState;
import app.download.store.EpisodeDownloadSupervisor;
import app.event.FavouriteEvent;
import app.event.ItemSelectEvent;
import app.event.ItemStateEvent;
import app.event.ToggleEvent;
import app.player.MediaItem2;
import org.greenrobot.eventbus.EventBus;
import rx.functions.Action1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * What the movie, show, episode and live TV details screens share, on the show screen's layout and
 * holder: the title named by the arguments catalog_id and item_id is loaded as PlaylistFragment
 * loads one (details, then the play answer that says whether the user may play it), its tabs
 * (synopsis, seasons or episodes, trailers) are CatalogPagerAdapter's pages, and play, watch later,
 * share and download act on it. Play is gated as PlaylistFragment gates it: login required, free,
 * subscribed, else the subscribe popup; a playable title goes to the embedded InstaPlayView.
 */
public abstract class DetailsPageFragment extends Fragment {
    public SubscribeBottomSheetDialog subscribeDialog;
    public Dialog packDialog;
    public ShowDetailsPageFragment.ViewHolder viewHolder;
    public ApiService apiService;
    public Data details;
    public Data playData;
    public long playbackPosition = 0;
    public String watchLaterItemId = "";

    /** The screen's own callback hears of full screen changes. */
    public abstract void notifyFullscreen(boolean isFullScreen);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_details_page, container, false);
        viewHolder = new ShowDetailsPageFragment.ViewHolder(view);
        apiService = new RestClient(getActivity()).getApiService();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ShowDetailsPageFragment.ViewHolder h = viewHolder;
        View.OnClickListener back = v -> getActivity().onBackPressed();
        h.back.setOnClickListener(back);
        h.close.setOnClickListener(back);
        h.goBack.setOnClickListener(back);
        h.mPlayerBackBtn.setOnClickListener(back);
        h.mGoBackFromErrorLayout.setOnClickListener(back);
        h.swipeRefreshLayout.setOnRefreshListener(this::loadDetails);
        h.playBtnCardView.setOnClickListener(v -> onPlayClicked());
        h.mPlayIcon.setOnClickListener(v -> onPlayClicked());
        h.subscribeBtnCardView.setOnClickListener(v -> showSubscribePopup());
        h.mWatchLater.setOnClickListener(v -> toggleWatchLater());
        h.mShare.setOnClickListener(v -> share());
        h.downloadLayout.setOnClickListener(v -> onDownloadClicked());
        h.mTabView.setupWithViewPager(h.viewPager);
        // reaching the end of the page asks an episode tab for its next page
        h.mScrollLayout.setOnScrollChangeListener((View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            if (!h.mScrollLayout.canScrollVertically(1)) {
                EventBus.getDefault().post(new ToggleEvent(true));
            }
        });
        // shown once there is something to play, a trailer, a download; skip and next episode are not offered
        for (View hidden : new View[]{h.mPlayerContainer, h.trailerCardView, h.circleProgressView, h.mSkipPreview,
                h.mSkipIntro, h.mNextEpisodeLayoutContainer, h.muteUnmuteBtn, h.mReplayTrailer, h.subscribeBtnContainer}) {
            hidden.setVisibility(View.GONE);
        }
        loadDetails();
    }

    /** Back from sign-in or payment, the play answer is asked again: it may now be playable. */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        if (details != null) {
            loadPlayDetails();
        }
    }

    @Override
    public void onStop() {
        reportHeartBeat();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        releasePlayer();
        viewHolder = null;
        super.onDestroyView();
    }

    public String argument(String key) {
        return getArguments() == null ? null : getArguments().getString(key);
    }

    /** Fetches the title again (also after a purchase); a failed call shows the error layout. */
    public void loadDetails() {
        if (viewHolder == null || argument("item_id") == null) {
            return;
        }
        apiService.getShowDetailsResponse(argument("catalog_id"), argument("item_id"),
                        PreferenceHandler.getAppLanguage(getContext()), "apps", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (viewHolder == null) {
                        return;
                    }
                    viewHolder.swipeRefreshLayout.setRefreshing(false);
                    if (response != null && response.getData() != null) {
                        bindDetails(response.getData());
                    } else {
                        showErrorLayout();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (viewHolder != null) {
                        viewHolder.swipeRefreshLayout.setRefreshing(false);
                        showErrorLayout();
                    }
                });
    }

    public void showErrorLayout() {
        viewHolder.mProgresBar.setVisibility(View.GONE);
        viewHolder.mErrorLayout.setVisibility(View.VISIBLE);
        viewHolder.mScrollLayout.setVisibility(View.GONE);
        viewHolder.mGoBackFromErrorLayout.setText(PreferenceHandlerForText.getGoBackText(getActivity()));
        viewHolder.sorryText.setText(PreferenceHandlerForText.getSorryText(getActivity()));
        viewHolder.noVideosText.setText(PreferenceHandlerForText.getCurrentlyThereAreNoVideosText(getActivity()));
    }

    public void bindDetails(Data data) {
        details = data;
        ShowDetailsPageFragment.ViewHolder h = viewHolder;
        h.mErrorLayout.setVisibility(View.GONE);
        h.mScrollLayout.setVisibility(View.VISIBLE);
        String title = TextUtils.isEmpty(data.getMlTitle()) ? data.getTitle() : data.getMlTitle();
        h.header.setText(title);
        h.titleEpisode.setText(title);
        h.mPlayerTitleTxt.setText(title);
        h.meta_data.setText(TextUtils.join(" | ", new String[]{nullToEmpty(data.getTheme()),
                nullToEmpty(data.getDurationString()), TextUtils.join(", ", data.getGenres())}));
        h.audioLangText.setText(data.getLanguage());
        h.myListText.setText(PreferenceHandlerForText.getMyListText(getActivity()));
        h.shareText.setText(PreferenceHandlerForText.getShareText(getActivity()));
        h.downloadText.setText(PreferenceHandlerForText.getDownloadText(getActivity()));
        h.contentTypeText.setText(data.getTheme());
        boolean premium = data.getAccessControl() != null && data.getAccessControl().isPremiumTag();
        h.mPremium.setVisibility(premium ? View.VISIBLE : View.GONE);
        String image = ThumnailFetcher.fetchAppropriateThumbnail(data.getThumbnails(), "t_16_9_banner");
        if (!TextUtils.isEmpty(image)) {
            Picasso.get().load(image).placeholder(R.drawable.place_holder_16x9).into(h.mImage);
        }
        h.mProgresBar.setVisibility(View.GONE);
        loadPlayDetails();
        loadTabs();
        loadTrailerButton();
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The play answer: whether the user may play the title, its stream, its watch later entry and
     * its resume position.
     */
    public void loadPlayDetails() {
        playData = null;
        updateWatchLaterIcon("");
        apiService.getAllPlayListDetailsNew(OnlinePlayerActivity.buildDetailsBody(getActivity(), details,
                        argument("catalog_id"), argument("item_id"), argument("plainCategoryType")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (viewHolder == null || response.getPlayListResponse() == null) {
                        return;
                    }
                    playData = response.getPlayListResponse();
                    playbackPosition = 0;
                    if (playData.getPlayLists() != null) {
                        for (PlayList entry : playData.getPlayLists()) {
                            if (entry.getName().equalsIgnoreCase("Watch Later")) {
                                updateWatchLaterIcon(entry.getListitemId());
                            } else if (entry.getName().equalsIgnoreCase("Watch History")) {
                                playbackPosition = Constants.parseTimeToMillis(entry.getPos());
                            }
                        }
                    }
                    updatePlayButtons();
                }, throwable -> {
                    if (viewHolder != null && isAdded()) {
                        showError(throwable);
                    }
                });
    }

    public boolean isPlayable() {
        return playData != null && !TextUtils.isEmpty(playData.getAdaptiveUrl());
    }

    public void updatePlayButtons() {
        ShowDetailsPageFragment.ViewHolder h = viewHolder;
        h.playBtnTxt.setText(playbackPosition > 0 ? PreferenceHandlerForText.getContinueWatchingText(getActivity())
                : PreferenceHandlerForText.getPlayText(getActivity()));
        boolean subscribe = !isPlayable() && playData.getSubscribeBtn();
        h.subscribeBtnContainer.setVisibility(subscribe ? View.VISIBLE : View.GONE);
        if (subscribe && !TextUtils.isEmpty(playData.getSubscribeButtonTxt())) {
            h.subscribeNowBtnTxt.setText(playData.getSubscribeButtonTxt());
        }
    }

    /** The pages of the title's tabs: synopsis, seasons or episodes, trailers. */
    public void loadTabs() {
        apiService.getPlayListDetailsTabs(argument("catalog_id"), argument("item_id"), "apps", Constants.REGION,
                        PreferenceHandler.getAppLanguage(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (viewHolder != null && response.getData() != null && isAdded()) {
                        viewHolder.viewPager.setAdapter(new CatalogPagerAdapter(getChildFragmentManager(), getActivity(),
                                details, viewHolder.mTabView, response.getData()));
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Login required and signed out: the login popup. Else free or subscribed plays; anything
     * else gets the subscribe popup.
     */
    public void onPlayClicked() {
        if (details == null || details.getAccessControl() == null) {
            return;
        }
        boolean loginRequired = details.getAccessControl().getLoginRequired();
        if (loginRequired && !PreferenceHandler.isLoggedIn(getActivity())) {
            showSubscribePopup();
        } else if (playData == null) {
            loadPlayDetails();
        } else if (isPlayable()) {
            play(playData.getAdaptiveUrl(), playbackPosition);
        } else {
            showSubscribePopup();
        }
    }

    /** The stream goes to the embedded player; its licence check decides whether it plays. */
    public void play(String url, long position) {
        ShowDetailsPageFragment.ViewHolder h = viewHolder;
        h.mPlayerContainer.setVisibility(View.VISIBLE);
        h.mImage.setVisibility(View.GONE);
        h.mInstaPlayView.setMediaItem(new MediaItem2(url));
        h.mInstaPlayView.setFocusRequired(true);
        h.mInstaPlayView.prepare2();
        h.mInstaPlayView.play2();
        if (position > 0) {
            h.mInstaPlayView.seekTo(position);
        }
    }

    /** How far the user watched, for continue watching (signed-in users only). */
    public void reportHeartBeat() {
        if (viewHolder == null || viewHolder.mInstaPlayView.getMediaItem() == null || details == null
                || !PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }
        Helper.reportHeartBeat(getActivity(), apiService, details.getContentId(), details.getFriendlyId(),
                viewHolder.mInstaPlayView.getCurrentPosition());
    }

    /**
     * The login/subscribe sheet; login or register opens onboarding, subscribe the payment page.
     * Only its buttons close it, and a closed sheet is dropped (MainActivity dismisses a held one).
     */
    public void showSubscribePopup() {
        subscribeDialog = new SubscribeBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG", details != null && details.getAccessControl() != null
                && details.getAccessControl().getLoginRequired());
        subscribeDialog.setArguments(bundle);
        subscribeDialog.setCancelable(false);
        subscribeDialog.setListener(new SubscribeBottomSheetDialog.SubscribeDialogListener() {
            @Override
            public void onCloseClicked() {
                dismissOverlayDialogs();
            }

            @Override
            public void onLoginClicked() {
                dismissOverlayDialogs();
                openOnBoarding();
            }

            @Override
            public void onSubscribeClicked() {
                dismissOverlayDialogs();
                Fragment fragment = new SubscriptionWebViewFragment();
                Bundle args = new Bundle();
                args.putString("fromwhere", MovieDetailsFragment.TAG);
                args.putBoolean("isLoggedIn", PreferenceHandler.isLoggedIn(getActivity()));
                fragment.setArguments(args);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, SubscriptionWebViewFragment.TAG);
            }

            @Override
            public void onRegisterClicked() {
                onLoginClicked();
            }
        });
        subscribeDialog.show(getActivity().getSupportFragmentManager(), SubscribeBottomSheetDialog.class.getSimpleName());
    }

    public void openOnBoarding() {
        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
        intent.putExtra("from", MovieDetailsFragment.TAG);
        startActivityForResult(intent, 100);
    }

    public void updateWatchLaterIcon(String listItemId) {
        watchLaterItemId = nullToEmpty(listItemId);
        if (viewHolder == null) {
            return;
        }
        viewHolder.mWatchlaterImage.setImageResource(watchLaterItemId.isEmpty()
                ? R.drawable.my_list_not_selected : R.drawable.my_list_selected);
    }

    /** Signed out: the login sheet. Else adds the title to watch later, or removes it. */
    public void toggleWatchLater() {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            showSubscribePopup();
            return;
        }
        if (!watchLaterItemId.isEmpty()) {
            removeFromWatchLater(getActivity(), watchLaterItemId, () -> updateWatchLaterIcon(""), this::showError);
            return;
        }
        addToWatchLater(getActivity(), argument("catalog_id"), argument("item_id"), this::updateWatchLaterIcon, this::showError);
    }

    /** Removes the signed-in user's watch later entry; done runs, and the deleted text shows, once it is gone. */
    public static void removeFromWatchLater(Activity activity, String listItemId, Runnable done, Action1<Throwable> onError) {
        new RestClient(activity).getApiService().removeWatchLaterItem(PreferenceHandler.getSessionId(activity), listItemId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    done.run();
                    Helper.showToast(activity, PreferenceHandlerForText.getItemDeletedText(activity), R.drawable.ic_check);
                }, onError);
    }

    /** Adds the title to the signed-in user's watch later; added gets the new entry's id, and the added text shows. */
    public static void addToWatchLater(Activity activity, String catalogId, String contentId, Action1<String> added, Action1<Throwable> onError) {
        Listitem listitem = new Listitem();
        listitem.setCatalogId(catalogId);
        listitem.setContentId(contentId);
        AddPlayListItems items = new AddPlayListItems();
        items.setAuthToken("YOUR_AUTH_TOKEN");
        items.setListitem(listitem);
        new RestClient(activity).getApiService().setWatchLater(PreferenceHandler.getSessionId(activity), items)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    for (JsonElement entry : json.getAsJsonArray("data")) {
                        added.call(entry.getAsJsonObject().get("listitem_id").getAsString());
                    }
                    Helper.showToast(activity, PreferenceHandlerForText.getAddedToListText(activity), R.drawable.ic_check);
                }, onError);
    }

    public void showError(Throwable throwable) {
        throwable.printStackTrace();
        Helper.showToast(getActivity(), Constants.getErrorMessage(throwable).getError().getMessage(), R.drawable.ic_cross);
    }

    public void share() {
        if (details != null) {
            share(this, details.getShareUrl());
        }
    }

    /** The share chooser with the app's share message and the page's link; no link, no chooser. */
    public static void share(Fragment fragment, String shareUrl) {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, PreferenceHandlerForText.getHeyText(fragment.getActivity()) + "\n"
                + PreferenceHandlerForText.getShareMessageText(fragment.getActivity()) + " \n " + shareUrl.toLowerCase());
        fragment.startActivity(Intent.createChooser(intent, PreferenceHandlerForText.getShareViaText(fragment.getActivity())));
    }

    /**
     * A title the user may play downloads in the quality saved by the popup's Remember my choice
     * (Settings clears it); else the popup lists the three qualities with their sizes, and a tapped
     * row closes it, is saved while Remember my choice is checked and downloads.
     */
    public void onDownloadClicked() {
        if (PreferenceHandler.isLoggedIn(getActivity()) && playData == null && details != null) {
            loadPlayDetails();
            return;
        }
        if (!PreferenceHandler.isLoggedIn(getActivity()) || !isPlayable()) {
            showSubscribePopup();
            return;
        }
        List<PlayBackUrls> urls = playData.getPlaybackUrlsList();
        int saved = PreferenceHandler.getDownloadQualityPref(getActivity());
        if (saved > -1 || urls == null || urls.isEmpty()) {
            download(saved);
            return;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.download_quality_popup, null);
        ((MyTextView) view.findViewById(R.id.title)).setText(PreferenceHandlerForText.getSelectVideoQualityText(getActivity()));
        AppCompatCheckBox remember = view.findViewById(R.id.remember_choice);
        remember.setText(PreferenceHandlerForText.getRememberMyChoiceText(getActivity()));
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        Map<Integer, String> sizes = new HashMap<>();
        for (int position = 0; position < 3; position++) {
            sizes.put(position, Formatter.formatShortFileSize(getActivity(), Long.parseLong(quality(urls, position).getSize())));
        }
        SelectQualityAdapter adapter = new SelectQualityAdapter(getActivity());
        adapter.setQualityOptions(sizes);
        adapter.setListener((size, position) -> {
            dialog.dismiss();
            if (remember.isChecked()) {
                PreferenceHandler.setDownloadQualityPref(getActivity(), position);
            }
            download(position);
        });
        RecyclerView list = view.findViewById(R.id.quality_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Queues the quality's progressive file (0 high is the play answer's tallest, 1 medium, 2 low;
     * the lowest it has where it has fewer) by the Downloads tab's queueDownload, whose state
     * listener writes its row and notification; it is announced first (FavouriteEvent), which gives
     * the tab its current item. An episode's row is its show's (content show, show name).
     */
    public void download(int quality) {
        List<PlayBackUrls> urls = playData.getPlaybackUrlsList();
        File file = new File(new File(getActivity().getExternalFilesDir(null), "MediaApp"), details.getContentId());
        file.getParentFile().mkdirs();
        DownloadItem item = new DownloadItem();
        item.setContentId(details.getContentId());
        item.setTitle(details.getTitle());
        item.setCatalogId(details.getCatalogId());
        item.setTheme(details.getTheme());
        // the progressive file, which DownloadService fetches whole
        item.setSelectedQualityUrl(urls == null || urls.isEmpty()
                ? playData.getAdaptiveUrl() : quality(urls, quality).getPlaybackUrl());
        item.setDownloadFilePath(file.getAbsolutePath());
        item.setPlanCategoryType(argument("plainCategoryType"));
        item.setCategory(argument("plainCategoryType"));
        item.setThumbnailUrl(ThumnailFetcher.fetchAppropriateThumbnail(details.getThumbnails(), "t_16_9_small"));
        item.setContentShow(!TextUtils.isEmpty(details.getShowID()));
        item.setShowName(details.getParent_video_title());
        MyDownloadsFragment tab = downloadsTab();
        EventBus.getDefault().post(new FavouriteEvent(item));
        tab.queueDownload(item);
        viewHolder.downloadText.setText(PreferenceHandlerForText.getDownloadingText(getActivity()));
        viewHolder.circleProgressView.setVisibility(View.VISIBLE);
        EpisodeDownloadSupervisor.instance.addListener(item.getContentId(), this::onDownloadStateChanged);
    }

    /** The progressive file of a quality row (0 high is the tallest), the lowest there is for a row past the end. */
    public static PlayBackUrls quality(List<PlayBackUrls> urls, int position) {
        return urls.get(Math.min(position, urls.size() - 1));
    }

    /**
     * The Downloads tab that queues the download: the open tab while it hears the app's events, else
     * one this screen holds without a place in its layout (its state listener outlives the screen).
     */
    public MyDownloadsFragment downloadsTab() {
        Fragment tab = getActivity().getSupportFragmentManager().findFragmentByTag(MyDownloadsFragment.TAG);
        if (!(tab instanceof MyDownloadsFragment) || !EventBus.getDefault().isRegistered(tab)) {
            tab = new MyDownloadsFragment();
            getChildFragmentManager().beginTransaction().add(tab, MyDownloadsFragment.TAG).commitNow();
        }
        return (MyDownloadsFragment) tab;
    }

    /** The download's progress shows on the screen's circle; a finished one says so. */
    public void onDownloadStateChanged(String contentId, DownloadState state, long contentLength, long bytes,
                                       String error, String payload, String fileName) {
        if (viewHolder == null || getActivity() == null) {
            return;
        }
        if (state == DownloadState.PROGRESS && contentLength > 0) {
            viewHolder.circleProgressView.setValue(Math.round(100f * bytes / contentLength));
        } else if (state == DownloadState.FINISHED) {
            viewHolder.circleProgressView.setVisibility(View.GONE);
            viewHolder.downloadText.setText(PreferenceHandlerForText.getDownloadedText(getActivity()));
        }
    }

    /** A tapped episode, show or movie of a tab page opens its own details screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemStateEvent(ItemStateEvent event) {
        if (Helper.getCurrentFragment(getActivity()) == this) {
            Helper.moveToPageBasedOnTheme(getActivity(), event.item, "");
        }
    }

    /** A tapped trailer plays in the embedded player (trailers are free). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrailerSelected(ItemSelectEvent event) {
        if (Helper.getCurrentFragment(getActivity()) == this) {
            playTrailer(event.item);
        }
    }

    /** The title's first trailer, if it has one, plays from the trailer button. */
    public void loadTrailerButton() {
        apiService.getTrailersList(argument("catalog_id"), argument("item_id"), PreferenceHandler.getAppLanguage(getActivity()), "apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trailers -> {
                    if (viewHolder != null && trailers.getData() != null && !trailers.getData().getItems().isEmpty()) {
                        viewHolder.trailerCardView.setVisibility(View.VISIBLE);
                        viewHolder.trailerTxt.setText(PreferenceHandlerForText.getTrailerText(getActivity()));
                        viewHolder.trailerCardView.setOnClickListener(v -> playTrailer(trailers.getData().getItems().get(0)));
                    }
                }, Throwable::printStackTrace);
    }

    public void playTrailer(Item item) {
        apiService.getShowDetailsResponse(item.getCatalogId(), item.getContentId(),
                        PreferenceHandler.getAppLanguage(getActivity()), "apps", null)
                .flatMap(trailer -> apiService.getAllPlayListDetailsNew(OnlinePlayerActivity.buildDetailsBody(getActivity(),
                        trailer.getData(), item.getCatalogId(), item.getContentId(), null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Data trailer = response.getPlayListResponse();
                    if (viewHolder != null && trailer != null && !TextUtils.isEmpty(trailer.getAdaptiveUrl())) {
                        play(trailer.getAdaptiveUrl(), 0);
                    }
                }, Throwable::printStackTrace);
    }

    // MainActivity drives the player through these when the network, orientation or back stack change

    public void showPlayerLayout() {
        if (viewHolder != null) {
            viewHolder.mErrorLayout.setVisibility(View.GONE);
            viewHolder.mPlayerContainer.setVisibility(View.VISIBLE);
        }
    }

    public void refreshPlayer() {
        if (viewHolder != null && viewHolder.mInstaPlayView.getMediaItem() != null) {
            viewHolder.mInstaPlayView.resumeSuspended();
        }
    }

    public void reloadPlayer() {
        if (viewHolder != null && viewHolder.mInstaPlayView.getMediaItem() != null) {
            viewHolder.mInstaPlayView.reload();
        }
    }

    public void releasePlayer() {
        if (viewHolder != null && viewHolder.mInstaPlayView.getMediaItem() != null) {
            reportHeartBeat();
            viewHolder.mInstaPlayView.suspend2();
            viewHolder.mInstaPlayView.stop2();
            viewHolder.mInstaPlayView.release2();
        }
    }

    /** Landscape shows the player full screen; MainActivity hears of it through the callback. */
    public void changeScreenMode(int orientation) {
        boolean fullScreen = orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (viewHolder != null) {
            viewHolder.mInstaPlayView.setFullScreen(fullScreen);
            viewHolder.appBarLayout.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        }
        notifyFullscreen(fullScreen);
    }

    public void dismissOverlayDialogs() {
        if (subscribeDialog != null && subscribeDialog.isAdded()) {
            subscribeDialog.dismiss();
        }
        subscribeDialog = null;
    }

    public void dismissPendingDialogs() {
        if (packDialog != null && packDialog.isShowing()) {
            packDialog.dismiss();
        }
    }
}
