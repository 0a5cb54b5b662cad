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
 * Sends each event to several destinations in a fixed order: AnalyticsManager, then Firebase when
 * enabled, then UserExperior, then Branch when enabled. Transaction and cart events go only to
 * AppsFlyer, and sign-up events go only through analyticsClient.
 */
public class AnalyticsTracker {
    /**
     * This flag is static, so changing it affects every instance. It gates only Firebase; the
     * other destinations still receive every event.
     */
    public static boolean firebaseEnabled = true;
    /**
     * logStream and logStreamStart read these fields for video_name, genre, language,
     * category_name and content_id, so set them before calling those methods. The completion
     * methods take parameters with the same names, which shadow these fields.
     */
    public String contentId, videoName, channelName, genre, language, categoryName, contentType, appVersion;
    public String mediaPath;
    public final e_2 analyticsClient;
    public long startTime;
    public Date startDate;

    public void logRegistrationStart(Context context, String method) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        // Device info goes in before the try, so it is still sent if a field inside the try
        // throws.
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

        // UserExperior failures are caught here so that they never stop the Branch event that
        // follows.
        try {
            UserExperior.logEvent("Registration_Start", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        g.a.b.q0.c branchUniversalObject = new g.a.b.q0.c("Registration_Start");
        branchUniversalObject.f("source", Constants.login_source);
        branchUniversalObject.f("method", method);

        addDeviceInfoToEvent(branchUniversalObject, context);

        // The Branch object is always built; this flag only decides whether it is sent.
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, context);
    }

    public void logSignUpInitiated(Context context) {
        d_2 params = new d_2();
        addDeviceParams(params, context);

        // All three sign-up events pass "Users" and "Activity" here and differ only in the name
        // passed to d.
        f_2.c eventBuilder = f_2.e(params).b("Users", "Activity");
        eventBuilder.d("SignUp_Initiated");
        eventBuilder.c(analyticsClient);

    }

    public void logStream90PercentCompletion(Activity activityContext, String name, String contentType, long duration, String videoName,
                                             String genre, String language, String consumptionType, String contentTitle) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addDeviceInfoToBundle(bundle, activityContext);

        g.a.b.q0.c branchUniversalObject = new g.a.b.q0.c("Stream_90%_Completion");

        // An exception here stops the remaining fields from being added. The events below are
        // still sent with whatever the bundle and Branch object hold at that point.
        try {
            String durationString = String.valueOf(duration);
            bundle.putString("video_name", name);
            bundle.putString("content_type", contentType);
            bundle.putString("value", durationString);
            // The bundle falls back to name when videoName is empty. The Branch object leaves this
            // key out in that case.
            if (!TextUtils.isEmpty(videoName)) {
                bundle.putString("Parent_Video_name", videoName);
            } else {
                bundle.putString("Parent_Video_name", name);
            }
            bundle.putString("genre", genre);
            bundle.putString("language", language);
            bundle.putString("consumption_type", consumptionType);
            bundle.putString("title_value", contentTitle);
            // User state is added before bundleToJson so that the payload includes it.
            putUserStateBundle(bundle, activityContext);
            eventValue.put("payload", bundleToJson(bundle));
            branchUniversalObject.f("video_name", name);
            branchUniversalObject.f("content_type", contentType);
            branchUniversalObject.f("value", durationString);
            if (!TextUtils.isEmpty(videoName))
                branchUniversalObject.f("Parent_Video_name", videoName);
            branchUniversalObject.f("genre", genre);
            branchUniversalObject.f("language", language);
            branchUniversalObject.f("consumption_type", consumptionType);
            branchUniversalObject.f("title_value", contentTitle);
            putUserStateField(branchUniversalObject, activityContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream_90%_Completion", bundle);
        if (firebaseEnabled) {
            // Firebase event names allow only letters, digits and underscores, so "%" is written
            // as "Percent" here. The other destinations keep "Stream_90%_Completion".
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_90Percent_Completion", bundle);
        }
        try {
            UserExperior.logEvent("Stream_90%_Completion", bundleToMap(bundle));
        } catch (Exception e) {
            e.printStackTrace();

        }

        // This runs after the try, so the Branch event carries device info even if a field above
        // threw.
        addDeviceInfoToEvent(branchUniversalObject, activityContext);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(branchUniversalObject, activityContext);
        Log.d("Test", "streamNinetyPercentCompletion: ");

    }

    public void logTransactionSuccess(String[] value, Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // user_id is added only for logged-in users; otherwise the key is absent.
        if (PreferenceHandler.isLoggedIn(context))
            eventValue.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        // value needs at least three entries, in the order transaction id, pack name, pack value.
        // A shorter array throws ArrayIndexOutOfBoundsException, which is not caught here.
        eventValue.put("transaction_id", value[0]);
        eventValue.put("pack_name", value[1]);
        eventValue.put("pack_value", value[2]);

        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "Transaction_Success", eventValue);
    }

