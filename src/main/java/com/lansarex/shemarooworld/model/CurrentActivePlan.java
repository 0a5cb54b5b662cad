/*
 * Carries one subscription plan record in two forms: Gson fills the public fields from JSON keys
 * named in the annotations, and the Android Parcelable methods copy the same fields into and out
 * of a Parcel. writeToParcel and the Parcel constructor must visit the fields in exactly the same
 * order with the same encodings, because a Parcel has no field names and each read simply consumes
 * the next value. Nullable boxed numbers and the Boolean use an extra marker byte so that null
 * survives the trip. The getters and setters read and write the public fields directly, with no
 * checks.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All fields are public, so code can bypass the accessors; none of them validate or convert
 * values, and most values such as dates and amounts stay as raw strings.
 */
public class CurrentActivePlan implements Parcelable {

    /**
     * A boxed Long so a missing JSON key leaves it null; the Parcel code writes a marker byte
     * ahead of it to keep that null.
     */
    @SerializedName("id")
    @Expose
    public Long id;
    @SerializedName("order_id")
    @Expose
    public String orderId;
    @SerializedName("transaction_id")
    @Expose
    public String transactionId;
    @SerializedName("catalog_id")
    @Expose
    public String catalogId;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("subscription_id")
    @Expose
    public String subscriptionId;
    @SerializedName("plan_id")
    @Expose
    public String planId;
    @SerializedName("subscription_title")
    @Expose
    public String subscriptionTitle;
    @SerializedName("plan_title")
    @Expose
    public String planTitle;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("period")
    @Expose
    public String period;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("price_charged")
    @Expose
    public String priceCharged;
    @SerializedName("payment_mode")
    @Expose
    public String paymentMode;
    @SerializedName("payment_gateway")
    @Expose
    public String paymentGateway;
    @SerializedName("start_date")
    @Expose
    public String startDate;
    /**
     * A string, kept alongside the numeric validTillUts below; nothing here keeps the two
     * consistent.
     */
    @SerializedName("valid_till")
    @Expose
    public String validTill;
    /**
     * Nullable like id and parcelled the same way, with a marker byte followed by the long only
     * when present.
     */
    @SerializedName("valid_till_uts")
    @Expose
    public Long validTillUts;
    @SerializedName("content_ids")
    @Expose
    public String contentIds;
    @SerializedName("plan_status")
    @Expose
    public String planStatus;
    @SerializedName("plan_modified")
    @Expose
    public String planModified;
    @SerializedName("auto_renew")
    @Expose
    public String autoRenew;
    @SerializedName("txn_status")
    @Expose
    public String txnStatus;
    @SerializedName("free_trial_pack")
    @Expose
    public String freeTrialPack;
    @SerializedName("free_trial_start_date")
    @Expose
    public String freeTrialStartDate;
    @SerializedName("free_trial_end_date")
    @Expose
    public String freeTrialEndDate;
    @SerializedName("billing_date")
    @Expose
    public String billingDate;
    @SerializedName("next_billing_amount")
    @Expose
    public String nextBillingAmount;
    @SerializedName("region")
    @Expose
    public String region;
    @SerializedName("device_info")
    @Expose
    public String deviceInfo;
    @SerializedName("transaction_env")
    @Expose
    public String transactionEnv;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String mUpdatedAt;
    @SerializedName("old_transaction_id")
    @Expose
    public String oldTransactionId;
    @SerializedName("mode")
    @Expose
    public String mode;
    /**
     * The only list field; in the Parcel it is written as a length-prefixed string list rather
     * than a single string.
     */
    @SerializedName("plan_categories")
    @Expose
    public List<String> planCategories;
    /**
     * Three states matter here: null, true and false, which is why the Parcel uses a byte code
     * instead of a plain boolean write.
     */
    @SerializedName("is_upgradable")
    @Expose
    public Boolean isUpgradable;
    /**
     * Unlike isUpgradable this is a String, so callers must compare its text rather than test a
     * Boolean.
     */
    @SerializedName("is_downgradable")
    @Expose
    public String isDowngradable;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("ml_subscription_title")
    @Expose
    public String mlSubscriptionTitle;
    /**
     * Mapped from JSON and carried through the Parcel like every other string field.
     */
    @SerializedName("reserved1")
    @Expose
    public String reserved1;

