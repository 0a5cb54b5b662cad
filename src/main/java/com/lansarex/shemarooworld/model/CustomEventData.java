/*
 * Holds one event record as 28 public String fields that Gson maps to and from snake_case JSON
 * keys through @SerializedName. Callers fill it through the fields or the setter pairs, compare or
 * deduplicate records with equals and hashCode, and print them with toString. equals and hashCode
 * work over the same 26 fields, so two records that differ only in authToken or userState are
 * equal and share a hash. Counts, prices and dates are all held as text, so nothing here parses or
 * range-checks a value.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * No field is final and every field is public, so any holder of a reference can change it;
 * changing a field that equals uses after the object is stored in a HashSet or as a HashMap key
 * leaves it in the wrong bucket.
 */
public class CustomEventData {
    @SerializedName("event_name")
    @Expose
    public String eventName;

    @SerializedName("user_id")
    @Expose
    public String userId;

    @SerializedName("method")
    @Expose
    public String method;

    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;

    @SerializedName("source")
    @Expose
    public String source;

    @SerializedName("plan_type")
    @Expose
    public String planType;

    @SerializedName("plan_name")
    @Expose
    public String planName;

    /**
     * Held as a String, so a count travels as JSON text such as "3"; when reading, Gson's String
     * adapter also accepts a bare JSON number here and keeps its digits as text.
     */
    @SerializedName("plan_count")
    @Expose
    public String planCount;

    @SerializedName("payment_mode")
    @Expose
    public String paymentMode;

    @SerializedName("coupon_code")
    @Expose
    public String couponCode;

    @SerializedName("coupon_code_type")
    @Expose
    public String couponCodeType;

    @SerializedName("coupon_code_name")
    @Expose
    public String couponCodeName;

    /**
     * Prices are text too, so no rounding or currency arithmetic happens in this class; whatever
     * string the caller sets is what gets serialized.
     */
    @SerializedName("price_charged")
    @Expose
    public String priceCharged;

    @SerializedName("order_id")
    @Expose
    public String orderId;

    /**
     * The key keeps its uppercase suffix exactly; Gson matches serialized names case-sensitively,
     * so a JSON key pack_value_inr would leave this field null.
     */
    @SerializedName("pack_value_INR")
    @Expose
    public String packValueINR;

    @SerializedName("pack_value_currency")
    @Expose
    public String packValueCurrency;

    @SerializedName("price_charged_new")
    @Expose
    public String priceChargedNew;

    @SerializedName("subscription_type")
    @Expose
    public String subscriptionType;

    @SerializedName("transaction_type")
    @Expose
    public String transactionType;

    @SerializedName("platform")
    @Expose
    public String platform;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("cancellation_date")
    @Expose
    public String cancellationDate;

    @SerializedName("region")
    @Expose
    public String region;

    @SerializedName("purchase_date")
    @Expose
    public String purchaseDate;

    @SerializedName("aaid")
    @Expose
    public String aaid;

    /**
     * Read and written like every other field, but not compared by equals or hashed by hashCode.
     */
    @SerializedName("auth_token")
    @Expose
    public String authToken;

    /**
     * The Java name appsFlyerID differs from the key appsflyer_id, so the annotation is what lets
     * Gson match it.
     */
    @SerializedName("appsflyer_id")
    @Expose
    public String appsFlyerID;

    /**
     * Excluded from equals and hashCode like authToken, and the only field that toString does not
     * print.
     */
    @SerializedName("user_state")
    @Expose
    public String userState;

    /**
     * No-arg constructor that Gson can use to instantiate the class; every field starts null until
     * JSON or a setter fills it.
     */
    public CustomEventData(){
        super();
    }

