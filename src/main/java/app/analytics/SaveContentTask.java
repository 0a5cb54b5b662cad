/*
 * Writes the last playback position of one DownloadAnalytics record to the database on a
 * background thread. Only the first argument given to execute is used.
 */
package app.analytics;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

import app.dao.AnalyticsDao;
import app.dao.DownloadAnalytics;

public class SaveContentTask extends AsyncTask<DownloadAnalytics, Void, Void> {
    public AnalyticsDao contentDao;

    public SaveContentTask() {
        contentDao = AppDatabase.getInstance(MyApplication.getInstance()).analyticsDao();
    }

    @Override
    public Void doInBackground(DownloadAnalytics... config) {
        // Any failure, including calling execute with no argument, is printed and then swallowed,
        // so the caller is never told that the save did not happen.
        try {
            DownloadAnalytics analytics= config[0];
            contentDao.updateLastPosition(analytics.getLastPosition(),analytics.getItemId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
