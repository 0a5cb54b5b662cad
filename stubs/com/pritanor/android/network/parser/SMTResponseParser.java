// Stand-in for the push SDK core's response parser (com.pritanor.android.network.parser; not in the tree): keeps a
// successful call's body for the API's own parser (push amplification: SMTPushAmpParser).
package com.pritanor.android.network.parser;

import com.pritanor.android.network.SMTHttpRequestClient;
import com.pritanor.android.network.models.SMTRequest;
import com.pritanor.android.network.models.SMTResponse;

public final class SMTResponseParser {
    public SMTResponse parse$smartech_release(SMTHttpRequestClient.NetworkResponse networkResponse, SMTRequest.SMTApiTypeID apiTypeId) {
        SMTResponse response = new SMTResponse();
        response.setResponse(networkResponse.getResponse());
        return response;
    }
}
