/*
 * Provides shared helpers for the push-notification module: choosing notification IDs, loading and
 * saving icon settings in app preferences, resolving drawable resources, and building the
 * collapsed RemoteViews. It also routes clicks and dismissals. A click either launches the app or
 * broadcasts to it and its listener, depending on whether the app is in the foreground. A
 * dismissal records an event, sends a local broadcast and hands the extras to the generator for
 * that notification type. Icon settings round-trip through one preference string written by
 * storeNotificationSettings and read back by getNotificationOptions under the same JSON keys.
 */
package com.pritanor.android.smartechpush.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.RemoteViews

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pritanor.android.SMTActivityLifecycleCallback
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.SmartPush
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.notification.audio.SMTRichAudioPNGenerator
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselLandscapePNGenerator
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselPortraitPNGenerator
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselSetup
import com.pritanor.android.smartechpush.notification.gif.SMTRichGifPNGenerator
import com.pritanor.android.utility.SMTCommonUtility

import java.lang.ref.WeakReference
import java.util.Random

import org.json.JSONObject

internal object SMTPNUtility {

    @JvmField
    val TAG = SMTPNUtility::class.java.simpleName

    /**
     * Returns a value from 0 to 99999 inclusive, using a new Random on each call.
     */
    fun getRandomId() = Random().nextInt(100000)

