/*
 * Runs download-table writes off the main thread with AsyncTask, using the DAO from the app
 * database. saveEntry writes a row's status columns by content id, rereads the row and, on the
 * main thread, hands it to the static callback and posts it as a FavouriteEvent on EventBus.
 * deleteEntry drops a row by content id; deleteFile first removes the stored file, then the row.
 * The three tasks share only the DAO passed to them.
 */
package app.viewmodel;

import android.content.Context;
import android.os.AsyncTask;

import com.lansarex.shemarooworld.Database.AppDatabase;

import java.io.File;

import app.dao.DownloadDao;
import app.dao.DownloadItem;
import app.event.FavouriteEvent;
import org.greenrobot.eventbus.EventBus;

public class DownloadManager2 {

    public DownloadDao dao;
    /**
     * Static, so one callback is shared by every DownloadManager2; setCallback on any instance
     * replaces it for all of them.
     */
    public static OnDownloadCallback callback;

    public DownloadManager2(Context context) {

        AppDatabase db = AppDatabase.getInstance(context);
        this.dao = db.downloadDao();
    }

    public void saveEntry(DownloadItem item) {

        SaveTask task = new SaveTask(dao);
        task.execute(item);
    }

    public void deleteEntry(DownloadItem item) {

        DeleteEntryTask task = new DeleteEntryTask(dao);
        task.execute(item);
    }

    public void deleteFile(String contentId) {

        DeleteFileTask task = new DeleteFileTask(dao);
        task.execute(contentId);
    }

    public static class SaveTask extends AsyncTask<DownloadItem, Void, DownloadItem> {

        public DownloadDao dao;

        public SaveTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        public DownloadItem doInBackground(DownloadItem... params) {

            // Only the first argument is used; any further items passed to execute are ignored.
            DownloadItem item = params[0];

            // Copies the item's in-memory status flags, progress and file path onto the stored row
            // with the same content id.
            dao.updateStatus(item.isInQueue(), item.isFinished(), item.isPaused(),
                    item.isFailed(), item.isStarted(), item.getProgress(),
                    item.isDownloading(), item.getContentId(), item.getDownloadFilePath());

            // Rereads the row, so listeners get the stored state rather than the object that was
            // passed in.
            return dao.getByContentId(item.getContentId());
        }

        @Override
        public void onPostExecute(DownloadItem item) {
            super.onPostExecute(item);
            if (getCallback() != null) {
                getCallback().onDownloaded(item);
            }

            // Posted whether or not a callback is set.
            EventBus.getDefault().post(new FavouriteEvent(item));
        }
    }

    public static class DeleteEntryTask extends AsyncTask<DownloadItem, Void, Void> {

        public DownloadDao dao;

        public DeleteEntryTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(DownloadItem... params) {

            DownloadItem item = params[0];

            // Only the row is removed; any downloaded file stays on disk.
            dao.deleteByContentId(item.getContentId());
            return null;
        }
    }

    public static class DeleteFileTask extends AsyncTask<String, Void, Void> {

        public DownloadDao dao;

        public DeleteFileTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(final String... params) {

            // Without a stored row there is no file path, so nothing is done.
            String id = params[0];
            DownloadItem row = dao.getByContentId(id);
            if (row == null) {
                return null;
            }
            String downloadFilePath = row.getDownloadFilePath();
            File file = new File(downloadFilePath);
            // The row below is removed after the file attempt even when delete returns false.
            if (file.exists()) {
                file.delete();
            }
            dao.deleteByContentId(id);

            return null;
        }
    }

    public static OnDownloadCallback getCallback() {
        return callback;
    }

    public void setCallback(OnDownloadCallback callback) {
        this.callback = callback;
    }

    public interface OnDownloadCallback {
        void onDownloaded(DownloadItem downloadItem);
    }
}