    @SerializedName("reserved2")
    @Expose
    public String reserved2;

    /**
     * Reads values in the exact order writeToParcel wrote them; swapping, adding or removing one
     * read shifts every later field onto the wrong data.
     */
    public CurrentActivePlan(Parcel in) {
        amount = in.readString();
        autoRenew = in.readString();
        billingDate = in.readString();
        catalogId = in.readString();
        category = in.readString();
        contentIds = in.readString();
        createdAt = in.readString();
        currency = in.readString();
        deviceInfo = in.readString();
        freeTrialEndDate = in.readString();
        freeTrialPack = in.readString();
        freeTrialStartDate = in.readString();
        // Marker byte 0 means id was null, so no long follows; any other value means the next
        // eight bytes are the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        isDowngradable = in.readString();
        // Decodes the byte written from isUpgradable: 0 gives null, 1 gives true, 2 gives false.
        // For example, a stored false is written as 2, and 2 == 1 is false.
        byte tmpIsUpgradable = in.readByte();
        isUpgradable = tmpIsUpgradable == 0 ? null : tmpIsUpgradable == 1;
        message = in.readString();
        mode = in.readString();
        nextBillingAmount = in.readString();
        oldTransactionId = in.readString();
        orderId = in.readString();
        paymentGateway = in.readString();
        paymentMode = in.readString();
        period = in.readString();
        // Rebuilds the list written by writeStringList; a null list written there comes back as
        // null.
        planCategories = in.createStringArrayList();
        planId = in.readString();
        planModified = in.readString();
        planStatus = in.readString();
        planTitle = in.readString();
        priceCharged = in.readString();
        region = in.readString();
        reserved1 = in.readString();
        reserved2 = in.readString();
        startDate = in.readString();
        subscriptionId = in.readString();
        subscriptionTitle = in.readString();
        transactionEnv = in.readString();
        transactionId = in.readString();
        txnStatus = in.readString();
        mUpdatedAt = in.readString();
        userId = in.readString();
        validTill = in.readString();
        // Same presence-byte pattern as id, placed at the same point in the order as in
        // writeToParcel.
        if (in.readByte() == 0) {
            validTillUts = null;
        } else {
            validTillUts = in.readLong();
        }
        // Last value read, matching the last write; a new field must be added at the same position
        // in both methods.
        mlSubscriptionTitle = in.readString();
    }

