/*
 * Gson-mapped subscription and profile details of a user that also implement Parcelable, so they
 * can be passed between Android components. The Parcel constructor and writeToParcel must handle
 * the eight fields in the same order, or values land in the wrong fields.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable {

    @SerializedName("valid_till")
    @Expose
    public String validTill;
    @SerializedName("age")
    @Expose
    public String age;
    @SerializedName("analytics_user_id")
    @Expose
    public String analyticsUserId;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("user_period")
    @Expose
    public String userPeriod;
    @SerializedName("user_pack_name")
    @Expose
    public String userPackName;
    @SerializedName("user_plan_type")
    @Expose
    public String userPlanType;
    /**
     * A primitive, so a key missing from the JSON means false.
     */
    @SerializedName("ads_available")
    @Expose
    public boolean adsAvailable;

    public String getValidTill() {
        return validTill;
    }

    public String getAge() {
        return age;
    }

    public String getAnalyticsUserId() {
        return analyticsUserId;
    }

    public String getGender() {
        return gender;
    }

    public String getUserPeriod() {
        return userPeriod;
    }

    public String getUserPackName() {
        return userPackName;
    }

    public String getUserPlanType() {
        return userPlanType;
    }

    public boolean isAdsAvailable() {
        return adsAvailable;
    }

    public UserInfo() {
    }

    /**
     * Seven strings are read first and the boolean last, matching writeToParcel step by step.
     */
    protected UserInfo(Parcel in) {
        validTill = in.readString();
        age = in.readString();
        analyticsUserId = in.readString();
        gender = in.readString();
        userPeriod = in.readString();
        userPackName = in.readString();
        userPlanType = in.readString();
        // The flag travels as a byte, and any non-zero byte reads back as true.
        adsAvailable = in.readByte() != 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(validTill);
        dest.writeString(age);
        dest.writeString(analyticsUserId);
        dest.writeString(gender);
        dest.writeString(userPeriod);
        dest.writeString(userPackName);
        dest.writeString(userPlanType);
        // Writes 1 for true and 0 for false; for example, adsAvailable true writes byte 1, and the
        // constructor's check 1 != 0 restores true.
        dest.writeByte((byte) (adsAvailable ? 1 : 0));
    }
}
