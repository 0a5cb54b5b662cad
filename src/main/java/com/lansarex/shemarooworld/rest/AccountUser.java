/*
 * Gson-mapped first name, birth date, email and mobile number, sent inside AccountUpdateRequest.
 * Java names differ from keys: firstname for first_name, birthDate for birthdate, userEmailId for
 * email_id and mobile for mobile_number.
 */
package com.lansarex.shemarooworld.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The editable account fields; a field left null is not sent and stays as it was.
 */
public class AccountUser {
    @SerializedName("first_name")
    @Expose
    public String firstname;
    @SerializedName("birthdate")
    @Expose
    public String birthDate;
    @SerializedName("email_id")
    @Expose
    public String userEmailId;
    @SerializedName("mobile_number")
    @Expose
    public String mobile;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Birth date and mobile have setters but no getters, so from Java they are only written.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getUserEmailId() {
        return userEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
