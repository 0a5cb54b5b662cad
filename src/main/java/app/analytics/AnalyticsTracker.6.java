package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.CampaignData;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.CustomEventData;
import com.userexperior.UserExperior;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import l.c.a.e_2;
import l.c.a.h.f_2;

/**
 * Each user action goes out to several analytics sinks. Most methods build one Bundle for
 * AnalyticsManager, UserExperior and, when firebaseEnabled is set, Firebase. They also build a
 * separate event object that gets device info and goes to sendBranchEvent when
 * Constants.IS_BRANCH_ENABLED is set. A few methods log only through AppsFlyer or only through
 * analyticsClient. The public fields (videoName, genre, categoryName, language, contentType,
 * contentId, userId) are read at call time by later track methods, so whatever they hold then,
 * including null, is what gets sent.
 */
public class AnalyticsTracker {
    public final e_2 analyticsClient;
    /**
     * This is static, so changing it affects every instance. It gates only Firebase logging; the
     * other sinks are unaffected.
     */
    public static boolean firebaseEnabled = true;

    public String appVersion, videoName, genre, categoryName, language;
    public String pkCampaign, campaign, pkContent, medium, pkMedium;
    public String userId,contentId, contentPath, contentType, countryCode;
    public String appVersionCode;
    public Date startDate, endDate;
    public long startTime;




