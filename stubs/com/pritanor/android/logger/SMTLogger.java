// Stand-in for the push/engagement SDK core's logger (com.pritanor.android.logger.SMTLogger; the core SDK is not in
// the tree and no registry serves it): writes to android.util.Log.
package com.pritanor.android.logger;

import android.util.Log;

public final class SMTLogger {
    public static final SMTLogger INSTANCE = new SMTLogger();

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** The SDK's own diagnostics, kept at verbose level. */
    public static void internal(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
