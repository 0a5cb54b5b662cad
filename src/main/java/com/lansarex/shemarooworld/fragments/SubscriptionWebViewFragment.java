/*
 * Hosts a web-based plans and checkout page inside a WebView and connects it to native navigation,
 * analytics and Google Play Billing. onCreateView reads the fragment arguments, resets cache,
 * history and cookies, and registers a JavaScript bridge named "Android". onResume then builds the
 * start URL from stored session values, language, theme and the buy-now, redeem or upgrade flags,
 * unless the page already shown is a checkout step. PaymentWebViewClient keeps currentUrl in step
 * with navigation, which is what onResume tests. Each bridge method hops to the UI thread and acts
 * only while the WebView shows a page on one of the configured app hosts.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.dialogs.FreePackDialog;
import com.userexperior.UserExperior;

import app.analytics.AnalyticsTracker;
import app.customtabs.CustomTabsHelper;
import app.customtabs.CustomTabsLauncher;
import app.customtabs.LaunchCallback;
import app.event.VisibilityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public class SubscriptionWebViewFragment extends Fragment {
    /**
     * Used as the log tag and also sent to the onboarding screen as the "carrying_page" extra by
     * the login dialog.
     */
    public static final String TAG = SubscriptionWebViewFragment.class.getSimpleName();
    /**
     * Created anew for each Google Play purchase. It is set back to null only after a cancel or
     * error while connected, and it must stay set on success because handlePurchase consumes or
     * acknowledges through it.
     */
    public BillingClient billingClient;
    /**
     * Set to true just after the page asks for a payment link to be opened in a custom tab.
     */
    public boolean purchasePending;
    /**
     * Filled from the "fromwhere" argument. When it equals MePageFragment.TAG, success() and
     * failed() restart MainActivity instead of popping this fragment; it is also forwarded to
     * onboarding as "from".
     */
    public String fromWhere = "";
    /**
     * Passed to the host listener on view creation, so opening from a details page requests
     * fullscreen.
     */
    public boolean isFromDetailsPage = false;
    /**
     * Chooses the upgrade header text and, when logged in, the upgrade_plans start URL.
     */
    public boolean isFromUpgrade = false;
    /**
     * The "type" argument, forwarded unchanged to WelcomeDialogFragment; it can stay null if the
     * argument is absent.
     */
    public String type = "";
    /**
     * Appended as-is right after "&browser=android", so any parameters it holds must start with
     * their own '&'. It is normalised to "" in onCreateView so that Java string concatenation
     * never inserts the text "null".
     */
    public String extraLink = "";
    /**
     * Last URL reported by the WebView client callbacks. It is empty before the first load, and
     * that empty value is what lets onResume load the start page.
     */
    public String currentUrl = "";
    /**
     * Seeded from the "isLoggedIn" argument but overwritten from preferences on every resume, so
     * the stored login state wins.
     */
    public boolean isLoggedIn;
    /**
     * Sent as category_type in most plan URLs and never null after onCreateView.
     */
    public String categoryFrom = "";
    /**
     * App language code. "en" selects the dedicated PAYMENTURL, BUYNOWURL and REDEEMURL bases; any
     * other value uses DOMAIN_URL + language paths and adds "&lang=".
     */
    public String language = "";
    /**
     * Theme query string from Helper, appended raw after other parameters in both logged-in and
     * logged-out URLs.
     */
    public String themeQuery = "";

    /**
     * Static, so one listener is shared by every instance of this fragment, and setting it
     * replaces the previous one for all of them.
     */
    public static ListenerCallback listener;
    /**
     * Captured in onCreateView; success() posts its work through it rather than through a fresh
     * getActivity() call.
     */
    public Activity activity;
    /**
     * The ButterKnife-bound fields below are null until ButterKnife.bind runs in onCreateView, so
     * they must not be touched before the view exists.
     */
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Nothing in this class assigns it. While it is null, getCustomTabsSession returns null and
     * tabs open without a session.
     */
    public CustomTabsClient customTabsClient;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.back)
    public ImageView back;
    /**
     * Hidden in onCreateView; only the back arrow is offered.
     */
    @BindView(R.id.close)
    public AppCompatImageView close;

    /**
     * Text is chosen in onCreateView with priority redeem, then buy now, then upgrade, then the
     * default subscription text.
     */
    @BindView(R.id.header)
    public MyTextView header;




    /**
     * Built in onCreateView. Every analytics-reporting bridge method goes through this single
     * tracker.
     */
    public AnalyticsTracker paymentHelper;

    /**
     * Checked before isRedeemClick when onResume picks a URL, but after it when onCreateView picks
     * the header. So if both are set, the header says redeem while the page loaded is buy now.
     */
    public boolean isBuyNow;
    public boolean isRedeemClick;
    /**
     * Created lazily by getCustomTabsSession and reused for later tabs.
     */
    public CustomTabsSession customTabsSession;


    /**
     * Builds a separate tracker just to log the "ViewPlans" screen. It runs on every
     * onViewCreated, so recreating the view logs again.
     */
    public void trackViewPlans() {
        AnalyticsTracker mFirebaseAnalyticsHelper=new AnalyticsTracker(getContext());
        mFirebaseAnalyticsHelper.trackScreenView("ViewPlans");
    }
    /**
     * Static setter; the listener it stores outlives any single fragment instance.
     */
    public static void setListener(ListenerCallback listener) {
        SubscriptionWebViewFragment.listener = listener;
    }

    /**
     * Wipes all WebView cookies app-wide, not only those of this page. API 22 and later use the
     * asynchronous removeAllCookies plus flush to persist; older devices go through
     * CookieSyncManager.
     */
    public static void clearCookies(Context context) {

        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            // On older WebViews, CookieSyncManager must exist before CookieManager changes can be
            // synced to storage; sync() writes out the removals made between startSync and
            // stopSync.
            CookieSyncManager cookieSyncMngr =
                    CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }


    /**
     * Opens a payment link outside the WebView in a Chrome Custom Tab with the red toolbar and
     * slide animations. When no client is connected the session is null and the builder still
     * works without one.
     */
    public void launchCustomTab(String url) {
        CustomTabsSession session = getCustomTabsSession();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);
        builder.setToolbarColor(getResources().getColor(R.color.red));

        builder.setStartAnimations(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(getActivity(), R.anim.slide_in_left, R.anim.slide_out_right);
        CustomTabsIntent intent = builder.build();
        CustomTabsLauncher.launch(getActivity(),
                intent,
                Uri.parse(url),
                new LaunchCallback());

    }


    /**
     * Returns null and drops any cached session while no client exists. Otherwise it creates and
     * prepares a session once and hands back that same session on later calls.
     */
    public final CustomTabsSession getCustomTabsSession() {
        if (customTabsClient == null) {
            customTabsSession = null;
        } else if (customTabsSession == null) {
            customTabsSession = customTabsClient.newSession(new CustomTabsListener());
            CustomTabsHelper.prepareSession(customTabsSession);
        }
        return customTabsSession;

    }


    /**
     * Only logs navigation event codes from the custom tab; it does not change fragment state.
     */
    public static class CustomTabsListener extends CustomTabsCallback {
        public CustomTabsListener() {
        }

        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            Log.w(TAG, "onNavigationEvent: Code = " + navigationEvent);
        }
    }


    /**
     * Lets the hosting screen switch fullscreen on or off; called with isFromDetailsPage on view
     * creation and with false in onStop.
     */
    public interface ListenerCallback {
        void onFullscreenChanged(boolean isFullscreen);
    }

    /**
     * Steps back through WebView history first; only when there is none does it leave the page.
     * The "to_determine_which_flow_is_initiated" argument then picks the exit: from registration
     * it restarts MainActivity, after OTP validation it shows the free-trial dialog or the welcome
     * dialog, and otherwise it defers to the activity's back handling.
     */
    @OnClick(R.id.back)
    public void backPress() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getString("to_determine_which_flow_is_initiated") != null &&
                    bundle.getString("to_determine_which_flow_is_initiated").equalsIgnoreCase(RegisterFragment.TAG)) {
                Helper.dismissProgressDialog();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (bundle != null && bundle.getString("to_determine_which_flow_is_initiated") != null &&
                    bundle.getString("to_determine_which_flow_is_initiated").equalsIgnoreCase(FirebaseValidateOtpFragment.TAG)) {

                // After OTP login, a stored free-trial flag selects FreePackDialog. Otherwise
                // WelcomeDialogFragment is shown with the "type" argument.
                if (PreferenceHandler.getIsFreeTrail(getActivity())) {
                    FreePackDialog freePackDialog = new FreePackDialog();
                    Helper.addFragment(getActivity(), freePackDialog, FreePackDialog.TAG);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", type);
                    Fragment fragment = new WelcomeDialogFragment();
                    fragment.setArguments(bundle1);
                    Helper.addFragment(getActivity(), fragment, WelcomeDialogFragment.TAG);
                }
            } else {
                // The progress dialog is dismissed after leaving, so a loader started by
                // onPageStarted does not stay on screen over the previous page.
                getActivity().onBackPressed();
                Helper.dismissProgressDialog();
            }

        }
    }

    /**
     * Returns handledKey unchanged except when it is the back key and the WebView has history;
     * then it navigates back and returns false. Example: (KEYCODE_BACK, true) with history goes
     * back and yields false; with no history it yields true.
     */
    public boolean handleBackKey(int keyCode, boolean handledKey) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) ) {
            if (webview.canGoBack()) {
                webview.goBack();
                handledKey = false;
            }
        }
        return handledKey;
    }


    /**
     * Builds a string of device parameters, each starting with '&', for example
     * "&aaid=…&user_ip=…&city=…". It returns "" when no activity is given. Only logged-in URLs in
     * onResume include it; the logged-out URLs do not.
     */
    public String buildQueryParams(Activity context) {

        String query = "";
        if (context != null) {

            query = "&aaid=" + PreferenceHandler.getAAID(context)
                    + "&user_ip=" + PreferenceHandler.getIp(context)
                    + "&city=" + PreferenceHandler.getCityName(context)
                    + "&device_id=" + Helper.getAndroidDeviceId(context)
                    + "&device_make=" + Helper.getDeviceName()
                    + "&os=" + Helper.getAndroidVersion()
                    + "&user_agent=" + Helper.getUserAgent(getActivity());


        }

        return query;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the app's bottom navigation as early as possible; onResume repeats this and onStop
        // undoes it.
        hideNavigationBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subscription_web_fragment, container, false);
        ButterKnife.bind(this, view);
        // Only the back arrow is used in this screen, so the close icon is removed from layout.
        close.setVisibility(View.GONE);
        activity = getActivity();
        webview.setWebChromeClient(new WebChromeClient());
        // The custom client keeps currentUrl current and drives the loader and session-recording
        // rules.
        webview.setWebViewClient(new PaymentWebViewClient());
        // Cache, history and cookies are cleared before any load so each new view starts without
        // state from a previous payment session.
        webview.clearCache(true);
        webview.clearHistory();
        clearCookies(getActivity());


        paymentHelper = new AnalyticsTracker(getActivity());

        if (PreferenceHandler.isDarkThemeEnabled(getActivity())) {
            Helper.setDarkStatusBar(getActivity());
        } else {
            Helper.setWhiteStatusBar(getActivity());
        }

        // The plans page relies on script and DOM storage. The bridge is exposed to it as
        // window.Android, and every bridge call still checks the page host before acting.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.addJavascriptInterface(new JavascriptBridge(getActivity()), "Android");

        CookieManager.getInstance().setAcceptCookie(true);
        // Global marker read elsewhere; the login dialog later overwrites it with
        // "subscription_page".
        Constants.CAME_FROM = "me";


        // From Lollipop onward third-party cookies are opt-in per WebView, so they are enabled
        // explicitly for this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }

        // Read once here and reused by onResume and onPageFinished, so onCreateView must run
        // before the first resume for URLs to carry the right language and theme.
        language = PreferenceHandler.getAppLanguage(getActivity());
        themeQuery = Helper.getCurrentThemeAsQuery(getActivity());


        // getArguments() is dereferenced directly here, so the fragment must always be created
        // with an arguments bundle.
        fromWhere = getArguments().getString("fromwhere");
        isLoggedIn = getArguments().getBoolean("isLoggedIn");
        isFromDetailsPage = getArguments().getBoolean("is_from_details_page", false);
        isBuyNow = getArguments().getBoolean("buy_now", false);
        isRedeemClick = getArguments().getBoolean("redeem_click", false);
        isFromUpgrade = getArguments().getBoolean("is_from_upgrade", false);
        // A missing category argument becomes "" so the URLs get an empty category_type rather
        // than the text "null".
        categoryFrom = getArguments().getString("pack_catogery_from_page") == null ? "" : getArguments().getString("pack_catogery_from_page", "");

        if (isRedeemClick) {
            String justRedeemText = PreferenceHandlerForText.getJustRedeemTextText(Objects.requireNonNull(getActivity()));
            header.setText(justRedeemText);
        } else if (isBuyNow) {
            String buyNowText = PreferenceHandlerForText.getBuyNowText(Objects.requireNonNull(getActivity()));
            header.setText(buyNowText);
        } else if (isFromUpgrade) {
            // Unlike the other headers, this text is a fixed literal and is not taken from the
            // preference-backed text store.
            header.setText("Upgrade your Subscription");
        } else {
            String subscriptionText = PreferenceHandlerForText.getSubscriptionText(Objects.requireNonNull(getActivity()));
            header.setText(subscriptionText);
        }

        // Requests fullscreen only when opened from a details page; otherwise the host is told
        // false.
        if (listener != null) {
            listener.onFullscreenChanged(isFromDetailsPage);
        }


        // Any exception while reading extra_link or type is logged and ignored, leaving earlier
        // values in place.
        try {

            if (getArguments() != null) {
                extraLink = getArguments().getString("extra_link");
            }
            if (extraLink == null) {
                extraLink = "";
            }

            type = getArguments().getString("type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // override onBackPressed to go back and forth in webview history
        view.setFocusableInTouchMode(true);
        // The root view must hold focus for its key listener to receive the hardware back key.
        view.requestFocus();
        view.setOnKeyListener((v, i, event) -> {
            // Only ACTION_UP runs backPress, so one press triggers one back step. The matching
            // ACTION_DOWN is left unconsumed.
            if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                backPress();
                return true;
            }
            return false;
        });

        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Mirrors WebView navigation into currentUrl at start, first visible frame and finish, and
     * controls the loader and session recording.
     */
    public class PaymentWebViewClient extends WebViewClient {

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);

            // Uses view.getUrl() rather than the url argument, so after redirects currentUrl holds
            // the address the WebView reports as current.
            currentUrl = view.getUrl();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Closes the loader opened in onPageStarted.
            Helper.dismissProgressDialog();

            currentUrl = webView.getUrl();
            // Pauses UserExperior recording on pages without "plans" in the URL and on the plans
            // summary pages, and resumes it on other plans pages. Example: ".../en/plans" resumes,
            // ".../plans/plans_summary" pauses, ".../users/redeem_ticket" pauses, and an empty URL
            // resumes.
            if (!currentUrl.isEmpty() && !currentUrl.contains("view_plans") && !currentUrl.contains("plans") && !currentUrl.contains("plans")) {
                UserExperior.pauseRecording();
            } else if (!currentUrl.contains("new_plan_summary") && !currentUrl.contains("plans_summary")) {
                UserExperior.resumeRecording();
            } else {
                UserExperior.pauseRecording();
            }

            // When the finished URL equals, ignoring case, one of four fixed landing forms
            // (logged-in or logged-out, on PAYMENTURL or DOMAIN_URL + language + "/plans"),
            // history and cache are cleared. Back from that page then leaves the screen instead of
            // revisiting earlier pages. Exceptions from preference reads are swallowed.
            try {
                if (PreferenceHandler.isLoggedIn(getActivity()) && url.equalsIgnoreCase(Constants.PAYMENTURL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                        "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                        "&user_region=" + Constants.REGION +
                        "&browser=android" +
                        "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                        "&version=" + Constants.getAppVersionForBranch() +
                        "&versioncode=" + Constants.getAppVersionCode() +
                        "&lang=" + language + themeQuery + "&category_type=" + categoryFrom)) {
                    webview.clearHistory();
                    webview.clearCache(true);
                } else if (url.equalsIgnoreCase(Constants.PAYMENTURL + "?browser=android&user_login_status=false" +
                        "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + themeQuery)) {
                    webview.clearHistory();
                    webview.clearCache(true);
                } else if (url.equalsIgnoreCase(Constants.DOMAIN_URL + language + "/plans" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                        "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                        "&user_region=" + Constants.REGION +
                        "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                        "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + "&category_type=" + categoryFrom)) {
                    webview.clearHistory();
                    webview.clearCache(true);
                } else if (url.equalsIgnoreCase(Constants.DOMAIN_URL + language + "/plans" + "?browser=android&user_login_status=false" +
                        "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + "&category_type=" + categoryFrom)) {
                    webview.clearHistory();
                    webview.clearCache(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every navigation, including off-site links, inside this
            // WebView; isAppPage is what restricts the bridge on such pages.
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // Shows the loader for each navigation. It is closed by onPageFinished or by the
            // bridge's doHideloader, failed, success, or backPress.
            Helper.showProgressDialog(getActivity());

            currentUrl = webView.getUrl();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        hideNavigationBar();

        String queryParams = buildQueryParams(getActivity());

        // An empty PAYMENTURL means nothing is loaded and the user only sees the re-login toast.
        if (!Constants.PAYMENTURL.equals("")) {
            isLoggedIn = PreferenceHandler.isLoggedIn(getActivity());

            if (currentUrl.isEmpty() || currentUrl.contains("view_plans") || currentUrl.contains("plans") || currentUrl.contains("plans")) {
                if (currentUrl.contains("add_new_plan") || currentUrl.contains("new_plan_summary") || currentUrl.contains("plans_summary")) {
                    // This early return also skips the cookie setting at the end of the method.
                    return;
                } else if (isLoggedIn && isBuyNow && !TextUtils.isEmpty(Constants.buyNowUrl)) {

                    if (!language.equalsIgnoreCase("en")) {
                        String buyNowURL = Constants.DOMAIN_URL + language + "/plans" + "/plans_summary" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                                "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + Constants.buyNowUrl + "&lang=" + language + queryParams + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;

                        webview.loadUrl(buyNowURL);
                    } else {
                        String newBuyNowURL = Constants.BUYNOWURL +
                                "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                                "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + Constants.buyNowUrl + queryParams + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;

                        webview.loadUrl(newBuyNowURL);
                    }

                } else if (isLoggedIn && isRedeemClick) {
                    if (!language.equalsIgnoreCase("en")) {
                        String redeemTicketUrl = Constants.DOMAIN_URL + language + "/users" + "/redeem_ticket" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                                "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + queryParams + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;


                        webview.loadUrl(redeemTicketUrl);
                    } else {
                        String newReddeemUrl = Constants.REDEEMURL +
                                "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                                "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + queryParams + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;


                        webview.loadUrl(newReddeemUrl);
                    }

                } else if (isLoggedIn && isFromUpgrade) {

                    // The upgrade page always uses PAYMENTURL and always sends lang, whatever the
                    // language.
                    String UpgradeUrl = Constants.PAYMENTURL + "/upgrade_plans" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                            "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                            "&user_region=" + Constants.REGION +
                            "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                            "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + queryParams + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;


                    webview.loadUrl(UpgradeUrl);

                } else if (isLoggedIn && !PreferenceHandler.getUserId(getActivity()).equals("") && PreferenceHandler.getAnalyticsUserId(getActivity()) != null) {
                    if (!language.equalsIgnoreCase("en")) {
                        String url = Constants.DOMAIN_URL + language + "/plans" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                                "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode()+"&lang="+language+ queryParams + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;

                        webview.loadUrl(url);

                    } else {

                        String url = Constants.PAYMENTURL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) +
                                "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + queryParams + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;


                        webview.loadUrl(url);

                    }

                } else {

                    // Logged-out URLs carry user_login_status=false and no session ids or device
                    // parameters. The English form also omits lang and category_type.
                    if (!language.equalsIgnoreCase("en")) {
                        String url = Constants.DOMAIN_URL + language + "/plans" +
                                "?browser=android&user_login_status=false" + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + themeQuery + "&category_type=" + categoryFrom + "&appsflyer_id=" + Constants.appsFlyerId;

                        webview.loadUrl(url);

                    } else {
                        String url = Constants.PAYMENTURL +
                                "?browser=android&user_login_status=false" + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + themeQuery + "&appsflyer_id=" + Constants.appsFlyerId;
                        webview.loadUrl(url);
                    }
                }


            }

            // Re-asserts cookie acceptance after a load was issued (or skipped because the page
            // was kept).
            CookieManager.getInstance().setAcceptCookie(true);
        } else {
            String reloginText = PreferenceHandlerForText.getPleaseReLoginText(Objects.requireNonNull(getActivity()));
            Toast.makeText(getActivity(), reloginText, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (listener != null) {
            listener.onFullscreenChanged(false);

        }

        Fragment currentFragment = Helper.getCurrentFragment(getActivity());
        // The bottom navigation is made visible unless the current fragment is MePageFragment, or
        // the device is in landscape on a movie or show details page. Example: portrait over a
        // movie details page shows it; landscape over the same page leaves it hidden.
        if (!(currentFragment instanceof MePageFragment) && (getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                || !(currentFragment instanceof MovieDetailsFragment) && !(currentFragment instanceof ShowDetailsPageFragment))) {
            try {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).navigation.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }

        restoreSystemUi();
        UserExperior.resumeRecording();
    }

    /**
     * Clears translucent navigation and hides MainActivity's bottom navigation. Any exception,
     * such as having no activity yet, is ignored so lifecycle callbacks never fail here.
     */
    public void hideNavigationBar() {
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).navigation.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the plans screen view each time the view is created.
        trackViewPlans();
    }

    public class JavascriptBridge {
        public JavascriptBridge(Context context) {
        }

        @JavascriptInterface
        public void doAddtocart(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackAddToCart3(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackProductPurchase2(Helper.splitByPipe(data), getActivity());
                        paymentHelper.logAddToCart(Helper.splitByPipe(data), getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doApplypromocode(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackPackPurchase3(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackPackPurchase2(Helper.splitByPipe(data), getActivity());
                        paymentHelper.logApplyPromoCode(Helper.splitByPipe(data), getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doInitiate_purcahse(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackInitiatePurchase(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackProductView(Helper.splitByPipe(data), getActivity());
                        paymentHelper.logInitiatePurchase(Helper.splitByPipe(data), getActivity());
                    }
                });
            }
        }
        @JavascriptInterface
        public void doPlanclick(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackAddToCart(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackPurchase3(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackAddToCart2(Helper.splitByPipe(data), getActivity());
                    }
                });
            }
        }
        @JavascriptInterface
        public void doPurchase(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        Log.d("Test","inside doPurchase: "+data);
                        paymentHelper.trackBranchPurchase(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackPurchase2(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackTransactionDetails(Helper.splitByPipe(data), getActivity());

                    }
                });
            }
        }

        @JavascriptInterface
        public void doPurchaseFailure(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        Log.d("Test", "inside doPurchaseFailure: " + data);
                        paymentHelper.trackPurchaseFailure(getActivity(), Helper.splitByPipe(data));
                    }
                });
            }
        }

        @JavascriptInterface
        public void failed(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        Helper.dismissProgressDialog();
                        if (fromWhere.equals(MePageFragment.TAG)) {
                            Helper.showToast(getActivity(), data, R.drawable.ic_error_icon);
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            refreshDetailPages();
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void doHideloader(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        if (!TextUtils.isEmpty(data) && data.equalsIgnoreCase("true")) {
                            Log.d("Test", "Check whether came here or Not");
                            Helper.dismissProgressDialog();
                        }

                    }
                });
            }

        }
        @JavascriptInterface
        public void doIncorrectCouponCode(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        if (!TextUtils.isEmpty(data)) {
                            paymentHelper.trackCouponError(Helper.splitByPipe(data), getActivity(),paymentHelper);
                            Log.d("Test", "doIncorrectCouponCode:" + data);

                        }

                    }
                });
            }

        }
        @JavascriptInterface
        public void doLoginOnAndroid(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        showLoginDialog();
                    }
                });
            }

        }
        @JavascriptInterface
        public void doStarttrail(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackTrialStart(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackAmountCurrency(Helper.splitByPipe(data), getActivity());
                        paymentHelper.logStartTrial(Helper.splitByPipe(data), getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doSubsannualpack(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackAnnualPack(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackPackSelection(Helper.splitByPipe(data), getActivity());
                        paymentHelper.logAnnualPack(Helper.splitByPipe(data), getActivity());
                    }
                });

            }
        }

        @JavascriptInterface
        public void doSubsmonthlypack(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackMonthlyPack(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackPackPayment(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackMonthlyPackPurchase(Helper.splitByPipe(data), getActivity());
                    }
                });
            }

        }
        @JavascriptInterface
        public void doGooglepayment(final String data, final String orderId) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        Log.d(TAG, "!doGooglepayment: ");
                        if (TextUtils.isEmpty(data)) {
                            String googlePlayIssueText = PreferenceHandlerForText.getGooglePlayIssueText(getActivity());
                            Helper.showToast(getActivity(), googlePlayIssueText, R.drawable.ic_error_icon);
                        } else {
                            startGooglePlayBilling(data, orderId);
                        }

                    }
                });
            }
        }

        @JavascriptInterface
        public void doViewcart(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackCartView(Helper.splitByPipe(data), getActivity());
                        paymentHelper.trackProductPurchase(Helper.splitByPipe(data), getActivity());
                        paymentHelper.logViewCart(Helper.splitByPipe(data), getActivity());

                    }
                });
            }
        }

        @JavascriptInterface
        public void doAmazonpayment(final String data, final String link) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        launchCustomTab(link);
                        purchasePending = true;
                    }
                });
            }
        }
        @JavascriptInterface
        public void doUpgradeClicked(final String data, final String data2) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackUpgradePopup(getActivity(), data, data2);
                        Log.d("Test", "doUpgradeClicked:" + data + data2);

                    }
                });
            }
        }

        @JavascriptInterface
        public void doSubscriptionStart(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackSubscriptionStart(Helper.splitByPipe(data),getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doSubscriptionCheckout(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackSubscriptionCheckout(Helper.splitByPipe(data),getActivity());
                        Log.d("Test", "doSubscriptionCheckout: " + data);
                    }
                });
            }
        }

        @JavascriptInterface
        public void doSubscriptionSuccess(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackSubscriptionSuccess(Helper.splitByPipe(data), getActivity());
                        Log.d("Test", "doSubscriptionSuccess:" + data);
                    }
                });
            }
        }

        @JavascriptInterface
        public void doSubscriptionFailure(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackSubscriptionFailure(Helper.splitByPipe(data),getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doSubscriptionCancel(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        Log.d("Test", " inside doSubscriptionCancel: " + data);
                        paymentHelper.trackSubscriptionCancel(Helper.splitByPipe(data), getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doSubscriptionCancelled(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackSubscriptionCancelled(Helper.splitByPipe(data),getActivity());
                        Log.d("Test", "doSubscriptionCancelled:" + data);

                    }
                });
            }
        }

        @JavascriptInterface
        public void doFreeTrailUsaSucess(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackCustomEvent(Helper.splitByPipe(data),getActivity());
                        paymentHelper.trackCurrencyAmount(Helper.splitByPipe(data),getActivity());
                        paymentHelper.logFreeTrialSuccess(Helper.splitByPipe(data),getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doTransactionfailed(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackTransactionFailure(Helper.splitByPipe(data),getActivity());
                        paymentHelper.trackTransactionStatus(Helper.splitByPipe(data),getActivity());
                        paymentHelper.trackTransactionFailed(Helper.splitByPipe(data),getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void doTransactionsuccess(final String data) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        paymentHelper.trackTransactionSuccess(Helper.splitByPipe(data),getActivity());
                        paymentHelper.trackPackPurchase(Helper.splitByPipe(data),getActivity());
                        paymentHelper.logTransactionSuccess(Helper.splitByPipe(data),getActivity());
                    }
                });
            }
        }

        @JavascriptInterface
        public void success(final String data) {
            if (getActivity() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAppPage(webview.getUrl())) {
                            return;
                        }
                        Helper.dismissProgressDialog();
                        String result = data;
                        if (result != null && result.equalsIgnoreCase("welcome")) {
                            Bundle bundle = getArguments();
                            if (bundle != null && bundle.getString("to_determine_which_flow_is_initiated") != null &&
                                    bundle.getString("to_determine_which_flow_is_initiated").equalsIgnoreCase(FirebaseValidateOtpFragment.TAG)) {

                                if (PreferenceHandler.getIsFreeTrail(getActivity())) {
                                    FreePackDialog freePackDialog = new FreePackDialog();
                                    Helper.addFragment(getActivity(), freePackDialog, FreePackDialog.TAG);
                                } else {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("type", type);
                                    Fragment fragment = new WelcomeDialogFragment();
                                    fragment.setArguments(bundle1);
                                    Helper.addFragment(getActivity(), fragment, WelcomeDialogFragment.TAG);
                                }
                            }
                        } else if (fromWhere.equals(MePageFragment.TAG)) {
                            if (!data.equalsIgnoreCase("upgrade")) {
                                Helper.showToast(getActivity(), data, R.drawable.ic_check);
                            }
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            // Details pages reload before the pop so they show updated entitlement
                            // when they become visible again.
                            refreshDetailPages();
                            EventBus.getDefault().post(new VisibilityEvent(true));
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                });
            }

        }

        /**
         * Looks up the movie, show and live TV details fragments by tag and asks each one found to
         * reload; absent ones are skipped. A tag bound to a different fragment class would throw,
         * and that is caught and logged.
         */
        public final void refreshDetailPages() {
            Fragment movieFragment = Helper.getFragmentByTag(getActivity(), MovieDetailsFragment.TAG);
            Fragment videoFragment = Helper.getFragmentByTag(getActivity(), ShowDetailsPageFragment.TAG);
            Fragment liveTvDetailFragment = Helper.getFragmentByTag(getActivity(), LiveTvDetailsFragment.TAG);


            try {
                if (movieFragment != null) {
                    ((MovieDetailsFragment) movieFragment).loadMovieDetails();
                }

                if (videoFragment != null) {
                    ((ShowDetailsPageFragment) videoFragment).loadShowDetails();
                }

                if (liveTvDetailFragment != null) {
                    ((LiveTvDetailsFragment) liveTvDetailFragment).loadLiveTvDetails();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Builds a fresh BillingClient whose listener reports results back to the page by loading
         * GOOGLEPAYMENTURL, then connects. Once setup returns OK it queries this product id and
         * launches the purchase flow. enablePendingPurchases is required by the billing library
         * before build().
         */
        public final void startGooglePlayBilling(String productId, String orderId) {

            billingClient = BillingClient.newBuilder(getActivity()).setListener(new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

                        // Pending purchases are skipped here, so no success URL is loaded until a
                        // later update reports them in another state.
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                                handlePurchase(purchase, orderId, productId);
                            }
                        }

                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                        Log.d(TAG, "!onPurchasesUpdated: user cancelled");
                        // A user cancel reports transaction_status=cancel with an empty tr_id,
                        // then disconnects the client if it is connected.
                        webview.loadUrl(Constants.GOOGLEPAYMENTURL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&order_id=" + orderId +
                                "&tr_id=" +
                                "&transaction_status=cancel" +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink
                                + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity())
                                + "&appsflyer_id=" + Constants.appsFlyerId);

                        if (billingClient != null && billingClient.isReady()) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                    } else {
                        // Handle any other error codes.
                        if (billingClient != null && billingClient.isReady()) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        webview.loadUrl(Constants.GOOGLEPAYMENTURL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                                "&order_id=" + orderId +
                                "&tr_id=" +
                                "&transaction_status=error" +
                                "&user_region=" + Constants.REGION +
                                "&browser=android" + extraLink
                                + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity())
                                + "&appsflyer_id=" + Constants.appsFlyerId);
                    }
                }
            }).enablePendingPurchases().build();

            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Log.d(TAG, "!onBillingServiceDisconnected: ");
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // A non-OK setup result ends silently: no flow is launched and nothing is
                    // reported to the page.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.d(TAG, "!onBillingSetupFinished:");
                        List<String> skuList = new ArrayList<>();
                        skuList.add(productId);

                        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                        // The product type comes from the id itself: any id containing "buy" is
                        // queried as a one-time INAPP product, every other id as a SUBS
                        // subscription. Example: "pack_buy_1" is INAPP, "monthly_pack" is SUBS.
                        if (productId.contains("buy")) {
                            params.setSkusList(skuList);
                            params.setType(BillingClient.SkuType.INAPP);

                        } else {
                            params.setSkusList(skuList);
                            params.setType(BillingClient.SkuType.SUBS);
                        }


                        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                // An empty or null detail list means the id is unknown to Play,
                                // and no purchase UI appears.
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();

                                    // The returned code is discarded; the purchase outcome arrives
                                    // later through the PurchasesUpdatedListener.
                                    billingClient.launchBillingFlow(getActivity(), flowParams).getResponseCode();
                                }
                            }
                        });

                    }
                }
            });
        }


        /**
         * Acts only on PURCHASED purchases. It settles the purchase with Play and then tells the
         * page about the success. The success URL is loaded right after the consume or acknowledge
         * request is issued, without waiting for its response.
         */
        public final void handlePurchase(Purchase purchase, String orderId, String productId) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // One-time products are consumed, subscriptions are acknowledged
                if (productId.contains("buy")) {
                    // Consuming with the purchase token lets the same one-time product be bought
                    // again; only a log line records an OK result.
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                Log.d(TAG, "!onConsumeResponse: ");
                            }
                        }
                    };

                    billingClient.consumeAsync(consumeParams, consumeListener);
                } else if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                            new AcknowledgePurchaseResponseListener() {
                                @Override
                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                    Log.d(TAG, "!onAcknowledgePurchaseResponse: ");
                                }
                            });
                }

                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    // Reports the Play order id, the first product id on the purchase, the
                    // purchase time, state and token, plus the page's orderId, so the server can
                    // match this purchase to its order.
                    webview.loadUrl(Constants.GOOGLEPAYMENTURL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                            "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) +
                            "&order_id=" + orderId +
                            "&tr_id=" + purchase.getOrderId() +
                            "&transaction_status=success" +
                            "&packageName=com.lansarex.shemarooworld" +
                            "&productId=" + purchase.getSkus().get(0) +
                            "&purchaseTime=" + purchase.getPurchaseTime() +
                            "&purchaseState=" + purchase.getPurchaseState() +
                            "&purchaseToken=" + purchase.getPurchaseToken() +
                            "&user_region=" + Constants.REGION +
                            "&browser=android" + extraLink
                            + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity())
                            + "&appsflyer_id=" + Constants.appsFlyerId);
                }
            }
        }

        public void showLoginDialog() {
            // Does nothing for logged-in users. A null activity falls through to building the
            // dialog.
            if (getActivity() != null && PreferenceHandler.isLoggedIn(getActivity())) {
                return;
            }

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
            alertBuilder.setView(R.layout.login_to_proceed);

            AlertDialog alertDialog = alertBuilder.create();
            // Outside taps do not dismiss the dialog; only its buttons or the back key close it.
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();


            // Views are looked up after show(), because the dialog content is installed when it is
            // shown.
            MyTextView title = alertDialog.getWindow().findViewById(R.id.popup_title);
            MyTextView description = alertDialog.getWindow().findViewById(R.id.popup_description);
            GradientTextView positiveButton = alertDialog.getWindow().findViewById(R.id.popup_positive_button);
            GradientTextView negativeButton = alertDialog.getWindow().findViewById(R.id.popup_negetive_button);

            String loginHeader = PreferenceHandlerForText.getLoginText(getActivity());
            String tileText = PreferenceHandlerForText.getSVODLoginPopupTitle(getActivity());
            String loginNow = PreferenceHandlerForText.getSVODLoginPopupPositiveButton(getActivity());
            String noThanks = PreferenceHandlerForText.getSVODLoginPopupNegativeButton(getActivity());

            title.setText(loginHeader);
            description.setText(tileText);
            positiveButton.setText(loginNow);
            negativeButton.setText(noThanks);


            negativeButton.setOnClickListener(v -> alertDialog.dismiss());
            // Sends the user to onboarding with the originating page, sets the global login source
            // markers, and clears WebView history and cache so the page starts fresh afterwards.
            // The dialog is dismissed even if starting the activity throws.
            positiveButton.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                    if (fromWhere != null && !TextUtils.isEmpty(fromWhere)) {
                        intent.putExtra("from", fromWhere);
                    }
                    intent.putExtra("fromwhere", MePageFragment.TAG);
                    Constants.login_source = "Payment Page";
                    Constants.CAME_FROM = "subscription_page";
                    intent.putExtra("carrying_page", TAG);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityForResult(intent, 101);

                    if (webview != null) {
                        webview.clearHistory();
                        webview.clearCache(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                alertDialog.dismiss();
            });

        }


    }


    /**
     * Accepts a URL only when its host equals, ignoring case, the host of one of the five
     * configured base URLs; scheme and path are ignored. A null URL, a URL with no host such as
     * about:blank, and null or host-less bases never match.
     */
    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String[] appUrls = {Constants.PAYMENTURL, Constants.DOMAIN_URL, Constants.BUYNOWURL,
                Constants.REDEEMURL, Constants.GOOGLEPAYMENTURL};
        for (String appUrl : appUrls) {
            String appHost = appUrl == null ? null : Uri.parse(appUrl).getHost();
            if (appHost != null && appHost.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Brings back the device navigation bar and the theme's status bar after checkout. Keyboard
     * dismissal runs outside the try, so an exception there is not caught.
     */
    public void restoreSystemUi() {
        try {
            Helper.showDeviceBottomNav(getActivity());

            if (PreferenceHandler.isDarkThemeEnabled(getActivity())) {
                Helper.setDarkStatusBar(getActivity());
            } else {
                Helper.setWhiteStatusBar(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Helper.dismissKeyboard(getActivity());

    }


}
