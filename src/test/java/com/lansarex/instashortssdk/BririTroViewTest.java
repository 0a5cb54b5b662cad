/*
 * Robolectric tests of BririTroView, a video pager whose player and media items are reached
 * through BririTroView.Companion rather than through the view instance, so every view shares them.
 * The first test calls prepare with no licence key and finds neither a player nor a pager adapter.
 * The other two tests go around the licence check. They call initPlayer, build a VideoPagerAdapter
 * over the companion's media items and attach it to the view's own ViewPager2, which is what
 * prepare would otherwise set up. Each test ends with release on its view.
 */
package com.lansarex.instashortssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.briritro.video.VideoData;
import app.briritro.video.VideoPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class BririTroViewTest {

    private static VideoData video(int id, String title) {
        return new VideoData(id, "http://127.0.0.1/" + id + ".m3u8", "about " + title, title,
                0, 0, 0, "", false, "", "", "", "", "", false, false, false);
    }

    @Test
    public void withoutLicenceKeyPrepareBuildsNeitherPlayerNorPages() {
        // The view is built on the bare application context and is never attached to a window.
        BririTroView view = new BririTroView(RuntimeEnvironment.getApplication(), null);
        view.setMediaData(Collections.singletonList(video(1, "title")));

        view.prepare();

        // Both checks show that prepare stopped before creating the shared player or wiring the
        // pager.
        assertNull(BririTroView.Companion.getPlayer());
        assertNull(((ViewPager2) view.findViewById(R.id.viewPager)).getAdapter());
        view.release();
    }

    /**
     * Behind the licence check, after an earlier view's release: the pages that prepare would build
     * over the items show the story's title.
     */
    @Test
    public void pagesShowTheStoryTitles() {
        // setup() drives the activity to the resumed state, so the fragments that the pager
        // adapter adds can attach and create their views.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BririTroView view = new BririTroView(activity, null);
        activity.setContentView(view);
        List<VideoData> videos = Arrays.asList(video(1, "Kite Day"), video(2, "River Walk"));
        view.setMediaData(videos);
        // initPlayer fills the companion's player and media items from the data set just above, so
        // it must come after setMediaData.
        view.initPlayer();
        VideoPagerAdapter adapter = new VideoPagerAdapter(activity);
        // The adapter gets the companion's media items, not the VideoData list built above.
        adapter.setVideos(BririTroView.Companion.getMediaItems());
        ViewPager2 pager = view.findViewById(R.id.viewPager);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(adapter);
        // Idling the main looper lets the pager lay out and run the first page fragment's view
        // creation before the text walk.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        // Only the first title is required because only page 0 is certain to be laid out. On
        // failure, the message lists every text that was found.
        assertTrue(texts.toString(), texts.contains("Kite Day"));
        view.release();
    }

    /** Leaving a page that is not the one playing keeps the shared player on the current video. */
    @Test
    public void destroyingAnotherPageDoesNotStopTheCurrentVideo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BririTroView view = new BririTroView(activity, null);
        activity.setContentView(view);
        view.setMediaData(Arrays.asList(video(1, "Kite Day"), video(2, "River Walk")));
        view.initPlayer();
        VideoPagerAdapter adapter = new VideoPagerAdapter(activity);
        adapter.setVideos(BririTroView.Companion.getMediaItems());
        ViewPager2 pager = view.findViewById(R.id.viewPager);
        // An offscreen limit of 1 makes the pager also create the second page's fragment, so a
        // fragment tagged f1 exists to be removed.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // This is the baseline: binding page 0 has started the shared player on the first video.
        assertEquals(Player.STATE_BUFFERING, BririTroView.Companion.getPlayer().getPlaybackState());

        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentByTag("f1")).commitNow();

        // The state is unchanged after the second page's fragment is destroyed.
        assertEquals(Player.STATE_BUFFERING, BririTroView.Companion.getPlayer().getPlaybackState());
        view.release();
    }

    /**
     * Collects texts depth-first. A view that is not VISIBLE is skipped along with its whole
     * subtree, and TextViews with empty text are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
