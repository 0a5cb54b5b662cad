/*
 * Shows a two-card portrait carousel push notification and drives its arrow, item, close and
 * dismiss taps. handle starts the flow: buildCarousel may download the item images first, then
 * initiateCarouselTransaction and prepareVariablesForCarouselAndShow build or update an
 * SMTCarouselSetup, and showCarousel renders it into RemoteViews and posts it. The setup is
 * parcelled into every tap PendingIntent, so a later call to handleClickEvent can rebuild the
 * state from the intent alone. Arrow taps move currentStartIndex by two, wrapping around, and post
 * the notification again under the same id. Item and body taps open the deeplink, record a click
 * and clear the carousel unless it is sticky.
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

class SMTCarouselPortraitPNGenerator(val context: WeakReference<Context>) : SMTBaseNotificationGenerator() {
    private val TAG = SMTCarouselPortraitPNGenerator::class.java.simpleName
    /**
     * Index in the carousel list of the item shown in the left card; the right card shows the next
     * index, wrapping to 0.
     */
    private var currentStartIndex = 0
    /**
     * Set to false when no carousel item has an image URL; the card images are then hidden. It is
     * stored in the setup so later taps keep the same choice.
     */
    private var isImagesInCarousel = true
    /**
     * Current carousel state. It is the object parcelled into each PendingIntent, and a null value
     * means no carousel is active in this instance.
     */
    private var carouselSetUp: SMTCarouselSetup? = null

    internal fun handle(notifModel: SMTNotificationData, clickedItem: Int) {
        // Clearing the setup makes prepareVariablesForCarouselAndShow build a fresh
        // SMTCarouselSetup from notifModel instead of updating a stale one.
        carouselSetUp = null
        // An id of 0 means none was assigned, so a random one is generated and passed to
        // updateNotificationId before the setup copies it.
        if (notifModel.notificationId == 0) {
            notifModel.notificationId = SMTPNUtility.getRandomId()
            updateNotificationId(context.get()!!, notifModel)
        }
        val notificationManager =
            this.context.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        this.notificationManager = notificationManager
        buildCarousel(notifModel, clickedItem)
    }

    /**
     * A null or empty carousel list ends here without posting anything. Otherwise there are three
     * paths: scheduled notifications skip downloading, lists with at least one image URL wait for
     * the download, and lists with no URLs are shown at once without images.
     */
    private fun buildCarousel(notifModel: SMTNotificationData, clickedItem: Int) {
        if (!notifModel.mCarouselList.isNullOrEmpty()) {

            val hasImageUrls =
                notifModel.mCarouselList!!.any {
                    !TextUtils.isEmpty(it.imgUrl)
                }

            // Scheduled notifications skip the media download
            if (notifModel.mIsScheduledPN == 1) {
                if (!hasImageUrls) isImagesInCarousel = false
                initiateCarouselTransaction(notifModel)
                return
            }

            // Both callbacks continue to the same step. After a failed download an item has no
            // local file, so getCarouselBitmap falls back to the placeholder or large icon.
            if (hasImageUrls) {
                // If the context has already been collected, no download starts and nothing is
                // shown.
                context.get()?.let {
                    val mediaDownloader = SMTMediaDownloadManager()
                    mediaDownloader.downloadMedia(it, notifModel,
                        object : SMTMediaDownloadManager.MediaDownloadListener {
                            override fun onDownloadFailed(notification: SMTNotificationData) {
                                initiateCarouselTransaction(notification)
                            }

                            override fun onDownloadSuccess(notification: SMTNotificationData) {
                                initiateCarouselTransaction(notification)
                            }
                        })
                }

                return
            }

            isImagesInCarousel = false
            initiateCarouselTransaction(notifModel)
        }
    }

    /**
     * Dismissal may arrive on a new instance, so the setup is first restored from the extras.
     * clearCarouselIfExists then deletes the downloaded images and cancels the notification.
     */
    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
        if (extras.containsKey("notificationParcel")) {
            carouselSetUp = extras.getParcelable<Parcelable>("notificationParcel") as? SMTCarouselSetup
        } 
        clearCarouselIfExists()
    }

    /**
     * Recognizes the cause of the notification click
     */
    fun handleClickEvent(clickedItem: Int, setUp: SMTCarouselSetup) {
        // Dropping the current state makes verifyAndSetUpVariables adopt the setup, index and
        // image flag carried in the tapped intent.
        carouselSetUp = null
        verifyAndSetUpVariables(setUp)
        // The codes match those put into the PendingIntents. Code 5 from the content intent, and
        // any other code, goes to onOtherRegionClicked and opens the main deeplink.
        when (clickedItem) {
            // left arrow
            1 -> onLeftArrowClicked()
            // right arrow
            2 -> onRightArrowClicked()
            // left item
            3 -> onLeftItemClicked(setUp)
            // right item
            4 -> onRightItemClicked(setUp)
            // close icon
            8 -> clearCarouselIfExists()
            else -> onOtherRegionClicked(setUp)
        }
    }

    /**
     * Builds and shows the carousel notification using the setup model
     */
    private fun showCarousel(options: SMTNotificationOptions, notification: SMTNotificationData?) {
        try {
            /*
            * If the carouselItem array is empty then
            * change the notification model with notification type `simple` and raise call to `SimplePNHandler`
            */
            if (carouselSetUp?.carouselItems?.size == 0) {
                context.get()?.let { context ->
                    notification?.let {
                        it.mNotificationType = SMTNotificationType.SIMPLE.type
                        SMTSimplePNGenerator().handle(context, notification)
                    }
                }
            } else {
                carouselSetUp?.carouselItems?.let {
                    if (it.isNotEmpty()) {

                        // Titles are filled in before the views and intents are built. The
                        // parcelled setup and the builder then both see non-null strings.
                        setUpCarouselTitles()

                        val remoteView =
                            RemoteViews(context.get()?.packageName, R.layout.notification_carousel_portrait_layout)

                        setUpPortraitCarouselVisibilities(remoteView)

                        setUpCarouselPortraitItems(remoteView, options)

                        // Each intent parcels carouselSetUp as it is now, so this has to follow
                        // the updates to leftItem, rightItem and the index. Otherwise a later
                        // arrow tap would start from an old position.
                        setPendingIntentsForPortraitCarousel(remoteView)

                        /*Create a notification builder view*/
                        val notificationBuilder =
                                getNotificationBuilder(
                                    context.get() ?: return,
                                    carouselSetUp?.contentTitle ?: "",
                                    carouselSetUp?.contentText ?: "",
                                    carouselSetUp?.contentSubtitle ?: "",
                                    createPendingIntent(carouselSetUp!!), carouselSetUp!!
                                ) ?: return

                        // From Android N, the decorated custom-view style draws the system header
                        // and icon itself, so the layout's own large icon and the builder's large
                        // icon are removed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            remoteView.setViewVisibility(R.id.carousel_large_icon, View.GONE)
                            notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            notificationBuilder.setLargeIcon(null)
                        }

                        /*Set up collapsed view for notification*/

                        context.get()?.let { context ->
                            SMTPNUtility.getCollapsedNotificationRemoteView(
                                options, context.packageName, carouselSetUp?.contentTitle ?: "",
                                carouselSetUp?.contentText ?: "", context
                            )
                                ?.let { collapsedRemoteView ->
                                    notificationBuilder.setCustomContentView(collapsedRemoteView)
                                }
                        }

                        /*Set up expanded notification view*/
                        notificationBuilder.setCustomBigContentView(remoteView)

                        // Posting again under carouselNotificationId replaces the existing
                        // notification. This is how an arrow tap updates the cards in place.
                        val notificationManager =
                            context.get()
                                ?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        notificationManager.notify(
                            carouselSetUp?.carouselNotificationId ?: return,
                            notificationBuilder.build()
                        )
                    } else {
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
     * Visibility depends on the item count. With 1 item both the arrows and the right card are
     * hidden. With 2 items the arrows are hidden but both cards show. With 3 or more items the
     * arrows show.
     */
    private fun setUpPortraitCarouselVisibilities(remoteView: RemoteViews) {
        //If there are less than 3 items then dont show carousel arrows
        if (carouselSetUp?.carouselItems?.size!! < 3) {
            //Hide the arrows
            remoteView.setViewVisibility(R.id.carousel_arrow_left, View.GONE)
            remoteView.setViewVisibility(R.id.carousel_arrow_right, View.GONE)
        } else {
            //Show the arrows
            remoteView.setViewVisibility(R.id.carousel_arrow_left, View.VISIBLE)
            remoteView.setViewVisibility(R.id.carousel_arrow_right, View.VISIBLE)
        }

        if (carouselSetUp?.carouselItems?.size!! < 2) {
            remoteView.setViewVisibility(R.id.carousel_layout_item_right, View.GONE)
        } else {
            remoteView.setViewVisibility(R.id.carousel_layout_item_right, View.VISIBLE)
        }

        // The message view is only ever turned on here, when the text is present; otherwise it
        // keeps its layout state.
        if (!TextUtils.isEmpty(carouselSetUp?.bigContentText)) {
            remoteView.setViewVisibility(R.id.carousel_message, View.VISIBLE)
        }

        //If the content title is empty then hide the title
        if (TextUtils.isEmpty(carouselSetUp?.contentTitle)) {
            remoteView.setViewVisibility(R.id.carousel_title, View.GONE)
        } else {
            remoteView.setViewVisibility(R.id.carousel_title, View.VISIBLE)
        }

        if (TextUtils.isEmpty(carouselSetUp?.leftItem?.imgTitle)) {
            remoteView.setViewVisibility(R.id.carousel_image_title_left, View.GONE)
        } else {
            remoteView.setViewVisibility(R.id.carousel_image_title_left, View.VISIBLE)
        }

        if (TextUtils.isEmpty(carouselSetUp?.rightItem?.imgTitle)) {
            remoteView.setViewVisibility(R.id.carousel_image_title_right, View.GONE)
        } else {
            remoteView.setViewVisibility(R.id.carousel_image_title_right, View.VISIBLE)
        }

        //If no images in the carousel then dont show card image
        if (!isImagesInCarousel) {
            remoteView.setViewVisibility(R.id.carousel_image_left, View.GONE)
            remoteView.setViewVisibility(R.id.carousel_image_right, View.GONE)
        } else {
            remoteView.setViewVisibility(R.id.carousel_image_left, View.VISIBLE)
            remoteView.setViewVisibility(R.id.carousel_image_right, View.VISIBLE)
        }

        // A sticky carousel shows a close icon in place of the brand logo, because item taps do
        // not clear it.
        if (carouselSetUp?.mStickyEnabled == true) {
            remoteView.setViewVisibility(R.id.carousel_icon_close, View.VISIBLE)
            remoteView.setViewVisibility(R.id.carousel_icon_brand_logo, View.GONE)
        } else {
            remoteView.setViewVisibility(R.id.carousel_icon_close, View.GONE)
            remoteView.setViewVisibility(R.id.carousel_icon_brand_logo, View.VISIBLE)
        }
    }

    /**
     * Sets each card's bitmap and text from leftItem and rightItem. A null item leaves its image
     * view unset, and its title and message are set to null text.
     */
    private fun setUpCarouselPortraitItems(
        remoteView: RemoteViews,
        options: SMTNotificationOptions
    ) {
        /*Set up the images to the carousel view from carousel item array*/
        carouselSetUp?.leftItem?.let { leftItem ->
            remoteView.setImageViewBitmap(
                R.id.carousel_image_left,
                getCarouselBitmap(leftItem, options)
            )
        }

        carouselSetUp?.rightItem?.let { rightItem ->
            remoteView.setImageViewBitmap(
                R.id.carousel_image_right,
                getCarouselBitmap(rightItem, options)
            )
        }

        // The layout's large icon is drawn from options.smallIcon. The brand logo is only set when
        // one is configured.
        context.get()?.let { context ->
            remoteView.setImageViewBitmap(
                R.id.carousel_large_icon,
                SMTCommonUtility.getBitmapFromResId(
                    context,
                    SMTPNUtility.getDrawableIconId(options.smallIcon, context)
                )
            )

            if (options.brandLogo != null) {
                remoteView.setImageViewResource(
                    R.id.carousel_icon_brand_logo,
                    SMTPNUtility.getDrawableIconId(options.brandLogo, context)
                )
            }
        }

        /*Setup the title and message in expanded view*/
        remoteView.setTextViewText(
            R.id.carousel_title,
            SMTPNUtility.parseHtml(carouselSetUp?.bigContentTitle)
        )

        remoteView.setTextViewText(
            R.id.carousel_message,
            SMTPNUtility.parseHtml(carouselSetUp?.bigContentText)
        )

        /*Setup the title and message in carousel item's right end*/
        remoteView.setTextViewText(
            R.id.carousel_image_title_right,
            carouselSetUp?.rightItem?.imgTitle
        )

        remoteView.setTextViewText(
            R.id.carousel_image_message_right,
            carouselSetUp?.rightItem?.imgMsg
        )

        /*Setup the title and message in carousel item's left end*/
        remoteView.setTextViewText(
            R.id.carousel_image_title_left,
            carouselSetUp?.leftItem?.imgTitle
        )

        remoteView.setTextViewText(
            R.id.carousel_image_message_left,
            carouselSetUp?.leftItem?.imgMsg
        )
    }

    /**
     * An empty title is replaced by the application name. The null checks then cover the case
     * where the context is gone and the title is still null.
     */
    private fun setUpCarouselTitles() {
        /*In case if contentTitle contains empty data then fill with application name*/
        if (TextUtils.isEmpty(carouselSetUp?.contentTitle))
            context.get()?.let { context ->
                carouselSetUp?.contentTitle = SMTCommonUtility.getApplicationName(context)
            }

        if (carouselSetUp?.contentTitle == null) {
            carouselSetUp?.contentTitle = ""
        }

        if (carouselSetUp?.contentText == null) {
            carouselSetUp?.contentText = ""
        }
    }

    /**
     * Arrow and close taps always go to the broadcast receiver. Item taps use the
     * version-dependent route in getPendingIntentFor12AndAbove.
     */
    private fun setPendingIntentsForPortraitCarousel(portraitViews: RemoteViews) {
        // right arrow
        portraitViews.setOnClickPendingIntent(
            R.id.carousel_arrow_right, getPendingIntent(
                2
            )
        )
        // left arrow
        portraitViews.setOnClickPendingIntent(
            R.id.carousel_arrow_left, getPendingIntent(
                1
            )
        )
        // right item
        portraitViews.setOnClickPendingIntent(
            R.id.carousel_layout_item_right, getPendingIntentFor12AndAbove(
                4
            )
        )
        // left item
        portraitViews.setOnClickPendingIntent(
            R.id.carousel_layout_item_left, getPendingIntentFor12AndAbove(
                3
            )
        )

        // close icon
        portraitViews.setOnClickPendingIntent(
            R.id.carousel_icon_close,
            getPendingIntent(
                8
            )
        )
    }

    /**
     * Content intent for a tap on the notification body. Its code 5 falls through to
     * onOtherRegionClicked. Unlike the other intents, it also carries the trid.
     */
    private fun createPendingIntent(setup: SMTCarouselSetup): PendingIntent {
        val bundle = Bundle().apply {
            putString("trid", setup.trid)
            putString("type", setup.notifType)
            putInt("carouselItemClicked", 5)
            putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", carouselSetUp)
        }

        // On Android 12 (S) and above the tap goes straight to SMTDeeplinkActivity; on older
        // versions it goes through SMTPNActionReceiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(context.get(), SMTDeeplinkActivity::class.java).apply {
                putExtras(bundle)
            }

            PendingIntent.getActivity(
                this.context.get(),
                SMTPNUtility.getRandomId(),
                intent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        } else {
            val intent = Intent(context.get(), SMTPNActionReceiver::class.java).apply {
                putExtras(bundle)
            }

            PendingIntent.getBroadcast(
                this.context.get(),
                SMTPNUtility.getRandomId(),
                intent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        }
    }

    /**
     * Broadcast intent used for the arrows and the close icon. The type falls back to
     * CAROUSEL_PORTRAIT when the setup has none.
     */
    private fun getPendingIntent(clickedItem: Int): PendingIntent {
        val intent = Intent(context.get(), SMTPNActionReceiver::class.java)
        val b = Bundle().apply {
            putString(
                "type",
                carouselSetUp?.notifType ?: SMTNotificationType.CAROUSEL_PORTRAIT.type
            )
            putInt(
                "carouselItemClicked",
                clickedItem
            )
            putParcelable(
                "com.pritanor.android.CAROUSEL_SET_UP_KEY",
                carouselSetUp
            )
        }
        intent.putExtras(b)
        return PendingIntent.getBroadcast(
            context.get(),
            SMTPNUtility.getRandomId(),
            intent,
            SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
        )
    }

    /**
     * Same extras as getPendingIntent, but on Android 12 (S) and above it targets the deeplink
     * activity instead of the receiver, as createPendingIntent does.
     */
    private fun getPendingIntentFor12AndAbove(
        clickedItem: Int
    ): PendingIntent {
        val bundle = Bundle().apply {
            putString(
                "type",
                carouselSetUp?.notifType ?: SMTNotificationType.CAROUSEL_PORTRAIT.type
            )
            putInt(
                "carouselItemClicked",
                clickedItem
            )
            putParcelable(
                "com.pritanor.android.CAROUSEL_SET_UP_KEY",
                carouselSetUp
            )
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(context.get(), SMTDeeplinkActivity::class.java).apply {
                putExtras(bundle)
            }

            PendingIntent.getActivity(
                context.get(),
                SMTPNUtility.getRandomId(),
                intent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        } else {
            val intent = Intent(context.get(), SMTPNActionReceiver::class.java).apply {
                putExtras(bundle)
            }

            PendingIntent.getBroadcast(
                context.get(),
                SMTPNUtility.getRandomId(),
                intent,
                SMTPNUtility.handlePendingIntent(PendingIntent.FLAG_ONE_SHOT)
            )
        }
    }

    /**
     * Fallback order: the downloaded file if it loads, then the placeholder icon, then the large
     * icon. The result is null if none is found or the context is gone.
     */
    private fun getCarouselBitmap(
        data: SMTCarouselItemData,
        options: SMTNotificationOptions
    ): Bitmap? {
        /* If image is already downloaded then pull it from local storage
           Else fall back to the configured icons. */
        var bitmap: Bitmap? = null
        if (!TextUtils.isEmpty(data.mMediaLocalPath)) {
            bitmap = SMTCommonUtility.loadImageFromLocalStorage(data.mMediaLocalPath!!)
            if (bitmap != null) {
                return bitmap
            }
        }

        //If placeholder image is set then use it
        context.get()?.let { context ->
            bitmap =
                SMTCommonUtility.getBitmapFromResId(
                    context,
                    SMTPNUtility.getDrawableIconId(options.placeHolderIcon, context)
                )

            //If placeholder image is null then use the large icon
            if (bitmap == null)
                bitmap =
                    SMTCommonUtility.getBitmapFromResId(
                        context,
                        SMTPNUtility.getDrawableIconId(options.largeIcon, context)
                    )
        }

        return bitmap
    }

    /**
     * Each new carousel starts at index 0. A single item fills only the left card; otherwise items
     * 0 and 1 fill the two cards. An empty list goes on with no items, and showCarousel turns that
     * into a simple notification.
     */
    private fun initiateCarouselTransaction(data: SMTNotificationData) {
        currentStartIndex = 0

        // A null list stops here, while an empty list still reaches
        // prepareVariablesForCarouselAndShow.
        if (data.mCarouselList == null) return

        if (data.mCarouselList.isNullOrEmpty()) {
            prepareVariablesForCarouselAndShow(null, null, data, carouselSetUp)
            return
        }

        if (data.mCarouselList!!.size == 1) {
            prepareVariablesForCarouselAndShow(
                data.mCarouselList!![currentStartIndex],
                null, data, carouselSetUp
            )
        } else {
            prepareVariablesForCarouselAndShow(
                data.mCarouselList!![currentStartIndex],
                data.mCarouselList!![currentStartIndex + 1], data, carouselSetUp
            )
        }
    }

    /**
     * Moves back two items, wrapping at the start. For example, with 5 items and index 0: i = -2
     * becomes 3, so the cards show items 3 and 4. From index 3 the result is 1, showing items 1
     * and 2.
     */
    private fun onLeftArrowClicked() {
        val carouselItems = carouselSetUp?.carouselItems ?: return

        var i = currentStartIndex - 2
        if (i < 0) {
            i = carouselItems.size + i
        }

        currentStartIndex = i

        // With an odd count the right card wraps to item 0 when the left card is the last item.
        var imgPos = currentStartIndex + 1
        if (imgPos >= carouselItems.size) {
            imgPos = 0
        }

        var leftData = carouselItems.get(currentStartIndex)
        var rightData = carouselItems.get(imgPos)

        prepareVariablesForCarouselAndShow(leftData, rightData, null, carouselSetUp)
    }

    /**
     * Moves forward two items, wrapping past the end. For example, with 5 items: 0 goes to 2
     * (cards 2 and 3), 2 goes to 4 (cards 4 and 0), and 4 goes to 1 (cards 1 and 2).
     */
    private fun onRightArrowClicked() {
        val carouselItems = carouselSetUp?.carouselItems ?: return

        currentStartIndex = if (currentStartIndex + 2 >= carouselItems.size) {
            currentStartIndex + 2 - carouselItems.size
        } else {
            currentStartIndex + 2
        }

        var imgPos = currentStartIndex + 1
        if (imgPos >= carouselItems.size) {
            imgPos = 0
        }

        var leftData = carouselItems.get(currentStartIndex)
        var rightData = carouselItems.get(imgPos)

        // Passing null data makes prepareVariablesForCarouselAndShow update the existing setup
        // instead of building a new one.
        prepareVariablesForCarouselAndShow(leftData, rightData, null, carouselSetUp)
    }

    private fun onLeftItemClicked(setup: SMTCarouselSetup) {
        // A missing deeplink is passed on as an empty string.
        sendItemClickedBroadcast(context, carouselSetUp?.leftItem?.imgDeeplink ?: "", setup)
    }

    private fun onRightItemClicked(setup: SMTCarouselSetup) {
        sendItemClickedBroadcast(context, carouselSetUp?.rightItem?.imgDeeplink ?: "", setup)
    }

    private fun onOtherRegionClicked(setup: SMTCarouselSetup) {
        try {
            sendItemClickedBroadcast(context, carouselSetUp?.deeplink ?: "", setup)
        } catch (e: Exception) {
            SMTLogger.e(TAG, "Unable to send notification's pendingIntent")
        }
    }

    /**
     * Opens the path with the custom payload, then records the click with the setup's transaction
     * and attribute data. Both steps are skipped if the context is gone.
     */
    private fun sendItemClickedBroadcast(
        context: WeakReference<Context>,
        path: String,
        setup: SMTCarouselSetup
    ) {
        context.get()?.let { ctx ->
            SMTPNUtility.handleNotificationClick(ctx, path, setup.customPayload)
            SMTPNEventRecorder.getInstance(ctx).recordNotificationClick(
                setup.trid ?: "", setup.pnMeta, path, setup.source,
                setup.smtAttributePayload ?: hashMapOf(), setup.mIsScheduledPN
            )
        }

        // A sticky carousel stays posted after an item or body tap; any other carousel is removed
        // along with its downloaded images.
        if (!setup.mStickyEnabled) {
            clearCarouselIfExists()
        }
    }

    /**
     * Does nothing but reset carouselSetUp when no setup is active. Otherwise it deletes every
     * item's downloaded file, resets the image flag and index, and cancels the notification by its
     * id.
     */
    private fun clearCarouselIfExists(): SMTCarouselPortraitPNGenerator {
        carouselSetUp?.let { carouselSetUp ->
            carouselSetUp.carouselItems?.let {
                it.forEach { data ->
                    data.mMediaLocalPath?.let { path ->
                        SMTCommonUtility.deleteFile(path)
                    }
                }
            }
            isImagesInCarousel = true
            currentStartIndex = 0
            // Remove the notification too
            (context.get()?.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager).cancel(carouselSetUp.carouselNotificationId)
        }
        carouselSetUp = null
        return this
    }

    /**
     * The incoming setup is adopted only when none is held. handleClickEvent clears the field
     * first, so the tapped intent's copy is what is used.
     */
    private fun verifyAndSetUpVariables(carouselSetUp: SMTCarouselSetup) {
        if (this.carouselSetUp == null) {
            isImagesInCarousel = carouselSetUp.isImagesInCarousel
            currentStartIndex = carouselSetUp.currentStartIndex
            this.carouselSetUp = carouselSetUp
        }
    }

    /**
     * The first show, with data and no setup, builds a new SMTCarouselSetup that holds the list,
     * texts, icon ids, current index and the two visible items. Arrow taps pass null data and only
     * update the held setup's cards and index. Nothing happens if the context is gone.
     */
    private fun prepareVariablesForCarouselAndShow(
        cpyLeftData: SMTCarouselItemData?,
        cpyRightData: SMTCarouselItemData?,
        data: SMTNotificationData?,
        carouselSetUp: SMTCarouselSetup?
    ) {
        context.get()?.let { context ->
            val options = SMTPNUtility.getNotificationOptions(context)
            val setup = if (data != null && carouselSetUp == null) {
                SMTCarouselSetup(
                    data.mTrid,
                    data.mNotificationType, data.mSource, data.mCarouselList,
                    data.mTitle,
                    data.mMessage, data.mTitle, data.mMessage, data.mSubtitle, data.mDeepLinkPath,
                    data.mPNMeta, data.notificationId, currentStartIndex,
                    SMTPNUtility.getDrawableIconId(options.smallIcon, context),
                    SMTPNUtility.getDrawableIconId(options.largeIcon, context),
                    SMTPNUtility.getDrawableIconId(options.placeHolderIcon, context),
                    cpyLeftData, cpyRightData, isImagesInCarousel, data.mCustomPayload, data.mSmtAttributePayload,
                    data.mSound, data.mSoundFile, data.mChannelId, data.mIsScheduledPN, data.mStickyEnabled
                )
            } else {
                carouselSetUp?.apply {
                    this.leftItem = cpyLeftData
                    this.rightItem = cpyRightData
                    this.currentStartIndex = this@SMTCarouselPortraitPNGenerator.currentStartIndex
                }
            }
            // A null result, which happens when both data and the setup are null, leaves the held
            // setup unchanged.
            setup?.let { this@SMTCarouselPortraitPNGenerator.carouselSetUp = it }

            showCarousel(options, data)
        }
    }
}
