/*
 * Turns raw scheduled push payloads into stored, alarm-backed notifications.
 * parseScheduledNotification marks each payload as scheduled and builds a model from it. It skips
 * items with no trid or already stored, and keeps only those whose scheduled date is before their
 * TTL. For each kept item it starts a media download, and either outcome leads to
 * setMediaPathIfItHasImages, which writes local media paths back into the payload JSON.
 * checkCollapseAndInsertInDB then fixes the notification id, stores the row with status "s" and
 * passes the work to SMTAlarmService through an intent. onBootComplete reloads stored rows and
 * re-enqueues the still-valid ones without storing them again.
 */
package com.pritanor.android.smartechpush.notification

import android.content.Context

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.notification.services.SMTAlarmService
import com.pritanor.android.utility.SMTCommonUtility

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * @Desc - This class will process the scheduled PNs.
 */
class SMTScheduleNotification {
    /**
     * Used as the log tag in the error paths below.
     */
    val TAG: String = SMTScheduleNotification::class.java.name

    /**
     * The PUT_EXTRA_ values are the extra names scheduleNotification writes, so any reader of that
     * intent must use the same strings.
     */
    companion object {
        const val NOTIFICATION_DATA = "notification_data"
        const val SOURCE_TYPE = "source_type"
        const val IS_SNOOZED_NOTIFICATION = "is_snoozed_notification"
        const val PUT_EXTRA_NOTIF_DATA = "notif_data"
        const val PUT_EXTRA_PAYLOAD = "payload"
        const val PUT_EXTRA_IS_FROM_BOOT = "is_from_boot_reciever"
        const val PUT_EXTRA_IS_NOTIFICATION_SNOOZED = "is_notification_snoozed"

    }


    private fun checkCollapseAndInsertInDB(context: Context, data: SMTNotificationData, payloadObject: JSONObject, isFromBootReceiver: Boolean) {
        synchronized(this) {
            data.mCollapse?.let { collapse ->
                if (collapse.isNotEmpty()) {
                    data.notificationId = SMTPNUtility.getNotifyId(context, collapse)
                }
            }
            val payloadString = payloadObject.toString()
            insertNotification(context, payloadString, data, isFromBootReceiver)
        }
    }

    private fun getCurrentDateForSnooze(snoozeMinutes: Int) {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
        inputFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
        val currentTime = java.util.Date()
        inputFormat.format(currentTime)

    }

    /**
     * Reads a second-precision timestamp with no zone suffix as UTC; text in any other shape makes
     * parse throw ParseException.
     */
    private fun getUtcDateTime(scheduledTimePN: String): Date {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
        inputFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return inputFormat.parse(scheduledTimePN)
    }

    @Synchronized
    private fun insertNotification(context: Context, payload: String, data: SMTNotificationData, isFromBootReceiver: Boolean) {

        // Both dates must be present, otherwise nothing is stored or scheduled. The status is set
        // before the insert so the stored model carries "s". The row is written before the alarm
        // work is enqueued.
        if (data.mScheduledDate != null && data.mTtl != null) {
            val smtpnDbService = SMTPNDBService.getInstance(WeakReference(context))
            data.mScheduledPNStatus = "s"
            smtpnDbService.insertPNToNotificationTable(data.mTrid, payload, data.mSourceType, data)
            scheduleNotification(context, payload, data, isFromBootReceiver)
        }

    }

    /**
     * Returns true only when the scheduled time is strictly before the TTL, both read as UTC. A
     * scheduled time equal to the TTL gives false, and so does a missing value on either side.
     */
    private fun isValidScheduledDate(data: SMTNotificationData): Boolean {
        val scheduledPN = data.mScheduledDate
        val ttlDate = data.mTtl
        SMTLogger.d("SMTAlarm", "isValidScheduledDate $scheduledPN -- $ttlDate")

        if (scheduledPN != null && ttlDate != null) {
            val schedulePNTime = SMTCommonUtility.convertStringToUTCDate(scheduledPN)
            // Despite its name, this holds the parsed TTL, not the present time.
            val currentTime = SMTCommonUtility.convertStringToUTCDate(ttlDate)
            return schedulePNTime.before(currentTime)
        }
        return false
    }

