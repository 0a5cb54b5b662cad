/*
 * Drives app launch: it sets a background for the system night mode, starts analytics and an
 * account refresh, and requests the remote app configuration. handleAppConfig keeps that
 * configuration in appConfigDetails, refreshes localized strings when their hashes change, then
 * shows an upgrade dialog or calls detectRegion. detectRegion reads geo data from the view model,
 * copies configuration switches into static Constants fields, may hand off to a consent check, and
 * uses markers in the launch URI to pick a partner sign-in flow or plain routing. Most failure
 * paths reveal the retry control, which reruns detectRegion.
 */
package com.lansarex.shemarooworld;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.SaveStringToLocal;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.fragments.AddNewPhone;
import com.lansarex.shemarooworld.fragments.GDPRFragment;
import com.lansarex.shemarooworld.fragments.InternetUpdateFragment;
import com.lansarex.shemarooworld.fragments.LanguagePickerFragment;
import com.lansarex.shemarooworld.model.AdConfig;
import com.lansarex.shemarooworld.model.AppConfigDetails;
import com.lansarex.shemarooworld.model.AppStrings;
import com.lansarex.shemarooworld.model.AppVersion;
import com.lansarex.shemarooworld.model.ConfigParams;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.DeviceData;
import com.lansarex.shemarooworld.model.GdprConfig;
import com.lansarex.shemarooworld.model.IconConfig;
import com.lansarex.shemarooworld.model.Languages;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.LoggedInData;
import com.lansarex.shemarooworld.model.LoginMessageConfig;
import com.lansarex.shemarooworld.model.PopUpData;
import com.lansarex.shemarooworld.model.PopUpStrings;
import com.lansarex.shemarooworld.model.ReferralInfo;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.StringData;
import com.lansarex.shemarooworld.model.SubscriptionIconConfig;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.MobileValidation;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import app.common.base.ActivityHolder;
import app.analytics.AnalyticsTracker;
import app.notification.receiver.ConnectivityReceiver;
import app.viewmodel.HomeViewModel;

import io.branch.referral.Branch;

