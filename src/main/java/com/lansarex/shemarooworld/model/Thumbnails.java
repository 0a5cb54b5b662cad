/*
 * Six Gson fields cover small, medium and large sizes for two ratios, each held as UrlData so the
 * address itself comes from its url field. Any size the response omits stays null, so callers
 * choosing a size need a fallback.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Image URLs by size and aspect ratio.
 */
public class Thumbnails {

    /**
     * The digits in each key give the ratio: small_16_9 is 16 by 9, and small_2_3 is 2 by 3.
     */
    @SerializedName("small_16_9")
    @Expose
    public UrlData small169;
    @SerializedName("medium_16_9")
    @Expose
    public UrlData medium169;
    @SerializedName("large_16_9")
    @Expose
    public UrlData large169;
    @SerializedName("small_2_3")
    @Expose
    public UrlData small23;
    @SerializedName("medium_2_3")
    @Expose
    public UrlData medium23;
    @SerializedName("large_2_3")
    @Expose
    public UrlData large23;

    public UrlData getSmall169() {
        return small169;
    }

    public UrlData getMedium169() {
        return medium169;
    }

    public UrlData getLarge169() {
        return large169;
    }

    public UrlData getSmall23() {
        return small23;
    }

    public UrlData getMedium23() {
        return medium23;
    }

    public UrlData getLarge23() {
        return large23;
    }
}
