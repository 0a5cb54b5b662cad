/*
 * Keeps an in-memory map from each media URI to its latest Download, so callers can get a download
 * request without querying the index. The constructor fills the map from the manager's index and
 * registers an inner listener on the manager. After that, every change or removal the
 * DownloadManager reports updates the map and notifies each registered DownloadTrackerListener.
 * Only the newest Download per URI is kept.
 */
package player.download.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadTracker {

    /**
     * Listens for changes in the tracked downloads.
     */
    public interface DownloadTrackerListener {

        void onDownloadsChanged();
    }


    public final DownloadIndex downloadIndex;
    public final DefaultTrackSelector.Parameters trackSelectorParameters;
    public final CopyOnWriteArraySet<DownloadTrackerListener> listeners;
    /**
     * Keyed by request URI, so a later Download for the same URI replaces the earlier entry.
     */
    public final HashMap<Uri, Download> downloads;


    public DownloadTracker(
            Context context,
            DataSource.Factory dataSourceFactory,
            DownloadManager downloadManager) {

        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context);
        downloadManager.addListener(new DownloadManagerListener());
        loadDownloads();

        Log.i("DownloadTracker", "DownloadTracker: ");
    }


    @Nullable
    public DownloadRequest getDownloadRequest(Uri uri) {

        // Returns null both for unknown URIs and for failed downloads, so a failed download counts
        // as none. Queued, running and completed downloads return their request.
        Download download = downloads.get(uri);

        return download != null && download.state != Download.STATE_FAILED ? download.request : null;
    }


    public final void loadDownloads() {
        // A query failure is logged as a warning and leaves the map holding whatever was read
        // before it.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            com.google.android.exoplayer2.util.Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

    public class DownloadManagerListener implements DownloadManager.Listener {
        public DownloadManagerListener() {
        }


        @Override
        public void onInitialized(DownloadManager downloadManager) {
            com.google.android.exoplayer2.util.Log.e("DownloadManager~", " onInitialized");
        }

        @Override
        public void onDownloadChanged(
                DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
            // Replaced on every state change, so the map holds the newest state; finalException is
            // not kept.
            downloads.put(download.request.uri, download);
            // Listeners learn only that something changed, not which download.
            for (DownloadTrackerListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Removes whatever entry that URI currently maps to.
            downloads.remove(download.request.uri);
            for (DownloadTrackerListener listener : listeners) {
                listener.onDownloadsChanged();
            }
        }

        @Override
        public void onIdle(DownloadManager downloadManager) {
            com.google.android.exoplayer2.util.Log.e("DownloadManager~", " onIdle");
        }

        @Override
        public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
            com.google.android.exoplayer2.util.Log.e("DownloadManager~", " onRequirementsStateChanged");
        }

    }

}
