/*
 * Declares the push integration's hooks: an init that takes a Context, plus SQLite callbacks that
 * create tables and upgrade them between schema versions.
 */
package com.pritanor.android.smartechbase.communication;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface SmartechPushInterface {

    void init(Context context);
    void createTable(Context context, SQLiteDatabase sqLiteDatabase);
    void upgradeTable(Context context, SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion);
}
