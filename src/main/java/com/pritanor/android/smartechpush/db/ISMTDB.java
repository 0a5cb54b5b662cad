package com.pritanor.android.smartechpush.db;

/**
 * Root interface for SQLite database implementations.
 */
public interface ISMTDB {

    /**
     * Called with the wrapper instead of storing one at construction, so each call can bind tables
     * to the wrapper it is given.
     */
    void onCreate(SMTDataBaseWrapper wrapper);

    /**
     * Both versions are passed so an implementation can apply every change between them.
     */
    void onUpgrade(SMTDataBaseWrapper wrapper, int oldVersion, int newVersion);
}
