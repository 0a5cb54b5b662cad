package com.lansarex.shemarooworld.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a list (an episode, a trailer, a watch-later entry): the same JSON object family as
 * Data, plus its episode number and resume position. Only Data's fields cross a parcel.
 */
public class Item extends Data {

    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("start_duration")
    @Expose
    public String startDuration;

    public Item() {
    }

    protected Item(Parcel in) {
        super(in);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getStartDuration() {
        return startDuration;
    }

    public String getListItemId() {
        return listitem_id;
    }
}
