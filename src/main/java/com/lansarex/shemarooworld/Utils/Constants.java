package com.lansarex.shemarooworld.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.DataError;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dao.LayoutScheme2;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * App-wide settings: values read from the config and account calls at start, kept for the process,
 * and small helpers over them.
 */
public class Constants {

    // Preference key and values
    public static final String SETPACKDETAILSTEXT = "pack_details_text";
    public static final String SystemDefault = "System Default";
    public static final String NTTPL = "nttpl";
    // All download notifications share this id.
    public static final int NOTIFICATION_ID = 1001;

    // Session, user and location
    public static String REGION = "";
    public static String IP = "";
    public static String CITY = "";
    public static String STATE = "";
    public static String COUNTRY_REALNAME = "";
    public static String DEVICE_NAME = Build.MODEL;
    public static String SESSION_ID = "";
    public static String CUR_SESSION_ID = "";
    public static String USER_LOGIN_ID = "";
    public static String appsFlyerId = "";
    public static int DeviceDensity;

    // Config: urls and switches
    public static String DOMAIN_URL = "";
    public static String PAYMENTURL = "";
    public static String GOOGLEPAYMENTURL = "";
    public static String REGISTERED_DEVICES_URL = "";
    public static String BUYNOWURL = "";
    public static String buyNowUrl = "";
    public static String REDEEMURL = "";
    public static String BRANCH_BASE_URL = "";
    public static boolean IS_BRANCH_ENABLED;
    public static String IS_FIREBASE_OR_NETCORE = "";
    public static String isFamilySafeOptionEnebled = "false";
    public static boolean isPersonalizationEnabled;
    public static boolean LIVE_TAG;
    public static List<LayoutScheme2> layoutDbScheme = new ArrayList<>();
    public static com.lansarex.ott.instaplaysdk.InstaPlayView globalInstaPlayView;
    public static List<String> mDisplayTitleList = new ArrayList<>();

    // Ads
    public static boolean SHOW_ADS_FOR_THE_REGION;
    public static boolean INTERSTITIAL_AD;
    public static boolean ADS_ABOVE_YOU_MAY_LIKE_SECTION;
    public static String inestellarAddUnit = "";
    public static String seeMoreAddUnit = "";
    public static String sortAddUnit = "";
    public static int sortAddPositioin;

    // Icons, login message, referral
    public static Boolean ICON_DISPLAY;
    public static boolean ICON_REGION_AVAILABLE;
    public static String ICONS_URL = "";
    public static String ICONS_TITLE = "";
    public static boolean SUBSCRIBE_ICON_DISPLAY;
    public static Boolean LOGIN_MESSAGE_DISPLAY = false;
    public static boolean LOGIN_MESSAGE_REGION_AVAILABLE;
    public static boolean TO_SHOW_REFERRAL_BASED_ON_COUNTRY;
    public static String SHARE_REFERRAL_URL = "";
    public static String SHARE_REFERRAL_TEXT = "";
    public static String EARN_MONEY_URL = "";
    public static String UPLOAD_FILE_URL = "";
    public static String REFERRAL_LANDING_PAGE_URL = "";

    // Partner sign-in
    public static boolean IS_FROM_SITI_CABLE;
    public static boolean IS_FROM_MEGHBELA;
    public static boolean IS_FROM_NTTPL;
    public static boolean VIA_SITI_CABLE;
    public static boolean VIA_MEGHBELA;
    public static boolean VIA_NTTPL;

    // Screen and playback state
    public static String CAME_FROM = "";
    public static boolean IS_TVOD_PACK_ACTIVE;
    public static boolean IS_NETWORK_DISCONNECTED_IN_PLAYER;
    public static long CURRENT_BITRATE;
    public static String currentDownloadingVideoItemContentID = "";
    public static String ForWorkAround = "";

