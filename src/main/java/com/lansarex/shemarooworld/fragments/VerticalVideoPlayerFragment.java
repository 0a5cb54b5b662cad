package com.lansarex.shemarooworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.lansarex.instashortssdk.BririTroView;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.ThumnailFetcher;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.PlayList;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import java.util.HashMap;
import java.util.Map;
import app.briritro.video.VideoData;
import app.briritro.video.helper.VideoActionListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The shorts tab: hosts the shorts view, whose playback follows the fragment's life, and hands it
 * the items of theme "shorts" of the catalogue's shorts list, each with the stream of its play answer.
 * It gives the pages their labels from the stored texts and acts on their taps as the details screens do.
 */
public class VerticalVideoPlayerFragment extends Fragment implements VideoActionListener {
    public static final String TAG = VerticalVideoPlayerFragment.class.getName();
    public BririTroView bririTroView;
    /** The item behind each page, by the id of the page's VideoData. */
    private final Map<Integer, CatalogListItem> items = new HashMap<>();
    /** The watch later entry of each short that has one, by content id. */
    private final Map<String, String> watchLaterIds = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vertical_video_player, container, false);
        ButterKnife.bind(this, view);
        // The app has no comments, so the comment label stays empty.
        BririTroView.setHeaders(PreferenceHandlerForText.getLikeText(getActivity()), PreferenceHandlerForText.getShareText(getActivity()),
                "", PreferenceHandlerForText.getPlayText(getActivity()), PreferenceHandlerForText.getMyListText(getActivity()));
        BririTroView.setInstaShortHelper(this);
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

    private VideoData video(CatalogListItem item, Data play, boolean loggedIn) {
        if (play.getPlayLists() != null) {
            for (PlayList entry : play.getPlayLists()) {
                if (entry.getName().equalsIgnoreCase("Watch Later")) {
                    watchLaterIds.put(item.getContentId(), entry.getListitemId());
                }
            }
        }
        items.put(item.getContentId().hashCode(), item);
        return new VideoData(item.getContentId().hashCode(), play.getAdaptiveUrl(), item.getDescription(), item.getTitle(),
                0, 0, 0, item.getShareUrl() == null ? "" : item.getShareUrl(), item.isIs_liked(), "", "",
                ThumnailFetcher.fetchAppropriateThumbnail(item.getThumbnails(), "t_2_3_movie"), "",
                item.getAge_rating() == null ? "" : item.getAge_rating(), watchLaterIds.containsKey(item.getContentId()), loggedIn, false);
    }

    /** The app has no like call; a signed-out user is told to sign in to like a clip. */
    @Override
    public void onFavoriteChanged(VideoData data, boolean isFavorite) {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            Helper.showToast(getActivity(), PreferenceHandlerForText.getLoginToLikePopup(getActivity()), R.drawable.ic_cross);
        }
    }

    /** Signed out: sign-in. Else adds the short to watch later, or removes it. */
    @Override
    public void onWatchListChanged(VideoData data, boolean isInWatchList) {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
            intent.putExtra("from", TAG);
            startActivity(intent);
            return;
        }
        CatalogListItem item = items.get(data.getId());
        if (!isInWatchList) {
            String listItemId = watchLaterIds.remove(item.getContentId());
            if (listItemId != null) {
                DetailsPageFragment.removeFromWatchLater(getActivity(), listItemId, () -> { }, Throwable::printStackTrace);
            }
            return;
        }
        DetailsPageFragment.addToWatchLater(getActivity(), item.getCatalogId(), item.getContentId(),
                listItemId -> watchLaterIds.put(item.getContentId(), listItemId), Throwable::printStackTrace);
    }

    @Override
    public void onAddToListClick(VideoData data) {
        onWatchListChanged(data, true);
    }

    @Override
    public void onShareClick(VideoData data) {
        DetailsPageFragment.share(this, data.getShareURL());
    }

    /** The page turns the volume itself; the view's flag gives the next pages their mute icon. */
    @Override
    public void onMuteToggleClick(VideoData data) {
        bririTroView.setIsMuted(!Boolean.TRUE.equals(BririTroView.Companion.isMuted()));
    }

    @Override
    public void onInfoClick(VideoData data) {
        Helper.moveToPageBasedOnTheme(getActivity(), items.get(data.getId()));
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
