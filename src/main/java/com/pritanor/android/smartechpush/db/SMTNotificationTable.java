/*
 * Stores and queries push notification records in one SQLite table keyed by transaction id
 * (tr_id), with the payload, a source code, click, dismiss and tray flags, insert time, notifier
 * id, and scheduling, TTL, collapse and publish fields. createTable builds the full current
 * schema. upgradeTable adds the scheduling columns to databases older than version 2 and the
 * collapse and publish columns to those older than version 3. Writes go through the wrapper's
 * insert, update and delete helpers, and reads query the database the wrapper returns. Methods
 * that touch the database catch Throwable, so a failure is printed and reads fall back to false,
 * 0, an empty string or null. Scheduled rows carry a text status ('s' is read back as scheduled,
 * 'c' is set for rows superseded by collapse key), and several reads return a Triple of payload,
 * notifier id and source.
 */
package com.pritanor.android.smartechpush.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Pair;

import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.notification.models.SMTNotificationData;
import com.pritanor.android.utility.SMTCommonUtility;
import com.pritanor.android.utility.xiaomi.SMTXiaomiUtility;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class SMTNotificationTable extends SMTDBTable {
    /**
     * Column names of the click and dismiss flags, stored as 0 or 1 and defaulting to 0 in the
     * schema.
     */
    public static final String KEY_IS_CLICKED = "isClicked";
    public static final String KEY_IS_DISMISSED = "isDismissed";
    public static final Companion Companion = new Companion(null);
    /**
     * Primary key column; every per-row update and lookup below matches rows on it, so each such
     * call touches at most one row.
     */
    public final String KEY_TR_ID = "tr_id";
    public final String KEY_PAYLOAD = "payload";
    public final String KEY_SOURCE = "source";
    /**
     * Every insert path sets this flag to 1; no method here writes it back to 0.
     */
    public final String KEY_IS_DISPLAYED_ON_TRAY = "isDisplayedOnTray";
    /**
     * Holds System.currentTimeMillis() from the moment of insert, or from updateScheduledPN, and
     * is the cutoff column used by deleteNotifications.
     */
    public final String KEY_DELIVER_TIME = "time";
    /**
     * Defaults to 0 in the schema, and findNotificationIdFormTrid treats 0 as not yet set.
     */
    public final String KEY_NOTIFICATION_ID = "notif_id";
    public final String KEY_SCHEDULED_DATE = "scheduled_date";
    /**
     * Plain inserts store an empty string here; scheduled rows use 's', and
     * updateSchedulePNByCollapseKey writes 'c'.
     */
    public final String KEY_SCHEDULED_STATUS = "schedule_status";
    public final String KEY_TTL = "ttl";
    public final String KEY_COLLAPSE_KEY = "collapse";
    /**
     * Filled from getUtcTimeStamp in the full insert, and used to order collapse-key groups in
     * getUpdatedPN.
     */
    public final String KEY_PUBLISHED_DATE = "published_date";
    /**
     * The same wrapper passed to the superclass; getDatabase may return null, which every query
     * below checks before use.
     */
    public final SMTDataBaseWrapper wrapper;
    public final String mTableName = "pushNotification";
    public final String TAG = SMTNotificationTable.class.getSimpleName();


    public SMTNotificationTable(SMTDataBaseWrapper wrapper) {
        super(wrapper);
        this.wrapper = wrapper;
    }

    @Override
    public void createTable() {
        // When the wrapper has no database the statement is null and the table is silently not
        // created; SQL errors are logged and printed instead of thrown.
        try {
            SQLiteStatement statement = getNotificationTableCreateStatement();
            if (statement != null)
                statement.execute();
        } catch (Throwable e) {
            SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));

            e.printStackTrace();
        }
    }

    private SQLiteStatement getNotificationTableCreateStatement() {
        SMTLogger.INSTANCE.i(TAG, "getNotificationTableCreateStatement");
        SQLiteDatabase db = wrapper.getDatabase();
        // IF NOT EXISTS makes a repeat call a no-op, and the statement already includes every
        // column that upgradeTable adds, so a fresh table needs no upgrade.
        String sql = "CREATE TABLE IF NOT EXISTS " + mTableName + " ( " + KEY_TR_ID + " TEXT PRIMARY KEY, " +
                KEY_PAYLOAD + " TEXT NOT NULL, " + KEY_SOURCE + " TEXT NOT NULL, " + KEY_IS_DISMISSED +
                " INTEGER NOT NULL DEFAULT 0, " + KEY_IS_CLICKED + " INTEGER NOT NULL DEFAULT 0, " +
                KEY_IS_DISPLAYED_ON_TRAY + " INTEGER NOT NULL DEFAULT 0, " + KEY_DELIVER_TIME + " LONG " +
                "NOT NULL, " + KEY_NOTIFICATION_ID + " INTEGER NOT NULL DEFAULT 0, " + KEY_SCHEDULED_DATE + " TEXT, " + KEY_SCHEDULED_STATUS + " TEXT,"
                + KEY_TTL + " TEXT, " + KEY_COLLAPSE_KEY + " TEXT, " + KEY_PUBLISHED_DATE + " LONG" + "  ) ";

        return (db != null) ? db.compileStatement(sql) : null;
    }

    @Override
    public void upgradeTable(int oldVersion, int newVersion) {
        SMTLogger.INSTANCE.i(TAG, "upgradeTable");
        SQLiteStatement mSQLiteStatement;
        /*
        A scheduled Push Notification database columns are added.
         */
        if (oldVersion < 2) {
            // All three ALTER statements share one try, so if the first throws (for instance
            // because the column already exists) the other two are skipped, while the version-3
            // block below still runs. With oldVersion 1 both blocks run and five columns are
            // added; with oldVersion 2 only the second block runs.
            try {
                SQLiteDatabase db = wrapper.getDatabase();
                if (db != null) {
                    mSQLiteStatement = db.compileStatement("ALTER TABLE " +
                            mTableName + " ADD COLUMN " + KEY_SCHEDULED_DATE + " TEXT;");
                    if (mSQLiteStatement != null) {
                        mSQLiteStatement.execute();
                    }
                }
                SQLiteDatabase db1 = wrapper.getDatabase();
                if (db1 != null) {
                    mSQLiteStatement = db1.compileStatement("ALTER TABLE " +
                            mTableName + " ADD COLUMN " + KEY_SCHEDULED_STATUS + " TEXT;");
                    if (mSQLiteStatement != null) {
                        mSQLiteStatement.execute();
                    }
                }

                SQLiteDatabase db2 = wrapper.getDatabase();
                if (db2 != null) {
                    mSQLiteStatement = db2.compileStatement("ALTER TABLE " +
                            mTableName + " ADD COLUMN " + KEY_TTL + " TEXT;");
                    if (mSQLiteStatement != null) {
                        mSQLiteStatement.execute();
                    }
                }

            } catch (Throwable e) {
                SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));
                SMTLogger.INSTANCE.i(TAG, "upgradeTable older version < 2 exception "+e.getMessage());

                e.printStackTrace();
            }


        }

        /*
        Collapse key and published date columns are added.
         */
        if (oldVersion < 3) {
            // Same pattern as the block above: a failing first ALTER skips the published-date
            // column.
            try {
                SQLiteDatabase db = wrapper.getDatabase();
                if (db != null) {
                    mSQLiteStatement = db.compileStatement("ALTER TABLE " +
                            mTableName + " ADD COLUMN " + KEY_COLLAPSE_KEY + " TEXT;");
                    if (mSQLiteStatement != null) {
                        mSQLiteStatement.execute();
                    }
                }
                SQLiteDatabase db1 = wrapper.getDatabase();
                if (db1 != null) {
                    mSQLiteStatement = db1.compileStatement("ALTER TABLE " +
                            mTableName + " ADD COLUMN " + KEY_PUBLISHED_DATE + " LONG;");
                    if (mSQLiteStatement != null) {
                        mSQLiteStatement.execute();
                    }
                }
            } catch (Throwable e) {
                SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));

                e.printStackTrace();
            }
        }
    }

    public void deleteNotifications$smartechpush_release(long time) {
        SMTLogger.INSTANCE.i(TAG, "deleteNotifications()");

        try {
            // Removes every row whose insert time is at or before the cutoff; for example a cutoff
            // of 1000 deletes rows with time 999 and 1000 and keeps 1001.
            int result = wrapper.delete(mTableName, " " + KEY_DELIVER_TIME + " <= ? ", new String[]{String.valueOf(time)});
            SMTLogger.INSTANCE.i(TAG, "deleteNotifications() result " + result);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void insertNotification$smartechpush_release(String trid, String payload, int source) {
        try {
            SMTLogger.INSTANCE.i(TAG, "insertNotification()");

            // Plain notification: scheduling fields get empty strings rather than NULL, and
            // collapse key, publish date and notifier id are left to their defaults.
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_TR_ID, trid);
            contentValues.put(KEY_PAYLOAD, payload);
            contentValues.put(KEY_SOURCE, source);
            contentValues.put(KEY_DELIVER_TIME, System.currentTimeMillis());
            contentValues.put(KEY_IS_DISPLAYED_ON_TRAY, 1);
            // Because the stored date is empty rather than NULL, getLastScheduledModifiedPNDate
            // returns "" for this row and ifDateisModified reports false.
            contentValues.put(KEY_SCHEDULED_DATE, "");
            contentValues.put(KEY_SCHEDULED_STATUS, "");
            contentValues.put(KEY_TTL, "");
            // A second insert with an existing tr_id violates the primary key; the outcome is only
            // logged through the returned result.
            long result = wrapper.insert(mTableName, null, contentValues);

            SMTLogger.INSTANCE.i(TAG, "insertNotification() result " + result);
            SMTLogger.INSTANCE.internal("SMTNotificationTable", "Value: " + result);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void insertScheduledPN$smartechpush_release(String trid, String payload, int source, String modifiedDate, String scheduledPNStatus, String ttl) {
        SMTLogger.INSTANCE.i(TAG, "insertScheduledPN()");
        try {
            // Same as the plain insert, but the scheduled date, status and TTL come from the
            // caller; collapse key, publish date and notifier id stay at their defaults.
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_TR_ID, trid);
            contentValues.put(KEY_PAYLOAD, payload);
            contentValues.put(KEY_SOURCE, source);
            contentValues.put(KEY_DELIVER_TIME, System.currentTimeMillis());
            contentValues.put(KEY_IS_DISPLAYED_ON_TRAY, 1);
            contentValues.put(KEY_SCHEDULED_DATE, modifiedDate);
            contentValues.put(KEY_SCHEDULED_STATUS, scheduledPNStatus);
            contentValues.put(KEY_TTL, ttl);

            long result = wrapper.insert(mTableName, null, contentValues);
            SMTLogger.INSTANCE.i(TAG, "insertScheduledPN() result " + result);

        } catch (Throwable e) {

            e.printStackTrace();
        }
    }

    public void insertNotification$smartechpush_release(String trid, String payload, int source, SMTNotificationData smtNotificationData) {
        SMTLogger.INSTANCE.i(TAG, "insertNotification()");
        try {
            // The fullest insert; it is the only one that fills the collapse key, the publish date
            // and the notifier id from the notification data.
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_TR_ID, trid);
            contentValues.put(KEY_PAYLOAD, payload);
            contentValues.put(KEY_SOURCE, source);
            contentValues.put(KEY_DELIVER_TIME, System.currentTimeMillis());
            contentValues.put(KEY_IS_DISPLAYED_ON_TRAY, 1);
            contentValues.put(KEY_SCHEDULED_DATE, smtNotificationData.getMScheduledDate());
            contentValues.put(KEY_SCHEDULED_STATUS, smtNotificationData.getMScheduledPNStatus());
            contentValues.put(KEY_TTL, smtNotificationData.getMTtl());
            contentValues.put(KEY_COLLAPSE_KEY, smtNotificationData.getMCollapse());
            // The publish timestamp is converted by getUtcTimeStamp before storing, and
            // getUpdatedPN later orders groups by this column.
            contentValues.put(KEY_PUBLISHED_DATE, SMTCommonUtility.INSTANCE.getUtcTimeStamp(smtNotificationData.getMPublishedTimeStamp()));
            contentValues.put(KEY_NOTIFICATION_ID, smtNotificationData.getNotificationId());
            long result = wrapper.insert(mTableName, null, contentValues);
            SMTLogger.INSTANCE.i(TAG, "insertNotification() 182 result " + result);
            SMTLogger.INSTANCE.d("ROW INSERTED ", String.valueOf(result));


        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * columnName is written into the update as given, so callers pass one of the flag columns such
     * as KEY_IS_CLICKED or KEY_IS_DISMISSED; true stores 1 and false stores 0.
     */
    public void updateNotification$smartechpush_release(String trid, String columnName, boolean status) {
        try {
            SMTLogger.INSTANCE.i(TAG, "updateNotification()");

            ContentValues contentValues = new ContentValues();
            contentValues.put(columnName, (status ? 1 : 0));
            int result = wrapper.update(mTableName, contentValues, " " + KEY_TR_ID + " = ? ", new String[]{trid});

            SMTLogger.INSTANCE.i(TAG, "updateNotification() result " + result);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the notifier id later read by findNotificationIdFormTrid, getNotificationById and the
     * collapse-key queries.
     */
    public void updateNotificationId$smartechpush_release(String trid, int notificationId) {
        SMTLogger.INSTANCE.i(TAG, "updateNotificationId()");
        try {
            SMTLogger.INSTANCE.i(TAG, "updateNotificationId()");
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_NOTIFICATION_ID, notificationId);
            int result = wrapper.update(mTableName, contentValues, " " + KEY_TR_ID + " = ? ", new String[]{trid});

            SMTLogger.INSTANCE.i(TAG, "updateNotificationId() result " + result);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the scheduled date and status of the matching tr_id row; no row is inserted when the
     * tr_id is absent, and the result is then 0.
     */
    public void updateSchedulePNDateAndTTL$smartechpush_release(String trid, String date, String scheduledPNStatus) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_SCHEDULED_DATE, date);
            contentValues.put(KEY_SCHEDULED_STATUS, scheduledPNStatus);
            contentValues.put(KEY_TTL, date);
            int result = wrapper.update(mTableName, contentValues, KEY_TR_ID + " = ?", new String[]{trid});

            SMTLogger.INSTANCE.i(TAG, "updateSchedulePNDateAndTTL() result " + result);
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }


    /**
     * Rewrites payload, source, time, tray flag, scheduled date and status of an existing row,
     * leaving TTL, collapse key, publish date, notifier id and click flags untouched.
     */
    public void updateScheduledPN$smartechpush_release(String trid, String payload, int source, String modifiedDate, String scheduledPNStatus) {
        SMTLogger.INSTANCE.i(TAG, "updateScheduledPN()");
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_TR_ID, trid);
            contentValues.put(KEY_PAYLOAD, payload);
            contentValues.put(KEY_SOURCE, source);
            // Resetting the time moves the row past any deleteNotifications cutoff earlier than
            // now.
            contentValues.put(KEY_DELIVER_TIME, System.currentTimeMillis());
            contentValues.put(KEY_IS_DISPLAYED_ON_TRAY, 1);
            contentValues.put(KEY_SCHEDULED_DATE, modifiedDate);
            contentValues.put(KEY_SCHEDULED_STATUS, scheduledPNStatus);

            int result = wrapper.update(mTableName, contentValues, KEY_TR_ID + " = ?", new String[]{trid});
            SMTLogger.INSTANCE.i(TAG, "updateScheduledPN() result " + result);


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void updateScheduledPNStatus(String trid, String scheduledPNStatus) {
        try {
            ContentValues contentValues = new ContentValues();
            // tr_id is set to the same value it is matched on, so only the status actually
            // changes.
            contentValues.put(KEY_TR_ID, trid);
            contentValues.put(KEY_SCHEDULED_STATUS, scheduledPNStatus);
            int result = wrapper.update(mTableName, contentValues, KEY_TR_ID + " = ?", new String[]{trid});
            SMTLogger.INSTANCE.i(TAG, "updateScheduledPNStatus() result " + result);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored scheduled date, or "" when the database is missing, no row matches, or
     * the read fails.
     */
    public String getLastScheduledModifiedPNDate(String trid) {
        SMTLogger.INSTANCE.i(TAG, "getLastScheduledModifiedPNDate()");
        String scheduledModifiedDate = "";
        Cursor cursor = null;
        try {
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db != null) ? db.query(mTableName, null, " " + KEY_TR_ID + " = ? ", new
                    String[]{trid}, null, null, null, null) : null;
            if (cursor != null && cursor.moveToFirst()) {
                // A NULL column gives a null string here, so toString throws; the catch swallows
                // it and the method returns "".
                scheduledModifiedDate = cursor.getString(cursor.getColumnIndex(KEY_SCHEDULED_DATE)).toString();
                return scheduledModifiedDate;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return scheduledModifiedDate;
    }

    /**
     * Reads SQLite's implicit rowid for the tr_id, returning 0 when no row matches or the query
     * fails.
     */
    public int getRowIdByTrid(String trid) {
        SMTLogger.INSTANCE.i(TAG, "getRowIdByTrid()");
        int rowId = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db != null) ? db.query(mTableName, new String[]{"rowid"}, " " + KEY_TR_ID + " = ? ", new
                    String[]{trid}, null, null, null, null) : null;
            if (cursor != null && cursor.moveToFirst()) {
                rowId = cursor.getInt(0);
                return rowId;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return rowId;
    }

    /**
     * True only when a stored date exists and is strictly earlier than the new one. For example,
     * stored 10:00:00 and new 10:00:01 return true, while equal times or a later stored time
     * return false.
     */
    public boolean ifDateisModified(String trid, String newModifiedDate) throws ParseException {
        SMTLogger.INSTANCE.i(TAG, "ifDateisModified()");
        Boolean mIsUpdated = false;
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date oldData;
        Date newdata;
        String olddate = getLastScheduledModifiedPNDate(trid);

        // An empty stored date short-circuits to false, and the new date is then not parsed, so a
        // malformed new value throws ParseException only when a stored date exists.
        if (!olddate.equals("")) {
            oldData = simpleDateFormat.parse(olddate);
            newdata = simpleDateFormat.parse(newModifiedDate);
            if (oldData.before(newdata)) {
                mIsUpdated = true;
            }
        }
        return mIsUpdated;
    }

    /**
     * Returns the payload for the tr_id, or "" when there is no row, no database, or the read
     * fails.
     */
    public String getScheduledPNPayload(String trid) {
        SMTLogger.INSTANCE.i(TAG, "getScheduledPNPayload()");
        String payload = "";
        Cursor cursor = null;
        try {
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db != null) ? db.query(mTableName, null, " " + KEY_TR_ID + " = ? ", new
                    String[]{trid}, null, null, null, null) : null;
            if (cursor != null && cursor.moveToFirst()) {
                 payload = cursor.getString(cursor.getColumnIndex(KEY_PAYLOAD));
                return payload;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null)
            cursor.close();
        }
        return payload;
    }

    /**
     * Reads isClicked as text and compares its integer value to 1; a non-numeric value throws
     * NumberFormatException, which is caught and yields false.
     */
    public boolean getNotificationClickedStatus$smartechpush_release(String trid) {
        SMTLogger.INSTANCE.i(TAG, "getNotificationClickedStatus()");
        boolean clickedStatus=false;
        Cursor cursor=null;
        try {
             SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db != null) ? db.query(mTableName, null, " " + KEY_TR_ID + " = ? ", new
                    String[]{trid}, null, null, null, null) : null;
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                clickedStatus = Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_IS_CLICKED))) == 1;
                return clickedStatus;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null)
                cursor.close();
        }
        return clickedStatus;
    }

    /**
     * The like mode wraps trid in % wildcards, so it matches any tr_id containing trid; any % or _
     * inside trid also acts as a wildcard, and SQLite's LIKE ignores ASCII case. The other mode is
     * an exact match.
     */
    public boolean isTridPresent(String trid, boolean mIsLikeSearch) {
        SMTLogger.INSTANCE.i(TAG, "isTridPresent()");
        Cursor c = null;
        try {
            if (mIsLikeSearch) {
                SQLiteDatabase db = wrapper.getDatabase();
                c = (db != null) ? db.query(mTableName, null, " " + KEY_TR_ID + " LIKE ? ",
                        new String[]{"%" + trid + "%"}, null, null, null, null) : null;

            } else {
                SQLiteDatabase db = wrapper.getDatabase();

                c = (db != null) ? db.query(mTableName, null, " " + KEY_TR_ID + " = ? ",
                        new String[]{trid}, null, null, null, null) : null;
            }
           // Only the row count is checked; no columns are read.
           if (c != null && c.getCount() > 0) {
               c.close();
               return true;
          } else {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();

        } finally {
            if (c != null) {
                c.close();
            }
        }
        return false;
    }

    /**
     * Returns (payload, notifier id, normalized source) for the tr_id, or null when there is no
     * row, no database, or a parse failure.
     */
    public kotlin.Triple<String, Integer, Integer> getNotificationById(String trid){
        SMTLogger.INSTANCE.i(TAG, "getNotificationById()");
        Cursor c = null;
        try {
             SQLiteDatabase db = wrapper.getDatabase();
            c =(db != null)? db.query(mTableName, null, " " + KEY_TR_ID + " = ? ",
                    new String[]{trid}, null, null, null, null):null;
            if(c!=null && c.getCount()>0){
                if(c.moveToFirst()){
                    // Source is stored as an integer but read as text and parsed; a non-numeric
                    // value throws and the method returns null.
                    int source = Integer.parseInt(c.getString(c.getColumnIndex(KEY_SOURCE)));
                    // Sources 1, 3 and 10 pass through unchanged and any other value becomes 1;
                    // for example a stored 7 is returned as 1.
                    if (source == 3) {
                        source = 3;
                    } else if (source == 1) {
                        source = 1;
                    } else if (source == 10) {
                        source = 10;
                    } else {
                        source = 1;
                    }
                    return new kotlin.Triple<String, Integer, Integer>(c.getString(c.getColumnIndex(KEY_PAYLOAD)),c.getInt(c.getColumnIndex(KEY_NOTIFICATION_ID)),source);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(c!=null)
            c.close();
        }
        return null;
    }

    /**
     * Checks for a notification under alternate tr_id forms first, depending on the source, and
     * then falls back to an exact tr_id match for every source.
     */
    public boolean findNotificationById(String trid, int source){
        SMTLogger.INSTANCE.i(TAG, "findNotificationById()");
        Cursor cursor = null;
        boolean status = false;
        try{
            switch (source) {
                case 10:
                    // parseTrid gives a success flag and an extracted id; only on success is the
                    // id searched with the substring mode of isTridPresent.
                    Pair<Boolean, String> parseTridPair = SMTXiaomiUtility.Companion.parseTrid(trid);
                    if (parseTridPair.first) {
                        if (isTridPresent(parseTridPair.second, true)) //If Xiaomi topics tr_id matches, the push is present
                            return true;
                    }
                    break;
                case 1:
                case 3:
                    // Check the Xiaomi topic form of an AR/IR tr_id
                    if ((trid.startsWith("AR") || trid.startsWith("IR"))
                            && isTridPresent(SMTXiaomiUtility.Companion.convertToXiaomiTopicTrid(trid), false)) {
                        return true;
                    }
                    break;
                default:
                    break;

            }


            // Reached when the source-specific checks find nothing, and for sources other than 1,
            // 3 and 10; true only on an exact tr_id row.
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db != null) ? db.query(mTableName, null, " " + KEY_TR_ID + " = ? ",
                    new String[]{trid}, null, null, null, null) : null;
            if(cursor !=null && cursor.getCount()>0){
                status = true;
            return status;
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return status;
    }

    /**
     * Always reads the isClicked column, and returns false on no row, no database or a parse
     * failure.
     */
    public boolean findNotificationReadStatusById(String trid){
        SMTLogger.INSTANCE.i(TAG, "findNotificationReadStatusById()");
        Cursor cursor = null;
        boolean status = false;
        try{
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db != null) ? db.query(mTableName, null, " " + KEY_TR_ID + " = ? ",
                    new String[]{trid}, null, null, null, null) : null;
            if(cursor!=null && cursor.getCount()>0 && cursor.moveToFirst()){
                status = Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_IS_CLICKED)))==1;
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return status;
    }

    public int findNotificationIdFormTrid(String trid){
        Cursor cursor = null;
        int notificationId = 0;
        // Selects only the notifier id column and runs it through the base class's raw query
        // helper.
        String sql = "SELECT "+KEY_NOTIFICATION_ID+" from "+mTableName+" where "+KEY_TR_ID+" = ?";
        try{
            cursor = executeRawQuery$smartechpush_release(sql,new String[]{trid});
            if(cursor !=null){
                // The loop stops at the first positive id; if every row holds 0, the last value
                // read (0) is returned, and with no rows it stays 0.
                while (cursor.moveToNext()){
                    notificationId = cursor.getInt(cursor.getColumnIndex(KEY_NOTIFICATION_ID));
                    if(notificationId>0)
                        break;
                }
            }
        }catch (Throwable e) {
            SMTLogger.INSTANCE.e(TAG, String.valueOf(e.getMessage()));

            e.printStackTrace();
        }
        finally {
            if(cursor!=null)
                cursor.close();
        }
        return notificationId;
    }

    /**
     * Returns (payload, notifier id, source) for each row whose status matches 's' with LIKE;
     * there is no wildcard, but LIKE ignores ASCII case, so 'S' also matches. Source is returned
     * as stored, without normalization.
     */
    public ArrayList<kotlin.Triple<String, Integer, Integer>> getScheduledNotification() {
        SMTLogger.INSTANCE.i(TAG, "getScheduledNotification()");
        Cursor cursor = null;
        try{
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db!=null)?db.query(mTableName,null," "+KEY_SCHEDULED_STATUS+"  like 's' ",
                    null,null,null,null,null):null;
            ArrayList<kotlin.Triple<String,Integer,Integer>> notificationPayloadList=new ArrayList<>();
            if(cursor!=null && cursor.getCount()>0){
             while (cursor.moveToNext()){
                 String payload = cursor.getString(cursor.getColumnIndex(KEY_PAYLOAD));
                 int source = cursor.getInt(cursor.getColumnIndex(KEY_SOURCE));
                 int notifierId = cursor.getInt(cursor.getColumnIndex(KEY_NOTIFICATION_ID));
                 notificationPayloadList.add(new kotlin.Triple<String, Integer, Integer>(payload, notifierId, source));
             }
             // A non-empty list is returned only when rows exist; no rows, no database or a
             // failure all return null rather than an empty list.
             return notificationPayloadList;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return null;
    }
    /**
     * Same triples as getScheduledNotification, limited to other tr_ids with an equal collapse
     * key; rows with a NULL collapse key never satisfy the equality.
     */
    public ArrayList<kotlin.Triple<String, Integer, Integer>> getScheduledNotificationWithNotCurrentTRID(String trid,String collapse) {
        SMTLogger.INSTANCE.i(TAG, "getScheduledNotificationWithNotCurrentTRID()");
        Cursor cursor = null;
        try{
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db!=null)?db.query(mTableName,null," "+KEY_SCHEDULED_STATUS+"  like 's' and "+KEY_TR_ID+" <> ? and "+KEY_COLLAPSE_KEY+" = ? ",
                    new String[]{trid, String.valueOf(collapse)},null,null,null,null):null;
            ArrayList<kotlin.Triple<String,Integer,Integer>> notificationPayloadList=new ArrayList<>();
            if(cursor!=null && cursor.getCount()>0){
                while (cursor.moveToNext()){
                    String payload = cursor.getString(cursor.getColumnIndex(KEY_PAYLOAD));
                    int source = cursor.getInt(cursor.getColumnIndex(KEY_SOURCE));
                    int notifierId = cursor.getInt(cursor.getColumnIndex(KEY_NOTIFICATION_ID));
                    notificationPayloadList.add(new kotlin.Triple<String, Integer, Integer>(payload, notifierId, source));
                }
                return notificationPayloadList;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Sets status 'c' on every other row sharing the collapse key, whatever its current status, so
     * non-scheduled rows with that key change too; the row with trid itself is left alone.
     */
    public void updateSchedulePNByCollapseKey(String trid, String strCollapseKey) {
        try{
            SMTLogger.INSTANCE.i(TAG, "updateSchedulePNByCollapseKey");
            ContentValues contentValues=new ContentValues();
            contentValues.put(KEY_SCHEDULED_STATUS,"c");
            int i = wrapper.update(mTableName, contentValues, KEY_TR_ID + " <> ? and " + KEY_COLLAPSE_KEY + " = ?", new String[]{trid,strCollapseKey});
            SMTLogger.INSTANCE.i(TAG, "updateSchedulePNByCollapseKey result " + i);
            SMTLogger.INSTANCE.d("UPDATED_QUERY", String.valueOf(i));

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one triple per distinct collapse key listed in strCollapseKey, or null when nothing
     * matches or the query fails.
     */
    public ArrayList<kotlin.Triple<String, Integer, Integer>> getUpdatedPN$smartechpush_release(String strCollapseKey){
        SMTLogger.INSTANCE.i(TAG, "getUpdatedPN()");
        Cursor cursor = null;
        try{
            SQLiteDatabase db = wrapper.getDatabase();
            ArrayList<String> collapseKeys = splitCollapseKeys(strCollapseKey);
            StringBuilder placeholders = new StringBuilder();
            // One placeholder per parsed key; for example "a,b" yields "?,?" bound to ["a","b"],
            // so the key text never enters the SQL.
            for (int k = 0; k < collapseKeys.size(); k++) {
                placeholders.append(k == 0 ? "?" : ",?");
            }
            // Grouping by collapse key gives one row per key, and the groups are ordered by their
            // latest published date.
            cursor = (db!=null)?db.query(mTableName,null," "+KEY_COLLAPSE_KEY+" IN ("+placeholders+") ",
                    collapseKeys.toArray(new String[0]),KEY_COLLAPSE_KEY,null,
                    "MAX("+KEY_PUBLISHED_DATE+")",null):null;
            if(cursor!=null && cursor.getCount()>0){
                ArrayList<kotlin.Triple<String,Integer,Integer>> notificationPayloadList = new ArrayList<kotlin.Triple<String,Integer,Integer>>();
                while (cursor.moveToNext()){
                    int source = Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SOURCE)));
                    // Source 1 stays 1 and every other value, including 10, becomes 3.
                    if (source == 1) {
                        source = 1;
                    } else {
                        source = 3;
                    }
                    String payload = cursor.getString(cursor.getColumnIndex(KEY_PAYLOAD));
                    int notifierId = cursor.getInt(cursor.getColumnIndex(KEY_NOTIFICATION_ID));
                    notificationPayloadList.add(new kotlin.Triple<String, Integer, Integer>(payload, notifierId,source));
                }
                return notificationPayloadList;
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Splits a comma-separated key list, where values may be wrapped in single or double quotes.
     * Inside quotes a doubled quote stands for one quote character, and commas are kept. For
     * example a, 'b,c', "d""e", '' yields a, b,c, d"e and an empty string.
     */
    private static ArrayList<String> splitCollapseKeys(String keys) {
        ArrayList<String> values = new ArrayList<>();
        // A null input gives an empty list, which leaves the IN clause in getUpdatedPN with no
        // placeholders.
        if (keys == null) {
            return values;
        }
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean quoted = false;
        for (int i = 0; i < keys.length(); i++) {
            char ch = keys.charAt(i);
            if (quote != 0) {
                if (ch == quote) {
                    // A doubled closing quote is taken as a literal quote and the second one is
                    // skipped; a single one ends the quoted section.
                    if (i + 1 < keys.length() && keys.charAt(i + 1) == quote) {
                        current.append(ch);
                        i++;
                    } else {
                        quote = 0;
                    }
                } else {
                    current.append(ch);
                }
            } else if (ch == '\'' || ch == '"') {
                // quoted records that the current value was quoted, so an empty quoted value such
                // as '' is still added.
                quote = ch;
                quoted = true;
            } else if (ch == ',') {
                // Empty unquoted segments, as in "a,,b", are dropped, giving just a and b.
                if (quoted || current.length() > 0) {
                    values.add(current.toString());
                }
                current.setLength(0);
                quoted = false;
            } else if (!Character.isWhitespace(ch)) {
                current.append(ch);
            }
        }
        // Adds the final value, since the string does not end with a comma.
        if (quoted || current.length() > 0) {
            values.add(current.toString());
        }
        return values;
    }

    /**
     * Returns the notifier id of the first row with this collapse key, or 0 when none exists or
     * the query fails; with several such rows, which one comes first is not set by the query,
     * since it has no ORDER BY.
     */
    public int getNotifierIdByCollapseKey$smartechpush_release(String strCollapseKey){
        SMTLogger.INSTANCE.i(TAG, "getNotifierIdByCollapseKey");
        SMTLogger.INSTANCE.i(TAG, "getNotifierIdByCollapseKey");
        Cursor cursor = null;
        try{
            SQLiteDatabase db = wrapper.getDatabase();
            cursor = (db!=null)?db.query(mTableName,null," "+KEY_COLLAPSE_KEY+" = ? ",
                    new String[]{strCollapseKey},null,null,null,null):null;
            if(cursor!=null && cursor.getCount()>0){
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndex(KEY_NOTIFICATION_ID));
                }
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * Holds no state; the constructor taking the marker only forwards to the no-argument one, and
     * the single instance is created in the static field above.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
