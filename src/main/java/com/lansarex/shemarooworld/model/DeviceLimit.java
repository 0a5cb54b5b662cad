/*
 * Maps the JSON keys negative, positive, title_text and description onto four public String fields
 * with getter and setter pairs. No value is validated or defaulted, so an absent key simply leaves
 * its field null.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceLimit {
    @SerializedName("negative")
    @Expose
    public String negative;
    @SerializedName("positive")
    @Expose
    public String positive;
    @SerializedName("title_text")
    @Expose
    public String titleText;
    /**
     * The Java name descriptionText differs from the key description; Gson matches on the
     * annotation, so renaming the field is harmless but changing the annotation string is not.
     */
    @SerializedName("description")
    @Expose
    public String descriptionText;

    public String getNegative() {
        return negative;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getDescriptionText() {
        return descriptionText;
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

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }
}
