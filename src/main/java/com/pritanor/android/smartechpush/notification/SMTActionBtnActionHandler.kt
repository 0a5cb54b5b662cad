/*
 * Handles a tap on a notification action button. handleAction reads the button and notification
 * parcels from the intent extras and dispatches on the button's action type to copy, reply,
 * snooze, dismiss or normal handling. The handlers combine clipboard or reply input, tray removal,
 * cache clearing through SMTPNUtility, event recording through SMTPNEventRecorder and, for snooze,
 * rescheduling with a new date stored in the database. handleAction must run first because it
 * fills deepLinkPath and actionBtnParcel, which the handlers read.
 */
package com.pritanor.android.smartechpush.notification

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.notification.SMTNotificationActionBtnType
import com.pritanor.android.notification.models.SMTActionButtonData
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

internal class SMTActionBtnActionHandler(val ctx: Context) {

    /**
     * Set only when the extras contain actionDeeplink; otherwise it keeps its prior value on this
     * instance.
     */
    var deepLinkPath: String = ""
    var actionBtnParcel: SMTActionButtonData? = null

    fun handleAction(intent: Intent, extras: Bundle) {
        actionBtnParcel = extras.getParcelable("notificationActionButtonParcel")

        if (extras.containsKey("actionDeeplink")) {
            deepLinkPath = extras.get("actionDeeplink") as String
        }

        // A missing button parcel gives 0, and nothing runs unless 0 equals one of the listed
        // action type values.
        val actionType = actionBtnParcel?.actionType ?: 0

        // Without a non-null notificationParcel, no handler runs and the intent is ignored.
        if (extras.containsKey("notificationParcel")) {

            val notificationParcel = extras.get("notificationParcel")

            if (notificationParcel != null) {
                when {
                    (actionType == SMTNotificationActionBtnType.COPY.value) -> {
                        handleCopyAction((notificationParcel as SMTNotificationData), extras)
                    }

                    (actionType == SMTNotificationActionBtnType.REPLY.value) -> {
                        handleReplyAction(intent,(notificationParcel as SMTNotificationData),
                            extras)
                    }

                    (actionType == SMTNotificationActionBtnType.SNOOZE.value) -> {
                        handleSnoozeAction((notificationParcel as SMTNotificationData),
                            extras)
                    }

                    (actionType == SMTNotificationActionBtnType.DISMISS.value) -> {
                        handleDismissAction((notificationParcel as SMTNotificationData),
                            extras)
                    }

                    (actionType == SMTNotificationActionBtnType.NORMAL.value) -> {
                        handleNormalAction((notificationParcel as SMTNotificationData),
                            extras)
                    }
                }
            }
        }
    }

    private fun handleCopyAction(data: SMTNotificationData, bundle: Bundle) {
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null button parcel or null copy text puts an empty string on the clipboard.
        val clip = ClipData.newPlainText("ctxt", actionBtnParcel?.copyTxt ?: "")
        clipboard.setPrimaryClip(clip)
        // The copy always happens. Recording the click, clearing the notification and opening the
        // deep link happen only when openApp is 1.
        if (actionBtnParcel?.openApp == 1) {

            SMTPNEventRecorder.getInstance(ctx).recordNotificationClick(data.mTrid, data.mPNMeta, deepLinkPath,
                data.mSource, data.mSmtAttributePayload ?: HashMap(), data.mIsScheduledPN)

            SMTPNUtility.clearNotificationFromTray(ctx, data.notificationId, bundle)
            bundle.putString("type", data.mNotificationType)
            SMTPNUtility.clearCache(ctx, bundle, "com.smartech.EVENT_PN_CLICKED")
            SMTPNUtility.handleNotificationClick(ctx, deepLinkPath, data.mCustomPayload)
        }
    }

