/*
 * Parcelable holder of the guideline image that flattens its nested thumbnail object to one string
 * when parceled.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The content guideline shown before playback; its image is thumbnail.apps.
 */
public class Guideline implements Parcelable {

    @SerializedName("thumbnail")
    @Expose
    public GuidelineThumbnail thumbnail;

    public GuidelineThumbnail getThumbnail() {
        return thumbnail;
    }

    public Guideline() {
    }

    /**
     * Only the image string crosses a parcel: a null string leaves thumbnail null, and any other
     * value rebuilds a GuidelineThumbnail holding it.
     */
    protected Guideline(Parcel in) {
        String apps = in.readString();
        if (apps != null) {
            thumbnail = new GuidelineThumbnail();
            thumbnail.apps = apps;
        }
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
        // Writes null both for a missing thumbnail and for a thumbnail whose apps is null, so
        // either case reads back as a null thumbnail.
        dest.writeString(thumbnail == null ? null : thumbnail.apps);
    }
}
