/*
 * Models one pending episode download and maps it to and from a row of the pending-download table,
 * keyed by contentId. Each static database method opens a new DownloadDatabaseHelper, runs its
 * query or write and closes the database again. These methods are synchronized on the class
 * because they store the helper and database in shared static fields. saveRecord inserts or
 * updates a row, deleteRecord removes it, queryPending reads rows that match a chosen column, and
 * findLastQueued picks the row with the highest queue ordinal. The listener list and groupId exist
 * only in memory and are neither written to nor read from the table.
 */
package app.download.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PendingDownload {

    /**
     * Replaced on every static call, so it is only meaningful between the open and the close
     * inside one synchronized method.
     */
    public static SQLiteDatabase database;
    public static DownloadDatabaseHelper dbHelper;

    public Long     queueOrdinal            = new Long(0);                 // highest queued ordinal + 1, or 1 for the first download
    public String   contentId               = "";                          // identifies the episode to download & monitor
    public String   contentAdaptiveUrl      = "";
    public String   deviceFilepath          = "";
    /**
     * EpisodeDownloadSupervisor.updateProgress stores the downloaded amount here, and -1 here
     * turns a final FINISHED into FAILED.
     */
    public Long     contentLength           = new Long(0);
    /**
     * Receives the total length that updateState is given whenever that value is positive.
     */
    public Long     progress                = new Long(0);
    /**
     * Counts enqueue calls not yet matched by a FINISHED event; the record is deleted when it
     * drops to 0.
     */
    public Long     timesStarted            = new Long(0);
    public Boolean  downloaded              = false;
    /**
     * Copied from downloaded when the object is built, so both flags start as false.
     */
    public Boolean  canceled                = downloaded;
    public String   payload                 = "";
    /**
     * Holds a DownloadState name as text, the same form the state column stores.
     */
    public String   state                   = DownloadState.IDLE.toString();
    /**
     * In memory only; EpisodeDownloadSupervisor adds and removes entries through getListeners.
     */
    public List<DownloadService.DownloadListener > listeners       = new ArrayList<DownloadService.DownloadListener>();
    /**
     * Stored as text in its own column; parseCustomHeaders turns a JSON object of string pairs
     * into a map.
     */
    public String customHeaders;
    /**
     * saveRecord does not write this field and the readers do not set it, so records loaded from
     * the table have a null groupId.
     */
    public String groupId;


    /**
     * Deletes every row whose contentId matches; when none match, nothing changes.
     */
    public static synchronized void deleteRecord(PendingDownload download, Context context) {
        Log.e("PendingDownloadTable","delete: " + download.getContentId());

        dbHelper = new DownloadDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        database.delete(DownloadDatabaseHelper.TABLE_NAME,
                DownloadDatabaseHelper.COL_2 + " = ? ", new String[]{download.getContentId()});
        database.close();
    }


    /**
     * columnName is pasted into the SQL text, so it has to be one of the column constants; only
     * the value is bound through the placeholder. Returns an empty list when no row matches, and
     * null only when the cursor itself is null.
     */
    public static synchronized List<PendingDownload> queryPending(String columnName, String val, Context context) {

        List<PendingDownload> pending = new ArrayList<>();

        try {
            dbHelper = new DownloadDatabaseHelper(context);
            database = dbHelper.getWritableDatabase();

            String selectQuery = "SELECT * FROM " + DownloadDatabaseHelper.TABLE_NAME + " WHERE " + columnName + " = ?";

            try {

                // String.valueOf turns a null val into the text "null", so such a call matches
                // only rows holding that literal text.
                Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(val)});

                if (cursor == null) {
                    return null;
                }

                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        PendingDownload condition = new PendingDownload();
                        condition.setContentId(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_2)));
                        condition.setContentAdaptiveUrl(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_3)));
                        condition.setDeviceFilepath(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_4)));
                        condition.setContentLength(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_5)));
                        condition.setProgress(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_6)));
                        condition.setTimesStarted(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_7)));
                        condition.setQueueOrdinal(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_1)));
                        // A stored 1 means true, and any other value reads as false.
                        if(cursor.getInt(cursor.getColumnIndex(DownloadDatabaseHelper.COL_8)) == 1){
                            condition.setDownloaded(true);
                        }else{
                            condition.setDownloaded(false);
                        }
                        if(cursor.getInt(cursor.getColumnIndex(DownloadDatabaseHelper.COL_9)) == 1){
                            condition.setCanceled(true);
                        }else{
                            condition.setCanceled(false);
                        }
                        condition.setPayload(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_10)));
                        condition.setState(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_11)));
                        condition.setCustomHeaders(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_12)));
                        pending.add(condition);

                    } while (cursor.moveToNext());
                }

                cursor.close();

            } catch (Exception e) {
                // A failure while reading is logged, the database is still closed below, and the
                // rows read so far are returned.
                Log.e("tle99", e.getMessage());
            }

            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pending;
    }

      /**
       * The anonymous TypeToken subclass keeps the generic type, so Gson builds a HashMap with
       * String keys and values.
       */
      public static HashMap<String,String> parseCustomHeaders(String jsonString) {

        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        HashMap<String, String> myMap = gson.fromJson(jsonString, type);
        return myMap;
    }

    // Get the currently latest queued download. Just give it the next weight order or 1
    public static synchronized PendingDownload findLastQueued( Context context ) {

        dbHelper = new DownloadDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();

        List<PendingDownload> pending = new ArrayList<>();
        // Descending order puts the highest ordinal first; with ordinals 1, 3 and 2 stored, the
        // row with 3 is returned.
        String selectQuery = "SELECT * FROM " + DownloadDatabaseHelper.TABLE_NAME + " ORDER BY " + DownloadDatabaseHelper.COL_1 + " DESC " ;

        try {
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor == null) {
                return null;
            }

            // Every row is mapped, although only the first one is used.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    PendingDownload condition = new PendingDownload();
                    condition.setContentId(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_2)));
                    condition.setContentAdaptiveUrl(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_3)));
                    condition.setDeviceFilepath(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_4)));
                    condition.setContentLength(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_5)));
                    condition.setProgress(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_6)));
                    condition.setTimesStarted(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_7)));
                    condition.setQueueOrdinal(cursor.getLong(cursor.getColumnIndex(DownloadDatabaseHelper.COL_1)));
                    if(cursor.getInt(cursor.getColumnIndex(DownloadDatabaseHelper.COL_8)) == 1){
                        condition.setDownloaded(true);
                    }else{
                        condition.setDownloaded(false);
                    }
                    if(cursor.getInt(cursor.getColumnIndex(DownloadDatabaseHelper.COL_9)) == 1){
                        condition.setCanceled(true);
                    }else{
                        condition.setCanceled(false);
                    }
                    condition.setPayload(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_10)));
                    condition.setState(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_11)));
                    condition.setCustomHeaders(cursor.getString(cursor.getColumnIndex(DownloadDatabaseHelper.COL_12)));
                    pending.add(condition);

                } while (cursor.moveToNext());
            }

            cursor.close();


        } catch ( Exception e) {
                Log.e("tle99", e.getMessage());

        }

        database.close();
        // An empty table gives null, which enqueue turns into queue ordinal 1.
        return pending.isEmpty() ? null : pending.get(0);
    }


    /**
     * Works as an upsert by contentId: it inserts a row when none has that id, and otherwise
     * overwrites every stored column of the matching rows.
     */
    public static synchronized void saveRecord(PendingDownload  download, Context context) {

        dbHelper = new DownloadDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        String fileQuery2 = "SELECT * FROM " + DownloadDatabaseHelper.TABLE_NAME +""+
                " WHERE " + DownloadDatabaseHelper.COL_2 + " = ?";

        Cursor existingData = database.rawQuery(fileQuery2, new String[]{String.valueOf(download.contentId)});

        if ( existingData == null || existingData.getCount() <= 0 ) {


            ContentValues conditionValues = new ContentValues();
            conditionValues.put( DownloadDatabaseHelper.COL_2, download.getContentId());
            conditionValues.put( DownloadDatabaseHelper.COL_4, download.getDeviceFilepath());
            conditionValues.put( DownloadDatabaseHelper.COL_3, download.getContentAdaptiveUrl());
            conditionValues.put( DownloadDatabaseHelper.COL_7, download.getTimesStarted());
            conditionValues.put( DownloadDatabaseHelper.COL_1, download.getQueueOrdinal());
            conditionValues.put( DownloadDatabaseHelper.COL_5, download.getContentLength());
            conditionValues.put( DownloadDatabaseHelper.COL_6, download.getProgress());
            // A new row always starts with both flags false, whatever the object holds; only the
            // update branch writes the real flags.
            conditionValues.put( DownloadDatabaseHelper.COL_8, false);
            conditionValues.put( DownloadDatabaseHelper.COL_9, false);
            conditionValues.put( DownloadDatabaseHelper.COL_10, download.getPayload());
            conditionValues.put( DownloadDatabaseHelper.COL_11, download.getState());
            conditionValues.put( DownloadDatabaseHelper.COL_12, download.getCustomHeaders());
            // contentId, URL and file path are not-null columns, so a null in any of them makes
            // this insert fail.
            database.insert(DownloadDatabaseHelper.TABLE_NAME, null, conditionValues);
            if (existingData != null) {
                existingData.close();
            }
        } else {

            existingData.moveToFirst();
            // The WHERE clause matches on contentId alone, so every row with that id receives the
            // same values.
            String fileQuery3 = "UPDATE " + DownloadDatabaseHelper.TABLE_NAME +" "+
                    "SET " + DownloadDatabaseHelper.COL_4 + " = ? , "+
                    DownloadDatabaseHelper.COL_3 + " = ? , "+
                    DownloadDatabaseHelper.COL_7 + " = ? , " +
                    DownloadDatabaseHelper.COL_1 + " = ? , " +
                    DownloadDatabaseHelper.COL_5 + " = ? , " +
                    DownloadDatabaseHelper.COL_6 + " = ? , " +
                    DownloadDatabaseHelper.COL_8 + " = ? , " +
                    DownloadDatabaseHelper.COL_9 + " = ? , " +
                    DownloadDatabaseHelper.COL_10 + " = ? , " +
                    DownloadDatabaseHelper.COL_11 + " = ? , " +
                    DownloadDatabaseHelper.COL_12 + " = ? " +
                    "WHERE " + DownloadDatabaseHelper.COL_2 + " = ?";

            // String.valueOf stores a null file path or URL as the text "null", whereas the insert
            // branch stores SQL NULL.
            database.execSQL(fileQuery3, new Object[]{
                    String.valueOf(download.getDeviceFilepath()),
                    String.valueOf(download.getContentAdaptiveUrl()),
                    download.getTimesStarted(),
                    download.getQueueOrdinal(),
                    download.getContentLength(),
                    download.getProgress(),
                    download.isDownloaded() ? 1 : 0,
                    download.isCanceled() ? 1 : 0,
                    download.getPayload(),
                    download.getState(),
                    download.getCustomHeaders(),
                    String.valueOf(download.contentId)});
            existingData.close();
        }

        database.close();
    }

    /**
     * Every field keeps the default declared above until a setter or a row reader changes it.
     */
    public PendingDownload(){

    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setProgress(Long progress) {
        this.progress = progress;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimesStarted(Long timesStarted) {
        this.timesStarted = timesStarted;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setCustomHeaders(String customHeaders) {
        this.customHeaders = customHeaders;
    }


    public Boolean isCanceled() {
        return canceled;
    }

    public String getContentAdaptiveUrl() {
        return contentAdaptiveUrl;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Equality uses only contentId, so two objects for the same episode count as equal whatever
     * their other fields hold.
     */
    @Override
    public boolean equals(Object object){
        if(this == object)
            return true;
        if(object == null || object.getClass() != PendingDownload.class)
            return false;

        PendingDownload other = (PendingDownload) object;

        return (contentId.equals(other.contentId));
    }

    public Long getContentLength() {
        return contentLength;
    }

    public String getDeviceFilepath() {
        return deviceFilepath;
    }

    public Long getQueueOrdinal() {
        return queueOrdinal;
    }

    @Override
    public int hashCode(){
        // This stays consistent with equals by hashing the same single field.
        return contentId.hashCode();
    }

    public Boolean isDownloaded() {
        return downloaded;
    }

    /**
     * Returns the live list, so changes made by callers alter this download's listeners directly.
     */
    public List<DownloadService.DownloadListener> getListeners() {
        return listeners;
    }

    public String getPayload() {
        return payload;
    }

    public Long getProgress() {
        return progress;
    }

    public String getState() {
        return state;
    }

    public Long getTimesStarted() {
        return timesStarted;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCustomHeaders() {
        return customHeaders;
    }

    public void setCanceled(Boolean canceled) {
        this.canceled = canceled;
    }

    public void setContentAdaptiveUrl(String contentAdaptiveUrl) {
        this.contentAdaptiveUrl = contentAdaptiveUrl;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentLength(Long contentLength) {
        this.contentLength = contentLength;
    }

    public void setDeviceFilepath(String deviceFilepath) {
        this.deviceFilepath = deviceFilepath;
    }

    public void setQueueOrdinal(Long queueOrdinal) {
        this.queueOrdinal = queueOrdinal;
    }

    public void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }
}
