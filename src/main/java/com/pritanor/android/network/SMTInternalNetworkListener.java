/*
 * Callback given the response after a request processor finishes its API call.
 */
package com.pritanor.android.network;

import com.pritanor.android.network.models.SMTResponse;

public interface SMTInternalNetworkListener {

    void onRequestProcessComplete(SMTResponse apiResponse);
}
