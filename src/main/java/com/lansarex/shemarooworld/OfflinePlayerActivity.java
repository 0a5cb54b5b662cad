/*
 * Plays a local file through an ExoPlayer whose reads pass through EncryptedDataSourceFactory,
 * using the key and iv that EpisodeDownloadSupervisor loads, and playback starts at once. When a
 * download item is passed, an asynchronous lookup later seeks to its stored position. onStop
 * pauses and writes the current position to two stores, and onDestroy releases the player.
 */
package com.lansarex.shemarooworld;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.lansarex.shemarooworld.Database.AppDatabase;

import java.io.File;

import app.analytics.LoadContentTask;
import app.analytics.SaveContentTask;
import app.common.base.ActivityHolder;
import app.dao.AnalyticsLookupTask;
import app.dao.DownloadItem;
import app.dao.DownloadUpdate;
import app.download.store.CryptoParams;
import app.download.store.EpisodeDownloadSupervisor;
import app.encryption.EncryptedDataSourceFactory;

/**
 * Plays a finished download from the device: the file named by the "offlineVideoSelectedPath"
 * extra, decrypted with the download key and iv as it is read. The title ("selectedDownloadsScheme")
 * resumes where its offline analytics left it; on leaving, its position is saved there and queued
 * as a heartbeat that MainActivity reports on reconnect.
 */
public class OfflinePlayerActivity extends ActivityHolder {

    public SimpleExoPlayer player;
    public DownloadItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerView playerView = new PlayerView(this);
        setContentView(playerView);

        String path = getIntent().getStringExtra("offlineVideoSelectedPath");
        // The shared static supervisor gets the application context rather than this activity, so
        // it does not keep the activity alive.
        EpisodeDownloadSupervisor.instance.setContext(getApplicationContext());
        CryptoParams cryptoParams = EpisodeDownloadSupervisor.instance.loadCryptoParams();
        EncryptedDataSourceFactory dataSourceFactory = new EncryptedDataSourceFactory(this, null,
                new DefaultDataSourceFactory(this), cryptoParams.getKey(), cryptoParams.getIv());

        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // The path extra must be present, since new File(null) throws NullPointerException before
        // playback can begin.
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(path)))));
        player.prepare();
        player.setPlayWhenReady(true);

        item = getIntent().getParcelableExtra("selectedDownloadsScheme");
        if (item != null) {
            LoadContentTask resumePoint = new LoadContentTask(item);
            resumePoint.setListener(analytics -> {
                // The seek arrives after playback has already started, so the video jumps forward.
                // Only a non-empty, all-digit position is parsed: "93000" seeks to 93 s, while a
                // missing or malformed value leaves playback at the start instead of throwing
                // NumberFormatException.
                if (analytics != null && !TextUtils.isEmpty(analytics.getLastPosition()) && TextUtils.isDigitsOnly(analytics.getLastPosition())) {
                    player.seekTo(Long.parseLong(analytics.getLastPosition()));
                }
            });
            resumePoint.execute();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing comes before the early return, so playback stops even when no item was passed.
        player.setPlayWhenReady(false);
        if (item == null) {
            return;
        }
        // The position is read once on the main thread, and the same string goes to both stores;
        // for example, 93 s into the file gives "93000".
        String position = String.valueOf(player.getCurrentPosition());
        AnalyticsLookupTask lookup = new AnalyticsLookupTask();
        lookup.setListener(analytics -> {
            if (analytics != null) {
                analytics.setLastPosition(position);
                new SaveContentTask().execute(analytics);
            }
        });
        // The analytics record is found by content id. If none exists, nothing is saved there, but
        // the DownloadUpdate row below is still inserted.
        lookup.execute(item.getContentId());
        DownloadUpdate update = new DownloadUpdate();
        update.setContentId(item.getContentId());
        update.setCatalogId(item.getCatalogId());
        update.setLastPlayedPosition(position);
        // Room rejects queries on the main thread by default, so the insert runs on the shared
        // pool.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> AppDatabase.getInstance(getApplicationContext()).downloadUpdateDao().insert(update));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
