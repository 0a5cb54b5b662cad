/*
 * Request body for the PUT account call, wrapping AccountUser under the JSON key user.
 */
package com.lansarex.shemarooworld.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountUpdateRequest {
    @SerializedName("user")
    @Expose
    public AccountUser user;

    public void setUser(AccountUser user) {
        this.user = user;
    }
}
