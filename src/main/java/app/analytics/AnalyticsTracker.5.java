package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.BranchAnalyticsData;
import com.lansarex.shemarooworld.model.BranchBody;
import com.lansarex.shemarooworld.model.BranchUserData;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.CustomData;
import com.lansarex.shemarooworld.rest.ApiService;
import com.userexperior.UserExperior;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import l.c.a.e_2;
import l.c.a.h.f_2;

/**
 * Sends app events to the analytics services.
 */
public class AnalyticsTracker {

    /**
     * Static, so the flag is shared by every tracker instance. It is not read by any method in
     * this class.
     */
    public static boolean backendEnabled = true;

    /**
     * Static and shared by every instance. When false, the track methods skip only the Firebase
     * log. The backend, UserExperior and Branch sends still run.
     */
    public static boolean firebaseEnabled = true;

    public String language, categoryName, contentType, genre, userPlanType, countryName,
            userIdEvent, appVersion, deviceBrand, contentFormat, adProvider, consumptionType,
            contentId, appVersionCode;

    public long startTime;

    public String contentPath;

    public Date startDate;

    public String channelName, videoName, mediaPath, categoryId, channel, bitrate,
            contentPrice, contentSource, userState, userPlan;

    public String eventVersion = "2";
    public String analyticsVersion = "2";
    public String codeOne = "1";
    public String playedHoursText = "12";
    public String playedMinutesText = "12";
    public String playedSecondsText = "13";

    public String userId;

    /**
     * Only trackFreeTrialSuccess sends through this client.
     */
    public final e_2 analyticsClient;

    /**
     * Must be assigned before trackPurchaseFailure or trackSubscriptionCancelled is called,
     * because both subscribe on it directly.
     */
    public ApiService apiService;

