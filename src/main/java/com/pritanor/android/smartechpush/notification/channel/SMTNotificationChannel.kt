/*
 * Holds the settings for one notification channel as a value object. The nested Builder takes the
 * required id, name and importance, chained setters fill the optional description, group id and
 * sound, and build() copies the current values into a new instance.
 */
package com.pritanor.android.smartechpush.notification.channel

/**
 * Notification channel was introduced in Oreo. This class defines the Notification channel detail.
 */
data class SMTNotificationChannel(
    val channelId: String,
    val channelName: CharSequence,
    val importance: Int,
    val channelDescription: String?,
    val ChannelGroupId: String?,
    val notificationSound: String?
) {
    class Builder(private var channelId: String, private var channelName: CharSequence, private var importance: Int) {
        /**
         * Optional fields start as empty strings, so a built channel never carries null here;
         * createNotificationChannel skips empty values when it sets up the system channel.
         */
        private var channelDescription: String = ""
        private var channelGroupId: String = ""
        private var notificationSound: String = ""

        fun setChannelDescription(channelDescription: String): Builder {
            this.channelDescription = channelDescription
            return this
        }

        fun setChannelGroupId(channelGroupId: String): Builder {
            this.channelGroupId = channelGroupId
            return this
        }

        fun setNotificationSound(notificationSound: String): Builder {
            this.notificationSound = notificationSound
            return this
        }

        /**
         * Each call returns a fresh instance from the current values, so later setter calls do not
         * change channels already built.
         */
        fun build(): SMTNotificationChannel {
            return SMTNotificationChannel(
                channelId,
                channelName,
                importance,
                channelDescription,
                channelGroupId,
                notificationSound
            )
        }
    }
}
