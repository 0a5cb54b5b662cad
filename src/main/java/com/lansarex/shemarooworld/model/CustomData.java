/*
 * Holds one set of event attributes, covering user, device, session, time, order, payment, coupon
 * and plan details, as strings that Gson maps to and from JSON keys named in the annotations. The
 * fields are public and mutable, with plain getters and setters and no validation. equals,
 * hashCode and toString all work over the same 23 of the 25 fields, so price and appsFlyerID never
 * affect equality, hashing or the printed form.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Has no explicit constructor, so the compiler adds a no-argument one and every field starts out
 * null.
 */
public class CustomData {

    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("transaction_id")
    @Expose
    public String transactionId;
    /**
     * Unlike the other keys, this JSON name is camelCase, so renaming the annotation would change
     * the wire format.
     */
    @SerializedName("productName")
    @Expose
    public String productName;
    @SerializedName("device_id")
    @Expose
    public String deviceId;
    @SerializedName("device_make")
    @Expose
    public String deviceMake;
    @SerializedName("os")
    @Expose
    public String os;
    @SerializedName("session_id")
    @Expose
    public String sessionId;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("region")
    @Expose
    public String region;
    /**
     * The date and the time of the event are kept as two separate strings, parsed nowhere in this
     * class.
     */
    @SerializedName("date_event")
    @Expose
    public String dateEvent;
    @SerializedName("time_event")
    @Expose
    public String timeEvent;
    @SerializedName("order_id")
    @Expose
    public String orderId;
    @SerializedName("payment_mode")
    @Expose
    public String paymentMode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("coupon_code")
    @Expose
    public String couponCode;
    @SerializedName("coupon_code_partner")
    @Expose
    public String couponCodePartner;
    @SerializedName("plan_name")
    @Expose
    public String planName;
    @SerializedName("plan_type")
    @Expose
    public String planType;
    @SerializedName("coupon_code_name")
    @Expose
    public String couponCodeName;
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("subscription_type")
    @Expose
    public String subscriptionType;
    @SerializedName("cancellation_date")
    @Expose
    public String cancellationDate;
    @SerializedName("amount_paid")
    @Expose
    public String amountPaid;
    /**
     * Left out of equals, hashCode and toString, so two objects that differ only here compare
     * equal.
     */
    @SerializedName("price")
    @Expose
    public String price;
    /**
     * Also left out of equals, hashCode and toString, like price.
     */
    @SerializedName("appsflyer_id")
    @Expose
    public String appsFlyerID;

    /**
     * Compares the 23 fields one by one with null-safe Objects.equals, so two nulls match. For
     * example, objects that have equal userId and all other compared fields null, but different
     * price values, return true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Tests for the exact class rather than instanceof, so an instance of a subclass never
        // equals a plain CustomData.
        if (o == null || CustomData.class != o.getClass()) return false;
        CustomData that = (CustomData) o;
        return Objects.equals(userId, that.userId) && Objects.equals(transactionId, that.transactionId) && Objects.equals(productName, that.productName) && Objects.equals(deviceId, that.deviceId) && Objects.equals(deviceMake, that.deviceMake) && Objects.equals(os, that.os) && Objects.equals(sessionId, that.sessionId) && Objects.equals(city, that.city) && Objects.equals(region, that.region) && Objects.equals(dateEvent, that.dateEvent) && Objects.equals(timeEvent, that.timeEvent) && Objects.equals(orderId, that.orderId) && Objects.equals(paymentMode, that.paymentMode) && Objects.equals(message, that.message) && Objects.equals(couponCode, that.couponCode) && Objects.equals(couponCodePartner, that.couponCodePartner) && Objects.equals(planName, that.planName) && Objects.equals(planType, that.planType) && Objects.equals(couponCodeName, that.couponCodeName) && Objects.equals(amount, that.amount) && Objects.equals(subscriptionType, that.subscriptionType) && Objects.equals(cancellationDate, that.cancellationDate) && Objects.equals(amountPaid, that.amountPaid);
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getAppsFlyerID() {
        return appsFlyerID;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public String getCity() {
        return city;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponCodeName() {
        return couponCodeName;
    }

    public String getCouponCodePartner() {
        return couponCodePartner;
    }

    public String getDateEvent() {
        return dateEvent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOs() {
        return os;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getRegion() {
        return region;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getTimeEvent() {
        return timeEvent;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Hashes exactly the fields equals compares, which keeps equal objects with equal hashes.
     * Because the fields are mutable, changing one after the object is stored in a hash-based set
     * or map changes its hash, and later lookups can miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId, transactionId, productName, deviceId, deviceMake, os, sessionId, city, region, dateEvent, timeEvent, orderId, paymentMode, message, couponCode, couponCodePartner, planName, planType, couponCodeName, amount, subscriptionType, cancellationDate, amountPaid);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    /**
     * Changing this value does not alter equality or the hash.
     */
    public void setAppsFlyerID(String appsFlyerID) {
        this.appsFlyerID = appsFlyerID;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponCodeName(String couponCodeName) {
        this.couponCodeName = couponCodeName;
    }

    public void setCouponCodePartner(String couponCodePartner) {
        this.couponCodePartner = couponCodePartner;
    }

    public void setDateEvent(String dateEvent) {
        this.dateEvent = dateEvent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    /**
     * Like setAppsFlyerID, this does not affect equals or hashCode.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setTimeEvent(String timeEvent) {
        this.timeEvent = timeEvent;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints the same 23 fields in the order of equals, with each value in single quotes; a null
     * field appears as 'null'.
     */
    @Override
    public String toString() {
        return "CustomData{" +
                "userId='" + userId + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", productName='" + productName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceMake='" + deviceMake + '\'' +
                ", os='" + os + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", dateEvent='" + dateEvent + '\'' +
                ", timeEvent='" + timeEvent + '\'' +
                ", orderId='" + orderId + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", message='" + message + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponCodePartner='" + couponCodePartner + '\'' +
                ", planName='" + planName + '\'' +
                ", planType='" + planType + '\'' +
                ", couponCodeName='" + couponCodeName + '\'' +
                ", amount='" + amount + '\'' +
                ", subscriptionType='" + subscriptionType + '\'' +
                ", cancellationDate='" + cancellationDate + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                '}';
    }
}
