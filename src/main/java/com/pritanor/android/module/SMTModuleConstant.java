/*
 * Holds the fully qualified class names of the push module, push adapter and inbox adapter as
 * string constants. A single Companion instance exposes the same three values through getters, so
 * callers reach them either directly or through Companion.
 */
package com.pritanor.android.module;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SMTModuleConstant {

    public static final String SMARTECH_PUSH_MODULE = "com.pritanor.android.smartechpush.SMTPushModule";
    public static final String SMARTECH_PUSH_INTERFACE = "com.pritanor.android.smartechpush.SmartechPNAdapter";
    public static final String SMARTECH_APP_INBOX_MODULE = "com.pritanor.android.smartechappinbox.SMTBaseInboxAdapter";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Passing null here is expected; the argument is ignored and the no-arg constructor does
         * the work.
         */
        public Companion(DefaultConstructorMarker g2) {
            this();
        }

        public final String getSMARTECH_APP_INBOX_MODULE() {
            return SMARTECH_APP_INBOX_MODULE;
        }

        public final String getSMARTECH_PUSH_INTERFACE() {
            return SMARTECH_PUSH_INTERFACE;
        }

        public final String getSMARTECH_PUSH_MODULE() {
            return SMARTECH_PUSH_MODULE;
        }
    }
}
