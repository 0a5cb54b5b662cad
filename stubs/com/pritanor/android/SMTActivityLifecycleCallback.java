// Stand-in for the push SDK core's foreground tracker (com.pritanor.android; not in the tree): asks the system
// whether this process is in the foreground.
package com.pritanor.android;

import android.app.ActivityManager;

public final class SMTActivityLifecycleCallback {
    private static final SMTActivityLifecycleCallback INSTANCE = new SMTActivityLifecycleCallback();

    public static SMTActivityLifecycleCallback getInstance() {
        return INSTANCE;
    }

    public boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
