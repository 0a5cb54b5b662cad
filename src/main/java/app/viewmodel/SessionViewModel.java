/*
 * Holds no state; its constructor only calls RestRepository.getInstance, so the shared repository
 * exists once this view model is built.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.repository.RestRepository;

public class SessionViewModel extends AndroidViewModel {
    public SessionViewModel(@NonNull Application application) {
        super(application);
        RestRepository.getInstance(application);
    }
}
