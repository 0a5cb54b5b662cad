/*
 * Wraps the data object of an authentication response and passes it through a Parcel as one nested
 * Parcelable.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationData implements Parcelable {
    public final static Creator<AuthenticationData> CREATOR = new Creator<AuthenticationData>() {
        @Override
        public AuthenticationData createFromParcel(Parcel in) {
            return new AuthenticationData(in);
        }

        @Override
        public AuthenticationData[] newArray(int size) {
            return (new AuthenticationData[size]);
        }
    };
    @SerializedName("data")
    @Expose
    public AuthenticationDetailData data;

    public AuthenticationData(Parcel in) {
        // readParcelable uses the class loader of AuthenticationDetailData to find that class's
        // creator. A null written by writeParcelable reads back as null, so an empty data field
        // survives the round trip.
        this.data = ((AuthenticationDetailData) in.readParcelable(AuthenticationDetailData.class.getClassLoader()));
    }

    public AuthenticationDetailData getData() {
        return data;
    }

    public void setData(AuthenticationDetailData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags on to the nested object's own writeToParcel.
        dest.writeParcelable(this.data, flags);
    }

}
