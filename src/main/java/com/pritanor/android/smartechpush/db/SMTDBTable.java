package com.pritanor.android.smartechpush.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is the root class of SQLite table.
 *
 * <p>
 * dbWrapper: reference to SMTDataBaseWrapper used to update database
 */
public abstract class SMTDBTable {

    /**
     * Every operation in this class goes through this wrapper; it is fixed at construction and
     * never replaced.
     */
    public final SMTDataBaseWrapper dbWrapper;

    public SMTDBTable(SMTDataBaseWrapper dbWrapper) {
        Intrinsics.checkNotNullParameter(dbWrapper, "dbWrapper");
        this.dbWrapper = dbWrapper;
    }

    /**
     * Creates a new table
     *
     * <p>
     * Implementing classes should use this method to create table in SQLite database.
     */
    public abstract void createTable();

    /**
     * This method should be implemented to update table structure during database upgrade
     *
     * @param oldVersion current version
     * @param newVersion new version
     */
    public void upgradeTable(int oldVersion, int newVersion) {
    }

    /**
     * Returns reference to SQLiteDatabase object to be used in table
     *
     * @return SQLite database
     */
    public final SQLiteDatabase getDatabase$smartechpush_release() {
        // Fetched from the wrapper on each call, not cached in the table.
        return dbWrapper.getDatabase();
    }

    /**
     * Executes query on SQLite table
     *
     * @param query query to execute
     */
    public final void executeQuery$smartechpush_release(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // No argument binding here: the whole statement is passed as one string.
        dbWrapper.execSQL(query);
    }

    /**
     * Executes DELETE query on SQLite table
     *
     * @param tableName name of the table from which row(s) should be deleted
     */
    public final void deleteTableData$smartechpush_release(String tableName) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        // No where clause and no arguments, the form that in SQLiteDatabase.delete removes every
        // row of the table.
        dbWrapper.delete(tableName, null, null);
    }

    /**
     * The caller owns the returned Cursor and must close it.
     */
    public final Cursor executeRawQuery$smartechpush_release(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return dbWrapper.rawQuery(query, null);
    }

    /**
     * selectionArgs fill the ? placeholders in query, in order.
     */
    public final Cursor executeRawQuery$smartechpush_release(String query, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(query, "query");
        return dbWrapper.rawQuery(query, selectionArgs);
    }
}
