/*
 * Pairs an auth token with one list item as a JSON object, mapped by the keys auth_token and
 * listitem.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of this object succeeds only if the held Listitem is Serializable as well, or
 * is null.
 */
public class AddPlayListItems implements Serializable {
    @SerializedName("auth_token")
    @Expose
    public String authToken;
    @SerializedName("listitem")
    @Expose
    public Listitem listitem;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Listitem getListitem() {
        return listitem;
    }

    public void setListitem(Listitem listitem) {
        this.listitem = listitem;
    }

}
