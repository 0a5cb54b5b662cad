// Stand-in for the Matomo Android SDK (org.matomo.sdk, JitPack only, not served here): the tracking request keys
// the app and TrackHelper set, each with its name in the Matomo HTTP tracking API.
package org.matomo.sdk;

public enum QueryParams {
    RECORD("rec"),
    URL_PATH("url"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    EVENT_VALUE("e_v"),
    DOWNLOAD("download");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
