// Stand-in for the push SDK core's API request (com.pritanor.android.network.models; not in the tree): method,
// base URL and end point of one call, built through Builder.
package com.pritanor.android.network.models;

import com.pritanor.android.network.SMTEnumHttpMethodType;

import java.util.concurrent.atomic.AtomicLong;

public final class SMTRequest {
    private static final AtomicLong lastRequestId = new AtomicLong();

    public enum SMTApiTypeID {
        PUSH_AMPLIFICATION
    }

    private final long requestId = lastRequestId.incrementAndGet();
    private SMTEnumHttpMethodType httpMethod = SMTEnumHttpMethodType.GET;
    private String baseUrl = "";
    private String endPoint = "";
    private SMTApiTypeID apiTypeId;

    public long getRequestId$smartech_release() {
        return requestId;
    }

    public SMTApiTypeID getAPITypeID$smartech_release() {
        return apiTypeId;
    }

    public SMTEnumHttpMethodType getHttpMethod() {
        return httpMethod;
    }

    public String getUrl() {
        return baseUrl + endPoint;
    }

    public static final class Builder {
        private final SMTRequest request = new SMTRequest();

        public Builder setHttpMethod(SMTEnumHttpMethodType method) {
            request.httpMethod = method;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            request.baseUrl = baseUrl == null ? "" : baseUrl;
            return this;
        }

        public Builder setEndPoint(String endPoint) {
            request.endPoint = endPoint == null ? "" : endPoint;
            return this;
        }

        public Builder setApiId(SMTApiTypeID apiTypeId) {
            request.apiTypeId = apiTypeId;
            return this;
        }

        public SMTRequest build() {
            return request;
        }
    }
}
