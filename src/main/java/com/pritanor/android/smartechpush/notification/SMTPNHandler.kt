/*
 * Decides whether an incoming push payload should be shown and, if so, hands it to the generator
 * that matches its type. handleNotification is the main entry point. Under a lock on this handler
 * it checks that the SDK and panel are active and that the user has opted in, then parses the
 * payload into mNotificationModel. It diverts scheduled payloads to SMTScheduleNotification and
 * drops duplicates found in SMTPNDBService by transaction id. For source 1 it stores the payload
 * and records delivery, then either forwards the raw payload to a registered listener or renders
 * it itself. renderNotification repeats only the duplicate check and the type dispatch, and both
 * methods read the same cached model through getNotificationModel.
 */
package com.pritanor.android.smartechpush.notification

import android.content.Context
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.smartechpush.SmartPush
import com.pritanor.android.smartechpush.db.SMTPNDBService
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.notification.audio.SMTRichAudioPNGenerator
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselLandscapePNGenerator
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselPortraitPNGenerator
import com.pritanor.android.smartechpush.notification.gif.SMTRichGifPNGenerator
import com.pritanor.android.utility.SMTCommonUtility
import com.pritanor.android.workmgr.SMTWorkerScheduler
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Takes the provider that maps a type string to a generator. The dispatch below casts that
 * generator to a concrete class chosen by the lowercased type, so the provider must return the
 * matching class or the cast throws ClassCastException.
 */
class SMTPNHandler(val notificationGeneratorProvider: SMTNotificationGeneratorProvider) {

    val TAG = SMTPNHandler::class.java.simpleName
    /**
     * Holds the model parsed by the first handleNotification call. Nothing in this class clears
     * it, so once it is set getNotificationModel keeps returning it instead of parsing new data.
     */
    var mNotificationModel: SMTNotificationData? = null

    /**
     * Both the stored opt-in preference and the system-level notification setting must be true.
     * The preference defaults to true, so a user who never chose counts as opted in.
     */
    private fun validateNotificationSettings(context: Context): Boolean {
        val isOptInPn = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getBoolean("opt_in_out_pn", true)
        val areNotificationEnabled = SMTCommonUtility.areNotificationsEnabled(context)

        return isOptInPn && areNotificationEnabled
    }

    /**
     * Returns the cached model when one exists and then ignores notifData and source. Only when
     * the cache is null does it parse the payload, and the parsed result is not stored by this
     * method.
     */
    fun getNotificationModel(notifData: String, source: Int): SMTNotificationData? {
        if (mNotificationModel != null) {
            return mNotificationModel
        }
        return SMTNotificationParser().parse(notifData, source)
    }

