// Stand-in for the push SDK core's message-broker event names (com.pritanor.android; not in the tree).
package com.pritanor.android;

public enum SMTModuleEventConstants {
    TEST_EVENT,
    PN_TOKEN_GENERATION_EVENT,
    SCHEDULE_PUSHAMP_WORKER,
    TRIGGER_NOTIFICATION_CLICK,
    CANCEL_PUSHAMP_WORKER,
    CHECK_AND_PROCESS_SAVED_TOKEN_EVENT,
    SMTPNMODULE_CREATE_TABLE,
    BOOT_COMPLETE,
    RECORD_NOTIFICATION_PERMISSION_EVENT,
    SMTMODULE_RECORD_EVENT
}