    // authToken and userState are not part of equality
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself without walking the 26 comparisons.
        if (this == o) return true;
        // Exact class comparison instead of instanceof, so a subclass instance never equals a
        // CustomEventData even with identical fields, which keeps equals symmetric.
        if (o == null || CustomEventData.class != o.getClass()) return false;
        CustomEventData that = (CustomEventData) o;
        // Objects.equals treats two nulls as equal, so two freshly built objects compare equal;
        // the && chain stops at the first mismatch. Example: a and b match everywhere except
        // a.authToken is "x" and b.authToken is null; no compared field differs, so the result is
        // true.
        return Objects.equals(eventName, that.eventName) && Objects.equals(userId, that.userId) && Objects.equals(method, that.method) && Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(source, that.source) && Objects.equals(planType, that.planType) && Objects.equals(planName, that.planName) && Objects.equals(planCount, that.planCount) &&
                Objects.equals(paymentMode, that.paymentMode) && Objects.equals(couponCode, that.couponCode) && Objects.equals(couponCodeType, that.couponCodeType) && Objects.equals(couponCodeName, that.couponCodeName) &&
                Objects.equals(priceCharged, that.priceCharged) && Objects.equals(orderId, that.orderId) && Objects.equals(packValueINR, that.packValueINR) && Objects.equals(packValueCurrency, that.packValueCurrency) && Objects.equals(priceChargedNew, that.priceChargedNew) &&
                Objects.equals(subscriptionType, that.subscriptionType) && Objects.equals(transactionType, that.transactionType) && Objects.equals(platform, that.platform) && Objects.equals(message, that.message) &&
                Objects.equals(cancellationDate, that.cancellationDate) && Objects.equals(region, that.region) && Objects.equals(purchaseDate, that.purchaseDate) && Objects.equals(aaid, that.aaid) && Objects.equals(appsFlyerID, that.appsFlyerID);
    }

    @Override
    public int hashCode() {
        // Hashes the same 26 fields that equals compares, so objects equals calls equal always get
        // the same hash; Objects.hash builds a new array on each call and counts a null field as
        // 0.
        return Objects.hash(eventName, userId, method, phoneNumber, source, planType, planName, planCount, paymentMode, couponCode, couponCodeType, couponCodeName, priceCharged, orderId, packValueINR, packValueCurrency, priceChargedNew, subscriptionType, transactionType, platform, message, cancellationDate, region, purchaseDate, aaid, appsFlyerID);
    }

    /**
     * Bean-style accessors over the public fields; each setter stores the reference as given with
     * no trimming or validation, so null and empty strings pass straight through.
     */
    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponCodeType() {
        return couponCodeType;
    }

    public void setCouponCodeType(String couponCodeType) {
        this.couponCodeType = couponCodeType;
    }

    public String getCouponCodeName() {
        return couponCodeName;
    }

    public void setCouponCodeName(String couponCodeName) {
        this.couponCodeName = couponCodeName;
    }

    public String getPriceCharged() {
        return priceCharged;
    }

    public void setPriceCharged(String priceCharged) {
        this.priceCharged = priceCharged;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackValueINR() {
        return packValueINR;
    }

    public void setPackValueINR(String packValueINR) {
        this.packValueINR = packValueINR;
    }

    public String getPackValueCurrency() {
        return packValueCurrency;
    }

    public void setPackValueCurrency(String packValueCurrency) {
        this.packValueCurrency = packValueCurrency;
    }

    public String getPriceChargedNew() {
        return priceChargedNew;
    }

    public void setPriceChargedNew(String priceChargedNew) {
        this.priceChargedNew = priceChargedNew;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * The getter follows the field name appsFlyerID, not the JSON key appsflyer_id.
     */
    public String getAppsFlyerID() {
        return appsFlyerID;
    }

    public void setAppsFlyerID(String appsFlyerID) {
        this.appsFlyerID = appsFlyerID;
    }

    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of 27 fields in declaration order, each value in single quotes;
        // an unset field prints as the text null inside the quotes, e.g. eventName='null'. The
        // label for appsFlyerID is spelled appsflyerID, and userState is not included.
        return "CustomEventData{" +
                "eventName='" + eventName + '\'' +
                ", userId='" + userId + '\'' +
                ", method='" + method + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", source='" + source + '\'' +
                ", planType='" + planType + '\'' +
                ", planName='" + planName + '\'' +
                ", planCount='" + planCount + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponCodeType='" + couponCodeType + '\'' +
                ", couponCodeName='" + couponCodeName + '\'' +
                ", priceCharged='" + priceCharged + '\'' +
                ", orderId='" + orderId + '\'' +
                ", packValueINR='" + packValueINR + '\'' +
                ", packValueCurrency='" + packValueCurrency + '\'' +
                ", priceChargedNew='" + priceChargedNew + '\'' +
                ", subscriptionType='" + subscriptionType + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", platform='" + platform + '\'' +
                ", message='" + message + '\'' +
                ", cancellationDate='" + cancellationDate + '\'' +
                ", region='" + region + '\'' +
                ", purchaseDate='" + purchaseDate + '\'' +
                ", aaid='" + aaid + '\'' +
                ", authToken='" + authToken + '\'' +
                ", appsflyerID='" + appsFlyerID + '\'' +
                '}';
    }
}
