/*
 * A Gson model for a response that holds two lists, playback URLs and adaptive URLs, read from the
 * playback_urls and adaptive_urls keys.
 */
package com.lansarex.ott.instaplaysdk.smarturl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lansarex.shemarooworld.model.PlayBackUrls;

import java.util.ArrayList;
import java.util.List;

public class SmartUrls {
/**
 * Both lists start empty, so a key missing from the JSON leaves an empty list. An explicit JSON
 * null still sets the field to null, which is why readers check for null.
 */
@Expose
@SerializedName("playback_urls")
public List<PlayBackUrls> playbackUrls = new ArrayList<PlayBackUrls>();
@Expose
@SerializedName("adaptive_urls")
public List<AdaptiveUrl> adaptiveUrls = new ArrayList<AdaptiveUrl>();

/**
*
* @return
* The adaptiveUrls
*/
public List<AdaptiveUrl> getAdaptiveUrls() {
return adaptiveUrls;
}

/**
*
* @return
* The playbackUrls
*/
public List<PlayBackUrls> getPlaybackUrls() {
return playbackUrls;
}

/**
*
* @param adaptiveUrls
* The adaptive_urls
*/
public void setAdaptiveUrls(List<AdaptiveUrl> adaptiveUrls) {
this.adaptiveUrls = adaptiveUrls;
}

/**
*
* @param playbackUrls
* The playback_urls
*/
public void setPlaybackUrls(List<PlayBackUrls> playbackUrls) {
this.playbackUrls = playbackUrls;
}

}
