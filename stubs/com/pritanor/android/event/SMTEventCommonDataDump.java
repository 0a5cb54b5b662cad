// Stand-in for the push SDK core's common request data (com.pritanor.android.event; not in the tree): the app and
// device values every server call carries, as URL parameters.
package com.pritanor.android.event;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class SMTEventCommonDataDump {
    public final String URLParameters;
    public final String appBundleId;

    public SMTEventCommonDataDump(Context context) {
        appBundleId = context.getPackageName();
        String appVersion = "";
        try {
            appVersion = context.getPackageManager().getPackageInfo(appBundleId, 0).versionName;
        } catch (Exception ignored) {
        }
        URLParameters = new Uri.Builder()
                .appendQueryParameter("appVersion", appVersion)
                .appendQueryParameter("osVersion", Build.VERSION.RELEASE)
                .appendQueryParameter("deviceMake", Build.MANUFACTURER)
                .appendQueryParameter("deviceModel", Build.MODEL)
                .build().getEncodedQuery();
    }
}
