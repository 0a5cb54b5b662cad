/*
 * Sends password reset requests and reports the state of each one through a single LiveData held
 * by a lazily created singleton. resetPassword sets loading with setValue, so it must be called on
 * the main thread. It then runs the request on the io scheduler and sets success with the JSON
 * reply, or an error, on the main thread.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PasswordRepository {

    private static PasswordRepository instance;
    private final ApiService apiService;
    /**
     * Every resetPassword call shares this field, so an observer attached for an earlier call also
     * receives the results of later ones.
     */
    private MutableLiveData<Resource> resetLiveData;

    public static PasswordRepository getInstance(Application application) {
        if (instance == null) {
            instance = new PasswordRepository(application);
        }
        return instance;
    }

    private PasswordRepository(Application context) {

         new MutableLiveData<>();
         new MutableLiveData<>();
         new MutableLiveData<>();
         new MutableLiveData<>();
         new MutableLiveData<>();
         new MutableLiveData<>();
         resetLiveData = new MutableLiveData<>();
         apiService= new RestClient(context).getApiService();
    }

    /**
     * Returns the shared LiveData at once, and the outcome arrives later. The request object is
     * passed to the API unchanged.
     */
    public LiveData<Resource> resetPassword(SignInRequest signInRequest) {

        resetLiveData.setValue(Resource.loading(""));


        apiService.resetPassword(signInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<JsonObject>() {
                               @Override
                               public void call(JsonObject msg) {
                                   resetLiveData.setValue(Resource.success(msg));
                               }
                           }, new rx.functions.Action1<Throwable>() {
                               @Override public void call(Throwable throwable) {
                                   resetLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                                   throwable.printStackTrace();
                               }
                           }
                );

        return resetLiveData;
    }







}
