/*
 * Builds the shared parts of a push notification from either an SMTNotificationData or an
 * SMTCarouselSetup payload. getNotificationBuilder reads the channel, sound and sticky settings
 * from whichever of the two types it gets, applies the configured icons, color and HTML-parsed
 * texts, and attaches a one-shot delete intent from createDeleteIntent so that a dismissal reaches
 * SMTPNActionReceiver. checkAndAddActionButtons then adds one action per button to a builder,
 * sending taps to SMTDeeplinkActivity on Android 12 and later and to SMTPNActionReceiver on older
 * versions. getNotificationBuilder assigns mSmtNotificationChannelHelper, so it must run before
 * anything reads that field.
 */
package com.pritanor.android.smartechpush.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.models.SMTActionButtonData
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.SMTDeeplinkActivity
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselSetup
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannelHelper
import com.pritanor.android.utility.SMTCommonUtility

import java.lang.ref.WeakReference

/**
 * Base class for the Smartech notification generators.
 */
abstract class SMTBaseNotificationGenerator {

    /**
     * Reassigned on every getNotificationBuilder call; because it is lateinit, reading it before
     * the first call throws UninitializedPropertyAccessException.
     */
    lateinit var mSmtNotificationChannelHelper: SMTNotificationChannelHelper
    private val TAG = SMTBaseNotificationGenerator::class.java.simpleName
    var notificationManager: NotificationManager? = null

    /**
     * Subclasses decide what a dismissal does with the extras delivered by the intent that
     * createDeleteIntent builds.
     */
    abstract fun handleNotificationDismiss(context: Context?, bundle: Bundle)

    /**
     * This method is to create dismiss intent and it handles notification dismiss.
     * A Pending intent is returned and is fired when user dismisses it.
     * @param notificationParcel Parcelable object this can be SMTNotificationData or SMTCarouselSetup object parcel
     */
    open fun createDeleteIntent(context: Context, notificationParcel: Parcelable): PendingIntent {
        val myIntent = Intent(context, SMTPNActionReceiver::class.java)
        myIntent.action = "com.pritanor.android.notif_action_delete"
        val mBundle = Bundle()

        // Any other Parcelable gets no "type" extra here.
        if (notificationParcel is SMTNotificationData) {
            val notificationType: String? = notificationParcel.mNotificationType
            mBundle.putString("type", notificationType)
        } else if (notificationParcel is SMTCarouselSetup) {
            val notificationType = notificationParcel.notifType
            mBundle.putString("type", notificationType)
        }
        mBundle.putParcelable("notificationParcel", notificationParcel)
        myIntent.putExtras(mBundle)
        // The notification id is the request code, so each notification gets its own delete
        // PendingIntent. Only the two payload types are accepted: any other Parcelable makes this
        // cast throw ClassCastException.
        val uniqueCode = if (notificationParcel is SMTNotificationData)
            notificationParcel.notificationId
        else
            (notificationParcel as SMTCarouselSetup).carouselNotificationId
        // FLAG_ONE_SHOT is first passed through SMTPNUtility.handlePendingIntent, and the result
        // is used as the flags.
        return PendingIntent.getBroadcast(context, uniqueCode, myIntent, SMTPNUtility.handlePendingIntent(
                PendingIntent.FLAG_ONE_SHOT))
    }


    /**
     * It fetches the details from user and create instance of NotificationCompat.Builder
     * @param notificationParcel Parcelable object this can be SMTNotificationData or SMTCarouselSetup object parcel
     */
    fun getNotificationBuilder(context: Context, notificationTitle: String, notificationText: String, notificationSubtitle: String, contentPendingIntent: PendingIntent, notificationParcel: Parcelable): NotificationCompat.Builder {

        var builder: NotificationCompat.Builder?
        mSmtNotificationChannelHelper = SMTNotificationChannelHelper.getInstance(WeakReference(context))
        // The channel id and sound file fall back to "" when the payload leaves them null, so the
        // helper calls below always get a non-null string.
        val (primaryChannelId, sound, soundFileName) = when (notificationParcel) {
            is SMTNotificationData -> Triple(notificationParcel.mChannelId ?: "", notificationParcel.mSound, notificationParcel.mSoundFile
                    ?: "")
            is SMTCarouselSetup -> Triple(notificationParcel.mChannelId ?: "", notificationParcel.mSound, notificationParcel.mSoundFile
                    ?: "")
            else -> Triple("", "", "")
        }
        // A non-Boolean sound value makes this cast throw ClassCastException.
        val playSound = sound as Boolean

        // On Android 8.0 and later the channel controls sound and importance, so the payload's
        // channel id is resolved through the helper before the builder is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = mSmtNotificationChannelHelper.getNotificationChannelID(primaryChannelId)
            builder = NotificationCompat.Builder(context, channelId)
        } else {
            // Older versions have no channels, so the builder is created without a channel id.
            builder = NotificationCompat.Builder(context)
        }

        val utility = SMTPNUtility
        val options = utility.getNotificationOptions(context)

