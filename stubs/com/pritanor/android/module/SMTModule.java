// Stand-in for the push SDK core's module base (com.pritanor.android.module; not in the tree): a module the core
// links to its message broker; events for it arrive through handleEventData.
package com.pritanor.android.module;

public abstract class SMTModule {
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
}
