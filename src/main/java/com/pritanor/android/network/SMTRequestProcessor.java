package com.pritanor.android.network;

import com.pritanor.android.network.models.SMTRequest;

import i.z.d.k_2;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class SMTRequestProcessor implements Callable<Future<?>> {

    public SMTRequest apiRequest;
    public SMTInternalNetworkListener internalListener;

    public SMTRequestProcessor(SMTRequest apiRequest, SMTInternalNetworkListener internalListener) {
        k_2.e(apiRequest, "apiRequest");
        k_2.e(internalListener, "internalListener");
        this.apiRequest = apiRequest;
        this.internalListener = internalListener;
    }

    @Override
    public Future<?> call() throws IOException {
        internalListener.onRequestProcessComplete(new SMTApiService(apiRequest).makeApiCall());
        return null;
    }
}
