/*
 * Saves one DownloadAnalytics record through AnalyticsDao.insert on a background thread. A record
 * that clashes with an existing key replaces that row, and nothing is returned.
 */
package app.dao;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

public class DownloadAnalyticsTask extends AsyncTask<DownloadAnalytics, Void, Void> {

    public AnalyticsDao analyticsDao;

    public DownloadAnalyticsTask() {
        analyticsDao = AppDatabase.getInstance(MyApplication.getInstance()).analyticsDao();

    }


    @Override
    public Void doInBackground(DownloadAnalytics... downloadAnalytics) {

        // Only the first argument is stored; any others are ignored.
        DownloadAnalytics downloadAnalytics1 = downloadAnalytics[0];

        analyticsDao.insert(downloadAnalytics1);

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }
}
