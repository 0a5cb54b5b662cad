/*
 * Drives OnlinePlayerActivity under Robolectric against a backend started fresh for each test from
 * Backend.DEFAULT_DATA_DIR and stopped after it. start builds the activity from an Intent that
 * carries catalog and item ids, and open simply returns that activity. Each test then polls with
 * AppRun.runUntil until the player view holds a media item. The player SDK prepares nothing here,
 * so prepareBehindTheLicenceCheck performs initExoPlayer2, initUI and loadMedia itself, and every
 * playback test goes through it. The tests check the stream URL, playback to the end, the watch
 * position that reaches the backend after pause, and track switching through the controls'
 * dialogs.
 */
package com.lansarex.shemarooworld;

import android.content.Context;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.PlayList;
import com.lansarex.shemarooworld.rest.RestClient;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lansarex.ott.instaplaysdk.InstaPlayView;

import java.util.Arrays;

import app.player.PlayerControlsView;

import java.nio.file.Paths;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnlinePlayerActivityTest {

    /**
     * Set in setUp and stopped in tearDown, so no test inherits another test's server.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the activity's first requests find the server
        // running.
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        AppRun.withDecoders();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static OnlinePlayerActivity open(String catalogId, String itemId) {
        return start(catalogId, itemId).get();
    }

    /**
     * setup() takes the activity through create, start and resume before this returns. The
     * controller is returned rather than the activity, so a caller can later drive pause().
     */
    private static ActivityController<OnlinePlayerActivity> start(String catalogId, String itemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlinePlayerActivity.class);
        intent.putExtra("catalog_id", catalogId);
        intent.putExtra("item_id", itemId);
        intent.putExtra("plainCategoryType", "movie");
        intent.putExtra("start_timier", "00:01:30");
        return Robolectric.buildActivity(OnlinePlayerActivity.class, intent).setup();
    }

    @Test
    public void aFreeTitleHandsItsAdaptiveStreamToThePlayer() throws Exception {
        OnlinePlayerActivity player = open("movies", "m3");

        // runUntil returns false when the condition never holds, so the assertTrue fails instead
        // of the test hanging.
        assertTrue(AppRun.runUntil(() -> player.instaPlayView.getMediaItem() != null));
        assertTrue(player.instaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
        // the player SDK's licence is not granted here, so nothing is prepared
        assertNull(player.instaPlayView.exoPlayer);
    }

    @Test
    public void aPaidTitleWithoutAPlanGetsNoStream() throws Exception {
        OnlinePlayerActivity player = open("movies", "m1");

        // The assertion is inverted: the 3000 limit bounds the wait, and any media item that
        // appears within it fails the test.
        assertFalse(AppRun.runUntil(() -> player.instaPlayView.getMediaItem() != null, 3000));
    }

    /**
     * The player SDK's licence refuses here (no key anywhere), so prepare2 builds nothing: the test
     * begins behind that check, with the steps prepare2 takes on this device once it passes.
     */
    private static InstaPlayView prepareBehindTheLicenceCheck(OnlinePlayerActivity player) throws Exception {
        assertTrue(AppRun.runUntil(() -> player.instaPlayView.getMediaItem() != null));
        InstaPlayView view = player.instaPlayView;
        // Confirms that nothing was prepared before the three calls below build the player.
        // Callers then read view.exoPlayer and call getPlayer() on it, which needs it to be
        // non-null.
        assertNull(view.exoPlayer);
        // Called in this order in place of prepare2's steps past its check, with loadMedia last.
        view.initExoPlayer2();
        view.initUI();
        view.loadMedia();
        return view;
    }

    @Test
    public void theStandInStreamPlaysToItsEnd() throws Exception {
        InstaPlayView view = prepareBehindTheLicenceCheck(open("movies", "m3"));

        // The position is in milliseconds. The item's stream ends at about 4000, so the end
        // position is accepted within 100 either side.
        assertTrue(AppRun.runUntil(() -> view.exoPlayer.getPlayer().getPlaybackState() == Player.STATE_ENDED));
        assertEquals(4000, view.exoPlayer.getCurrentPosition(), 100);
    }

    @Test
    public void leavingThePlayerReportsHowFarASignedInUserWatched() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Signing in first puts a session id into PreferenceHandler. The check below reads the
        // playlist with that session id.
        AppRun.signInByMobile(app, "919800000001");
        // The controller is kept, not only the activity, because the activity must later be moved
        // through onPause.
        ActivityController<OnlinePlayerActivity> player = start("movies", "m3");
        InstaPlayView view = prepareBehindTheLicenceCheck(player.get());
        assertTrue(AppRun.runUntil(() -> view.exoPlayer.getPlayer().getPlaybackState() == Player.STATE_ENDED));

        // Pausing the activity is how the player is left here. The report is then checked from the
        // backend's side.
        player.pause();

        // Polls the backend's playlist for movies/m3 with the same session until its first entry
        // holds "00:00:04", which is the roughly 4-second end reached above written as
        // hours:minutes:seconds.
        assertTrue(AppRun.runUntil(() -> {
            List<PlayList> lists = new RestClient(app).getApiService().getAllPlayListDetails(PreferenceHandler.getSessionId(app),
                    "movies", "m3", "svod").toBlocking().first().getPlayListResponse().getPlayLists();
            return !lists.isEmpty() && "00:00:04".equals(lists.get(0).getPos());
        }));
    }

    @Test
    public void theControlsSwitchQualityAudioTrackAndCaptions() throws Exception {
        InstaPlayView view = prepareBehindTheLicenceCheck(open("movies", "m3"));
        // Paused while the tracks are switched, so the short stream does not reach its end first.
        // play2 resumes it before the captions are checked.
        view.pause2();
        SimpleExoPlayer player = view.exoPlayer.getPlayer();
        // Waiting for both formats means the video and audio tracks are loaded before any switch
        // is requested.
        assertTrue(AppRun.runUntil(() -> player.getVideoFormat() != null && player.getAudioFormat() != null));

        choose(view.playerView, view.playerView.videoTrackButton, "180p");
        // Each choice is followed by a wait for the format it should produce: a height of 180 for
        // "180p", and the language "hi" for the "Hi" audio track.
        assertTrue(AppRun.runUntil(() -> player.getVideoFormat() != null && player.getVideoFormat().height == 180));
        choose(view.playerView, view.playerView.audioTrackButton, "Hi");
        assertTrue(AppRun.runUntil(() -> player.getAudioFormat() != null && "hi".equals(player.getAudioFormat().language)));
        choose(view.playerView, view.playerView.captionTrackButton, "Subs:English");
        view.play2();
        // Captions show up as cues only while playback passes their times, so this waits after
        // play2 for a first cue whose text ends in " caption".
        assertTrue(AppRun.runUntil(() -> !player.getCurrentCues().isEmpty()
                && player.getCurrentCues().get(0).text.toString().endsWith(" caption")));
    }

    /** Taps a track button, picks the option with that label in its dialog and confirms. */
    private static void choose(PlayerControlsView controls, View trackButton, String label) {
        // The click opens the track dialog, which is then taken as the newest dialog Robolectric
        // has seen.
        trackButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The row index is the label's position in controls.trackLabels. indexOf gives -1 for a
        // missing label, so labels must match trackLabels exactly, e.g. "180p" or "Subs:English".
        int option = Arrays.asList(controls.trackLabels).indexOf(label);
        dialog.getListView().performItemClick(null, option, option);
        // Confirms the choice with the dialog's positive button, as a user does after picking a
        // row.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
