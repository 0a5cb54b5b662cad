/*
 * Hosts the app's tabbed screens as fragments in one container and routes tab taps, back presses,
 * key presses, orientation changes and connectivity changes to whichever fragment is on top, found
 * each time through Helper.getCurrentFragment. onCreate builds the shared state (the static
 * ApiService, one reused Dialog, the home fragment, receivers and the interstitial ad) and starts
 * server calls whose results land in preferences and static Constants fields. onResume refetches
 * account and plan data and registers the connectivity receiver and EventBus; onStop and onPause
 * undo those registrations. Connectivity callbacks add and remove an offline screen, with
 * isInternetUpdateShown keeping it single, and once back online they replay stored offline
 * playback analytics and heart-beats. Two static AsyncTasks read and delete the stored playback
 * records off the main thread.
 */
package com.lansarex.shemarooworld;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.CustomNotification;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.customeUI.LansarexButtomNavView;
import com.lansarex.shemarooworld.dialogs.WhoIsWatchingDialog;
import com.lansarex.shemarooworld.fragments.AccountDetailsFragment;
import com.lansarex.shemarooworld.fragments.AddNewPhone;
import com.lansarex.shemarooworld.fragments.AddNewPhoneValidateOTP;
import com.lansarex.shemarooworld.fragments.BrowseFragment;
import com.lansarex.shemarooworld.fragments.BrowseListingFragment;
import com.lansarex.shemarooworld.fragments.CountryChangeFragment;
import com.lansarex.shemarooworld.fragments.EarnMoneyWebViewFragment;
import com.lansarex.shemarooworld.fragments.EditProfilesFragment;
import com.lansarex.shemarooworld.fragments.EpisodeDetailFragment;
import com.lansarex.shemarooworld.fragments.EpisodesDownloadFragment;
import com.lansarex.shemarooworld.fragments.HomePageFragment;
import com.lansarex.shemarooworld.fragments.InternetUpdateFragment;
import com.lansarex.shemarooworld.fragments.LiveTvDetailsFragment;
import com.lansarex.shemarooworld.fragments.MePageFragment;
import com.lansarex.shemarooworld.fragments.MoreListingFragment;
import com.lansarex.shemarooworld.fragments.MovieDetailsFragment;
import com.lansarex.shemarooworld.fragments.MyDownloadsFragment;
import com.lansarex.shemarooworld.fragments.PlaylistFragment;
import com.lansarex.shemarooworld.fragments.RegisterFragment;
import com.lansarex.shemarooworld.fragments.SearchFragment;
import com.lansarex.shemarooworld.fragments.ShowDetailsPageFragment;
import com.lansarex.shemarooworld.fragments.SubscriptionWebViewFragment;
import com.lansarex.shemarooworld.fragments.TermsOfUserFragment;
import com.lansarex.shemarooworld.fragments.TvFragment;
import com.lansarex.shemarooworld.fragments.UpdatePersonalFragment;
import com.lansarex.shemarooworld.fragments.VerifyPinFragment;
import com.lansarex.shemarooworld.fragments.VerticalVideoPlayerFragment;
import com.lansarex.shemarooworld.fragments.WatchListFragment;
import com.lansarex.shemarooworld.fragments.WhoIsWatchingFragment;
import com.lansarex.shemarooworld.model.ActivePlan;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.CatalogObject;
import com.lansarex.shemarooworld.model.CurrentActivePlan;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.HomeScreenResponse;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.Networkstatus;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.MobileValidation;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import app.common.base.ActivityHolder;
import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsTracker;
import app.dao.AnalyticsDeleteTask;
import app.dao.DownloadAnalytics;
import app.dao.DownloadAnalyticsTask2;
import app.dao.DownloadUpdate;
import app.event.DownloadEvent;
import app.event.LogoutEvent;
import app.event.PauseEvent;
import app.event.SearchQueryEvent;
import app.event.TouchEvent;
import app.login.LoginStateUtil;
import app.notification.receiver.ConnectivityReceiver;
import app.notification.receiver.DownloadActionReceiver;
import app.notification.receiver.NotificationIntentReceiver;
import app.notification.receiver.SignatureHasher;
import app.viewmodel.HomeViewModel;
import app.viewmodel.WatchListViewModel;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * Main activity of the app containing all esscential tabs
 */
