package com.pritanor.android.smartechpush.notification.channel

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference

/**
 *
 * This class is responsible for creating, removing and get notification channel groups
 * @param context app context wrapped into reference. [SMTNotificationChannelHelper] holds context for the minimum possibly time period so no
 * leaks can happen.
 *
 */
class SMTNotificationChannelHelper private constructor(val context: WeakReference<Context>) {
    private val TAG = SMTNotificationChannelHelper::class.java.simpleName

    companion object {
        private var INSTANCE: SMTNotificationChannelHelper? = null

        private fun buildInstance(context: WeakReference<Context>): SMTNotificationChannelHelper {
            return SMTNotificationChannelHelper(context)
        }

        fun getInstance(context: WeakReference<Context>): SMTNotificationChannelHelper {
            // Only the context from the first call is kept. Contexts passed to later calls are
            // ignored once an instance exists.
            return INSTANCE ?: synchronized(SMTNotificationChannelHelper::class.java) {
                INSTANCE ?: buildInstance(context).apply { INSTANCE = this }
            }
        }
    }

    /**
     * Creates default notification channel for notification.
     * Used when the requested channel id is not available.
     *
     * @return [String] default channel id.
     */
    private fun createDefaultChannel(): String {
        val defaultSMTId = "smtDefault"
        val defaultSMTChannelName = "Smartech Default"
        val defaultSMTChannelImportance = NotificationManager.IMPORTANCE_HIGH

        // On pre-Oreo devices, or once the context has been cleared, nothing is created, but the
        // default id is still returned.
        if (isBuildVersionOreoAndAbove() && context.get() != null) {
            val smtNotificationChannel = SMTNotificationChannel.Builder(
                defaultSMTId,
                defaultSMTChannelName,
                defaultSMTChannelImportance
            )
                .setChannelDescription("Smartech default notification configuration")
                .build()
            // This runs on every fallback. The platform treats an existing id as an update of name
            // and description, so repeated calls do not duplicate the channel.
            createNotificationChannel(smtNotificationChannel)
        }

        return defaultSMTId
    }

    /**
     * Returns the instance of notification manager
     * @return [NotificationManager]
     * */
    private fun getNotificationManagerInstance(): NotificationManager? {
        try {
            // When the context has been cleared, casting null to the non-null type throws, and the
            // catch below turns that into null.
            return context.get()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        } catch (exception: Exception) {
            SMTLogger.e(TAG, exception.message.toString())
        }

        return null
    }

    /**
     * Checks the current build version and returns the true if its Oreo and above.
     * Notification channel was introduced in Oreo onwards so it works only for Oreo and above.
     *
     * @return [Boolean] true if Oreo and above.
     */

    private fun isBuildVersionOreoAndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Notification channel was introduced in Oreo. If the customer passes custom notification
     * channel then we need to verify if the channel available in the apps notification configuration
     *
     * @param channelId Custom channel Id passed by the customers from notification JSON.
     *
     * @return [Boolean] true if channel id available on notification configuration.
     */
    private fun isValidChannelId(channelId: String) =
        if (isBuildVersionOreoAndAbove()) {
            val instance = getNotificationManagerInstance()
            // A missing manager counts as an unknown channel, so the caller falls back to the
            // default channel.
            instance?.getNotificationChannel(channelId) != null
        } else false

    /**
     * Creates notification channel only for the Oreo and above version.
     * @param smtNotificationChannel Notification channel builder instance. Refer [SMTNotificationChannel].
     */

