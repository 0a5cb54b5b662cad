/*
 * Pairs a payload string with its notification model as one value.
 */
package com.pritanor.android.smartechpush.notification

import com.pritanor.android.notification.models.SMTNotificationData

data class SMTSchedulePNData(
    val payload: String,
    val notificationData: SMTNotificationData,
)
