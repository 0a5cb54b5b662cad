/*
 * Declares no fields, so the Parcel constructor and writeToParcel have nothing to read or write.
 * CREATOR lets Android rebuild instances from a Parcel and allocate arrays of them, and
 * describeContents reports no file descriptors.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviousPlan  implements Parcelable {

    public PreviousPlan(Parcel in) {
    }

    public static final Creator<PreviousPlan> CREATOR = new Creator<PreviousPlan>() {
        @Override
        public PreviousPlan createFromParcel(Parcel in) {
            return new PreviousPlan(in);
        }

        @Override
        public PreviousPlan[] newArray(int size) {
            return new PreviousPlan[size];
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
