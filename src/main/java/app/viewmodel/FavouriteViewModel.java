/*
 * Exposes download rows from a DownloadRepository that each view model builds for itself from the
 * application.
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
import app.repository.DownloadRepository;

public class FavouriteViewModel extends AndroidViewModel {

    public final DownloadRepository repository;

    public FavouriteViewModel(@NonNull Application application) {
        super(application);
        AppDatabase applicationDatabase = AppDatabase.getInstance(application);
        DownloadDao downloadDao = applicationDatabase.downloadDao();

        repository = new DownloadRepository(application);
    }

    public LiveData<List<DownloadItem>> getFavourites() {
        // The list comes as LiveData from the repository, so observers get updates as the stored
        // rows change.
        return repository.getDownloads();
    }

    public void addFavourite(DownloadItem downloadItem) {
        repository.deleteDownload(downloadItem);
    }
}
