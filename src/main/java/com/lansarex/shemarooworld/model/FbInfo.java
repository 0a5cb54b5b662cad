/*
 * Maps the JSON keys positive and title_text onto two public String fields with getters and
 * setters; values are stored as read, and a missing key stays null.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FbInfo {
    @SerializedName("positive")
    @Expose
    public String positive;
    @SerializedName("title_text")
    @Expose
    public String titleText;

    public String getPositive() {
        return positive;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