    /**
     * Both download callbacks lead to the same step, so a valid notification is still stored and
     * scheduled when its media fails to download. Exceptions thrown while the download is being
     * started are logged and dropped.
     */
    private fun setNotificationInDatabase(context: Context, payload: String, data: SMTNotificationData?, isFromBootReceiver: Boolean) {
        try {
            if (data != null && isValidScheduledDate(data)) {

                SMTMediaDownloadManager().downloadMedia(context, data, object : SMTMediaDownloadManager.MediaDownloadListener {
                    override fun onDownloadSuccess(notification: SMTNotificationData) {
                        setMediaPathIfItHasImages(context, payload, notification, isFromBootReceiver)
                    }

                    override fun onDownloadFailed(notification: SMTNotificationData) {
                        setMediaPathIfItHasImages(context, payload, notification, isFromBootReceiver)
                    }
                })
            }
        } catch (ex: Exception) {
            SMTLogger.e(TAG, ex.message.toString())
        }
    }

    /**
     * Requires mScheduledDate to be non-null; the !! throws otherwise. Resets the stored status to
     * "s" along with the new date, then enqueues the alarm work again.
     */
    private fun updateScheduledNotification(context: Context, payload: String, data: SMTNotificationData, isFromBootReceiver: Boolean) {
        val smtpnDbService = SMTPNDBService.getInstance(WeakReference(context))
        smtpnDbService.updateSchedulePNDateAndTTL(data.mTrid, data.mScheduledDate!!, "s")
        scheduleNotification(context, payload, data, isFromBootReceiver)
    }

