/*
 * Wraps an md5_code string, an app_string_id integer and a nested Data object under data, all
 * mapped by Gson. The Integer is boxed, so a missing app_string_id stays null, and unboxing that
 * into an int would throw NullPointerException.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {
    @SerializedName("md5_code")
    @Expose
    public String md5Code;
    @SerializedName("app_string_id")
    @Expose
    public Integer appStringId;
    @SerializedName("data")
    @Expose
    public Data data;

    public String getMd5Code() {
        return md5Code;
    }

    public Integer getAppStringId() {
        return appStringId;
    }

    public Data getData() {
        return data;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    public void setAppStringId(Integer appStringId) {
        this.appStringId = appStringId;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
