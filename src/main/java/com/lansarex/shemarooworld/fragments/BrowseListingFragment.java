package com.lansarex.shemarooworld.fragments;

/**
 * "See all" of a home row whose title is one of Constants.mDisplayTitleList: the same grid as
 * ListingFragment, under its own tag, so MainActivity can tell the two apart.
 */
public class BrowseListingFragment extends ListingFragment {
    public static final String TAG = BrowseListingFragment.class.getName();
}
