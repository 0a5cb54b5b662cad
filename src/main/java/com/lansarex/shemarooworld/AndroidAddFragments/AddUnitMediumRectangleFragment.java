package com.lansarex.shemarooworld.AndroidAddFragments;

import com.google.android.gms.ads.AdSize;

/**
 * A home-page ad row of the medium rectangle size.
 */
public class AddUnitMediumRectangleFragment extends AddUnitFragmentBanner {

    @Override
    public AdSize getAdSize() {
        return AdSize.MEDIUM_RECTANGLE;
    }
}