    internal fun createNotificationChannel(smtNotificationChannel: SMTNotificationChannel) {
        try {
            if (isBuildVersionOreoAndAbove()) {
                // Importance and sound are fixed by the platform once a channel exists. Later
                // builds with the same id do not change them on the device.
                val notificationChannel = with(smtNotificationChannel) {
                    NotificationChannel(channelId, channelName, importance)
                }
                with(smtNotificationChannel) {
                    if (!channelDescription.isNullOrEmpty())
                        notificationChannel.description = channelDescription
                }
                context.get()?.let {
                    // The sound is set only when the context is alive and the file resolves to a
                    // uri. Otherwise the channel keeps the platform default sound.
                    smtNotificationChannel.notificationSound?.let { soundFileName ->
                        if (soundFileName.isNotEmpty()) {
                            SMTCommonUtility.getSoundUri(it, soundFileName)
                                ?.let { soundUri ->
                                    notificationChannel.setSound(
                                        soundUri, AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                                    )
                                }
                        }
                    }
                }
                // The group must already exist, for example through
                // createNotificationChannelGroup, or the platform rejects the channel. The catch
                // below logs that failure.
                with(smtNotificationChannel) {
                    if (!ChannelGroupId.isNullOrEmpty())
                        notificationChannel.group = ChannelGroupId
                }

                // The channel is registered only after every setting is applied, because most
                // settings cannot be changed afterwards.
                getNotificationManagerInstance()?.createNotificationChannel(notificationChannel)
            }
        } catch (exception: Exception) {
            SMTLogger.e(TAG, exception.message.toString())
        }
    }

    /**
     * Creates notification channel group for the  Oreo and above
     * @param groupId notification channel group id
     * @param groupName notification channel group name
     */

    internal fun createNotificationChannelGroup(groupId: String, groupName: CharSequence) {
        try {
            if (isBuildVersionOreoAndAbove()) {
                // Creating a group with an existing id updates its name.
                getNotificationManagerInstance()?.createNotificationChannelGroup(
                    NotificationChannelGroup(
                        groupId,
                        groupName
                    )
                )
            }

        } catch (exception: Exception) {
            SMTLogger.e(TAG, exception.message.toString())
        }
    }

    /**
     * Removes any notification channel from the phone for Oreo and above
     */
    internal fun deleteNotificationChannel(channelId: String) {
        try {
            if (isBuildVersionOreoAndAbove()) {
                getNotificationManagerInstance()?.deleteNotificationChannel(channelId)
            }
        } catch (exception: Exception) {
            SMTLogger.e(TAG, exception.message.toString())
        }
    }

    /**
     * Removes any notification channel group from the phone for Oreo and above
     */
    internal fun deleteNotificationChannelGroup(groupId: String) {
        try {
            if (isBuildVersionOreoAndAbove()) {
                getNotificationManagerInstance()?.deleteNotificationChannelGroup(groupId)
            }

        } catch (exception: Exception) {
            SMTLogger.e(TAG, exception.message.toString())
        }
    }

    /**
     * Returns the given channel id if it exists, otherwise the default channel id.
     */
    internal fun getNotificationChannelID(mChannelId: String): String {
        // Before Oreo every id counts as invalid, so this always returns the default id there.
        return if (!isValidChannelId(mChannelId))
            createDefaultChannel() else mChannelId
    }

    /**
     * Returns the uri of the given sound file, or the default notification sound.
     */
    internal fun getSoundUri(mSoundFile: String): Uri? {
        val soundUri = context.get()?.let {
            SMTCommonUtility.getSoundUri(it, mSoundFile)
        }
        // Falls back to the system notification sound when the context is gone or the file does
        // not resolve. The result can still be null if the system has no default.
        return soundUri ?: RingtoneManager.getDefaultUri(
            RingtoneManager.TYPE_NOTIFICATION)
    }

    /**
     * Returns a list of all notification channel groups added by the app, in no particular order.
     * @return [List] Notification channel group, nullable.
     */
    internal fun ncGetAllNotificationChannelGroups(): List<NotificationChannelGroup>? {
        try {
            if (isBuildVersionOreoAndAbove()) {
                // Null here, before Oreo or on failure, differs from an empty list, which means no
                // groups exist.
                return getNotificationManagerInstance()?.notificationChannelGroups
            }
        } catch (exception: Exception) {
            SMTLogger.e(TAG, exception.message.toString())
        }
        return null
    }

    /**
     * Returns all notification channels that have been created, in no particular order.
     * @return [List] Notification channel, nullable.
     */
    internal fun ncGetAllNotificationChannels(): List<NotificationChannel>? {
        try {
            if (isBuildVersionOreoAndAbove()) {
                // Null means unavailable, either before Oreo or after a logged failure. An empty
                // list means no channels exist.
                return getNotificationManagerInstance()?.notificationChannels
            }
        } catch (exception: Exception) {
            SMTLogger.e(TAG, exception.message.toString())
        }
        return null
    }
}
