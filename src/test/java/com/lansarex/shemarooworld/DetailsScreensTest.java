/*
 * Opens each kind of details screen the way the app does, from a card handed to Helper, from a
 * live TV row card and from a notification, and checks what each screen shows, plays, saves and
 * queues for download against the local backend. setUp clears the region, makes the sandbox
 * device-like and starts the backend itself, then registers the test on EventBus so
 * FavouriteEvents posted when a download is queued land in downloads. Each test builds its own
 * MainActivity; open waits for the home tab before opening the screen, and page selects a pager
 * tab and returns that tab's fragment.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.adapters.LinearTvAdapter;
import com.lansarex.shemarooworld.fragments.DetailsPageFragment;
import com.lansarex.shemarooworld.fragments.EpisodeDetailFragment;
import com.lansarex.shemarooworld.fragments.LiveTvDetailsFragment;
import com.lansarex.shemarooworld.fragments.MovieDetailsFragment;
import com.lansarex.shemarooworld.fragments.ShowDetailsPageFragment;
import com.lansarex.shemarooworld.fragments.SynopsisAndTrailersFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.viewholders.EpisodeItemViewHolder;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.event.FavouriteEvent;
import app.shared.core.fragments.ContinueWatchingFragment;
import app.notification.receiver.NotificationIntentReceiver;
import backend.Backend;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.greenrobot.eventbus.EventBus;

/** The details screens, opened from the home screen as a tapped card or a notification opens them. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    /**
     * Started in setUp and stopped in tearDown; its base URL builds the image address in the live
     * TV test.
     */
    private Backend backend;
    private MainActivity main;
    /**
     * Collects events posted to the default EventBus while this test is registered; the download
     * test reads the first.
     */
    private final List<FavouriteEvent> downloads = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The same empty region AppRun.startOnDevice sets, applied before the backend starts.
        Constants.REGION = "";
        AppRun.asOnDevice();
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        // The default bus outlives the test, so the registration is undone in tearDown before the
        // backend stops.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    /**
     * Delivered on the posting thread, EventBus's default mode, so the event is in the list as
     * soon as the click handler posts it.
     */
    @Subscribe
    public void onDownloadQueued(FavouriteEvent event) {
        downloads.add(event);
    }

    /**
     * Waits for the tag AppRun.startToHome also treats as the home tab but doesn't assert it;
     * openDetails then fails if the screen or its play data never arrives.
     */
    private <T extends DetailsPageFragment> T open(Class<T> screen, String catalogId, String contentId, String theme) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("jordan_") != null);
        return AppRun.openDetails(main, screen, catalogId, contentId, theme);
    }

    /**
     * instantiateItem asks the pager's adapter for the page at that position; the cast expects
     * every page to be a SynopsisAndTrailersFragment.
     */
    private static SynopsisAndTrailersFragment page(DetailsPageFragment screen, int position) {
        screen.viewHolder.viewPager.setCurrentItem(position);
        return (SynopsisAndTrailersFragment) screen.viewHolder.viewPager.getAdapter()
                .instantiateItem(screen.viewHolder.viewPager, position);
    }

    @Test
    public void aShowShowsItsSeasonsEpisodesAndWhatYouMayLikeAndAsksAGuestToSignInToPlay() throws Exception {
        // A guest: no sign-in happens before this screen is opened.
        ShowDetailsPageFragment show = open(ShowDetailsPageFragment.class, "shows", "s1", "show");

        assertEquals("Village Tales", show.viewHolder.header.getText().toString());
        assertTrue(AppRun.runUntil(() -> show.viewHolder.viewPager.getAdapter() != null));
        // Three tabs: the synopsis at 0 and one per season, so Season 2 sits at position 2.
        assertEquals(3, show.viewHolder.viewPager.getAdapter().getCount());
        assertEquals("Season 2", show.viewHolder.viewPager.getAdapter().getPageTitle(2));
        SynopsisAndTrailersFragment synopsis = page(show, 0);
        // the other comedies (Little Kites, the playlist and the channel), not the show itself
        assertTrue(AppRun.runUntil(() -> synopsis.moreRecyclerView.getAdapter() == synopsis.moreShowsAdapter
                && synopsis.moreShowsAdapter.getItemCount() == 3));
        SynopsisAndTrailersFragment season1 = page(show, 1);
        // Season 1 lists two episodes and Season 2 one, as the backend's data has them.
        assertTrue(AppRun.runUntil(() -> season1.episodesAdapter.getItemCount() == 2));
        SynopsisAndTrailersFragment season2 = page(show, 2);
        assertTrue(AppRun.runUntil(() -> season2.episodesAdapter.getItemCount() == 1));

        show.viewHolder.playBtnCardView.performClick();
        // Idles for 200 ms with a condition that never holds, only to let the click's work finish;
        // the false result is ignored.
        AppRun.runUntil(() -> false, 200);
        // The guest is shown the subscribe dialog and the player gets no media.
        assertTrue(show.subscribeDialog.isAdded());
        assertNull(show.viewHolder.mInstaPlayView.getMediaItem());
    }

    @Test
    public void aFreeMoviePlaysInTheScreensPlayerWhoseLicenceCheckStopsIt() throws Exception {
        MovieDetailsFragment movie = open(MovieDetailsFragment.class, "movies", "m3", "movie");

        // The media item is checked right after the click with no wait, so the click sets it at
        // once; exoPlayer is expected to stay null.
        movie.viewHolder.playBtnCardView.performClick();

        assertTrue(movie.viewHolder.mInstaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
        assertNull(movie.viewHolder.mInstaPlayView.exoPlayer);
    }

    @Test
    public void sharingATitleSendsItsPageAddress() throws Exception {
        MovieDetailsFragment movie = open(MovieDetailsFragment.class, "movies", "m3", "movie");

        movie.viewHolder.mShare.performClick();

        // The share click starts a chooser; the shared text is in the intent it wraps under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String address = text.substring(text.indexOf("http"));
        try (InputStream page = new URL(address).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Little Kites</h1>"));
        }
    }

    @Test
    public void leavingAPlayedTitleReportsHowFarItWasWatched() throws Exception {
        // The session from this sign-in is stored in preferences before the activity is built, so
        // the screens below act for this account.
        AppRun.signInByMobile(RuntimeEnvironment.getApplication(), "919800000001");
        MovieDetailsFragment movie = open(MovieDetailsFragment.class, "movies", "m3", "movie");
        // Before any playback the play answer lists no playlists.
        assertTrue(movie.playData.getPlayLists().isEmpty());
        movie.viewHolder.playBtnCardView.performClick();

        // Leaving the screen after play is what the test expects to send how far the title was
        // watched.
        main.onBackPressed();

        // open builds a new MainActivity, so the play answer is fetched again and now lists Watch
        // History first.
        MovieDetailsFragment again = open(MovieDetailsFragment.class, "movies", "m3", "movie");
        assertEquals("Watch History", again.playData.getPlayLists().get(0).getName());

        // the next start's home shows it in the continue-watching row
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A third MainActivity: its continue-watching row must hold exactly the one title that was
        // played.
        assertTrue(AppRun.runUntil(() -> CatalogueScreensTest.find(main.getSupportFragmentManager(), ContinueWatchingFragment.class) != null
                && CatalogueScreensTest.find(main.getSupportFragmentManager(), ContinueWatchingFragment.class).adapter.getItemCount() == 1));
        assertEquals("Little Kites", CatalogueScreensTest.find(main.getSupportFragmentManager(), ContinueWatchingFragment.class).adapter.items.get(0).getTitle());
    }

    @Test
    public void aSubscriberSavesForLaterAndDownloadsAMovieAndPlaysItsTrailer() throws Exception {
        AppRun.signInByMobile(RuntimeEnvironment.getApplication(), "919800000001");
        // m1 is opened by the signed-in account.
        MovieDetailsFragment movie = open(MovieDetailsFragment.class, "movies", "m1", "movie");

        // Two taps toggle: the first fills watchLaterItemId once the backend answers, the second
        // empties it again.
        movie.viewHolder.mWatchLater.performClick();
        assertTrue(AppRun.runUntil(() -> !movie.watchLaterItemId.isEmpty()));
        movie.viewHolder.mWatchLater.performClick();
        assertTrue(AppRun.runUntil(() -> movie.watchLaterItemId.isEmpty()));

        // The download tap opens a dialog, which ShadowDialog.getLatestDialog returns.
        movie.viewHolder.downloadLayout.performClick();
        // the quality popup's high row
        RecyclerView qualities = ShadowDialog.getLatestDialog().findViewById(R.id.quality_list);
        // Three quality rows; clicking the first queues the download, and its FavouriteEvent for
        // m1 is already in downloads when the click returns.
        assertTrue(AppRun.runUntil(() -> qualities.getChildCount() == 3));
        qualities.getChildAt(0).findViewById(R.id.parent).performClick();
        assertEquals("m1", downloads.get(0).favourite.getContentId());

        // The pager adapter is only set after the play answer, so the wait comes before any page
        // is selected.
        assertTrue(AppRun.runUntil(() -> movie.viewHolder.viewPager.getAdapter() != null));
        SynopsisAndTrailersFragment synopsis = page(movie, 0);
        // the other dramas (the show and the channel), not the movie's own trailer
        assertTrue(AppRun.runUntil(() -> synopsis.moreMoviesAdapter != null && synopsis.moreMoviesAdapter.getItemCount() == 2));
        assertEquals("Trailers & More", movie.viewHolder.viewPager.getAdapter().getPageTitle(1));
        SynopsisAndTrailersFragment trailers = page(movie, 1);
        assertTrue(AppRun.runUntil(() -> trailers.trailersAdapter != null && trailers.trailersAdapter.getItemCount() == 1));
        // Calls the adapter's listener directly with the first trailer, as a tap on that trailer
        // would.
        trailers.trailersAdapter.listener.onItemClick(trailers.trailersAdapter.items.get(0));
        assertTrue(AppRun.runUntil(() -> movie.viewHolder.mInstaPlayView.getMediaItem() != null));
        assertTrue(movie.viewHolder.mInstaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
    }

    @Test
    public void aLiveTvCardOpensItsChannelWhichPlaysAndIsNotDownloaded() throws Exception {
        // No wait for the home tab here, since the card under test is built by hand.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The image points at the backend so the card can load a thumbnail; the small and large
        // 16:9 thumbnails share it.
        String image = "{\"url\": \"" + backend.getBaseUrl() + "images/live1.jpg\"}";
        // The card is read from JSON in the field names the model maps, with an empty
        // catalog_object.
        CatalogListItem channel = new Gson().fromJson("{\"catalog_id\": \"live\", \"content_id\": \"live1\", \"theme\": \"live\", \"catalog_object\": {},"
                + " \"thumbnails\": {\"small_16_9\": " + image + ", \"large_16_9\": " + image + "}}", CatalogListItem.class);
        LinearTvAdapter row = new LinearTvAdapter(main);
        row.addItems(Collections.singletonList(channel));
        // The holder is created and bound by hand, with view type 0 and a throwaway parent, rather
        // than through a RecyclerView.
        LinearTvAdapter.LinearTvItemViewHolder card = (LinearTvAdapter.LinearTvItemViewHolder) row.onCreateViewHolder(new FrameLayout(main), 0);
        row.onBindViewHolder(card, 0);

        card.parentPanel.performClick();

        // The live screen is found by its TAG rather than as the current fragment, and waited on
        // until its play data arrives.
        assertTrue(AppRun.runUntil(() -> Helper.getFragmentByTag(main, LiveTvDetailsFragment.TAG) instanceof LiveTvDetailsFragment
                && ((LiveTvDetailsFragment) Helper.getFragmentByTag(main, LiveTvDetailsFragment.TAG)).playData != null));
        LiveTvDetailsFragment live = (LiveTvDetailsFragment) Helper.getFragmentByTag(main, LiveTvDetailsFragment.TAG);
        assertEquals("City News Live", live.viewHolder.header.getText().toString());
        // A live channel shows no download control.
        assertEquals(View.GONE, live.viewHolder.downloadLayout.getVisibility());
        live.viewHolder.playBtnCardView.performClick();
        assertTrue(live.viewHolder.mInstaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
    }

    @Test
    public void aNotificationOpensItsEpisodeWhoseShowsEpisodesOpenTheirOwn() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The extras a notification carries: episode e1 of the shows catalog, with the episode
        // theme.
        Intent intent = new Intent().putExtra("item_id", "e1").putExtra("catalog_id", "shows").putExtra("theme", "episode");

        // The receiver is called directly with the activity as its context, as a delivered
        // broadcast would call it.
        new NotificationIntentReceiver().onReceive(main, intent);

        // e1's screen lists three episodes of its show.
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof EpisodeDetailFragment
                && ((EpisodeDetailFragment) Helper.getCurrentFragment(main)).episodeAdapter.getItemCount() == 3));
        EpisodeDetailFragment episode = (EpisodeDetailFragment) Helper.getCurrentFragment(main);
        assertEquals("Village Tales - The Well", episode.viewHolder.header.getText().toString());
        RecyclerView episodes = episode.getView().findViewById(R.id.episodes_list);
        // Waits for the holder at position 1 to be laid out; the result isn't asserted, so a
        // missing holder fails at the click on the next line.
        AppRun.runUntil(() -> episodes.findViewHolderForAdapterPosition(1) != null);
        ((EpisodeItemViewHolder) episodes.findViewHolderForAdapterPosition(1)).parentPanel.performClick();

        // Tapping the second episode makes e2's screen the current one.
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof EpisodeDetailFragment
                && "e2".equals(Helper.getCurrentFragment(main).getArguments().getString("item_id"))));
        // Exactly one back-stack entry remains after the second episode opens.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
