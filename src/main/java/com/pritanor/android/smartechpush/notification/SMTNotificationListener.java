/*
 * Callback interface that takes a String model and an int description.
 */
package com.pritanor.android.smartechpush.notification;

public interface SMTNotificationListener {
    void getSmartechNotifications(String model, int description);
}
