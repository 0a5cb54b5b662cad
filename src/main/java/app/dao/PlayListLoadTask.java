/*
 * Fetches the full download list on a background thread and delivers it to a registered callback
 * on the main thread.
 */
package app.dao;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

import java.util.List;

public class PlayListLoadTask extends AsyncTask<Void, Void, List<DownloadItem>> {

    public PlayListCallback listener;

    @Override
    public List<DownloadItem> doInBackground(Void... voids) {
        // The database is resolved inside doInBackground, so no database call happens on the
        // thread that creates the task.
        return AppDatabase
                .getInstance(MyApplication.getInstance())
                .downloadDao()
                .getAllDownloadList();
    }

    public interface PlayListCallback {
        void onResult(List<DownloadItem> contents);
    }

    public void setListener(PlayListCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(List<DownloadItem> items) {
        super.onPostExecute(items);
        // If no listener was set before the task completes, the result is discarded.
        if (listener != null) {
            listener.onResult(items);
        }
    }
}
