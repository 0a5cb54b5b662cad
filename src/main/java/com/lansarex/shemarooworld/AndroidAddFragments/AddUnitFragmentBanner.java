package com.lansarex.shemarooworld.AndroidAddFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * A home-page ad row: one ad of the unit the argument "add_unit_id" names, in the size the row
 * type gives (a standard banner here; the other AddUnit fragments name theirs).
 */
public class AddUnitFragmentBanner extends Fragment {

    public AdSize getAdSize() {
        return AdSize.BANNER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PublisherAdView adView = new PublisherAdView(getActivity());
        adView.setAdSizes(getAdSize());
        adView.setAdUnitId(getArguments().getString("add_unit_id"));
        adView.loadAd(new PublisherAdRequest.Builder().build());
        return adView;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        if (view instanceof PublisherAdView) {
            ((PublisherAdView) view).destroy();
        }
        super.onDestroyView();
    }
}
