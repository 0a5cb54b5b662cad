/*
 * Broker contract: registers subscribers per event name, then publishes events or returns a result
 * for them.
 */
package com.pritanor.android.module;

public interface IMessageBroker {

    void publishEvent(String eventName, Object eventData);

    Object returnEventData(String eventName, Object eventData);

    void publishBlockingEvent(String eventName, Object eventData);

    void setSubscriber(String eventName, IDataSubscriber subscriber);
}
