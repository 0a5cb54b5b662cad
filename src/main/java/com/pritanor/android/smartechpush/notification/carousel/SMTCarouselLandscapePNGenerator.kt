/*
 * Builds and updates a landscape carousel push notification that shows one item at a time between
 * left and right arrows, and handles the taps and dismissals that come back from it. handle()
 * resets state and makes sure the notification has an id. buildCarousel then downloads item images
 * when needed, initiateCarouselTransaction creates an SMTCarouselSetup, and showCarousel posts the
 * expanded RemoteViews. Every tap target carries that setup as a parcelable extra with a click
 * code, so handleClickEvent can rebuild the state, move currentStartIndex and re-post under the
 * same notification id. The fields carouselSetUp, currentStartIndex and isImagesInCarousel are the
 * state all paths read and write, and clearCarouselIfExists resets them.
 */
package com.pritanor.android.smartechpush.notification.carousel

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTCarouselItemData
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.SMTDeeplinkActivity
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions
import com.pritanor.android.smartechpush.notification.SMTPNActionReceiver
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.SMTSimplePNGenerator
import com.pritanor.android.utility.SMTCommonUtility

import java.lang.ref.WeakReference

/**
 * Every step that needs the context calls get() and skips its work when the context is gone, so a
 * collected context yields no notification rather than an error in most paths.
 */
class SMTCarouselLandscapePNGenerator(val context: WeakReference<Context>) : SMTBaseNotificationGenerator() {
    private val TAG: String = SMTCarouselLandscapePNGenerator::class.java.simpleName
    /**
     * Set to false only when no item has an image URL. It is copied into the setup so the hidden
     * image area survives the parcel round trip on taps, and clearCarouselIfExists sets it back to
     * true.
     */
    private var isImagesInCarousel = true

    /**
     * Index of the item shown in the image area. Navigation keeps it between 0 and the item count
     * minus one by wrapping around.
     */
    private var currentStartIndex = 0
    /**
     * Null means this instance holds no carousel. handle and handleClickEvent both null it first,
     * so a fresh setup is built or the parcelled one is adopted.
     */
    private var carouselSetUp: SMTCarouselSetup? = null

    /*
    * If the carousel items have images and the PN is not scheduled, the media is downloaded first
    * and the carousel is shown once the download finishes or fails.
    * Otherwise the carousel is shown directly.
    * */
    private fun buildCarousel(notifModel: SMTNotificationData, clickedItem: Int) {
        if (notifModel.mCarouselList != null) {
            val mCarouselList = notifModel.mCarouselList!!

            if (mCarouselList.isNotEmpty()) {
                // True when at least one item has a non-empty image URL, so a single image is
                // enough to trigger the download step.
                val img = mCarouselList.any { !TextUtils.isEmpty(it.imgUrl) }

                if (notifModel.mIsScheduledPN != 1 && img) {
                    context.get()?.let { ctxt ->
                        val downloadManager = SMTMediaDownloadManager()
                        // Both callbacks continue with the notification the manager hands back, so
                        // a failed download still shows the carousel. getCarouselBitmap then falls
                        // back to icons for items without a loaded local file.
                        downloadManager.downloadMedia(ctxt, notifModel, object : SMTMediaDownloadManager.MediaDownloadListener {
                            override fun onDownloadSuccess(notification: SMTNotificationData) {
                                initiateCarouselTransaction(notification)
                            }

                            override fun onDownloadFailed(notification: SMTNotificationData) {
                                initiateCarouselTransaction(notification)
                            }
                        })
                    }
                } else {
                    // The image area is hidden when no item has an image URL, scheduled or not.
                    if (!img) {
                        isImagesInCarousel = false
                    }

                    initiateCarouselTransaction(notifModel)
                }
            }
        }
    }

    /**
     * Moves one item back with wrap-around: with 3 items, index 0 becomes 2 and index 2 becomes 1.
     * Only a left item is passed and notifModel is null, so prepareVariablesForCarouselAndShow
     * takes its update branch.
     */
    private fun onLeftArrowClicked() {
        carouselSetUp?.let { carousel ->
            carousel.carouselItems?.let { items ->
                currentStartIndex = if (currentStartIndex == 0) {
                    items.size - 1
                } else {
                    currentStartIndex - 1
                }

                prepareVariablesForCarouselAndShow(items[currentStartIndex], null, null, carousel)
            }
        }
    }

