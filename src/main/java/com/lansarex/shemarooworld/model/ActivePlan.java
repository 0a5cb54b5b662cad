/*
 * Holds a user's subscription state read from JSON: lists of current and previous plans, a
 * current-time string and a first-time-subscription value kept as text. Gson fills the annotated
 * fields by their keys. The Parcel path carries only the two strings, written and read in the same
 * order.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivePlan implements Parcelable {
    /**
     * Rebuilds each instance through the Parcel constructor; newArray only allocates an array of
     * nulls of the requested size.
     */
    public final static Creator<ActivePlan> CREATOR = new Creator<ActivePlan>() {
        @Override
        public ActivePlan createFromParcel(Parcel in) {
            return new ActivePlan(in);
        }

        @Override
        public ActivePlan[] newArray(int size) {
            return (new ActivePlan[size]);
        }
    };
    @SerializedName("current_active_plans")
    @Expose
    public List<CurrentActivePlan> currentActivePlans = null;
    @SerializedName("previous_plans")
    @Expose
    public List<PreviousPlan> previousPlans = null;
    @Expose
    @SerializedName("current_time")
    public String currentTime;
    @Expose
    @SerializedName("first_time_subscription")
    public String firstTimeSubscription;
    /**
     * Has no JSON key annotation and is never parceled; it starts as an empty map and is replaced
     * only through the setter.
     */
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Reads currentTime, then firstTimeSubscription, in the order writeToParcel writes them. The
     * plan lists are not read, so an instance rebuilt from a Parcel has null lists and a fresh
     * empty additionalProperties map.
     */
    public ActivePlan(Parcel in) {
        this.currentTime = in.readString();
        this.firstTimeSubscription = in.readString();
    }

    public static Creator<ActivePlan> getCREATOR() {
        return CREATOR;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public List<CurrentActivePlan> getCurrentActivePlans() {
        return currentActivePlans;
    }

    public void setCurrentActivePlans(List<CurrentActivePlan> currentActivePlans) {
        this.currentActivePlans = currentActivePlans;
    }

    public List<PreviousPlan> getPreviousPlans() {
        return previousPlans;
    }

    public void setPreviousPlans(List<PreviousPlan> previousPlans) {
        this.previousPlans = previousPlans;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getFirstTimeSubscription() {
        return firstTimeSubscription;
    }

    public void setFirstTimeSubscription(String firstTimeSubscription) {
        this.firstTimeSubscription = firstTimeSubscription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: a new field has to be written and read at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentTime);
        dest.writeString(firstTimeSubscription);
    }

}
