/*
 * Campaign attribution values read from JSON under the pk_campaign, pk_kwd, pk_source, pk_medium
 * and pk_content keys, exposed through read-only getters.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignData {

    /**
     * Each getter returns null when its key is missing from the JSON.
     */
    @SerializedName("pk_campaign")
    @Expose
    public String pkCampaign;
    @SerializedName("pk_kwd")
    @Expose
    public String pkKwd;
    @SerializedName("pk_source")
    @Expose
    public String pkSource;
    @SerializedName("pk_medium")
    @Expose
    public String pkMedium;
    @SerializedName("pk_content")
    @Expose
    public String pkContent;

    public String getPkCampaign() {
        return pkCampaign;
    }

    public String getPkKwd() {
        return pkKwd;
    }

    public String getPkSource() {
        return pkSource;
    }

    public String getPkMedium() {
        return pkMedium;
    }

    public String getPkContent() {
        return pkContent;
    }
}