    /**
     * strings[0] is the amount and strings[1] the currency. The array needs at least two elements,
     * and a null currency throws before anything is logged. This event goes only to AppsFlyer.
     */
    public void trackStartTrial(String[] strings, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        // "INR" in any case and the rupee sign both map to INR. Every other currency string is
        // passed to getValue as given.
        if (!strings[1].equalsIgnoreCase("INR") && !strings[1].equalsIgnoreCase("₹"))
            eventValues.put("af_currency", g.a.b.q0.e_2.getValue(strings[1]));
        else
            eventValues.put("af_currency", g.a.b.q0.e_2.INR);
        eventValues.put("amount", strings[0]);
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "af_start_trial", eventValues);
    }

    public void trackPromoClick(Context context, CatalogListItem channelData, String bannerPosition) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        addDeviceInfoToBundle(params, context);
        g.a.b.q0.c eventClevertap = new g.a.b.q0.c("Clicked_On_Promo_unit");

        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventClevertap.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }

        // A single try covers every bundle and event field. An exception part way through leaves
        // the later keys unset in both, and the event is still sent below with whatever was filled
        // in.
        try {
            addBannerParamsToBundle(params, context, channelData);
            putUserStateBundle(params, context);
            params.putString("banner_position", bannerPosition);
            params.putString("source_page", Constants.content_source);
            eventValues.put("payload", bundleToJson(params));
            addBannerParamsToEvent(eventClevertap, context, channelData);
            putUserStateField(eventClevertap, context);
            eventClevertap.f("banner_position", bannerPosition);
            eventClevertap.f("source_page", Constants.content_source);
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
        // Device info is added to the event object only here, just before the Branch hand-off. The
        // bundle got its copy from addDeviceInfoToBundle at the start.
        addDeviceInfoToEvent(eventClevertap, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(eventClevertap, context);

    }

    public void trackRegistrationComplete(String uId, Context context, String paramString, String msg) {
        l.c.a.d_2 bundle = new l.c.a.d_2();
        l.c.a.h.c.b(bundle, 14, uId);


        // paramString decides which numbered slot receives msg: "google" and "email" share 40,
        // "msisdn" uses 37 and "facebook" uses 41. Any other value, or an empty or null one, sets
        // none of them, but paramString itself is still written to slot 42.
        if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("google")) {
            l.c.a.h.c.b(bundle, 40, msg);

        } else if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("msisdn")) {
            l.c.a.h.c.b(bundle, 37, msg);

        } else if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("email")) {
            l.c.a.h.c.b(bundle, 40, msg);

        } else if (!TextUtils.isEmpty(paramString) && paramString.equalsIgnoreCase("facebook")) {
            l.c.a.h.c.b(bundle, 41, msg);

        }

        l.c.a.h.c.b(bundle, 42, paramString);
        // A null countryCode is treated like "IN". For IN and BD this writes slot 37 again, the
        // same slot the "msisdn" branch above fills with msg, so the order of these two writes
        // decides what slot 37 ends up holding.
        if (countryCode == null || countryCode.equalsIgnoreCase("IN") || countryCode.equalsIgnoreCase("BD")) {
            l.c.a.h.c.b(bundle, 37, PreferenceHandler.getUserId(context));
        }
        l.c.a.h.c.b(bundle, 39, "success");

        addDeviceParams(bundle, context);

        f_2.c builder = f_2.e(bundle).b("Users", "Activity");
        builder.d("registration_complete");

        builder.c(analyticsClient);
    }

    /**
     * An action of "login" (any case) sends Login_Success; any other value sends
     * Registration_Success, and a null action throws before anything is logged. str2 is added as
     * phone_number only when it is non-empty. The method value is normalised: "google" becomes
     * "Google", "facebook" becomes "FB", and anything else, including null, is passed through
     * unchanged.
     */
    public void trackLogin(String str1, Context context, String paramString, String action, String str2) {

        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        params.putString("user_id", str1);
        if(!TextUtils.isEmpty(str2))
        params.putString("phone_number", str2);
        addDeviceInfoToBundle(params, context);
        try {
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
            // In the login branch the UserExperior calls sit inside the firebaseEnabled check, so
            // turning Firebase off also stops UserExperior logging for logins. The registration
            // branch below logs to UserExperior either way.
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
            g.a.b.q0.c eventLogin = new g.a.b.q0.c("Login_Success");
            if(!TextUtils.isEmpty(str2))
                eventLogin.f("phone_number", str2);
            eventLogin.f("user_id", str1);
            if (paramString != null && paramString.equalsIgnoreCase("google")) {
                eventLogin.f("method", "Google");
            } else if (paramString != null && paramString.equalsIgnoreCase("facebook")) {
                eventLogin.f("method", "FB");
            } else {
                eventLogin.f("method", paramString);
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
            g.a.b.q0.c eventRegister = new g.a.b.q0.c("Registration_Success");
            if(!TextUtils.isEmpty(str2))
            eventRegister.f("phone_number", str2);

            // Registration also posts a CustomEventData. Its user id comes from the stored
            // analytics id, not from str1. A failure in postCustomEvent is caught so that the
            // Branch event below still goes out.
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


            eventRegister.f("user_id", str1);
            if (paramString != null && paramString.equalsIgnoreCase("google")) {
                eventRegister.f("method", "Google");
                eventData.setMethod("Google");
            } else if (paramString != null && paramString.equalsIgnoreCase("facebook")) {
                eventRegister.f("method", "FB");
                eventData.setMethod("FB");
            } else {
                eventRegister.f("method", paramString);
                eventData.setMethod(paramString);
            }
            try {
                postCustomEvent(eventData, context);

            } catch (Exception e) {
                e.printStackTrace();
            }



            addDeviceInfoToEvent(eventRegister, context);
            if (Constants.IS_BRANCH_ENABLED)
                sendBranchEvent(eventRegister, context);
        }
    }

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
        g.a.b.q0.c registerFailEvent = new g.a.b.q0.c("Registration_Failure");
        registerFailEvent.f("error_type", errorType);
        registerFailEvent.f("method", str);
        addDeviceInfoToEvent(registerFailEvent, context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(registerFailEvent, context);
    }

    /**
     * The array needs two entries, transaction id then pack name. This event goes only to
     * AppsFlyer.
     */
    public void trackAnnualPack(String[] strings, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        eventValues.put("transaction_id", strings[0]);
        eventValues.put("pack_name", strings[1]);
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "Subscription_AnnualPacks", eventValues);

    }

    public void trackStreamCompletion(Activity activity, String videoName, String contentType, long value, String parentVideoName, String genre, String language, String consumptionType, String titleValue) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        addDeviceInfoToBundle(params, activity);
        g.a.b.q0.c eventCompletion = new g.a.b.q0.c("Stream_50%_Completion");
        try {
            // value goes out as a decimal string to both sinks; for example 125 becomes "125".
            String val = String.valueOf(value);
            params.putString("video_name", videoName);
            params.putString("content_type", contentType);
            params.putString("value", val);
            // The bundle falls back to videoName when there is no parent name, but the event
            // object below gets Parent_Video_name only when parentVideoName is non-empty, so the
            // two sinks can differ.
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

            eventCompletion.f("video_name", videoName);
            eventCompletion.f("content_type", contentType);
            eventCompletion.f("value", val);
            if (!TextUtils.isEmpty(parentVideoName))
                eventCompletion.f("Parent_Video_name", parentVideoName);
            eventCompletion.f("genre", genre);
            eventCompletion.f("language", language);
            eventCompletion.f("consumption_type", consumptionType);
            eventCompletion.f("title_value", titleValue);
            putUserStateField(eventCompletion, activity);

        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream_50%_Completion", params);
        // Firebase event names may only contain letters, digits and underscores, so this sink gets
        // "Stream_50Percent_Completion" while the others keep the "%" form. Keep the two names
        // apart when renaming.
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
     * The array needs five entries in this fixed order: transaction id, pack name, pack value,
     * status and failure reason.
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
    public void trackAppsFlyerEvent(String[] strings, Context context) {
        Map eventValues = new HashMap();
        if (PreferenceHandler.isLoggedIn(context)) {
            eventValues.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        // The same currency rule as trackStartTrial: "INR" in any case or the rupee sign maps to
        // INR, and any other string goes to getValue.
        if (!strings[1].equalsIgnoreCase("INR") && !strings[1].equalsIgnoreCase("₹"))
            eventValues.put("af_currency", g.a.b.q0.e_2.getValue(strings[1]));
        else
            eventValues.put("af_currency", g.a.b.q0.e_2.INR);
        eventValues.put("amount", strings[1]);
        addDeviceInfo(eventValues, context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), strings[0], eventValues);
    }

    public void setStartDate(Date date) {
        this.startDate = date;
    }

    public void setEndDate(Date date) {
        this.endDate = date;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * videoName, genre, categoryName and language come from the fields, not the parameters. The
     * contentType parameter shadows the field, which is why the empty-parameter fallback reads
     * this.contentType. consumption_type is always "online".
     */
    public void trackLikeButton(Context context, String contentType, String titleValue, String parentVideoTitle, String parentAgeRating, String parentGenres) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        g.a.b.q0.c eventLike = new g.a.b.q0.c("Like_Button");
        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventLike.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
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
            eventLike.f("parent_video_name", parentVideoTitle);
            eventLike.f("video_name", videoName);
            eventLike.f("genre", genre);
            eventLike.f("consumption_type", "online");
            eventLike.f("language", language);
            if (TextUtils.isEmpty(contentType)) {
                eventLike.f("content_type", this.contentType);
            } else {
                eventLike.f("content_type", contentType);
            }
            eventLike.f("title_value", titleValue);
            eventLike.f("category_name", categoryName);
            eventLike.f("parent_video_title", parentVideoTitle);
            eventLike.f("parent_genres", parentGenres);
            eventLike.f("parent_age_rating", parentAgeRating);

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
     * status is always "true". parent_video_name from Constants.Parent_Video_name goes only into
     * the bundle; the event object never gets it.
     */
    public void trackDownloadVideo(Context context, String downQuality, String releaseYear) {
        Bundle params = new Bundle();
        Map eventValues = new HashMap();
        addDeviceInfoToBundle(params, context);
        g.a.b.q0.c eventDownloadVideo = new g.a.b.q0.c("Download_Video");
        if (PreferenceHandler.isLoggedIn(context)) {
            params.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            eventDownloadVideo.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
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

            eventDownloadVideo.f("source", Constants.content_source);
            eventDownloadVideo.f("video_name", videoName);
            eventDownloadVideo.f("genre", genre);
            eventDownloadVideo.f("language", language);
            eventDownloadVideo.f("content_type", contentType);
            eventDownloadVideo.f("category_name", categoryName);
            eventDownloadVideo.f("release_year", releaseYear);
            eventDownloadVideo.f("download_quality", downQuality);
            eventDownloadVideo.f("content_id", contentId);

            eventDownloadVideo.f("status", "true");
            eventDownloadVideo.f("content_price", Constants.CONTENT_PRICE);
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

    public void trackStreamEnd(Context context, int currentPosition) {
        l.c.a.d_2 bundle = new l.c.a.d_2();
        try {
            l.c.a.h.c.b(bundle, 16, videoName);
            l.c.a.h.c.b(bundle, 45, "" + currentPosition);
            addDeviceParams(bundle, context);
            fillEventParams(bundle, context);
            f_2.c builder = f_2.e(bundle).b("media", "Activity");
            builder.d("Stream_End");
            // The position is sent twice: as a string in slot 45 and as the numeric value. For
            // example, 4200 becomes "4200" and then 4200.0f. Any exception in this block drops the
            // whole event after printing the trace.
            builder.e(Float.parseFloat("" + currentPosition));
            builder.c(analyticsClient);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cPos is sent as a decimal string. Unlike trackStreamEnd there is no try here, so an
     * exception reaches the caller.
     */
    public void trackMediaClick(Context context, long cPos) {
        l.c.a.d_2 bundle = new l.c.a.d_2();
        l.c.a.h.c.b(bundle, 35, "" + cPos);
        l.c.a.h.c.b(bundle, 16, videoName);
        addDeviceParams(bundle, context);
        fillEventParams(bundle, context);
        f_2.c builder = f_2.e(bundle).b("media", "Activity");
        builder.d("Media_Click_Data");
        builder.c(analyticsClient);

    }

    /**
     * Every null campaign field becomes "". When no referral details are stored, the fields keep
     * their previous values. campaign is taken from getPkKwd and medium from getPkSource.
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
     * This takes the same data as trackTransactionFailed but keyed by name. A key missing from
     * data is sent with a null value.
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
     * The event name is built from the transaction type and the user state. For example, "Movie"
     * for a logged-in subscriber gives "Viewed_Movie_Subscribed", for a logged-in non-subscriber
     * "Viewed_Movie_LoggedIn", and otherwise "Viewed_Movie_Anonymous". Subscription is checked
     * only for logged-in users, and userId is sent only in those two branches.
     */
    public void trackMediaView(String mediaTransactionType, Context context) {
        l.c.a.d_2 bundle = new l.c.a.d_2();
        if (PreferenceHandler.isLoggedIn(context)) {
            if (PreferenceHandler.getIsSubscribed(context)) {
                l.c.a.h.c.b(bundle, 14, userId);
                l.c.a.h.c.b(bundle, 33, mediaTransactionType);
                addDeviceParams(bundle, context);
                f_2.c builder = f_2.e(bundle).b("media", "Activity");
                builder.d("Viewed_" + mediaTransactionType + "_Subscribed");
                builder.c(analyticsClient);
            } else {
                l.c.a.h.c.b(bundle, 14, userId);
                l.c.a.h.c.b(bundle, 33, mediaTransactionType);
                addDeviceParams(bundle, context);
                f_2.c builder = f_2.e(bundle).b("media", "Activity");
                builder.d("Viewed_" + mediaTransactionType + "_LoggedIn");
                builder.c(analyticsClient);
            }
        } else {
            l.c.a.h.c.b(bundle, 33, mediaTransactionType);
            addDeviceParams(bundle, context);
            f_2.c builder = f_2.e(bundle).b("media", "Activity");
            builder.d("Viewed_" + mediaTransactionType + "_Anonymous");
            builder.c(analyticsClient);
        }
    }

    /**
     * Only device parameters are attached, so the event carries no user or content data.
     */
    public void trackForgotPassword(Context context) {
        l.c.a.d_2 bundle = new l.c.a.d_2();
        addDeviceParams(bundle, context);
        f_2.c builder = f_2.e(bundle).b("Users", "Activity");
        builder.d("Forgot_Password");
        builder.c(analyticsClient);
    }

}
