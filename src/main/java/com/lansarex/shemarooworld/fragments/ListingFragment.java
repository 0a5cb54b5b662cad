/*
 * Shows one catalog list page by page in a two-column grid, built in code with no layout file.
 * onCreateView asks for the first page, and a scroll listener asks for each next page once the
 * grid cannot scroll further down. The fields page and loading are shared by the listener and the
 * request callbacks, all of which run on the main thread. page counts the pages already appended,
 * and loading keeps a second request from starting while one is still out.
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
import com.lansarex.shemarooworld.adapters.ListAdapter;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * "See all" of a home row: the items of the catalog list the argument "homeLink" names, in a
 * two-column grid laid out for the argument "layout_scheme"; each further page is appended when
 * the grid is scrolled to its end.
 */
public class ListingFragment extends Fragment {
    public static final String TAG = ListingFragment.class.getName();
    public ListAdapter adapter;
    /**
     * Index of the next page to request, starting from 0; it is raised only after a page with
     * items arrives.
     */
    public int page;
    /**
     * True while a request is out, and it also stays true after an empty page, which stops any
     * further paging.
     */
    public boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Added over the home tab, so it draws the theme's background as the layout-built screens do.
        recyclerView.setBackgroundColor(MaterialColors.getColor(recyclerView, android.R.attr.colorBackground));
        // The fragment needs its arguments "layout_scheme" and "homeLink" set before it is shown;
        // getArguments() is used without a null check both here and in loadPage.
        adapter = new ListAdapter(getActivity(), getArguments().getString("layout_scheme"));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom edge. The loading check keeps
                // repeated scroll events there from requesting the same page twice.
                if (!loading && !view.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        loadPage();
        return recyclerView;
    }

    public void loadPage() {
        // Set before the request goes out, so scroll events that fire while it runs are ignored.
        loading = true;
        ApiService apiService = new RestClient(getActivity()).getApiService();
        // Asks for 10 items of page number page. For example, after two full pages page is 2, and
        // this call fetches the third.
        apiService.getHomeScreenDetailsBasedOnHomeLink(getArguments().getString("homeLink"), 10, page,
                        PreferenceHandler.getAppLanguage(getActivity()), "apps", "new", Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or empty result leaves loading true and page unchanged, so the list
                    // is treated as ended and no more requests follow.
                    if (response.getData() != null && response.getData().getCatalogListItems() != null
                            && response.getData().getCatalogListItems().size() > 0) {
                        page++;
                        adapter.appendItems(response.getData().getCatalogListItems());
                        loading = false;
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Clearing the flag without raising page lets the next scroll to the end retry
                    // the same page.
                    loading = false;
                });
    }
}
