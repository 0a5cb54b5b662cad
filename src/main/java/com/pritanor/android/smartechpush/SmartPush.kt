/*
 * Provides one shared entry point for push notification work: device and Xiaomi tokens,
 * notification channels and groups, opt-in status, incoming payloads and open or delivery events.
 * The companion builds the single instance under double-checked locking and, if the context is
 * still alive at that moment, caches the preference helper that the opt-in methods read. Building
 * the instance also deletes expired stored notifications and cancels work tagged smt_pushamp_tag,
 * so this cleanup runs once per process-wide instance. Most public methods first resolve the weak
 * context. If it has been cleared they do nothing or return a default (false, an empty string or
 * an empty list), and any exception is caught and printed.
 */
package com.pritanor.android.smartechpush

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.content.Context
import androidx.annotation.Keep
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.pritanor.android.SMTConfigConstants
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationEventType
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.notification.SMTNotificationClickListener
import com.pritanor.android.smartechpush.notification.SMTNotificationGeneratorProvider
import com.pritanor.android.smartechpush.notification.SMTNotificationListener
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions
import com.pritanor.android.smartechpush.notification.SMTNotificationUtility
import com.pritanor.android.smartechpush.notification.SMTPNHandler
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannelHelper
import com.pritanor.android.smartechpush.workmanager.SMTPushModuleWorkerManager
import com.pritanor.android.utility.SMTCommonUtility
import com.pritanor.android.utility.SMTGWSource
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Holds the context only through a WeakReference, so this long-lived singleton does not by itself
 * keep an Activity or other Context from being collected; every use must handle get() returning
 * null.
 */
class SmartPush private constructor(val context: WeakReference<Context>) {

    /**
     * Log tag passed to every SMTLogger call in this class.
     */
    @JvmField
    val TAG: String = SmartPush::class.java.simpleName

