/*
 * Shared request body for ApiService's sign-up, sign-in, OTP resend, password, parental and
 * TV-session calls, combining an auth token, a region and a User under the key user.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInRequest {

    @SerializedName("auth_token")
    @Expose
    public String authToken;
    @SerializedName("region")
    @Expose
    public String region;
    @SerializedName("user")
    @Expose
    public User user;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
