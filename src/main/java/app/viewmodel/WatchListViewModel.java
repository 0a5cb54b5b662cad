/*
 * Exposes DownloadStore rows as LiveData and forwards store and task callbacks to four optional
 * listeners that the view sets. Views set listeners through the setters, then call
 * registerListeners to start a load for a path and hook the store's loaded, updated and deleted
 * callbacks. Each callback reads its listener field when it fires, so a listener set after
 * registration is still used, and a null listener turns the event into a no-op. downloadItem runs
 * a DownloadUpdateTask and reports its result through the item listener.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lansarex.shemarooworld.Database.AppDatabase;

import java.util.List;

import app.dao.DownloadDao;
import app.dao.DownloadItem;
import app.dao.DownloadUpdateTask;
import app.repository.DownloadStore;

public class WatchListViewModel extends AndroidViewModel {
    public DownloadStore repository;
    /**
     * Each of these may stay null; every callback checks before calling, and reads the field when
     * the event fires, not when it is hooked.
     */
    public OnDeleteListener onDeleteListenerRef;
    public OnStringListener onStringListenerRef;
    public OnItemListener onItemListenerRef;
    public OnChangeListener onChangeListenerRef;

    public WatchListViewModel(@NonNull Application application) {
        super(application);
        AppDatabase applicationDatabase = AppDatabase.getInstance(application);
        DownloadDao downloadDao = applicationDatabase.downloadDao();

        // Each view model builds its own DownloadStore from the application.
        repository = new DownloadStore(application);
    }

    public LiveData<List<DownloadItem>> getWatchList() {
        return repository.getAllDownloads();
    }

    public LiveData<List<DownloadItem>> getWatchListByTitle(String id) {
        return repository.getDownloadsFor(id);
    }

    public void addToWatchList(DownloadItem downloadItem) {
        repository.saveDownload(downloadItem);
    }

    /**
     * Each call starts a load for path and sets new store listeners, all of which read this view
     * model's listener fields.
     */
    public void registerListeners(String path) {

        repository.loadDownload(path);
        // As wired here, a loaded item is handed to the delete listener.
        repository.setDownloadedItemListener(new DownloadStore.DownloadedItemListener() {
            @Override
            public void onItemLoaded(DownloadItem downloadItem) {
                if (onDeleteListenerRef != null) {
                    onDeleteListenerRef.onDelete(downloadItem);
                }
            }
        });
        // Updated items go to the change listener.
        repository.setUpdatedItemListener(new DownloadStore.UpdatedItemListener() {
            @Override
            public void onItemUpdated(DownloadItem downloadItem) {
                if (onChangeListenerRef != null) {
                    onChangeListenerRef.onChange(downloadItem);
                }
            }
        });
        // Deleted ids reach the string listener through the store's setRestRepository hook.
        repository.setRestRepository(new DownloadStore.DeletedListener() {
            @Override
            public void onDeleted(String id) {
                if (onStringListenerRef != null)
                    onStringListenerRef.onString(id);
            }
        });
    }

    public void setDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListenerRef = onDeleteListener;
    }

    public void setItemListener(OnItemListener onItemListener) {
        this.onItemListenerRef = onItemListener;
    }

    public void setChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListenerRef = onChangeListener;
    }

    public void setStringListener(OnStringListener onStringListener) {
        this.onStringListenerRef = onStringListener;
    }

    public void removeByTitle(String id) {
        repository.deleteByPath(id);
    }


    public void deleteItem(DownloadItem downloadItem) {
        repository.updateDownload(downloadItem);
    }

    public void downloadItem(DownloadItem downloadItem) {

        // A new task is built for every call, each with its own listener that forwards the updated
        // item to onItemListenerRef.
        DownloadUpdateTask downloadUpdateTask = new DownloadUpdateTask();

        downloadUpdateTask.setListener(new DownloadUpdateTask.OnUpdateListener() {
            @Override
            public void onItemUpdated(DownloadItem downloadItem) {
                if (onItemListenerRef != null)
                    onItemListenerRef.onItem(downloadItem);
            }
        });
        downloadUpdateTask.execute(downloadItem);
    }


    public interface OnDeleteListener {
        void onDelete(DownloadItem downloadItem);
    }

    public interface OnStringListener {
        void onString(String id);
    }

    public interface OnItemListener {
        void onItem(DownloadItem downloadItem);
    }


    public interface OnChangeListener {
        void onChange(DownloadItem downloadItem);
    }

    public void updateItem(DownloadItem download) {
        repository.upsertDownload(download);
    }
}
