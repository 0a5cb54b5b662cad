/*
 * Holds the process-wide push state behind a lazily built singleton. A module registers itself
 * through init, and incoming module events are dispatched by name to notification, scheduling and
 * worker helpers. recordEvent publishes event records outward through the registered module's
 * broker. The Context for each event comes from the caller and is never stored here, while the
 * module reference persists across calls.
 */
package com.pritanor.android.smartechpush;

import android.content.Context;

import com.pritanor.android.SMTModuleEventConstants;
import com.pritanor.android.event.SMTEventRecorderModel;
import com.pritanor.android.module.IMessageBroker;
import com.pritanor.android.module.SMTModule;
import com.pritanor.android.smartechpush.notification.SMTNotificationUtility;
import com.pritanor.android.smartechpush.notification.SMTScheduleNotification;
import com.pritanor.android.smartechpush.workmanager.SMTPushModuleWorkerManager;

import kotlin.jvm.internal.Intrinsics;

public final class SmartechPushInternal {

    /**
     * volatile makes a fully built instance visible to other threads once the double-checked lock
     * in Companion.getInstance publishes it.
     */
    public static volatile SmartechPushInternal INSTANCE;
    public static final Companion Companion = new Companion();

    public static SmartechPushInternal getInstance() {
        return Companion.getInstance();
    }
    /**
     * Set by init, and until then recordEvent publishes nothing.
     */
    public SMTPushModule smtPushBaseModule;

    public SmartechPushInternal() {
    }


    public final void init(SMTPushModule smtPushBaseModule) {
        Intrinsics.checkNotNullParameter(smtPushBaseModule, "smtPushBaseModule");
        this.smtPushBaseModule = smtPushBaseModule;
    }

    public static final class Companion {
        public Companion() {
        }

        public final SmartechPushInternal getInstance() {
            // The unsynchronized check avoids locking on every call once the instance exists. The
            // second check inside the lock stops two threads that both saw null from each building
            // an instance.
            if (SmartechPushInternal.INSTANCE == null) {
                synchronized (SmartechPushInternal.class) {
                    if (SmartechPushInternal.INSTANCE == null) {
                        SmartechPushInternal.INSTANCE = buildInstance();
                    }
                }
            }
            return SmartechPushInternal.INSTANCE;
        }

        private static SmartechPushInternal buildInstance() {
            return new SmartechPushInternal();
        }
    }

    private void schedulePushAmpWorker(Context context) {
        SMTPushModuleWorkerManager.Companion companion = SMTPushModuleWorkerManager.Companion;
        // Scheduling happens only when the worker manager reports that its conditions are met.
        // Otherwise the event is dropped, and this method does not retry it.
        if (companion.getInstance().arePushampConditionsSatisfied(context)) {
            companion.getInstance().schedulePushAmpWorker$smartechpush_release(context);
        }
    }

    public final boolean handleEventData(Context context, String str, Object obj) {
        // A null name cannot match any constant, so it returns early.
        if (str == null) {
            return false;
        }
        // Any exception from a helper is caught and printed, so it never reaches the caller, and
        // the result is false either way.
        try {
            // Names without a branch here, such as TEST_EVENT or TRIGGER_NOTIFICATION_CLICK from
            // the module's subscription list, fall through with no action.
            if (Intrinsics.areEqual(str, SMTModuleEventConstants.PN_TOKEN_GENERATION_EVENT.name())) {
                if (context != null) {
                    SMTNotificationUtility.Companion.getInstance().handlingPNTokenGenerationEvent$smartechpush_release(context);
                }
            } else if (Intrinsics.areEqual(str, SMTModuleEventConstants.SCHEDULE_PUSHAMP_WORKER.name())) {
                if (context != null) {
                    schedulePushAmpWorker(context);
                }
            } else if (Intrinsics.areEqual(str, SMTModuleEventConstants.CANCEL_PUSHAMP_WORKER.name())) {
                if (context != null) {
                    SMTPushModuleWorkerManager.Companion.getInstance().cancelPushAmp(context);
                }
            } else if (Intrinsics.areEqual(str, SMTModuleEventConstants.CHECK_AND_PROCESS_SAVED_TOKEN_EVENT.name())) {
                if (context != null) {
                    SMTNotificationUtility.Companion.getInstance().checkAndProcessSavedTokenEvent$smartechpush_release(context);
                }
            } else if (Intrinsics.areEqual(str, SMTModuleEventConstants.BOOT_COMPLETE.name())) {
                if (context != null) {
                    // A new SMTScheduleNotification is created for each boot event instead of
                    // being kept.
                    new SMTScheduleNotification().onBootComplete(context);
                }
            } else if (Intrinsics.areEqual(str, SMTModuleEventConstants.RECORD_NOTIFICATION_PERMISSION_EVENT.name()) && context != null) {
                SMTNotificationUtility.Companion.getInstance().checkAndRecordNotificationPermissionStatus(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false on every path, whether or not a branch ran.
        return false;
    }

    public final void recordEvent(SMTEventRecorderModel smtEventRecorderModel) {
        IMessageBroker linkedMessageBroker;
        Intrinsics.checkNotNullParameter(smtEventRecorderModel, "smtEventRecorderModel");
        SMTModule smtModule = this.smtPushBaseModule;
        // Publishing needs both a registered module and a linked broker, and if either is missing
        // the record is dropped silently.
        if (smtModule != null && (linkedMessageBroker = smtModule.getLinkedMessageBroker()) != null) {
            linkedMessageBroker.publishEvent(SMTModuleEventConstants.SMTMODULE_RECORD_EVENT.name(), smtEventRecorderModel);
        }
    }
}
