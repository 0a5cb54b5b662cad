/*
 * Reports network changes to one listener as a simple online/offline signal. Online means there is
 * an active network that reports itself connected.
 */
package app.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lansarex.shemarooworld.MyApplication;

/**
 * Registered for connectivity changes by the activities; tells the listener whether the device is
 * online after each change.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Set by the registering activity. The receiver drops broadcasts until it is set.
     */
    public ConnectivityListener listener;

    public interface ConnectivityListener {
        void onNetworkConnected();

        void onNetworkDisconnected();
    }

    public void setListener(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener there is no one to tell, so the broadcast is ignored.
        if (listener == null) {
            return;
        }
        if (isOnline(context)) {
            listener.onNetworkConnected();
        } else {
            listener.onNetworkDisconnected();
        }
    }

    /**
     * Uses the application context, so callers do not need a context of their own.
     */
    public static boolean isOnline() {
        return isOnline(MyApplication.getInstance());
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both count as offline.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
