package com.lansarex.shemarooworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps a JSON object with eight keys, one per named pack such as bhakti or punjabi, onto eight
 * String fields with getter and setter pairs. Each value is kept as raw text; the class neither
 * parses nor checks it, and a key missing from the JSON leaves its field null.
 */
public class DownloadIds {
    /**
     * Multi-word keys such as all_access_pack are renamed to camelCase fields, so the annotation
     * is required: without it Gson would look for a key spelled like the field name and find none.
     */
    @SerializedName("all_access_pack")
    @Expose
    public String allAccessPack;
    @SerializedName("bhakti")
    @Expose
    public String bhakti;
    @SerializedName("bollywood_classic")
    @Expose
    public String bollywoodClassic;
    @SerializedName("bollywood_plus")
    @Expose
    public String bollywoodPlus;
    @SerializedName("comedy")
    @Expose
    public String comedy;
    @SerializedName("ibaadat")
    @Expose
    public String ibaadat;
    @SerializedName("kids")
    @Expose
    public String kids;
    @SerializedName("punjabi")
    @Expose
    public String punjabi;

    /**
     * Accessors return the stored reference unchanged; there is no lookup by key, so code that
     * picks a pack by its name has to call the matching getter itself.
     */
    public String getAllAccessPack() {
        return allAccessPack;
    }

    public void setAllAccessPack(String allAccessPack) {
        this.allAccessPack = allAccessPack;
    }

    public String getBhakti() {
        return bhakti;
    }

    public void setBhakti(String bhakti) {
        this.bhakti = bhakti;
    }

    public String getBollywoodClassic() {
        return bollywoodClassic;
    }

    public void setBollywoodClassic(String bollywoodClassic) {
        this.bollywoodClassic = bollywoodClassic;
    }

    public String getBollywoodPlus() {
        return bollywoodPlus;
    }

    public void setBollywoodPlus(String bollywoodPlus) {
        this.bollywoodPlus = bollywoodPlus;
    }

    public String getComedy() {
        return comedy;
    }

    public void setComedy(String comedy) {
        this.comedy = comedy;
    }

    public String getIbaadat() {
        return ibaadat;
    }

    public void setIbaadat(String ibaadat) {
        this.ibaadat = ibaadat;
    }

    public String getKids() {
        return kids;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public String getPunjabi() {
        return punjabi;
    }

    public void setPunjabi(String punjabi) {
        this.punjabi = punjabi;
    }
}
