/*
 * Request body with a device name and a platform, fixed at construction and serialized under
 * device_name and platform; it has no getters.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceData {

    @SerializedName("device_name")
    @Expose
    public String deviceName;
    @SerializedName("platform")
    @Expose
    public String platform;

    public DeviceData(String deviceName, String platform) {
        this.deviceName = deviceName;
        this.platform = platform;
    }
}