    /*
        Apps targeting API 31 or above must pass FLAG_MUTABLE or FLAG_IMMUTABLE to a PendingIntent,
        so FLAG_IMMUTABLE is added to the given flags on those versions.
     */
    fun handlePendingIntent(flags: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags or PendingIntent.FLAG_IMMUTABLE
        } else
            flags
    }

    /**
     * With a collapse key, reuses the ID stored for that key so the new notification replaces the
     * old one in the tray. A lookup result of 0 is treated as no match and gets a random ID. A
     * null key always gets a random ID.
     */
    fun getNotifyId(context: Context, collapseKey: String?): Int {
        if (collapseKey != null) {
            var notificationId = SMTPNDBService.getInstance(WeakReference(context))
                .findByCollapseKey(collapseKey)

            if (notificationId == 0)
                notificationId = getRandomId()
            else
                SMTLogger.d("Notification ID ", notificationId.toString())
            return notificationId
        }
        return getRandomId()
    }

    /**
     * The first call finds an empty preference string, so it saves the defaults built by
     * SMTNotificationOptions(context) and returns them unchanged.
     */
    fun getNotificationOptions(context: Context): SMTNotificationOptions {
        val smtIconNamesJSONString = SMTPreferenceHelper.getAppPreferenceInstance(context, null)!!
            .getString("notification_options_icon_names")

        val notificationOptions = SMTNotificationOptions(context)

        if (smtIconNamesJSONString.isEmpty()) {
            storeNotificationSettings(context, notificationOptions)
        } else {
            // If the JSON fails to parse, the error is only logged and the default options are
            // returned. This is because every field assignment comes after parsing.
            try {

                val iconObj = JSONObject(smtIconNamesJSONString)

                // The null fallback makes a missing key clear the field to null rather than keep
                // the constructor default. storeNotificationSettings omits null fields, so they
                // read back as null here.
                val smallIcon = iconObj.optString("smallIconId", null)
                val smallIconTransparent = iconObj.optString("smallIconTransparentId", null)
                val largeIcon = iconObj.optString("largeIconId", null)
                val placeHolderIcon = iconObj.optString("placeHolderIcon", null)
                // No fallback is given, so org.json returns an empty string when transBgColor is
                // missing.
                val bgColor = iconObj.optString("transBgColor")
                val brandLogo = iconObj.optString("brandLogoId", null)

                notificationOptions.smallIcon = smallIcon
                notificationOptions.smallIconTransparent = smallIconTransparent
                notificationOptions.largeIcon = largeIcon
                notificationOptions.placeHolderIcon = placeHolderIcon
                notificationOptions.transparentIconBgColor = bgColor
                notificationOptions.brandLogo = brandLogo
            } catch (e: Exception) {
                SMTLogger.e(TAG, e.message.toString())
            }
        }
        return notificationOptions
    }

    /**
     * Resolves a drawable by name in the app's own package and falls back to the app icon in every
     * failure case. Example: "ic_promo" with no such drawable makes getIdentifier return 0, which
     * yields the app icon. A null or empty name skips the lookup entirely.
     */
    fun getDrawableIconId(drawableIconName: String?, context: Context): Int {
        return try {
            val resId = if (drawableIconName != null && drawableIconName.isNotEmpty()) {
                context.resources.getIdentifier(drawableIconName, "drawable", context.packageName)
            } else {
                SMTCommonUtility.getAppIconId(context)
            }
            if (resId == 0)
                SMTCommonUtility.getAppIconId(context)
            else
                resId
        } catch (exception: Throwable) {
            SMTCommonUtility.getAppIconId(context)
        }
    }

    /**
     * Serialises the icon fields into one JSON string under notification_options_icon_names. A
     * null argument saves the defaults of a fresh SMTNotificationOptions.
     */
    internal fun storeNotificationSettings(
        context: Context,
        notificationOptions: SMTNotificationOptions?
    ) {
        var notificationOp = notificationOptions
        if (notificationOp == null) {
            notificationOp = SMTNotificationOptions(context)
        }

        val imagePrefs: MutableMap<String, Any?>  = HashMap()

        // Despite its name, this variable holds largeIcon, and it is stored under largeIconId.
        val smallIcon  = notificationOp.largeIcon
        if (smallIcon != null)
            imagePrefs["largeIconId"] = smallIcon

        val smallIconId  = notificationOp.smallIcon
        if (smallIconId != null)
            imagePrefs["smallIconId"] = smallIconId

        val smallIconTransparent  = notificationOp.smallIconTransparent
        if (smallIconTransparent != null)
            imagePrefs["smallIconTransparentId"] = smallIconTransparent

        val placeHolderIcon  = notificationOp.placeHolderIcon
        if (placeHolderIcon != null)
            imagePrefs["placeHolderIcon"] = placeHolderIcon

        // Written without a null check, unlike the other fields. This lets getNotificationOptions
        // read it back without a fallback.
        imagePrefs["transBgColor"] = notificationOp.transparentIconBgColor

        val logo = notificationOp.brandLogo
        if (logo != null)
            imagePrefs["brandLogoId"] = logo

        val jsonObject = JSONObject(imagePrefs)

        SMTPreferenceHelper.getAppPreferenceInstance(context, null)!!.setString(
            "notification_options_icon_names",
            jsonObject.toString()
        )
    }

    /**
     * Tracking is refused when the user has opted out, or when the panel/SDK status check reports
     * inactive. A missing opt-in preference counts as allowed. A null preference instance makes
     * the comparison false, so only the status check decides.
     */
    internal fun checkIfTrackingAllowed(context: Context): Boolean {
        var isTrackerAllowed = true
        if (SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                ?.getBoolean("opt_in_out_tracing", true) == false
        )
            isTrackerAllowed = false
        else if (!SMTCommonUtility.checkPanelAndSDKActiveStatus(context)!!) {
            isTrackerAllowed = false
        }
        return isTrackerAllowed
    }

    /**
     * In the foreground the click is delivered to the running app. Otherwise the
     * launched-from-notification flag is saved first, so it is already set when the launched app
     * starts.
     */
    fun handleNotificationClick(
        context: Context,
        deepLinkPath: String?,
        customPayload: HashMap<String, Any?>?
    ) {
        if (SMTActivityLifecycleCallback.getInstance().isAppInForeground) {
            broadcastNotificationClick(context, deepLinkPath, customPayload)
        } else {
            SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                ?.setBoolean("is_launched_from_notification", true)
            launchAppOnNotificationClick(context, deepLinkPath, customPayload)
        }
    }

    private fun launchAppOnNotificationClick(
        context: Context,
        deepLinkPath: String?,
        customPayload: HashMap<String, Any?>?
    ) {

        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK replaces
        // any existing task, so the app opens fresh at its launcher activity.
        val launchIntent: Intent? = context.packageManager?.getLaunchIntentForPackage(context.packageName)
        launchIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val extras = Bundle()

        if (deepLinkPath != null) {
            extras.putString("clickDeepLinkPath", deepLinkPath)
        }

        if (customPayload != null) {
            // The payload travels as a JSON string because a Bundle cannot hold the map directly.
            // The key names match those used in broadcastNotificationClick, so receivers can parse
            // both paths the same way.
            val jObj = JSONObject(customPayload)
            extras.putString("clickCustomPayload", jObj.toString())
        }

        launchIntent?.putExtras(extras)

        context.startActivity(launchIntent)
    }

    private fun broadcastNotificationClick(
        context: Context,
        deepLinkPath: String?,
        customPayload: HashMap<String, Any?>?
    ) {
        val broadcastIntent = Intent("com.smartech.EVENT_PN_INBOX_CLICK")
        // Limiting the broadcast to this package keeps other apps from receiving the click data.
        broadcastIntent.setPackage(context.packageName)

        val extras = Bundle()

        if (deepLinkPath != null) {
            extras.putString("clickDeepLinkPath", deepLinkPath)
        }

        if (customPayload != null) {
            val jObj = JSONObject(customPayload)
            extras.putString("clickCustomPayload", jObj.toString())
        }

        broadcastIntent.putExtras(extras)
        context.sendBroadcast(broadcastIntent)
        val smtNotificationClickListener =
            SmartPush.getInstance(WeakReference(context)).smtNotificationClickListener
        // The listener gets the same intent that was broadcast, extras included.
        if (smtNotificationClickListener != null) {
            smtNotificationClickListener.onNotificationClick(broadcastIntent)
        }
    }

    /**
     * Cancels the notification unless stickyEnabled is true. getBoolean defaults to false, so an
     * absent key and a false value both cancel it. Only an explicit true keeps it in the tray.
     */
    fun clearNotificationFromTray(context: Context?, notificationID: Int, extras: Bundle) {
        val stickyEnabled = extras.containsKey("stickyEnabled")
        if (!stickyEnabled || stickyEnabled && !extras.getBoolean("stickyEnabled")) {
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationID)
        }
    }

    /**
     * Takes the ID from the notification parcel, or from the carousel setup if there is no parcel.
     * -1 marks that neither was found, and then nothing is cancelled.
     */
    fun clearNotificationFromTray(context: Context?, extras: Bundle) {
        val stickyEnabled: Boolean = extras.containsKey("stickyEnabled")
        if (!stickyEnabled || stickyEnabled && !extras.getBoolean("stickyEnabled")) {
            var notificationId = -1

            val smtNotificationData =
                extras.getParcelable<Parcelable>("notificationParcel") as SMTNotificationData?
            if (smtNotificationData != null) {
                notificationId = smtNotificationData.notificationId
            } else {
                val carouselSetUp = extras.getParcelable<Parcelable>("com.pritanor.android.CAROUSEL_SET_UP_KEY") as SMTCarouselSetup?
                if (carouselSetUp != null) {
                    notificationId = carouselSetUp.carouselNotificationId
                }
            }

            if (notificationId != -1) {
                val notificationManager =
                    context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)
            }
        }
    }

    /**
     * Cancels unconditionally, ignoring the sticky setting honoured by clearNotificationFromTray.
     */
    fun dismissNotificationFromTray(context: Context?, notificationID: Int) {
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationID)
    }

    /**
     * The notificationParcel entry may hold either an SMTNotificationData or an SMTCarouselSetup.
     * Each field is read from whichever type is present. The dismiss event is recorded only when a
     * context is available, but clearCache runs in every case.
     */
    fun clearAndUpdateDbOnNotificationDismiss(context: Context?, extras: Bundle) {
        if (extras.containsKey("notificationParcel")) {
            val smtObj = extras.get("notificationParcel")
            val isInstance = smtObj is SMTNotificationData
            val isScheduledPN = if (isInstance) {
                (smtObj as SMTNotificationData).mIsScheduledPN
            } else {
                (smtObj as SMTCarouselSetup).mIsScheduledPN
            }
            val trid = if (isInstance) {
                (smtObj as SMTNotificationData).mTrid
            } else {
                (smtObj as SMTCarouselSetup).trid
            }
            val source = if (isInstance) {
                (smtObj as SMTNotificationData).mSource
            } else {
                (smtObj as SMTCarouselSetup).source
            }
            val pnMeta = if (isInstance) {
                (smtObj as SMTNotificationData).mPNMeta
            } else {
                (smtObj as SMTCarouselSetup).pnMeta
            }

            if (context != null) {
                val eventRecorder = SMTPNEventRecorder.getInstance(context)
                eventRecorder.recordNotificationDismiss(trid!!, pnMeta, source, isScheduledPN)
            }
        }

        SMTPNUtility.clearCache(context, extras, "com.smartech.EVENT_PN_DISMISSED")
    }

    /**
     * Does nothing without a context. Otherwise the local broadcast is sent first, and then the
     * dismiss handler for the notification type runs. A type matching none of the branches only
     * gets the broadcast.
     */
    fun clearCache(context: Context?, extras: Bundle, broadcastReceiverAction: String) {
        if (context != null) {

            broadcastPNClickedOrDismissed(context, extras, broadcastReceiverAction)

            val type = extras.get("type")
            // The type is compared with == on the raw Bundle value, so only a string equal to the
            // enum's type string matches.
            if (type == SMTNotificationType.AUDIO.type) {
                SMTRichAudioPNGenerator.getInstance().handleNotificationDismiss(context, extras)
            } else if (type == SMTNotificationType.BIG_IMAGE.type) {
                SMTRichImagePNGenerator().handleNotificationDismiss(context, extras)
            } else if (type == SMTNotificationType.SIMPLE.type) {
                SMTSimplePNGenerator().handleNotificationDismiss(context, extras)
            } else if (type == SMTNotificationType.CAROUSEL_LANDSCAPE.type) {
                val smtCarouselLandscapePNGenerator =
                    SMTCarouselLandscapePNGenerator(WeakReference(context))
                smtCarouselLandscapePNGenerator.handleNotificationDismiss(context, extras)
            } else if (type == SMTNotificationType.CAROUSEL_PORTRAIT.type) {
                val smtCarouselPortraitPNGenerator =
                    SMTCarouselPortraitPNGenerator(WeakReference(context))
                smtCarouselPortraitPNGenerator.handleNotificationDismiss(context, extras)
            } else if (type == SMTNotificationType.GIF.type) {
                val richGifPNGenerator = SMTRichGifPNGenerator.getInstance(WeakReference(context))
                richGifPNGenerator.handleNotificationDismiss(context, extras)
            }
        }

    }

    fun broadcastPNClickedOrDismissed(context: Context, extras: Bundle, action: String) {
        // Copies all the extras into the intent. LocalBroadcastManager delivers it only to
        // receivers registered in this process.
        val promoIntent = Intent(action)
        promoIntent.putExtras(extras)
        val bManager = LocalBroadcastManager.getInstance(context)
        bManager.sendBroadcast(promoIntent)
    }

    /**
     * FROM_HTML_MODE_COMPACT exists only from API 24. Older versions use the one-argument
     * overload, which is deprecated on newer versions.
     */
    fun parseHtml(htmlString: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlString)
        }
    }

    /**
     * Builds the collapsed layout with HTML-rendered title and text. The brand logo is shown only
     * when one is configured; otherwise its visibility stays as the layout defines it. If an
     * exception occurs, the result may be null, or a view with only some values set.
     */
    fun getCollapsedNotificationRemoteView(
        options: SMTNotificationOptions, pkgName: String, title: String,
        content: String, context: Context
    ): RemoteViews? {
        var expandedView: RemoteViews? = null
        try {
            expandedView = RemoteViews(pkgName, R.layout.notification_collapsed_layout)
            if (options.brandLogo != null) {
                expandedView.setImageViewResource(
                    R.id.collapsed_icon_brand_logo,
                    getDrawableIconId(options.brandLogo, context)
                )
                expandedView.setViewVisibility(R.id.collapsed_icon_brand_logo, View.VISIBLE)
            }
            expandedView.setTextViewText(R.id.content_title, parseHtml(title))
            expandedView.setTextViewText(R.id.content_text, parseHtml(content))

        } catch (e: Exception) {
            SMTLogger.i("SMTPNUtility", "Error in creating expandable notification.")
        }
        return expandedView
    }

    private fun deviceList(): ArrayList<String> {
        val deviceList = java.util.ArrayList<String>()
        deviceList.add("xiaomi")
        return deviceList
    }

    /**
     * The match is exact and case-sensitive. For example, "xiaomi" matches but "Xiaomi" does not,
     * so callers must pass the make in lower case.
     */
    fun isDeviceFromList(deviceMake: String): Boolean {
        return deviceList().contains(deviceMake)
    }

    /**
     * Acts only when carouselItemClicked is above 0. A missing key reads as 0, so nothing happens.
     * The portrait generator handles CAROUSEL_PORTRAIT; every other type, null included, goes to
     * the landscape generator.
     */
    fun handleCarouselNotificationAction(context: Context, extras: Bundle) {

        val carouselItemClicked = extras.getInt("carouselItemClicked")

        val carouselSetUp =
            extras.getParcelable<SMTCarouselSetup>("com.pritanor.android.CAROUSEL_SET_UP_KEY") as SMTCarouselSetup

        val type = extras.getString("type")

        if (carouselItemClicked > 0) {
            if (type == SMTNotificationType.CAROUSEL_PORTRAIT.type) {
                val smtCarouselPortraitPNGenerator =
                    SMTCarouselPortraitPNGenerator(WeakReference(context))
                smtCarouselPortraitPNGenerator.handleClickEvent(carouselItemClicked, carouselSetUp)
            } else {
                val smtCarouselLandscapePNGenerator =
                    SMTCarouselLandscapePNGenerator(WeakReference(context))
                smtCarouselLandscapePNGenerator.handleClickEvent(carouselItemClicked, carouselSetUp)
            }
        }
    }

}
