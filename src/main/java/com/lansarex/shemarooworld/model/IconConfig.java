/*
 * Settings for an optional icon, read from the config JSON: a display flag, the icon's URL and
 * title, and a list of region strings.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IconConfig {

    /**
     * Boxed, so getIconDisplay returns null, not false, when icon_display is missing.
     */
    @SerializedName("icon_display")
    @Expose
    public Boolean iconDisplay;
    @SerializedName("icon_url")
    @Expose
    public String iconUrl;
    @SerializedName("icon_title")
    @Expose
    public String iconTitle;
    @SerializedName("icon_regions")
    @Expose
    public List<String> iconRegions;

    public Boolean getIconDisplay() {
        return iconDisplay;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public List<String> getIconRegions() {
        return iconRegions;
    }
}