    /**
     * Stores the details of the current video for later analytics events.
     */
    public void setVideoData(String channelName, String videoName, String label, String mediaPath, String categoryId,
                             String channel, String bitrate, String contentPrice, String contentSource,
                             String userState, String userPlan, String tag, String language, String categoryName,
                             String contentType, String genre, String userPlanType, String countryName,
                             String userIdEvent, String appVersion, String deviceBrand, String contentFormat,
                             String adProvider, String consumptionType, String note, InstaPlayView videoPlayer,
                             String contentId, Activity activity, String contentPath) {
        this.channelName = channelName;
        this.videoName = videoName;
        // Runs after channelName and videoName are set but before the remaining fields. Any other
        // field it reads still holds the previous video's value.
        buildAnalyticsString();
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
        // Read from preferences on every call rather than passed in, so it follows the current
        // login.
        userId = PreferenceHandler.getAnalyticsUserId(MyApplication.getInstance());
        this.contentId = contentId;
        this.contentPath = contentPath;
        updateActivity(activity);
        // Split the playback position into its hour, minute and second parts
        long currentPosition;
        if (videoPlayer != null) {
            currentPosition = videoPlayer.getCurrentPosition();
            playedHoursText = "" + TimeUnit.MILLISECONDS.toHours(videoPlayer.getCurrentPosition());
        } else {
            currentPosition = 0L;
        }
        // Keeps only the minutes left over after whole hours. For 3,725,000 ms: 62 total minutes -
        // 60 = 2.
        playedMinutesText = "" + (TimeUnit.MILLISECONDS.toMinutes(currentPosition)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentPosition)));
        // Keeps only the seconds left over after whole minutes. For 3,725,000 ms: 3725 - 3720 = 5.
        // A null player gives 0 for both parts.
        playedSecondsText = "" + (TimeUnit.MILLISECONDS.toSeconds(currentPosition)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition)));
    }

    /**
     * Sends Stream_End to the backend, Firebase, UserExperior and Branch. It uses the video fields
     * from setVideoData, so that must run first for the same video. Any exception inside the first
     * try is swallowed. The event still goes out with only the keys set before the failure.
     */
    public void trackStreamEnd(int seconds, Context mContext, String day_reason, String videoPlayId,
                               String strWatchLater,String title_value,InstaPlayView videoPlayer) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        g.a.b.q0.c event = new g.a.b.q0.c("Stream_End");

        // user_id is added only for logged-in users. Anonymous plays carry no user id.
        if (PreferenceHandler.isLoggedIn(mContext)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
            event.f("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
        }
        // Stored as a double first. If the try block fails before "value" is rewritten as a
        // string, Firebase gets this double form.
        bundle.putDouble("value", seconds);
        event.f("value", String.valueOf(seconds));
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
            bundle.putString("chromecast", (videoPlayer != null && videoPlayer.U) ? "Yes" : "No");
            // A null Constants.content_source throws here. The bundle then lacks every key below,
            // including content_id.
            if (Constants.content_source.equalsIgnoreCase("watchlist")) {
                bundle.putString("my_list", "Yes");
                event.f("watch_later", "Yes");
            } else {
                bundle.putString("my_list", "No");
                event.f("watch_later", "No");
            }

            bundle.putString("full_screen", "Yes");
            bundle.putString("consumption_type", videoPlayId);
            // Only the bundle takes strWatchLater as the content type. The Branch event always
            // uses contentType, so the two payloads can differ.
            if (TextUtils.isEmpty(strWatchLater)) {
                bundle.putString("content_type", contentType);
            } else {
                bundle.putString("content_type", strWatchLater);
            }

            bundle.putString("content_id", contentId);
            bundle.putString("bucket_name", Constants.BUCKET_NAME);
            putUserStateBundle(bundle, mContext);
            // Replaces the double put earlier, so consumers after this line see "value" as a
            // string.
            bundle.putString("value", seconds + "");
            // Falls back to the current video's name when no parent name is set.
            if (!TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name", Constants.Parent_Video_name);
            else
                bundle.putString("parent_video_name", videoName);
            bundle.putString("title_value", title_value);
            hashMap.put("payload", bundleToJson(bundle));

            // Sent regardless of firebaseEnabled.
            AnalyticsManager.getInstance().trackEvent2("Stream_End", bundle);


            event.f("country", Constants.REGION);
            event.f("device_brand", Helper.getDeviceName());
            event.f("app_version", Constants.getAppVersionForBranch());
            event.f("source", Constants.content_source);
            event.f("video_name", videoName);
            event.f("genre", genre);
            event.f("language", language);
            event.f("category_name", categoryName);
            event.f("release_year", day_reason);
            event.f("quality", "Auto");
            event.f("content_price", Constants.CONTENT_PRICE);
            event.f("full_screen", "Yes");
            event.f("consumption_type", videoPlayId);
            event.f("content_type", contentType);
            event.f("content_id", contentId);
            event.f("bucket_name", Constants.BUCKET_NAME);
            event.f("chromecast", (videoPlayer != null && videoPlayer.U) ? "Yes" : "No");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics()
                    .logEvent("Stream_End", bundle);
            logStreamEndSeconds(mContext,seconds) ;

        }
        try {

            bundle.remove("value");
            bundle.putString("value",seconds+"");
            UserExperior.logEvent("Stream_End", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Device info goes onto the Branch event only, after every bundle-based send.
        addDeviceInfoToEvent(event, mContext);
        if (Constants.IS_BRANCH_ENABLED) {
            sendBranchEvent(event, mContext);
        }
    }

    /**
     * strings needs at least 2 entries: transaction id, then pack name. A shorter array throws to
     * the caller, since nothing here catches it.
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
     * Sends Audio_Stream for a channel playlist item. language, consumption_type and content_type
     * are fixed values, not taken from the item.
     */
    public void trackAudioStream(Context mContext, CatalogListItem catalogListItem, Double audioProgress2) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        // Runs before the null check, so device info is gathered even when nothing is sent.
        addBasicDeviceInfo(bundle,mContext);
        g.a.b.q0.c event = new g.a.b.q0.c("Audio_Stream");
        // A null item sends no event to any service.
        if(catalogListItem == null) return;
         if (PreferenceHandler.isLoggedIn(mContext)) {
             bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
            event.f("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
         }
        try {
            bundle.putString("source", Constants.content_source);
            // A missing title or content id is reported as "NA" rather than left out.
            bundle.putString("video_name", catalogListItem.getTitle() !=null ?
                    catalogListItem.getTitle() : "NA");
            bundle.putString("channel_genre","Channel_Playlist");
            bundle.putString("language","Hindi");
            bundle.putString("consumption_type", "online");
            bundle.putString("value",String.valueOf(audioProgress2));
            event.f("value",String.valueOf(audioProgress2));
            bundle.putString("content_type", "Channel_playlist");
            bundle.putString("title_value",Helper.getContentDefinition(catalogListItem.getAccessControl()));
            bundle.putString("content_id", catalogListItem.getContentID() !=null ?  catalogListItem.getContentID() : "NA");
            putUserStateBundle(bundle, mContext);
            if (!TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name", catalogListItem.getTitle() !=null ? catalogListItem.getTitle() : "NA");
            else
                bundle.putString("parent_video_name", catalogListItem.getTitle() !=null ?  catalogListItem.getTitle() : "NA");

            hashMap.put("payload", bundleToJson(bundle));

            event.f("video_name", catalogListItem.getTitle() !=null ? catalogListItem.getTitle() : "NA");
            event.f("channel_genre","Channel_Playlist");
            event.f("consumption_type", "online");
            event.f("language","Hindi");
            event.f("content_type", "Channel_playlist");
            event.f("content_id", catalogListItem.getContentID() !=null ?  catalogListItem.getContentID() : "NA");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent even if the try block failed part way, with whatever keys were set.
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
  * Posts Purchase_failure as a custom event. s is read as order id, plan name, amount, payment
  * mode, coupon code, coupon name, plan type, coupon partner, subscription type and message, so it
  * needs 10 entries.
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
            // Indexing sits inside the try. A short array leaves the later fields unset, but the
            // request is still posted.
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
        // The success response is only logged. Errors are only printed. There is no retry, and the
        // caller is not told the result.
        apiService.postCustomEventData(branchBody).subscribeOn(n.r.a.e()).
                observeOn(n.l.b.a.b()).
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
     * strings needs at least 4 entries: pack name, duration, amount and currency. A short array
     * throws to the caller.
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
     * Uses the fields from the last setVideoData call. Use trackDownloadCancelDetails when the
     * download is not the current video.
     */
    public void trackDownloadCancel(Context context, int percentage) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        g.a.b.q0.c event = new g.a.b.q0.c("Download_Cancel");

        try {

            bundle.putString("video_name", videoName);

            bundle.putString("content_type", contentType);
            bundle.putString("category_name", categoryName);

            bundle.putString("content_id", contentId);

            // Stored as an int in the bundle but as a string on the Branch event.
            bundle.putInt("percentage_downloaded", percentage);

            // Taken from Constants, not from this video, so it may belong to whatever was played
            // last.
            bundle.putString("parent_video_name", Constants.Parent_Video_name);
            bundle.putString("content_price", Constants.CONTENT_PRICE);

            hashMap.put("payload", bundleToJson(bundle));

            event.f("video_name", videoName);

            event.f("content_type", contentType);
            event.f("category_name", categoryName);

            event.f("content_id", contentId);

            event.f("percentage_downloaded", String.valueOf(percentage));
            event.f("content_price", Constants.CONTENT_PRICE);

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
     * Posts Subscription_cancelled. strings is read as plan type, plan name, coupon partner,
     * cancellation date and amount paid, so it needs 5 entries. A short array leaves later fields
     * unset, but the request is still posted.
     */
    public void trackSubscriptionCancelled(Context mContext, String[] strings) {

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
        // Same fire-and-forget handling as trackPurchaseFailure: success is logged, errors are
        // printed, and there is no retry.
        apiService.postCustomEventData(branchBody).subscribeOn(n.r.a.e()).
                observeOn(n.l.b.a.b()).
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
     * strings needs 12 entries, with the currency at index 11 and the amount at index 2. Indexing
     * and parsing happen outside any try. A short array, a null currency or an amount that does
     * not parse throws to the caller before anything is logged.
     */
    public void trackPurchase2(String[] strings, Context mContex) {
        Map<String, Object> values = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(mContex)) {
            values.put("user_id", PreferenceHandler.getAnalyticsUserId(mContex));
        }
        // Both "INR" and the rupee sign count as INR, compared case-insensitively. For "199",
        // af_revenue is 199.0 as a Float. Other currencies give a Double.
        if (strings[11].equalsIgnoreCase("INR") || strings[11].equalsIgnoreCase("\u20b9")) {
            values.put("af_currency", g.a.b.q0.e_2.INR);
            values.put("af_revenue", Float.parseFloat(strings[2]));
        } else {
            values.put("af_currency", g.a.b.q0.e_2.getValue(strings[11]));
            values.put("af_revenue", Double.parseDouble(strings[2]));
        }
        values.put("af_description",strings[10]);
        values.put("transaction_id", strings[0]);
        values.put("af_order_id", strings[0]);
        // Kept as the raw string, unlike af_revenue, which is parsed.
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
        // Branch is sent before AppsFlyer. If the Branch step throws, af_purchase is never logged.
        sendPurchaseDetailsToBranch(mContex, strings);
        AppsFlyerLib.getInstance().logEvent(mContex.getApplicationContext(), "af_purchase", values);
    }

  /**
   * Same event as trackDownloadCancel, but the video details come from the arguments instead of
   * the fields. parent_video_name still comes from Constants.
   */
  public  void trackDownloadCancelDetails(Context context, String videoNamee, String contentIdd, String contentTypee, String contentPricee, String category, int percentage) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        g.a.b.q0.c event = new g.a.b.q0.c("Download_Cancel");

        try {
            bundle.putString("video_name", videoNamee);

            bundle.putString("content_type", contentTypee);
            bundle.putString("category_name", category);

            bundle.putString("content_id", contentIdd);

            bundle.putInt("percentage_downloaded", percentage);

            bundle.putString("content_price", contentPricee);

            bundle.putString("parent_video_name", Constants.Parent_Video_name);
            hashMap.put("payload", bundleToJson(bundle));

            event.f("video_name", videoNamee);

            event.f("content_type", contentTypee);
            event.f("category_name", category);

            event.f("content_id", contentIdd);

            event.f("percentage_downloaded", String.valueOf(percentage));
            event.f("content_price", contentPricee);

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

    public void trackFreeTrialSuccess(Context mContext) {
        l.c.a.d_2 eventBuilder = new l.c.a.d_2();
        if (PreferenceHandler.isLoggedIn(mContext)) {
            // The user id is added only for logged-in users.
            l.c.a.h.c.b(eventBuilder, 14, PreferenceHandler.getAnalyticsUserId(mContext));
        }

        addDeviceParams(eventBuilder, mContext);

        f_2.c event = f_2.e(eventBuilder).b("Users", "Activity");
        event.d("Free_Trial_India_Success_Users");
        event.c(analyticsClient);
    }

    /**
     * The map must contain "currency_type" and a numeric "pack_value". A missing currency throws a
     * NullPointerException, and a bad value throws on parse. Unlike trackPurchase2, this adds no
     * device info, sends nothing to Branch, and sets no af_order_id.
     */
    public void trackPurchaseMap(Map<String, String> strings, Context mContext) {
        Map<String, Object> values = new HashMap<>();
        if (PreferenceHandler.isLoggedIn(mContext)) {
            values.put("user_id", PreferenceHandler.getAnalyticsUserId(mContext));
        }
        if (strings.get("currency_type").equalsIgnoreCase("INR") || strings.get("currency_type").equalsIgnoreCase("\u20b9")) {
            values.put("af_revenue", Float.parseFloat(strings.get("pack_value")));
            values.put("af_currency", g.a.b.q0.e_2.INR);
        } else {
            values.put("af_revenue", Double.parseDouble(strings.get("pack_value")));
            values.put("af_currency", g.a.b.q0.e_2.getValue(strings.get("currency_type")));
        }


        values.put("transaction_id", strings.get("transaction_id"));
        values.put("productName", strings.get("pack_name"));
        AppsFlyerLib.getInstance().logEvent(mContext.getApplicationContext(), "af_purchase", values);
    }

}
