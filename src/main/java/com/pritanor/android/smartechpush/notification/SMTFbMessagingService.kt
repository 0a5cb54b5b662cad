/*
 * Receives Firebase Cloud Messaging callbacks for the app and splits them between the Smartech
 * handler and the app's own listeners. Incoming payloads that SMTNotificationUtility recognises as
 * Smartech payloads are rendered through SMTPNHandler. All other payloads go to the other
 * SMTFirebaseMessagingService classes registered in the app, and so do deleted-message, sent,
 * new-token and send-error events. Those listeners are found by querying the package manager on
 * each callback and are created by reflection each time, so no listener instance lasts from one
 * event to the next. A new token is stored with the FCM gateway source before it is forwarded.
 */
package com.pritanor.android.smartechpush.notification

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechpush.SMTFirebaseMessagingService
import com.pritanor.android.utility.SMTGWSource

import org.json.JSONObject

/**
 * This class extends the FirebaseMessagingService exposed by the firebase SDK
 */
class SMTFbMessagingService : FirebaseMessagingService() {

    val TAG = SMTFbMessagingService::class.java.simpleName

    /*
     * This method is to retrieve a all the smartech FirebaseMessagingService registered in app manifest excluding SMTFbMessagingService
     * */
    private fun getRegisteredSMTFirebaseMessagingService(): List<SMTFirebaseMessagingService> {
        // Rebuilt on every call; nothing is cached between callbacks.
        val smtListeners: MutableList<SMTFirebaseMessagingService> = mutableListOf()
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        applicationContext.let {
            // Returns services from any installed package whose manifest handles the Firebase
            // messaging action; flag 0 means no extra filtering.
            val resolveInfoList: MutableList<ResolveInfo> = it.packageManager.queryIntentServices(intent, 0)
            for (info in resolveInfoList) {
                // Keeps only services whose package name starts with this app's package name, and
                // skips this class so that it does not receive its own callbacks.
                if (info.serviceInfo?.packageName.toString().startsWith(it.packageName) && SMTFbMessagingService::class.java.name != info.serviceInfo.name) {
                    // Needs a public no-argument constructor. The object is never started by the
                    // system as a service, which is why the delegate calls below pass a context
                    // explicitly. A class that cannot be loaded or created throws here, and the
                    // exception reaches the calling callback.
                    val service = Class.forName(info.serviceInfo.name).newInstance()
                    // Services of other classes are created but dropped.
                    if (service is SMTFirebaseMessagingService)
                        smtListeners.add(service)
                }
            }
        }

        return smtListeners
    }

    /*
    * This method is to delegate a  onDeletedMessages method call to all the registered service listener in app
    * */
    private fun notifyDeletedMessagesToServices(context: Context) {
        val smtChildlistenersList: List<SMTFirebaseMessagingService> = getRegisteredSMTFirebaseMessagingService()
        if (smtChildlistenersList.isNotEmpty()) {
            for (childService in smtChildlistenersList) {
                childService.onDeletedMessages(context)
            }
        }

    }

    /*
    * This method is to delegate a  onMessageReceived method call to all the registered service listener in app
    * */
    private fun notifyOnMessageReceivedToServices(message: RemoteMessage, context: Context) {
        val smtChildlistenersList: List<SMTFirebaseMessagingService> = getRegisteredSMTFirebaseMessagingService()
        if (smtChildlistenersList.isNotEmpty()) {
            for (childService in smtChildlistenersList) {
                childService.onMessageReceived(context, message)
            }
        }
    }

    /*
    * This method is to delegate a  onMessageSent method call to all the registered service listener in app
    * */
    private fun notifyOnMessageSentToServices(messageId: String, context: Context) {
        val smtChildlistenersList: List<SMTFirebaseMessagingService> = getRegisteredSMTFirebaseMessagingService()

        if (smtChildlistenersList.isNotEmpty()) {
            for (childService in smtChildlistenersList) {
                childService.onMessageSent(context, messageId)
            }
        }
    }

    /*
    * This method is to delegate a  onNewToken method call to all the registered service listener in app
    * */
    private fun notifyOnNewTokenToServices(token: String, context: Context) {
        val smtChildlistenersList: List<SMTFirebaseMessagingService> = getRegisteredSMTFirebaseMessagingService()
        if (smtChildlistenersList.isNotEmpty()) {
            for (childService in smtChildlistenersList) {
                childService.onNewToken(context, token)
            }
        }

    }

    /*
    *  This method is to delegate a  onSendError method call to all the registered service listener in app
    * */
    private fun notifyOnSendErrorToServices(messageId: String, exception: Exception, context: Context) {
        val smtChildlistenersList: List<SMTFirebaseMessagingService> = getRegisteredSMTFirebaseMessagingService()
        if (smtChildlistenersList.isNotEmpty()) {
            for (childService in smtChildlistenersList) {
                childService.onSendError(context, messageId, exception)
            }
        }
    }

    /**
     * Firebase calls this when pending messages were discarded on the server; the event is only
     * forwarded.
     */
    override fun onDeletedMessages() {
        super.onDeletedMessages()
        notifyDeletedMessagesToServices(applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            SMTLogger.v(TAG, "New Push Notification received")
            val payload = remoteMessage.data
            SMTLogger.i(TAG, "Notification payload  $payload")
            // A payload that fails to parse yields an empty JSONObject, so the source check still
            // runs and the message goes on to the other listeners.
            val mDataJsonObject = try {
                JSONObject(payload.toString())
            } catch (e: Exception) {
                SMTLogger.internal(TAG, e.localizedMessage)
                JSONObject()
            }

            val isSmartechImagePushReceivedInfo =
                SMTNotificationUtility.getInstance().checkNotificationSource(mDataJsonObject)
            SMTLogger.i(TAG, "Is Notification From Smartech: $isSmartechImagePushReceivedInfo")
            if (isSmartechImagePushReceivedInfo) {
                SMTPNHandler(SMTNotificationGeneratorProvider()).handleNotification(applicationContext, payload.toString(),
                        1, false)
            }

            // Smartech payloads are handled only by SMTPNHandler and are never passed to the app's
            // other listeners.
            if (!isSmartechImagePushReceivedInfo) {
                notifyOnMessageReceivedToServices(remoteMessage, applicationContext)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            SMTLogger.e(TAG, e.message.toString())
        }
    }

    override fun onMessageSent(messageId: String) {
        super.onMessageSent(messageId)
        notifyOnMessageSentToServices(messageId, applicationContext)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SMTLogger.internal(TAG, "onNewToken called and new token is : $token")
        SMTLogger.i(TAG, "FCM TOKEN: $token")
        val data = HashMap<String, String>()
        data["gwSource"] = SMTGWSource.FCM.value
        // The token is stored with the FCM gateway source before any other listener is told about
        // it.
        SMTNotificationUtility.getInstance().setPushToken(this, token, SMTGWSource.FCM)
        notifyOnNewTokenToServices(token, applicationContext)
    }

    /**
     * Forwards the id of a message that failed to send and the exception to each registered
     * listener.
     */
    override fun onSendError(messageId: String, exception: Exception) {
        super.onSendError(messageId, exception)
        notifyOnSendErrorToServices(messageId, exception, applicationContext)
    }
}
