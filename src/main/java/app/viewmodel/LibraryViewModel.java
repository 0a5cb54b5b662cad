/*
 * Holds the SearchRepository singleton, built from the application context, and exposes its stored
 * recent searches and trending loads.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.rest.Resource;

import app.dao.RecentSearch;
import app.repository.SearchRepository;

import java.util.List;

public class LibraryViewModel extends AndroidViewModel {

    public SearchRepository repository;

    public LibraryViewModel(@NonNull Application application) {
        super(application);
        repository = SearchRepository.getInstance(application.getApplicationContext());
    }

    public LiveData<List<RecentSearch>> getLibrary() {
        // Observed LiveData of the stored recent searches, updated as they change.
        return repository.observeSearchItems();
    }

    public MutableLiveData<Resource> updateLibrary(boolean force, String language) {

        // The force flag and language pass through unchanged; what force skips is decided by
        // loadTrending.
        return repository.loadTrending(force, language);
    }

    public void removeFromLibrary(RecentSearch search) {
        repository.saveSearchItem(search);
    }
}
