/*
 * Works as a pass-through activity with no content view: it copies any extras it was launched with
 * into a broadcast aimed explicitly at SMTPNActionReceiver, then finishes.
 */
package com.pritanor.android.smartechpush;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.smartechpush.notification.SMTPNActionReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class SMTDeeplinkActivity extends AppCompatActivity {

    public final String TAG = SMTDeeplinkActivity.class.getSimpleName();


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            Bundle extras = intent.getExtras();
            // An explicit component intent reaches only that receiver class, and extras are copied
            // only when present because a launch without extras returns null.
            Intent intent2 = new Intent(this,SMTPNActionReceiver.class);
            if (extras != null) {
                intent2.putExtras(extras);
            }
            sendBroadcast(intent2);
        } catch (Exception e) {
            SMTLogger logger = SMTLogger.INSTANCE;
            String str = this.TAG;
            Intrinsics.checkNotNullExpressionValue(str, "TAG");
            logger.e(str, String.valueOf(e.getMessage()));
        }
        // finish() sits outside the try, so the activity closes even when building or sending the
        // broadcast throws.
        finish();
    }
}
