// Stand-in for the push SDK core's parsed notification (com.pritanor.android.notification.models; the core SDK is
// not in the tree and no registry serves it): the fields the push module reads and writes, built by
// SMTNotificationParser through NotificationBuilder, and parcelled into the notification's intents.
package com.pritanor.android.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public final class SMTNotificationData implements Parcelable {
    public String mTrid, mTitle, mSubtitle, mMessage, mTitleHtml, mSubtitleHtml, mMessageHtml, mMediaUrl,
            mMediaLocalPath, mNotificationType, mDeepLinkPath, mScheduledDate, mTtl, mCollapse, mPublishedTimeStamp,
            mStatus, mPNMeta, mPayload, mChannelId, mSoundFile, mScheduledPNStatus, mDownloadStatus, action;
    public boolean mSound, mStickyEnabled, isFromSmartech;
    public Boolean isPlaying = false;
    public int notificationId, mSource, mSourceType, mIsScheduledPN, mIsSnoozedNotification;
    public ArrayList<SMTCarouselItemData> mCarouselList;
    public ArrayList<SMTActionButtonData> mActionButtonList;
    public HashMap<String, Object> mCustomPayload;
    public HashMap<String, String> mSmtAttributePayload;

    public SMTNotificationData() {
    }

    @SuppressWarnings("unchecked")
    SMTNotificationData(Parcel in) {
        mTrid = in.readString(); mTitle = in.readString(); mSubtitle = in.readString(); mMessage = in.readString();
        mTitleHtml = in.readString(); mSubtitleHtml = in.readString(); mMessageHtml = in.readString();
        mMediaUrl = in.readString(); mMediaLocalPath = in.readString(); mNotificationType = in.readString();
        mDeepLinkPath = in.readString(); mScheduledDate = in.readString(); mTtl = in.readString();
        mCollapse = in.readString(); mPublishedTimeStamp = in.readString(); mStatus = in.readString();
        mPNMeta = in.readString(); mPayload = in.readString(); mChannelId = in.readString();
        mSoundFile = in.readString(); mScheduledPNStatus = in.readString(); mDownloadStatus = in.readString();
        action = in.readString();
        mSound = in.readInt() == 1; mStickyEnabled = in.readInt() == 1; isFromSmartech = in.readInt() == 1;
        isPlaying = in.readInt() == 1;
        notificationId = in.readInt(); mSource = in.readInt(); mSourceType = in.readInt();
        mIsScheduledPN = in.readInt(); mIsSnoozedNotification = in.readInt();
        ClassLoader loader = SMTNotificationData.class.getClassLoader();
        mCarouselList = (ArrayList<SMTCarouselItemData>) in.readValue(loader);
        mActionButtonList = (ArrayList<SMTActionButtonData>) in.readValue(loader);
        mCustomPayload = (HashMap<String, Object>) in.readValue(loader);
        mSmtAttributePayload = (HashMap<String, String>) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String value : new String[]{mTrid, mTitle, mSubtitle, mMessage, mTitleHtml, mSubtitleHtml, mMessageHtml,
                mMediaUrl, mMediaLocalPath, mNotificationType, mDeepLinkPath, mScheduledDate, mTtl, mCollapse,
                mPublishedTimeStamp, mStatus, mPNMeta, mPayload, mChannelId, mSoundFile, mScheduledPNStatus,
                mDownloadStatus, action}) {
            out.writeString(value);
        }
        for (int value : new int[]{mSound ? 1 : 0, mStickyEnabled ? 1 : 0, isFromSmartech ? 1 : 0,
                Boolean.TRUE.equals(isPlaying) ? 1 : 0, notificationId, mSource, mSourceType, mIsScheduledPN,
                mIsSnoozedNotification}) {
            out.writeInt(value);
        }
        out.writeValue(mCarouselList);
        out.writeValue(mActionButtonList);
        out.writeValue(mCustomPayload);
        out.writeValue(mSmtAttributePayload);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SMTNotificationData> CREATOR = new Creator<SMTNotificationData>() {
        @Override
        public SMTNotificationData createFromParcel(Parcel in) {
            return new SMTNotificationData(in);
        }

        @Override
        public SMTNotificationData[] newArray(int size) {
            return new SMTNotificationData[size];
        }
    };

    public String getMTrid() { return mTrid; }
    public String getMTtl() { return mTtl; }
    public String getMMediaLocalPath() { return mMediaLocalPath; }
    public String getMCollapse() { return mCollapse; }
    public String getMPublishedTimeStamp() { return mPublishedTimeStamp; }
    public String getMScheduledDate() { return mScheduledDate; }
    public String getMScheduledPNStatus() { return mScheduledPNStatus; }
    public int getNotificationId() { return notificationId; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public Boolean isPlaying() { return isPlaying; }
    public void setPlaying(Boolean playing) { isPlaying = playing; }
    public void setMNotificationType(String type) { mNotificationType = type; }

    public static final class NotificationBuilder {
        private final SMTNotificationData data = new SMTNotificationData();

        public NotificationBuilder setIsFromSmartech(boolean value) { data.isFromSmartech = value; return this; }
        public NotificationBuilder setSource(int value) { data.mSource = value; return this; }
        public NotificationBuilder setTrId(String value) { data.mTrid = value; return this; }
        public NotificationBuilder setTitle(String value) { data.mTitle = value; return this; }
        public NotificationBuilder setSubtitle(String value) { data.mSubtitle = value; return this; }
        public NotificationBuilder setMessage(String value) { data.mMessage = value; return this; }
        public NotificationBuilder setTitleHtml(String value) { data.mTitleHtml = value; return this; }
        public NotificationBuilder setSubtitleHtml(String value) { data.mSubtitleHtml = value; return this; }
        public NotificationBuilder setMessageHtml(String value) { data.mMessageHtml = value; return this; }
        public NotificationBuilder setMediaUrl(String value) { data.mMediaUrl = value; return this; }
        public NotificationBuilder setMediaLocalPath(String value) { data.mMediaLocalPath = value; return this; }
        public NotificationBuilder setNotificationType(String value) { data.mNotificationType = value; return this; }
        public NotificationBuilder setDeepLinkPath(String value) { data.mDeepLinkPath = value; return this; }
        public NotificationBuilder setStatus(String value) { data.mStatus = value; return this; }
        public NotificationBuilder setPublishedDate(String value) { data.mPublishedTimeStamp = value; return this; }
        public NotificationBuilder setScheduledDate(String value) { data.mScheduledDate = value; return this; }
        public NotificationBuilder setTtl(String value) { data.mTtl = value; return this; }
        public NotificationBuilder setStickyEnabled(boolean value) { data.mStickyEnabled = value; return this; }
        public NotificationBuilder setSound(boolean value) { data.mSound = value; return this; }
        public NotificationBuilder setSoundFile(String value) { data.mSoundFile = value; return this; }
        public NotificationBuilder setChannelId(String value) { data.mChannelId = value; return this; }
        public NotificationBuilder setCollapse(String value) { data.mCollapse = value; return this; }
        public NotificationBuilder setPNMeta(String value) { data.mPNMeta = value; return this; }
        public NotificationBuilder setSourceType(int value) { data.mSourceType = value; return this; }
        public NotificationBuilder setIsScheduledPn(int value) { data.mIsScheduledPN = value; return this; }
        public NotificationBuilder setIsSnoozedNotification(int value) { data.mIsSnoozedNotification = value; return this; }
        public NotificationBuilder setNotificationPayload(String value) { data.mPayload = value; return this; }
        public NotificationBuilder setActionButtonList(ArrayList<SMTActionButtonData> value) { data.mActionButtonList = value; return this; }
        public NotificationBuilder setCarouselList(ArrayList<SMTCarouselItemData> value) { data.mCarouselList = value; return this; }
        public NotificationBuilder setCustomPayload(HashMap<String, Object> value) { data.mCustomPayload = value; return this; }
        public NotificationBuilder setSmtAttributePayload(HashMap<String, String> value) { data.mSmtAttributePayload = value; return this; }

        public SMTNotificationData build() {
            return data;
        }
    }
}
