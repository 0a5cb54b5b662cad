// Stand-in for the push SDK core's database wrapper (com.pritanor.android.smartechpush.db; the core SDK is not in
// the tree): holds the SQLiteDatabase the core's helper hands to the push module's tables and runs their calls on it.
package com.pritanor.android.smartechpush.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SMTDataBaseWrapper {
    public static final Companion Companion = new Companion();
    private static SMTDataBaseWrapper instance;

    private SQLiteDatabase database;

    public void setDatabaseInstance(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void execSQL(String query) {
        if (database != null) {
            database.execSQL(query);
        }
    }

    public Cursor rawQuery(String query, String[] selectionArgs) {
        return database == null ? null : database.rawQuery(query, selectionArgs);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return database == null ? -1 : database.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database == null ? 0 : database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database == null ? 0 : database.delete(table, whereClause, whereArgs);
    }

    public static final class Companion {
        public synchronized SMTDataBaseWrapper getInstance(Context context) {
            if (instance == null) {
                instance = new SMTDataBaseWrapper();
            }
            return instance;
        }
    }
}
