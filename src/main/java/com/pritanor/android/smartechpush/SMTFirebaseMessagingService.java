/*
 * Adapts the Firebase messaging callbacks into variants that take a Context, with each framework
 * override forwarding to an overload and passing the service itself. Subclasses must implement
 * token and message handling. The deleted-message, message-sent and send-error callbacks default
 * to only checking that the context is not null, so subclasses override them only when they need
 * them.
 */
package com.pritanor.android.smartechpush;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public abstract class SMTFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String str) {
        // A service is itself a Context, so passing this satisfies the overloads.
        onNewToken(this, str);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        onMessageReceived(this, remoteMessage);
    }

    @Override
    public void onDeletedMessages() {
        onDeletedMessages(this);
    }

    @Override
    public void onMessageSent(String str) {
        onMessageSent(this, str);
    }

    @Override
    public void onSendError(String str, Exception exc) {
        onSendError(this, str, exc);
    }

    public abstract void onNewToken(Context context, String str);

    public abstract void onMessageReceived(Context context, RemoteMessage remoteMessage);

    public void onDeletedMessages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void onMessageSent(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void onSendError(Context context, String str, Exception exc) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
