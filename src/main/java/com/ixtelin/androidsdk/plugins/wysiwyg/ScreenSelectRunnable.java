/*
 * When run, passes the listener's icon and its live window params, with false, to the controller's
 * selectScreen.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.os.Build;

import androidx.annotation.RequiresApi;

class ScreenSelectRunnable implements Runnable {

    private final ScreenSelectClickListener listener;

    ScreenSelectRunnable(ScreenSelectClickListener listener) {
        this.listener = listener;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void run() {
        listener.controller.selectScreen(listener.icon, listener.icon.getParams(), false);
    }
}
