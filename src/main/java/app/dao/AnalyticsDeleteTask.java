/*
 * Deletes the analytics record for one item id through AnalyticsDao on a background thread, and
 * reports nothing back.
 */
package app.dao;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

public class AnalyticsDeleteTask extends AsyncTask<String, Void, Void> {

    public final AnalyticsDao analyticsDao;

    public AnalyticsDeleteTask() {
        this.analyticsDao = AppDatabase.getInstance(MyApplication.getInstance()).analyticsDao();
    }

    @Override
    public Void doInBackground(String... ids) {
        // Only ids[0] is used, so executing the task with no argument throws.
        analyticsDao.deleteByItemId(ids[0]);
        return null;
    }
}
