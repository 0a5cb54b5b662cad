// Stand-in for the Matomo Android SDK (org.matomo.sdk, JitPack only, not served here): the parameters of one
// tracking request.
package org.matomo.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> queryParams = new HashMap<>();

    public TrackMe set(String key, String value) {
        if (value == null) {
            queryParams.remove(key);
        } else {
            queryParams.put(key, value);
        }
        return this;
    }

    public TrackMe set(QueryParams key, String value) {
        return set(key.toString(), value);
    }
}