    // Analytics values
    public static String BUCKET_NAME = "";
    public static String CONTENT_PRICE = "";
    public static String Parent_Video_name = "";
    public static String content_source = "";
    public static String login_source = "";
    public static String KEY_SEARCHED = "";
    public static String CATEGORY_FOR_SEARCH_RESULT_CLICKED_EVENT = "";
    public static String SELECTED_BROWSE_CATOGERY = "";

    public static int getDeviceDensity(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Trims the text and folds every run of white space into one space.
     */
    public static String removeExtraWhiteSpace(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\s+", " ");
    }

    public static boolean isEmailValied(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * "hh:mm:ss", "mm:ss" or plain seconds to milliseconds; 0 when empty or unreadable.
     */
    public static long parseTimeToMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }

    /**
     * The first four-digit year in a date text, or "" when there is none.
     */
    public static String getOnlyYear(String date) {
        if (date == null) {
            return "";
        }
        Matcher matcher = Pattern.compile("\\d{4}").matcher(date);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * The stored layout scheme with this name (ignoring case), or null.
     */
    public static LayoutScheme2 getSchemeColor(String schemeName) {
        if (layoutDbScheme != null) {
            for (LayoutScheme2 scheme : layoutDbScheme) {
                if (scheme.getSchemeName() != null && scheme.getSchemeName().equalsIgnoreCase(schemeName)) {
                    return scheme;
                }
            }
        }
        return null;
    }

    /**
     * Top-to-bottom gradient over the scheme's colours (hex without '#'); the middle colour is
     * used when the scheme has one.
     */
    public static GradientDrawable getbackgroundGradient(LayoutScheme2 scheme) {
        int start = Color.parseColor("#" + scheme.getStartColor());
        int end = Color.parseColor("#" + scheme.getEndColor());
        int[] colors = TextUtils.isEmpty(scheme.getMiddleColor()) ? new int[]{start, end}
                : new int[]{start, Color.parseColor("#" + scheme.getMiddleColor()), end};
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    /**
     * The error a failed call carries: the server's { "error": { "code", "message" } } body, or,
     * when there is no such body (no connection, a body that is not JSON), the throwable's message
     * with code 0.
     */
    public static DataError getErrorMessage(Throwable throwable) {
        DataError dataError = null;
        try {
            if (throwable instanceof HttpException) {
                ResponseBody body = ((HttpException) throwable).response().errorBody();
                dataError = new Gson().fromJson(body.string(), DataError.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataError == null || dataError.getError() == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", throwable.getMessage());
            JsonObject json = new JsonObject();
            json.add("error", error);
            dataError = new Gson().fromJson(json, DataError.class);
        }
        return dataError;
    }

    /**
     * Stores what the account's active plans allow: any active plan means a paid pack (no ads in
     * listings), the all-access pack removes ads everywhere (the flag is set here, not cleared), and a TVOD pack keeps the subscribe
     * button. The first active plan is the one download suggestions follow.
     */
    public static void storeActivePlanForUser(Data data, Context context) {
        if (data == null) {
            return;
        }
        List<String> activePlans = data.getActivePlans() == null ? new ArrayList<String>() : data.getActivePlans();
        boolean allAccess = false;
        boolean tvod = false;
        for (String plan : activePlans) {
            allAccess |= "all_access_pack".equalsIgnoreCase(plan);
            tvod |= "tvod".equalsIgnoreCase(plan);
        }
        PreferenceHandler.setSVODActive(context, data.isSubscribed());
        PreferenceHandler.setIndividualPackStatus(!activePlans.isEmpty(), context);
        if (allAccess) {
            PreferenceHandler.setUserHasAllAccessPack(true, context);
        }
        if (!activePlans.isEmpty()) {
            PreferenceHandler.setActivePlan(activePlans.get(0), context);
        }
        IS_TVOD_PACK_ACTIVE = tvod;
    }

    private static PackageInfo getPackageInfo() {
        try {
            Context context = MyApplication.getInstance();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionForBranch() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionF() {
        return getAppVersionForBranch();
    }
}
