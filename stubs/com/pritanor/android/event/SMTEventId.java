// Stand-in for the push SDK core's event list (com.pritanor.android.event; not in the tree): the names of the
// notification events the push module records.
package com.pritanor.android.event;

public final class SMTEventId {
    public static String getEventName(int eventId) {
        switch (eventId) {
            case 12: return "notification_delivered";
            case 13: return "notification_clicked";
            case 14: return "notification_dismissed";
            case 18: return "notification_rendered";
            case 19: return "notification_replied";
            case 72: return "notification_opt_in";
            case 73: return "notification_opt_out";
            default: return "event_" + eventId;
        }
    }
}
