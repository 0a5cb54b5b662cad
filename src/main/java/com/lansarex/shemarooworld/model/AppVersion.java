/*
 * Update prompt texts and flags read from JSON: a title, a message, the two button labels, and the
 * force-upgrade and recommended-upgrade flags.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersion {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("cancel_btn")
    @Expose
    public String cancelBtn;
    @SerializedName("proceed_btn")
    @Expose
    public String proceedBtn;
    @SerializedName("force_upgrade")
    @Expose
    public boolean forceUpgrade;
    /**
     * The JSON key is spelled as shown here; a response that uses any other spelling leaves this
     * flag false.
     */
    @SerializedName("recomended_upgrade")
    @Expose
    public boolean recomendedUpgrade;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The underscore getters read the camelCase fields.
     */
    public String getCancel_btn() {
        return cancelBtn;
    }

    public String getProceed_btn() {
        return proceedBtn;
    }

    public boolean isForce_upgrade() {
        return forceUpgrade;
    }

    public boolean isRecomended_upgrade() {
        return recomendedUpgrade;
    }
}