    private fun handleReplyAction(intent: Intent, data: SMTNotificationData, bundle: Bundle) {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        val reply = remoteInput?.getCharSequence("key_text_reply")
        val openApp = actionBtnParcel?.openApp ?: 0
        val replyResponse = actionBtnParcel?.replyResponse ?: ""

        // Replaces the title with the configured response and turns sticky off before the
        // notification is regenerated, so the updated notification shows the response text.
        data.mTitle = replyResponse
        data.mStickyEnabled = false

        val smtNotificationObj = SMTUpdatePNGenerator()

        smtNotificationObj.handle(ctx, data)

        SMTPNEventRecorder.getInstance(ctx).recordNotificationClick(data.mTrid, data.mPNMeta, deepLinkPath,
            data.mSource, data.mSmtAttributePayload ?: HashMap(), data.mIsScheduledPN)

        val eventAttributes = HashMap<String, Any>()
        eventAttributes["pnReply"] = reply.toString()
        eventAttributes["trid"] = data.mTrid

        // Event 19 is recorded with type system rather than system_push_notification, carrying the
        // reply text and trid.
        SMTPNEventRecorder.getInstance(ctx).recordEvent(
            19,
            SMTEventId.getEventName(19), eventAttributes,
            "system"
        )

        val targetUrl = Uri.parse(deepLinkPath)
                .buildUpon().appendQueryParameter(
                    "pnReply",
                    reply.toString()
                ).build().toString()

        if (openApp == 1) {
            bundle.putString("type", data.mNotificationType)
            SMTPNUtility.clearCache(ctx, bundle, "com.smartech.EVENT_PN_CLICKED")
            SMTPNUtility.handleNotificationClick(ctx, targetUrl, data.mCustomPayload)
        }
    }

    private fun handleSnoozeAction(data: SMTNotificationData, bundle: Bundle) {
        // The snooze time is formatted in UTC without a zone suffix. With 300 seconds and a
        // current time of 10:00:00 UTC, the scheduled date ends in T10:05:00.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // When there is no button parcel or no interval, the default is 1000 seconds.
        val snoozeInterval = actionBtnParcel?.snoozeInterval ?: 1000
        val cal = Calendar.getInstance()
        cal.add(Calendar.SECOND, snoozeInterval)
        val scheduledDate: String? = dateFormat.format(cal.time)

        if (bundle.get("notificationParcel") != null) {

            // The stored payload is re-tagged as a scheduled, snoozed notification so that the
            // rescheduled copy carries these flags.
            val notificationPayload = JSONObject(data.mPayload ?: "")
            notificationPayload.put("sourceType", data.mSourceType)
            notificationPayload.put("is_schedule_pn", 1)
            notificationPayload.put("is_snoozed_pn", 1)

            data.mScheduledDate = scheduledDate
            // The TTL is set to the same time as the new scheduled date.
            data.mTtl = scheduledDate

            // The database row is updated before scheduling and before the notification is removed
            // from the tray.
            SMTPNDBService.getInstance(WeakReference(ctx)).updateSchedulePNDateAndTTL(
                data.mTrid, data.mScheduledDate!!,
                "s"
            )

            val scheduleObj = SMTScheduleNotification()
            scheduleObj.scheduleNotification(ctx, notificationPayload.toString(), data,
                false, true
            )
            SMTPNUtility.dismissNotificationFromTray(ctx, data.notificationId)
        }
    }

    private fun handleDismissAction(data: SMTNotificationData, bundle: Bundle) {
        // The tray entry goes first. recordNotificationDismiss then marks the row as dismissed and
        // records the event.
        SMTPNUtility.dismissNotificationFromTray(ctx, data.notificationId)
        bundle.putString("type", data.mNotificationType)
        SMTPNUtility.clearCache(ctx, bundle, "com.smartech.EVENT_PN_CLICKED")

        SMTPNEventRecorder.getInstance(ctx).recordNotificationDismiss(data.mTrid, data.mPNMeta,
            data.mSource, data.mIsScheduledPN)
    }

    /**
     * The click is recorded before tray clearing, so its already-clicked check runs first; opening
     * the deep link comes last.
     */
    private fun handleNormalAction(data: SMTNotificationData, bundle: Bundle) {
        SMTPNEventRecorder.getInstance(ctx).recordNotificationClick(data.mTrid, data.mPNMeta, deepLinkPath,
            data.mSource, data.mSmtAttributePayload ?: HashMap(), data.mIsScheduledPN)

        SMTPNUtility.clearNotificationFromTray(ctx, data.notificationId, bundle)
        bundle.putString("type", data.mNotificationType)
        SMTPNUtility.clearCache(ctx, bundle, "com.smartech.EVENT_PN_CLICKED")
        SMTPNUtility.handleNotificationClick(ctx, deepLinkPath, data.mCustomPayload)
    }
}