    /**
     * Renders a payload without the activity, opt-in, scheduling or delivery-recording steps of
     * handleNotification. It returns false for non-Smartech payloads and for a trid already stored
     * without a collapse id, and true otherwise, including when the model is null and nothing is
     * shown.
     */
    fun renderNotification(context: Context, notifData: String, source: Int): Boolean {
        val notificationModel = getNotificationModel(notifData, source)
        notificationModel?.let { notificationModel ->
            if (!notificationModel.isFromSmartech) {
                SMTLogger.i(TAG, "Notification source is not Smartech.")
                return false
            }

            val notificationTransactionId: String? = notificationModel.mTrid
            // A null or empty trid ends the call with true, so callers see success even though
            // nothing was rendered.
            if (notificationTransactionId.isNullOrEmpty()) {
                SMTLogger.w(TAG, "Notification transaction id is null")
                return true
            }

            // Counts stored rows for this trid, looking them up by trid only.
            val sizeOfDisplayedNotification = SMTPNDBService.getInstance(WeakReference(context)).findNotificationByTrid(notificationTransactionId)

            SMTLogger.d(TAG, "Size of notification for trid " + notificationModel.mTrid + "   :  size = " + sizeOfDisplayedNotification)

            // A stored row blocks display only when the payload has no collapse id. For example, a
            // count of 1 with collapse "abc" is rendered again, while a count of 1 with an empty
            // collapse id returns false.
            if (sizeOfDisplayedNotification > 0) {
                val _collapseId = notificationModel.mCollapse
                if (_collapseId.isNullOrEmpty()) {
                    SMTLogger.i(TAG, "Notification  already displayed to user for trId : " + notificationModel.mTrid)
                    return false
                }
            }
            // The type must be non-null here; a null type throws NullPointerException before the
            // dispatch is reached.
            val smartechNotificationGenerator = notificationGeneratorProvider.getNotificationGenerator(notificationModel.mNotificationType!!, context)
            val notificationType: String? = notificationModel.mNotificationType
            // The type is lowercased before comparison, so it matches only lowercase constants.
            // Any value that matches no case falls to the else branch and the simple generator.
            var tempPNType = notificationType?.lowercase() ?: SMTNotificationType.SIMPLE.type
            when (tempPNType) {
                SMTNotificationType.CAROUSEL_LANDSCAPE.type -> {
                    // The carousel generators take no Context, unlike the image, GIF, audio and
                    // simple generators.
                    val notificationGenerator = smartechNotificationGenerator as SMTCarouselLandscapePNGenerator
                    notificationGenerator.handle(notificationModel, source)
                }
                SMTNotificationType.CAROUSEL_PORTRAIT.type -> {
                    val notificationGenerator = smartechNotificationGenerator as SMTCarouselPortraitPNGenerator
                    notificationGenerator.handle(notificationModel, source)
                }
                SMTNotificationType.BIG_IMAGE.type -> {
                    val notificationGenerator = smartechNotificationGenerator as SMTRichImagePNGenerator
                    notificationGenerator.handle(context, notificationModel, source)
                }
                SMTNotificationType.GIF.type -> {
                    val notificationGenerator = smartechNotificationGenerator as SMTRichGifPNGenerator
                    notificationGenerator.handle(context, notificationModel, source)
                }
                SMTNotificationType.AUDIO.type -> {
                    val notificationGenerator = smartechNotificationGenerator as SMTRichAudioPNGenerator
                    notificationGenerator.handle(context, notificationModel, source)
                }
                else -> {
                    val notificationGenerator = smartechNotificationGenerator as SMTSimplePNGenerator
                    // The simple generator is the only one called without the source.
                    notificationGenerator.handle(context, notificationModel)
                }
            }
        }

        return true
    }

