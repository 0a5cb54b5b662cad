package com.lansarex.shemarooworld.AndroidAddFragments;

import com.google.android.gms.ads.AdSize;

/**
 * A home-page ad row of the smart banner size.
 */
public class AddUnitSmartBannerFragment extends AddUnitFragmentBanner {

    @Override
    public AdSize getAdSize() {
        return AdSize.SMART_BANNER;
    }
}
