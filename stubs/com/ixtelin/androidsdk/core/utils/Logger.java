// Stand-in for the in-app nudge SDK's logger (com.ixtelin.androidsdk.core.utils.Logger; not in the tree): writes to
// android.util.Log.
package com.ixtelin.androidsdk.core.utils;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
