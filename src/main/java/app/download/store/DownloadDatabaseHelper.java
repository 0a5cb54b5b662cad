/*
 * Creates and versions the SQLite database that holds one table of pending downloads, and
 * publishes its column names as constants for the queries in PendingDownload. onCreate builds the
 * table with an autoincrement id, non-null content id, URL and file path columns, and numeric or
 * text columns for the rest. onUpgrade drops the table and rebuilds it, which discards every
 * stored row.
 */
package app.download.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "PendingDownloadTable";
    public static final String COL_0 = "_id";
    public static final String COL_1 = "downloadQueueOrdinal";
    public static final String COL_2 = "contentId";
    public static final String COL_3 = "contentAdaptiveUrl";
    public static final String COL_4 = "deviceFilepath";
    public static final String COL_5 = "contentLength";
    public static final String COL_6 = "progress";
    public static final String COL_7 = "timesStarted";
    public static final String COL_8 = "isDownloaded";
    public static final String COL_9 = "isCanceled";
    public static final String COL_10 = "payload";
    public static final String COL_11 = "state";
    public static final String COL_12 = "customheaders";


    private static final String DATABASE_NAME = "instadownload.db";
    /**
     * Raising this number makes the next open call onUpgrade, which empties the table.
     */
    private static final int DATABASE_VERSION = 3;

    public DownloadDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Method is called during creation of the database
    @Override
    public void onCreate(SQLiteDatabase database) {
        // SQLite has no long or boolean type, so those columns get numeric affinity; the flags are
        // stored as 0 or 1 and read back with getInt.
        String tabCreationString = "create table " + TABLE_NAME + "( " + COL_0 + " integer primary key autoincrement, " + COL_1 + " long , " + COL_2 + " text not null ," +
                COL_3 + " text not null ," +  COL_4 + " text not null ," + COL_5 + " long ," + COL_6 + " long ," + COL_7 + " long ," + COL_8 + " boolean ," + COL_9 + " boolean  ,"
                + COL_10 + " text ," + COL_11 + " text,"+ COL_12 + " text"+");";

        database.execSQL(tabCreationString);
    }


    // Method is called during an upgrade of the database,
    // e.g. if you increase the database version
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(DownloadDatabaseHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // The literal matches TABLE_NAME, so the following onCreate recreates the same table.
        database.execSQL("DROP TABLE IF EXISTS " + "PendingDownloadTable");
        onCreate(database);
    }
}
