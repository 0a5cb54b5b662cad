package com.lansarex.shemarooworld.AndroidAddFragments;

import com.google.android.gms.ads.AdSize;

/**
 * A home-page ad row of the full banner size.
 */
public class AddUnitFullBannerFragment extends AddUnitFragmentBanner {

    @Override
    public AdSize getAdSize() {
        return AdSize.FULL_BANNER;
    }
}
