// Stand-in for the push SDK core's settings store (com.pritanor.android.preference.SMTPreferenceHelper; the core
// SDK is not in the tree and no registry serves it): the called getters and setters over SharedPreferences.
package com.pritanor.android.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;

public final class SMTPreferenceHelper {
    public static final Companion Companion = new Companion();
    private static SMTPreferenceHelper instance;

    private final SharedPreferences prefs;

    private SMTPreferenceHelper(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** One store for the app; appId names its file when given on the first call. */
    public static synchronized SMTPreferenceHelper getAppPreferenceInstance(Context context, String appId) {
        if (instance == null) {
            instance = new SMTPreferenceHelper(context,
                    appId == null || appId.isEmpty() ? SMTPreferenceConstants.PREFERENCE_NAME : appId);
        }
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Kept as the JSON text of the list. */
    public void setArray(String key, ArrayList<?> values) {
        prefs.edit().putString(key, new JSONArray(values).toString()).apply();
    }

    public static final class Companion {
        public SMTPreferenceHelper getAppPreferenceInstance(Context context, String appId) {
            return SMTPreferenceHelper.getAppPreferenceInstance(context, appId);
        }
    }
}
