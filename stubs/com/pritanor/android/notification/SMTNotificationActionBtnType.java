// Stand-in for the push SDK core's action-button kinds (com.pritanor.android.notification; not in the tree): the
// payload's numeric "actionType" values.
package com.pritanor.android.notification;

public enum SMTNotificationActionBtnType {
    NORMAL(1),
    COPY(2),
    REPLY(3),
    SNOOZE(4),
    DISMISS(5);

    private final int value;

    SMTNotificationActionBtnType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
