/*
 * Gson model of one user profile with an id, names, and child and default flags; it is read from
 * profile responses and sent inside UpdateProfileRequest.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("profile_id")
    @Expose
    public String profileId;
    @SerializedName("firstname")
    @Expose
    public String firstname;
    @SerializedName("lastname")
    @Expose
    public String lastname;
    /**
     * Primitive flags default to false when the key is absent.
     */
    @SerializedName("child")
    @Expose
    public boolean child;
    /**
     * Has a getter but no setter, so a profile built in code sends false here unless the public
     * field is assigned directly.
     */
    @SerializedName("default_profile")
    @Expose
    public boolean defaultProfile;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public boolean isDefaultProfile() {
        return defaultProfile;
    }
}
