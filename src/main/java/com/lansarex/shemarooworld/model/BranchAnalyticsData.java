/*
 * Request payload filled through setters and serialized by Gson under BranchBody's data key. It
 * holds top-level identifier strings (name, os, aaid, appsflyer_id, developer_identity,
 * coupon_type, free_trail) and three nested objects under event_data, user_data and custom_data.
 * It has no getters, so code reads nothing back from it.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchAnalyticsData {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("os")
    @Expose
    public String os;
    /**
     * os, aaid, appsflyer_id and developer_identity also exist on BranchUserData; each object
     * keeps its own copy, and each copy is set separately.
     */
    @SerializedName("aaid")
    @Expose
    public String aaid;
    @SerializedName("appsflyer_id")
    @Expose
    public String appsFlyerID;
    @SerializedName("developer_identity")
    @Expose
    public String developerIdentity;
    @SerializedName("coupon_type")
    @Expose
    public String couponType;
    @SerializedName("free_trail")
    @Expose
    public String freeTrail;
    @SerializedName("event_data")
    @Expose
    public EventData eventData;
    /**
     * The field name differs from its key: it serializes as user_data.
     */
    @SerializedName("user_data")
    @Expose
    public BranchUserData branchUserData;
    @SerializedName("custom_data")
    @Expose
    public CustomData customData;

    public void setName(String name) {
        this.name = name;
    }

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

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setFreeTrail(String freeTrail) {
        this.freeTrail = freeTrail;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public void setBranchUserData(BranchUserData branchUserData) {
        this.branchUserData = branchUserData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }
}
