/*
 * Holds the WatchHistoryRepository singleton; loadContent forwards the id to clearHistory and
 * returns the repository's shared result LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.rest.Resource;

import app.repository.WatchHistoryRepository;

public class ContentViewModel extends AndroidViewModel {

    public WatchHistoryRepository repository;

    public ContentViewModel(@NonNull Application application) {
        super(application);
        repository = WatchHistoryRepository.getInstance(application);
    }

    public MutableLiveData<Resource> loadContent(String id) {

        return repository.clearHistory(id);
    }
}
