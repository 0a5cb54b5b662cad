package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lansarex.shemarooworld.Utils.UiHelper;
import com.lansarex.shemarooworld.fragments.AudioPlayFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.rest.RestClient;

import java.net.URL;
import java.nio.file.Paths;
import java.time.Duration;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayFragmentTest {

    @Test
    public void thePlayCardPlaysTheSelectedItemsTrackToItsEnd() throws Exception {
        AppRun.asOnDevice();
        Backend backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        try {
            CatalogListItem row = new RestClient(RuntimeEnvironment.getApplication()).getApiService()
                    .getHomeScreenDetailsBasedOnHomeLink("home", 10, 0, "en", "apps", "new", "false")
                    .toBlocking().first().getData().getCatalogListItems().get(0);
            String audioUrl = row.getCatalogListItems().get(0).getAudioUrl();
            assertEquals("audio/mpeg", new URL(audioUrl).openConnection().getContentType());
            // what the device's player reads from the MP3: a 4-second track
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), new ShadowMediaPlayer.MediaInfo(4000, 0));

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            AudioPlayFragment fragment = new AudioPlayFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("myItems", row);
            fragment.setArguments(arguments);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            View playIcon = UiHelper.findViewsByTag((ViewGroup) fragment.rootView, "ivPlayPause 0").get(0);
            ((View) playIcon.getParent().getParent()).performClick();

            assertEquals(AudioPlayFragment.PlayerState.PLAYING, fragment.getPlayerState());
            assertEquals(DataSource.toDataSource(audioUrl), shadowOf(fragment.mediaPlayer).getDataSource());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(AudioPlayFragment.PlayerState.STOPPED, fragment.getPlayerState());
        } finally {
            backend.stop();
        }
    }
}
