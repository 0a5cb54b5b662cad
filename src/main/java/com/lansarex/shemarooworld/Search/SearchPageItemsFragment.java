package com.lansarex.shemarooworld.Search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.adapters.TrendingSearchAdapter;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One tab of the search page: the items of every row of the tab's catalog list (argument
 * "homeLink"), in a two-column grid; a tap opens the item's details screen.
 */
public class SearchPageItemsFragment extends Fragment {
    public SearchListener searchListener;
    public TrendingSearchAdapter adapter;

    public interface SearchListener {
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TrendingSearchAdapter(getActivity(), new ArrayList<>());
        adapter.setListener(item -> Helper.moveToPageBasedOnTheme(getActivity(), item));
        recyclerView.setAdapter(adapter);
        loadItems(getArguments().getString("homeLink"));
        return recyclerView;
    }

    public void loadItems(String homeLink) {
        ApiService apiService = new RestClient(getActivity()).getApiService();
        apiService.getHomeScreenDetailsBasedOnHomeLink(homeLink, 10, 0, PreferenceHandler.getAppLanguage(getActivity()),
                        "apps", "new", Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<CatalogListItem> items = new ArrayList<>();
                    for (CatalogListItem row : response.getData().getCatalogListItems()) {
                        if (row.getCatalogListItems() != null) {
                            items.addAll(row.getCatalogListItems());
                        }
                    }
                    adapter.setItems(items);
                }, Throwable::printStackTrace);
    }
}
