package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.CampaignData;
import com.lansarex.shemarooworld.model.CustomEventData;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import l.c.a.e_2;
import l.c.a.h.f_2;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AnalyticsTracker {

    public final e_2 analyticsClient;
    public Context context;

    public Date startDate;
    public long startTime;

    public String videoName;
    public String contentId;
    public String channelName;
    public String categoryName;
    public String contentType;
    public String language;
    public String audioLanguage;
    public String channel;
    public String genre;
    public String bitrate;
    public String contentPrice;
    public String contentSource;
    public String userState;
    public String userPlan;
    public String userPlanType;
    public String countryName;
    public String pkCampaign;
    public String campaign;
    public String medium;
    public String pkMedium;
    public String pkContent;
    public String deviceId;
    public String eventTime;
    public String countryCode;
    public String hitKey;
    public String analyticsVersion = "2";
    public String eventVersion = "2";
    public String dimensionTotal = "12";
    public String appVersion;
    public String city;
    public String deviceMake;

    public String userId;
    public String consumptionType;

    public String logTag = AnalyticsTracker.class.getSimpleName();
    public ApiService apiService;
    public ApiService apiService2;

    /**
     * These flags are static, so switching one off affects every tracker instance.
     */
    public static boolean firebaseEnabled = true;
    public static boolean backendEnabled = true;
    public String adProvider;
    public String appVersion2;

    public void postCustomEvent(CustomEventData data, Context context) {
        // The given context wins. The stored context is used only when the argument is null. If
        // both are null, RestClient still gets null.
        if (context == null) {
            if (this.context != null) {
                context = this.context;
            }
        }
        // A new RestClient is built on every call, and apiService2 is replaced each time.
        RestClient restClient = new RestClient(context);
        apiService2 = restClient.getApiService();
        apiService2.postCustomEventToBackend(data).subscribeOn(n.r.a.e())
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

    public void trackPageView(String screenName, Context context){
        // Only device info and user properties are attached. The event is sent only when
        // IS_BRANCH_ENABLED is set.
        g.a.b.q0.c event = new g.a.b.q0.c(g.a.b.q0.a.VIEW_ITEM);
        event.j("page_view");
        event.f("title",screenName);
        addUserProperties(event, context);
        addDeviceInfoToEvent(event,context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    /**
     * "user_period" carries userPlan, the same value as "user_plan". Null fields are still put as
     * null entries.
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
     * Any exception from trackPurchaseFailure is only printed, so the caller never sees it.
     */
    public void trackSafely(String[] data, Context context) {
        try {
            trackPurchaseFailure(context, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void trackViewPlans(Context context){

        g.a.b.q0.c event = new g.a.b.q0.c("View_Plans");
        event.j("view_plans");
        event.f("user_id",userId);
        addDeviceInfoToEvent(event, context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    public final void addContentDetails(Bundle params) {
        params.putString("title", videoName);
        params.putString("category", categoryName);
        params.putString("content_type", contentType);
        params.putString("genre", genre);
        params.putString("language", language);
    }

    public void trackReferralShare(Context context, String shareCode, String sharePlatform) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> map = new HashMap<>();
        addDeviceInfoToBundle(bundle, context);
        g.a.b.q0.c event = new g.a.b.q0.c("Referral_Share");
        // Device info is added before the try, and the sends come after it. If filling fails
        // partway, the event still goes out with the fields set so far.
        try {

            bundle.putString("share_code", shareCode);
            bundle.putString("share_method", sharePlatform);
            bundle.putString("platform", "android");
            putUserStateBundle(bundle, context);
            map.put("payload", bundleToJson(bundle));
            event.f("share_code", shareCode);
            event.f("share_method", sharePlatform);
            event.f("platform", "android");
            putUserStateField(event,context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent regardless of firebaseEnabled. This method does not log to Firebase.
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
    public final void addContentDetailsWithView(Bundle params, String pageView) {
        params.putString("title", videoName);
        params.putString("category", categoryName);
        params.putString("content_type", contentType);
        params.putString("genre", genre);
        params.putString("language", language);
        params.putString("page_view", pageView);
    }

    public void trackWatchLater(String programReleaseYear,String programName, String programAgeRating, String programGenre) {
        l.c.a.d_2 dimensions = new l.c.a.d_2();
        l.c.a.d_2 d = setDimensions(dimensions);
        // Each context-dependent step checks the stored context. With no context, the dimension
        // hit still goes out without device params, and the bundle and event go out without device
        // info.
        if (context != null) {
            addDeviceParams(d,context);}
        f_2.c view = f_2.e(d).b("Users", "Activity");
        view.d("watchlist");
        view.e(1.0f);
        view.c(analyticsClient);

        if (context != null) {
            trackEvent(videoName, context);
        }

        Bundle params = new Bundle();
        addContentDetails(params);
        if (context != null) {
            addDeviceInfoToBundle(params, context);
        }
        g.a.b.q0.c event = new g.a.b.q0.c("Watch_Later");
        if (context != null) {
            addDeviceInfoToEvent(event, context);
        }

        // When backendEnabled is false, only the dimension hit and trackEvent above are sent.
        // Every bundle and event send below is skipped.
        if(backendEnabled) {
            try {
                HashMap<String, Object> map = new HashMap<>();
                // These puts overwrite the content_type, genre and language already set by
                // addContentDetails, using the same field values.
                params.putString("content_type",contentType);
                params.putString("content_name", videoName);
                params.putString("video_name", videoName);
                // TextUtils.isEmpty is true for null as well as for "", so either one falls back
                // to the current videoName.
                if(TextUtils.isEmpty(Constants.Parent_Video_name)) {
                    params.putString("parent_video_name", videoName);
                    event.f("parent_video_name", videoName);
                }
                else {
                    params.putString("parent_video_name", Constants.Parent_Video_name);
                    event.f("parent_video_name", Constants.Parent_Video_name);
                    }
                params.putString("genre", genre);
                params.putString("language", language);
                params.putString("parent_video_title", programName);
                params.putString("parent_genres", programGenre);
                params.putString("parent_age_rating", programAgeRating);
                // release_year is added to both the bundle and the event only when it is non-null.
                // Other null values are still put as null entries.
                if (programReleaseYear != null) {
                    params.putString("release_year", programReleaseYear);
                    event.f("release_year", programReleaseYear);
                }

                putUserStateBundle(params, context);
                map.put("payload", bundleToJson(params));
                AnalyticsManager.getInstance().trackEvent2("Watch_Later", params);

                if (firebaseEnabled)
                    MyApplication.getInstance().getFirebaseAnalytics().logEvent("Watch_Later", params);
                // This has its own try so a UserExperior failure does not skip the event sends
                // that follow. Any other exception in the outer try skips every send after it.
                try {
                    UserExperior.logEvent("Watch_Later", bundleToMap(params));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                event.f("video_name", videoName);
                event.f("content_type", contentType);
                event.f("content_name", videoName);
                event.f("genre", genre);
                event.f("content_name", videoName);
                event.f("language", language);
                event.f("parent_video_title", programName);
                event.f("parent_genres", programGenre);
                event.f("parent_age_rating", programAgeRating);
                putUserStateField(event,context);
                if(Constants.IS_BRANCH_ENABLED)
                    sendBranchEvent(event,context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void addItemDetails(Bundle params, Item item) {
        // A null item or null genres throws here and is swallowed. Keys put before the failure
        // stay in the bundle. For example, null genres leaves only title.
        try {
            params.putString("title", item.getTitle());
            params.putString("genre", item.getGenres().toString());
            params.putString("language", item.getLanguage());
        } catch (Exception e) {

        }
    }
    public void trackShare(String videoName) {
        l.c.a.d_2 dimensions = new l.c.a.d_2();
        l.c.a.d_2 d = setDimensions(dimensions);
        if (context != null) {
            addDeviceParams(d,context);}
        f_2.c view = f_2.e(d).b("Users", "Activity");
        view.d("share");
        view.e(1.0f);
        view.c(analyticsClient);

        if (context != null) {
            // The stored videoName field is passed here.
            trackSearch(this.videoName, context);
        }

        Bundle params = new Bundle();
        addContentDetails(params);
        if (context != null) {
            addDeviceInfoToBundle(params, context);
        }
        // Runs after addContentDetails, so title, category, content_type, genre and language are
        // written again from the same fields.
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

    public void trackAnnualPack(String[] data, Context context) {
        g.a.b.q0.c event = new g.a.b.q0.c("Subscription_AnnualPacks");
        try {
            // data needs at least two entries: transaction id, then pack name. A shorter or null
            // array throws, the rest of the fields are skipped, and the event is still sent with
            // whatever was set.
            if (PreferenceHandler.isLoggedIn(context))
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            event.f("transaction_id", data[0]);
            event.f("pack_name", data[1]);
        } catch (Exception e) {

        }
        addDeviceInfoToEvent(event, context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);

    }

    public JSONObject bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                // JSONObject.wrap turns arrays, collections and maps into JSON types. put() with a
                // null value removes the key, so null or unwrappable bundle values are left out of
                // the JSON. A NaN or infinite number makes put() throw, and only that key is
                // skipped.
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
            }
        }
        return json;
    }
    public void trackMonthlyPack(String[] data, Context context) {
        g.a.b.q0.c event = new g.a.b.q0.c("Subscription_MonthlyPacks");
        try {
            // data needs at least two entries: transaction id, then pack name. A shorter or null
            // array throws, the rest of the fields are skipped, and the event is still sent with
            // whatever was set.
            if (PreferenceHandler.isLoggedIn(context))
                event.f("user_id", PreferenceHandler.getAnalyticsUserId(context));
            event.f("transaction_id", data[0]);
            event.f("pack_name", data[1]);
        } catch (Exception e) {

        }
        addDeviceInfoToEvent(event, context);
        if(Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event, context);
    }

    // Fills the numbered custom dimensions with the current content and user values.
    public final l.c.a.d_2 setDimensions(l.c.a.d_2 dimensions) {

        l.c.a.h.c.b(dimensions, 1, "streamapp-android");
        l.c.a.h.c.b(dimensions, 2, this.language);
        // An empty or null category is sent as "NA", so slot 3 is never blank.
        if (!android.text.TextUtils.isEmpty(categoryName))
            l.c.a.h.c.b(dimensions, 3, this.categoryName);
        else
            l.c.a.h.c.b(dimensions, 3, "NA");
        l.c.a.h.c.b(dimensions, 4, this.contentType);
        l.c.a.h.c.b(dimensions, 5, this.genre);
        l.c.a.h.c.b(dimensions, 6, this.channel);
        l.c.a.h.c.b(dimensions, 7, this.bitrate);
        l.c.a.h.c.b(dimensions, 8, this.contentPrice);
        l.c.a.h.c.b(dimensions, 9, this.contentSource);
        l.c.a.h.c.b(dimensions, 10, this.userState);
        l.c.a.h.c.b(dimensions, 11, this.userPlan);
        l.c.a.h.c.b(dimensions, 12, this.userPlanType);
        l.c.a.h.c.b(dimensions, 13, this.countryName);
        l.c.a.h.c.b(dimensions, 14, this.userId);
        l.c.a.h.c.b(dimensions, 15, this.contentId);
        l.c.a.h.c.b(dimensions, 16, this.videoName);
        l.c.a.h.c.b(dimensions, 17, this.channelName);
        l.c.a.h.c.b(dimensions, 18, this.pkCampaign);
        l.c.a.h.c.b(dimensions, 19, this.campaign);
        l.c.a.h.c.b(dimensions, 20, this.medium);
        l.c.a.h.c.b(dimensions, 21, this.pkMedium);
        l.c.a.h.c.b(dimensions, 22, this.pkContent);
        l.c.a.h.c.b(dimensions, 23, this.deviceId);
        l.c.a.h.c.b(dimensions, 43, this.adProvider);
        // hitKey joins the content fields with "|" and drops categoryName when it is empty. For
        // example "Song", "101", "Music", "hi", "Pop", "video" gives
        // "Song|101|Music|hi|Pop|video", and with no category it gives "Song|101|hi|Pop|video". A
        // null field shows up as the text "null", not as an empty slot. The value is also left in
        // the hitKey field.
        if (!android.text.TextUtils.isEmpty(categoryName))
            hitKey = this.videoName + "|" + this.contentId + "|" + this.categoryName + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        else
            hitKey = this.videoName + "|" + this.contentId + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        l.c.a.h.c.b(dimensions, 24, hitKey);
        l.c.a.h.c.b(dimensions, 44, Constants.getAppVersionF());
        return dimensions;
    }

    public void trackNetworkError() {
        l.c.a.d_2 dimensions = new l.c.a.d_2();
        // Only device params are set here. The content and user dimensions from setDimensions are
        // not included.
        if (context != null) {
            addDeviceParams(dimensions,context);}
        f_2.c view = f_2.e(dimensions).b("Users", "Activity");
        view.d("network_error");
        view.e(1.0f);
        view.c(analyticsClient);
    }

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
    public final l.c.a.d_2 setOfflineDimensions(l.c.a.d_2 dimensions) {

        l.c.a.h.c.b(dimensions, 1, "streamapp-android");
        l.c.a.h.c.b(dimensions, 2, this.language);
        if (!android.text.TextUtils.isEmpty(categoryName))
            l.c.a.h.c.b(dimensions, 3, this.categoryName);
        else
            l.c.a.h.c.b(dimensions, 3, "NA");
        l.c.a.h.c.b(dimensions, 4, this.contentType);
        l.c.a.h.c.b(dimensions, 5, this.genre);
        l.c.a.h.c.b(dimensions, 6, this.channel);
        l.c.a.h.c.b(dimensions, 7, this.bitrate);
        l.c.a.h.c.b(dimensions, 8, this.contentPrice);
        l.c.a.h.c.b(dimensions, 9, this.contentSource);
        l.c.a.h.c.b(dimensions, 10, this.userState);
        l.c.a.h.c.b(dimensions, 11, this.userPlan);
        l.c.a.h.c.b(dimensions, 12, this.userPlanType);
        l.c.a.h.c.b(dimensions, 13, this.countryName);
        l.c.a.h.c.b(dimensions, 14, this.userId);
        l.c.a.h.c.b(dimensions, 15, this.contentId);
        l.c.a.h.c.b(dimensions, 16, this.videoName);
        l.c.a.h.c.b(dimensions, 17, this.channelName);
        l.c.a.h.c.b(dimensions, 18, this.pkCampaign);
        l.c.a.h.c.b(dimensions, 19, this.campaign);
        l.c.a.h.c.b(dimensions, 20, this.medium);
        l.c.a.h.c.b(dimensions, 21, this.pkMedium);
        l.c.a.h.c.b(dimensions, 22, this.pkContent);
        l.c.a.h.c.b(dimensions, 23, this.deviceId);
        // Apart from this slot, this method must stay in step with setDimensions: same slots, same
        // "NA" fallback and same hitKey rule.
        l.c.a.h.c.b(dimensions, 43, "offline");
        if (!android.text.TextUtils.isEmpty(categoryName))
            hitKey = this.videoName + "|" + this.contentId + "|" + this.categoryName + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        else
            hitKey = this.videoName + "|" + this.contentId + "|" + this.language + "|" + this.genre + "|" + this.contentType;
        l.c.a.h.c.b(dimensions, 24, hitKey);
        l.c.a.h.c.b(dimensions, 44, Constants.getAppVersionF());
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
     * Subscribed takes precedence over registered, and registered over anonymous. A null context
     * always gives "anonymous". putUserStateField and putUserStateBundle apply the same rule and
     * must stay in agreement.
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

    public void trackBranchEvent(String sscreenName, String title, String params) {
        // Both calls need the stored context. With none, nothing is tracked.
        if(context != null){
            trackScreenView(sscreenName,context,title,params);
        trackRegistrationComplete(sscreenName,context,title,params);}
    }

    /**
     * Same state rule as putUserStateMap, written onto the event.
     */
    public void putUserStateField(g.a.b.q0.c event, Context context) {
        String userState = "anonymous";
        if (context != null) {
            if (PreferenceHandler.getIsSubscribed(context))
                userState = "subscribed";
            else if (PreferenceHandler.isLoggedIn(context))
                userState = "registered";
            else
                userState = "anonymous";
        } else userState = "anonymous";
        event.f("user_state", userState);
    }

    public void trackAppBrowse(Context context, String tabSelected, String bottomNavigation) {
        Bundle bundle = new Bundle();
        addDeviceInfoToBundle(bundle, context);
        HashMap<String, Object> map = new HashMap<>();
        g.a.b.q0.c event = new g.a.b.q0.c("App_Browse");
        try {
            // A null tab or bottom navigation value is left out of both the bundle and the event,
            // not sent as null.
            if (tabSelected != null) {
                bundle.putString("tab_selected", tabSelected);
                event.f("tab_selected", tabSelected);
            }

            if (bottomNavigation != null) {
                bundle.putString("bottom_navigation", bottomNavigation);
                event.f("bottom_navigation", bottomNavigation);
            }
            map.put("payload", bundleToJson(bundle));
            // This send sits inside the try, but the Firebase and UserExperior sends below run
            // even if it throws.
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
     * Same state rule as putUserStateMap, written into the bundle.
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

    public void trackLogout(String email, Context context) {
        l.c.a.d_2 dimensions = new l.c.a.d_2();
        // The logout hit is sent before setUserId(null) clears the analytics user id below.
        f_2.c view = f_2.e(dimensions).b("Users", "Activity");
        view.d("logout");
        view.e(1.0f);
        view.c(analyticsClient);

        MyApplication.getInstance().getMatomoTracker().k(null);
         MyApplication.getInstance().getFirebaseAnalytics().setUserId(null);
        AnalyticsManager.getInstance().logout(true);

    }

    public void setReferralDimensions(Activity context, l.c.a.d_2 dimensions) {
        if (PreferenceHandler.getReferalDetails(context) != null) {
            CampaignData campaignData = PreferenceHandler.getReferalDetails(context);
            // Writes the stored referral values into slots 18 to 22, the same slots that
            // setDimensions fills from the campaign fields. Slot 19 gets the keyword and slot 20
            // the source. Nothing is written when no referral details are stored.
            l.c.a.h.c.b(dimensions, 18, campaignData.getPkCampaign());
            l.c.a.h.c.b(dimensions, 19, campaignData.getPkKwd());
            l.c.a.h.c.b(dimensions, 20, campaignData.getPkSource());
            l.c.a.h.c.b(dimensions, 21, campaignData.getPkMedium());
            l.c.a.h.c.b(dimensions, 22, campaignData.getPkContent());
            Log.e(logTag, "updateAppLaunch: " + campaignData.toString());
        }

        // Slot 23 is set whether or not referral details exist.
        try {
            l.c.a.h.c.b(dimensions, 23, deviceId);
        } catch (Exception exception) {

        }
    }

    public void trackArtworkTapped(Context context){

        Bundle bundle = new Bundle();
        HashMap<String, Object> map = new HashMap<>();
        addDeviceInfoToBundle(bundle, context);
        g.a.b.q0.c event = new g.a.b.q0.c("Artwork_Tapped");
        try {

            // The same content source is sent under both "source" and "source_page", and the
            // bucket name under both "source_bucket" and "bucket_name", in the bundle only.
            bundle.putString("source", Constants.content_source);
            bundle.putString("source_page", Constants.content_source);
            bundle.putString("video_name", videoName);
            bundle.putString("artwork_type", contentType);
            bundle.putString("source_bucket", Constants.BUCKET_NAME);
            bundle.putString("bucket_name", Constants.BUCKET_NAME);
            // An empty or null parent name falls back to the current videoName.
            if(TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name", videoName);
            else
                bundle.putString("parent_video_name", Constants.Parent_Video_name);

            putUserStateBundle(bundle,context);
            map.put("payload", bundleToJson(bundle));
            event.f("source_page", Constants.content_source);
            event.f("video_name", videoName);
            event.f("artwork_type", contentType);
            event.f("source_bucket", Constants.BUCKET_NAME);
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

}
