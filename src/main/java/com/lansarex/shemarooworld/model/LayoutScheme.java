/*
 * Gson-mapped holder for a layout's scheme name, three colours and an image URL, all strings read
 * through getters only.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LayoutScheme {

    /**
     * Gson fills each field from the JSON key named in its annotation, and a key absent from the
     * response leaves the field null.
     */
    @SerializedName("scheme")
    @Expose
    public String scheme;
    @SerializedName("start_color")
    @Expose
    public String startColor;
    @SerializedName("middle_color")
    @Expose
    public String middleColor;
    @SerializedName("end_color")
    @Expose
    public String endColor;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;

    public String getScheme() {
        return scheme;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getMiddleColor() {
        return middleColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
