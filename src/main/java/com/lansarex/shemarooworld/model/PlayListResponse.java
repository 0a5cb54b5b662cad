/*
 * Reads a JSON reply whose payload sits under "data" into a Data object, which stays null when
 * that key is absent.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayListResponse {

    @SerializedName("data")
    @Expose
    public Data playListResponse;

    public Data getPlayListResponse() {
        return playListResponse;
    }

    public void setPlayListResponse(Data playListResponse) {
        this.playListResponse = playListResponse;
    }
}
