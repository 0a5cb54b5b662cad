/*
 * Carries the data of a carousel push notification: its texts, deeplink, icon resource ids, the
 * carousel item list, the two side items, payload maps, and sound, channel and sticky settings. It
 * also moves that data through a Parcel. writeToParcel writes the fields in one fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in exactly that order, so the
 * two must always change together. The nested Companion supplies the typed-list reader the Parcel
 * constructor uses for the item list. Every field is public and mutable and is also exposed
 * through plain getters and setters, so any holder of an instance can change what others see.
 */
package com.pritanor.android.smartechpush.notification.carousel;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritanor.android.notification.models.SMTCarouselItemData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class SMTCarouselSetup implements Parcelable {
    /**
     * Stateless helper instance, built through the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public String trid;
    public String notifType;
    public int source;
    /**
     * Written with writeTypedList, so each element is flattened through its own Parcelable code;
     * after unparceling, this holds a new list created by Companion.readCarouselItem.
     */
    public ArrayList<SMTCarouselItemData> carouselItems;
    public String contentTitle;
    public String contentText;
    public String bigContentTitle;
    public String bigContentText;
    public String contentSubtitle;
    public String deeplink;
    public String pnMeta;
    public int carouselNotificationId;
    /**
     * Set to 0 by the mask constructor when its bit is set, the same as carouselNotificationId.
     */
    public int currentStartIndex;
    /**
     * Together with largeIconId and carouselPlaceHolderId, set to -1 by the mask constructor when
     * the matching mask bit is set.
     */
    public int smallIconResourceId;
    public int largeIconId;
    public int carouselPlaceHolderId;
    /**
     * Both are written with writeParcelable and come back as null from the Parcel constructor when
     * nothing was written or the read object is not an SMTCarouselItemData.
     */
    public SMTCarouselItemData leftItem, rightItem;
    public boolean isImagesInCarousel;
    /**
     * Both payload maps go through writeSerializable, so every value they hold must be
     * Serializable or writeToParcel fails with a runtime exception.
     */
    public HashMap<String, Object> customPayload;
    public HashMap<String, String> smtAttributePayload;
    public boolean mSound;
    public String mSoundFile;
    public String mChannelId;
    public int mIsScheduledPN;
    public boolean mStickyEnabled;

    /**
     * Stores each argument by reference with no copying or checks, so later changes to the passed
     * list or maps show up in this object.
     */
    public SMTCarouselSetup(String trid, String notifType, int source, ArrayList<SMTCarouselItemData> carouselItems, String contentTitle, String contentText, String bigContentTitle, String bigContentText, String contentSubtitle, String deeplink, String pnMeta, int carouselNotificationId, int currentStartIndex, int smallIconResourceId, int largeIconId, int carouselPlaceHolderId, SMTCarouselItemData leftItem, SMTCarouselItemData rightItem, boolean isImagesInCarousel, HashMap<String, Object> customPayload, HashMap<String, String> smtAttributePayload, boolean mSound, String mSoundFile, String mChannelId, int mIsScheduledPN, boolean mStickyEnabled) {
        this.trid = trid;
        this.notifType = notifType;
        this.source = source;
        this.carouselItems = carouselItems;
        this.contentTitle= contentTitle;
        this.contentText = contentText;
        this.bigContentTitle = bigContentTitle;
        this.bigContentText = bigContentText;
        this.contentSubtitle = contentSubtitle;
        this.deeplink = deeplink;
        this.pnMeta = pnMeta;
        this.carouselNotificationId = carouselNotificationId;
        this.currentStartIndex = currentStartIndex;
        this.smallIconResourceId = smallIconResourceId;
        this.largeIconId = largeIconId;
        this.carouselPlaceHolderId = carouselPlaceHolderId;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.isImagesInCarousel = isImagesInCarousel;
        this.customPayload = customPayload;
        this.smtAttributePayload = smtAttributePayload;
        this.mSound = mSound;
        this.mSoundFile = mSoundFile;
        this.mChannelId = mChannelId;
        this.mIsScheduledPN = mIsScheduledPN;
        this.mStickyEnabled = mStickyEnabled;
    }

    // Fills in default values for the parameters whose bits are set in mask.
    public SMTCarouselSetup(String trid, String notifType, int source, ArrayList<SMTCarouselItemData> carouselItems, String contentTitle, String contentText, String bigContentTitle, String bigContentText, String contentSubtitle, String deeplink, String pnMeta, int carouselNotificationId, int currentStartIndex, int smallIconResourceId, int largeIconId, int carouselPlaceHolderId, SMTCarouselItemData leftItem, SMTCarouselItemData rightItem, boolean isImagesInCarousel, HashMap<String, Object> customPayload, HashMap<String, String> smtAttributePayload, boolean mSound, String mSoundFile, String mChannelId, int mIsScheduledPN, boolean mStickyEnabled, int mask, DefaultConstructorMarker marker) {
        // Each mask bit is 1 shifted left by the parameter's position, counting trid as 0; for
        // example, mask 0x6000 sets bits 13 and 14, so smallIconResourceId and largeIconId become
        // -1 and every other argument passes through unchanged. Bits for other positions have no
        // effect here, and marker is never read.
        this(trid, notifType, source, carouselItems, contentTitle, contentText, bigContentTitle, bigContentText,
                contentSubtitle, deeplink, pnMeta,
                (mask & 0x800) != 0 ? 0 : carouselNotificationId,
                (mask & 0x1000) != 0 ? 0 : currentStartIndex,
                (mask & 0x2000) != 0 ? -1 : smallIconResourceId,
                (mask & 0x4000) != 0 ? -1 : largeIconId,
                (mask & 0x8000) != 0 ? -1 : carouselPlaceHolderId,
                leftItem, rightItem, isImagesInCarousel, customPayload, smtAttributePayload, mSound, mSoundFile,
                mChannelId, mIsScheduledPN, mStickyEnabled);
    }

    /**
     * Needed because the payload maps are narrowed from Serializable to generic HashMap types,
     * which cannot be checked when the code runs.
     */
    @SuppressWarnings("unchecked")
    public SMTCarouselSetup(Parcel parcel) {
        // Reads follow writeToParcel field for field, because a Parcel has no field names; one
        // read out of place shifts every later value into the wrong field.
        var trid = parcel.readString();
        var notifType = parcel.readString();
        var source = parcel.readInt();
        // Always yields a new list, filled with readTypedList using the item type's CREATOR.
        var carouselItems = Companion.readCarouselItem(parcel);
        var contentTitle= parcel.readString();
        var contentText = parcel.readString();
        var bigContentTitle = parcel.readString();
        var bigContentText = parcel.readString();
        var contentSubtitle = parcel.readString();
        var deeplink = parcel.readString();
        var pnMeta = parcel.readString();
        var carouselNotificationId = parcel.readInt();
        var currentStartIndex = parcel.readInt();
        var smallIconResourceId = parcel.readInt();
        var largeIconId = parcel.readInt();
        var carouselPlaceHolderId = parcel.readInt();
        // Passes the item class's loader so readParcelable can find SMTCarouselItemData when it
        // rebuilds the object.
        Parcelable leftItem = parcel.readParcelable(SMTCarouselItemData.class.getClassLoader());
        Parcelable rightItem = parcel.readParcelable(SMTCarouselItemData.class.getClassLoader());
        // Any non-zero byte counts as true; writeToParcel only writes 1 or 0.
        var isImagesInCarousel = parcel.readByte() != (byte) 0;
        Serializable customPayload = parcel.readSerializable();
        // Only a HashMap instance is kept, and null or any other type becomes null; the key and
        // value types are not checked, so a wrong entry type only fails later, where it is used.
        HashMap<String, Object> tmpCustomPayload = customPayload instanceof HashMap ? (HashMap<String, Object>) customPayload : null;
        Serializable smtAttributePayload = parcel.readSerializable();

        this.trid = trid;
        this.notifType = notifType;
        this.source = source;
        this.carouselItems = carouselItems;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        this.bigContentTitle = bigContentTitle;
        this.bigContentText = bigContentText;
        this.contentSubtitle = contentSubtitle;
        this.deeplink = deeplink;
        this.pnMeta = pnMeta;
        this.carouselNotificationId = carouselNotificationId;
        this.currentStartIndex = currentStartIndex;
        this.smallIconResourceId = smallIconResourceId;
        this.largeIconId = largeIconId;
        this.carouselPlaceHolderId = carouselPlaceHolderId;
        this.leftItem = leftItem instanceof SMTCarouselItemData ? (SMTCarouselItemData) leftItem : null;
        this.rightItem = rightItem instanceof SMTCarouselItemData ? (SMTCarouselItemData) rightItem : null;
        this.isImagesInCarousel = isImagesInCarousel;
        this.customPayload = tmpCustomPayload;
        this.smtAttributePayload = smtAttributePayload instanceof HashMap ? (HashMap<String, String>) smtAttributePayload : null;
        // These last five values are read straight into the fields after the two serializables, in
        // the same order as the end of writeToParcel.
        this.mSound = parcel.readByte() != (byte) 0;
        this.mSoundFile = parcel.readString();
        this.mChannelId = parcel.readString();
        this.mIsScheduledPN = parcel.readInt();
        this.mStickyEnabled = parcel.readByte() != (byte) 0;
    }


    /**
     * These accessors add no logic; they read and write the same public fields that callers can
     * also use directly.
     */
    public final String getTrid() {
        return trid;
    }

    public final void setTrid(String value) {
        trid = value;
    }

    public final String getNotifType() {
        return notifType;
    }

    public final void setNotifType(String value) {
        notifType = value;
    }

    public final int getSource() {
        return source;
    }

    public final void setSource(int value) {
        source = value;
    }

    public final ArrayList<SMTCarouselItemData> getCarouselItems() {
        return carouselItems;
    }

    public final void setCarouselItems(ArrayList<SMTCarouselItemData> value) {
        carouselItems = value;
    }

    public final String getContentTitle() {
        return contentTitle;
    }

    public final void setContentTitle(String value) {
        contentTitle = value;
    }

    public final String getContentText() {
        return contentText;
    }

    public final void setContentText(String value) {
        contentText = value;
    }

    public final String getBigContentTitle() {
        return bigContentTitle;
    }

    public final void setBigContentTitle(String value) {
        bigContentTitle = value;
    }

    public final String getBigContentText() {
        return bigContentText;
    }

    public final void setBigContentText(String value) {
        bigContentText = value;
    }

    public final String getContentSubtitle() {
        return contentSubtitle;
    }

    public final void setContentSubtitle(String value) {
        contentSubtitle = value;
    }

    public final String getDeeplink() {
        return deeplink;
    }

    public final void setDeeplink(String value) {
        deeplink = value;
    }

    public final String getPnMeta() {
        return pnMeta;
    }

    public final void setPnMeta(String value) {
        pnMeta = value;
    }

    public final int getCarouselNotificationId() {
        return carouselNotificationId;
    }

    public final void setCarouselNotificationId(int value) {
        carouselNotificationId = value;
    }

    public final int getCurrentStartIndex() {
        return currentStartIndex;
    }

    public final void setCurrentStartIndex(int value) {
        currentStartIndex = value;
    }

    public final int getSmallIconResourceId() {
        return smallIconResourceId;
    }

    public final void setSmallIconResourceId(int value) {
        smallIconResourceId = value;
    }

    public final int getLargeIconId() {
        return largeIconId;
    }

    public final void setLargeIconId(int value) {
        largeIconId = value;
    }

    public final int getCarouselPlaceHolderId() {
        return carouselPlaceHolderId;
    }

    public final void setCarouselPlaceHolderId(int value) {
        carouselPlaceHolderId = value;
    }

    public final SMTCarouselItemData getLeftItem() {
        return leftItem;
    }

    public final void setLeftItem(SMTCarouselItemData value) {
        leftItem = value;
    }

    public final SMTCarouselItemData getRightItem() {
        return rightItem;
    }

    public final void setRightItem(SMTCarouselItemData value) {
        rightItem = value;
    }

    public final boolean isImagesInCarousel() {
        return isImagesInCarousel;
    }

    public final void setImagesInCarousel(boolean value) {
        isImagesInCarousel = value;
    }

    public final HashMap<String, Object> getCustomPayload() {
        return customPayload;
    }

    public final void setCustomPayload(HashMap<String, Object> value) {
        customPayload = value;
    }

    public final HashMap<String, String> getSmtAttributePayload() {
        return smtAttributePayload;
    }

    public final void setSmtAttributePayload(HashMap<String, String> value) {
        smtAttributePayload = value;
    }

    public final boolean getMSound() {
        return mSound;
    }

    public final void setMSound(boolean value) {
        mSound = value;
    }

    public final String getMSoundFile() {
        return mSoundFile;
    }

    public final void setMSoundFile(String value) {
        mSoundFile = value;
    }

    public final String getMChannelId() {
        return mChannelId;
    }

    public final void setMChannelId(String value) {
        mChannelId = value;
    }

    public final int getMIsScheduledPN() {
        return mIsScheduledPN;
    }

    public final void setMIsScheduledPN(int value) {
        mIsScheduledPN = value;
    }

    public final boolean getMStickyEnabled() {
        return mStickyEnabled;
    }

    public final void setMStickyEnabled(boolean value) {
        mStickyEnabled = value;
    }


    /**
     * 0 tells the framework that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the wire format that the Parcel constructor reads back; the flags
     * are passed through only to the two side items.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(trid);
        parcel.writeString(notifType);
        parcel.writeInt(source);
        // Pairs with readTypedList in Companion.readCarouselItem, which expects the count followed
        // by each item's data.
        parcel.writeTypedList(carouselItems);
        parcel.writeString(contentTitle);
        parcel.writeString(contentText);
        parcel.writeString(bigContentTitle);
        parcel.writeString(bigContentText);
        parcel.writeString(contentSubtitle);
        parcel.writeString(deeplink);
        parcel.writeString(pnMeta);
        parcel.writeInt(carouselNotificationId);
        parcel.writeInt(currentStartIndex);
        parcel.writeInt(smallIconResourceId);
        parcel.writeInt(largeIconId);
        parcel.writeInt(carouselPlaceHolderId);
        parcel.writeParcelable(leftItem, flags);
        parcel.writeParcelable(rightItem, flags);
        parcel.writeByte(isImagesInCarousel ? (byte) 1 : (byte) 0);
        parcel.writeSerializable(customPayload);
        parcel.writeSerializable(smtAttributePayload);
        parcel.writeByte(mSound ? (byte) 1 : (byte) 0);
        parcel.writeString(mSoundFile);
        parcel.writeString(mChannelId);
        parcel.writeInt(mIsScheduledPN);
        parcel.writeByte(mStickyEnabled ? (byte) 1 : (byte) 0);
    }


    /**
     * Parcelable requires this static field; the framework calls createFromParcel to rebuild an
     * instance and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<SMTCarouselSetup> CREATOR = new Parcelable.Creator<SMTCarouselSetup>() {
        @Override
        public SMTCarouselSetup createFromParcel(Parcel parcel) {
            return new SMTCarouselSetup(parcel);
        }

        @Override
        public SMTCarouselSetup[] newArray(int size) {
            return new SMTCarouselSetup[size];
        }
    };

    /**
     * Holds the parcel-reading helper used by the outer class; it has no fields.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, but still callable from the outer class's Parcel constructor because it is
         * nested. It always returns a fresh ArrayList filled from the parcel's typed-list data.
         */
        private ArrayList<SMTCarouselItemData> readCarouselItem(Parcel parcel) {
            ArrayList<SMTCarouselItemData> items = new ArrayList<>();
            parcel.readTypedList(items, SMTCarouselItemData.CREATOR);
            return items;
        }
    }
}
