package app.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.lansarex.shemarooworld.Database.AppDatabase;

import app.dao.DownloadDao;
import app.dao.DownloadItem;

import java.io.File;
import java.util.List;

public class DownloadRepository {


    private DownloadDao dao;


    public DownloadRepository(Application application) {

        AppDatabase db = AppDatabase.getInstance(application);
        dao = db.downloadDao();
    }


    /**
     * Runs in the background and returns at once. The caller gets no result and no failure signal.
     */
    public void deleteDownload(DownloadItem item) {
        new DeleteDownloadTask(dao).execute(item);
    }


    public LiveData<List<DownloadItem>> getDownloads() {
        return dao.getAllDownloads();
    }



    static class DeleteDownloadTask extends AsyncTask<DownloadItem, Void, DownloadItem> {


        private static final String TAG = DeleteDownloadTask.class.getSimpleName();
        private DownloadDao dao;

        DeleteDownloadTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        protected DownloadItem doInBackground(DownloadItem... downloadItems) {
            // Only the first item is handled. Any further varargs are ignored.
            DownloadItem item = downloadItems[0];
            //deleting the file from disk
            String filepath = item.getDownloadFilePath();
            // The database row is removed when no path is set, the file is already gone, or
            // File.delete() succeeds. A failed delete leaves the row in place.
            if(filepath!=null) {
                File file = new File(filepath);
                //now delete data from media
                if (file.exists()) {
                    if (file.delete()) {
                        //deleting from db
                        dao.deleteByContentId(item.getContentId());
                    }
                } else {
                    dao.deleteByContentId(item.getContentId());
                }
            } else {
                dao.deleteByContentId(item.getContentId());
            }

            Log.d(TAG, "!Deleting items here.. ");
            return null;
        }


    }
}
