/*
 * Drives sign-in end to end through the app's screens against a backend started for each test from
 * a data directory. setUp starts the backend, brings MainActivity to its home fragment and finds
 * that fragment by the tag "jordan_"; tearDown stops the backend. The helpers chain: openSignIn
 * taps the home tab and waits for SocialLoginFragment in the started OnBoardingActivity,
 * openEmailSignIn goes on to LoginFragment, signIn fills and submits it, and top waits for a
 * fragment type to be current. signInElsewhere and api call the REST API directly to set server
 * state, such as sessions and parental control, before the screen steps. Tests then check backend
 * events, stored preferences, result codes, dialogs and toasts.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.dialogs.WhoIsWatchingDialog;
import com.lansarex.shemarooworld.fragments.AccountDetailsFragment;
import com.lansarex.shemarooworld.fragments.EditProfilesFragment;
import com.lansarex.shemarooworld.fragments.FirebaseValidateOtpFragment;
import com.lansarex.shemarooworld.fragments.ForgotPasswordFragment;
import com.lansarex.shemarooworld.fragments.HomePageFragment;
import com.lansarex.shemarooworld.fragments.LoginFragment;
import com.lansarex.shemarooworld.fragments.MePageFragment;
import com.lansarex.shemarooworld.fragments.RegisterFragment;
import com.lansarex.shemarooworld.fragments.RegisteredDevicesWebViewFragment;
import com.lansarex.shemarooworld.fragments.SocialLoginFragment;
import com.lansarex.shemarooworld.fragments.WhoIsWatchingFragment;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import java.nio.file.Path;
import java.nio.file.Paths;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in as a new user tries it: from the home tab's "Sign in" through the sign-in host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    /**
     * Started anew in setUp and stopped in tearDown; tests read its recorded events and the OTPs
     * it issued.
     */
    Backend backend;
    /**
     * Reassigned in the sign-out test once the app starts a new MainActivity, so later helper
     * calls drive the new activity.
     */
    ActivityController<MainActivity> main;
    /**
     * Looked up again whenever main changes, because a fragment belongs to the activity it was
     * found in.
     */
    HomePageFragment home;

    @Before
    public void setUp() throws Exception {
        // data() is called here, so a test class that overrides it changes what the backend serves
        // for every test in that class.
        backend = AppRun.startBackend(data());
        main = AppRun.startToHome();
        // Returns null if no fragment has this tag, and the cast fails if it is another type;
        // either way the later taps on home fail.
        home = (HomePageFragment) main.get().getSupportFragmentManager().findFragmentByTag("jordan_");
    }

    /** The data the backend starts with; a test class may change a copy. */
    Path data() throws Exception {
        // The default is the shared directory itself, so a test that edited files here would
        // change them for every later run.
        return Paths.get(Backend.DEFAULT_DATA_DIR);
    }

    @After
    public void tearDown() {
        // Stopping here lets the next setUp start its own backend.
        backend.stop();
    }

    /** Home's "Sign in" opens the sign-in host on its sign-in choices. */
    OnBoardingActivity openSignIn() throws InterruptedException {
        // For a guest the Me tab is the "Sign in" button (the sign-out test checks that text); the
        // click starts OnBoardingActivity.
        home.mMeTab.performClick();
        OnBoardingActivity onBoarding = AppRun.started(main.get(), OnBoardingActivity.class).get();
        // Asserting here makes a stalled navigation fail in this helper instead of later with a
        // cast error.
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(onBoarding) instanceof SocialLoginFragment));
        return onBoarding;
    }

    /** India's sign-in choices lead to the e-mail sign-in through the other sign-in choices. */
    OnBoardingActivity openEmailSignIn() throws InterruptedException {
        OnBoardingActivity onBoarding = openSignIn();
        // The cast holds because openSignIn has already waited for this fragment type.
        SocialLoginFragment choices = (SocialLoginFragment) Helper.getCurrentFragment(onBoarding);
        // The arrow shows the other sign-in choices, among them the e-mail button clicked next.
        choices.socialLoginArrow.performClick();
        // Without draining the looper, the second click would land in the same frame as the first.
        shadowOf(Looper.getMainLooper()).idle(); // the bound views take one click a frame
        // The e-mail choice leads to LoginFragment, which callers wait for through top.
        choices.emailBtnOtherRegion.performClick();
        return onBoarding;
    }

    /**
     * Returns as soon as the form is submitted; each caller waits for its own outcome, whether the
     * host finishing, the profile picker or a dialog.
     */
    OnBoardingActivity signIn(String email, String password) throws InterruptedException {
        OnBoardingActivity onBoarding = openEmailSignIn();
        LoginFragment login = top(onBoarding, LoginFragment.class);
        login.email_id.setText(email);
        login.other_contry_password.setText(password);
        login.login_btn.performClick();
        return onBoarding;
    }

    /** The screen on top of the activity, once it is of the type. */
    static <F extends Fragment> F top(FragmentActivity activity, Class<F> type) throws InterruptedException {
        // The message names the type, for example "LoginFragment shows", so a timeout says which
        // screen never appeared.
        assertTrue(type.getSimpleName() + " shows", AppRun.runUntil(() -> type.isInstance(Helper.getCurrentFragment(activity))));
        // Reads the current fragment again after the wait instead of keeping the one the condition
        // saw.
        return type.cast(Helper.getCurrentFragment(activity));
    }

    @Test
    public void aRegistrationPostsItsEventWithTheNewUsersIdToTheBackend() throws Exception {
        // Registration starts from the register link on the e-mail sign-in screen.
        LoginFragment login = top(openEmailSignIn(), LoginFragment.class);
        login.register.performClick();
        RegisterFragment register = top(login.getActivity(), RegisterFragment.class);
        register.name.setText("Dev");
        // The mobile_number field is given an e-mail address, and the event below must then report
        // the method "Email".
        register.mobile_number.setText("dev@example.com");
        register.password.setText("harbour-lights-4");
        register.confirm_pwd.setText("harbour-lights-4");
        register.register_btn.performClick();

        // Backend events are JSON objects with a "path" key; this waits until any of them is a
        // custom event.
        assertTrue(AppRun.runUntil(() -> backend.getEvents().stream().anyMatch(event -> event.get("path").getAsString().equals("events/custom"))));
        // Only the first custom event is checked if registration posted more than one.
        JsonObject event = backend.getEvents().stream().filter(e -> e.get("path").getAsString().equals("events/custom")).findFirst().get();
        assertEquals("Registration_Success", event.get("event_name").getAsString());
        // Ties the event to the analytics user ID the app stored for the newly registered user.
        assertEquals(PreferenceHandler.getAnalyticsUserId(MyApplication.getInstance()), event.get("user_id").getAsString());
        assertEquals("Email", event.get("method").getAsString());
    }

    @Test
    public void emailSignInFromTheHomeTabShowsTheUsersInitialInTheHeader() throws Exception {
        OnBoardingActivity onBoarding = signIn("asha@example.com", "river-song-7");

        // OnBoardingActivity finishing is how a completed sign-in shows here.
        assertTrue(AppRun.runUntil(onBoarding::isFinishing));
        // The header reads the stored first name, so the test waits until it is stored.
        assertTrue(AppRun.runUntil(() -> !PreferenceHandler.getFirstName(MyApplication.getInstance()).isEmpty()));
        // Cycling the activity makes home refresh its header before nameTxt is read.
        main.pause().resume();
        // "A" is the initial of the signed-in user's first name.
        assertEquals("A", home.nameTxt.getText().toString());
    }

    @Test
    public void signingOutInAccountDetailsRestartsTheAppForAGuestWhoSignsBackIn() throws Exception {
        // signIn runs once, when the method reference to the returned activity's isFinishing is
        // made.
        assertTrue(AppRun.runUntil(signIn("asha@example.com", "river-song-7")::isFinishing));
        main.pause().resume();
        // Once signed in, the header name opens MePageFragment.
        home.nameTxt.performClick();
        top(main.get(), MePageFragment.class).account_deails.performClick();
        top(main.get(), AccountDetailsFragment.class).mLogOut.performClick();
        // Log-out asks for confirmation first; its confirm button is on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        // Sign-out starts a new activity; waiting for it to be queued keeps the next checks from
        // racing it.
        assertTrue(AppRun.runUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null));
        assertFalse(PreferenceHandler.isLoggedIn(main.get()));
        // From here on main and home refer to the new MainActivity, which is what the second
        // signIn drives.
        main = AppRun.started(main.get(), MainActivity.class);
        assertTrue(AppRun.runUntil(() -> main.get().getSupportFragmentManager().findFragmentByTag("jordan_") != null));
        home = (HomePageFragment) main.get().getSupportFragmentManager().findFragmentByTag("jordan_");
        // The tab reading "Sign in" shows that the restart came up as a guest.
        assertEquals("Sign in", home.mMeTab.getText().toString());
        assertTrue(AppRun.runUntil(signIn("asha@example.com", "river-song-7")::isFinishing));
        assertTrue(PreferenceHandler.isLoggedIn(main.get()));
    }

    @Test
    public void phoneSignInFromTheNumberOnTheChoicesWithTheOtpOfTheServerReturnsToTheHomeScreen() throws Exception {
        OnBoardingActivity onBoarding = openSignIn();
        SocialLoginFragment choices = (SocialLoginFragment) Helper.getCurrentFragment(onBoarding);
        // The number is entered only once regionData has arrived.
        assertTrue(AppRun.runUntil(() -> choices.regionData != null));
        // Eight digits are rejected with "Invalid mobile"; the ten-digit number below is accepted.
        choices.phoneNumber.setText("98000000");
        choices.loginButton.performClick();
        assertEquals("Invalid mobile", choices.error.getText().toString());

        choices.phoneNumber.setText("9800000001");
        shadowOf(Looper.getMainLooper()).idle(); // the bound views take one click a frame
        choices.loginButton.performClick();

        FirebaseValidateOtpFragment otp = top(onBoarding, FirebaseValidateOtpFragment.class);
        ((TextView) otp.getView().findViewById(R.id.otp)).setText(backend.getOtp("919800000001"));
        otp.getView().findViewById(R.id.login_btn).performClick();

        assertTrue(AppRun.runUntil(onBoarding::isFinishing));
        // The same result code 101 is expected after a profile pick in the parental-control test.
        assertEquals(101, shadowOf(onBoarding).getResultCode());
        assertTrue(PreferenceHandler.isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theOtpScreenMasksOnlyTheFirstFiveDigitsOfTheNumber() throws Exception {
        OnBoardingActivity onBoarding = openSignIn();
        SocialLoginFragment choices = (SocialLoginFragment) Helper.getCurrentFragment(onBoarding);
        assertTrue(AppRun.runUntil(() -> choices.regionData != null));
        // Both halves are "98000", so masking the first five gives "+91*****98000", while masking
        // the last five would give "+9198000*****".
        choices.phoneNumber.setText("9800098000");
        shadowOf(Looper.getMainLooper()).idle(); // the bound views take one click a frame
        choices.loginButton.performClick();

        FirebaseValidateOtpFragment otp = top(onBoarding, FirebaseValidateOtpFragment.class);
        assertEquals("+91*****98000", ((TextView) otp.getView().findViewById(R.id.phone_number)).getText().toString());
    }

    /** A sign-in of the account outside the app (another device); its session. */
    static String signInElsewhere(String email, String password) {
        // Builds the same request as the app's e-mail sign-in; each call adds a session for the
        // account, which the device-limit test uses to fill the limit.
        SignInRequest request = new SignInRequest();
        User user = new User();
        user.setEmailId(email);
        user.setPassword(password);
        request.setUser(user);
        // Blocks until the first response, so the session exists on the backend before the test
        // continues.
        return api().login(request).toBlocking().first().getData().getSession();
    }

    static ApiService api() {
        // The client is built from the application context, so it reaches the same backend address
        // as the app.
        return new RestClient(RuntimeEnvironment.getApplication()).getApiService();
    }

    /** The profile row that shows the name (a tap on it chooses the profile). */
    static View profileRow(Fragment list, String name) throws InterruptedException {
        // Waits for the name to show, then looks it up again to get the view.
        assertTrue(name + " is listed", AppRun.runUntil(() -> AppRun.findText(list.getView(), name) != null));
        View view = AppRun.findText(list.getView(), name);
        // The row is the nearest ancestor with id parent_view; a name outside such a row makes the
        // climb run off the view tree.
        while (view.getId() != R.id.parent_view) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void withParentalControlTheProfileChosenAfterSignInClosesTheSignInHost() throws Exception {
        // Parental control with a PIN is switched on through the API with a session made
        // elsewhere, so the sign-in on screen leads to the profile picker.
        SignInRequest control = new SignInRequest();
        User user = new User();
        user.setParentalControl("true");
        user.setParentalPin("2468");
        control.setUser(user);
        api().setParentalControl(control, signInElsewhere("asha@example.com", "river-song-7")).toBlocking().first();

        OnBoardingActivity onBoarding = signIn("asha@example.com", "river-song-7");
        // WhoIsWatchingDialog is waited for but held as its supertype WhoIsWatchingFragment.
        WhoIsWatchingFragment picker = top(onBoarding, WhoIsWatchingDialog.class);
        profileRow(picker, "Kiddo").performClick();

        assertTrue(AppRun.runUntil(onBoarding::isFinishing));
        assertEquals(101, shadowOf(onBoarding).getResultCode());
        // "u1001-p2" is the ID that the backend's data gives the "Kiddo" profile.
        assertEquals("u1001-p2", PreferenceHandler.getCurrentProfileID(onBoarding));
    }

    @Test
    public void aProfileEditedFromThePickerShowsInItsListAnew() throws Exception {
        OnBoardingActivity onBoarding = openSignIn();
        // A signed-in state with a real session is written straight into preferences, and the
        // picker is added directly, skipping the sign-in form.
        PreferenceHandler.setIsLoggedIn(onBoarding, true);
        PreferenceHandler.setSessionId(onBoarding, signInElsewhere("asha@example.com", "river-song-7"));
        Helper.addFragment(onBoarding, new WhoIsWatchingDialog(), WhoIsWatchingDialog.TAG);
        WhoIsWatchingFragment picker = top(onBoarding, WhoIsWatchingDialog.class);

        profileRow(picker, "Kiddo").findViewById(R.id.edit).performClick();
        EditProfilesFragment edit = top(onBoarding, EditProfilesFragment.class);
        edit.mProfileName.setText("Juno");
        edit.mSave.performClick();

        // After saving, the same picker instance must list the new name, so its list is refreshed
        // in place.
        top(onBoarding, WhoIsWatchingDialog.class);
        profileRow(picker, "Juno");
    }

    @Test
    public void overTheDeviceLimitSignInOffersTheRegisteredDevices() throws Exception {
        // Two sessions are made elsewhere first, so the sign-in on screen is the one over the
        // account's device limit.
        signInElsewhere("ben@example.com", "mountain-pass-3");
        signInElsewhere("ben@example.com", "mountain-pass-3");

        OnBoardingActivity onBoarding = signIn("ben@example.com", "mountain-pass-3");

        // the device-limit dialog, not the progress one
        assertTrue(AppRun.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null));
        // Confirming leads to the web view of registered devices.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        top(onBoarding, RegisteredDevicesWebViewFragment.class);
    }

    @Test
    public void forgotPasswordSendsTheLinkAndConfirmsOverTheSignIn() throws Exception {
        OnBoardingActivity onBoarding = openEmailSignIn();
        top(onBoarding, LoginFragment.class).forgot_pwd.performClick();
        ForgotPasswordFragment forgot = top(onBoarding, ForgotPasswordFragment.class);
        ((TextView) forgot.getView().findViewById(R.id.mobile_number)).setText("asha@example.com");
        // Submits the address for a reset link.
        forgot.getView().findViewById(R.id.confirm).performClick();

        // The screen goes back to LoginFragment, and the toast is checked there.
        top(onBoarding, LoginFragment.class);
        assertTrue(AppRun.runUntil(() -> ShadowToast.getLatestToast() != null));
        // The toast uses a custom view, so its text is read from R.id.text instead of the toast's
        // own text.
        assertEquals("Link sent to email", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
    }
}