    /**
     * Moves one item forward with wrap-around: with 3 items, index 2 becomes 0 and index 1 becomes
     * 2. The size check skips the move when a restored index lies beyond the list.
     */
    private fun onRightArrowClicked() {
        carouselSetUp?.let { carousel ->
            carousel.carouselItems?.let { items ->
                if (items.size > currentStartIndex) {
                    currentStartIndex = if (currentStartIndex == items.size - 1) {
                        0
                    } else {
                        currentStartIndex + 1
                    }

                    prepareVariablesForCarouselAndShow(items[currentStartIndex], null, null, carousel)
                }
            }
        }
    }

    /**
     * Handles a tap outside the arrows, item and close icon, which is code 5 and any unknown code.
     * It opens the notification-level deeplink, or an empty string when there is none.
     */
    private fun onOtherRegionClicked(carouselSetUp: SMTCarouselSetup) {
        try {
            // Read from the field, which handleClickEvent has just set to the same setup that is
            // passed in.
            val notifDeepLink: String? = this.carouselSetUp?.deeplink
            sendItemClickedBroadcast(context, notifDeepLink ?: "", carouselSetUp)
        } catch (e: Exception) {
            SMTLogger.e(TAG, "Unable to send notification's pendingIntent")
        }
    }

    /**
     * Opens the deeplink of the item in the image area. leftItem is the only item this layout
     * shows.
     */
    private fun onLeftItemClicked(carouselSetUp: SMTCarouselSetup) {
        val deeplink: String? = this.carouselSetUp?.leftItem?.imgDeeplink
        sendItemClickedBroadcast(context, deeplink ?: "", carouselSetUp)
    }

    /**
     * Opens the deeplink with the custom payload and records the click event. It then cancels the
     * notification and deletes its images unless the carousel is sticky. A null trid or attribute
     * payload becomes an empty string or empty map for the recorder.
     */
    private fun sendItemClickedBroadcast(context: WeakReference<Context>, deeplink: String, carouselSetUp: SMTCarouselSetup) {
        context.get()?.let {
            SMTPNUtility.handleNotificationClick(it, deeplink, carouselSetUp.customPayload)

            SMTPNEventRecorder.getInstance(it).recordNotificationClick(
                carouselSetUp.trid ?: "",
                carouselSetUp.pnMeta,
                deeplink,
                carouselSetUp.source,
                carouselSetUp.smtAttributePayload ?: hashMapOf(),
                carouselSetUp.mIsScheduledPN
            )
        }

        // Runs even when the context is gone, so a non-sticky carousel is still cleared.
        if (!carouselSetUp.mStickyEnabled) {
            clearCarouselIfExists()
        }
    }

    /**
     * Entry point for a new push. clickedItem is passed on to buildCarousel, which does not read
     * it.
     */
    internal fun handle(notifModel: SMTNotificationData, clickedItem: Int) {
        carouselSetUp = null

        // A zero id is replaced with a random one and stored back, so every later re-post and
        // cancel targets the same notification id.
        if (notifModel.notificationId == 0) {
            notifModel.notificationId = SMTPNUtility.getRandomId()
            updateNotificationId(context.get()!!, notifModel)
        }

        notificationManager = context.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        buildCarousel(notifModel, clickedItem)
    }


    /*Initiates basic transaction of creating new carousel*/
    private fun initiateCarouselTransaction(notifModel: SMTNotificationData) {
        // Each new carousel starts at the first item.
        currentStartIndex = 0
        notifModel.mCarouselList?.run {
            when {
                isNotEmpty() -> {
                    when {
                        // With one item only the left slot is filled. With two or more, the first
                        // two items fill left and right. An empty list reaches showCarousel, which
                        // falls back to a simple notification.
                        this.size == 1 -> prepareVariablesForCarouselAndShow(this[currentStartIndex], null, notifModel, carouselSetUp)
                        else -> prepareVariablesForCarouselAndShow(this[currentStartIndex], this[currentStartIndex + 1], notifModel, carouselSetUp)
                    }
                }
                else -> prepareVariablesForCarouselAndShow(null, null, notifModel, carouselSetUp)
            }
        }
    }

