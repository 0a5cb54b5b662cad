/*
 * Holds the failed-message, subscribe-now and cancel text views that
 * SubscriptionWelcomeDialog$ViewHolder_ViewBinding assigns from a root view by these BindView ids.
 */
package com.lansarex.shemarooworld.dialogs;

import butterknife.BindView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

public class SubscriptionWelcomeDialog$ViewHolder {

    @BindView(R.id.cancel_button)
    public MyTextView cancel_button;

    @BindView(R.id.failed_message)
    public MyTextView failed_message;

    @BindView(R.id.subscribe_now)
    public MyTextView subscribe_now;
}
