/*
 * Request body for the users/language call that wraps UpdateLanguageData under the JSON key data.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateLanguageBody {

    @SerializedName("data")
    @Expose
    public UpdateLanguageData data;

    public void setData(UpdateLanguageData data) {
        this.data = data;
    }
}
