/*
 * Builds a two-column grid in code, fills it from one genre-based API request, and cancels that
 * request when the view goes away. onCreateView creates the RecyclerView and its adapter, then
 * starts the request on the io scheduler. The result is delivered on the main thread into the
 * adapter. onDestroyView unsubscribes, so a late response no longer reaches the adapter.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.color.MaterialColors;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.adapters.MoreListingAdapter;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * "You may like" from a details screen: the items of the argument "selectedGenre" within the
 * catalog "catalog_id", in a two-column grid.
 */
public class MoreListingFragment extends Fragment {
    public static final String TAG = MoreListingFragment.class.getName();
    public MoreListingAdapter adapter;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        // A span count of 2 puts two tiles in each row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Added over the home tab, so it draws the theme's background as the layout-built screens do.
        recyclerView.setBackgroundColor(MaterialColors.getColor(recyclerView, android.R.attr.colorBackground));
        adapter = new MoreListingAdapter(getActivity(), null);
        recyclerView.setAdapter(adapter);
        ApiService apiService = new RestClient(getActivity()).getApiService();
        // Both keys are read from getArguments(), so the fragment must be created with a Bundle; a
        // missing key passes null into the request. Errors are only printed, which leaves the grid
        // empty.
        subscription = apiService.getMoreBasedOnGenre(getArguments().getString("selectedGenre"), getArguments().getString("catalog_id"), 0,
                        PreferenceHandler.getAppLanguage(getActivity()), "apps", Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Items are added only when both the data object and its item list are
                    // present; otherwise the grid stays as it was.
                    if (response.getData() != null && response.getData().getItems() != null) {
                        adapter.addItems(response.getData().getItems());
                    }
                }, Throwable::printStackTrace);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing keeps a response that arrives after the view is gone from reaching the
        // adapter. Clearing the field makes a second destroy without a new create do nothing.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }
}
