/*
 * Builds on the parent details screen: the parent's onCreateView and bindDetails run first. This
 * class then adds a vertical episode list under the same view and fills it with one request once
 * details arrive. Tapping a row routes through Helper to whatever page fits that item.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.Data;

import app.catalog.adapters.EpisodeAdapter;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The episode details screen: the episode, played, saved, shared and downloaded as
 * {@link DetailsPageFragment} does, and below it its show's episodes (EpisodeAdapter), each
 * opening its own screen. It has no full screen callback.
 */
public class EpisodeDetailFragment extends DetailsPageFragment {
    public EpisodeAdapter episodeAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's layout must contain episodes_list, as the lookup below assumes it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView episodes = view.findViewById(R.id.episodes_list);
        episodes.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turned off so the list scrolls with its enclosing scrolling container rather than on its
        // own.
        episodes.setNestedScrollingEnabled(false);
        episodeAdapter = new EpisodeAdapter(getActivity());
        episodeAdapter.setListener(item -> Helper.moveToPageBasedOnTheme(getActivity(), item, ""));
        episodes.setAdapter(episodeAdapter);
        return view;
    }

    @Override
    public void bindDetails(Data data) {
        super.bindDetails(data);
        // Without a show id there is no series to list, so the episode list stays empty.
        if (data.getShowID() == null) {
            return;
        }
        // One request for the catalog and show, with 0, 20 and "asc" as fixed paging and order
        // arguments and the stored app language. Network work runs on the io scheduler and the
        // result on the main thread, where the adapter may be touched. Errors are only printed.
        apiService.getAllEpisodes(data.getCatalogId(), data.getShowID(), 0, 20, "asc",
                        PreferenceHandler.getAppLanguage(getActivity()), "apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response without data leaves whatever the adapter already shows.
                    if (response.getData() != null) {
                        episodeAdapter.setItems(response.getData().getItems());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Left empty, so full-screen changes from the player cause no layout change here.
     */
    @Override
    public void notifyFullscreen(boolean isFullScreen) {
    }

    /**
     * Exposes the parent's showPlayerLayout to callers outside the class hierarchy.
     */
    public void showPlayer() {
        showPlayerLayout();
    }
}
