/*
 * Holds three strings read from JSON under the keys title_text, positive and negative, with plain
 * getters and setters and no logic of its own.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMylist {
    @SerializedName("title_text")
    @Expose
    public String titleText;
    @Expose
    @SerializedName("positive")
    public String positive;
    @Expose
    @SerializedName("negative")
    public String negative;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }
}
