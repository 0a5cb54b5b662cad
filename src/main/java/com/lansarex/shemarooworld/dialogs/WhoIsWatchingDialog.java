package com.lansarex.shemarooworld.dialogs;

import com.lansarex.shemarooworld.fragments.WhoIsWatchingFragment;

/**
 * The profile picker shown right after sign-in when parental control is on (argument "from"):
 * the same screen as WhoIsWatchingFragment, under its own tag.
 */
public class WhoIsWatchingDialog extends WhoIsWatchingFragment {
    public static final String TAG = WhoIsWatchingDialog.class.getName();
}
