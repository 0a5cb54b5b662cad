/*
 * Loads one page of channels over the REST API and reports loading, success and error states
 * through one LiveData shared by every caller of the singleton. loadChannels first marks the
 * LiveData loading, then runs the request on the io scheduler and handles the answer on the main
 * thread. A request counter drops any answer that does not belong to the newest call, so only the
 * latest request can move the LiveData out of loading.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChannelRepository {

    public MutableLiveData<Resource> resultLiveData;
    public ApiService apiService;
    private int requestSeq;

    public static ChannelRepository instance;


    public ChannelRepository(Context application) {

        resultLiveData = new MutableLiveData<>();
        RestClient restClient = new RestClient(application);

        apiService = restClient.getApiService();
    }

    /**
     * Lazily builds one shared instance from the first caller's context; later calls ignore their
     * argument and get that same instance.
     */
    public static ChannelRepository getInstance(Application application) {

        if (instance == null) {

            instance = new ChannelRepository(application);
        }
        return instance;
    }

    public MutableLiveData<Resource> loadChannels(String sortOrder, int pageNo, String language) {

        // LiveData.setValue must run on the main thread, so loadChannels has to be called there;
        // this also keeps requestSeq on the same thread as the callbacks that read it.
        resultLiveData.setValue(Resource.loading(""));
        // Each call takes a new id, e.g. a first call gets 1 and a second call gets 2; if the
        // answer to call 1 arrives after call 2 began, 1 != 2 and it is dropped.
        final int requestId = ++requestSeq;

        apiService.getAllChannelList(sortOrder,pageNo,language,"apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse response) {
                        if (requestId != requestSeq) {
                            return;
                        }

                        resultLiveData.setValue(Resource.success(response));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (requestId != requestSeq) {
                            return;
                        }

                        // The error resource keeps the throwable alongside its localized message,
                        // which may be null.
                        resultLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                        throwable.printStackTrace();
                    }
                });
        // Callers all receive the same LiveData instance, whichever page or language they asked
        // for.
        return resultLiveData;
    }
}
