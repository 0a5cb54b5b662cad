/*
 * User details filled through setters for a request body: user_id, first_name, last_name, type and
 * region strings, written by Gson under those keys.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("first_name")
    @Expose
    public String firstName;
    @SerializedName("last_name")
    @Expose
    public String lastName;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("region")
    @Expose
    public String region;

    /**
     * With no getters, values set here are read back only through serialization, and any unset
     * field stays null.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
