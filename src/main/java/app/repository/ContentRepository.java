/*
 * Loads show details, genre listings and playlist details from the API, each through its own
 * LiveData that a lazily created singleton reuses on every call. Each fetch sets a loading state
 * with setValue, so callers must be on the main thread. It then subscribes on the io scheduler and
 * sets success or error on the main thread. The LiveData is returned before the response arrives,
 * so observers get the result later through that object.
 */
package app.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.ShowDetailsResponse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentRepository {


    private static ContentRepository instance;
    private final ApiService apiService;
    /**
     * This keeps the first context passed to getInstance for the life of the instance, and
     * fetchShowDetails reads the app language through it.
     */
    private Context context;
    private MutableLiveData<Resource> showDetailsLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource> favouriteLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource> genreLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource> profilePreferenceLiveDataList = new MutableLiveData<>();
    private MutableLiveData<Resource> SavePrefferenceLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource> FavoriteLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource> playlistLiveData = new MutableLiveData<>();


    private ContentRepository(Context context) {
        this.context = context;
        apiService = new RestClient(context).getApiService();
    }

    /**
     * The first call builds the API service from its context. Later calls return the existing
     * instance and ignore their context.
     */
    public static ContentRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ContentRepository(context);
        }
        return instance;
    }


    /**
     * The language is read from preferences at call time, so a language change takes effect on the
     * next request. The platform is fixed to "apps" and the last argument is null.
     */
    private MutableLiveData<Resource> fetchShowDetails(String id, String showid) {

        showDetailsLiveData.setValue(Resource.loading(""));


        String language = PreferenceHandler.getAppLanguage(context);
        apiService.getShowDetailsResponse(id, showid, language, "apps",null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<ShowDetailsResponse>() {
                                @Override
                                public void call(ShowDetailsResponse showDetailsResponse) {
                                    showDetailsLiveData.setValue(Resource.success(showDetailsResponse));
                                }
                            }, new rx.functions.Action1<Throwable>() {
                                @Override public void call(Throwable throwable) {
                                    showDetailsLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                                }
                            }
                );

        return showDetailsLiveData;
    }

    public MutableLiveData<Resource> loadShowDetails(String id, String showid) {
        return fetchShowDetails(id, showid);
    }





    /**
     * The request takes language first, then category, start and parentId, followed by the fixed
     * platform "apps" and the Constants.isFamilySafeOptionEnebled flag as it stands when this is
     * called. Each call resets the shared genreLiveData to loading.
     */
    public MutableLiveData<Resource> fetchMoreBasedOnGenre(String category, String language, int start, String parentId) {

        genreLiveData.setValue(Resource.loading(""));

        // The callers pass the catalog id, the genre, the page and the language, in that order.
        apiService.getMoreBasedOnGenre(language,category, start,parentId,"apps", Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<ListResonse>() {
                               @Override
                               public void call(ListResonse resonse) {
                                   genreLiveData.setValue(Resource.success(resonse));

                               }
                           }, new rx.functions.Action1<Throwable>() {
                               @Override public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                                   genreLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                               }
                           }
                );


        return genreLiveData;
    }


    /**
     * All five arguments are passed straight through to the API in the same order. The result
     * lands in playlistLiveData, which every call shares.
     */
    public MutableLiveData<Resource> fetchPlaylistDetails(String id, String content_id, String category, String language, String platform) {

        playlistLiveData.setValue(Resource.loading(""));

        apiService.getPlayListDetailsResponse(id, content_id, category, language, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<ListResonse>() {
                               @Override
                               public void call(ListResonse resonse) {
                                   // A null response sets no value, so observers keep seeing the
                                   // loading state set above.
                                   if (resonse != null) {
                                       Log.e("calledapiplaylist", "content_id" + resonse.getData().getChannel_name());
                                       playlistLiveData.setValue(Resource.success(resonse));
                                   }
                               }
                           }, new rx.functions.Action1<Throwable>() {
                               @Override public void call(Throwable throwable) {
                                   Log.e("calledapiplaylist", "" + throwable.getLocalizedMessage());
                                   throwable.printStackTrace();
                                   playlistLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                               }
                           }
                );


        return playlistLiveData;
    }

}
