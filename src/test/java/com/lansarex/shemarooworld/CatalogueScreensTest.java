/*
 * Drives MainActivity on the Robolectric main looper against the backend that AppRun.BackendRule
 * starts for each test, and checks what the home tab, a row's See all listing, the browse tab and
 * a playlist page show. Each test builds a fresh MainActivity in launch and then polls with
 * AppRun.runUntil, because the backend's answers come back on other threads and only reach the
 * views once the main looper is idled. The find helper walks nested fragment managers so that row
 * fragments hosted inside the home fragment can be reached, and DetailsScreensTest reuses it.
 * Native graphics mode lets BitmapFactory decode real images, so picture sizes can be checked in
 * pixels.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.UiHelper;
import com.lansarex.shemarooworld.AndroidAddFragments.AddUnitFragmentBanner;
import com.lansarex.shemarooworld.adapters.MoreListingAdapter;
import com.lansarex.shemarooworld.adapters.SuperstarClassicListAdapter;
import com.lansarex.shemarooworld.fragments.AudioPlayFragment;
import com.lansarex.shemarooworld.fragments.BrowseFragment;
import com.lansarex.shemarooworld.fragments.ButtonFragment;
import com.lansarex.shemarooworld.fragments.EpgListFragment;
import com.lansarex.shemarooworld.fragments.HomePageBrowseCategoriesFragment;
import com.lansarex.shemarooworld.fragments.HomePageFragment;
import com.lansarex.shemarooworld.fragments.ListingFragment;
import com.lansarex.shemarooworld.fragments.PlaylistFragment;
import com.lansarex.shemarooworld.fragments.SuperstarClassicFragment;
import com.lansarex.shemarooworld.fragments.TrendingVideoPlayerFragment;
import com.lansarex.shemarooworld.model.Item;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.shared.core.fragments.ContinueWatchingFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The catalogue as a new user browses it from the home tab: rows, see all, browse tiles, playlist page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogueScreensTest {

    @Rule
    public final AppRun.BackendRule run = new AppRun.BackendRule();
    /**
     * Rebuilt for every test by launch; screen() and every find read from it.
     */
    private MainActivity main;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so its first fragments and
        // requests begin here, but nothing from the backend shows until runUntil idles the looper.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View screen() {
        // The whole window's view tree, so findText searches the navigation bar and every
        // fragment's views at once.
        return main.getWindow().getDecorView();
    }

    /**
     * Depth-first search: each fragment in the manager is tested in order, and one that doesn't
     * match has its child manager searched before the next sibling, so the first match in that
     * order wins; null when nothing matches. Child managers are only searched for fragments that
     * are added.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void homeRowCardsShowTheirTitleAndImage() throws Exception {
        // Waits until the home rows from the backend reach the screen; findText compares the whole
        // text, so a longer title that merely contains these words would not count.
        assertTrue(AppRun.runUntil(() -> AppRun.findText(screen(), "Little Kites") != null));
        // the first on screen is the 2:3 card of the Movies row
        assertEquals(R.id.titleText, AppRun.findText(screen(), "Little Kites").getId());

        // Fetches a card image straight from the backend: the .jpg path comes back with a PNG
        // content type and a picture 150 pixels high.
        HttpURLConnection image = (HttpURLConnection) new URL(run.backend.getBaseUrl() + "images/m3-2x3.jpg").openConnection();
        try (InputStream in = image.getInputStream()) {
            assertEquals("image/png", image.getContentType());
            assertEquals(150, BitmapFactory.decodeStream(in).getHeight());
        }
        // openConnection sends nothing; getResponseCode makes the request and reports 404 for an
        // unknown image name without throwing, as reading the stream would.
        assertEquals(404, ((HttpURLConnection) new URL(run.backend.getBaseUrl() + "images/none-2x3.jpg").openConnection()).getResponseCode());
    }

    @Test
    public void homeRowsOfEachLayoutRenderWithTheSuperstarRowsItems() throws Exception {
        // Row fragments are added under the home fragment only after the home answer arrives, so
        // find must search child managers and the wait has to come first.
        assertTrue(AppRun.runUntil(() -> find(main.getSupportFragmentManager(), SuperstarClassicFragment.class) != null));
        SuperstarClassicFragment row = find(main.getSupportFragmentManager(), SuperstarClassicFragment.class);
        // Waits until the RecyclerView has laid out at least one card, so the view holder for
        // position 0 exists below.
        assertTrue(AppRun.runUntil(() -> row.recyclerView.getChildCount() > 0));
        assertTrue(row.adapter.getItemCount() > 1);
        // a card shows its picture (the stand-in's 100 x 150 image)
        ImageView picture = ((SuperstarClassicListAdapter.SuperstarClassicItemViewHolder) row.recyclerView.findViewHolderForAdapterPosition(0)).thumbnail;
        // Picasso loads the picture off the main thread, so the check waits until the drawable is
        // a bitmap of the backend's 150-pixel height; any earlier drawable doesn't count.
        assertTrue(AppRun.runUntil(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight() == 150));

        TrendingVideoPlayerFragment trending = find(main.getSupportFragmentManager(), TrendingVideoPlayerFragment.class);
        // Before the page is scrolled, the trending row's player holds no media item.
        assertNull(trending.instaPlayView.getMediaItem());

        // scrolling to the bottom brings the next page of rows; back on the trending row, it plays
        NestedScrollView scroll = find(main.getSupportFragmentManager(), HomePageFragment.class).scrollView;
        // Scrolls so the bottom of the content meets the bottom of the viewport: content height
        // minus viewport height, e.g. 3000 - 1000 gives a scroll position of 2000.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Waits for a ButtonFragment row to be present after the scroll.
        assertTrue(AppRun.runUntil(() -> find(main.getSupportFragmentManager(), ButtonFragment.class) != null));
        Rect trendingRow = new Rect();
        // The empty rect starts at the trending view's own origin; converting it into the scroll
        // view's coordinates makes top that row's offset within the scrolled content.
        scroll.offsetDescendantRectToMyCoords(trending.getView(), trendingRow);
        scroll.scrollTo(0, trendingRow.top);
        // The trending player only gets its media once its row is back in view; only the URL's
        // ending is compared because the start carries the backend's host and port.
        assertTrue(AppRun.runUntil(() -> trending.instaPlayView.getMediaItem() != null));
        assertTrue(trending.instaPlayView.getMediaItem().url.endsWith("/media/sample/master.m3u8"));
        // the first page's rows stay, each row in its own container
        Set<Object> containers = new HashSet<>();
        for (Class<? extends Fragment> type : Arrays.asList(ContinueWatchingFragment.class, TrendingVideoPlayerFragment.class,
                SuperstarClassicFragment.class, AudioPlayFragment.class, HomePageBrowseCategoriesFragment.class,
                ButtonFragment.class, EpgListFragment.class, AddUnitFragmentBanner.class)) {
            assertTrue(containers.add(find(main.getSupportFragmentManager(), type).getView().getParent()));
        }
        // the audio row's first item (pl1) has no audio, so no play card
        View playIcon = UiHelper.findViewsByTag((ViewGroup) find(main.getSupportFragmentManager(), AudioPlayFragment.class).rootView, "ivPlayPause 0").get(0);
        assertEquals(View.GONE, ((View) playIcon.getParent().getParent()).getVisibility());
        assertNotNull(AppRun.findText(screen(), "Watch Village Tales"));
    }

    @Test
    public void seeAllOfARowListsItsItems() throws Exception {
        // Clicking the row's title text is how this test opens the row's See all listing.
        assertTrue(AppRun.runUntil(() -> AppRun.findText(screen(), "Movies") != null));
        AppRun.findText(screen(), "Movies").performClick();

        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof ListingFragment));
        // The listing is read only after it has become the current fragment, so its view exists
        // for the text search.
        ListingFragment listing = (ListingFragment) Helper.getCurrentFragment(main);
        assertTrue(AppRun.runUntil(() -> AppRun.findText(listing.getView(), "Little Kites") != null));
        // After its first fetch the listing is on page 1.
        assertEquals(1, listing.page);
    }

    @Test
    public void aLongSeeAllListShowsItsHundredAndSecondRowAsACard() {
        // Built directly, with no backend call, to check the view type chosen for a list longer
        // than a hundred items.
        MoreListingAdapter adapter = new MoreListingAdapter(main, "movies");
        List<Item> items = new ArrayList<>();
        // 110 items, so that position 101, the hundred-and-second row, exists.
        for (int i = 0; i < 110; i++) {
            Item item = new Item();
            item.setTitle("Movie " + i);
            items.add(item);
        }
        adapter.addItems(items);

        // The view type for position 101 decides which holder createViewHolder makes; the
        // FrameLayout is only a parent for inflation.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(main), adapter.getItemViewType(101));

        assertTrue(row instanceof MoreListingAdapter.ListViewHolder);
    }

    @Test
    public void browseTileShowsItsTitleAndOpensItsPage() throws Exception {
        // The browse item of the bottom navigation switches to the browse tab.
        main.navigation.findViewById(R.id.home_browse).performClick();
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof BrowseFragment));
        BrowseFragment browse = (BrowseFragment) Helper.getCurrentFragment(main);
        // The backend's data gives two browse tiles; the second, at index 1, is the Kids tile.
        assertTrue(AppRun.runUntil(() -> browse.browseList.getChildCount() == 2));
        View kids = browse.browseList.getChildAt(1);
        assertEquals("Kids", ((TextView) kids.findViewById(R.id.titleText)).getText().toString());

        kids.performClick();
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof PlaylistFragment));
        // The tile opens the playlist page with its id, pl1, in the item_id argument.
        assertEquals("pl1", Helper.getCurrentFragment(main).getArguments().getString("item_id"));
    }

    @Test
    public void channelPageListsItsEpisodesForAGuest() throws Exception {
        // Once the channel card shows, its tap target is reached through the title's parent,
        // because the title view itself is not the clickable panel.
        assertTrue(AppRun.runUntil(() -> AppRun.findText(screen(), "Village Channel") != null));
        ((View) AppRun.findText(screen(), "Village Channel").getParent()).findViewById(R.id.parentPanel).performClick();

        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof PlaylistFragment));
        PlaylistFragment channel = (PlaylistFragment) Helper.getCurrentFragment(main);
        assertTrue(AppRun.runUntil(() -> AppRun.findText(channel.getView(), "Village Tales - The Rain") != null));
        // No sign-in happens in this class, so this is the guest's view of the channel: the list
        // has loaded and ads are flagged as available.
        assertTrue(channel.playListLoaded);
        assertTrue(channel.adsAvailable);
    }
}
