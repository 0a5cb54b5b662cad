package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.lansarex.instashortssdk.BririTroView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import app.briritro.video.VideoData;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The shorts tab: hosts the shorts view, whose playback follows the fragment's life, and hands it
 * the items of theme "shorts" of the catalogue's shorts list, each with the stream of its play answer.
 */
public class VerticalVideoPlayerFragment extends Fragment {
    public static final String TAG = VerticalVideoPlayerFragment.class.getName();
    public BririTroView bririTroView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertical_video_player, container, false);
        ButterKnife.bind(this, view);
        loadShorts();
        return view;
    }

    public void loadShorts() {
        ApiService apiService = new RestClient(getActivity()).getApiService();
        String sessionId = PreferenceHandler.getSessionId(getActivity());
        boolean loggedIn = PreferenceHandler.isLoggedIn(getActivity());
        apiService.getHomeScreenDetailsBasedOnHomeLink("shorts", 20, 0, PreferenceHandler.getAppLanguage(getActivity()),
                        "apps", "new", Constants.isFamilySafeOptionEnebled)
                .flatMapIterable(response -> response.getData().getCatalogListItems())
                .filter(item -> "shorts".equalsIgnoreCase(item.getTheme()))
                .concatMap(item -> apiService.getAllPlayListDetails(sessionId, item.getCatalogId(), item.getContentId(),
                                item.getCatalogObject() == null ? null : item.getCatalogObject().getPlanCategoryType())
                        .filter(play -> play.getPlayListResponse().getAdaptiveUrl() != null)
                        .map(play -> video(item, play.getPlayListResponse(), loggedIn)))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videos -> {
                    if (getView() != null) {
                        bririTroView.setMediaData(videos);
                        bririTroView.prepare();
                    }
                }, Throwable::printStackTrace);
    }

    private static VideoData video(CatalogListItem item, Data play, boolean loggedIn) {
        return new VideoData(item.getContentId().hashCode(), play.getAdaptiveUrl(), item.getDescription(), item.getTitle(),
                0, 0, 0, item.getShareUrl() == null ? "" : item.getShareUrl(), item.isIs_liked(), "", "",
                ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie"), "",
                item.getAge_rating() == null ? "" : item.getAge_rating(), item.watchlater_added, loggedIn, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        bririTroView.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        bririTroView.resumePlayback();
    }

    @Override
    public void onDestroyView() {
        bririTroView.release();
        super.onDestroyView();
    }
}
