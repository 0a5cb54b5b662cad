/*
 * Builds the attribute maps for push notification lifecycle events (delivery, render, click and
 * dismiss) and passes each one as an SMTEventRecorderModel to SmartechPushInternal for recording.
 * One instance is created lazily through getInstance, and that call also obtains the
 * SMTPNDBService kept in the companion. Click and dismiss read or update per-notification flags in
 * that store, keyed by trid. Each builder derives isAmplified and gwSource from integer source
 * codes and sets ct from the scheduled-push flag.
 */
package com.pritanor.android.smartechpush.events

import android.content.Context
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.event.SMTEventRecorderModel
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.SmartechPushInternal
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.utility.SMTCommonUtility
import com.pritanor.android.utility.SMTGWSource
import com.pritanor.android.workmgr.SMTWorkerScheduler
import java.lang.ref.WeakReference
import org.json.JSONObject

internal class SMTPNEventRecorder private constructor(val context: Context) {

    companion object {

        /**
         * Shared by every use of the singleton and set only inside buildInstance, so it stays null
         * until the first getInstance call.
         */
        private var mDbService: SMTPNDBService? = null

        @Volatile
        var INSTANCE: SMTPNEventRecorder? = null

        /**
         * Sets the database service before constructing the recorder, so the service is ready
         * before any instance exists.
         */
        private fun buildInstance(context: Context): SMTPNEventRecorder {
            mDbService = SMTPNDBService.getInstance(WeakReference(context))
            return SMTPNEventRecorder(context)
        }

        /**
         * Double-checked locking: the volatile read avoids locking once INSTANCE is set, and the
         * second check inside the lock stops two threads from each building an instance. Later
         * calls ignore their context argument.
         */
        fun getInstance(context: Context) =
                INSTANCE ?: synchronized(SMTPNEventRecorder::class.java) {
                    INSTANCE ?: buildInstance(context)
                            .apply { INSTANCE = this }
                }
    }

    /**
     * Every builder below ends here; the recording itself is delegated to SmartechPushInternal.
     */
    fun recordEvent(eventId: Int, eventName: String?, attributes: HashMap<String, Any>?,
                    eventType: String, isSynchronous: Boolean = false) {
        val eventRecorderModel = SMTEventRecorderModel(eventId,
                eventName, attributes, eventType, isSynchronous)
        SmartechPushInternal.getInstance().recordEvent(eventRecorderModel)

    }

    /**
     * Records at most one click per trid. The clicked flag is stored before the event is sent, so
     * a repeat call that reads true returns early. A null stored status or a missing database
     * service also returns early.
     */
    fun recordNotificationClick(trid: String, pnMeta: String,
                                apnClickLink: String, source: Int,
                                smtAttributes: HashMap<String, String>,
                                scheduledPushNotification: Int = 0) {

        // Runs before the clicked-status check, so attribution parameters are updated even when
        // the click event is skipped.
        SMTCommonUtility.updateAttributionParams(context, apnClickLink, smtAttributes)

        // Only record the click when the notification is known to be not yet clicked
        if (mDbService?.getNotificationClickedStatusById(trid) != false) {
            return
        }

        mDbService?.updateNotification(trid, "isClicked", true)

        val clickValues = HashMap<String, Any>()
        clickValues["trid"] = trid
        clickValues["pnMeta"] = pnMeta
        // Only source 3 counts as amplified; for example, source 1 gives 0 and source 3 gives 1.
        clickValues["isAmplified"] = when (source) {
            3 -> 1
            else -> 0
        }
        // Codes 1, 3 and 10 map to their gateways, and any other code falls back to FCM.
        clickValues["gwSource"] = when (source) {
            1 -> SMTGWSource.FCM.value
            3 -> SMTGWSource.PUSH_AMP.value
            10 -> SMTGWSource.XIAOMI.value
            else -> SMTGWSource.FCM.value
        }

        clickValues["apnClickLink"] = apnClickLink
        clickValues["ct"] = when (scheduledPushNotification) {
            1 -> 1
            else -> 0
        }

        recordEvent(13, SMTEventId.getEventName(13),
                clickValues, "system_push_notification")

    }

