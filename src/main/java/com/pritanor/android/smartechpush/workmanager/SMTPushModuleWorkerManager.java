/*
 * Keeps one shared instance that schedules or cancels a periodic WorkManager job running
 * SMTPushAmpWorker. The repeat interval comes from the "paInterval" app preference. The job is
 * registered under one string used both as its unique work name and as its tag, so cancelPushAmp
 * removes whatever schedulePushAmpWorker enqueued. arePushampConditionsSatisfied is a separate
 * gate built from preferences and utility checks, and nothing in this class calls it before
 * scheduling.
 */
package com.pritanor.android.smartechpush.workmanager;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.preference.SMTPreferenceHelper;
import com.pritanor.android.utility.SMTCommonUtility;

import java.util.concurrent.TimeUnit;

/**
 * Schedules and cancels the periodic PushAmp background worker.
 */
public final class SMTPushModuleWorkerManager {
    public final String TAG = SMTPushModuleWorkerManager.class.getSimpleName();

    public static final Companion Companion = new Companion();

    public static SMTPushModuleWorkerManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * Volatile so that a thread reading a non-null value in the unsynchronized first check also
     * sees the fully constructed object.
     */
    public static volatile SMTPushModuleWorkerManager INSTANCE = null;

    public static final class Companion {

        public Companion() {

        }

        /**
         * Double-checked locking on the Companion object: the second read inside the lock stops
         * two threads that both saw null from each building an instance.
         */
        public final SMTPushModuleWorkerManager getInstance() {
            SMTPushModuleWorkerManager smtPushModuleWorkerManager = INSTANCE;
            if (smtPushModuleWorkerManager == null) {

                synchronized (this) {
                    smtPushModuleWorkerManager = INSTANCE;
                    if (smtPushModuleWorkerManager == null) {
                        smtPushModuleWorkerManager = buildInstance();
                        INSTANCE = smtPushModuleWorkerManager;

                    }
                }

            }

            return smtPushModuleWorkerManager;
        }

        private SMTPushModuleWorkerManager buildInstance() {
            return new SMTPushModuleWorkerManager();
        }
    }

    public SMTPushModuleWorkerManager() {
    }

    private final long getPushAmpInterval(Context context) {
        // The value is in minutes and falls back to 15 when the preference is absent. For example,
        // a stored 30 yields 30L and a job every 30 minutes.
        return (long) SMTPreferenceHelper.Companion.getAppPreferenceInstance(context, null).getInt("paInterval", 15);
    }

    /**
     * Returns true only when all four hold: "paEnabled" is set, the app may post notifications,
     * the "opt_in_out_pn" opt-in is on (treated as true when absent), and the panel/SDK active
     * check passes. All four values are read before the test, so every check runs even if an
     * earlier one is false.
     */
    public final boolean arePushampConditionsSatisfied(Context context) {
        boolean z = SMTPreferenceHelper.Companion.getAppPreferenceInstance(context, null).getBoolean("paEnabled");

        boolean areNotificationsEnabled = SMTCommonUtility.INSTANCE.areNotificationsEnabled(context);

        boolean z2 = SMTPreferenceHelper.Companion.getAppPreferenceInstance(context, null).getBoolean("opt_in_out_pn", true);

        boolean checkPanelAndSDKActiveStatus = SMTCommonUtility.INSTANCE.checkPanelAndSDKActiveStatus(context);

        if (z && areNotificationsEnabled && z2 && checkPanelAndSDKActiveStatus) {
            return true;
        }
        return false;

    }

    public final String getTAG() {
        return TAG;
    }

    /**
     * Schedules the periodic PushAmp worker, replacing any existing one.
     */
    public final void schedulePushAmpWorker$smartechpush_release(Context context) {
        try {
            // WorkManager enforces a minimum periodic interval of 15 minutes, so smaller stored
            // values are raised to that minimum.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SMTPushAmpWorker.class, getPushAmpInterval(context), TimeUnit.MINUTES)
                    .addTag("smt_smartpush_pushamp_tag")
                    .build();

            // REPLACE cancels any existing work with this unique name and enqueues the new
            // request. Calling this again after the interval preference changes therefore applies
            // the new interval.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("smt_smartpush_pushamp_tag",
                    ExistingPeriodicWorkPolicy.REPLACE, request);


        } catch (Exception e) {
            // Any exception from building or enqueueing is only printed, so the caller gets no
            // signal that scheduling did not happen.
            e.printStackTrace();

        }

    }

    /**
     * Cancels all work tagged as PushAmp work.
     */
    public final void cancelPushAmp(Context ctx) {
        SMTLogger.INSTANCE.e(TAG, "PushAmp worker cancelled");
        try {

            // Cancels by tag, which matches the tag added in schedulePushAmpWorker, so future runs
            // of that periodic work stop.
            WorkManager.getInstance(ctx).cancelAllWorkByTag("smt_smartpush_pushamp_tag");
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
