/*
 * Loads every download analytics row on a background thread and passes the list to a registered
 * callback on the main thread, through the AsyncTask order of doInBackground followed by
 * onPostExecute.
 */
package app.dao;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

import java.util.List;

public class DownloadAnalyticsTask2 extends AsyncTask<Void, Void, List<DownloadAnalytics>> {

    public AnalyticsCallback listener;
    /**
     * The DAO is resolved when the task object is constructed, on the constructing thread, not
     * inside doInBackground.
     */
    public AnalyticsDao dao = AppDatabase
            .getInstance(MyApplication.getInstance())
            .analyticsDao();

    @Override
    public List<DownloadAnalytics> doInBackground(Void... voids) {
        return dao.getAllAnalytics();
    }

    public interface AnalyticsCallback{
        void onResult(List<DownloadAnalytics> contents);
    }

    public void setListener(AnalyticsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(List<DownloadAnalytics> items) {
        super.onPostExecute(items);
        // With no listener set, the loaded list is dropped. setListener must be called before the
        // task finishes.
        if(listener!=null)
        listener.onResult(items);
    }
}
