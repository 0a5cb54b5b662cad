/*
 * Each tab builds its own list and adapter, then fetches its catalog list filtered by the shared
 * query. After each reply, the tab scans every sibling tab in the same fragment manager, and the
 * parent SearchFragment's no-results panel shows only when all tabs with an adapter hold no items.
 * Because every reply recomputes the panel, the last reply to land decides what stays on screen.
 */
package com.lansarex.shemarooworld.Search;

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
import com.lansarex.shemarooworld.adapters.SearchAdapter;
import com.lansarex.shemarooworld.fragments.SearchFragment;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import java.util.ArrayList;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One tab of the search page: the items of the tab's catalog list (argument "homeLink") that match
 * the query (Constants.KEY_SEARCHED), in a list; a tap opens the item's details screen. When no
 * tab finds anything, the search page shows its no-results panel.
 */
public class SearchPageItemsFragment extends Fragment {
    public SearchListener searchListener;
    public SearchAdapter adapter;

    public interface SearchListener {
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list does not pass its scrolling to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts empty, so a sibling that checks before this tab's reply arrives
        // counts this tab as having no items.
        adapter = new SearchAdapter(getActivity(), new ArrayList<>());
        adapter.setListener(item -> Helper.moveToPageBasedOnTheme(getActivity(), item, ""));
        recyclerView.setAdapter(adapter);
        // The tab must be created with arguments carrying "homeLink"; without arguments,
        // getArguments() returns null and this line throws.
        loadItems(getArguments().getString("homeLink"));
        return recyclerView;
    }

    public void loadItems(String homeLink) {
        ApiService apiService = new RestClient(getActivity()).getApiService();
        // The query is read from the shared Constants.KEY_SEARCHED at load time, so it must be set
        // before the tab is created.
        apiService.getPlayListDetailsResponse(homeLink, Constants.KEY_SEARCHED, PreferenceHandler.getAppLanguage(getActivity()), "0", "apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    adapter.setItems(response.getData().getItems());
                    showNoResultsWhenNoTabFoundAny();
                }, Throwable::printStackTrace);
    }

    private void showNoResultsWhenNoTabFoundAny() {
        // Starts true and is ANDed with each tab's emptiness, so one tab with items makes it
        // false; for example, counts 0, 3, 0 give false.
        boolean none = true;
        for (Fragment page : getParentFragmentManager().getFragments()) {
            // Tabs whose view has not been created still have a null adapter and are skipped,
            // which leaves them counted as empty.
            if (page instanceof SearchPageItemsFragment && ((SearchPageItemsFragment) page).adapter != null) {
                none &= ((SearchPageItemsFragment) page).adapter.getItemCount() == 0;
            }
        }
        // The panel is changed only when this tab sits inside a SearchFragment; elsewhere the
        // result is computed but not shown.
        if (getParentFragment() instanceof SearchFragment) {
            ((SearchFragment) getParentFragment()).noSearchResultContainer.setVisibility(none ? View.VISIBLE : View.GONE);
        }
    }
}
