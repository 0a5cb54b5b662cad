/*
 * Gson holder for a single url string, nested wherever the model keeps a link object.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlData {

    @SerializedName("url")
    @Expose
    public String url;

    public String getUrl() {
        return url;
    }
}
