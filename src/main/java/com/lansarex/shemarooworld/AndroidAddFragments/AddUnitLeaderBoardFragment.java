package com.lansarex.shemarooworld.AndroidAddFragments;

import com.google.android.gms.ads.AdSize;

/**
 * A home-page ad row of the leaderboard size.
 */
public class AddUnitLeaderBoardFragment extends AddUnitFragmentBanner {

    @Override
    public AdSize getAdSize() {
        return AdSize.LEADERBOARD;
    }
}
