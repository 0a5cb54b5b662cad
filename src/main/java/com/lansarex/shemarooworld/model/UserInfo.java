package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
