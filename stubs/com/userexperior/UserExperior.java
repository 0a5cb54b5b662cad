// Stand-in for the UserExperior session-recording SDK (com.userexperior.UserExperior, vendor repository only, not
// served here). An analytics service with no backend here: plain, it records and sends nothing.
package com.userexperior;

import java.util.Map;

public class UserExperior {
    public static void startScreen(String screenName) {
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
    }

    public static void setUserIdentifier(String userIdentifier) {
    }

    public static void setUserProperties(Map<String, ?> properties) {
    }

    public static void pauseRecording() {
    }

    public static void resumeRecording() {
    }
}
