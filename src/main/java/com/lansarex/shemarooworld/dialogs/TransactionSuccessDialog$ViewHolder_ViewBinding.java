/*
 * Fills the four MyTextView fields of a TransactionSuccessDialog$ViewHolder from a root view on
 * the UI thread and clears them on unbind. The binder keeps the holder in target until unbind,
 * which nulls target first and then each field, so a second call throws instead of doing nothing.
 */
package com.lansarex.shemarooworld.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class TransactionSuccessDialog$ViewHolder_ViewBinding implements Unbinder {
    public TransactionSuccessDialog$ViewHolder target;

    @UiThread
    public TransactionSuccessDialog$ViewHolder_ViewBinding(TransactionSuccessDialog$ViewHolder transactionSuccessDialog$ViewHolder, View view) {
        this.target = transactionSuccessDialog$ViewHolder;
        transactionSuccessDialog$ViewHolder.failed_message = Utils.findRequiredViewAsType(view, R.id.failed_message, "field 'failed_message'", MyTextView.class);
        transactionSuccessDialog$ViewHolder.transaction_id = Utils.findRequiredViewAsType(view, R.id.transaction_id, "field 'transaction_id'", MyTextView.class);
        // The view with id continue_browsing is stored in try_again_button, and the quoted "field
        // 'try_again_button'" text is what a missing-view error will show.
        transactionSuccessDialog$ViewHolder.try_again_button = Utils.findRequiredViewAsType(view, R.id.continue_browsing, "field 'try_again_button'", MyTextView.class);
        transactionSuccessDialog$ViewHolder.cancel_button = Utils.findRequiredViewAsType(view, R.id.cancel_button, "field 'cancel_button'", MyTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TransactionSuccessDialog$ViewHolder transactionSuccessDialog$ViewHolder = this.target;
        if (transactionSuccessDialog$ViewHolder != null) {
            this.target = null;
            transactionSuccessDialog$ViewHolder.failed_message = null;
            transactionSuccessDialog$ViewHolder.transaction_id = null;
            transactionSuccessDialog$ViewHolder.try_again_button = null;
            transactionSuccessDialog$ViewHolder.cancel_button = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
