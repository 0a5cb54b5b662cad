package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.rest.ApiService;
import com.userexperior.UserExperior;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import l.c.a.c;
import l.c.a.d_2;
import l.c.a.e_2;
import l.c.a.h.f_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends app events to several analytics sinks: analyticsClient through f_2 builders, Branch
 * events, EventLogger, Firebase, UserExperior and Ixtelin. Several public tracking methods have
 * empty bodies and send nothing.
 */
public class AnalyticsTracker {

    public String TAG = AnalyticsTracker.class.getSimpleName();

    public ApiService apiService;

    public String eventVersion = "1";

    public String userId, videoName,appVersion2,deviceId,deviceBrand,consumptionType, deviceOs, categoryId, contentPath, contentFormat, channelName, mediaPath, channel, appVersion, appVersionCode;

    public String analyticsUserId;

    public String TOTAL_DIMENSION = "12";

    public String defaultFlagId = "1";

    /**
     * This flag is static, so it applies to every instance. When it is false, the Firebase calls
     * and the bundles built for them are skipped.
     */
    public static boolean firebaseEnabled = true;

    public Context context;

    /**
     * Buffering start time in milliseconds. trackBufferTime reads it and then sets it back to
     * zero.
     */
    public long startTime;

    /**
     * The constant name is sent as the action of the MediaVideo event, so renaming a constant
     * changes the reported data.
     */
    public enum PlaybackEvent {
        buffering, seek, play, pause, finish, error
    }


    public final e_2 analyticsClient;

    public String hashB = "12";
    public String secondsCode = "13";
    public String eventVersionPlayback = "2";
    public String mediaVersion = "2";

    public void trackSessionStart(Context context) {

        trackForgotPassword(context);

    }