    /**
     * On first show (notifModel given and no carousel yet) this builds a new setup. During
     * navigation it updates the existing setup's items and index instead. In both cases it stores
     * the setup in the field and posts the notification. Nothing happens once the context is gone.
     */
    private fun prepareVariablesForCarouselAndShow(left: SMTCarouselItemData?, right: SMTCarouselItemData?, notifModel: SMTNotificationData?, carousel: SMTCarouselSetup?) {
        var carouselSetUp = carousel
        context.get()?.run {
            val notificationOption: SMTNotificationOptions = SMTPNUtility.getNotificationOptions(this)

            if (notifModel != null && carouselSetUp == null) {  //Creating carousel for first time
                // The title and message are each passed twice. The current isImagesInCarousel flag
                // and the resolved icon resource ids are captured so that taps can rebuild the
                // view from the parcel alone.
                carouselSetUp = SMTCarouselSetup(notifModel.mTrid,
                    notifModel.mNotificationType,
                    notifModel.mSource,
                    notifModel.mCarouselList,
                    notifModel.mTitle,
                    notifModel.mMessage,
                    notifModel.mTitle,
                    notifModel.mMessage,
                    notifModel.mSubtitle,
                    notifModel.mDeepLinkPath,
                    notifModel.mPNMeta,
                    notifModel.notificationId,
                    currentStartIndex,
                    SMTPNUtility.getDrawableIconId(notificationOption.smallIcon, this),
                    SMTPNUtility.getDrawableIconId(notificationOption.largeIcon, this),
                    SMTPNUtility.getDrawableIconId(notificationOption.placeHolderIcon, this),
                    left,
                    right,
                    isImagesInCarousel,
                    notifModel.mCustomPayload,
                    notifModel.mSmtAttributePayload,
                    notifModel.mSound,
                    notifModel.mSoundFile,
                    notifModel.mChannelId,
                    notifModel.mIsScheduledPN,
                    notifModel.mStickyEnabled
                )
                // Stored on the field because showCarousel and the pending-intent builders read
                // carouselSetUp, not this local.
                this@SMTCarouselLandscapePNGenerator.carouselSetUp = carouselSetUp
            } else if (carouselSetUp != null) { //Moving to next carousel item
                carouselSetUp?.leftItem = left
                carouselSetUp?.rightItem = right
                carouselSetUp?.currentStartIndex = currentStartIndex
                this@SMTCarouselLandscapePNGenerator.carouselSetUp = carouselSetUp
            }

            // notifModel is null during navigation, so the simple-notification fallback in
            // showCarousel can only apply on first show.
            showCarousel(notificationOption, notifModel)
        }
    }

    /**
     * The path depends on the item list. An empty list re-posts the data as a simple notification
     * through SMTSimplePNGenerator. A non-empty list builds the landscape expanded view and posts
     * it under carouselNotificationId. Any exception is logged rather than thrown.
     */
    private fun showCarousel(notificationOption: SMTNotificationOptions, notifModel: SMTNotificationData?) {
        try {
            carouselSetUp?.run {
                when {
                    carouselItems != null && carouselItems!!.size == 0 -> {
                        context.get()?.let {
                            if (notifModel != null) {
                                notifModel.mNotificationType = SMTNotificationType.SIMPLE.type //No carousel items, so it is shown as a simple notification.
                                SMTSimplePNGenerator().handle(it, notifModel)
                            }
                        }
                    }
                    carouselItems?.isNotEmpty() == true -> {
                        // Titles are filled in before the views and the builder read them.
                        setUpCarouselTitles()

                        // Views are set up in this order: visibilities, then images and text, then
                        // tap targets. The setup is parcelled into the tap intents at that point,
                        // so it must already hold the current items and index.
                        val notificationRV = RemoteViews(context.get()?.packageName, R.layout.notification_carousel_landscape_layout)
                        setUpLandscapeCarouselVisibilities(notificationRV)
                        setUpCarouselLandscapeItems(notificationRV, notificationOption)
                        setPendingIntentsForLandscapeCarousel(notificationRV)

                        val notificationBuilder = context.get()?.let {
                            getNotificationBuilder(
                                it,
                                this.contentTitle ?: "",
                                this.contentText ?: "",
                                this.contentSubtitle ?: "",
                                createPendingIntent(this),
                                this
                            )
                        }

                        // Null only when the context was collected, in which case nothing is
                        // posted.
                        if (notificationBuilder == null) {
                            return
                        }

                        // From Android 7.0 the decorated style draws the system header with the
                        // app icon. The layout's own large icon and the builder's large icon are
                        // therefore removed, so the icon does not appear twice.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            notificationRV.setViewVisibility(R.id.carousel_large_icon, View.GONE)
                            notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            notificationBuilder.setLargeIcon(null)
                        }

                        // The collapsed view comes from the utility and is applied only when it
                        // returns one. The expanded view is always the carousel layout.
                        context.get()?.let { ctx ->
                            SMTPNUtility.getCollapsedNotificationRemoteView(
                                notificationOption,
                                ctx.packageName,
                                this.contentTitle ?: "",
                                this.contentText ?: "", ctx
                            )
                        }?.apply {
                            notificationBuilder.setCustomContentView(this)
                        }

                        notificationBuilder.setCustomBigContentView(notificationRV)

                        (context.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(this.carouselNotificationId, notificationBuilder.build())
                    }
                    carouselItems != null -> {
                        SMTLogger.e(TAG, "Empty item array or of length less than 2")
                    }
                }
            }
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
            e.printStackTrace()
        }
    }


