/*
 * Passes channel page requests from the UI to the ChannelRepository singleton and returns that
 * repository's shared result LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lansarex.shemarooworld.rest.Resource;

import app.repository.ChannelRepository;

public class ChannelViewModel extends AndroidViewModel {

    public ChannelRepository repository;


    public ChannelViewModel(@NonNull Application application) {
        super(application);

        repository = ChannelRepository.getInstance(application);

    }

    public LiveData<Resource> loadChannels(String sortOrder, int page, String language) {

        // The returned LiveData is the one shared by every caller, so an older request's observers
        // also see this call's states.
        return repository.loadChannels(sortOrder, page, language);
    }

}