    fun recordNotificationDelivery(trid: String,
                                   payload: String, source: Int, notifModel: SMTNotificationData) {

        val deliveryValues = HashMap<String, Any>()
        deliveryValues["trid"] = trid
        // A null or empty pnMeta becomes the text of an empty JSON object, so the attribute is
        // never null.
        deliveryValues["pnMeta"] = if (notifModel.mPNMeta.isNullOrEmpty()) {
            JSONObject().toString()
        } else {
            notifModel.mPNMeta
        }
        deliveryValues["isAmplified"] = when (source) {
            3 -> 1
            else -> 0
        }

        deliveryValues["gwSource"] = when (source) {
            1 -> SMTGWSource.FCM.value
            3 -> SMTGWSource.PUSH_AMP.value
            10 -> SMTGWSource.XIAOMI.value
            else -> SMTGWSource.FCM.value
        }

        deliveryValues["ct"] = when (notifModel.mIsScheduledPN) {
            1 -> 1
            else -> 0
        }

        recordEvent(12, SMTEventId.getEventName(12),
                deliveryValues, "system_push_notification")

    }

    /**
     * Unlike click, dismiss applies no already-dismissed check; each call marks the row and
     * records the event.
     */
    fun recordNotificationDismiss(trid: String, pnMeta: String,
                                  source: Int, scheduledPushNotification: Int = 0) {
        
        mDbService?.updateNotification(trid, "isDismissed",  true)

        val dismissValues = HashMap<String, Any>()
        dismissValues["trid"] = trid
        dismissValues["isAmplified"] = when (source) {
            3 -> 1
            else -> 0
        }

        dismissValues["gwSource"] = when (source) {
            1 -> SMTGWSource.FCM.value
            3 -> SMTGWSource.PUSH_AMP.value
            10 -> SMTGWSource.XIAOMI.value
            else -> SMTGWSource.FCM.value
        }

        dismissValues["pnMeta"] = pnMeta

        dismissValues["ct"] = when (scheduledPushNotification) {
            1 -> 1
            else -> 0
        }

        // The event worker is checked and scheduled before the dismiss event is queued, and only
        // when tracking is allowed for this context.
        if (SMTPNUtility.checkIfTrackingAllowed(context)) {
            SMTWorkerScheduler.getInstance().checkStatusAndScheduleEventWorker(context)
        }

        recordEvent(14, SMTEventId.getEventName(14),
                dismissValues, "system_push_notification")

    }

    /**
     * Uses notifModel.mSourceType for isAmplified but the source argument for gwSource. Here
     * gwSource distinguishes only code 3, so source 10 yields FCM.
     */
    fun recordNotificationPNRendered(trid: String, payload: String,
                                     source: Int, notifModel: SMTNotificationData) {

        val pnRenderedValues = HashMap<String, Any>()
        pnRenderedValues["trid"] = trid

        pnRenderedValues["pnMeta"] = if (notifModel.mPNMeta.isNullOrEmpty()) {
            JSONObject().toString()
        } else {
            notifModel.mPNMeta
        }

        pnRenderedValues["isAmplified"] = when(notifModel.mSourceType){
            3 -> 1
            else ->  0
        }

        pnRenderedValues["gwSource"] = when(source){
            3 -> SMTGWSource.PUSH_AMP.value
            else ->  SMTGWSource.FCM.value
        }

        pnRenderedValues["ct"] = when (notifModel.mIsScheduledPN) {
            1 -> 1
            else -> 0
        }

        recordEvent(18, SMTEventId.getEventName(18),
                pnRenderedValues, "system_push_notification")

    }
}
