/*
 * Shows one catalog row on the home page: a title and a horizontally scrolling list of category
 * items. Both come from the CatalogListItem passed in the arguments under "myItems". onCreateView
 * binds the views, and onViewCreated reads the item and fills in the title. Then populateList
 * attaches a new adapter with a horizontal layout.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.adapters.BrowseCategoriesRecyclerViewAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import java.util.List;

public class HomePageBrowseCategoriesFragment extends Fragment {

    @BindView(R.id.list_title)
    GradientTextView listTitle;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    private BrowseCategoriesRecyclerViewAdapter adapter;

    /**
     * Child items of catalogItem; this stays null when no arguments or no item were supplied, and
     * populateList still passes it to the adapter.
     */
    private List<CatalogListItem> catalogItems;

    private CatalogListItem catalogItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_page_browse_categories_layout, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            catalogItem = arguments.getParcelable("myItems" );
        }

        if (catalogItem != null) {
            catalogItems = catalogItem.getCatalogListItems();

            // The ml display title wins when it is non-empty, then the plain display title; if
            // both are empty, the title keeps the text from its layout.
            if (!TextUtils.isEmpty(catalogItem.getMl_display_title())) {
                listTitle.setText(catalogItem.getMl_display_title());
            } else if (!TextUtils.isEmpty(catalogItem.getDisplayTitle())) {
                listTitle.setText(catalogItem.getDisplayTitle());
            }
        }

        populateList();
    }

    private void populateList() {
        // A new adapter is built each time the view is created, so the list matches the current
        // arguments.
        adapter = new BrowseCategoriesRecyclerViewAdapter(catalogItems);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
    }
}
