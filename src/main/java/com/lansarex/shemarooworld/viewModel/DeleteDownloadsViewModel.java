/*
 * Android ViewModel that exposes the stored download list as LiveData and deletes single
 * downloads, forwarding both operations to a DownloadStore built from the application context.
 */
package com.lansarex.shemarooworld.viewModel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lansarex.shemarooworld.Database.AppDatabase;

import java.util.List;

import app.dao.DownloadDao;
import app.dao.DownloadItem;
import app.repository.DownloadStore;

public class DeleteDownloadsViewModel extends AndroidViewModel {

    final private DownloadDao downloadDao;
    final private DownloadStore downloadStore;

    public DeleteDownloadsViewModel(Application application) {
        super(application);
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        downloadDao = appDatabase.downloadDao();
        downloadStore = new DownloadStore(application);
    }

    public void delete(DownloadItem downloadItem){
        // Deletion is keyed only by the item's content id, which is passed to the store's
        // path-based delete; no other field of the item is used.
        downloadStore.deleteByPath(downloadItem.getContentId());
    }

    /**
     * Gets the downloads
     * @return a LiveData list
     */
    public LiveData<List<DownloadItem>> getDownloads(){
        return downloadStore.getAllDownloads();
    }
}
