/*
 * Callback pair for reporting a response as either failed or successful.
 */
package com.pritanor.android.network;

import com.pritanor.android.network.models.SMTResponse;

public interface SMTResponseListener {

    void onResponseFailure(SMTResponse apiResponse);
    void onResponseSuccess(SMTResponse apiResponse);
}
