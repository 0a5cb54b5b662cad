package com.lansarex.shemarooworld.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.p;
import android.arch.lifecycle.v;

import com.lansarex.shemarooworld.e.DetailsRepository;
import com.lansarex.shemarooworld.f.ContentDetails;

/**
 * Loads content details. The id in primaryQuery is the input to details, and secondaryQuery
 * supplies the second argument to each lookup.
 */
public class DetailsPageViewModel extends AndroidViewModel {

    final p<String> primaryQuery = new p<>();
    final p<String> secondaryQuery = new p<>();
    final LiveData<ContentDetails> details;

    private DetailsRepository repository;

    public DetailsPageViewModel(Application application) {
        super(application);
        repository = DetailsRepository.getInstance(application);
        details = v.a(primaryQuery, this::fetchWithSecondaryQuery);
    }

    /**
     * Reads secondaryQuery's current value at the moment this runs. Changing only secondaryQuery
     * does not call this.
     */
    private LiveData fetchWithSecondaryQuery(String secondId) {
        return repository.getDetails(secondId, secondaryQuery.getValue());
    }

    public p<ContentDetails> fetchDetails(String id, String type, int startIndex) {
        return repository.fetchDetails(id, type, startIndex);
    }
}
