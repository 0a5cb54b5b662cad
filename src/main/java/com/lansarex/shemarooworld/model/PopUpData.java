/*
 * Maps a JSON object with keys data, app_string_id and md5_code, and lets the result be passed
 * between Android components as a Parcelable. The platform rebuilds an instance through CREATOR,
 * which calls the Parcel constructor, and writeToParcel flattens it. The nested PopUpStrings is
 * written with writeParcelable, so its own writeToParcel decides how much of it survives the trip.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpData implements Parcelable{
    @SerializedName("app_string_id")
    @Expose
    public Integer appStringId;
    @SerializedName("md5_code")
    @Expose
    public String md5Code;

    /**
     * Must read in the same order writeToParcel writes. data, appStringId and md5Code all
     * travel through the Parcel.
     */
    public PopUpData(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
        // readValue pairs with writeValue and restores a null Integer as null rather than 0.
        appStringId = (Integer) in.readValue(Integer.class.getClassLoader());
        md5Code = in.readString();
    }

    @SerializedName("data")
    @Expose
    public PopUpStrings data;

    public PopUpStrings getData() {
        return data;
    }

    public void setData(PopUpStrings data) {
        this.data = data;
    }

    public Integer getAppStringId() {
        return appStringId;
    }

    public void setAppStringId(Integer appStringId) {
        this.appStringId = appStringId;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    /**
     * Android finds this public static field by its name CREATOR when unparceling;
     * createFromParcel passes the Parcel to the constructor above.
     */
    public static final Creator<PopUpData> CREATOR = new Creator<PopUpData>() {
        @Override
        public PopUpData createFromParcel(Parcel in) {
            return new PopUpData(in);
        }

        @Override
        public PopUpData[] newArray(int size) {
            return new PopUpData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        // writeValue rather than writeInt, because appStringId is a boxed Integer that may be
        // null.
        dest.writeValue(appStringId);
        dest.writeString(md5Code);
    }

}
