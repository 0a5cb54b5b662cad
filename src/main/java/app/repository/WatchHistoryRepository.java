/*
 * Sends a request to clear watch history for an id and reports its progress through one LiveData
 * shared by every caller of the singleton. The request runs on the io scheduler, and its outcome
 * is posted on the main thread as success or error. clearHistory only forwards to
 * requestClearWatchHistory, which does the work and returns the shared LiveData.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WatchHistoryRepository {

    public final ApiService apiService;

    public static WatchHistoryRepository instance;

    public MutableLiveData<Resource> resultLiveData;


    public WatchHistoryRepository(Context context) {

        RestClient restClient = new RestClient(context);

        apiService = restClient.getApiService();

        resultLiveData = new MutableLiveData<>();
    }

    /**
     * Lazily builds one shared instance from the first caller's context; later calls ignore their
     * argument.
     */
    public static WatchHistoryRepository getInstance(Context context) {

        if (instance == null) {
            instance = new WatchHistoryRepository(context);
        }
        return instance;
    }

    public MutableLiveData<Resource> clearHistory(String id) {

        return requestClearWatchHistory(id);
    }

    public final MutableLiveData<Resource> requestClearWatchHistory(String id) {

        // setValue requires the main thread, so this method must be called from it.
        resultLiveData.setValue(Resource.loading(""));

        apiService.clearWatchHistory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        // A null body posts nothing, so the LiveData stays in its loading state.
                        if (jsonObject != null) {
                            resultLiveData.setValue(Resource.success(jsonObject));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // Both the localized message and the throwable itself go into the error
                        // resource.
                        resultLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                        throwable.printStackTrace();
                    }
                });
        return resultLiveData;
    }
}
