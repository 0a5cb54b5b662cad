/*
 * Request body ApiService uses to create, update and assign profiles, pairing an auth token with
 * the Profile sent under user_profile.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest {

    @SerializedName("auth_token")
    @Expose
    public String authToken;
    @SerializedName("user_profile")
    @Expose
    public Profile userProfile;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUserProfile(Profile userProfile) {
        this.userProfile = userProfile;
    }
}
