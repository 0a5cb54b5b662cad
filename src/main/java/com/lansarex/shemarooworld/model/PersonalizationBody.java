/*
 * Maps one JSON object of content, device, location, session and playback details to public String
 * fields through Gson, each field also reachable through a plain getter and setter. Nothing here
 * checks, trims or formats a value, so the text a caller sets is the text sent. Gson leaves out
 * any field that is still null unless the Gson instance enables serializeNulls, so an unset field
 * drops out of the JSON rather than appearing as null.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalizationBody {
    /**
     * Every field below is a String, so even numeric or on/off values go out as quoted text:
     * setFull_screen("true") yields "full_screen":"true", not true.
     */
    @SerializedName("app_version")
    @Expose
    public String app_version;
    @SerializedName("bucket_name")
    @Expose
    public String bucket_name;
    /**
     * The key is "catalog", not a name matching the field, so JSON carrying "catalogid" would
     * leave this field null.
     */
    @SerializedName("catalog")
    @Expose
    public String Catalogid;
    @SerializedName("category_name")
    @Expose
    public String category_name;
    @SerializedName("chromecast")
    @Expose
    public String chromecast;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("consumption_type")
    @Expose
    public String consumption_type;
    /**
     * contentTime uses the generic key "value": setContentTime("120") produces "value":"120", and
     * reading JSON fills it only from that key.
     */
    @SerializedName("value")
    @Expose
    public String contentTime;
    @SerializedName("content_type")
    @Expose
    public String content_type;
    /**
     * SerializedName fixes the key at "content_id", so the field's capitalised name has no effect
     * on the JSON.
     */
    @SerializedName("content_id")
    @Expose
    public String Contentid;
    @SerializedName("country")
    @Expose
    public String country;
    /**
     * date_event and time_event are two independent strings; their layout is entirely up to the
     * caller.
     */
    @SerializedName("date_event")
    @Expose
    public String date_event;
    @SerializedName("device_brand")
    @Expose
    public String device_brand;
    @SerializedName("device_id")
    @Expose
    public String device_id;
    @SerializedName("device_model")
    @Expose
    public String device_model;
    @SerializedName("full_screen")
    @Expose
    public String full_screen;
    @SerializedName("genre")
    @Expose
    public String genre;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("os_version")
    @Expose
    public String os_version;
    @SerializedName("parent_age_rating")
    @Expose
    public String parent_age_rating;
    @SerializedName("parent_genres")
    @Expose
    public String parent_genres;
    @SerializedName("parent_video_name")
    @Expose
    public String parent_video_name;
    @SerializedName("parent_video_title")
    @Expose
    public String parent_video_title;
    @SerializedName("quality")
    @Expose
    public String quality;
    @SerializedName("session_id")
    @Expose
    public String session_id;
    @SerializedName("source")
    @Expose
    public String source;
    @SerializedName("source_page")
    @Expose
    public String source_page;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("subtitles")
    @Expose
    public String subtitles;
    @SerializedName("time_event")
    @Expose
    public String time_event;
    @SerializedName("title_value")
    @Expose
    public String title_value;
    @SerializedName("user_state")
    @Expose
    public String user_state;
    /**
     * videoname maps to "video_name", a key distinct from parent_video_name, so filling one never
     * fills the other.
     */
    @SerializedName("video_name")
    @Expose
    public String videoname;
    /**
     * UserId maps to "user_id"; renaming the field is harmless while the annotation stays, but
     * editing the annotation changes the key sent.
     */
    @SerializedName("user_id")
    @Expose
    public String UserId;

    public String getApp_version() {
        return app_version;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public String getCatalogid() {
        return Catalogid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getChromecast() {
        return chromecast;
    }

    public String getCity() {
        return city;
    }

    public String getConsumption_type() {
        return consumption_type;
    }

    /**
     * Returns the text carried under the "value" key.
     */
    public String getContentTime() {
        return contentTime;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getContentid() {
        return Contentid;
    }

    public String getCountry() {
        return country;
    }

    public String getDate_event() {
        return date_event;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getFull_screen() {
        return full_screen;
    }

    public String getGenre() {
        return genre;
    }

    public String getLanguage() {
        return language;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getParent_age_rating() {
        return parent_age_rating;
    }

    public String getParent_genres() {
        return parent_genres;
    }

    public String getParent_video_name() {
        return parent_video_name;
    }

    public String getParent_video_title() {
        return parent_video_title;
    }

    public String getQuality() {
        return quality;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSource() {
        return source;
    }

    public String getSource_page() {
        return source_page;
    }

    public String getState() {
        return state;
    }

    public String getSubtitles() {
        return subtitles;
    }

    public String getTime_event() {
        return time_event;
    }

    public String getTitle_value() {
        return title_value;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUser_state() {
        return user_state;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this bare
     * assignment reaches the field without needing this.
     */
    public void setCatalogid(String catalogid) {
        Catalogid = catalogid;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChromecast(String chromecast) {
        this.chromecast = chromecast;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsumption_type(String consumption_type) {
        this.consumption_type = consumption_type;
    }

    public void setContentTime(String contentTime) {
        this.contentTime = contentTime;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    /**
     * Same case-only name difference as setCatalogid, so the assignment targets the field.
     */
    public void setContentid(String contentid) {
        Contentid = contentid;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDate_event(String date_event) {
        this.date_event = date_event;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setFull_screen(String full_screen) {
        this.full_screen = full_screen;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setParent_age_rating(String parent_age_rating) {
        this.parent_age_rating = parent_age_rating;
    }

    public void setParent_genres(String parent_genres) {
        this.parent_genres = parent_genres;
    }

    public void setParent_video_name(String parent_video_name) {
        this.parent_video_name = parent_video_name;
    }

    public void setParent_video_title(String parent_video_title) {
        this.parent_video_title = parent_video_title;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_page(String source_page) {
        this.source_page = source_page;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubtitles(String subtitles) {
        this.subtitles = subtitles;
    }

    public void setTime_event(String time_event) {
        this.time_event = time_event;
    }

    public void setTitle_value(String title_value) {
        this.title_value = title_value;
    }

    /**
     * The parameter userId and the field UserId differ only in case, so this writes the field.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }
}
