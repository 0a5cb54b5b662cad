/*
 * Holds an event's revenue as a nullable Float together with currency, description, pack name and
 * transaction id, mapped from JSON keys by Gson. equals, hashCode and toString all use only
 * revenue, currency and description, so two records that differ only in pack_name or
 * transaction_id compare equal and print identically.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EventData {

    /**
     * Boxed Float, so an absent revenue key stays null rather than 0.0; Objects.equals then defers
     * to Float.equals, which compares bit patterns: two NaN values are equal, while 0.0f and -0.0f
     * are not.
     */
    @SerializedName("revenue")
    @Expose
    public Float revenue;

    @SerializedName("currency")
    @Expose
    public String currency;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("pack_name")
    @Expose
    public String packName;

    /**
     * The Java name transactionID differs in case from the key transaction_id; the annotation is
     * what lets Gson match it.
     */
    @SerializedName("transaction_id")
    @Expose
    public String transactionID;

    public EventData() {
        super();
    }

    // packName and transactionID are not part of equality
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a subclass instance never equals an EventData.
        if (o == null || EventData.class != o.getClass()) return false;
        EventData eventData = (EventData) o;
        return Objects.equals(revenue, eventData.revenue) && Objects.equals(currency, eventData.currency) && Objects.equals(description, eventData.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so records that are equal always share a
        // hash.
        return Objects.hash(revenue, currency, description);
    }

    public Float getRevenue() {
        return revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getPackName() {
        return packName;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setRevenue(Float revenue) {
        this.revenue = revenue;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    @Override
    public String toString() {
        // revenue prints without quotes and as null when unset, e.g. revenue=12.5 or revenue=null,
        // while the two strings are quoted.
        return "EventData{" +
                "revenue=" + revenue +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
