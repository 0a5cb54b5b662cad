/*
 * Builds one SearchPageItemsFragment tab for each catalog list item in the home response. Each
 * fragment gets the item's home link and display title as arguments, and the tab label comes from
 * the item's ml display title. The count, the pages and the titles are all read from the same
 * response list on every call, so that list must not change size while the pager is showing it.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every page.
 */
package app.search.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.Search.SearchPageItemsFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.HomeScreenResponse;

public class SearchTabsAdapter extends FragmentStatePagerAdapter {

    public HomeScreenResponse homeResponse;
    public TabLayout tabLayout;

    public SearchTabsAdapter(@NonNull FragmentManager fragmentManager, Context context, HomeScreenResponse homeResponse, TabLayout tabLayout) {
        super(fragmentManager);
        this.homeResponse = homeResponse;
        this.tabLayout = tabLayout;
    }

    @Override
    public int getCount() {
        // The response, its data and its catalog list must all be non-null, or this throws
        // NullPointerException.
        return homeResponse.getData().getCatalogListItems().size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        SearchPageItemsFragment fragment =new SearchPageItemsFragment();
        Bundle bundle=new Bundle();
        // The fragment is given its section through the "homeLink" and "displayTitle" arguments.
        bundle.putString("homeLink",homeResponse.getData().getCatalogListItems().get(position).getHomeLink());
        bundle.putString("displayTitle",homeResponse.getData().getCatalogListItems().get(position).getDisplayTitle());
        fragment.setArguments(bundle);
        fragment.setSearchListener(new SearchPageItemsFragment.SearchListener() {
        });
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab label comes from getMl_display_title, while the fragment's argument uses
        // getDisplayTitle, so the two texts can differ.
        return homeResponse.getData().getCatalogListItems().get(position).getMl_display_title();
    }

    public void setTabListener(SearchTabListener listener) {
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface SearchTabListener{
    }
}
