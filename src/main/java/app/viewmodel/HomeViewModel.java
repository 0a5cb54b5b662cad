/*
 * Holds the ConfigRepository singleton, built from the application context; getBanners returns
 * fetchConfig's LiveData and getSections returns fetchRegions's.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.rest.Resource;

import app.repository.ConfigRepository;

public class HomeViewModel extends AndroidViewModel {

    public ConfigRepository repository;

    public HomeViewModel(@NonNull Application application) {

        super(application);
        repository = ConfigRepository.getInstance(application.getApplicationContext());
    }

    public MutableLiveData<Resource> getBanners() {

        return repository.fetchConfig();
    }

    public MutableLiveData<Resource> getSections() {

        return repository.fetchRegions();
    }
}
