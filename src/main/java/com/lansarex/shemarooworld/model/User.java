/*
 * Gson model of user account and session details, sent as the user object inside SignInRequest.
 * Most fields have setters only, and just type and provider also have getters, so a caller fills
 * the fields a given call needs and leaves the rest null. Java names differ from JSON keys in
 * places, such as mLastName for last_name and externalEmailId for ext_email_id.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("user_id")
    @Expose
    public String userId;
    /**
     * uId maps to u_id and is separate from userId, which maps to user_id; setuId sets only this
     * one.
     */
    @SerializedName("u_id")
    @Expose
    public String uId;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("provider")
    @Expose
    public String provider;
    @SerializedName("email_id")
    @Expose
    public String emailId;
    @SerializedName("ext_email_id")
    @Expose
    public String externalEmailId;
    @SerializedName("mobile_number")
    @Expose
    public String mobileNumber;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("first_name")
    @Expose
    public String firstName;
    /**
     * Because of the m prefix, the setter is named setmLastName rather than setLastName.
     */
    @SerializedName("last_name")
    @Expose
    public String mLastName;
    @SerializedName("region")
    @Expose
    public String region;
    @SerializedName("current_sign_in_ip")
    @Expose
    public String currentSignInIp;
    @SerializedName("app_version")
    @Expose
    public String appVersion;
    /**
     * DeviceData is nested as its own JSON object under device_data.
     */
    @SerializedName("device_data")
    @Expose
    public DeviceData deviceData;
    /**
     * session_id and token are two separate fields, each set through its own setter.
     */
    @SerializedName("session_id")
    @Expose
    public String sessionId;
    @SerializedName("token")
    @Expose
    public String token;
    /**
     * Parental control is kept as a string rather than a boolean.
     */
    @SerializedName("parental_control")
    @Expose
    public String parentalControl;
    @SerializedName("parental_pin")
    @Expose
    public String parentalPin;
    @SerializedName("profile_image")
    @Expose
    public String profileImage;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The setter keeps the field's lowercase u, giving the name setuId.
     */
    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setExternalEmailId(String externalEmailId) {
        this.externalEmailId = externalEmailId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCurrentSignInIp(String currentSignInIp) {
        this.currentSignInIp = currentSignInIp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceData(DeviceData deviceData) {
        this.deviceData = deviceData;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setParentalControl(String parentalControl) {
        this.parentalControl = parentalControl;
    }

    public void setParentalPin(String parentalPin) {
        this.parentalPin = parentalPin;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
