package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessControl implements Parcelable {

    public AccessControl() {
    }

    protected AccessControl(Parcel in) {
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
    }
}
