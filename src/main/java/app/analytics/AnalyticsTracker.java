package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import app.helper.AnalyticsHelper;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestBranchClient;
import com.userexperior.UserExperior;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.CustomDimension;
import org.matomo.sdk.extra.TrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends app and playback events to Matomo, Firebase, Branch, UserExperior and AnalyticsManager,
 * depending on the method. Playback and content fields are public and are read by later calls, so
 * they must be set before the tracking calls that use them.
 */
public class AnalyticsTracker {

    public enum PlaybackEvent {
        buffering,
        seek,
        play,
        pause,
        finish,
        error
    }

    /**
     * Static switches shared by every instance. When false, backend payload building and
     * Firebase-side work are skipped.
     */
    public static boolean backendEnabled = true;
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
    public long startTime;
    public String medium;
    public AnalyticsHelper analyticsHelper;
    public String consumptionType;
    public ApiService mainApiService;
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
     * Overwritten with the split playback position each time trackPlayback runs.
     */
    public String playedHours = "12";
    public String playedMinutes = "12";
    public String playedSeconds = "13";
    public String pageIndex = "1";
    public String logTag = AnalyticsTracker.class.getSimpleName();
    public Context context;
    public String userId;

    /**
     * Matomo Analytics Client.
     */
    public final Tracker analyticsClient;
    public String deviceId;
    public ApiService apiService;

    /**
     * The user id and device id are read once here. A later login does not update userId, but
     * buildTrackingSummary reads the id from preferences on each call.
     */
    public AnalyticsTracker(Context context) {
        this.context = context;
        userId = PreferenceHandler.getAnalyticsUserId(context);
        this.analyticsClient = MyApplication.getInstance().getMatomoTracker();
        this.deviceId = Helper.getAndroidDeviceId(context);
        apiService = new RestBranchClient(this.context).getApiService();
    }

