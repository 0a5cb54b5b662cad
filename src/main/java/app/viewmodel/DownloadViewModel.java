/*
 * Exposes content and search fetches that pass their arguments straight to the ContentRepository
 * singleton and return the LiveData it gives. It also holds query and page LiveData fields that
 * the constructor reads through Transformations.switchMap. Each fetch method adds no state of its
 * own, so the results and their threading are those of the repository.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.lansarex.shemarooworld.rest.Resource;

import app.repository.ContentRepository;

public class DownloadViewModel extends AndroidViewModel {

    /**
     * Query text, paired with pageLiveData, which is read at the moment the query changes.
     */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> pageLiveData = new MutableLiveData<>();

    public ContentRepository repository;

    public DownloadViewModel(@NonNull Application application) {
        super(application);

        repository = ContentRepository.getInstance(application);

        Transformations.switchMap(queryLiveData, query -> repository.loadShowDetails(query, pageLiveData.getValue()));
    }

    public MutableLiveData<Resource> fetchContent(String pageNo, String language, int i, String s) {
        return repository.fetchMoreBasedOnGenre(pageNo, language, i, s);
    }

    public LiveData<Resource> fetchSearch(String path, String query, String language, String pageNo, String s) {
        return repository.fetchPlaylistDetails(path, query, language, pageNo, s);
    }
}
