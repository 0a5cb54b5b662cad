/*
 * Polls the push amplification endpoint in the background and shows or schedules the notifications
 * it returns. doWork first checks the conditions and cancels the work when they fail. Otherwise it
 * sends a GET request whose query includes the stored request time, and on success
 * handlePushAmpApiSuccess stores paEnabled and paInterval. When system notifications are enabled
 * and the user has opted in, it updates that request time, passes immediate payloads to
 * setPushAmpNotification and hands scheduled ones, sorted by SMTNotificationSorter, to
 * SMTScheduleNotification. The preference "smt_pa_request_time" is shared state: the endpoint
 * builder reads it and a successful poll writes it.
 */
package com.pritanor.android.smartechpush.workmanager

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.pritanor.android.event.SMTEventCommonDataDump
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.network.SMTApiService
import com.pritanor.android.network.SMTEnumHttpMethodType
import com.pritanor.android.network.models.SMTRequest
import com.pritanor.android.network.models.SMTResponse
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.preference.SMTGUIDPreferenceHelper
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.smartechpush.SmartPush
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.notification.SMTNotificationGeneratorProvider
import com.pritanor.android.smartechpush.notification.SMTNotificationParser
import com.pritanor.android.smartechpush.notification.SMTPNHandler
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.SMTScheduleNotification
import com.pritanor.android.smartechpush.smartechpush.workmanager.SMTPushAmpParser
import com.pritanor.android.utility.SMTCommonUtility

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit

class SMTPushAmpWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    @JvmField
    val TAG: String = SMTPushAmpWorker::class.java.simpleName
    @JvmField
    var mNotificationModel: SMTNotificationData? = null
    override fun onStopped() {
        super.onStopped()
        SMTLogger.v(TAG, "PushAmp worker is stopped.")
    }

    @Throws(IOException::class)
    override fun doWork(): Result {
        val context = applicationContext
        // When the conditions fail the periodic work is cancelled before returning failure, so it
        // does not keep running while disabled.
        val isConditionsSatisfied = SMTPushModuleWorkerManager.getInstance().arePushampConditionsSatisfied(context)
        if (!isConditionsSatisfied) {
            SMTLogger.i(TAG, "Pushamp is disabled : $isConditionsSatisfied")
            SMTPushModuleWorkerManager.getInstance().cancelPushAmp(context)
            return Result.failure()
        }
        SMTLogger.v(TAG, "PushAmp is running")
        val response: SMTResponse? = makePushAmpApiCall(context)

        // If WorkManager stopped the worker during the network call, the response is dropped and
        // success is returned.
        if (!isStopped) {
            // A null response or a null isSuccess counts as failure.
            val isAPISuccess = response?.isSuccess ?: false

            when {
                isAPISuccess -> {
                    handlePushAmpApiSuccess(context, response)
                    return Result.success()
                }
                !isAPISuccess -> {
                    return Result.failure()
                }
            }
        }
        return Result.success()
    }

    @Throws(IOException::class)
    private fun makePushAmpApiCall(context: Context): SMTResponse {
        val endPoint: String = getPushAmpEndPoint(context)

        val url = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString("SMT_BASE_URL_PUSHAMP")

        val builder: SMTRequest.Builder = SMTRequest.Builder()
                .setHttpMethod(SMTEnumHttpMethodType.GET)
                .setBaseUrl(url)
                .setEndPoint(endPoint)
                .setApiId(SMTRequest.SMTApiTypeID.PUSH_AMPLIFICATION)

        val apiService = SMTApiService(builder.build())

        return apiService.makeApiCall()
    }

    private fun getPushAmpEndPoint(context: Context): String {
        // With no stored value the default is the current time in epoch seconds, so the first poll
        // asks from "now".
        val requestTime = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString("smt_pa_request_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString())
        val guid = SMTGUIDPreferenceHelper.getAppPreferenceInstance(context, null).getString("smt_guid")
        val dumpProvider = SMTEventCommonDataDump(context)
        // The common parameters come first, followed by guid, requestTime, osName fixed to
        // "android" and the app bundle id as further query parameters.
        val endPoint = "app/v1/pushamp?" + dumpProvider.URLParameters + "&" + "guid" + "=" + guid + "&" + "requestTime" + "=" + requestTime + "&" + "osName" + "=" + "android" + "&" + "appBundleId" + "=" + dumpProvider.appBundleId
        return endPoint
    }

    private fun handlePushAmpApiSuccess(context: Context, response: SMTResponse) {
        val appPrefs = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

        val parser = SMTPushAmpParser()
        val pushampdata = parser.`parse$smartechpush_release`(response)

        SMTLogger.i(TAG, "PushAmp: " + pushampdata.pushAmpData?.toString())

        // Only an explicit false cancels the work; a missing pushAmpData leaves it scheduled.
        if (pushampdata.pushAmpData?.paEnabled == false)
            SMTPushModuleWorkerManager.getInstance().cancelPushAmp(context)

        // Missing fields fall back to enabled and an interval of 15.
        appPrefs.setBoolean("paEnabled", pushampdata.pushAmpData?.paEnabled ?: true)
        appPrefs.setInt("paInterval", pushampdata.pushAmpData?.paInterval ?: 15)

        // Holds whether system notifications are enabled for the app, not a count.
        val maxNotificationCount = SMTCommonUtility.areNotificationsEnabled(context)
        val isNotificationEnabled = appPrefs.getBoolean("opt_in_out_pn", true)
        // A value of 1 means every raw payload is also forwarded to the app's notification
        // listener.
        val isAPITriggerEnabled = appPrefs.getInt("is_notification_listener_enabled", 0)

        if (maxNotificationCount && isNotificationEnabled) {
            // The request time moves forward only when notifications can be shown, so a poll made
            // while they are blocked is asked for again next time.
            SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("smt_pa_request_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString())
            pushampdata.pushAmpData?.notificationString?.run {
                if (this.isNotEmpty()) {
                    setPushAmpNotification(context, this, isAPITriggerEnabled)
                }
            }
            try {
                val nextScheduledNotificationFromServer = pushampdata.pushAmpData?.scheduledNotification
                if (nextScheduledNotificationFromServer != null && nextScheduledNotificationFromServer.isNotEmpty()) {
                    // Payloads are sorted oldest first before scheduling, and the 3 passed along
                    // is the source type this worker uses for every payload.
                    Collections.sort(nextScheduledNotificationFromServer, SMTNotificationSorter())
                    val scheduleNotification = SMTScheduleNotification()
                    scheduleNotification.parseScheduledNotification(context, nextScheduledNotificationFromServer, 3, false)
                }

            } catch (e: Exception) {
                SMTLogger.e(TAG, e.message.toString())
            }
        }
    }

    /**
     * Payloads that do not parse or have no trid are dropped. The listener receives each parsed
     * payload before the duplicate check, so it also sees already stored ones. Delivery is
     * recorded for every newly stored payload, shown now or grouped later.
     */
    private fun setPushAmpNotification(context: Context, mNotificationString: ArrayList<String>, isAPITriggerEnabled: Int) {
        val parser = SMTNotificationParser()
        val dbInstance = SMTPNDBService.getInstance(WeakReference(context))

        val uniqueCollapseSet = HashSet<String>()
        for (notifString in mNotificationString) {
            val notifyId: Int
            val notificationModel = parser.parse(notifString, 3) ?: continue
            val trid = notificationModel.mTrid ?: continue
            val isTridExists = dbInstance.findNotificationWithId(notificationModel.mTrid, notificationModel.mSourceType)
            if (isAPITriggerEnabled == 1) {
                SmartPush.getInstance(WeakReference(context)).smtNotificationListener?.getSmartechNotifications(notifString, 3)
            }
            // This skips only this item. Later payloads and the grouped display of collapse keys
            // still run.
            if (isTridExists)
                continue

            val collapse: String? = notificationModel.mCollapse
            val isCollapseKey = collapse != null && collapse.isNotEmpty()
            val publishedTimestamp = notificationModel.mPublishedTimeStamp

            // Notifications with a collapse key are stored and shown grouped after the loop
            if (isCollapseKey && publishedTimestamp != null) {
                // The notify id is derived from the collapse key, and the id is stored with the
                // row so grouped display uses it.
                notifyId = SMTPNUtility.getNotifyId(context, collapse!!)
                notificationModel.notificationId = notifyId
                dbInstance.insertPNToNotificationTable(trid, notifString, 3, notificationModel)
                uniqueCollapseSet.add(collapse)
            } else {
                // The payload is stored without a model and shown right away.
                dbInstance.insertPNToNotificationTable(trid, notifString, 3)

                SMTPNHandler(SMTNotificationGeneratorProvider())
                        .handleNotification(context, notifString, 3)
            }
            SMTPNEventRecorder.getInstance(context).recordNotificationDelivery(trid, notifString, 3, notificationModel)
        }
        if (uniqueCollapseSet.size > 0) {
            // The collected keys are joined into one string for a single grouped database query.
            val uniqueCollapseKey = SMTCommonUtility.getCollapseKeyListAsString(uniqueCollapseSet)
            val list = dbInstance.getUpdatedPNGroupByCollapseKey(uniqueCollapseKey)
            if (list != null) {
                // Each row unpacks to a payload, its stored notification id and its source type.
                for ((payload, notificationId, sourceType) in list) {
                    val notificationModel = SMTNotificationParser().parse(payload, sourceType)
                    notificationModel?.notificationId = notificationId
                    if (notificationModel != null) {
                        SMTPNHandler((SMTNotificationGeneratorProvider()))
                                .handleNotification(context, notificationModel.mPayload!!, 3)
                    }
                }
            }
        }
    }

    /**
     * Orders payloads by published timestamp, ascending. Equal dates give 0.
     */
    class SMTNotificationSorter : Comparator<String> {
        private val mParser = SMTNotificationParser()

        /**
         * Both payloads are parsed again on every comparison, so sorting n payloads parses about
         * 2·n·log n strings.
         */
        override fun compare(arg0: String?, arg1: String?): Int {
            val left: SMTNotificationData? = mParser.parse(arg0!!, 3)
            val right: SMTNotificationData? = mParser.parse(arg1!!, 3)

            val date1 = SMTCommonUtility.convertStringToUTCDate(left?.mPublishedTimeStamp.toString())
            val date2 = SMTCommonUtility.convertStringToUTCDate(right?.mPublishedTimeStamp.toString())

            // For example, payloads published at 10:00 and 11:00 give -1, the reverse order gives
            // 1, and equal times give 0.
            return if (date1?.before(date2)!!) -1 else if (date1 == date2) 0 else 1
        }
    }
}
