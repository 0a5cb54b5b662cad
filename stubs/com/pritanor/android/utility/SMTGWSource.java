// Stand-in for the push SDK core's push gateway list (com.pritanor.android.utility; not in the tree).
package com.pritanor.android.utility;

public enum SMTGWSource {
    FCM("fcm"),
    XIAOMI("xiaomi"),
    PUSH_AMP("pushamp");

    private final String value;

    SMTGWSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
