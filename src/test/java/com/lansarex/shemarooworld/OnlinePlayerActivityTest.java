package com.lansarex.shemarooworld;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.nio.file.Paths;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnlinePlayerActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static OnlinePlayerActivity open(String catalogId, String itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlinePlayerActivity.class);
        intent.putExtra("catalog_id", catalogId);
        intent.putExtra("item_id", itemId);
        intent.putExtra("plainCategoryType", "movie");
        intent.putExtra("start_timier", "00:01:30");
        return Robolectric.buildActivity(OnlinePlayerActivity.class, intent).setup().get();
    }

    @Test
    public void aFreeTitleHandsItsAdaptiveStreamToThePlayer() throws Exception {
        OnlinePlayerActivity player = open("movies", "m3");

        assertTrue(AppRun.runUntil(() -> player.instaPlayView.getMediaItem() != null));
        assertTrue(player.instaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
        // the player SDK's licence is not granted here, so nothing is prepared
        assertNull(player.instaPlayView.exoPlayer);
    }

    @Test
    public void aPaidTitleWithoutAPlanGetsNoStream() throws Exception {
        OnlinePlayerActivity player = open("movies", "m1");

        assertFalse(AppRun.runUntil(() -> player.instaPlayView.getMediaItem() != null, 3000));
    }
}
