package com.lansarex.shemarooworld.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the mobile-number check: true when the user's account already holds a mobile number.
 */
public class MobileValidation {
    @SerializedName("ext_mobile_number_key")
    @Expose
    public boolean extMobileNumberKey;

    public boolean getExtMobileNumberKey() {
        return extMobileNumberKey;
    }
}
