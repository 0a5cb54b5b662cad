package com.lansarex.shemarooworld.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the verification SMS the SMS Retriever found (started by the OTP screen) and hands the
 * code in it (its first run of 4 to 6 digits) to the listener the OTP screen set.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    public static OtpListener listener;

    public interface OtpListener {
        void onOtpReceived(String otp);
    }

    public static void setListener(OtpListener otpListener) {
        listener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null || listener == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        Matcher matcher = Pattern.compile("\\d{4,6}").matcher(message == null ? "" : message);
        if (matcher.find()) {
            listener.onOtpReceived(matcher.group());
        }
    }
}
