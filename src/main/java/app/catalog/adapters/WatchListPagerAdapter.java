/*
 * Backs the watch-list tab pager with one WatchListScreenFragment per tab title, passing the title
 * as the "displayTitle" argument. The titles are computed once in the constructor: a kids profile
 * gets only the videos tab, and other profiles also get a clips tab. getItemPosition returns
 * POSITION_NONE, so notifyDataSetChanged recreates every page instead of keeping existing
 * fragments.
 */
package app.catalog.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.fragments.WatchListScreenFragment;

public class WatchListPagerAdapter extends FragmentStatePagerAdapter {

    public Context context;
    public String[] tabTitles;

    public WatchListPagerAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        String myListVideosText = PreferenceHandlerForText.getMyListVideosText(this.context);
           // The profile is checked only here, so the tab count changes only when a new adapter is
           // built.
           if (!PreferenceHandler.isKidsProfileActive(context))
                   tabTitles = new String[]{myListVideosText, PreferenceHandlerForText.getClipText(context)};
           else
                   tabTitles = new String[]{myListVideosText};
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new WatchListScreenFragment();
        Bundle bundle = new Bundle();
        // The fragment receives its tab title as an argument.
        bundle.putString("displayTitle", tabTitles[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles and pages share the tabTitles array, so position 1 exists only when the clips tab
        // was added.
        return tabTitles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
