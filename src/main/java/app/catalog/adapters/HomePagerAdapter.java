/*
 * Supplies one HomePageItemsFragment per top-level catalog entry of a home screen response as
 * pager tabs, each tab titled with the entry's localized display title. Each fragment receives the
 * entry's home link and display title in its arguments. Returning POSITION_NONE from
 * getItemPosition makes the pager rebuild all pages whenever the data set changes.
 */
package app.catalog.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.fragments.HomePageItemsFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.HomeScreenResponse;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    public HomeScreenResponse response;
    public TabLayout tabLayout;

    public HomePagerAdapter(FragmentManager fm, Context context, HomeScreenResponse response, TabLayout tabLayout) {
        super(fm);
        this.response = response;
        this.tabLayout = tabLayout;
    }

    @Override
    public int getCount() {
        // The response, its data and its catalog list must all be non-null; the page count is the
        // list size.
        return response.getData().getCatalogListItems().size();
    }

    @Override
    public Fragment getItem(int position) {
        HomePageItemsFragment fragment = new HomePageItemsFragment();
        Bundle bundle = new Bundle();
        // The state pager calls getItem only when it needs a new fragment, so the arguments must
        // carry everything the page needs.
        bundle.putString("homeLink", response.getData().getCatalogListItems().get(position).getHomeLink());
        bundle.putString("displayTitle", response.getData().getCatalogListItems().get(position).getDisplayTitle());
        fragment.setArguments(bundle);
        fragment.setPageListener(new HomePageItemsFragment.PageListener() {
        });
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return response.getData().getCatalogListItems().get(position).getMl_display_title();
    }

    public void setPageListener(PagerListener listener) {
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface PagerListener {
    }

}
