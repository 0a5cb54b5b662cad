/*
 * Holds a single message string read from JSON and lets it travel between Android components as a
 * Parcel.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationDetailData implements Parcelable {

    @SerializedName("message")
    @Expose
    public String message;

    public String getMessage() {
        return message;
    }

    public AuthenticationDetailData() {
    }

    /**
     * Reads back the one string that writeToParcel writes; a null message written by writeString
     * comes back as null.
     */
    protected AuthenticationDetailData(Parcel in) {
        message = in.readString();
    }

    public static final Creator<AuthenticationDetailData> CREATOR = new Creator<AuthenticationDetailData>() {
        @Override
        public AuthenticationDetailData createFromParcel(Parcel in) {
            return new AuthenticationDetailData(in);
        }

        @Override
        public AuthenticationDetailData[] newArray(int size) {
            return new AuthenticationDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field written, so the parcel holds just this string.
        dest.writeString(message);
    }
}
