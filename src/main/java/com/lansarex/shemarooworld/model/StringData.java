package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app strings of one language, in the form of PopUpData.
 */
public class StringData {
    @SerializedName("app_string_id")
    @Expose
    public Integer appStringId;
    @SerializedName("md5_code")
    @Expose
    public String md5Code;
    @SerializedName("data")
    @Expose
    public AppStrings data;

    public AppStrings getData() {
        return data;
    }
}
