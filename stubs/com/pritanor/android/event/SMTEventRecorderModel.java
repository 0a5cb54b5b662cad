// Stand-in for the push SDK core's recorded event (com.pritanor.android.event; not in the tree): what the push
// module hands the core's event store.
package com.pritanor.android.event;

import java.util.HashMap;

public final class SMTEventRecorderModel {
    public final int eventId;
    public final String eventName;
    public final HashMap<String, Object> attributes;
    public final String eventType;
    public final boolean isSynchronous;

    public SMTEventRecorderModel(int eventId, String eventName, HashMap<String, Object> attributes, String eventType, boolean isSynchronous) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.attributes = attributes;
        this.eventType = eventType;
        this.isSynchronous = isSynchronous;
    }
}
