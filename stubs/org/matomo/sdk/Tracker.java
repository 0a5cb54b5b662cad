// Stand-in for the Matomo Android SDK (org.matomo.sdk, JitPack only, not served here). An analytics service with
// no Matomo server here: plain, it sends the requests it is given nowhere.
package org.matomo.sdk;

public class Tracker {
    public Tracker track(TrackMe trackMe) {
        return this;
    }

    public Tracker setUserId(String userId) {
        return this;
    }
}
