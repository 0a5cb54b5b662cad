/*
 * Gson-mapped pair of a banner flag and a link, both kept as strings and exposed through getters.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListItemObject {

    @SerializedName("banner_flag")
    @Expose
    public String bannerFlag;
    @SerializedName("link")
    @Expose
    public String link;

    public String getBannerFlag() {
        return bannerFlag;
    }

    public String getLink() {
        return link;
    }
}
