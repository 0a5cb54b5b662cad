/*
 * Collects the twelve String values serialized as one JSON object, from auth_token, category and
 * ids through region, md5 and ts to user_agent. Callers set the fields they need and pass the
 * object to Gson; with Gson's default settings a field left null is omitted from the output rather
 * than written as null. Nothing here computes values, so md5Key and currentTimeInSeconds go out
 * exactly as the caller set them.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllDetailsBody {

    @SerializedName("auth_token")
    @Expose
    public String authToken;

    @SerializedName("category")
    @Expose
    public String category;

    @SerializedName("platform_type")
    @Expose
    public String platformType;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("ip")
    @Expose
    public String ip;

    @SerializedName("content_id")
    @Expose
    public String contentId;

    @SerializedName("catalog_id")
    @Expose
    public String catalogId;

    @SerializedName("content_definition")
    @Expose
    public String contentDefinition;

    @SerializedName("region")
    @Expose
    public String region;

    /**
     * The field md5Key is written under the shorter key md5.
     */
    @SerializedName("md5")
    @Expose
    public String md5Key;

    /**
     * Held as a String under the key ts, so the caller converts the number itself; a value of 42
     * seconds is stored as "42" and sent quoted.
     */
    @SerializedName("ts")
    @Expose
    public String currentTimeInSeconds;

    @SerializedName("user_agent")
    @Expose
    public String userAgent;

    public String getAuthToken() {
        return authToken;
    }

    public String getCategory() {
        return category;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getId() {
        return id;
    }

    /**
     * Single-line accessors behave like the multi-line ones above and return the stored reference
     * with no copy or default.
     */
    public String getContentId() { return contentId; }

    public String getCatalogId() {  return catalogId; }

    public String getContentDefinition() { return contentDefinition; }

    public String getIp() {  return ip; }

    public String getRegion() { return region; }

    public String getMd5Key() { return md5Key; }

    public String getCurrentTimeInSeconds() { return currentTimeInSeconds; }

    public String getUserAgent() { return userAgent; }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setters store the value as given; an empty string is kept and serialized, whereas null is
     * dropped from the output.
     */
    public void setIp(String ip) { this.ip = ip; }

    public void setContentId(String contentId) { this.contentId = contentId; }

    public void setCatalogId(String catalogId) { this.catalogId = catalogId; }

    public void setContentDefinition(String contentDefinition) { this.contentDefinition = contentDefinition; }

    public void setRegion(String region) { this.region = region; }

    public void setMd5Key(String md5Key) { this.md5Key = md5Key; }

    public void setCurrentTimeInSeconds(String currentTimeInSeconds) { this.currentTimeInSeconds = currentTimeInSeconds; }

    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
}
