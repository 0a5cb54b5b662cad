/*
 * Wraps android.util.Log so debug, info and error messages are written only while the static
 * enabled flag is true, each under a tag that starts with a fixed prefix.
 */
package app.player;

import android.util.Log;

public class DebugLog {

    /**
     * Boxed Boolean, unboxed at every check, so setting it to null makes each logging call throw
     * NullPointerException.
     */
    public static Boolean enabled = false;

    public static void debug(String message) {
        if (enabled) {
            Log.d("Insta~", message);
        }
    }

    public static void debugWithTag(String tag, String message) {
        if (enabled) {
            Log.d("Insta~" + tag, message);
        }
    }

    public static void errorWithTag(String tag, String message) {
        if (enabled) {
            Log.e("Insta~" + tag, message);
        }
    }

    public static void info(String message) {
        if (enabled) {
            Log.i("Insta~", message);
        }
    }
}
