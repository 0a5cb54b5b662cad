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
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.DeviceData;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.fragments.DetailsPageFragment;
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

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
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

    /** A device-like sandbox in no region, with the stand-in backend on its own data. */
    static Backend startOnDevice() throws IOException {
        asOnDevice();
        Constants.REGION = "";
        return startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
    }

    /** The stand-in backend around each test of a class: started as startOnDevice does, then stopped. */
    static final class BackendRule extends ExternalResource {
        Backend backend;

        @Override
        protected void before() throws IOException {
            backend = startOnDevice();
        }

        @Override
        protected void after() {
            backend.stop();
        }
    }

    /**
     * What a device gives the installed app and Robolectric doesn't: a signed package, its process name, and the
     * manifest's content providers created at start (Picasso takes its context from its own, the push SDK
     * schedules its poll with WorkManager).
     */
    static void asOnDevice() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        Robolectric.setupContentProvider(PicassoProvider.class, context.getPackageName() + ".com.squareup.picasso");
        // the default process, whose name WorkManager checks before it runs work in it
        context.getApplicationInfo().processName = context.getPackageName();
        // WorkManager's initializer (androidx.startup); it stays set up for the rest of the sandbox
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        }
    }

    /** Signs in by mobile number (the account is made on the first sign-in), as the app stores it. */
    static Data signInByMobile(Context context, String mobile) {
        User user = new User();
        user.setUserId(mobile);
        user.setMobileNumber(mobile);
        user.setProvider("msisdn");
        user.setDeviceData(new DeviceData("robolectric", "android"));
        SignInRequest request = new SignInRequest();
        request.setUser(user);
        Data signedIn = new RestClient(context).getApiService().doExternalSignIn(request).toBlocking().first().getData();
        PreferenceHandler.setIsLoggedIn(context, true);
        PreferenceHandler.setSessionId(context, signedIn.getSession());
        return signedIn;
    }

    /**
     * What a device's media codecs give the player: an H.264 and an AAC decoder. Robolectric's codec
     * hands each input buffer on as its output, so the renderers run through the stream's samples.
     */
    static void withDecoders() {
        addDecoder(MediaFormat.createVideoFormat("video/avc", 1920, 1080), CodecProfileLevel.AVCProfileBaseline,
                CodecProfileLevel.AVCLevel4, new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        addDecoder(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), CodecProfileLevel.AACObjectLC, 0, null);
        // the player keeps the decoders it found for the whole JVM: a test before this one found none
        MediaCodecUtil.clearDecoderInfoCache();
    }

    private static void addDecoder(MediaFormat format, int profile, int level, int[] colorFormats) {
        String name = "device." + format.getString(MediaFormat.KEY_MIME);
        CodecProfileLevel profileLevel = new CodecProfileLevel();
        profileLevel.profile = profile;
        profileLevel.level = level;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(false).setProfileLevels(new CodecProfileLevel[] {profileLevel})
                        .setColorFormats(colorFormats).build())
                .build());
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(512 * 1024, 512 * 1024, (in, out) -> out.put(in)));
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

    /** A title's details screen, opened as a tapped card opens it, once its play answer is there. */
    static <T extends DetailsPageFragment> T openDetails(MainActivity main, Class<T> screen, String catalogId, String contentId, String theme)
            throws InterruptedException {
        CatalogListItem card = new CatalogListItem();
        card.setCatalogID(catalogId);
        card.setContentID(contentId);
        card.setTheme(theme);
        Helper.moveToPageBasedOnTheme(main, card);
        assertTrue(runUntil(() -> screen.isInstance(Helper.getCurrentFragment(main))
                && ((DetailsPageFragment) Helper.getCurrentFragment(main)).playData != null));
        return screen.cast(Helper.getCurrentFragment(main));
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
