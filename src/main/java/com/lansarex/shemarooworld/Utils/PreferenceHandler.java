/*
 * Saves the app's user, session, subscription and settings values in two private SharedPreferences
 * files and reads them back through static getter and setter pairs that share a string key. Values
 * tied to a signed-in user go to the USER_DETAIL file, which clearAll wipes on sign-out together
 * with the in-memory session id in Constants. Device-level choices such as language, theme, IP,
 * device id and the GDPR flags go to PERMANENT_STORE and survive that wipe. Setters write through
 * commit, so the value is on disk before the call returns, and getters pass their own default for
 * keys that were never written. A getter and its setter only agree while they name the same file
 * and key, so renaming or moving a key means changing both sides.
 */
package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.model.CampaignData;
import com.lansarex.shemarooworld.model.ReferalKeys;

import java.util.List;

/**
 * All members are static, so callers use the class directly and never create an instance; every
 * preference access below names one of the two file constants that follow.
 */
public class PreferenceHandler {

    /**
     * Name of the per-user preference file; clearAll empties it, so anything stored under this
     * name is gone after sign-out and its getters fall back to their defaults.
     */
    public static final String USER_DETAIL = "USER_DETAIL";
    /**
     * Name of the file for values that must outlive clearAll; its setters write through
     * getUserDetailEditorPer and its getters open it directly by this name.
     */
    public static final String PERMANENT_STORE = "premenent_store";

    /**
     * A null Context makes this method do nothing at all, unlike the setters that fall back to
     * MyApplication.getInstance(). Only USER_DETAIL is cleared, so language, theme, device id, IP
     * and the other PERMANENT_STORE values remain.
     */
    public static void clearAll(Context context) {
        if (context != null) {
            SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
            preferenceEditor.clear();
            preferenceEditor.commit();
            // Resets the static copy that setSessionId and getSessionId keep in sync, so code
            // reading Constants.CUR_SESSION_ID sees no session without rereading the file.
            Constants.CUR_SESSION_ID = "";
        }
    }

