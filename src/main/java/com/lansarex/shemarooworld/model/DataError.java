package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A failed call's JSON body, { "error": { "code": ..., "message": ... } }.
 */
public class DataError {

    @SerializedName("error")
    @Expose
    public ErrorDetails error;

    public ErrorDetails getError() {
        return error;
    }
}