import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashScreenActivity extends ActivityHolder implements ConnectivityReceiver.ConnectivityListener {
    /**
     * Used as the log tag and passed as the "from" argument when routeToNextScreen opens
     * AddNewPhone.
     */
    public static String TAG = SplashScreenActivity.class.getSimpleName();

    @BindView(R.id.container)
    public FrameLayout container;
    /**
     * Obtained in onCreate. getBanners is requested there and again once detectRegion knows the
     * region, while detectRegion observes getSections for the geo data.
     */
    public HomeViewModel viewModel;
    @BindView(R.id.noRegionUI)
    public RelativeLayout mNoRegionUI;
    /**
     * Retry control bound to R.id.retry. Failure paths make it visible; onViewClicked and
     * onNetworkConnected hide it again.
     */
    @BindView(R.id.retry)
    public GradientTextView popupNegetiveButton;
    public ApiService apiService;
    public ConnectivityReceiver connectivityReceiver;
    public AnalyticsTracker analytics;
    /**
     * Held as fields so onNetworkDisconnected can dismiss whichever switch dialog is open; each
     * stays null until its show method runs.
     */
    public AlertDialog meghbelaDialog, playtopDialog;
    @BindView(R.id.relativeLayout_screen)
    public RelativeLayout relativeLayout_screen;
    public InternetUpdateFragment internetUpdateFragment;
    /**
     * Stops InternetUpdateFragment copies from stacking up: true from the first disconnect until
     * onNetworkConnected removes the fragment.
     */
    public boolean internetUpdateShown = false;
    /**
     * Set by handleAppConfig and read by updateAppStringsIfChanged and detectRegion. It stays null
     * if the configuration request failed, so a retry through detectRegion runs with no
     * configuration and skips every configuration-driven step.
     */
    public AppConfigDetails appConfigDetails;
    @BindView(R.id.background_image)
    public ImageView backgroundImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Views must be bound here, before the night-mode switch loads into backgroundImage and
        // before the retry text is set below.
        ButterKnife.bind(this);

        // Seeds the theme preference only when nothing is stored, so a theme picked on an earlier
        // launch is kept.
        if (PreferenceHandler.getAppTheme(this).isEmpty()) {
            PreferenceHandler.setAppTheme(this, "System Default");
        }
        // Masking uiMode keeps only the night-mode bits. In the undefined case neither background
        // image is loaded and the stored dark flag keeps its previous value.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                Glide.with(this).load(R.drawable.dark_new_splash_screen_bg).placeholder(R.drawable.dark_new_splash_screen_bg).into(backgroundImage);
                // The flag written here is read back further down to pick the layout background,
                // so the image and the layout both follow the current system mode.
                PreferenceHandler.setDarkTheme(true,this);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                Glide.with(this).load(R.drawable.new_splash_screen_bg).placeholder(R.drawable.new_splash_screen_bg).into(backgroundImage);
                PreferenceHandler.setDarkTheme(false,this);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
        // The tracker is created before anything else uses it; trackAppLaunch fires again whenever
        // onNetworkConnected calls recreate.
        analytics = new AnalyticsTracker(getApplicationContext());
        analytics.trackAppLaunch(this);
        // Created and given this activity as listener here, but registered only in onResume and
        // unregistered in onStop.
        connectivityReceiver = new ConnectivityReceiver();
        connectivityReceiver.setListener(this);
        // The API service must exist before fetchAccountDetails and fetchConfigParams below, which
        // both use it.
        apiService = new RestClient(this).getApiService();
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        viewModel.getBanners();
        // Constants holds this setting as a string set to the opposite of the stored boolean: a
        // true preference gives "false", a false one gives "true".
        if(PreferenceHandler.getFamilySafeSearchOption(this)){
            Constants.isFamilySafeOptionEnebled="false";
        }else{
            Constants.isFamilySafeOptionEnebled="true";
        }
        Constants.DeviceDensity = Constants.getDeviceDensity(SplashScreenActivity.this);
        // fetchAccountDetails returns at once for logged-out users; anything thrown while setting
        // up the request is swallowed so the configuration request below still starts.
        try{
            fetchAccountDetails();
        }catch(Exception e1){

        }
        // Resets the per-session audio mute status to muted on every launch.
        PreferenceHandler.setAudioMuteStatusForEachSession(SplashScreenActivity.this,true);
        // Starts the main chain: the response goes to handleAppConfig, which leads to detectRegion
        // and from there to routing.
        fetchConfigParams();

        analytics.initAttribution();

        popupNegetiveButton.setText(PreferenceHandlerForText.getRertyText(this));

        // Reads the dark flag written in the night-mode switch above; in the undefined case it
        // holds whatever an earlier launch stored.
        if(PreferenceHandler.isDarkThemeEnabled(getBaseContext())){
            Log.e("splashscreen_dark","yes dark theme enabled");
            relativeLayout_screen.setBackground(getResources().getDrawable(R.drawable.dark_new_splash_screen_bg));
        }
        else {
            Log.e("splashscreen_dark","no dark theme not enabled");
            relativeLayout_screen.setBackground(getResources().getDrawable(R.drawable.new_splash_screen_bg));

        }
    }

    /**
     * Signs in with the JSON object produced in handleSitiCableIntent. Its "_id" is used as both
     * user id and mobile number with provider "msisdn" and first name "Guest"; if "_id" is missing
     * the exception is only printed and the request goes out without an id. The stored IP is
     * attached only when non-empty. Both callbacks close the progress dialog; a non-null response
     * goes to handleLoggedInData, which continues to routing, while an error reveals the retry
     * control.
     */
    public final void signInWithSitiCableData(JSONObject object) {

        SignInRequest signInRequest = new SignInRequest();
        User user = new User();
        try {
            String userID = object.getString("_id");
            user.setUserId(userID);
            user.setMobileNumber(userID);
            user.setProvider("msisdn");
            user.setFirstName("Guest");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(PreferenceHandler.getIp(this))) {
            user.setCurrentSignInIp(PreferenceHandler.getIp(this));
        }

        user.setRegion(PreferenceHandler.getRegion(this));
        user.setDeviceData(new DeviceData(Constants.DEVICE_NAME, "android"));
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        signInRequest.setRegion(PreferenceHandler.getRegion(this));
        signInRequest.setUser(user);

        Helper.showProgressDialog(SplashScreenActivity.this);
        // Network work runs on the io scheduler and both callbacks run on the main thread, where
        // the views and fragments they touch must be used.
        apiService.doExternalSignIn(signInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoggedInData>() {
                    @Override
                    public void call(LoggedInData loggedInData) {
                        if (loggedInData != null) {
                            handleLoggedInData(loggedInData);
                        }
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        popupNegetiveButton.setVisibility(View.VISIBLE);
                    }
                });


    }

    /**
     * Builds the same request as signInWithSitiCableData, here from the user_id that
     * handleMeghbelaIntent parsed out of the launch URI. Unlike that method, an error here only
     * closes the progress dialog and does not reveal the retry control.
     */
    public final void signInWithUserId(String userId) {

        SignInRequest signInRequest = new SignInRequest();
        User user = new User();
        try {
            user.setUserId(userId);
            user.setMobileNumber(userId);
            user.setProvider("msisdn");
            user.setFirstName("Guest");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(PreferenceHandler.getIp(this))) {
            user.setCurrentSignInIp(PreferenceHandler.getIp(this));
        }

        user.setRegion(PreferenceHandler.getRegion(this));
        user.setDeviceData(new DeviceData(Constants.DEVICE_NAME, "android"));
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        signInRequest.setRegion(PreferenceHandler.getRegion(this));
        signInRequest.setUser(user);

        Helper.showProgressDialog(SplashScreenActivity.this);
        apiService.doExternalSignIn(signInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoggedInData>() {
                    @Override
                    public void call(LoggedInData loggedInData) {
                        if (loggedInData != null) {
                            handleLoggedInData(loggedInData);
                            // Order matters: these run after handleLoggedInData, which sets
                            // isLoggedInThroughSitiCable to true, so the false written here is the
                            // value that remains and isLoggedInThroughMegabela reads true on the
                            // next partner link.
                            PreferenceHandler.setIsLoggedInThroughMeghbela(SplashScreenActivity.this, true);
                            PreferenceHandler.setIsLoggedInThroughSitiCable(SplashScreenActivity.this, false);

                        }
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });


    }

    /**
     * Stores the new session and then refreshes the account: fetchAccountDetails sees isLoggedIn
     * as true from the line above, so its request is actually sent. Parental control is enabled
     * only for the string TRUE in any letter case; every other value turns it off. Any exception
     * in the block is caught at the end, and in that case no routing happens.
     */
    public final void handleLoggedInData(LoggedInData loggedInData) {
        try {
            PreferenceHandler.setSessionId(this, loggedInData.getData().getSession());
            PreferenceHandler.setIsLoggedIn(this, true);
            fetchAccountDetails();

            PreferenceHandler.setIsLoggedInThroughSitiCable(this, true);
            if (loggedInData.getData().getParentalControl().equalsIgnoreCase("TRUE")) {
                PreferenceHandler.setParentEnabled(this, true);
            } else {
                PreferenceHandler.setParentEnabled(this, false);
            }

            Constants.SESSION_ID = loggedInData.getData().getSession();

            // Only a non-empty external id replaces USER_LOGIN_ID and its stored copy; otherwise
            // the values from an earlier session remain.
            if (loggedInData.getData().getExtUserId() != null && !loggedInData.getData().getExtUserId().equals(""))
            {
                Constants.USER_LOGIN_ID = loggedInData.getData().getExtUserId();
                PreferenceHandler.setUserLoginId(SplashScreenActivity.this, loggedInData.getData().getExtUserId());
            }

            // Failures reading the branch user fields are swallowed so they cannot stop the
            // sign-in from reaching routing.
            try {
                PreferenceHandler.setBranchType(loggedInData.getData().getBranchUserType(), this);
                PreferenceHandler.setBranchID(loggedInData.getData().getBranchUserId(), this);
            }catch (Exception e){
            }

            final String userId = loggedInData.getData().getUserId();
            new AnalyticsTracker(this);

            // The analytics id and the Branch identity are updated only when the session carries a
            // non-empty user id.
            if (userId != null && !TextUtils.isEmpty(userId)) {
                PreferenceHandler.setAnalyticsUserId(this, userId);
                Branch.getInstance().setIdentity(userId);
            }
            Helper.updateCleverTapDetails(this);

            // Language gate used throughout this class: when the region is "in" in any letter case
            // and no language has been chosen yet, LanguagePickerFragment is added without a
            // back-stack entry and this flow stops here; onBackPressed refuses to remove it.
            if(!PreferenceHandler.isCurrentChosenLanguage(this)&&Constants.REGION.equalsIgnoreCase("in")){
                Helper.addWithoutBackStack(this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                return;
            }

            routeToNextScreen();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether the current user gave consent. The id sent is the stored mobile
     * number when the login provider is "msisdn" in any letter case, otherwise the stored user id.
     * Consent counts as given when consent_data is empty, "true" or "t"; any other value, such as
     * "false", opens GDPRFragment, and accepting there marks the user logged in and continues
     * through the language gate and routing. A request error reveals the retry control.
     */
    public final void checkGdprConsent() {

        String providerType = PreferenceHandler.getLoginProviderType(this);
        String userId;
        if (!TextUtils.isEmpty(providerType) && providerType.equalsIgnoreCase("msisdn")) {
            userId = PreferenceHandler.getMobileNumber(this);
        } else {
            userId = PreferenceHandler.getUserId(getApplicationContext());
        }

        apiService.getGdprConsentData(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        JsonObject jsonElement = jsonObject.get("data").getAsJsonObject();
                        String consentData = jsonElement.get("consent_data").getAsString();
                        if (TextUtils.isEmpty(consentData)||consentData.equals("true")||consentData.equals("t")) {

                            if(!PreferenceHandler.isCurrentChosenLanguage(SplashScreenActivity.this)&&Constants.REGION.equalsIgnoreCase("in")){
                                Helper.addWithoutBackStack(SplashScreenActivity.this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                                return;
                            }

                            routeToNextScreen();

                        } else {

                            GDPRFragment fragment = new GDPRFragment();
                            Bundle bundle = new Bundle();
                            // The dialog receives the stored user id under email_id even when the
                            // id sent to the server above was the mobile number.
                            bundle.putString("email_id", PreferenceHandler.getUserId(getApplicationContext()));
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction transaction = fm.beginTransaction();
                            fragment.setArguments(bundle);
                            fragment.show(transaction, "dialog");
                            fragment.setListener(new GDPRFragment.ConsentListener() {
                                @Override
                                public void onConsentAccepted(String value) {
                                    PreferenceHandler.setIsLoggedIn(SplashScreenActivity.this, true);

                                    if(!PreferenceHandler.isCurrentChosenLanguage(SplashScreenActivity.this)&&Constants.REGION.equalsIgnoreCase("in")){
                                        Helper.addWithoutBackStack(SplashScreenActivity.this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                                        return;
                                    }

                                    routeToNextScreen();
                                }
                            });
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        popupNegetiveButton.setVisibility(View.VISIBLE);
                    }
                });


    }

    /**
     * Refreshes plan and subscription data for a logged-in user using the stored session id, and
     * does nothing when logged out. A non-null response closes any progress dialog, stores the
     * plans and lets Constants record the active plan; a null response leaves everything as
     * stored. Errors only close the progress dialog. Called from onCreate and again from
     * handleLoggedInData after a fresh sign-in.
     */
    public final void fetchAccountDetails() {

        if (!PreferenceHandler.isLoggedIn(this)) {
            return;
        }

        apiService.getAccountDetails(PreferenceHandler.getSessionId(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse listResonse) {
                        if (listResonse != null) {
                            Helper.dismissProgressDialog();
                            storeAccountPlans(listResonse);
                            Constants.storeActivePlanForUser(listResonse.getData(),SplashScreenActivity.this);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });


    }

    /**
     * Writes the subscription state, and each plan list only when the response carries it, so an
     * absent list leaves the earlier stored list untouched. With null data nothing is written at
     * all.
     */
    public final void storeAccountPlans(ListResonse listResonse) {
        Data data = listResonse.getData();
        if (data != null) {
            PreferenceHandler.setIsSubscribed(this, data.isSubscribed());
            if (data.getActivePlans() != null) {
                PreferenceHandler.udpateActivePlans(data.getActivePlans());
            }
            if (data.getInActivePlans() != null) {
                PreferenceHandler.udpateInActivePlans(data.getInActivePlans());
            }

            try
            {

                // Reads the stored plans back as comma-separated strings and logs them. Any
                // exception from here on, including from the Firebase call, is swallowed; the
                // preference writes above are already done by then.
                String activePlans = PreferenceHandler.getActivePlans();
                String inActivePlans = PreferenceHandler.getInActivePlans();

                Log.e("active_plans", activePlans);
                Log.e("inActive_plans", inActivePlans);

                // Tags the Firebase Analytics user with the stored analytics id under the Identity
                // user property.
                FirebaseAnalytics firebaseAnalytics = MyApplication.getInstance().getFirebaseAnalytics();
                firebaseAnalytics.setUserProperty("Identity",PreferenceHandler.getAnalyticsUserId(this));

                if (!TextUtils.isEmpty(activePlans))
                {
                    String[] activePlanArray = activePlans.split(",");
                }

                if (!TextUtils.isEmpty(inActivePlans))
                {
                    String[] inActivePlanArray = inActivePlans.split(",");
                }

            }catch (Exception e)
            {

            }

        }
    }

    /**
     * The timer started here is ended in handleAppConfig. On error the retry control appears, but
     * retry reruns only detectRegion, so appConfigDetails stays null on that path.
     */
    public final void fetchConfigParams() {
        Helper.startTimerForApiCall("app-config-params Api");
        apiService.getConfigParms("128.0", "apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAppConfig, throwable -> {
                    throwable.printStackTrace();
                    popupNegetiveButton.setVisibility(View.VISIBLE);
                });

    }

    /**
     * Sends two independent requests in the given language, one for app strings and one for popup
     * strings. Each saves its payload when non-null and closes the progress dialog when done,
     * whichever finishes first; only the app-strings request ends the timer started here. A failed
     * request saves nothing, so previously saved strings stay in place.
     */
    public void fetchAppStrings(String language) {

        Helper.startTimerForApiCall("App_strings Api");
        apiService.getAppStrings(language, "app_string")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<StringData>() {
                    @Override
                    public void call(StringData stringData) {
                        Helper.endTimerForApiCall("App_strings Api");
                        if (stringData != null) {
                            AppStrings appStrings = stringData.getData();
                            //set strings to preference..
                            saveAppStrings(appStrings);

                        }
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });

        apiService.getPopUpStrings(language, "popup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PopUpData>() {
                    @Override
                    public void call(PopUpData popUpData) {
                        if (popUpData != null) {
                            PopUpStrings popUpStrings = popUpData.getData();
                            //set strings to preference..
                            savePopUpStrings(popUpStrings);

                        }
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Picks the source passed on to MainActivity by substring matches on the whole launch URI: the
     * siti_cable marker returns the intent's "data" extra, which may itself be null; either of the
     * next two markers returns one fixed source string; any other URI, no URI or an exception
     * gives an empty string.
     */
    public String getSourceFromIntent() {
        try {
            if (getIntent() != null) {
                Uri intentUri = getIntent().getData();
                if (intentUri != null) {
                    String u = intentUri.toString();
                    String source = "";
                    if (u.contains("siti_cable")) {
                        source = getIntent().getStringExtra("data");
                    } else if (u.contains("meghbela") || u.contains("renu")) {
                        source = "meghbela";
                    }
                    return source;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Logged-in users in region IN, any letter case, get a mobile-number check unless a partner
     * flag routes them straight on; everyone else opens MainActivity directly. detectRegion clears
     * IS_FROM_MEGHBELA, IS_FROM_NTTPL and IS_FROM_SITI_CABLE before calling a partner handler, so
     * when routing follows such a handler those flags read false here and the mobile-number check
     * runs.
     */
    public final void routeToNextScreen() {
        if (PreferenceHandler.isLoggedIn(this) && Constants.REGION.equalsIgnoreCase("IN")) {
            if (Constants.IS_FROM_MEGHBELA || Constants.IS_FROM_NTTPL) {
                openMainActivity();
            } else if (!Constants.IS_FROM_SITI_CABLE) {
                apiService.validateMobileNumberISAvaliable(PreferenceHandler.getAnalyticsUserId(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<MobileValidation>() {
                            @Override
                            public void call(MobileValidation mobileValidation) {
                                // A missing external mobile number adds AddNewPhone over the
                                // splash with this class's TAG as "from"; a present one opens
                                // MainActivity.
                                if (!mobileValidation.getExtMobileNumberKey()) {
                                    Fragment addNewPhone = new AddNewPhone();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", TAG);
                                    addNewPhone.setArguments(bundle);
                                    Helper.addWithoutBackStack(SplashScreenActivity.this, addNewPhone, AddNewPhone.TAG);
                                } else {
                                    openMainActivity();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // A failed check still opens MainActivity, so this lookup cannot
                                // hold up launch.
                                openMainActivity();
                            }
                        });
            } else {
                openMainActivity();
            }
        } else {
            openMainActivity();
        }

    }

    /**
     * Builds the MainActivity intent from what launched this activity: the URI data, the source
     * from getSourceFromIntent, a fromNotification bundle and a clickDeepLinkPath extra are each
     * copied when present. Any one of the URI, the bundle or the deep link adds CLEAR_TOP and
     * CLEAR_TASK so MainActivity starts in a fresh task; a plain launch adds no flags. finish then
     * removes the splash so back cannot return to it.
     */
    public final void openMainActivity() {

        String source = getSourceFromIntent();

        Intent intent = getIntent();
        Intent homeIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
        if (intent != null && intent.getData() != null) {
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.setData(intent.getData());
        }
        if (!TextUtils.isEmpty(source)) {
            homeIntent.putExtra("data", source);
        }
        Bundle bundle = intent.getBundleExtra("fromNotification");
        if (bundle != null) {
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.putExtra("fromNotification", bundle);
        }
        // a tapped push names its title by its deep link (the push SDK starts the launcher with it)
        String deepLink = intent.getStringExtra("clickDeepLinkPath");
        if (deepLink != null) {
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.putExtra("clickDeepLinkPath", deepLink);
        }
        startActivity(homeIntent);
        finish();


    }

    /**
     * Compares the stored hashes for app and popup strings with those listed for the current app
     * language in the configuration, and on any difference stores the new hashes and fetches both
     * string sets. If the configuration is missing or does not list the language, both new hashes
     * are empty. E.g. stored "abc" with no matching language gives new "" and a fetch; stored ""
     * with no match gives no fetch.
     */
    public void updateAppStringsIfChanged() {

        String currentMd5KeyForAppStrings = PreferenceHandler.getMd5keyForAppStrings(this);
        String currentMd5KeyForPopupStrings = PreferenceHandler.getMd5keyForPopupStrings(this);
        String appLanguage = PreferenceHandler.getAppLanguage(this);
        String newMd5KeyForAppStrings = "";
        String newMd5KeyForPopupStrings = "";
        if (appConfigDetails != null && appConfigDetails.getData() != null && appConfigDetails.getData().getParamsHash2() != null) {

            // The loop stops at the first entry whose language code equals the app language in any
            // letter case.
            for (Languages languages : appConfigDetails.getData().getParamsHash2().getConfigParams().getLanguages()) {
                if (languages.getLanguageCode().equalsIgnoreCase(appLanguage)) {
                    newMd5KeyForAppStrings = languages.getMd5KeyForAppString();
                    newMd5KeyForPopupStrings = languages.getMd5KeyForPopupStrings();
                    break;
                }
            }

        }
        // Either hash differing triggers both requests in fetchAppStrings, so a change in popup
        // strings alone also reloads the app strings.
        if (!currentMd5KeyForAppStrings.equalsIgnoreCase(newMd5KeyForAppStrings) || !currentMd5KeyForPopupStrings.equalsIgnoreCase(newMd5KeyForPopupStrings)) {
            //fetch short info and store it to preference again..
            Log.d("Test", "makeITorBreakIIAppStringApi: ");

            PreferenceHandler.setMd5keyForAppStrings(this, newMd5KeyForAppStrings);
            PreferenceHandler.setMd5keyForPopupStrings(this, newMd5KeyForPopupStrings);

            fetchAppStrings(PreferenceHandler.getAppLanguage(SplashScreenActivity.this));

        }


    }

    /**
     * Registers an observer on the geo data from getSections and then, without waiting for it,
     * sets a light status bar and records activity analytics for a logged-in user. The observer
     * drives the rest: on success it reads the "region" object, applies the configuration for that
     * region, then either hands off to checkGdprConsent or dispatches on the launch URI. Each
     * error status or unusable payload shows the retry control, which calls this method again.
     */
    public void detectRegion(){
        viewModel.getSections().observe(this, sectionResource -> {
            // The progress dialog from onViewClicked is closed on every status, LOADING included.
            Helper.dismissProgressDialog();
            if (sectionResource.status == Resource.Status.SUCCESS) {

                JsonObject m = (JsonObject) sectionResource.data;
                if (m != null) {
                    JsonObject jObject = m.get("region").getAsJsonObject();
                    String ip;
                    String region = "";
                    if (jObject != null) {
                        // The region is taken only from a non-empty country_code2; otherwise it
                        // stays empty and the flow ends in the error toast further down.
                        if (!TextUtils.isEmpty(jObject.get("country_code2").getAsString())) {
                            region = jObject.get("country_code2").getAsString();
                            Constants.REGION = region;
                            PreferenceHandler.setRegion(this, region);
                        }
                        // Optional geo fields share one try block in the order ip, country name,
                        // city, state: a field absent from the JSON makes get return null and
                        // getAsString throw, which skips the later fields but not the rest of this
                        // method.
                        try {
                            if (!TextUtils.isEmpty(jObject.get("ip").getAsString())) {
                                ip = jObject.get("ip").getAsString();
                                Constants.IP = ip;
                                PreferenceHandler.setIp(this, ip);
                                analytics.trackIpEvent(this,ip);
                            }
                            if (!TextUtils.isEmpty(jObject.get("country_name").getAsString())) {
                                Constants.COUNTRY_REALNAME = jObject.get("country_name").getAsString();
                            }
                            if (!TextUtils.isEmpty(jObject.get("city_name").getAsString())) {
                                // The assignment inside the call stores the city in Constants.CITY
                                // and in preferences at once.
                                PreferenceHandler.setCityName(this, Constants.CITY = jObject.get("city_name").getAsString());
                            }
                            if (jObject.get("real_region_name") != null && (!TextUtils.isEmpty(jObject.get("real_region_name").getAsString()))) {
                                Constants.STATE = jObject.get("real_region_name").getAsString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "proceedFurther: " + e.getLocalizedMessage());
                        }

                        try{
                            //geo info is sent only once, until the flag is reset
                            if(!PreferenceHandler.isNectoreReceivedData(this)){
                                AnalyticsTracker.sendGeoAppInfo(this);
                                PreferenceHandler.setNectoreReceivedData(true,this);
                            }
                        }catch(Exception e1){

                        }

                        // Personalization and GDPR settings are applied only when both a region
                        // and the configuration are available.
                        if (!TextUtils.isEmpty(region)) {
                            if (appConfigDetails != null && appConfigDetails.getData() != null && appConfigDetails.getData().getParamsHash2() != null) {
                                ConfigParams configParams = appConfigDetails.getData().getParamsHash2().getConfigParams();
                                GdprConfig gdprConfig = configParams.getGdprConfig();

                                // The personalization URL and switch are copied whether or not
                                // GDPR applies to the region.
                                PreferenceHandler.setPersonalizationUrl(SplashScreenActivity.this, configParams.getPersonalizationurl());
                                Constants.isPersonalizationEnabled = configParams.getEnablePersonalization();

                                PreferenceHandler.setgdprText(this, gdprConfig.getGdprText());
                                List<String> regions = gdprConfig.getGdprRegions();
                                // List.contains matches exactly, so letter case matters here,
                                // unlike the equalsIgnoreCase loops further down: region GB
                                // matches an entry GB but not gb.
                                if (regions != null && regions.contains(region)) {
                                    Log.d(TAG, "!proceedFurther: ");

                                    //GDPR applies to the current region
                                    PreferenceHandler.setIsGDPRrequired(true, getApplicationContext());

                                    // Only a user with a stored user id is sent to the consent
                                    // check; others continue with the GDPR flag set.
                                    if (!TextUtils.isEmpty(PreferenceHandler.getUserId(SplashScreenActivity.this))) {

                                        checkGdprConsent();
                                        // Returning here skips the remaining configuration fields,
                                        // the region save and the launch-URI dispatch;
                                        // checkGdprConsent does its own routing.
                                        return;

                                    }

                                } else {
                                    //This means gdpr must be turned off
                                    PreferenceHandler.setIsGDPRrequired(false, getApplicationContext());
                                }


                            }
                        }
                        if (appConfigDetails != null && appConfigDetails.getData() != null && appConfigDetails.getData().getParamsHash2() != null) {

                            if (appConfigDetails != null && appConfigDetails.getData() != null && appConfigDetails.getData().getParamsHash2() != null) {
                                ConfigParams configParams = appConfigDetails.getData().getParamsHash2().getConfigParams();
                                // LIVE_TAG is overwritten only when the configuration supplies a
                                // value.
                                if (configParams.getLiveTag() != null) {
                                    Constants.LIVE_TAG = appConfigDetails.getData().getParamsHash2().getConfigParams().getLiveTag();
                                }
                            }

                        }
                        if (appConfigDetails != null && appConfigDetails.getData() != null && appConfigDetails.getData().getParamsHash2() != null) {
                            ConfigParams configParams = appConfigDetails.getData().getParamsHash2().getConfigParams();
                            if (configParams != null) {
                                try {
                                    // A null or non-numeric position makes parseInt throw; the
                                    // catch leaves sortAddPositioin at its earlier value while
                                    // sortAddUnit, assigned first, keeps the new one, and the rest
                                    // of the configuration is still read. E.g. "3" gives 3, while
                                    // "" leaves the old position.
                                    Constants.sortAddUnit = configParams.getShortAddUnit();
                                    Constants.sortAddPositioin = Integer.parseInt(configParams.getShortAddPosition());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                IconConfig iconConfig = configParams.getIconConfig();
                                SubscriptionIconConfig subscriptionIconConfig = configParams.getSubscribeIconConfig();
                                AdConfig adConfig = configParams.getAdConfig();
                                LoginMessageConfig loginMessageConfig = configParams.getLoginMessage();

                                // The region loops in this block only ever switch their flag to
                                // true, matching Constants.REGION in any letter case; a region
                                // absent from a list leaves that flag as it already was.
                                if (iconConfig != null) {
                                    if (iconConfig.getIconDisplay() != null) {
                                        Constants.ICON_DISPLAY = iconConfig.getIconDisplay();
                                    }
                                    // Unlike ICON_DISPLAY, the icon URL and title are assigned
                                    // even when null.
                                    Constants.ICONS_URL = iconConfig.getIconUrl();
                                    Constants.ICONS_TITLE = iconConfig.getIconTitle();
                                    List<String> iconRegions = iconConfig.getIconRegions();
                                    if (iconConfig.getIconRegions() != null) {
                                        for (String regionValues : iconRegions) {
                                            if (regionValues.equalsIgnoreCase(Constants.REGION)) {
                                                Constants.ICON_REGION_AVAILABLE = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (subscriptionIconConfig != null) {
                                    Constants.SUBSCRIBE_ICON_DISPLAY = subscriptionIconConfig.getIconDisplay();
                                }
                                if (adConfig != null) {
                                    Constants.INTERSTITIAL_AD = adConfig.getInterstitialAd();
                                    Constants.ADS_ABOVE_YOU_MAY_LIKE_SECTION = adConfig.getYouMayLikeAd();
                                    if (adConfig.getAdsRegions() != null) {
                                        for (String regionAds : adConfig.getAdsRegions()) {
                                            if (regionAds.equalsIgnoreCase(Constants.REGION)) {
                                                Constants.SHOW_ADS_FOR_THE_REGION = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (loginMessageConfig != null) {
                                    Constants.LOGIN_MESSAGE_DISPLAY = loginMessageConfig.getLoginMessageDisplay();
                                    // An empty region list just skips the loop, leaving
                                    // LOGIN_MESSAGE_REGION_AVAILABLE unchanged.
                                    if (loginMessageConfig.getLoginMessageRegions() != null && loginMessageConfig.getLoginMessageRegions().size() > 0) {
                                        for (String regionloginMess : loginMessageConfig.getLoginMessageRegions()) {
                                            if (regionloginMess.equalsIgnoreCase(Constants.REGION)) {
                                                Constants.LOGIN_MESSAGE_REGION_AVAILABLE = true;
                                                break;
                                            }
                                        }
                                    }


                                }
                            }
                            if (configParams != null) {
                                // All referral URLs and texts are copied whenever a referral block
                                // exists, even when the current region is not listed; the region
                                // decides only TO_SHOW_REFERRAL_BASED_ON_COUNTRY.
                                ReferralInfo referralInfo = configParams.getReferralInfo();
                                if (referralInfo != null) {
                                    Constants.SHARE_REFERRAL_URL = referralInfo.getReferralShareUrl();
                                    Constants.SHARE_REFERRAL_TEXT = referralInfo.getReferralShareText();
                                    Constants.EARN_MONEY_URL = referralInfo.getReferralUrl();
                                    Constants.UPLOAD_FILE_URL = referralInfo.getUploadUrl();
                                    Constants.REFERRAL_LANDING_PAGE_URL = referralInfo.getReferralEarnMoney();
                                    if (referralInfo.getReferralRegions() != null) {
                                        for (String regionReferral : referralInfo.getReferralRegions()) {
                                            if (regionReferral.equalsIgnoreCase(Constants.REGION)) {
                                                Constants.TO_SHOW_REFERRAL_BASED_ON_COUNTRY = true;
                                                break;
                                            }
                                        }
                                    }

                                }
                            }

                        }
                        if (region != null && !region.isEmpty()) {
                            Constants.REGION = region;
                            // A logged-out user has the change-region key reset to false; the
                            // region is then stored and banners are requested again now that it is
                            // known.
                            if(!PreferenceHandler.isLoggedIn(this)){
                                PreferenceHandler.setChangeRegionKey(this,Boolean.FALSE);
                            }
                            PreferenceHandler.setRegion(this, region);
                            viewModel.getBanners();
                            // Launch-URI markers are tested in a fixed order and the first match
                            // wins; each match sets an IS_FROM flag, which is cleared below as
                            // soon as it is acted on, and a VIA flag, which stays set.
                            try {
                                if (getIntent() != null)
                                {
                                    Uri intentUri = getIntent().getData();
                                    if (intentUri != null) {
                                        String u = intentUri.toString();

                                        if (u.contains("siti_cable"))
                                        {
                                            Constants.IS_FROM_SITI_CABLE = true;
                                            Constants.VIA_SITI_CABLE = true;
                                        }
                                        else if (u.contains("meghbela") || u.contains("renu"))
                                        {
                                            Constants.IS_FROM_MEGHBELA = true;
                                            Constants.VIA_MEGHBELA = true;
                                        }
                                        else if (u.contains(Constants.NTTPL)) {
                                            Constants.IS_FROM_NTTPL = true;
                                            Constants.VIA_NTTPL = true;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each IS_FROM flag is cleared before its handler runs, so
                            // routeToNextScreen reads it as false when that handler later routes.
                            if (Constants.IS_FROM_SITI_CABLE)
                            {
                                Constants.IS_FROM_SITI_CABLE = false;
                                handleSitiCableLogin();


                            } else if (Constants.IS_FROM_MEGHBELA) {
                                Constants.IS_FROM_MEGHBELA = false;
                                handleMeghbelaLogin();

                            } else if (Constants.IS_FROM_NTTPL) {
                                Constants.IS_FROM_NTTPL = false;
                                handleNttplLogin();

                            } else {
                                // No partner marker: the usual language gate, then routing.
                                if(!PreferenceHandler.isCurrentChosenLanguage(SplashScreenActivity.this)&&Constants.REGION.equalsIgnoreCase("in")){
                                    Helper.addWithoutBackStack(SplashScreenActivity.this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                                    return ;
                                }
                                routeToNextScreen();
                            }
                        } else {
                            // A region object without a usable country code shows the stored error
                            // text as a toast and offers retry.
                            Helper.showToast(this, PreferenceHandlerForText.getRegionDetectionErrorText(this), R.drawable.ic_error_icon);
                            popupNegetiveButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        popupNegetiveButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    popupNegetiveButton.setVisibility(View.VISIBLE);
                }


            } else if (sectionResource.status == Resource.Status.ERROR) {
                Helper.dismissProgressDialog();
                popupNegetiveButton.setVisibility(View.VISIBLE);
            } else if (sectionResource.status == Resource.Status.LOADING) {

            }
        });

        // Runs right after the observer is registered, before any geo data arrives, and again on
        // every retry.
        Helper.setLightStatusBar(this);

        // For a logged-in user, records activity and sign-in analytics, sets the Branch identity
        // only if Branch has none yet, and tracks either the subscribed or the registered state
        // from the stored subscription flag.
        if (PreferenceHandler.isLoggedIn(getApplicationContext()))
        {
            analytics.trackUserActive(this);

            final String userId = PreferenceHandler.getAnalyticsUserId(getApplicationContext());

            analytics.trackUserSignIn(userId, TAG, this, "", "login", "");

            if (!Branch.getInstance().isUserIdentified()) {
                Branch.getInstance().setIdentity(userId);
            }

            boolean isSubscribed = PreferenceHandler.getIsSubscribed(getApplicationContext());

            if (isSubscribed)
            {
                analytics.trackSvodActive(isSubscribed, userId, this);
            }
            else
                analytics.trackRegisteredActive(userId,this);

        }


    }

    /**
     * Persisting is delegated to SaveStringToLocal; fetchAppStrings calls this only for a non-null
     * response.
     */
    public final void saveAppStrings(AppStrings appStrings) {
        SaveStringToLocal.saveAllOfThem(appStrings, this);
    }

    /**
     * Popup counterpart of saveAppStrings, called by the second request in fetchAppStrings.
     */
    public final void savePopUpStrings(PopUpStrings popupStrings) {
        SaveStringToLocal.saveAllPopUp(popupStrings, this);

    }

    /**
     * A new InternetUpdateFragment is built on every disconnect, but only the first one after a
     * connection is added. Any open switch dialog is dismissed.
     */
    @Override
    public void onNetworkDisconnected() {
        internetUpdateFragment = new InternetUpdateFragment();
        if (!internetUpdateShown) {
            Helper.addFragment(this, internetUpdateFragment, InternetUpdateFragment.TAG);
            internetUpdateShown = true;
        }
        if (playtopDialog != null) {
            playtopDialog.dismiss();
        }
        if (meghbelaDialog != null) {
            meghbelaDialog.dismiss();
        }

    }

    /**
     * Acts only if the offline fragment was shown: back removes it through onBackPressed unless a
     * LanguagePickerFragment is current, the retry control is hidden, and recreate restarts the
     * activity so the whole launch sequence in onCreate runs again. internetUpdateShown is reset
     * before recreate.
     */
    @Override
    public void onNetworkConnected() {
        //Internet is available now.. dismiss internet update fragment...
        if (internetUpdateShown) {
            onBackPressed();
            internetUpdateShown = false;
            popupNegetiveButton.setVisibility(View.GONE);
            viewModel.getSections();
            recreate();
        }
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered, so the call is wrapped;
     * onResume registers it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Listens for connectivity broadcasts only while the activity is in front; the receiver
     * reports through the listener set in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Reads user_id from the launch URI by splitting the whole URI on & and each piece containing
     * user_id on =. E.g. host/path?user_id=42&lang=en gives pieces host/path?user_id=42 and
     * lang=en, and splitting the first on = yields 42. A later matching piece overrides an earlier
     * one, and a value containing = is cut there. A found id signs in through signInWithUserId;
     * none, or an exception such as a matching piece without =, goes straight to routeToNextScreen
     * without the language gate.
     */
    public void handleMeghbelaIntent() {
        try {

            if (getIntent() != null) {
                Uri intentUri = getIntent().getData();
                if (intentUri != null) {
                    String u = intentUri.toString();
                    if (u.contains("meghbela") || u.contains("renu") || u.contains(Constants.NTTPL)) {
                        String[] data = u.split("&");
                        String user_id = "";
                        for (String str : data) {
                            if (!TextUtils.isEmpty(str) && str.contains("user_id")) {
                                String user_key[] = str.split("=");
                                String key = user_key[0];
                                user_id = user_key[1];
                            }
                        }
                        if (!TextUtils.isEmpty(user_id)) {
                            signInWithUserId(user_id);
                        } else {

                            routeToNextScreen();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            routeToNextScreen();
        }
    }

    /**
     * Dispatches on the launch URI for every partner flow, not only the first. A URI with the
     * siti_cable marker passes its "data" extra and a key string to the object from f.f.a.a.a.b();
     * a non-null JSONObject result goes to signInWithSitiCableData, while a null result or a
     * missing extra falls back to the language gate and routing. The other partner markers go to
     * handleMeghbelaIntent, and any other URI takes the gate and routing. Without a URI nothing is
     * started here.
     */
    public void handleSitiCableIntent() {
        try {
            if (getIntent() != null) {
                Uri intentUri = getIntent().getData();
                if (intentUri != null) {
                    String u = intentUri.toString();
                    if (u.contains("siti_cable")) {

                        String decoded = getIntent().getStringExtra("data");
                        if (decoded != null) {
                            f.f.a.a.a decryptor = f.f.a.a.a.b();
                            JSONObject dataJson = decryptor.a(decoded, "YOUR_SITI_CABLE_DECRYPTION_KEY");
                            if (dataJson != null) {
                                signInWithSitiCableData(dataJson);
                            } else {
                                Log.d("Test", "Data not available");
                                if(!PreferenceHandler.isCurrentChosenLanguage(this)&&Constants.REGION.equalsIgnoreCase("in")){
                                    Helper.addWithoutBackStack(this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                                    return ;
                                }
                                routeToNextScreen();
                            }
                        } else {
                            if(!PreferenceHandler.isCurrentChosenLanguage(this)&&Constants.REGION.equalsIgnoreCase("in")){
                                Helper.addWithoutBackStack(this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                                return ;
                            }
                            routeToNextScreen();
                        }
                    } else if (u.contains("meghbela") || u.contains("renu")||u.contains(Constants.NTTPL)) {
                        handleMeghbelaIntent();
                    } else {

                        if(!PreferenceHandler.isCurrentChosenLanguage(this)&&Constants.REGION.equalsIgnoreCase("in")){
                            Helper.addWithoutBackStack(this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                            return ;
                        }
                        routeToNextScreen();
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when a logged-in session did not come from this link type; back and outside taps
     * cannot close it. Its views are looked up after show because an AlertDialog built with
     * setView inflates that layout only when shown. The first button keeps the current session
     * through the language gate and routing; the second calls Helper.checkAndLogout and then
     * handleSitiCableIntent to follow the link's sign-in path.
     */
    public void showSitiSwitchDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setView(R.layout.playtop_proceed_further_popup);
        playtopDialog = builder1.create();
        playtopDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        playtopDialog.setCanceledOnTouchOutside(false);
        playtopDialog.setCancelable(false);
        playtopDialog.show();

        GradientTextView shemaroo_me_account_btn = playtopDialog.getWindow().findViewById(R.id.shemaroo_me_account_btn);
        GradientTextView siti_cable_account_btn = playtopDialog.getWindow().findViewById(R.id.siti_cable_account_btn);

        TextView titleTextView = (MyTextView) playtopDialog.getWindow().findViewById(R.id.title);
        titleTextView.setText(PreferenceHandlerForText.getSitiSwitchPopup(this));
        shemaroo_me_account_btn.setText(PreferenceHandlerForText.getSitiSwitchPopuppos(this));
        siti_cable_account_btn.setText(PreferenceHandlerForText.getSitiSwitchPopupnegative(this));
        shemaroo_me_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!PreferenceHandler.isCurrentChosenLanguage(SplashScreenActivity.this)&&Constants.REGION.equalsIgnoreCase("in")){
                    Helper.addWithoutBackStack(SplashScreenActivity.this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                    // On the gate path the dialog is dismissed before returning, because the
                    // dismissal after routing below is skipped.
                    playtopDialog.dismiss();
                    return ;
                }

                routeToNextScreen();
                if (playtopDialog != null) {
                    playtopDialog.dismiss();
                }
            }
        });

        siti_cable_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Helper.checkAndLogout(SplashScreenActivity.this, apiService);
                handleSitiCableIntent();
                if (playtopDialog != null) {
                    playtopDialog.dismiss();
                }
            }
        });


    }

    /**
     * Shows a dialog that cannot be cancelled and whose cancel button is hidden, so its only
     * action opens the store page for the package through a market URI and finishes the activity;
     * detectRegion never runs on this path. All texts come from the AppVersion object.
     */
    public void showForceUpgradeDialog(AppVersion version) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.watch_later_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        GradientTextView btn_no = dialog.findViewById(R.id.cancel);
        GradientTextView btn_yes = dialog.findViewById(R.id.confirm);
        btn_no.setVisibility(View.GONE);
        TextView message = (MyTextView) dialog.findViewById(R.id.warning);
        TextView title = (MyTextView) dialog.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(version.getTitle());
        message.setText(version.getMessage());
        btn_no.setText(version.getCancel_btn());
        btn_yes.setText(version.getProceed_btn());
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                finish();
            }

        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.lansarex.shemarooworld")));
                dialog.cancel();
                finish();
            }
        });
    }

    /**
     * Same dialog with both buttons visible: declining calls detectRegion so launch continues,
     * accepting opens the store page and finishes.
     */
    public void showRecommendedUpgradeDialog(AppVersion version) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.watch_later_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        GradientTextView btn_no = dialog.findViewById(R.id.cancel);
        GradientTextView btn_yes = dialog.findViewById(R.id.confirm);
        TextView message = (MyTextView) dialog.findViewById(R.id.warning);
        TextView title = (MyTextView) dialog.findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(version.getTitle());
        message.setText(version.getMessage());
        btn_no.setText(version.getCancel_btn());
        btn_yes.setText(version.getProceed_btn());
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                detectRegion();
            }

        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.lansarex.shemarooworld")));
                dialog.cancel();
                finish();
            }
        });
    }

    /**
     * Default title and button texts are set first, then the launch URI's marker swaps in that
     * marker's texts; markers are tested in a fixed order, so a URI containing two of them takes
     * the first match's texts. The second button follows the same logout-then-dispatch path as
     * showSitiSwitchDialog.
     */
    public void showMeghbelaSwitchDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setView(R.layout.meghbela_proceed_further_popup);
        meghbelaDialog = builder1.create();
        meghbelaDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        meghbelaDialog.setCanceledOnTouchOutside(false);
        meghbelaDialog.setCancelable(false);
        meghbelaDialog.show();

        GradientTextView shemaroo_me_account_btn = meghbelaDialog.getWindow().findViewById(R.id.shemaroo_me_account_btn);
        GradientTextView meghbela_account_btn = meghbelaDialog.getWindow().findViewById(R.id.meghbela_account_btn);
        TextView titleTextView = (MyTextView) meghbelaDialog.getWindow().findViewById(R.id.title);
        titleTextView.setText(PreferenceHandlerForText.getMeghaSwitchPopup(this));
        shemaroo_me_account_btn.setText(PreferenceHandlerForText.getMeghaSwitchPopuppos(this));
        meghbela_account_btn.setText(PreferenceHandlerForText.getMeghaSwitchPopupnegative(this));

        if(getIntent()!=null){
            Uri intentUri=getIntent().getData();
            if(intentUri!=null){
                String condition=intentUri.toString();
                if(condition.contains("meghbela")){
                    meghbela_account_btn.setText(PreferenceHandlerForText.getMeghaSwitchPopupnegative(this));
                    titleTextView.setText(PreferenceHandlerForText.getMeghaSwitchPopup(this));
                }else if(condition.contains("renu")){
                    meghbela_account_btn.setText(PreferenceHandlerForText.getRenuSwitchPopupnegative(this));
                    titleTextView.setText(PreferenceHandlerForText.getRenuSwitchPopup(this));
                }else if(condition.contains(Constants.NTTPL)){
                    meghbela_account_btn.setText(PreferenceHandlerForText.getNttplSwitchPopupnegative(this));
                    titleTextView.setText(PreferenceHandlerForText.getNttplSwitchPopup(this));
                }
            }
        }
        shemaroo_me_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!PreferenceHandler.isCurrentChosenLanguage(SplashScreenActivity.this)&&Constants.REGION.equalsIgnoreCase("in")){
                    Helper.addWithoutBackStack(SplashScreenActivity.this,new LanguagePickerFragment(),LanguagePickerFragment.TAG);
                    meghbelaDialog.dismiss();
                    return ;
                }
                routeToNextScreen();
                if (meghbelaDialog != null) {
                    meghbelaDialog.dismiss();
                }
            }
        });

        meghbela_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Helper.checkAndLogout(SplashScreenActivity.this, apiService);
                handleSitiCableIntent();
                if (meghbelaDialog != null) {
                    meghbelaDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Closes a progress dialog left open by a request still in flight before the activity goes
        // away.
        Helper.dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Makes the same decision as handleMeghbelaLogin on the same stored flag; that flag is written
     * by signInWithUserId, the sign-in handleMeghbelaIntent uses for both link kinds. A logged-out
     * user goes straight to the URI dispatch.
     */
    public void handleNttplLogin() {
        if (PreferenceHandler.isLoggedIn(this)) {
            //already signed in through Meghbela
            if (PreferenceHandler.isLoggedInThroughMegabela(this)) {
                handleSitiCableIntent();
            } else {
                //signed in another way: ask which account to use
                showMeghbelaSwitchDialog();
            }
        } else {
            handleSitiCableIntent();
        }
    }

    /**
     * A logged-in user with the matching flag goes straight to the URI dispatch, any other
     * logged-in user is asked through showMeghbelaSwitchDialog, and a logged-out user is
     * dispatched directly.
     */
    public void handleMeghbelaLogin() {
        if (PreferenceHandler.isLoggedIn(this)) {
            //already signed in through Meghbela
            if (PreferenceHandler.isLoggedInThroughMegabela(this)) {
                handleSitiCableIntent();
            } else {
                //signed in another way: ask which account to use
                showMeghbelaSwitchDialog();
            }
        } else {
            handleSitiCableIntent();
        }
    }

    /**
     * Same shape keyed on isLoggedInThroughSitiCable, which handleLoggedInData sets for every
     * sign-in and signInWithUserId then clears. E.g. after a session from signInWithUserId, a
     * siti_cable link finds the flag false and shows showSitiSwitchDialog.
     */
    public void handleSitiCableLogin() {
        if (PreferenceHandler.isLoggedIn(this)) {
            //already signed in through Siti Cable
            if (PreferenceHandler.isLoggedInThroughSitiCable(this)) {
                handleSitiCableIntent();
            } else {
                //signed in another way: ask which account to use
                showSitiSwitchDialog();
            }
        } else {
            handleSitiCableIntent();
        }
    }

    /**
     * Retry shows the progress dialog, hides the control and reruns only detectRegion; the
     * configuration request is not repeated.
     */
    @OnClick(R.id.retry)
    public void onViewClicked() {
        Helper.showProgressDialog(this);
        popupNegetiveButton.setVisibility(View.GONE);
        detectRegion();
    }

    /**
     * appConfigDetails must be stored before updateAppStringsIfChanged, which reads it; that check
     * runs even for a null body, with empty hashes. A forced upgrade takes precedence over a
     * recommended one; with neither, or if showing a dialog throws, launch continues in
     * detectRegion. A response without data or app version only reveals the retry control.
     */
    public void handleAppConfig(AppConfigDetails body) {


        Helper.endTimerForApiCall("app-config-params Api");
        appConfigDetails = body;
        updateAppStringsIfChanged();
        if (body != null && body.getData() != null && body.getData().getAppVersion() != null) {
            try {

                if (body.getData().getAppVersion().isForce_upgrade()) {
                    showForceUpgradeDialog(body.getData().getAppVersion());
                } else if (body.getData().getAppVersion().isRecomended_upgrade()) {
                    showRecommendedUpgradeDialog(body.getData().getAppVersion());
                } else {
                    detectRegion();
                }


            } catch (Exception e) {
                detectRegion();
            }

        } else {
            popupNegetiveButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        // While LanguagePickerFragment is the current fragment, back is ignored; otherwise the
        // default handling runs, which onNetworkConnected relies on to remove the offline
        // fragment.
        Fragment fragment=Helper.getCurrentFragment(this);
        if(fragment!=null&&fragment instanceof LanguagePickerFragment)
        return ;
        super.onBackPressed();
    }
}
