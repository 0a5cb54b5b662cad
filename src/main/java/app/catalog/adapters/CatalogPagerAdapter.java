/*
 * Supplies one SynopsisAndTrailersFragment per child entry of a catalog as pager tabs, each tab
 * titled with the child's localized display title. Each fragment receives the child's display
 * title, home link and localized title, plus the shared Data parcelable, through its arguments
 * bundle. Returning POSITION_NONE from getItemPosition makes the pager drop and recreate every
 * page when the data set changes, instead of keeping the old fragments.
 */
package app.catalog.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.fragments.SynopsisAndTrailersFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;

public class CatalogPagerAdapter extends FragmentStatePagerAdapter {

    public Data data;
    public TabLayout tabLayout;
    public Data catalog;

    public CatalogPagerAdapter(@NonNull FragmentManager fm, Context context, Data data, TabLayout tabLayout, Data catalog) {
        super(fm);
        this.data = data;
        this.tabLayout = tabLayout;
        this.catalog = catalog;
    }

    @Override
    public int getCount() {
        // The catalog and its child list must be non-null, or this throws; the page count equals
        // the number of children.
        return catalog.getCatalogListItems().size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SynopsisAndTrailersFragment();
        Bundle bundle = new Bundle();
        // The bundle keys are plain strings that the fragment must read back with exactly the same
        // spelling, including "language_tittle".
        bundle.putString("displayTitle", catalog.getCatalogListItems().get(position).getDisplayTitle());
        bundle.putString("homeLink", catalog.getCatalogListItems().get(position).getHomeLink());
        bundle.putString("language_tittle", catalog.getCatalogListItems().get(position).getMl_display_title());

        bundle.putParcelable("Data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return catalog.getCatalogListItems().get(position).getMl_display_title();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
