/*
 * Robolectric tests of the signed-in account pages, run against a local Backend started for each
 * test and stopped afterwards. setUp marks the app logged in, stores a session id from a sign-in
 * made outside the app, starts the app to home and taps the header's initials to reach the Me
 * page. Each test then drives real fragments by clicks and text input. Backend answers are
 * asynchronous, so waits go through AppRun.runUntil and fragments are picked up with
 * SignInTest.top. Some checks start the app again to see what a setting changes on the next
 * launch, or sign in elsewhere to confirm what the backend stored.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.adapters.WatchLaterViewHolder;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.fragments.AccountDetailsFragment;
import com.lansarex.shemarooworld.fragments.ActivateDeviceoFragment;
import com.lansarex.shemarooworld.fragments.ChangePasswordFragment;
import com.lansarex.shemarooworld.fragments.CreatePinFragment;
import com.lansarex.shemarooworld.fragments.EditProfilesFragment;
import com.lansarex.shemarooworld.fragments.ForgotPinFragment;
import com.lansarex.shemarooworld.fragments.HelpFragment;
import com.lansarex.shemarooworld.fragments.HomePageFragment;
import com.lansarex.shemarooworld.fragments.HomePageItemsFragment;
import com.lansarex.shemarooworld.fragments.LanguageChangeFragment;
import com.lansarex.shemarooworld.fragments.MePageFragment;
import com.lansarex.shemarooworld.fragments.MovieDetailsFragment;
import com.lansarex.shemarooworld.fragments.SettingsFragment;
import com.lansarex.shemarooworld.fragments.TermsOfUserFragment;
import com.lansarex.shemarooworld.fragments.UpdatePersonalFragment;
import com.lansarex.shemarooworld.fragments.WatchListFragment;
import com.lansarex.shemarooworld.fragments.WhoIsWatchingFragment;
import com.lansarex.shemarooworld.model.Profile;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in user's Me page: profiles, password, parental PIN, personal details, my list, language,
 * device activation, plans and help.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * This is the backend the app talks to during one test; tearDown stops it.
     */
    Backend backend;
    MainActivity main;
    /**
     * The Me page reached in setUp, which many tests start from or compare against.
     */
    MePageFragment me;

    @Before
    public void setUp() throws Exception {
        // A new backend is started over the default data directory before any app state exists.
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        Context context = RuntimeEnvironment.getApplication();
        // Login state and session go into preferences before the activity starts, so it comes up
        // signed in.
        PreferenceHandler.setIsLoggedIn(context, true);
        PreferenceHandler.setSessionId(context, SignInTest.signInElsewhere("asha@example.com", "river-song-7"));
        // startToHome gives a controller, and get() returns its running MainActivity.
        main = AppRun.startToHome().get();
        // the header's initials open the Me page
        ((HomePageFragment) main.getSupportFragmentManager().findFragmentByTag("jordan_")).nameTxt.performClick();
        // top yields the MePageFragment now showing after the tap.
        me = SignInTest.top(main, MePageFragment.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    void click(int id) {
        // Looks the id up only in the current fragment's view, so a view with the same id in a
        // fragment behind it is never clicked. If the id is missing from that view, this throws.
        Helper.getCurrentFragment(main).getView().findViewById(id).performClick();
    }

    /**
     * Waits until any toast exists and reads its R.id.text. getLatestToast keeps the last toast
     * shown, so a toast from earlier in a test would satisfy the wait; ShadowToast.reset clears it
     * before a second check.
     */
    static String toast() throws InterruptedException {
        assertTrue(AppRun.runUntil(() -> ShadowToast.getLatestToast() != null));
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void aProfileChosenOnTheMePageBecomesTheCurrentOne() throws Exception {
        SignInTest.profileRow(me, "Kiddo").performClick();

        // Choosing the profile stores its id, u1001-p2, as the current profile and turns kids mode
        // on.
        assertTrue(AppRun.runUntil(() -> "u1001-p2".equals(PreferenceHandler.getCurrentProfileID(main))));
        assertTrue(PreferenceHandler.isKidsProfileActive(main));

        // from the next start the home tab is the kids' one, its rows loaded
        HomePageFragment home = (HomePageFragment) AppRun.startToHome().get().getSupportFragmentManager().findFragmentByTag("jordan_");
        assertTrue(AppRun.runUntil(() -> home.mPager.getAdapter() != null));
        // The kids home has Kids as its first tab title.
        assertEquals("Kids", home.mPager.getAdapter().getPageTitle(0));
        HomePageItemsFragment kids = (HomePageItemsFragment) home.getChildFragmentManager().getFragments().get(0);
        assertTrue(AppRun.runUntil(() -> AppRun.findText(kids.homePageItem, "Cartoons") != null));
    }

    @Test
    public void editingAProfileOtherThanTheDefaultOffersToDeleteIt() throws Exception {
        me.manageProfiles.performClick();
        WhoIsWatchingFragment manage = SignInTest.top(main, WhoIsWatchingFragment.class);
        SignInTest.profileRow(manage, "Kiddo").findViewById(R.id.edit).performClick();
        EditProfilesFragment edit = SignInTest.top(main, EditProfilesFragment.class);
        // The delete option shows only for a profile that is not the default one.
        assertEquals(View.VISIBLE, edit.mDeleteThisProfile.getVisibility());
    }

    @Test
    public void manageProfilesAddsAProfileThroughTheNewProfileRow() throws Exception {
        me.manageProfiles.performClick();
        WhoIsWatchingFragment manage = SignInTest.top(main, WhoIsWatchingFragment.class);
        // The edit button on the New Profile row opens the edit page in add mode.
        SignInTest.profileRow(manage, "New Profile").findViewById(R.id.edit).performClick();
        EditProfilesFragment add = SignInTest.top(main, EditProfilesFragment.class);
        add.mProfileName.setText("Juno");
        add.mAdd.performClick();

        // Adding returns to the profile list, and the new row is then found through the same list
        // fragment.
        SignInTest.top(main, WhoIsWatchingFragment.class);
        SignInTest.profileRow(manage, "Juno");
    }

    @Test
    public void aProfileWithNoFirstNameIsChosenLikeAnyOtherAndTheListHandedBackStays() throws Exception {
        me.manageProfiles.performClick();
        WhoIsWatchingFragment manage = SignInTest.top(main, WhoIsWatchingFragment.class);
        SignInTest.profileRow(manage, "Kiddo");
        // the adapter's own list handed back to it, with Kiddo's profile first under no first name
        List<Profile> profiles = manage.adapter.profiles;
        Profile nameless = new Profile();
        nameless.setProfileId("u1001-p2");
        profiles.add(0, nameless);
        int count = profiles.size();
        // If setProfiles emptied its list before copying from this same object, no items would
        // remain; the count check guards that case.
        manage.adapter.setProfiles(profiles);
        assertEquals(count, manage.adapter.getItemCount());

        assertTrue(AppRun.runUntil(() -> manage.mRecyclerView.findViewHolderForAdapterPosition(0) != null));
        // Position 0 is the entry with no first name. Tapping it must still switch to its profile
        // id.
        manage.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parent_view).performClick();
        assertTrue(AppRun.runUntil(() -> "u1001-p2".equals(PreferenceHandler.getCurrentProfileID(main))));
    }

    @Test
    public void changePasswordChecksTheCurrentOneAndStoresTheNewOne() throws Exception {
        click(R.id.account_deails);
        SignInTest.top(main, AccountDetailsFragment.class);
        click(R.id.change);
        ChangePasswordFragment change = SignInTest.top(main, ChangePasswordFragment.class);
        change.mConfirm.performClick();
        // An empty form is refused with an error on the current-password field.
        assertEquals("Password empty", change.mOldPasswordInput.getError().toString());

        change.mOldPassword.setText("wrong-password");
        change.mNewPassword.setText("river-song-8");
        change.mConfirmNewPassword.setText("river-song-8");
        // Idling lets the main looper finish handling the text changes before the confirm click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        change.mConfirm.performClick();
        // A wrong current password gets the server's error on that same field.
        assertTrue(AppRun.runUntil(() -> change.mOldPasswordInput.getError() != null
                && "The current password is not correct".contentEquals(change.mOldPasswordInput.getError())));

        change.mOldPassword.setText("river-song-7");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        change.mConfirm.performClick();
        assertEquals("Password changed", toast());
        // Signing in with the new password outside the app confirms the backend stored it.
        SignInTest.signInElsewhere("asha@example.com", "river-song-8");
    }

    @Test
    public void aParentalPinIsSavedOnlyWhenTheServerTakesIt() throws Exception {
        click(R.id.action_settings);
        SettingsFragment settings = SignInTest.top(main, SettingsFragment.class);
        settings.mParentalControl.performClick();
        CreatePinFragment pin = SignInTest.top(main, CreatePinFragment.class);
        pin.mOtpInputText.setText("123");
        pin.confirmOtpTextInput.setText("123");
        pin.continueToParent.performClick();
        // A three-digit PIN is refused with a message, and nothing is saved.
        assertTrue(AppRun.runUntil(() -> "The PIN must have 4 digits".contentEquals(pin.message.getText())));

        pin.mOtpInputText.setText("1357");
        pin.confirmOtpTextInput.setText("1357");
        pin.continueToParent.performClick();
        assertEquals("Parental PIN changed", toast());
        // The accepted PIN also turns on the stored parental-control flag.
        assertTrue(PreferenceHandler.getIsParentControlEnabled(main));
    }

    @Test
    public void forgotPinMailsThePinOnlyToTheAccountsOwnEmail() throws Exception {
        click(R.id.action_settings);
        SignInTest.top(main, SettingsFragment.class).mParentalControl.performClick();
        SignInTest.top(main, CreatePinFragment.class).forgotPin.performClick();
        ForgotPinFragment forgot = SignInTest.top(main, ForgotPinFragment.class);
        forgot.emailId.setText("ben@example.com");
        forgot.continueToParent.performClick();
        // The progress dialog closing shows the backend's answer came. For an email that is not
        // the account's, the page stays where it is.
        assertTrue(AppRun.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing())); // the answer came
        assertSame(forgot, Helper.getCurrentFragment(main));

        forgot.emailId.setText("asha@example.com");
        forgot.continueToParent.performClick();
        assertEquals("Mailed PIN", toast());
        // The account's own email gets the mailed toast and goes back to the PIN page.
        SignInTest.top(main, CreatePinFragment.class);
    }

    @Test
    public void savingPersonalDetailsKeepsTheEmailSheSignsInWith() throws Exception {
        click(R.id.account_deails);
        AccountDetailsFragment account = SignInTest.top(main, AccountDetailsFragment.class);
        // The account signs in by email, and the page labels it that way once its details load.
        assertTrue(AppRun.runUntil(() -> "Sign in email".contentEquals(account.loggedInType.getText())));
        click(R.id.update_text);
        SignInTest.top(main, UpdatePersonalFragment.class);
        // Confirms with the fields as loaded. The sign-in just after shows the account keeps its
        // password and email.
        click(R.id.confirm);

        SignInTest.top(main, AccountDetailsFragment.class);
        SignInTest.signInElsewhere("asha@example.com", "river-song-7");
    }

    /**
     * Saves movie m1 to watch later from its details screen and waits until its watch-later id is
     * set, meaning the backend answered. It then goes back and opens My list, and returns once the
     * first row is bound.
     */
    private WatchListFragment myListWithTheTitleSavedOnItsDetailsScreen() throws Exception {
        MovieDetailsFragment movie = AppRun.openDetails(main, MovieDetailsFragment.class, "movies", "m1", "movie");
        movie.viewHolder.mWatchLater.performClick();
        assertTrue(AppRun.runUntil(() -> !movie.watchLaterItemId.isEmpty()));
        main.onBackPressed();

        SignInTest.top(main, MePageFragment.class);
        click(R.id.watch_list);
        WatchListFragment list = SignInTest.top(main, WatchListFragment.class);
        assertTrue(AppRun.runUntil(() -> list.who_is_watching_list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    @Test
    public void myListShowsTheTitleSavedOnItsDetailsScreenAndRemovesIt() throws Exception {
        WatchListFragment list = myListWithTheTitleSavedOnItsDetailsScreen();
        assertEquals("The River Song", list.adapter.items.get(0).getTitle());
        ((WatchLaterViewHolder) list.who_is_watching_list.findViewHolderForAdapterPosition(0)).delete.performClick();
        // Deleting the only row empties the adapter and shows the empty panel.
        assertTrue(AppRun.runUntil(() -> list.noWatchlistContainer.getVisibility() == View.VISIBLE));
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void myListShowsItsEmptyPanelWhenItsLastTitleIsRemovedAfterComingBackFromTheTitle() throws Exception {
        WatchListFragment list = myListWithTheTitleSavedOnItsDetailsScreen();

        // the title opens, and back on the list it is loaded afresh
        ((WatchLaterViewHolder) list.who_is_watching_list.findViewHolderForAdapterPosition(0)).parentPanel.performClick();
        assertTrue(AppRun.runUntil(() -> !(Helper.getCurrentFragment(main) instanceof WatchListFragment)));
        main.onBackPressed();
        assertTrue(AppRun.runUntil(() -> list.who_is_watching_list.findViewHolderForAdapterPosition(0) != null));
        ((WatchLaterViewHolder) list.who_is_watching_list.findViewHolderForAdapterPosition(0)).delete.performClick();
        assertTrue(AppRun.runUntil(() -> list.noWatchlistContainer.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aLanguageChosenOnTheMePageRestartsTheAppInItsTexts() throws Exception {
        click(R.id.language_change);
        LanguageChangeFragment languages = SignInTest.top(main, LanguageChangeFragment.class);
        // Waits for the language list to load before looking for the hi entry.
        assertTrue(AppRun.runUntil(() -> AppRun.findText(languages.getView(), "hi") != null));
        AppRun.findText(languages.getView(), "hi").performClick();

        // Choosing a language starts a new MainActivity, which AppRun.started brings up.
        assertTrue(AppRun.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        MainActivity restarted = AppRun.started(main, MainActivity.class).get();
        assertTrue(AppRun.runUntil(() -> restarted.getSupportFragmentManager().findFragmentByTag("jordan_") != null));
        // The restarted app takes its labels from the chosen language's texts, both on the home
        // navigation and on the Me page.
        assertEquals("होम", restarted.navigation.homeLabel.getText().toString());
        ((HomePageFragment) restarted.getSupportFragmentManager().findFragmentByTag("jordan_")).nameTxt.performClick();
        MePageFragment page = SignInTest.top(restarted, MePageFragment.class);
        assertEquals("मेरी सूची", page.myListText.getText().toString());
    }

    @Test
    public void aLanguagePickedWhenItsTextsCannotComeLeavesTheLanguageAndTextsAsTheyWere() throws Exception {
        click(R.id.language_change);
        LanguageChangeFragment languages = SignInTest.top(main, LanguageChangeFragment.class);
        assertTrue(AppRun.runUntil(() -> AppRun.findText(languages.getView(), "hi") != null));
        String language = PreferenceHandler.getAppLanguage(main);
        String header = PreferenceHandlerForText.getLanguageText(main);
        // With the backend stopped, the texts for the new language cannot be fetched.
        backend.stop();
        AppRun.findText(languages.getView(), "hi").performClick();

        // Once the dialog closes, the stored language and texts must be what they were, and the
        // language page must stay open.
        assertTrue(AppRun.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(language, PreferenceHandler.getAppLanguage(main));
        assertEquals(header, PreferenceHandlerForText.getLanguageText(main));
        assertSame(languages, Helper.getCurrentFragment(main));
    }

    @Test
    public void familySafeTurnedOffOnTheMePageShowsAdultTitlesFromTheNextStart() throws Exception {
        MainActivity restarted = AppRun.startToHome().get();
        // With family-safe on, a fresh start shows no Mountain Pass title.
        assertNull(AppRun.findText(restarted.getSupportFragmentManager().findFragmentByTag("jordan_").getView(), "Mountain Pass"));

        // Turning the switch off changes the next start, where the title appears once the rows
        // load.
        me.mFamilySafeSearchSwitch.setChecked(false);
        MainActivity next = AppRun.startToHome().get();
        assertTrue(AppRun.runUntil(() -> AppRun.findText(next.getSupportFragmentManager().findFragmentByTag("jordan_").getView(), "Mountain Pass") != null));
    }

    @Test
    public void theMePageShowsHerPlanAndTheNoPlanStateToAUserWhosePlanEnded() throws Exception {
        // The plan details load asynchronously, so the wait is on the expiry date. The other texts
        // are then already shown.
        assertTrue(AppRun.runUntil(() -> AppRun.findText(me.subscriptionViewPager, "31 Dec 2099") != null));
        assertNotNull(AppRun.findText(me.subscriptionViewPager, "Premium Monthly"));
        assertNotNull(AppRun.findText(me.subscriptionViewPager, "Monthly"));
        assertEquals(View.GONE, me.nonActivePlansContainer.getVisibility());

        // Switches the stored session to a second user whose plan has ended, then reopens the Me
        // page from home.
        PreferenceHandler.setSessionId(main, SignInTest.signInElsewhere("ben@example.com", "mountain-pass-3"));
        main.onBackPressed();
        ((HomePageFragment) main.getSupportFragmentManager().findFragmentByTag("jordan_")).nameTxt.performClick();
        // Waits for a new Me page instance, so the checks below do not read the old one.
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) != me));
        MePageFragment his = SignInTest.top(main, MePageFragment.class);
        assertTrue(AppRun.runUntil(() -> his.nonActivePlansContainer.isShown()));
        assertEquals("No plans", his.noActivePlansText.getText().toString());
        assertEquals(View.GONE, his.activePlansContainer.getVisibility());
    }

    @Test
    public void activateDeviceTakesTheTvsCodeOnce() throws Exception {
        click(R.id.activate_device);
        ActivateDeviceoFragment activate = SignInTest.top(main, ActivateDeviceoFragment.class);
        ((TextView) activate.getView().findViewById(R.id.otp_text_input)).setText("TV4821");
        click(R.id.continue_to_parent);
        // The first use of the code succeeds and returns to the Me page.
        assertEquals("Device login", toast());
        SignInTest.top(main, MePageFragment.class);

        // Clearing the old toast makes toast() wait for the answer to the second attempt.
        ShadowToast.reset();
        click(R.id.activate_device);
        ((TextView) SignInTest.top(main, ActivateDeviceoFragment.class).getView().findViewById(R.id.otp_text_input)).setText("TV4821");
        click(R.id.continue_to_parent);
        // The same code is refused the second time.
        assertEquals("Invalid activation code", toast());
    }

    @Test
    public void leavingActivateDeviceBeforeItsAnswerKeepsTheMePage() throws Exception {
        click(R.id.activate_device);
        ((TextView) SignInTest.top(main, ActivateDeviceoFragment.class).getView().findViewById(R.id.otp_text_input)).setText("TV4821");
        // The click and the back press both happen while this thread holds the backend object's
        // lock. The test relies on the answer coming only after the page has been left.
        synchronized (backend) {
            click(R.id.continue_to_parent);
            main.onBackPressed();
            SignInTest.top(main, MePageFragment.class);
        }

        // what would end the app on a device: the main thread's uncaught exception
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // While the looper runs, the main thread's uncaught-exception handler is swapped to record
        // a crash. The finally block puts the original back for later code.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            // The condition never holds, so this runs the looper up to the 500 limit, long enough
            // for the late answer to be handled. The return value is ignored.
            AppRun.runUntil(() -> false, 500);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash.get());
        // After the late answer, the same Me page is still current.
        assertSame(me, Helper.getCurrentFragment(main));
    }

    @Test
    public void helpTermsAndContactShowThePagesTheBackendServes() throws Exception {
        click(R.id.help_with_logged_in);
        HelpFragment help = SignInTest.top(main, HelpFragment.class);
        // page fetches the URL the WebView last loaded, to check the HTML the backend serves.
        assertTrue(page(shadowOf(help.mWebview).getLastLoadedUrl()).contains("<h1>Help</h1>"));
        main.onBackPressed();

        SignInTest.top(main, MePageFragment.class);
        click(R.id.terms_of_logged_in_use);
        TermsOfUserFragment terms = SignInTest.top(main, TermsOfUserFragment.class);
        assertTrue(page(shadowOf(terms.webview).getLastLoadedUrl()).contains("<h1>Terms of use</h1>"));
        main.onBackPressed();

        SignInTest.top(main, MePageFragment.class);
        click(R.id.contact_logged_in_us);
        TermsOfUserFragment contact = SignInTest.top(main, TermsOfUserFragment.class);
        assertTrue(page(shadowOf(contact.webview).getLastLoadedUrl()).contains("<h1>Contact us</h1>"));
    }

    /**
     * Reads the whole response body as UTF-8, and the try-with-resources block closes the stream.
     */
    static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
