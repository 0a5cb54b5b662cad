/*
 * Gson-mapped playlist entry made of a name, a list item id and a position, all strings, which
 * also implements Parcelable so it can be passed between Android components.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayList implements Parcelable {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("listitem_id")
    @Expose
    public String listitemId;
    /**
     * The position is a string, so it has to be parsed before any numeric comparison.
     */
    @SerializedName("pos")
    @Expose
    public String pos;

    public String getName() {
        return name;
    }

    public String getListitemId() {
        return listitemId;
    }

    public String getPos() {
        return pos;
    }

    public PlayList() {
    }

    /**
     * Reads the three strings in exactly the order writeToParcel writes them; changing one order
     * without the other would swap field values.
     */
    protected PlayList(Parcel in) {
        name = in.readString();
        listitemId = in.readString();
        pos = in.readString();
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
        dest.writeString(name);
        dest.writeString(listitemId);
        dest.writeString(pos);
    }
}
