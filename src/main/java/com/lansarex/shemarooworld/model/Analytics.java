/*
 * Media analytics settings read from the config JSON: a string under media_active_x_min and a
 * boolean under clevertap_mediaevents, which is false when that key is absent.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Analytics {

    @SerializedName("media_active_x_min")
    @Expose
    public String mediaActiveXMin;
    @SerializedName("clevertap_mediaevents")
    @Expose
    public boolean clevertapMediaevents;

    public String getMediaActiveXMin() {
        return mediaActiveXMin;
    }

    public boolean isClevertap_mediaevents() {
        return clevertapMediaevents;
    }
}
