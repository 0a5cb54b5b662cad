package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansarex.shemarooworld.fragments.LanguagePickerFragment;
import com.lansarex.shemarooworld.rest.RestClient;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/**
 * What the start command and the start tests share: the stand-in backend on a free port of
 * 127.0.0.1 with RestClient pointed at it, and the main looper run while the backend answers.
 */
final class AppRun {

    /**
     * One port for every backend of a run: the app keeps ApiService instances in singletons
     * (ConfigRepository, MainActivity.apiService) across the tests of one sandbox.
     */
    static int port = 0;

    private AppRun() {
    }

    static Backend startBackend(Path dataDir) throws IOException {
        Backend backend = new Backend(port, dataDir).start();
        port = backend.getPort();
        System.setProperty(RestClient.BASE_URL_PROPERTY, backend.getBaseUrl());
        return backend;
    }

    /**
     * What a device gives the installed app and Robolectric doesn't: a signed package, and the
     * manifest's content providers created at start (Picasso takes its context from its own).
     */
    static void asOnDevice() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        Robolectric.setupContentProvider(PicassoProvider.class, context.getPackageName() + ".com.squareup.picasso");
    }

    /**
     * The start as a user has it: SplashScreenActivity (English picked at the first-run language
     * picker) hands over to MainActivity, run until its home tab is there.
     */
    static ActivityController<MainActivity> startToHome() throws InterruptedException {
        asOnDevice();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null
                || splash.getSupportFragmentManager().findFragmentByTag(LanguagePickerFragment.TAG) != null);
        Fragment picker = splash.getSupportFragmentManager().findFragmentByTag(LanguagePickerFragment.TAG);
        if (picker != null) {
            assertTrue(runUntil(() -> picker.getView() != null && findText(picker.getView(), "en") != null));
            findText(picker.getView(), "en").performClick();
        }
        assertTrue("the splash screen hands over to MainActivity", runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        ActivityController<MainActivity> main = started(splash, MainActivity.class);
        assertTrue("the home tab shows", runUntil(() -> main.get().getSupportFragmentManager().findFragmentByTag("jordan_") != null));
        return main;
    }

    /** The activity that the given one started last, created and resumed as the system would. */
    static <A extends Activity> ActivityController<A> started(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** A copy of the backend's data files, for a test to change before the backend starts. */
    static Path copyData(Path to) throws IOException {
        try (Stream<Path> files = Files.list(Paths.get(Backend.DEFAULT_DATA_DIR))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, to.resolve(file.getFileName()));
            }
        }
        return to;
    }

    static JsonObject readJson(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void writeJson(Path file, JsonObject json) throws IOException {
        Files.write(file, new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** Idles the main looper (answers arrive from Rx's io threads) until done, for up to 20 s. */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        return runUntil(done, 20000);
    }

    static boolean runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void savePng(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
