/*
 * Starts the core manager when the broadcast arrives, empties the stored "Registred_GeoFences"
 * list, and may fetch the device location. The fetch happens only when the stored
 * "isGeoFenceEnabled" flag is true and location permission is either not required or granted. On a
 * successful fetch, the callback passes the flag and a component holder to the geofence manager
 * and saves the coordinates as strings. Because the list is emptied before the fetch, the geofence
 * update always runs after the old entries are gone.
 */
package com.pritanor.android.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.pritanor.android.SMTCoreManager;
import com.pritanor.android.geofence.GeofenceManager;
import com.pritanor.android.location.LocationFetchListener;
import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.preference.SMTPreferenceHelper;
import com.pritanor.android.utility.LocationFetcher;
import com.pritanor.android.utility.NetcoreComponentHolder;
import com.pritanor.android.utility.SMTCommonUtility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SMTBootPNReceiver extends BroadcastReceiver {
    /**
     * Instance tag shared by the debug log line and, through getTAG, by the anonymous listener's
     * error log.
     */
    public final String TAG = SMTBootPNReceiver.class.getSimpleName();

    public final String getTAG() {
        return TAG;
    }

    /**
     * Restarts the SDK after boot, clears the registered geofences and, when geofencing is
     * enabled and location permission is available, fetches the location to register them again.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context skips all work silently, since every manager and preference lookup below
        // needs it.
        if (context != null) {
            try {
                SMTLogger.INSTANCE.d(TAG, "On Boot Receiver called");
                SMTCoreManager.Companion.getInstance(context).start();
                SMTPreferenceHelper.Companion.getAppPreferenceInstance(context, null).setArray("Registred_GeoFences", new ArrayList<>());
                boolean isGeoFenceEnabled = SMTPreferenceHelper.Companion.getAppPreferenceInstance(context, null).getBoolean("isGeoFenceEnabled");
                // Short-circuit order matters: when shouldCheckPermission returns false, the
                // fine-location grant is never queried and the fetch proceeds.
                if (isGeoFenceEnabled && (!SMTCommonUtility.INSTANCE.shouldCheckPermission$smartech_release() || SMTCommonUtility.INSTANCE.isPermissionGranted$smartech_release(context, "android.permission.ACCESS_FINE_LOCATION"))) {
                    new LocationFetcher(context, new LocationFetchListener() {
                        @Override
                        public void onLocationFetchFailed(Exception e) {
                            // A failed fetch only logs, so the stored geofence list stays empty
                            // until a later update.
                            Log.e(SMTBootPNReceiver.this.getTAG(), e.getMessage());
                        }

                        @Override
                        public void onLocationFetchSuccess(Location location) {
                            NetcoreComponentHolder holder = NetcoreComponentHolder.Companion.getComponentHolder(new WeakReference<>(context));
                            GeofenceManager.Companion.getInstance(new WeakReference<>(context)).updateGeofences(isGeoFenceEnabled, holder);
                            // Coordinates are kept as decimal strings via String.valueOf, so a
                            // latitude of 19.07 is stored as "19.07" and must be parsed back by
                            // readers.
                            SMTPreferenceHelper.Companion.getAppPreferenceInstance(context, null).setString("last_known_latitude", String.valueOf(location.getLatitude()));
                            SMTPreferenceHelper.Companion.getAppPreferenceInstance(context, null).setString("last_known_longitude", String.valueOf(location.getLongitude()));
                        }
                    }).fetch();
                }
            } catch (Exception e) {
                // This catches only what is thrown before onReceive returns; an exception inside
                // the asynchronous fetch callbacks is not caught here.
                e.printStackTrace();
            }
        }
    }
}
