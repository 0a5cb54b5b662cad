/*
 * Declares the calls an integration makes back: forwarding events with payloads, reading a UUID,
 * and fetching lists and segments.
 */
package com.pritanor.android.smartechbase.communication;

import java.util.HashMap;

public interface SmartechInterface {

    void trackEventFromHansel(String eventName, HashMap<String, Object> payload);

    String getUUID();

    void fetchListAndSegment();
}
