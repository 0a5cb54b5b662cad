/*
 * Local broadcast receiver that passes audio notification dismissals to the audio generator. The
 * generator gets the intent's extras and the context. Intents with no extras are ignored.
 */
package com.pritanor.android.smartechpush.notification.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pritanor.android.logger.SMTLogger;

import kotlin.jvm.internal.Intrinsics;

public final class SMTMusicServiceMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        SMTLogger.INSTANCE.d("receiver","Got message:");
        Bundle data = intent.getExtras();
        // The false argument is passed as given to dismissNotification.
        if(data != null){
            SMTRichAudioPNGenerator.Companion.getInstance$smartechpush_release().dismissNotification$smartechpush_release(data,context,false);
        }
    }
}
