/*
 * Gson model with one field, authToken, written and read under the JSON key auth_token.
 */
package com.lansarex.shemarooworld.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignOutDetails {
    @SerializedName("auth_token")
    @Expose
    public String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
