package com.lansarex.shemarooworld.Utils;

import android.text.TextUtils;

import com.lansarex.shemarooworld.model.Thumbnails;

/**
 * Picks the thumbnail url that suits a layout key ("t_16_9_small", "t_2_3_movie_static",
 * "t_16_9_banner", "t_1_1_banner", ...): the portrait 2:3 image for "t_2_3_*" keys, the 16:9
 * image otherwise. When the suited image is missing the other one is used; "" when there is none.
 */
public class ThumnailFetcher {

    public static String fetchAppropriateThumbnail(Thumbnails thumbnails, String key) {
        if (thumbnails == null) {
            return "";
        }
        String landscape = thumbnails.getLarge169() == null ? null : thumbnails.getLarge169().getUrl();
        String portrait = thumbnails.getLarge23() == null ? null : thumbnails.getLarge23().getUrl();
        boolean wantsPortrait = key != null && key.startsWith("t_2_3");
        String first = wantsPortrait ? portrait : landscape;
        String second = wantsPortrait ? landscape : portrait;
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        return TextUtils.isEmpty(second) ? "" : second;
    }
}
