// Stand-in for the push SDK core's settings constants (com.pritanor.android; not in the tree).
package com.pritanor.android;

public final class SMTConfigConstants {
    /** How long a stored notification is kept: 30 days, in milliseconds. */
    public static final long NOTIFICATION_EXPIRY_TIME = 30L * 24 * 60 * 60 * 1000;
}
