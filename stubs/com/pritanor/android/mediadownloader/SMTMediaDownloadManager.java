// Stand-in for the push SDK core's media downloader (com.pritanor.android.mediadownloader; the core SDK is not in the
// tree and no registry serves it): fetches a notification's media (mediaUrl, or each carousel image) with
// HttpURLConnection into the app's cache, sets the local paths, and reports on the main thread.
package com.pritanor.android.mediadownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.notification.models.SMTCarouselItemData;
import com.pritanor.android.notification.models.SMTNotificationData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SMTMediaDownloadManager {
    private static final String TAG = "SMTMediaDownloadManager";

    public interface MediaDownloadListener {
        void onDownloadSuccess(SMTNotificationData notification);

        void onDownloadFailed(SMTNotificationData notification);
    }

    public void downloadMedia(Context context, SMTNotificationData notification, MediaDownloadListener listener) {
        File folder = new File(context.getCacheDir(), "smt_media");
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = true;
            if (notification.mCarouselList != null && !notification.mCarouselList.isEmpty()) {
                for (SMTCarouselItemData item : notification.mCarouselList) {
                    if (!TextUtils.isEmpty(item.imgUrl)) {
                        item.mMediaLocalPath = download(item.imgUrl, folder);
                        item.mDownloadStatus = item.mMediaLocalPath != null ? "completed" : "failed";
                        success &= item.mMediaLocalPath != null;
                    }
                }
            } else if (!TextUtils.isEmpty(notification.mMediaUrl)) {
                notification.mMediaLocalPath = download(notification.mMediaUrl, folder);
                success = notification.mMediaLocalPath != null;
            }
            notification.mDownloadStatus = success ? "completed" : "failed";
            boolean downloaded = success;
            mainThread.post(() -> {
                if (downloaded) {
                    listener.onDownloadSuccess(notification);
                } else {
                    listener.onDownloadFailed(notification);
                }
            });
        }).start();
    }

    private static String download(String url, File folder) {
        HttpURLConnection connection = null;
        try {
            folder.mkdirs();
            File file = new File(folder, Integer.toHexString(url.hashCode()) + "_" + System.nanoTime());
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            SMTLogger.e(TAG, "Media download failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
