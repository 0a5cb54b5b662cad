/*
 * Runs a rich audio push notification: it downloads the media when needed, draws a custom layout
 * with play/pause and close buttons, and routes button taps back to SMTMusicService. handle is the
 * entry point; it resolves an id, downloads, and calls showNotification, which builds the views,
 * stores the builder in nBuilder and posts the result. Taps return through handleAudioClick, which
 * flips isPlaying and restarts the service with ACTION_PLAY_PAUSE, tears everything down on close,
 * or treats a body tap as a click. All callers share one instance reached through getInstance.
 */
package com.pritanor.android.smartechpush.notification.audio

import android.app.Notification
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
import com.pritanor.android.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.SMTDeeplinkActivity
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTPNActionReceiver
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.SMTSimplePNGenerator
import com.pritanor.android.utility.SMTCommonUtility

class SMTRichAudioPNGenerator private constructor() : SMTBaseNotificationGenerator() {

    /**
     * Written by showNotification and read by getNotificationInstance, so reading it before any
     * showNotification call throws UninitializedPropertyAccessException.
     */
    lateinit var nBuilder: NotificationCompat.Builder

    val TAG = SMTRichAudioPNGenerator::class.java.simpleName

    companion object {
        /**
         * Volatile together with the second null check inside the lock lets concurrent first
         * callers of getInstance share one instance.
         */
        @Volatile
        private var INSTANCE: SMTRichAudioPNGenerator? = null

        internal fun getInstance(): SMTRichAudioPNGenerator {
            return INSTANCE ?: synchronized(SMTRichAudioPNGenerator::class.java) {
                INSTANCE ?: buildInstance().also { instance -> INSTANCE = instance }
            }
        }

        private fun buildInstance() = SMTRichAudioPNGenerator()
    }

