/*
 * Gson-mapped strings for high, medium and low video quality, each null if the response omits it.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoQuality {

    @SerializedName("option_high")
    @Expose
    public String optionHigh;
    @SerializedName("option_medium")
    @Expose
    public String optionMedium;
    @SerializedName("option_low")
    @Expose
    public String optionLow;

    public String getOptionHigh() {
        return optionHigh;
    }

    public String getOptionMedium() {
        return optionMedium;
    }

    public String getOptionLow() {
        return optionLow;
    }
}
