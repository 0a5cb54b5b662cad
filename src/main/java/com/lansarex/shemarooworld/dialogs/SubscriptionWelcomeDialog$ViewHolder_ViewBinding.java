/*
 * Fills a SubscriptionWelcomeDialog$ViewHolder with its three MyTextView children from a root view
 * and later releases them. The holder keeps the views only between construction and the single
 * allowed unbind call.
 */
package com.lansarex.shemarooworld.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.Utils;

public class SubscriptionWelcomeDialog$ViewHolder_ViewBinding implements Unbinder {
    public SubscriptionWelcomeDialog$ViewHolder target;

    /**
     * Call on the UI thread with a view that contains failed_message, subscribe_now and
     * cancel_button. A missing id, or a view of another type, makes the lookup throw, and the
     * quoted field name appears in that error.
     */
    @UiThread
    public SubscriptionWelcomeDialog$ViewHolder_ViewBinding(SubscriptionWelcomeDialog$ViewHolder subscriptionWelcomeDialog$ViewHolder, View view) {
        this.target = subscriptionWelcomeDialog$ViewHolder;
        subscriptionWelcomeDialog$ViewHolder.failed_message = Utils.findRequiredViewAsType(view, R.id.failed_message, "field 'failed_message'", MyTextView.class);
        subscriptionWelcomeDialog$ViewHolder.subscribe_now = Utils.findRequiredViewAsType(view, R.id.subscribe_now, "field 'subscribe_now'", MyTextView.class);
        subscriptionWelcomeDialog$ViewHolder.cancel_button = Utils.findRequiredViewAsType(view, R.id.cancel_button, "field 'cancel_button'", MyTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // unbind is marked CallSuper, so a subclass that overrides it must still call this version
        // to release the three views.
        SubscriptionWelcomeDialog$ViewHolder subscriptionWelcomeDialog$ViewHolder = this.target;
        if (subscriptionWelcomeDialog$ViewHolder != null) {
            this.target = null;
            subscriptionWelcomeDialog$ViewHolder.failed_message = null;
            subscriptionWelcomeDialog$ViewHolder.subscribe_now = null;
            subscriptionWelcomeDialog$ViewHolder.cancel_button = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
