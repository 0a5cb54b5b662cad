/*
 * Collects app analytics and fans each event out to several sinks: a Matomo tracker through
 * TrackMe custom dimensions, Firebase, AnalyticsManager, UserExperior, Branch events, AppsFlyer
 * maps and, for purchase, cancel and some subscription events, REST posts through ApiService.
 * Playback and download methods read shared fields such as videoName, contentId, genre and
 * categoryName, so setStreamDetails should run first for the same video. Shared helpers add
 * device, location and user-state keys to each sink's container: addDeviceInfoToBundle,
 * addDeviceInfoToEvent, addDeviceInfo, addDeviceParams and the putUserState methods. The static
 * flags backendEnabled and firebaseEnabled and Constants.IS_BRANCH_ENABLED decide which sinks run.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import app.dao.DownloadAnalytics;
import app.dao.DownloadAnalyticsTask;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.SplashScreenActivity;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.fragments.RegisterFragment;
import com.lansarex.shemarooworld.model.BranchAnalyticsData;
import com.lansarex.shemarooworld.model.BranchBody;
import com.lansarex.shemarooworld.model.BranchUserData;
import com.lansarex.shemarooworld.model.CampaignData;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.CustomData;
import com.lansarex.shemarooworld.model.CustomEventData;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.EventData;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestBranchClient;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.CustomDimension;
import org.matomo.sdk.extra.TrackHelper;

import org.json.JSONException;
import org.json.JSONObject;
import rx.schedulers.Schedulers;

public class AnalyticsTracker {

    /**
     * Playback states for trackMediaEvent, trackPlaybackTime and trackOfflineMediaEvent. The
     * constant's name() becomes the Matomo event action, so renaming a constant changes the
     * reported action. The media methods compare names case-insensitively against String.valueOf
     * of play, seek and finish, and only those three add the second media/playback event.
     */
    public enum PlaybackEvent {
        buffering,
        seek,
        play,
        pause,
        finish,
        error
    }

    /**
     * Static, so one flag covers every tracker instance. When it is false, trackScreenView,
     * trackWatchLater, trackShare, trackViewPlans, buildPayload, buildPayloadJson and
     * trackItemPayload skip their backend block. In trackWatchLater that block holds every sink
     * except Matomo, so turning the flag off removes far more than the backend payload there.
     */
    public static boolean backendEnabled = true;
    /**
     * Static and shared like backendEnabled. It gates each Firebase logEvent call. In logStreamEnd
     * and the seven-argument trackStreamEnd it also gates the Matomo Stream_End event sent through
     * trackStreamEnd(Context, int), and in trackLogin it gates the UserExperior Login_Success
     * calls as well. Turning it off therefore changes more than Firebase.
     */
    public static boolean firebaseEnabled = true;
    public String language;
    public String categoryName;
    public String contentType;
    public String genre;
    public String channelName;
    public String bitrate;
    public String audioLanguage;
    public String drmType;
    public String userState;
    public String userPlan;
    public String userPlanType;
    public String countryName;
    public String contentId;
    public String contentPath;
    public String profileName;
    public String hashId;
    public String hitKey;
    public String eventTime;
    public String videoId;
    public String videoName;
    public String deviceBrand;
    public String deviceMake;
    public String countryCode;
    public String city;
    public String adProvider;
    /**
     * Buffering start time in milliseconds, written by setPlaybackPosition. trackBufferTime
     * subtracts it from the end time and then resets it to 0, so each buffering interval needs its
     * own setPlaybackPosition call before the report.
     */
    public long startTime;
    public String medium;
    public AnalyticsTracker analyticsHelper;
    public String consumptionType;
    public ApiService mainApiService;
    /**
     * Start point for getDurationSeconds, set through setStartDate. endDate is the end point and
     * is set by setEndDate, which startTimeToPlay calls with the current time. A null in either
     * field makes the duration 0.
     */
    public Date startDate;
    public Date endDate;
    public String appVersion;
    public String contentTitle;
    public String appVersionCode;
    public String channel;
    public String mediaName;
    public String contentSource;
    public String mediaType;
    public String contentFormat;
    public String contentPrice;
    public String mediaSource;
    public String analyticsVersion = "2";
    public String platformId = "1";
    public String eventVersion = "2";
    public String sortOrderId = "1";
    /**
     * Default text for the played position. trackPlayback overwrites these three fields with the
     * hour, minute and second parts of the player position on every call.
     */
    public String playedHours = "12";
    public String playedMinutes = "12";
    public String playedSeconds = "13";
    public String pageIndex = "1";
    /**
     * Log tag used by setReferralDimensions. trackUserSignIn has a parameter with the same name
     * that hides this field inside that method.
     */
    public String logTag = AnalyticsTracker.class.getSimpleName();
    /**
     * Context taken by the constructor. Methods without a Context parameter use it for device data
     * and skip device parameters when it is null, as trackScreenView, trackWatchLater, trackShare
     * and the media event builders do.
     */
    public Context context;
    /**
     * Analytics user id, read from preferences in the constructor and again in setStreamDetails.
     * setDimensions puts it in dimension 14 and the media builders send it as ma_id, so those
     * events carry the value from whichever of those two ran last.
     */
    public String userId;

    /**
     * Matomo Analytics Client.
     */
    public final Tracker analyticsClient;
    /**
     * Android device id. The constructor sets it and every addDeviceParams call rewrites it.
     * setDimensions and setReferralDimensions put it in dimension 23, so the dimension carries the
     * most recent value.
     */
    public String deviceId;
    /**
     * Branch REST service built in the constructor. sendPurchaseToBranch,
     * sendPurchaseDetailsToBranch, trackPurchaseFailure and trackSubscriptionCancel all post
     * through this one instance.
     */
    public ApiService apiService;
    /**
     * Referral campaign values filled by loadReferralDetails, which turns a null part into an
     * empty string. setDimensions sends them as dimensions 18 to 22 in the same order that
     * setReferralDimensions uses.
     */
    public String pkCampaign;
    public String campaign;
    public String pkMedium;
    public String pkContent;
    public String dimensionTotal = "12";
    /**
     * Rebuilt on each postCustomEvent call from a new RestClient for the context that call
     * resolves.
     */
    public ApiService apiService2;
    public String appVersion2;
    /**
     * Download analytics payload from the most recent startOfflineDownload call. Each call
     * replaces it before handing it to a new DownloadAnalyticsTask.
     */
    public DownloadAnalytics downloadRequest;
    public String userIdEvent;
    /**
     * Both set by setStreamDetails. The media event builders send them under the keys ma_ps and
     * ma_mt.
     */
    public String mediaPath, categoryId;
    public String codeOne = "1";
    /**
     * Hour, minute and second text for the player position at the last setStreamDetails call. The
     * hour part changes only when a player is passed, while minutes and seconds are recomputed on
     * every call.
     */
    public String playedHoursText = "12";
    public String playedMinutesText = "12";
    public String playedSecondsText = "13";
    public String deviceType;
    public String osVersion;
    public String TAG = AnalyticsTracker.class.getSimpleName();
    public String deviceOs;
    public String analyticsUserId;
    /**
     * Raw query values written by the media event builders. TOTAL_DIMENSION and hashB go under key
     * h, secondsCode under s and defaultFlagId under send_image.
     */
    public String TOTAL_DIMENSION = "12";
    public String defaultFlagId = "1";
    public String hashB = "12";
    public String secondsCode = "13";
    public String eventVersionPlayback = "2";
    public String mediaVersion = "2";

    /**
     * Reads the stored analytics user id and the device id, then takes the shared Matomo tracker
     * from MyApplication, so the application instance must exist before any tracker is built. The
     * Branch ApiService created here is reused by every REST purchase and cancel post this
     * instance makes.
     */
    public AnalyticsTracker(Context context) {
        this.context = context;
        userId = PreferenceHandler.getAnalyticsUserId(context);
        this.analyticsClient = MyApplication.getInstance().getMatomoTracker();
        this.deviceId = Helper.getAndroidDeviceId(context);
        apiService = new RestBranchClient(this.context).getApiService();
    }

    /**
     * Static builder for watch-time properties: the watch time plus the title, theme, first genre,
     * language and plan category of data. Identity is added only for logged-in users. Nothing here
     * catches exceptions, so an empty genre list or a null catalog object throws to the caller.
     * For example, a list of [Drama, Comedy] reports only Drama.
     */
    public static Map<String, Object> getWatchTimeProperties(Context context, long watchTime, Data data) {
        Map map = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(context)) {
            map.put("Identity", PreferenceHandler.getAnalyticsUserId(context.getApplicationContext()));
        }
        map.put("watch_time", watchTime);
        map.put("media_name", data.getTitle());
        map.put("media_content_type", data.getTheme());
        map.put("media_genre", data.getGenres().get(0));
        map.put("media_language", data.getLanguage());
        map.put("media_category", data.getCatalogObject().getPlanCategoryType());
        return map;
    }

    /**
     * Item twin of getWatchTimeProperties with the same keys and the same preconditions.
     * getGenres() must be non-empty and getCatalogObject() non-null, or the call throws to the
     * caller. Only the first genre is reported.
     */
    public static Map<String, Object> getItemWatchTimeProperties(Context context, long watchTime, Item item) {
        Map map = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(context)) {
            map.put("Identity", PreferenceHandler.getAnalyticsUserId(context.getApplicationContext()));
        }
        map.put("watch_time", watchTime);
        map.put("media_name", item.getTitle());
        map.put("media_content_type", item.getTheme());
        map.put("media_genre", item.getGenres().get(0));
        map.put("media_language", item.getLanguage());
        map.put("media_category", item.getCatalogObject().getPlanCategoryType());
        return map;
    }

    /**
     * Copies each key through getString, and Android's getString returns null for a value stored
     * under another type. A boolean, int, float or double therefore comes out as null. Callers
     * that need such a value in UserExperior first replace it with a string, as
     * trackSearchResultClicked does with clicked and trackStreamEnd does with value.
     */
    public static HashMap<String, Object> bundleToMap(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        Log.d("bundle_to_be_sent", map.toString());
        return map;
    }

    /**
     * Wraps the map under a payload key, but only while backendEnabled is true. A JSONException is
     * printed and not rethrown, so the caller gets no failure signal.
     */
    public static void buildPayload(Map<String, Object> map, Context context) {
        if (backendEnabled) {
            try {
                new JSONObject().put("payload", new JSONObject(map));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends region, state, city and a fixed app_version string to AnalyticsManager.updateProfile.
     * A null or empty STATE or CITY is sent as NA, so both profile keys are present on every
     * successful call. Any exception, including one from the manager, is printed and does not
     * reach the caller.
     */
    public static void sendGeoAppInfo(Context context) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("country", Constants.REGION);
            if (!TextUtils.isEmpty(Constants.STATE)) {
                map.put("state", Constants.STATE);
            } else {
                map.put("state", "NA");
            }
            if (!TextUtils.isEmpty(Constants.CITY)) {
                map.put("city", Constants.CITY);
            } else {
                map.put("city", "NA");
            }
            map.put("app_version", "1.0.17 (128)");
            Log.e("important", map.toString());
            AnalyticsManager.getInstance().updateProfile(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the stored Branch id to the profile map, under email for the email and google login
     * types and under mobile for msisdn. Other types, or a null type, add nothing. The map is cast
     * to HashMap, so another Map implementation throws ClassCastException, which the catch prints.
     */
    public static void pushUserProfile(Map<String, Object> map, Context context) {
        try {
            if (PreferenceHandler.getBranchType(context) != null
                    && PreferenceHandler.getBranchType(context).equalsIgnoreCase("email")) {
                map.put("email", PreferenceHandler.getBranchID(context));
            } else if (PreferenceHandler.getBranchType(context) != null
                    && PreferenceHandler.getBranchType(context).equalsIgnoreCase("google")) {
                map.put("email", PreferenceHandler.getBranchID(context));
            } else if (PreferenceHandler.getBranchType(context) != null
                    && PreferenceHandler.getBranchType(context).equalsIgnoreCase("msisdn")) {
                map.put("mobile", PreferenceHandler.getBranchID(context));
            }
            AnalyticsManager.getInstance().updateProfile((HashMap) map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to trackMediaClick, which sends the position as dimension 35 together with the
     * content dimensions.
     */
    public void logMediaClick(Context context, long positionMs) {
        trackMediaClick(context, positionMs);
    }

    /**
     * Expects at least five values: index 0 is the transaction id, 1 the currency and 4 the
     * product name. A shorter array throws inside the try and is printed, and the bundle then
     * keeps only the keys set before the failing index.
     */
    public void trackTransactionDetails(String[] values, Context context) {
        Bundle bundle = new Bundle();
        JSONObject object = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            bundle.putString("transaction_id", values[0]);
            bundle.putString("currencyType", values[1]);
            bundle.putString("productName", values[4]);
            addDeviceInfoToBundle(bundle, context);
            object.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records when buffering began. Call it before trackBufferTime, which measures the interval
     * from this value and resets it to 0 afterwards.
     */
    public void setPlaybackPosition(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Needs four values: pack name, duration, amount and currency. Because the Branch send sits
     * inside the try, an index error or any other exception drops the whole event without a log.
     */
    public void trackAddToCart(String[] values, Context context) {
        try {
            // The pack name is part of the event name. For example values[0] = Gold gives
            // Add_To_Cart_Gold, so each pack is counted as a separate Branch event.
            BranchEvent event = new BranchEvent("Add_To_Cart_" + values[0]);
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.addCustomDataProperty("pack_name", values[0]);
            event.addCustomDataProperty("pack_duration", values[1]);
            event.addCustomDataProperty("plan_amount", values[2]);
            event.addCustomDataProperty("currency", values[3]);
            addDeviceInfoToEvent(event, context);
            if (Constants.IS_BRANCH_ENABLED) {
                sendBranchEvent(event, context);
            }
        } catch (Exception e) {}
    }

    /**
     * Uses the constructor context. Device keys are added only when that context is non-null, so a
     * tracker built with null context produces a bundle with just page_view.
     */
    public void trackViewPlans() {
        if (backendEnabled) {
            try {
                JSONObject object = new JSONObject();
                Bundle bundle = new Bundle();
                bundle.putString("page_view", "view plans");
                if (context != null) {
                    addDeviceInfoToBundle(bundle, context);
                }
                object.put("payload", bundleToJson(bundle));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends one search click to AnalyticsManager, Firebase, UserExperior and Branch. The bundle
     * and the Branch event are filled side by side so that the keys match across sinks.
     */
    public void trackSearchResultClicked(CatalogListItem item, String keyword, Context context) {
        Bundle bundle = new Bundle();
        HashMap map = new HashMap<>();
        BranchEvent event = new BranchEvent("Search_Result_Clicked");
        // user_id goes in only for a logged-in user whose stored id is also non-empty. This is
        // stricter than most methods here, which check login alone.
        if (PreferenceHandler.isLoggedIn(context) && !TextUtils.isEmpty(PreferenceHandler.getAnalyticsUserId(context))) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        event.addCustomDataProperty("keyword", keyword);
        event.addCustomDataProperty("clicked", "true");
        bundle.putString("keyword", keyword);
        // A non-empty title wins over displayTitle. When both are empty, no content_name,
        // video_name or parent_video_name keys are added at all.
        if (!TextUtils.isEmpty(item.getTitle())) {
            bundle.putString("content_name", item.getTitle());
            bundle.putString("video_name", item.getTitle());
            bundle.putString("parent_video_name", item.getTitle());
            event.addCustomDataProperty("content_name", item.getTitle());
        } else if (!TextUtils.isEmpty(item.getDisplayTitle())) {
            bundle.putString("content_name", item.getDisplayTitle());
            bundle.putString("video_name", item.getDisplayTitle());
            bundle.putString("parent_video_name", item.getDisplayTitle());
            event.addCustomDataProperty("content_name", item.getDisplayTitle());
        }
        bundle.putBoolean("clicked", true);
        try {
            // The try covers the item lookups. If getAccessControl throws, category and content
            // type are already set but title_value is missing, and the sends below still run.
            bundle.putString("category_name", Constants.CATEGORY_FOR_SEARCH_RESULT_CLICKED_EVENT);
            event.addCustomDataProperty("category_name", Constants.CATEGORY_FOR_SEARCH_RESULT_CLICKED_EVENT);
            if (item.getTheme() != null) {
                bundle.putString("content_type", item.getTheme());
                event.addCustomDataProperty("content_type", item.getTheme());
            }
            // A content definition of TVOD (any case) takes precedence over the access flags. An
            // access control that is neither free nor premium adds no title_value.
            if (item.getContentDefinition() != null && item.getContentDefinition().equalsIgnoreCase("TVOD")) {
                bundle.putString("title_value", "tvod");
                event.addCustomDataProperty("title_value", "tvod");
            } else if (item.getAccessControl() != null) {
                if (item.getAccessControl().isFree()) {
                    bundle.putString("title_value", "free");
                    event.addCustomDataProperty("title_value", "free");
                } else if (item.getAccessControl().isPremiumTag()) {
                    bundle.putString("title_value", "premium");
                    event.addCustomDataProperty("title_value", "premium");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also puts user_state through putUserStateBundle, alongside the device and location keys.
        addDeviceInfoToBundle(bundle, context);
        try {
            map.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // At this point clicked is still the boolean true, so AnalyticsManager and Firebase
        // receive the boolean form.
        AnalyticsManager.getInstance().trackEvent2("Search_Result_Clicked", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Search_Result_Clicked", bundle);
        }
        try {
            // UserExperior receives string values only
            bundle.remove("clicked");
            bundle.putString("clicked", "true");
            UserExperior.logEvent("Search_Result_Clicked", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Device fields go on the Branch event last. sendBranchEvent then adds user_state before
        // logging.
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, context);
        }
    }

    /**
     * Joins content and user fields into one pipe-separated string, which the media builders send
     * as ma_re. Null fields print as null; for example
     * CID=42|C=Movies|T=movie|G=Drama|L=Hindi|B=null|UID=u1|US=registered|UP=monthly|UPT=svod|UCP=India|.
     * The user id is read from preferences on each call rather than from the userId field.
     */
    public final String buildTrackingSummary() {
        return "CID=" + contentId + "|C=" + categoryName + "|T=" + contentType + "|G=" + genre + "|L=" + language
                + "|B=" + bitrate + "|UID="
                + PreferenceHandler.getAnalyticsUserId(MyApplication.getInstance()) + "|US=" + userState + "|UP="
                + userPlan + "|UPT=" + userPlanType + "|UCP=" + countryName + "|";
    }

    /**
     * values needs at least twelve entries: index 11 is the currency, 10 is the description, and 0–9
     * fill the custom properties. An exception is caught and logged, then device info is still
     * added and the purchase details are still forwarded.
     */
    public void trackBranchPurchase(String[] values, Context context) {
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            // Anything other than INR or the rupee sign, in any case, is looked up with
            // CurrencyType.getValue. INR revenue is parsed as a float and other revenue as a
            // double; for example "199" gives 199.0 either way. A non-numeric price throws here,
            // so none of the custom properties below are added.
            if (!values[11].equalsIgnoreCase("INR") && !values[11].equalsIgnoreCase("\u20b9")) {
                event.setRevenue(Double.parseDouble(values[2]));
                event.setCurrency(CurrencyType.getValue(values[11]));
                event.setDescription(values[10]);
            } else {
                event.setRevenue(Float.parseFloat(values[2]));
                event.setCurrency(CurrencyType.INR);
                event.setDescription(values[10]);
            }
            // values[0] is written twice, as transaction_id and as order_id, so both keys always
            // match.
            event.addCustomDataProperty("transaction_id", values[0]);
            event.addCustomDataProperty("order_id", values[0]);
            event.addCustomDataProperty("plan_name", values[1]);
            event.addCustomDataProperty("price", values[2]);
            event.addCustomDataProperty("payment_mode", values[3]);
            event.addCustomDataProperty("coupon_code", values[4]);
            event.addCustomDataProperty("coupon_code_partner", values[5]);
            event.addCustomDataProperty("plan_type", values[6]);
            event.addCustomDataProperty("coupon_code_name", values[7]);
            event.addCustomDataProperty("subscription_type", values[8]);
            event.addCustomDataProperty("message", values[9]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This BranchEvent is not passed to sendBranchEvent. The purchase reaches Branch through
        // the REST post that sendPurchaseDetailsToBranch builds from the same array.
        addDeviceInfoToEvent(event, context);
        sendPurchaseDetailsToBranch(context, values);
    }

    /**
     * Sends a Matomo screen hit for every screen. Detail screens also get content dimensions, a
     * Branch page view and an AppsFlyer VIEW_ITEM built from contentTitle, and when backendEnabled
     * is on each screen gets a backend bundle.
     */
    public void trackScreenView(String screenName) {
        TrackMe trackMe = new TrackMe();
        // The match ignores case. The detail screens get content dimensions and the extra
        // page-view events, while any other screen name is tracked with device parameters only.
        if (screenName.equalsIgnoreCase("MovieDetailsScreen") || screenName.equalsIgnoreCase("ShowDetailsScreen")
                || screenName.equalsIgnoreCase("EpisodeDetailsScreen") || screenName.equalsIgnoreCase("LinearAndLiveScreen")
                || screenName.equalsIgnoreCase("TrailerDetailsScreen")) {
            setDimensions(trackMe);
            Context context = this.context;
            if (context != null) {
                trackPageView(contentTitle, context);
                trackViewItem(contentTitle, this.context);
            }
        }
        Context context = this.context;
        if (context != null) {
            addDeviceParams(trackMe, context);
        }
        // The Matomo screen hit goes out before the backend block, so it is sent even when
        // backendEnabled is false.
        TrackHelper.track(trackMe).screen(screenName).with(analyticsClient);
        if (backendEnabled) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("page_view", screenName);
                addContentDetailsWithView(bundle, screenName);
                if (this.context != null) {
                    addDeviceInfoToBundle(bundle, this.context);
                }
                JSONObject object = new JSONObject();
                // This list leaves out TrailerDetailsScreen, so a trailer screen takes the plain
                // screen_name branch here even though it got content dimensions above.
                if (!screenName.equalsIgnoreCase("MovieDetailsScreen") && !screenName.equalsIgnoreCase("ShowDetailsScreen")
                        && !screenName.equalsIgnoreCase("EpisodeDetailsScreen") && !screenName.equalsIgnoreCase("LinearAndLiveScreen")) {
                    JSONObject screenObject = new JSONObject();
                    Bundle screenBundle = new Bundle();
                    screenBundle.putString("screen_name", screenName);
                    if (this.context != null) {
                        addDeviceInfoToBundle(screenBundle, this.context);
                    }
                    screenObject.put("payload", bundleToJson(screenBundle));
                    if (this.context != null) {
                        trackAction(this.context, screenName, "");
                    }
                } else {
                    // Detail screens get the video detail keys on top of the content keys that
                    // addContentDetailsWithView already added.
                    addVideoDetails(bundle);
                    object.put("payload", bundleToJson(bundle));
                    if (this.context != null) {
                        trackAction(this.context, screenName, "");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void trackDeviceInfo(Context context) {
        Bundle bundle = new Bundle();
        JSONObject object = new JSONObject();
        addDeviceInfoToBundle(bundle, context);
        try {
            object.put("payload", bundleToJson(bundle));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A value that does not parse is printed and counted as 0. For example "abc" reports 0.0 and
     * "3" reports 3.0 as the Matomo event value.
     */
    public void trackMediaActive(String value) {
        int parseInt;
        try {
            parseInt = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            parseInt = 0;
        }
        TrackMe trackMe = new TrackMe();
        setDimensions(trackMe);
        Context context = this.context;
        if (context != null) {
            addDeviceParams(trackMe, context);
        }
        TrackHelper.EventBuilder event = TrackHelper.track(trackMe).event("Users", "Activity");
        event.name("media_active");
        event.value((float) parseInt);
        event.with(analyticsClient);
        if (firebaseEnabled) {
            Bundle bundle = new Bundle();
            addVideoDetails(bundle);
            bundle.putInt("media_active", parseInt);
        }
    }

    /**
     * Expects the keys currency_type, pack_value, transaction_id and pack_name. A missing
     * currency_type throws NullPointerException inside the try, which is swallowed. The event
     * still goes to Branch with user_id, when the user is logged in, and the device fields.
     */
    public void trackPurchase(Map<String, String> map, Context context) {
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            if (!map.get("currency_type").equalsIgnoreCase("INR")
                    && !map.get("currency_type").equalsIgnoreCase("\u20b9")) {
                event.setRevenue(Double.parseDouble(map.get("pack_value")));
                event.setCurrency(CurrencyType.getValue(map.get("currency_type")));
            } else {
                event.setRevenue(Float.parseFloat(map.get("pack_value")));
                event.setCurrency(CurrencyType.INR);
            }
            event.addCustomDataProperty("transaction_id", map.get("transaction_id"));
            event.addCustomDataProperty("productName", map.get("pack_name"));
        } catch (Exception e) {}
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, context);
        }
        // The REST purchase post runs even when IS_BRANCH_ENABLED is false, so Branch can receive
        // the purchase through this path alone.
        sendPurchaseToBranch(context, map);
    }

    /**
     * Sets endDate to now. A later getDurationSeconds then measures from startDate to this moment.
     */
    public void startTimeToPlay() {
        if (firebaseEnabled) {
            Bundle bundle = new Bundle();
            addVideoDetails(bundle);
            setEndDate(Calendar.getInstance().getTime());
            bundle.putInt("start_ttp", getDurationSeconds());
        }
    }

    /**
     * otp_status is always failure here, whatever the arguments hold; trackOtpSuccess is the
     * success counterpart.
     */
    public void trackLoginEvent(String otp, String mobile, Context context) {
        Bundle bundle = new Bundle();
        JSONObject object = new JSONObject();
        bundle.putString("otp_status", "failure");
        bundle.putString("user_mobile", mobile);
        bundle.putString("OTP_Received", otp);
        addDeviceInfoToBundle(bundle, context);
        try {
            object.put("payload", bundleToJson(bundle));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the media descriptors, splits the player position into parts and passes the playback
     * state on to trackMediaEvent.
     */
    public void trackPlayback(String action, PlaybackEvent playbackEvent, String mediaName, String mediaType,
                              String mediaSource, InstaPlayView view) {
        this.mediaName = mediaName;
        this.mediaType = mediaType;
        this.mediaSource = mediaSource;
        long currentPosition = view.getCurrentPosition();
        // Split the playback position into hours, minutes and seconds
        playedHours = "" + TimeUnit.MILLISECONDS.toHours(view.getCurrentPosition());
        // Each part subtracts the larger units. For 3,725,000 ms, toHours gives 1, toMinutes gives
        // 62 minus 60 = 2, and toSeconds gives 3725 minus 3720 = 5, so the fields hold "1", "2"
        // and "5".
        playedMinutes = "" + (TimeUnit.MILLISECONDS.toMinutes(currentPosition)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentPosition)));
        playedSeconds = "" + (TimeUnit.MILLISECONDS.toSeconds(currentPosition)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition)));
        trackMediaEvent(action, playbackEvent);
    }

    /**
     * Runs startTimeToPlay only when firebaseEnabled is true, so with Firebase off this path does
     * not update endDate.
     */
    public void startPlaybackTimer() {
        if (firebaseEnabled) {
            addVideoDetails(new Bundle());
            startTimeToPlay();
            Calendar.getInstance().getTime();
        }
    }

    public void trackOtpSuccess(Context context) {
        Bundle bundle = new Bundle();
        JSONObject object = new JSONObject();
        bundle.putString("otp_status", "success");
        addDeviceInfoToBundle(bundle, context);
        try {
            object.put("payload", bundleToJson(bundle));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same media_active event as trackMediaActive, but the value is fixed at 1 and value is not
     * read.
     */
    public void markMediaActive(String value) {
        TrackMe trackMe = new TrackMe();
        setDimensions(trackMe);
        Context context = this.context;
        if (context != null) {
            addDeviceParams(trackMe, context);
        }
        TrackHelper.EventBuilder event = TrackHelper.track(trackMe).event("Users", "Activity");
        event.name("media_active");
        event.value(1.0F);
        event.with(analyticsClient);
    }

    /**
     * A null item adds nothing. category and banner_name are each added only when the matching
     * getter returns non-null.
     */
    public final void addBannerDetailsToEvent(BranchEvent event, Context context, CatalogListItem item) {
        if (item != null) {
            if (item.getCatalogName() != null) {
                event.addCustomDataProperty("category", item.getCatalogName());
            }
            if (item.getTitle() != null) {
                event.addCustomDataProperty("banner_name", item.getTitle());
            }
        }
    }

    /**
     * Reads index 0 as the amount and index 1 as the currency. A shorter array throws inside the
     * try and is printed.
     */
    public void trackAmountCurrency(String[] values, Context context) {
        Bundle bundle = new Bundle();
        JSONObject object = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            bundle.putString("amount", values[0]);
            bundle.putString("currencyType", values[1]);
            addDeviceInfoToBundle(bundle, context);
            object.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Referral dimensions go first, then the value in dimension 14. The activity is passed
     * straight to preference and device lookups with no null check here.
     */
    public void trackRegisteredActive(String value, Activity activity) {
        TrackMe trackMe = new TrackMe();
        setReferralDimensions(activity, trackMe);
        CustomDimension.setDimension(trackMe, 14, value);
        addDeviceParams(trackMe, activity);
        TrackHelper.EventBuilder event = TrackHelper.track(trackMe).event("Users", "Activity");
        event.name("registered_active");
        event.value(1.0F);
        event.with(analyticsClient);
    }

    /**
     * Forwards to logSignUpInitiated, which sends SignUp_Initiated with device parameters only.
     */
    public void trackSignUpSubmitted(Context context) {
        logSignUpInitiated(context);
    }

    /**
     * Bundle twin of addBannerDetailsToEvent, with the same null rules for the item and its two
     * fields.
     */
    public final void addBannerDetailsToBundle(Bundle bundle, Context context, CatalogListItem item) {
        if (item != null) {
            if (item.getCatalogName() != null) {
                bundle.putString("category", item.getCatalogName());
            }
            if (item.getTitle() != null) {
                bundle.putString("banner_name", item.getTitle());
            }
        }
    }

    /**
     * Both keys are filled from index 1. A one-element array throws inside the try and is printed.
     */
    public void trackCurrencyAmount(String[] values, Context context) {
        Bundle bundle = new Bundle();
        JSONObject object = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            bundle.putString("currency", values[1]);
            bundle.putString("amount", values[1]);
            addDeviceInfoToBundle(bundle, context);
            object.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless isSubscribed is true. Otherwise it matches trackRegisteredActive, with
     * the event name svod_active.
     */
    public void trackSvodActive(boolean isSubscribed, String value, Activity activity) {
        if (isSubscribed) {
            TrackMe trackMe = new TrackMe();
            setReferralDimensions(activity, trackMe);
            CustomDimension.setDimension(trackMe, 14, value);
            addDeviceParams(trackMe, activity);
            TrackHelper.EventBuilder event = TrackHelper.track(trackMe).event("Users", "Activity");
            event.name("svod_active");
            event.value(1.0F);
            event.with(analyticsClient);
        }
    }

    /**
     * Arguments are forwarded in order, so otp becomes the failure reason in dimension 38 and
     * mobile becomes the error code in dimension 37 inside logSignUpOtpFailure.
     */
    public void trackSignUpOtpFailure(String otp, String mobile, Context context) {
        logSignUpOtpFailure(otp, mobile, context);
    }

    /**
     * Expects five values: transaction id, pack name, pack value, status and failure reason. A
     * shorter array stops at the missing index and the error is printed.
     */
    public void trackTransactionStatus(String[] values, Context context) {
        Bundle bundle = new Bundle();
        JSONObject object = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            bundle.putString("transaction_id", values[0]);
            bundle.putString("pack_name", values[1]);
            bundle.putString("pack_value", values[2]);
            bundle.putString("transaction_status", values[3]);
            bundle.putString("failure_reason", values[4]);
            addDeviceInfoToBundle(bundle, context);
            object.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Splash-screen calls only set the AnalyticsManager identity. Other calls also send a Matomo
     * sign_up event when logTag equals the register fragment's tag, or a login event otherwise.
     * They then set the Firebase user id, log in AnalyticsManager, call trackLogin and set the
     * UserExperior identity.
     */
    public void trackUserSignIn(String userId, String logTag, Activity activity, String smName, String smEmail, String smPhone) {
        // logTag is the parameter here and is compared ignoring case. A null logTag throws, since
        // it is dereferenced before any check.
        if (!logTag.equalsIgnoreCase(SplashScreenActivity.TAG)) {
            if (logTag.equalsIgnoreCase(RegisterFragment.TAG)) {

                // Sign-up sets dimension 14 before the referral dimensions and login sets it
                // after. Neither setReferralDimensions nor addDeviceParams writes 14, so the order
                // does not change what is sent.
                TrackMe eventParams = new TrackMe();
                CustomDimension.setDimension(eventParams, 14, userId);
                setReferralDimensions(activity, eventParams);
                addDeviceParams(eventParams, activity);
                TrackHelper.EventBuilder eventBuilder = TrackHelper.track(eventParams).event("Users", "Activity");
                eventBuilder.name("sign_up");
                eventBuilder.value(1.0F);
                eventBuilder.with(analyticsClient);

            } else {

                TrackMe eventParams = new TrackMe();
                setReferralDimensions(activity, eventParams);
                CustomDimension.setDimension(eventParams, 14, userId);
                addDeviceParams(eventParams, activity);
                TrackHelper.EventBuilder eventBuilder = TrackHelper.track(eventParams).event("Users", "Activity");
                eventBuilder.name("login");
                eventBuilder.value(1.0F);
                eventBuilder.with(analyticsClient);

                if (activity != null) {
                    trackTap(userId, activity);
                }
            }
            // The Firebase user id is set for both sign-up and login, but not on the splash path.
            MyApplication.getInstance().getFirebaseAnalytics().setUserId(userId);
        }

        // Set even on the splash path, so a restored session keeps its id in AnalyticsManager.
        AnalyticsManager.getInstance().setIdentity(userId);

        if (!logTag.equalsIgnoreCase(SplashScreenActivity.TAG)) {
            AnalyticsManager.getInstance().login(userId);
            AnalyticsManager.getInstance().setIdentity(userId);
            // Uses the five-argument trackLogin: smName becomes the method and smEmail the action.
            // trackLogin sends Login_Success only when that action equals login; any other value
            // sends Registration_Success, and a null smEmail throws because action is dereferenced
            // there.
            trackLogin(userId, activity, smName, smEmail, smPhone);
            try {
                // A UserExperior failure is printed with the id and does not interrupt sign-in.
                UserExperior.setUserIdentifier(userId);
                Log.e("i_am_user_experior", userId);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("i_am_user_experior_cras", userId);
            }
        }
    }

    public void trackAppLaunch2(Context context) {
        logSignUpOtpSuccess(context);
    }

    /**
     * Expects transaction id, pack name and pack value at indexes 0 to 2. A short array is
     * printed, and the bundle keeps the keys set before the failure.
     */
    public void trackPackPurchase(String[] searchValues, Context context) {
        Bundle params = new Bundle();
        JSONObject payload = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            params.putString("transaction_id", searchValues[0]);
            params.putString("pack_name", searchValues[1]);
            params.putString("pack_value", searchValues[2]);
            addDeviceInfoToBundle(params, context);
            payload.put("payload", bundleToJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the amount at index 0 and the currency at index 1. The Branch send is inside the try,
     * so a null currency or a short array drops the whole event silently.
     */
    public void trackTrialStart(String[] searchValues, Context context) {
        try {
            BranchEvent event = new BranchEvent("START_TRIAL");

            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            if (searchValues[1].equalsIgnoreCase("INR") || searchValues[1].equalsIgnoreCase("\u20b9")) {
                event.setCurrency(CurrencyType.INR);
            } else {
                event.setCurrency(CurrencyType.getValue(searchValues[1]));
            }

            event.addCustomDataProperty("amount", searchValues[0]);
            addDeviceInfoToEvent(event, context);
            if (Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(event, context);

        } catch (Exception ignored) {
        }
    }

    /**
     * Copies content and user fields into Branch properties, passing null fields on unchanged.
     * userPlan goes under user_period and countryName under user_custom_plan.
     */
    public final void addUserProperties(BranchEvent event, Context context) {
        event.addCustomDataProperty("content_id", contentId);
        event.addCustomDataProperty("category", categoryName);
        event.addCustomDataProperty("content_type", contentType);
        event.addCustomDataProperty("genre", genre);
        event.addCustomDataProperty("language", language);
        event.addCustomDataProperty("user_state", userState);
        event.addCustomDataProperty("user_period", userPlan);
        event.addCustomDataProperty("user_plan_type", userPlanType);
        event.addCustomDataProperty("user_custom_plan", countryName);
    }

    /**
     * Index 0 is the product name and 1 the currency. Errors are printed and the keys set before
     * the failure stay in the bundle.
     */
    public void trackProductPurchase(String[] params, Context context) {
        Bundle paramsBundle = new Bundle();
        JSONObject params2 = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                paramsBundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            paramsBundle.putString("productName", params[0]);
            paramsBundle.putString("currencyType", params[1]);
            addDeviceInfoToBundle(paramsBundle, context);
            params2.put("payload", bundleToJson(paramsBundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * searchValues[0] becomes the Branch event name and [1] the currency. The send is inside the
     * try, so any exception drops the event with no log.
     */
    public void trackCustomEvent(String[] searchValues, Context context) {
        try {
            BranchEvent event = new BranchEvent(searchValues[0]);
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            if (searchValues[1].equalsIgnoreCase("INR") || searchValues[1].equalsIgnoreCase("\u20b9")) {
                event.setCurrency(CurrencyType.INR);
            } else {
                event.setCurrency(CurrencyType.getValue(searchValues[1]));
            }
            event.addCustomDataProperty("amount", searchValues[1]);
            addDeviceInfoToEvent(event, context);
            if (Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(event, context);
        } catch (Exception ignored) {
        }
    }

    // Fills the content and user custom dimensions; slot 14 (user id) only when logged in.
    public TrackMe fillEventParams(TrackMe eventParams, Context context) {
        CustomDimension.setDimension(eventParams, 2, language);
        // A null or empty category is sent as NA, so dimension 3 is never left empty.
        if (!TextUtils.isEmpty(categoryName))
            CustomDimension.setDimension(eventParams, 3, categoryName);
        else
            CustomDimension.setDimension(eventParams, 3, "NA");
        CustomDimension.setDimension(eventParams, 4, contentType);
        CustomDimension.setDimension(eventParams, 5, genre);
        CustomDimension.setDimension(eventParams, 7, bitrate);
        CustomDimension.setDimension(eventParams, 8, contentPrice);
        CustomDimension.setDimension(eventParams, 9, contentSource);
        CustomDimension.setDimension(eventParams, 10, userState);
        CustomDimension.setDimension(eventParams, 11, userPlan);
        CustomDimension.setDimension(eventParams, 12, userPlanType);
        CustomDimension.setDimension(eventParams, 13, countryName);
        CustomDimension.setDimension(eventParams, 15, contentId);
        CustomDimension.setDimension(eventParams, 16, videoName);
        // addDeviceParams writes the same app version into dimension 44, so it does not matter
        // which of the two methods runs last.
        CustomDimension.setDimension(eventParams, 44, Constants.getAppVersionF());
        if (PreferenceHandler.isLoggedIn(context)) {
            CustomDimension.setDimension(eventParams, 14, userId);
        }

        return eventParams;

    }

    /**
     * The duration becomes a string, for example 5400 becomes "5400". Content and video keys come
     * from the shared fields set by setStreamDetails.
     */
    public void trackContentDuration(Context context, long duration) {
        Bundle params = new Bundle();
        Map<String, Object> paramsMap = new HashMap<>();
        params.putString("content_duration", "" + duration);
        params.putString("media_title", videoName);
        addVideoDetails(params);
        addDeviceInfoToBundle(params, context);
        try {
            paramsMap.put("payload", bundleToJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An index error stops the custom properties at that point. The send is outside the try, so
     * the event still goes out with whatever was set, unlike trackTrialStart where the send is
     * inside.
     */
    public void trackTransactionFailure(String[] searchValues, Context context) {
        BranchEvent event = new BranchEvent("Transaction_Failed");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.addCustomDataProperty("transaction_id", searchValues[0]);
            event.addCustomDataProperty("pack_name", searchValues[1]);
            event.addCustomDataProperty("pack_value", searchValues[2]);
            event.addCustomDataProperty("transaction_status", searchValues[3]);
            event.addCustomDataProperty("failure_reason", searchValues[4]);
        } catch (Exception ignored) {
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    /**
     * Map form of the device fields, used for AppsFlyer. Unlike addDeviceInfoToBundle it adds
     * appsflyer_id, and it adds no user_state, app_version or country. session_id is the only key
     * that depends on login.
     */
    public void addDeviceInfo(Map<String, Object> paramsEvent, Context context) {
        if (PreferenceHandler.isLoggedIn(context)) {
            paramsEvent.put("device_id", Helper.getAndroidDeviceId(context));
            paramsEvent.put("appsflyer_id", Constants.appsFlyerId);
            paramsEvent.put("device_make", Helper.getDeviceName());
            paramsEvent.put("os", Helper.getAndroidVersion());
            paramsEvent.put("session_id", PreferenceHandler.getSessionId(context));
            paramsEvent.put("city", PreferenceHandler.getCityName(context));
            paramsEvent.put("region", PreferenceHandler.getRegion(context));
            paramsEvent.put("date_event", Helper.getDate());
            paramsEvent.put("time_event", Helper.getTime());
        } else {
            paramsEvent.put("device_id", Helper.getAndroidDeviceId(context));
            paramsEvent.put("appsflyer_id", Constants.appsFlyerId);
            paramsEvent.put("device_make", Helper.getDeviceName());
            paramsEvent.put("os", Helper.getAndroidVersion());
            paramsEvent.put("city", PreferenceHandler.getCityName(context));
            paramsEvent.put("region", PreferenceHandler.getRegion(context));
            paramsEvent.put("date_event", Helper.getDate());
            paramsEvent.put("time_event", Helper.getTime());
        }

    }

    /**
     * Index 0 is the transaction id and 1 the pack name. Errors are printed, and the keys set
     * before the failure remain.
     */
    public void trackPackSelection(String[] searchValues, Context context) {
        Bundle params = new Bundle();
        JSONObject params2 = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            params.putString("transaction_id", searchValues[0]);
            params.putString("pack_name", searchValues[1]);
            addDeviceInfoToBundle(params, context);
            params2.put("payload", bundleToJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Map variant of trackTransactionFailure. A missing key is looked up as null and passed on as
     * null. The send is outside the try, so the event goes out even if a property call fails.
     */
    public void trackFailedTransactionMap(Map<String, String> searchValues, Context context) {
        BranchEvent event = new BranchEvent("Transaction_Failed");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.addCustomDataProperty("transaction_id", searchValues.get("transaction_id"));
            event.addCustomDataProperty("pack_name", searchValues.get("pack_name"));
            event.addCustomDataProperty("pack_value", searchValues.get("pack_value"));
            event.addCustomDataProperty("transaction_status", searchValues.get("transaction_status"));
            event.addCustomDataProperty("failure_reason", searchValues.get("failure_reason"));
        } catch (Exception ignored) {

        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    /**
     * Branch form of the device fields, where only session_id depends on login. It adds no
     * user_state; sendBranchEvent puts that on just before logging.
     */
    public void addDeviceInfoToEvent(BranchEvent event, Context context) {
        if (PreferenceHandler.isLoggedIn(context)) {
            event.addCustomDataProperty("device_id", Helper.getAndroidDeviceId(context));
            event.addCustomDataProperty("device_make", Helper.getDeviceName());
            event.addCustomDataProperty("os", Helper.getAndroidVersion());
            event.addCustomDataProperty("session_id", PreferenceHandler.getSessionId(context));
            event.addCustomDataProperty("city", PreferenceHandler.getCityName(context));
            event.addCustomDataProperty("region", PreferenceHandler.getRegion(context));
            event.addCustomDataProperty("date_event", Helper.getDate());
            event.addCustomDataProperty("time_event", Helper.getTime());
        } else {
            event.addCustomDataProperty("device_id", Helper.getAndroidDeviceId(context));
            event.addCustomDataProperty("device_make", Helper.getDeviceName());
            event.addCustomDataProperty("os", Helper.getAndroidVersion());
            event.addCustomDataProperty("city", PreferenceHandler.getCityName(context));
            event.addCustomDataProperty("region", PreferenceHandler.getRegion(context));
            event.addCustomDataProperty("date_event", Helper.getDate());
            event.addCustomDataProperty("time_event", Helper.getTime());
        }
    }

    /**
     * Same shape as trackPackSelection: transaction id and pack name, with device keys and
     * user_state from addDeviceInfoToBundle.
     */
    public void trackPackPayment(String[] searchValues, Context context) {
        Bundle params = new Bundle();
        JSONObject params2 = new JSONObject();
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            params.putString("transaction_id", searchValues[0]);
            params.putString("pack_name", searchValues[1]);
            addDeviceInfoToBundle(params, context);

            params2.put("payload", bundleToJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The send is outside the try, so a short array still produces an event with the fields set
     * before the failing index.
     */
    public void trackTransactionSuccess(String[] searchValues, Context context) {
        BranchEvent event = new BranchEvent("Transaction_Success");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.addCustomDataProperty("transaction_id", searchValues[0]);
            event.addCustomDataProperty("pack_name", searchValues[1]);
            event.addCustomDataProperty("pack_value", searchValues[2]);
        } catch (Exception ignored) {

        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    /**
     * Puts user_state first, then device, location, date, time, app version and country keys. The
     * two branches differ only in session_id, which logged-in users get. A caller that later puts
     * its own user_state replaces the one set here.
     */
    public void addDeviceInfoToBundle(Bundle params, Context context) {
        putUserStateBundle(params, context);
        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("device_id", Helper.getAndroidDeviceId(context));
            params.putString("device_brand", Helper.getDeviceName());
            params.putString("device_model", Helper.getDeviceModel());
            params.putString("os_version", Helper.getAndroidVersion());
            params.putString("session_id", PreferenceHandler.getSessionId(context));
            params.putString("city", PreferenceHandler.getCityName(context));
            params.putString("region", PreferenceHandler.getRegion(context));
            params.putString("date_event", Helper.getDate());
            params.putString("time_event", Helper.getTime());
            params.putString("app_version", Constants.getAppVersionForBranch());
            params.putString("country", Constants.REGION);
        } else {
            params.putString("device_id", Helper.getAndroidDeviceId(context));
            params.putString("device_brand", Helper.getDeviceName());
            params.putString("os_version", Helper.getAndroidVersion());
            params.putString("device_model", Helper.getDeviceModel());
            params.putString("city", PreferenceHandler.getCityName(context));
            params.putString("region", PreferenceHandler.getRegion(context));
            params.putString("date_event", Helper.getDate());
            params.putString("time_event", Helper.getTime());
            params.putString("app_version", Constants.getAppVersionForBranch());
            params.putString("country", Constants.REGION);
        }

    }

    /**
     * Routes the device and user-state helpers and the Branch send through the passed tracker,
     * while the AnalyticsManager, Firebase and UserExperior sends run here. values must hold
     * coupon code, error message and subscription type. A short array stops the mapping and is
     * printed, and every send below still runs.
     */
    public void trackCouponError(String[] searchValues, Context context, AnalyticsTracker analyticsTracker) {
        Bundle params = new Bundle();
        Map<String, Object> paramsMap = new HashMap<>();
        analyticsTracker.addDeviceInfoToBundle(params, context);
        BranchEvent event = new BranchEvent("Incorrect_Coupon_Code");
        try {
            params.putString("coupon_code", searchValues[0]);
            params.putString("error_message", searchValues[1]);
            params.putString("subscription_type", searchValues[2]);
            // Puts user_state again after addDeviceInfoToBundle already set it. Both calls read
            // the same preferences, so the second changes the value only if login or subscription
            // state changed in between.
            analyticsTracker.putUserStateBundle(params, context);

            paramsMap.put("payload", analyticsTracker.bundleToJson(params));

            event.addCustomDataProperty("coupon_code", searchValues[0]);
            event.addCustomDataProperty("error_message", searchValues[1]);
            event.addCustomDataProperty("subscription_type", searchValues[2]);
            analyticsTracker.putUserStateField(event, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Incorrect_Coupon_Code", params);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Incorrect_Coupon_Code", params);
        }
        try {
            UserExperior.logEvent("Incorrect_Coupon_Code", bundleToMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        analyticsTracker.addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            analyticsTracker.sendBranchEvent(event, context);
    }

    /**
     * Map variant of trackTransactionSuccess. A missing key is passed on as null, and the send is
     * outside the try.
     */
    public void trackSuccessfulTransactionMap(Map<String, String> searchValues, Context context) {
        BranchEvent event = new BranchEvent("Transaction_Success");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.addCustomDataProperty("transaction_id", searchValues.get("transaction_id"));
            event.addCustomDataProperty("pack_name", searchValues.get("pack_name"));
            event.addCustomDataProperty("pack_value", searchValues.get("pack_value"));
        } catch (Exception ignored) {
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);

    }

    /**
     * Same as addDeviceInfoToBundle but without user_state and city. The stream methods that use
     * it add user_state themselves through putUserStateBundle.
     */
    public void addBasicDeviceInfo(Bundle params, Context context) {
        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("device_id", Helper.getAndroidDeviceId(context));
            params.putString("device_brand", Helper.getDeviceName());
            params.putString("device_model", Helper.getDeviceModel());
            params.putString("os_version", Helper.getAndroidVersion());
            params.putString("session_id", PreferenceHandler.getSessionId(context));
            params.putString("region", PreferenceHandler.getRegion(context));
            params.putString("date_event", Helper.getDate());
            params.putString("time_event", Helper.getTime());
            params.putString("app_version", Constants.getAppVersionForBranch());
            params.putString("country", Constants.REGION);
        } else {
            params.putString("device_id", Helper.getAndroidDeviceId(context));
            params.putString("device_brand", Helper.getDeviceName());
            params.putString("os_version", Helper.getAndroidVersion());
            params.putString("device_model", Helper.getDeviceModel());
            params.putString("region", PreferenceHandler.getRegion(context));
            params.putString("date_event", Helper.getDate());
            params.putString("time_event", Helper.getTime());
            params.putString("app_version", Constants.getAppVersionForBranch());
            params.putString("country", Constants.REGION);
        }

    }

    /**
     * user_id is read from preferences and added whether or not the user is logged in. Any failure
     * while filling the bundle is printed, and every sink below still runs.
     */
    public void trackPhoneNumberUpdate(Context context, String phoneNumber, String emailId) {
        Bundle params = new Bundle();
        Map<String, Object> paramsMap = new HashMap<>();
        addDeviceInfoToBundle(params, context);
        BranchEvent event = new BranchEvent("Phonenumber_update");
        try {
            String userId = PreferenceHandler.getAnalyticsUserId(context);
            params.putString("user_id", userId);
            params.putString("user_email_id", emailId);
            params.putString("phone_number", phoneNumber);

            paramsMap.put("payload", bundleToJson(params));

            event.addCustomDataProperty("user_id", userId);
            event.addCustomDataProperty("user_email_id", emailId);
            event.addCustomDataProperty("phone_number", phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Phonenumber_update", params);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Phonenumber_update", params);
        }
        try {
            UserExperior.logEvent("Phonenumber_update", bundleToMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("Test", "phoneNumberUpdate: " + params.toString());
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    /**
     * Expects {product name, currency, price, description}. The INR path parses the price
     * with Float.parseFloat and the other path with Double.parseDouble. A non-numeric price throws
     * and is swallowed, and the event is still sent with only user_id and productName.
     */
    public void trackCartView(String[] searchValues, Context context) {
        BranchEvent event = new BranchEvent("View_Cart");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            event.addCustomDataProperty("productName", searchValues[0]);

            // For example currency INR, price "149" and description "Monthly" give revenue 149.0
            // with currency INR. For a currency such as USD the code is passed to
            // CurrencyType.getValue.
            if (searchValues[1].equalsIgnoreCase("INR") || searchValues[1].equalsIgnoreCase("\u20b9")) {
                event.setRevenue(Float.parseFloat(searchValues[2]));
                event.setCurrency(CurrencyType.INR);
                event.setDescription(searchValues[3]);
            } else {
                event.setRevenue(Double.parseDouble(searchValues[2]));
                event.setCurrency(CurrencyType.getValue(searchValues[1]));
                event.setDescription(searchValues[3]);
            }
        } catch (Exception ignored) {
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }


    // Fills the device custom dimensions; the session id (slot 27) only when logged in.
    public TrackMe addDeviceParams(TrackMe eventParams, Context context) {
        // These lines write shared fields, so after any Matomo event the tracker's deviceMake,
        // deviceId, drmType, city, countryCode, appVersion and eventTime hold this call's values.
        // Later readers such as trackRegistrationComplete's country check and setDimensions'
        // dimension 23 see them.
        deviceMake = Helper.getDeviceName();
        deviceId = Helper.getAndroidDeviceId(context);
        drmType = Helper.getAndroidVersion();
        city = PreferenceHandler.getCityName(context);
        countryCode = PreferenceHandler.getRegion(context);
        appVersion = Helper.getDate();
        eventTime = Helper.getTime();
        if (PreferenceHandler.isLoggedIn(context)) {
            // audioLanguage receives the session id and is refreshed only for logged-in users.
            // After logout the field keeps the last session id, but dimension 27 is no longer set.
            audioLanguage = PreferenceHandler.getSessionId(context);

            CustomDimension.setDimension(eventParams, 23, deviceId);
            CustomDimension.setDimension(eventParams, 28, deviceMake);
            CustomDimension.setDimension(eventParams, 29, drmType);
            CustomDimension.setDimension(eventParams, 27, audioLanguage);
            CustomDimension.setDimension(eventParams, 26, city);
            CustomDimension.setDimension(eventParams, 25, countryCode);
            CustomDimension.setDimension(eventParams, 30, appVersion);
            CustomDimension.setDimension(eventParams, 31, eventTime);
        } else {
            CustomDimension.setDimension(eventParams, 23, deviceId);
            CustomDimension.setDimension(eventParams, 28, deviceMake);
            CustomDimension.setDimension(eventParams, 29, drmType);
            CustomDimension.setDimension(eventParams, 26, city);
            CustomDimension.setDimension(eventParams, 25, countryCode);
            CustomDimension.setDimension(eventParams, 30, appVersion);
            CustomDimension.setDimension(eventParams, 31, eventTime);
        }
        CustomDimension.setDimension(eventParams, 44, Constants.getAppVersionF());

        return eventParams;

    }

    /**
     * Falls back to the constructor context when none is given. The post runs on the io scheduler;
     * success logs the payload, and the error handler is empty, so a failed post is invisible to
     * callers.
     */
    public void postCustomEvent(CustomEventData data, Context context) {
        if (context == null) {
            if (this.context != null) {
                context = this.context;
            }
        }
        RestClient restClient = new RestClient(context);
        apiService2 = restClient.getApiService();
        apiService2.postCustomEventToBackend(data).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {
                        Log.d("Test", "Event posted successfully" + data.toString());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Branch VIEW_ITEM with description page_view. The title is the screen name passed in, and the
     * content and user fields come from addUserProperties.
     */
    public void trackPageView(String screenName, Context context){
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM);
        event.setDescription("page_view");
        event.addCustomDataProperty("title",screenName);
        addUserProperties(event, context);
        addDeviceInfoToEvent(event,context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    /**
     * Copies the shared video and user fields into a bundle. The values are whatever
     * setStreamDetails last stored, and user_id comes from the userId field.
     */
    public final void addVideoDetails(Bundle params) {
        params.putString("video_id", contentId);
        params.putString("title", videoName);
        params.putString("bitrate", bitrate);
        params.putString("user_state", userState);
        params.putString("user_plan", userPlan);
        params.putString("category", categoryName);
        params.putString("content_type", contentType);
        params.putString("genre", genre);
        params.putString("language", language);
        params.putString("user_id", userId);
        params.putString("user_plan_type", userPlanType);
        params.putString("user_period", userPlan);
        params.putString("user_plan_type", userPlanType);
    }

    /**
     * Wraps trackPurchaseFailure so that an exception while building or posting the event is
     * printed instead of reaching the caller.
     */
    public void trackSafely(String[] data, Context context) {
        try {
            trackPurchaseFailure(context, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Branch counterpart of the backend trackViewPlans. user_id comes from the userId field, not
     * from preferences, so it is the id read at construction or by the last setStreamDetails.
     */
    public void trackViewPlans(Context context){

        BranchEvent event = new BranchEvent("View_Plans");
        event.setDescription("view_plans");
        event.addCustomDataProperty("user_id",userId);
        addDeviceInfoToEvent(event, context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    /**
     * Title, category, type, genre and language from the shared fields, for events that need no
     * ids or user plan keys.
     */
    public final void addContentDetails(Bundle params) {
        params.putString("title", videoName);
        params.putString("category", categoryName);
        params.putString("content_type", contentType);
        params.putString("genre", genre);
        params.putString("language", language);
    }

    /**
     * Sends to AnalyticsManager, UserExperior and Branch, but not to Firebase. A failure while
     * filling the bundle is printed and the sends still run.
     */
    public void trackReferralShare(Context context, String shareCode, String sharePlatform) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> map = new HashMap<>();
        addDeviceInfoToBundle(bundle, context);
        BranchEvent event = new BranchEvent("Referral_Share");
        try {

            bundle.putString("share_code", shareCode);
            bundle.putString("share_method", sharePlatform);
            bundle.putString("platform", "android");
            putUserStateBundle(bundle, context);
            map.put("payload", bundleToJson(bundle));
            event.addCustomDataProperty("share_code", shareCode);
            event.addCustomDataProperty("share_method", sharePlatform);
            event.addCustomDataProperty("platform", "android");
            putUserStateField(event,context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Referral_Share", bundle);
        try {
            UserExperior.logEvent("Referral_Share", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }
    /**
     * Same keys as addContentDetails plus page_view. trackScreenView uses it to tie the content
     * keys to the screen name.
     */
    public final void addContentDetailsWithView(Bundle params, String pageView) {
        params.putString("title", videoName);
        params.putString("category", categoryName);
        params.putString("content_type", contentType);
        params.putString("genre", genre);
        params.putString("language", language);
        params.putString("page_view", pageView);
    }

    /**
     * Sends a Matomo watchlist hit with content dimensions. When backendEnabled is on, it also
     * sends Watch_Later to AnalyticsManager, Firebase, UserExperior and Branch with the program
     * metadata passed in.
     */
    public void trackWatchLater(String programReleaseYear,String programName, String programAgeRating, String programGenre) {
        TrackMe dimensions = new TrackMe();
        // setDimensions returns the same object it fills, so d and dimensions refer to one
        // TrackMe.
        TrackMe d = setDimensions(dimensions);
        if (context != null) {
            addDeviceParams(d,context);}
        TrackHelper.EventBuilder view = TrackHelper.track(d).event("Users", "Activity");
        view.name("watchlist");
        view.value(1.0f);
        view.with(analyticsClient);

        if (context != null) {
            trackEvent(videoName, context);
        }

        Bundle params = new Bundle();
        addContentDetails(params);
        if (context != null) {
            addDeviceInfoToBundle(params, context);
        }
        BranchEvent event = new BranchEvent("Watch_Later");
        if (context != null) {
            addDeviceInfoToEvent(event, context);
        }

        // With backendEnabled false only the Matomo watchlist hit is sent, because the
        // AnalyticsManager, Firebase, UserExperior and Branch sends are all inside this block.
        if(backendEnabled) {
            try {
                HashMap<String, Object> map = new HashMap<>();
                params.putString("content_type",contentType);
                params.putString("content_name", videoName);
                params.putString("video_name", videoName);
                // Uses the global Constants.Parent_Video_name when it is non-empty and falls back
                // to videoName otherwise.
                if(TextUtils.isEmpty(Constants.Parent_Video_name)) {
                    params.putString("parent_video_name", videoName);
                    event.addCustomDataProperty("parent_video_name", videoName);
                }
                else {
                    params.putString("parent_video_name", Constants.Parent_Video_name);
                    event.addCustomDataProperty("parent_video_name", Constants.Parent_Video_name);
                    }
                params.putString("genre", genre);
                params.putString("language", language);
                params.putString("parent_video_title", programName);
                params.putString("parent_genres", programGenre);
                params.putString("parent_age_rating", programAgeRating);
                // release_year is left out only for null. An empty string is still sent.
                if (programReleaseYear != null) {
                    params.putString("release_year", programReleaseYear);
                    event.addCustomDataProperty("release_year", programReleaseYear);
                }

                putUserStateBundle(params, context);
                map.put("payload", bundleToJson(params));
                AnalyticsManager.getInstance().trackEvent2("Watch_Later", params);

                if (firebaseEnabled)
                    MyApplication.getInstance().getFirebaseAnalytics().logEvent("Watch_Later", params);
                try {
                    UserExperior.logEvent("Watch_Later", bundleToMap(params));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                event.addCustomDataProperty("video_name", videoName);
                event.addCustomDataProperty("content_type", contentType);
                event.addCustomDataProperty("content_name", videoName);
                event.addCustomDataProperty("genre", genre);
                event.addCustomDataProperty("content_name", videoName);
                event.addCustomDataProperty("language", language);
                event.addCustomDataProperty("parent_video_title", programName);
                event.addCustomDataProperty("parent_genres", programGenre);
                event.addCustomDataProperty("parent_age_rating", programAgeRating);
                putUserStateField(event,context);
                if(Constants.IS_BRANCH_ENABLED)
                    sendBranchEvent(event,context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getGenres().toString() gives the list text, for example [Drama, Comedy]. If it throws, such
     * as on null genres, the title is already set but language is skipped, and the error is
     * swallowed.
     */
    public final void addItemDetails(Bundle params, Item item) {
        try {
            params.putString("title", item.getTitle());
            params.putString("genre", item.getGenres().toString());
            params.putString("language", item.getLanguage());
        } catch (Exception e) {

        }
    }
    /**
     * Sends a Matomo share hit with content dimensions and, when backendEnabled is on, a media
     * share event to AnalyticsManager. It makes no Firebase, UserExperior or Branch send.
     */
    public void trackShare(String videoName) {
        TrackMe dimensions = new TrackMe();
        TrackMe d = setDimensions(dimensions);
        if (context != null) {
            addDeviceParams(d,context);}
        TrackHelper.EventBuilder view = TrackHelper.track(d).event("Users", "Activity");
        view.name("share");
        view.value(1.0f);
        view.with(analyticsClient);

        if (context != null) {
            trackSearch(this.videoName, context);
        }

        Bundle params = new Bundle();
        addContentDetails(params);
        if (context != null) {
            addDeviceInfoToBundle(params, context);
        }
        addVideoDetails(params);
        if(backendEnabled) {
            try {
                HashMap<String, Object> map = new HashMap<>();
                map.put("payload", bundleToJson(params));
                AnalyticsManager.getInstance().trackEvent2("media share", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Index 0 is the transaction id and 1 the pack name. The send is outside the try, so a short
     * array still produces an event.
     */
    public void trackAnnualPack(String[] data, Context context) {
        BranchEvent event = new BranchEvent("Subscription_AnnualPacks");
        try {
            if (PreferenceHandler.isLoggedIn(context))
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            event.addCustomDataProperty("transaction_id", data[0]);
            event.addCustomDataProperty("pack_name", data[1]);
        } catch (Exception e) {

        }
        addDeviceInfoToEvent(event, context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);

    }

    /**
     * JSONObject.wrap turns each value into a JSON-compatible form, such as lists into arrays and
     * maps into objects. If put throws for a key, for example on a NaN double, that key is dropped
     * without a log and the rest are kept.
     */
    public JSONObject bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
            }
        }
        return json;
    }
    /**
     * Monthly twin of trackAnnualPack, with the same indexes and the same rule that the send is
     * outside the try.
     */
    public void trackMonthlyPack(String[] data, Context context) {
        BranchEvent event = new BranchEvent("Subscription_MonthlyPacks");
        try {
            if (PreferenceHandler.isLoggedIn(context))
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            event.addCustomDataProperty("transaction_id", data[0]);
            event.addCustomDataProperty("pack_name", data[1]);
        } catch (Exception e) {

        }
        addDeviceInfoToEvent(event, context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    // Fills the numbered custom dimensions with the current content and user values.
    public final TrackMe setDimensions(TrackMe dimensions) {

        // Dimension 1 is a fixed app tag, so every hit built here carries it.
        CustomDimension.setDimension(dimensions, 1, "streamapp-android");
        CustomDimension.setDimension(dimensions, 2, this.language);
        if (!android.text.TextUtils.isEmpty(categoryName))
            CustomDimension.setDimension(dimensions, 3, this.categoryName);
        else
            CustomDimension.setDimension(dimensions, 3, "NA");
        CustomDimension.setDimension(dimensions, 4, this.contentType);
        CustomDimension.setDimension(dimensions, 5, this.genre);
        CustomDimension.setDimension(dimensions, 6, this.channel);
        CustomDimension.setDimension(dimensions, 7, this.bitrate);
        CustomDimension.setDimension(dimensions, 8, this.contentPrice);
        CustomDimension.setDimension(dimensions, 9, this.contentSource);
        CustomDimension.setDimension(dimensions, 10, this.userState);
        CustomDimension.setDimension(dimensions, 11, this.userPlan);
        CustomDimension.setDimension(dimensions, 12, this.userPlanType);
        CustomDimension.setDimension(dimensions, 13, this.countryName);
        CustomDimension.setDimension(dimensions, 14, this.userId);
        CustomDimension.setDimension(dimensions, 15, this.contentId);
        CustomDimension.setDimension(dimensions, 16, this.videoName);
        CustomDimension.setDimension(dimensions, 17, this.channelName);
        CustomDimension.setDimension(dimensions, 18, this.pkCampaign);
        CustomDimension.setDimension(dimensions, 19, this.campaign);
        CustomDimension.setDimension(dimensions, 20, this.medium);
        CustomDimension.setDimension(dimensions, 21, this.pkMedium);
        CustomDimension.setDimension(dimensions, 22, this.pkContent);
        CustomDimension.setDimension(dimensions, 23, this.deviceId);
        CustomDimension.setDimension(dimensions, 43, this.adProvider);
        // Builds the hit key from the shared fields and leaves out the category when it is empty.
        // For example Film, 42, Movies, Hindi, Drama, movie gives
        // Film|42|Movies|Hindi|Drama|movie, and an empty category gives Film|42|Hindi|Drama|movie.
        // Null fields print as null.
        if (!android.text.TextUtils.isEmpty(categoryName))
            hitKey = this.videoName + "|" + this.contentId + "|" + this.categoryName + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        else
            hitKey = this.videoName + "|" + this.contentId + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        CustomDimension.setDimension(dimensions, 24, hitKey);
        CustomDimension.setDimension(dimensions, 44, Constants.getAppVersionF());
        return dimensions;
    }

    /**
     * No content dimensions, only device parameters, and those only when the constructor context
     * exists.
     */
    public void trackNetworkError() {
        TrackMe dimensions = new TrackMe();
        if (context != null) {
            addDeviceParams(dimensions,context);}
        TrackHelper.EventBuilder view = TrackHelper.track(dimensions).event("Users", "Activity");
        view.name("network_error");
        view.value(1.0f);
        view.with(analyticsClient);
    }

    /**
     * Sends to AnalyticsManager, Firebase and UserExperior. There is no Branch send for this
     * event.
     */
    public void trackGameSectionBrowse(Context context) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> map = new HashMap<>();
        addDeviceInfoToBundle(bundle, context);
        try {

            bundle.putString("platform", "android");
            putUserStateBundle(bundle,context);
            map.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("browse_gamesection", bundle);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("browse_gamesection", bundle);
        try {
            UserExperior.logEvent("browse_gamesection", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    // Same dimensions as setDimensions, with dimension 43 marked as offline.
    public final TrackMe setOfflineDimensions(TrackMe dimensions) {

        CustomDimension.setDimension(dimensions, 1, "streamapp-android");
        CustomDimension.setDimension(dimensions, 2, this.language);
        if (!android.text.TextUtils.isEmpty(categoryName))
            CustomDimension.setDimension(dimensions, 3, this.categoryName);
        else
            CustomDimension.setDimension(dimensions, 3, "NA");
        CustomDimension.setDimension(dimensions, 4, this.contentType);
        CustomDimension.setDimension(dimensions, 5, this.genre);
        CustomDimension.setDimension(dimensions, 6, this.channel);
        CustomDimension.setDimension(dimensions, 7, this.bitrate);
        CustomDimension.setDimension(dimensions, 8, this.contentPrice);
        CustomDimension.setDimension(dimensions, 9, this.contentSource);
        CustomDimension.setDimension(dimensions, 10, this.userState);
        CustomDimension.setDimension(dimensions, 11, this.userPlan);
        CustomDimension.setDimension(dimensions, 12, this.userPlanType);
        CustomDimension.setDimension(dimensions, 13, this.countryName);
        CustomDimension.setDimension(dimensions, 14, this.userId);
        CustomDimension.setDimension(dimensions, 15, this.contentId);
        CustomDimension.setDimension(dimensions, 16, this.videoName);
        CustomDimension.setDimension(dimensions, 17, this.channelName);
        CustomDimension.setDimension(dimensions, 18, this.pkCampaign);
        CustomDimension.setDimension(dimensions, 19, this.campaign);
        CustomDimension.setDimension(dimensions, 20, this.medium);
        CustomDimension.setDimension(dimensions, 21, this.pkMedium);
        CustomDimension.setDimension(dimensions, 22, this.pkContent);
        CustomDimension.setDimension(dimensions, 23, this.deviceId);
        // The only difference from setDimensions: dimension 43 is the fixed text offline instead
        // of adProvider.
        CustomDimension.setDimension(dimensions, 43, "offline");
        if (!android.text.TextUtils.isEmpty(categoryName))
            hitKey = this.videoName + "|" + this.contentId + "|" + this.categoryName + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        else
            hitKey = this.videoName + "|" + this.contentId + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        CustomDimension.setDimension(dimensions, 24, hitKey);
        CustomDimension.setDimension(dimensions, 44, Constants.getAppVersionF());
        return dimensions;
    }

    public void buildPayloadJson() {
        Bundle bundle = new Bundle();
        addContentDetails(bundle);
        if (context != null) {
            addDeviceInfoToBundle(bundle, context);
        }
        if(backendEnabled) {
            try {
                JSONObject object = new JSONObject();
                object.put("payload", bundleToJson(bundle));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subscribed wins over logged in; neither flag, or a null context, gives anonymous. For
     * example a subscribed user is reported as subscribed even if the login flag is false.
     */
    public void putUserStateMap(Map<String, Object> params, Context context) {

        String userState = "anonymous";
        if (context != null) {
            if (PreferenceHandler.getIsSubscribed(context))
                userState = "subscribed";
            else if (PreferenceHandler.isLoggedIn(context))
                userState = "registered";
            else
                userState = "anonymous";
        } else userState = "anonymous";
        params.put("user_state", userState);

    }

    public void trackItemPayload(Item item) {
        Bundle bundle = new Bundle();
        addItemDetails(bundle, item);
        if(backendEnabled) {
            try {
                JSONObject object = new JSONObject();
                object.put("payload", bundleToJson(bundle));
                if (context != null) {
                    addDeviceInfoToBundle(bundle, context);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the constructor context is null. Otherwise it passes the same arguments to
     * the four-argument trackPageView and to trackRegistrationComplete, where the first argument
     * fills dimension 14 and title chooses the sign-in dimension.
     */
    public void trackBranchEvent(String sscreenName, String title, String params) {
        if(context != null){
            trackPageView(sscreenName,context,title,params);
        trackRegistrationComplete(sscreenName,context,title,params);}
    }

    /**
     * Same precedence as putUserStateMap, written as a Branch custom property.
     */
    public void putUserStateField(BranchEvent event, Context context) {
        String userState = "anonymous";
        if (context != null) {
            if (PreferenceHandler.getIsSubscribed(context))
                userState = "subscribed";
            else if (PreferenceHandler.isLoggedIn(context))
                userState = "registered";
            else
                userState = "anonymous";
        } else userState = "anonymous";
        event.addCustomDataProperty("user_state", userState);
    }

    /**
     * A null tab or bottom navigation is simply left out. If the try throws before trackEvent2,
     * AnalyticsManager gets nothing, while Firebase, UserExperior and Branch still send.
     */
    public void trackAppBrowse(Context context, String tabSelected, String bottomNavigation) {
        Bundle bundle = new Bundle();
        addDeviceInfoToBundle(bundle, context);
        HashMap<String, Object> map = new HashMap<>();
        BranchEvent event = new BranchEvent("App_Browse");
        try {
            if (tabSelected != null) {
                bundle.putString("tab_selected", tabSelected);
                event.addCustomDataProperty("tab_selected", tabSelected);
            }

            if (bottomNavigation != null) {
                bundle.putString("bottom_navigation", bottomNavigation);
                event.addCustomDataProperty("bottom_navigation", bottomNavigation);
            }
            map.put("payload", bundleToJson(bundle));
            AnalyticsManager.getInstance().trackEvent2("App_Browse", bundle);
        } catch (Exception e) {

        }
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("App_Browse", bundle);
        try {
            UserExperior.logEvent("App_Browse", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(event,context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    /**
     * Same precedence as putUserStateMap, written into a bundle. addDeviceInfoToBundle calls it
     * first, so most bundles here carry user_state.
     */
    public void putUserStateBundle(Bundle bundle, Context context) {
        String userState = "anonymous";
        if (context != null) {
            if (PreferenceHandler.getIsSubscribed(context))
                userState = "subscribed";
            else if (PreferenceHandler.isLoggedIn(context))
                userState = "registered";
            else
                userState = "anonymous";
        } else userState = "anonymous";
        bundle.putString("user_state", userState);
    }

    /**
     * The logout hit is sent before the ids are cleared, so it still carries the Matomo user id.
     * Then the Matomo and Firebase user ids are cleared and AnalyticsManager logs out.
     */
    public void trackLogout(String email, Context context) {
        TrackMe dimensions = new TrackMe();
        TrackHelper.EventBuilder view = TrackHelper.track(dimensions).event("Users", "Activity");
        view.name("logout");
        view.value(1.0f);
        view.with(analyticsClient);

        MyApplication.getInstance().getMatomoTracker().setUserId(null);
         MyApplication.getInstance().getFirebaseAnalytics().setUserId(null);
        AnalyticsManager.getInstance().logout(true);

    }

    /**
     * Dimensions 18 to 22 are set only when referral data is stored, in the same order
     * loadReferralDetails uses: campaign, keyword, source, medium, content. Dimension 23 always
     * gets the deviceId field, which is the constructor value until addDeviceParams refreshes it.
     */
    public void setReferralDimensions(Activity context, TrackMe dimensions) {
        if (PreferenceHandler.getReferalDetails(context) != null) {
            CampaignData campaignData = PreferenceHandler.getReferalDetails(context);
            CustomDimension.setDimension(dimensions, 18, campaignData.getPkCampaign());
            CustomDimension.setDimension(dimensions, 19, campaignData.getPkKwd());
            CustomDimension.setDimension(dimensions, 20, campaignData.getPkSource());
            CustomDimension.setDimension(dimensions, 21, campaignData.getPkMedium());
            CustomDimension.setDimension(dimensions, 22, campaignData.getPkContent());
            Log.e(logTag, "updateAppLaunch: " + campaignData.toString());
        }

        try {
            CustomDimension.setDimension(dimensions, 23, deviceId);
        } catch (Exception exception) {

        }
    }

    /**
     * source and source_page both come from Constants.content_source, and parent_video_name falls
     * back to videoName when the global parent name is empty.
     */
    public void trackArtworkTapped(Context context){

        Bundle bundle = new Bundle();
        HashMap<String, Object> map = new HashMap<>();
        addDeviceInfoToBundle(bundle, context);
        BranchEvent event = new BranchEvent("Artwork_Tapped");
        try {

            bundle.putString("source", Constants.content_source);
            bundle.putString("source_page", Constants.content_source);
            bundle.putString("video_name", videoName);
            bundle.putString("artwork_type", contentType);
            bundle.putString("source_bucket", Constants.BUCKET_NAME);
            bundle.putString("bucket_name", Constants.BUCKET_NAME);
            if(TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name", videoName);
            else
                bundle.putString("parent_video_name", Constants.Parent_Video_name);

            putUserStateBundle(bundle,context);
            map.put("payload", bundleToJson(bundle));
            event.addCustomDataProperty("source_page", Constants.content_source);
            event.addCustomDataProperty("video_name", videoName);
            event.addCustomDataProperty("artwork_type", contentType);
            event.addCustomDataProperty("source_bucket", Constants.BUCKET_NAME);
            putUserStateField(event,context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Artwork_Tapped", bundle);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Artwork_Tapped", bundle);
        try {
            UserExperior.logEvent("Artwork_Tapped", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);

    }

    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * Sends Stream_End with the shared video fields plus the arguments. Its playback details go to
     * AnalyticsManager, UserExperior, Branch and, when firebaseEnabled is on, to Firebase and to
     * Matomo through trackStreamEnd(Context, int).
     */
    public void logStreamEnd(int playedDuration, Context context, String contentType, String formattedTitle, String consumptionType,
                             String format, boolean isCastConnected, String castDeviceId, String contentSource,String parent_video_title
            ,String parent_genres,String parent_age_rating ,boolean full_screen) {
        String qualityFormat="Auto";
        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addBasicDeviceInfo(bundle,context);
        BranchEvent event = new BranchEvent("Stream_End");
        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id",PreferenceHandler.getAnalyticsUserId(context));
            event.addCustomDataProperty("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        try{
            String duration= String.valueOf(playedDuration);
            bundle.putString("video_name",videoName);
            bundle.putString("genre",genre);
            bundle.putString("language",language);
            bundle.putString("category_name",categoryName);
            bundle.putString("quality",qualityFormat);
            bundle.putString("value",duration);
            bundle.putString("parent_video_title",parent_video_title);
            bundle.putString("parent_genres",parent_genres);
            bundle.putString("parent_age_rating",parent_age_rating);


            // castDeviceId acts as a source marker here: clips is sent as source and source_page,
            // and any other value falls back to Constants.content_source. A null throws into the
            // catch, and the keys after this point are skipped.
            if(castDeviceId.equalsIgnoreCase("clips")){
                bundle.putString("source",castDeviceId);
                bundle.putString("source_page",castDeviceId);
            }else{
                bundle.putString("source", Constants.content_source);
                bundle.putString("source_page",Constants.content_source);
            }


            // contentSource equal to clips becomes the bucket name; anything else uses
            // Constants.BUCKET_NAME. A null throws into the catch, like castDeviceId above.
            if(contentSource.equalsIgnoreCase("clips")){
                bundle.putString("bucket_name",contentSource);
            }else{
                bundle.putString("bucket_name",Constants.BUCKET_NAME);
            }

            bundle.putString("subtitles",format);
            bundle.putString("consumption_type",consumptionType);

            if(full_screen){
                bundle.putString("full_screen", "Yes");
                event.addCustomDataProperty("full_screen", "Yes");
            }else{
                bundle.putString("full_screen", "No");
                event.addCustomDataProperty("full_screen", "No");
            }


            // An empty contentType argument falls back to the field of the same name.
            if (TextUtils.isEmpty(contentType))
                bundle.putString("content_type",this.contentType);
            else
                bundle.putString("content_type",contentType);

            if(isCastConnected){
                bundle.putString("chromecast","1");
                event.addCustomDataProperty("chromecast","1");
            }else{
                bundle.putString("chromecast","0");
                event.addCustomDataProperty("chromecast","0");

            }
            bundle.putString("title_value",formattedTitle);
            bundle.putString("content_id",this.contentId);
            putUserStateBundle(bundle,context);
            // Uses the argument when it is non-null and videoName otherwise. Unlike the other
            // stream methods, it does not consult Constants.Parent_Video_name.
            if(parent_video_title!=null){
                bundle.putString("parent_video_name",parent_video_title);
                event.addCustomDataProperty("parent_video_name",parent_video_title);

            }else {
                bundle.putString("parent_video_name",videoName);
                event.addCustomDataProperty("parent_video_name",videoName);
            }
            eventValue.put("payload",bundleToJson(bundle));
            event.addCustomDataProperty("video_name",videoName);
            event.addCustomDataProperty("genre",genre);
            event.addCustomDataProperty("language",language);
            event.addCustomDataProperty("quality",qualityFormat);
            event.addCustomDataProperty("content_type",this.contentType);
            event.addCustomDataProperty("content_id",contentId);
            event.addCustomDataProperty("title_value",formattedTitle);
            event.addCustomDataProperty("parent_video_title",parent_video_title);
            event.addCustomDataProperty("parent_genres",parent_genres);
            event.addCustomDataProperty("parent_age_rating",parent_age_rating);

            if(castDeviceId.equalsIgnoreCase("clips")){

                event.addCustomDataProperty("source",castDeviceId);
                event.addCustomDataProperty("source_page",castDeviceId);
            }else{
                event.addCustomDataProperty("source", Constants.content_source);
                event.addCustomDataProperty("source_page",Constants.content_source);
            }
            event.addCustomDataProperty("category_name",categoryName);
            event.addCustomDataProperty("content_price",Constants.CONTENT_PRICE);
            event.addCustomDataProperty("consumption_type",consumptionType);
            if(contentSource.equalsIgnoreCase("clips")){
                event.addCustomDataProperty("bucket_name",contentSource);
            }else{
                event.addCustomDataProperty("bucket_name",Constants.BUCKET_NAME);
            }
            event.addCustomDataProperty("value",duration);
            event.addCustomDataProperty("subtitles",format);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream_End", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_End", bundle);
            // The Matomo Stream_End event, with the played duration as its value, is tied to
            // firebaseEnabled here.
            trackStreamEnd(context,playedDuration);
        }
        try{
            UserExperior.logEvent("Stream_End", bundleToMap(bundle));
            bundle.putString("value", playedDuration + "");
            UserExperior.logEvent("Stream_End", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }


    /**
     * af_currency holds the CurrencyType enum value itself, not a code string. A short array or
     * null currency throws to the caller, since nothing here catches.
     */
    public void logAddToCart(String [] details, Context context){
        Map<String, Object> map = new HashMap<>();
        if(PreferenceHandler.isLoggedIn(context))
        {
            map.put("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        map.put("productName",details[0]);
        map.put("currencyType",details[1]);

        if(details[1].equalsIgnoreCase("INR")||details[1].equalsIgnoreCase("₹")){
            map.put("af_currency",CurrencyType.INR);
        }
        else{
            map.put("af_currency", CurrencyType.getValue(details[1]));
        }

        map.put("productPrice",details[2]);
        addDeviceInfo(map,context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),"af_add_to_cart",map);
    }

    /**
     * promo_unit is set even when file_name is null, while the file_name key is skipped for null.
     * The position is sent as text, for example 3 becomes "3".
     */
    public void logArtworkTapped(Context context,String file_name,int position){

        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        BranchEvent event = new BranchEvent("Artwork_Tapped");
        try {
            bundle.putString("source", Constants.content_source);
            bundle.putString("source_page",Constants.content_source);
            bundle.putString("video_name", videoName);

            if (file_name != null) {
                bundle.putString("file_name", file_name);
                event.addCustomDataProperty("file_name", file_name);
            }

            bundle.putString("promo_unit", file_name);
            bundle.putString("artwork_type", contentType);
            bundle.putString("source_bucket",Constants.BUCKET_NAME);
            bundle.putString("bucket_name",Constants.BUCKET_NAME);
            bundle.putString("position_within_bucket",""+position);
            putUserStateBundle(bundle,context);
            eventValue.put("payload",bundleToJson(bundle));
            event.addCustomDataProperty("source_page", Constants.content_source);
            event.addCustomDataProperty("promo_unit", file_name);
            event.addCustomDataProperty("artwork_type", contentType);
            event.addCustomDataProperty("source_bucket",Constants.BUCKET_NAME);
            putUserStateField(event,context);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Artwork_Tapped", bundle);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Artwork_Tapped", bundle);
        try{
            UserExperior.logEvent("Artwork_Tapped", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    /**
     * Returns endDate. getDurationSeconds uses it as the end of the interval.
     */
    public Date getEventDate(){
        return endDate;
    }

    /**
     * Builds a Branch PURCHASE body from the map, including ids, event data, user data and device
     * custom data, and posts it through apiService. Revenue is parsed as a float on both currency
     * paths. A missing currency_type or bad pack_value throws inside the first try, so revenue,
     * currency and pack name are not set, but the post still goes out.
     */
    public void sendPurchaseToBranch(Context context, Map<String,String> transactionData){

        BranchBody branchBody=new BranchBody();
        branchBody.setAuthToken("YOUR_BRANCH_AUTH_TOKEN");
        BranchAnalyticsData branchAnalyticsData=new BranchAnalyticsData();
        branchAnalyticsData.setName("PURCHASE");
        branchAnalyticsData.setOs("Android");
        branchAnalyticsData.setAaid(PreferenceHandler.getAAID(context));
        branchAnalyticsData.setAppsFlyerID(Constants.appsFlyerId);
        branchAnalyticsData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));

        EventData eventData=new EventData();
        try{
            if(transactionData.get("currency_type").equalsIgnoreCase("INR")||transactionData.get("currency_type").equalsIgnoreCase("₹")){
                eventData.setRevenue(Float.parseFloat(transactionData.get("pack_value")));
                eventData.setCurrency("INR");
                eventData.setPackName(transactionData.get("pack_name"));
            }
            else{
                eventData.setRevenue(Float.parseFloat(transactionData.get("pack_value")));
                eventData.setCurrency(transactionData.get("currency_type"));
                eventData.setPackName(transactionData.get("pack_name"));
            }
        }catch(Exception e){

        }

        // Kept in its own try, so the event data and transaction id are attached even when the
        // revenue block failed.
        try{
            eventData.setTransactionID(transactionData.get("transaction_id"));
            branchAnalyticsData.setEventData(eventData);
        }catch(Exception e){

        }

        BranchUserData branchUserData=new BranchUserData();
        branchUserData.setAaid(PreferenceHandler.getAAID(context));
        branchUserData.setAppsFlyerID(Constants.appsFlyerId);
        branchUserData.setAppVersion(Constants.getAppVersionForBranch());
        branchUserData.setCountry(PreferenceHandler.getRegion(context));
        branchUserData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));
        branchUserData.setOs("Android");
        branchAnalyticsData.setBranchUserData(branchUserData);

        CustomData customData=new CustomData();
        customData.setDeviceId(Helper.getAndroidDeviceId(context));
        customData.setDeviceMake(Helper.getDeviceName());
        customData.setOs(Helper.getAndroidVersion());
        customData.setSessionId(PreferenceHandler.getSessionId(context));
        customData.setCity(PreferenceHandler.getCityName(context));
        customData.setRegion(PreferenceHandler.getRegion(context));
        customData.setDateEvent(Helper.getDate());
        customData.setTimeEvent(Helper.getTime());
        branchAnalyticsData.setCustomData(customData);

        branchBody.setBranchAnalyticsData(branchAnalyticsData);

        // Posts on the io scheduler with callbacks on the main thread. Errors are only printed, so
        // the caller does not learn whether the post succeeded.
        apiService.postEventData(branchBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Log.e("success",jsonObject.toString());

                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * purchaseData[0] is the AppsFlyer event name, and indexes 1 to 5 fill the pack fields.
     * Nothing here catches, so a short array throws to the caller before anything is sent.
     */
    public void logApplyPromoCode(String[] purchaseData, Context context) {

        Map<String, Object> map = new HashMap<>();
        if(PreferenceHandler.isLoggedIn(context))
        {
            map.put("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        map.put("pack_name",purchaseData[1]);
        map.put("plan_amount",purchaseData[2]);
        map.put("pack_duration",purchaseData[3]);
        map.put("pack_amount",purchaseData[4]);
        map.put("coupon_name",purchaseData[5]);
        addDeviceInfo(map,context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),purchaseData[0],map);
    }

    /**
     * Uses the videoName argument, which hides the field of the same name, and sends fileName as
     * artwork_type.
     */
    public void logArtworkTappedWithVideo(Context context,String fileName,String videoName){

        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        BranchEvent event = new BranchEvent("Artwork_Tapped");
        try {
            bundle.putString("source", Constants.content_source);
            bundle.putString("source_page", Constants.content_source);
            bundle.putString("video_name", videoName);
            bundle.putString("artwork_type", fileName);
            bundle.putString("source_bucket",Constants.BUCKET_NAME);
            bundle.putString("bucket_name",Constants.BUCKET_NAME);
            if(TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name",videoName);
            else
                bundle.putString("parent_video_name",Constants.Parent_Video_name);
                putUserStateBundle(bundle,context);
                eventValue.put("payload",bundleToJson(bundle));
                event.addCustomDataProperty("source_page", Constants.content_source);
                event.addCustomDataProperty("video_name", videoName);
                event.addCustomDataProperty("artwork_type", fileName);
                event.addCustomDataProperty("source_bucket",Constants.BUCKET_NAME);
                putUserStateField(event,context);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Artwork_Tapped", bundle);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Artwork_Tapped", bundle);
        try{
            UserExperior.logEvent("Artwork_Tapped", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    /**
     * Maps the arguments by position: value23 is the user id, value24 the custom plan and playType
     * the item id, while value to value22 fill the media and user fields in order. The play type
     * is fixed to offline. Each call runs a new DownloadAnalyticsTask with a fresh request.
     */
    public void startOfflineDownload(String value, String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9,
                                     String value10, String value11, String value12, String value13, String value14, String value15, String value16, String value17, String value18,
                                     String value19, String value20, String value21, String value22, String value23, String value24, InstaPlayView instaPlayView, String playType, Activity activity) {
        downloadRequest = new DownloadAnalytics();
        downloadRequest.setUserId(value23);
        downloadRequest.setUserCustomPlan(value24);
        downloadRequest.setItemId(playType);
        downloadRequest.setMediaId(value);
        downloadRequest.setMediaTitle(value1);
        downloadRequest.setMediaReleaseDate(value2);
        downloadRequest.setMediaType(value3);
        downloadRequest.setMediaPublishName(value4);
        downloadRequest.setMediaState(value5);
        downloadRequest.setMediaLength(value6);
        downloadRequest.setMediaPlayStart(value7);
        downloadRequest.setMediaWidth(value8);
        downloadRequest.setMediaHeight(value9);
        downloadRequest.setMediaFileSize(value10);
        downloadRequest.setUrl(value11);
        downloadRequest.setLanguage(value12);
        downloadRequest.setMediaCategory(value13);
        downloadRequest.setMediaContentType(value14);
        downloadRequest.setMediaGenre(value15);
        downloadRequest.setCurrentPlaylist(value16);
        downloadRequest.setBitrate(value17);
        downloadRequest.setUserAge(value18);
        downloadRequest.setUserGender(value19);
        downloadRequest.setUserState(value20);
        downloadRequest.setUserPeriod(value21);
        downloadRequest.setUserPlanType(value22);
        downloadRequest.setPlayType("offline");
        new DownloadAnalyticsTask().execute(downloadRequest);
    }


    public void sendPurchaseDetailsToBranch(Context context, String [] purchaseDetails){

        BranchBody branchBody=new BranchBody();
        branchBody.setAuthToken("YOUR_BRANCH_AUTH_TOKEN");
        BranchAnalyticsData branchAnalyticsData=new BranchAnalyticsData();
        branchAnalyticsData.setName("PURCHASE");
        branchAnalyticsData.setOs("Android");
        branchAnalyticsData.setAaid(PreferenceHandler.getAAID(context));
        branchAnalyticsData.setAppsFlyerID(Constants.appsFlyerId);
        branchAnalyticsData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));

        EventData eventData=new EventData();
        try{
            // The coupon type comes from index 12, and the free-trial flag from 13 only when the
            // array is long enough. A twelve-element array throws here; the catch prints it and
            // the rest of the body is still built.
            branchAnalyticsData.setCouponType(purchaseDetails[12]);
            if(purchaseDetails.length>13)
                branchAnalyticsData.setFreeTrail(purchaseDetails[13]);
        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            // Index 11 is the currency, 10 the description, 1 the pack name and 2 the revenue,
            // parsed as a float on both paths. For example "299" gives 299.0.
            if(purchaseDetails[11].equalsIgnoreCase("INR")||purchaseDetails[11].equalsIgnoreCase("₹")){
                eventData.setRevenue(Float.parseFloat(purchaseDetails[2]));
                eventData.setCurrency("INR");
                eventData.setDescription(purchaseDetails[10]);
                eventData.setPackName(purchaseDetails[1]);
            }
            else{
                eventData.setRevenue(Float.parseFloat(purchaseDetails[2]));
                eventData.setCurrency(purchaseDetails[11]);
                eventData.setDescription(purchaseDetails[10]);
                eventData.setPackName(purchaseDetails[1]);
            }
        }catch(Exception e){

        }

        try{
            eventData.setTransactionID(purchaseDetails[0]);
            branchAnalyticsData.setEventData(eventData);
        }catch(Exception e){

        }

        BranchUserData branchUserData=new BranchUserData();
        branchUserData.setAaid(PreferenceHandler.getAAID(context));
        branchUserData.setAppsFlyerID(Constants.appsFlyerId);
        branchUserData.setAppVersion(Constants.getAppVersionForBranch());
        branchUserData.setCountry(PreferenceHandler.getRegion(context));
        branchUserData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));
        branchUserData.setOs("Android");
        branchAnalyticsData.setBranchUserData(branchUserData);

        CustomData customData=new CustomData();
        try{
            customData.setDeviceId(Helper.getAndroidDeviceId(context));
            customData.setDeviceMake(Helper.getDeviceName());
            customData.setOs(Helper.getAndroidVersion());
            customData.setSessionId(PreferenceHandler.getSessionId(context));
            customData.setAppsFlyerID(Constants.appsFlyerId);
            customData.setCity(PreferenceHandler.getCityName(context));
            customData.setRegion(PreferenceHandler.getRegion(context));
            customData.setDateEvent(Helper.getDate());
            customData.setTimeEvent(Helper.getTime());
            // Indexes 0 to 9 map to order id, plan name, amount, payment mode, coupon code, coupon
            // partner, plan type, coupon name, subscription type and message. An index error stops
            // the mapping there, but the fields already set are kept.
            customData.setOrderId(purchaseDetails[0]);
            customData.setPlanName(purchaseDetails[1]);
            customData.setAmount(purchaseDetails[2]);
            customData.setPaymentMode(purchaseDetails[3]);
            customData.setCouponCode(purchaseDetails[4]);
            customData.setCouponCodePartner(purchaseDetails[5]);
            customData.setPlanType(purchaseDetails[6]);
            customData.setCouponCodeName(purchaseDetails[7]);
            customData.setSubscriptionType(purchaseDetails[8]);
            customData.setMessage(purchaseDetails[9]);
        }catch(Exception e){
            e.printStackTrace();
        }


        branchAnalyticsData.setCustomData(customData);

        branchBody.setBranchAnalyticsData(branchAnalyticsData);

        // Same posting pattern as sendPurchaseToBranch: io scheduler, main-thread callbacks, and
        // errors only printed.
        apiService.postEventData(branchBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Log.e("success",jsonObject.toString());

                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Index 0 is the product name, 1 the currency and 2 the price. Device info and user_state are
     * added, and nothing catches, so a bad array throws to the caller.
     */
    public void logInitiatePurchase(String[] purchaseDetail, Context context) {

        Map<String, Object> map = new HashMap<>();
        if(PreferenceHandler.isLoggedIn(context))
        {
            map.put("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        map.put("productName",purchaseDetail[0]);
        if(purchaseDetail[1].equalsIgnoreCase("INR")||purchaseDetail[1].equalsIgnoreCase("₹")){
            map.put("af_currency",CurrencyType.INR);
        }
        else{
            map.put("af_currency", CurrencyType.getValue(purchaseDetail[1]));
        }
        map.put("productPrice",purchaseDetail[2]);
        addDeviceInfo(map,context);
        putUserStateMap(map,context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),"INITIATE_PURCHASE",map);

    }


    /**
     * Uses the shared video fields plus the arguments. playedDuration is turned into text, for
     * example 12.5 becomes "12.5" and null becomes "null".
     */
    public void logAudioStream(Context context,String contentType,String formattedTitle,Double playedDuration){
        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addBasicDeviceInfo(bundle,context);
        BranchEvent event = new BranchEvent("Audio_Stream");
        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id",PreferenceHandler.getAnalyticsUserId(context));
            event.addCustomDataProperty("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        try{
            bundle.putString("source", Constants.content_source);
            bundle.putString("video_name",videoName);
            bundle.putString("channel_genre",genre);
            bundle.putString("language",language);
            bundle.putString("consumption_type","online");
            bundle.putString("value",String.valueOf(playedDuration));
            event.addCustomDataProperty("value",String.valueOf(playedDuration));
            if (TextUtils.isEmpty(contentType))
                bundle.putString("content_type",this.contentType);
            else
                bundle.putString("content_type",contentType);

            bundle.putString("title_value",formattedTitle);
            bundle.putString("content_id",this.contentId);
            putUserStateBundle(bundle,context);
            if(!TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name",Constants.Parent_Video_name);
            else
                bundle.putString("parent_video_name",videoName);
            eventValue.put("payload",bundleToJson(bundle));
            event.addCustomDataProperty("video_name",videoName);
            event.addCustomDataProperty("channel_genre",genre);
            event.addCustomDataProperty("consumption_type","online");
            event.addCustomDataProperty("language",language);
            event.addCustomDataProperty("content_type",this.contentType);
            event.addCustomDataProperty("content_id",contentId);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Audio_Stream", bundle);

        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Audio_Stream", bundle);
        try{
            UserExperior.logEvent("Audio_Stream", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    /**
     * Stores the details of the current video for later analytics events.
     */
    public void setStreamDetails(String channelName, String videoName, String label, String mediaPath, String categoryId,
                             String channel, String bitrate, String contentPrice, String contentSource,
                             String userState, String userPlan, String tag, String language, String categoryName,
                             String contentType, String genre, String userPlanType, String countryName,
                             String userIdEvent, String appVersion, String deviceBrand, String contentFormat,
                             String adProvider, String consumptionType, String note, InstaPlayView videoPlayer,
                             String contentId, Activity activity, String contentPath) {
        this.channelName = channelName;
        this.videoName = videoName;
        buildTrackingSummary();
        this.mediaPath = mediaPath;
        this.categoryId = categoryId;
        this.channel = channel;
        this.bitrate = bitrate;
        this.contentPrice = contentPrice;
        this.contentSource = contentSource;
        this.userState = userState;
        this.userPlan = userPlan;
        analyticsVersion = analyticsVersion;
        codeOne = codeOne;
        this.language = language;
        this.categoryName = categoryName;
        this.contentType = contentType;
        this.genre = genre;
        this.userPlanType = userPlanType;
        this.countryName = countryName;
        this.userIdEvent = userIdEvent;
        this.appVersion = appVersion;
        this.deviceBrand = deviceBrand;
        this.contentFormat = contentFormat;
        this.adProvider = adProvider;
        this.consumptionType = consumptionType;
        // Re-read from preferences, so a login that happened after construction shows up in
        // dimension 14 and ma_id from here on.
        userId = PreferenceHandler.getAnalyticsUserId(MyApplication.getInstance());
        this.contentId = contentId;
        this.contentPath = contentPath;
        // Refreshes the referral fields from preferences. With no stored referral data they keep
        // their earlier values.
        loadReferralDetails(activity);
        // Split the playback position into its hour, minute and second parts
        long currentPosition;
        // Without a player the position is 0, so minutes and seconds become "0" while the hour
        // text keeps its earlier value.
        if (videoPlayer != null) {
            currentPosition = videoPlayer.getCurrentPosition();
            playedHoursText = "" + TimeUnit.MILLISECONDS.toHours(videoPlayer.getCurrentPosition());
        } else {
            currentPosition = 0L;
        }
        playedMinutesText = "" + (TimeUnit.MILLISECONDS.toMinutes(currentPosition)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentPosition)));
        playedSecondsText = "" + (TimeUnit.MILLISECONDS.toSeconds(currentPosition)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition)));
    }

    /**
     * Sends Stream_End to the backend, Firebase, UserExperior and Branch. It uses the video fields
     * from setStreamDetails, so that must run first for the same video. Any exception inside the first
     * try is swallowed. The event still goes out with only the keys set before the failure.
     */
    public void trackStreamEnd(int seconds, Context mContext, String day_reason, String videoPlayId,
                               String strWatchLater,String title_value,InstaPlayView videoPlayer) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        BranchEvent event = new BranchEvent("Stream_End");

        if (PreferenceHandler.isLoggedIn(mContext)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
            event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
        }
        // value starts as a double for the case where the try fails early. Inside the try it is
        // replaced by a string, and the UserExperior step replaces it again.
        bundle.putDouble("value", seconds);
        event.addCustomDataProperty("value", String.valueOf(seconds));
        try {

            bundle.putString("country", Constants.REGION);
            bundle.putString("device_brand", Helper.getDeviceName());
            bundle.putString("app_version", Constants.getAppVersionForBranch());
            bundle.putString("source", Constants.content_source);
            bundle.putString("source_page", Constants.content_source);
            bundle.putString("video_name", videoName);
            bundle.putString("genre", genre);
            bundle.putString("language", language);
            bundle.putString("category_name", categoryName);
            bundle.putString("release_year", day_reason);
            bundle.putString("quality", "Auto");
            bundle.putString("content_price", Constants.CONTENT_PRICE);
            // castActive is read from the player, and a null player reports No.
            bundle.putString("chromecast", (videoPlayer != null && videoPlayer.castActive) ? "Yes" : "No");
            // A content source of watchlist sets my_list to Yes on the bundle and watch_later to
            // Yes on the Branch event.
            if (Constants.content_source.equalsIgnoreCase("watchlist")) {
                bundle.putString("my_list", "Yes");
                event.addCustomDataProperty("watch_later", "Yes");
            } else {
                bundle.putString("my_list", "No");
                event.addCustomDataProperty("watch_later", "No");
            }

            bundle.putString("full_screen", "Yes");
            bundle.putString("consumption_type", videoPlayId);
            // A non-empty strWatchLater replaces the content type in the bundle; otherwise the
            // field is used.
            if (TextUtils.isEmpty(strWatchLater)) {
                bundle.putString("content_type", contentType);
            } else {
                bundle.putString("content_type", strWatchLater);
            }

            bundle.putString("content_id", contentId);
            bundle.putString("bucket_name", Constants.BUCKET_NAME);
            putUserStateBundle(bundle, mContext);
            bundle.putString("value", seconds + "");
            if (!TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name", Constants.Parent_Video_name);
            else
                bundle.putString("parent_video_name", videoName);
            bundle.putString("title_value", title_value);
            hashMap.put("payload", bundleToJson(bundle));

            // This send is inside the try, so a failure above skips AnalyticsManager, while
            // Firebase, UserExperior and Branch still run.
            AnalyticsManager.getInstance().trackEvent2("Stream_End", bundle);


            event.addCustomDataProperty("country", Constants.REGION);
            event.addCustomDataProperty("device_brand", Helper.getDeviceName());
            event.addCustomDataProperty("app_version", Constants.getAppVersionForBranch());
            event.addCustomDataProperty("source", Constants.content_source);
            event.addCustomDataProperty("video_name", videoName);
            event.addCustomDataProperty("genre", genre);
            event.addCustomDataProperty("language", language);
            event.addCustomDataProperty("category_name", categoryName);
            event.addCustomDataProperty("release_year", day_reason);
            event.addCustomDataProperty("quality", "Auto");
            event.addCustomDataProperty("content_price", Constants.CONTENT_PRICE);
            event.addCustomDataProperty("full_screen", "Yes");
            event.addCustomDataProperty("consumption_type", videoPlayId);
            event.addCustomDataProperty("content_type", contentType);
            event.addCustomDataProperty("content_id", contentId);
            event.addCustomDataProperty("bucket_name", Constants.BUCKET_NAME);
            event.addCustomDataProperty("chromecast", (videoPlayer != null && videoPlayer.castActive) ? "Yes" : "No");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics()
                    .logEvent("Stream_End", bundle);
            // The Matomo Stream_End goes through the two-argument overload and, like Firebase,
            // only when firebaseEnabled is on.
            trackStreamEnd(mContext,seconds) ;

        }
        try {

            // value is rewritten as a string before UserExperior, because bundleToMap reads only
            // string values.
            bundle.remove("value");
            bundle.putString("value",seconds+"");
            UserExperior.logEvent("Stream_End", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event, mContext);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, mContext);
        }
    }

    /**
     * Passes the given context straight to AppsFlyer, whereas most AppsFlyer calls here pass the
     * application context.
     */
    public void trackMonthlyPackPurchase(String[] strings, Context mContex) {
        Map<String, Object> values = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(mContex)) {
            values.put("user_id", PreferenceHandler.getAnalyticsUserId(mContex));
        }
        values.put("transaction_id", strings[0]);
        values.put("pack_name", strings[1]);
        addDeviceInfo(values, mContex);
        AppsFlyerLib.getInstance().logEvent(mContex, "Subscription_MonthlyPacks", values);
    }


    /**
     * A null item returns right after the device bundle is built, so nothing is sent. Title and
     * content id fall back to NA, while genre, language and content type are fixed strings.
     */
    public void trackAudioStream(Context mContext, CatalogListItem catalogListItem, Double audioProgress2) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        addBasicDeviceInfo(bundle,mContext);
        BranchEvent event = new BranchEvent("Audio_Stream");
        if(catalogListItem == null) return;
         if (PreferenceHandler.isLoggedIn(mContext)) {
             bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
            event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
         }
        try {
            bundle.putString("source", Constants.content_source);
            bundle.putString("video_name", catalogListItem.getTitle() !=null ?
                    catalogListItem.getTitle() : "NA");
            bundle.putString("channel_genre","Channel_Playlist");
            bundle.putString("language","Hindi");
            bundle.putString("consumption_type", "online");
            bundle.putString("value",String.valueOf(audioProgress2));
            event.addCustomDataProperty("value",String.valueOf(audioProgress2));
            bundle.putString("content_type", "Channel_playlist");
            bundle.putString("title_value",Helper.getContentDefinition(catalogListItem.getAccessControl()));
            bundle.putString("content_id", catalogListItem.getContentID() !=null ?  catalogListItem.getContentID() : "NA");
            putUserStateBundle(bundle, mContext);
            if (!TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name", catalogListItem.getTitle() !=null ? catalogListItem.getTitle() : "NA");
            else
                bundle.putString("parent_video_name", catalogListItem.getTitle() !=null ?  catalogListItem.getTitle() : "NA");

            hashMap.put("payload", bundleToJson(bundle));

            event.addCustomDataProperty("video_name", catalogListItem.getTitle() !=null ? catalogListItem.getTitle() : "NA");
            event.addCustomDataProperty("channel_genre","Channel_Playlist");
            event.addCustomDataProperty("consumption_type", "online");
            event.addCustomDataProperty("language","Hindi");
            event.addCustomDataProperty("content_type", "Channel_playlist");
            event.addCustomDataProperty("content_id", catalogListItem.getContentID() !=null ?  catalogListItem.getContentID() : "NA");
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Audio_Stream", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics()
                    .logEvent("Audio_Stream", bundle);

        }
        try {
            UserExperior.logEvent("Audio_Stream", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event, mContext);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, mContext);
        }
    }

 /**
  * Posts Purchase_failure through postCustomEventData and attaches no event data. Here index 5 is
  * the coupon name and 7 the coupon partner, the reverse of sendPurchaseDetailsToBranch, so
  * callers must order the array for this method.
  */
 public void trackPurchaseFailure(Context mContext, String[] s) {

        BranchBody branchBody = new BranchBody();
        branchBody.setAuthToken("YOUR_BRANCH_AUTH_TOKEN");
        BranchAnalyticsData branchAnalyticsData = new BranchAnalyticsData();
        branchAnalyticsData.setName("Purchase_failure");
        branchAnalyticsData.setOs("Android");
        branchAnalyticsData.setAaid(PreferenceHandler.getAAID(mContext));
        branchAnalyticsData.setAppsFlyerID(Constants.appsFlyerId);
        branchAnalyticsData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(mContext));

        BranchUserData branchUserData = new BranchUserData();
        branchUserData.setAaid(PreferenceHandler.getAAID(mContext));
        branchUserData.setAppsFlyerID(Constants.appsFlyerId);
        branchUserData.setAppVersion(Constants.getAppVersionForBranch());
        branchUserData.setCountry(PreferenceHandler.getRegion(mContext));
        branchUserData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(mContext));
        branchUserData.setOs("Android");
        branchAnalyticsData.setBranchUserData(branchUserData);

        CustomData customData = new CustomData();
        try {
            customData.setDeviceId(Helper.getAndroidDeviceId(mContext));
            customData.setDeviceMake(Helper.getDeviceName());
            customData.setOs(Helper.getAndroidVersion());
            customData.setSessionId(PreferenceHandler.getSessionId(mContext));
            customData.setCity(PreferenceHandler.getCityName(mContext));
            customData.setRegion(PreferenceHandler.getRegion(mContext));
            customData.setDateEvent(Helper.getDate());
            customData.setTimeEvent(Helper.getTime());
            customData.setOrderId(s[0]);
            customData.setPlanName(s[1]);
            customData.setAmount(s[2]);
            customData.setPaymentMode(s[3]);
            customData.setCouponCode(s[4]);
            customData.setCouponCodeName(s[5]);
            customData.setPlanType(s[6]);
            customData.setCouponCodePartner(s[7]);
            customData.setSubscriptionType(s[8]);
            customData.setMessage(s[9]);


        } catch (Exception e) {
            e.printStackTrace();
        }
        branchAnalyticsData.setCustomData(customData);
        branchBody.setBranchAnalyticsData(branchAnalyticsData);
        apiService.postCustomEventData(branchBody).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new rx.functions.Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject s) {
                        Log.e("success", s.toString());

                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Same four values as trackAddToCart (pack, duration, amount, currency), sent to AppsFlyer as
     * Add_To_Cart. Nothing catches, so a short array throws to the caller.
     */
    public void trackAddToCart2(String[] strings, Context mContex) {
        Map<String, Object> values = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(mContex)) {
            values.put("user_id", PreferenceHandler.getAnalyticsUserId(mContex));
        }
        values.put("pack_name", strings[0]);
        values.put("pack_duration", strings[1]);
        values.put("plan_amount", strings[2]);
        values.put("currency", strings[3]);
        addDeviceInfo(values, mContex);
        AppsFlyerLib.getInstance().logEvent(mContex.getApplicationContext(), "Add_To_Cart", values);
    }

    /**
     * Uses the fields from the last setStreamDetails call. Use trackDownloadCancelDetails when the
     * download is not the current video.
     */
    public void trackDownloadCancel(Context context, int percentage) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        BranchEvent event = new BranchEvent("Download_Cancel");

        try {

            bundle.putString("video_name", videoName);

            bundle.putString("content_type", contentType);
            bundle.putString("category_name", categoryName);

            bundle.putString("content_id", contentId);

            // The percentage is stored as an int for AnalyticsManager and Firebase, and as a
            // string on the Branch event.
            bundle.putInt("percentage_downloaded", percentage);

            bundle.putString("parent_video_name", Constants.Parent_Video_name);
            bundle.putString("content_price", Constants.CONTENT_PRICE);

            hashMap.put("payload", bundleToJson(bundle));

            event.addCustomDataProperty("video_name", videoName);

            event.addCustomDataProperty("content_type", contentType);
            event.addCustomDataProperty("category_name", categoryName);

            event.addCustomDataProperty("content_id", contentId);

            event.addCustomDataProperty("percentage_downloaded", String.valueOf(percentage));
            event.addCustomDataProperty("content_price", Constants.CONTENT_PRICE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Download_Cancel", bundle);


        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics()
                    .logEvent("Download_Cancel", bundle);


        }
        try {
            UserExperior.logEvent("Download_Cancel", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, context);
        }

    }

    /**
     * Indexes are 0 plan type, 1 plan name, 2 coupon partner, 3 cancellation date and 4 amount
     * paid. A short array stops the mapping, is printed, and the post still goes out.
     */
    public void trackSubscriptionCancel(String[] strings, Context mContext) {

        BranchBody branchBody = new BranchBody();
        branchBody.setAuthToken("YOUR_BRANCH_AUTH_TOKEN");
        BranchAnalyticsData branchAnalyticsData = new BranchAnalyticsData();
        branchAnalyticsData.setName("Subscription_cancelled");
        branchAnalyticsData.setOs("Android");
        branchAnalyticsData.setAaid(PreferenceHandler.getAAID(mContext));
        branchAnalyticsData.setAppsFlyerID(Constants.appsFlyerId);
        branchAnalyticsData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(mContext));

        BranchUserData branchUserData = new BranchUserData();
        branchUserData.setAaid(PreferenceHandler.getAAID(mContext));
        branchUserData.setAppsFlyerID(Constants.appsFlyerId);
        branchUserData.setAppVersion(Constants.getAppVersionForBranch());
        branchUserData.setCountry(PreferenceHandler.getRegion(mContext));
        branchUserData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(mContext));
        branchUserData.setOs("Android");
        branchAnalyticsData.setBranchUserData(branchUserData);

        CustomData customData = new CustomData();
        try {
            customData.setDeviceId(Helper.getAndroidDeviceId(mContext));
            customData.setDeviceMake(Helper.getDeviceName());
            customData.setOs(Helper.getAndroidVersion());
            customData.setSessionId(PreferenceHandler.getSessionId(mContext));
            customData.setCity(PreferenceHandler.getCityName(mContext));
            customData.setRegion(PreferenceHandler.getRegion(mContext));
            customData.setDateEvent(Helper.getDate());
            customData.setTimeEvent(Helper.getTime());
            customData.setPlanType(strings[0]);
            customData.setPlanName(strings[1]);
            customData.setCouponCodePartner(strings[2]);
            customData.setCancellationDate(strings[3]);
            customData.setAmountPaid(strings[4]);

        } catch (Exception e) {
            e.printStackTrace();
        }
        branchAnalyticsData.setCustomData(customData);
        branchBody.setBranchAnalyticsData(branchAnalyticsData);
        apiService.postCustomEventData(branchBody).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new rx.functions.Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject s) {
                        Log.e("success", s.toString());

                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Needs at least twelve values. Parsing happens outside any try, so a bad price or short array
     * throws to the caller before the Branch post or the AppsFlyer event is sent.
     */
    public void trackPurchase2(String[] strings, Context mContex) {
        Map<String, Object> values = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(mContex)) {
            values.put("user_id", PreferenceHandler.getAnalyticsUserId(mContex));
        }
        if (strings[11].equalsIgnoreCase("INR") || strings[11].equalsIgnoreCase("\u20b9")) {
            values.put("af_currency", CurrencyType.INR);
            values.put("af_revenue", Float.parseFloat(strings[2]));
        } else {
            values.put("af_currency", CurrencyType.getValue(strings[11]));
            values.put("af_revenue", Double.parseDouble(strings[2]));
        }
        values.put("af_description",strings[10]);
        values.put("transaction_id", strings[0]);
        values.put("af_order_id", strings[0]);
        values.put("af_price", strings[2]);
        values.put("af_coupon_code",strings[4]);

        values.put("plan_name", strings[1]);
        values.put("payment_mode", strings[3]);
        values.put("coupon_code_partner",strings[5]);
        values.put("plan_type", strings[6]);
        values.put("coupon_code_name", strings[7]);
        values.put("subscription_type", strings[8]);
        values.put("message", strings[9]);
        addDeviceInfo(values, mContex);
        sendPurchaseDetailsToBranch(mContex, strings);
        AppsFlyerLib.getInstance().logEvent(mContex.getApplicationContext(), "af_purchase", values);
    }

  /**
   * Takes the content values as arguments instead of the shared fields, so it can report a
   * download that is not the current video.
   */
  public  void trackDownloadCancelDetails(Context context, String videoNamee, String contentIdd, String contentTypee, String contentPricee, String category, int percentage) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        BranchEvent event = new BranchEvent("Download_Cancel");

        try {
            bundle.putString("video_name", videoNamee);

            bundle.putString("content_type", contentTypee);
            bundle.putString("category_name", category);

            bundle.putString("content_id", contentIdd);

            bundle.putInt("percentage_downloaded", percentage);

            bundle.putString("content_price", contentPricee);

            bundle.putString("parent_video_name", Constants.Parent_Video_name);
            hashMap.put("payload", bundleToJson(bundle));

            event.addCustomDataProperty("video_name", videoNamee);

            event.addCustomDataProperty("content_type", contentTypee);
            event.addCustomDataProperty("category_name", category);

            event.addCustomDataProperty("content_id", contentIdd);

            event.addCustomDataProperty("percentage_downloaded", String.valueOf(percentage));
            event.addCustomDataProperty("content_price", contentPricee);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Download_Cancel", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics()
                    .logEvent("Download_Cancel", bundle);


        }
        try {
            UserExperior.logEvent("Download_Cancel", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, context);
        }

    }

    /**
     * Sets no event value, unlike most Users/Activity events here. Dimension 14 is set only for
     * logged-in users.
     */
    public void trackFreeTrialSuccess(Context mContext) {
        TrackMe eventBuilder = new TrackMe();
        if (PreferenceHandler.isLoggedIn(mContext)) {
            CustomDimension.setDimension(eventBuilder, 14, PreferenceHandler.getAnalyticsUserId(mContext));
        }

        addDeviceParams(eventBuilder, mContext);

        TrackHelper.EventBuilder event = TrackHelper.track(eventBuilder).event("Users", "Activity");
        event.name("Free_Trial_India_Success_Users");
        event.with(analyticsClient);
    }

    /**
     * A missing currency_type throws NullPointerException to the caller. No device info is added
     * on this path.
     */
    public void trackPurchaseMap(Map<String, String> strings, Context mContext) {
        Map<String, Object> values = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(mContext)) {
            values.put("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
        }
        if (strings.get("currency_type").equalsIgnoreCase("INR") || strings.get("currency_type").equalsIgnoreCase("\u20b9")) {
            values.put("af_revenue", Float.parseFloat(strings.get("pack_value")));
            values.put("af_currency", CurrencyType.INR);
        } else {
            values.put("af_revenue", Double.parseDouble(strings.get("pack_value")));
            values.put("af_currency", CurrencyType.getValue(strings.get("currency_type")));
        }


        values.put("transaction_id", strings.get("transaction_id"));
        values.put("productName", strings.get("pack_name"));
        AppsFlyerLib.getInstance().logEvent(mContext.getApplicationContext(), "af_purchase", values);
    }


    /**
     * Index 0 is the amount and 1 the currency, with the same INR or rupee-sign rule as the other
     * currency methods.
     */
    public void logStartTrial(String[] strings, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        if (!strings[1].equalsIgnoreCase("INR") && !strings[1].equalsIgnoreCase("₹"))
            eventValues.put("af_currency", CurrencyType.getValue(strings[1]));
        else
            eventValues.put("af_currency", CurrencyType.INR);
        eventValues.put("amount", strings[0]);
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "af_start_trial", eventValues);
    }

    /**
     * Banner details are added only for a non-null item. user_state comes from
     * addDeviceInfoToBundle and is put again here from the same preferences.
     */
    public void trackPromoClick(Context context, CatalogListItem channelData, String bannerPosition) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        addDeviceInfoToBundle(params, context);
        BranchEvent eventClevertap = new BranchEvent("Clicked_On_Promo_unit");

        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventClevertap.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }

        try {
            addBannerDetailsToBundle(params, context, channelData);
            putUserStateBundle(params, context);
            params.putString("banner_position", bannerPosition);
            params.putString("source_page", Constants.content_source);
            eventValues.put("payload", bundleToJson(params));
            addBannerDetailsToEvent(eventClevertap, context, channelData);
            putUserStateField(eventClevertap, context);
            eventClevertap.addCustomDataProperty("banner_position", bannerPosition);
            eventClevertap.addCustomDataProperty("source_page", Constants.content_source);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Clicked_On_Promo_unit", params);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Clicked_On_Promo_unit", params);
        try {
            UserExperior.logEvent("Clicked_On_Promo_unit", bundleToMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(eventClevertap, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventClevertap, context);

    }

    /**
     * Matomo registration_complete with the user id in dimension 14 and the message in a dimension
     * chosen by method: google and email use 40, msisdn 37, facebook 41. The method goes to 42 and
     * the fixed status success to 39.
     */
    public void trackRegistrationComplete(String uId, Context context, String paramString, String msg) {
        TrackMe bundle = new TrackMe();
        CustomDimension.setDimension(bundle, 14, uId);


        if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("google")) {
            CustomDimension.setDimension(bundle, 40, msg);

        } else if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("msisdn")) {
            CustomDimension.setDimension(bundle, 37, msg);

        } else if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("email")) {
            CustomDimension.setDimension(bundle, 40, msg);

        } else if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("facebook")) {
            CustomDimension.setDimension(bundle, 41, msg);

        }

        CustomDimension.setDimension(bundle, 42, paramString);
        // countryCode is the field last written by addDeviceParams, which runs only after this
        // check, so it holds the region from the previous Matomo call. When it is null, IN or BD,
        // the stored user id is written to 37, replacing an msisdn message set above.
        if (countryCode == null || countryCode.equalsIgnoreCase("IN") || countryCode.equalsIgnoreCase("BD")) {
            CustomDimension.setDimension(bundle, 37, PreferenceHandler.getUserId(context));
        }
        CustomDimension.setDimension(bundle, 39, "success");

        addDeviceParams(bundle, context);

        TrackHelper.EventBuilder builder = TrackHelper.track(bundle).event("Users", "Activity");
        builder.name("registration_complete");

        builder.with(analyticsClient);
    }

    /**
     * An action equal to login sends Login_Success; any other action sends Registration_Success
     * plus a backend custom event. A null action throws, since it is dereferenced.
     */
    public void trackLogin(String str1, Context context, String paramString, String action, String str2) {

        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        params.putString("user_id", str1);
        if(!TextUtils.isEmpty(str2))
        params.putString("phone_number", str2);
        addDeviceInfoToBundle(params, context);
        try {
            // method is first stored as given, then replaced: google becomes Google, facebook
            // becomes FB and anything else stays as passed. Branch and the backend event use the
            // same mapping.
            params.putString("method", paramString);
            if (paramString != null && paramString.equalsIgnoreCase("google")) {
                params.putString("method", "Google");
            } else if (paramString != null && paramString.equalsIgnoreCase("facebook")) {
                params.putString("method", "FB");
            } else {
                params.putString("method", paramString);
            }
            eventValues.put("payload", bundleToJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (action.equalsIgnoreCase("login")) {
            AnalyticsManager.getInstance().trackEvent2("Login_Success", params);
            // UserExperior user properties and the Login_Success event run only when
            // firebaseEnabled is on, unlike the registration branch, where UserExperior runs
            // regardless.
            if (firebaseEnabled) {
                MyApplication.getInstance().getFirebaseAnalytics().logEvent("Login_Success", params);
                try {
                    Log.e("my_user_data",bundleToMap(params).toString());
                    UserExperior.setUserProperties(bundleToMap(params));
                    UserExperior.logEvent("Login_Success", bundleToMap(params));
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
            BranchEvent eventLogin = new BranchEvent("Login_Success");
            if(!TextUtils.isEmpty(str2))
                eventLogin.addCustomDataProperty("phone_number", str2);
            eventLogin.addCustomDataProperty("user_id", str1);
            if (paramString != null && paramString.equalsIgnoreCase("google")) {
                eventLogin.addCustomDataProperty("method", "Google");
            } else if (paramString != null && paramString.equalsIgnoreCase("facebook")) {
                eventLogin.addCustomDataProperty("method", "FB");
            } else {
                eventLogin.addCustomDataProperty("method", paramString);
            }
            Log.d("Tesy", "netcoreLogin: "+params.toString());
            addDeviceInfoToEvent(eventLogin, context);
            if (Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(eventLogin, context);
        } else {
            AnalyticsManager.getInstance().trackEvent2("Registration_Success", params);
            if (firebaseEnabled)
                MyApplication.getInstance().getFirebaseAnalytics().logEvent("Registration_Success", params);
            try {
                UserExperior.logEvent("Registration_Success", bundleToMap(params));
            }catch (Exception e) {
                e.printStackTrace();
            }
            BranchEvent eventRegister = new BranchEvent("Registration_Success");
            if(!TextUtils.isEmpty(str2))
            eventRegister.addCustomDataProperty("phone_number", str2);

            CustomEventData eventData = new CustomEventData();
            eventData.setEventName("Registration_Success");
            eventData.setUserId(PreferenceHandler.getAnalyticsUserId(context));
            eventData.setRegion(PreferenceHandler.getRegion(context));
            eventData.setPlatform("Android");
            eventData.setAaid(PreferenceHandler.getAAID(context));
            eventData.setAppsFlyerID(Constants.appsFlyerId);
            eventData.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
            if (!TextUtils.isEmpty(str2))
                eventData.setPhoneNumber(str2);
            if(!TextUtils.isEmpty(str2))
                eventData.setPhoneNumber(str2);


            eventRegister.addCustomDataProperty("user_id", str1);
            if (paramString != null && paramString.equalsIgnoreCase("google")) {
                eventRegister.addCustomDataProperty("method", "Google");
                eventData.setMethod("Google");
            } else if (paramString != null && paramString.equalsIgnoreCase("facebook")) {
                eventRegister.addCustomDataProperty("method", "FB");
                eventData.setMethod("FB");
            } else {
                eventRegister.addCustomDataProperty("method", paramString);
                eventData.setMethod(paramString);
            }
            try {
                // Backend post of Registration_Success. An exception while building the call is
                // printed and does not stop the Branch send.
                postCustomEvent(eventData, context);

            } catch (Exception e) {
                e.printStackTrace();
            }


            addDeviceInfoToEvent(eventRegister, context);
            if (Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(eventRegister, context);
        }
    }

    /**
     * Sends error type and method to AnalyticsManager, Firebase, UserExperior and Branch, with
     * device keys on the bundle and the event.
     */
    public void trackRegistrationFailure(Context context, String errorType, String str) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        addDeviceInfoToBundle(params, context);

        try {
            params.putString("error_type", errorType);
            params.putString("method", str);
            eventValues.put("payload", bundleToJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Registration_Failure", params);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Registration_Failure", params);
        try {
            UserExperior.logEvent("Registration_Failure", bundleToMap(params));
        }catch (Exception e) {
            e.printStackTrace();
        }
        BranchEvent registerFailEvent = new BranchEvent("Registration_Failure");
        registerFailEvent.addCustomDataProperty("error_type", errorType);
        registerFailEvent.addCustomDataProperty("method", str);
        addDeviceInfoToEvent(registerFailEvent, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(registerFailEvent, context);
    }

    /**
     * Index 0 is the transaction id and 1 the pack name. Nothing catches, so a short array throws
     * to the caller.
     */
    public void logAnnualPack(String[] strings, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        eventValues.put("transaction_id", strings[0]);
        eventValues.put("pack_name", strings[1]);
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "Subscription_AnnualPacks", eventValues);

    }

    /**
     * Firebase gets Stream_50Percent_Completion because Firebase event names accept only letters,
     * digits and underscores. The other sinks get the % form.
     */
    public void logStream50PercentCompletion(Activity activity, String videoName, String contentType, long value, String parentVideoName, String genre, String language, String consumptionType, String titleValue) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        addDeviceInfoToBundle(params, activity);
        BranchEvent eventCompletion = new BranchEvent("Stream_50%_Completion");
        try {
            String val = String.valueOf(value);
            params.putString("video_name", videoName);
            params.putString("content_type", contentType);
            params.putString("value", val);
            // The bundle falls back to videoName when no parent name is given, but Branch gets
            // Parent_Video_name only when parentVideoName is non-empty.
            if (!TextUtils.isEmpty(parentVideoName)) {
                params.putString("Parent_Video_name", parentVideoName);
            } else {
                params.putString("Parent_Video_name", videoName);
            }
            params.putString("genre", genre);
            params.putString("language", language);
            params.putString("consumption_type", consumptionType);
            params.putString("title_value", titleValue);
            putUserStateBundle(params, activity);
            eventValues.put("payload", bundleToJson(params));

            eventCompletion.addCustomDataProperty("video_name", videoName);
            eventCompletion.addCustomDataProperty("content_type", contentType);
            eventCompletion.addCustomDataProperty("value", val);
            if (!TextUtils.isEmpty(parentVideoName))
                eventCompletion.addCustomDataProperty("Parent_Video_name", parentVideoName);
            eventCompletion.addCustomDataProperty("genre", genre);
            eventCompletion.addCustomDataProperty("language", language);
            eventCompletion.addCustomDataProperty("consumption_type", consumptionType);
            eventCompletion.addCustomDataProperty("title_value", titleValue);
            putUserStateField(eventCompletion, activity);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream_50%_Completion", params);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_50Percent_Completion", params);
        try {
            UserExperior.logEvent("Stream_50%_Completion", bundleToMap(params));
        }catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(eventCompletion, activity);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventCompletion, activity);
    }

    /**
     * Array form of the failed-transaction AppsFlyer event. Nothing catches, so fewer than five
     * values throw to the caller.
     */
    public void trackTransactionFailed(String[] strings, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        eventValues.put("transaction_id", strings[0]);
        eventValues.put("pack_name", strings[1]);
        eventValues.put("pack_value", strings[2]);
        eventValues.put("transaction_status", strings[3]);
        eventValues.put("failure_reason", strings[4]);
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "Transaction_Failed", eventValues);
    }

    // strings[0] is the AppsFlyer event name, strings[1] the currency
    public void logFreeTrialSuccess(String[] strings, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        // The same currency rule as logStartTrial: "INR" in any case or the rupee sign maps to
        // INR, and any other string goes to getValue.
        if (!strings[1].equalsIgnoreCase("INR") && !strings[1].equalsIgnoreCase("₹"))
            eventValues.put("af_currency", CurrencyType.getValue(strings[1]));
        else
            eventValues.put("af_currency", CurrencyType.INR);
        eventValues.put("amount", strings[1]);
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), strings[0], eventValues);
    }

    public void setStartDate(Date date) {
        this.startDate = date;
    }

    /**
     * startTimeToPlay also calls this, with the current time.
     */
    public void setEndDate(Date date) {
        this.endDate = date;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * consumption_type is fixed to online. An empty contentType argument falls back to the field,
     * for both the bundle and Branch.
     */
    public void trackLikeButton(Context context, String contentType, String titleValue, String parentVideoTitle, String parentAgeRating, String parentGenres) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        BranchEvent eventLike = new BranchEvent("Like_Button");
        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventLike.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        try {
            params.putString("video_name", videoName);
            params.putString("genre", genre);
            params.putString("consumption_type","online");
            if (TextUtils.isEmpty(contentType)) {
                params.putString("content_type", this.contentType);
            } else {
                params.putString("content_type", contentType);
            }
            params.putString("title_value", titleValue);
            params.putString("category_name", categoryName);
            params.putString("language", language);
            params.putString("parent_video_title", parentVideoTitle);
            params.putString("parent_genres", parentGenres);
            params.putString("parent_age_rating", parentAgeRating);

            eventValues.put("payload", bundleToJson(params));

            params.putString("parent_video_name", parentVideoTitle);
            eventLike.addCustomDataProperty("parent_video_name", parentVideoTitle);
            eventLike.addCustomDataProperty("video_name", videoName);
            eventLike.addCustomDataProperty("genre", genre);
            eventLike.addCustomDataProperty("consumption_type", "online");
            eventLike.addCustomDataProperty("language", language);
            if (TextUtils.isEmpty(contentType)) {
                eventLike.addCustomDataProperty("content_type", this.contentType);
            } else {
                eventLike.addCustomDataProperty("content_type", contentType);
            }
            eventLike.addCustomDataProperty("title_value", titleValue);
            eventLike.addCustomDataProperty("category_name", categoryName);
            eventLike.addCustomDataProperty("parent_video_title", parentVideoTitle);
            eventLike.addCustomDataProperty("parent_genres", parentGenres);
            eventLike.addCustomDataProperty("parent_age_rating", parentAgeRating);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Like_Button", params);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Like_Button", params);
        try {
            UserExperior.logEvent("Like_Button", bundleToMap(params));
        }catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(eventLike, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventLike, context);
    }

    /**
     * status is the fixed string true, and parent_video_name comes from the global with no
     * fallback, so it can be null.
     */
    public void trackDownloadVideo(Context context, String downQuality, String releaseYear) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        addDeviceInfoToBundle(params, context);
        BranchEvent eventDownloadVideo = new BranchEvent("Download_Video");
        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventDownloadVideo.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }

        try {
            params.putString("source", Constants.content_source);
            params.putString("video_name", videoName);
            params.putString("parent_video_name", Constants.Parent_Video_name);
            params.putString("genre", genre);
            params.putString("language", language);
            params.putString("content_type", contentType);
            params.putString("category_name", categoryName);
            params.putString("release_year", releaseYear);
            params.putString("download_quality", downQuality);
            params.putString("content_id", contentId);
            params.putString("status", "true");
            params.putString("content_price", Constants.CONTENT_PRICE);
            putUserStateBundle(params, context);
            eventValues.put("payload", bundleToJson(params));

            eventDownloadVideo.addCustomDataProperty("source", Constants.content_source);
            eventDownloadVideo.addCustomDataProperty("video_name", videoName);
            eventDownloadVideo.addCustomDataProperty("genre", genre);
            eventDownloadVideo.addCustomDataProperty("language", language);
            eventDownloadVideo.addCustomDataProperty("content_type", contentType);
            eventDownloadVideo.addCustomDataProperty("category_name", categoryName);
            eventDownloadVideo.addCustomDataProperty("release_year", releaseYear);
            eventDownloadVideo.addCustomDataProperty("download_quality", downQuality);
            eventDownloadVideo.addCustomDataProperty("content_id", contentId);

            eventDownloadVideo.addCustomDataProperty("status", "true");
            eventDownloadVideo.addCustomDataProperty("content_price", Constants.CONTENT_PRICE);
            putUserStateField(eventDownloadVideo, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Download_Video", params);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Download_Video", params);
        try {
            UserExperior.logEvent("Download_Video", bundleToMap(params));
        }catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(eventDownloadVideo, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventDownloadVideo, context);
    }

    /**
     * The position goes to dimension 45 and, parsed from its text, to the event value; for example
     * 125 gives 125.0. fillEventParams runs after addDeviceParams, and both write the same version
     * to dimension 44.
     */
    public void trackStreamEnd(Context context, int currentPosition) {
        TrackMe bundle = new TrackMe();
        try {
            CustomDimension.setDimension(bundle, 16, videoName);
            CustomDimension.setDimension(bundle, 45, "" + currentPosition);
            addDeviceParams(bundle, context);
            fillEventParams(bundle, context);
            TrackHelper.EventBuilder builder = TrackHelper.track(bundle).event("media", "Activity");
            builder.name("Stream_End");
            builder.value(Float.parseFloat("" + currentPosition));
            builder.with(analyticsClient);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is sent as text in dimension 35 along with the video name. Content dimensions
     * come from fillEventParams after the device parameters.
     */
    public void trackMediaClick(Context context, long cPos) {
        TrackMe bundle = new TrackMe();
        CustomDimension.setDimension(bundle, 35, "" + cPos);
        CustomDimension.setDimension(bundle, 16, videoName);
        addDeviceParams(bundle, context);
        fillEventParams(bundle, context);
        TrackHelper.EventBuilder builder = TrackHelper.track(bundle).event("media", "Activity");
        builder.name("Media_Click_Data");
        builder.with(analyticsClient);

    }

    /**
     * Null parts become empty strings, so once referral data exists setDimensions sends empty text
     * instead of null for dimensions 18 to 22.
     */
    public void loadReferralDetails(Activity activity) {
        if (PreferenceHandler.getReferalDetails(activity) != null) {
            CampaignData campaignData = PreferenceHandler.getReferalDetails(activity);
            pkCampaign = campaignData.getPkCampaign() != null ? campaignData.getPkCampaign() : "";
            campaign = campaignData.getPkKwd() != null ? campaignData.getPkKwd() : "";
            pkContent = campaignData.getPkContent() != null ? campaignData.getPkContent() : "";
            pkMedium = campaignData.getPkMedium() != null ? campaignData.getPkMedium() : "";
            medium = campaignData.getPkSource() != null ? campaignData.getPkSource() : "";
        }
    }

    /**
     * Map form of trackTransactionFailed. A missing key is sent as null. Nothing catches, so a
     * null map throws.
     */
    public void trackFailedTransactionStrings(Map<String, String> data, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        eventValues.put("transaction_id", data.get("transaction_id"));
        eventValues.put("pack_name", data.get("pack_name"));
        eventValues.put("pack_value", data.get("pack_value"));
        eventValues.put("transaction_status", data.get("transaction_status"));
        eventValues.put("failure_reason", data.get("failure_reason"));
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "Transaction_Failed", eventValues);
    }

    /**
     * The event name encodes the user state; for example SVOD for a logged-in non-subscriber gives
     * Viewed_SVOD_LoggedIn. Subscription is checked only after login, so a subscribed flag without
     * login counts as Anonymous here, unlike putUserStateBundle.
     */
    public void trackMediaView(String mediaTransactionType, Context context) {
        TrackMe bundle = new TrackMe();
        if (PreferenceHandler.isLoggedIn(context)) {
            if (PreferenceHandler.getIsSubscribed(context)) {
                CustomDimension.setDimension(bundle, 14, userId);
                CustomDimension.setDimension(bundle, 33, mediaTransactionType);
                addDeviceParams(bundle, context);
                TrackHelper.EventBuilder builder = TrackHelper.track(bundle).event("media", "Activity");
                builder.name("Viewed_" + mediaTransactionType + "_Subscribed");
                builder.with(analyticsClient);
            } else {
                CustomDimension.setDimension(bundle, 14, userId);
                CustomDimension.setDimension(bundle, 33, mediaTransactionType);
                addDeviceParams(bundle, context);
                TrackHelper.EventBuilder builder = TrackHelper.track(bundle).event("media", "Activity");
                builder.name("Viewed_" + mediaTransactionType + "_LoggedIn");
                builder.with(analyticsClient);
            }
        } else {
            CustomDimension.setDimension(bundle, 33, mediaTransactionType);
            addDeviceParams(bundle, context);
            TrackHelper.EventBuilder builder = TrackHelper.track(bundle).event("media", "Activity");
            builder.name("Viewed_" + mediaTransactionType + "_Anonymous");
            builder.with(analyticsClient);
        }
    }

    /**
     * Device parameters only; no content or user dimensions.
     */
    public void trackForgotPassword(Context context) {
        TrackMe bundle = new TrackMe();
        addDeviceParams(bundle, context);
        TrackHelper.EventBuilder builder = TrackHelper.track(bundle).event("Users", "Activity");
        builder.name("Forgot_Password");
        builder.with(analyticsClient);
    }

    /**
     * source comes from Constants.login_source. The bundle also gets user_state through
     * addDeviceInfoToBundle.
     */
    public void logRegistrationStart(Context context, String method) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addDeviceInfoToBundle(bundle, context);
        try {
            bundle.putString("source", Constants.login_source);
            bundle.putString("method", method);
            eventValue.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Registration_Start", bundle);

        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Registration_Start", bundle);
        }

        try {
            UserExperior.logEvent("Registration_Start", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        BranchEvent branchUniversalObject = new BranchEvent("Registration_Start");
        branchUniversalObject.addCustomDataProperty("source", Constants.login_source);
        branchUniversalObject.addCustomDataProperty("method", method);

        addDeviceInfoToEvent(branchUniversalObject, context);

        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, context);
    }

    /**
     * Matomo SignUp_Initiated with device parameters only.
     */
    public void logSignUpInitiated(Context context) {
        TrackMe params = new TrackMe();
        addDeviceParams(params, context);

        // All three sign-up events pass "Users" and "Activity" here and differ only in the name
        // passed to name.
        TrackHelper.EventBuilder eventBuilder = TrackHelper.track(params).event("Users", "Activity");
        eventBuilder.name("SignUp_Initiated");
        eventBuilder.with(analyticsClient);

    }

    /**
     * name is the video name here, while the videoName parameter is the parent name and hides the
     * field. The bundle falls back to name when the parent is empty; Branch gets the key only when
     * it is present.
     */
    public void logStream90PercentCompletion(Activity activityContext, String name, String contentType, long duration, String videoName,
                                             String genre, String language, String consumptionType, String contentTitle) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addDeviceInfoToBundle(bundle, activityContext);

        BranchEvent branchUniversalObject = new BranchEvent("Stream_90%_Completion");

        try {
            String durationString = String.valueOf(duration);
            bundle.putString("video_name", name);
            bundle.putString("content_type", contentType);
            bundle.putString("value", durationString);
            if (!TextUtils.isEmpty(videoName)) {
                bundle.putString("Parent_Video_name", videoName);
            } else {
                bundle.putString("Parent_Video_name", name);
            }
            bundle.putString("genre", genre);
            bundle.putString("language", language);
            bundle.putString("consumption_type", consumptionType);
            bundle.putString("title_value", contentTitle);
            putUserStateBundle(bundle, activityContext);
            eventValue.put("payload", bundleToJson(bundle));
            branchUniversalObject.addCustomDataProperty("video_name", name);
            branchUniversalObject.addCustomDataProperty("content_type", contentType);
            branchUniversalObject.addCustomDataProperty("value", durationString);
            if (!TextUtils.isEmpty(videoName))
                branchUniversalObject.addCustomDataProperty("Parent_Video_name", videoName);
            branchUniversalObject.addCustomDataProperty("genre", genre);
            branchUniversalObject.addCustomDataProperty("language", language);
            branchUniversalObject.addCustomDataProperty("consumption_type", consumptionType);
            branchUniversalObject.addCustomDataProperty("title_value", contentTitle);
            putUserStateField(branchUniversalObject, activityContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream_90%_Completion", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_90Percent_Completion", bundle);
        }
        try {
            UserExperior.logEvent("Stream_90%_Completion", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();

        }

        addDeviceInfoToEvent(branchUniversalObject, activityContext);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, activityContext);
        Log.d("Test", "streamNinetyPercentCompletion: ");

    }

    /**
     * Unlike logTransactionSuccessFromMap, no device info is added. Nothing catches, so fewer than
     * three values throw to the caller.
     */
    public void logTransactionSuccess(String[] value, Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        if (PreferenceHandler.isLoggedIn(context))
            eventValue.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        eventValue.put("transaction_id", value[0]);
        eventValue.put("pack_name", value[1]);
        eventValue.put("pack_value", value[2]);

        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "Transaction_Success", eventValue);
    }

    /**
     * Sends Stream with the shared video fields and the arguments to AnalyticsManager, Firebase,
     * UserExperior and Branch. source, bucketName and Parent_video_title must be non-null, or the
     * catch stops the bundle partway through.
     */
    public void logStream(Context context, String action, String type, String category, String label, boolean isTrailerPlaying, String share, String source,
                          String bucketName, String subtitles, String Parent_video_title, String Parent_genres,
                          String Parent_age_rating, boolean fullScreen) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addBasicDeviceInfo(bundle, context);

        BranchEvent branchUniversalObject = new BranchEvent("Stream");

        if (PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            branchUniversalObject.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        try {
            // source equal to clips is sent as is; anything else uses the global content source.
            if (source.equalsIgnoreCase("clips")) {
                bundle.putString("source", source);
                bundle.putString("source_page", source);
            } else {
                bundle.putString("source", Constants.content_source);
                bundle.putString("source_page", Constants.content_source);
            }
            bundle.putString("video_name", videoName);
            bundle.putString("genre", genre);
            bundle.putString("language", language);
            bundle.putString("category_name", categoryName);
            bundle.putString("title_value", label);
            bundle.putString("content_price", Constants.CONTENT_PRICE);
            bundle.putString("quality", "Auto");
            bundle.putString("share", share);
            bundle.putString("parent_video_title", Parent_video_title);
            bundle.putString("parent_genres", Parent_genres);
            bundle.putString("parent_age_rating", Parent_age_rating);
            if (subtitles != null) {
                bundle.putString("subtitles", subtitles);
            }

            Log.e("streamevent", "watchlistsource:" + Constants.content_source);
            // The bundle gets 1 or 0 for my_list while Branch gets Yes or No.
            if (Constants.content_source.equalsIgnoreCase("watchlist")) {
                bundle.putString("my_list", "1");
                branchUniversalObject.addCustomDataProperty("my_list", "Yes");
            } else {
                bundle.putString("my_list", "0");
                branchUniversalObject.addCustomDataProperty("my_list", "No");
            }

            // isTrailerPlaying decides the chromecast key: Yes when true, No otherwise.
            if (isTrailerPlaying) {
                bundle.putString("chromecast", "Yes");
                branchUniversalObject.addCustomDataProperty("chromecast", "Yes");
            } else {
                bundle.putString("chromecast", "No");
                branchUniversalObject.addCustomDataProperty("chromecast", "No");
            }

            if (fullScreen) {
                bundle.putString("full_screen", "Yes");
            } else {
                bundle.putString("full_screen", "No");
            }

            bundle.putString("consumption_type", type);
            if (TextUtils.isEmpty(category))
                bundle.putString("content_type", contentType);
            else
                bundle.putString("content_type", category);

            bundle.putString("content_id", contentId);
            if (bucketName.equalsIgnoreCase("clips"))
                bundle.putString("bucket_name", bucketName);
            else
                bundle.putString("bucket_name", Constants.BUCKET_NAME);

            // An empty title falls back to the global parent name, then to videoName. A null title
            // throws into the catch, so the keys after it are skipped.
            if (Parent_video_title.isEmpty()) {
                if (!TextUtils.isEmpty(Constants.Parent_Video_name)) {
                    bundle.putString("parent_video_name", Constants.Parent_Video_name);
                    branchUniversalObject.addCustomDataProperty("parent_video_name", Constants.Parent_Video_name);

                } else {
                    bundle.putString("parent_video_name", videoName);
                    branchUniversalObject.addCustomDataProperty("parent_video_name", videoName);
                }
            } else {
                bundle.putString("parent_video_name", Parent_video_title);
                branchUniversalObject.addCustomDataProperty("parent_video_name", Parent_video_title);
            }


            putUserStateBundle(bundle, context);
            eventValue.put("payload", bundleToJson(bundle));

            if (source.equalsIgnoreCase("clips")) {
                branchUniversalObject.addCustomDataProperty("source", source);
                branchUniversalObject.addCustomDataProperty("source_page", source);
            } else {
                branchUniversalObject.addCustomDataProperty("source", Constants.content_source);
                branchUniversalObject.addCustomDataProperty("source_page", Constants.content_source);
            }
            branchUniversalObject.addCustomDataProperty("video_name", videoName);
            branchUniversalObject.addCustomDataProperty("genre", genre);
            branchUniversalObject.addCustomDataProperty("language", language);
            branchUniversalObject.addCustomDataProperty("category_name", categoryName);

            branchUniversalObject.addCustomDataProperty("content_price", Constants.CONTENT_PRICE);

            branchUniversalObject.addCustomDataProperty("quality", "Auto");
            branchUniversalObject.addCustomDataProperty("full_screen", "No");
            branchUniversalObject.addCustomDataProperty("consumption_type", type);
            branchUniversalObject.addCustomDataProperty("content_type", contentType);
            branchUniversalObject.addCustomDataProperty("content_id", contentId);
            branchUniversalObject.addCustomDataProperty("parent_video_title", Parent_video_title);
            branchUniversalObject.addCustomDataProperty("parent_genres", Parent_genres);
            branchUniversalObject.addCustomDataProperty("parent_age_rating", Parent_age_rating);

            if (bucketName.equalsIgnoreCase("clips"))
                branchUniversalObject.addCustomDataProperty("bucket_name", bucketName);
            else
                branchUniversalObject.addCustomDataProperty("bucket_name", Constants.BUCKET_NAME);
            branchUniversalObject.addCustomDataProperty("title_value", label);

            branchUniversalObject.addCustomDataProperty("share", share);
            if (subtitles != null) {
                branchUniversalObject.addCustomDataProperty("subtitles", subtitles);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream", bundle);
        }
        try {
            UserExperior.logEvent("Stream", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(branchUniversalObject, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, context);
    }

    /**
     * Dimension 36 is the fixed failure status, 37 the error code and 38 the reason.
     */
    public void logSignUpOtpFailure(String failure_reason, String error_code, Context context) {
        TrackMe params = new TrackMe();
        CustomDimension.setDimension(params, 36, "failure");
        CustomDimension.setDimension(params, 37, error_code);
        CustomDimension.setDimension(params, 38, failure_reason);
        addDeviceParams(params, context);

        TrackHelper.EventBuilder eventBuilder = TrackHelper.track(params).event("Users", "Activity");
        eventBuilder.name("SignUp_OTP_Failure");
        eventBuilder.with(analyticsClient);

    }

    /**
     * Same layout as the 10 and 90 percent events. Branch gets Parent_Video_name only when
     * videoName is non-empty.
     */
    public void logStream75PercentCompletion(Activity activityContext, String name, String contentType, long duration, String videoName,
                                             String genre, String language, String consumptionType, String contentTitle) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addDeviceInfoToBundle(bundle, activityContext);

        BranchEvent branchUniversalObject = new BranchEvent("Stream_75%_Completion");

        try {
            String durationString = String.valueOf(duration);
            bundle.putString("video_name", name);
            bundle.putString("content_type", contentType);
            bundle.putString("value", durationString);
            if (!TextUtils.isEmpty(videoName)) {
                bundle.putString("Parent_Video_name", videoName);
            } else {
                bundle.putString("Parent_Video_name", name);
            }
            bundle.putString("genre", genre);
            bundle.putString("language", language);
            bundle.putString("consumption_type", consumptionType);
            bundle.putString("title_value", contentTitle);
            putUserStateBundle(bundle, activityContext);
            eventValue.put("payload", bundleToJson(bundle));
            branchUniversalObject.addCustomDataProperty("video_name", name);
            branchUniversalObject.addCustomDataProperty("content_type", contentType);
            branchUniversalObject.addCustomDataProperty("value", durationString);
            if (!TextUtils.isEmpty(videoName))
                branchUniversalObject.addCustomDataProperty("Parent_Video_name", videoName);
            branchUniversalObject.addCustomDataProperty("genre", genre);
            branchUniversalObject.addCustomDataProperty("language", language);
            branchUniversalObject.addCustomDataProperty("consumption_type", consumptionType);
            branchUniversalObject.addCustomDataProperty("title_value", contentTitle);
            putUserStateField(branchUniversalObject, activityContext);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Stream_75%_Completion", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_75Percent_Completion", bundle);
        }
        try {
            UserExperior.logEvent("Stream_75%_Completion", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();

        }
        addDeviceInfoToEvent(branchUniversalObject, activityContext);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, activityContext);

    }

    /**
     * Map form of logTransactionSuccess, which also adds device info. A missing key is sent as
     * null.
     */
    public void logTransactionSuccessFromMap(Map<String, String> map, Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        if (PreferenceHandler.isLoggedIn(context))
            eventValue.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        eventValue.put("transaction_id", map.get("transaction_id"));
        eventValue.put("pack_name", map.get("pack_name"));
        eventValue.put("pack_value", map.get("pack_value"));
        addDeviceInfo(eventValue, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "Transaction_Success", eventValue);
    }

    public void logStreamStart(Context context, String Category, String constants, String type, boolean isTrailerPlaying, String contentSource,
                               String bucketName, String Parent_video_title, String Parent_genres,
                               String Parent_age_rating, boolean fullScreen, String subtitles) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addBasicDeviceInfo(bundle, context);

        BranchEvent branchUniversalObject = new BranchEvent("Stream_Start");

        if (PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            branchUniversalObject.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }

        try {
            // At stream start the value is always the text 0.
            String durationString = String.valueOf(0);
            if (contentSource.equalsIgnoreCase("clips")) {
                bundle.putString("source", contentSource);
                bundle.putString("source_page", contentSource);

            } else {
                bundle.putString("source", Constants.content_source);
                bundle.putString("source_page", Constants.content_source);

            }


            bundle.putString("video_name", videoName);
            bundle.putString("genre", genre);
            bundle.putString("language", language);
            bundle.putString("category_name", categoryName);
            bundle.putString("quality", "Auto");
            bundle.putString("value", durationString);
            bundle.putString("consumption_type", type);
            bundle.putString("parent_video_title", Parent_video_title);
            bundle.putString("parent_genres", Parent_genres);
            bundle.putString("parent_age_rating", Parent_age_rating);
            // subtitles must be non-null: an empty string leaves the key out, and null throws into
            // the catch.
            if (!subtitles.isEmpty()) {
                bundle.putString("subtitles", subtitles);
                branchUniversalObject.addCustomDataProperty("subtitles", subtitles);
            }
            if (bucketName.equalsIgnoreCase("clips"))
                bundle.putString("bucket_name", bucketName);
            else
                bundle.putString("bucket_name", Constants.BUCKET_NAME);
            if (fullScreen) {
                bundle.putString("full_screen", "Yes");
                branchUniversalObject.addCustomDataProperty("full_screen", "Yes");
            } else {
                bundle.putString("full_screen", "No");
                branchUniversalObject.addCustomDataProperty("full_screen", "No");
            }

            if (TextUtils.isEmpty(Category))
                bundle.putString("content_type", contentType);
            else
                bundle.putString("content_type", Category);
            if (isTrailerPlaying) {
                bundle.putString("chromecast", "1");
                branchUniversalObject.addCustomDataProperty("chromecast", "1");
            } else {
                bundle.putString("chromecast", "0");
                branchUniversalObject.addCustomDataProperty("chromecast", "0");
            }
            bundle.putString("title_value", constants);
            bundle.putString("content_id", contentId);
            putUserStateBundle(bundle, context);
            if (Parent_video_title.isEmpty()) {
                if (!TextUtils.isEmpty(Constants.Parent_Video_name)) {
                    bundle.putString("parent_video_name", Constants.Parent_Video_name);
                    branchUniversalObject.addCustomDataProperty("parent_video_name", Constants.Parent_Video_name);
                } else {
                    bundle.putString("parent_video_name", videoName);
                    branchUniversalObject.addCustomDataProperty("parent_video_name", videoName);
                }
            } else {
                bundle.putString("parent_video_name", Parent_video_title);
                branchUniversalObject.addCustomDataProperty("parent_video_name", Parent_video_title);
            }
            eventValue.put("payload", bundleToJson(bundle));

            if (contentSource.equalsIgnoreCase("clips")) {
                branchUniversalObject.addCustomDataProperty("source", contentSource);
                branchUniversalObject.addCustomDataProperty("source_page", contentSource);
            } else {
                branchUniversalObject.addCustomDataProperty("source", Constants.content_source);
                branchUniversalObject.addCustomDataProperty("source_page", Constants.content_source);

            }
            branchUniversalObject.addCustomDataProperty("video_name", videoName);
            branchUniversalObject.addCustomDataProperty("genre", genre);
            branchUniversalObject.addCustomDataProperty("language", language);
            branchUniversalObject.addCustomDataProperty("category_name", categoryName);
            branchUniversalObject.addCustomDataProperty("quality", "Auto");
            branchUniversalObject.addCustomDataProperty("content_type", contentType);
            branchUniversalObject.addCustomDataProperty("content_id", contentId);
            branchUniversalObject.addCustomDataProperty("title_value", constants);
            branchUniversalObject.addCustomDataProperty("consumption_type", type);
            branchUniversalObject.addCustomDataProperty("parent_video_title", Parent_video_title);
            branchUniversalObject.addCustomDataProperty("parent_genres", Parent_genres);
            branchUniversalObject.addCustomDataProperty("parent_age_rating", Parent_age_rating);
            if (bucketName.equalsIgnoreCase("clips"))
                branchUniversalObject.addCustomDataProperty("bucket_name", bucketName);
            else
                branchUniversalObject.addCustomDataProperty("bucket_name", Constants.BUCKET_NAME);
            branchUniversalObject.addCustomDataProperty("content_price", Constants.CONTENT_PRICE);
            branchUniversalObject.addCustomDataProperty("value", durationString);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Stream_Start", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_Start", bundle);
        }
        try {
            UserExperior.logEvent("Stream_Start", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(branchUniversalObject, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, context);
    }

    /**
     * Dimension 36 is success; no error dimensions are set.
     */
    public void logSignUpOtpSuccess(Context context) {
        TrackMe params = new TrackMe();
        CustomDimension.setDimension(params, 36, "success");
        addDeviceParams(params, context);

        TrackHelper.EventBuilder eventBuilder = TrackHelper.track(params).event("Users", "Activity");
        eventBuilder.name("SignUp_OTP_Success");
        eventBuilder.with(analyticsClient);

    }

    /**
     * Same shape as the 75 and 90 percent events. Firebase gets the Percent spelling because
     * Firebase event names take only letters, digits and underscores.
     */
    public void logStream10PercentCompletion(Activity activityContext, String name, String contentType, long duration, String videoName,
                                             String genre, String language, String consumptionType, String contentTitle) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addDeviceInfoToBundle(bundle, activityContext);

        BranchEvent branchUniversalObject = new BranchEvent("Stream_10%_Completion");

        try {

            String durationString = String.valueOf(duration);
            bundle.putString("video_name", name);
            bundle.putString("content_type", contentType);
            bundle.putString("value", durationString);
            if (!TextUtils.isEmpty(videoName)) {
                bundle.putString("Parent_Video_name", videoName);
            } else {
                bundle.putString("Parent_Video_name", name);
            }
            bundle.putString("genre", genre);
            bundle.putString("language", language);
            bundle.putString("consumption_type", consumptionType);
            bundle.putString("title_value", contentTitle);
            putUserStateBundle(bundle, activityContext);
            eventValue.put("payload", bundleToJson(bundle));

            branchUniversalObject.addCustomDataProperty("video_name", name);
            branchUniversalObject.addCustomDataProperty("content_type", contentType);
            branchUniversalObject.addCustomDataProperty("value", durationString);
            if (!TextUtils.isEmpty(videoName))
                branchUniversalObject.addCustomDataProperty("Parent_Video_name", videoName);
            branchUniversalObject.addCustomDataProperty("genre", genre);
            branchUniversalObject.addCustomDataProperty("language", language);
            branchUniversalObject.addCustomDataProperty("consumption_type", consumptionType);
            branchUniversalObject.addCustomDataProperty("title_value", contentTitle);
            putUserStateField(branchUniversalObject, activityContext);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Stream_10%_Completion", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_10Percent_Completion", bundle);
        }

        try {
            UserExperior.logEvent("Stream_10%_Completion", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(branchUniversalObject, activityContext);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, activityContext);

    }

    /**
     * For INR, af_currency, af_revenue and af_description are added to the AppsFlyer map. The map
     * also gets productName, device info and user_state. A bad price throws to the caller before
     * logEvent runs.
     */
    public void logViewCart(String[] cart, Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();

        BranchEvent branchUniversalObject = new BranchEvent("View_Cart");
        if (PreferenceHandler.isLoggedIn(context))
            eventValue.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        eventValue.put("productName", cart[0]);
        if (cart[1].equalsIgnoreCase("INR") || cart[1].equalsIgnoreCase("\u20b9")) {
            eventValue.put("af_currency", CurrencyType.INR);
            eventValue.put("af_revenue", Float.parseFloat(cart[2]));
            eventValue.put("af_description", cart[3]);
        } else {
            branchUniversalObject.setRevenue(Double.parseDouble(cart[2]));
            branchUniversalObject.setCurrency(CurrencyType.getValue(cart[1]));
            branchUniversalObject.setDescription(cart[3]);

        }
        addDeviceInfo(eventValue, context);
        putUserStateMap(eventValue, context);

        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "View_Cart", eventValue);
    }

    /**
     * Expects five values: plan type, plan name, purchase date, cancellation date and subscription
     * type. The bundle, Branch and backend event are each filled in their own try, so one failure
     * does not stop the others.
     */
    public void trackSubscriptionCancelled(String[] params, Context context) {
        Bundle params2 = new Bundle();
        HashMap<String, Object> params3 = new HashMap<>();
        addDeviceInfoToBundle(params2, context);
        if (PreferenceHandler.isLoggedIn(context)) {
            params2.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        BranchEvent params4 = new BranchEvent("Subscription_Cancelled");

        try {
            params2.putString("plan_type", params[0]);
            params2.putString("plan_name", params[1]);
            params2.putString("purchase_date", params[2]);
            params2.putString("cancellation_date", params[3]);
            params2.putString("subscription_type", params[4]);
            putUserStateBundle(params2, context);
            params3.put("payload", bundleToJson(params2));

            params4.addCustomDataProperty("plan_type", params[0]);
            params4.addCustomDataProperty("plan_name", params[1]);
            params4.addCustomDataProperty("purchase_date", params[2]);
            params4.addCustomDataProperty("cancellation_date", params[3]);
            params4.addCustomDataProperty("subscription_type", params[4]);
            putUserStateField(params4, context);
            addDeviceInfo(bundleToMap(params2), context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Subscription_Cancelled", params2);

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Cancelled", params2);
        }

        try {
            UserExperior.logEvent("Subscription_Cancelled", bundleToMap(params2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(params4, context);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params4, context);
        }

        // Post custom CustomEventData
        try {
            // The backend custom event carries plan type, name and the two dates, plus ids and
            // region.
            CustomEventData customEvent = new CustomEventData();
            customEvent.setEventName("Subscription_Cancelled");
            customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
            customEvent.setRegion(PreferenceHandler.getRegion(context));
            customEvent.setPlatform("Android");
            customEvent.setPlanType(params[0]);
            customEvent.setPlanName(params[1]);
            customEvent.setPurchaseDate(params[2]);
            customEvent.setCancellationDate(params[3]);
            customEvent.setAaid(PreferenceHandler.getAAID(context));
            customEvent.setAppsFlyerID(Constants.appsFlyerId);
            postCustomEvent(customEvent, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * parent_category always comes from the global browse selection. see_more and all_episodes are
     * added only when non-empty.
     */
    public void trackCatalogueBrowse(Context context, String allEpisodes) {
        Bundle params = new Bundle();
        addDeviceInfoToBundle(params, context);
        HashMap<String, Object> params2 = new HashMap<>();
        BranchEvent params3 = new BranchEvent("Catalogue_Browse");

        try {
            params3.addCustomDataProperty("parent_category", Constants.SELECTED_BROWSE_CATOGERY);
            params.putString("parent_category", Constants.SELECTED_BROWSE_CATOGERY);
            if (!TextUtils.isEmpty(Constants.BUCKET_NAME)) {
                params.putString("see_more", Constants.BUCKET_NAME);
                params3.addCustomDataProperty("see_more", Constants.BUCKET_NAME);
            }
            if (!TextUtils.isEmpty(allEpisodes)) {
                params.putString("all_episodes", allEpisodes);
                params3.addCustomDataProperty("all_episodes", allEpisodes);
            }
            params2.put("payload", bundleToJson(params));
            AnalyticsManager.getInstance().trackEvent2("Catalogue_Browse", params);
        } catch (Exception e) {

        }

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Catalogue_Browse", params);
        }

        try {
            UserExperior.logEvent("Catalogue_Browse", bundleToMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(params3, context);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params3, context);
        }
    }

    /**
     * Unlike the 10, 50, 75 and 90 percent variants, Branch also gets the parent-name fallback
     * here.
     */
    public void logStream25PercentCompletion(Activity activity, String videoName, String contentType, long value, String parentVideoName, String genre, String language, String consumption_type, String title_value) {
        Bundle params = new Bundle();
        HashMap<String, Object> params2 = new HashMap<>();
        addDeviceInfoToBundle(params, activity);

        BranchEvent params3 = new BranchEvent("Stream_25%_Completion");
        try {
            String valueOfValue = String.valueOf(value);
            params.putString("video_name", videoName);
            params.putString("content_type", contentType);
            params.putString("value", valueOfValue);

            if (!TextUtils.isEmpty(parentVideoName)) {
                params.putString("Parent_Video_name", parentVideoName);
            } else {
                params.putString("Parent_Video_name", videoName);
            }

            params.putString("genre", genre);
            params.putString("language", language);
            params.putString("consumption_type", consumption_type);
            params.putString("title_value", title_value);

            putUserStateBundle(params, activity);
            JSONObject payload = bundleToJson(params);
            params2.put("payload", payload);

            params3.addCustomDataProperty("video_name", videoName);
            params3.addCustomDataProperty("content_type", contentType);
            params3.addCustomDataProperty("value", valueOfValue);

            if (!TextUtils.isEmpty(parentVideoName)) {
                params3.addCustomDataProperty("Parent_Video_name", parentVideoName);
            } else {
                params3.addCustomDataProperty("Parent_Video_name", videoName);
            }
            params3.addCustomDataProperty("genre", genre);
            params3.addCustomDataProperty("language", language);
            params3.addCustomDataProperty("consumption_type", consumption_type);
            params3.addCustomDataProperty("title_value", title_value);

            putUserStateField(params3, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream_25%_Completion", params);

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_25Percent_Completion", params);
        }

        try {
            UserExperior.logEvent("Stream_25%_Completion", bundleToMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(params3, activity);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params3, activity);
        }
    }

    /**
     * AppsFlyer VIEW_ITEM with description page_view. trackScreenView calls it for detail screens.
     */
    public void trackViewItem(String title, Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_description", "page_view");
        eventValue.put("title", title);
        addDeviceInfo(eventValue, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "VIEW_ITEM", eventValue);
    }

    /**
     * Expects eleven values. addDeviceInfoToBundle puts user_state first, and params[10] then
     * replaces it in the bundle.
     */
    public void trackSubscriptionCheckout(String[] params, Context context) {
        Bundle params2 = new Bundle();
        HashMap<String, Object> params3 = new HashMap<>();
        addDeviceInfoToBundle(params2, context);

        BranchEvent params4 = new BranchEvent("Subscription_Checkout");
        try {
            params2.putString("plan_type", params[0]);
            params2.putString("plan_name", params[1]);
            params2.putString("payment_mode", params[2]);
            params2.putString("coupon_code", params[3]);
            params2.putString("coupon_code_type", params[4]);
            params2.putString("coupon_code_name", params[5]);
            params2.putString("price_charged", params[6]);
            params2.putString("order_id", params[7]);
            params2.putString("pack_value_INR", params[8]);
            params2.putString("subscription_type", params[9]);
            params2.putString("user_state", params[10]);
            params2.putString("source", Constants.content_source);
            params3.put("payload", bundleToJson(params2));

            params4.addCustomDataProperty("plan_type", params[0]);
            params4.addCustomDataProperty("plan_name", params[1]);
            params4.addCustomDataProperty("payment_mode", params[2]);
            params4.addCustomDataProperty("coupon_code", params[3]);
            params4.addCustomDataProperty("coupon_code_type", params[4]);
            params4.addCustomDataProperty("coupon_code_name", params[5]);
            params4.addCustomDataProperty("price_charged", params[6]);
            params4.addCustomDataProperty("order_id", params[7]);
            params4.addCustomDataProperty("pack_value_INR", params[8]);
            params4.addCustomDataProperty("subscription_type", params[9]);
            params4.addCustomDataProperty("user_state", params[10]);
            params4.addCustomDataProperty("source", Constants.content_source);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Subscription_Checkout", params2);

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Checkout", params2);
        }

        try {
            UserExperior.logEvent("Subscription_Checkout", bundleToMap(params2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Post custom CustomEventData
        try {
            CustomEventData customEvent = new CustomEventData();
            customEvent.setEventName("Subscription_Checkout");
            customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
            customEvent.setRegion(PreferenceHandler.getRegion(context));
            customEvent.setPlatform("Android");
            customEvent.setPlanType(params[0]);
            customEvent.setPlanName(params[1]);
            customEvent.setPaymentMode(params[2]);
            customEvent.setCouponCode(params[3]);
            customEvent.setCouponCodeType(params[4]);
            customEvent.setCouponCodeName(params[5]);
            customEvent.setPriceCharged(params[6]);
            customEvent.setOrderId(params[7]);
            customEvent.setPackValueINR(params[8]);
            customEvent.setSubscriptionType(params[9]);
            customEvent.setUserState(params[10]);
            customEvent.setSource(Constants.content_source);
            customEvent.setAaid(PreferenceHandler.getAAID(context));
            customEvent.setAppsFlyerID(Constants.appsFlyerId);
            postCustomEvent(customEvent, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(params4, context);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params4, context);
        }
    }

    /**
     * The menu name goes to the bundle and to Branch. If the try fails, AnalyticsManager is
     * skipped while the other sinks still send.
     */
    public void trackProfileBrowse(Context context, String menu) {
        Bundle params = new Bundle();
        addDeviceInfoToBundle(params, context);

        HashMap<String, Object> params2 = new HashMap<>();
        BranchEvent params3 = new BranchEvent("Profile_Browse");
        try {
            params3.addCustomDataProperty("menu", menu);
            params.putString("menu", menu);
            params2.put("payload", bundleToJson(params));
            AnalyticsManager.getInstance().trackEvent2("Profile_Browse", params);
        } catch (Exception e) {

        }

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Profile_Browse", params);
        }

        try {
            UserExperior.logEvent("Profile_Browse", bundleToMap(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(params3, context);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params3, context);
        }
    }

    /**
     * All exceptions from trackCustomEvent are caught and printed, so callers never see a failure.
     */
    public void trackEvent(String[] params, Context context) {
        try {
            trackCustomEvent(params, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logViewPlans(Context context) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_description", "view_plans");
        eventValue.put("user_id", userId);
        addDeviceInfo(eventValue, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "View_Plans", eventValue);
    }

    /**
     * Expects thirteen values, with index 12 as the platform. user_state from putUserStateBundle
     * replaces the one that addDeviceInfoToBundle set.
     */
    public void trackSubscriptionFailure(String[] params, Context context) {
        Bundle params2 = new Bundle();
        HashMap<String, Object> params3 = new HashMap<>();

        addDeviceInfoToBundle(params2, context);
        BranchEvent params4 = new BranchEvent("Subscription_Failure");
        try {
            params2.putString("order_id", params[0]);
            params2.putString("message", params[1]);
            params2.putString("Payment_mode", params[2]);
            params2.putString("coupon_code", params[3]);
            params2.putString("coupon_code_type", params[4]);
            params2.putString("plan_name", params[5]);
            params2.putString("plan_type", params[6]);
            params2.putString("pack_value_currency", params[7]);
            params2.putString("pack_value_INR", params[8]);
            params2.putString("coupon_code_name", params[9]);
            params2.putString("price_charged_new", params[10]);
            params2.putString("subscription_type", params[11]);
            params2.putString("platform", params[12]);
            params2.putString("source", Constants.content_source);
            putUserStateBundle(params2, context);
            params3.put("payload", bundleToJson(params2));

            params4.addCustomDataProperty("order_id", params[0]);
            params4.addCustomDataProperty("message", params[1]);
            params4.addCustomDataProperty("Payment_mode", params[2]);
            params4.addCustomDataProperty("coupon_code", params[3]);
            params4.addCustomDataProperty("coupon_code_type", params[4]);
            params4.addCustomDataProperty("plan_name", params[5]);
            params4.addCustomDataProperty("plan_type", params[6]);
            params4.addCustomDataProperty("pack_value_currency", params[7]);
            params4.addCustomDataProperty("pack_value_INR", params[8]);
            params4.addCustomDataProperty("coupon_code_name", params[9]);
            params4.addCustomDataProperty("price_charged_new", params[10]);
            params4.addCustomDataProperty("subscription_type", params[11]);
            params4.addCustomDataProperty("platform", params[12]);
            params4.addCustomDataProperty("source", Constants.content_source);
            putUserStateField(params4, context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Subscription_Failure", params2);

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Failure", params2);
        }

        try {
            UserExperior.logEvent("Subscription_Failure", bundleToMap(params2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(params4, context);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params4, context);
        }

        // Post custom CustomEventData
        try {
            CustomEventData customEvent = new CustomEventData();
            customEvent.setEventName("Subscription_Failure");
            customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
            customEvent.setRegion(PreferenceHandler.getRegion(context));
            customEvent.setPlatform("Android");
            customEvent.setOrderId(params[0]);
            customEvent.setMessage(params[1]);
            customEvent.setPaymentMode(params[2]);
            customEvent.setCouponCode(params[3]);
            customEvent.setCouponCodeType(params[4]);
            customEvent.setPlanName(params[5]);
            customEvent.setPlanType(params[6]);
            customEvent.setPackValueCurrency(params[7]);
            customEvent.setPackValueINR(params[8]);
            customEvent.setCouponCodeName(params[9]);
            customEvent.setPriceChargedNew(params[10]);
            customEvent.setSubscriptionType(params[11]);
            customEvent.setAaid(PreferenceHandler.getAAID(context));
            customEvent.setAppsFlyerID(Constants.appsFlyerId);
            customEvent.setSource(Constants.content_source);
            postCustomEvent(customEvent, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Index 0 is the product name, 1 the currency and 2 the price. Errors are printed.
     */
    public void trackProductPurchase2(String[] params, Context context) {
        Bundle params2 = new Bundle();
        JSONObject params3 = new JSONObject();

        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                params2.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            params2.putString("productName", params[0]);
            params2.putString("currencyType", params[1]);
            params2.putString("productPrice", params[2]);
            addDeviceInfoToBundle(params2, context);
            params3.put("payload", bundleToJson(params2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds elapsed between the start date and the event date, or 0 when either is missing.
     */
    public int getDurationSeconds() {
        if (getStartDate() != null && getEventDate() != null) {
            // For example start 10:00:00.000 and end 10:00:04.900 give 4,900 ms.
            long differenceMilliSeconds = getEventDate().getTime() - getStartDate().getTime();
            // Integer division drops the fraction, so 4,900 ms gives 4. A start after the end
            // gives a negative number.
            return (int) ((differenceMilliSeconds / 1000));
        }
        return 0;
    }

    /**
     * Uses the standard ADD_TO_CART event. The send is outside the try, so it still goes out if
     * the currency lookup fails.
     */
    public void trackAddToCart3(String[] params, Context context) {

        BranchEvent params2 = new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART);
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                params2.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            params2.addCustomDataProperty("productName", params[0]);
            params2.addCustomDataProperty("currencyType", params[1]);

            if (params[1].equalsIgnoreCase("INR") || params[1].equalsIgnoreCase("\u20b9")) {
                params2.setCurrency(CurrencyType.INR);
            } else {
                params2.setCurrency(CurrencyType.getValue(params[1]));
            }
            params2.addCustomDataProperty("productPrice", params[2]);

        } catch (Exception e) {
        }

        addDeviceInfoToEvent(params2, context);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params2, context);
        }
    }

    /**
     * Indexes 1 to 4 are plan type, plan name, subscription type and user state. Index 4 replaces
     * the user_state from addDeviceInfoToBundle.
     */
    public void trackSubscriptionStart(String[] params, Context context) {
        Bundle params2 = new Bundle();
        HashMap<String, Object> params3 = new HashMap<>();
        addDeviceInfoToBundle(params2, context);
        BranchEvent params4 = new BranchEvent("Subscription_Start");
        try {
            params2.putString("source", Constants.content_source);
            params2.putString("plan_type", params[1]);
            params2.putString("plan_name", params[2]);
            params2.putString("subscription_type", params[3]);
            params2.putString("user_state", params[4]);
            params3.put("payload", bundleToJson(params2));

            params4.addCustomDataProperty("source", Constants.content_source);
            params4.addCustomDataProperty("plan_type", params[1]);
            params4.addCustomDataProperty("plan_name", params[2]);
            params4.addCustomDataProperty("subscription_type", params[3]);
            params4.addCustomDataProperty("user_state", params[4]);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Subscription_Start", params2);

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Start", params2);
        }

        try {
            UserExperior.logEvent("Subscription_Start", bundleToMap(params2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Post custom CustomEventData
        try {
            CustomEventData customEvent = new CustomEventData();
            customEvent.setEventName("Subscription_Start");
            customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
            customEvent.setRegion(PreferenceHandler.getRegion(context));
            customEvent.setPlatform("Android");
            customEvent.setSource(Constants.content_source);
            customEvent.setPlanType(params[1]);
            customEvent.setPlanName(params[2]);
            customEvent.setAaid(PreferenceHandler.getAAID(context));
            customEvent.setAppsFlyerID(Constants.appsFlyerId);
            customEvent.setSubscriptionType(params[3]);
            customEvent.setUserState(params[4]);

            postCustomEvent(customEvent, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(params4, context);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params4, context);
        }
    }

    /**
     * Indexes 1 to 5 map to pack name, plan amount, duration, pack amount and coupon name.
     */
    public void trackPackPurchase2(String[] params, Context context) {
        Bundle params2 = new Bundle();
        JSONObject params3 = new JSONObject();

        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                params2.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            params2.putString("pack_name", params[1]);
            params2.putString("plan_amount", params[2]);
            params2.putString("pack_duration", params[3]);
            params2.putString("pack_amount", params[4]);
            params2.putString("coupon_name", params[5]);
            addDeviceInfoToBundle(params2, context);
            params3.put("payload", bundleToJson(params2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects twelve values. The backend custom event leaves out the platform at index 10.
     */
    public void trackSubscriptionSuccess(String[] params, Context context) {
        Bundle params2 = new Bundle();
        HashMap<String, Object> params3 = new HashMap<>();
        addDeviceInfoToBundle(params2, context);
        BranchEvent params4 = new BranchEvent("Subscription_Success");
        try {
            params2.putString("order_id", params[0]);
            params2.putString("payment_mode", params[1]);
            params2.putString("coupon_code", params[2]);
            params2.putString("coupon_code_type", params[3]);
            params2.putString("plan_name", params[4]);
            params2.putString("plan_type", params[5]);
            params2.putString("pack_value_currency", params[6]);
            params2.putString("coupon_code_name", params[7]);
            params2.putString("price_charged_new", params[8]);
            params2.putString("subscription_type", params[9]);
            params2.putString("platform", params[10]);
            params2.putString("transaction_type", params[11]);
            params2.putString("source", Constants.content_source);
            putUserStateBundle(params2, context);

            params3.put("payload", bundleToJson(params2));

            params4.addCustomDataProperty("order_id", params[0]);
            params4.addCustomDataProperty("payment_mode", params[1]);
            params4.addCustomDataProperty("coupon_code", params[2]);
            params4.addCustomDataProperty("coupon_code_type", params[3]);
            params4.addCustomDataProperty("plan_name", params[4]);
            params4.addCustomDataProperty("plan_type", params[5]);
            params4.addCustomDataProperty("pack_value_currency", params[6]);
            params4.addCustomDataProperty("coupon_code_name", params[7]);
            params4.addCustomDataProperty("price_charged_new", params[8]);
            params4.addCustomDataProperty("subscription_type", params[9]);
            params4.addCustomDataProperty("platform", params[10]);
            params4.addCustomDataProperty("transaction_type", params[11]);
            params4.addCustomDataProperty("source", Constants.content_source);
            putUserStateField(params4, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Subscription_Success", params2);

        // Track Event to Firebase
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Success", params2);
        }

        try {
            UserExperior.logEvent("Subscription_Success", bundleToMap(params2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(params4, context);

        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(params4, context);
        }

        // Post custom CustomEventData
        try {
            CustomEventData customEvent = new CustomEventData();
            customEvent.setEventName("Subscription_Success");
            customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
            customEvent.setRegion(PreferenceHandler.getRegion(context));
            customEvent.setPlatform("Android");
            customEvent.setOrderId(params[0]);
            customEvent.setPaymentMode(params[1]);
            customEvent.setCouponCode(params[2]);
            customEvent.setCouponCodeType(params[3]);
            customEvent.setPlanName(params[4]);
            customEvent.setPlanType(params[5]);
            customEvent.setPackValueCurrency(params[6]);
            customEvent.setCouponCodeName(params[7]);
            customEvent.setPriceChargedNew(params[8]);
            customEvent.setSubscriptionType(params[9]);
            customEvent.setTransactionType(params[11]);
            customEvent.setAaid(PreferenceHandler.getAAID(context));
            customEvent.setAppsFlyerID(Constants.appsFlyerId);
            customEvent.setSource(Constants.content_source);

            postCustomEvent(customEvent, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends Matomo's app download event through the shared tracker.
     */
    public void initAttribution() {
        TrackHelper.track().download().with(MyApplication.getInstance().getMatomoTracker());
    }

    public void trackSessionStart(Context context) {

        trackForgotPassword(context);

    }

    /**
     * Sends a MediaVideo hit with the raw media keys and, for play, seek and finish, a second
     * media/playback event with content dimensions.
     */
    public void trackMediaEvent(String videoId, PlaybackEvent event) {

        // Writes Unknown to the shared field, so later events also report Unknown until a new name
        // is set.
        if (TextUtils.isEmpty(videoName)) {
            this.setVideoName("Unknown");
        }


        TrackMe kvMaps = new TrackMe();

        // Raw keys bypass the custom dimensions. ma_ttp is the whole-second duration from
        // getDurationSeconds.
        kvMaps.set(QueryParams.RECORD, "1");
        kvMaps.set("ma_id", userId);
        kvMaps.set("ma_ti", videoName);
        kvMaps.set("ma_re", buildTrackingSummary());
        kvMaps.set("ma_mt", categoryId);
        kvMaps.set("ma_pn", contentPath);
        kvMaps.set("ma_st", contentFormat);
        kvMaps.set("ma_le", channelName);
        kvMaps.set("ma_ps", mediaPath);
        kvMaps.set("ma_ttp", "" + getDurationSeconds());
        kvMaps.set("ma_w", deviceBrand);
        kvMaps.set("ma_h", appVersion2);
        kvMaps.set("ma_fs", consumptionType);
        kvMaps.set("h", TOTAL_DIMENSION);


        kvMaps.set("h", hashB);

        kvMaps.set("s",secondsCode);


        kvMaps.set("send_image", defaultFlagId);

        // Device parameters are added only when the constructor context exists.
        if (null != context)
            addDeviceParams(kvMaps, context);

        // The action is the constant's name, for example pause.
        TrackHelper.EventBuilder e = TrackHelper.track(kvMaps).event("MediaVideo",event.name());
        e.name("Sampleco-Android");
        e.with(analyticsClient);

        // A second TrackMe carries the content dimensions for the media/playback event.
        TrackMe kvMaps_playback = new TrackMe();
        setDimensions(kvMaps_playback);


        // play sends value 1, seek a fixed 10 and finish 1. buffering, pause and error send only
        // the first event.
        if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.play))) {
            TrackHelper.EventBuilder e1 = TrackHelper.track(kvMaps_playback).event("media", "playback");
            e1.name("play");
            e1.value(1.0F);
            e1.with(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.seek))) {
            TrackHelper.EventBuilder e2 = TrackHelper.track(kvMaps_playback).event("media", "playback");
            e2.name("playback_time");
            e2.value(10.0F);
            e2.with(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.finish))) {
            TrackHelper.EventBuilder e3 = TrackHelper.track(kvMaps_playback).event("media", "playback");
            e3.name("play_complete");
            e3.value(1.0F);
            e3.with(analyticsClient);
        }

        if(!event.name().equalsIgnoreCase(PlaybackEvent.seek.toString())
                && event.name().equalsIgnoreCase(PlaybackEvent.finish.toString()) && firebaseEnabled) {
            Bundle bundle = new Bundle();
            addVideoDetails(bundle);
        }
    }


    /**
     * Like trackMediaEvent but offline: play_type is offline and the playback event uses
     * setOfflineDimensions.
     */
    public void trackPlaybackTime(String playbackTime, PlaybackEvent event) {

        if (TextUtils.isEmpty(videoName)) {

            this.setVideoName("Unknown");

        }

        // An empty playbackTime returns here, after the Unknown fallback has already been written.
        if(TextUtils.isEmpty(playbackTime)) {
            return;
        }


        TrackMe kvMaps = new TrackMe();

        kvMaps.set(QueryParams.RECORD, "1");
        kvMaps.set("ma_id", userId);
        kvMaps.set("ma_ti", videoName);
        kvMaps.set("ma_re", buildTrackingSummary());
        kvMaps.set("ma_mt", categoryId);
        kvMaps.set("ma_pn", contentPath);
        kvMaps.set("ma_st", contentFormat);
        kvMaps.set("ma_le", channelName);
        kvMaps.set("ma_ps", mediaPath);
        kvMaps.set("ma_ttp", "" + getDurationSeconds());
        kvMaps.set("ma_w", deviceBrand);
        kvMaps.set("ma_h", appVersion2);
        kvMaps.set("ma_fs", consumptionType);
        kvMaps.set("h", TOTAL_DIMENSION);


        kvMaps.set("h", hashB);

        kvMaps.set("s",secondsCode);


        kvMaps.set("send_image", defaultFlagId);
        String playtype="offline";
        kvMaps.set("play_type", playtype);
        if (null != context)
            addDeviceParams(kvMaps, context);

        TrackHelper.EventBuilder e = TrackHelper.track(kvMaps).event("MediaVideo",event.name());
        e.name("Sampleco-Android");
        e.with(analyticsClient);

        TrackMe kvMaps_playback = new TrackMe();
        setOfflineDimensions(kvMaps_playback);

        TrackHelper.EventBuilder e1 = TrackHelper.track(kvMaps_playback).event("media", "playback");
        e1.name("playback_time");
        // A non-numeric value throws NumberFormatException to the caller, after the MediaVideo hit
        // was already sent.
        e1.value(Float.valueOf(playbackTime));
        e1.with(analyticsClient);
    }


    /**
     * Device parameters only, with value 1. The activity is passed with no null check.
     */
    public void trackUserActive(Activity activity) {

        TrackMe kvMaps = new TrackMe();

        addDeviceParams(kvMaps,activity);
        TrackHelper.EventBuilder q2 = TrackHelper.track(kvMaps).event("Users","Activity");
        q2.name("user_active");
        q2.value(1.0F);
        q2.with(analyticsClient);

    }

    /**
     * Same as trackMediaEvent plus play_type offline. The playback event here uses setDimensions,
     * so dimension 43 is adProvider.
     */
    public void trackOfflineMediaEvent(String videoId, PlaybackEvent event) {

        if (TextUtils.isEmpty(videoName)) {
            this.setVideoName("Unknown");
        }


        TrackMe kvMaps = new TrackMe();

        kvMaps.set(QueryParams.RECORD, "1");
        kvMaps.set("ma_id", userId);
        kvMaps.set("ma_ti", videoName);
        kvMaps.set("ma_re", buildTrackingSummary());
        kvMaps.set("ma_mt", categoryId);
        kvMaps.set("ma_pn", contentPath);
        kvMaps.set("ma_st", contentFormat);
        kvMaps.set("ma_le", channelName);
        kvMaps.set("ma_ps", mediaPath);
        kvMaps.set("ma_ttp", "" + getDurationSeconds());
        kvMaps.set("ma_w", deviceBrand);
        kvMaps.set("ma_h", appVersion2);
        kvMaps.set("ma_fs", consumptionType);
        kvMaps.set("h", TOTAL_DIMENSION);

        kvMaps.set("h", hashB);

        kvMaps.set("s",secondsCode);

        kvMaps.set("send_image", defaultFlagId);
        String playbackType = "offline";
       kvMaps.set("play_type",playbackType) ;


        if (null != context)
            addDeviceParams(kvMaps, context);

        TrackHelper.EventBuilder e = TrackHelper.track(kvMaps).event("MediaVideo",event.name());
        e.name("Sampleco-Android");
        e.with(analyticsClient);

        TrackMe kvMaps_playback = new TrackMe();
        setDimensions(kvMaps_playback);


        if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.play))) {
            TrackHelper.EventBuilder e1 = TrackHelper.track(kvMaps_playback).event("media", "playback");
            e1.name("play");
            e1.value(1.0F);
            e1.with(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.seek))) {
            TrackHelper.EventBuilder e2 = TrackHelper.track(kvMaps_playback).event("media", "playback");
            e2.name("playback_time");
            e2.value(10.0F);
            e2.with(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.finish))) {
            TrackHelper.EventBuilder e3 = TrackHelper.track(kvMaps_playback).event("media", "playback");
            e3.name("play_complete");
            e3.value(1.0F);
            e3.with(analyticsClient);
        }

        if(!event.name().equalsIgnoreCase(PlaybackEvent.seek.toString())) {
            event.name().equalsIgnoreCase(PlaybackEvent.finish.toString());
        }
    }

    public void trackBufferTime(long endTime) {
        // startTime marks when buffering began; it is cleared once reported
        double bufferSeconds = (endTime - startTime) / 1000.0;
        // After the reset, a repeated call without setPlaybackPosition measures from 0 and reports
        // the raw end time in seconds.
        startTime = 0L;
        // Locale.US forces a dot as the decimal mark, which Float.parseFloat below needs. For
        // example start 1000 and end 3456 give 2.456, formatted as 2.5.
        String bufferTime = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble("" + bufferSeconds));

        TrackMe kvMaps = new TrackMe();
        setDimensions(kvMaps);

        TrackHelper.EventBuilder e = TrackHelper.track(kvMaps).event("Buffer", "Activity");
        e.name("buff_time");
        e.value(Float.parseFloat(bufferTime));
        e.with(analyticsClient);

        if(firebaseEnabled) {
            Bundle bundle = new Bundle();
            addVideoDetails(bundle);
            bundle.putFloat("buffer_time", Float.parseFloat(bufferTime));
        }
    }


    public void onPlaybackError(String error) {

    }
    public void trackEvent(String s, Context applicationContext) {

    }

    public void trackPackPurchase3(String[] args, Context context) {

        try {
            BranchEvent eventTrackRideStarted = new BranchEvent(args[0]);

            if(PreferenceHandler.isLoggedIn(context))
                eventTrackRideStarted.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));

            eventTrackRideStarted.addCustomDataProperty("pack_name", args[1]);
            eventTrackRideStarted.addCustomDataProperty("plan_amount", args[2]);
            eventTrackRideStarted.addCustomDataProperty("pack_duration", args[3]);
            eventTrackRideStarted.addCustomDataProperty("pack_amount", args[4]);
            eventTrackRideStarted.addCustomDataProperty("coupon_name", args[5]);

            addDeviceInfoToEvent(eventTrackRideStarted,context);

            if(Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(eventTrackRideStarted,context);


        } catch (Exception e) {

        }
    }

    public void trackTap(String s, Context context) {

    }

    public void trackAction(Context context, String eventAction, String data) {

    }

    public void trackClick(Context context, String click, String eventData) {

    }

    public void onResumeTracking() {
    }

    public void onPauseTracking() {
    }


    /**
     * Adds user_state last, so it replaces any user_state set earlier on the event, then logs
     * through the Branch SDK with the given context.
     */
    public void sendBranchEvent(BranchEvent analyticsEvent,Context context){

        putUserStateField(analyticsEvent,context);
        analyticsEvent.logEvent(context);

    }

    public void trackUserState(Context context){

        Bundle bundle = new Bundle();
        JSONObject eventPropertyForgotPassword = new JSONObject();
        if(PreferenceHandler.isLoggedIn(context))
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));

        addDeviceInfoToBundle(bundle,context);
        try {
            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the user-state bundle and also sends the Free_Trial_India_Success_Users Matomo event.
     */
    public void trackSessionState(Context context){

        trackUserState(context);
        trackFreeTrialSuccess(context);

    }

    public void trackSearch(String eventData, Context context) {

    }


    public void trackScreen(String screenName, Context  context) {

    }

    /**
     * login_method is fixed to email whatever the actual login type was.
     */
    public void trackLogout(Context context) {


        Bundle bundle = new Bundle();
        JSONObject eventPropertyForgotPassword = new JSONObject();

        addDeviceInfoToBundle(bundle,context);

        try {
            bundle.putString("login_method", "email");
            bundle.putString("login_status", "logged_out");

            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    /**
     * Referral dimensions run before device parameters. Both write dimension 23, so the fresh
     * device id from addDeviceParams is the one sent.
     */
    public void trackAppLaunch(Activity activity) {


        TrackMe kvMaps = new TrackMe();
        setReferralDimensions(activity, kvMaps);


        addDeviceParams(kvMaps,activity);


        TrackHelper.EventBuilder q2 = TrackHelper.track(kvMaps).event("Users","Activity");
        q2.name("app_launch");
        q2.value(1.0F);
        q2.with(analyticsClient);

        Calendar.getInstance().getTime();


    }

    public void trackContentClick(Item item, String status, Context context) {

    }

    public void trackPageView(String status,Context context,String direction,String contentTitle) {

    }

    /**
     * user_id is read from preferences and added whether or not the user is logged in.
     */
    public void trackUpgradeButton(Context context, String source) {
        Bundle bundle = new Bundle();
        addDeviceInfoToBundle(bundle,context);
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();
        BranchEvent eventTrackRideStarted = new BranchEvent("Upgrade_button");
        // If any step in this block throws, AnalyticsManager is skipped. The Firebase, UserExperior and
        // Branch calls below still run with whatever the bundle holds by then.
        try {

            eventTrackRideStarted.addCustomDataProperty("source", source);
            eventTrackRideStarted.addCustomDataProperty("platform", "android");
            eventTrackRideStarted.addCustomDataProperty("subscription_type", "upgrade");
            eventTrackRideStarted.addCustomDataProperty("user_id",PreferenceHandler.getAnalyticsUserId(context));

            putUserStateField(eventTrackRideStarted, context);


            bundle.putString("source", source);
            bundle.putString("platform", "android");
            bundle.putString("subscription_type", "upgrade");
            bundle.putString("user_id",PreferenceHandler.getAnalyticsUserId(context));
            putUserStateBundle(bundle, context);

            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));
            AnalyticsManager.getInstance().trackEvent2("Upgrade_button", bundle);

        } catch (Exception e) {

        }

        if(firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Upgrade_button", bundle);
        }


        try {
            UserExperior.logEvent("Upgrade_button",
                    bundleToMap(bundle));
        } catch(Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(eventTrackRideStarted,context);

        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventTrackRideStarted,context);

    }

    /**
     * The bundle gets no user_state, because addBasicDeviceInfo skips it; Branch gets it from
     * sendBranchEvent.
     */
    public void trackFamilySafeChoice(Context context, boolean isYes) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();


        BranchEvent eventTrackRideStarted = new BranchEvent("Family_Safe_Button");
        addBasicDeviceInfo(bundle,context);
        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));

            eventTrackRideStarted.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));

        }

        try {

            if(isYes) {

                bundle.putString("user_choice", "Yes");
                eventTrackRideStarted.addCustomDataProperty("user_choice", "Yes");
            }else {
                bundle.putString("user_choice", "No");
                eventTrackRideStarted.addCustomDataProperty("user_choice", "No");
            }


            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Family_Safe_Button", bundle);

        if(firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Family_Safe_Button", bundle);
        }


        try {
            UserExperior.logEvent("Family_Safe_Button",
                    bundleToMap(bundle));
        } catch(Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(eventTrackRideStarted,context);

        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventTrackRideStarted,context);
    }

    /**
     * Sends the Matomo Viewed_ event first through trackMediaView, with the tab title as the
     * transaction type.
     */
    public void trackTabSelected(String title,Activity activity) {

        try {
            Bundle bundle = new Bundle();
            JSONObject eventPropertyForgotPassword = new JSONObject();
            trackMediaView(title,activity);
            if(PreferenceHandler.isLoggedIn(activity)) {
                if(PreferenceHandler.getIsSubscribed(activity))
                {
                    addDeviceInfoToBundle(bundle,activity);
                    bundle.putString("user_id", analyticsUserId);
                    bundle.putString("selected_tab", title);
                    bundle.putString("category_name",title);
                    eventPropertyForgotPassword.put("payload", bundleToJson(bundle));
                }else {
                    addDeviceInfoToBundle(bundle, activity);
                    bundle.putString("user_id", analyticsUserId);
                    bundle.putString("category_name", title);
                    bundle.putString("selected_tab", title);

                    eventPropertyForgotPassword.put("payload", bundleToJson(bundle));
                }
            }else {
                addDeviceInfoToBundle(bundle,activity);
                bundle.putString("category_name",title);
                bundle.putString("selected_tab", title);

                eventPropertyForgotPassword.put("payload", bundleToJson(bundle));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The send is inside the try, so a null currency or short array drops the event silently.
     */
    public void trackInitiatePurchase(String[] args, Context context) {

        try {

            BranchEvent eventTrackRideStarted = new BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE);
            if(PreferenceHandler.isLoggedIn(context))
                eventTrackRideStarted.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventTrackRideStarted.addCustomDataProperty("productName", args[0]);
            if(args[1].equalsIgnoreCase("INR") || args[1].equalsIgnoreCase("\u20b9"))
                eventTrackRideStarted.setCurrency(CurrencyType.INR);
            else
                eventTrackRideStarted.setCurrency(CurrencyType.getValue(args[1]));
            eventTrackRideStarted.addCustomDataProperty("productPrice", args[2]);

            addDeviceInfoToEvent(eventTrackRideStarted,context);

            if(Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(eventTrackRideStarted,context);

        } catch (Exception e) {

        }

    }
    public void trackProductView(String[] args, Context context) {
        Bundle bundle = new Bundle();
        JSONObject eventPropertyForgotPassword = new JSONObject();

        try {
            if(PreferenceHandler.isLoggedIn(context))
                bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            bundle.putString("productName", args[0]);
            bundle.putString("currency", args[1]);
            bundle.putString("productPrice",args[2]);

            addDeviceInfoToBundle(bundle,context);
            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

        } catch (Exception e) {

            e.printStackTrace();
        }

    }
    /**
     * Content type is the fixed Channel_playlist, and the channel name comes from the global
     * bucket name.
     */
    public void trackViewAllPlaylist(Context context) {

        Bundle bundle = new Bundle();
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();


        addDeviceInfoToBundle(bundle,context);
        BranchEvent eventTrackRideStarted = new BranchEvent("ViewAll_Playlist_button");


        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventTrackRideStarted.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));

        }

        try {
            putUserStateBundle(bundle, context);
            bundle.putString("content_type","Channel_playlist");
            bundle.putString("channel_name", Constants.BUCKET_NAME);
            bundle.putString("source", Constants.content_source);

            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

            putUserStateField(eventTrackRideStarted, context);

            eventTrackRideStarted.addCustomDataProperty("content_type","Channel_playlist");
            eventTrackRideStarted.addCustomDataProperty("channel_name", Constants.BUCKET_NAME);
            eventTrackRideStarted.addCustomDataProperty("source", Constants.content_source);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("ViewAll_Playlist_button", bundle);

        if(firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("ViewAll_Playlist_button", bundle);
        }


        try {
            UserExperior.logEvent("ViewAll_Playlist_button",
                    bundleToMap(bundle));
        } catch(Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(eventTrackRideStarted,context);

        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventTrackRideStarted,context);
    }

    /**
     * Same keys as trackViewAllPlaylist under the event name View_Button_Channelcard.
     */
    public void trackChannelCardView(Context context){
        Bundle bundle = new Bundle();
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();


        addDeviceInfoToBundle(bundle,context);
        BranchEvent eventTrackRideStarted = new BranchEvent("View_Button_Channelcard");


        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventTrackRideStarted.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));

        }

        try {
            putUserStateBundle(bundle, context);
            bundle.putString("content_type","Channel_playlist");
            bundle.putString("channel_name", Constants.BUCKET_NAME);
            bundle.putString("source", Constants.content_source);

            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

            putUserStateField(eventTrackRideStarted, context);

            eventTrackRideStarted.addCustomDataProperty("content_type","Channel_playlist");
            eventTrackRideStarted.addCustomDataProperty("channel_name", Constants.BUCKET_NAME);
            eventTrackRideStarted.addCustomDataProperty("source", Constants.content_source);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("View_Button_Channelcard", bundle);

        if(firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("View_Button_Channelcard", bundle);
        }


        try {
            UserExperior.logEvent("View_Button_Channelcard",
                    bundleToMap(bundle));
        } catch(Exception e) {
            e.printStackTrace();
        }

        addDeviceInfoToEvent(eventTrackRideStarted,context);

        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventTrackRideStarted,context);
    }

    public void trackCatalogItem(CatalogListItem catalogItem, Context context, String event) {

    }


    /**
     * Sends the device bundle plus ip_address to Ixtelin and UserExperior only.
     */
    public void trackIpEvent(Activity activity,String value) {

        Bundle bundle = new Bundle();

        addDeviceInfoToBundle(bundle,activity);

        try {
            bundle.putString("ip_address",value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each sink has its own try block, so an Ixtelin failure does not stop the UserExperior
        // event.
        try {
            Attributes attributes = new Attributes();
            // flatten receives the JSON form of the bundle, so Ixtelin gets the same keys as the
            // bundle.
            attributes.flatten(bundleToJson(bundle));
            IxtelinSDK.logAppEvent("ip_event", attributes);
        } catch (Exception e){
            e.printStackTrace();
        }

        try {
            UserExperior.logEvent("ip_event",
                    bundleToMap(bundle));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Indexes 0 to 3 are pack name, duration, amount and currency. Errors are printed.
     */
    public void trackPurchase3(String[] args, Context context) {
        Bundle bundle = new Bundle();
        JSONObject eventPropertyfromLogin = new JSONObject();

        try {
            if(PreferenceHandler.isLoggedIn(context))
                bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));

            bundle.putString("pack_name", args[0]);
            bundle.putString("pack_duration", args[1]);
            bundle.putString("plan_amount", args[2]);
            bundle.putString("currency", args[3]);

            addDeviceInfoToBundle(bundle,context);
            eventPropertyfromLogin.put("payload", bundleToJson(bundle));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * user_id is added whether or not the user is logged in, and platform is the fixed text
     * Android.
     */
    public void trackUpgradePopup(Activity activity, String planName, String buttonClickName) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> eventProperty = new HashMap<>();
        addDeviceInfoToBundle(bundle,activity);

        BranchEvent eventTrackRideStarted = new BranchEvent("Upgrade_popup");

        try {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(activity));
            bundle.putString("platform", "Android");
            bundle.putString("initial_plan", planName);
            bundle.putString("button_click", buttonClickName);

            putUserStateBundle(bundle, activity);

            eventProperty.put("payload", bundleToJson(bundle));

            eventTrackRideStarted.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(activity));
            eventTrackRideStarted.addCustomDataProperty("platform", "Android");
            eventTrackRideStarted.addCustomDataProperty("initial_plan", planName);
            eventTrackRideStarted.addCustomDataProperty("button_click", buttonClickName);

            putUserStateField(eventTrackRideStarted, activity);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Upgrade_popup", bundle);


        if(firebaseEnabled) {

            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Upgrade_popup", bundle);
        }


        try {

            UserExperior.logEvent("Upgrade_popup", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(eventTrackRideStarted,activity);

        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventTrackRideStarted,activity);
    }
}
