/*
 * Plugs push handling into a module framework. init stores the initialization data and broker,
 * takes the Context from that data, and binds the shared SmartechPushInternal singleton back to
 * this module. After that, handleEventData hands each delivered event name and payload to the
 * singleton along with the stored Context. getSubscribingEvents advertises the event names this
 * module wants to receive.
 */
package com.pritanor.android.smartechpush;

import android.content.Context;

import com.pritanor.android.SMTModuleEventConstants;
import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.module.IMessageBroker;
import com.pritanor.android.module.SMTModule;
import com.pritanor.android.module.SMTModuleInitializationData;

import kotlin.jvm.internal.Intrinsics;

public final class SMTPushModule extends SMTModule {
    public final String TAG = SMTPushModule.class.getSimpleName();

    /**
     * Null until init runs, and then the process-wide singleton.
     */
    public SmartechPushInternal smartechPushInternal;

    public SMTModuleInitializationData smtModuleInitializationData;
    public IMessageBroker smtMessageBroker;

    public Context context;

    /**
     * Entries use enum name() strings because SmartechPushInternal.handleEventData compares
     * incoming names against name(), so the two lists must match exactly.
     */
    public final String[] subscribingEvents = {SMTModuleEventConstants.TEST_EVENT.name(), SMTModuleEventConstants.PN_TOKEN_GENERATION_EVENT.name(), SMTModuleEventConstants.SCHEDULE_PUSHAMP_WORKER.name(), SMTModuleEventConstants.TRIGGER_NOTIFICATION_CLICK.name(), SMTModuleEventConstants.CANCEL_PUSHAMP_WORKER.name(), SMTModuleEventConstants.CHECK_AND_PROCESS_SAVED_TOKEN_EVENT.name(), SMTModuleEventConstants.SMTPNMODULE_CREATE_TABLE.name(), SMTModuleEventConstants.BOOT_COMPLETE.name(), SMTModuleEventConstants.RECORD_NOTIFICATION_PERMISSION_EVENT.name()};

    @Override // com.pritanor.android.module.SMTModule
    public boolean handleEventData(String str, Object obj) {
        SmartechPushInternal smartechPushInternal = this.smartechPushInternal;
        // Before init the field is null, so events that arrive early are reported as not handled
        // instead of failing.
        if (smartechPushInternal != null) {
            return smartechPushInternal.handleEventData(this.context, str, obj);
        }
        return false;
    }

    @Override // com.pritanor.android.module.SMTModule
    public String getCode() {
        return "";
    }

    @Override // com.pritanor.android.module.SMTModule
    public String[] getPublishingEvents() {
        return super.getPublishingEvents();
    }

    @Override // com.pritanor.android.module.SMTModule
    public String[] getSubscribingEvents() {
        return this.subscribingEvents;
    }

    public final IMessageBroker getSmtMessageBroker() {
        return this.smtMessageBroker;
    }

    public final void setSmtMessageBroker(IMessageBroker smtMessageBroker) {
        this.smtMessageBroker = smtMessageBroker;
    }

    @Override // com.pritanor.android.module.SMTModule
    public void init(SMTModuleInitializationData smtModuleInitializationData, IMessageBroker smtMessageBroker) {
        super.init(smtModuleInitializationData, smtMessageBroker);
        SMTLogger logger = SMTLogger.INSTANCE;
        String TAG = this.TAG;
        Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
        logger.i(TAG, "Initialization of SmartechPush.");
        this.smtModuleInitializationData = smtModuleInitializationData;
        this.smtMessageBroker = smtMessageBroker;
        // A null initialization data leaves context null. handleEventData then passes null on, and
        // every branch in SmartechPushInternal skips its work when the Context is null.
        Context context = null;
        if (smtModuleInitializationData != null) {
            context = smtModuleInitializationData.getContext();
        }
        this.context = context;
        // The singleton is shared across the process, so each init overwrites its module
        // reference, and recordEvent then publishes through the broker of the module initialized
        // last.
        SmartechPushInternal smartechPushInternal = SmartechPushInternal.Companion.getInstance();
        this.smartechPushInternal = smartechPushInternal;
        if (smartechPushInternal != null) {
            smartechPushInternal.init(this);
        }
    }
}
