package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.SplashScreenActivity;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.fragments.RegisterFragment;
import com.lansarex.shemarooworld.rest.ApiService;
import com.userexperior.UserExperior;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import l.c.a.d_2;
import l.c.a.e_2;
import l.c.a.h.c;
import l.c.a.h.f_2;
import org.json.JSONObject;

/**
 * Collects analytics for sign-in, purchases, playback and device details. The content and user
 * fields below are set from outside and are read when event params are filled, so they must be set
 * before those calls.
 */
public class AnalyticsTracker {

    /**
     * Final and never assigned in the shown code. It is the target of every built event in
     * trackUserSignIn.
     */
    public final e_2 analyticsClient;
    public String analyticsVersion = "2";
    /**
     * The trackUserSignIn parameter of the same name hides this field, so that method compares the
     * caller's tag, not this one.
     */
    public String logTag = AnalyticsTracker.class.getSimpleName();
    public String language;
    public String categoryName;
    public String contentType;
    public String genre;
    public ApiService apiService;

    public String bitrate;
    public String contentPrice;
    public String contentSource;
    public String userState;
    public String userPlan;
    public String userPlanType;
    public String countryName;
    public String contentId;
    public String pkCampaign;
    public String campaign;
    public String userId;
    public String deviceId;
    public String deviceMake;
    public String drmType;
    public String audioLanguage;
    public String city;
    public String countryCode;
    public String appVersion;
    public String eventTime;
    /**
     * Only trackCouponError and trackPhoneNumberUpdate check this flag before logging to Firebase.
     * The setUserId call in trackUserSignIn runs whatever its value.
     */
    public static boolean firebaseEnabled = true;



