package com.lansarex.shemarooworld.fragments;

import androidx.fragment.app.Fragment;

/**
 * Only its type and tag are used in the tree: MainActivity selects the nav item for it by instanceof.
 */
public class MoreListingFragment extends Fragment {
    public static final String TAG = MoreListingFragment.class.getName();
}
