// Stand-in for the Xiaomi GetApps referrer API interface (com.miui.referrer.api, not served here), which
// AppsFlyer 6.9.0 names as an optional dependency; nothing here implements it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
