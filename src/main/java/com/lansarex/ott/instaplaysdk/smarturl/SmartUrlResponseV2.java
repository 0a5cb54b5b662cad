package com.lansarex.ott.instaplaysdk.smarturl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lansarex.shemarooworld.model.PlayBackUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * The smart-URL service's answer to a play_url request, read by Gson: the playback variants and the
 * adaptive (multi-bitrate) URLs of one content URL.
 */
public class SmartUrlResponseV2 {
    @Expose
    @SerializedName("playback_urls")
    public List<PlayBackUrls> playbackUrls = new ArrayList<>();
    @Expose
    @SerializedName("adaptive_urls")
    public List<AdaptiveUrl> adaptiveUrls = new ArrayList<>();
}
