/*
 * ViewModel for a details screen that loads ContentDetails through the shared DetailsRepository
 * instance, either reactively by posting an id to primaryQuery or directly through fetchDetails.
 */
package com.lansarex.shemarooworld.viewModel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.lansarex.shemarooworld.e.DetailsRepository;
import com.lansarex.shemarooworld.f.ContentDetails;

public class DetailsPageViewModel extends AndroidViewModel {

    final MutableLiveData<String> primaryQuery = new MutableLiveData<>();
    final MutableLiveData<String> secondaryQuery = new MutableLiveData<>();
    final LiveData<ContentDetails> details;

    private DetailsRepository repository;

    public DetailsPageViewModel(Application application) {
        super(application);
        repository = DetailsRepository.getInstance(application);
        // Each new primaryQuery value swaps the source of details for a fresh repository lookup.
        // Only primaryQuery triggers this; secondaryQuery is read once, at that moment. Set
        // secondaryQuery first, because changing it on its own never causes a refetch.
        details = Transformations.switchMap(primaryQuery, this::fetchWithSecondaryQuery);
    }

    private LiveData fetchWithSecondaryQuery(String secondId) {
        return repository.getDetails(secondId, secondaryQuery.getValue());
    }

    public MutableLiveData<ContentDetails> fetchDetails(String id, String type, int startIndex) {
        return repository.fetchDetails(id, type, startIndex);
    }
}
