/*
 * Broadcast receiver fired for scheduled notifications. It does no work itself and hands each
 * received intent to SMTScheduledNotificationService's work queue. Calls where the intent or
 * context is null are ignored.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.smartechpush.notification.services.SMTScheduledNotificationService;

import kotlin.jvm.internal.Intrinsics;

public final class SMTScheduledPNReceiver extends BroadcastReceiver {
    public final String TAG;

    public SMTScheduledPNReceiver() {
        // The log tag comes from SMTScheduleNotification's simple name, not from this receiver's
        // class.
        String simpleName = SMTScheduleNotification.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "SMTScheduleNotification::class.java.simpleName");
        this.TAG = simpleName;
    }

    public final String getTAG() {
        return this.TAG;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SMTLogger.INSTANCE.d("SMTAlarm", "SMTScheduledPNReceiver on received");
        if (intent != null && context != null) {
            // The intent is passed on unchanged, so the scheduling extras reach the service as
            // they were sent.
            SMTScheduledNotificationService.Companion.enqueWork(context, intent);
        }
    }
}
