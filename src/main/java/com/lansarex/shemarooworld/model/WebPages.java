/*
 * Gson-mapped strings for the FAQ, help, privacy policy, terms and conditions, and contact pages,
 * read through getters. Each is a plain string that is not parsed here, and any page the response
 * omits returns null.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebPages {

    @SerializedName("faq")
    @Expose
    public String faq;
    @SerializedName("help")
    @Expose
    public String help;
    @SerializedName("privacy_policy")
    @Expose
    public String privacyPolicy;
    @SerializedName("terms_and_conditions")
    @Expose
    public String termsAndConditions;
    @SerializedName("contact_us")
    @Expose
    public String contactUs;

    public String getFaq() {
        return faq;
    }

    public String getHelp() {
        return help;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getContactUs() {
        return contactUs;
    }
}
