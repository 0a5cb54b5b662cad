package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayList implements Parcelable {

    public PlayList() {
    }

    protected PlayList(Parcel in) {
    }

    public static final Creator<PlayList> CREATOR = new Creator<PlayList>() {
        @Override
        public PlayList createFromParcel(Parcel in) {
            return new PlayList(in);
        }

        @Override
        public PlayList[] newArray(int size) {
            return new PlayList[size];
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
