/*
 * Gson-mapped config that says whether a login message is displayed and in which regions.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginMessageConfig {

    /**
     * A primitive boolean, so a missing JSON key leaves it false rather than null.
     */
    @SerializedName("login_message_display")
    @Expose
    public boolean loginMessageDisplay;
    @SerializedName("login_message_regions")
    @Expose
    public List<String> loginMessageRegions;

    public boolean getLoginMessageDisplay() {
        return loginMessageDisplay;
    }

    public List<String> getLoginMessageRegions() {
        return loginMessageRegions;
    }
}
