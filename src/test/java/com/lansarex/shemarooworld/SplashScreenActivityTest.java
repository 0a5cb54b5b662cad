/*
 * Tests SplashScreenActivity's start-up paths, each against a backend serving a per-test copy of
 * the data in a temporary folder. setUp clears the ConfigRepository singleton by reflection,
 * copies the data, empties Constants.REGION and marks a language as already chosen. Each test
 * edits the JSON files (config, regions, strings) or the preferences, and then launch starts the
 * backend and the activity, so the backend serves those edits. The checks are whether MainActivity
 * is started, which dialog or fragment shows, and what ends up in preferences; tearDown stops the
 * backend only if launch ran.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.fragments.AddNewPhone;
import com.lansarex.shemarooworld.fragments.GDPRFragment;
import com.lansarex.shemarooworld.fragments.InternetUpdateFragment;
import com.lansarex.shemarooworld.fragments.LanguagePickerFragment;
import com.lansarex.shemarooworld.rest.Resource;

import app.repository.ConfigRepository;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start jobs of SplashScreenActivity, each against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (as the start command's): the app's repositories are singletons that keep
// the backend address they were first built with, and these tests run backends of their own data.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenActivityTest {

    /**
     * The copy is deleted after each test, so one test's edits never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    /**
     * Reassigned to the default data directory by the retry test.
     */
    private Path data;
    /**
     * Stays null in a test that never launches, hence the null check in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // A new config repository each test: the sandbox drops the main looper's queue at a test's
        // end, and a success that its LiveData had posted by then would hold back every later post.
        Field repository = ConfigRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        // The field is static, so null is passed as the instance.
        repository.set(null, null);
        // All later edits go to this copy, never to the default directory.
        data = AppRun.copyData(folder.getRoot().toPath());
        // REGION is static; emptying it keeps a region detected in one test from carrying into the
        // next, where detection is expected to store "IN".
        Constants.REGION = "";
        // the language picker has a test of its own
        PreferenceHandler.setCurrentChosenLanguage(context, true);
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    private SplashScreenActivity launch(Intent intent) throws IOException {
        // Starting the backend here, after the test's edits, means it serves the edited files.
        backend = AppRun.startBackend(data);
        // setup() runs the activity through create, start and resume; most tests pass a null
        // intent.
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    private static boolean startsMain(SplashScreenActivity splash, long timeoutMillis) throws InterruptedException {
        return AppRun.runUntil(() -> {
            // Peeking leaves the intent queued, so the condition can be checked again on each try.
            Intent next = shadowOf(splash).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && MainActivity.class.getName().equals(next.getComponent().getClassName());
        }, timeoutMillis);
    }

    private void signIn(String analyticsUserId) {
        // Writes only preferences; no request reaches the backend.
        PreferenceHandler.setIsLoggedIn(context, true);
        PreferenceHandler.setSessionId(context, "no-session");
        // The GDPR test passes "a1001" and the missing-mobile test passes "a1002", and each
        // expects its own outcome.
        PreferenceHandler.setAnalyticsUserId(context, analyticsUserId);
    }

    private void setVersions(String minVersion, String latestVersion) throws IOException {
        JsonObject config = AppRun.readJson(data.resolve("config.json"));
        // With min 129.0 and latest 130.0 the update dialog has no cancel; with min 120.0 and
        // latest 129.0 it can be declined.
        config.addProperty("min_version", minVersion);
        config.addProperty("latest_version", latestVersion);
        AppRun.writeJson(data.resolve("config.json"), config);
    }

    private void setRegion(String countryCode) throws IOException {
        JsonObject regions = AppRun.readJson(data.resolve("regions.json"));
        // Every region entry gets the code, so whichever one is detected reports it.
        for (com.google.gson.JsonElement entry : regions.getAsJsonArray("regions")) {
            entry.getAsJsonObject().getAsJsonObject("region").addProperty("country_code2", countryCode);
        }
        AppRun.writeJson(data.resolve("regions.json"), regions);
    }

    @Test
    public void configAndLocalisedStringsAreStoredAndHomeOpens() throws Exception {
        JsonObject strings = AppRun.readJson(data.resolve("strings.json"));
        // Changes the English "home" string to "Start", so the stored text shows that strings were
        // fetched and not left at a default.
        strings.getAsJsonObject("en").getAsJsonObject("app_string").addProperty("home", "Start");
        AppRun.writeJson(data.resolve("strings.json"), strings);

        SplashScreenActivity splash = launch(null);

        assertTrue(startsMain(splash, 20000));
        assertEquals("Start", PreferenceHandlerForText.getHomeText(context));
        assertFalse(PreferenceHandler.getMd5keyForAppStrings(context).isEmpty());
        assertEquals("IN", PreferenceHandler.getRegion(context));
        // the start's config fetch, asked again, ends in success once the config is stored
        LiveData<Resource> config = splash.viewModel.getBanners();
        assertTrue(AppRun.runUntil(() -> config.getValue().status == Resource.Status.SUCCESS));
    }

    @Test
    public void forcedUpdateDialogBlocksTheWay() throws Exception {
        setVersions("129.0", "130.0");

        SplashScreenActivity splash = launch(null);
        // The result is not asserted; the lines below fail if no dialog showed.
        AppRun.runUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A hidden cancel button is what marks the update as forced.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        // MainActivity must not start within two seconds.
        assertFalse(startsMain(splash, 2000));
    }

    @Test
    public void optionalUpdateDialogCanBeDeclined() throws Exception {
        setVersions("120.0", "129.0");

        SplashScreenActivity splash = launch(null);
        AppRun.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        assertTrue(startsMain(splash, 20000));
    }

    @Test
    public void unknownRegionShowsRetryAndRetryDetectsItAgain() throws Exception {
        // An empty regions list leaves the region unknown, which shows the retry button.
        JsonObject noRegions = new JsonObject();
        noRegions.add("regions", new JsonArray());
        AppRun.writeJson(data.resolve("regions.json"), noRegions);

        SplashScreenActivity splash = launch(null);
        assertTrue(AppRun.runUntil(() -> splash.popupNegetiveButton.getVisibility() == View.VISIBLE));

        // Before retrying, the backend is restarted on the default data, which has regions, so
        // detection can succeed.
        backend.stop();
        data = Paths.get(Backend.DEFAULT_DATA_DIR);
        backend = AppRun.startBackend(data);
        splash.popupNegetiveButton.performClick();

        assertTrue(startsMain(splash, 20000));
    }

    @Test
    public void gdprRegionWithoutConsentAsksForIt() throws Exception {
        setRegion("DE");
        signIn("a1001");
        // commit writes synchronously, so the user ID is stored before the activity starts.
        context.getSharedPreferences(PreferenceHandler.USER_DETAIL, Context.MODE_PRIVATE).edit()
                .putString("User_Id", "asha@example.com").commit();

        SplashScreenActivity splash = launch(null);

        assertTrue(AppRun.runUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("dialog") instanceof GDPRFragment));
        assertTrue(PreferenceHandler.isGdprRequrired(context));
    }

    @Test
    public void firstRunInIndiaAsksForTheLanguage() throws Exception {
        // Undoes setUp's chosen-language flag so the picker shows.
        PreferenceHandler.setCurrentChosenLanguage(context, false);

        SplashScreenActivity splash = launch(null);

        assertTrue(AppRun.runUntil(() -> splash.getSupportFragmentManager().findFragmentByTag(LanguagePickerFragment.TAG) != null));
        // back is swallowed while the picker is up
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void signedInUserWithoutMobileNumberInIndiaMustAddOne() throws Exception {
        signIn("a1002");

        SplashScreenActivity splash = launch(null);

        assertTrue(AppRun.runUntil(() -> splash.getSupportFragmentManager().findFragmentByTag(AddNewPhone.TAG) != null));
        // Holding for a second without MainActivity starting shows the phone screen blocks the way
        // on.
        assertFalse(startsMain(splash, 1000));
    }

    @Test
    public void losingTheNetworkShowsTheNoInternetScreenUntilItIsBack() throws Exception {
        SplashScreenActivity splash = launch(null);

        // The callback is called directly instead of the connectivity changing.
        splash.onNetworkDisconnected();
        // The result is not asserted; the next lines check the fragment itself.
        AppRun.runUntil(() -> splash.getSupportFragmentManager().findFragmentByTag(InternetUpdateFragment.TAG) != null, 2000);
        Fragment noInternet = splash.getSupportFragmentManager().findFragmentByTag(InternetUpdateFragment.TAG);
        assertTrue(noInternet != null && noInternet.isAdded());

        splash.onNetworkConnected();
        // Reconnecting clears the shown flag and hides the retry button.
        assertFalse(splash.internetUpdateShown);
        assertEquals(View.GONE, splash.popupNegetiveButton.getVisibility());
    }

    @Test
    public void partnerDeepLinkSignsTheUserIn() throws Exception {
        // The deep link carries a path and a user_id query parameter; the app signs in from these
        // without a password.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/meghbela?source=app&user_id=919811111111"));

        SplashScreenActivity splash = launch(intent);

        assertTrue(startsMain(splash, 20000));
        assertTrue(PreferenceHandler.isLoggedIn(context));
        assertFalse(PreferenceHandler.getSessionId(context).isEmpty());
        // Records that the sign-in came through this link route.
        assertTrue(PreferenceHandler.isLoggedInThroughMegabela(context));
    }
}
