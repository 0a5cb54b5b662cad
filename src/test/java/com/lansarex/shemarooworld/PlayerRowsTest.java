/*
 * Shows each home-row fragment in a bare FragmentActivity, with the backend's first home-screen
 * row as its "myItems" argument, and checks what that row plays. setUp starts the backend before
 * fetching the row through RestClient, so the fetch runs against the fresh server; tearDown stops
 * it. One test posts the visibility event the trending row reacts to and waits for its stream URL.
 * The other gives Robolectric's ShadowMediaPlayer the MP3's length, taps the first item's play
 * card, and advances the main looper past the end of the track.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lansarex.shemarooworld.Utils.UiHelper;
import com.lansarex.shemarooworld.fragments.AudioPlayFragment;
import com.lansarex.shemarooworld.fragments.TrendingVideoPlayerFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.rest.RestClient;

import java.net.URL;
import java.nio.file.Paths;
import java.time.Duration;

import app.core.ui.events.VisibilityChangedEvent;
import backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The home screen's player rows, each given the stand-in's first home row as the home screen gives it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRowsTest {

    private Backend backend;
    /**
     * Fetched once per test in setUp and handed unchanged to each fragment shown.
     */
    private CatalogListItem row;

    @Before
    public void setUp() throws Exception {
        AppRun.asOnDevice();
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        // Blocking on the first emission turns the request into a plain call. get(0) throws when
        // the home screen returns no rows.
        row = new RestClient(RuntimeEnvironment.getApplication()).getApiService()
                .getHomeScreenDetailsBasedOnHomeLink("home", 10, 0, "en", "apps", "new", "false")
                .toBlocking().first().getData().getCatalogListItems().get(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putParcelable("myItems", row);
        fragment.setArguments(arguments);
        // commitNow attaches the fragment at once. Idling the main looper then runs what its start
        // posted, so callers receive a fragment whose views exist.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theTrendingRowResolvesItsItemsSmartUrlAndHandsTheStreamToThePlayer() throws Exception {
        TrendingVideoPlayerFragment fragment = show(new TrendingVideoPlayerFragment());
        // what the home screen posts as it scrolls
        EventBus.getDefault().post(new VisibilityChangedEvent());

        assertTrue(AppRun.runUntil(() -> fragment.instaPlayView.getMediaItem() != null));
        assertTrue(fragment.instaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
        // the player SDK's licence is not granted here, so nothing is prepared
        assertNull(fragment.instaPlayView.exoPlayer);
    }

    @Test
    public void theAudioRowsPlayCardPlaysTheSelectedItemsTrackToItsEnd() throws Exception {
        String audioUrl = row.getCatalogListItems().get(0).getAudioUrl();
        // The audio/mpeg content type confirms that the item's URL serves an MP3 before the player
        // is told its length.
        assertEquals("audio/mpeg", new URL(audioUrl).openConnection().getContentType());
        // what the device's player reads from the MP3: a 4-second track
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), new ShadowMediaPlayer.MediaInfo(4000, 0));
        AudioPlayFragment fragment = show(new AudioPlayFragment());
        // The play icon is found by its tag "ivPlayPause 0". The click goes to the icon's
        // grandparent, the card that holds it.
        View playIcon = UiHelper.findViewsByTag((ViewGroup) fragment.rootView, "ivPlayPause 0").get(0);
        ((View) playIcon.getParent().getParent()).performClick();

        assertEquals(AudioPlayFragment.PlayerState.PLAYING, fragment.getPlayerState());
        assertEquals(DataSource.toDataSource(audioUrl), shadowOf(fragment.mediaPlayer).getDataSource());
        // Five seconds of looper time pass the 4000 ms length registered above, so the track
        // completes and the fragment's state becomes STOPPED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(AudioPlayFragment.PlayerState.STOPPED, fragment.getPlayerState());
    }
}
