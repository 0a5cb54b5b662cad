package com.lansarex.shemarooworld.AndroidAddFragments;

import com.google.android.gms.ads.AdSize;

/**
 * A home-page ad row of the large banner size.
 */
public class AddUnitLargeBannerFragment extends AddUnitFragmentBanner {

    @Override
    public AdSize getAdSize() {
        return AdSize.LARGE_BANNER;
    }
}
