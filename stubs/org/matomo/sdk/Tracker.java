// Stand-in for the Matomo Android SDK (org.matomo.sdk, JitPack only, not served here). An analytics service with
// no Matomo server here: it keeps the tracked requests in memory and sends them nowhere.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final List<TrackMe> tracked = new ArrayList<>();

    public Tracker track(TrackMe trackMe) {
        tracked.add(trackMe);
        return this;
    }

    public List<TrackMe> getTracked() {
        return tracked;
    }
}
