/*
 * Maps a JSON object with the keys negative, positive and title_text onto three public String
 * fields, with plain getters and setters over them. Nothing is checked or defaulted, so a key
 * missing from the JSON leaves its field null.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteItem {
    @SerializedName("negative")
    @Expose
    public String negative;
    @SerializedName("positive")
    @Expose
    public String positive;
    @SerializedName("title_text")
    @Expose
    public String titleText;

    public String getNegative() {
        return negative;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
