/*
 * Schedules a notification that was delivered ahead of time, by arming an exact wake-up alarm that
 * broadcasts its payload to SMTScheduledPNReceiver at the scheduled moment. Work arrives through
 * enqueueWork and runs in onHandleWork, which reads the intent extras and picks a request code
 * with getID. It then uses getPendingIntent to see whether an alarm with that code already exists.
 * If one does, the old alarm is cancelled, deleteOldFiles removes media of superseded payloads and
 * updateStatusByCollapse marks database rows before the new alarm is set. Delivery is recorded
 * afterwards unless the work came from a boot re-arm or a snooze.
 */
package com.pritanor.android.smartechpush.notification.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.JobIntentService

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.notification.SMTNotificationUtility
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.SMTSchedulePNData
import com.pritanor.android.smartechpush.notification.SMTScheduledPNReceiver
import com.pritanor.android.utility.SMTCommonUtility
import com.pritanor.android.workmgr.SMTWorkerScheduler

import java.lang.ref.WeakReference
import java.util.Date

class SMTAlarmService : JobIntentService() {

    companion object {
        /**
         * The single job id under which every piece of work for this service is enqueued with
         * JobIntentService.
         */
        val jobId = 1001

        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, SMTAlarmService::class.java, jobId, intent)
        }
    }

    /**
     * Extras are read in their own try block, so a failure there is only logged. Any later read of
     * an unset lateinit variable then throws inside the second block and lands in its catch, so
     * nothing is scheduled or recorded.
     */
    override fun onHandleWork(intent: Intent) {
        val TAG = SMTAlarmService::class.java.simpleName
        lateinit var notifData: SMTNotificationData
        lateinit var payload: String
        var isRecievedFromBoot = false
        var isNotificationSnoozed = false

        try {
            notifData = intent.getParcelableExtra<SMTNotificationData>("notif_data")!!
            payload = intent.getStringExtra("payload")!!
            isRecievedFromBoot = intent.getBooleanExtra("is_from_boot_reciever", false)
            isNotificationSnoozed = intent.getBooleanExtra("is_notification_snoozed", false)
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
        }

        try {
            val triggerTime: Date?
            val trid = notifData.mTrid
            val startAt = notifData.mScheduledDate
            val collapse = notifData.mCollapse
            // Scheduling needs both a trid and a scheduled date. Without them control goes
            // straight to delivery recording.
            if (trid.isNotEmpty() && startAt != null) {
                val notifyId = getID(collapse, notifData.notificationId, notifData.mTrid)
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val pIntent: PendingIntent
                // notifyId becomes the PendingIntent request code, and a non-positive id skips
                // scheduling entirely.
                if (notifyId > 0) {
                    val myIntent = Intent(this@SMTAlarmService, SMTScheduledPNReceiver::class.java)
                    myIntent.putExtra("notification_data", payload)
                    myIntent.putExtra("source_type", notifData.mSourceType)
                    myIntent.putExtra("is_snoozed_notification", isNotificationSnoozed)
                    // An existing alarm for this id is replaced, and the files of older notifications are cleaned up
                    if (getPendingIntent(notifyId, PendingIntent.FLAG_NO_CREATE) != null) {
                        SMTLogger.d("SMTAlarm", "CANCEL $notifyId - ${notifData.mTitle}  ${notifData.mTrid}")
                        // Cancelling through the AlarmManager removes the pending alarm.
                        // FLAG_CANCEL_CURRENT also cancels the PendingIntent itself, so the
                        // getBroadcast call below creates a fresh one.
                        alarmManager.cancel(getPendingIntent(notifyId, PendingIntent.FLAG_CANCEL_CURRENT)!!)
                        deleteOldFiles(trid, collapse)
                        updateStatusByCollapse(trid, collapse)
                        // FLAG_UPDATE_CURRENT makes the broadcast carry the new payload and snooze
                        // flag instead of any extras still attached to a matching intent.
                        pIntent = PendingIntent.getBroadcast(this@SMTAlarmService, notifyId, myIntent, SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT))
                    } else {
                        SMTLogger.d("SMTAlarm", "CREATE $notifyId - ${notifData.mTitle}  ${notifData.mTrid}")
                        pIntent = PendingIntent.getBroadcast(this@SMTAlarmService, notifyId, myIntent, SMTPNUtility.handlePendingIntent(0))
                    }
                    // The scheduled date string is parsed into a Date, and its epoch milliseconds
                    // are the RTC_WAKEUP trigger, a wall-clock time that wakes the device.
                    triggerTime = SMTCommonUtility.convertStringToUTCDate(startAt)
                    val trigger = triggerTime.time

                    // From API 23 onward setExactAndAllowWhileIdle lets the alarm fire during
                    // Doze. Older releases use the plain set call through the indexed operator.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        SMTLogger.d("SMTAlarm", "SCHEDULE TIME [$triggerTime] - [$trigger]")
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, trigger, pIntent)
                    } else {
                        alarmManager[AlarmManager.RTC_WAKEUP, trigger] = pIntent
                    }
                }
            }
            // Boot re-arms and snoozes reschedule a notification that was already delivered, so
            // recording it again would count the delivery twice.
            if (!isRecievedFromBoot && !isNotificationSnoozed) {
                val trid = notifData.mTrid
                SMTPNEventRecorder.getInstance(this).recordNotificationDelivery(trid, payload, notifData.mSourceType, notifData)
                SMTWorkerScheduler.getInstance().checkStatusAndScheduleEventWorker(this)
            }
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
        }
    }

    /**
     * Each Triple the database returns holds a payload, a notification id and a row id. Carousel
     * types delete every slide's local file; audio, GIF and big image delete their single file;
     * other types delete nothing.
     */
    private fun deleteOldFiles(triggeredTRID: String, collapseKey: String?) {
        val oldList: ArrayList<Triple<String, Int, Int>>? = SMTPNDBService.getInstance(WeakReference(this@SMTAlarmService)).getScheduledNotificationWithNotCurrentTRID(triggeredTRID, collapseKey)
        if (oldList != null && oldList.size > 0) {
            for (old in oldList) {
                val payload: String = old.first
                val notificationID: Int = old.second
                val rowID: Int = old.third
                val notificationModel = SMTNotificationUtility.getInstance().getNotificationModel(payload, rowID)
                // The stored notification id overrides the one the model was built with.
                notificationModel?.notificationId = notificationID
                if (notificationModel != null) {
                    val baseDataModel = SMTSchedulePNData(payload, notificationModel)
                    if (baseDataModel.notificationData.mNotificationType == SMTNotificationType.CAROUSEL_PORTRAIT.type || baseDataModel.notificationData.mNotificationType == SMTNotificationType.CAROUSEL_LANDSCAPE.type) {
                        baseDataModel.notificationData.mCarouselList?.run {
                            for (carousel in this) {
                                carousel.mMediaLocalPath?.let {
                                    SMTLogger.d("CAROUSEL PATH ", it)
                                    SMTCommonUtility.deleteFile(it)
                                }
                            }
                        }
                    } else if (baseDataModel.notificationData.mNotificationType == SMTNotificationType.AUDIO.type || baseDataModel.notificationData.mNotificationType == SMTNotificationType.GIF.type || baseDataModel.notificationData.mNotificationType == SMTNotificationType.BIG_IMAGE.type) {
                        baseDataModel.notificationData.mMediaLocalPath?.let {
                            SMTLogger.d("GIF_AUDIO_IMG ", it)
                            SMTCommonUtility.deleteFile(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * PendingIntent matching ignores extras, so this bare intent finds the alarm created earlier
     * with extras under the same request code. With FLAG_NO_CREATE it returns null when no such
     * alarm exists.
     */
    private fun getPendingIntent(notifyId: Int, flags: Int): PendingIntent? {
        val myIntent = Intent(this@SMTAlarmService, SMTScheduledPNReceiver::class.java)
        return PendingIntent.getBroadcast(this@SMTAlarmService, notifyId, myIntent, SMTPNUtility.handlePendingIntent(flags))
    }

    // With a collapse key the given id is kept, otherwise the row id of the trid is used
    private fun getID(collapseKey: String?, currentID: Int, currentTRID: String): Int {
        // For example, collapse key "promo" returns currentID, while a null or "" key looks up the
        // row id stored for currentTRID.
        return if (collapseKey?.length ?: 0 > 0) {
            currentID
        } else {
            SMTPNDBService.getInstance(WeakReference(this@SMTAlarmService))
                    .findRowIdByTrid(currentTRID)
        }
    }

    /**
     * Without a collapse key there is nothing to update, so the call is skipped.
     */
    private fun updateStatusByCollapse(trid: String, collapseKey: String?) {
        if ((collapseKey?.length ?: 0) > 0)
            SMTPNDBService.getInstance(WeakReference(applicationContext))
                    .updateSchedulePNByCollapseKey(trid, collapseKey)
    }
}
