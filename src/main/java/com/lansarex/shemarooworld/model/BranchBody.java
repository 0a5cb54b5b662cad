/*
 * Request envelope for the analytics payload: an auth_token string and the BranchAnalyticsData
 * object under data, both filled by setters before Gson serializes it.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchBody {

    @SerializedName("auth_token")
    @Expose
    public String authToken;
    @SerializedName("data")
    @Expose
    public BranchAnalyticsData branchAnalyticsData;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setBranchAnalyticsData(BranchAnalyticsData branchAnalyticsData) {
        this.branchAnalyticsData = branchAnalyticsData;
    }
}
