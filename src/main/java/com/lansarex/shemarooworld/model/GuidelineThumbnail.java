/*
 * Nested thumbnail object under a guideline, holding the image string from the apps key.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuidelineThumbnail {

    @SerializedName("apps")
    @Expose
    public String apps;

    public String getApps() {
        return apps;
    }
}
