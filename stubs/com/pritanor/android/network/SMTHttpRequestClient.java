// Stand-in for the push SDK core's HTTP client (com.pritanor.android.network; not in the tree): runs one request
// with HttpURLConnection and hands back code and body.
package com.pritanor.android.network;

import com.pritanor.android.network.models.SMTRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SMTHttpRequestClient {

    public static final class NetworkResponse {
        private int httpCode;
        private String response;
        private String errorMessage;

        public boolean isSuccess() { return httpCode >= 200 && httpCode < 300; }
        public String getErrorMessage() { return errorMessage; }
        public int getHttpCode() { return httpCode; }
        /** Worth another try: no answer, or a server-side failure. */
        public boolean getShouldRetry() { return httpCode == 0 || httpCode >= 500; }
        public String getResponse() { return response; }
    }

    public NetworkResponse makeNetworkCall$smartech_release(SMTRequest request) {
        NetworkResponse result = new NetworkResponse();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod(request.getHttpMethod().name());
            result.httpCode = connection.getResponseCode();
            InputStream in = result.isSuccess() ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? null : read(in);
            if (result.isSuccess()) {
                result.response = body;
            } else {
                result.errorMessage = body;
            }
        } catch (IOException e) {
            result.errorMessage = e.toString();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
