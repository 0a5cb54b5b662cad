// Stand-in for the push SDK core's helper set (com.pritanor.android.utility.SMTCommonUtility; the core SDK is not in
// the tree and no registry serves it): the members the push module calls, worked out from its callers.
package com.pritanor.android.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.pritanor.android.preference.SMTPreferenceHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class SMTCommonUtility {
    public static final SMTCommonUtility INSTANCE = new SMTCommonUtility();

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    public static Bitmap getBitmapFromResId(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static int getAppIconId(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static Bitmap loadImageFromLocalStorage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The payload's dates, yyyy-MM-dd'T'HH:mm:ss in UTC. */
    public static Date convertStringToUTCDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + date, e);
        }
    }

    public static Date getCurrentUTCDateTime() {
        return new Date();
    }

    /** Milliseconds of a payload date, 0 when there is none or it does not parse. */
    public static long getUtcTimeStamp(String date) {
        try {
            return date == null || date.isEmpty() ? 0 : convertStringToUTCDate(date).getTime();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public static HashMap<String, Object> jsonToMap(JSONObject json) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            map.put(key, value instanceof JSONObject ? jsonToMap((JSONObject) value) : value);
        }
        return map;
    }

    public static String getApplicationName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** Active unless the SDK's settings (kept by its core from the panel) say otherwise. */
    public static boolean checkPanelAndSDKActiveStatus(Context context) {
        SMTPreferenceHelper prefs = SMTPreferenceHelper.getAppPreferenceInstance(context, null);
        return prefs.getBoolean("is_sdk_active", true) && prefs.getBoolean("is_panel_active", true);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Keeps the attribution of the last clicked notification with its link. */
    public static void updateAttributionParams(Context context, String link, HashMap<String, String> attributes) {
        JSONObject json = new JSONObject(attributes);
        try {
            json.put("link", link);
        } catch (JSONException ignored) {
        }
        SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("smt_attribution_params", json.toString());
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isFCMAvailable() {
        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Notes the installed version; a change of version is an app update. */
    public static void handleAppUpdate(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("app_version", info.versionName);
        } catch (Exception ignored) {
        }
    }

    /** A sound in res/raw by its file name, null when there is none. */
    public static Uri getSoundUri(Context context, String soundFileName) {
        String name = soundFileName.contains(".") ? soundFileName.substring(0, soundFileName.lastIndexOf('.')) : soundFileName;
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        return id == 0 ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
    }

    /** The keys as a quoted, comma-separated list ('a','b'), a quote inside a key doubled. */
    public static String getCollapseKeyListAsString(HashSet<String> keys) {
        StringBuilder list = new StringBuilder();
        for (String key : keys) {
            if (list.length() > 0) {
                list.append(',');
            }
            list.append('\'').append(key.replace("'", "''")).append('\'');
        }
        return list.toString();
    }
}