    var smtNotificationClickListener: SMTNotificationClickListener? = null
        @JvmName("getSMTNotificationClickListener")
        get
        @JvmName("setSMTNotificationClickListener")
        set(value) {
            try {
                field = value
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

    /**
     * Same pattern as the click listener: Java sees getSMTNotificationListener and
     * setSMTNotificationListener, and the setter only stores the value.
     */
    var smtNotificationListener: SMTNotificationListener? = null
        @JvmName("getSMTNotificationListener")
        get
        @JvmName("setSMTNotificationListener")
        set(value) {
            try {
                field = value
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

    @Keep
    companion object {

        /**
         * Shared by hasOptedPushNotification and optPushNotification and assigned only in
         * buildInstance when the context is alive. If it was never assigned, reading it throws,
         * and both methods catch that: one returns false, the other does nothing.
         */
        private lateinit var mPreferences: SMTPreferenceHelper

        @Volatile
        private var INSTANCE: SmartPush? = null

        /**
         * Runs at most once, inside the lock in getInstance, so the preference helper is cached
         * exactly when the singleton is created.
         */
        private fun buildInstance(context: WeakReference<Context>): SmartPush {

            context.get()?.let {
                mPreferences = SMTPreferenceHelper.getAppPreferenceInstance(it, null)
            }

            return SmartPush(context)
        }

        @JvmStatic
        fun getInstance(context: WeakReference<Context>): SmartPush {
            // Double-checked locking: the second null check inside synchronized stops two racing
            // threads from each building an instance. Only the first caller's context is kept;
            // contexts passed on later calls are ignored.
            return INSTANCE ?: synchronized(SmartPush::class.java) {
                INSTANCE ?: buildInstance(context).also { INSTANCE = it }
            }
        }
    }

    /**
     * The cutoff is now minus NOTIFICATION_EXPIRY_TIME. For example, with now at 1,000,000 ms and
     * an expiry of 600,000 ms, stored notifications older than 400,000 are deleted. One try covers
     * both steps, so if the database call throws, the work cancellation is skipped.
     */
    init {
        context.get()?.let {
            try {
                val currentTime = System.currentTimeMillis()
                SMTPNDBService.getInstance(context)
                    .checkAndDeleteExpiredNotifcation(currentTime - SMTConfigConstants.NOTIFICATION_EXPIRY_TIME)
                WorkManager.getInstance(it).cancelAllWorkByTag("smt_pushamp_tag")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops PushAmpWorker.
     */
    fun cancelPushAmpWorker() {
        try {
            context.get()?.let {
                // Delegates to the worker manager singleton with the resolved Context; a cleared
                // context means nothing is cancelled.
                SMTPushModuleWorkerManager.getInstance().cancelPushAmp(it)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Creates a new Notification Channel.
     */
    fun createNotificationChannel(smtNotificationChannel: SMTNotificationChannel) {
        try {
            context.get()?.let {
                // The helper receives the WeakReference itself; the surrounding let only ensures
                // the context was alive at the moment of the call.
                SMTNotificationChannelHelper.getInstance(context)
                    .createNotificationChannel(smtNotificationChannel)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Creates a new Notification Channel group.
     */
    fun createNotificationChannelGroup(groupId: String, groupName: CharSequence) {
        try {
            context.get()?.let {
                SMTNotificationChannelHelper.getInstance(context)
                    .createNotificationChannelGroup(groupId, groupName)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    /**
     * Same guard-and-delegate pattern as channel creation; a cleared context or any thrown error
     * leaves the channel untouched.
     */
    fun deleteNotificationChannel(channelId: String) {
        try {
            context.get()?.let {
                SMTNotificationChannelHelper.getInstance(context).deleteNotificationChannel(channelId)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun deleteNotificationChannelGroup(groupId: String) {
        try {
            context.get()?.let {
                SMTNotificationChannelHelper.getInstance(context).deleteNotificationChannelGroup(groupId)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Shares processOpenAndDeliverNotificationEvents with openNotificationEvent; the two differ
     * only in passing DELIVERY instead of OPEN.
     */
    fun deliverNotificationEvent(notificationObject: JSONObject, notificationId: Int) {
        try {
            context.get()?.let {
                SMTNotificationUtility.getInstance()
                    .processOpenAndDeliverNotificationEvents(
                        it, notificationObject, notificationId,
                        SMTNotificationEventType.DELIVERY
                    )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Fetches the existing FCM push notification token.
     * Note: If the token is not available in preference, it calls the Firebase API to fetch the already generated token.
     */
    fun fetchAlreadyGeneratedTokenFromFCM() {
        // Only acts when FCM is available. A non-empty token stored under push_token_current ends
        // the call early; otherwise the token is requested from Firebase asynchronously. The
        // completion listener runs after this method has returned, so this try does not cover it.
        try {
            if (SMTCommonUtility.isFCMAvailable()) {
                context.get()?.let {
                    val pushToken = SMTPreferenceHelper.getAppPreferenceInstance(it, null)
                        .getString("push_token_current", "")
                    if (pushToken.isNotEmpty()) {
                        SMTLogger.internal(TAG, "Token is present in preferences")
                        // A non-local return out of the inline let, so it leaves the whole method
                        // and no Firebase request is made.
                        return
                    }
                    val instance =
                        FirebaseMessaging.getInstance()
                    instance.token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            SMTLogger.w(TAG, "getInstanceId failed")
                            return@addOnCompleteListener
                        }
                        // A failed task is only logged and a null result is skipped. Only a real
                        // token is saved, tagged with the FCM source.
                        task.result?.let { token ->
                            SMTNotificationUtility.getInstance()
                                .setPushToken(it, token, SMTGWSource.FCM)
                            SMTLogger.i(TAG, "Existing token fetched successfully.")
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Retrieves a list of all the Notification Channel groups available in the device.
     * @return List of Notification Channel groups.
     */
    fun getAllNotificationChannelGroups(): List<NotificationChannelGroup> {
        // A null list from the helper becomes an empty ArrayList, as does any thrown error.
        // Callers therefore always get a non-null list.
        return try {
            context.let {
                SMTNotificationChannelHelper.getInstance(context).ncGetAllNotificationChannelGroups()
                    ?: ArrayList()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            ArrayList()
        }
    }

    /**
     * Retrieves a list of all the Notification Channels available in the device.
     * @return List of all the Notification Channels.
     */
    fun getAllNotificationChannels(): List<NotificationChannel> {
        // Unlike the group lookup, this passes the WeakReference straight to the helper without
        // first resolving the context; null and errors still map to an empty list.
        return try {
            SMTNotificationChannelHelper.getInstance(context).ncGetAllNotificationChannels()
                ?: ArrayList()
        } catch (t: Throwable) {
            t.printStackTrace()
            ArrayList()
        }
    }

    /**
     * Fetches FCM device push token.
     * @return Push token
     */
    fun getDevicePushToken(): String {
        // Returns "" both when the context has been cleared and when the lookup throws, so an
        // empty string does not tell those cases apart from a missing token.
        return try {
            context.get()?.let {
                SMTNotificationUtility.getInstance().getDevicePushToken(it)
            } ?: ""

        } catch (t: Throwable) {
            t.printStackTrace()
            ""
        }
    }

    /**
     * Fetches Xiaomi device push token.
     * @return Xiaomi push token
     */
    fun getXiaomiPushToken(): String {
        return try {
            context.get()?.let {
                // Reads the xiaomi_token_current preference directly, whereas the device token is
                // read through SMTNotificationUtility.
                SMTPreferenceHelper.getAppPreferenceInstance(it, null).getString("xiaomi_token_current")
            } ?: ""

        } catch (t: Throwable) {
            t.printStackTrace()
            ""
        }
    }

    /**
     * Handles the Push Notification
     *
     * @param notificationPayload Payload data passed in the notification
     * @return True, if notification was generated successfully
     *         False, if any error occurred during notification generation
     */
    fun handlePushNotification(notificationPayload: String?): Boolean {
        // Builds a fresh handler on each call and returns its result through a non-local return. A
        // null payload, a cleared context or an Exception all end at the final return false. Only
        // Exception is caught here, unlike the Throwable caught in the Xiaomi variant.
        try {
            context.get()?.let {

                if (notificationPayload != null) {
                    val notificationHandler = SMTPNHandler(SMTNotificationGeneratorProvider())
                    // handleXiaomiNotification passes 10 at this point; apart from the catch
                    // clause, that value is the only difference between the two handlers.
                    val flag = 1
                    return notificationHandler.handleNotification(it, notificationPayload, flag)

                } else {
                    SMTLogger.i(TAG, "Notification payload is null.")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Handles the Xiaomi Push Notification.
     * @param notificationPayload Payload data passed in the notification
     * @return True, if notification was generated successfully
     *         False, if any error occurred during notification generation
     */
    fun handleXiaomiNotification(notificationPayload: String?): Boolean {
        return try {
            // Written as an expression: the inner return exits with the handler's result, a null
            // payload yields false from the else branch, and a cleared context yields false
            // through the elvis.
            context.get()?.let {

                if (notificationPayload != null) {
                    val notificationHandler = SMTPNHandler(SMTNotificationGeneratorProvider())
                    val flag = 10
                    return notificationHandler.handleNotification(it, notificationPayload, flag)

                } else {
                    SMTLogger.i(TAG, "Notification payload is null.")
                    false
                }
            } ?: false
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
    }

    /**
     * Returns the push notification opt-in/out status
     * Returns boolean value true or false
     *
     * @return True, if user has opted-In for notifications
     *         False, if user has opted-Out from receiving notifications
     */
    fun hasOptedPushNotification(): Boolean {
        return try {
            // Reads through the cached helper rather than the weak context, so it works even after
            // the context has been collected, provided the helper was assigned at build time.
            mPreferences.getBoolean("opt_in_out_pn")
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Does nothing.
     */
    fun initializeSdk(application: Application?) {
    }


    /**
     * Checks and confirms whether the notification payload is sent from Smartech.
     */
    fun isNotificationFromSmartech(notificationObject: JSONObject?): Boolean {
        // Needs no context, so it still answers after the context is gone. Errors are logged
        // through SMTLogger with their localized message, not printed as a stack trace.
        return try {
            SMTNotificationUtility.getInstance().checkNotificationSource(notificationObject)
        } catch (t: Throwable) {
            SMTLogger.e(TAG, t.localizedMessage ?: "")
            false
        }
    }

    /**
     * Records an open event for notification
     * @param notificationObject JSON payload containing details of the notification.
     * @param notificationId The ID for the notification.
     */
    fun openNotificationEvent(notificationObject: JSONObject, notificationId: Int) {
        try {
            // Records an OPEN event through the same utility call used for delivery events.
            context.get()?.let {
                SMTNotificationUtility.getInstance()
                    .processOpenAndDeliverNotificationEvents(
                        it,
                        notificationObject, notificationId,
                        SMTNotificationEventType.OPEN
                    )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * To Enable Push Notifications Opt-In Status
     *
     * @param isOptForNotification Boolean true, if you want to capture the
     * event that user has opted in for Notifications
     * false, if you want to capture event that user has opted out from Notifications
     */
    fun optPushNotification(isOptForNotification: Boolean) {
        try {
            // Acts only when the requested status differs from the stored one. For example, stored
            // true and called with true does nothing; called with false, it stores false and
            // records event 73. Repeated calls with the same value therefore record no duplicate
            // events.
            val optInOutStatus = mPreferences.getBoolean("opt_in_out_pn")
            if (optInOutStatus != isOptForNotification) {
                context.get()?.let {
                    // The preference is written before the event is recorded. If recording throws,
                    // the new status stays stored, and a retry with the same value sees no change
                    // and records nothing.
                    mPreferences.setBoolean("opt_in_out_pn", isOptForNotification)

                    if (isOptForNotification)
                        // Opting in records event 72 and opting out records 73; both use the event
                        // name from SMTEventId and the source label system_push_notification.
                        SMTPNEventRecorder.getInstance(it).recordEvent(
                            72,
                            SMTEventId.getEventName(72),
                            null,
                            "system_push_notification"
                        )
                    else
                        SMTPNEventRecorder.getInstance(it).recordEvent(
                            73,
                            SMTEventId.getEventName(73),
                            null,
                            "system_push_notification"
                        )
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Unlike the handle methods, the caller supplies the type value and gets no result back; a
     * cleared context or an error just skips rendering.
     */
    fun renderNotification(notificationData: String, notificationType: Int) {
        try {
            context.get()?.let {
                val notificationHandler = SMTPNHandler(SMTNotificationGeneratorProvider())
                notificationHandler.renderNotification(it, notificationData, notificationType)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Sets a custom device push token.
     * @param devicePushToken Push token value
     */
    fun setDevicePushToken(devicePushToken: String?) {
        try {
            context.get()?.let {
                // A null token is ignored, but an empty string is passed on to setPushToken,
                // whereas setXiaomiPushToken rejects empty values too.
                if (devicePushToken != null)
                    SMTNotificationUtility.getInstance().setPushToken(it, devicePushToken, SMTGWSource.FCM)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    /**
     * Stores the Notification options provided by the User
     * @param smtNotificationOptions Notification options to store
     */
    fun setNotificationOptions(smtNotificationOptions: SMTNotificationOptions?) {
        try {
            context.get()?.let {
                // The options, including null, are forwarded unchanged to the utility that stores
                // them.
                SMTPNUtility.storeNotificationSettings(it, smtNotificationOptions)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Sets a custom Xiaomi token.
     * @param xiaomiToken Value of Xiaomi token
     */
    fun setXiaomiPushToken(xiaomiToken: String?) {
        try {
            context.get()?.let { contextRef ->

                if (xiaomiToken.isNullOrEmpty()) {
                    SMTLogger.v(TAG, "Xiaomi token is null or empty.")
                    // Leaves only the let lambda, not the method. The method then ends without
                    // saving anything.
                    return@let
                }

                SMTNotificationUtility.getInstance().setPushToken(contextRef, xiaomiToken, SMTGWSource.XIAOMI)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
