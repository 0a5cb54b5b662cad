/*
 * Adapts a broadcast receiver to a ReceiverCallback. Every received broadcast, whatever its intent
 * or context, triggers listener.onReceived() on the thread delivering the broadcast.
 */
package com.pritanor.android.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pritanor.android.listeners.ReceiverCallback;

public final class CallbackReceiver extends BroadcastReceiver {

  public final ReceiverCallback listener;

  @Override
  public void onReceive(Context context, Intent intent) {
    listener.onReceived();
  }

  public CallbackReceiver(ReceiverCallback listener) {
    super();
    this.listener = listener;
  }
}
