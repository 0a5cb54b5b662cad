/*
 * Binds the three text views of a ComboOfferDialog$ViewHolder from a root view and clears them
 * again. Build it once the view exists, and call unbind only once, since a second call throws.
 */
package com.lansarex.shemarooworld.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class ComboOfferDialog$ViewHolder_ViewBinding implements Unbinder {
    public ComboOfferDialog$ViewHolder target;

    /**
     * Each lookup throws, naming the quoted field, when the id is missing from view or the found
     * view is not a MyTextView, so a missing or mistyped view stops construction instead of
     * leaving that field null.
     */
    @UiThread
    public ComboOfferDialog$ViewHolder_ViewBinding(ComboOfferDialog$ViewHolder comboOfferDialog$ViewHolder, View view) {
        this.target = comboOfferDialog$ViewHolder;
        comboOfferDialog$ViewHolder.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", MyTextView.class);
        comboOfferDialog$ViewHolder.try_again_button = Utils.findRequiredViewAsType(view, R.id.try_again_button, "field 'try_again_button'", MyTextView.class);
        comboOfferDialog$ViewHolder.cancel_button = Utils.findRequiredViewAsType(view, R.id.cancel_button, "field 'cancel_button'", MyTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ComboOfferDialog$ViewHolder comboOfferDialog$ViewHolder = this.target;
        if (comboOfferDialog$ViewHolder != null) {
            // Clearing target first means any later unbind call fails the null check and reaches
            // the exception below.
            this.target = null;
            comboOfferDialog$ViewHolder.message = null;
            comboOfferDialog$ViewHolder.try_again_button = null;
            comboOfferDialog$ViewHolder.cancel_button = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
