/*
 * Finds the analytics record for an item id on a background thread, then hands it, or null, to an
 * optional listener on the main thread.
 */
package app.dao;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

import java.util.List;

public class AnalyticsLookupTask extends AsyncTask<String, Void, DownloadAnalytics> {

    public AnalyticsDao analyticsDao;
    public OnAnalyticsFoundListener listener;

       public AnalyticsLookupTask() {
       analyticsDao = AppDatabase.getInstance(MyApplication.getInstance()).analyticsDao();
    }

    @Override
    public DownloadAnalytics doInBackground(String... strings) {

        // Loads every row and compares ids ignoring case, so the first case-insensitive match is
        // returned, unlike the exact match of getByItemId. With no match the result is null.
        List<DownloadAnalytics> mList = analyticsDao.getAllAnalytics();

        for (DownloadAnalytics downloadAnalytics: mList) {
            if (downloadAnalytics.getItemId().equalsIgnoreCase(strings[0])) {
                return downloadAnalytics;
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(DownloadAnalytics downloadAnalytics) {
        super.onPostExecute(downloadAnalytics);

        if (listener != null) {
            listener.onAnalyticsFound(downloadAnalytics);
        }

    }

    /**
     * The listener is read only in onPostExecute, so it must be set before the background work
     * ends; setting it before execute is the sure way.
     */
    public void setListener(OnAnalyticsFoundListener listener) {
        this.listener = listener;
    }

    public interface OnAnalyticsFoundListener {
        void onAnalyticsFound(DownloadAnalytics downloadAnalytics);
    }

}
