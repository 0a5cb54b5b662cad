/*
 * Gson wrapper that reads the config_params object into ConfigParams and exposes it through a
 * single getter.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamsHash2 {

    @SerializedName("config_params")
    @Expose
    public ConfigParams configParams;

    public ConfigParams getConfigParams() {
        return configParams;
    }
}
