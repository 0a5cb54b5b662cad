/*
 * Looks up the saved DownloadUpdate row for a download's content id in the background. Then, on
 * the main thread, it gives the listener the last played position as a long together with the same
 * DownloadItem.
 */
package app.dao;

import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;

public class DownloadIdFetchTask extends AsyncTask<DownloadItem,Void, DownloadUpdate> {

    public DownloadItem download;
    public OnIdResultListener listener;

    @Override
    public DownloadUpdate doInBackground(DownloadItem[] downloadItems) {

        // The item is kept in a field because onPostExecute receives only the query result and
        // still needs the item.
        download = downloadItems[0];
        String contentId = download.getContentId();
        return AppDatabase.getInstance(MyApplication.getInstance()).downloadUpdateDao().getByContentId(contentId);
    }

    @Override
    public void onPostExecute(DownloadUpdate downloadUpdate) {
        super.onPostExecute(downloadUpdate);

        if (listener != null) {
            if (downloadUpdate != null){
                // Long.parseLong accepts only a decimal integer string; for example "15000"
                // becomes 15000L.
                listener.onIdResult(Long.parseLong(downloadUpdate.getLastPlayedPosition()), download);
            }else {
                // When no row is saved, the reported position is 0.
                listener.onIdResult(Long.parseLong("0"), download);
            }
        }
    }

    public void setListener(OnIdResultListener listener) {
        this.listener = listener;
    }

    public interface OnIdResultListener {
        void onIdResult(long id, DownloadItem download);
    }
}
