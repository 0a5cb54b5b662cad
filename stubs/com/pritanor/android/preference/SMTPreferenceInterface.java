// Stand-in for the push SDK core's preference contract (com.pritanor.android.preference; not in the tree): the
// members SMTGUIDPreferenceHelper implements.
package com.pritanor.android.preference;

/**
 * Typed getters and setters of a key-value settings store, some with a default value.
 */
public interface SMTPreferenceInterface {
    String getString(String key);

    String getString(String key, String defaultvalue);

    void setString(String key, String value);

    void setInt(String key, int value);

    void setFloat(String key, float value);

    void setLong(String key, long value);

    long getLong(String key);

    long getLong(String key, long defaultvalue);

    int getInt(String key);

    int getInt(String key, int defaultvalue);

    void setBoolean(String key, boolean value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultvalue);

    void setDouble(String key, double value);

    double getDouble(String key);

    float getFloat(String key);

    void removePrefValue(String key);

    String getObjectInString(String key);
}
