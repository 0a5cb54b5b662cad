/*
 * Callback interface that receives the Intent of a clicked notification.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.Intent;

public interface SMTNotificationClickListener {
    void onNotificationClick(Intent intent);

}
