/*
 * Maps one JSON object of playback details to String fields through Gson: label, profile, URL,
 * protocol, status, size, display name, video width and height, and audio and video bitrates.
 * Every value stays text, so code that compares entries must parse the numbers itself, for example
 * reading vheight "720" as 720.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayBackUrls {
    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("profile")
    @Expose
    public String profile;
    /**
     * The Java name is camel case but the key is "playback_url", fixed by the annotation.
     */
    @SerializedName("playback_url")
    @Expose
    public String playbackUrl;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("size")
    @Expose
    public String size;
    @SerializedName("display_name")
    @Expose
    public String display_name;
    /**
     * vwidth and vheight are strings, so "1280" sorts before "640" as text; parse them before
     * comparing.
     */
    @SerializedName("vwidth")
    @Expose
    public String vwidth;
    @SerializedName("vheight")
    @Expose
    public String vheight;
    @SerializedName("abitrate")
    @Expose
    public String abitrate;

    public String getAbitrate() {
        return abitrate;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getLabel() {
        return label;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getProfile() {
        return profile;
    }

    /**
     * Returns the protocol field declared at the end of the class; declaration order changes
     * nothing for Java or Gson.
     */
    public String getProtocol() {
        return protocol;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getVbitrate() {
        return vbitrate;
    }

    public String getVheight() {
        return vheight;
    }

    public String getVwidth() {
        return vwidth;
    }

    public void setAbitrate(String abitrate) {
        this.abitrate = abitrate;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVbitrate(String vbitrate) {
        this.vbitrate = vbitrate;
    }

    public void setVheight(String vheight) {
        this.vheight = vheight;
    }

    public void setVwidth(String vwidth) {
        this.vwidth = vwidth;
    }

    /**
     * protocol and vbitrate are mapped like every other field even though they appear after the
     * methods.
     */
    @SerializedName("protocol")
    @Expose
    public String protocol;
    @SerializedName("vbitrate")
    @Expose
    public String vbitrate;
}
