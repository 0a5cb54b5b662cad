/*
 * One supported language from the config list: its language_code and two strings under
 * md5_key_app_string and md5_key_popup, one for app strings and one for popup strings, each kept
 * as sent.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Languages {

    @SerializedName("language_code")
    @Expose
    public String languageCode;
    @SerializedName("md5_key_app_string")
    @Expose
    public String md5KeyForAppString;
    @SerializedName("md5_key_popup")
    @Expose
    public String md5KeyForPopupStrings;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getMd5KeyForAppString() {
        return md5KeyForAppString;
    }

    public String getMd5KeyForPopupStrings() {
        return md5KeyForPopupStrings;
    }
}
