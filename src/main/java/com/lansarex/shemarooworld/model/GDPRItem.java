/*
 * Maps the JSON keys check_box, positive and title_text onto three String fields with getters and
 * setters. The Java name checkBoxText differs from its key check_box, so the annotation is what
 * binds them.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GDPRItem {
    @SerializedName("check_box")
    @Expose
    public String checkBoxText;
    @SerializedName("positive")
    @Expose
    public String positive;
    @SerializedName("title_text")
    @Expose
    public String titleText;

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setCheckBoxText(String checkBoxText) {
        this.checkBoxText = checkBoxText;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