public class MainActivity extends ActivityHolder implements ConnectivityReceiver.ConnectivityListener, MovieDetailsFragment.DetailsCallback, ShowDetailsPageFragment.DetailsCallback, LiveTvDetailsFragment.DetailsCallback, SubscriptionWebViewFragment.ListenerCallback {
    /**
     * Tag for log lines here and in the static tasks at the bottom, which can reach only static
     * members of the activity.
     */
    public static final String className = MainActivity.class.getSimpleName();
    /**
     * Static so the static ReportHeartBeatTask can send heart-beats through it; it is assigned in
     * every onCreate and is null before the first one.
     */
    public static ApiService apiService;
    /**
     * Created once in onCreate; the home tab re-adds this same instance, so its state survives tab
     * switches, while browse, search, shorts and downloads build a new fragment on each tap.
     */
    public Fragment homeFragment;
    /**
     * Bound by ButterKnife.bind in onCreate, which hides it; nothing in this class shows it again.
     */
    @BindView(R.id.ads_layout)
    public RelativeLayout adsLayout;
    /**
     * Created and registered in registerNotificationReceiver for the "CancelClick" and
     * "PauseClick" broadcasts, and unregistered in onDestroy.
     */
    public DownloadActionReceiver notificationActionReceiver;
    // hands a push's click broadcast on with this activity, whose screens it opens
    public final BroadcastReceiver pushClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new NotificationIntentReceiver().onReceive(MainActivity.this, intent);
        }
    };
    /**
     * Looked up in onCreate; updateToolbarVisibility decides its visibility per screen, the tab
     * handlers hide it, and orientation changes set its margins.
     */
    public Toolbar toolbar;
    /**
     * One dialog shared by both exit popups, each of which swaps its content view before showing
     * it; it is null until onCreate, which is why both popup methods return early on null.
     */
    public Dialog popupDialog = null;
    /**
     * Set to this in onCreate; the anonymous listeners and event handlers use it as the activity
     * and context.
     */
    public MainActivity instance;
    /**
     * The country dialog currently shown, kept so a newer one can dismiss it first and so
     * onNetworkDisconnected can close it.
     */
    public CountryChangeFragment countryChangeFragment;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Loaded once per onCreate; showAdOrExit shows it on exit and the listener from
     * setupInterstitialListener completes the exit after it closes.
     */
    public InterstitialAd interstitialAd;

    /**
     * Tha bottom navigation view UI
     */
    @BindView(R.id.navigation)
    public LansarexButtomNavView navigation;
    /**
     * Shown and hidden together with navigation in the orientation handlers; onCreate sets its
     * height to 6 dp.
     */
    @BindView(R.id.nav_shadow)
    public TextView navShadow;

    /**
     * Holds the loader of the latest run; each online, logged-in call to pushOfflineAnalytics
     * replaces it with a new task.
     */
    public DownloadAnalyticsTask2 offlineDownloadsLoader;
    public View castMiniController;
    /**
     * Set to true whenever a country dialog is opened; onNetworkDisconnected uses it to dismiss
     * that dialog and onNetworkConnected to open a fresh one, so the prompt comes back after the
     * offline screen.
     */
    public boolean countryChangePending;
    //navigation selection listener
    public LansarexButtomNavView.TabClickListener navigationListener = new LansarexButtomNavView.TabClickListener() {
        @Override
        public void onTabClick(View view) {
            // Taps are ignored entirely while offline: no branch runs, so no screen changes and no
            // analytics are sent.
            boolean isOnline = ConnectivityReceiver.isOnline(getApplicationContext());
            if (isOnline) {
                switch (view.getId()) {
                    case R.id.home_btn:
                        // notifyCurrentFragment runs before each transaction so a details player
                        // is released before its screen is covered by the new tab.
                        notifyCurrentFragment();
                        // "jordan_" is the same tag onCreate used for the home screen, and it is
                        // added without a back-stack entry, so back from home reaches the exit
                        // popup rather than popping.
                        Helper.addWithoutBackStack(instance, homeFragment, "jordan_");
                        Helper.setLightStatusBar(instance);
                        LoginStateUtil.setLoggedIn(PreferenceHandler.isLoggedIn(instance));
                        analyticsHelper.trackAppBrowse(instance, null, "home");

                        break;
                    case R.id.home_browse:
                        // Browse, search, shorts and downloads hide the toolbar themselves; the
                        // home branch leaves its visibility unchanged.
                        toolbar.setVisibility(View.GONE);
                        notifyCurrentFragment();
                        // A new BrowseFragment on every tap, stored in browseFragment and added as
                        // a details screen, which puts it above whatever was showing.
                        browseFragment = new BrowseFragment();
                        Helper.addFragmentForDetailsScreen(instance, browseFragment, BrowseFragment.TAG);
                        analyticsHelper.trackAppBrowse(instance, null, "browse");
                        Helper.setLightStatusBar(instance);
                        break;
                    case R.id.home_search:
                        toolbar.setVisibility(View.GONE);
                        notifyCurrentFragment();
                        // Likewise a fresh SearchFragment each tap; onBackPressed posts a
                        // SearchQueryEvent with its tag when it is popped.
                        searchFragment = new SearchFragment();
                        Helper.addFragmentForDetailsScreen(instance, searchFragment, SearchFragment.TAG);
                        analyticsHelper.trackAppBrowse(instance, null, "search");
                        Helper.setLightStatusBar(instance);
                        break;

                    case R.id.home_shorts: {
                        // In a kids profile the shorts tab is refused: dark mode is switched off,
                        // a toast with the stored message is shown, and the return leaves the
                        // listener with the same effect as the break.
                        if (!PreferenceHandler.isKidsProfileActive(instance)) {
                            shortsFragment = new VerticalVideoPlayerFragment();
                            analyticsHelper.trackAppBrowse(instance, "clips", "clips");
                            toolbar.setVisibility(View.GONE);
                            notifyCurrentFragment();
                            Helper.addFragmentForDetailsScreen(instance, shortsFragment, VerticalVideoPlayerFragment.TAG);
                            // Only the shorts player switches the app to dark mode; the other tabs
                            // restore the light status bar.
                            Helper.setDarkModeEnabled(instance);
                        } else {
                            Helper.setDarkModeDisabled(instance);
                            Helper.showToast(instance, PreferenceHandlerForText.getShortsCantViewInKidsText(instance), R.drawable.ic_cross);
                            return;
                        }
                        break;
                    }

                    case R.id.home_download:
                        analyticsHelper.trackAppBrowse(instance, null, "download");
                        toolbar.setVisibility(View.GONE);
                        notifyCurrentFragment();
                        // Downloads is the one tab whose fragment is not kept in a field; a new
                        // MyDownloadsFragment is built and added each time.
                        Helper.addFragmentForDetailsScreen(instance, new MyDownloadsFragment(), MyDownloadsFragment.TAG);
                        Helper.setLightStatusBar(instance);
                        break;
                }
            }
        }
    };
    /**
     * True while the offline screen is showing; it stops repeated disconnect callbacks from
     * stacking offline screens and tells onNetworkConnected that there is a screen to remove.
     */
    public boolean isInternetUpdateShown = false;
    /**
     * Passed to the Branch session calls in onStart and onNewIntent; its body is empty, so the
     * session result is not used by this class.
     */
    public Branch.BranchReferralInitListener branchCallback = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject object, BranchError error) {
        }
    };
    public MenuItem castMenuItem;
    /**
     * Fetched in onCreate and again in each onResume; it stays null if getSharedInstance throws on
     * the first attempt, which onResume checks before reading the cast state.
     */
    public CastContext castContext;
    public Fragment searchFragment;
    public Fragment browseFragment;
    /**
     * Replaced by both the shorts tab and the DownloadEvent handler with a new player fragment
     * each time.
     */
    public Fragment shortsFragment;
    /**
     * Activity-scoped model obtained in onCreate; banner loading starts through it there.
     */
    public HomeViewModel viewModel;
    @BindView(R.id.container)
    public FrameLayout mContainer;
    /**
     * Created in onStart, which runs before onResume registers the connectivity receiver, so both
     * the tab listener and the offline-analytics upload find it set.
     */
    public AnalyticsTracker analyticsHelper;

    public InternetUpdateFragment internetUpdateFragment;

    /**
     * Sets the all-access flag to true when any plan's first category equals "all_access_pack",
     * ignoring case. This method only ever sets the flag; fetchUserPlans clears it when the plan
     * list is empty. Any exception, such as a plan whose category list is empty, ends the loop and
     * leaves the plans after it unchecked.
     */
    public void applyActivePlans(List<CurrentActivePlan> currentActivePlans) {

        try {

            for (CurrentActivePlan currentActivePlan : currentActivePlans) {

                if (currentActivePlan.getPlanCategories().get(0).equalsIgnoreCase("all_access_pack")) {
                    PreferenceHandler.setUserHasAllAccessPack(true, this);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Replaces the cast button's icon with the media-router theme's own remote-indicator drawable,
     * tinted permanent_white. The attributes are read through a ContextThemeWrapper so the
     * Theme_MediaRouter style applies, and the TypedArray is recycled once the drawable at index 2
     * has been read. A null button is ignored.
     */
    public final void setupRemoteIndicator(MediaRouteButton mediaRouteButton) {
        if (mediaRouteButton == null) {
            return;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.Theme_MediaRouter);
        TypedArray a = wrapper.obtainStyledAttributes(null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        Drawable drawable = a.getDrawable(2);
        a.recycle();
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.permanent_white));
        // Copying the button's current drawable state onto the new drawable makes it start in the
        // same state the button is in, instead of the default state.
        drawable.setState(mediaRouteButton.getDrawableState());
        mediaRouteButton.setRemoteIndicatorDrawable(drawable);
    }

    /**
     * Four gates must all pass before the interstitial is shown: ads enabled for the region, the
     * interstitial switch on, no kids profile, and no all-access pack. When any gate fails, or the
     * ad has not finished loading, the parent class's back handling runs at once; that call skips
     * this class's own onBackPressed and its exit popup. When the ad is shown, the exit is
     * completed later by the listener set in setupInterstitialListener.
     */
    public void showAdOrExit() {
        if (Constants.SHOW_ADS_FOR_THE_REGION) {

            if (Constants.INTERSTITIAL_AD && !PreferenceHandler.isKidsProfileActive(this)) {

                if (!PreferenceHandler.getIfUserHasAllAccessPack(this)) {

                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                        super.onBackPressed();
                    }

                } else {
                    super.onBackPressed();

                }

            } else {

                super.onBackPressed();
            }
        } else {

            super.onBackPressed();
        }

    }

    /**
     * The advertising-id lookup blocks and must not run on the main thread, so it runs on a new
     * thread and only the result is delivered to the main thread, where it is stored as the AAID.
     * A failure is printed and nothing is stored, so any earlier value remains.
     */
    public final void fetchAdvertisingId() {

        rx.Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return AdvertisingIdClient.getAdvertisingIdInfo(MainActivity.this).getId();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<String>() {
            @Override
            public void call(String data_id) {
                Log.e("data_id", data_id);
                PreferenceHandler.setAAID(data_id, MainActivity.this);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Replays playback stats recorded while offline. The task loads the stored records and hands
     * them to the callback; for each record the callback sets a stream context, replays the stored
     * play and pause counts as separate events, reports the last position, then deletes the
     * record. Nothing runs unless online and logged in, so records wait for a later connect, which
     * calls this method again.
     */
    public final void pushOfflineAnalytics() {
        if (ConnectivityReceiver.isOnline() && PreferenceHandler.isLoggedIn(this)) {

            offlineDownloadsLoader = new DownloadAnalyticsTask2();

            offlineDownloadsLoader.setListener(new DownloadAnalyticsTask2.AnalyticsCallback() {
                @Override
                public void onResult(List<DownloadAnalytics> downloads) {

                    // One "Downloads" screen view is tracked per batch, before any record is
                    // replayed, even when the batch is empty.
                    analyticsHelper.trackScreenView("Downloads");

                    for (DownloadAnalytics download : downloads) {
                        if (download != null) {
                            int play_count = download.getPlayCount();
                            int pause_count = download.getPauseCount();
                            // A new random id per record, so each replayed record is reported as
                            // its own stream session rather than under the stored item id.
                            String contentID = UUID.randomUUID().toString();
                            String startid = "";
                            String playbackSpeed = "";
                            String fristQuartile = "";
                            String midPoint = "";
                            String thirdQuartile = "";
                            String playbackSkipped = "";
                            // Fields the stored record does not hold are sent as empty strings;
                            // orientation is the activity's orientation at replay time, not at the
                            // time the record was made.
                            analyticsHelper.setStreamDetails(contentID, download.getMediaTitle(), download.getUrl(), download.getMediaContentType(), "InstaPlay", startid,
                                    download.getMediaLength() + "", download.getMediaState() + "", download.getMediaWidth() + "", download.getMediaHeight() + "", getResources().getConfiguration().orientation + "",
                                    download.getUrl(), download.getLanguage(), playbackSpeed, fristQuartile, midPoint, thirdQuartile, "" + Constants.CURRENT_BITRATE,
                                    playbackSkipped, "", "user_state", "", "", "", PreferenceHandler.getUserId(MainActivity.this),
                                    null, download.getItemId(), MainActivity.this, "offline");
                            // One event per counted action: a record with play count 3 and pause
                            // count 2 sends three play events followed by two pause events, and a
                            // count of zero sends none.
                            for (int i = 0; i < play_count; i++) {
                                analyticsHelper.trackMediaEvent(download.getMediaCategory(), AnalyticsTracker.PlaybackEvent.play);
                            }
                            for (int i = 0; i < pause_count; i++) {
                                analyticsHelper.trackMediaEvent(download.getMediaCategory(), AnalyticsTracker.PlaybackEvent.pause);
                            }
                            if (download != null) {
                                Log.d(className, "!Pushing to mottomo: ");
                                analyticsHelper.trackPlaybackTime(download.getLastPosition(), AnalyticsTracker.PlaybackEvent.play);
                            }

                            // The stored last position is sent twice, once as playback time for
                            // the play event above and once as the active media position.
                            String lastPosition = download.getLastPosition();
                            analyticsHelper.trackMediaActive(lastPosition);

                            // The delete is posted to the UI thread, where AsyncTask expects
                            // execute to be called; each record is removed only after its events
                            // have been handed to the tracker, so a record is not lost before it
                            // has been reported.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new AnalyticsDeleteTask().execute(download.getItemId());
                                }
                            });
                        }
                    }
                }
            });
            // Starts the background load; its results reach the listener set above.
            offlineDownloadsLoader.execute();
        }
    }

    /**
     * Called on every onResume for a logged-in user. A non-null reply closes any progress dialog,
     * applies region and subscription data through handleAccountDetails, then stores the active
     * plan via Constants. An error only closes the dialog and prints the trace, so earlier stored
     * values stay.
     */
    public final void fetchAccountDetails() {
        if (!PreferenceHandler.isLoggedIn(this)) {
            return;
        }
        apiService.getAccountDetails(PreferenceHandler.getSessionId(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<ListResonse>() {
            @Override
            public void call(ListResonse listResonse) {
                if (listResonse != null) {
                    Helper.dismissProgressDialog();
                    handleAccountDetails(listResonse);
                    // Runs even when handleAccountDetails returned early on a region mismatch,
                    // because that return leaves only handleAccountDetails.
                    Constants.storeActivePlanForUser(listResonse.getData(), MainActivity.this);
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Helper.dismissProgressDialog();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Also called on every onResume, requesting plans in the stored app language. An empty plan
     * list clears the all-access flag; otherwise applyActivePlans can only set it. Errors are
     * ignored, so a failed call keeps whatever flag was stored before.
     */
    public void fetchUserPlans() {
        if (!PreferenceHandler.isLoggedIn(this)) {
            return;
        }

        String user_language = PreferenceHandler.getAppLanguage(this);

        apiService.getUserPlans(PreferenceHandler.getSessionId(this), user_language).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<ActivePlan>() {
            @Override
            public void call(ActivePlan activePlan) {
                if (activePlan != null) {
                    List<CurrentActivePlan> currentActivePlans = activePlan.getCurrentActivePlans();
                    if (currentActivePlans.size() == 0) {
                        PreferenceHandler.setUserHasAllAccessPack(false, MainActivity.this);
                    }
                    applyActivePlans(currentActivePlans);
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Called once per onCreate for a logged-in user, keyed by the stored analytics user id. Only
     * the "data" object of the reply is passed on to applyStatusProperties; the API timer is ended
     * only on success, and errors are ignored.
     */
    public void fetchStatusProperties() {
        if (!PreferenceHandler.isLoggedIn(this)) {
            return;
        }
        String phoneNumber = PreferenceHandler.getAnalyticsUserId(getApplicationContext());

        Helper.startTimerForApiCall("get_status_properties Api");
        apiService.getStatusProperties(phoneNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<JsonObject>() {
            @Override
            public void call(JsonObject response) {
                Helper.endTimerForApiCall("get_status_properties Api");

                if (response != null) {
                    JsonObject jsonObject3 = response.get("data").getAsJsonObject();

                    applyStatusProperties(jsonObject3);
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    // lets the visible details screen release its player before another screen is shown
    public final void notifyCurrentFragment() {
        // Only the top fragment is checked, and only the three details types own a player to
        // release; any other screen on top is left as it is.
        Fragment fragment = Helper.getCurrentFragment(this);
        if (fragment != null) {
            if (fragment instanceof MovieDetailsFragment) {
                ((MovieDetailsFragment) fragment).releasePlayer();
            } else if (fragment instanceof ShowDetailsPageFragment) {
                ((ShowDetailsPageFragment) fragment).releasePlayer();
            } else if (fragment instanceof LiveTvDetailsFragment) {
                ((LiveTvDetailsFragment) fragment).releasePlayer();
            }
        }
    }

    /**
     * Called once from onCreate; onDestroy unregisters both receivers registered here, so the
     * registrations and unregistrations must stay paired.
     */
    public final void registerNotificationReceiver() {
        notificationActionReceiver = new DownloadActionReceiver();
        // DownloadActionReceiver receives the "CancelClick" and "PauseClick" broadcasts.
        IntentFilter intentFilter = new IntentFilter("CancelClick");
        intentFilter.addAction("PauseClick");
        registerReceiver(notificationActionReceiver, intentFilter);
        // a push tapped while the app is in front: the push SDK broadcasts its deep link
        if (Build.VERSION.SDK_INT >= 33) {
            // The overload taking a flag exists from API 33; RECEIVER_NOT_EXPORTED limits delivery
            // to broadcasts from this app and the system, and older versions use the unflagged
            // overload.
            registerReceiver(pushClickReceiver, new IntentFilter("com.smartech.EVENT_PN_INBOX_CLICK"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pushClickReceiver, new IntentFilter("com.smartech.EVENT_PN_INBOX_CLICK"));
        }
    }

    /**
     * After the ad closes, the exit-confirm popup is shown for one second, then cancelled if it is
     * still open, and the exit completes through the parent class's back handling. Closing the
     * popup earlier does not cancel the delayed exit, so once the ad has been shown the activity
     * always proceeds to the parent back handling after 1000 ms.
     */
    public void setupInterstitialListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                showExitConfirmPopup();

                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        if (popupDialog != null && popupDialog.isShowing()) {
                            popupDialog.cancel();
                        }
                        // MainActivity.super calls ActivityHolder's onBackPressed, not this
                        // class's override, so the fragment-specific handling and the exit popup
                        // are not run again.
                        MainActivity.super.onBackPressed();
                    }
                }, 1000);


            }
        });
    }


    /**
     * Walks the manager's fragment list from the end toward the start and selects the tab for the
     * first recognised screen. For example, with home, browse and movie details in the list, movie
     * details is skipped as unknown and BROWSE is selected. If no screen is recognised the
     * selection stays unchanged. Here WatchListFragment maps to DOWNLOAD and LiveTvDetailsFragment
     * to BROWSE.
     */
    public final void syncNavSelection() {
        getSupportFragmentManager().beginTransaction();

        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager == null) {
            return;
        }
        List<Fragment> fragments = fragmentManager.getFragments();


        if (fragments == null) {
            return;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null) {

                if (fragment instanceof SearchFragment) {
                    selectNavItem("SEARCH");
                    return;
                }

                if (fragment instanceof TvFragment) {
                    selectNavItem("BROWSE");
                    return;
                }

                if (fragment instanceof LiveTvDetailsFragment) {
                    selectNavItem("BROWSE");
                    return;
                }

                if (fragment instanceof WatchListFragment) {
                    selectNavItem("DOWNLOAD");
                    return;
                }

                if (fragment instanceof HomePageFragment) {
                    selectNavItem("HOME");
                    LoginStateUtil.setLoggedIn(PreferenceHandler.isLoggedIn(instance));
                    return;
                }
                if (fragment instanceof VerticalVideoPlayerFragment) {
                    selectNavItem("SHORTS");
                    return;
                }
                if (fragment instanceof BrowseFragment) {
                    selectNavItem("BROWSE");
                    return;
                }
            }
        }
    }

    /**
     * Copies the status reply into two places: Firebase user properties and a map that is sent at
     * the end to AnalyticsManager and UserExperior. Each value is used only when non-empty. The
     * first four fields are read outside any try, so a missing or JSON-null one throws out of the
     * method before anything is sent; later groups each have their own try, so a bad field skips
     * only the remaining fields of its group.
     */
    public void applyStatusProperties(JsonObject jsonObject3) {
        HashMap<String, Object> userAttribute = new HashMap<String, Object>();

        String userId = jsonObject3.get("user_id").getAsString();

        if (userId != null && !TextUtils.isEmpty(userId)) {
            MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_id", userId);

            userAttribute.put("user_id", userId);

        }


        //user_source_name

        String user_source_name = jsonObject3.get("user_source_name").getAsString();

        if (user_source_name != null && !TextUtils.isEmpty(user_source_name)) {
            MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_source_name", user_source_name);

            userAttribute.put("user_source_name", user_source_name);

        }

        String user_source = jsonObject3.get("user_source").getAsString();

        if (user_source != null && !TextUtils.isEmpty(user_source)) {
            MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_source", user_source);

            userAttribute.put("user_source", user_source);

        }


        //registration_status

        String user_type = jsonObject3.get("user_type").getAsString();

        if (user_type != null && !TextUtils.isEmpty(user_type)) {
            // The reply's user_type is sent to Firebase and the map under the name
            // "registration_status", not under its own key.
            MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("registration_status", user_type);

            userAttribute.put("registration_status", user_type);

        }

        try {

            //transaction count:

            String transaction_count = jsonObject3.get("transaction_count").getAsString();

            if (transaction_count != null && !TextUtils.isEmpty(transaction_count)) {
                MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("transaction_count", transaction_count);

                userAttribute.put("transaction_count", transaction_count);

            }
            // registration mode
            String registration_mode = jsonObject3.get("registration_mode").getAsString();
            if (registration_mode != null && !TextUtils.isEmpty(registration_mode)) {
                userAttribute.put("registration_mode", registration_mode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            String subscription_status = jsonObject3.get("subscription_status").getAsString();
            if (subscription_status != null && !TextUtils.isEmpty(subscription_status)) {
                userAttribute.put("subscription_status", subscription_status);
            }

            // If subscription_status is missing, the throw also skips autorenewal_count, since
            // both share this try.
            String autorenewal_count = jsonObject3.get("autorenewal_count").getAsString();
            if (autorenewal_count != null && !TextUtils.isEmpty(autorenewal_count)) {
                userAttribute.put("autorenewal_count", autorenewal_count);
            }


        } catch (Exception e) {
            e.printStackTrace();


        }
        try {//language

            // A failure reading the language also skips both registration fields, which share this
            // try.
            String user_language = jsonObject3.get("user_language").getAsString();

            if (user_language != null && !TextUtils.isEmpty(user_language)) {
                MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_language", user_language);

                userAttribute.put("user_language", user_language);
                Log.d("Test", "user_language " + user_language);


            }

            String user_registration_1 = jsonObject3.get("user_registration_1").getAsString();

            if (user_registration_1 != null && !TextUtils.isEmpty(user_registration_1)) {
                MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_registration_1", user_registration_1);

                userAttribute.put("user_registration_1", user_registration_1);

            }

            String user_registration_2 = jsonObject3.get("user_registration_2").getAsString();

            if (user_registration_2 != null && !TextUtils.isEmpty(user_registration_2)) {
                MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_registration_2", user_registration_2);

                userAttribute.put("user_registration_2", user_registration_2);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        //plans:


        try {

            // plans_count arrives as a string; a non-numeric value throws and skips the whole
            // plans group. Plans are numbered from 1: with "2" the loop reads plan_name_1 through
            // plan_name_1_coupon_code, then the same fields for plan 2, and with "0" it reads
            // none.
            int plans_count = Integer.parseInt(jsonObject3.get("plans_count").getAsString());

            for (int i = 1; i <= plans_count; i++) {
                // Each plan has its own try, so a missing field ends that plan's remaining fields
                // while the loop carries on with the next plan.
                try {

                    String plan_name = jsonObject3.get("plan_name_" + i).getAsString();

                    if (plan_name != null && !TextUtils.isEmpty(plan_name)) {
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_name_" + i, plan_name);
                        userAttribute.put("plan_name_" + i, plan_name);
                        Log.d("get_status_properties", "plan_name_" + i + " : " + plan_name);


                    }
                    String plan_start_date = jsonObject3.get("plan_start_date_" + i).getAsString();
                    if (plan_start_date != null && !TextUtils.isEmpty(plan_start_date)) {
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_start_date_" + i, plan_start_date);
                        userAttribute.put("plan_start_date_" + i, plan_start_date);
                        Log.d("get_status_properties", "plan_start_date_" + i + " : " + plan_start_date);


                    }


                    String plan_end_date = jsonObject3.get("plan_end_date_" + i).getAsString();
                    if (plan_end_date != null && !TextUtils.isEmpty(plan_end_date)) {
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_end_date_" + i, plan_end_date);
                        userAttribute.put("plan_end_date_" + i, plan_end_date);
                        Log.d("get_status_properties", "plan_end_date_" + i + " : " + plan_end_date);


                    }

                    String plan_duration = jsonObject3.get("plan_duration_" + i).getAsString();
                    if (plan_duration != null && !TextUtils.isEmpty(plan_duration)) {
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_duration_" + i, plan_duration);
                        userAttribute.put("plan_duration_" + i, plan_duration);
                        Log.d("get_status_properties", "plan_duration_" + i + " : " + plan_duration);


                    }

                    String payment_mode = jsonObject3.get("payment_mode_" + i).getAsString();
                    if (payment_mode != null && !TextUtils.isEmpty(payment_mode)) {
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("payment_mode_" + i, payment_mode);
                        userAttribute.put("payment_mode_" + i, payment_mode);
                        Log.d("get_status_properties", "payment_mode_" + i + " : " + payment_mode);

                    }


                    // The per-plan renewal count key puts the number in the middle, as
                    // "plan_1_autorenewal_count", unlike the plan_name_ style keys above.
                    String autorenewal_count = jsonObject3.get("plan_" + i + "_autorenewal_count").getAsString();
                    if (autorenewal_count != null && !TextUtils.isEmpty(autorenewal_count)) {
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_" + i + "_autorenewal_count", autorenewal_count);
                        userAttribute.put("plan_" + i + "_autorenewal_count", autorenewal_count);
                        Log.d("get_status_properties", "plan_" + i + "_autorenewal_count : " + autorenewal_count);

                    }
                    String plan_subscription_status = jsonObject3.get("plan_" + i + "_subscription_status").getAsString();
                    if (plan_subscription_status != null && !TextUtils.isEmpty(plan_subscription_status)) {
                        // Firebase gets the shorter name "plan_N_sub_status", while the map keeps
                        // the reply's full "plan_N_subscription_status" key.
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_" + i + "_sub_status", plan_subscription_status);
                        userAttribute.put("plan_" + i + "_subscription_status", plan_subscription_status);
                        Log.d("get_status_properties", "plan_" + i + "_subscription_status : " + plan_subscription_status);
                        //plan_n_sub_status
                    }

                    String plan_name_x_coupon_code = jsonObject3.get("plan_name_" + i + "_coupon_code").getAsString();
                    if (plan_name_x_coupon_code != null && !TextUtils.isEmpty(plan_name_x_coupon_code)) {
                        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("plan_name_" + i + "_coupon_code", plan_name_x_coupon_code);
                        userAttribute.put("plan_name_" + i + "_coupon_code", plan_name_x_coupon_code);
                        Log.d("get_status_properties", "plan_name_" + i + "_coupon_code : " + plan_name_x_coupon_code);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }


            }
        } catch (Exception e) {


            e.printStackTrace();
        }


        //TVOD details:
        try {

            // The three TVOD counts share one try, so a missing user_tvod_count also drops the two
            // fields after it.
            String user_tvod_count = jsonObject3.get("user_tvod_count").getAsString();
            if (user_tvod_count != null && !TextUtils.isEmpty(user_tvod_count)) {
                MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_tvod_count", user_tvod_count);

                userAttribute.put("user_tvod_count", user_tvod_count);
            }


            String user_tvod_transactions = jsonObject3.get("user_tvod_transactions").getAsString();
            if (user_tvod_transactions != null && !TextUtils.isEmpty(user_tvod_transactions)) {
                MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("user_tvod_transactions", user_tvod_transactions);

                userAttribute.put("user_tvod_transactions", user_tvod_transactions);
            }


            String free_tvod_count = jsonObject3.get("free_tvod_count").getAsString();
            if (free_tvod_count != null && !TextUtils.isEmpty(free_tvod_count)) {
                MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("free_tvod_count", free_tvod_count);

                userAttribute.put("free_tvod_count", free_tvod_count);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The map is sent with whatever fields were collected, even when some groups above failed;
        // a failure here is printed and not retried.
        try {

            AnalyticsManager.getInstance().updateProfile(userAttribute);
            UserExperior.setUserProperties(userAttribute);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Used only for the three details screens: toolbar margins of 100, 16, 92 and 0 dp (left, top,
     * right, bottom), with the bottom navigation and its shadow hidden.
     */
    public final void applyLandscapeLayout(RelativeLayout.LayoutParams toolbarParams) {
        toolbarParams.setMargins(Helper.dpToPx(100),
                Helper.dpToPx(16), Helper.dpToPx(92), Helper.dpToPx(0));

        toolbar.setLayoutParams(toolbarParams);
        navigation.setVisibility(View.GONE);
        navShadow.setVisibility(View.GONE);
    }

    /**
     * Portrait counterpart: margins of 100, 15, 96 and 0 dp, and the bottom navigation and shadow
     * shown again.
     */
    public final void applyPortraitLayout(RelativeLayout.LayoutParams toolbarParams) {

        toolbarParams.setMargins(Helper.dpToPx(100), Helper.dpToPx(15), Helper.dpToPx(96), Helper.dpToPx(0));

        toolbar.setLayoutParams(toolbarParams);
        navigation.setVisibility(View.VISIBLE);
        navShadow.setVisibility(View.VISIBLE);
    }

    /**
     * selects the nav item based on tab name
     *
     * @param selectedTabName
     */
    public void selectNavItem(String selectedTabName) {
        // The tab names used in this class are HOME, BROWSE, SEARCH, SHORTS and DOWNLOAD; the
        // navigation view maps each name to its tab.
        navigation.setSelectedUI(selectedTabName);
    }

    /**
     * to show/ hide fullscreen the player
     *
     * @param isFullScreen
     */
    @Override
    public void onFullscreenChanged(boolean isFullScreen) {

        // Called by the three details fragments, to which onCreate registers this activity as the
        // static callback.
        updateToolbarVisibility(isFullScreen);

    }

    /**
     * The flag matters only for the subscription web view, where true shows the toolbar and false
     * hides it. The three details screens and the shorts player always show it, and every other
     * screen, as well as an empty container, hides it.
     */
    public void updateToolbarVisibility(boolean isFullScreen) {
        Fragment currentFragment = Helper.getCurrentFragment(this);


        if (currentFragment == null) {
            toolbar.setVisibility(View.GONE);
            return;
        }
        if (currentFragment instanceof MovieDetailsFragment || currentFragment instanceof ShowDetailsPageFragment || currentFragment instanceof LiveTvDetailsFragment || (currentFragment instanceof VerticalVideoPlayerFragment)) {
            toolbar.setVisibility(View.VISIBLE);
        } else if (currentFragment instanceof SubscriptionWebViewFragment) {
            if (isFullScreen) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar's visibility is set from the current fragment before it becomes the action bar;
     * the up arrow is switched off.
     */
    public final void setupToolbar() {
        updateToolbarVisibility(false);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Puts the sign-out layout into the shared dialog, makes it cancelable by back and by outside
     * touch, shows it, then fills its title, message and buttons from stored text. Cancel only
     * closes it; confirm closes it and continues to showAdOrExit, which may show the interstitial
     * first.
     */
    public final void showExitPopup() {
        if (popupDialog == null) {
            return;
        }
        popupDialog.setContentView(R.layout.signout_popup);
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);

        if (!popupDialog.isShowing()) {
            popupDialog.show();
        }

        GradientTextView cancel = (GradientTextView) popupDialog.findViewById(R.id.cancel);
        GradientTextView confirm = (GradientTextView) popupDialog.findViewById(R.id.confirm);

        MyTextView warning = (MyTextView) popupDialog.findViewById(R.id.warning);
        MyTextView title = (MyTextView) popupDialog.findViewById(R.id.title);
        title.setText(PreferenceHandlerForText.getShemarooMeText(this));
        warning.setText(PreferenceHandlerForText.getExitPopup(this));
        cancel.setText(PreferenceHandlerForText.getExitPopupnegative(this));
        confirm.setText(PreferenceHandlerForText.getExitPopuppos(this));


        cancel.setOnClickListener(view -> popupDialog.cancel());

        confirm.setOnClickListener(view -> {
            popupDialog.cancel();

            showAdOrExit();
        });
    }

    /**
     * The exit path taken by onBackPressed when the container is empty or the home screen is on
     * top.
     */
    public final void handleExit() {
        showExitPopup();
    }

    /**
     * Any open country dialog is dismissed first, so at most one is added; the new one can't be
     * dismissed by back or an outside touch. The pending flag is set so a reconnect shows the
     * dialog again.
     */
    public final void showCountryChangeDialog() {

        countryChangePending = true;

        if (countryChangeFragment != null && countryChangeFragment.isAdded()) {
            countryChangeFragment.dismiss();
        }
        countryChangeFragment = new CountryChangeFragment();
        countryChangeFragment.setCancelable(false);
        countryChangeFragment.show(getSupportFragmentManager(), CountryChangeFragment.class.getSimpleName());
    }

    /**
     * Shown by the ad listener after the interstitial closes. Outside touches do not close it
     * while back does, and the listener cancels it after one second in either case.
     */
    public final void showExitConfirmPopup() {
        if (popupDialog == null) {
            return;
        }

        popupDialog.setContentView(R.layout.exit_popup);
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(false);

        MyTextView title = (MyTextView) popupDialog.findViewById(R.id.title);
        MyTextView warning = (MyTextView) popupDialog.findViewById(R.id.warning);
        title.setText(PreferenceHandlerForText.getShemarooMeText(this));
        warning.setText(PreferenceHandlerForText.getExitconfirmPopup(this));
        if (!popupDialog.isShowing()) {
            popupDialog.show();
        }
    }

    /**
     * Compares the server region with the stored one, ignoring case. With stored "IN" and server
     * "us" the country dialog is opened and the method returns, leaving the subscribed flag and
     * plan lists unchanged; with "in" the check passes. An empty server region skips the check,
     * and null data changes nothing.
     */
    public final void handleAccountDetails(ListResonse response) {
        Data data = response.getData();


        if (data != null) {
            String userRegion = data.getUserRegion();

            if (!TextUtils.isEmpty(userRegion)) {
                if (!userRegion.equalsIgnoreCase(PreferenceHandler.getRegion(getApplication()))) {
                    countryChangePending = true;
                    if (countryChangeFragment != null && countryChangeFragment.isAdded()) {
                        countryChangeFragment.dismiss();
                    }
                    countryChangeFragment = new CountryChangeFragment();
                    countryChangeFragment.setCancelable(false);
                    countryChangeFragment.show(getSupportFragmentManager(), CountryChangeFragment.class.getSimpleName());
                    return;
                }
            }

            PreferenceHandler.setIsSubscribed(this, data.isSubscribed());
            if (data.getActivePlans() != null) {
                // Plan lists are replaced only when the reply carries them, so a reply without
                // them keeps the earlier lists.
                PreferenceHandler.udpateActivePlans(data.getActivePlans());
            }
            if (data.getInActivePlans() != null) {
                PreferenceHandler.udpateInActivePlans(data.getInActivePlans());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is posted to EventBus subscribers before normal dispatch; the return value
        // still comes from the normal dispatch, so posting does not consume the touch.
        EventBus.getDefault().post(new TouchEvent(ev));
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onNetworkDisconnected() {
        // Locks portrait first, so the offline screen is never shown in landscape;
        // onNetworkConnected unlocks rotation again only for details screens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The top fragment is captured before the offline screen is added, so the dialog clean-up
        // below acts on the screen the user was on, not on the offline screen.
        Fragment fragment = Helper.getCurrentFragment(this);
        internetUpdateFragment = new InternetUpdateFragment();

        // On repeated disconnect callbacks only the first adds the offline screen, releases the
        // player and dismisses the pending country dialog; the clean-up below still runs every
        // time.
        if (!isInternetUpdateShown) {
            if (countryChangePending && countryChangeFragment != null) {
                countryChangeFragment.dismiss();
            }
            notifyCurrentFragment();
            Helper.addFragmentForDetailsScreen(this, internetUpdateFragment, InternetUpdateFragment.TAG);
            isInternetUpdateShown = true;
        }
        try {
            // Cancelling all notifications is attempted on every disconnect; a failure is printed
            // and the rest of the method continues.
            CustomNotification.getInstance().cancelAllNotifications();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each screen type closes the dialogs it keeps, so no purchase or login dialog is left on
        // top of the offline screen.
        if (fragment instanceof ShowDetailsPageFragment) {
            ShowDetailsPageFragment detailFragment = (ShowDetailsPageFragment) fragment;
            if (detailFragment.subscribeDialog != null) {
                detailFragment.subscribeDialog.dismiss();
            }

            if (detailFragment.packDialog != null) {
                detailFragment.packDialog.dismiss();
            }

            detailFragment.dismissOverlayDialogs();

            detailFragment.dismissPendingDialogs();
        } else if (fragment instanceof MovieDetailsFragment) {
            MovieDetailsFragment detailsFragment = (MovieDetailsFragment) fragment;
            if (detailsFragment.subscribeDialog != null) {
                detailsFragment.subscribeDialog.dismiss();
            }

            if (detailsFragment.packDialog != null) {
                detailsFragment.packDialog.dismiss();
            }

            detailsFragment.dismissOverlayDialogs();

            detailsFragment.dismissPendingDialogs();


        } else if (fragment instanceof LiveTvDetailsFragment) {
            LiveTvDetailsFragment detailsFragment = (LiveTvDetailsFragment) fragment;

            if (detailsFragment.subscribeDialog != null) {
                detailsFragment.subscribeDialog.dismiss();
            }
        } else if (fragment instanceof MePageFragment) {
            MePageFragment mePageFragment = (MePageFragment) fragment;
            Dialog dialog = mePageFragment.getDialog();
            if (dialog != null) {
                dialog.dismiss();

            }


        } else if (fragment instanceof AccountDetailsFragment) {
            AccountDetailsFragment detailsFragment = (AccountDetailsFragment) fragment;
            Dialog dialog = detailsFragment.getLogoutDialog();
            if (dialog != null) {
                dialog.dismiss();
            }

        } else if (fragment instanceof VerifyPinFragment) {
            VerifyPinFragment pinFragment = (VerifyPinFragment) fragment;
            pinFragment.hideKeyboard();


        } else if (fragment instanceof HomePageFragment) {


            HomePageFragment homePagefragment = (HomePageFragment) fragment;

            homePagefragment.dismissLoginDialog();


        } else if (fragment instanceof PlaylistFragment) {

            PlaylistFragment playlistFragment = (PlaylistFragment) fragment;

            if (playlistFragment.subscribeDialog != null) {
                playlistFragment.subscribeDialog.dismiss();

            }

            Log.e("networkchecking", "playlistFragment");

            if (playlistFragment.subscribeSheet != null) {
                playlistFragment.subscribeSheet.dismiss();

            }


            // Besides its dialogs, the playlist screen has its audio stopped, and it is the only
            // case that posts a Networkstatus(false) event.
            playlistFragment.stopAudio();
            playlistFragment.dismissDialogs();
            Log.e("networkstatus", "called no network method in plandmore fragment");
            EventBus.getDefault().post(new Networkstatus(false));

        }
        // A new tracker, not analyticsHelper, records the network error; LogoutEvent is posted on
        // every disconnect whatever screen is showing.
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(getApplicationContext());

        analyticsTracker.trackNetworkError();

        EventBus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void onNetworkConnected() {

        // Offline analytics are pushed on every connect callback, even when no offline screen was
        // shown.
        pushOfflineAnalytics();

        if (isInternetUpdateShown) {
            Fragment fragment = Helper.getCurrentFragment(this);
            if (fragment != null) {
                if (fragment instanceof InternetUpdateFragment) {
                    // The offline screen is removed through onBackPressed; since the device is now
                    // online, the InternetUpdateFragment branch there lets the pop happen.
                    onBackPressed();
                }
            }
            // The country dialog was dismissed on disconnect, so it is opened again while a
            // country change is still pending.
            if (countryChangePending) {
                showCountryChangeDialog();
            }

            if (PreferenceHandler.isLoggedIn(getApplicationContext())) {
                // Stored heart-beats are sent and deleted only for a logged-in user; otherwise
                // they stay in the database for a later connect.
                new ReportHeartBeatTask().execute();
            }

            // Cleared after the pop, so the next disconnect can add the offline screen again.
            isInternetUpdateShown = false;


            // Read again because the pop above has changed which fragment is on top.
            Fragment currentFragment = Helper.getCurrentFragment(this);
            if (currentFragment instanceof MovieDetailsFragment || currentFragment instanceof ShowDetailsPageFragment || currentFragment instanceof LiveTvDetailsFragment) {

                // Details screens get sensor rotation back after the disconnect handler locked
                // portrait; every other screen stays portrait.
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

            }


            // Players are reloaded only when Constants.IS_NETWORK_DISCONNECTED_IN_PLAYER is set;
            // this method reads that flag but does not reset it.
            if (currentFragment instanceof MovieDetailsFragment && Constants.IS_NETWORK_DISCONNECTED_IN_PLAYER) {

                MovieDetailsFragment movieDetailsFragment = (MovieDetailsFragment) currentFragment;
                movieDetailsFragment.showPlayerLayout();

                movieDetailsFragment.reloadPlayer();


            }

            if (currentFragment instanceof ShowDetailsPageFragment && Constants.IS_NETWORK_DISCONNECTED_IN_PLAYER) {
                ShowDetailsPageFragment showDetailsPageFragment = (ShowDetailsPageFragment) currentFragment;
                showDetailsPageFragment.showPlayerLayout();
                showDetailsPageFragment.refreshPlayer();
            }

            if (currentFragment instanceof EpisodeDetailFragment && Constants.IS_NETWORK_DISCONNECTED_IN_PLAYER) {
                EpisodeDetailFragment episodeDetailFragment = (EpisodeDetailFragment) currentFragment;

                episodeDetailFragment.showPlayer();
                episodeDetailFragment.reloadPlayer();

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 is handled: the whole back stack is popped so only the home screen
        // remains, and HOME is selected. If the flow began on the subscription page, CAME_FROM is
        // set to "Me" and the subscription web view is opened as logged in from the register flow;
        // resetting CAME_FROM first means a later result does not open it again.
        if (resultCode == 101) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            selectNavItem("HOME");

            if (Constants.CAME_FROM.equalsIgnoreCase("subscription_page")) {
                Constants.CAME_FROM = "Me";
                SubscriptionWebViewFragment subscriptionWebViewFragment = new SubscriptionWebViewFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("to_determine_which_flow_is_initiated", RegisterFragment.TAG);
                bundle1.putString("fromwhere", RegisterFragment.TAG);
                bundle1.putBoolean("isLoggedIn", true);
                subscriptionWebViewFragment.setArguments(bundle1);
                Helper.addWithoutBackStack(this, subscriptionWebViewFragment, SubscriptionWebViewFragment.TAG);
            }
        }

    }

    /**
     * Dispatches on the type of the top fragment. Details screens in landscape are turned back to
     * portrait instead of closed, and in portrait they pop. Home or an empty container leads to
     * the exit popup. Several screens pop and then refresh the screen that becomes visible. After
     * every branch the tab selection is synced and the light status bar restored.
     */
    @Override
    public void onBackPressed() {

        Fragment fragment = Helper.getCurrentFragment(this);
        if (fragment == null) {
            handleExit();
        } else {
            if (fragment instanceof MovieDetailsFragment) {
                MovieDetailsFragment movieDetailsFragment = (MovieDetailsFragment) fragment;
                int orientation = getResources().getConfiguration().orientation;


                // fullScreenView runs on every back from movie details, before the orientation is
                // checked, whether the screen is then rotated or popped.
                Helper.fullScreenView(this);

                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    movieDetailsFragment.changeScreenMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    super.onBackPressed();
                }
                // The SearchQueryEvent with the movie tag is posted whether back rotated the
                // screen or popped it.
                EventBus.getDefault().post(new SearchQueryEvent(MovieDetailsFragment.TAG));


            } else if (fragment instanceof ShowDetailsPageFragment) {
                ShowDetailsPageFragment showDetailsPageFragment = (ShowDetailsPageFragment) fragment;

                int orientation = getResources().getConfiguration().orientation;

                Helper.fullScreenView(this);


                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    showDetailsPageFragment.changeScreenMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    super.onBackPressed();

                }
                EventBus.getDefault().post(new SearchQueryEvent(ShowDetailsPageFragment.TAG));

            } else if (fragment instanceof LiveTvDetailsFragment) {
                LiveTvDetailsFragment liveTvDetailsFragment = (LiveTvDetailsFragment) fragment;

                int orientation = getResources().getConfiguration().orientation;

                Helper.fullScreenView(this);


                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    liveTvDetailsFragment.changeScreenMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    super.onBackPressed();
                }


            } else if (fragment instanceof HomePageFragment) {
                LoginStateUtil.setLoggedIn(PreferenceHandler.isLoggedIn(instance));
                handleExit();
            } else if (fragment instanceof EditProfilesFragment) {
                // Popping the profile editor reveals either the profile chooser, whose profiles
                // are reloaded, or the Me page, whose login-dependent layout is rebuilt.
                super.onBackPressed();
                Fragment currentFragment = Helper.getCurrentFragment(this);
                if (currentFragment instanceof WhoIsWatchingFragment) {
                    WhoIsWatchingFragment watchingFragment = (WhoIsWatchingFragment) currentFragment;
                    watchingFragment.refreshProfiles();
                } else if (currentFragment instanceof MePageFragment) {
                    ((MePageFragment) currentFragment).updateLayoutForLoginState();
                }
            } else if (fragment instanceof WhoIsWatchingFragment) {
                super.onBackPressed();
                Fragment currentFragment = Helper.getCurrentFragment(this);
                if (currentFragment instanceof MePageFragment) {
                    MePageFragment pageFragment = (MePageFragment) currentFragment;
                    pageFragment.updateLayoutForLoginState();
                }
            } else if (fragment instanceof WhoIsWatchingDialog) {
                // The refresh applies only when another WhoIsWatchingDialog lies beneath the one
                // just popped.
                super.onBackPressed();
                Fragment currentFragment = Helper.getCurrentFragment(this);
                if (currentFragment instanceof WhoIsWatchingDialog) {
                    WhoIsWatchingDialog watchingFragment = (WhoIsWatchingDialog) currentFragment;
                    watchingFragment.refreshProfiles();
                }

            } else if (fragment instanceof UpdatePersonalFragment) {
                super.onBackPressed();
                // Expects the screen beneath UpdatePersonalFragment to be AccountDetailsFragment;
                // the cast throws otherwise. onResume is called directly so its resume logic runs
                // again without a lifecycle change.
                AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) Helper.getCurrentFragment(this);
                accountDetailsFragment.onResume();
            } else if (fragment instanceof InternetUpdateFragment) {
                // While offline, back does nothing on the offline screen, so it can only be left
                // through onNetworkConnected.
                boolean isOnline = ConnectivityReceiver.isOnline(getApplicationContext());
                if (isOnline) {
                    super.onBackPressed();
                }
            } else if (fragment instanceof SubscriptionWebViewFragment) {
                // After the subscription page pops, the revealed screen is refreshed: details
                // players are reloaded, and downloads, browse and the Me page update their profile
                // and subscribe views.
                super.onBackPressed();

                Fragment currentFragment = Helper.getCurrentFragment(this);

                if (currentFragment instanceof MovieDetailsFragment) {
                    MovieDetailsFragment movieDetailsFragment = (MovieDetailsFragment) currentFragment;
                    movieDetailsFragment.refreshPlayer();
                } else if (currentFragment instanceof ShowDetailsPageFragment) {

                    ShowDetailsPageFragment episodeDetailFragment = (ShowDetailsPageFragment) currentFragment;

                    episodeDetailFragment.cancelPendingHide();
                    episodeDetailFragment.refreshPlayer();
                }

                if (currentFragment instanceof MyDownloadsFragment) {
                    MyDownloadsFragment myDownloadsFragment = (MyDownloadsFragment) currentFragment;
                    myDownloadsFragment.updateNameTab();
                    myDownloadsFragment.updateSubscribeVisibility();
                }
                if (currentFragment instanceof BrowseFragment) {
                    BrowseFragment browseFragment = (BrowseFragment) currentFragment;
                    browseFragment.updateProfileView();
                    browseFragment.updateSubscribeVisibility();
                }
                if (currentFragment instanceof MePageFragment) {


                    MePageFragment mePageFragment = (MePageFragment) currentFragment;

                    mePageFragment.updateLayoutForLoginState();

                }


            } else if (fragment instanceof MyDownloadsFragment) {
                // The downloads, episodes-download, search, browse and Me screens each post a
                // SearchQueryEvent with their own tag before popping.
                EventBus.getDefault().post(new SearchQueryEvent(MyDownloadsFragment.TAG));
                super.onBackPressed();
            } else if (fragment instanceof EpisodesDownloadFragment) {
                EventBus.getDefault().post(new SearchQueryEvent(EpisodesDownloadFragment.TAG_NAME));
                super.onBackPressed();
            } else if (fragment instanceof VerticalVideoPlayerFragment) {
                super.onBackPressed();
            }

            else if (fragment instanceof SearchFragment) {
                EventBus.getDefault().post(new SearchQueryEvent(SearchFragment.TAG));
                super.onBackPressed();
            } else if (fragment instanceof BrowseFragment) {

                EventBus.getDefault().post(new SearchQueryEvent(BrowseFragment.TAG));
                super.onBackPressed();

            } else if (fragment instanceof MePageFragment) {
                EventBus.getDefault().post(new SearchQueryEvent(MePageFragment.TAG));
                super.onBackPressed();

                Fragment currentFragment = Helper.getCurrentFragment(this);

                if (currentFragment instanceof HomePageFragment) {
                    HomePageFragment homePageFragment = (HomePageFragment) currentFragment;
                    homePageFragment.refreshProfileName();
                    homePageFragment.updateSubscribeButton();
                }

                if (currentFragment instanceof MyDownloadsFragment) {
                    MyDownloadsFragment myDownloadsFragment = (MyDownloadsFragment) currentFragment;
                    myDownloadsFragment.updateNameTab();
                    myDownloadsFragment.updateSubscribeVisibility();
                }
                if (currentFragment instanceof BrowseFragment) {
                    BrowseFragment browseFragment = (BrowseFragment) currentFragment;
                    browseFragment.updateProfileView();
                    browseFragment.updateSubscribeVisibility();
                }
            } else if (fragment instanceof BrowseListingFragment) {
                super.onBackPressed();
                Fragment currentFragment = Helper.getCurrentFragment(this);
                if (currentFragment instanceof BrowseFragment) {
                    BrowseFragment browseFragment = (BrowseFragment) currentFragment;
                    browseFragment.updateProfileView();
                    browseFragment.updateSubscribeVisibility();
                }
            } else if (fragment instanceof AddNewPhone) {
                AddNewPhone addNewPhone = (AddNewPhone) fragment;
                // AddNewPhone handles back itself and nothing is popped here.
                addNewPhone.handleBack();
            } else if (fragment instanceof AddNewPhoneValidateOTP) {
                // The OTP screen pops back to AddNewPhone and then also runs AddNewPhone's own
                // back handling.
                super.onBackPressed();
                Fragment currentFragment = Helper.getCurrentFragment(this);
                if (currentFragment instanceof AddNewPhone) {
                    AddNewPhone addNewPhone = (AddNewPhone) currentFragment;
                    addNewPhone.handleBack();

                }
            } else {
                super.onBackPressed();
            }
        }
        // Runs after every branch, including those that only rotated, so the tab selection follows
        // the screen now on top.
        updateNavSelection();

        try {
            Helper.setLightStatusBar(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The window's fullscreen flag follows the orientation for every screen: set in landscape,
        // cleared otherwise.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Fragment fragment = Helper.getCurrentFragment(this);
        if (fragment != null) {
            // The toolbar's parent must be a RelativeLayout, since its layout params are cast to
            // that type.
            RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();

            if (fragment instanceof MovieDetailsFragment) {
                MovieDetailsFragment movieDetailsFragment = (MovieDetailsFragment) fragment;
                movieDetailsFragment.changeScreenMode(newConfig.orientation);
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    applyLandscapeLayout(toolbarParams);
                } else {
                    applyPortraitLayout(toolbarParams);
                }
            } else if (fragment instanceof ShowDetailsPageFragment) {
                ShowDetailsPageFragment showDetailsPageFragment = (ShowDetailsPageFragment) fragment;

                showDetailsPageFragment.changeScreenMode(newConfig.orientation);

                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    applyLandscapeLayout(toolbarParams);
                } else {
                    applyPortraitLayout(toolbarParams);
                }
            } else if (fragment instanceof LiveTvDetailsFragment) {
                LiveTvDetailsFragment liveTvDetailsFragment = (LiveTvDetailsFragment) fragment;

                liveTvDetailsFragment.changeScreenMode(newConfig.orientation);

                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    applyLandscapeLayout(toolbarParams);
                } else {
                    applyPortraitLayout(toolbarParams);
                }
            } else if (fragment instanceof HomePageFragment) {

                // Home and all other non-details screens force portrait again, so a rotation there
                // is undone and the navigation bar shown.
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                navigation.setVisibility(View.VISIBLE);
                navShadow.setVisibility(View.VISIBLE);


            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                navigation.setVisibility(View.VISIBLE);
                navShadow.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The stored theme is compared ignoring case: "Dark" forces night mode, "Light" forces day
        // mode, and any other value follows the system.
        if (PreferenceHandler.getAppTheme(this).equalsIgnoreCase("Dark")) {
            Log.e("dark_mode", "enabled");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else if (PreferenceHandler.getAppTheme(this).equalsIgnoreCase("Light")) {
            Log.e("dark_mode", "disabled");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            Log.e("dark_mode", "defau;t");

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        // The resulting night mode is stored as the dark-theme flag; an undefined night mode
        // matches neither case and leaves the stored flag unchanged.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                PreferenceHandler.setDarkTheme(false, this);

                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                PreferenceHandler.setDarkTheme(true, this);
                break;
        }
        setContentView(R.layout.activity_main);
        // ButterKnife.bind must follow setContentView so the annotated views exist when they are
        // bound.
        ButterKnife.bind(this);
        instance = this;
        // apiService is created before any server call in this method, including
        // checkMobileNumberValidation just below.
        apiService = (new RestClient(this)).getApiService();
        castMiniController = findViewById(R.id.castMiniController);

        // The app's signature hashes are computed and logged.
        SignatureHasher h = new SignatureHasher(this);
        Log.e("helper", h.getAppHashes().toString());


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The mobile-number check runs only when the region constant is "IN", ignoring case.
        if (Constants.REGION.equalsIgnoreCase("IN")) {
            checkMobileNumberValidation();
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        // The shared popup dialog is created once here; both exit popups reuse it by swapping its
        // content view.
        popupDialog = new Dialog(this);


        WatchListViewModel watchListViewModel = ViewModelProviders.of(this).get(WatchListViewModel.class);
        // Both view models are scoped to this activity; banner loading starts here, and a failure
        // is printed without stopping onCreate.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);


        try {
            viewModel.getBanners();
        } catch (Exception e) {

            e.printStackTrace();
        }


        homeFragment = new HomePageFragment();

        Helper.setLightStatusBar(this);
        PreferenceHandler.isLoggedIn(getApplicationContext());
        Helper.addWithoutBackStack(this, homeFragment, "jordan_");
        // The launch intent goes through the notification receiver directly, after the home screen
        // so that the title opens over it; a notification tap that starts the activity is handled
        // here, and one that arrives later is handled in onNewIntent.
        new NotificationIntentReceiver().onReceive(this, getIntent());

        // Tab taps are handled by navigationListener, whose work depends on being online.
        navigation.setCustomObjectListener(navigationListener);

        connectivityReceiver = new ConnectivityReceiver();
        // The connectivity receiver is only created here; it is registered in onResume and
        // unregistered in onStop.
        connectivityReceiver.setListener(this);

        //ads
        MobileAds.initialize(this);
        // The ad is loaded once per creation; if it has not loaded by the time the user exits,
        // showAdOrExit exits without it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(Constants.inestellarAddUnit);
        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInterstitial);
        // The listener is attached after loadAd; loading completes asynchronously, and the
        // listener reacts only to the ad closing.
        setupInterstitialListener();
        // FLAG_SECURE marks the window secure, which keeps its content out of screenshots and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Browse tabs are fetched to fill Constants.mDisplayTitleList with their display titles;
        // on failure the list keeps its earlier contents.
        apiService.getBrowseTabs("browse-api",PreferenceHandler.getAppLanguage(this),"apps","new",Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<HomeScreenResponse>() {
            @Override
            public void call(HomeScreenResponse homeScreenResponse) {

                // The progress dialog is closed on any successful reply, even a null one.
                Helper.dismissProgressDialog();

                if (homeScreenResponse != null) {
                    Data homeData = homeScreenResponse.getData();
                    if (homeData != null) {
                        List<CatalogListItem> catalogListItems = homeData.getCatalogListItems();
                        Constants.mDisplayTitleList.clear();
                        for (CatalogListItem catalogListItem : catalogListItems) {

                            // The static list is cleared first, so each creation of this
                            // activity replaces the titles rather than adding them again.
                            Constants.mDisplayTitleList.add(catalogListItem.getDisplayTitle());

                        }
                    }
                }

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                throwable.printStackTrace();
            }
        });

        fetchAdvertisingId();
        setupToolbar();
        // These static callbacks point at this activity until a later onCreate registers a newer
        // instance.
        MovieDetailsFragment.setVisibilityCallback(this);
        ShowDetailsPageFragment.setVisibilityCallback(this);
        LiveTvDetailsFragment.setVisibilityCallback(this);

        SubscriptionWebViewFragment.setListener(this);

        try {
            // A failure to get the cast context is printed and castContext remains null; onResume
            // tries again.
            castContext = CastContext.getSharedInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        registerNotificationReceiver();

        ViewGroup.LayoutParams layoutParams = navShadow.getLayoutParams();
        // The navigation shadow's height is fixed at 6 dp, converted to pixels through
        // Helper.dpToPx.
        layoutParams.height = Helper.dpToPx(6);

        navShadow.setLayoutParams(layoutParams);

        adsLayout.setVisibility(View.GONE);



        // Status properties are fetched once per creation, whereas account details and plans are
        // refetched on each resume.
        fetchStatusProperties();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The cast menu is inflated, its media-route button wired to the cast framework, and its
        // icon re-tinted through setupRemoteIndicator.
        getMenuInflater().inflate(R.menu.cast_menu, menu);

        castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        MediaRouteButton mediaRouteButton = (MediaRouteButton) MenuItemCompat.getActionView(castMenuItem);

        setupRemoteIndicator(mediaRouteButton);

        return true;
    }

    @Override
    public void onDestroy() {
        // The receivers from registerNotificationReceiver are unregistered here; the connectivity
        // receiver is handled in onStop.
        Helper.clearLightStatusBar(this);

        Helper.dismissProgressDialog();
        unregisterReceiver(notificationActionReceiver);
        unregisterReceiver(pushClickReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For the three web-view screens the normal key handling runs first and its result is
        // handed to the fragment's handleBackKey, whose answer is returned; every other screen
        // gets the normal result.
        Fragment fragment = Helper.getCurrentFragment(this);


        if (fragment instanceof SubscriptionWebViewFragment) {
            boolean superHandled = super.onKeyDown(keyCode, event);
            return ((SubscriptionWebViewFragment) fragment).handleBackKey(keyCode, superHandled);
        } else if (fragment instanceof TermsOfUserFragment) {


            boolean superHandled = super.onKeyDown(keyCode, event);


            return ((TermsOfUserFragment) fragment).handleBackKey(keyCode, superHandled);


        } else if (fragment instanceof EarnMoneyWebViewFragment) {
            boolean superHandled = super.onKeyDown(keyCode, event);
            return ((EarnMoneyWebViewFragment) fragment).handleBackKey(keyCode, superHandled);
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    //handle pause event
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PauseEvent event) {
        // A PauseEvent releases the details player, hides the toolbar and selects SHORTS, without
        // opening the shorts screen itself.
        toolbar.setVisibility(View.GONE);
        notifyCurrentFragment();
        Helper.setLightStatusBar(this);
        selectNavItem("SHORTS");


    }

    //handle While app is clicked on notification tray
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(className, "onNewIntent() called with: intent = [" + intent + "]");
        // setIntent makes later getIntent calls, such as the one in onStart, see the new intent.
        setIntent(intent);

        Branch.InitSessionBuilder builder = Branch.sessionBuilder(this);
        builder.withCallback(branchCallback);
        // reInit restarts the Branch session with the new intent, which onStart's init does only
        // for the launch intent.
        builder.reInit();

        try {
            // The extras are copied into a CatalogListItem that
            // Helper.moveToPageBasedOnNotification uses to open the matching screen; an intent
            // without extras throws at the first getExtras use and only the trace is printed.
            CatalogListItem catalogListItem = new CatalogListItem();
            catalogListItem.setTheme(intent.getExtras().getString("theme"));
            catalogListItem.setCatalogID(intent.getExtras().getString("catalog_id"));
            catalogListItem.setContentID(intent.getExtras().getString("item_id"));
            catalogListItem.setLayoutScheme(intent.getExtras().getString("layout_scheme"));
            CatalogObject catalogObject = new CatalogObject();
            catalogObject.setPlanCategoryType(intent.getExtras().getString("plainCategoryType"));
            catalogListItem.setCatalogObject(catalogObject);

            catalogListItem.setShowThemeId(intent.getExtras().getString("showId"));
            catalogListItem.setDisplayTitle(intent.getExtras().getString("displayTitle"));
            catalogListItem.setFriendlyId(intent.getExtras().getString("friendly_id"));
            Helper.moveToPageBasedOnNotification(this, catalogListItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered on every pause; onResume registers again, so events reach this activity
        // only while it is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        Fragment currentFragment = Helper.getCurrentFragment(this);
        // On return from another activity the Me page rebuilds its login-dependent layout, and the
        // details players are refreshed.
        if (currentFragment != null && currentFragment instanceof MePageFragment) {
            MePageFragment mePageFragment = (MePageFragment) currentFragment;
            mePageFragment.updateLayoutForLoginState();
        }
        refreshDetailPlayers();

        // The login state is pushed to LoginStateUtil together with the activity instance.
        LoginStateUtil.setLoggedIn(PreferenceHandler.isLoggedIn(instance), instance);

    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentfilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on every resume; onStop unregisters it, and its try absorbs the error when it
        // was never registered.
        registerReceiver(connectivityReceiver, intentfilter);

        // Account details and plans are refetched on every resume for a logged-in user.
        fetchAccountDetails();
        fetchUserPlans();
        // While the stored region key is set, the country dialog opens on every resume.
        if (PreferenceHandler.getRegionKey(this)) {
            showCountryChangeDialog();
        }

        try {

            castContext = CastContext.getSharedInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            if (castContext != null) {
                // The shared player is torn down only when the cast session is neither connected
                // nor connecting.
                if (castContext.getCastState() == CastState.CONNECTED || castContext.getCastState() == CastState.CONNECTING) {

                    Log.e("jordan", "i am connected");

                } else {
                    Log.e("jordan", "i am discoonected");

                    if (Constants.globalInstaPlayView != null) {


                        // Suspend, stop and release are called in that order, then the static
                        // reference is cleared so the next screen creates a new player.
                        Constants.globalInstaPlayView.suspend2();
                        Constants.globalInstaPlayView.stop2();
                        Constants.globalInstaPlayView.release2();
                        Constants.globalInstaPlayView = null;

                    }

                }
            }


        } catch (Exception e) {

            e.printStackTrace();
        }


        // Registration with EventBus.getDefault() happens only when not already registered. onPause undoes
        // it, so events are received only while resumed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        Branch.InitSessionBuilder builder = Branch.sessionBuilder(this);
        builder.withCallback(branchCallback);
        // The Branch session is initialised with the data of the current intent, or none when
        // there is no intent.
        builder.withData(getIntent() != null ? getIntent().getData() : null);
        builder.init();

        // A new tracker is created on every start, replacing the one the tab listener and offline
        // replay used before.
        analyticsHelper = new AnalyticsTracker(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws when the receiver is not registered; that exception is
            // ignored here.
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus, for example after the lock screen, the device's bottom navigation
        // and the light status bar are restored.
        if (hasFocus) {
            //to handle state movement from lock screen to app

            Helper.showDeviceBottomNav(this);
            Helper.setLightStatusBar(this);

        }
    }

    /**
     * Search, TV, live TV, home and watch list are mapped directly; shorts, browse, movie and show
     * details and the more-listing screen defer to syncNavSelection, which searches the fragment
     * list. Any other type leaves the selection unchanged. Here the watch list selects HOME, while
     * syncNavSelection maps it to DOWNLOAD.
     */
    public void updateNavSelection() {

        Fragment fragment = Helper.getCurrentFragment(this);

        if (fragment == null) {
            return;
        }
        if (fragment instanceof SearchFragment) {
            selectNavItem("SEARCH");
            return;

        }

        if (fragment instanceof TvFragment) {
            selectNavItem("BROWSE");
            return;

        }
        if (fragment instanceof LiveTvDetailsFragment) {
            selectNavItem("BROWSE");
            return;

        }
        if (fragment instanceof HomePageFragment) {
            selectNavItem("HOME");
            LoginStateUtil.setLoggedIn(PreferenceHandler.isLoggedIn(instance));
            return;

        }

        if (fragment instanceof VerticalVideoPlayerFragment) {
            syncNavSelection();
        }

        if (fragment instanceof BrowseFragment) {
            syncNavSelection();
        }
        if (fragment instanceof MovieDetailsFragment || fragment instanceof ShowDetailsPageFragment || fragment instanceof MoreListingFragment) {
            syncNavSelection();
        }

        if (fragment instanceof WatchListFragment) {
            selectNavItem("HOME");
            // The watch list reloads its items each time it becomes the top screen through this
            // method.
            WatchListFragment watchlist = ((WatchListFragment) Helper.getCurrentFragment(this));
            watchlist.refreshWatchList();
            return;

        }

    }

    /**
     * The fragments are found by tag anywhere in the manager, not just on top, so all three
     * players can be refreshed in one call. An exception, including a failed cast, stops the
     * refreshes that follow it.
     */
    public final void refreshDetailPlayers() {
        Fragment movieDetailsFragment = Helper.getFragmentByTag(this, MovieDetailsFragment.TAG);
        Fragment showDetailsFragment = Helper.getFragmentByTag(this, ShowDetailsPageFragment.TAG);
        Fragment liveTvDetailsFragment = Helper.getFragmentByTag(this, LiveTvDetailsFragment.TAG);
        try {
            if (movieDetailsFragment != null) {
                ((MovieDetailsFragment) movieDetailsFragment).refreshPlayer();
            }

            if (showDetailsFragment != null) {
                ((ShowDetailsPageFragment) showDetailsFragment).refreshPlayer();
            }

            if (liveTvDetailsFragment != null) {
                ((LiveTvDetailsFragment) liveTvDetailsFragment).refreshPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the reply says no mobile number exists for the stored analytics user id, AddNewPhone is
     * added without a back-stack entry, with "from" set to SplashScreenActivity.TAG. Errors are
     * printed and nothing else happens.
     */
    public void checkMobileNumberValidation() {

        apiService.validateMobileNumberISAvaliable(PreferenceHandler.getAnalyticsUserId(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<MobileValidation>() {
            @Override
            public void call(MobileValidation mobileValidation) {

                if (!mobileValidation.getExtMobileNumberKey()) {
                    Fragment addNewPhone = new AddNewPhone();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", SplashScreenActivity.TAG);
                    addNewPhone.setArguments(bundle);

                    Helper.addWithoutBackStack(MainActivity.this, addNewPhone, AddNewPhone.TAG);
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                throwable.printStackTrace();
            }
        });
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
        toolbar.setVisibility(View.GONE);
        notifyCurrentFragment();
        Helper.setLightStatusBar(this);

        // The whole back stack is cleared first, so the shorts screen opens directly over the root
        // screen.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        if (!PreferenceHandler.isKidsProfileActive(instance)) {

            shortsFragment = new VerticalVideoPlayerFragment();


            analyticsHelper.trackAppBrowse(instance, null, "clips");

            Helper.addFragmentForDetailsScreen(instance, shortsFragment, VerticalVideoPlayerFragment.TAG);

            Helper.setLightStatusBar(this);

        } else {
            Helper.showToast(instance, PreferenceHandlerForText.getShortsCantViewInKidsText(instance), R.drawable.ic_cross);

        }
        // SHORTS is selected even in a kids profile, where the shorts screen was not opened.
        selectNavItem("SHORTS");

    }

    /**
     * Deletes the stored playback records for one content id on a background thread; only the
     * first parameter is used.
     */
    public static class DeleteHeartBeatTask extends AsyncTask<String, Void, Void> {

        @Override
        public Void doInBackground(String... params) {

            String contentId = params[0];

            AppDatabase database = AppDatabase.getInstance(MyApplication.getInstance());
            database.downloadUpdateDao().deleteByContentId(contentId);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(className, "!onPostExecute: ");
        }
    }

    /**
     * Sends a heart-beat through the api for each stored in-progress record and then deletes that record
     */
    public static class ReportHeartBeatTask extends AsyncTask<String, Void, List<DownloadUpdate>> {

        /**
         * Reads all stored playback records on a background thread; the list is handed to
         * onPostExecute on the main thread.
         */
        @Override
        public List<DownloadUpdate> doInBackground(String[] objects) {

            AppDatabase database = AppDatabase.getInstance(MyApplication.getInstance());
            List<DownloadUpdate> listOfContentSeen = database.downloadUpdateDao().getAll();
            return listOfContentSeen;


        }

        @Override
        public void onPostExecute(List<DownloadUpdate> listOfContentSeen) {
            super.onPostExecute(listOfContentSeen);
            Log.d(className, "!onPostExecute: ");

            // Each record's position is parsed as a long, so "125000" is reported as 125000 with
            // its content and catalog ids, and the record's delete is then scheduled. A null or
            // non-numeric position throws, is printed, and leaves the record stored, so it is
            // tried again on the next reconnect.
            for (DownloadUpdate downloadUpdate : listOfContentSeen) {
                if (downloadUpdate == null) {
                    continue;
                }
                String lastPlayedPosition = downloadUpdate.getLastPlayedPosition();
                String contentId = downloadUpdate.getContentId();
                // The catalog id is passed to reportHeartBeat as the friendly id.
                String friendlyId = downloadUpdate.getCatalogId();

                try {
                    long duration = Long.parseLong(lastPlayedPosition);

                    Helper.reportHeartBeat(MyApplication.getInstance(), apiService, contentId, friendlyId, duration);
                    new DeleteHeartBeatTask().execute(contentId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