    /**
     * Returns a new Editor on each call, and its changes stay pending until commit() is called on
     * that same Editor, which is why each setter chains put and commit on the returned object.
     */
    public static SharedPreferences.Editor getUserDetailEditor(Context context) {
        return context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE).edit();
    }

    /**
     * Same as getUserDetailEditor but for PERMANENT_STORE; values written through this editor are
     * not touched by clearAll.
     */
    public static SharedPreferences.Editor getUserDetailEditorPer(Context context) {
        return context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE).edit();
    }

    /**
     * A null Context falls back to the application instance, so this setter can be called from
     * code that holds no Context.
     */
    public static void setAnalyticsUserId(Context context, String id) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        // A null id is stored as an empty string, so after setAnalyticsUserId(ctx, null) the
        // getter returns "" while a never-written key returns null; callers must treat both as no
        // id.
        if (id == null) {
            preferenceEditor.putString("analytics id", "").commit();
        } else {
            preferenceEditor.putString("analytics id", id).commit();
        }
    }

    public static String getAnalyticsUserId(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Default is null rather than "", which differs from most other string getters in this
        // class.
        String analyticsId = preferences.getString("analytics id", null);
        return analyticsId;
    }

    /**
     * No null fallback here, so the caller must pass a non-null Context; the default false means
     * an unknown or cleared state reads as not subscribed.
     */
    public static boolean getIsSubscribed(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        boolean isSubscribed = preferences.getBoolean("is subscribed", false);
        return isSubscribed;
    }

    public static void setIsSubscribed(Context context, boolean isSubcribed) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("is subscribed", isSubcribed).commit();
    }

    public static String getIdForAnalytics(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // Reads "user_current_id", the key written by setIdForAnalytics, which is a different key
        // from "analytics id" used by getAnalyticsUserId.
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String getClevertapId = preferences.getString("user_current_id", "");
        return getClevertapId;
    }

    public static void setIdForAnalytics(Context context, String requiredId) {
        // The Context must be non-null because there is no fallback before getUserDetailEditor
        // dereferences it.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("user_current_id", requiredId).commit();
    }


    /**
     * Returns "" when no id has been written or after clearAll; the matching setter is
     * setUserLoginId, which writes the same "User_Id" key.
     */
    public static String getUserId(Context context) {
        if (context == null) context = MyApplication.getInstance();
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String userId = preferences.getString("User_Id", "");
        return userId;
    }

    public static void setUserLoginId(Context context, String id) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("User_Id", id).commit();
    }

    /**
     * Paired with isLoggedIn; because the flag lives in USER_DETAIL, clearAll also resets the user
     * to logged out.
     */
    public static void setIsLoggedIn(Context context, boolean isLoggedIn) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("isLoggedIn", isLoggedIn).commit();
    }

    /**
     * Any exception, including the NullPointerException from a null Context, is swallowed and
     * reported as not logged in.
     */
    public static boolean isLoggedIn(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
            boolean isLoggedIn = preferences.getBoolean("isLoggedIn", false);
            return isLoggedIn;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Serialises the ReferalKeys object to JSON under "MyObject", the same key the CampaignData
     * overload below writes, so whichever overload ran last decides what is stored.
     */
    public static void setReferalDetails(MyApplication mContext, ReferalKeys params) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(mContext);
        preferenceEditor.putString("MyObject", new Gson().toJson(params));
        preferenceEditor.commit();
    }

    /**
     * Writes a CampaignData as JSON under the shared "MyObject" key, replacing any ReferalKeys
     * JSON stored before it.
     */
    public static void setReferalDetails(Context context, CampaignData campaignData) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("MyObject", new Gson().toJson(campaignData));
        preferenceEditor.commit();
    }

    /**
     * Reads the flag written by isProfileChanged, which despite its name is the setter for the
     * "profile selected" key.
     */
    public static boolean getProfileSelected(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("profile selected", false);
    }

    //Notofication enabled
    public static boolean getNotificationEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Defaults to true, so notifications count as enabled until setNotificationEnabled stores
        // false; clearAll brings the value back to true.
        return preferences.getBoolean("notification enabled", true);
    }

    //SetNotification Enabled
    public static void setNotificationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("notification enabled", enabled).commit();
    }

    public static String getBranchID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns "" when setBranchID has not run since install or the last clearAll.
        return preferences.getString("branch_id", "");
    }

    public static void setBranchID(String branchID, Context context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("branch_id", branchID).commit();
    }

    /**
     * Needs a non-null Context, while its setter below accepts null and falls back to the
     * application instance.
     */
    public static boolean getSVODActive(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("svod active", false);
    }

    public static void setSVODActive(Context context, boolean isActive) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("svod active", isActive).commit();
    }


    public static void setActivePlan(String activePlan, Context context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("active_plan", activePlan).commit();
    }

    /**
     * When nothing is stored, including after clearAll, this returns the fixed plan name
     * "all_access_pack" rather than an empty string.
     */
    public static String getActivePlan(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("active_plan", "all_access_pack");
    }

    public static String getCurrentProfileID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns "" when no profile is selected; setCurrentProfileID and setCurrentProfileName
        // store id and name under separate keys, so callers should update both together.
        return preferences.getString("profile_id", "");
    }

    public static void setCurrentProfileID(Context context, String profileId) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("profile_id", profileId).commit();
    }

    public static String getCurrentProfileName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("profile_name", "");
    }

    public static void setCurrentProfileName(Context context, String profileName) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("profile_name", profileName).commit();
    }

    /**
     * Reads the value written by setPaymentUrl further down; "" means no URL has been stored.
     */
    public static String getPaymentUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("payment_URL", "");
    }

    /**
     * Joins the ids with commas, e.g. ["12","40"] becomes "12,40" and an empty list becomes ""; it
     * uses the application instance, so no Context argument is needed.
     */
    public static void udpateSubcategories(List<String> subcategoryId) {
        String sub_catelogrilist = TextUtils.join(",", subcategoryId);
        SharedPreferences.Editor preferenceEditor = MyApplication.getInstance().getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE).edit();
        preferenceEditor.putString("subCategoryList", sub_catelogrilist);
        preferenceEditor.commit();
    }

    public static void udpateActivePlans(List<String> activePlans) {
        // Same comma join as the subcategory list, stored under "subActivePlans" and read back
        // unchanged by getActivePlans.
        String actvieSubscriptionList = TextUtils.join(",", activePlans);
        SharedPreferences.Editor preferenceEditor = MyApplication.getInstance().getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE).edit();
        preferenceEditor.putString("subActivePlans", actvieSubscriptionList);
        preferenceEditor.commit();
    }

    /**
     * Returns the comma-joined string as stored; splitting it back into ids is left to the caller.
     */
    public static String getSubcategoryIds() {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("subCategoryList", "");
    }

    public static String getActivePlans() {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("subActivePlans", "");
    }

    public static void udpateInActivePlans(List<String> inactivePlans) {
        // Inactive plans use their own key, so updating the active list leaves this one unchanged
        // and the caller must keep the two lists consistent.
        String subInActivePlans = TextUtils.join(",", inactivePlans);
        SharedPreferences.Editor preferenceEditor = MyApplication.getInstance().getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE).edit();
        preferenceEditor.putString("subInActivePlans", subInActivePlans);
        preferenceEditor.commit();
    }


    public static String getInActivePlans() {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("subInActivePlans", "");
    }

    /**
     * Stores under "user plan name", which getPackName reads; a null Context falls back to the
     * application instance.
     */
    public static void setUserPackName(Context context, String requiredPlan) {

        if (context == null) {
            context = MyApplication.getInstance();
        }

        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("user plan name", requiredPlan).commit();
    }

    /**
     * Stores the period string as given, with the same null-Context fallback as the other plan
     * setters.
     */
    public static void setUserPeriod(Context context, String userPeriod) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("user period", userPeriod).commit();

    }


    public static void setUserPlanType(Context context, String planType) {

        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("user plan type", planType).commit();
    }

    public static String getUserPlanType(Context context) {
        // Default is null, as for getUserPeriod and getPackName, so callers must check for null
        // before using the string.
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("user plan type", null);
    }

    public static String getUserPeriod(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("user period", null);
    }

    public static String getPackName(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("user plan name", null);
    }

    /**
     * The value is stored under the key "show_ads", which getIfUserHasAllAccessPack reads back;
     * callers should go through these two methods rather than the key.
     */
    public static void setUserHasAllAccessPack(boolean isActive, Context context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("show_ads", isActive).commit();
    }

    public static boolean getIfUserHasAllAccessPack(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("show_ads", false);

    }


    /**
     * Writes userName and first_name in one commit; a later setFirstName replaces only first_name,
     * so the order of the two calls decides which first name is kept.
     */
    public static void setUserName(MyApplication context, String userName) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        // the headers' initials read the first name
        preferenceEditor.putString("userName", userName).putString("first_name", userName).commit();


    }

    public static void setFirstName(MyApplication context, String userName) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("first_name", userName).commit();
    }

    /**
     * last_name is written only here, so getLastName returns "" until this runs.
     */
    public static void setLastName(MyApplication context, String userName) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("last_name", userName).commit();
    }

    public static String getMobileNumber(Context context) {

        // Returns "" when no number is stored; the setter takes its arguments as (mobile,
        // context), the reverse of most setters here.
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String mobileNo = preferences.getString("mobile", "");
        return mobileNo;
    }

    public static void setMobileNumber(String mobile, Context context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("mobile", mobile).commit();
    }

    public static String getUserEmailID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns "" until setUserEMailId has stored an address, and again after clearAll.
        String email_id = preferences.getString("email_id", "");
        return email_id;

    }

    public static void setUserEMailId(Context context, String user_emailId) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("email_id", user_emailId).commit();

    }

    public static void setCleverTapNotification(Context context, boolean cleverTapNotification) {
    }


    /**
     * Accepts only MyApplication, so callers pass the application object rather than an Activity;
     * the same holds for the first- and last-name getters.
     */
    public static String getUserName(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String mName = preferences.getString("userName", "");
        return mName;
    }

    public static String getFirstName(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String mName = preferences.getString("first_name", "");
        return mName;
    }

    public static String getLastName(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String mName = preferences.getString("last_name", "");
        return mName;
    }

    public static void setUserProfileLimit(MyApplication context, int profileLimit) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putInt("profileLimit", profileLimit).commit();

    }

    /**
     * Defaults to 5 profiles when setUserProfileLimit has not stored a value, including after
     * clearAll.
     */
    public static int getUserProfileLimit(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        int mName = preferences.getInt("profileLimit", 5);
        return mName;

    }

    /**
     * Stored under "free-trail"; setIsTrailAvaliable uses the separate key "free-trail-boo", so
     * the two flags are independent.
     */
    public static void setIsFreeTrail(Context context, boolean isFreeTrail) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("free-trail", isFreeTrail).commit();
    }

    public static boolean getIsFreeTrail(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("free-trail", false);
    }

    public static void setIsTrailAvaliable(Context context, boolean isFreeTrail) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("free-trail-boo", isFreeTrail).commit();
    }

    /**
     * Reads the "free-trail-boo" flag and defaults to false after install or clearAll.
     */
    public static boolean getIsTrailAvaliable(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("free-trail-boo", false);
    }

    /**
     * Stored under "isParentEnabled" and read back by getIsParentControlEnabled with default
     * false.
     */
    public static void setParentEnabled(Context context, boolean isParentEnabled) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("isParentEnabled", isParentEnabled).commit();
    }

    public static boolean getIsParentControlEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("isParentEnabled", false);
    }

    //Kids profilel enabled
    public static boolean isKidsProfileActive(Context context) {
        // Defaults to false, so with no stored value, for example after clearAll, the active
        // profile is treated as not a kids profile.
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("kid_profile", false);
    }

    //Set kids profile
    public static void setIsKidProfile(Context context, boolean isKidProfile) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("kid_profile", isKidProfile).commit();
    }

    //Set dark theme
    public static void setDarkTheme(boolean isEnabled, Context context) {
        // Kept in USER_DETAIL, so clearAll turns dark_theme back off, unlike app_theme, which is
        // in PERMANENT_STORE.
        SharedPreferences.Editor editor = getUserDetailEditor(context);
        editor.putBoolean("dark_theme", isEnabled).commit();
    }

    public static boolean isDarkThemeEnabled(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("dark_theme", false);
    }


    // gender and age

    public static void setUserAge(Context context, String userAge) {
        // Age is stored as a string exactly as given; a null Context falls back to the application
        // instance, as in setUserGender.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("age", userAge).commit();
    }

    public static void setUserGender(Context context, String userGender) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("gender", userGender).commit();
    }

    public static String getUserAge(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns "" when no age is stored; getUserGender below behaves the same for gender.
        String mName = preferences.getString("age", "");
        return mName;
    }

    public static String getUserGender(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String mName = preferences.getString("gender", "");
        return mName;
    }


    //Profile selected flag
    public static void isProfileChanged(Context context, boolean isProfileChanged) {
        // Despite the is- prefix this writes the "profile selected" flag that getProfileSelected
        // reads.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("profile selected", isProfileChanged).commit();
    }

    public static void setTextForPackDetails(Context context, String text) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        // The key comes from Constants.SETPACKDETAILSTEXT, so the getter below must use the same
        // constant to find the value.
        preferenceEditor.putString(Constants.SETPACKDETAILSTEXT, text).commit();
    }

    public static String getTextForPackDetails(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // When nothing is stored this returns a built-in English message with embedded line breaks
        // rather than an empty string.
        String mName = preferences.getString(Constants.SETPACKDETAILSTEXT, "We have a lot of entertainment in store \n for you! Browse through the plans to \n know what suits you best.");
        return mName;

    }

    public static boolean isSocialLogin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Written by setLoginType, which stores a boolean even though its name suggests a type
        // value.
        return preferences.getBoolean("socialLogin", false);
    }


    public static void setLoginType(Context context, boolean isSocialLogin) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("socialLogin", isSocialLogin).commit();
    }


    // get Social login provider type
    public static String getLoginProviderType(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns "" when no provider has been stored; setLoginProvider writes it.
        String mName = preferences.getString("login_provider_type", "");
        return mName;
    }

    // set Social login provider type
    public static void setLoginProvider(String responseType, Context context) {
        // A null Context returns without writing anything, unlike the setters that fall back to
        // the application instance.
        if (context == null) return;
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("login_provider_type", responseType).commit();
    }


    // get app language
    public static String getAppLanguage(Context context) {
        // Falls back to "en" when no language was saved, but to "" if reading throws, so callers
        // can get either value when no real choice exists.
        try {
            if (context == null) {
                context = MyApplication.getInstance();
            }
            SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
            String mName = preferences.getString("app_lang", "en");
            return mName;
        } catch (Exception e) {
            return "";
        }
    }

    // get app theme
    public static String getAppTheme(Context context) {
        try {
            if (context == null) {
                context = MyApplication.getInstance();
            }
            SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
            // Defaults to Constants.SystemDefault when no theme was saved, and to "" if reading
            // throws.
            String theme = preferences.getString("app_theme", Constants.SystemDefault);
            return theme;
        } catch (Exception e) {
            return "";
        }
    }

    // whether a language has been chosen
    public static boolean isCurrentChosenLanguage(Context context) {
        try {
            // Reads the flag written by setCurrentChosenLanguage(Context, boolean) from
            // PERMANENT_STORE; a null Context is caught and reported as false.
            SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
            return preferences.getBoolean("lan_selected", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static String getCurrentChosenLanguage(Context context) {
        try {
            // Reads "lang_chosen" from USER_DETAIL with default "en"; that is a different file and
            // key from the boolean "lan_selected" flag above.
            SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
            String selectedLang = preferences.getString("lang_chosen", "en");
            return selectedLang;

        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isCloseButtonClickedAlready(Context context) {
        try {
            // Stored in PERMANENT_STORE, so once set to true it stays true across sign-outs until
            // setClosedButtonClicked writes false.
            SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
            return preferences.getBoolean("close_button_clicked", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setClosedButtonClicked(Context context, boolean isClosed) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putBoolean("close_button_clicked", isClosed).commit();
    }


    // set app language
    public static void setAppLanguage(Context context, String languageCode) {
        // Writes "app_lang", the key getAppLanguage reads; no null fallback, so the Context must
        // be non-null.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("app_lang", languageCode).commit();
    }

    // set app theme
    public static void setAppTheme(Context context, String theme) {
        // Writes "app_theme" to PERMANENT_STORE, which getAppTheme reads with
        // Constants.SystemDefault as its default.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("app_theme", theme).commit();
    }

    // mark whether a language has been chosen
    public static void setCurrentChosenLanguage(Context context, boolean isChosenLang) {
        // Only records that a choice was made; the language code itself is saved separately
        // through setAppLanguage.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putBoolean("lan_selected", isChosenLang).commit();
    }


    // set city name
    public static void setCityName(Context context, String cityName) {
        // Saved in PERMANENT_STORE, so getCityName still returns it after clearAll.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("city_name", cityName).commit();
    }


    public static void setDownloadQualityPref(Context context, int selectedPos) {
        // Stores a position index in USER_DETAIL, so clearAll returns getDownloadQualityPref to
        // its -1 default.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putInt("selDownloadQly", selectedPos).commit();
    }

    public static void setGDPRFinished(boolean isFinished, Context context) {
        // Kept in PERMANENT_STORE, so the value is not reset on sign-out.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putBoolean("is_gdpr_finished", isFinished).commit();
    }

    public static void setIsGDPRrequired(boolean isGdprRequired, Context context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putBoolean("is_gdpr_required", isGdprRequired).commit();
    }

    /**
     * Defaults to false, so before setIsGDPRrequired has run the caller sees no GDPR requirement.
     */
    public static boolean isGdprRequrired(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getBoolean("is_gdpr_required", false);

    }

    public static void setgdprText(Context context, String gdprText) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("gdpr_text", gdprText).commit();
    }

    //Get GDPR text onley
    public static String getGdprString(Context context) {
        // Returns "" until setgdprText has stored text.
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getString("gdpr_text", "");
    }

    public static void setTermsAndConditionUrl(MyApplication context, String url) {
        // Terms and privacy URLs are kept in USER_DETAIL, so clearAll removes them and their
        // getters return "" until they are written again.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("termsAndCondition", url).commit();
    }

    public static String getTermsAndCondition(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("termsAndCondition", "");
    }

    public static void setPrivacyUrl(MyApplication context, String privacy_policy) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("privacyPOlicy", privacy_policy).commit();
    }

    public static String getPrivacyUrl(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("privacyPOlicy", "");
    }

    public static boolean getFirstInstalled(MyApplication context) {
        // Kept in USER_DETAIL, so clearAll resets it to false, unlike "app_installed" in
        // PERMANENT_STORE, which survives sign-out.
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("first_installed", false);
    }

    public static void setFirstInstalled(MyApplication context, boolean isFirstInstalled) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("first_installed", isFirstInstalled).commit();
    }

    /**
     * Reads the same "privacyPOlicy" key as getPrivacyUrl, so both getters always return the same
     * value.
     */
    public static String getPrivacyPolicy(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("privacyPOlicy", "");
    }

    public static int getLangPositionInt(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Defaults to position 0 when setLangPositionInt has not stored a selection.
        return preferences.getInt("choice_int", 0);
    }

    public static String getCityName(Context context) {
        // A null Context falls back to the application instance before reading PERMANENT_STORE.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getString("city_name", "");
    }

    public static void setLangPositionInt(Context context, int selectedItem) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putInt("choice_int", selectedItem).commit();
    }

    // set Family safe search option
    public static void setFamilySafeSearchOption(Context context, boolean isSafeSearchEnabled) {
        // Written to PERMANENT_STORE, so the safe-search choice outlives clearAll.
        SharedPreferences.Editor preferences = getUserDetailEditorPer(context);
        preferences.putBoolean("setFamilySafeSearchOption", isSafeSearchEnabled).commit();
    }

    // get Family safe search option
    public static boolean getFamilySafeSearchOption(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getBoolean("setFamilySafeSearchOption", false);
    }

    /**
     * Returns the position stored by setDownloadQualityPref, or -1 when nothing has been stored
     * since install or the last clearAll.
     */
    public static int getDownloadQualityPref(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getInt("selDownloadQly", -1); // -1 is default position
    }

    public static void setCleverMediaEnabled(boolean isEnabled, MyApplication context) {
        // context.MODE_PRIVATE reaches the static Context constant through the instance, so this
        // opens the same USER_DETAIL file as getUserDetailEditor.
        SharedPreferences.Editor preferenceEditor = context.getSharedPreferences(USER_DETAIL, context.MODE_PRIVATE).edit();
        preferenceEditor.putBoolean("isCelverTapEnabled", isEnabled).commit();
    }

    public static boolean isCleverTapEnabled(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, context.MODE_PRIVATE);
        // Reads "isCelverTapEnabled", the exact key the setter above writes, with default false.
        return preferences.getBoolean("isCelverTapEnabled", false);
    }

    public static void setIp(Context context, String ip) {
        // IP and device id live in PERMANENT_STORE, so they stay stored across sign-outs.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("ip", ip).commit();
    }

    public static void setDeviceId(Context context, String deviceId) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("device_id", deviceId).commit();
    }

    /**
     * Falls back to the application instance for a null Context; getDeviceId below has no such
     * fallback.
     */
    public static String getIp(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getString("ip", "");
    }

    // get device ID
    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getString("device_id", "");
    }

    public static void setDataSendToOTT(Context ctx,boolean isDataSent){
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(ctx);
        // Kept in USER_DETAIL, so clearAll resets it to false and getDataSendToOTT reports the
        // data as not yet sent.
        preferenceEditor.putBoolean("data_sent_to_ott",isDataSent).commit();
    }

    public static boolean getDataSendToOTT(Context ctx){
        SharedPreferences preferences = ctx.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getBoolean("data_sent_to_ott", false);
    }

    public static void setMediaActiveInterval(String requiredTime, MyApplication context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        // Setter accepts only MyApplication, while the getter accepts any Context; both use the
        // "media_active_interval" key.
        preferenceEditor.putString("media_active_interval", requiredTime).commit();

    }

    public static String getMediaActiveInterval(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns null rather than "" when no interval has been stored.
        return preferences.getString("media_active_interval", null);
    }

    public static void setAppInstalledFirstTime(Context context, boolean value) {
        // Kept in PERMANENT_STORE, so the value lasts across clearAll, unlike "first_installed" in
        // USER_DETAIL.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putBoolean("app_installed", value).commit();

    }

    public static boolean getAppInstalledFirstTime(Context context) {
        if (context == null)
            context = MyApplication.getInstance();
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getBoolean("app_installed", false);
    }

    // audio muted per session

    public static void setAudioMuteStatusForEachSession(Context context, boolean isMuted) {
        // Stored in PERMANENT_STORE, so the value lasts across clearAll and app restarts;
        // resetting it for a new session means writing false through this setter.
        SharedPreferences.Editor preferences = getUserDetailEditorPer(context);
        preferences.putBoolean("audio_mute_ses", isMuted).commit();
    }


    public static boolean getAudioMuteStatusForEachSession(Context context) {
        if (context == null)
            context = MyApplication.getInstance();
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getBoolean("audio_mute_ses", false);
    }


    public static String getStartTrailMessage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        // Returns "" until setStartTrailMessage stores text; the message lives in PERMANENT_STORE.
        return preferences.getString("start_trail_message", "");
    }

    public static void setStartTrailMessage(Context context, String message) {
        SharedPreferences.Editor preferences = getUserDetailEditorPer(context);
        preferences.putString("start_trail_message", message).commit();
    }

    // set FAQ url
    public static void setFAQUrl(MyApplication context, String faQUrl) {
        // FAQ and help URLs go to USER_DETAIL and are removed by clearAll, whereas the contact-us
        // URL is kept in PERMANENT_STORE.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("faqUrl", faQUrl).commit();
    }

    public static void setHelpURL(MyApplication context, String helpUrl) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("helpUrl", helpUrl).commit();
    }


    public static void setHomeLanguageLayoutShownCounter(Context context, int counter) {
        // Stores the counter as given; the getter below reads it back from the same key.
        SharedPreferences.Editor preferences = getUserDetailEditorPer(context);
        preferences.putInt("lang_layout_shown_counter", counter).commit();

    }

    /**
     * Returns 0 both when no counter was stored and when reading throws.
     */
    public static int getHomeLanguageLayoutShownCounter(Context context) {
        try {
            if (context == null) {
                context = MyApplication.getInstance();
            }
            SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
            return preferences.getInt("lang_layout_shown_counter", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getMd5keyForAppStrings(Context context) {
        // Returns "" until a value is stored under "md5_app_string"; the popup getter below
        // behaves the same for its own key.
        if (context == null)
            context = MyApplication.getInstance();
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getString("md5_app_string", "");
    }

    public static String getMd5keyForPopupStrings(Context context) {
        if (context == null)
            context = MyApplication.getInstance();
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getString("md5_popup_string", "");
    }


    public static void setMd5keyForAppStrings(Context context, String strings) {
        // Kept in PERMANENT_STORE, so the stored string survives clearAll.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("md5_app_string", strings).commit();
    }

    public static void setMd5keyForPopupStrings(Context context, String strings) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("md5_popup_string", strings).commit();
    }


    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public static void setChangeRegionKey(Context context, Boolean isregionChange) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("regionMismatch", isregionChange).commit();
    }


    public static Boolean getRegionKey(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // The boxed return is never null, since getBoolean yields a primitive with the default
        // false.
        return preferences.getBoolean("regionMismatch", false);
    }

    public static void setNotificationID(int senddata, Context context) {
        SharedPreferences.Editor editor = getUserDetailEditor(context);
        // put and commit are separate calls here, but they act on the same Editor, so the write
        // still lands.
        editor.putInt("notification_id", senddata);
        editor.commit();
    }

    public static int getNotificationID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Defaults to 0 when no notification id has been stored.
        return preferences.getInt("notification_id", 0);

    }

    /**
     * Both the setter and the getter fall back to the application instance for a null Context.
     */
    public static void setRegion(Context context, String region) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("region", region).commit();
    }

    public static String getRegion(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns "IN" when no region is stored, including after clearAll.
        String region = preferences.getString("region", "IN");
        return region;
    }


    public static void setPersonalizationUrl(Context context, String url) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("personalization_url", url).commit();
    }

    public static String getPersonlizationUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Returns "" until setPersonalizationUrl has stored a URL.
        return preferences.getString("personalization_url", "");
    }

    public static void setAAID(String aaid, Context context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("aaid", aaid).commit();

    }

    /**
     * Falls back to the application instance for a null Context and returns "" when nothing is
     * stored.
     */
    public static String getAAID(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        String aaid = preferences.getString("aaid", "");
        return aaid;
    }

    public static void setIndividualPackStatus(boolean status, Context mContext) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(mContext);
        // Stored under "is_sub", a key separate from "is subscribed" used by setIsSubscribed.
        preferenceEditor.putBoolean("is_sub", status).commit();
    }

    public static boolean getIndividualPackStatus(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("is_sub", false);
    }

    /**
     * Sets the static copy before writing the file, so code reading Constants.CUR_SESSION_ID sees
     * the new id at once, while the file lets getSessionId restore it later.
     */
    public static void setSessionId(Context context, String sessionId) {
        Constants.CUR_SESSION_ID = sessionId;
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("sessionID", sessionId).commit();
    }

    public static String getSessionId(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        // Refreshes the static copy from disk so it matches the stored value; the same key is read
        // twice and both reads give the same string.
        Constants.CUR_SESSION_ID = preferences.getString("sessionID", "");
        return preferences.getString("sessionID", "");
    }

    public static void setContactUsUrl(MyApplication context, String url) {
        // Written to PERMANENT_STORE, so getContactUs must read from that file and the URL
        // survives clearAll.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditorPer(context);
        preferenceEditor.putString("contactUs", url).commit();
    }

    public static String getContactUs(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(PERMANENT_STORE, Context.MODE_PRIVATE);
        return preferences.getString("contactUs", "");
    }

    /**
     * Reads "helpUrl" written by setHelpURL; it returns "" after clearAll.
     */
    public static String getHelpURL(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("helpUrl", "");
    }

    public static String getFAQURL(MyApplication context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("faqUrl", "");
    }

    public static void setBranchType(String branchType, Context context) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        // Stored beside branch_id in USER_DETAIL, so both branch values are cleared together.
        preferenceEditor.putString("branch_type", branchType).commit();
    }

    public static String getBranchType(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return preferences.getString("branch_type", "");
    }


    public static void setNectoreReceivedData(boolean isReceivedData, Context mContext) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(mContext);
        // Flag key "isnetcorereceived" is shared with isNectoreReceivedData below and defaults to
        // false.
        preferenceEditor.putBoolean("isnetcorereceived", isReceivedData).commit();
    }

    public static boolean isNectoreReceivedData(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isnetcorereceived", false);
    }

    public static void setPaymentUrl(Context context, String url) {
        // Writes "payment_URL", the key getPaymentUrl reads.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putString("payment_URL", url).commit();
    }


    /**
     * A null Context or any read failure is caught and reported as false.
     */
    public static boolean isLoggedInThroughSitiCable(Context mContext) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("isSitiCableLogin", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setIsLoggedInThroughSitiCable(Context context, boolean isLoggedInThroughsiticable) {
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("isSitiCableLogin", isLoggedInThroughsiticable).commit();
    }

    public static boolean isLoggedInThroughMegabela(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
            // getBoolean's primitive result is boxed here and unboxed on return, so the method
            // still returns a plain boolean.
            Boolean isLoggedInThroughMegabela = preferences.getBoolean("isMeghbelaLogin", false);
            return isLoggedInThroughMegabela;
        } catch (Exception e) {
            return false;
        }
    }

    public static void setIsLoggedInThroughMeghbela(Context context, boolean isLoggedInThroughMeghbela) {
        // Writes "isMeghbelaLogin", the exact key isLoggedInThroughMegabela reads.
        SharedPreferences.Editor preferenceEditor = getUserDetailEditor(context);
        preferenceEditor.putBoolean("isMeghbelaLogin", isLoggedInThroughMeghbela).commit();
    }

    /**
     * Java picks the overload by the argument's declared type, so a reference declared as
     * MyApplication selects the ReferalKeys version below, while any other Context selects this
     * one.
     */
    public static CampaignData getReferalDetails(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("MyObject", "");
        // Gson maps the stored JSON onto CampaignData by field name, so JSON saved by the
        // ReferalKeys overload is read with only the matching names filled; with the empty default
        // Gson returns null.
        CampaignData obj = gson.fromJson(json, CampaignData.class);
        return obj;
    }

    public static ReferalKeys getReferalDetails(MyApplication mAct) {
        SharedPreferences prefs = mAct.getSharedPreferences(USER_DETAIL, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("MyObject", "");
        // Parses the shared "MyObject" JSON as ReferalKeys; when no value is stored, the empty
        // default gives null, so callers must handle a null result.
        ReferalKeys obj = gson.fromJson(json, ReferalKeys.class);
        return obj;
    }

}
