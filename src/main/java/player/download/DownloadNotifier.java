/*
 * Declares the three notifications a download service builds: one for a single download, one for a
 * failed download and one summarising a list of downloads; subclasses supply them.
 */
package player.download;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;

import java.util.List;

public abstract class DownloadNotifier {


    public abstract Notification buildDownloadNotification(Download downloadsNotification);

    public abstract Notification buildFailureNotification(Download downloadsNotification);

    public abstract Notification buildGroupNotification(List<Download> downloadsNotifications);
}
