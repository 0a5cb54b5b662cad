/*
 * Keeps one lazily built, process-wide instance that owns the notification table. The table exists
 * only after init, onCreate or onUpgrade is passed a wrapper; before that getNotificationTable
 * returns null. onCreate and onUpgrade each first rebuild the table from the given wrapper, then
 * create or upgrade it.
 */
package com.pritanor.android.smartechpush.db;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is the class, which is used for initialization of SQLite Tables used for Notification.
 */
public final class SMTPNDatabase implements ISMTDB {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * object.
     */
    public static volatile SMTPNDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    /**
     * Null until an init call; each later init replaces it.
     */
    public SMTNotificationTable mNotificationTable;

    public SMTPNDatabase() {
    }

    public SMTPNDatabase(DefaultConstructorMarker marker) {
        this();
    }

    public final SMTNotificationTable getNotificationTable() {
        return mNotificationTable;
    }

    public final void init$smartechpush_release(SMTDataBaseWrapper wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        // A new table object is built on every call, so any older reference no longer matches this
        // field.
        mNotificationTable = new SMTNotificationTable(wrapper);
    }

    @Override
    public void onCreate(SMTDataBaseWrapper wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        init$smartechpush_release(wrapper);
        if (mNotificationTable != null) {
            mNotificationTable.createTable();
        }
    }

    @Override
    public void onUpgrade(SMTDataBaseWrapper wrapper, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        init$smartechpush_release(wrapper);
        if (mNotificationTable != null) {
            mNotificationTable.upgradeTable(oldVersion, newVersion);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SMTPNDatabase getInstance() {
            SMTPNDatabase instance = SMTPNDatabase.INSTANCE;
            if (instance == null) {
                synchronized (SMTPNDatabase.class) {
                    // Read again under the lock so that two racing threads cannot each build an
                    // instance.
                    instance = SMTPNDatabase.INSTANCE;
                    if (instance == null) {
                        instance = SMTPNDatabase.Companion.buildInstance();
                        SMTPNDatabase.INSTANCE = instance;
                    }
                }
            }
            return instance;
        }

        private final SMTPNDatabase buildInstance() {
            return new SMTPNDatabase(null);
        }
    }

}
