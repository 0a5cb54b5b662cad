/*
 * Describes one ad entry from JSON: its URL, an active flag that may be absent, and a type string.
 * The Parcel form writes the URL, a one-byte tri-state for active, then the type. The Parcel
 * constructor reads them back in that same order.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads implements Parcelable {
    public final static Creator<Ads> CREATOR = new Creator<Ads>() {
        @Override
        public Ads createFromParcel(Parcel in) {
            return new Ads(in);
        }

        @Override
        public Ads[] newArray(int size) {
            return (new Ads[size]);
        }
    };
    @SerializedName("ads_url")
    @Expose
    public String adsUrl;
    @SerializedName("active")
    @Expose
    public Boolean active;
    @SerializedName("type")
    @Expose
    public String type;

    public Ads(Parcel in) {
        this.adsUrl = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte activeByte = in.readByte();
        // Any byte other than 0 or 1 reads as false. For example, a stored false is written as 2
        // and comes back as Boolean.FALSE, while an absent flag is written as 0 and comes back
        // null.
        this.active = activeByte == 0 ? null : Boolean.valueOf(activeByte == 1);
        this.type = in.readString();
    }

    public String getAdsUrl() {
        return adsUrl;
    }

    public void setAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adsUrl);
        Boolean active = this.active;
        // The boxed Boolean is copied to a local before the null check and unboxing, so null never
        // reaches booleanValue.
        dest.writeByte((byte) (active == null ? 0 : active.booleanValue() ? 1 : 2));
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
