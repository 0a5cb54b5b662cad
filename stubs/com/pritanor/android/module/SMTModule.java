// Stand-in for the push SDK core's module base (com.pritanor.android.module; not in the tree): a module the core
// links to its message broker; it subscribes there for its events, which arrive through handleEventData.
package com.pritanor.android.module;

public abstract class SMTModule implements IDataPublisher, IDataSubscriber {
    private IMessageBroker linkedMessageBroker;

    public abstract boolean handleEventData(String eventName, Object eventData);

    public abstract String getCode();

    public String[] getPublishingEvents() {
        return new String[0];
    }

    public abstract String[] getSubscribingEvents();

    public void init(SMTModuleInitializationData initializationData, IMessageBroker messageBroker) {
        linkedMessageBroker = messageBroker;
    }

    public IMessageBroker getLinkedMessageBroker() {
        return linkedMessageBroker;
    }

    public void setMessageBroker(IMessageBroker broker) {
        linkedMessageBroker = broker;
    }

    public void subscribe(IMessageBroker broker) {
        for (String eventName : getSubscribingEvents()) {
            broker.setSubscriber(eventName, this);
        }
    }

    public Object returnEventData(String eventName, Object eventData) {
        return null;
    }
}
