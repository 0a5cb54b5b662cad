/*
 * Keeps one lazily created instance: the first getInstance call builds it from its context, and
 * later calls return that same object and ignore their context.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

public class HomeRepository {

    private static HomeRepository instance;
    private HomeRepository(Context context) {
        ApiService apiService= new RestClient(context).getApiService();
        MutableLiveData<Resource> mutableLiveData = new MutableLiveData<>();
    }

    public static HomeRepository getInstance(Context context) {
        if (instance == null) {
            instance = new HomeRepository(context);
        }
        return instance;
    }




}
