// Stand-in for the push SDK core's notification helper (com.pritanor.android.smartechpush.notification; the core SDK
// is not in the tree and no registry serves it): payload source check and parsing, push tokens in the SDK's
// settings, open/delivery events through SMTPNEventRecorder, and the action intents of the notifications.
package com.pritanor.android.smartechpush.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.pritanor.android.notification.SMTNotificationActionBtnType;
import com.pritanor.android.notification.SMTNotificationEventType;
import com.pritanor.android.notification.models.SMTActionButtonData;
import com.pritanor.android.notification.models.SMTNotificationData;
import com.pritanor.android.preference.SMTPreferenceHelper;
import com.pritanor.android.smartechpush.SMTDeeplinkActivity;
import com.pritanor.android.smartechpush.db.SMTPNDBService;
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder;
import com.pritanor.android.utility.SMTCommonUtility;
import com.pritanor.android.utility.SMTGWSource;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Helpers for push notifications, kept as one shared instance. They check where a payload came
 * from and parse it, record open and delivery events through SMTPNEventRecorder, and keep push
 * tokens and the permission state in the app's SMTPreferenceHelper store. They also build the
 * dismiss intent of a sticky notification. The open and delivery path parses the payload with
 * source 1 and drops it when no transaction id results.
 */
public final class SMTNotificationUtility {
    public static final Companion Companion = new Companion();
    private static final SMTNotificationUtility INSTANCE = new SMTNotificationUtility();

    public static SMTNotificationUtility getInstance() {
        return INSTANCE;
    }

    /** A payload of this SDK names it in "smtSrc", in any case. */
    public boolean checkNotificationSource(JSONObject payload) {
        return payload != null && "Smartech".equalsIgnoreCase(payload.optString("smtSrc"));
    }

    public SMTNotificationData getNotificationModel(String payload, int source) {
        return new SMTNotificationParser().parse(payload, source);
    }

    public void processOpenAndDeliverNotificationEvents(Context context, JSONObject payload, int notificationId, SMTNotificationEventType eventType) {
        SMTNotificationData data = getNotificationModel(payload.toString(), 1);
        if (data == null || data.mTrid == null) {
            return;
        }
        data.notificationId = notificationId;
        SMTPNEventRecorder recorder = SMTPNEventRecorder.Companion.getInstance(context);
        if (eventType == SMTNotificationEventType.OPEN) {
            recorder.recordNotificationClick(data.mTrid, data.mPNMeta == null ? "{}" : data.mPNMeta,
                    data.mDeepLinkPath == null ? "" : data.mDeepLinkPath, data.mSource,
                    data.mSmtAttributePayload == null ? new HashMap<>() : data.mSmtAttributePayload, data.mIsScheduledPN);
        } else {
            recorder.recordNotificationDelivery(data.mTrid, payload.toString(), data.mSource, data);
        }
    }

    /**
     * XIAOMI tokens go under their own key, while FCM and PUSH_AMP share push_token_current, which
     * is the key getDevicePushToken reads.
     */
    public void setPushToken(Context context, String token, SMTGWSource source) {
        SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                .setString(source == SMTGWSource.XIAOMI ? "xiaomi_token_current" : "push_token_current", token);
    }

    public String getDevicePushToken(Context context) {
        return SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString("push_token_current", "");
    }

    /** Keeps whether the user lets the app post notifications, as last seen. */
    public void checkAndRecordNotificationPermissionStatus(Context context) {
        SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                .setBoolean("notification_permission_status", SMTCommonUtility.areNotificationsEnabled(context));
    }

    public int checkIfNotificationListenerEnabled(Context context) {
        return SMTPreferenceHelper.getAppPreferenceInstance(context, null).getInt("is_notification_listener_enabled", 0);
    }

    /** The close button of a sticky notification: a dismiss action carrying the notification. */
    public PendingIntent getActionPendingIntent(Context context, SMTNotificationData data, String clickKey, int requestCode) {
        SMTActionButtonData dismiss = new SMTActionButtonData.ActionButtonBuilder()
                .setActionType(SMTNotificationActionBtnType.DISMISS.getValue()).build();
        Bundle extras = new Bundle();
        extras.putString("smatechAction", "smatechAction");
        extras.putString(clickKey, clickKey);
        extras.putParcelable("notificationParcel", data);
        extras.putParcelable("notificationActionButtonParcel", dismiss);
        extras.putBoolean("stickyEnabled", data.mStickyEnabled);
        int flags = SMTPNUtility.INSTANCE.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent intent = new Intent(context, SMTDeeplinkActivity.class).setAction("smartechNotificationListener").putExtras(extras);
            return PendingIntent.getActivity(context, requestCode, intent, flags);
        }
        Intent intent = new Intent(context, SMTPNActionReceiver.class).setAction("smartechNotificationListener").putExtras(extras);
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public void updateScheduledNotification(Context context, String trid, String status) {
        SMTPNDBService.Companion.getInstance(new WeakReference<>(context)).updateScheduledStatus(trid, status);
    }

    /** A token FCM made before the SDK started is taken over as the device token. */
    public void handlingPNTokenGenerationEvent$smartechpush_release(Context context) {
        com.pritanor.android.smartechpush.SmartPush.Companion.getInstance(new WeakReference<>(context)).fetchAlreadyGeneratedTokenFromFCM();
    }

    /** A saved token is handed on again as the current one. */
    public void checkAndProcessSavedTokenEvent$smartechpush_release(Context context) {
        String token = getDevicePushToken(context);
        if (!token.isEmpty()) {
            setPushToken(context, token, SMTGWSource.FCM);
        }
    }

    public static final class Companion {
        public SMTNotificationUtility getInstance() {
            return INSTANCE;
        }
    }
}
