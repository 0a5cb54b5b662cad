/*
 * Handles the two options in the icon's dialog. Remove calls remove(false) at once. Any other
 * clicked view schedules a ScreenSelectRunnable on the main thread after 500 ms. The dialog is
 * dismissed in both cases.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.AlertDialog;
import android.view.View;

import com.ixtelin.androidsdk.core.SDKController;

class ScreenSelectClickListener implements View.OnClickListener {

    /**
     * Package-visible so ScreenSelectRunnable can read them.
     */
    final FloatingWysiwygIcon icon;
    final WysiwygController controller;
    private final AlertDialog dialog;

    ScreenSelectClickListener(FloatingWysiwygIcon icon, WysiwygController controller, AlertDialog dialog) {
        this.icon = icon;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.apx_remove_this) {
            controller.remove(false);
        } else {
            SDKController.getInstance().dispatchToMainThread(new ScreenSelectRunnable(this), 500L);
        }
        dialog.dismiss();
    }
}
