/*
 * Inner error of a failed call's body: a numeric code, which is 0 if absent, and the message text
 * shown in error toasts.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorDetails {

    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
