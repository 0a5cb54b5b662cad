/*
 * Wraps one request as a Callable so it can run on an executor: call performs the API call and
 * hands the response to the listener.
 */
package com.pritanor.android.network;

import com.pritanor.android.network.models.SMTRequest;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class SMTRequestProcessor implements Callable<Future<?>> {

    public SMTRequest apiRequest;
    public SMTInternalNetworkListener internalListener;

    public SMTRequestProcessor(SMTRequest apiRequest, SMTInternalNetworkListener internalListener) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(internalListener, "internalListener");
        this.apiRequest = apiRequest;
        this.internalListener = internalListener;
    }

    @Override
    public Future<?> call() throws IOException {
        internalListener.onRequestProcessComplete(new SMTApiService(apiRequest).makeApiCall());
        // Always returns null; results reach callers only through the listener, and an IOException
        // skips the listener entirely.
        return null;
    }
}
