// Stand-in for the push SDK core's carousel item (com.pritanor.android.notification.models; not in the tree): one
// image of a carousel notification with its local copy once downloaded.
package com.pritanor.android.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class SMTCarouselItemData implements Parcelable {
    public int id;
    public String imgTitle, imgMsg, imgUrl, imgDeeplink, mMediaLocalPath, mDownloadStatus;

    public SMTCarouselItemData(int id, String imgTitle, String imgMsg, String imgUrl, String imgDeeplink, String mediaLocalPath) {
        this.id = id;
        this.imgTitle = imgTitle;
        this.imgMsg = imgMsg;
        this.imgUrl = imgUrl;
        this.imgDeeplink = imgDeeplink;
        this.mMediaLocalPath = mediaLocalPath;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(imgTitle);
        out.writeString(imgMsg);
        out.writeString(imgUrl);
        out.writeString(imgDeeplink);
        out.writeString(mMediaLocalPath);
        out.writeString(mDownloadStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SMTCarouselItemData> CREATOR = new Creator<SMTCarouselItemData>() {
        @Override
        public SMTCarouselItemData createFromParcel(Parcel in) {
            SMTCarouselItemData item = new SMTCarouselItemData(in.readInt(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
            item.mDownloadStatus = in.readString();
            return item;
        }

        @Override
        public SMTCarouselItemData[] newArray(int size) {
            return new SMTCarouselItemData[size];
        }
    };
}
