/*
 * Shows a vertical list of catalog cards loaded by one home-link request, and cancels that request
 * when the view is destroyed. onCreateView builds the RecyclerView and adapter in code and hooks a
 * card tap to Helper.moveToPageBasedOnTheme. It then starts the request on the io scheduler and
 * posts the result to the adapter on the main thread. onDestroyView unsubscribes.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.adapters.MoreChannelsAdapter;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One tab of the playlist screen: the items of the catalog list the argument "homeLink" names, as
 * cards; a tapped card opens its page.
 */
public class PlayListAndMoreChannelsFragment extends Fragment {
    public MoreChannelsAdapter adapter;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MoreChannelsAdapter(getActivity());
        // getActivity() is called at tap time, so the tap uses whichever activity the fragment is
        // attached to then.
        adapter.setChannelClickListener(item -> Helper.moveToPageBasedOnTheme(getActivity(), item));
        recyclerView.setAdapter(adapter);
        ApiService apiService = new RestClient(getActivity()).getApiService();
        // Only this one request is made, with fixed numeric arguments; nothing here asks for more
        // items as the list scrolls. The argument Bundle must exist, and errors are only printed,
        // which leaves the list empty.
        subscription = apiService.getHomeScreenDetailsBasedOnHomeLink(getArguments().getString("homeLink"), 10, 0,
                        PreferenceHandler.getAppLanguage(getActivity()), "apps", "new", Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Items are added only when both the data object and its catalog list are
                    // non-null.
                    if (response.getData() != null && response.getData().getCatalogListItems() != null) {
                        adapter.addItems(response.getData().getCatalogListItems());
                    }
                }, Throwable::printStackTrace);
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a late response from filling an adapter whose view is gone; the null
        // makes a repeated call harmless.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }
}
