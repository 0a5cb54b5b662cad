package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lansarex.shemarooworld.adapters.LinearTvAdapter;
import com.lansarex.shemarooworld.model.CatalogListItem;

/**
 * A home-page row of live TV channels (layout type t_16_9_epg): the channels of the row the
 * argument "myItems" holds, as live TV cards that open the channel's details screen.
 */
public class EpgListFragment extends Fragment {
    public LinearTvAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new LinearTvAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        CatalogListItem row = getArguments().getParcelable("myItems");
        if (row != null && row.getCatalogListItems() != null) {
            adapter.addItems(row.getCatalogListItems());
        }
        return recyclerView;
    }
}
