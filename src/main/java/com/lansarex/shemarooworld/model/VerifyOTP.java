/*
 * Request data for the mobile-number OTP calls, carrying a user id, a mobile number and an OTP
 * code; VerifyOtpData wraps it under data.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTP {

    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("mobile_number")
    @Expose
    public String mobileNumber;
    /**
     * The OTP is a string, so leading zeros are kept.
     */
    @SerializedName("otp")
    @Expose
    public String otp;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
