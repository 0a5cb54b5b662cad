/*
 * Persists SDK values in one private SharedPreferences file through a process-wide instance, which
 * getAppPreferenceInstance obtains by forwarding to Companion. Strings pass through encrypt and
 * decrypt, and both hand back their input, so the stored keys and values are the ones given. Ints
 * are written as decimal strings and parsed back, and doubles are written as raw long bits. Other
 * types use the matching SharedPreferences call directly. Setters share one Editor and use apply,
 * while removePrefValue commits.
 */
package com.pritanor.android.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A class to store sdk infp in SharePreferences
 */
public final class SMTGUIDPreferenceHelper implements SMTPreferenceInterface {

    public final SharedPreferences mPrefs;
    public final SharedPreferences.Editor mEditor;
    public static SMTGUIDPreferenceHelper INSTANCE;
    public static final Companion Companion = new Companion();

    public static SMTGUIDPreferenceHelper getAppPreferenceInstance(Context context, String appId) {
        return Companion.getAppPreferenceInstance(context, appId);
    }

    /**
     * The constructor reads this only when a helper is built, so changing it later does not move
     * an existing instance to another file.
     */
    public static String mPrefFileName = SMTPreferenceConstants.PREFERENCE_NAME_GUID;
    public static final AtomicBoolean initialized = new AtomicBoolean();

    public SMTGUIDPreferenceHelper(Context context) {
        mPrefs = context.getSharedPreferences(mPrefFileName, Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    public final String encrypt(String input) {
        // Currently returns the input unchanged
        return input;
    }

    public final String decrypt(String input) {
        // Currently returns the input unchanged
        return input;
    }

    @Override
    public String getString(String key) {
        String value = mPrefs.getString(encrypt(key), encrypt(""));
        return decrypt(value != null ? value : "");
    }

    @Override
    public String getString(String key, String defaultvalue) {
        String value = mPrefs.getString(encrypt(key), encrypt(defaultvalue));
        // The value is null only when the key is missing and defaultvalue is null, and an empty
        // string is returned in that case.
        return decrypt(value != null ? value : "");
    }

    @Override
    public void setString(String key, String value) {
        mEditor.putString(encrypt(key), encrypt(value)).apply();
    }

    @Override
    public void setInt(String key, int value) {
        // The int is stored as a string so that getInt can parse it: setInt(k, 42) stores "42" and
        // getInt(k) returns 42.
        setString(key, String.valueOf(value));
    }

    @Override
    public void setFloat(String key, float value) {
        mEditor.putFloat(key, value).apply();
    }

    @Override
    public void setLong(String key, long value) {
        mEditor.putLong(key, value).apply();
    }

    @Override
    public long getLong(String key) {
        return mPrefs.getLong(key, 0);
    }

    @Override
    public long getLong(String key, long defaultvalue) {
        return mPrefs.getLong(key, defaultvalue);
    }

    @Override
    public int getInt(String key) {
        // A missing key parses "-1" to -1. A stored string that is not a decimal int, such as one
        // written by setString, makes Integer.parseInt throw NumberFormatException.
        String value = mPrefs.getString(key, "-1");
        return value != null ? Integer.parseInt(value) : -1;
    }

    @Override
    public int getInt(String key, int defaultvalue) {
        String value = mPrefs.getString(key, String.valueOf(defaultvalue));
        return value != null ? Integer.parseInt(value) : -1;
    }

    @Override
    public void setBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key) {
        return mPrefs.getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultvalue) {
        return mPrefs.getBoolean(key, defaultvalue);
    }

    @Override
    public void setDouble(String key, double value) {
        // Raw bits keep every double exact: 1.5 is stored as the long 0x3FF8000000000000 and
        // getDouble turns it back. A missing key gives bits 0, which is 0.0.
        mEditor.putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    @Override
    public double getDouble(String key) {
        return Double.longBitsToDouble(getLong(key));
    }

    @Override
    public float getFloat(String key) {
        return mPrefs.getFloat(key, 0);
    }


    @Override
    public void removePrefValue(String key) {
        // commit writes synchronously before returning, whereas the setters queue their writes
        // with apply.
        mEditor.remove(key).commit();
    }

    @Override
    public String getObjectInString(String key) {
        String data = mPrefs.getString(key, "");
        return data != null ? data : "";
    }

    /**
     * Provides the shared helper instance.
     */
    public static final class Companion {

        public final SMTGUIDPreferenceHelper getAppPreferenceInstance(Context context, String appId) {
            synchronized (this) {
                // A null or empty appId keeps the current file name.
                if (!(appId == null || appId.length() == 0))
                    mPrefFileName = appId;

                // Because of getAndSet, only the first call constructs the instance. Later calls
                // return that same instance even when they pass a different appId.
                if (!initialized.getAndSet(true))
                    INSTANCE = new SMTGUIDPreferenceHelper(context);

                return INSTANCE;
            }
        }
    }
}
