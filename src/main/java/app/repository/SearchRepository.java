/*
 * Serves trending search results from the API, and stores and observes recent searches in the
 * local database. Trending requests share one LiveData, and each request sets loading, then
 * success or error on the main thread. Inserts run on a single-thread executor, so they happen one
 * at a time in call order. observeSearchItems returns the DAO's LiveData directly.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.model.SearchListItems;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import app.dao.RecentSearch;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchRepository {
    private AppDatabase database;
    private static SearchRepository instance;
    private final ApiService apiService;
    private MutableLiveData<Resource> searchLiveData = new MutableLiveData<>();
    private Executor executor = Executors.newSingleThreadExecutor();

    /**
     * The constructor is public, so code can build instances besides the one getInstance holds,
     * and each has its own executor and LiveData.
     */
    public SearchRepository(Context context) {
        new MutableLiveData<>();
        apiService = new RestClient(context).getApiService();
        database = AppDatabase.getInstance(context);
        observeSearchItems();
    }

    public static SearchRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SearchRepository(context);
        }
        return instance;
    }

    public LiveData<List<RecentSearch>> observeSearchItems() {
        return database.recentSearchDao().observeAll();
    }

    public MutableLiveData<Resource> loadTrending(boolean isKids, String language) {

        return fetchTrending(isKids, language);
    }

    private MutableLiveData<Resource> fetchTrending(boolean isKids, String language) {


        String filters,category;
        // Kids mode sends filters "category,kids" and category "kids". Otherwise both use "all".
        if(isKids){
            filters = "category,kids";
            category = "kids";
        } else {
            filters = "category,all";
            category = "all";
        }


        // setValue means this must be called on the main thread, and every call resets the shared
        // searchLiveData.
        searchLiveData.setValue(Resource.loading(""));

        apiService.getTrendingSearchDataSet(filters,category, language, "apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<SearchListItems>() {
                               @Override
                               public void call(SearchListItems resonse) {
                                   searchLiveData.setValue(Resource.success(resonse));
                               }
                           }, new rx.functions.Action1<Throwable>() {
                               @Override public void call(Throwable throwable) {
                                   // The error text here comes from getMessage, not from the
                                   // localized message.
                                   searchLiveData.setValue(Resource.error(throwable.getMessage(), throwable));
                               }
                           }
                );

        return searchLiveData;
    }


    public void saveSearchItem(RecentSearch recentSearch){

        // This runs on the executor thread. Any exception from the insert is printed and dropped,
        // so the caller never learns that the insert failed.
        executor.execute(() -> {
            try {
                database.recentSearchDao().insert(recentSearch);
            } catch (Exception e){
                e.printStackTrace();
            }
        });

    }



}