    /**
     * No try block here, so an empty genre list or a missing catalog object throws to the caller.
     * Identity is added only for a logged-in user.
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
     * Same rules as getWatchTimeProperties, applied to an Item: the genres list must be non-empty
     * and the catalog object present.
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
     * Every value is read with getString, so any non-string entry, such as a boolean, comes out as
     * null in the map.
     */
    public static HashMap<String, Object> bundleToMap(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        Log.d("bundle_to_be_sent", map.toString());
        return map;
    }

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
     * An empty or null state or city is sent as "NA" so the profile always carries both keys.
     */
    public static void pushLocationProfile(Context context) {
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
            AnalyticsManager.getInstance().pushProfile(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Email and Google logins both fill "email", and msisdn fills "mobile". A null or other login
     * type adds neither key.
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
            // The cast needs a HashMap. Any other Map type throws, the exception is caught and
            // logged, and no profile is pushed.
            AnalyticsManager.getInstance().pushProfile((HashMap) map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMediaClick(Context context, long positionMs) {
        trackMediaClick(context, positionMs);
    }

    public void logTransaction(String[] values, Context context) {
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

    public void setPlaybackPosition(long startTime) {
        this.startTime = startTime;
    }

    /**
     * values needs at least four entries. Any exception is swallowed silently, so a short array
     * means no Branch event at all.
     */
    public void trackAddToCart(String[] values, Context context) {
        try {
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

    public void trackSearchResultClicked(CatalogListItem item, String keyword, Context context) {
        Bundle bundle = new Bundle();
        HashMap map = new HashMap<>();
        BranchEvent event = new BranchEvent("Search_Result_Clicked");
        // The user id goes only to the bundle and the Branch event, and only when logged in with a
        // non-empty id.
        if (PreferenceHandler.isLoggedIn(context) && !TextUtils.isEmpty(PreferenceHandler.getAnalyticsUserId(context))) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        event.addCustomDataProperty("keyword", keyword);
        event.addCustomDataProperty("clicked", "true");
        bundle.putString("keyword", keyword);
        // The title takes priority over the display title. If both are empty, no content or video
        // name is set.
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
            bundle.putString("category_name", Constants.CATEGORY_FOR_SEARCH_RESULT_CLICKED_EVENT);
            event.addCustomDataProperty("category_name", Constants.CATEGORY_FOR_SEARCH_RESULT_CLICKED_EVENT);
            if (item.getTheme() != null) {
                bundle.putString("content_type", item.getTheme());
                event.addCustomDataProperty("content_type", item.getTheme());
            }
            // TVOD takes priority over access control, and free is checked before premium. If none
            // match, title_value is left unset.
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
        addDeviceInfoToBundle(bundle, context);
        try {
            map.put("payload", bundleToJson(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // AnalyticsManager and Firebase get the bundle while "clicked" is still a boolean. The
        // string conversion below happens only after these calls.
        AnalyticsManager.getInstance().trackEvent2("Search_Result_Clicked", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Search_Result_Clicked", bundle);
        }
        try {
            // UserExperior receives string values only
            bundle.remove("clicked");
            // bundleToMap would turn the boolean into null, so it is re-put as a string first.
            bundle.putString("clicked", "true");
            UserExperior.logEvent("Search_Result_Clicked", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, context);
        }
    }

    /**
     * Builds a pipe-separated line, e.g. "CID=42|C=Movies|T=movie|...|UCP=India|". Any field that
     * is unset appears as "null".
     */
    public final String buildTrackingSummary() {
        return "CID=" + contentId + "|C=" + categoryName + "|T=" + contentType + "|G=" + genre + "|L=" + language
                + "|B=" + bitrate + "|UID="
                + PreferenceHandler.getAnalyticsUserId(MyApplication.getInstance()) + "|US=" + userState + "|UP="
                + userPlan + "|UPT=" + userPlanType + "|UCP=" + countryName + "|";
    }

    /**
     * values needs at least twelve entries: index 11 is the currency, 10 is passed to j, and 0–9
     * fill the custom properties. An exception is caught and logged, then device info is still
     * added and the purchase details are still forwarded.
     */
    public void trackBranchPurchase(String[] values, Context context) {
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            // INR, matched case-insensitively, or its symbol maps straight to CurrencyType.INR.
            // Any other code is resolved through CurrencyType.getValue.
            if (!values[11].equalsIgnoreCase("INR") && !values[11].equalsIgnoreCase("\u20b9")) {
                event.k(Double.parseDouble(values[2]));
                event.setCurrency(CurrencyType.getValue(values[11]));
                event.j(values[10]);
            } else {
                event.k(Float.parseFloat(values[2]));
                event.setCurrency(CurrencyType.INR);
                event.j(values[10]);
            }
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
        addDeviceInfoToEvent(event, context);
        sendPurchaseDetailsToBranch(context, values);
    }

    /**
     * screenName must not be null. The five detail screens also record content dimensions, a page
     * view and a view-item event before the Matomo screen hit.
     */
    public void trackScreenView(String screenName) {
        TrackMe trackMe = new TrackMe();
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
            // Device parameters are added only when the tracker holds a context. The screen hit is
            // sent either way.
            addDeviceParams(trackMe, context);
        }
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
                // This list has four names, not the five above. TrailerDetailsScreen gets the
                // content dimensions above but takes the generic screen branch here.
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
     * A value that is not numeric, or is null, is recorded as 0 instead of aborting the event.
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
        // Matomo event with category "Users" and action "Activity". The name tells the kinds of
        // activity apart.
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
     * A missing "currency_type" or "pack_value" throws inside the try and is swallowed. The event
     * is then still sent with whatever properties were already set.
     */
    public void trackPurchase(Map<String, String> map, Context context) {
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            // Same currency rule as trackBranchPurchase: INR or its symbol maps directly, and
            // anything else goes through CurrencyType.getValue.
            if (!map.get("currency_type").equalsIgnoreCase("INR")
                    && !map.get("currency_type").equalsIgnoreCase("\u20b9")) {
                event.k(Double.parseDouble(map.get("pack_value")));
                event.setCurrency(CurrencyType.getValue(map.get("currency_type")));
            } else {
                event.k(Float.parseFloat(map.get("pack_value")));
                event.setCurrency(CurrencyType.INR);
            }
            event.addCustomDataProperty("transaction_id", map.get("transaction_id"));
            event.addCustomDataProperty("productName", map.get("pack_name"));
        } catch (Exception e) {}
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, context);
        }
        // This runs whether or not IS_BRANCH_ENABLED is set.
        sendPurchaseToBranch(context, map);
    }

    /**
     * The end date is set to now before getDurationSeconds is read, so the duration runs up to
     * this moment.
     */
    public void startTimeToPlay() {
        if (firebaseEnabled) {
            Bundle bundle = new Bundle();
            addVideoDetails(bundle);
            setEndDate(Calendar.getInstance().getTime());
            bundle.putInt("start_ttp", getDurationSeconds());
        }
    }

    public void logOtpFailure(String otp, String mobile, Context context) {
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
     * view must not be null. The media fields and the split position are stored before
     * trackMediaEvent so that call can read them.
     */
    public void trackPlayback(String action, PlaybackEvent playbackEvent, String mediaName, String mediaType,
                              String mediaSource, InstaPlayView view) {
        this.mediaName = mediaName;
        this.mediaType = mediaType;
        this.mediaSource = mediaSource;
        long currentPosition = view.getCurrentPosition();
        // Split the playback position into hours, minutes and seconds
        playedHours = "" + TimeUnit.MILLISECONDS.toHours(view.getCurrentPosition());
        // Splits the position into parts, e.g. 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes, and
        // 3,725 − 3,720 = 5 seconds.
        playedMinutes = "" + (TimeUnit.MILLISECONDS.toMinutes(currentPosition)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentPosition)));
        playedSeconds = "" + (TimeUnit.MILLISECONDS.toSeconds(currentPosition)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition)));
        trackMediaEvent(action, playbackEvent);
    }

    public void startPlaybackTimer() {
        if (firebaseEnabled) {
            addVideoDetails(new Bundle());
            startTimeToPlay();
            Calendar.getInstance().getTime();
        }
    }

    public void logOtpSuccess(Context context) {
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
     * Always reports a value of 1, unlike trackMediaActive, which parses its argument.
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
     * A null item, or a null name or title, simply leaves that property off the event.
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

    public void logPaymentAmount(String[] values, Context context) {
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
     * activity must not be null, because it feeds both the referral dimensions and the device
     * parameters. The value goes into custom dimension 14.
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

    public void trackSignUpInitiated(Context context) {
        logSignUpInitiated(context);
    }

    /**
     * Bundle counterpart of addBannerDetailsToEvent, with the same null handling.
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

    public void logPaymentCurrency(String[] values, Context context) {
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
     * Nothing is tracked when isSubscribed is false.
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

    public void trackSignUpOtpFailure(String otp, String mobile, Context context) {
        logSignUpOtpFailure(otp, mobile, context);
    }

    /**
     * values needs at least five entries. Otherwise the exception is caught and logged, and the
     * payload is not built.
     */
    public void logTransactionFailure(String[] values, Context context) {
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
}
