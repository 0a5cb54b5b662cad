/*
 * Delivers FCM RemoteMessages straight to SMTFbMessagingService.onMessageReceived and reads what
 * Robolectric's NotificationManager recorded. A message marked with smtSrc "Smartech" and JSON
 * data carrying a title and message becomes one notification; one from another source posts none.
 * The last test takes the posted notification's content intent, hands it to SMTPNActionReceiver
 * and checks the click broadcast that results.
 */
package com.pritanor.android.smartechpush.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class SMTFbMessagingServiceTest {

    /**
     * Builds a fresh service per message and idles the main looper so work the service posted
     * there runs before the notifications are read.
     */
    private List<Notification> postedAfter(RemoteMessage message) {
        SMTFbMessagingService service = Robolectric.setupService(SMTFbMessagingService.class);
        service.onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aPushOfThisSdkIsShownWithItsTitleAndMessage() {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("smtSrc", "Smartech")
                .addData("data", "{\"trid\":\"t-1\",\"title\":\"New episode\",\"message\":\"Watch it now\",\"type\":\"simple\"}")
                .build();

        List<Notification> posted = postedAfter(message);

        // Exactly one notification, carrying the title and message from the JSON data.
        assertEquals(1, posted.size());
        assertEquals("New episode", String.valueOf(posted.get(0).extras.getCharSequence(NotificationCompat.EXTRA_TITLE)));
        assertEquals("Watch it now", String.valueOf(posted.get(0).extras.getCharSequence(NotificationCompat.EXTRA_TEXT)));
    }

    @Test
    public void aPushFromAnotherSenderIsNotShown() {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("smtSrc", "other")
                .addData("data", "{\"trid\":\"t-2\",\"title\":\"Offer\",\"message\":\"Not ours\"}")
                .build();

        // With smtSrc "other" nothing is posted.
        assertEquals(0, postedAfter(message).size());
    }

    @Test
    public void tappingTheNotificationHandsItsDeepLinkAndCustomPayloadToTheRunningApp() throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("smtSrc", "Smartech")
                .addData("smtCustomPayload", "{\"screen\":\"show\"}")
                .addData("data", "{\"trid\":\"t-3\",\"title\":\"New episode\",\"message\":\"Watch it now\","
                        + "\"deeplink\":\"app://show/42\"}")
                .build();
        Notification posted = postedAfter(message).get(0);
        // The intent saved in the content PendingIntent is what a tap would deliver.
        ShadowPendingIntent tap = shadowOf(posted.contentIntent);

        // The receiver is called directly with that intent, so it runs synchronously here.
        new SMTPNActionReceiver().onReceive(RuntimeEnvironment.getApplication(), tap.getSavedIntent());

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is the one the receiver has just sent.
        Intent click = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.smartech.EVENT_PN_INBOX_CLICK", click.getAction());
        assertEquals("app://show/42", click.getStringExtra("clickDeepLinkPath"));
        // The custom payload arrives as JSON text, unchanged in content.
        assertEquals("show", new JSONObject(click.getStringExtra("clickCustomPayload")).getString("screen"));
    }
}
