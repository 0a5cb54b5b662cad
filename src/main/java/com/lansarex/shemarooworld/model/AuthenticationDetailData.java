package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationDetailData implements Parcelable {

    public AuthenticationDetailData() {
    }

    protected AuthenticationDetailData(Parcel in) {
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
    }
}
