/*
 * Builds and posts a plain text notification and handles taps on it. handle sets the id and makes
 * a tap PendingIntent whose bundle carries the "simple_other_region_clicked" marker. It then fills
 * a custom expanded layout, adds an optional collapsed view and action buttons, and posts the
 * result. handleContentClick looks for that marker in the extras, records the click and opens the
 * model's deep link.
 */
package com.pritanor.android.smartechpush.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.SMTDeeplinkActivity
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder

import java.util.HashMap

import org.json.JSONObject

class SMTSimplePNGenerator : SMTBaseNotificationGenerator() {
    private val TAG = javaClass.simpleName

    /**
     * The bundle carries the type, the click marker, the model and the sticky flag, which is what
     * handleContentClick reads back.
     */
    private fun createPendingIntent(context: Context, data: SMTNotificationData): PendingIntent {
        // Truncating the current millis to an int almost always gives a new request code, so
        // FLAG_UPDATE_CURRENT does not overwrite the PendingIntent of another notification still
        // showing.
        val requestCode = System.currentTimeMillis().toInt()
        val bundle = Bundle()
        bundle.putString("type", SMTNotificationType.SIMPLE.type)
        bundle.putString("simple_other_region_clicked", "simple_other_region_clicked")
        bundle.putParcelable("notificationParcel", data)
        bundle.putBoolean("stickyEnabled", data.mStickyEnabled)

        // On Android 12 and later the tap opens SMTDeeplinkActivity directly, because the platform
        // limits starting activities from a notification's broadcast receiver. Older versions go
        // through SMTPNActionReceiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(context, SMTDeeplinkActivity::class.java)
            intent.putExtras(bundle)
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        } else {
            val intent = Intent(context, SMTPNActionReceiver::class.java)
            intent.putExtras(bundle)
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }

    fun handle(
        context: Context,
        notifModel: SMTNotificationData,
    ) {
        try {
            SMTLogger.d("SimplePN 1", notifModel.notificationId.toString())
            // An id of 0 means none was set. A random id is assigned and passed to
            // updateNotificationId before anything is built, so the posted id and the saved id
            // match.
            if (notifModel.notificationId == 0) {
                notifModel.notificationId = SMTPNUtility.getRandomId()
                updateNotificationId(context, notifModel)
            }
            SMTLogger.d("SimplePN 2", notifModel.notificationId.toString())

            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Null text fields become empty strings, so the builder never receives null.
            val title = notifModel.mTitle ?: ""
            val message = notifModel.mMessage ?: ""
            val subtitle = notifModel.mSubtitle ?: ""

            val pendingIntent = createPendingIntent(context, notifModel)
            val builder =
                getNotificationBuilder(
                    context,
                    title,
                    message,
                    subtitle,
                    pendingIntent,
                    notifModel
                )

            builder.setStyle(NotificationCompat.BigTextStyle().bigText(SMTPNUtility.parseHtml(notifModel.mMessage ?: "")))

            val smartechContentView = RemoteViews(context.packageName, R.layout.notification_simple_layout)

            // The expanded layout shows the title and message with their HTML markup rendered.
            smartechContentView.setTextViewText(R.id.sm_title, SMTPNUtility.parseHtml(notifModel.mTitle))
            smartechContentView.setTextViewText(R.id.sm_message, SMTPNUtility.parseHtml(notifModel.mMessage))

            val notificationOptions =
                SMTPNUtility.getNotificationOptions(context)

            // Sticky notifications swap the brand logo for a close icon that fires an action
            // PendingIntent for the same model. Otherwise the close icon is hidden, and the logo
            // appears only when the options name one.
            if (notifModel.mStickyEnabled) {
                smartechContentView.setViewVisibility(R.id.sm_icon_close, View.VISIBLE)
                smartechContentView.setViewVisibility(R.id.sm_icon_brand_logo, View.GONE)
                val actionPendingIntent =
                    SMTNotificationUtility.getInstance().getActionPendingIntent(context, notifModel, "simple_other_region_clicked", 8)
                smartechContentView.setOnClickPendingIntent(R.id.sm_icon_close, actionPendingIntent)
            } else {
                smartechContentView.setViewVisibility(R.id.sm_icon_close, View.GONE)

                if (notificationOptions.brandLogo != null) {
                    smartechContentView.setImageViewResource(
                        R.id.sm_icon_brand_logo,
                        SMTPNUtility.getDrawableIconId(
                            notificationOptions.brandLogo,
                            context
                        )
                    )
                    smartechContentView.setViewVisibility(R.id.sm_icon_brand_logo, View.VISIBLE)
                }
            }

            // When no collapsed view is returned, the builder keeps the default collapsed content
            // made by getNotificationBuilder.
            val remoteView: RemoteViews? =
                SMTPNUtility.getCollapsedNotificationRemoteView(
                    notificationOptions,
                    context.packageName,
                    SMTPNUtility.parseHtml(notifModel.mTitle).toString(),
                    SMTPNUtility.parseHtml(notifModel.mMessage).toString(),
                    context
                )
            if (remoteView != null) {
                builder.setCustomContentView(remoteView)
            }
            // Makes the system draw its standard frame around the custom views. The large icon is
            // cleared so it does not show next to them.
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.setLargeIcon(null)
            builder.setCustomBigContentView(smartechContentView)

            checkAndAddActionButtons(context, notifModel, builder)
            // Posting again with an id that is already showing replaces that notification instead
            // of adding a second one.
            notificationManager?.notify(notifModel.notificationId, builder.build())
        } catch (ex: Exception) {
            SMTLogger.e(TAG, ex.message.toString())
            ex.printStackTrace()
        }
    }

    fun handleContentClick(
        context: Context,
        extras: Bundle,
    ) {
        // Acts only on extras with the marker createPendingIntent sets, so bundles from other
        // notification types pass through untouched.
        if (extras.containsKey("simple_other_region_clicked") && "simple_other_region_clicked" == extras.get("simple_other_region_clicked")) {
            val notificationData: SMTNotificationData? = extras.getParcelable("notificationParcel")
            val eventRecorder = SMTPNEventRecorder.getInstance(context)
            // Missing model fields fall back to empty strings, an empty JSON object, an empty map
            // or a source of 1, so the click is still recorded.
            eventRecorder.recordNotificationClick(
                notificationData?.mTrid ?: "", notificationData?.mPNMeta ?: JSONObject().toString(),
                notificationData?.mDeepLinkPath ?: "", (notificationData?.mSource ?: 1), notificationData?.mSmtAttributePayload
                    ?: HashMap(),
                notificationData?.mIsScheduledPN!!
            )
            // Opens the deep link with the model's custom payload; a missing link is passed as an
            // empty string.
            SMTPNUtility.handleNotificationClick(context, notificationData?.mDeepLinkPath ?: "", notificationData?.mCustomPayload)
        }
    }

    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {

    }
}
