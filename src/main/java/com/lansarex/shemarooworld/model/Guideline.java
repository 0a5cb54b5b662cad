package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Guideline implements Parcelable {

    public Guideline() {
    }

    protected Guideline(Parcel in) {
    }

    public static final Creator<Guideline> CREATOR = new Creator<Guideline>() {
        @Override
        public Guideline createFromParcel(Parcel in) {
            return new Guideline(in);
        }

        @Override
        public Guideline[] newArray(int size) {
            return new Guideline[size];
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
