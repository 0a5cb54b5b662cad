/*
 * Runs background DRM downloads as an ExoPlayer DownloadService that takes its DownloadManager,
 * listener set and notification builder from the shared DownloadRegistry. Download state changes
 * flow from the manager into DownloadManagerListener, which forwards every change to the
 * registered DownloadEventListeners. For completed or failed downloads, the listener also posts a
 * notification. The static listeners field is shared state: getDownloadManager replaces it with
 * the registry's set, and the nested listener reads it on every callback.
 */
package com.lansarex.ott.instaplaysdk.DRM.DRMoffline;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.lansarex.ott.instaplaysdk.R;

import app.player.DebugLog;
import player.download.DownloadNotifier;
import player.download.manager.DownloadEventListener;
import player.download.manager.DownloadRegistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class DrmDownloadService extends DownloadService {

    /**
     * Static, so the nested listener can read it without a service reference; copy-on-write sets
     * allow listeners to be added or removed while a callback is iterating.
     */
    public static CopyOnWriteArraySet<DownloadEventListener> listeners = new CopyOnWriteArraySet<>();

    public DownloadManager downloadManager;


    public DrmDownloadService() {
        // The foreground notification id is DownloadRegistry.sequence, and per-download
        // notifications are numbered from the next id so the two do not collide.
        super(
                DownloadRegistry.sequence, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "download_channel",
                R.string.exo_download_notification_channel_name, 0
        );
    }

    @Override
    public PlatformScheduler getScheduler() {
        // PlatformScheduler relies on JobScheduler, which exists only from API 21, so older
        // devices get null and no scheduler is used; 1 is the job id.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, 1) : null;
    }

    @Override
    public DownloadManager getDownloadManager() {
        DebugLog.debug("getDownloadManager: ");
        // The registry needs this service as context before it hands out its manager.
        DownloadRegistry registry = DownloadRegistry.getInstance2();
        registry.setContext(this);
        downloadManager = registry.getDownloadManager();
        // Replaces the static set, so callbacks from now on go to the registry's listeners.
        listeners = registry.getListeners();
        DownloadNotifier notificationHelper = registry.getNotificationHelper();
        // Per-download notifications use ids after the foreground notification id
        downloadManager.addListener(
                new DownloadManagerListener(this,
                        notificationHelper,
                        DownloadRegistry.sequence + 1));

        return downloadManager;
    }
    @Override
    public Notification getForegroundNotification(List<Download> downloads) {
        // Built from the current downloads list each time the service refreshes its foreground
        // notification.
        return DownloadRegistry.getInstance2().getNotificationHelper()
                .buildGroupNotification(downloads);
    }

    public static final class DownloadManagerListener implements DownloadManager.Listener {
        public final Context appContext;
        public final DownloadNotifier notificationHelper;
        /**
         * Advances by one for each notification posted; with sequence 5, the first one uses 6 and
         * the next uses 7.
         */
        public int notificationId;

        public DownloadManagerListener(Context applicationContext,
                                       DownloadNotifier notificationHelper,
                                       int startNotificationId
        ) {
            // Keeps the application context rather than the service itself.
            appContext = applicationContext.getApplicationContext();
            this.notificationHelper = notificationHelper;
            notificationId = startNotificationId;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception e) {
            // Every state change reaches listeners first, including states that get no
            // notification below.
            if (listeners != null){
                for (DownloadEventListener listener : listeners) {
                    listener.onDownloadChanged(download);
                }
            }
            Notification notification = null;
            Log.e("DrmDownloadService", "onDownloadChanged: "+download.state );
            switch (download.state) {
                case Download.STATE_COMPLETED:
                    if (notificationHelper != null) {
                        notification = notificationHelper.buildDownloadNotification(download);
                    }
                    if (listeners != null){
                        for (DownloadEventListener listener : listeners) {
                            // The request id and custom data of the finished download are passed
                            // along.
                            listener.onLicenseFetched(download.request.id, download.request.data);
                        }
                    }
                    break;

                case Download.STATE_FAILED:
                    if (notificationHelper != null) {
                        notification = notificationHelper.buildFailureNotification(download);
                    }
                    if (listeners != null){
                        for (DownloadEventListener listener : listeners) {
                            listener.onKeysRestored(download.request.id, download.request.data);
                        }
                    }
                    break;

                default:
                    // Queued, downloading, stopped and removing states end here, with no
                    // notification and no further callbacks.
                    return;
            }
            if (notification != null) {
                try {
                    // The id is incremented before the call runs, so even a failed post uses up an
                    // id; the exception is only printed.
                    NotificationUtil.setNotification(appContext, notificationId++, notification);
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            if (listeners != null){
                for (DownloadEventListener listener : listeners) {
                    listener.onDownloadRemoved(download);
                }
            }
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            if (listeners != null){
                for (DownloadEventListener listener : listeners) {
                   listener.onIdle();
                }
            }
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
            if (listeners != null){
                for (DownloadEventListener listener : listeners) {
                    listener.onRequirementsChanged(requirements,notMetRequirements);
                }
            }
        }
    }

}
