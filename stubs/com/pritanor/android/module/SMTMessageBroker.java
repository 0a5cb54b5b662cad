// Stand-in for the push SDK core's message broker (com.pritanor.android.module; the core is not in the tree): hands
// each published event, on the publishing thread, to the subscribers registered under its name.
package com.pritanor.android.module;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SMTMessageBroker implements IMessageBroker {
    private final Map<String, List<IDataSubscriber>> subscribers = new ConcurrentHashMap<>();

    @Override
    public void publishEvent(String eventName, Object eventData) {
        for (IDataSubscriber subscriber : subscribers.getOrDefault(eventName, List.of())) {
            subscriber.handleEventData(eventName, eventData);
        }
    }

    /** The first answer a subscriber gives, null when none does. */
    @Override
    public Object returnEventData(String eventName, Object eventData) {
        for (IDataSubscriber subscriber : subscribers.getOrDefault(eventName, List.of())) {
            Object answer = subscriber.returnEventData(eventName, eventData);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    @Override
    public void publishBlockingEvent(String eventName, Object eventData) {
        publishEvent(eventName, eventData);
    }

    @Override
    public void setSubscriber(String eventName, IDataSubscriber subscriber) {
        subscribers.computeIfAbsent(eventName, name -> new CopyOnWriteArrayList<>()).add(subscriber);
    }
}
