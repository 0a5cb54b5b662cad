/*
 * Holds no state; its constructor only calls HomeRepository.getInstance, so the shared repository
 * exists once this view model is built.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.repository.HomeRepository;

public class SplashViewModel extends AndroidViewModel {
    public SplashViewModel(@NonNull Application application) {
        super(application);
        HomeRepository.getInstance(application);
    }
}
