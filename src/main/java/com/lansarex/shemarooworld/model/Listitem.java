/*
 * Request-side Gson model naming one catalogue item by catalog id and content id; it has setters
 * only, so callers build it and it is serialised.
 */
package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Listitem {

    @SerializedName("catalog_id")
    @Expose
    public String catalogId;
    @SerializedName("content_id")
    @Expose
    public String contentId;

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
