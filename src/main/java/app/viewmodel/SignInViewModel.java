/*
 * Holds the PasswordRepository singleton; signIn passes the request through to resetPassword and
 * returns the LiveData it gives.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.rest.Resource;

import app.repository.PasswordRepository;

public class SignInViewModel extends AndroidViewModel {
    public PasswordRepository repository;

    public SignInViewModel(@NonNull Application application) {
        super(application);

        repository = PasswordRepository.getInstance(application);
    }

    public LiveData<Resource> signIn(SignInRequest request) {

        return repository.resetPassword(request);
    }
}
