/*
 * Stores the failed flag of a DownloadItem in its download_table row on a background thread. It
 * then reads the row back and passes it to an optional listener on the main thread.
 */
package app.dao;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

public class DownloadUpdateTask extends AsyncTask<DownloadItem, Void, DownloadItem> {
    public DownloadDao downloadDao;

    public DownloadUpdateTask(){
        downloadDao = AppDatabase.getInstance(MyApplication.getInstance()).downloadDao();
    }

    @Override
    public DownloadItem doInBackground(DownloadItem... downloadItems) {
        DownloadItem downloadItem = downloadItems[0];
        String contentId = downloadItem.getContentId();
        // Only is_failed is written; every other field of the passed item is ignored. The re-read
        // gives the listener the stored state, or null when no row has this content_id.
        downloadDao.setFailedByContentId(downloadItem.isFailed(), contentId);
        return downloadDao.getByContentId(contentId);
    }

    @Override
    public void onPostExecute(DownloadItem downloadItem) {
        super.onPostExecute(downloadItem);

        if (listener != null) {
            listener.onItemUpdated(downloadItem);
        }
    }

    /**
     * Must be set before the background work ends, since onPostExecute reads it.
     */
    public OnUpdateListener listener;

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateListener {
        void onItemUpdated(DownloadItem downloadItem);
    }
}
