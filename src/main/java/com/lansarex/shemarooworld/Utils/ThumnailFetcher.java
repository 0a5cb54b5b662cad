package com.lansarex.shemarooworld.Utils;

import android.text.TextUtils;

import com.lansarex.shemarooworld.model.Thumbnails;
import com.lansarex.shemarooworld.model.UrlData;

/**
 * Picks the thumbnail url that suits a layout key ("t_16_9_small", "t_2_3_movie_static",
 * "t_16_9_banner", "t_1_1_banner", ...). The aspect is 2:3 for "t_2_3_*" keys and 16:9 otherwise;
 * the size is small for "small" keys, large for big, banner, playlist and epg rows, medium for the
 * rest. A missing image is replaced by the next size of the same aspect (medium, large, small),
 * then by the other aspect; "" when there is none.
 */
public class ThumnailFetcher {

    public static String fetchAppropriateThumbnail(Thumbnails thumbnails, String key) {
        if (thumbnails == null) {
            return "";
        }
        String layout = key == null ? "" : key;
        boolean portrait = layout.startsWith("t_2_3");
        UrlData[] landscapes = {thumbnails.getSmall169(), thumbnails.getMedium169(), thumbnails.getLarge169()};
        UrlData[] portraits = {thumbnails.getSmall23(), thumbnails.getMedium23(), thumbnails.getLarge23()};
        int size = 1;
        if (layout.contains("small")) {
            size = 0;
        } else if (layout.contains("big") || layout.contains("banner") || layout.contains("playlist") || layout.contains("epg")) {
            size = 2;
        }
        int[] order = {size, 1, 2, 0};
        for (UrlData[] images : portrait ? new UrlData[][]{portraits, landscapes} : new UrlData[][]{landscapes, portraits}) {
            for (int index : order) {
                if (images[index] != null && !TextUtils.isEmpty(images[index].getUrl())) {
                    return images[index].getUrl();
                }
            }
        }
        return "";
    }
}
