/*
 * Holds the parts of an attributed deep link received as JSON: path, scheme, host, the full link,
 * media source, af_xp, deep_link_value and whether the link was deferred. Instances travel as a
 * Parcel of seven strings followed by a tri-state byte. They compare and hash by value over all
 * eight fields, so two links with identical parts match in a set or as a map key.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AppsFlyerDeeplink implements Parcelable {
    /**
     * Creates each instance through the Parcel constructor; newArray returns an array of nulls of
     * the given size.
     */
    public final static Creator<AppsFlyerDeeplink> CREATOR = new Creator<AppsFlyerDeeplink>() {
        @Override
        public AppsFlyerDeeplink createFromParcel(Parcel in) {
            return new AppsFlyerDeeplink(in);
        }

        @Override
        public AppsFlyerDeeplink[] newArray(int size) {
            return (new AppsFlyerDeeplink[size]);
        }
    };
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("scheme")
    @Expose
    public String scheme;
    @SerializedName("af_xp")
    @Expose
    public String afXp;
    @SerializedName("media_source")
    @Expose
    public String mediaSource;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("host")
    @Expose
    public String host;
    @SerializedName("deep_link_value")
    @Expose
    public String deepLinkValue;
    /**
     * A Boolean rather than a boolean, so a missing is_deferred key stays null instead of becoming
     * false; the Parcel byte keeps that third state.
     */
    @SerializedName("is_deferred")
    @Expose
    public Boolean isDeferred;

    /**
     * Reads happen in the exact order that writeToParcel writes. Moving one read would shift every
     * later string into the wrong field.
     */
    public AppsFlyerDeeplink(Parcel in) {
        this.path = in.readString();
        this.scheme = in.readString();
        this.afXp = in.readString();
        this.mediaSource = in.readString();
        this.link = in.readString();
        this.host = in.readString();
        this.deepLinkValue = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte deferredByte = in.readByte();
        this.isDeferred = deferredByte == 0 ? null : Boolean.valueOf(deferredByte == 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof means an instance never equals an
        // object of a subclass.
        if (o == null || AppsFlyerDeeplink.class != o.getClass()) return false;
        AppsFlyerDeeplink that = (AppsFlyerDeeplink) o;
        // Objects.equals counts two nulls as equal, so two links that both lack a host still match
        // on that field.
        return Objects.equals(path, that.path) &&
                Objects.equals(scheme, that.scheme) &&
                Objects.equals(afXp, that.afXp) &&
                Objects.equals(mediaSource, that.mediaSource) &&
                Objects.equals(link, that.link) &&
                Objects.equals(host, that.host) &&
                Objects.equals(deepLinkValue, that.deepLinkValue) &&
                Objects.equals(isDeferred, that.isDeferred);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects always hash alike; a
        // change to one list must also be made to the other.
        return Objects.hash(path, scheme, afXp, mediaSource, link, host, deepLinkValue, isDeferred);
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, and a null one prints as 'null'.
        // isDeferred is printed bare, so a missing flag shows as isDeferred=null.
        return "AppsFlyerDeeplink{" +
                "path='" + path + '\'' +
                ", scheme='" + scheme + '\'' +
                ", afXp='" + afXp + '\'' +
                ", mediaSource='" + mediaSource + '\'' +
                ", link='" + link + '\'' +
                ", host='" + host + '\'' +
                ", deepLinkValue='" + deepLinkValue + '\'' +
                ", isDeferred=" + isDeferred +
                '}';
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getAfXp() {
        return afXp;
    }

    public void setAfXp(String afXp) {
        this.afXp = afXp;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }

    public void setDeepLinkValue(String deepLinkValue) {
        this.deepLinkValue = deepLinkValue;
    }

    public Boolean getIsDeferred() {
        return isDeferred;
    }

    public void setIsDeferred(Boolean isDeferred) {
        this.isDeferred = isDeferred;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(scheme);
        dest.writeString(afXp);
        dest.writeString(mediaSource);
        dest.writeString(link);
        dest.writeString(host);
        dest.writeString(deepLinkValue);
        Boolean isDeferred = this.isDeferred;
        // Writes 0 for null, 1 for true and 2 for false. For example, a link with isDeferred FALSE
        // ends its parcel with the byte 2.
        dest.writeByte((byte) (isDeferred == null ? 0 : isDeferred.booleanValue() ? 1 : 2));
    }
}
