/*
 * Gson-mapped flag for showing the subscription icon; a missing key reads as false.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionIconConfig {

    @SerializedName("icon_display")
    @Expose
    public boolean iconDisplay;

    public boolean getIconDisplay() {
        return iconDisplay;
    }
}
