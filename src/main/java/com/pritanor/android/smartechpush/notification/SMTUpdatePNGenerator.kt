/*
 * Posts a single notification for an SMTNotificationData. A tap opens SMTDeeplinkActivity on
 * Android 12 and later, and on older releases it sends a broadcast to SMTPNActionReceiver. handle
 * gets the system NotificationManager and builds through the inherited getNotificationBuilder,
 * using the content intent from createPendingIntent. It then adjusts the style and large icon and
 * posts under the model's notificationId. Any exception while building or posting is logged and
 * swallowed.
 */
package com.pritanor.android.smartechpush.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.SMTDeeplinkActivity

class SMTUpdatePNGenerator : SMTBaseNotificationGenerator() {

    val TAG = SMTUpdatePNGenerator::class.java.simpleName

    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {

    }

    private fun createPendingIntent(context: Context, data: SMTNotificationData): PendingIntent {
        // The current time in milliseconds, cut to its low 32 bits, is the request code, so
        // intents from separate calls do not match and overwrite each other's extras under
        // FLAG_UPDATE_CURRENT.
        val notificationId = System.currentTimeMillis().toInt()
        val additionalData = Bundle()
        additionalData.putString("type", SMTNotificationType.SIMPLE.type)
        additionalData.putString("simple_other_region_clicked", "simple_other_region_clicked")
        additionalData.putParcelable("notificationParcel", data)
        // The extras mark the tap as a simple, non-sticky body click and carry the whole model as
        // a parcel for the receiving component.
        additionalData.putBoolean("stickyEnabled", false)

        // From Android 12 the tap starts the activity directly, while earlier releases route it
        // through the broadcast receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val notificationIntent =
                Intent(context, SMTDeeplinkActivity::class.java)
            notificationIntent.putExtras(additionalData)
            return PendingIntent.getActivity(
                context,
                notificationId,
                notificationIntent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        val notificationIntent =
            Intent(context, SMTPNActionReceiver::class.java)
        notificationIntent.putExtras(additionalData)
        return PendingIntent.getBroadcast(
            context,
            notificationId,
            notificationIntent,
            SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    fun handle(context: Context, notifModel: SMTNotificationData) {
        try {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val mTitle = notifModel.mTitle

            // The message is the body, since the decorated style set below replaces the big-text
            // style; the subtitle is passed empty.
            val notificationBuilderWrapper = getNotificationBuilder(
                context,
                mTitle ?: "",
                notifModel.mMessage ?: "",
                "",
                createPendingIntent(context, notifModel),
                notifModel
            )

            val mMessage = notifModel.mMessage

            notificationBuilderWrapper.setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    SMTPNUtility.parseHtml(mMessage ?: "")
                )
            )

            notificationBuilderWrapper.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            // Any large icon set by getNotificationBuilder is removed, so the posted notification
            // shows none.
            notificationBuilderWrapper.setLargeIcon(null)

            // A notification already posted with the same notificationId is replaced rather than
            // duplicated.
            notificationManager?.notify(
                notifModel.notificationId,
                notificationBuilderWrapper.build()
            )
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
            e.printStackTrace()
        }
    }
}
