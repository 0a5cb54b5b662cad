/*
 * Holds no state; its constructor only calls PasswordRepository.getInstance, so the shared
 * repository exists once this view model is built.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.repository.PasswordRepository;

public class AccountViewModel extends AndroidViewModel {

    public AccountViewModel(@NonNull Application application) {
        super(application);
        PasswordRepository.getInstance(application);
    }
}