    /**
     * Arrows show only with 2 or more items, since one item has nothing to move to. Title, item
     * title and item message are hidden when empty, and the image area follows isImagesInCarousel.
     * A sticky carousel, which taps do not clear, shows the close icon in place of the brand logo.
     */
    private fun setUpLandscapeCarouselVisibilities(notificationRV: RemoteViews) {
        when {
            // Called only for a non-empty list, so the size is present here.
            carouselSetUp?.carouselItems?.size!! < 2 -> {
                notificationRV.setViewVisibility(R.id.carousel_arrow_left, View.GONE)
                notificationRV.setViewVisibility(R.id.carousel_arrow_right, View.GONE)
            }
            else -> {
                notificationRV.setViewVisibility(R.id.carousel_arrow_left, View.VISIBLE)
                notificationRV.setViewVisibility(R.id.carousel_arrow_right, View.VISIBLE)
            }
        }

        // The message is only made visible here and never hidden, so an empty message keeps the
        // layout's default visibility.
        if (!TextUtils.isEmpty(carouselSetUp?.bigContentText)) {
            notificationRV.setViewVisibility(R.id.carousel_message, View.VISIBLE)
        }

        if (TextUtils.isEmpty(carouselSetUp?.contentTitle)) {
            notificationRV.setViewVisibility(R.id.carousel_title, View.GONE)
        } else {
            notificationRV.setViewVisibility(R.id.carousel_title, View.VISIBLE)
        }

        if (TextUtils.isEmpty(carouselSetUp?.leftItem?.imgTitle)) {
            notificationRV.setViewVisibility(R.id.carousel_image_title, View.GONE)
        } else {
            notificationRV.setViewVisibility(R.id.carousel_image_title, View.VISIBLE)
        }

        if (TextUtils.isEmpty(carouselSetUp?.leftItem?.imgMsg)) {
            notificationRV.setViewVisibility(R.id.carousel_image_message, View.GONE)
        } else {
            notificationRV.setViewVisibility(R.id.carousel_image_message, View.VISIBLE)
        }

        if (!isImagesInCarousel) {
            notificationRV.setViewVisibility(R.id.carousel_image, View.GONE)
        } else {
            notificationRV.setViewVisibility(R.id.carousel_image, View.VISIBLE)
        }

        if (carouselSetUp?.mStickyEnabled == true) {
            notificationRV.setViewVisibility(R.id.carousel_icon_close, View.VISIBLE)
            notificationRV.setViewVisibility(R.id.carousel_icon_brand_logo, View.GONE)
        } else {
            notificationRV.setViewVisibility(R.id.carousel_icon_close, View.GONE)
            notificationRV.setViewVisibility(R.id.carousel_icon_brand_logo, View.VISIBLE)
        }
    }

    /**
     * Uses the application name when the title is empty. Null title or text becomes an empty
     * string, so the builder and the collapsed view get non-null text.
     */
    private fun setUpCarouselTitles() {
        val carousel = carouselSetUp
        if (TextUtils.isEmpty(carousel?.contentTitle)) {
            context.get()?.let {
                carousel?.contentTitle = SMTCommonUtility.getApplicationName(it)
            }
        }

        if (carousel?.contentTitle == null) {
            carousel?.contentTitle = ""
        }

        if (carousel?.contentText == null) {
            carousel?.contentText = ""
        }
    }

