/*
 * Gson-mapped referral settings: share URL and text, referral and upload URLs, the amount that can
 * be earned, and the regions where referral applies, all read through getters.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralInfo {

    @SerializedName("referral_share_url")
    @Expose
    public String referralShareUrl;
    @SerializedName("referral_share_text")
    @Expose
    public String referralShareText;
    @SerializedName("referral_url")
    @Expose
    public String referralUrl;
    @SerializedName("upload_url")
    @Expose
    public String uploadUrl;
    /**
     * The earning amount is a string, so it can be shown as received but must be parsed before any
     * arithmetic.
     */
    @SerializedName("referral_earn_money")
    @Expose
    public String referralEarnMoney;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("referral_regions")
    @Expose
    public List<String> referralRegions;

    public String getReferralShareUrl() {
        return referralShareUrl;
    }

    public String getReferralShareText() {
        return referralShareText;
    }

    public String getReferralUrl() {
        return referralUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public String getReferralEarnMoney() {
        return referralEarnMoney;
    }

    public List<String> getReferralRegions() {
        return referralRegions;
    }
}