    /**
     * A null logTag throws on the first equalsIgnoreCase call. With the splash tag, no event is
     * built and no Firebase user id is set, but setIdentity still runs. The register tag gives
     * "sign_up"; any other tag gives "login".
     */
    public void trackUserSignIn(String userId, String logTag, Activity activity, String smName, String smEmail, String smPhone) {
        if (!logTag.equalsIgnoreCase(SplashScreenActivity.TAG)) {
            if (logTag.equalsIgnoreCase(RegisterFragment.TAG)) {

                d_2 eventParams = new d_2();
                c.b(eventParams, 14, userId);
                setReferralDimensions(activity, eventParams);
                addDeviceParams(eventParams, activity);
                f_2.c eventBuilder = f_2.e(eventParams).b("Users", "Activity");
                eventBuilder.d("sign_up");
                eventBuilder.e(1.0F);
                eventBuilder.c(analyticsClient);

            } else {

                d_2 eventParams = new d_2();
                setReferralDimensions(activity, eventParams);
                c.b(eventParams, 14, userId);
                addDeviceParams(eventParams, activity);
                f_2.c eventBuilder = f_2.e(eventParams).b("Users", "Activity");
                eventBuilder.d("login");
                eventBuilder.e(1.0F);
                eventBuilder.c(analyticsClient);

                // trackTap gets the activity only when it is non-null. The event above still gets
                // the same activity passed to setReferralDimensions and addDeviceParams.
                if (activity != null) {
                    trackTap(userId, activity);
                }
            }
            MyApplication.getInstance().getFirebaseAnalytics().setUserId(userId);
        }

        // This runs for every tag, including splash, so the identity is set even when no event is
        // sent.
        AnalyticsManager.getInstance().setIdentity(userId);

        if (!logTag.equalsIgnoreCase(SplashScreenActivity.TAG)) {
            AnalyticsManager.getInstance().login2(userId);
            AnalyticsManager.getInstance().setIdentity(userId);
            trackLogin(userId, activity, smName, smEmail, smPhone);
            // Caught here so a failure in UserExperior cannot stop sign-in tracking after the
            // events above have gone out.
            try {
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
     * Expects searchValues as {transaction id, pack name, pack value}. A shorter array throws
     * inside the try and is only printed.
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
     * Expects searchValues as {amount, currency}. "INR" in any case, or the rupee sign, is treated
     * as INR. Any other text goes to getValue. Any exception drops the whole event without a
     * trace.
     */
    public void trackTrialStart(String[] searchValues, Context context) {
        try {
            g.a.b.q0.c event = new g.a.b.q0.c("START_TRIAL");

            if (PreferenceHandler.isLoggedIn(context)) {
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            if (searchValues[1].equalsIgnoreCase("INR") || searchValues[1].equalsIgnoreCase("\u20b9")) {
                event.i(g.a.b.q0.e_2.INR);
            } else {
                event.i(g.a.b.q0.e_2.getValue(searchValues[1]));
            }

            event.f("amount", searchValues[0]);
            addDeviceInfoToEvent(event, context);
            if (Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(event, context);

        } catch (Exception ignored) {
        }
    }

    /**
     * The context parameter is not used. Values are copied from the fields as they are at call
     * time, nulls included.
     */
    public final void addUserProperties(g.a.b.q0.c event, Context context) {
        event.f("content_id", contentId);
        event.f("category", categoryName);
        event.f("content_type", contentType);
        event.f("genre", genre);
        event.f("language", language);
        event.f("user_state", userState);
        event.f("user_period", userPlan);
        event.f("user_plan_type", userPlanType);
        event.f("user_custom_plan", countryName);
    }

    /**
     * Expects params as {product name, currency type}.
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
     * searchValues[0] is the event name and searchValues[1] is the currency. The "amount" key is
     * filled from searchValues[1] as well. As in trackTrialStart, any exception drops the event.
     */
    public void trackCustomEvent(String[] searchValues, Context context) {
        try {
            g.a.b.q0.c event = new g.a.b.q0.c(searchValues[0]);
            if (PreferenceHandler.isLoggedIn(context)) {
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            if (searchValues[1].equalsIgnoreCase("INR") || searchValues[1].equalsIgnoreCase("\u20b9")) {
                event.i(g.a.b.q0.e_2.INR);
            } else {
                event.i(g.a.b.q0.e_2.getValue(searchValues[1]));
            }
            event.f("amount", searchValues[1]);
            addDeviceInfoToEvent(event, context);
            if (Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(event, context);
        } catch (Exception ignored) {
        }
    }

    // Fills the content and user custom dimensions; slot 14 (user id) only when logged in.
    public d_2 fillEventParams(d_2 eventParams, Context context) {
        c.b(eventParams, 2, language);
        // TextUtils.isEmpty is true for null as well as "", so both send "NA". The other slots get
        // the field as it is.
        if (!TextUtils.isEmpty(categoryName))
            c.b(eventParams, 3, categoryName);
        else
            c.b(eventParams, 3, "NA");
        c.b(eventParams, 4, contentType);
        c.b(eventParams, 5, genre);
        c.b(eventParams, 7, bitrate);
        c.b(eventParams, 8, contentPrice);
        c.b(eventParams, 9, contentSource);
        c.b(eventParams, 10, userState);
        c.b(eventParams, 11, userPlan);
        c.b(eventParams, 12, userPlanType);
        c.b(eventParams, 13, countryName);
        c.b(eventParams, 15, contentId);
        c.b(eventParams, 16, videoName);
        // Slot 44 is also written by addDeviceParams with the same value, so calling both leaves
        // it unchanged.
        c.b(eventParams, 44, Constants.getAppVersionF());
        if (PreferenceHandler.isLoggedIn(context)) {
            c.b(eventParams, 14, userId);
        }

        return eventParams;

    }

    public long startTime;
    public Date startDate;
    public Date endDate;
    public String appVersionCode;
    public String videoName;

    /**
     * Duration becomes a string through concatenation, so 3600 is sent as "3600". No unit is
     * added.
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
     * Expects five entries: {transaction id, pack name, pack value, status, reason}. A short array
     * stops the puts at the first missing index. The event is still sent, because device info and
     * Branch sit outside the try. A 3-entry array sends the first three fields without status or
     * reason.
     */
    public void trackTransactionFailure(String[] searchValues, Context context) {
        g.a.b.q0.c event = new g.a.b.q0.c("Transaction_Failed");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.f("transaction_id", searchValues[0]);
            event.f("pack_name", searchValues[1]);
            event.f("pack_value", searchValues[2]);
            event.f("transaction_status", searchValues[3]);
            event.f("failure_reason", searchValues[4]);
        } catch (Exception ignored) {
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    /**
     * session_id is added only when logged in. Unlike addDeviceInfoToEvent, this one also puts
     * appsflyer_id.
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
     * A missing map key makes HashMap.get return null rather than throw, so every field line runs
     * and absent keys are passed on as null.
     */
    public void trackFailedTransactionMap(Map<String, String> searchValues, Context context) {
        g.a.b.q0.c event = new g.a.b.q0.c("Transaction_Failed");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.f("transaction_id", searchValues.get("transaction_id"));
            event.f("pack_name", searchValues.get("pack_name"));
            event.f("pack_value", searchValues.get("pack_value"));
            event.f("transaction_status", searchValues.get("transaction_status"));
            event.f("failure_reason", searchValues.get("failure_reason"));
        } catch (Exception ignored) {

        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    /**
     * Both branches match except that session_id is sent only for a logged-in user.
     */
    public void addDeviceInfoToEvent(g.a.b.q0.c event, Context context) {
        if (PreferenceHandler.isLoggedIn(context)) {
            event.f("device_id", Helper.getAndroidDeviceId(context));
            event.f("device_make", Helper.getDeviceName());
            event.f("os", Helper.getAndroidVersion());
            event.f("session_id", PreferenceHandler.getSessionId(context));
            event.f("city", PreferenceHandler.getCityName(context));
            event.f("region", PreferenceHandler.getRegion(context));
            event.f("date_event", Helper.getDate());
            event.f("time_event", Helper.getTime());
        } else {
            event.f("device_id", Helper.getAndroidDeviceId(context));
            event.f("device_make", Helper.getDeviceName());
            event.f("os", Helper.getAndroidVersion());
            event.f("city", PreferenceHandler.getCityName(context));
            event.f("region", PreferenceHandler.getRegion(context));
            event.f("date_event", Helper.getDate());
            event.f("time_event", Helper.getTime());
        }
    }

    /**
     * Expects searchValues as {transaction id, pack name}.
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
     * Expects {transaction id, pack name, pack value}. As with failures, a short array still sends
     * the event with whatever fields were set.
     */
    public void trackTransactionSuccess(String[] searchValues, Context context) {
        g.a.b.q0.c event = new g.a.b.q0.c("Transaction_Success");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.f("transaction_id", searchValues[0]);
            event.f("pack_name", searchValues[1]);
            event.f("pack_value", searchValues[2]);
        } catch (Exception ignored) {

        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    /**
     * putUserStateBundle runs first. Bundle.putString replaces an existing key, so any key it
     * shares with the lines below ends up with the device value. session_id is added only when
     * logged in.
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
     * Helpers are called on the passed tracker, but bundleToMap is called on this one. Device info
     * is added before the try, so all sinks still get a bundle, with device fields only, if
     * searchValues is short. Expects {coupon code, error message, subscription type}.
     */
    public void trackCouponError(String[] searchValues, Context context, AnalyticsTracker analyticsTracker) {
        Bundle params = new Bundle();
        Map<String, Object> paramsMap = new HashMap<>();
        analyticsTracker.addDeviceInfoToBundle(params, context);
        g.a.b.q0.c event = new g.a.b.q0.c("Incorrect_Coupon_Code");
        try {
            params.putString("coupon_code", searchValues[0]);
            params.putString("error_message", searchValues[1]);
            params.putString("subscription_type", searchValues[2]);
            // Runs a second time here, after the coupon fields. Any key it writes now replaces
            // both the device value and the coupon value.
            analyticsTracker.putUserStateBundle(params, context);

            paramsMap.put("payload", analyticsTracker.bundleToJson(params));

            event.f("coupon_code", searchValues[0]);
            event.f("error_message", searchValues[1]);
            event.f("subscription_type", searchValues[2]);
            analyticsTracker.putUserStateField(event, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same Bundle goes to AnalyticsManager, Firebase and UserExperior under one event
        // name. Branch gets the separate event built alongside it.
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

    public void trackSuccessfulTransactionMap(Map<String, String> searchValues, Context context) {
        g.a.b.q0.c event = new g.a.b.q0.c("Transaction_Success");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }
            event.f("transaction_id", searchValues.get("transaction_id"));
            event.f("pack_name", searchValues.get("pack_name"));
            event.f("pack_value", searchValues.get("pack_value"));
        } catch (Exception ignored) {
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);

    }

    /**
     * Same as addDeviceInfoToBundle but without city and without putUserStateBundle.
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
     * user_id is read and sent whether or not the user is logged in, unlike the other track
     * methods.
     */
    public void trackPhoneNumberUpdate(Context context, String phoneNumber, String emailId) {
        Bundle params = new Bundle();
        Map<String, Object> paramsMap = new HashMap<>();
        addDeviceInfoToBundle(params, context);
        g.a.b.q0.c event = new g.a.b.q0.c("Phonenumber_update");
        try {
            String userId = PreferenceHandler.getAnalyticsUserId(context);
            params.putString("user_id", userId);
            params.putString("user_email_id", emailId);
            params.putString("phone_number", phoneNumber);

            paramsMap.put("payload", bundleToJson(params));

            event.f("user_id", userId);
            event.f("user_email_id", emailId);
            event.f("phone_number", phoneNumber);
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
     * Expects {product name, currency, price, value passed to j}. The INR path parses the price
     * with Float.parseFloat and the other path with Double.parseDouble. A non-numeric price throws
     * and is swallowed, and the event is still sent with only user_id and productName.
     */
    public void trackCartView(String[] searchValues, Context context) {
        g.a.b.q0.c event = new g.a.b.q0.c("View_Cart");
        try {
            if (PreferenceHandler.isLoggedIn(context)) {
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            }

            event.f("productName", searchValues[0]);

            if (searchValues[1].equalsIgnoreCase("INR") || searchValues[1].equalsIgnoreCase("\u20b9")) {
                event.k(Float.parseFloat(searchValues[2]));
                event.i(g.a.b.q0.e_2.INR);
                event.j(searchValues[3]);
            } else {
                event.k(Double.parseDouble(searchValues[2]));
                event.i(g.a.b.q0.e_2.getValue(searchValues[1]));
                event.j(searchValues[3]);
            }
        } catch (Exception ignored) {
        }
        addDeviceInfoToEvent(event, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }


    // Fills the device custom dimensions; the session id (slot 27) only when logged in.
    public d_2 addDeviceParams(d_2 eventParams, Context context) {
        // These fields are overwritten on every call, so anything reading them later sees the
        // values from the last call.
        deviceMake = Helper.getDeviceName();
        deviceId = Helper.getAndroidDeviceId(context);
        drmType = Helper.getAndroidVersion();
        city = PreferenceHandler.getCityName(context);
        countryCode = PreferenceHandler.getRegion(context);
        appVersion = Helper.getDate();
        eventTime = Helper.getTime();
        if (PreferenceHandler.isLoggedIn(context)) {
            audioLanguage = PreferenceHandler.getSessionId(context);

            // Slots: 23 device id, 25 region, 26 city, 27 session id (logged in only), 28 device
            // name, 29 Android version, 30 date, 31 time.
            c.b(eventParams, 23, deviceId);
            c.b(eventParams, 28, deviceMake);
            c.b(eventParams, 29, drmType);
            c.b(eventParams, 27, audioLanguage);
            c.b(eventParams, 26, city);
            c.b(eventParams, 25, countryCode);
            c.b(eventParams, 30, appVersion);
            c.b(eventParams, 31, eventTime);
        } else {
            c.b(eventParams, 23, deviceId);
            c.b(eventParams, 28, deviceMake);
            c.b(eventParams, 29, drmType);
            c.b(eventParams, 26, city);
            c.b(eventParams, 25, countryCode);
            c.b(eventParams, 30, appVersion);
            c.b(eventParams, 31, eventTime);
        }
        c.b(eventParams, 44, Constants.getAppVersionF());

        return eventParams;

    }


}
