/*
 * Request body for ApiService's users/authenticate call, carrying an auth token and an Info object
 * under the JSON key user.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileSignInRequest {

    @SerializedName("auth_token")
    @Expose
    public String authToken;
    @SerializedName("user")
    @Expose
    public Info userInfo;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserInfo(Info userInfo) {
        this.userInfo = userInfo;
    }
}