    /**
     * Android locates this public static field by name to rebuild objects from a Parcel, including
     * arrays of them through newArray.
     */
    public static final Creator<CurrentActivePlan> CREATOR = new Creator<CurrentActivePlan>() {
        @Override
        public CurrentActivePlan createFromParcel(Parcel in) {
            return new CurrentActivePlan(in);
        }

        @Override
        public CurrentActivePlan[] newArray(int size) {
            return new CurrentActivePlan[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Creator<CurrentActivePlan> getCREATOR() {
        return CREATOR;
    }

    public String getAmount() {
        return amount;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public String getBillingDate() {
        return billingDate;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCategory() {
        return category;
    }

    public String getContentIds() {
        return contentIds;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getFreeTrialEndDate() {
        return freeTrialEndDate;
    }

    public String getFreeTrialPack() {
        return freeTrialPack;
    }

    public String getFreeTrialStartDate() {
        return freeTrialStartDate;
    }

    /**
     * May return null when the JSON or Parcel had no id.
     */
    public Long getId() {
        return id;
    }

    public String getIsDowngradable() {
        return isDowngradable;
    }

    public String getMessage() {
        return message;
    }

    public String getMlSubscriptionTitle() {
        return mlSubscriptionTitle;
    }

    public String getMode() {
        return mode;
    }

    public String getNextBillingAmount() {
        return nextBillingAmount;
    }

    public String getOldTransactionId() {
        return oldTransactionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getPlanCategories() {
        return planCategories;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanModified() {
        return planModified;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPriceCharged() {
        return priceCharged;
    }

    public String getRegion() {
        return region;
    }

    public String getReserved1() {
        return reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }

    public String getTransactionEnv() {
        return transactionEnv;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    /**
     * May return null, distinct from false; unboxing it directly into a boolean would throw.
     */
    public Boolean getUpgradable() {
        return isUpgradable;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidTill() {
        return validTill;
    }

    /**
     * Null when no value was supplied, as with getId.
     */
    public Long getValidTillUts() {
        return validTillUts;
    }

    /**
     * Backs the "updated_at" JSON key despite the m prefix on the field name.
     */
    public String getmUpdatedAt() {
        return mUpdatedAt;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoRenew(String autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setBillingDate(String billingDate) {
        this.billingDate = billingDate;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFreeTrialEndDate(String freeTrialEndDate) {
        this.freeTrialEndDate = freeTrialEndDate;
    }

    public void setFreeTrialPack(String freeTrialPack) {
        this.freeTrialPack = freeTrialPack;
    }

    public void setFreeTrialStartDate(String freeTrialStartDate) {
        this.freeTrialStartDate = freeTrialStartDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDowngradable(String isDowngradable) {
        this.isDowngradable = isDowngradable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMlSubscriptionTitle(String mlSubscriptionTitle) {
        this.mlSubscriptionTitle = mlSubscriptionTitle;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNextBillingAmount(String nextBillingAmount) {
        this.nextBillingAmount = nextBillingAmount;
    }

    public void setOldTransactionId(String oldTransactionId) {
        this.oldTransactionId = oldTransactionId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setPlanCategories(List<String> planCategories) {
        this.planCategories = planCategories;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanModified(String planModified) {
        this.planModified = planModified;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public void setPriceCharged(String priceCharged) {
        this.priceCharged = priceCharged;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionTitle(String subscriptionTitle) {
        this.subscriptionTitle = subscriptionTitle;
    }

    public void setTransactionEnv(String transactionEnv) {
        this.transactionEnv = transactionEnv;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    /**
     * Accepts null, which writeToParcel keeps as a separate state from false.
     */
    public void setUpgradable(Boolean upgradable) {
        isUpgradable = upgradable;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    public void setValidTillUts(Long validTillUts) {
        this.validTillUts = validTillUts;
    }

    public void setmUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    /**
     * Returns 0 because no file descriptors are among the fields written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(autoRenew);
        dest.writeString(billingDate);
        dest.writeString(catalogId);
        dest.writeString(category);
        dest.writeString(contentIds);
        dest.writeString(createdAt);
        dest.writeString(currency);
        dest.writeString(deviceInfo);
        dest.writeString(freeTrialEndDate);
        dest.writeString(freeTrialPack);
        dest.writeString(freeTrialStartDate);
        // A 0 marker alone stands for null; otherwise a 1 marker precedes the long, so the reader
        // knows whether to consume eight more bytes.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(isDowngradable);
        // Encodes the Boolean as 0 for null, 1 for true, 2 for false, the codes the constructor
        // reverses.
        dest.writeByte((byte) (isUpgradable == null ? 0 : isUpgradable ? 1 : 2));
        dest.writeString(message);
        dest.writeString(mode);
        dest.writeString(nextBillingAmount);
        dest.writeString(oldTransactionId);
        dest.writeString(orderId);
        dest.writeString(paymentGateway);
        dest.writeString(paymentMode);
        dest.writeString(period);
        // Writes the list length and then each string, or a negative length for a null list.
        dest.writeStringList(planCategories);
        dest.writeString(planId);
        dest.writeString(planModified);
        dest.writeString(planStatus);
        dest.writeString(planTitle);
        dest.writeString(priceCharged);
        dest.writeString(region);
        dest.writeString(reserved1);
        dest.writeString(reserved2);
        dest.writeString(startDate);
        dest.writeString(subscriptionId);
        dest.writeString(subscriptionTitle);
        dest.writeString(transactionEnv);
        dest.writeString(transactionId);
        dest.writeString(txnStatus);
        dest.writeString(mUpdatedAt);
        dest.writeString(userId);
        dest.writeString(validTill);
        // Same marker scheme as id for the nullable validTillUts.
        if (validTillUts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(validTillUts);
        }
        // Final write; the constructor's final read must stay paired with it.
        dest.writeString(mlSubscriptionTitle);
    }
}
