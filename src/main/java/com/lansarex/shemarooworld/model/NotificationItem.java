/*
 * Mutable Gson model of thirteen string fields, each with a getter and setter, so it can be filled
 * field by field and written to JSON, or read back from JSON and queried. Every field is a String,
 * including content_price, so any numeric handling is left to callers. Fields that are never set
 * stay null, and a Gson instance with default settings leaves null fields out when serialising, so
 * a partly filled item produces a shorter payload rather than explicit nulls.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Download notification details; travels as the JSON payload of a download.
 */
public class NotificationItem {

    @SerializedName("catalog_id")
    @Expose
    public String catalogId;
    @SerializedName("content_id")
    @Expose
    public String contentId;
    /**
     * The layout scheme is a plain string here, unlike the LayoutScheme object type elsewhere in
     * the model.
     */
    @SerializedName("layout_scheme")
    @Expose
    public String layoutScheme;
    /**
     * Held in a field named thumbNail but read and written under the JSON key thumbnail.
     */
    @SerializedName("thumbnail")
    @Expose
    public String thumbNail;
    @SerializedName("theme")
    @Expose
    public String theme;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("caption")
    @Expose
    public String caption;
    @SerializedName("show_id")
    @Expose
    public String showId;
    @SerializedName("friendly_id")
    @Expose
    public String friendlyId;
    /**
     * A device path stored as text; nothing in this class checks that the file exists.
     */
    @SerializedName("device_file_path")
    @Expose
    public String deviceFilePath;
    /**
     * Stored as a string, so callers must parse it before doing any arithmetic with the price.
     */
    @SerializedName("content_price")
    @Expose
    public String contentPrice;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * The Java name plainCategoryType maps to the JSON key plan_category_type; ApiService's GET
     * play call takes a query parameter with the same name.
     */
    @SerializedName("plan_category_type")
    @Expose
    public String plainCategoryType;

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getLayoutScheme() {
        return layoutScheme;
    }

    public void setLayoutScheme(String layoutScheme) {
        this.layoutScheme = layoutScheme;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public String getDeviceFilePath() {
        return deviceFilePath;
    }

    public void setDeviceFilePath(String deviceFilePath) {
        this.deviceFilePath = deviceFilePath;
    }

    public String getContentPrice() {
        return contentPrice;
    }

    public void setContentPrice(String contentPrice) {
        this.contentPrice = contentPrice;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPlainCategoryType() {
        return plainCategoryType;
    }

    public void setPlainCategoryType(String plainCategoryType) {
        this.plainCategoryType = plainCategoryType;
    }
}
