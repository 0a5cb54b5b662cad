/*
 * Supplies one PlayListAndMoreChannelsFragment per entry of the catalog's list items to a
 * ViewPager, using each entry's titles and home link as fragment arguments and its ml display
 * title as the tab label. The shared Data object and the current progress time are passed to every
 * page. Because getItemPosition always answers POSITION_NONE, any notifyDataSetChanged, such as
 * the one in setProgressTime, makes the pager drop and rebuild its pages, so rebuilt pages receive
 * the updated progress time.
 */
package app.catalog.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.fragments.PlayListAndMoreChannelsFragment;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * data is handed to every page as a Parcelable, while catalog alone supplies the page count,
     * the per-page arguments and the tab titles.
     */
    public Data data, catalog;
    public long progressTime;
    public TabLayout tabLayout;
    public PlayListAndMoreChannelsFragment fragment;
    public String category;




    public CategoryPagerAdapter(@NonNull FragmentManager fm, Context context, Data data, TabLayout tabLayout, Data c, String category, long progressTime) {
        super(fm);
        this.data = data;
        this.tabLayout = tabLayout;
        this.catalog = c;
        this.category = category;
        this.progressTime = progressTime;
    }

    public void setProgressTime(long progressTime) {
        this.progressTime = progressTime;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return catalog.getCatalogListItems().size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Log.e("checkcategory", "category:"+category);
            // A new fragment is built on every call, and the field keeps only the one made last,
            // which can be a neighbouring page rather than the one on screen.
            fragment = new PlayListAndMoreChannelsFragment();
            Bundle b = new Bundle();
            b.putString("displayTitle",((CatalogListItem) catalog.getCatalogListItems().get(position)).getDisplayTitle());
            b.putString("homeLink",((CatalogListItem) catalog.getCatalogListItems().get(position)).getHomeLink());
            b.putString("plainCategoryType",category);
            b.putString("language_tittle",((CatalogListItem) catalog.getCatalogListItems().get(position)).getMl_display_title());
            b.putParcelable("Data", data);
            b.putLong("CUR_PROGRESS_TIME", progressTime);

            fragment.setArguments(b);

        return fragment;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return ((CatalogListItem) catalog.getCatalogListItems().get(position)).getMl_display_title()
        ;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
