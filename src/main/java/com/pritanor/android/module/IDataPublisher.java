/*
 * Contract for a publisher linked to a broker, listing its event names.
 */
package com.pritanor.android.module;

public interface IDataPublisher {

    void setMessageBroker(IMessageBroker broker);

    IMessageBroker getLinkedMessageBroker();

    String[] getPublishingEvents();
}
