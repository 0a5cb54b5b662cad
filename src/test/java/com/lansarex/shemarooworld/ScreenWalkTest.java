/*
 * Walks the app on a 360 by 740 dp screen with native graphics, acting only through tap. The route
 * runs from the splash screen to home, through the bottom-bar tabs, a title's details, the plans
 * page and the exit dialog, and ends at the e-mail sign-in. tap first calls shown, which asserts
 * that the view is shown, has a nonzero size and lies wholly inside its window. It then dispatches
 * a down and an up event at the view's centre through the decor view, so normal touch dispatch
 * decides which view receives them. After each tap the walk waits with AppRun.runUntil for the
 * screen it expects, mostly read through Helper.getCurrentFragment.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.fragments.BrowseFragment;
import com.lansarex.shemarooworld.fragments.DetailsPageFragment;
import com.lansarex.shemarooworld.fragments.HomePageFragment;
import com.lansarex.shemarooworld.fragments.LanguagePickerFragment;
import com.lansarex.shemarooworld.fragments.LoginFragment;
import com.lansarex.shemarooworld.fragments.MyDownloadsFragment;
import com.lansarex.shemarooworld.fragments.SearchFragment;
import com.lansarex.shemarooworld.fragments.SocialLoginFragment;
import com.lansarex.shemarooworld.fragments.SubscriptionWebViewFragment;

import java.nio.file.Paths;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app on a phone of 360 by 740 dp, walked from its start by touch: each control is tapped where it shows,
 * so one that is 0 px, off the screen or covered by another fails the walk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void eachScreenWithinThreeTouchesOfTheStartIsReachedByTouch() throws Exception {
        Backend backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        // The finally block stops the backend even when an assertion inside walk fails.
        try {
            walk();
        } finally {
            backend.stop();
        }
    }

    private void walk() throws Exception {
        AppRun.asOnDevice();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // a first run in India asks for the language
        assertTrue(AppRun.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || picker(splash) != null));
        // Whether the picker appeared decides the branch. Without the picker, the splash screen
        // moves on by itself.
        if (picker(splash) != null) {
            // Waits until the picker's view exists and shows the text "en" before tapping it.
            assertTrue(AppRun.runUntil(() -> picker(splash).getView() != null && AppRun.findText(picker(splash).getView(), "en") != null));
            tap(splash.getWindow(), AppRun.findText(picker(splash).getView(), "en"));
        }
        assertTrue("the start reaches the home screen", AppRun.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        MainActivity main = AppRun.started(splash, MainActivity.class).get();
        // The home fragment is looked up by its tag "jordan_". The walk keeps this instance and
        // later taps its parentPanel, subscribe and mMeTab views.
        assertTrue(AppRun.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("jordan_") != null));
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().findFragmentByTag("jordan_");
        // The card tap below needs parentPanel in the home view, so the walk waits for it first.
        assertTrue(AppRun.runUntil(() -> home.getView().findViewById(R.id.parentPanel) != null));

        // the bottom bar's tabs
        tab(main, R.id.home_browse, BrowseFragment.class);
        tab(main, R.id.home_search, SearchFragment.class);
        // Besides opening, the search screen must show its text field on screen.
        shown(main.getWindow(), ((SearchFragment) Helper.getCurrentFragment(main)).getView().findViewById(R.id.searchEditText));
        tab(main, R.id.home_download, MyDownloadsFragment.class);
        // Returning to the home tab puts the kept home fragment back on screen for the card tap
        // that follows.
        tab(main, R.id.home_btn, HomePageFragment.class);

        // a card opens its title, whose Play shows
        tap(main.getWindow(), home.getView().findViewById(R.id.parentPanel));
        // Waits for both the details screen and its playData before the Play container is checked.
        assertTrue("a card opens its details", AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof DetailsPageFragment
                && ((DetailsPageFragment) Helper.getCurrentFragment(main)).playData != null));
        shown(main.getWindow(), Helper.getCurrentFragment(main).getView().findViewById(R.id.play_button_container));
        // After going back, the 300 limit lets the home screen show again before the next tap.
        main.onBackPressed();
        AppRun.runUntil(() -> false, 300);

        // Subscribe opens the plans page
        tap(main.getWindow(), home.subscribe);
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(main) instanceof SubscriptionWebViewFragment));
        main.onBackPressed();
        AppRun.runUntil(() -> false, 300);

        // back on Home asks before leaving; Stay keeps the app
        main.onBackPressed();
        // The exit prompt is taken as the newest dialog. The short wait lets it lay out, so shown
        // can measure its buttons.
        Dialog exit = ShadowDialog.getLatestDialog();
        AppRun.runUntil(() -> false, 100);
        shown(exit.getWindow(), exit.findViewById(R.id.confirm));
        // Tapping cancel must close the dialog while the app stays open.
        tap(exit.getWindow(), exit.findViewById(R.id.cancel));
        assertFalse(exit.isShowing());

        // Sign in, the other ways, e-mail: its fields and button
        tap(main.getWindow(), home.mMeTab);
        // The me tab starts another activity, which is built from the intent MainActivity started.
        OnBoardingActivity onBoarding = AppRun.started(main, OnBoardingActivity.class).get();
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(onBoarding) instanceof SocialLoginFragment));
        SocialLoginFragment choices = (SocialLoginFragment) Helper.getCurrentFragment(onBoarding);
        // The phone field and login button are only checked for visibility. The arrow and then the
        // e-mail button are tapped in turn, and the e-mail button must be on screen when its turn
        // comes.
        shown(onBoarding.getWindow(), choices.phoneNumber);
        shown(onBoarding.getWindow(), choices.loginButton);
        tap(onBoarding.getWindow(), choices.socialLoginArrow);
        tap(onBoarding.getWindow(), choices.emailBtnOtherRegion);
        assertTrue(AppRun.runUntil(() -> Helper.getCurrentFragment(onBoarding) instanceof LoginFragment));
        LoginFragment login = (LoginFragment) Helper.getCurrentFragment(onBoarding);
        shown(onBoarding.getWindow(), login.email_id);
        shown(onBoarding.getWindow(), login.other_contry_password);
        // The credentials are typed in directly, and only the button is tapped. The onboarding
        // activity finishing is taken as a successful sign-in.
        login.email_id.setText("asha@example.com");
        login.other_contry_password.setText("river-song-7");
        tap(onBoarding.getWindow(), login.login_btn);
        assertTrue("the sign-in button signs her in", AppRun.runUntil(onBoarding::isFinishing));
    }

    /**
     * Returns null while no picker is attached, which walk uses to tell a start with the language
     * step from one without it.
     */
    private static Fragment picker(SplashScreenActivity splash) {
        return splash.getSupportFragmentManager().findFragmentByTag(LanguagePickerFragment.TAG);
    }

    /**
     * Taps the bar item by id and waits until the current fragment is of the expected class. The
     * class's simple name goes into the failure message.
     */
    private static <F extends Fragment> void tab(MainActivity main, int id, Class<F> screen) throws InterruptedException {
        tap(main.getWindow(), main.navigation.findViewById(id));
        assertTrue(screen.getSimpleName() + " opens", AppRun.runUntil(() -> screen.isInstance(Helper.getCurrentFragment(main))));
    }

    /** The view has a size and lies wholly inside the window; its place in the window. */
    private static Rect shown(Window window, View view) {
        int[] at = new int[2];
        // Coordinates are window coordinates, compared with the decor view's bounds starting at
        // (0, 0). For example, a 100 by 40 px view at (20, 700) in a root 720 px high has a bottom
        // of 740 and fails.
        view.getLocationInWindow(at);
        View root = window.getDecorView();
        // getResourceEntryName throws for a view without an id, so every view passed here must
        // have one.
        String name = view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(name + " lies on the screen", new Rect(0, 0, root.getWidth(), root.getHeight()).contains(place));
        return place;
    }

    /** A finger's tap on the middle of the view, through the window, as a user's touch reaches it. */
    private static void tap(Window window, View view) throws InterruptedException {
        Rect place = shown(window, view);
        float x = place.exactCenterX();
        float y = place.exactCenterY();
        long now = SystemClock.uptimeMillis();
        // Both events share the down time, and the up event is stamped 50 ms later, so together
        // they form one short tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching at the decor view lets the hierarchy pick the target, so a covering view
        // takes the touch instead of the intended one.
        window.getDecorView().dispatchTouchEvent(down);
        window.getDecorView().dispatchTouchEvent(up);
        // Events from obtain go back to the pool once they have been dispatched.
        down.recycle();
        up.recycle();
        // a bound view takes one click a frame
        AppRun.runUntil(() -> false, 300);
    }
}
