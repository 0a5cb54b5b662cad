// Stand-in for the push SDK core's action button (com.pritanor.android.notification.models; not in the tree): one
// button of a notification as the payload's "actionButton" entries give it.
package com.pritanor.android.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SMTActionButtonData implements Parcelable {
    public String actionName, actionDeeplink, copyTxt, replyResponse;
    public int actionType, openApp, snoozeInterval;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(actionName);
        out.writeString(actionDeeplink);
        out.writeString(copyTxt);
        out.writeString(replyResponse);
        out.writeInt(actionType);
        out.writeInt(openApp);
        out.writeInt(snoozeInterval);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SMTActionButtonData> CREATOR = new Creator<SMTActionButtonData>() {
        @Override
        public SMTActionButtonData createFromParcel(Parcel in) {
            SMTActionButtonData data = new SMTActionButtonData();
            data.actionName = in.readString();
            data.actionDeeplink = in.readString();
            data.copyTxt = in.readString();
            data.replyResponse = in.readString();
            data.actionType = in.readInt();
            data.openApp = in.readInt();
            data.snoozeInterval = in.readInt();
            return data;
        }

        @Override
        public SMTActionButtonData[] newArray(int size) {
            return new SMTActionButtonData[size];
        }
    };

    public static final class ActionButtonBuilder {
        private final SMTActionButtonData data = new SMTActionButtonData();

        public ActionButtonBuilder setActionName(String value) { data.actionName = value; return this; }
        public ActionButtonBuilder setActionDeeplink(String value) { data.actionDeeplink = value; return this; }
        public ActionButtonBuilder setCopyText(String value) { data.copyTxt = value; return this; }
        public ActionButtonBuilder setReplyResponse(String value) { data.replyResponse = value; return this; }
        public ActionButtonBuilder setActionType(int value) { data.actionType = value; return this; }
        public ActionButtonBuilder setOpenApp(int value) { data.openApp = value; return this; }
        public ActionButtonBuilder setSnoozeInterval(int value) { data.snoozeInterval = value; return this; }

        /** Hands out a copy of the values set so far; the builder keeps them for its next button. */
        public SMTActionButtonData build() {
            Parcel parcel = Parcel.obtain();
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            SMTActionButtonData built = CREATOR.createFromParcel(parcel);
            parcel.recycle();
            return built;
        }
    }
}
