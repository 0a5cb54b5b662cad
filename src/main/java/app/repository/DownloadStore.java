/*
 * Wraps the download table's DAO so that each write or single-row read runs in its own AsyncTask
 * off the main thread, while list queries return the DAO's LiveData directly. Loaded or updated
 * items come back in onPostExecute on the main thread through listeners kept in static fields. A
 * listener set through any instance therefore serves every instance, and setting a new one
 * replaces the old one. Updates are also posted on the default EventBus, and deletes by path
 * notify the DeletedListener.
 */
package app.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.lansarex.shemarooworld.Database.AppDatabase;

import app.dao.DownloadDao;
import app.dao.DownloadItem;
import app.event.FavouriteEvent;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class DownloadStore {


    private final DownloadDao dao;
    /**
     * These fields are static, so every DownloadStore shares them, even though the setters below
     * assign them through an instance.
     */
    private static UpdatedItemListener updatedItemListener;
    private static DownloadedItemListener downloadedItemListener;
    private static DeletedListener restRepository;


    public DownloadStore(Application application){

        AppDatabase db = AppDatabase.getInstance(application);
        dao = db.downloadDao();
    }


    /**
     * Inserts the item as given, without looking up an existing row. upsertDownload is the path
     * that checks for one first.
     */
    public void saveDownload(DownloadItem item){
        new InsertDownloadTask(dao).execute(item);
    }

    public LiveData<List<DownloadItem>> getAllDownloads(){
       return dao.getAllDownloads();
    }

    /**
     * The given channel id is passed to the DAO's getByCategory as the filter.
     */
    public LiveData<List<DownloadItem>> getDownloadsFor(String channelId){
        return dao.getByCategory(channelId);
    }

    /**
     * The path string is handed to deleteByContentId as its key, and the DeletedListener is
     * notified afterwards on the main thread.
     */
    public void deleteByPath(String path){
        new DeleteByPathTask(dao).execute(path);
    }


    public void updateDownload(DownloadItem download){
        new UpdateDownloadTask(dao).execute(download);
    }

    /**
     * The loaded row is delivered to the DownloadedItemListener, not returned to the caller.
     */
    public void loadDownload(String contentId){
       new LoadDownloadTask(dao).execute(contentId);
    }

    public void upsertDownload(DownloadItem download){
        new UpsertDownloadTask(dao).execute(download);
    }


    public void setDownloadedItemListener(DownloadedItemListener listener){
        this.downloadedItemListener = listener;
    }

    public static DownloadedItemListener getDownloadedItemListener() {
        return downloadedItemListener;
    }


    public void setUpdatedItemListener(UpdatedItemListener listener){
           this.updatedItemListener = listener;
    }

    public static UpdatedItemListener getUpdatedItemListener() {
        return updatedItemListener;
    }

    public void setRestRepository(DeletedListener restRepository) {
        DownloadStore.restRepository = restRepository;
    }

    public static DeletedListener getRestRepository() {
        return restRepository;
    }


    static class LoadDownloadTask extends AsyncTask<String, Void, DownloadItem> {
        private DownloadDao dao;
        LoadDownloadTask(DownloadDao dao) {
            this.dao = dao;
        }


        @Override
        protected DownloadItem doInBackground(String... strings) {
            // This is null when no row has this content id, and the listener still receives that
            // null.
            DownloadItem item = dao.getByContentId(strings[0]);
            return item;
        }

        @Override
        protected void onPostExecute(DownloadItem downloadItem) {
            super.onPostExecute(downloadItem);

            // With no listener set, the loaded row is dropped.
            if(DownloadStore.getDownloadedItemListener()!=null){
                DownloadStore.getDownloadedItemListener().onItemLoaded(downloadItem);
            }

        }
    }


    public interface DownloadedItemListener {
        void onItemLoaded(DownloadItem item);
    }

    public  interface UpdatedItemListener {
        void onItemUpdated(DownloadItem item);
    }

    static class InsertDownloadTask extends AsyncTask<DownloadItem, Void, Void> {

        private static final String TAG = InsertDownloadTask.class.getSimpleName();
        private DownloadDao dao;
        InsertDownloadTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(DownloadItem... downloadItems) {

            dao.insert(downloadItems[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, "onPostExecute: ");

        }
    }


    static class UpsertDownloadTask extends AsyncTask<DownloadItem, Void, Void> {

        private static final String TAG = UpsertDownloadTask.class.getSimpleName();
        private DownloadDao dao;
        UpsertDownloadTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(DownloadItem... downloadItems) {
            DownloadItem downloadItem = downloadItems[0];
            String contentId = downloadItem.getContentId();
            Log.d(TAG, "!doInBackground: "+downloadItem.getContentId()+" "+downloadItem.isInQueue());
            // For an existing row, only the in-queue flag is copied over and saved, and the new
            // item's other fields are ignored. When there is no row, the whole new item is
            // inserted.
            DownloadItem downloadItem1 = dao.getByContentId(contentId);
            if(downloadItem1!=null){
                downloadItem1.setInQueue(downloadItem.isInQueue());
                dao.update(downloadItem1);
            } else {
                dao.insert(downloadItem);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Log.d(TAG, "!onPostExecute: ");
        }
    }


    static class UpdateDownloadTask extends AsyncTask<DownloadItem, Void, DownloadItem> {

        private static final String TAG = UpdateDownloadTask.class.getSimpleName();
        private DownloadDao dao;
        UpdateDownloadTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        protected DownloadItem doInBackground(DownloadItem... downloadItems) {
            DownloadItem downloadItem = downloadItems[0];
            Log.d(TAG, "!Updating downloading scheme "+downloadItem.isInQueue());
            // Only these six values are written, keyed by the item's content id.
            dao.updateDownloadState(downloadItem.isInQueue(), downloadItem.getDownloadFilePath(), downloadItem.getProgress(), downloadItem.getContentId(), downloadItem.isPaused(), downloadItem.isFinished());
            // The caller's item is returned unchanged, so listeners get the values that were
            // passed in, not a row read back from the database.
            return downloadItem;
        }

        @Override
        protected void onPostExecute(DownloadItem downloadItem) {
            super.onPostExecute(downloadItem);
            if(updatedItemListener!=null){
                updatedItemListener.onItemUpdated(downloadItem);
            }
            // A FavouriteEvent wrapping the same item is posted even when no update listener is
            // set.
            EventBus.getDefault().post(new FavouriteEvent(downloadItem));
            Log.d(TAG, "onPostExecute: updating db ");
        }
    }



    static class DeleteByPathTask extends AsyncTask<String, Void, Void> {

        private DownloadDao dao;
        DeleteByPathTask(DownloadDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... paths) {
            String path = paths[0];
            dao.deleteByContentId(path);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(restRepository!=null){
                // The listener is called with an empty category string after every delete by path.
                restRepository.onDeleted("");
            }

        }
    }

    public interface DeletedListener{
        void onDeleted(String category);
    }

}
