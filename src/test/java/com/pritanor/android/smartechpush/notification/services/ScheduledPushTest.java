/*
 * Follows a push carrying schDt through its scheduled path. The messaging service enqueues work,
 * SMTAlarmService handles it and sets an alarm at the scheduled time without posting anything, and
 * firing that alarm enqueues work that SMTScheduledNotificationService turns into the
 * notification. QueuedWork records each enqueued JobWorkItem so the test can hand each step's
 * intent to the next service itself.
 */
package com.pritanor.android.smartechpush.notification.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.pritanor.android.smartechpush.notification.SMTFbMessagingService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowJobScheduler;

/** A push with a schedule (schDt): stored, its alarm set at its time, and shown when the alarm goes off. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScheduledPushTest.QueuedWork.class)
public class ScheduledPushTest {

    /** Keeps the work that JobIntentServices enqueue, which Robolectric's JobScheduler drops. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class QueuedWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static so the test can read and clear it; it is cleared just before the push is
         * delivered.
         */
        static final List<JobWorkItem> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // Recorded before delegating, so the item is kept whatever the parent does with it.
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    /**
     * Formats milliseconds as a UTC timestamp without a zone suffix, the form used for schDt and
     * ttl here.
     */
    private static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * Idles the main looper for up to 100 rounds of 20 ms, about two seconds, until work is
     * queued, then takes the oldest item; if none arrives, remove(0) throws and the test fails.
     */
    private static JobWorkItem nextWork() throws InterruptedException {
        for (int i = 0; i < 100 && QueuedWork.work.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return QueuedWork.work.remove(0);
    }

    @Test
    public void aScheduledPushIsShownWhenItsAlarmGoesOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // the push SDK's core starts the push module once the app's start is done
        shadowOf(Looper.getMainLooper()).idle();
        // One hour ahead, truncated to whole seconds because the timestamp format carries no
        // milliseconds; for example 1,700,000,000,123 ms becomes 1,700,000,000 s, plus 3600 s
        // gives 1,700,003,600,000 ms, which the alarm time must then equal exactly.
        long at = (System.currentTimeMillis() / 1000 + 3600) * 1000;
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("smtSrc", "Smartech")
                .addData("data", "{\"trid\":\"t-later\",\"title\":\"Premiere tonight\",\"message\":\"Starts soon\","
                        + "\"schDt\":\"" + utc(at) + "\",\"ttl\":\"" + utc(at + 3600_000) + "\"}")
                .build();
        // Cleared after the start-up idle so work queued during start-up is not taken for this
        // push's.
        QueuedWork.work.clear();

        Robolectric.setupService(SMTFbMessagingService.class).onMessageReceived(message);
        Robolectric.setupService(SMTAlarmService.class).onHandleWork(nextWork().getIntent());
        // Handling the push only stored it and set the alarm, so nothing is shown yet.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(at, alarm.getTriggerAtMs());
        // Sending the alarm's PendingIntent plays the alarm going off; idling then lets the work
        // it enqueues be recorded.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.setupService(SMTScheduledNotificationService.class).onHandleWork(nextWork().getIntent());

        // After the scheduled service runs, exactly one notification is posted with the push's
        // title.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("Premiere tonight", String.valueOf(shadowOf(notifications).getAllNotifications().get(0)
                .extras.getCharSequence(NotificationCompat.EXTRA_TITLE)));
    }
}
