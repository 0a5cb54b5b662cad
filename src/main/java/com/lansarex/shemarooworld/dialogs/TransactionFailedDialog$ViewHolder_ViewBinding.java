/*
 * Binds the five MyTextView fields of a TransactionFailedDialog$ViewHolder from one root view and
 * clears them again on unbind. A caller builds the binder after the layout exists, keeps it while
 * the dialog shows its messages and transaction id, and calls unbind exactly once. A second call
 * throws because target is already null.
 */
package com.lansarex.shemarooworld.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class TransactionFailedDialog$ViewHolder_ViewBinding implements Unbinder {
    public TransactionFailedDialog$ViewHolder target;

    @UiThread
    public TransactionFailedDialog$ViewHolder_ViewBinding(TransactionFailedDialog$ViewHolder transactionFailedDialog$ViewHolder, View view) {
        this.target = transactionFailedDialog$ViewHolder;
        transactionFailedDialog$ViewHolder.failed_message = Utils.findRequiredViewAsType(view, R.id.failed_message, "field 'failed_message'", MyTextView.class);
        transactionFailedDialog$ViewHolder.reason_message = Utils.findRequiredViewAsType(view, R.id.reason_message, "field 'reason_message'", MyTextView.class);
        transactionFailedDialog$ViewHolder.transaction_id = Utils.findRequiredViewAsType(view, R.id.transaction_id, "field 'transaction_id'", MyTextView.class);
        transactionFailedDialog$ViewHolder.try_again_button = Utils.findRequiredViewAsType(view, R.id.try_again_button, "field 'try_again_button'", MyTextView.class);
        transactionFailedDialog$ViewHolder.cancel_button = Utils.findRequiredViewAsType(view, R.id.cancel_button, "field 'cancel_button'", MyTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TransactionFailedDialog$ViewHolder transactionFailedDialog$ViewHolder = this.target;
        if (transactionFailedDialog$ViewHolder != null) {
            // Every field is nulled, so the holder no longer keeps the dialog's views after
            // unbinding.
            this.target = null;
            transactionFailedDialog$ViewHolder.failed_message = null;
            transactionFailedDialog$ViewHolder.reason_message = null;
            transactionFailedDialog$ViewHolder.transaction_id = null;
            transactionFailedDialog$ViewHolder.try_again_button = null;
            transactionFailedDialog$ViewHolder.cancel_button = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
