/*
 * Request body for ApiService's resend-OTP and number-update calls, nesting VerifyOTP under the
 * key data.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpData {

    @SerializedName("data")
    @Expose
    public VerifyOTP data;

    public void setData(VerifyOTP data) {
        this.data = data;
    }
}
