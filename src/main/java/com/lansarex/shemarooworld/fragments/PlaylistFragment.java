/*
 * Runs a detail screen for one catalog item: a banner, title and expandable synopsis, tabbed
 * lists, a watch-later toggle, sharing, a MediaPlayer audio preview, and a play button.
 * loadShowDetails drives the data flow. Its response feeds bindShowDetails, which fires
 * loadPlayListDetails for entitlement, history and watch-later state, and then loadPlaylistTabs
 * builds the pager through setupTabs and setupViewPager. onPlayClicked and onChannelSelected gate
 * playback on access-control flags, login and the stored isSubscribed and isParkingActive values.
 * Allowed playback either opens OnlinePlayerActivity or, while casting, plays inline in the
 * InstaPlayView. Otherwise a login sheet or parking dialog is shown.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.OnlinePlayerActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.AccessControl;
import com.lansarex.shemarooworld.model.AddPlayListItems;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.DataError;
import com.lansarex.shemarooworld.model.GenericResult;
import com.lansarex.shemarooworld.model.GetAllDetailsBody;
import com.lansarex.shemarooworld.model.Guideline;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.Listitem;
import com.lansarex.shemarooworld.model.PlayList;
import com.lansarex.shemarooworld.model.ShowDetailsResponse;
import com.lansarex.shemarooworld.model.UserInfo;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import app.catalog.adapters.CategoryPagerAdapter;
import app.analytics.AnalyticsTracker;
import app.event.CatalogEvent;
import app.event.ItemEvent;
import app.event.SearchQueryEvent;
import app.event.ShareEvent;
import app.viewmodel.DownloadViewModel;
import app.player.MediaItem2;
import app.player.MediaListener;
import app.media.model.ContentItem;
import app.media.model.MediaSettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class PlaylistFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Used as the log tag in isSameContentPlaying and as the payload of the SearchQueryEvent
     * posted on back.
     */
    public static final String TAG = PlaylistFragment.class.getName();
    /**
     * Static, so every instance shares it. loadPlayListDetails resets it to 0 and then sets it
     * from the pos of the "Watch History" playlist through Constants.parseTimeToMillis. Any value
     * above 0 switches the play label to continue watching and is handed to the tab adapter.
     */
    public static long playbackPosition = 0;
    /**
     * Static, and read here only as a string inside the analytics stream details.
     */
    public static long mediaDuration = 0;
    /**
     * Entitlement flag from the details-body response. It is cleared before each request, so the
     * screen acts as unsubscribed until a response says otherwise.
     */
    public boolean isSubscribed = false;
    /**
     * Set from the response's parking status only when that status is non-null. When true, an
     * unsubscribed user gets the parking dialog instead of the login sheet.
     */
    public boolean isParkingActive = false;
    /**
     * True after a successful loadPlayListDetails response and false after a failed one.
     */
    public boolean playListLoaded;
    public CastContext castContext;
    /**
     * Kept so showParkingPopup can skip when a dialog is already showing and dismissDialogs can
     * close it.
     */
    public AlertDialog parkingDialog;
    public ApiService apiService;
    /**
     * Passed only to analytics. The methods that need the content id read "item_id" from the
     * arguments, and several declare a local with this same name.
     */
    public String itemId;
    public ViewHolder holder;
    public MediaPlayer audioPlayer;
    public ShowDetailsResponse showDetails;
    public Dialog watchLaterDialog;
    /**
     * Filled by bitmapTarget once the guideline image has loaded. It stays null until then, and
     * also when the load fails.
     */
    public Drawable thumbnailDrawable;
    public String parkingMessage;
    public String userSegment = "";
    /**
     * Page number sent with observeList requests. It advances only on a SUCCESS result, so a
     * failed fetch asks for the same page again.
     */
    public int listPage = 0;
    public CategoryPagerAdapter pagerAdapter;
    /**
     * subscribeDialog is the sheet built by showLoginPopup. loadShowDetails dismisses it before
     * each reload.
     */
    public SubscribeBottomSheetDialog subscribeSheet, subscribeDialog;
    /**
     * Playlist data from the last successful details-body call. openPlayerForItem and playStream
     * read its adaptive URL, so they need that call to have succeeded first.
     */
    public Data contentData;
    public String streamKey;
    public String contentType = "Video";
    public AlertDialog alertDialog;
    public DownloadViewModel viewModel;
    public String subscribeButtonText;
    /**
     * Toggled by the arrow click in ViewHolder. True means the synopsis is expanded to 1000 lines
     * and the metadata block is shown.
     */
    public boolean isDescriptionExpanded = false;
    /**
     * isFree and loginRequired are copied from AccessControl on every play or item selection, and
     * loginRequired is also passed to the subscribe sheet.
     */
    public boolean isFree;
    public boolean loginRequired;
    public CastStateListener castStateListener;
    /**
     * Reset to empty at the start of every loadShowDetails, so a previous item's guideline URL
     * does not carry over.
     */
    public String guidelineImageUrl = "";
    public boolean adsAvailable;
    public long previewPlayTime;
    /**
     * Taken from the response's subscribe flag on success, and forced to true when the
     * details-body request fails.
     */
    public boolean showSubscribeButton = false;
    public String sessionTag;
    /**
     * Collects the show-details response and the list result from observeList.
     */
    public GenericResult detailsResult;
    /**
     * playAudioTrack ignores any call whose index differs from this value. playAudio passes this
     * same field, so its own calls always match.
     */
    public int audioTrackIndex = 0;
    // true while a cast session is connecting or connected
    public static boolean isPortrait = false;
    /**
     * Starts at STOPPED and changes only through setPlayerState. Every audio control method
     * switches on it to decide what to do.
     */
    @NonNull
    public PlayerState playerState = PlayerState.STOPPED;
    public final HashMap<Integer, String> audioUrls = new HashMap<>();
    /**
     * Static, and sent as the stream key in the analytics stream details.
     */
    public static String streamKeyCache;
    public AnalyticsTracker analyticsTracker;
    /**
     * A new listener is created on every playInstaPlay call and registered for playback, UI, track
     * and ad callbacks. Only its cast callbacks change any state.
     */
    public InstaPlayEventListener instaPlayListener;
    /**
     * Both tab listeners are kept so setupTabs can remove the previous ones before adding new
     * ones. Without that, each reload would stack another listener on the pager and tab layout.
     */
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    // watch later state
    public boolean isInWatchLater = false;
    /**
     * Server list-item id needed to delete the entry. It is empty when the item is not in the
     * list.
     */
    public String watchLaterItemId = "";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. It is used to re-enable the watch-later button after 500 ms.
     */
    public Handler mainHandler = new Handler();

    /**
     * Inflates the layout, binds the views, creates the REST service and analytics tracker, and
     * prepares the cast listener. The listener is only built here. onResume adds it and onPause
     * removes it, so orientation follows cast changes only while the fragment is resumed.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_playlist, container, false);

        holder = new ViewHolder(view);
        holder.mPlayerBackBtn.setVisibility(View.VISIBLE);
        detailsResult = new GenericResult();

        apiService = new RestClient(getActivity()).getApiService();
        analyticsTracker = new AnalyticsTracker(getContext());
        analyticsTracker.setStartDate(Calendar.getInstance().getTime());
        // Links the tabs to the pager before any adapter exists. The tabs appear once
        // setupViewPager sets the adapter.
        holder.mTabView.setupWithViewPager(holder.mviewPager);

        // On disconnect the listener returns orientation to the sensor, and on connect it locks
        // portrait, setting isPortrait to match. Other states, including CONNECTING, leave it
        // unchanged.
        castStateListener = state -> {
            if (state == CastState.NOT_CONNECTED) {
                isPortrait = false;
                if (getActivity() != null)
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else if (state == CastState.CONNECTED) {
                isPortrait = true;
                if (getActivity() != null)
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        };
        // The activity is cast to MainActivity here, so this fragment must be hosted by
        // MainActivity or this line throws ClassCastException.
        castContext = CastContext.getSharedInstance((MainActivity) getActivity());

        // Seeds isPortrait from the current cast state. Here CONNECTING already counts, although
        // the listener above reacts only to CONNECTED.
        if (castContext != null) {
            if (castContext.getCastState() == CastState.CONNECTED || castContext.getCastState() == CastState.CONNECTING)
                isPortrait = true;
            else
                isPortrait = false;
        }
        return view;
    }

    /**
     * Wires the refresh, audio, share and watch-later handlers and starts the first details load.
     * initAudioPlayer must run before loadShowDetails, because its success handler calls
     * prepareAudioSource on audioPlayer.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(DownloadViewModel.class);

        initAudioPlayer();

        holder.mswipeRefreshLayout.setOnRefreshListener(this);
        loadShowDetails();
        // Global source label. An ItemEvent later overwrites it with "Media List" and a
        // CatalogEvent with "More Channels".
        Constants.content_source = "Channel_playlist";

        //channel details button
        holder.channeldetails_btn.setOnClickListener(view1 -> {
            // The channel-details card toggles the audio preview. PLAYING pauses; any other state
            // logs an audio stream and starts or resumes. The else branch reads showDetails, so it
            // assumes details have loaded.
            Log.e("mediaplayer", "entered");
            if (getPlayerState() == PlayerState.PLAYING) {
                Log.e("audioplayerstate", "calledpause");
                pauseAudio();
            } else {
                analyticsTracker.logAudioStream(getActivity(), "Channel_playlist", Helper
                        .getContentDefinition(showDetails.getData()
                                .getAccessControl()), 0.0);
                Log.e("audioplayerstate", "calledresume");
                startAudioPlayback();
            }
        });

        holder.mshare.setOnClickListener(view12 -> {
            // Builds a plain-text share from two localized strings plus the lower-cased share URL.
            // Nothing is sent when the URL is empty, and the share is tracked only for logged-in
            // users.
            String url = showDetails.getData().getShareUrl();
            if (!TextUtils.isEmpty(url)) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                String text = PreferenceHandlerForText.getHeyText(getActivity()) + "\n"
                        + PreferenceHandlerForText
                        .getShareMessageText(getActivity());

                if (!TextUtils.isEmpty(url)) {
                    text = text + " \n " + url.toLowerCase();
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                }

                sendIntent.setType("text/plain");
                String shareVia = PreferenceHandlerForText
                        .getShareViaText(getActivity());
                startActivity(Intent.createChooser(sendIntent, shareVia));

                if (PreferenceHandler.isLoggedIn(getActivity())) {
                    analyticsTracker.trackShare(url);
                }

            }
        });


        holder.mwatchlater.setOnClickListener(view13 -> {
            // Disables the button for 500 ms so quick repeated taps do not each start an add or
            // remove request.
            holder.mwatchlater.setEnabled(false);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.mwatchlater.setEnabled(true);
                }
            }, 500);
            // Guests get the login prompt. For logged-in users, isInWatchLater chooses between
            // removing and adding.
            if (!PreferenceHandler.isLoggedIn(getActivity()))
                showWatchLaterDialog();
            else if (isInWatchLater) {
                removeFromWatchLaterRemote();
            }
            else {
                addToWatchLater();
            }
        });

    }

    /**
     * Deletes the entry named by watchLaterItemId for the current session, on the IO scheduler
     * with results on the main thread. Success clears the flag, resets the icon and shows a toast.
     * Failure sets isInWatchLater back to true and shows the server's error message from
     * Constants.getErrorMessage.
     */
    public final void removeFromWatchLaterRemote() {
        Helper.showProgressDialog(getActivity());
        apiService.removeWatchLaterItem(PreferenceHandler.getSessionId(getActivity()), watchLaterItemId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    Helper.dismissProgressDialog();
                    isInWatchLater = false;
                    Helper.showToast(getActivity(), PreferenceHandlerForText.getItemDeletedText(getActivity()), R.drawable.ic_check);
                    holder.mWatchlaterImage.setImageResource(R.drawable.my_list_not_selected);
                    analyticsTracker.buildPayloadJson();
                }, throwable -> {
                    throwable.printStackTrace();
                    isInWatchLater = true;
                    Helper.dismissProgressDialog();
                    Helper.showToast(getActivity(), Constants.getErrorMessage(throwable).getError().getMessage(), R.drawable.ic_cross);
                });
    }

    /**
     * Fetches tab data using the catalog and item ids from the fragment arguments. A non-null data
     * payload goes to setupTabs. A null payload or an error is only logged, and the current tabs
     * stay as they are.
     */
    public final void loadPlaylistTabs(String s, String s1) {
        String language = PreferenceHandler.getAppLanguage(getActivity());
        String itemId = getArguments().getString("item_id");
        String catelogId = getArguments().getString("catalog_id");

        apiService.getPlayListDetailsTabs(catelogId, itemId, "apps",
                Constants.REGION, language).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playListResponse -> {
                    if (playListResponse.getData() != null) {
                        setupTabs(playListResponse.getData());
                        Log.e("callplaylisttabsapi", "yes");
                    }
                }, throwable -> {
                    Log.e("callplaylisttabsapi", "error:" + throwable.getLocalizedMessage());
                });
    }


    /**
     * Requests entitlement and personal state for the current item and stores them in fields. The
     * watch-later icon, playbackPosition, isSubscribed and isParkingActive are reset before the
     * call. Until the response arrives, the screen therefore acts as unsubscribed, unsaved and
     * unwatched.
     */
    public final void loadPlayListDetails(Data response) {
        updateWatchLaterIcon("");
        playbackPosition = 0;
        isSubscribed = false;
        isParkingActive = false;
        String sessionId = PreferenceHandler.getSessionId(getActivity());
        String contentId = getArguments().getString("item_id");
        String catalogId = getArguments().getString("catalog_id");
        String categoryType = getArguments().getString("plainCategoryType");
        String contentDefinition = "";
        // A content definition equal to "TVOD" in any case is sent as given, for example "tvod"
        // stays "tvod". Anything else, or null, is derived from the access control by
        // Helper.getContentDefinition.
        if (response.getContentDefinition() != null) {
            if (response.getContentDefinition().equalsIgnoreCase("TVOD")) {
                contentDefinition = response.getContentDefinition();
                } else
                contentDefinition = Helper.getContentDefinition(response.getAccessControl());
        } else
            contentDefinition = Helper.getContentDefinition(response.getAccessControl());

        // The MD5 key is built from the content definition and both ids, so it has to be computed
        // after contentDefinition is settled.
        String md5Key = Helper.generateMD5Key(getActivity(), contentDefinition, catalogId, contentId);
        String userAgent = Helper.getUserAgent(getActivity());

        GetAllDetailsBody getAllDetailsBody = new GetAllDetailsBody();
        getAllDetailsBody.setAuthToken("YOUR_AUTH_TOKEN");
        getAllDetailsBody.setRegion(Constants.REGION);
        getAllDetailsBody.setMd5Key(md5Key);
        getAllDetailsBody.setContentDefinition(contentDefinition);
        getAllDetailsBody.setCatalogId(catalogId);
        getAllDetailsBody.setContentId(contentId);
        getAllDetailsBody.setCategory(categoryType);
        getAllDetailsBody.setIp(PreferenceHandler.getIp(getActivity()));
        getAllDetailsBody.setId(sessionId);
        getAllDetailsBody.setPlatformType("android");
        getAllDetailsBody.setUserAgent(userAgent);
        // Current Unix time in whole seconds, cut down by integer division. For example, 12,345 ms
        // becomes "12".
        getAllDetailsBody.setCurrentTimeInSeconds(String.valueOf(System.currentTimeMillis() / 1000));

        apiService.getAllPlayListDetailsNew(getAllDetailsBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playListResponse -> {
                    if (playListResponse.getPlayListResponse() != null) {
                        Data data = playListResponse.getPlayListResponse();
                        streamKey = data.getStreamKey();
                        isSubscribed = data.isSubscribed();
                        if (data.getParkingStatus() != null)
                            isParkingActive = data.getParkingStatus();
                        if (data.getParkingMessage() != null)
                            parkingMessage = data.getParkingMessage();

                        playListLoaded = true;
                        contentData = playListResponse.getPlayListResponse();
                        Data nData = playListResponse.getPlayListResponse();

                        if (nData != null) {
                            Log.e("currentProgresstplay", "response is not null");
                            List<PlayList> playList = nData.getPlayLists();
                            if (playList != null && playList.size() > 0) {
                                Log.e("currentProgresstplay", "playlist is not null");
                                // Scans the user's lists by name. A "Watch Later" entry marks the
                                // item saved using its list-item id. A "Watch History" entry
                                // supplies the resume position and pushes it to an adapter that
                                // already exists, since the tabs request may finish first and
                                // build the adapter with 0.
                                for (PlayList playList1 : playList) {
                                    if (playList1.getName().equalsIgnoreCase("Watch Later")) {
                                        updateWatchLaterIcon(playList1.getListitemId());
                                    }
                                    if (playList1.getName().equalsIgnoreCase("Watch History")) {
                                        playbackPosition = Constants.parseTimeToMillis(playList1.getPos());
                                        if (pagerAdapter != null) {
                                            pagerAdapter.setProgressTime(playbackPosition);
                                            pagerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // No lists at all means the item is neither saved nor watched.
                                Log.e("currentProgresstplay", "playlist is null");
                                updateWatchLaterIcon("");
                            }

                            if (showDetails != null && showDetails.getData() != null) {
                                // For TVOD content the user has not paid for, the global price
                                // marker is set to "tvod".
                                if (!TextUtils.isEmpty(showDetails.getData().getContentDefinition()) && showDetails.getData().getContentDefinition().equalsIgnoreCase("TVOD")) {
                                    if (!isSubscribed) {
                                        Constants.CONTENT_PRICE = "tvod";
                                        showDetails.getData().getPriceTag().getPrice();
                                        showDetails.getData().getPriceTag().getCurrencySymbol();
                                    }
                                }
                            }

                            if (nData.getUserInfo() != null)
                                adsAvailable = nData.getUserInfo().isAdsAvailable();
                            // The subscribe flag and text are read inside try. An exception while
                            // reading them is printed and skips the rest of this block, leaving
                            // the earlier subscribe values.
                            try {
                                showSubscribeButton = nData.getSubscribeBtn();
                                if (nData.getSubscribeButtonTxt() != null) {
                                    subscribeButtonText = nData.getSubscribeButtonTxt();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Copies user info into preferences. Age, analytics id and gender are
                            // written only when non-empty. Period, pack name and plan type are
                            // reset to "" when missing, and an "unsubscribed" period also turns
                            // SVOD off.
                            UserInfo userInfo = nData.getUserInfo();
                            if (userInfo != null) {
                                String validTill = userInfo.getValidTill();
                                // Needs showDetails to be loaded. loadShowDetails stores it before
                                // calling bindShowDetails, which starts this request.
                                showDetails.getData().setValidTill(validTill);
                                String age = userInfo.getAge();
                                if (age != null && !TextUtils.isEmpty(age))
                                    PreferenceHandler.setUserAge(getActivity(), age);
                                String analyticsUserId = userInfo.getAnalyticsUserId();
                                if (analyticsUserId != null && !TextUtils.isEmpty(analyticsUserId))
                                    PreferenceHandler.setAnalyticsUserId(getActivity(), analyticsUserId);
                                String gender = userInfo.getGender();
                                if (gender != null && !TextUtils.isEmpty(gender))
                                    PreferenceHandler.setUserGender(getActivity(), gender);
                                String userPeriod = userInfo.getUserPeriod();
                                if (userPeriod != null && !TextUtils.isEmpty(userPeriod))
                                    PreferenceHandler.setUserPeriod(getActivity(), userPeriod);
                                else
                                    PreferenceHandler.setUserPeriod(getActivity(), "");
                                String userPackName = userInfo.getUserPackName();
                                if (userPackName != null && !TextUtils.isEmpty(userPackName))
                                    PreferenceHandler.setUserPackName(getActivity(), userPackName);
                                else
                                    PreferenceHandler.setUserPackName(getActivity(), "");
                                String userPlanType = userInfo.getUserPlanType();
                                if (userPlanType != null && !TextUtils.isEmpty(userPlanType))
                                    PreferenceHandler.setUserPlanType(getActivity(), userPlanType);
                                else
                                    PreferenceHandler.setUserPlanType(getActivity(), "");
                                if (userPeriod != null && userPeriod.equalsIgnoreCase("unsubscribed"))
                                    PreferenceHandler.setSVODActive(getActivity(), false);

                                // The analytics stream details mix fields of this fragment, this
                                // response's user info and the show details. The orientation is
                                // sent as its integer constant turned into a string.
                                analyticsTracker.setStreamDetails(streamKeyCache,
                                        itemId, userSegment, contentType, "InstaPlay",
                                        mediaDuration + "", "", "", "", "",
                                        getResources().getConfiguration().orientation + "", userSegment,
                                        showDetails.getData().getLanguage(),
                                        showDetails.getData().getCatalogObject().getPlanCategoryType()
                                                + "", showDetails.getData().getTheme(),
                                        "PLaylist", showDetails.getData().getCatalogName(),
                                        Constants.CURRENT_BITRATE + "", age, gender,
                                        sessionTag, userPeriod, userPlanType, userPackName, analyticsUserId, null, showDetails.getData().getContentId(), getActivity(), "online"
                                );

                                // The play label is refreshed here only when user info is present.
                                // A response without user info keeps the previous label.
                                updatePlayButtonUi();

                            }

                        }
                    }
                }, throwable -> {
                    // On failure the play label is refreshed with the subscribe button forced on.
                    // Error code 1016 combined with an HTTP 422 status logs the user out: login
                    // data and search history are cleared, and MainActivity restarts as a new
                    // task. The code-1016 branch casts the throwable to HttpException.
                    throwable.printStackTrace();
                    DataError dataError = Constants.getErrorMessage(throwable);
                    String message = dataError.getError().getMessage();
                    int code = dataError.getError().getCode();
                    playListLoaded = false;
                    showSubscribeButton = true;
                    updatePlayButtonUi();

                    if (getActivity() != null) {
                        if (code == 1016) {
                            if (((retrofit2.adapter.rxjava.HttpException) throwable).code() == 422) {
                                Helper.clearLoginDetails(getActivity());

                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(new Intent(intent));
                                getActivity().finish();
                                Helper.showToast(getActivity(), message, R.drawable.ic_error_icon);
                                Helper.deleteSearchHistory(getActivity());
                            }
                        }
                    }

                });
    }


    /**
     * Replaces the pager and tab listeners, then rebuilds the pager. Removing the old listeners
     * first keeps repeated loads, such as a refresh or a catalog switch, from stacking callbacks.
     */
    public final void setupTabs(Data data) {

        if (pageChangeListener != null)
            holder.mviewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(holder.mTabView);
        holder.mviewPager.addOnPageChangeListener(pageChangeListener);
        if (tabSelectedListener != null)
            holder.mTabView.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab scrolls the pager smoothly and requests a layout pass so the
                // pager measures again for the new page. Reselecting only restyles the tab.
                holder.mviewPager.setCurrentItem(tab.getPosition(), true);
                holder.mviewPager.requestLayout();
                if (tab.getCustomView() != null)
                    styleSelectedTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                    styleUnselectedTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                    styleSelectedTab(tab);
            }
        };
        holder.mTabView.addOnTabSelectedListener(tabSelectedListener);

        setupViewPager(data);
    }


    /**
     * Sets tab_color text, zero padding from px_0 and the tab's own text. Tabs without a custom
     * view are left untouched.
     */
    public final void styleSelectedTab(TabLayout.Tab tab) {

        if (tab.getCustomView() != null) {

            String title = "";
            if (tab.getText() != null)
                title = tab.getText().toString();

            TextView textView = tab.getCustomView().findViewById(R.id.textView);
            textView.setTextColor(getResources().getColor(R.color.tab_color));
            textView.setPadding((int) getResources().getDimension(R.dimen.px_0), (int) getResources().getDimension(R.dimen.px_0), (int) getResources().getDimension(R.dimen.px_0), (int) getResources().getDimension(R.dimen.px_0));

            textView.setText(tab.getText());

        }
    }

    /**
     * Needs a custom view, which setupTabViews sets before calling. Applies grey text, no padding
     * and no background. On a non-tablet with a density below 400, it also sets a smaller text
     * size and a 24 px top margin on the tab layout. Errors in that part are only printed.
     */
    public final void styleUnselectedTab(TabLayout.Tab tab) {

        TextView textView = tab.getCustomView().findViewById(R.id.textView);
        textView.setTextColor(getResources().getColor(R.color.txt_grey));
        textView.setPadding(0, 0, 0, 0);
        textView.setBackground(null);
        textView.setText(tab.getText());

        try {
            if (!Helper.isTablet()) {
                if (Constants.getDeviceDensity(getActivity()) < 400) {
                    textView.setTextSize(Helper.pxToDp(24));
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.mTabView.getLayoutParams();
                    params.setMargins(0, 24, 0, 0);
                    holder.mTabView.requestLayout();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fetches show details and fans out from the response: it stores showDetails, fills the
     * header, starts the entitlement request through bindShowDetails, and fetches the tabs and
     * genre list. It also prepares the audio source. It runs from onViewCreated, onStart,
     * onRefresh and CatalogEvent, each time with the ids currently in the arguments. An error or
     * an empty payload shows the error layout.
     */
    public void loadShowDetails() {
        String content_id = getArguments().getString("item_id");
        String catalog_id = getArguments().getString("catalog_id");
        String displayTitle = getArguments().getString("displayTitle");
        guidelineImageUrl = "";
        Helper.showProgressDialog(getActivity());

        if (subscribeDialog != null)
            subscribeDialog.dismiss();

        String language = getArguments().getString("layout_scheme");
        language = PreferenceHandler.getAppLanguage(getContext());

        apiService.getShowDetailsResponse(catalog_id, content_id, language, "apps",
                        null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // loadGuidelineImage handles null data itself, so it can run before
                            // the null check below.
                            loadGuidelineImage(response.getData());
                            showDetails = response;
                            Log.e("getdetails", "calledapi:yes");
                            // The swipe spinner is cleared here on success.
                            holder.mswipeRefreshLayout.setRefreshing(false);
                            if (response != null && response.getData() != null) {
                                Map<String, ArrayList> map = new HashMap<>();
                                Data data = response.getData();
                                detailsResult.setShowDetailsResponse(response);
                                if (data != null) {
                                    try {
                                        // A preview time that fails to parse is ignored, and
                                        // previewPlayTime keeps its previous value.
                                        if (data.getPreviewPlayBackTime() != null && !data.getPreviewPlayBackTime().equals(""))
                                            previewPlayTime = Constants.parseTimeToMillis(data.getPreviewPlayBackTime());
                                    } catch (Exception e) {
                                    }

                                    // An empty extra-data map becomes null. bindShowDetails hides
                                    // the expand arrow only when the synopsis is empty and this
                                    // map is null.
                                    map = data.getMlItemAdditionalData();
                                    if (map != null && map.size() > 0) {
                                        for (Map.Entry<String, ArrayList> entry : map.entrySet()) {
                                            String key = entry.getKey();
                                            ArrayList value = entry.getValue();
                                        }
                                    } else
                                        map = null;
                                }

                                Helper.dismissProgressDialog();

                                Data data1 = response.getData();
                                loadGuidelineImage(response.getData());
                                analyticsTracker.trackArtworkTapped(getActivity());
                                analyticsTracker.trackChannelCardView(getActivity());

                                if (data1 != null) {
                                    String catalogId = data1.getCatalogId();
                                    List<String> genreList = data1.getGenres();
                                    // The genre list is fetched only when there is a catalog id
                                    // and at least one genre. observeList then uses the first
                                    // genre.
                                    if (!TextUtils.isEmpty(data1.getCatalogId()) && data1.getGenres().size() > 0)
                                        observeList(catalogId, genreList);

                                    if (data1 != null) {
                                        String type = data1.getTheme() == null ? " " : data1.getTheme();
                                        String title = data1.getTitle() != null ? data1.getTitle() : " ";
                                        analyticsTracker.logArtworkTappedWithVideo(getActivity(), type, title);
                                    }
                                }

                                bindShowDetails(response, map, data1.isPlayType());
                                showPlayerContainer();


                                // The tabs request starts here, alongside the entitlement request
                                // already started inside bindShowDetails, so the two responses can
                                // arrive in either order.
                                loadPlaylistTabs(content_id, catalog_id);

                                // Prepares the preview on the existing audioPlayer. With a null
                                // URL nothing is prepared.
                                prepareAudioSource(response.getData().getAudio_url());

                            } else {
                                Helper.dismissProgressDialog();
                                showErrorLayout();
                            }
                        },
                        throwable -> {
                            Helper.dismissProgressDialog();
                            Log.e("getdetails", "calledapi:no");
                            showErrorLayout();
                        });
    }

    /**
     * Observes the view model's LiveData for the first genre at page listPage, with this fragment
     * as lifecycle owner. A SUCCESS result is stored in detailsResult and advances listPage. For
     * example, a first call asks for page 0, and after success the next call asks for page 1.
     */
    public void observeList(String id, List<String> genres) {
        String language = PreferenceHandler.getAppLanguage(getActivity());

        if (!TextUtils.isEmpty(id) && genres.size() > 0) {
            viewModel.fetchContent(id,
                    genres.get(0), listPage, language).observe(this, resource -> {
                switch (resource.status) {
                    case SUCCESS:
                        ListResonse result = (ListResonse) resource.data;
                        detailsResult.setListResonse(result);
                        listPage++;
                        break;
                    default:
                        break;
                }
            });
        }
    }


    /**
     * When the data flags guideline info and carries an apps thumbnail URL, records that URL and
     * loads it through Picasso into bitmapTarget. Otherwise guidelineImageUrl keeps the empty
     * value loadShowDetails set. Any exception is printed and ignored.
     */
    public void loadGuidelineImage(Data data) {
        try {
            if (data != null) {
                if (data.getGuidelineInfo()) {
                    if (data.getGuideline() != null) {
                        Guideline guideline = data.getGuideline();

                        if(guideline.getThumbnail()!=null) {
                            if (guideline.getThumbnail().getApps() != null) {
                                String url = guideline.getThumbnail().getApps();
                                guidelineImageUrl = url;

                                Log.d("Test", "getOTTGuidelineImageUrl: " + guidelineImageUrl);
                                Picasso.get().load(guidelineImageUrl).into(bitmapTarget);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kept in a field because Picasso holds only a weak reference to a Target, and a local one
     * could be collected before the bitmap arrives. On load it wraps the bitmap with the
     * activity's resources. When there is no activity, the requireNonNull exception is caught and
     * printed.
     */
    public Target bitmapTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap,
                                   Picasso.LoadedFrom loadSource) {
            try {
                Log.d("Test", "onBitmapLoaded: ");
                thumbnailDrawable = new BitmapDrawable(Objects.requireNonNull(getActivity()).getResources(), bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * EventBus delivers on the main thread while the fragment is registered, which is from onStart
     * to onStop. Tags the source and runs the access checks for the tapped item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelClickEvent(ItemEvent event) {
        Constants.content_source = "Media List";
        onChannelSelected(event.item);
    }

    /**
     * Switches this screen to another catalog item in place. The ids, category, title and layout
     * scheme of the new item are written into the existing arguments bundle. The synopsis is then
     * collapsed, details are reloaded and the preview is stopped. Any exception is printed, and
     * the steps after it are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayList(CatalogEvent catalogEvent) {
        try {
            CatalogListItem catalogListItem = catalogEvent.catalogItem;
            Log.e("PlayListThemeAdapter", "itemupdated");
            Bundle bundle = getArguments();
            bundle.putString("item_id", catalogListItem.getContentID());
            bundle.putString("catalog_id", catalogListItem.getCatalogID());
            if (catalogListItem.getCatalogObject() != null) {
                if (catalogListItem.getCatalogObject().getPlanCategoryType() != null)
                    bundle.putString("plainCategoryType", catalogListItem.getCatalogObject().getPlanCategoryType());
            }
            bundle.putString("displayTitle", catalogListItem.getTitle());
            if (!TextUtils.isEmpty(catalogListItem.getCatalogObject().getLayoutScheme()))
                bundle.putString("layout_scheme", catalogListItem.getCatalogObject().getLayoutScheme());

            Constants.content_source = "More Channels";

            PlaylistFragment playlistFragment = new PlaylistFragment();
            playlistFragment.setArguments(bundle);

            collapseDescription();
            loadShowDetails();
            stopAudio();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A fresh start releases the old player, makes a new one and prepares the URL asynchronously.
     * The prepared listener then starts playback, since playAudio has already set PLAYING. A
     * resume only calls start on the already prepared player. The completion listener stops the
     * preview and resets the state to STOPPED.
     */
    public final void playAudioTrack(int index, boolean resumed) {
        if (audioTrackIndex != index)
            return;
        Log.e("audioplayerstate", "started the player");
        String url = showDetails.getData().getAudio_url();
        if (!resumed) {
            if (audioPlayer != null)
                audioPlayer.release();
            initAudioPlayer();
            prepareAudioSource(url);
        }
        if (url == null)
            return;

        if (resumed)
            audioPlayer.start();
        audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopAudio();
            }
        });
    }

    /**
     * MediaPlayer accepts setDataSource only in its idle state, so this expects a new or reset
     * player. An exception thrown on any other player is caught.
     */
    public final void prepareAudioSource(String url) {
        try {
            if (url != null) {
                audioPlayer.setDataSource(url);
                // Preparation runs asynchronously; once ready, playback starts if the state is PLAYING.
                // Any failure is printed and swallowed, which leaves the player unprepared.
                audioPlayer.setOnPreparedListener(mp -> {
                    if (getPlayerState() == PlayerState.PLAYING)
                        mp.start();
                });
                audioPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts from STOPPED or PAUSED and swaps the card icon to the pause glyph. When already
     * PLAYING, nothing happens.
     */
    public final void startAudioPlayback() {
        switch (getPlayerState()) {
            case STOPPED:
            case PAUSED:
                playAudio();
                holder.channeldetail_txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_headphone_pause, 0, 0, 0);
                Log.e("audioplayerstate", "fetchingdata");
                break;
            default:
                break;
        }
    }

    /**
     * Pauses only a PLAYING, non-null player. Setting PAUSED makes the next start a resume instead
     * of a new preparation.
     */
    public final void pauseAudio() {
        switch (getPlayerState()) {
            case PLAYING:
                if (audioPlayer != null) {
                    int currentDuration = audioPlayer.getCurrentPosition();
                    audioPlayer.pause();
                    holder.channeldetail_txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_headphone_play, 0, 0, 0);
                    setPlayerState(PlayerState.PAUSED);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new MediaPlayer and leaves it idle, ready for prepareAudioSource. The old instance
     * is not released here; playAudioTrack and onDestroyView release it.
     */
    public final void initAudioPlayer() {
        audioPlayer = new MediaPlayer();
        audioPlayer.reset();
    }

    /**
     * Stops from PLAYING or PAUSED and resets the icon and state. A stopped MediaPlayer cannot
     * start again without preparing, so a later start from STOPPED goes through playAudioTrack's
     * rebuild path.
     */
    public void stopAudio() {
        switch (getPlayerState()) {
            case PLAYING:
            case PAUSED:
                audioPlayer.stop();
                holder.channeldetail_txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_headphone_play, 0, 0, 0);
                setPlayerState(PlayerState.STOPPED);
                break;
            default:
                break;
        }
    }

    /**
     * Reads whether this is a resume before setting PLAYING, because playAudioTrack chooses
     * between start and rebuild from that value. For example, PAUSED gives resumed=true and only
     * calls start, while STOPPED gives false and rebuilds the player.
     */
    public void playAudio() {
        int audioTrack = audioTrackIndex;
        boolean paused = getPlayerState() == PlayerState.PAUSED;
        setPlayerState(PlayerState.PLAYING);
        if (showDetails.getData().getAudio_url() != null) {
            playAudioTrack(audioTrack, paused);
            return;
        }


        String audio_url = showDetails.getData().getAudio_url();

        audioUrls.put(audioTrack, audio_url);
        playAudioTrack(audioTrack, paused);

    }

    /**
     * Adds the current item, taken from the arguments, to the user's list. On success the "data"
     * array is scanned, and the listitem_id of its last element is kept for removal. Failure
     * resets the flag and shows the server message.
     */
    public final void addToWatchLater() {

        AddPlayListItems addPlayListItems = new AddPlayListItems();
        Listitem listitem = new Listitem();
        String itemId = getArguments().getString("item_id");
        String catalog = getArguments().getString("catalog_id");

        listitem.setCatalogId(catalog);
        listitem.setContentId(itemId);
        addPlayListItems.setAuthToken("YOUR_AUTH_TOKEN");
        addPlayListItems.setListitem(listitem);

        apiService.setWatchLater(PreferenceHandler.getSessionId(getActivity())
                , addPlayListItems).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(jsonObject -> {

            isInWatchLater = true;

            JsonArray jsonArray = jsonObject.getAsJsonArray("data");
            for (JsonElement object : jsonArray) {
                watchLaterItemId = object.getAsJsonObject().get("listitem_id").getAsString();
            }

            Helper.dismissProgressDialog();
            holder.mWatchlaterImage.setImageResource(R.drawable.my_list_selected);

            Helper.showToast(getActivity(), PreferenceHandlerForText.getAddedToListText(getActivity()), R.drawable.ic_check);

            // Analytics receives only the year taken from the release date string by
            // Constants.getOnlyYear.
            analyticsTracker.trackWatchLater(Constants.getOnlyYear(showDetails.getData().getmReleaseDateString()), "", "", "");

        }, throwable -> {
            throwable.printStackTrace();

            isInWatchLater = false;

            Helper.dismissProgressDialog();
            DataError dataError = Constants.getErrorMessage(throwable);
            Helper.showToast(getActivity(), dataError.getError().getMessage(), R.drawable.ic_cross);
        });
    }


    /**
     * Starts the entitlement request, then fills the header. It sets the localized title and the
     * synopsis, which falls back to the plain description. It also sets the original tag, the
     * audio card visibility and a 16:9 banner through Picasso with a placeholder. The title shown
     * uses getMlTitle, while the global parent video name uses getTitle.
     */
    public final void bindShowDetails(ShowDetailsResponse response, Map<String, ArrayList> customParamsMap, Boolean isPlayType) {
        if (response != null) {
            Data data = response.getData();
            if (data != null) {

                loadPlayListDetails(data);

                String title = response.getData().getMlTitle();
                String descrtion = response.getData().getMlSynopsis();

                if (TextUtils.isEmpty(descrtion))
                    descrtion = response.getData().getDescription();

                if (data.getOriginalTag() != null && !TextUtils.isEmpty(data.getOriginalTag())) {
                    holder.contentTypeText.setVisibility(View.VISIBLE);
                    holder.contentTypeText.setText(data.getOriginalTag());
                } else
                    holder.contentTypeText.setVisibility(View.GONE);

                if (data.isHas_audio_url()) {
                    holder.play_audio_container.setVisibility(View.VISIBLE);
                } else {
                    holder.play_audio_container.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(descrtion)) {
                    holder.mDescription.setVisibility(View.VISIBLE);
                    holder.mDescription.setText(descrtion);
                    holder.downArrow.setVisibility(View.VISIBLE);
                } else {
                    holder.mDescription.setVisibility(View.GONE);
                }

                // The arrow stays visible when extra data exists even without a synopsis. It is
                // hidden only when both are missing.
                if (TextUtils.isEmpty(descrtion) && customParamsMap == null)
                    holder.downArrow.setVisibility(View.GONE);

                holder.mTitle.setText(title);

                RequestCreator imageLoader = Picasso.get().load(ThumnailFetcher.fetchAppropriateThumbnail
                        (data.getThumbnails(), "t_16_9_banner"));
                imageLoader.placeholder(R.drawable.place_holder_16x9);
                imageLoader.into(holder.mImage);

                Constants.Parent_Video_name = response.getData().getTitle();
            }
        }
    }

    /**
     * Builds a new adapter from the show data, the tab response, the category argument and the
     * current playbackPosition. That position is 0 if the entitlement response has not arrived
     * yet, and loadPlayListDetails pushes the real value later.
     */
    public void setupViewPager(Data response) {
        String planCategoryType = getArguments().getString("plainCategoryType");

        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(),
                getActivity(), showDetails.getData(), holder.mTabView, response, planCategoryType, playbackPosition);
        Log.e("Currentprogresstime", "Time:" + playbackPosition);
        holder.mviewPager.setAdapter(pagerAdapter);
        // setupTabViews must follow setAdapter, because the tabs exist only once the adapter is
        // attached.
        setupTabViews();
        if (pagerAdapter != null) {
            // Keeps every page alive with a limit of count - 1. For example, four tabs keep three
            // pages offscreen.
            int count = pagerAdapter.getCount() - 1;
            holder.mviewPager.setOffscreenPageLimit(count);
        } else
            holder.mviewPager.setOffscreenPageLimit(8);
    }

    /**
     * Puts the synopsis back in its collapsed look with 2 lines, the fade and hidden metadata. The
     * arrow rotates from 180 to 360 with fill-after, so it stays at its end angle.
     */
    public void collapseDescription() {
        holder.mDescription.setMaxLines(2);
        holder.mDesGradient.setVisibility(View.VISIBLE);
        holder.metaDataHolder.setVisibility(View.GONE);
        RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setFillEnabled(true);
        rotate.setFillAfter(true);
        holder.downArrow.startAnimation(rotate);

    }

    /**
     * Gives every tab the custom layout and the unselected style, then selects tab 0, which fires
     * the selection listener to apply the selected style. At least one tab is needed, since
     * getTabAt(0) is used without a null check.
     */
    public final void setupTabViews() {
        for (int i = 0; i < holder.mTabView.getTabCount(); i++) {
            TabLayout.Tab tab = holder.mTabView.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_selected_layout);
                styleUnselectedTab(tab);
            }
        }
        holder.mTabView.getTabAt(0).select();
    }

    /**
     * A non-empty id marks the item saved; an empty or null id clears it. The flag, the id and the
     * icon always change together, which keeps the watch-later click choosing the right action.
     */
    public final void updateWatchLaterIcon(String itemId) {
        if (!TextUtils.isEmpty(itemId)) {
            holder.mWatchlaterImage.setImageResource(R.drawable.my_list_selected);
            isInWatchLater = true;
            watchLaterItemId = itemId;
        }else{
            watchLaterItemId = "";
            isInWatchLater = false;
            holder.mWatchlaterImage.setImageResource(R.drawable.my_list_not_selected);
        }

    }


    /**
     * Hides the player area and shows the error block. Its localized texts are set only while the
     * fragment is attached.
     */
    public final void showErrorLayout() {
        holder.mPlayerContainer.setVisibility(View.GONE);
        holder.mErrorLayout.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            holder.mGoBackFromErrorLayout.setText(PreferenceHandlerForText.getGoBackText(getActivity()));
            holder.msorryText.setText(PreferenceHandlerForText.getSorryText(getActivity()));
            holder.noVideosText.setText(PreferenceHandlerForText.getCurrentlyThereAreNoVideosText(getActivity()));
        }
    }

    /**
     * Shows a non-cancelable login prompt to guests. Confirm opens onboarding and cancel just
     * closes it. The views are cast to GradientTextView and MyTextView, so the layout must use
     * those classes.
     */
    public final void showWatchLaterDialog() {
        watchLaterDialog = new Dialog(getActivity());
        watchLaterDialog.setContentView(R.layout.watch_later_layout);
        watchLaterDialog.setCancelable(false);
        watchLaterDialog.setCanceledOnTouchOutside(false);
        watchLaterDialog.show();

        TextView cancel = (GradientTextView) watchLaterDialog.findViewById(R.id.cancel);
        TextView confirm = (GradientTextView) watchLaterDialog.findViewById(R.id.confirm);
        TextView warning = (MyTextView) watchLaterDialog.findViewById(R.id.warning);
        TextView title = (MyTextView) watchLaterDialog.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(PreferenceHandlerForText.getLoginText(getActivity()));
        warning.setText(PreferenceHandlerForText.getAddtoMyListPopup(getActivity()));
        cancel.setText(PreferenceHandlerForText.getAddtoMyListPopupnegative(getActivity()));
        confirm.setText(PreferenceHandlerForText.getAddtoMyListPopuppos(getActivity()));
        cancel.setOnClickListener(view -> watchLaterDialog.cancel());
        confirm.setOnClickListener(view -> {
            openOnBoarding();
            watchLaterDialog.cancel();
        });
    }

    /**
     * Shows the login and subscribe sheet unless one is already showing or this is not the current
     * fragment. Orientation is set to portrait and back to sensor, the login source is tagged, and
     * the listener is attached after show. Every action dismisses the sheet. Subscribe opens
     * SubscriptionWebViewFragment with the login state, while login and register open onboarding.
     * Any exception is logged.
     */
    public final void showLoginPopup() {
        Log.e("subscribe", "enter loginpopup");
        try {
            Log.e("subscribe", "insidetry");
            if (subscribeDialog != null) {
                Log.e("subscribe", "bottomsheetfragmentnotnull");
                if (subscribeDialog.getDialog() != null) {
                    Log.e("subscribe", "bottomsheetfragment dialog not null");
                    if (subscribeDialog.getDialog().isShowing()) {
                        return;
                    }
                }
            }

            if (!(Helper.getCurrentFragment(getActivity()) instanceof PlaylistFragment))
                return;
            subscribeDialog = new SubscribeBottomSheetDialog();
            Helper.setToPortAndResetToSensorOrientation(getActivity());
            Constants.login_source = "Registration Pop Up";
            Bundle bundle = new Bundle();
            bundle.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG", loginRequired);

            subscribeDialog.setArguments(bundle);
            subscribeDialog.setCancelable(false);
            subscribeDialog.show(getActivity().getSupportFragmentManager(), BottomSheetDialogFragment.class.getSimpleName());

            subscribeDialog.setListener(
                    new SubscribeBottomSheetDialog.SubscribeDialogListener() {
                        @Override
                        public void onCloseClicked() {
                            if (subscribeDialog != null) {
                                subscribeDialog.dismiss();
                            }
                        }

                        @Override
                        public void onLoginClicked() {
                            if (subscribeDialog != null) {
                                subscribeDialog.dismiss();
                            }
                            openOnBoarding();
                        }

                        @Override
                        public void onSubscribeClicked() {
                            if (PreferenceHandler.isLoggedIn(getActivity())) {
                                // The two subscribe branches differ only in the isLoggedIn flag
                                // handed to the web view fragment.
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
                        public void onRegisterClicked() {
                            if (subscribeDialog != null) {
                                subscribeDialog.dismiss();
                            }
                            openOnBoarding();
                        }
                    }
            );

            // If an InternetUpdateFragment is current at this point, the sheet just shown is
            // dismissed again.
            if (Helper.getCurrentFragment(getActivity()) instanceof InternetUpdateFragment) {
                subscribeDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("subscribe", "error" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts onboarding for a result with request code 100, tagging the origin with
     * MovieDetailsFragment.TAG.
     */
    public final void openOnBoarding() {
        Intent intentRegister = new Intent(getActivity(), OnBoardingActivity.class);
        intentRegister.putExtra("from", MovieDetailsFragment.TAG);
        startActivityForResult(intentRegister, 100);
    }

    /**
     * Shows at most one non-cancelable parking dialog, and only while this fragment is current. OK
     * dismisses it and presses back to leave the screen.
     */
    public void showParkingPopup() {
        try {
            if (parkingDialog != null && parkingDialog.isShowing())
                return;

            if (!(Helper.getCurrentFragment(getActivity()) instanceof PlaylistFragment))
                return;

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setView(R.layout.parking_popup);
            parkingDialog = dialogBuilder.create();
            parkingDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            parkingDialog.setCancelable(false);
            parkingDialog.setCanceledOnTouchOutside(false);
            parkingDialog.show();

            // The views are looked up through the window after show, because the dialog's content
            // view exists only once it has been shown.
            GradientTextView okButton = parkingDialog.getWindow().findViewById(R.id.ok);
            MyTextView titleText = parkingDialog.getWindow().findViewById(R.id.title);
            titleText.setText(PreferenceHandlerForText.getParkingMessageText(getActivity()));
            okButton.setText(PreferenceHandlerForText.getOkText(getActivity()));
            okButton.setOnClickListener(view -> {
                if (parkingDialog != null)
                    parkingDialog.dismiss();
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showPlayerContainer() {
        holder.mPlayerContainer.setVisibility(View.VISIBLE);

    }

    public void setPlayerState(@NonNull PlayerState playerState) {
        this.playerState = playerState;
    }

    @NonNull
    public PlayerState getPlayerState() {
        return playerState;
    }

    /**
     * PLAYING and PAUSED mean the player is prepared. STOPPED means it has to be rebuilt and
     * prepared again before playing.
     */
    public enum PlayerState {
        PLAYING,
        PAUSED,
        STOPPED
    }

    /**
     * Chooses the play label. A position above 0 gives continue watching. Otherwise the theme
     * decides: "video" gives play video, and any other theme gives play channel and also sets the
     * details card text. Needs showDetails with a non-null theme.
     */
    public void updatePlayButtonUi() {
        Log.d("Test", "setPlayButtonUI: " + showSubscribeButton);
        Log.e("currentProgressttime", "btntime:"+playbackPosition);
        if (playbackPosition > 0) {
            holder.mPlayerContainer.setVisibility(View.VISIBLE);
            holder.mplaychanneltxt.setText(PreferenceHandlerForText.getContinueWatchingText(getActivity()));
        } else {

            holder.mPlayerContainer.setVisibility(View.VISIBLE);

            if (showDetails.getData().getTheme().equalsIgnoreCase("video"))
                holder.mplaychanneltxt.setText(PreferenceHandlerForText.getPlayVideoText(getActivity()));
            else {
                holder.channeldetail_txt.setText(PreferenceHandlerForText.getchanneldetialtext(getActivity()));
                holder.mplaychanneltxt.setText(PreferenceHandlerForText.getplaychannelText(getActivity()));
                Log.e("playchanneltext", "text:" + PreferenceHandlerForText.getplaychannelText(getActivity()));
            }
        }
    }

    /**
     * Stops and then releases the player. A released player cannot be reused, so a new view cycle
     * gets a fresh one from initAudioPlayer in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAudio();
        if (audioPlayer != null)
            audioPlayer.release();
    }

    /**
     * Pull-to-refresh reloads the details and stops the preview.
     */
    @Override
    public void onRefresh() {
        Log.e("playlistfragment", "onrefresh");
        Log.e("refresh", "called refresh method");
        loadShowDetails();
        stopAudio();
        Log.e("refresh", "called getdetails method");
    }

    /**
     * Pauses the preview, detaches the cast listener added in onResume, and posts a ShareEvent.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseAudio();
        if (castContext != null)
            castContext.removeCastStateListener(castStateListener);
        Log.e("playlistfragment", "onpause");
        EventBus.getDefault().post(new ShareEvent());
    }

    /**
     * Adds back the cast listener removed in onPause, so orientation follows cast state again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("playlistfragment", "onresume");
        if (castContext != null)
            castContext.addCastStateListener(castStateListener);
        Helper.setDarkModeDisabled(getActivity());
    }

    /**
     * Reloads details each time the fragment starts, registers with EventBus so the two subscriber
     * methods receive events, and hands the cast context to the player view.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.e("playlistfragment", "onstart");
        loadShowDetails();
        EventBus.getDefault().register(this);
        if (holder.mInstaPlayView != null) {
            holder.mInstaPlayView.setCastContext(castContext);

        }
    }

    /**
     * Undoes onStart: stops the preview, unregisters from EventBus, and stops and releases the
     * inline player. Player errors are printed.
     */
    @Override
    public void onStop() {
        super.onStop();

        stopAudio();

        Log.e("playlistfragment", "onstop");
        EventBus.getDefault().unregister(this);
        try {
            if (holder.mInstaPlayView != null) {
                holder.mInstaPlayView.stop2();
                holder.mInstaPlayView.release2();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the time string into milliseconds and seeks the current cast session's remote client.
     * A missing session or client surfaces as an exception that is printed.
     */
    public void seekCastTo(String startDuration) {
        try {
            long millis = Constants.parseTimeToMillis(startDuration);
            if (castContext != null)
                castContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient().seek(new MediaSeekOptions.Builder().setPosition(millis).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the cast device's current content id with the stream URL, ignoring everything from
     * the first '?'. For example, "x/a.m3u8?t=1" and "x/A.m3u8?t=2" match, because the query is
     * dropped and case is ignored. A null context, no session or any exception gives false.
     */
    public boolean isSameContentPlaying(String m3u8StreamUrl) {
        try {
            if (castContext != null) {
                CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
                String contentId = castSession.getRemoteMediaClient().getMediaInfo().getContentId();
                if (castSession != null && castSession.isConnected() && castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().getMediaInfo() != null && !TextUtils.isEmpty(castSession.getRemoteMediaClient().getMediaInfo().getContentId())) {
                    // A limit of 2 splits only at the first '?'. A URL with no '?' keeps the whole
                    // string at index 0.
                    String[] a = m3u8StreamUrl.split("\\?", 2);
                    if (castSession.getRemoteMediaClient().getMediaInfo().getContentId().split("\\?", 2)[0].equalsIgnoreCase(a[0])) {
                        return true;
                    } else
                        return false;
                } else {
                    Log.d(TAG, "In checkIfSameContentIsPlaying: castSession is null or not connected");
                    return false;
                }
            } else {
                Log.d(TAG, "In checkIfSameContentIsPlaying: castContext is null.");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Plays the stream inline. A new listener is registered for all four callback types, and the
     * media item gets cast metadata from buildMediaItem. The player is prepared, seeked to 0 and
     * started. A non-empty second argument goes to scheduleSeek for a delayed seek on the cast
     * session.
     */
    public void playInstaPlay(String m3u8StreamUrl, String s) {

        holder.mInstaPlayView.setCastContext(castContext);
        instaPlayListener = null;
        instaPlayListener = new InstaPlayEventListener();
        holder.mInstaPlayView.addPlaybackListener(instaPlayListener);
        holder.mInstaPlayView.addUiListener(instaPlayListener);
        holder.mInstaPlayView.addTrackListener(instaPlayListener);
        holder.mInstaPlayView.addAdListener(instaPlayListener);

        MediaItem2 mediaItem = new MediaItem2(m3u8StreamUrl);
        mediaItem.setListener(buildMediaItem(m3u8StreamUrl));
        holder.mInstaPlayView.setMediaItem(mediaItem);
        holder.mInstaPlayView.setFocusRequired(true);
        holder.mInstaPlayView.prepare2();
        holder.mInstaPlayView.seekPlayer(0);
        holder.mInstaPlayView.play2();
        if (!TextUtils.isEmpty(s)) {

            scheduleSeek(s);
        }
    }

    /**
     * Delays the cast seek by 10,000 ms through a new Handler on the calling thread's looper. A
     * failed seek is printed.
     */
    public void scheduleSeek(String s) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("Test", "run: ");
                    seekCastTo(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 10000);
    }

    /**
     * Builds cast metadata. The description is cut to 250 characters, so a 300-character one keeps
     * its first 250. The main image is the getLarge23 URL, falling back to getLarge169 when empty,
     * and getLarge169 is also the second image. Description and thumbnails must be non-null.
     */
    public final MediaListener buildMediaItem(String streamURL) {
        String mediaDescription = showDetails.getData().getDescription();
        if (showDetails.getData().getDescription().length() > 250)
            mediaDescription = showDetails.getData().getDescription().substring(0, 250);
        String large23 = showDetails.getData().getThumbnails().getLarge23().getUrl();
        String thumbnailUrl = large23;
        if (TextUtils.isEmpty(large23))
            thumbnailUrl = showDetails.getData().getThumbnails().getLarge169().getUrl();

        return new MediaListener(showDetails.getData().getTitle(),
                mediaDescription, streamURL, thumbnailUrl, showDetails.getData().getThumbnails().getLarge169().getUrl());
    }

    /**
     * Access gate for a tapped list item. When login is required and the user is logged out, the
     * sheet opens. Otherwise free content plays. Paid content plays when subscribed, shows the
     * parking dialog when parking is active, and otherwise opens the sheet. For example, no login
     * required, not free, unsubscribed and parking active gives showParkingPopup. Nothing happens
     * without loaded details.
     */
    public void onChannelSelected(Item item) {
        Log.e("subscribe", "enter");

        if (showDetails != null) {
            Data data = showDetails.getData();
            if (data != null) {
                Log.e("subscribe", "data not equal to null");
                AccessControl accessControl = data.getAccessControl();
                loginRequired = accessControl.getLoginRequired();
                isFree = accessControl.getIsFree();
                if (loginRequired) {
                    Log.e("subscribe", "loginreq");
                    if (PreferenceHandler.isLoggedIn(getActivity())) {
                        if (!isFree) {
                            Log.e("subscribe", "!isAccessFree");
                            if (isSubscribed) {
                                Log.e("subscribe", "yessubscribe-move to player");
                                openPlayerForItem(item);
                            } else if (isParkingActive) {
                                Log.e("subscribe", "parking_satus-showparking");
                                showParkingPopup();
                            } else {
                                Log.e("subscribe", "showloginpopup0");
                                showLoginPopup();
                            }
                        } else {
                            Log.e("subscribe", "movetoplayer");
                            openPlayerForItem(item);
                        }
                    } else {
                        Log.e("subscribe", "showloginpopup1");
                        showLoginPopup();
                    }
                } else {
                    if (!isFree) {
                        Log.e("subscribe", "!isAccessFree");
                        if (isSubscribed) {
                            Log.e("subscribe", "MoveToPlayer");
                            openPlayerForItem(item);
                        } else if (isParkingActive) {
                            Log.e("subscribe", "showParkingPopup");
                            showParkingPopup();
                        } else {
                            Log.e("subscribe", "showLoginPopUp");
                            showLoginPopup();
                        }
                    } else {
                        Log.e("subscribe", "moveToPlayer");
                        openPlayerForItem(item);
                    }
                }
            }
        }
    }

    /**
     * The same gate as onChannelSelected, applied to the main play button. It ends in
     * openOnlinePlayer instead of openPlayerForItem.
     */
    public void onPlayClicked() {
        Log.e("subscribe", "enter");

        if (showDetails != null) {
            Data data = showDetails.getData();
            if (data != null) {
                Log.e("subscribe", "data not equal to null");
                AccessControl accessControl = data.getAccessControl();
                loginRequired = accessControl.getLoginRequired();
                isFree = accessControl.getIsFree();
                Log.e("loggin", "Login:" + loginRequired);
                if (loginRequired) {
                    Log.e("subscribe", "loginreq");

                    boolean isLoggedIn = PreferenceHandler.isLoggedIn(getActivity());
                    Log.e("loggin", "Login:" + isLoggedIn);

                    if (isLoggedIn) {
                        if (!isFree) {
                            Log.e("subscribe", "!isAccessFree");
                            if (isSubscribed) {
                                Log.e("subscribe", "yessubscribe-move to player");
                                openOnlinePlayer();
                            } else if (isParkingActive) {
                                Log.e("subscribe", "parking_satus-showparking");
                                showParkingPopup();
                            } else {
                                Log.e("subscribe", "showloginpopup0");
                                showLoginPopup();
                            }
                        } else {
                            Log.e("subscribe", "movetoplayer1");
                            openOnlinePlayer();
                        }
                    } else {
                        Log.e("subscribe", "showloginpopup1");
                        showLoginPopup();
                    }
                } else {

                    if (!isFree) {
                        Log.e("subscribe", "!isAccessFree");
                        if (isSubscribed) {
                            Log.e("subscribe", "MoveToPlayer2");
                            openOnlinePlayer();
                        } else if (isParkingActive) {
                            Log.e("subscribe", "showParkingPopup");
                            showParkingPopup();
                        } else {
                            Log.e("subscribe", "showLoginPopUp");
                            showLoginPopup();
                        }
                    } else {
                        Log.e("subscribe", "moveToPlayer3");
                        openOnlinePlayer();
                    }
                }
            }
        }
    }

    /**
     * While casting, plays the adaptive URL on the cast device: if it is already playing there,
     * only seeks to the item's start, otherwise starts it with a delayed seek. When not casting,
     * opens OnlinePlayerActivity with the banner, ids, category and the item's start time.
     */
    public final void openPlayerForItem(Item item) {

        if (isPortrait) {
            String key = contentData.getAdaptiveUrl();
            if (isSameContentPlaying(key)) {
                seekCastTo(item.getStartDuration());
            } else {
                playInstaPlay(key, item.getStartDuration());
            }
        } else {
            Log.e("subscribe", "insideToPlayer");
            Bundle bundle = new Bundle();
            bundle.putString("image_key", showDetails.getData().getThumbnails().getLarge169().getUrl());
            Intent intent = new Intent(getActivity(), OnlinePlayerActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("video_origin", "Channel");
            if (getArguments() != null) {
                String itemId = getArguments().getString("item_id");
                String catalogId = getArguments().getString("catalog_id");
                String categoryType = getArguments().getString("plainCategoryType");

                intent.putExtra("item_id", itemId);
                intent.putExtra("catalog_id", catalogId);
                intent.putExtra("start_timier", item.getStartDuration());
                intent.putExtra("plainCategoryType", categoryType);
            }
            // Releases the inline and global players before the player activity starts, so neither
            // keeps playing behind it.
            releaseInstaPlay();
            startActivity(intent);
        }

    }

    /**
     * Like openPlayerForItem, but without a start time. Casting plays from the beginning unless
     * that stream is already playing, and otherwise the player activity opens.
     */
    public final void openOnlinePlayer() {
        if (isPortrait) {
            playStream();
        } else {
            Log.e("subscribe", "insideToPlayer");
            Bundle bundle = new Bundle();
            bundle.putString("image_key", showDetails.getData().getThumbnails().getLarge169().getUrl());
            Intent intent = new Intent(getActivity(), OnlinePlayerActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("video_origin", "Channel");
            if (getArguments() != null) {
                String itemId = getArguments().getString("item_id");
                String catalogId = getArguments().getString("catalog_id");
                String categoryType = getArguments().getString("plainCategoryType");

                intent.putExtra("item_id", itemId);
                intent.putExtra("catalog_id", catalogId);
                intent.putExtra("plainCategoryType", "bollywood_classic");
            }
            releaseInstaPlay();
            startActivity(intent);
        }
    }

    /**
     * Pauses first only when not casting, then stops and releases this view's player. It also
     * suspends, stops, releases and clears the shared Constants.globalInstaPlayView. Nothing at
     * all happens when the view is null.
     */
    public final void releaseInstaPlay() {
        if (holder.mInstaPlayView != null) {

            if (!isPortrait) {
                holder.mInstaPlayView.pause2();
            }

            holder.mInstaPlayView.stop2();
            holder.mInstaPlayView.release2();

            if (Constants.globalInstaPlayView != null) {
                Constants.globalInstaPlayView.suspend2();
                Constants.globalInstaPlayView.stop2();
                Constants.globalInstaPlayView.release2();
                Constants.globalInstaPlayView = null;
            }
        }
    }

    /**
     * Uses an empty key when there is no adaptive URL. If the cast device already plays this
     * stream, nothing is restarted.
     */
    public void playStream() {
        String key = "";
        if (contentData.getAdaptiveUrl() != null)
            key = contentData.getAdaptiveUrl();

        if (isSameContentPlaying(key)) {

        } else {
            playInstaPlay(key, "");
        }
    }

    /**
     * Closes whichever of the three dialogs exist. The subscribe sheet is not handled here.
     */
    public void dismissDialogs() {
        if (watchLaterDialog != null)
            watchLaterDialog.dismiss();
        if (alertDialog != null)
            alertDialog.dismiss();
        if (parkingDialog != null)
            parkingDialog.dismiss();

    }

    /**
     * Holds the bound views. Its constructor binds them through ButterKnife and wires the back,
     * expand and play handlers, which call into the enclosing fragment.
     */
    public class ViewHolder {
        @BindView(R.id.meta_data_holder)
        public LinearLayout metaDataHolder;
        @BindView(R.id.tab)
        public TabLayout mTabView;
        @BindView(R.id.pager)
        public ContentWrappingViewPager mviewPager;
        @BindView(R.id.image)
        public ImageView mImage;
        @BindView(R.id.title)
        public GradientTextView mTitle;
        @BindView(R.id.category_title)
        public GradientTextView contentTypeText;
        @BindView(R.id.player_title_view)
        public LinearLayout mPlayerTitleView;
        @BindView(R.id.player_back_btn)
        public ImageView mPlayerBackBtn;
        @BindView(R.id.play)
        public LinearLayout mplaycontainer;
        @BindView(R.id.PlayChannel)
        public CardView mplaychannelbtn;
        @BindView(R.id.playchanneltxt)
        public GradientTextView mplaychanneltxt;
        @BindView(R.id.swife_container)
        public SwipeRefreshLayout mswipeRefreshLayout;
        @BindView(R.id.player_container)
        public RelativeLayout mPlayerContainer;

        @BindView(R.id.error_layout)
        public RelativeLayout mErrorLayout;
        @BindView(R.id.error_go_back)
        public GradientTextView mGoBackFromErrorLayout;
        @BindView(R.id.sorry_txt)
        public MyTextView msorryText;
        @BindView(R.id.currently_no_videos_txt)
        public MyTextView noVideosText;
        @BindView(R.id.play_audio_container)
        public LinearLayout play_audio_container;
        @BindView(R.id.channeldetail)
        public CardView channeldetails_btn;
        @BindView(R.id.channeldetailtxt)
        public GradientTextView channeldetail_txt;

        @BindView(R.id.watchLater)
        public LinearLayout mwatchlater;
        @BindView(R.id.watchLater_img)
        public ImageView mWatchlaterImage;


        @BindView(R.id.share)
        public LinearLayout mshare;

        @BindView(R.id.synopsisParentView)
        public RelativeLayout synopsisParentView;
        @BindView(R.id.downArrow)
        public AppCompatImageView downArrow;
        @BindView(R.id.description)
        public GradientTextView mDescription;
        @BindView(R.id.synopsis_txt)
        public GradientTextView synopsisTxt;
        @BindView(R.id.gradient_shadow)
        public TextView mDesGradient;
        @BindView(R.id.instaplay)
        public InstaPlayView mInstaPlayView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mPlayerTitleView.setVisibility(View.VISIBLE);
            mPlayerContainer.setVisibility(View.VISIBLE);

            // Back leaves the screen, stops the preview and posts a SearchQueryEvent carrying TAG.
            // requireNonNull throws when the fragment is detached.
            mPlayerBackBtn.setOnClickListener(view1 -> {
                Objects.requireNonNull(getActivity()).onBackPressed();
                stopAudio();
                EventBus.getDefault().post(new SearchQueryEvent(TAG));
            });


            synopsisParentView.setVisibility(View.VISIBLE);
            downArrow.setOnClickListener(view1 -> {
                // Collapse limits the text to 3 lines and rotates the arrow from 180 to 360.
                // Expand allows 1000 lines, shows the metadata and rotates from 0 to 180.
                // Fill-after keeps the arrow at its end angle between clicks.
                if (isDescriptionExpanded) {
                    isDescriptionExpanded = false;
                    mDescription.setMaxLines(3);
                    mDesGradient.setVisibility(View.VISIBLE);
                    metaDataHolder.setVisibility(View.GONE);
                    RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(200);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setFillEnabled(true);
                    rotate.setFillAfter(true);
                    downArrow.startAnimation(rotate);

                } else {
                    isDescriptionExpanded = true;
                    mDescription.setMaxLines(1000);
                    mDesGradient.setVisibility(View.GONE);
                    metaDataHolder.setVisibility(View.VISIBLE);
                    RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(200);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setFillEnabled(true);
                    rotate.setFillAfter(true);
                    downArrow.startAnimation(rotate);
                }

            });

            // Play runs the access checks and then stops the preview, whatever the outcome of
            // those checks.
            mplaychannelbtn.setOnClickListener(view1 -> {
                onPlayClicked();
                stopAudio();
            });
            mplaycontainer.setVisibility(View.VISIBLE);
            channeldetails_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives inline player callbacks. Only cast connect and disconnect have effect: they update
     * isPortrait, which decides whether play actions stay inline or open the player activity.
     */
    public class InstaPlayEventListener implements InstaPlayView.PlaybackListener, InstaPlayView.UiListener, InstaPlayView.TrackListener, InstaPlayView.AdListener2 {

        @Override
        public void onVideoTracksAvailable(List<MediaSettings> list) {

        }

        @Override
        public void onVideoTrackChanged(MediaSettings selected) {

        }

        @Override
        public void onAudioTracksAvailable(List<app.media.model.MediaItem2> audios) {

        }

        @Override
        public void onAudioTrackChanged(app.media.model.MediaItem2 selected) {

        }

        @Override
        public void onCaptionTracksAvailable(List<ContentItem> subtitles) {
        }

        @Override
        public void onCaptionTrackChanged(ContentItem selected) {

        }

        @Override
        public void onUiFullScreen() {

        }

        @Override
        public void onCastDisconnected() {
            isPortrait = false;
        }

        @Override
        public void onCastConnected() {
            isPortrait = true;
        }

        @Override
        public void onUiVisibilityChanged(boolean shown) {
        }

        @Override
        public void onAdProgress(float percent, float durationMs) {
        }

        @Override
        public void onAdEvent2(InstaPlayView.AdEventType eventType) {
        }

        @Override
        public void onAdError2(InstaPlayView.AdErrorCode errorCode, String errorMsg) {
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onBuffering() {
        }

        @Override
        public void onPlaying() {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onPositionChanged(long positionMs, long percentage) {
        }

        @Override
        public void onDurationChanged(long duration) {
        }

        @Override
        public void onError2(int code, String message) {
        }

        @Override
        public void onStateChanged(int state) {
        }

        @Override
        public void onMuteChanged(boolean isMuted) {
        }



        @Override
        public void onUiReplay() {
        }

        @Override
        public void onUiPlay() {
        }

        @Override
        public void onUiPause() {
        }

        @Override
        public void onUiSeek() {
        }

        @Override
        public void onUiBackPressed() {
        }

        @Override
        public void onUiSettingsOpened() {
        }
    }
}
