// Stand-in for the in-app nudge SDK's network response (com.ixtelin.androidsdk.core.utils.network; not in the
// tree): HTTP code (0 when no answer came) and body.
package com.ixtelin.androidsdk.core.utils.network;

public final class NetworkResponse {
    private final int code;
    private final String responseString;

    public NetworkResponse(int code, String responseString) {
        this.code = code;
        this.responseString = responseString;
    }

    public int getCode() {
        return code;
    }

    public String getResponseString() {
        return responseString;
    }
}
