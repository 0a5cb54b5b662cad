/*
 * Carries ad settings parsed from JSON: the regions where ads apply and two on/off switches. It is
 * Serializable, so it can be put whole into an Intent or Bundle extra.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdConfig implements Serializable {
    @SerializedName("ads_regions")
    @Expose
    public List<String> adsRegions = null;
    /**
     * The JSON key must match the payload's spelling, interstatial_ad, exactly; when the key is
     * absent the primitive stays false.
     */
    @SerializedName("interstatial_ad")
    @Expose
    public boolean interstitialAd;
    @SerializedName("you_may_like")
    @Expose
    public boolean youMayLikeAd;

    public List<String> getAdsRegions() {
        return adsRegions;
    }

    public void setAdsRegions(List<String> adsRegions) {
        this.adsRegions = adsRegions;
    }

    public boolean getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(boolean interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public boolean getYouMayLikeAd() {
        return youMayLikeAd;
    }

    public void setYouMayLikeAd(boolean youMayLikeAd) {
        this.youMayLikeAd = youMayLikeAd;
    }

}
