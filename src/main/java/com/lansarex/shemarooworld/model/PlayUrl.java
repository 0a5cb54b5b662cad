/*
 * Gson wrapper whose single field holds the UrlData found under the JSON key lansarex.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayUrl {

    @SerializedName("lansarex")
    @Expose
    public UrlData lansarex;

    public UrlData getLansarex() {
        return lansarex;
    }
}