    public void trackMediaEvent(String videoId, PlaybackEvent event) {

        // TextUtils.isEmpty is true for both null and "", so the title sent is never empty. The
        // default stays in videoName for later calls as well.
        if (TextUtils.isEmpty(videoName)) {
            this.setVideoName("Unknown");
        }


        d_2 kvMaps = new d_2();

        kvMaps.e(c.RECORD, "1");
        kvMaps.c("ma_id", userId);
        kvMaps.c("ma_ti", videoName);
        kvMaps.c("ma_re", buildTrackingSummary());
        kvMaps.c("ma_mt", categoryId);
        kvMaps.c("ma_pn", contentPath);
        kvMaps.c("ma_st", contentFormat);
        kvMaps.c("ma_le", channelName);
        kvMaps.c("ma_ps", mediaPath);
        kvMaps.c("ma_ttp", "" + getDurationSeconds());
        kvMaps.c("ma_w", deviceBrand);
        kvMaps.c("ma_h", appVersion2);
        kvMaps.c("ma_fs", consumptionType);
        kvMaps.c("h", TOTAL_DIMENSION);


        kvMaps.c("h", hashB);

        kvMaps.c("s",secondsCode);


        kvMaps.c("send_image", defaultFlagId);

        // Without a context, the event still goes out, but without device parameters.
        if (null != context)
            addDeviceParams(kvMaps, context);

        f_2.c e = f_2.e(kvMaps).b("MediaVideo",event.name());
        e.d("Sampleco-Android");
        e.c(analyticsClient);

        d_2 kvMaps_playback = new d_2();
        setDimensions(kvMaps_playback);


        // Only play, seek and finish send a media playback event. Buffering, pause and error send
        // only the MediaVideo event above. Seek always reports the value 10.
        if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.play))) {
            f_2.c e1 = f_2.e(kvMaps_playback).b("media", "playback");
            e1.d("play");
            e1.e(1.0F);
            e1.c(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.seek))) {
            f_2.c e2 = f_2.e(kvMaps_playback).b("media", "playback");
            e2.d("playback_time");
            e2.e(10.0F);
            e2.c(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.finish))) {
            f_2.c e3 = f_2.e(kvMaps_playback).b("media", "playback");
            e3.d("play_complete");
            e3.e(1.0F);
            e3.c(analyticsClient);
        }

        if(!event.name().equalsIgnoreCase(PlaybackEvent.seek.toString())
                && event.name().equalsIgnoreCase(PlaybackEvent.finish.toString()) && firebaseEnabled) {
            Bundle bundle = new Bundle();
            addVideoDetails(bundle);
        }
    }


    public void trackPlaybackTime(String playbackTime, PlaybackEvent event) {

        if (TextUtils.isEmpty(videoName)) {

            this.setVideoName("Unknown");

        }

        // The videoName default above is applied even when this returns early. A null or empty
        // playbackTime sends nothing.
        if(TextUtils.isEmpty(playbackTime)) {
            return;
        }


        d_2 kvMaps = new d_2();

        kvMaps.e(c.RECORD, "1");
        kvMaps.c("ma_id", userId);
        kvMaps.c("ma_ti", videoName);
        kvMaps.c("ma_re", buildTrackingSummary());
        kvMaps.c("ma_mt", categoryId);
        kvMaps.c("ma_pn", contentPath);
        kvMaps.c("ma_st", contentFormat);
        kvMaps.c("ma_le", channelName);
        kvMaps.c("ma_ps", mediaPath);
        kvMaps.c("ma_ttp", "" + getDurationSeconds());
        kvMaps.c("ma_w", deviceBrand);
        kvMaps.c("ma_h", appVersion2);
        kvMaps.c("ma_fs", consumptionType);
        kvMaps.c("h", TOTAL_DIMENSION);


        kvMaps.c("h", hashB);

        kvMaps.c("s",secondsCode);


        kvMaps.c("send_image", defaultFlagId);
        // This method always reports playback as offline.
        String playtype="offline";
        kvMaps.c("play_type", playtype);
        if (null != context)
            addDeviceParams(kvMaps, context);

        f_2.c e = f_2.e(kvMaps).b("MediaVideo",event.name());
        e.d("Sampleco-Android");
        e.c(analyticsClient);

        d_2 kvMaps_playback = new d_2();
        // Uses the offline dimensions rather than setDimensions, which trackMediaEvent uses.
        setOfflineDimensions(kvMaps_playback);

        f_2.c e1 = f_2.e(kvMaps_playback).b("media", "playback");
        e1.d("playback_time");
        // Float.valueOf throws NumberFormatException on a non-numeric playbackTime, and nothing
        // here catches it. By then the MediaVideo event above has already been sent.
        e1.e(Float.valueOf(playbackTime));
        e1.c(analyticsClient);
    }


    public void trackUserActive(Activity activity) {

        d_2 kvMaps = new d_2();

        addDeviceParams(kvMaps,activity);
        f_2.c q2 = f_2.e(kvMaps).b("Users","Activity");
        q2.d("user_active");
        q2.e(1.0F);
        q2.c(analyticsClient);

    }

    /**
     * Same as trackMediaEvent, except that the MediaVideo event also carries play_type "offline".
     */
    public void trackOfflineMediaEvent(String videoId, PlaybackEvent event) {

        if (TextUtils.isEmpty(videoName)) {
            this.setVideoName("Unknown");
        }


        d_2 kvMaps = new d_2();

        kvMaps.e(c.RECORD, "1");
        kvMaps.c("ma_id", userId);
        kvMaps.c("ma_ti", videoName);
        kvMaps.c("ma_re", buildTrackingSummary());
        kvMaps.c("ma_mt", categoryId);
        kvMaps.c("ma_pn", contentPath);
        kvMaps.c("ma_st", contentFormat);
        kvMaps.c("ma_le", channelName);
        kvMaps.c("ma_ps", mediaPath);
        kvMaps.c("ma_ttp", "" + getDurationSeconds());
        kvMaps.c("ma_w", deviceBrand);
        kvMaps.c("ma_h", appVersion2);
        kvMaps.c("ma_fs", consumptionType);
        kvMaps.c("h", TOTAL_DIMENSION);

        kvMaps.c("h", hashB);

        kvMaps.c("s",secondsCode);

        kvMaps.c("send_image", defaultFlagId);
        String playbackType = "offline";
       kvMaps.c("play_type",playbackType) ;


        if (null != context)
            addDeviceParams(kvMaps, context);

        f_2.c e = f_2.e(kvMaps).b("MediaVideo",event.name());
        e.d("Sampleco-Android");
        e.c(analyticsClient);

        d_2 kvMaps_playback = new d_2();
        setDimensions(kvMaps_playback);


        if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.play))) {
            f_2.c e1 = f_2.e(kvMaps_playback).b("media", "playback");
            e1.d("play");
            e1.e(1.0F);
            e1.c(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.seek))) {
            f_2.c e2 = f_2.e(kvMaps_playback).b("media", "playback");
            e2.d("playback_time");
            e2.e(10.0F);
            e2.c(analyticsClient);
        } else if (event.name().equalsIgnoreCase(String.valueOf(PlaybackEvent.finish))) {
            f_2.c e3 = f_2.e(kvMaps_playback).b("media", "playback");
            e3.d("play_complete");
            e3.e(1.0F);
            e3.c(analyticsClient);
        }

        if(!event.name().equalsIgnoreCase(PlaybackEvent.seek.toString())) {
            event.name().equalsIgnoreCase(PlaybackEvent.finish.toString());
        }
    }

    /**
     * endTime must use the same clock and unit as startTime, milliseconds, because the difference
     * is divided by 1000. startTime has to be set before each call; after the reset below, a
     * second call measures from zero.
     */
    public void trackBufferTime(long endTime) {
        // startTime marks when buffering began; it is cleared once reported
        double bufferSeconds = (endTime - startTime) / 1000.0;
        startTime = 0L;
        // Locale.US makes the decimal separator a dot, so Float.parseFloat below can read the
        // string back; a locale with a comma separator would make it throw. Example: startTime
        // 1200 and endTime 3480 give 2.28 seconds, formatted as "2.3".
        String bufferTime = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble("" + bufferSeconds));

        d_2 kvMaps = new d_2();
        setDimensions(kvMaps);

        f_2.c e = f_2.e(kvMaps).b("Buffer", "Activity");
        e.d("buff_time");
        e.e(Float.parseFloat(bufferTime));
        e.c(analyticsClient);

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

    /**
     * args is positional: 0 is the event name, 1 the pack name, 2 the plan amount, 3 the duration,
     * 4 the pack amount and 5 the coupon name. With fewer than six entries the method throws
     * inside the try, the exception is swallowed, and no event is sent.
     */
    public void trackPackPurchase3(String[] args, Context context) {

        try {
            g.a.b.q0.c eventTrackRideStarted = new g.a.b.q0.c(args[0]);

            if(PreferenceHandler.isLoggedIn(context))
                eventTrackRideStarted.f("user_id", PreferenceHandler.getAnalyticsUserId(context));

            eventTrackRideStarted.f("pack_name", args[1]);
            eventTrackRideStarted.f("plan_amount", args[2]);
            eventTrackRideStarted.f("pack_duration", args[3]);
            eventTrackRideStarted.f("pack_amount", args[4]);
            eventTrackRideStarted.f("coupon_name", args[5]);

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
     * Every Branch event passes through here, so all of them get user-state fields. Callers that
     * already called putUserStateField add those fields a second time.
     */
    public void sendBranchEvent(g.a.b.q0.c analyticsEvent,Context context){

        putUserStateField(analyticsEvent,context);
        analyticsEvent.h(context);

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

    public void trackSessionState(Context context){

        // User state is reported before trackFreeTrialSuccess runs.
        trackUserState(context);
        trackFreeTrialSuccess(context);

    }

    public void trackSearch(String eventData, Context context) {

    }


    public void trackScreen(String screenName, Context  context) {

    }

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
    public void trackAppLaunch(Activity activity) {


        d_2 kvMaps = new d_2();
        // Referral dimensions go into the map before the device parameters are added.
        setReferralDimensions(activity, kvMaps);


        addDeviceParams(kvMaps,activity);


        f_2.c q2 = f_2.e(kvMaps).b("Users","Activity");
        q2.d("app_launch");
        q2.e(1.0F);
        q2.c(analyticsClient);

        Calendar.getInstance().getTime();


    }

    public void trackContentClick(Item item, String status, Context context) {

    }

    public void trackPageView(String status,Context context,String direction,String contentTitle) {

    }

    public void trackUpgradeButton(Context context, String source) {
        Bundle bundle = new Bundle();
        addDeviceInfoToBundle(bundle,context);
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();
        g.a.b.q0.c eventTrackRideStarted = new g.a.b.q0.c("Upgrade_button");
        // If any step in this block throws, EventLogger is skipped. The Firebase, UserExperior and
        // Branch calls below still run with whatever the bundle holds by then.
        try {

            eventTrackRideStarted.f("source", source);
            eventTrackRideStarted.f("platform", "android");
            eventTrackRideStarted.f("subscription_type", "upgrade");
            // Unlike most events here, user_id is added whether or not the user is logged in.
            eventTrackRideStarted.f("user_id",PreferenceHandler.getAnalyticsUserId(context));

            putUserStateField(eventTrackRideStarted, context);




            bundle.putString("source", source);
            bundle.putString("platform", "android");
            bundle.putString("subscription_type", "upgrade");
            bundle.putString("user_id",PreferenceHandler.getAnalyticsUserId(context));
            putUserStateBundle(bundle, context);

            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));
            EventLogger.getInstance().logEvent("Upgrade_button", bundle);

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

    public void trackFamilySafeChoice(Context context, boolean isYes) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();


        g.a.b.q0.c eventTrackRideStarted = new g.a.b.q0.c("Family_Safe_Button");
        // This event uses addBasicDeviceInfo rather than addDeviceInfoToBundle, so its device
        // fields come from that method.
        addBasicDeviceInfo(bundle,context);
        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));

            eventTrackRideStarted.f("user_id", PreferenceHandler.getAnalyticsUserId(context));

        }

        try {

            if(isYes) {

                bundle.putString("user_choice", "Yes");
                eventTrackRideStarted.f("user_choice", "Yes");
            }else {
                bundle.putString("user_choice", "No");
                eventTrackRideStarted.f("user_choice", "No");
            }


            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger.getInstance().logEvent("Family_Safe_Button", bundle);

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

    public void trackTabSelected(String title,Activity activity) {

        try {
            Bundle bundle = new Bundle();
            JSONObject eventPropertyForgotPassword = new JSONObject();
            // trackMediaView runs before the bundle is built. An exception from it is caught below
            // and skips the rest of this method.
            trackMediaView(title,activity);
            if(PreferenceHandler.isLoggedIn(activity)) {
                if(PreferenceHandler.getIsSubscribed(activity))
                {
                    addDeviceInfoToBundle(bundle,activity);
                    // user_id comes from the analyticsUserId field, not from PreferenceHandler, so
                    // it holds whatever was last assigned to that field. Logged-out users get no
                    // user_id.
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
     * args: 0 is the product name, 1 the currency and 2 the price. At least three entries are
     * needed; otherwise the swallowed exception drops the event.
     */
    public void trackInitiatePurchase(String[] args, Context context) {

        try {

            g.a.b.q0.c eventTrackRideStarted = new g.a.b.q0.c(g.a.b.q0.a.INITIATE_PURCHASE);
            if(PreferenceHandler.isLoggedIn(context))
                eventTrackRideStarted.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventTrackRideStarted.f("productName", args[0]);
            // Both the code "INR" and the rupee sign map to the INR currency. Any other text is
            // resolved through getValue.
            if(args[1].equalsIgnoreCase("INR") || args[1].equalsIgnoreCase("\u20b9"))
                eventTrackRideStarted.i(g.a.b.q0.e_2.INR);
            else
                eventTrackRideStarted.i(g.a.b.q0.e_2.getValue(args[1]));
            eventTrackRideStarted.f("productPrice", args[2]);

            addDeviceInfoToEvent(eventTrackRideStarted,context);

            if(Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(eventTrackRideStarted,context);

        } catch (Exception e) {

        }

    }
    /**
     * args: 0 is the product name, 1 the currency and 2 the price.
     */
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
    public void trackViewAllPlaylist(Context context) {

        Bundle bundle = new Bundle();
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();


        addDeviceInfoToBundle(bundle,context);
        g.a.b.q0.c eventTrackRideStarted = new g.a.b.q0.c("ViewAll_Playlist_button");


        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventTrackRideStarted.f("user_id", PreferenceHandler.getAnalyticsUserId(context));

        }

        try {
            putUserStateBundle(bundle, context);
            bundle.putString("content_type","Channel_playlist");
            bundle.putString("channel_name", Constants.BUCKET_NAME);
            bundle.putString("source", Constants.content_source);

            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

            putUserStateField(eventTrackRideStarted, context);

            eventTrackRideStarted.f("content_type","Channel_playlist");
            eventTrackRideStarted.f("channel_name", Constants.BUCKET_NAME);
            eventTrackRideStarted.f("source", Constants.content_source);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger.getInstance().logEvent("ViewAll_Playlist_button", bundle);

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
     * This sends the same payload as trackViewAllPlaylist; only the event name differs.
     */
    public void trackChannelCardView(Context context){
        Bundle bundle = new Bundle();
        HashMap<String, Object> eventPropertyForgotPassword = new HashMap<>();


        addDeviceInfoToBundle(bundle,context);
        g.a.b.q0.c eventTrackRideStarted = new g.a.b.q0.c("View_Button_Channelcard");


        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventTrackRideStarted.f("user_id", PreferenceHandler.getAnalyticsUserId(context));

        }

        try {
            putUserStateBundle(bundle, context);
            bundle.putString("content_type","Channel_playlist");
            bundle.putString("channel_name", Constants.BUCKET_NAME);
            bundle.putString("source", Constants.content_source);

            eventPropertyForgotPassword.put("payload", bundleToJson(bundle));

            putUserStateField(eventTrackRideStarted, context);

            eventTrackRideStarted.f("content_type","Channel_playlist");
            eventTrackRideStarted.f("channel_name", Constants.BUCKET_NAME);
            eventTrackRideStarted.f("source", Constants.content_source);

        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger.getInstance().logEvent("View_Button_Channelcard", bundle);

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
     * The args order differs from trackPackPurchase3: 0 is the pack name, 1 the duration, 2 the
     * plan amount and 3 the currency.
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

    public void trackUpgradePopup(Activity activity, String planName, String buttonClickName) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> eventProperty = new HashMap<>();
        addDeviceInfoToBundle(bundle,activity);

        g.a.b.q0.c eventTrackRideStarted = new g.a.b.q0.c("Upgrade_popup");

        try {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(activity));
            // Platform is "Android" here but "android" in trackUpgradeButton. These values are
            // case-sensitive strings, so changing either one changes what is reported.
            bundle.putString("platform", "Android");
            bundle.putString("initial_plan", planName);
            bundle.putString("button_click", buttonClickName);

            putUserStateBundle(bundle, activity);

            eventProperty.put("payload", bundleToJson(bundle));

            eventTrackRideStarted.f("user_id", PreferenceHandler.getAnalyticsUserId(activity));
            eventTrackRideStarted.f("platform", "Android");
            eventTrackRideStarted.f("initial_plan", planName);
            eventTrackRideStarted.f("button_click", buttonClickName);

            putUserStateField(eventTrackRideStarted, activity);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventLogger.getInstance().logEvent("Upgrade_popup", bundle);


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
