// Stand-in for the push SDK core's API response (com.pritanor.android.network.models; not in the tree): outcome
// and body of one call.
package com.pritanor.android.network.models;

public class SMTResponse {
    private boolean success;
    private String errorMessage;
    private long requestId;
    private int httpCode;
    private boolean shouldRetry;
    private SMTRequest.SMTApiTypeID smtApiTypeID;
    private String response;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public void setRequestId(long requestId) { this.requestId = requestId; }
    public void setHttpCode(int httpCode) { this.httpCode = httpCode; }
    public void setShouldRetry(boolean shouldRetry) { this.shouldRetry = shouldRetry; }
    public SMTRequest.SMTApiTypeID getSmtApiTypeID() { return smtApiTypeID; }
    public void setSmtApiTypeID(SMTRequest.SMTApiTypeID smtApiTypeID) { this.smtApiTypeID = smtApiTypeID; }
    public String getResponse() { return response; }
    public void setResponse(String response) { this.response = response; }
}
