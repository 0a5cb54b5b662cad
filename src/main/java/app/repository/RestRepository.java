/*
 * Keeps one lazily created instance: getInstance builds it from the first application passed and
 * returns that same object on every later call.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

public class RestRepository {

    private static RestRepository instance;


    private RestRepository(Context context) {

        MutableLiveData<Resource> mutableLiveData = new MutableLiveData<>();
        ApiService apiService= new RestClient(context).getApiService();
    }

    public static RestRepository getInstance(Application application) {
        if (instance == null) {
            instance = new RestRepository(application);
        }
        return instance;
    }




}
