/*
 * Runs scheduled push notifications as background work queued through JobIntentService. Callers
 * enqueue an Intent via Companion.enqueWork. onHandleWork then reads the notification JSON, source
 * type and snooze flag from that Intent and parses the JSON into a model. It drops the model when
 * its TTL has passed; otherwise it hands the raw JSON to SMTPNHandler for display and updates the
 * stored scheduled record by its trid. Any exception on that path is logged, and the work item
 * ends.
 */
package com.pritanor.android.smartechpush.notification.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.notification.models.SMTNotificationData;
import com.pritanor.android.smartechpush.notification.SMTNotificationGeneratorProvider;
import com.pritanor.android.smartechpush.notification.SMTNotificationUtility;
import com.pritanor.android.smartechpush.notification.SMTPNHandler;
import com.pritanor.android.utility.SMTCommonUtility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.util.Date;

public final class SMTScheduledNotificationService extends JobIntentService {

  /**
   * Fixed job id passed to enqueueWork; every intent enqueued for this service shares it.
   */
  public static final int jobId = 1002;
  public final String TAG = "SMTScheduledService";

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    public final int getJobId() {
      return jobId;
    }

    public final void enqueWork(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      JobIntentService.enqueueWork(context, SMTScheduledNotificationService.class, getJobId(),
          intent);
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker g_2) {
      this();
    }
  }

  public final String getTAG() {
    return TAG;
  }

  @Override
  public void onHandleWork(Intent intent) {
    Intrinsics.checkNotNullParameter(intent, "intent");

    try {
      String notifData = intent.getStringExtra("notification_data");
      // Missing extras default to source type 0 and not snoozed.
      final int sourceType = intent.getIntExtra("source_type", 0);
      final boolean isSnoozeNotification = intent.getBooleanExtra("is_snoozed_notification", false);
      if (notifData != null) {
        SMTNotificationData mSMTNotificationPayload = SMTNotificationUtility.Companion.getInstance()
            .getNotificationModel(notifData, sourceType);

        // When no model is built from the JSON, nothing is shown and the scheduled record is not
        // updated.
        if (mSMTNotificationPayload == null) return;

        if (isTTLExpired(mSMTNotificationPayload.getMTtl(), isSnoozeNotification)) return;

        SMTPNHandler smtpnHandler = new SMTPNHandler(new SMTNotificationGeneratorProvider());
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // The handler receives the original JSON string rather than the parsed model.
        smtpnHandler.handleNotification(context, notifData, sourceType, false);

        Context context1 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context1, "applicationContext");
        // Runs only after handleNotification returns without throwing, so a failed display leaves
        // the record unchanged.
        SMTNotificationUtility.Companion.getInstance()
            .updateScheduledNotification(context1, mSMTNotificationPayload.getMTrid(), "r");
      }
    } catch (Exception ex) {
      SMTLogger.INSTANCE.e(TAG, String.valueOf(ex.getMessage()));
    }
  }

  /**
   * Returns true only when the payload is not snoozed, has a non-empty TTL, and that TTL is
   * earlier than the current UTC time. For example, a TTL one minute in the past expires the
   * payload, while a null or empty TTL never does. A ParseException from the conversion propagates
   * to onHandleWork, which logs it and skips display.
   */
  private boolean isTTLExpired(String ttl, boolean isSnoozed) throws ParseException {

    if (isSnoozed) {
      return false;
    }

    Date currentDate = SMTCommonUtility.INSTANCE.getCurrentUTCDateTime();
    boolean isTTLExpired = false;
    if (!(ttl == null || ttl.length() == 0)) {
      Date ttlDate = SMTCommonUtility.INSTANCE.convertStringToUTCDate(ttl);
      SMTLogger.INSTANCE.d(TAG, "isTTLExpired: " + ttlDate + " -- " + currentDate);
      if (ttlDate.getTime() < currentDate.getTime()) {
        SMTLogger.INSTANCE.d(TAG, "Expired");
        isTTLExpired = true;
      }
    }
    return isTTLExpired;
  }
}
