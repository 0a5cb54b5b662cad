/*
 * Maps gdpr_regions, a JSON array of strings, and gdpr_text onto two fields. Implementing
 * Serializable lets an instance pass through Java serialization as long as the list it holds is
 * serializable; Gson fills a List field with an ArrayList, which is.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GdprConfig implements Serializable {
    @SerializedName("gdpr_regions")
    @Expose
    public List<String> gdprRegions;
    @SerializedName("gdpr_text")
    @Expose
    public String gdprText;

    public List<String> getGdprRegions() {
        return gdprRegions;
    }

    public String getGdprText() {
        return gdprText;
    }

    public void setGdprRegions(List<String> gdprRegions) {
        this.gdprRegions = gdprRegions;
    }

    public void setGdprText(String gdprText) {
        this.gdprText = gdprText;
    }
}