    //Intent fired when the area outside the audio controls is clicked
    private fun createPendingIntent(context: Context, data: SMTNotificationData): PendingIntent {
        // A random request code keeps this body-click intent apart from intents made for other
        // notifications.
        val requestCode = SMTPNUtility.getRandomId()
        // The action is written into the model itself, so the parcelled model tells the receiver
        // which region was tapped.
        data.action = "audio_other_region_clicked"
        val additionalData = Bundle()
        additionalData.putString("type", SMTNotificationType.AUDIO.type)
        additionalData.putString("audio_clicked_key", "audio_other_region_clicked")
        additionalData.putParcelable("notificationParcel", data)
        // Stickiness comes from the model, and handleOtherRegionClicked later reads it to choose
        // between pausing and tearing down.
        additionalData.putBoolean("stickyEnabled", data.mStickyEnabled)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val notificationIntent =
                Intent(context, SMTDeeplinkActivity::class.java)
            notificationIntent.putExtras(additionalData)
            return PendingIntent.getActivity(
                context,
                requestCode,
                notificationIntent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        val notificationIntent =
            Intent(context, SMTPNActionReceiver::class.java)
        notificationIntent.putExtras(additionalData)
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            notificationIntent,
            SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    private fun createRemoteView(context: Context, data: SMTNotificationData): RemoteViews {
        val notificationOptions = SMTPNUtility.getNotificationOptions(context)
        val bigContentView = RemoteViews(context.packageName, R.layout.notification_audio_layout)

            //Check current status of the audio if it's a playing state show Pause action else show Play action
            if (data.isPlaying == true) {
                // isPlaying is nullable, so null is treated like false and shows the play icon.
                bigContentView.setImageViewResource(
                    R.id.audio_icon_play,
                    R.drawable.ic_audio_pause
                )
            } else {
                bigContentView.setImageViewResource(
                    R.id.audio_icon_play,
                    R.drawable.ic_audio_play
                )
            }

            //Add close audio button
            bigContentView.setImageViewResource(R.id.audio_icon_close, R.drawable.ic_audio_close)


        // The brand logo is set only when the options provide one; otherwise the layout's default
        // image stays.
        notificationOptions.brandLogo?.apply {
            bigContentView.setImageViewResource(
                R.id.audio_icon_brand_logo, SMTPNUtility.getDrawableIconId(this, context)
            )
        }


        bigContentView.setImageViewResource(
            R.id.audio_large_icon, SMTPNUtility.getDrawableIconId(
                notificationOptions.largeIcon, context
            )
        )

        //Set play icon invisible for notifications containing no audio
        if (data.mMediaLocalPath != null && data.mMediaLocalPath?.length == 0) {
            // Only an empty, non-null path hides the button; a null path leaves it visible.
            bigContentView.setViewVisibility(R.id.audio_icon_play, View.GONE)
        }

        bigContentView.setViewVisibility(R.id.audio_icon_close, View.VISIBLE)

        //Update the audio title and messsage
        bigContentView.setTextViewText(R.id.audio_title, SMTPNUtility.parseHtml(data.mTitle))
        bigContentView.setTextViewText(R.id.audio_message, SMTPNUtility.parseHtml(data.mMessage))

        // Click intents are attached last, after all content is set, and the finished view goes
        // back to showNotification.
        setListeners(bigContentView, context, data)
        return bigContentView
    }

    private fun setListeners(view: RemoteViews, context: Context, data: SMTNotificationData) {
        //Add listener for the notification parts
        //Listener on play pause button
        var pendingIntent =
            getPendingIntent(
                context,
                if (data.isPlaying == true) "ACTION_PAUSE" else "ACTION_PLAY",
                data
            )
        // The play button's intent carries the opposite of the current state: ACTION_PAUSE while
        // playing and ACTION_PLAY while stopped. handleAudioClick then applies it.
        view.setOnClickPendingIntent(R.id.audio_icon_play, pendingIntent)

        //Listener on close button for closing the notification
        pendingIntent = getPendingIntent(context, "ACTION_CLOSE", data)
        view.setOnClickPendingIntent(R.id.audio_icon_close, pendingIntent)

    }


    //Intent called when any listener is pressed on the notification
    private fun getPendingIntent(
        context: Context,
        action: String,
        data: SMTNotificationData?
    ): PendingIntent {
        // Every button sends a broadcast to SMTPNActionReceiver on all API levels, with the action
        // name under audio_clicked_key, which handleAudioClick later switches on.
        val intent = Intent(context, SMTPNActionReceiver::class.java)
        val bundle = Bundle()
        bundle.putString(
            "type",
            SMTNotificationType.AUDIO.type
        )
        bundle.putString("audio_clicked_key", action)
        bundle.putParcelable("notificationParcel", data)

        // The close intent leaves out stickyEnabled. For any other action data must be non-null,
        // or the !! throws NullPointerException.
        if (action != "ACTION_CLOSE") bundle.putBoolean(
            "stickyEnabled",
            data!!.mStickyEnabled
        )

        intent.putExtras(bundle)
        // FLAG_ONE_SHOT lets each button intent fire once, and a fresh random request code per
        // call keeps the play and close intents from matching each other.
        return PendingIntent.getBroadcast(
            context, SMTPNUtility.getRandomId(), intent, SMTPNUtility.handlePendingIntent(
                PendingIntent.FLAG_ONE_SHOT
            )
        )
    }

    private fun deleteMediaFile(data: SMTNotificationData?) {
        // Does nothing when the model or its local path is null.
        data?.mMediaLocalPath?.apply {
            SMTCommonUtility.deleteFile(this)
        }
    }

    private fun notifyStopService(context: Context, data: SMTNotificationData?) {
        if (data != null) {
            //Notify service to stop the operation
            val playerIntent = Intent(
                context,
                SMTMusicService::class.java
            )
            // ACTION_STOP is written into the parcelled model rather than the intent action,
            // whereas notifyService sets both.
            data.action = "ACTION_STOP"
            val bundle =
                Bundle()
            bundle.putParcelable(
                "notificationParcel",
                data
            )
            playerIntent.putExtras(bundle)
            // Uses plain startService on all API levels, while notifyService switches to
            // startForegroundService from Android 8.
            context.startService(playerIntent)

        }
    }

    private fun clearNotificationFromTray(context: Context, data: SMTNotificationData?) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The !! makes a null model throw NullPointerException; callers in this class pass a
        // parcel already checked for null.
        notificationManager.cancel(data!!.notificationId)
    }


    internal fun handle(
        context: Context,
        notifModel: SMTNotificationData,
        reason: Int
    ) {
        // An id of zero counts as unassigned. A random id replaces it, and updateNotificationId is
        // called so later notify and cancel calls use the same id.
        if (notifModel.notificationId == 0) {
            notifModel.notificationId = SMTPNUtility.getRandomId()
            updateNotificationId(context, notifModel)
        }

        //Download the audio to the local path when it is missing, the push is not scheduled or it was snoozed
        if ((notifModel.mMediaLocalPath != null && notifModel.mMediaLocalPath?.length == 0) || (notifModel.mIsScheduledPN != 1 || notifModel.mIsSnoozedNotification == 1)) {
            // Download is skipped only for a scheduled push (mIsScheduledPN 1) that is not snoozed
            // and whose local path is null or non-empty. For example, a scheduled push with path
            // "" still downloads, and any push that is not scheduled always downloads.
            SMTMediaDownloadManager().downloadMedia(context, notifModel,
                object : SMTMediaDownloadManager.MediaDownloadListener {
                    override fun onDownloadSuccess(notification: SMTNotificationData) {
                        startMusicServiceAndShowNotification(context, notifModel)
                    }

                    override fun onDownloadFailed(notification: SMTNotificationData) {
                        // On failure the model is marked as not playing with no media. The
                        // callback's notification is then switched to the simple type and shown
                        // through SMTSimplePNGenerator instead.
                        notifModel.isPlaying = false
                        notifModel.action = "ACTION_NO_MUSIC"
                        notifModel.mMediaLocalPath = ""
                        notification.setMNotificationType(SMTNotificationType.SIMPLE.type)
                        SMTSimplePNGenerator().handle(context, notification)
                    }
                })
        } else {
            startMusicServiceAndShowNotification(context, notifModel)
        }

    }

    private fun startMusicServiceAndShowNotification(
        context: Context,
        notifModel: SMTNotificationData
    ) {
        // Resetting isPlaying to false makes createRemoteView show the play icon, so a new
        // notification starts in the stopped state.
        notifModel.isPlaying = false
        notifModel.action = "ACTION_INIT"

        val audioParcelBundle = Bundle()
        audioParcelBundle.putParcelable(
            "notificationParcel",
            notifModel
        )
        try {
            // The notification is posted directly here, and display errors are logged rather than
            // passed to the download callback.
            showNotification(context, notifModel, true)
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
            e.printStackTrace()
        }
    }

    internal fun clearForegroundNotificationAndShowSimpleNotification(
        context: Context,
        audioParcel: SMTNotificationData
    ) {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the posted notification by id, then posts a freshly built audio notification
        // under the same id.
        notificationManager?.cancel(audioParcel.notificationId)
        try {
            showNotification(context, audioParcel, true)
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
            e.printStackTrace()
        }
    }

    internal fun handleAudioClick(context: Context, intent: Bundle) {
        val audioParcel = if (intent.containsKey("notificationParcel")) {
            intent["notificationParcel"] as? SMTNotificationData
        } else null

        audioParcel?.apply {
            // A bundle without audio_clicked_key is handled as a pause, while a key holding a
            // non-String value yields null and falls into the empty else branch.
            val type: String? = if (intent.containsKey("audio_clicked_key"))
                intent["audio_clicked_key"] as? String
            else "ACTION_PAUSE"
            when (type) {

                "ACTION_PLAY" -> {
                    // The new state is stored in the parcel before notifyService sends it, because
                    // the service reads isPlaying from the parcel rather than from the intent.
                    audioParcel.isPlaying = true
                    notifyService(context, audioParcel)
                }

                "ACTION_PAUSE" -> {
                    audioParcel.isPlaying = false
                    notifyService(context, audioParcel)
                }

                //X was clicked from notification bar.
                "ACTION_CLOSE" -> {
                    // dismissNotification reads the parcel again from the same bundle, stops the
                    // service, deletes the media file, cancels the notification and records a
                    // dismiss event.
                    audioParcel.isPlaying = false

                    //Directly dismissing the notification instead of notifying the service.
                    dismissNotification(intent, context, true)
                }

                //Other region is clicked
                "audio_other_region_clicked" -> {
                    handleOtherRegionClicked(context, this)
                }

                else -> {
                }
            }
        }
    }

    private fun handleOtherRegionClicked(context: Context, audioParcel: SMTNotificationData?) {
        //If user clicks on some other area of notification handle click event and clear notification
        try {
            if (audioParcel != null) {
                // The deep link is opened first, with an empty string when the model has none.
                SMTPNUtility.handleNotificationClick(
                    context,
                    audioParcel.mDeepLinkPath ?: "",
                    audioParcel.mCustomPayload
                )
                // A non-sticky notification is torn down completely, while a sticky one stays in
                // the tray and is only paused through the service.
                if (!audioParcel.mStickyEnabled) {
                    notifyStopService(context, audioParcel)
                    deleteMediaFile(audioParcel)
                    clearNotificationFromTray(context, audioParcel)
                } else {
                    audioParcel.isPlaying = false
                    notifyService(context, audioParcel)

                }
                // Click event 13 is recorded with the deep link as action id, whether or not the
                // notification was sticky.
                recordAudioEvent(
                    context,
                    13,
                    audioParcel.mDeepLinkPath,
                    audioParcel
                )
            }
        } catch (E: Exception) {
            // Any failure in click handling is logged and not rethrown.
            SMTLogger.e(TAG, "Unable to send notification's pendingIntent")
        }
    }

    private fun notifyService(context: Context, audioParcel: SMTNotificationData) {

        //Notify service about the new task
        try {
            val playerIntent =
                Intent(context, SMTMusicService::class.java)
            // Both the intent action and the parcel's action are set to ACTION_PLAY_PAUSE, and the
            // wanted state travels in the parcel's isPlaying.
            playerIntent.action = "ACTION_PLAY_PAUSE"
            audioParcel.action = "ACTION_PLAY_PAUSE"
            val bundle =
                Bundle()
            bundle.putParcelable(
                "notificationParcel",
                audioParcel
            )
            playerIntent.putExtras(bundle)
            // From Android 8 the service is started with startForegroundService; any failure is
            // printed and swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(playerIntent)
            } else {
                context.startService(playerIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * The parcel comes from the bundle, not from a caller argument, so a bundle without one makes
     * the call do nothing.
     */
    internal fun dismissNotification(audioCallbackIntent: Bundle, context: Context, clearTray: Boolean) {
        val audioParcel =
            audioCallbackIntent.getParcelable<SMTNotificationData>("notificationParcel")
        if (audioParcel != null) {
            notifyStopService(context, audioParcel)
            deleteMediaFile(audioParcel)
            // With clearTray false, as from handleNotificationDismiss, the tray entry is left
            // alone and no dismiss event is recorded. Only true cancels the notification and
            // records event 14.
            if (clearTray) {
                clearNotificationFromTray(context, audioParcel)
                recordAudioEvent(
                    context,
                    14,
                    null,
                    audioParcel
                )
            }
        }

    }

    private fun recordAudioEvent(
        context: Context,
        eventId: Int,
        actionId: String?,
        audioParcel: SMTNotificationData?
    ) {
        audioParcel?.apply {
            // Only ids 13 and 14 are recorded, and any other id is ignored.
            when (eventId) {
                // Notification click
                13 -> {
                    // A null actionId is sent as an empty string and a null attribute payload as
                    // an empty map.
                    SMTPNEventRecorder.getInstance(context).recordNotificationClick(
                        mTrid, mPNMeta, actionId ?: "", mSource, mSmtAttributePayload ?: hashMapOf(), mIsScheduledPN
                    )
                }

                // Notification dismiss
                14 -> {
                    SMTPNEventRecorder.getInstance(context).recordNotificationDismiss(
                        mTrid, mPNMeta, mSource, mIsScheduledPN
                    )
                }

            }
        }
    }

    /**
     * Builds the full notification for the parcel. isFirstTime decides whether it is posted, and
     * it is returned either way so a caller can post or reuse it.
     */
    internal fun showNotification(
        context: Context,
        audioParcel: SMTNotificationData,
        isFirstTime: Boolean
    ): Notification {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val title = audioParcel.mTitle ?: ""

        val message = audioParcel.mMessage ?: ""

        val mSubtitle = audioParcel.mSubtitle ?: ""

        //Create the RemoteView wrapper for audio data.
        val richAudioPNBigContentView = createRemoteView(context, audioParcel)

        val builder = getNotificationBuilder(
            context,
            title,
            message,
            mSubtitle,
            createPendingIntent(context, audioParcel),
            audioParcel
        )

        //Store the builder in our global variable, so that we can access it again later
        nBuilder = builder

        // Add action buttons to the Notification
        checkAndAddActionButtons(context, audioParcel, builder)

        val notifOptions = SMTPNUtility.getNotificationOptions(context)
        val packageName = context.packageName

        //Attaching the views to our builder and building it
        val notification = getNotificationInstance(richAudioPNBigContentView, SMTPNUtility.getCollapsedNotificationRemoteView(notifOptions, packageName, title, message, context))

        //Show the notification only when calling method asks
        if (isFirstTime) {
            // Posting under the same notificationId replaces any entry already in the tray.
            notificationManager?.notify(audioParcel.notificationId, notification)
        }

        return notification

    }

    private fun getNotificationInstance(
        bigContentView: RemoteViews,
        smallContentView: RemoteViews?
    ): Notification {
        // From Android 7 the custom views are set on the builder with the decorated style, and the
        // in-layout large icon is hidden. Earlier versions build first and then assign the
        // expanded view to the Notification's bigContentView field. A null collapsed view leaves
        // the builder's default content.
        val notification = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bigContentView.setViewVisibility(R.id.audio_large_icon, View.GONE)
            smallContentView?.let { nBuilder.setCustomContentView(it) }
            nBuilder.setCustomBigContentView(bigContentView)
            nBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            nBuilder.setLargeIcon(null)
            nBuilder.build()
        } else {
            nBuilder.build().apply {
                this.bigContentView = bigContentView
            }
        }
        return notification
    }

    override fun handleNotificationDismiss(
        context: Context?, extras: Bundle
    ) {

        // A swipe-away dismissal stops playback and deletes the media. It passes false, so the
        // tray is not cancelled again and no dismiss event is recorded here.
        if (context != null && extras.containsKey("notificationParcel")) {
            dismissNotification(
                extras,
                context,
                false
            )
        }
    }

}