    /**
     * Each stored triple holds the payload, the saved notification id and the source type. Rows
     * are only rescheduled, never inserted again, and the boot flag is passed as true. Rows whose
     * scheduled time is not before their TTL are logged as expired and skipped.
     */
    fun onBootComplete(context: Context) {
        try {
            val smtpnDbService = SMTPNDBService.getInstance(WeakReference(context))
            val scheduledNotification: List<Triple<String, Int, Int>>? = smtpnDbService.scheduledNotification

            SMTLogger.d("SMTAlarm", "onBootComplete.")

            if (scheduledNotification != null) {
                for (triple in scheduledNotification) {
                    val payload = triple.first
                    val notificationId = triple.second
                    val sourceType = triple.third
                    val smtNotificationModel = SMTNotificationUtility.getInstance().getNotificationModel(payload, sourceType)
                    
                        // Restores the stored id so the rescheduled notification keeps the id it
                        // was saved with.
                        smtNotificationModel?.notificationId = notificationId
                    

                    if (smtNotificationModel != null) {
                        if (isValidScheduledDate(smtNotificationModel)) {
                            scheduleNotification(context, payload, smtNotificationModel, true)
                        } else {
                            SMTLogger.d(TAG, "Scheduled Notification has been Expired")
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            SMTLogger.e(TAG, ex.message.toString())
        }
    }


    /**
     * The try wraps the whole loop, so one malformed payload stops every item after it. The method
     * holds this object's monitor for the whole run, including the sleeps. For example, five
     * payloads keep other synchronized calls waiting for at least four seconds.
     */
    @Synchronized
    internal fun parseScheduledNotification(context: Context, pushExtrasList: ArrayList<String>?, sourceType: Int, isFromBootReceiver: Boolean) {
        try {
            if (pushExtrasList != null && pushExtrasList.isNotEmpty()) {

                val smtpnDbService = SMTPNDBService.getInstance(WeakReference(context))

                for (pushExtras in pushExtrasList) {
                    val jsonObject = JSONObject(pushExtras)
                    // These keys are added before parsing and before the string is stored, so both
                    // the model and the saved payload carry the source type and the scheduled
                    // flag.
                    jsonObject.put("sourceType", sourceType)
                    jsonObject.put("is_schedule_pn", 1)

                    val smtNotificationModel = SMTNotificationUtility.getInstance().getNotificationModel(jsonObject.toString(), sourceType)
                    smtNotificationModel?.let {
                        // A payload with a null trid is skipped. So is one already stored for the
                        // same trid and source type, which keeps a redelivered batch from
                        // inserting duplicates.
                        if (it.mTrid != null && !smtpnDbService.findNotificationWithId(it.mTrid, sourceType)) {
                            setNotificationInDatabase(context, jsonObject.toString(), smtNotificationModel, isFromBootReceiver)
                        }
                    }

                    // Sleep for 800 milliseconds
                    Thread.sleep(800)
                }
            }
        } catch (ex: Exception) {
            SMTLogger.e(TAG, ex.message.toString())
        }
    }

    @JvmOverloads
    fun scheduleNotification(context: Context, payload: String, notifData: SMTNotificationData, isFromBootReceiver: Boolean, isSnoozedNotification: Boolean = false) {
        val intent = android.content.Intent()

        intent.putExtra(PUT_EXTRA_NOTIF_DATA, notifData)
        intent.putExtra(PUT_EXTRA_PAYLOAD, payload)
        intent.putExtra(PUT_EXTRA_IS_FROM_BOOT, isFromBootReceiver)
        intent.putExtra(PUT_EXTRA_IS_NOTIFICATION_SNOOZED, isSnoozedNotification)
        SMTAlarmService.enqueueWork(context, intent)
    }

    /**
     * Carousel types rebuild the smtPayload "carousel" array from the model's items, including
     * each item's download status and local path. The old array is replaced only if the key
     * already existed, and a null carousel list gives an empty array. Big image, audio and GIF
     * types instead write the single media path and status into smtPayload. Any other type leaves
     * the payload unchanged.
     */
    fun setMediaPathIfItHasImages(context: Context, payload: String, mNotificationModel: SMTNotificationData, isFromBootReceiver: Boolean) {
        val payloadObject = JSONObject(payload)

        val notificationType = mNotificationModel.mNotificationType
        if (notificationType == SMTNotificationType.CAROUSEL_PORTRAIT.type || notificationType == SMTNotificationType.CAROUSEL_LANDSCAPE.type) {
            val carouselJsonArray = JSONArray()
            mNotificationModel.mCarouselList?.let { carouselList ->
                for (carousalItem in carouselList) {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", carousalItem.id)
                    jsonObject.put("imgDeeplink", carousalItem.imgDeeplink)
                    jsonObject.put("imgMsg", carousalItem.imgMsg)
                    jsonObject.put("imgTitle", carousalItem.imgTitle)
                    jsonObject.put("imgUrl", carousalItem.imgUrl)
                    jsonObject.put("mDownloadStatus", carousalItem.mDownloadStatus)
                    jsonObject.put("mediaLocalPath", carousalItem.mMediaLocalPath)
                    carouselJsonArray.put(jsonObject)
                }
            }
            if (payloadObject.has("smtPayload")) {
                val smartechCustomDataJsonObject = payloadObject.getJSONObject("smtPayload")
                if (smartechCustomDataJsonObject.has("carousel")) {
                    smartechCustomDataJsonObject.remove("carousel")
                    smartechCustomDataJsonObject.put("carousel", carouselJsonArray)
                }
            }
        } else if (notificationType == SMTNotificationType.BIG_IMAGE.type || notificationType == SMTNotificationType.AUDIO.type || notificationType == SMTNotificationType.GIF.type) {
            if (payloadObject.has("smtPayload")) {
                val smartechCustomDataJsonObject = payloadObject.getJSONObject("smtPayload")

                // With Android's JSONObject, putting a null value removes the key, so a missing
                // local path leaves no mediaLocalPath entry.
                smartechCustomDataJsonObject.put("mediaLocalPath", mNotificationModel.mMediaLocalPath)
                smartechCustomDataJsonObject.put("mDownloadStatus", mNotificationModel.mDownloadStatus)
            }
        }
        checkCollapseAndInsertInDB(context, mNotificationModel, payloadObject, isFromBootReceiver)
    }
}
