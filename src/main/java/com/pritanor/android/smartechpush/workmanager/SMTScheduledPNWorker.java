/*
 * Worker that shows a notification that was scheduled earlier. It reads a payload string and a
 * source type from its input data and parses them into a notification model. It then passes the
 * raw payload to SMTPNHandler for display and updates the scheduled entry for the model's id
 * through SMTNotificationUtility.
 */
package com.pritanor.android.smartechpush.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pritanor.android.notification.models.SMTNotificationData;
import com.pritanor.android.smartechpush.notification.SMTNotificationGeneratorProvider;
import com.pritanor.android.smartechpush.notification.SMTNotificationUtility;
import com.pritanor.android.smartechpush.notification.SMTPNHandler;
import com.pritanor.android.smartechpush.notification.SMTScheduleNotification;

import kotlin.jvm.internal.Reflection;

public final class SMTScheduledPNWorker extends Worker {

  public static final Companion Companion = new Companion();
  public final String TAG;
  /**
   * These are input-data keys. Whatever enqueues this worker must put the payload under
   * NOTIFICATION_DATA and the source under SOURCE_TYPE. IS_SNOOZED_NOTIFICATION is not read by
   * doWork.
   */
  public static final String NOTIFICATION_DATA = "notification_data";
  public static final String IS_SNOOZED_NOTIFICATION = "is_snoozed_notification";
  public static final String SOURCE_TYPE = "source_type";

  public static final class Companion {
    public Companion() {
    }
  }

  /**
   * Always returns success, even when the payload is missing or cannot be parsed, so WorkManager
   * never retries this work.
   */
  @Override
  public Result doWork() {

    new SMTScheduleNotification();

    String str = getInputData().getString(NOTIFICATION_DATA);
    // Defaults to 0 when the key is absent.
    int sourceType = getInputData().getInt(SOURCE_TYPE, 0);

    if (str != null) {
      SMTNotificationData notificationModel = SMTNotificationUtility.Companion.getInstance().getNotificationModel(str, sourceType);

      // A null model means nothing is shown and no scheduled entry is updated. Otherwise the model
      // is used only for its id after display.
      if (notificationModel != null) {
        new SMTPNHandler(new SMTNotificationGeneratorProvider()).handleNotification(getApplicationContext(),
            str, sourceType, false);

        SMTNotificationUtility utility = SMTNotificationUtility.Companion.getInstance();
        Context applicationContext = getApplicationContext();
        utility.updateScheduledNotification(applicationContext, notificationModel.getMTrid(), "r");
      }
    }
    Result success = Result.success();
    return success;
  }

  public SMTScheduledPNWorker(Context appContext, WorkerParameters workerParams) {
    super(appContext, workerParams);
    // Kotlin reflection yields the simple name "SMTScheduledPNWorker".
    this.TAG = Reflection.getOrCreateKotlinClass(SMTScheduledPNWorker.class).getSimpleName();
  }
}
