/*
 * Free trial switch and its message, read under free_trail and free_trail_msg; the switch reads
 * false when its key is missing.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeTrialConfig {

    @SerializedName("free_trail")
    @Expose
    public boolean freeTrail;
    @SerializedName("free_trail_msg")
    @Expose
    public String freeTrailMsg;

    public boolean getFreeTrail() {
        return freeTrail;
    }

    public String getFreeTrailMsg() {
        return freeTrailMsg;
    }
}
