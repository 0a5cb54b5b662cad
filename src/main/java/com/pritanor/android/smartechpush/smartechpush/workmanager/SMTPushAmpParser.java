/*
 * Turns a push-amp network response body into an SMTPushAmpResponse. The body is parsed once as a
 * JSON object. Each field (enable flag, interval, notifications, scheduled notifications, and
 * scheduled notifications to remove) is then read in its own try block, so a missing or malformed
 * field is logged and skipped while the others are still filled in. Because every exception is
 * caught, a new response object is returned even when parsing fails.
 */
package com.pritanor.android.smartechpush.smartechpush.workmanager;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.network.models.SMTResponse;
import com.pritanor.android.smartechpush.workmanager.models.SMTPushAmpResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SMTPushAmpParser {

  public final String TAG = SMTPushAmpParser.class.getSimpleName();

  public final String KEY_PUSH_AMP_DATA = "pushAmpData";
  public final String KEY_PUSH_AMP_ENABLED = "pa_enable";
  public final String KEY_PUSH_AMP_INTERVAL = "pa_freq";
  public final String KEY_PUSH_AMP_NOTIFICAIONS = "notifications";
  public final String KEY_PUSH_AMP_SCHEDULED_NOTIFICAIONS = "schPn";
  public final String KEY_PUSH_AMP_REMOVE_SCH_NOTIFICATIONS = "rmSchPn";

  public final SMTPushAmpResponse parse$smartechpush_release(SMTResponse networkResponse) {
    Intrinsics.checkNotNullParameter(networkResponse, "networkResponse");

    SMTPushAmpResponse pushAmpResponse = new SMTPushAmpResponse();
    // A null body returns a response with neither the API type id nor PushAmpData set.
    if (networkResponse.getResponse() == null) {
      SMTLogger.INSTANCE.v("SMTPushAmpParser", "PushAmp response is null");
      return pushAmpResponse;
    }

    pushAmpResponse.setSmtApiTypeID(networkResponse.getSmtApiTypeID());

    try {
      // If the body is not valid JSON, the outer catch logs it and the response keeps the API type
      // id but gets no PushAmpData.
      JSONObject pushAmpResponseJson = new JSONObject(networkResponse.getResponse());
      pushAmpResponse.setPushAmpData(new SMTPushAmpResponse.PushAmpData());

      try {
        int isPushAmpEnabled = pushAmpResponseJson.optInt(KEY_PUSH_AMP_ENABLED, 0);
        SMTPushAmpResponse.PushAmpData pushAmpData = pushAmpResponse.getPushAmpData();
        if (pushAmpData != null) {
          // Only the value 1 enables push-amp; a missing key reads as 0, and values such as 2 or
          // -1 also give false.
          pushAmpData.setPaEnabled(isPushAmpEnabled != 0 && isPushAmpEnabled == 1);
        }
      } catch (Exception e) {
        SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
      }

      try {
        SMTPushAmpResponse.PushAmpData pushAmpData = pushAmpResponse.getPushAmpData();
        if (pushAmpData != null) {
          // A missing or non-numeric interval becomes 0 through optInt.
          pushAmpData.setPaInterval(pushAmpResponseJson.optInt(KEY_PUSH_AMP_INTERVAL));
        }
      } catch (Exception e) {
        SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
      }

      try {
        // Unlike the scheduled lists, this key is required: getJSONArray throws when it is absent,
        // so the notification list is then left unset. Each element is stored via toString, so a
        // JSON object element becomes its JSON text.
        JSONArray jsonNotificatoinArray = pushAmpResponseJson.getJSONArray(KEY_PUSH_AMP_NOTIFICAIONS);
        ArrayList<String> notificationList = new ArrayList<String>();
        if (jsonNotificatoinArray.length() > 0) {
          int len = jsonNotificatoinArray.length();
          for (int i = 0; i < len; i++) {
            notificationList.add(jsonNotificatoinArray.get(i).toString());
          }
        }
        SMTPushAmpResponse.PushAmpData pushAmpData = pushAmpResponse.getPushAmpData();
        if (pushAmpData != null) {
          pushAmpData.setNotificationString(notificationList);
        }
      } catch (Exception e) {
        SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
      }

      try {
        // The has check makes this list optional. When the key is absent the scheduled list is not
        // set at all, while an empty array sets an empty list.
        if (pushAmpResponseJson.has(KEY_PUSH_AMP_SCHEDULED_NOTIFICAIONS)) {
          JSONArray jsonSchedNotificatoinArray = pushAmpResponseJson.getJSONArray(
              KEY_PUSH_AMP_SCHEDULED_NOTIFICAIONS);
          ArrayList<String> schedNotificationList = new ArrayList<String>();
          if (jsonSchedNotificatoinArray.length() > 0) {
            int len = jsonSchedNotificatoinArray.length();
            for (int i = 0; i < len; i++) {
              schedNotificationList.add(jsonSchedNotificatoinArray.get(i).toString());
            }
          }
          SMTPushAmpResponse.PushAmpData pushAmpData = pushAmpResponse.getPushAmpData();
          if (pushAmpData != null) {
            pushAmpData.setScheduledNotification(schedNotificationList);
          }
        }
      } catch (Exception e) {
        SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
      }

      try {
        // Follows the same pattern as the scheduled list. A key that is present but does not hold
        // an array throws inside getJSONArray, and only this field is skipped.
        if (pushAmpResponseJson.has(KEY_PUSH_AMP_REMOVE_SCH_NOTIFICATIONS)) {
          JSONArray jsonSchedNotificatoinArray = pushAmpResponseJson.getJSONArray(
              KEY_PUSH_AMP_REMOVE_SCH_NOTIFICATIONS);
          ArrayList<String> rmSchedNotificaionList = new ArrayList<String>();
          if (jsonSchedNotificatoinArray.length() > 0) {
            int len = jsonSchedNotificatoinArray.length();
            for (int i = 0; i < len; i++) {
              rmSchedNotificaionList.add(jsonSchedNotificatoinArray.get(i).toString());
            }
          }
          SMTPushAmpResponse.PushAmpData pushAmpData = pushAmpResponse.getPushAmpData();
          if (pushAmpData != null) {
            pushAmpData.setRemoveScheduledNotification(rmSchedNotificaionList);
          }
        }
      } catch (Exception e) {
        SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
      }
    } catch (Exception ex) {
      SMTLogger.INSTANCE.e(TAG, String.valueOf(ex.getMessage()));
    }

    return pushAmpResponse;
  }
}
