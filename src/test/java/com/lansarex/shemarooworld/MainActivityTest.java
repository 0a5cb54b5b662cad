/*
 * Robolectric tests of MainActivity's own jobs: the home tabs, bottom navigation, the shorts tab,
 * back handling, the region check, network loss, notification intents, download receivers and the
 * return from payment. Each test gets a fresh backend from AppRun.startOnDevice in setUp, which
 * tearDown stops. Each then builds the activity itself through launch or AppRun.startToHome and
 * lets the main looper run with AppRun.runUntil before it checks the current fragment, dialog or
 * static state.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lansarex.instashortssdk.BririTroView;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.fragments.BrowseFragment;
import com.lansarex.shemarooworld.fragments.CountryChangeFragment;
import com.lansarex.shemarooworld.fragments.HomePageFragment;
import com.lansarex.shemarooworld.fragments.InternetUpdateFragment;
import com.lansarex.shemarooworld.fragments.SubscriptionWebViewFragment;
import com.lansarex.shemarooworld.fragments.VerticalVideoPlayerFragment;
import com.lansarex.shemarooworld.rest.RestClient;

import java.io.IOException;

import app.briritro.video.VideoPagerAdapter;
import app.notification.receiver.DownloadActionReceiver;
import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of MainActivity, the shell of the home tabs, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (as the start command's): the app's repositories are singletons that keep
// the backend address they were first built with, and these tests run backends of their own data.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private Context context;
    private Backend backend;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        backend = AppRun.startOnDevice();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A null intent gives the activity Robolectric's default launch intent. setup takes it through
     * create, start and resume.
     */
    private static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void homeTabShowsTheHomeTabsOfTheBackend() throws Exception {
        MainActivity main = launch(null);
        // The result is ignored here. The explicit null check below reports the fragment failing
        // to appear.
        AppRun.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("jordan_") != null);

        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().findFragmentByTag("jordan_");
        assertNotNull(home);
        assertTrue(AppRun.runUntil(() -> home.mPager.getAdapter() != null));
        // The backend's data serves two home tabs, so the pager's adapter holds two pages.
        assertEquals(2, home.mPager.getAdapter().getCount());
    }

    @Test
    public void bottomNavigationOpensTheBrowseTab() throws Exception {
        MainActivity main = launch(null);

        main.navigation.findViewById(R.id.home_browse).performClick();
        // Runs the looper 300 ms so the tab's fragment transaction commits before the check.
        AppRun.runUntil(() -> false, 300);

        assertTrue(Helper.getCurrentFragment(main) instanceof BrowseFragment);
    }

    /** Its pages (built behind the check) show the stored labels; share and my list act on the short. */
    @Test
    public void clipsTabHandsTheShortsToTheShortsViewWhoseLicenceCheckRefuses() throws Exception {
        // The session is kept to query the watch-later list at the end of the test.
        String session = AppRun.signInByMobile(context, "919800000001").getSession();
        MainActivity main = AppRun.startToHome().get();

        main.navigation.findViewById(R.id.home_shorts).performClick();

        // The tab hands three shorts to BririTroView's companion. The first is titled Kite Day and
        // streams the sample master.m3u8.
        assertTrue(AppRun.runUntil(() -> BririTroView.Companion.getMediaItems().size() == 3));
        assertEquals("Kite Day", BririTroView.Companion.getMediaItems().get(0).getStoryTitle());
        assertTrue(BririTroView.Companion.getMediaItems().get(0).getStreamUrl().endsWith("/media/sample/master.m3u8"));
        VerticalVideoPlayerFragment clips = (VerticalVideoPlayerFragment) Helper.getCurrentFragment(main);
        // Neither a player nor a pager adapter exists after the tab loads, so the test builds both
        // below to inspect the pages.
        assertNull(BririTroView.Companion.getPlayer());
        ViewPager2 pager = clips.bririTroView.findViewById(com.lansarex.instashortssdk.R.id.viewPager);
        assertNull(pager.getAdapter());

        // Player and adapter are built by hand with the stored media items, so the like and share
        // labels and actions can be checked.
        clips.bririTroView.initPlayer();
        VideoPagerAdapter pages = new VideoPagerAdapter(main);
        pages.setVideos(BririTroView.Companion.getMediaItems());
        pager.setAdapter(pages);
        assertTrue(AppRun.runUntil(() -> pager.findViewById(com.lansarex.instashortssdk.R.id.image_view_option_like_title) != null));
        assertEquals("Like", ((TextView) pager.findViewById(com.lansarex.instashortssdk.R.id.image_view_option_like_title)).getText().toString());
        assertEquals("Share", ((TextView) pager.findViewById(com.lansarex.instashortssdk.R.id.image_view_option_share_title)).getText().toString());

        // Share starts a chooser. The text of the intent it wraps must end with the short's path.
        pager.findViewById(com.lansarex.instashortssdk.R.id.image_view_option_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("/shorts/kite-day"));

        // My list adds the short, so the watch-later list fetched with the saved session must come
        // to contain sh1.
        pager.findViewById(com.lansarex.instashortssdk.R.id.my_list_option).performClick();
        assertTrue(AppRun.runUntil(() -> new RestClient(context).getApiService().getPlayLists(session, "watchlater", 0, "en", "new", "true")
                .toBlocking().first().getData().getItems().stream().anyMatch(item -> "sh1".equals(item.getContentId()))));
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() throws Exception {
        MainActivity main = launch(null);
        AppRun.runUntil(() -> false, 300);

        // Back on the home shows a confirmation dialog instead of finishing.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(main.isFinishing());

        // Only the dialog's confirm button finishes the activity.
        exit.findViewById(R.id.confirm).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountOfAnotherRegionGetsTheCountryChangeDialogOnResume() throws Exception {
        AppRun.signInByMobile(context, "919800000001");
        // A stored region unlike the account's makes the activity open CountryChangeFragment and
        // set countryChangePending.
        PreferenceHandler.setRegion(context, "DE");

        MainActivity main = launch(null);

        assertTrue(AppRun.runUntil(() -> main.getSupportFragmentManager()
                .findFragmentByTag(CountryChangeFragment.class.getSimpleName()) != null));
        assertTrue(main.countryChangePending);
    }

    @Test
    public void browseTitlesAreListedOnceHoweverOftenTheHomeOpens() throws Exception {
        // The title list is static and outlives activities, so it is cleared first to count only
        // what this test adds.
        Constants.mDisplayTitleList.clear();
        launch(null);
        assertTrue(AppRun.runUntil(() -> !Constants.mDisplayTitleList.isEmpty()));
        int titles = Constants.mDisplayTitleList.size();

        launch(null);
        // Waits up to 3 s for growth that must not come. A second home launch must not add the
        // titles again.
        AppRun.runUntil(() -> Constants.mDisplayTitleList.size() > titles, 3000);

        assertEquals(titles, Constants.mDisplayTitleList.size());
    }

    @Test
    public void losingTheNetworkShowsTheNoInternetScreenUntilItIsBack() throws Exception {
        MainActivity main = launch(null);
        AppRun.runUntil(() -> false, 300);

        // Each network callback is followed by a 300 ms run so the fragment swap commits before
        // the check.
        main.onNetworkDisconnected();
        AppRun.runUntil(() -> false, 300);
        assertTrue(Helper.getCurrentFragment(main) instanceof InternetUpdateFragment);

        main.onNetworkConnected();
        AppRun.runUntil(() -> false, 300);
        assertFalse(Helper.getCurrentFragment(main) instanceof InternetUpdateFragment);
        // The flag must also reset, or a later disconnect would not show the screen again.
        assertFalse(main.isInternetUpdateShown);
    }

    @Test
    public void notificationOpenLeavesTheHomeTabForTheItem() throws Exception {
        MainActivity main = launch(null);
        AppRun.runUntil(() -> false, 300);

        // The extras a notification tap carries. onNewIntent is called directly, as for an
        // activity that is already running.
        Intent open = new Intent(context, MainActivity.class);
        open.putExtra("theme", "movie");
        open.putExtra("catalog_id", "movies");
        open.putExtra("item_id", "m1");
        open.putExtra("friendly_id", "the-river-song");
        main.onNewIntent(open);
        AppRun.runUntil(() -> false, 300);

        assertFalse(Helper.getCurrentFragment(main) instanceof HomePageFragment);
    }

    @Test
    public void downloadNotificationActionsReachTheDownloadReceiver() {
        MainActivity main = launch(null);

        // Both the PauseClick and CancelClick actions must resolve to a registered
        // DownloadActionReceiver once the activity is up.
        assertTrue(shadowOf(main.getApplication()).getReceiversForIntent(new Intent("PauseClick")).stream()
                .anyMatch(receiver -> receiver instanceof DownloadActionReceiver));
        assertTrue(shadowOf(main.getApplication()).getReceiversForIntent(new Intent("CancelClick")).stream()
                .anyMatch(receiver -> receiver instanceof DownloadActionReceiver));
    }

    @Test
    public void returnFromPaymentOpensTheSubscriptionPage() throws Exception {
        MainActivity main = launch(null);
        // CAME_FROM tells onActivityResult where the payment began. With that value, result code
        // 101 and no data lead to the subscription page.
        Constants.CAME_FROM = "subscription_page";

        main.onActivityResult(0, 101, null);
        AppRun.runUntil(() -> false, 300);

        assertTrue(Helper.getCurrentFragment(main) instanceof SubscriptionWebViewFragment);
        // reset to "Me" before it opens; the page itself then sets "me"
        assertTrue("me".equalsIgnoreCase(Constants.CAME_FROM));
    }
}
