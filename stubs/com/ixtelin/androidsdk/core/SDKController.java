// Stand-in for the in-app nudge SDK's controller (com.ixtelin.androidsdk.core.SDKController; not in the tree and no
// registry serves it): the members its UI pieces call — the app context, an HTTP GET of a text source, main-thread
// dispatch, exception logging.
package com.ixtelin.androidsdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SDKController {
    private static final SDKController INSTANCE = new SDKController();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    Context context;

    public static SDKController getInstance() {
        return INSTANCE;
    }

    /** The application given to IxtelinSDK.initialize, null before. */
    public Context getContext() {
        return context;
    }

    public void logException(String code, Throwable throwable) {
        Log.e("IxtelinSDK", code, throwable);
    }

    public void dispatchToMainThread(Runnable runnable, long delayMillis) {
        mainThread.postDelayed(runnable, delayMillis);
    }

    /** GETs the URL off the main thread and hands code and body to the callback on the main thread. */
    public void getDataFromServer(String url, IxtelinNetworkCallback callback) {
        new Thread(() -> {
            int code = 0;
            String body = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                code = connection.getResponseCode();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int read; in != null && (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                    body = out.toString("UTF-8");
                }
            } catch (Exception e) {
                logException("get_data", e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            NetworkResponse response = new NetworkResponse(code, body);
            mainThread.post(() -> callback.onComplete(response));
        }).start();
    }
}