    public void logStream(Context context, String action, String type, String category, String label, boolean isTrailerPlaying, String share, String source,
                          String bucketName, String subtitles, String Parent_video_title, String Parent_genres,
                          String Parent_age_rating, boolean fullScreen) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addBasicDeviceInfo(bundle, context);

        g.a.b.q0.c branchUniversalObject = new g.a.b.q0.c("Stream");

        if (PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            branchUniversalObject.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }
        // source, bucketName and Parent_video_title must be non-null. A null makes
        // equalsIgnoreCase or isEmpty throw, which is caught below and leaves the bundle only
        // partly filled when it is sent.
        try {
            // Only "clips" (in any case) keeps the caller's source. Every other value is replaced
            // by the global Constants.content_source.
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
            // The same flag is sent as "1"/"0" in the bundle and as "Yes"/"No" to Branch.
            if (Constants.content_source.equalsIgnoreCase("watchlist")) {
                bundle.putString("my_list", "1");
                branchUniversalObject.f("my_list", "Yes");
            } else {
                bundle.putString("my_list", "0");
                branchUniversalObject.f("my_list", "No");
            }

            if (isTrailerPlaying) {
                bundle.putString("chromecast", "Yes");
                branchUniversalObject.f("chromecast", "Yes");
            } else {
                bundle.putString("chromecast", "No");
                branchUniversalObject.f("chromecast", "No");
            }

            if (fullScreen) {
                bundle.putString("full_screen", "Yes");
            } else {
                bundle.putString("full_screen", "No");
            }

            bundle.putString("consumption_type", type);
            // A non-empty category overrides the contentType field in the bundle. The Branch
            // object below always takes the contentType field.
            if (TextUtils.isEmpty(category))
                bundle.putString("content_type", contentType);
            else
                bundle.putString("content_type", category);

            bundle.putString("content_id", contentId);
            // bucketName follows the same rule as source: only "clips" is kept, and anything else
            // becomes Constants.BUCKET_NAME.
            if (bucketName.equalsIgnoreCase("clips"))
                bundle.putString("bucket_name", bucketName);
            else
                bundle.putString("bucket_name", Constants.BUCKET_NAME);

            // The parent name is chosen in this order: the explicit title, then
            // Constants.Parent_Video_name, then the videoName field. For example, if the title is
            // "" and the global is "", the field videoName is used.
            if (Parent_video_title.isEmpty()) {
                if (!TextUtils.isEmpty(Constants.Parent_Video_name)) {
                    bundle.putString("parent_video_name", Constants.Parent_Video_name);
                    branchUniversalObject.f("parent_video_name", Constants.Parent_Video_name);

                } else {
                    bundle.putString("parent_video_name", videoName);
                    branchUniversalObject.f("parent_video_name", videoName);
                }
            } else {
                bundle.putString("parent_video_name", Parent_video_title);
                branchUniversalObject.f("parent_video_name", Parent_video_title);
            }


            putUserStateBundle(bundle, context);
            eventValue.put("payload", bundleToJson(bundle));

            if (source.equalsIgnoreCase("clips")) {
                branchUniversalObject.f("source", source);
                branchUniversalObject.f("source_page", source);
            } else {
                branchUniversalObject.f("source", Constants.content_source);
                branchUniversalObject.f("source_page", Constants.content_source);
            }
            branchUniversalObject.f("video_name", videoName);
            branchUniversalObject.f("genre", genre);
            branchUniversalObject.f("language", language);
            branchUniversalObject.f("category_name", categoryName);

            branchUniversalObject.f("content_price", Constants.CONTENT_PRICE);

            branchUniversalObject.f("quality", "Auto");
            branchUniversalObject.f("full_screen", "No");
            branchUniversalObject.f("consumption_type", type);
            branchUniversalObject.f("content_type", contentType);
            branchUniversalObject.f("content_id", contentId);
            branchUniversalObject.f("parent_video_title", Parent_video_title);
            branchUniversalObject.f("parent_genres", Parent_genres);
            branchUniversalObject.f("parent_age_rating", Parent_age_rating);

            if (bucketName.equalsIgnoreCase("clips"))
                branchUniversalObject.f("bucket_name", bucketName);
            else
                branchUniversalObject.f("bucket_name", Constants.BUCKET_NAME);
            branchUniversalObject.f("title_value", label);

            branchUniversalObject.f("share", share);
            if (subtitles != null) {
                branchUniversalObject.f("subtitles", subtitles);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Stream", bundle);
        // This call is not inside a try. If it throws, the UserExperior and Branch events for this
        // call are skipped.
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

    public void logSignUpOtpFailure(String failure_reason, String error_code, Context context) {
        d_2 params = new d_2();
        // Slot 36 carries the outcome in both OTP events ("failure" here, "success" in
        // logSignUpOtpSuccess). Slots 37 and 38 appear only in the failure event.
        c.b(params, 36, "failure");
        c.b(params, 37, error_code);
        c.b(params, 38, failure_reason);
        addDeviceParams(params, context);

        f_2.c eventBuilder = f_2.e(params).b("Users", "Activity");
        eventBuilder.d("SignUp_OTP_Failure");
        eventBuilder.c(analyticsClient);

    }

    public void logStream75PercentCompletion(Activity activityContext, String name, String contentType, long duration, String videoName,
                                             String genre, String language, String consumptionType, String contentTitle) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addDeviceInfoToBundle(bundle, activityContext);

        g.a.b.q0.c branchUniversalObject = new g.a.b.q0.c("Stream_75%_Completion");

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
            branchUniversalObject.f("video_name", name);
            branchUniversalObject.f("content_type", contentType);
            branchUniversalObject.f("value", durationString);
            if (!TextUtils.isEmpty(videoName))
                branchUniversalObject.f("Parent_Video_name", videoName);
            branchUniversalObject.f("genre", genre);
            branchUniversalObject.f("language", language);
            branchUniversalObject.f("consumption_type", consumptionType);
            branchUniversalObject.f("title_value", contentTitle);
            putUserStateField(branchUniversalObject, activityContext);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Stream_75%_Completion", bundle);
        if (firebaseEnabled) {
            // Firebase needs "Percent" in place of "%" here too; the other destinations use
            // "Stream_75%_Completion".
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

    public void logTransactionSuccessFromMap(Map<String, String> map, Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        if (PreferenceHandler.isLoggedIn(context))
            eventValue.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        // A missing key is stored with a null value rather than being skipped.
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

        g.a.b.q0.c branchUniversalObject = new g.a.b.q0.c("Stream_Start");

        if (PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
            branchUniversalObject.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
        }

        try {
            // value is always "0" for Stream_Start, whereas the completion events send the
            // caller's duration.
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
            // Unlike logStream, subtitles must be non-null here, because isEmpty is called with no
            // null check. A null throws, and every field after this point is missing.
            if (!subtitles.isEmpty()) {
                bundle.putString("subtitles", subtitles);
                branchUniversalObject.f("subtitles", subtitles);
            }
            if (bucketName.equalsIgnoreCase("clips"))
                bundle.putString("bucket_name", bucketName);
            else
                bundle.putString("bucket_name", Constants.BUCKET_NAME);
            if (fullScreen) {
                bundle.putString("full_screen", "Yes");
                branchUniversalObject.f("full_screen", "Yes");
            } else {
                bundle.putString("full_screen", "No");
                branchUniversalObject.f("full_screen", "No");
            }

            if (TextUtils.isEmpty(Category))
                bundle.putString("content_type", contentType);
            else
                bundle.putString("content_type", Category);
            // Here chromecast is sent as "1"/"0", whereas logStream sends "Yes"/"No".
            if (isTrailerPlaying) {
                bundle.putString("chromecast", "1");
                branchUniversalObject.f("chromecast", "1");
            } else {
                bundle.putString("chromecast", "0");
                branchUniversalObject.f("chromecast", "0");
            }
            bundle.putString("title_value", constants);
            bundle.putString("content_id", contentId);
            putUserStateBundle(bundle, context);
            // This uses the same precedence as logStream: explicit title, then
            // Constants.Parent_Video_name, then the videoName field.
            if (Parent_video_title.isEmpty()) {
                if (!TextUtils.isEmpty(Constants.Parent_Video_name)) {
                    bundle.putString("parent_video_name", Constants.Parent_Video_name);
                    branchUniversalObject.f("parent_video_name", Constants.Parent_Video_name);
                } else {
                    bundle.putString("parent_video_name", videoName);
                    branchUniversalObject.f("parent_video_name", videoName);
                }
            } else {
                bundle.putString("parent_video_name", Parent_video_title);
                branchUniversalObject.f("parent_video_name", Parent_video_title);
            }
            eventValue.put("payload", bundleToJson(bundle));

            if (contentSource.equalsIgnoreCase("clips")) {
                branchUniversalObject.f("source", contentSource);
                branchUniversalObject.f("source_page", contentSource);
            } else {
                branchUniversalObject.f("source", Constants.content_source);
                branchUniversalObject.f("source_page", Constants.content_source);

            }
            branchUniversalObject.f("video_name", videoName);
            branchUniversalObject.f("genre", genre);
            branchUniversalObject.f("language", language);
            branchUniversalObject.f("category_name", categoryName);
            branchUniversalObject.f("quality", "Auto");
            branchUniversalObject.f("content_type", contentType);
            branchUniversalObject.f("content_id", contentId);
            branchUniversalObject.f("title_value", constants);
            branchUniversalObject.f("consumption_type", type);
            branchUniversalObject.f("parent_video_title", Parent_video_title);
            branchUniversalObject.f("parent_genres", Parent_genres);
            branchUniversalObject.f("parent_age_rating", Parent_age_rating);
            if (bucketName.equalsIgnoreCase("clips"))
                branchUniversalObject.f("bucket_name", bucketName);
            else
                branchUniversalObject.f("bucket_name", Constants.BUCKET_NAME);
            branchUniversalObject.f("content_price", Constants.CONTENT_PRICE);
            branchUniversalObject.f("value", durationString);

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

    public void logSignUpOtpSuccess(Context context) {
        d_2 params = new d_2();
        c.b(params, 36, "success");
        addDeviceParams(params, context);

        f_2.c eventBuilder = f_2.e(params).b("Users", "Activity");
        eventBuilder.d("SignUp_OTP_Success");
        eventBuilder.c(analyticsClient);

    }

    public void logStream10PercentCompletion(Activity activityContext, String name, String contentType, long duration, String videoName,
                                             String genre, String language, String consumptionType, String contentTitle) {
        Bundle bundle = new Bundle();
        Map<String, Object> eventValue = new HashMap<>();
        addDeviceInfoToBundle(bundle, activityContext);

        g.a.b.q0.c branchUniversalObject = new g.a.b.q0.c("Stream_10%_Completion");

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

            branchUniversalObject.f("video_name", name);
            branchUniversalObject.f("content_type", contentType);
            branchUniversalObject.f("value", durationString);
            if (!TextUtils.isEmpty(videoName))
                branchUniversalObject.f("Parent_Video_name", videoName);
            branchUniversalObject.f("genre", genre);
            branchUniversalObject.f("language", language);
            branchUniversalObject.f("consumption_type", consumptionType);
            branchUniversalObject.f("title_value", contentTitle);
            putUserStateField(branchUniversalObject, activityContext);

        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Stream_10%_Completion", bundle);
        if (firebaseEnabled) {
            // Firebase needs "Percent" in place of "%" here too; the other destinations use
            // "Stream_10%_Completion".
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

    public void logViewCart(String[] cart, Context context) {
        Map<String, Object> eventValue = new HashMap<String, Object>();

        g.a.b.q0.c branchUniversalObject = new g.a.b.q0.c("View_Cart");
        if (PreferenceHandler.isLoggedIn(context))
            eventValue.put("user_id", PreferenceHandler.getAnalyticsUserId(context));
        // cart needs four entries, in the order product name, currency, amount, description. A
        // shorter array throws, and this method does not catch it.
        eventValue.put("productName", cart[0]);
        // The currency matches either the code "INR" (in any case) or the rupee sign. Only this
        // path puts revenue and description into the AppsFlyer map.
        if (cart[1].equalsIgnoreCase("INR") || cart[1].equalsIgnoreCase("\u20b9")) {
            eventValue.put("af_currency", g.a.b.q0.e_2.INR);
            // A non-numeric amount throws NumberFormatException, which is not caught here. The
            // same applies to parseDouble in the other branch.
            eventValue.put("af_revenue", Float.parseFloat(cart[2]));
            eventValue.put("af_description", cart[3]);
        } else {
            branchUniversalObject.k(Double.parseDouble(cart[2]));
            branchUniversalObject.i(g.a.b.q0.e_2.getValue(cart[1]));
            branchUniversalObject.j(cart[3]);

        }
        addDeviceInfo(eventValue, context);
        putUserStateMap(eventValue, context);

        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "View_Cart", eventValue);
    }

}
