/*
 * Checks how ThumnailFetcher picks an image URL from Thumbnails by the aspect (16_9, 2_3) and size
 * word in a layout key, falling back to another size or aspect when the one asked for is absent.
 */
package com.lansarex.shemarooworld.Utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.lansarex.shemarooworld.model.Thumbnails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumnailFetcherTest {

    @Test
    public void theLayoutKeyChoosesAspectAndSizeWithFallbacks() {
        // Only small and large 16:9 and medium 2:3 are present, so keys asking for missing sizes
        // exercise the fallbacks.
        Thumbnails thumbnails = new Gson().fromJson("{"
                + "\"small_16_9\":{\"url\":\"s169\"},\"large_16_9\":{\"url\":\"l169\"},"
                + "\"medium_2_3\":{\"url\":\"m23\"}}", Thumbnails.class);

        assertEquals("s169", ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, "t_16_9_small"));
        assertEquals("l169", ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, "t_16_9_banner"));
        assertEquals("m23", ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, "t_2_3_movie_static"));
        // no medium 16:9: the large one stands in
        assertEquals("l169", ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, "t_1_1_album"));

        // With only a large 2:3 image, a 16:9 key falls back to the other aspect; null thumbnails
        // give an empty string.
        Thumbnails portraitOnly = new Gson().fromJson("{\"large_2_3\":{\"url\":\"l23\"}}", Thumbnails.class);
        assertEquals("l23", ThumnailFetcher.fetchAppropriateThumbnail(portraitOnly, "t_16_9_big"));
        assertEquals("", ThumnailFetcher.fetchAppropriateThumbnail(null, "t_16_9_big"));
    }
}
