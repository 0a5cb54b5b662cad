package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CatalogObject implements Parcelable {

    public CatalogObject() {
    }

    protected CatalogObject(Parcel in) {
    }

    public static final Creator<CatalogObject> CREATOR = new Creator<CatalogObject>() {
        @Override
        public CatalogObject createFromParcel(Parcel in) {
            return new CatalogObject(in);
        }

        @Override
        public CatalogObject[] newArray(int size) {
            return new CatalogObject[size];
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
