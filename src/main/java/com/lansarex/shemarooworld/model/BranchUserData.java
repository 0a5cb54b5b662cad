/*
 * User-level part of BranchAnalyticsData, sent under its user_data key: os, aaid, appsflyer_id,
 * developer_identity, app_version and country strings, each filled by a setter.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchUserData {

    @SerializedName("os")
    @Expose
    public String os;
    @SerializedName("aaid")
    @Expose
    public String aaid;
    @SerializedName("appsflyer_id")
    @Expose
    public String appsFlyerID;
    @SerializedName("developer_identity")
    @Expose
    public String developerIdentity;
    /**
     * Any field the caller never sets stays null when the object is serialized.
     */
    @SerializedName("app_version")
    @Expose
    public String appVersion;
    @SerializedName("country")
    @Expose
    public String country;

    public void setOs(String os) {
        this.os = os;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAppsFlyerID(String appsFlyerID) {
        this.appsFlyerID = appsFlyerID;
    }

    public void setDeveloperIdentity(String developerIdentity) {
        this.developerIdentity = developerIdentity;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