    /**
     * Fills the image area from leftItem and the large icon from the small-icon option. The brand
     * logo is set only when one is configured. The big title and message go through HTML parsing,
     * while the item title and message are set as plain text.
     */
    private fun setUpCarouselLandscapeItems(notificationRv: RemoteViews, options: SMTNotificationOptions) {
        carouselSetUp?.run {
            leftItem?.run {
                notificationRv.setImageViewBitmap(R.id.carousel_image, getCarouselBitmap(this, options))
            }
        }

        context.get()?.let {
            notificationRv.setImageViewBitmap(
                R.id.carousel_large_icon,
                SMTCommonUtility.getBitmapFromResId(
                    it,
                    SMTPNUtility.getDrawableIconId(options.smallIcon, it)
                )
            )

            if (options.brandLogo != null) {
                notificationRv.setImageViewResource(R.id.carousel_icon_brand_logo, SMTPNUtility.getDrawableIconId(options.brandLogo, it))
            }
        }

        notificationRv.setTextViewText(R.id.carousel_title, SMTPNUtility.parseHtml(carouselSetUp?.bigContentTitle))
        notificationRv.setTextViewText(R.id.carousel_message, SMTPNUtility.parseHtml(carouselSetUp?.bigContentText))
        notificationRv.setTextViewText(R.id.carousel_image_title, carouselSetUp?.leftItem?.imgTitle)
        notificationRv.setTextViewText(R.id.carousel_image_message, carouselSetUp?.leftItem?.imgMsg)
    }

    /**
     * These click codes match handleClickEvent: 2 right arrow, 1 left arrow, 3 item, 8 close.
     * Arrows and close always go to the broadcast receiver, since they only redraw or cancel.
     */
    private fun setPendingIntentsForLandscapeCarousel(notificationRV: RemoteViews) {
        val rightArrowPendingIntent = getPendingIntent(2)
        notificationRV.setOnClickPendingIntent(R.id.carousel_arrow_right, rightArrowPendingIntent)

        val leftArrowPendingIntent = getPendingIntent(1)
        notificationRV.setOnClickPendingIntent(R.id.carousel_arrow_left, leftArrowPendingIntent)

        /* Handling click on carousel item */
        val carouselImagePendingIntent = getPendingIntentFor12AndAbove(3)
        notificationRV.setOnClickPendingIntent(R.id.carousel_layout_item, carouselImagePendingIntent)

        val pendingIntent = getPendingIntent(8)
        notificationRV.setOnClickPendingIntent(R.id.carousel_icon_close, pendingIntent)
    }

    /**
     * Content intent for the notification body, with code 5, which handleClickEvent routes to
     * onOtherRegionClicked. Unlike the item intents, it also carries the trid.
     */
    private fun createPendingIntent(carouselSetUp: SMTCarouselSetup): PendingIntent {
        val bundle = Bundle().apply {
            putString("trid", carouselSetUp.trid)
            putString("type", carouselSetUp.notifType)
            // 5: click outside the carousel controls
            putInt("carouselItemClicked", 5)
            // Parcels the field rather than the parameter. showCarousel passes that same object.
            putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", this@SMTCarouselLandscapePNGenerator.carouselSetUp)
        }

        // From Android 12 the tap starts SMTDeeplinkActivity directly, because the platform blocks
        // activity starts from a broadcast receiver after a notification tap. Earlier versions go
        // through SMTPNActionReceiver. Random request codes keep each PendingIntent distinct, so
        // targets do not share extras, and FLAG_ONE_SHOT limits each one to a single use.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context.get(),
                SMTPNUtility.getRandomId(),
                Intent(context.get(), SMTDeeplinkActivity::class.java)
                    .putExtras(bundle),
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        } else {
            PendingIntent.getBroadcast(
                context.get(),
                SMTPNUtility.getRandomId(),
                Intent(context.get(), SMTPNActionReceiver::class.java)
                    .putExtras(bundle),
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        }
    }

