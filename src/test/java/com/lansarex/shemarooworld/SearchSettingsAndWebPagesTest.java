/*
 * Exercises search, the dark-theme switch and two web pages served by the backend. setUp starts
 * the backend, calls AppRun.asOnDevice, sets the chosen-language flag and clears the region. The
 * search test types queries into SearchFragment and reads titles from the adapters of its child
 * SearchPageItemsFragment pages. The web-page tests sign a user in through the API and the
 * preferences, and start from the splash screen so its config is read. They then add the page's
 * fragment and drive it with callBridge, which fetches the loaded page and invokes the named
 * bridge method with the page's own string arguments. Results are read back from the backend: the
 * account through getAccountDetails and the logged events through recorded.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Search.SearchPageItemsFragment;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.fragments.EarnMoneyWebViewFragment;
import com.lansarex.shemarooworld.fragments.MePageFragment;
import com.lansarex.shemarooworld.fragments.SearchFragment;
import com.lansarex.shemarooworld.fragments.SettingsFragment;
import com.lansarex.shemarooworld.fragments.SubscriptionWebViewFragment;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.model.VerifyOTP;
import com.lansarex.shemarooworld.model.VerifyOtpData;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Search, the dark-theme switch, and the web pages of the stand-in backend (refer and earn,
 * plans) as a new user meets them from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchSettingsAndWebPagesTest {

    /**
     * Kept so that tearDown can stop it and recorded can read the events it logged.
     */
    private Backend backend;

    @Before
    public void setUp() throws IOException {
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        AppRun.asOnDevice();
        PreferenceHandler.setCurrentChosenLanguage(RuntimeEnvironment.getApplication(), true);
        Constants.REGION = "";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void searchShowsWhatEachQueryMatchesAndTheNoResultsPanelForNone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigation.findViewById(R.id.home_search).performClick();
        // The result is not asserted here; the cast below fails if search did not open.
        AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof SearchFragment);
        SearchFragment search = (SearchFragment) Helper.getCurrentFragment(main);

        // Results arrive asynchronously, so each query is set on the field and the test then polls
        // for the titles it expects.
        search.searchEditText.setText("river");
        assertTrue(AppRun.runUntil(() -> titles(search).contains("The River Song")));
        // Checked only after "river" results appear, so the absent title shows filtering rather
        // than a load still in progress.
        assertFalse(titles(search).contains("Village Tales"));

        // A query with no matches must show the no-results panel and leave every page adapter
        // empty.
        search.searchEditText.setText("zzzz");
        assertTrue(AppRun.runUntil(() -> search.noSearchResultContainer.getVisibility() == View.VISIBLE));
        assertTrue(titles(search).isEmpty());

        search.searchEditText.setText("village");
        assertTrue(AppRun.runUntil(() -> titles(search).contains("Village Tales") && !titles(search).contains("The River Song")));
        // The panel hides again once a query matches.
        assertEquals(View.GONE, search.noSearchResultContainer.getVisibility());

        // a tap on a result opens its details
        RecyclerView results = (RecyclerView) search.getChildFragmentManager().getFragments().get(0).getView();
        // findViewHolderForAdapterPosition returns null when position 0 has no laid-out row, so
        // this relies on the results above being on screen.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppRun.runUntil(() -> !(Helper.getCurrentFragment(main) instanceof SearchFragment)));
    }

    private static List<String> titles(SearchFragment search) {
        List<String> titles = new ArrayList<>();
        for (Fragment page : search.getChildFragmentManager().getFragments()) {
            // Pages without an adapter yet are skipped, so an empty list means either no matches
            // or pages not loaded. The caller therefore pairs an empty check with the visible
            // no-results panel.
            if (page instanceof SearchPageItemsFragment && ((SearchPageItemsFragment) page).adapter != null) {
                for (Item item : ((SearchPageItemsFragment) page).adapter.mItems) {
                    titles.add(item.getTitle());
                }
            }
        }
        return titles;
    }

    @Test
    public void darkThemeSwitchRestartsTheMainScreenInNightMode() throws Exception {
        // the switch recreates every screen AppCompat holds, also those that earlier tests left open (their receivers went with them)
        Field screens = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // sActivityDelegates is a private static collection in AppCompatDelegate, reached by
        // reflection. Clearing it empties the set of screens the switch would recreate.
        screens.setAccessible(true);
        ((Collection<?>) screens.get(null)).clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        Helper.addFragment(main, settings, SettingsFragment.TAG);
        // Running pending transactions makes the fragment's views, darkTheme among them, exist
        // before the switch is touched.
        main.getSupportFragmentManager().executePendingTransactions();

        settings.darkTheme.setChecked(true);
        // Checking the switch starts MainActivity again. That intent is built into a new activity,
        // as the system would build it.
        Intent restart = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, restart).setup();

        // The default night mode is process-wide, so it shows the switch's effect whichever
        // activity is current.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void referralPageSharesTheUsersNewCodeThroughTheChooser() throws Exception {
        String session = signInNewUser();
        // The splash screen starts the app after sign-in, so the web page addresses from its
        // config are known before the fragment loads.
        MainActivity main = startFromSplash();
        EarnMoneyWebViewFragment earn = open(main, new EarnMoneyWebViewFragment(), EarnMoneyWebViewFragment.TAG, new Bundle());

        // a new user has no code yet: the landing page asks for one, the referral page shares it
        callBridge(earn.mWebview, "doStartReferral");
        callBridge(earn.mWebview, "SendReferralcode");

        // The backend now holds a code for this account. It must be non-empty and appear after a #
        // in the shared text.
        String code = account(session).getReferralCode();
        assertFalse(code.isEmpty());
        // The share goes out as a chooser, and the text sits in the intent it wraps under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("#" + code));
    }

    @Test
    public void plansPageRecordsBensFunnelAndHeStaysUnpaidWhenBillingIsUnavailable() throws Exception {
        String session = signInBen();
        MainActivity main = startFromSplash();
        Bundle arguments = new Bundle();
        // The page is opened as if from the me page, for a signed-in user.
        arguments.putString("fromwhere", MePageFragment.TAG);
        arguments.putBoolean("isLoggedIn", true);
        SubscriptionWebViewFragment plans = open(main, new SubscriptionWebViewFragment(), SubscriptionWebViewFragment.TAG, arguments);

        // the page opens, he picks Premium Monthly, checks out to Google Play, whose billing is unavailable here
        callBridge(plans.webview, "doSubscriptionStart");
        callBridge(plans.webview, "doSubsmonthlypack");
        callBridge(plans.webview, "doSubscriptionCheckout");
        callBridge(plans.webview, "doGooglepayment");
        // The limit lets the fragment create its billing client. The client must exist but report
        // not ready.
        AppRun.runUntil(() -> false, 500);
        assertNotNull(plans.billingClient);
        assertFalse(plans.billingClient.isReady());
        // The failure call is taken from the page and made after the app's billing attempt.
        callBridge(plans.webview, "doSubscriptionFailure");

        // Events reach the backend asynchronously, so this polls for the last one before the
        // earlier ones are read.
        assertTrue(AppRun.runUntil(() -> recorded("Subscription_Failure") != null));
        assertEquals("Premium Monthly", recorded("Subscription_Start").get("plan_name").getAsString());
        assertEquals("Premium Monthly", recorded("Subscription_Checkout").get("plan_name").getAsString());
        assertEquals("order-u1002-all_access_pack", recorded("Subscription_Checkout").get("order_id").getAsString());
        assertEquals("Google Play billing is unavailable", recorded("Subscription_Failure").get("message").getAsString());
        // After the failed checkout the account must still be unsubscribed.
        assertFalse(account(session).isSubscribed());
    }

    /** The last event of that name that the backend recorded at events/custom. */
    private JsonObject recorded(String name) {
        JsonObject found = null;
        // A later match overwrites an earlier one, so the last event with that name at path
        // events/custom is returned, or null when there is none. Events without event_name are
        // skipped before getAsString is called.
        for (JsonObject event : backend.getEvents()) {
            if (event.has("event_name") && name.equals(event.get("event_name").getAsString()) && "events/custom".equals(event.get("path").getAsString())) {
                found = event;
            }
        }
        return found;
    }

    /** ben signs in by email, having added the phone number that the app's start asks of him in India. */
    private String signInBen() {
        Context context = RuntimeEnvironment.getApplication();
        // Signs in by e-mail through SignInTest, then adds a phone number. It requests an OTP for
        // the number, then submits the same data object, which now carries the code the backend
        // generated for it.
        String session = SignInTest.signInElsewhere("ben@example.com", "mountain-pass-3");
        String userId = account(session).getUserId();
        VerifyOTP phone = new VerifyOTP();
        phone.setUserId(userId);
        phone.setMobileNumber("919800000002");
        VerifyOtpData data = new VerifyOtpData();
        data.setData(phone);
        SignInTest.api().getResendOtpForNewNumber(data).toBlocking().first();
        phone.setOtp(backend.getOtp("919800000002"));
        SignInTest.api().updateNewUserNumber(data).toBlocking().first();
        // Written as a sign-in would write them, so the app started afterwards sees this user as
        // logged in.
        PreferenceHandler.setIsLoggedIn(context, true);
        PreferenceHandler.setSessionId(context, session);
        PreferenceHandler.setUserLoginId(context, userId);
        PreferenceHandler.setAnalyticsUserId(context, userId);
        return session;
    }

    private static String signInNewUser() {
        Context context = RuntimeEnvironment.getApplication();
        // The returned Data supplies the user id for both preferences and the session for the
        // caller.
        Data signedIn = AppRun.signInByMobile(context, "919800000077");
        PreferenceHandler.setUserLoginId(context, signedIn.getUserId());
        PreferenceHandler.setAnalyticsUserId(context, signedIn.getUserId());
        return signedIn.getSession();
    }

    private static Data account(String session) {
        ApiService api = new RestClient(RuntimeEnvironment.getApplication()).getApiService();
        // Blocks on the first response and returns only its data.
        return api.getAccountDetails(session).toBlocking().first().getData();
    }

    /** The app's start: the splash screen reads the config (web page addresses) and opens the main screen. */
    private static MainActivity startFromSplash() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Waits for the splash screen to start its next activity. MainActivity is then built from
        // that intent, together with whatever extras the splash screen added.
        assertTrue(AppRun.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static <T extends Fragment> T open(MainActivity main, T fragment, String tag, Bundle arguments) {
        // Arguments are set before the fragment is added, and pending transactions run, so its
        // views exist when it is returned.
        fragment.setArguments(arguments);
        Helper.addFragment(main, fragment, tag);
        main.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    /**
     * What a browser would do on the page the web view shows: fetch it from the backend and run
     * its call of the bridge's method, with the page's arguments.
     */
    private static void callBridge(WebView webview, String method) throws Exception {
        // Waits for the web view to load a URL, then fetches the same URL itself, since
        // Robolectric's web view runs no page script.
        assertTrue(AppRun.runUntil(() -> shadowOf(webview).getLastLoadedUrl() != null));
        String page;
        try (InputStream in = new URL(shadowOf(webview).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Finds the first Android.<method>(...) call in the page. The argument text stops at the
        // first closing parenthesis, so this handles calls whose arguments hold no ')'.
        Matcher call = Pattern.compile("Android\\." + method + "\\(([^)]*)\\)").matcher(page);
        assertTrue(page, call.find());
        List<String> arguments = new ArrayList<>();
        // Only single-quoted strings are taken, in order; e.g. Android.doX('a', 'b') gives the
        // arguments a and b.
        Matcher argument = Pattern.compile("'([^']*)'").matcher(call.group(1));
        while (argument.find()) {
            arguments.add(argument.group(1));
        }
        Object bridge = shadowOf(webview).getJavascriptInterface("Android");
        // Every public method of the bridge with that name and argument count is invoked with the
        // strings. When no count matches, nothing is called, and the test fails on its later
        // checks.
        for (Method candidate : bridge.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.getParameterCount() == arguments.size()) {
                candidate.invoke(bridge, arguments.toArray());
            }
        }
    }
}
