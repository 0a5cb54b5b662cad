/*
 * Declares a single init hook that takes a Context and inbox data.
 */
package com.pritanor.android.smartechbase.communication;

import android.content.Context;

import com.pritanor.android.inbox.SMTAppInboxData;

public interface SMTAppInboxInterface {

    void init(Context context, SMTAppInboxData smtAppInboxData);
}
