package com.lansarex.shemarooworld.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansarex.shemarooworld.MyApplication;

/**
 * Told by the share chooser which app the user shared the referral through; logs it as the
 * share's method.
 */
public class ShareMethodReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        if (chosen == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, chosen.getPackageName());
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "referral");
        MyApplication.getInstance().getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }
}
