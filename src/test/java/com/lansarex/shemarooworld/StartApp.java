package com.lansarex.shemarooworld;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansarex.shemarooworld.fragments.HomePageFragment;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not one of the tests): mvn -q -o test -Dtest=StartApp
 * Starts the stand-in backend, launches SplashScreenActivity, follows it to MainActivity's home
 * tab, prints the texts on screen and saves the screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        try {
            System.out.println("Stand-in backend at " + backend.getBaseUrl());
            MainActivity main = AppRun.startToHome().get();
            HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().findFragmentByTag("jordan_");
            assertTrue("the home tabs load", AppRun.runUntil(() -> home.mPager != null && home.mPager.getAdapter() != null));
            // the first tab's rows load after the tabs
            AppRun.runUntil(() -> false, 3000);

            View root = main.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            AppRun.collectTexts(root, texts);
            for (String text : texts) {
                System.out.println(text);
            }
            File png = new File("target/start-screen.png");
            AppRun.savePng(root, png);
            System.out.println("Screen saved to " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
