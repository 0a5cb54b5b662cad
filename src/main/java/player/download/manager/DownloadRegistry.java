/*
 * Process-wide holder for ExoPlayer offline download infrastructure, built lazily from an
 * application context: a database provider, a never-evicting SimpleCache, a DownloadManager and a
 * DownloadTracker. setContext must be called first, since every lazy builder reads appContext.
 * initDownloadManager migrates legacy action files into the download index, then builds the
 * manager on a cache-backed HTTP source and the tracker on top of it. getDownloadManager and
 * getDownloadTracker trigger that build on first use. isDownloaded scans the index for a completed
 * download of a URI, and getPreferences exposes the preferences file where OfflineLicenseTask
 * stores licenses.
 */
package player.download.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

import app.player.DebugLog;
import player.download.DownloadNotifier;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadRegistry {

    /**
     * volatile lets the double-checked locking in getInstance2 publish a fully constructed
     * instance to other threads.
     */
    public static volatile DownloadRegistry instance = null;
    public String appName = "InstaPlayer";
    public static int sequence = 1;
    /**
     * Static and null until initDownloadManager builds it.
     */
    public static DownloadManager downloadManager;
    public DownloadTracker downloadTracker;
    public CopyOnWriteArraySet<DownloadEventListener> listeners = new CopyOnWriteArraySet<>();
    public DownloadNotifier notificationHelper;
    public Cache cache;
    public DatabaseProvider databaseProvider;

    public File baseDir;
    public Context appContext;


    /**
     * Guarded at runtime: once the singleton exists, calling new directly throws. The first call
     * from getInstance2 passes because instance is still null then.
     */
    public DownloadRegistry() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static CacheDataSourceFactory createCacheFactory(
            @Nullable DataSource.Factory upstreamFactory, Cache cache) {
        // A null write sink makes this cache read-only. Playback reads data that is already cached
        // but stores nothing it streams. FLAG_IGNORE_CACHE_ON_ERROR falls back to upstream when a
        // cache read fails.
        return new CacheDataSourceFactory(cache, upstreamFactory,
                new FileDataSource.Factory(), null
                , CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, // flags,
                null);
    }

    /**
     * Returns an instance of DownloadRegistry.
     */
    public static DownloadRegistry getInstance2() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each constructing one.
        if (instance == null) { //if there is no instance available... create new one
            synchronized (DownloadRegistry.class) {
                if (instance == null)
                    instance = new DownloadRegistry();
            }
        }
        return instance;
    }


    public DataSource.Factory buildDataSourceFactory() {
        // Reads go to the cache first, then to DefaultDataSourceFactory, which handles local URIs
        // itself and passes http(s) URIs to the HTTP factory.
        DataSource.Factory upstreamFactory =
                new DefaultDataSourceFactory(appContext, buildHttpDataSourceFactory());
        return createCacheFactory(upstreamFactory, getCache());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {

        // appName becomes the User-Agent header on every HTTP request.
        return new DefaultHttpDataSourceFactory(appName);

    }

    public final DatabaseProvider getDatabaseProvider() {
        // The same provider backs both the cache and the download index, so both live in one
        // database.
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(appContext);
        }
        return databaseProvider;
    }

    public synchronized Cache getCache() {
        if (cache == null) {
            File cacheDirectory = new File(getDownloadDirectory(), "downloads");
            // NoOpCacheEvictor never removes content, so downloads stay until removed explicitly.
            // SimpleCache locks its folder, so this lazy field keeps one instance per directory.
            cache = new SimpleCache(cacheDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return cache;
    }

    public final File getDownloadDirectory() {
        if (baseDir == null) {
            // App-specific external storage is preferred; it is null when shared storage is
            // unavailable, and internal storage is used instead. The choice is cached, so a later
            // mount does not change it.
            baseDir = appContext.getExternalFilesDir(null);
            if (baseDir == null) {
                baseDir = appContext.getFilesDir();
            }
        }
        return baseDir;
    }

    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    public DownloadNotifier getNotificationHelper() {
        return notificationHelper;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    public CopyOnWriteArraySet<DownloadEventListener> getListeners() {
        DebugLog.info("getListeners");
        if (this.listeners != null) {
            return this.listeners;
        }
        return null;
    }

    public SharedPreferences getPreferences() {
        // Mode 0 is MODE_PRIVATE.
        return appContext.getSharedPreferences("demo_pref", 0);
    }


    public final synchronized void initDownloadManager() {
        // synchronized together with the null check, so concurrent first calls build one manager
        // and one tracker.
        if (downloadManager == null) {
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());
            // Legacy files are migrated before the manager reads the index. Entries from the
            // tracked file are marked completed, and those from the other file are not.
            upgradeActionFile("actions", downloadIndex, false);
            upgradeActionFile("tracked_actions",
                    downloadIndex, true);

            // Downloads are written into the same cache that buildDataSourceFactory reads, so
            // completed downloads play from it.
            CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                    .setCache(getCache())
                    .setUpstreamDataSourceFactory(buildHttpDataSourceFactory());

            // Create the download manager.
            downloadManager =
                    new DownloadManager(
                            /* context= */ appContext,
                            /* downloadIndex= */ downloadIndex,
                            new DefaultDownloaderFactory(dataSourceFactory));

            // Create the download tracker.
            downloadTracker = new DownloadTracker( /* context= */ appContext, buildDataSourceFactory(), downloadManager);
        }
    }


    public final void upgradeActionFile(
            String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            // A missing file is a no-op. After upgrading, the file is deleted, and deleteOnFailure
            // deletes it on failure too, so each legacy file is processed at most once.
            ActionFileUpgradeUtil.upgradeAndDelete(
                    new File(getDownloadDirectory(), fileName),
                    /* downloadIdProvider= */ null,
                    downloadIndex,
                    /* deleteOnFailure= */ true,
                    addNewDownloadsAsCompleted);
        } catch (IOException e) {
            // Only logged, so creating the manager goes on with whatever was migrated.
            Log.e("DemoApplication", "Failed to upgrade action file: " + fileName, e);
        }
    }


    public boolean isDownloaded(Uri uri) {
        @Nullable DownloadIndex downloadIndex =
                Assertions.checkNotNull(downloadManager).getDownloadIndex();
        try (DownloadCursor cursor = downloadIndex.getDownloads()) {
            // Iterate through all downloads
            while (cursor.moveToNext()) {
                // Get the download
                Download download = cursor.getDownload();
                if (download.request.uri.equals(uri)) {
                    // Check if the download state is COMPLETED
                    if (download.state == Download.STATE_COMPLETED) {
                        DebugLog.debugWithTag("isDownloaded:~ " + uri, " True");
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // A query error is printed, and the method answers false.
            e.printStackTrace();
        }
        return false;
    }

    public void setContext(Context context) {
        this.appContext = context;
    }

}
