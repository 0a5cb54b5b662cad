package com.lansarex.shemarooworld;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;

import app.common.base.ActivityHolder;
import app.download.store.CryptoParams;
import app.download.store.EpisodeDownloadSupervisor;
import app.encryption.EncryptedDataSourceFactory;

/**
 * Plays a finished download from the device: the file named by the "offlineVideoSelectedPath"
 * extra, decrypted with the download key and iv as it is read.
 */
public class OfflinePlayerActivity extends ActivityHolder {

    public SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerView playerView = new PlayerView(this);
        setContentView(playerView);

        String path = getIntent().getStringExtra("offlineVideoSelectedPath");
        EpisodeDownloadSupervisor.instance.setContext(getApplicationContext());
        CryptoParams cryptoParams = EpisodeDownloadSupervisor.instance.loadCryptoParams();
        EncryptedDataSourceFactory dataSourceFactory = new EncryptedDataSourceFactory(this, null,
                new DefaultDataSourceFactory(this), cryptoParams.getKey(), cryptoParams.getIv());

        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(path)))));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