        builder.setContentTitle(utility.parseHtml(notificationTitle))
                .setContentText(utility.parseHtml(notificationText))
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, utility.getDrawableIconId(options.largeIcon, context)))
        // Auto-cancel removes the notification on tap, and only-alert-once keeps updates to the
        // same notification silent.
        builder.setAutoCancel(true)
                .setContentIntent(contentPendingIntent)
                .setOnlyAlertOnce(true)
                .setDeleteIntent(createDeleteIntent(context, notificationParcel))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)

        val stickyEnabled = when (notificationParcel) {
            is SMTNotificationData -> notificationParcel.mStickyEnabled
            is SMTCarouselSetup -> notificationParcel.mStickyEnabled
            else -> false
        }

        // This must come after the setAutoCancel(true) call above, because it overrides it: a
        // sticky notification is ongoing and stays in place after a tap.
        if (stickyEnabled) {
            builder.setOngoing(true)
            builder.setAutoCancel(false)
        }

        // A subtitle that is empty or only whitespace, for example "  ", is not set.
        if (notificationSubtitle.trim().isNotEmpty()) {
            builder.setSubText(utility.parseHtml(notificationSubtitle))
        }

        // The per-notification sound is set only below Android 8.0, since on later versions the
        // channel chosen above decides the sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (playSound) {
                builder.setSound(mSmtNotificationChannelHelper.getSoundUri(soundFileName))
            }
        }

        // From Lollipop on, the transparent small icon and its background color are used; older
        // versions get options.smallIcon instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                builder.setSmallIcon(utility.getDrawableIconId(options.smallIconTransparent, context))
                builder.color = Color.parseColor(options.transparentIconBgColor)
            } catch (e: Exception) {
                SMTLogger.e(TAG, e.message.toString())
                // If the configured drawable or color is invalid,
                // fall back to the app icon as small icon.
                builder.setSmallIcon(SMTCommonUtility.getAppIconId(context))
                e.printStackTrace()
            }
        } else {
            builder.setSmallIcon(utility.getDrawableIconId(options.smallIcon, context))
        }

        return builder
    }

    /**
     * It calls the SMTPNDBService and updates the notification id reference by trid.
     * @param notifModel This object has the data which are used to generate Smartech push notification
     */
    internal fun updateNotificationId(context: Context, notifModel: SMTNotificationData) {
        // Stores the shown notification id against the payload's trid, so later lookups by trid
        // can find the notification.
        val mDBService = SMTPNDBService.getInstance(WeakReference(context))
        mDBService.updateNotificationId(notifModel.mTrid, notifModel.notificationId)
    }

    /**
     * Does nothing when the payload has no button list. Each button gets a fresh random id, which
     * is both the "actionId" extra and the PendingIntent request code, so the buttons' intents
     * stay distinct. With FLAG_UPDATE_CURRENT, a repeated id replaces the extras of the earlier
     * intent.
     */
    fun checkAndAddActionButtons(context: Context, notifModel: SMTNotificationData, notificationBuilder: NotificationCompat.Builder) {
        val mActionButtonList = notifModel.mActionButtonList ?: return
        for (mActionBtnData: SMTActionButtonData in mActionButtonList) {
            val actionId = SMTPNUtility.getRandomId()
            val mActionIntent = Bundle()
            mActionIntent.putString("actionName", mActionBtnData.actionName)
            mActionIntent.putString("actionDeeplink", mActionBtnData.actionDeeplink)
            mActionIntent.putInt("actionId", actionId)
            mActionIntent.putString("smatechAction", "smatechAction")
            mActionIntent.putParcelable("notificationParcel", notifModel)
            mActionIntent.putParcelable("notificationActionButtonParcel", mActionBtnData)
            mActionIntent.putBoolean("stickyEnabled", notifModel.mStickyEnabled)
            var actionPendingIntent: PendingIntent
            // From Android 12, apps may not start an activity from a receiver that a notification
            // tap launched, so the action opens SMTDeeplinkActivity directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                val deeplinkIntent = Intent(context, SMTDeeplinkActivity::class.java)
                deeplinkIntent.action = "smartechNotificationListener"
                deeplinkIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                deeplinkIntent.putExtras(mActionIntent)

                actionPendingIntent = PendingIntent.getActivity(context, actionId, deeplinkIntent, SMTPNUtility.handlePendingIntent(
                        PendingIntent.FLAG_UPDATE_CURRENT))

            } else {
                // Below Android 12, the same extras go to SMTPNActionReceiver as a broadcast.
                val deeplinkIntent = Intent(context, SMTPNActionReceiver::class.java)
                deeplinkIntent.action = "smartechNotificationListener"
                deeplinkIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                deeplinkIntent.putExtras(mActionIntent)

                actionPendingIntent = PendingIntent.getBroadcast(context, actionId, deeplinkIntent, SMTPNUtility.handlePendingIntent(
                        PendingIntent.FLAG_UPDATE_CURRENT))
            }


            // The icon resource 0 adds the action with no icon, showing only the button's name.
            notificationBuilder.addAction(0, mActionBtnData.actionName, actionPendingIntent)
        }
    }

}
