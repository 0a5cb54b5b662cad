// Stand-in for the Matomo Android SDK (org.matomo.sdk, JitPack only, not served here): builds screen, event and
// download requests on a TrackMe and hands them to a Tracker.
package org.matomo.sdk.extra;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    /**
     * Builders here write straight into this one base TrackMe, unlike Matomo's TrackHelper, which
     * copies the base for each request, so here an earlier call's fields carry into later
     * requests.
     */
    private final TrackMe baseTrackMe;

    private TrackHelper(TrackMe baseTrackMe) {
        this.baseTrackMe = baseTrackMe;
    }

    public static TrackHelper track() {
        return new TrackHelper(new TrackMe());
    }

    public static TrackHelper track(TrackMe baseTrackMe) {
        return new TrackHelper(baseTrackMe);
    }

    public Screen screen(String path) {
        baseTrackMe.set(QueryParams.URL_PATH, path);
        return new Screen();
    }

    public EventBuilder event(String category, String action) {
        baseTrackMe.set(QueryParams.EVENT_CATEGORY, category);
        baseTrackMe.set(QueryParams.EVENT_ACTION, action);
        return new EventBuilder();
    }

    public Download download() {
        baseTrackMe.set(QueryParams.DOWNLOAD, "1");
        return new Download();
    }

    public class Screen {
        public void with(Tracker tracker) {
            tracker.track(baseTrackMe);
        }
    }

    public class Download {
        public void with(Tracker tracker) {
            tracker.track(baseTrackMe);
        }
    }

    public class EventBuilder {
        public EventBuilder name(String name) {
            baseTrackMe.set(QueryParams.EVENT_NAME, name);
            return this;
        }

        public EventBuilder value(Float value) {
            baseTrackMe.set(QueryParams.EVENT_VALUE, value == null ? null : String.valueOf(value));
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(baseTrackMe);
        }
    }
}
