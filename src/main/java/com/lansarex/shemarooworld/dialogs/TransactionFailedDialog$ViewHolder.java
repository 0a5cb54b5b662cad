/*
 * Holds five text views for the transaction-failed dialog: the failure and reason messages, the
 * transaction id, and the try-again and cancel views, each found by its BindView id.
 */
package com.lansarex.shemarooworld.dialogs;

import butterknife.BindView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class TransactionFailedDialog$ViewHolder {

    @BindView(R.id.cancel_button)
    public MyTextView cancel_button;

    @BindView(R.id.failed_message)
    public MyTextView failed_message;

    @BindView(R.id.reason_message)
    public MyTextView reason_message;

    @BindView(R.id.transaction_id)
    public MyTextView transaction_id;

    @BindView(R.id.try_again_button)
    public MyTextView try_again_button;
}
