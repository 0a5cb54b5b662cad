package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.fragments.FirebaseValidateOtpFragment;
import com.lansarex.shemarooworld.fragments.HomePageFragment;
import com.lansarex.shemarooworld.fragments.LoginFragment;
import com.lansarex.shemarooworld.fragments.MobileNumberEnterFragment;
import com.lansarex.shemarooworld.fragments.SocialLoginFragment;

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

/** Sign-in as a new user tries it: from the home tab's "Sign in" through the sign-in host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    Backend backend;
    ActivityController<MainActivity> main;
    HomePageFragment home;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startBackend(data());
        main = AppRun.startToHome();
        home = (HomePageFragment) main.get().getSupportFragmentManager().findFragmentByTag("jordan_");
    }

    /** The data the backend starts with; a test class may change a copy. */
    Path data() throws Exception {
        return Paths.get(Backend.DEFAULT_DATA_DIR);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Home's "Sign in" opens the sign-in host on its sign-in choices. */
    OnBoardingActivity openSignIn() throws InterruptedException {
        home.mMeTab.performClick();
        OnBoardingActivity onBoarding = AppRun.started(main.get(), OnBoardingActivity.class).get();
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(onBoarding) instanceof SocialLoginFragment));
        return onBoarding;
    }

    /** India's sign-in choices lead to the e-mail sign-in through the other sign-in choices. */
    OnBoardingActivity signIn(String email, String password) throws InterruptedException {
        OnBoardingActivity onBoarding = openSignIn();
        SocialLoginFragment choices = (SocialLoginFragment) Helper.getCurrentFragment(onBoarding);
        choices.socialLoginArrow.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the bound views take one click a frame
        choices.emailBtnOtherRegion.performClick();
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(onBoarding) instanceof LoginFragment));
        LoginFragment login = (LoginFragment) Helper.getCurrentFragment(onBoarding);
        login.email_id.setText(email);
        login.other_contry_password.setText(password);
        login.login_btn.performClick();
        return onBoarding;
    }

    static <F extends Fragment> F top(OnBoardingActivity onBoarding, Class<F> type) throws InterruptedException {
        assertTrue(type.getSimpleName() + " shows", AppRun.runUntil(() -> type.isInstance(Helper.getCurrentFragment(onBoarding))));
        return type.cast(Helper.getCurrentFragment(onBoarding));
    }

    @Test
    public void emailSignInFromTheHomeTabShowsTheUsersInitialInTheHeader() throws Exception {
        OnBoardingActivity onBoarding = signIn("asha@example.com", "river-song-7");

        assertTrue(AppRun.runUntil(onBoarding::isFinishing));
        assertTrue(AppRun.runUntil(() -> !PreferenceHandler.getFirstName(MyApplication.getInstance()).isEmpty()));
        main.pause().resume();
        assertEquals("A", home.nameTxt.getText().toString());
    }

    @Test
    public void phoneSignInWithTheOtpOfTheServerReturnsToTheHomeScreen() throws Exception {
        OnBoardingActivity onBoarding = openSignIn();
        ((SocialLoginFragment) Helper.getCurrentFragment(onBoarding)).loginButton.performClick();
        MobileNumberEnterFragment number = top(onBoarding, MobileNumberEnterFragment.class);
        assertTrue(AppRun.runUntil(() -> number.regionData != null));
        number.phoneNumber.setText("9800000001");
        number.myNext.performClick();

        FirebaseValidateOtpFragment otp = top(onBoarding, FirebaseValidateOtpFragment.class);
        ((TextView) otp.getView().findViewById(R.id.otp)).setText(backend.getOtp("919800000001"));
        otp.getView().findViewById(R.id.login_btn).performClick();

        assertTrue(AppRun.runUntil(onBoarding::isFinishing));
        assertEquals(101, shadowOf(onBoarding).getResultCode());
        assertTrue(PreferenceHandler.isLoggedIn(RuntimeEnvironment.getApplication()));
    }
}