    /**
     * Same Android 12 routing as createPendingIntent, but for a given click code and without the
     * trid extra.
     */
    private fun getPendingIntentFor12AndAbove(itemClicked: Int): PendingIntent {
        val bundle = Bundle().apply {
            putString("type", carouselSetUp?.notifType ?: SMTNotificationType.CAROUSEL_PORTRAIT.type)
            putInt("carouselItemClicked", itemClicked)
            putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", carouselSetUp)
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context.get(),
                SMTPNUtility.getRandomId(),
                Intent(context.get(), SMTDeeplinkActivity::class.java)
                    .putExtras(bundle),
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        } else {
            PendingIntent.getBroadcast(
                context.get(),
                SMTPNUtility.getRandomId(),
                Intent(context.get(), SMTPNActionReceiver::class.java)
                    .putExtras(bundle),
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        }
    }

    /**
     * Always a broadcast to SMTPNActionReceiver, carrying the click code and the current setup.
     */
    private fun getPendingIntent(itemClicked: Int): PendingIntent {
        val broadCastIntent = Intent(context.get(), SMTPNActionReceiver::class.java)
        val bundle = Bundle().apply {
            putString("type", carouselSetUp?.notifType ?: SMTNotificationType.CAROUSEL_PORTRAIT.type)
            putInt("carouselItemClicked", itemClicked)
            putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", carouselSetUp)
        }
        broadCastIntent.putExtras(bundle)

        return PendingIntent.getBroadcast(context.get(), SMTPNUtility.getRandomId(), broadCastIntent, SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT))
    }

    /*If the local image can't be loaded, the placeholder icon is used, then the large icon*/
    private fun getCarouselBitmap(carouselItemData: SMTCarouselItemData, notificationOptions: SMTNotificationOptions): Bitmap? {
        // The downloaded file at mMediaLocalPath is tried first, then the placeholder icon, then
        // the large icon. The result is null when all three fail, or when the file fails and the
        // context is gone.
        var bitmap: Bitmap? = null

        if (!TextUtils.isEmpty(carouselItemData.mMediaLocalPath)) {
            bitmap = SMTCommonUtility.loadImageFromLocalStorage(carouselItemData.mMediaLocalPath!!)

            if (bitmap != null) {
                return bitmap
            }
        }

        context.get()?.run {
            bitmap = SMTCommonUtility.getBitmapFromResId(this, SMTPNUtility.getDrawableIconId(notificationOptions.placeHolderIcon, this))

            if (bitmap == null) {
                bitmap = SMTCommonUtility.getBitmapFromResId(this, SMTPNUtility.getDrawableIconId(notificationOptions.largeIcon, this))
            }
        }

        return bitmap
    }

    /*Delete all carousel images and cancel the carousel notification*/
    private fun clearCarouselIfExists(): SMTCarouselLandscapePNGenerator {
        // With no setup held, only the field is nulled. Otherwise every item's local image file is
        // deleted, the index and image flag are reset, and the notification is cancelled by
        // carouselNotificationId. It returns this.
        carouselSetUp?.run {
            this.carouselItems?.forEach { carousel ->
                carousel.mMediaLocalPath?.let {
                    SMTCommonUtility.deleteFile(it)
                }
            }

            this@SMTCarouselLandscapePNGenerator.isImagesInCarousel = true
            this@SMTCarouselLandscapePNGenerator.currentStartIndex = 0
            (context.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(this.carouselNotificationId)
        }

        carouselSetUp = null

        return this
    }

    /**
     * Called when a carousel tap comes back with the parcelled setup. Nulling the field first
     * makes verifyAndSetUpVariables always adopt setUp, so the index and image flag come from the
     * tapped notification rather than from this instance.
     */
    fun handleClickEvent(clickedItem: Int, setUp: SMTCarouselSetup) {
        carouselSetUp = null
        verifyAndSetUpVariables(setUp)

        when (clickedItem) {
            1 -> onLeftArrowClicked()

            2 -> onRightArrowClicked()

            3 -> onLeftItemClicked(setUp)

            // The close icon cancels the notification and deletes its images without recording a
            // click event.
            8 -> clearCarouselIfExists()

            else -> onOtherRegionClicked(setUp)
        }
    }

    /**
     * Restores the setup from the dismissal extras when present, so the file deletions and the
     * cancel have something to act on. Without that extra, only whatever this instance already
     * holds is cleared.
     */
    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
        if (extras.containsKey("notificationParcel")) {
            carouselSetUp = extras.getParcelable<Parcelable>("notificationParcel") as? SMTCarouselSetup
        }

        clearCarouselIfExists()
    }

    //Takes over the state of the passed carouselSetUp when no carousel is currently held
    private fun verifyAndSetUpVariables(carousel: SMTCarouselSetup) {
        if (carouselSetUp == null) {
            isImagesInCarousel = carousel.isImagesInCarousel
            currentStartIndex = carousel.currentStartIndex
            carouselSetUp = carousel
        }
    }
}
