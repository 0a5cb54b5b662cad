// Stand-in for the push SDK core's notification event kinds (com.pritanor.android.notification; not in the tree).
package com.pritanor.android.notification;

public enum SMTNotificationEventType {
    DELIVERY,
    OPEN
}
