/*
 * Builds and posts a push notification with a large image, and handles taps on it and its
 * dismissal. handle stores the incoming data in notifModel and gives it an ID if it has none. It
 * then shows the notification at once, or downloads the media first and shows it from the download
 * callbacks. showNotification fills an expanded RemoteViews layout with text and the local image,
 * sets the collapsed view and posts through the notification manager. Its tap intent carries a
 * marker pair that handleImageClick checks before it records the click, opens the deep link and
 * deletes the downloaded file; handleNotificationDismiss deletes that file as well.
 */
package com.pritanor.android.smartechpush.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.SMTDeeplinkActivity
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.utility.SMTCommonUtility

import java.util.HashMap

import org.json.JSONObject

internal class SMTRichImagePNGenerator : SMTBaseNotificationGenerator() {

    @JvmField
    val TAG = SMTRichImagePNGenerator::class.java.simpleName
    /**
     * Set by handle, and replaced on a successful download; createPendingIntent and the close
     * button read it, so handle must run before showNotification.
     */
    lateinit var notifModel: SMTNotificationData

    /**
     * Method to create pending intent
     *
     * @param context Context
     * @param data SMTNotificationData
     * @return PendingIntent
     */
    private fun createPendingIntent(context: Context, data: SMTNotificationData): PendingIntent {


        // The request code comes from the current millis cut to an Int, so it can be negative.
        // Taps made at different times get different codes and so distinct PendingIntents, rather
        // than FLAG_UPDATE_CURRENT rewriting one shared intent's extras.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent: PendingIntent

        val bundle = Bundle().apply {
            putString("type", SMTNotificationType.BIG_IMAGE.type)
            // handleImageClick acts only when it finds this exact key and value pair.
            putString("image_other_region_clicked", "image_clicked")
            putParcelable("notificationParcel", data)
            // The sticky flag is read from notifModel, not from the data parameter; after a
            // download failure notifModel is still the object handle stored.
            putBoolean("stickyEnabled", notifModel.mStickyEnabled)
        }

        when {
            // On API 31 and above the tap opens SMTDeeplinkActivity directly; below that it is
            // delivered as a broadcast to SMTPNActionReceiver.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val intent = Intent(context, SMTDeeplinkActivity::class.java).apply {
                    putExtras(bundle)
                }
                pendingIntent = PendingIntent.getActivity(context, id, intent, SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT))
            }

            else -> {
                val intent = Intent(context, SMTPNActionReceiver::class.java).apply {
                    putExtras(bundle)
                }
                pendingIntent = PendingIntent.getBroadcast(context, id, intent, SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }

        return pendingIntent
    }

    /**
     * Method to show rich image push notification
     *
     * @param context Context
     * @param data SMTNotificationData
     * @param options SMTNotificationOptions
     */
    private fun showNotification(context: Context, data: SMTNotificationData, options: SMTNotificationOptions) {
        try {
            // Stores into the notificationManager field inherited from the base generator; it is
            // used at the end to post.
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mTitle = data.mTitle ?: ""
            val mMessage = data.mMessage ?: ""
            val mSubtitle = data.mSubtitle ?: ""
            var bitmap: Bitmap? = null
            // The image is loaded only when a local media path has been set, which is normally by
            // a successful download.
            if (!data.mMediaLocalPath.equals("", ignoreCase = true)) {
                bitmap = SMTCommonUtility.loadImageFromLocalStorage(data.mMediaLocalPath!!)

            }
            // The tablet layout is chosen when SMTCommonUtility reports a tablet; both layouts
            // must contain the view IDs used below.
            val customView: RemoteViews = if (SMTCommonUtility.isTablet(context))
                RemoteViews(context.packageName, R.layout.notification_rich_image_layout_tablet)
            else
                RemoteViews(context.packageName, R.layout.notification_rich_image_layout)

            val pendingIntent = createPendingIntent(context, data)

            val notificationBuilder = getNotificationBuilder(context, mTitle, mMessage, mSubtitle, pendingIntent, data)

            customView.setTextViewText(R.id.img_title, SMTPNUtility.parseHtml(mTitle))
            // The message goes into both img_message and img_big_text; the bitmap check below
            // hides one of them.
            customView.setTextViewText(R.id.img_message, SMTPNUtility.parseHtml(data.mMessage))
            customView.setTextViewText(R.id.img_big_text, SMTPNUtility.parseHtml(data.mMessage))

            options.brandLogo?.let {
                customView.setImageViewResource(R.id.img_icon_brand_logo, SMTPNUtility.getDrawableIconId(it, context))
            }
            // Sticky notifications show a close icon in place of the brand logo; its action intent
            // is built from notifModel.
            if (data.mStickyEnabled) {
                customView.apply {
                    setViewVisibility(R.id.img_icon_close, View.VISIBLE)
                    setViewVisibility(R.id.img_icon_brand_logo, View.GONE)
                    setOnClickPendingIntent(
                        R.id.img_icon_close,
                        SMTNotificationUtility.getInstance()
                            .getActionPendingIntent(context,
                                notifModel,
                                "image_other_region_clicked",
                                8))
                }
            } else {
                customView.apply {
                    setViewVisibility(R.id.img_icon_close, View.GONE)
                    setViewVisibility(R.id.img_icon_brand_logo, View.VISIBLE)
                }
            }
            notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            // Clears any large icon set by getNotificationBuilder so the custom layout is not
            // paired with a separate icon.
            notificationBuilder.setLargeIcon(null)

            // With an image, the big-text view is hidden. Without one, the image and the short
            // message are hidden, so only the big text shows.
            if (bitmap != null) {
                customView.setViewVisibility(R.id.img_big_text, View.GONE)
                customView.setImageViewBitmap(R.id.img_image, bitmap)

            } else {
                customView.setViewVisibility(R.id.img_image, View.GONE)
                customView.setViewVisibility(R.id.img_message, View.GONE)
            }

            // The custom collapsed view is set only when the helper returns one; otherwise the
            // builder keeps the title and message content it already has.
            SMTPNUtility.getCollapsedNotificationRemoteView(
                options,
                context.packageName, mTitle, data.mMessage ?: "", context)
                ?.apply {
                    notificationBuilder.setCustomContentView(this)
                }

            notificationBuilder.setCustomBigContentView(customView)

            checkAndAddActionButtons(context, notifModel, notificationBuilder)

            // Posting with the same notificationId replaces any notification already shown under
            // that ID.
            notificationManager?.apply {
                notify(data.notificationId, notificationBuilder.build())
            }
        } catch (e: Exception) {
            // Any failure while building is only logged, and no notification is posted.
            SMTLogger.e(TAG, e.message.toString())
        }
    }

    /**
     * Method to handle rich push notification
     *
     * @param context Context
     * @param notifData SMTNotificationData
     * @param notifIndex Int
     */
    fun handle(context: Context, notifData: SMTNotificationData, notifIndex: Int) {
        val notifOptions = SMTPNUtility.getNotificationOptions(context)
        notifModel = notifData

        // If Notification ID is 0, create  new Notification ID
        if (notifModel.notificationId == 0) {
            // A zero ID is replaced with a random one, which is passed to updateNotificationId
            // before anything is shown.
            notifModel.notificationId = SMTPNUtility.getRandomId()
            updateNotificationId(context, notifModel)
        }

        // No download takes place when there is no media URL, or when the notification is
        // scheduled but not snoozed. For example, scheduled=1 with snoozed=0 is shown at once,
        // while scheduled=1 with snoozed=1 downloads first.
        if (notifModel.mMediaUrl.isNullOrEmpty() || (notifModel.mIsScheduledPN == 1 && notifModel.mIsSnoozedNotification != 1)) {
            showNotification(context, notifModel, notifOptions)
        } else {
            // Download big image
            val mediaDownloadManager = SMTMediaDownloadManager()
            mediaDownloadManager.downloadMedia(context,
                notifModel,
                object : SMTMediaDownloadManager.MediaDownloadListener {

                    override fun onDownloadSuccess(notification: SMTNotificationData) {
                        // The returned data replaces notifModel, so the sticky flag and action
                        // buttons use the downloaded copy.
                        this@SMTRichImagePNGenerator.notifModel = notification
                        this@SMTRichImagePNGenerator.showNotification(context, notification, notifOptions)
                    }

                    override fun onDownloadFailed(notification: SMTNotificationData) {
                        // A failed download still shows the notification; if no image can be
                        // loaded, the layout falls back to text only.
                        this@SMTRichImagePNGenerator.showNotification(context, notification, notifOptions)
                    }
                })
        }
    }

    fun handleImageClick(context: Context, extras: Bundle) {
        if (extras.containsKey("image_other_region_clicked") && "image_clicked" == extras.get("image_other_region_clicked")) {
            // The data is read from the parcel put there by createPendingIntent; the defaults
            // below cover fields that are null, for example source 1 and the meta as an empty JSON
            // object string.
            val parcelable = extras.getParcelable<SMTNotificationData>("notificationParcel")

            SMTPNEventRecorder.getInstance(context).apply {
                recordNotificationClick(
                    parcelable?.mTrid ?: "",
                    parcelable?.mPNMeta ?: JSONObject().toString(),
                    parcelable?.mDeepLinkPath ?: "",
                    parcelable?.mSource ?: 1,
                    parcelable?.mSmtAttributePayload ?: HashMap(),
                    parcelable?.mIsScheduledPN!!
                )
            }

            // The deep link is opened only after the click has been recorded.
            SMTPNUtility.handleNotificationClick(context,
                parcelable!!.mDeepLinkPath ?: "",
                parcelable.mCustomPayload)

            //delete image file from storage
            parcelable.mMediaLocalPath?.let { filePath ->
                if (filePath.isNotEmpty())
                    // The downloaded image is deleted once the notification has been tapped, so
                    // the file does not stay in storage.
                    SMTCommonUtility.deleteFile(filePath)
            }
        }
    }

    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
        if (extras.containsKey("notificationParcel")) {
            // The parcel is expected to be SMTNotificationData, as packed by createPendingIntent.
            val notificationModel = extras.getParcelable<Parcelable>("notificationParcel") as SMTNotificationData

            notificationModel.mMediaLocalPath?.let { filePath ->
                if (filePath.isNotEmpty())
                    // Dismissal removes the downloaded image too, but only when the parcel is
                    // present and the path is non-empty.
                    SMTCommonUtility.deleteFile(filePath)
            }

        }
    }
}
