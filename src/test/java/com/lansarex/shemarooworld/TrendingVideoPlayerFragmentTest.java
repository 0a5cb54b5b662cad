package com.lansarex.shemarooworld;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lansarex.shemarooworld.fragments.TrendingVideoPlayerFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.rest.RestClient;

import java.nio.file.Paths;

import app.core.ui.events.VisibilityChangedEvent;

import backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrendingVideoPlayerFragmentTest {

    @Test
    public void theRowResolvesItsItemsSmartUrlAndHandsTheStreamToThePlayer() throws Exception {
        AppRun.asOnDevice();
        Backend backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        try {
            CatalogListItem row = new RestClient(RuntimeEnvironment.getApplication()).getApiService()
                    .getHomeScreenDetailsBasedOnHomeLink("home", 10, 0, "en", "apps", "new", "false")
                    .toBlocking().first().getData().getCatalogListItems().get(0);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            TrendingVideoPlayerFragment fragment = new TrendingVideoPlayerFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("myItems", row);
            fragment.setArguments(arguments);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            shadowOf(Looper.getMainLooper()).idle();
            // what the home screen posts as it scrolls
            EventBus.getDefault().post(new VisibilityChangedEvent());

            assertTrue(AppRun.runUntil(() -> fragment.instaPlayView.getMediaItem() != null));
            // the player SDK's licence is not granted here, so nothing is prepared
            assertTrue(fragment.instaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
            assertNull(fragment.instaPlayView.exoPlayer);
        } finally {
            backend.stop();
        }
    }
}
