/*
 * Runs one request synchronously on the calling thread. It sends the request through the HTTP
 * client and, on success, parses the reply according to the request's API type. It then stamps the
 * result with the request ID, HTTP code, success flag, retry flag and API type. A parse that
 * yields null becomes an empty failed response. A network failure skips parsing and keeps only the
 * client's error message. An IOException is left to the caller.
 */
package com.pritanor.android.network;

import androidx.annotation.Keep;

import com.pritanor.android.network.models.SMTRequest;
import com.pritanor.android.network.models.SMTResponse;
import com.pritanor.android.network.parser.SMTResponseParser;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class SMTApiService {

    public SMTRequest apiRequest;

    public SMTApiService(SMTRequest apiRequest) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        this.apiRequest = apiRequest;
    }

    @Keep
    public final SMTResponse makeApiCall() throws IOException {
        SMTResponse apiResponse = new SMTResponse();
        SMTHttpRequestClient networkClient = new SMTHttpRequestClient();
        SMTHttpRequestClient.NetworkResponse networkResponse = networkClient.makeNetworkCall$smartech_release(apiRequest);
        // success starts from the network result and is cleared only when parsing returns null.
        boolean success = networkResponse.isSuccess();
        if (networkResponse.isSuccess()) {

            //  Parse Success Response
            apiResponse = new SMTResponseParser().parse$smartech_release(networkResponse, apiRequest.getAPITypeID$smartech_release());
            if (apiResponse == null) {
                apiResponse = new SMTResponse();
                apiResponse.setSuccess(false);
                success = false;
            }
        } else {
            // No parsing on failure; only the error message is copied before the shared fields
            // below are set.
            apiResponse.setErrorMessage(networkResponse.getErrorMessage());
        }

        // These setters overwrite any values the parser set, so ID, HTTP code, success and retry
        // always come from the request and network response (success is false if parsing failed).
        apiResponse.setRequestId(apiRequest.getRequestId$smartech_release());
        apiResponse.setHttpCode(networkResponse.getHttpCode());
        apiResponse.setSuccess(success);
        apiResponse.setShouldRetry(networkResponse.getShouldRetry());
        apiResponse.setSmtApiTypeID(apiRequest.getAPITypeID$smartech_release());
        return apiResponse;
    }
}
