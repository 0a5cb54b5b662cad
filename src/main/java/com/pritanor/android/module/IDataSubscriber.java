/*
 * Contract for a subscriber that registers with a broker, handles events and returns data for
 * them.
 */
package com.pritanor.android.module;

public interface IDataSubscriber {

    boolean handleEventData(String eventName, Object data);

    void subscribe(IMessageBroker broker);

    String[] getSubscribingEvents();

    Object returnEventData(String eventName, Object eventData);
}
