/*
 * App-wide configuration read by Gson from a JSON response. It holds nested setting objects (GDPR,
 * icons, ads, login message, referral, analytics, free trial, web pages, download ids), the
 * supported languages and layout schemes, a profile limit, several service URLs and on/off flags.
 * It has only getters, so values stay as sent. Primitive fields default to false or 0 when a key
 * is missing, while boxed Booleans, strings, lists and objects stay null.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigParams {

    @SerializedName("gdpr_config")
    @Expose
    public GdprConfig gdprConfig;
    @SerializedName("personalization_url")
    @Expose
    public String personalizationurl;
    @SerializedName("enable_personalization")
    @Expose
    public boolean enablePersonalization;
    /**
     * Boxed, so a missing key gives null rather than false, and unboxing getLiveTag into a boolean
     * then throws a NullPointerException.
     */
    @SerializedName("live_tag")
    @Expose
    public Boolean liveTag;
    /**
     * Ad unit strings arrive under short_ad_unit, short_ad_position, interstitial_ad_unit and
     * see_more_ad_unit, and each is null when its key is absent.
     */
    @SerializedName("short_ad_unit")
    @Expose
    public String shortAddUnit;
    @SerializedName("short_ad_position")
    @Expose
    public String shortAddPosition;
    @SerializedName("interstitial_ad_unit")
    @Expose
    public String interstatialAdUnit;
    @SerializedName("see_more_ad_unit")
    @Expose
    public String seeMoreAddUnit;
    @SerializedName("icon_config")
    @Expose
    public IconConfig iconConfig;
    @SerializedName("subscribe_icon_config")
    @Expose
    public SubscriptionIconConfig subscribeIconConfig;
    @SerializedName("ad_config")
    @Expose
    public AdConfig adConfig;
    @SerializedName("login_message")
    @Expose
    public LoginMessageConfig loginMessage;
    @SerializedName("referral_info")
    @Expose
    public ReferralInfo referralInfo;
    /**
     * Null, not empty, when the languages key is absent, so code that iterates getLanguages has to
     * check for null first.
     */
    @SerializedName("languages")
    @Expose
    public List<Languages> languages;
    @SerializedName("analytics")
    @Expose
    public Analytics analytics;
    @SerializedName("free_trial_config")
    @Expose
    public FreeTrialConfig freeTrialConfig;
    @SerializedName("mobile_login_in")
    @Expose
    public String mobileLoginIn;
    /**
     * Primitive int, so a config without profile_limit yields 0 here.
     */
    @SerializedName("profile_limit")
    @Expose
    public int profileLimit;
    @SerializedName("web_pages")
    @Expose
    public WebPages webPages;
    @SerializedName("layout_scheme")
    @Expose
    public List<LayoutScheme> layoutScheme;
    @SerializedName("download_ids")
    @Expose
    public DownloadIds downloadIds;
    /**
     * The service addresses (payment, domain, registered devices, movie purchase, ticket
     * redemption, branch) are plain strings, passed on as received.
     */
    @SerializedName("payment_url")
    @Expose
    public String paymentURL;
    @SerializedName("ml_domain_url")
    @Expose
    public String mlDomainURL;
    @SerializedName("google_payment_url")
    @Expose
    public String googlepaymenturl;
    @SerializedName("registered_devices_url")
    @Expose
    public String registeredDevicesURL;
    @SerializedName("buy_movie_url")
    @Expose
    public String buyMovieUrl;
    @SerializedName("redeem_ticket_url")
    @Expose
    public String redeemTicketUrl;
    /**
     * Reads false when branch_enabled is absent, unlike liveTag, which reads null.
     */
    @SerializedName("branch_enabled")
    @Expose
    public boolean branchEnabled;
    @SerializedName("branch_url")
    @Expose
    public String branchUrl;

    public GdprConfig getGdprConfig() {
        return gdprConfig;
    }

    public String getPersonalizationurl() {
        return personalizationurl;
    }

    /**
     * The getters return the stored fields as they are, with no defaults and no copies; a returned
     * list is the same list the object holds.
     */
    public boolean getEnablePersonalization() {
        return enablePersonalization;
    }

    public Boolean getLiveTag() {
        return liveTag;
    }

    public String getShortAddUnit() {
        return shortAddUnit;
    }

    public String getShortAddPosition() {
        return shortAddPosition;
    }

    public String getInterstatialAdUnit() {
        return interstatialAdUnit;
    }

    public String getSeeMoreAddUnit() {
        return seeMoreAddUnit;
    }

    public IconConfig getIconConfig() {
        return iconConfig;
    }

    public SubscriptionIconConfig getSubscribeIconConfig() {
        return subscribeIconConfig;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public LoginMessageConfig getLoginMessage() {
        return loginMessage;
    }

    public ReferralInfo getReferralInfo() {
        return referralInfo;
    }

    public List<Languages> getLanguages() {
        return languages;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public FreeTrialConfig getFreeTrialConfig() {
        return freeTrialConfig;
    }

    public String getMobileLoginIn() {
        return mobileLoginIn;
    }

    public int getProfileLimit() {
        return profileLimit;
    }

    public WebPages getWebPages() {
        return webPages;
    }

    public List<LayoutScheme> getLayoutScheme() {
        return layoutScheme;
    }

    public DownloadIds getDownloadIds() {
        return downloadIds;
    }

    public String getPaymentURL() {
        return paymentURL;
    }

    public String getMlDomainURL() {
        return mlDomainURL;
    }

    public String getGooglepaymenturl() {
        return googlepaymenturl;
    }

    public String getRegisteredDevicesURL() {
        return registeredDevicesURL;
    }

    public String getBuyMovieUrl() {
        return buyMovieUrl;
    }

    public String getRedeemTicketUrl() {
        return redeemTicketUrl;
    }

    public boolean getBranchEnabled() {
        return branchEnabled;
    }

    public String getBranchUrl() {
        return branchUrl;
    }
}
