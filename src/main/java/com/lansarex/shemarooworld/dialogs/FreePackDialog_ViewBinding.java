/*
 * Looks up the name, confirm and description views inside a FreePackDialog's root view and writes
 * them straight into the dialog's fields. unbind later nulls those fields and refuses to run
 * twice.
 */
package com.lansarex.shemarooworld.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class FreePackDialog_ViewBinding implements Unbinder {
    public FreePackDialog target;

    /**
     * Runs on the UI thread. R.id.txt_des feeds mDecText, and mConfirm must be a GradientTextView
     * while the other two must be MyTextView, or the lookup throws with the quoted field name.
     */
    @UiThread
    public FreePackDialog_ViewBinding(FreePackDialog freePackDialog, View view) {
        this.target = freePackDialog;
        freePackDialog.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", MyTextView.class);
        freePackDialog.mConfirm = Utils.findRequiredViewAsType(view, R.id.confirm, "field 'mConfirm'", GradientTextView.class);
        freePackDialog.mDecText = Utils.findRequiredViewAsType(view, R.id.txt_des, "field 'mDecText'", MyTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        FreePackDialog freePackDialog = this.target;
        if (freePackDialog != null) {
            this.target = null;
            freePackDialog.mName = null;
            freePackDialog.mConfirm = null;
            freePackDialog.mDecText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
