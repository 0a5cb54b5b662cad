/*
 * Shows a catalog list in a horizontally scrolling RecyclerView. onCreateView inflates the layout
 * and binds its views, and onViewCreated then builds an adapter from catalogItems and attaches it.
 * onDestroyView drops the adapter and releases the bindings. catalogItems is public and is not
 * filled here, so whatever it holds when the view is created is what the adapter receives.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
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
import butterknife.Unbinder;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.adapters.SuperstarClassicListAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;

import java.util.List;

public class SuperstarClassicFragment extends Fragment {



    @BindView(R.id.rcv_list)
    public RecyclerView recyclerView;

    @BindView(R.id.list_title)
    public GradientTextView listTitle;

    public SuperstarClassicListAdapter adapter;
    public List<CatalogListItem> catalogItems;

    private Unbinder unbinder;

    /**
     * Needs recyclerView already bound, which is why it runs from onViewCreated after binding. The
     * false argument keeps items in normal order rather than reversed.
     */
    public final void setupRecyclerView() {
        adapter = new SuperstarClassicListAdapter(catalogItems);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.superstar_classic_layout, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
    }

    /**
     * unbinder is nulled after use so a second onDestroyView skips unbind(), which would otherwise
     * throw because the bindings are already cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
