/*
 * Broadcast receiver that routes notification actions. It checks three kinds of intent in order. A
 * delete action clears the stored notification state and ends handling. An intent with a "type"
 * extra goes to the matching generator's click handling, unless its action is
 * "smartechNotificationListener". Any remaining intent that carries "smatechAction" goes to
 * SMTActionBtnActionHandler. Every Throwable is caught and logged, so a bad payload never
 * propagates out of onReceive.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.notification.SMTNotificationType;
import com.pritanor.android.notification.models.SMTNotificationData;
import com.pritanor.android.smartechpush.notification.audio.SMTRichAudioPNGenerator;
import com.pritanor.android.smartechpush.notification.gif.SMTRichGifPNGenerator;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import org.json.JSONException;

public class SMTPNActionReceiver extends BroadcastReceiver {
    public final String TAG = SMTPNActionReceiver.class.getSimpleName();

    /**
     * Hands a notification action button click to the action handler
     */
    private final void handleActionButtonClick(Context context, Intent intent, Bundle data) throws JSONException {
            // A null context or intent is ignored, so the button click is dropped without error.
            if (context != null && intent != null) {
                new SMTActionBtnActionHandler(context).handleAction(intent, data);
            }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            Log.e(TAG, "onReceive: " + intent);

            // A dismissal only updates the database through the utility. A dismissal with no
            // extras does nothing, and neither case reaches the click routing below.
            if (intent != null && intent.getAction() != null && Intrinsics.areEqual(intent.getAction(), "com.pritanor.android.notif_action_delete")) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    SMTPNUtility.INSTANCE.clearAndUpdateDbOnNotificationDismiss(context, extras);
                }
                return;
            }

            Bundle data = null;
            if (intent != null) {
                data = intent.getExtras();
            }
            // A null intent also ends up here, because data stays null. From here on intent is
            // known to be non-null.
            if (data == null) {
                return;
            }
            SMTNotificationData payloadData = null;
            payloadData = data.getParcelable("notificationParcel");
            // Intents with the listener action skip type routing and go straight to the
            // "smatechAction" check below.
            if (data.containsKey("type") && !Intrinsics.areEqual(intent.getAction(), "smartechNotificationListener")) {

                Object typeObj = data.get("type");
                // Both carousel orientations share one handler. No clicked broadcast is sent here,
                // unlike the other types.
                if (Intrinsics.areEqual(typeObj, SMTNotificationType.CAROUSEL_PORTRAIT.getType()) ||
                        Intrinsics.areEqual(typeObj, SMTNotificationType.CAROUSEL_LANDSCAPE.getType())) {
                    if (context != null) {
                        SMTPNUtility.INSTANCE.handleCarouselNotificationAction(context,data);
                    }
                    return;
                }
                // Order for audio, big image and simple: broadcast the clicked event, then let the
                // generator handle the click, then remove the notification from the tray.
                if (Intrinsics.areEqual(typeObj, SMTNotificationType.AUDIO.getType())) {
                    if (context != null) {
                        SMTPNUtility.INSTANCE.broadcastPNClickedOrDismissed(context,data,"com.smartech.EVENT_PN_CLICKED");
                        SMTRichAudioPNGenerator.Companion.getInstance$smartechpush_release().handleAudioClick$smartechpush_release(context,data);
                        SMTPNUtility.INSTANCE.clearNotificationFromTray(context,data);
                    }
                    return;
                }
                if (Intrinsics.areEqual(typeObj, SMTNotificationType.BIG_IMAGE.getType())) {
                    if (context != null) {
                        SMTPNUtility.INSTANCE.broadcastPNClickedOrDismissed(context,data,"com.smartech.EVENT_PN_CLICKED");
                        new SMTRichImagePNGenerator().handleImageClick(context, data);
                        SMTPNUtility.INSTANCE.clearNotificationFromTray(context,data);

                    }
                    return;
                }
                if (Intrinsics.areEqual(typeObj, SMTNotificationType.SIMPLE.getType())) {
                    if (context != null) {
                        SMTPNUtility.INSTANCE.broadcastPNClickedOrDismissed(context,data,"com.smartech.EVENT_PN_CLICKED");
                        new SMTSimplePNGenerator().handleContentClick(context, data);
                        SMTPNUtility.INSTANCE.clearNotificationFromTray(context,data);
                    }
                    return;
                }

                // GIF broadcasts the click and delegates to its generator. It does not call
                // clearNotificationFromTray here.
                if (Intrinsics.areEqual(typeObj, SMTNotificationType.GIF.getType())) {
                    if (context != null) {
                        SMTPNUtility.INSTANCE.broadcastPNClickedOrDismissed(context,data,"com.smartech.EVENT_PN_CLICKED");
                        SMTRichGifPNGenerator.Companion.getInstance(new WeakReference<>(context)).handleContentClick(context, data);
                    }
                    return;
                }
            }
            // Reached by intents with no "type", with an unmatched type value, or with the
            // listener action. Only those carrying "smatechAction" are treated as button clicks.
            if (!data.containsKey("smatechAction")) {
                return;
            }

            handleActionButtonClick(context, intent, data);
            SMTLogger.INSTANCE.d(TAG, "handled notification: " + data);

        } catch (Throwable e) {
            e.printStackTrace();
            SMTLogger.INSTANCE.e(TAG, ": error handling notification " + e);


        }
    }


}
