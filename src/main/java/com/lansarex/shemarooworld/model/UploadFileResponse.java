/*
 * Gson response carrying one string, the user bank URL, read through a getter.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadFileResponse {

    @SerializedName("user_bank_url")
    @Expose
    public String userBankUrl;

    public String getUserBankUrl() {
        return userBankUrl;
    }
}
