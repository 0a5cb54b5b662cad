/*
 * Holds the user id and language code sent inside UpdateLanguageBody; it has setters only, so the
 * caller fills it before the request.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateLanguageData {

    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("language_code")
    @Expose
    public String languageCode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
