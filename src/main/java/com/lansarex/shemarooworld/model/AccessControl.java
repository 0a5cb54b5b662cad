/*
 * Carries a content item's access flags read from JSON (is_free, login_required, premium_tag) and
 * passes them between Android components as a Parcel of three bytes.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessControl implements Parcelable {

    @SerializedName("is_free")
    @Expose
    public boolean isFree;
    @SerializedName("login_required")
    @Expose
    public boolean loginRequired;
    @SerializedName("premium_tag")
    @Expose
    public boolean premiumTag;

    /**
     * getIsFree and isFree return the same field.
     */
    public boolean getIsFree() {
        return isFree;
    }

    public boolean getLoginRequired() {
        return loginRequired;
    }

    public boolean isPremiumTag() {
        return premiumTag;
    }

    public boolean isFree() {
        return isFree;
    }

    public AccessControl() {
    }

    /**
     * Reads the bytes in the order writeToParcel writes them, and any non-zero byte is true, so
     * changing the order on either side swaps flags.
     */
    protected AccessControl(Parcel in) {
        isFree = in.readByte() != 0;
        loginRequired = in.readByte() != 0;
        premiumTag = in.readByte() != 0;
    }

    public static final Creator<AccessControl> CREATOR = new Creator<AccessControl>() {
        @Override
        public AccessControl createFromParcel(Parcel in) {
            return new AccessControl(in);
        }

        @Override
        public AccessControl[] newArray(int size) {
            return new AccessControl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false; for example, free, no login and
        // premium writes 1, 0, 1.
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeByte((byte) (loginRequired ? 1 : 0));
        dest.writeByte((byte) (premiumTag ? 1 : 0));
    }
}
