/*
 * Loads the saved download analytics record for one download item on a background thread and
 * passes it to an optional callback on the main thread. The item comes from the constructor and
 * the DAO is fetched from the app database at that point, while the arguments given to execute are
 * ignored.
 */
package app.analytics;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

import app.dao.AnalyticsDao;
import app.dao.DownloadAnalytics;
import app.dao.DownloadItem;

public class LoadContentTask extends AsyncTask<DownloadAnalytics, Void, DownloadAnalytics> {

    public AnalyticsDao contentDao;
    public ResultCallback listener;
    public DownloadItem source;

    public LoadContentTask(DownloadItem item) {
        this.source=item;
        contentDao = AppDatabase.getInstance(MyApplication.getInstance()).analyticsDao();
    }
    @Override
    public DownloadAnalytics doInBackground(DownloadAnalytics... config) {
        String contentId = source.getContentId();
        // The lookup uses the item's content id as the item id, and whatever the DAO returns goes
        // unchanged to onPostExecute.
        DownloadAnalytics analytics= contentDao.getByItemId(contentId);

        return analytics;
    }

    @Override
    public void onPostExecute(DownloadAnalytics analytics) {
        super.onPostExecute(analytics);
        // A listener has to be set before the task finishes, or the loaded record is dropped.
        if (listener != null) {
            listener.onResult(analytics);
        }
    }


    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public interface ResultCallback {
        void onResult(DownloadAnalytics analytics);
    }
}
