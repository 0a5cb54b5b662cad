/*
 * Reads legacy user records from an SQLite file under the app's data directory into one Attributes
 * object. The helper never creates or migrates tables, so loadAttributes depends on a "user" table
 * already present in that file. Each row's fixed columns and the keys of its JSON settings column
 * become attributes, and failures are logged instead of thrown.
 */
package com.ixtelin.androidsdk.core.datahandler.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class UserDatabaseHelper extends SQLiteOpenHelper {

    public static final String TAG = UserDatabaseHelper.class.getSimpleName();

    public UserDatabaseHelper(Context context) {
        // An absolute path (dataDir plus "/ApxUserDatabases/ApxUserDB") places the file outside
        // the default databases folder; the schema version is 6.
        super(context, new StringBuilder(context.getApplicationInfo().dataDir)
                .append("/ApxUserDatabases/ApxUserDB").toString(), null, 6);
    }

    /**
     * Builds no schema, so on a new file the "user" query throws SQLiteException and
     * loadAttributes returns an empty result.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Synchronized so calls on one helper cannot overlap, since each call closes the database it
     * opened.
     */
    public synchronized Attributes loadAttributes() {
        Attributes attrs = new Attributes();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = getReadableDatabase();
            cursor = db.query("user", null, null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Positions assume the newer layout with "id" first: user id 1, settings 3, source
                // 5, token 7.
                int uIdInd = 1, settingsInd = 3;
                int fieldInd = 3 & 3, sourceInd = 5, tokenInd = 7;
                // older tables have no "id" column, so every column sits one position earlier
                if (cursor.getColumnIndex("id") == -1) {
                    uIdInd = 0;
                    settingsInd = 2;
                    sourceInd = 4;
                    tokenInd = 6;
                }
                // Every row writes into the same attrs, in cursor order.
                do {
                    attrs.putAttribute("CustomUserID", cursor.getString(uIdInd));
                    attrs.putAttribute("AcquisitionSource", cursor.getString(sourceInd));
                    attrs.putAttribute("RegistrationToken", cursor.getString(tokenInd));
                    try {
                        //loading user data
                        String settings = cursor.getString(settingsInd);
                        if (settings != null) {
                            JSONObject jDataObj = new JSONObject(settings);
                            Iterator<String> keys = jDataObj.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                attrs.putAttribute(key, jDataObj.getString(key));
                            }
                        }

                    } catch (JSONException exp) {
                        // Only this row's settings are lost; its three fixed attributes stay and
                        // the loop continues.
                        SDKController.getInstance().logException("v1_udb_g_ui", exp);
                    }
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException si) {
            // Covers a missing table or unreadable file; rows read before the failure are kept.
            SDKController.getInstance().logException("v1_udb_g_ui2", si);
        } catch (IllegalStateException le) {
            SDKController.getInstance().logException("v1_udb_g_ui2", le);
        } finally {
            //closing cursor
            if (cursor != null) {
                cursor.close();
            }
            //closing db.
            if (db != null) {
                db.close();
            }
        }
        // Never null; it may be empty or partly filled.
        return attrs;
    }
}
