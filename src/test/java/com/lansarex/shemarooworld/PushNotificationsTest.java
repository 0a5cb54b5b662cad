/*
 * Exercises the push SDK's messaging service, action receiver and notification database as the app
 * starts them, against a backend started for each test. setUp clears the region, sets the
 * chosen-language flag and idles the main looper, so the push module is running before any message
 * arrives. receive builds a RemoteMessage whose JSON payload has a transaction id, a fixed title
 * and message, and any extra fields. It hands the message to the service and idles the looper.
 * shown filters the posted notifications by title. Taps and replies are replayed by unwrapping a
 * notification's PendingIntent and delivering the saved Intent to the action receiver.
 */
package com.lansarex.shemarooworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.pritanor.android.smartechpush.db.SMTPNDBService;
import com.pritanor.android.smartechpush.notification.SMTFbMessagingService;
import com.pritanor.android.smartechpush.notification.SMTPNActionReceiver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push SDK as the app starts it: its pushes, their taps, its missed-push poll, and the links into the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    /**
     * A deep link to item m1 of catalog movies. It is used both inside a push and as a launch
     * extra, and both tests expect it to land on MovieDetailsFragment.
     */
    private static final String TITLE_LINK = "com.lansarex.shemarooworld://details?theme=movie&catalog_id=movies&item_id=m1";

    private final Context context = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void setUp() throws IOException {
        // Set ahead of AppRun.asOnDevice and the backend start, so everything started afterwards
        // reads these values.
        Constants.REGION = "";
        PreferenceHandler.setCurrentChosenLanguage(context, true);
        AppRun.asOnDevice();
        backend = AppRun.startBackend(Paths.get(Backend.DEFAULT_DATA_DIR));
        // the push SDK's core starts the push module once the app's start is done
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The notifications shown with this title (the missed-push poll may show others meanwhile). */
    private List<Notification> shown(String title) {
        // Titles are compared through String.valueOf, so a notification without a title reads as
        // "null" and does not throw.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().filter(shown -> title.equals(String.valueOf(shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE))))
                .collect(Collectors.toList());
    }

    private static void receive(String trid, String fields) {
        // The payload JSON is built by joining strings, so fields must be empty or start with a
        // comma, e.g. ",\"deeplink\":\"...\"" continues the object after "message".
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("smtSrc", "Smartech")
                .addData("data", "{\"trid\":\"" + trid + "\",\"title\":\"New episode\",\"message\":\"Watch it now\"" + fields + "}")
                .build();
        // setupService creates the service through its lifecycle, and the message is then passed
        // straight to onMessageReceived.
        Robolectric.setupService(SMTFbMessagingService.class).onMessageReceived(message);
        // Idling runs what the service posted to the main thread, so the notification exists by
        // the time receive returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushDeliveredTwiceIsStoredAndShownOnce() {
        // Both deliveries share the trid "t-twice", so the second must be recognised as a repeat.
        // One notification is shown, and the database still finds that id.
        receive("t-twice", "");
        receive("t-twice", "");

        assertEquals(1, shown("New episode").size());
        assertTrue(SMTPNDBService.getInstance(new WeakReference<>(context)).findNotificationWithId("t-twice", 1));
    }

    @Test
    public void aTapIsRecordedAndItsDeepLinkOpensTheTitleOverHome() throws Exception {
        receive("t-tap", ",\"deeplink\":\"" + TITLE_LINK + "\"");
        // The notification's content intent is unwrapped to the Intent it would send, so the tap
        // can be replayed without a user.
        Intent tap = shadowOf(shown("New episode").get(0).contentIntent).getSavedIntent();
        // MainActivity is running before the tap, so the deep link has to open over the home
        // screen.
        MainActivity running = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Delivering the saved intent to a new receiver is how the tap is replayed here.
        new SMTPNActionReceiver().onReceive(context, tap);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SMTPNDBService.getInstance(new WeakReference<>(context)).findNotificationReadStatusWithId("t-tap"));
        assertEquals("com.lansarex.shemarooworld.fragments.MovieDetailsFragment",
                Helper.getCurrentFragment(running).getClass().getName());
    }

    @Test
    public void aReplyShowsItsResponseAboveThePushsMessage() {
        // The single action button's config holds the response text. The reply is expected to show
        // that text as the title of a notification.
        receive("t-reply", ",\"actionButton\":[{\"actionName\":\"Reply\",\"aTyp\":3,\"config\":{\"resp\":\"Thanks for replying\"}}]");
        // actions[0] is the payload's only button. Its intent is replayed to the receiver as the
        // reply.
        Intent reply = shadowOf(shown("New episode").get(0).actions[0].actionIntent).getSavedIntent();

        new SMTPNActionReceiver().onReceive(context, reply);
        shadowOf(Looper.getMainLooper()).idle();

        // The notification titled with the response keeps the push's original message as its text.
        assertEquals("Watch it now", String.valueOf(shown("Thanks for replying").get(0).extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));
    }

    @Test
    public void aTapWhileTheAppIsClosedOpensTheTitleThroughTheSplashScreen() throws Exception {
        // The app's launcher intent carries the deep link in the "clickDeepLinkPath" extra, as it
        // would after a tap while the app is closed.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra("clickDeepLinkPath", TITLE_LINK);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        assertTrue(AppRun.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));

        // Robolectric does not start the next activity by itself, so MainActivity is built from
        // the intent the splash screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The condition never holds, so this simply lets the app run for the whole limit before
        // the current fragment is read.
        AppRun.runUntil(() -> false, 300);

        assertEquals("com.lansarex.shemarooworld.fragments.MovieDetailsFragment",
                Helper.getCurrentFragment(main).getClass().getName());
    }

    @Test
    public void theMissedPushPollFetchesAndShowsAPushOfTheServer() throws Exception {
        // No message is received in this test. The notification must come from the poll that the
        // push module started during setUp, with a title held by the backend.
        assertTrue(AppRun.runUntil(() -> !shown("The River Song").isEmpty()));
    }

    @Test
    public void partnerSignInLinksOpenTheSplashScreen() {
        // Only the manifest's intent filters are exercised: the link is resolved, not started.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.lansarex.shemarooworld://meghbela?user_id=919800000001"));
        ResolveInfo resolved = context.getPackageManager().resolveActivity(link, 0);

        assertEquals(SplashScreenActivity.class.getName(), resolved.activityInfo.name);
    }
}
