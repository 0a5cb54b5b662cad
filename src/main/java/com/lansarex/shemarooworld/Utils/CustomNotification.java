/*
 * Posts one download-progress notification on the "downloads" channel, moves its bar, and adds a
 * completion notice when a title finishes. showNotificationBar stores its builder in the static
 * progressBuilder, and updateProgress rebuilds and reposts from that same builder. So updates do
 * nothing until showNotificationBar runs, and stop again once completion, cancelling
 * Constants.NOTIFICATION_ID, cancelAll or logout clears the builder. Every post goes through
 * manager(), which creates the channel first when needed.
 */
package com.lansarex.shemarooworld.Utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.model.NotificationItem;

/**
 * The download notification (id Constants.NOTIFICATION_ID): progress while a title downloads,
 * with Pause and Cancel actions that DownloadActionReceiver handles, then a "completed" notice.
 */
public class CustomNotification {

    public static final String CHANNEL_ID = "downloads";

    private static final CustomNotification instance = new CustomNotification();

    // The progress notification of the title downloading now, null when there is none.
    public static NotificationCompat.Builder progressBuilder;

    public static CustomNotification getInstance() {
        return instance;
    }

    private static NotificationManager manager() {
        Context context = MyApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on, and the name is read from the localized text only
        // when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    PreferenceHandlerForText.getDownloadsText(context), NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }

    private static PendingIntent action(Context context, String action, NotificationItem item) {
        Intent intent = new Intent(action)
                .putExtra("item_id", item.getContentId())
                .putExtra("displayTitle", item.getTitle())
                .putExtra("theme", item.getTheme())
                .putExtra("content_price", item.getContentPrice())
                .putExtra("plainCategoryType", item.getPlainCategoryType())
                .putExtra("NotificationID", Constants.NOTIFICATION_ID);
        // FLAG_UPDATE_CURRENT swaps in the new extras when an intent with the same request code
        // already exists. So a Pause tap always carries the latest item's id and title.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The request code comes from the action string, which keeps Pause and Cancel apart while
        // one item replaces another's extras.
        return PendingIntent.getBroadcast(context, action.hashCode(), intent, flags);
    }

    public void showNotificationBar(Activity activity, NotificationItem item) {
        Context context = MyApplication.getInstance();
        // The bar starts indeterminate until the first update. Ongoing keeps it from being swiped
        // away, and only-alert-once keeps each repost silent.
        progressBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle(item.getTitle())
                .setContentText(PreferenceHandlerForText.getDownloadingText(context))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, true)
                .addAction(0, PreferenceHandlerForText.getPauseText(context), action(context, "PauseClick", item))
                .addAction(0, PreferenceHandlerForText.getCancelText(context), action(context, "CancelClick", item));
        manager().notify(Constants.NOTIFICATION_ID, progressBuilder.build());
    }

    /**
     * Moves the bar of the notification shown by showNotificationBar; nothing when none is shown.
     */
    public void updateProgress(int progress, long contentLength, long bytesDownloaded) {
        if (progressBuilder == null) {
            return;
        }
        // With progress 42 and a known length, the bar shows 42 of 100 with the subtext "42%". A
        // length of 0 or less keeps the bar indeterminate.
        progressBuilder.setProgress(100, progress, contentLength <= 0).setSubText(progress + "%");
        manager().notify(Constants.NOTIFICATION_ID, progressBuilder.build());
    }

    public void downloadCompleteNotification(NotificationItem item) {
        // Clearing the builder first turns later updateProgress calls into no-ops, so they cannot
        // repost the progress bar.
        progressBuilder = null;
        Context context = MyApplication.getInstance();
        // Gives each title its own completion notice, keyed by the content id's hash, or 0 when
        // the id is null.
        manager().notify(item.getContentId() == null ? 0 : item.getContentId().hashCode(),
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.download_complete)
                        .setContentTitle(item.getTitle())
                        .setContentText(PreferenceHandlerForText.getDownloadCompletedText(context))
                        .setAutoCancel(true)
                        .build());
    }

    public void cancelNotification(int notificationId) {
        // Cancelling a completion notice leaves the progress builder in place.
        if (notificationId == Constants.NOTIFICATION_ID) {
            progressBuilder = null;
        }
        manager().cancel(notificationId);
    }

    public void cancelAllNotifications() {
        progressBuilder = null;
        manager().cancelAll();
    }

    /**
     * After a logout no progress of the old account's download is shown again.
     */
    public static void clearNotificationAfterLogout() {
        // Only drops the builder; a notification already shown stays until it is cancelled, but it
        // is no longer reposted.
        progressBuilder = null;
    }
}
