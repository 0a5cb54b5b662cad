package com.lansarex.shemarooworld.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a catalogue list (a home row, a tab, or an item in a row): the same JSON object
 * family as Data, plus the banner's list item object, a direct thumbnail URL and the download
 * state that the downloads screen sets. Only Data's fields cross a parcel.
 */
public class CatalogListItem extends Data {

    @SerializedName("list_item_object")
    @Expose
    public ListItemObject listItemObject;

    @SerializedName("thumbnail_url")
    @Expose
    public String thumnailUrl;

    public transient int progress;
    public transient boolean inQue;
    public transient boolean paused;
    public transient boolean downloaded;
    public transient boolean downloading;
    public transient boolean started;

    public CatalogListItem() {
    }

    protected CatalogListItem(Parcel in) {
        super(in);
    }

    public static final Creator<CatalogListItem> CREATOR = new Creator<CatalogListItem>() {
        @Override
        public CatalogListItem createFromParcel(Parcel in) {
            return new CatalogListItem(in);
        }

        @Override
        public CatalogListItem[] newArray(int size) {
            return new CatalogListItem[size];
        }
    };

    public String getCatalogID() {
        return catalogId;
    }

    public void setCatalogID(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getContentID() {
        return contentId;
    }

    public void setContentID(String contentId) {
        this.contentId = contentId;
    }

    public String getAudioUrl() {
        return audio_url;
    }

    public boolean getHasAudioUrl() {
        return has_audio_url;
    }

    public String getMl_display_title() {
        return mlDisplayTitle;
    }

    public void setShowThemeId(String showThemeId) {
        this.deeplinkshowthemeid = showThemeId;
    }

    public ListItemObject getListItemObject() {
        return listItemObject;
    }

    public String getThumnailUrl() {
        return thumnailUrl;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isInQue() {
        return inQue;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public boolean isStarted() {
        return started;
    }
}
