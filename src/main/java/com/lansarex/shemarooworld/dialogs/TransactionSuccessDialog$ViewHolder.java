/*
 * Holds four text views shown by the transaction-success dialog, each filled from the BindView id
 * above it.
 */
package com.lansarex.shemarooworld.dialogs;

import butterknife.BindView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class TransactionSuccessDialog$ViewHolder {

    @BindView(R.id.cancel_button)
    public MyTextView cancel_button;

    @BindView(R.id.failed_message)
    public MyTextView failed_message;

    @BindView(R.id.transaction_id)
    public MyTextView transaction_id;

    /**
     * This field takes the continue_browsing view, not a view with a try_again_button id.
     */
    @BindView(R.id.continue_browsing)
    public MyTextView try_again_button;
}
