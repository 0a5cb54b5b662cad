/*
 * Sits between a downloads screen and DownloadRepository: it exposes download lists as LiveData,
 * forwards start, retry, cancel and remove requests, and passes repository and delete-task events
 * to listeners the UI registers. Each callback wrapper reads its listener field when the event
 * fires, not when the wrapper is made. So listeners may be set before or after startObserving, and
 * events with no listener set are dropped.
 */
package com.lansarex.shemarooworld.viewModel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.Database.DeleteDownloadTask;
import com.lansarex.shemarooworld.Database.DownloadDao;
import com.lansarex.shemarooworld.Database.DownloadItem;
import com.lansarex.shemarooworld.e.DownloadRepository;

import java.util.List;

public class MyDownloadsViewModel extends AndroidViewModel {

    private final static String logTag = "MyDownloadsViewModel";

    final private DownloadDao downloadDao;
    private DownloadRepository downloadRepository;
    private IdListener idListener;

    /**
     * These listener fields may stay null. Every wrapper checks for null before forwarding, so
     * unhandled events are discarded instead of failing.
     */
    private DeleteListener deleteListener;
    private CompleteListener completeListener;
    private UpdateListener updateListener;

    public MyDownloadsViewModel(Application application) {
        super(application);
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        downloadDao = appDatabase.downloadDao();
        downloadRepository = new DownloadRepository(application);
    }

    /**
     * Gets the downloads
     * @return a LiveData list
     */
    public LiveData<List<DownloadItem>> getDownloads(){
        return downloadRepository.getDownloads();
    }

    public LiveData<List<DownloadItem>> getDownloadsByKey(String key){
        return downloadRepository.getDownloadsByKey(key);
    }

    /**
     * Listeners set through the setters receive no repository events until this has run, because
     * the wrappers around them are registered only here. Observation for the key is started before
     * the callbacks are attached.
     */
    public void startObserving(String key) {
        downloadRepository.startObserving(key);
        downloadRepository.setUpdateCallback(item -> {
            if (updateListener != null) {
                updateListener.onUpdate(item);
            }
        });
        downloadRepository.setCompleteCallback(item -> {
            if (completeListener != null) {
                completeListener.onComplete(item);
            }
        });
        downloadRepository.setIdCallback(s -> {
            if (idListener != null) {
                idListener.onId(s);
            }
        });
    }

    public void setIdListener(IdListener listener) {
        this.idListener = listener;
    }

    public interface IdListener{
        void onId(String id);
    }

    public void retryDownload(DownloadItem item) {
        downloadRepository.retryDownload(item);
    }

    /**
     * Each call creates a new DeleteDownloadTask with its own wrapper. The delete listener is
     * looked up when the task reports the deleted item, so a listener set or replaced after the
     * request still receives it.
     */
    public void deleteDownloadAsync(DownloadItem item) {
        DeleteDownloadTask deleteTask = new DeleteDownloadTask();
        deleteTask.setListener(deleted -> {
            if (deleteListener != null) {
                deleteListener.onDelete(deleted);
            }
        });
        deleteTask.execute(item);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void startDownload(DownloadItem item){
        downloadRepository.startDownload(item);
    }

    public interface UpdateListener{
        void onUpdate(DownloadItem item);
    }

    public interface DeleteListener {
        void onDelete(DownloadItem item);
    }

    public interface CompleteListener{
        void onComplete(DownloadItem item);
    }

    public void cancelDownload(String id) {
        downloadRepository.cancelDownload(id);
    }

    public void removeDownload(DownloadItem item) {
        downloadRepository.removeDownload(item);
    }
}