    /**
     * Returns false when it decides not to show the payload. It returns true once the payload is
     * handed to the scheduler, or after it is forwarded to the listener or passed to a generator.
     * The delete-path flag defaults to false.
     */
    fun handleNotification(context: Context, notifData: String, source: Int, isFromNotificationOnDeleteMethod: Boolean = false): Boolean {
        // The lock on this handler serialises calls on one instance, so the cache write, database
        // lookups and inserts for one payload do not interleave with those of another.
        synchronized(this) {

            // App-update handling runs before any gate, so it happens even when the payload is
            // later rejected.
            SMTCommonUtility.handleAppUpdate(context)

            val isActive = SMTCommonUtility.checkPanelAndSDKActiveStatus(context)
            if (!isActive) {
                SMTLogger.i(TAG, "SDK / Panel is not active")
                return false
            }

            val isNotificationValid = validateNotificationSettings(context)
            if (!isNotificationValid) {
                SMTLogger.i(TAG, "Either PN notification settings disabled or PN is opt out.")
                return false
            }

            // Permission status is recorded only after both the activity gate and the settings
            // gate have passed.
            SMTNotificationUtility.getInstance().checkAndRecordNotificationPermissionStatus(context)

            SMTLogger.v(TAG, "Notification source check: $source")

            // Writes the shared field. If a model is already cached it is kept as is, and
            // notifData is not parsed again.
            mNotificationModel = getNotificationModel(notifData, source)


            mNotificationModel ?: run {
                SMTLogger.internal(TAG, "Notification model is  check null.")
                return false
            }

            mNotificationModel?.let {
                val scheduledTime = mNotificationModel?.mScheduledDate
                val ttl = mNotificationModel?.mTtl

                //schedule notification
                //if a schedule time and ttl are present, hand the notification to the scheduler instead of displaying it now.

                if (source == 1 && scheduledTime != null && ttl != null && mNotificationModel?.mIsScheduledPN!! == 0 &&
                        scheduledTime.isNotEmpty() && ttl.isNotEmpty()) {
                    // Reached only for source 1 with mIsScheduledPN equal to 0 and a non-empty
                    // scheduled date and ttl. The raw payload is wrapped in a one-item list and
                    // passed to the scheduler with 1 and false, and nothing is displayed or
                    // recorded here.
                    val scheduleNotification = SMTScheduleNotification()
                    val notificationList = ArrayList<String>()
                    notificationList.add(notifData)
                    scheduleNotification.parseScheduledNotification(context, notificationList, 1, false)
                    return true
                }
            }

            // Only an explicit false rejects the payload; the model is known to be non-null at
            // this point.
            if (mNotificationModel?.isFromSmartech == false) {
                SMTLogger.i(TAG, "Notification source is not Smartech.")
                return false
            }

            // Unlike renderNotification, a null trid returns false here, while an empty trid
            // passes this check.
            val notificationTransactionId = mNotificationModel?.mTrid ?: run {
                SMTLogger.w(TAG, "Notification transaction id is null")
                return false
            }

            SMTLogger.d("SOURCE TYPE ", source.toString())

            // The source 1 path checks the database by trid and source and, for unscheduled
            // payloads, stores the payload and records delivery. Other sources only derive the
            // notification id.
            if (source == 1) {
                if (mNotificationModel?.mTrid != null) {
                    val dbService = SMTPNDBService.getInstance(WeakReference(context))
                    val sizeOfDisplayedNotification = dbService.findNotificationWithId(mNotificationModel?.mTrid!!, source)

                    // An unscheduled payload already stored for this trid and source is dropped
                    // before any insert, so a repeated delivery is neither stored nor recorded
                    // twice.
                    if (mNotificationModel?.mIsScheduledPN == 0 && sizeOfDisplayedNotification) {
                        SMTLogger.i(TAG, "Notification already displayed to user for trId : $notificationTransactionId")
                        return false
                    }

                    // Calls flagged as coming from the delete path skip storing, delivery
                    // recording and notification-id assignment, but still go on to display.
                    if (!isFromNotificationOnDeleteMethod) {
                        val _collapseId = mNotificationModel?.mCollapse
                        if (mNotificationModel?.mIsScheduledPN == 0) {
                            if (sizeOfDisplayedNotification) {
                                SMTLogger.i(TAG, "Notification already displayed to user for trId : $notificationTransactionId")
                                return true
                            }

                            // Inserting collapse id to database
                            if (!_collapseId.isNullOrEmpty() && mNotificationModel!!.mPublishedTimeStamp != null) {
                                // With both a collapse id and a published timestamp, the
                                // notification id is derived from the collapse id through
                                // SMTPNUtility, and the model is stored together with the row.
                                mNotificationModel!!.notificationId = SMTPNUtility.getNotifyId(context, _collapseId)
                                dbService.insertPNToNotificationTable(notificationTransactionId, notifData, source, mNotificationModel!!)
                            } else
                                dbService.insertPNToNotificationTable(notificationTransactionId, notifData, source)

                            if (source == 1)
                                // Delivery is recorded only after the row has been inserted.
                                SMTPNEventRecorder.getInstance(context).recordNotificationDelivery(notificationTransactionId, notifData, source, mNotificationModel!!)

                        } else {
                            // Payloads whose scheduled flag is not 0 are neither inserted nor
                            // recorded again; only their notification id is recomputed from the
                            // collapse id.
                            if (!_collapseId.isNullOrEmpty() && mNotificationModel!!.mPublishedTimeStamp != null) {
                                mNotificationModel!!.notificationId = SMTPNUtility.getNotifyId(context, _collapseId)
                            }
                        }
                    }
                }
            } else {
                // Sources other than 1 get no database check or insert here, only the
                // collapse-derived id.
                val _collapseId = mNotificationModel!!.mCollapse
                // Notification id is derived from the collapse id
                if (!_collapseId.isNullOrEmpty() && mNotificationModel!!.mPublishedTimeStamp != null) {
                    mNotificationModel!!.notificationId = SMTPNUtility.getNotifyId(context, _collapseId)
                }
            }

            // The utility returns an Int, and only the value 1 sends the raw payload to the app's
            // listener instead of rendering it. If that listener is null, the safe call does
            // nothing and the payload is not shown.
            val isNotificationListenerEnabled = SMTNotificationUtility.getInstance().checkIfNotificationListenerEnabled(context)

            if (isNotificationListenerEnabled == 1) {
                SmartPush.getInstance(WeakReference(context)).smtNotificationListener?.getSmartechNotifications(notifData, source)

            } else {

                val notificationModel = mNotificationModel
                if (notificationModel != null) {

                    // Applies the same duplicate rule as renderNotification: a stored trid blocks
                    // display unless the payload carries a collapse id.
                    val sizeOfDisplayedNotification = SMTPNDBService.getInstance(WeakReference(context)).findNotificationByTrid(mNotificationModel?.mTrid!!)
                    SMTLogger.d(TAG, "Size of notification for trid " + mNotificationModel?.mTrid + "   :  size = " + sizeOfDisplayedNotification)

                    if (sizeOfDisplayedNotification > 0) {
                        val _collapseId = mNotificationModel?.mCollapse
                        if (_collapseId.isNullOrEmpty()) {
                            SMTLogger.i(TAG, "Notification already displayed to user for trId : " + mNotificationModel?.mTrid)
                            return false
                        }
                    }

                    // As in renderNotification, a null type throws here before the dispatch.
                    val smartechNotificationGenerator = notificationGeneratorProvider.getNotificationGenerator(notificationModel.mNotificationType!!, context)

                    val notificationType: String? = notificationModel.mNotificationType
                    var tempPNType = notificationType?.lowercase() ?: SMTNotificationType.SIMPLE.type

                    when (tempPNType) {
                        SMTNotificationType.CAROUSEL_LANDSCAPE.type -> {
                            val notificationGenerator = smartechNotificationGenerator as SMTCarouselLandscapePNGenerator
                            notificationGenerator.handle(notificationModel, source)
                        }

                        SMTNotificationType.CAROUSEL_PORTRAIT.type -> {
                            val notificationGenerator = smartechNotificationGenerator as SMTCarouselPortraitPNGenerator
                            notificationGenerator.handle(notificationModel, source)
                        }

                        SMTNotificationType.BIG_IMAGE.type -> {
                            val notificationGenerator = smartechNotificationGenerator as SMTRichImagePNGenerator
                            notificationGenerator.handle(context, notificationModel, source)
                        }

                        SMTNotificationType.GIF.type -> {
                            val notificationGenerator = smartechNotificationGenerator as SMTRichGifPNGenerator
                            notificationGenerator.handle(context, notificationModel, source)
                        }

                        SMTNotificationType.AUDIO.type -> {
                            val notificationGenerator = smartechNotificationGenerator as SMTRichAudioPNGenerator
                            notificationGenerator.handle(context, notificationModel, source)
                        }

                        else -> {
                            val notificationGenerator = smartechNotificationGenerator as SMTSimplePNGenerator
                            notificationGenerator.handle(context, notificationModel)
                        }

                    }

                    // Rendered events are recorded only for payloads flagged as scheduled (1) and
                    // not snoozed (0). Unscheduled source 1 payloads were already recorded as
                    // delivered above.
                    if (mNotificationModel?.mIsScheduledPN == 1 && mNotificationModel?.mIsSnoozedNotification == 0) {
                        SMTPNEventRecorder.getInstance(context).recordNotificationPNRendered(notificationModel.mTrid, notifData, source, notificationModel)
                    }
                }
            }
            // Runs only when the method reaches its end, after forwarding or rendering; every
            // early return skips the event-worker check.
            SMTWorkerScheduler.getInstance().checkStatusAndScheduleEventWorker(context)
            return true
        }

    }
}
