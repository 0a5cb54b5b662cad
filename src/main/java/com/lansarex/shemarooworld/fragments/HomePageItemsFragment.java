/*
 * Builds a scrolling home page from paged catalog responses, one view per response row appended to
 * homePageItem. A row becomes a horizontal list, a banner carousel or a container hosting a child
 * fragment, chosen by its layout type. loadHomePage fetches up to 10 rows off the main thread,
 * then raises pageIndex and hands the response to storeResponse, which sets hasMorePages and calls
 * renderItems. onViewCreated or setUserVisibleHint requests the first page; an EventBus Boolean
 * event requests the next one only while hasMorePages is true and no request is pending.
 * onCreateView must run first, since it creates the API service and catalogItems.
 */
package com.lansarex.shemarooworld.fragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.lansarex.shemarooworld.AndroidAddFragments.AddUnitFragmentBanner;
import com.lansarex.shemarooworld.AndroidAddFragments.AddUnitFullBannerFragment;
import com.lansarex.shemarooworld.AndroidAddFragments.AddUnitLargeBannerFragment;
import com.lansarex.shemarooworld.AndroidAddFragments.AddUnitLeaderBoardFragment;
import com.lansarex.shemarooworld.AndroidAddFragments.AddUnitMediumRectangleFragment;
import com.lansarex.shemarooworld.AndroidAddFragments.AddUnitSmartBannerFragment;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.SpacesItemDecoration;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.HomeScreenResponse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import app.catalog.adapters.BannerCarouselAdapter2;
import app.catalog.adapters.CatalogItemAdapter;
import app.analytics.AnalyticsTracker;
import app.shared.core.fragments.ContinueWatchingFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.functions.Action1;

import org.greenrobot.eventbus.ThreadMode;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class HomePageItemsFragment extends Fragment {


    /**
     * Serves as the log tag and also as the tag of every child fragment this class commits, so all
     * those child fragments share one tag.
     */
    public static final String logTag = HomePageItemsFragment.class.getSimpleName();
    /**
     * Bound by ButterKnife in onCreateView; onViewCreated attaches a scroll listener to it on API
     * 23 and up.
     */
    @BindView(R.id.nested_scroll)
    public NestedScrollView nestedScroll;
    /**
     * Holds only the rows of the page being rendered: storeResponse adds a page's rows,
     * renderItems builds views from them and empties the list in its finally block. It is created
     * in onCreateView and must exist before storeResponse runs.
     */
    public List<CatalogListItem> catalogItems;
    /**
     * Set once setUserVisibleHint has handled its first visible call, so that method requests a
     * page at most once per instance.
     */
    public boolean hasLoaded = false;
    /**
     * Slide count of the most recently bound banner carousel; each bindViewPagerItem call
     * overwrites it.
     */
    public int itemCount = 0;
    /**
     * Both are read from the argument keys 'displayTitle' and 'homeLink'. displayTitle decides how
     * loading, rows and clicks behave (the values 'home' and 'kids_profile' are compared
     * case-insensitively); homeLink is the link sent with each page request.
     */
    public String displayTitle, homeLink;


    /**
     * Static, so every instance uses the service most recently built in any instance's
     * onCreateView.
     */
    public static ApiService apiService;
    /**
     * Zero-based number of the next page to request; reset to 0 before the first page in
     * onViewCreated and raised by one after each successful response.
     */
    public int pageIndex;
    /**
     * Last page position reported by any bound banner carousel, whether from scrolling or from a
     * selection.
     */
    public int currentPosition;
    /**
     * True when the last page held at least 10 rows, the page size requested, which is taken to
     * mean another page may follow.
     */
    public boolean hasMorePages;
    /**
     * Created by the first continue-watching row and kept together with its view, so later rows of
     * that type reuse the same fragment and view instead of building new ones.
     */
    public ContinueWatchingFragment continueWatchingFragment;
    public View continueWatchingView;
    /**
     * The pending page request; onDestroy cancels it if it is still running.
     */
    private Subscription homePageSubscription;
    /**
     * True from the start of loadHomePage until its success or error callback runs; onMessageEvent
     * checks it so requests do not overlap.
     */
    private boolean isLoadingPage;
    /**
     * Vertical container that receives each rendered row in response order, page after page.
     */
    @BindView(R.id.home_page_item)
    public LinearLayout homePageItem;



    /**
     * Starts at page 0 with no further pages assumed, so onMessageEvent loads nothing until a full
     * first page sets hasMorePages.
     */
    public HomePageItemsFragment() {
        pageIndex = 0;
        hasMorePages = false;
        new Handler();
    }

    public static String getLogTag() {
        return logTag;
    }

    public static int getPageIndex(HomePageItemsFragment homePageItemsFragment) {
        return homePageItemsFragment.pageIndex;
    }

    /**
     * Returns the value it stores, which lets the success callback in loadHomePage set and
     * reassign pageIndex in one statement.
     */
    public static int setPageIndex(HomePageItemsFragment homePageItemsFragment, int index) {
        homePageItemsFragment.pageIndex = index;
        return index;
    }

    /**
     * Forwards to storeResponse; called from the success callback in loadHomePage.
     */
    public static void deliverResponse(HomePageItemsFragment homePageItemsFragment, HomeScreenResponse homeScreenResponse) {
        homePageItemsFragment.storeResponse(homeScreenResponse);
    }

    /**
     * Fills a banner row. The adapter gets the row's child list, the indicator's dot count comes
     * from the pager's indicator count, and the indicator's progress follows the pager's
     * scrolling. It also writes itemCount and currentPosition, fields that every banner row
     * shares.
     */
    public final void bindViewPagerItem(final ViewPagerItemViewHolder holder, CatalogListItem myItem) {

        BannerCarouselAdapter2 bannerCarouselAdapter = new BannerCarouselAdapter2(getActivity(),
                myItem.getCatalogListItems(), myItem, true);
        holder.viewPager.setAdapter(bannerCarouselAdapter);

        // Turning off padding clipping lets neighbouring pages draw inside the pager's padding.
        holder.viewPager.setClipToPadding(false);
        holder.pageIndicatorView.setCount(holder.viewPager.getIndicatorCount());
        holder.viewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int i) {
            }

            @Override
            public void onIndicatorProgress(int i, float v) {
                // Forwarding position and offset lets the indicator animate between dots while the
                // pager moves.
                holder.pageIndicatorView.setProgress(i, v);
            }
        });
        // A row with three slides sets this to 3; the next banner row bound replaces the value.
        itemCount = myItem.getCatalogListItems().size();
        holder.viewPager .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The loop reads the field catalogItems. The parameter list, the page just delivered, is used
     * only to find the page's last row, which gets extra bottom padding. Each row's layout type,
     * compared case-insensitively, picks the view built for it, and views are appended in order.
     * An exception stops the loop for the rest of the page; rows already added stay on screen.
     */
    public final void renderItems(List<CatalogListItem> list) {
        try {


            for (CatalogListItem iterator : catalogItems) {
                if (iterator == null) {
                    continue;
                }
                // A row with no child list is skipped whatever its layout type, since this check
                // comes before the type is read.
                if (iterator.getCatalogListItems() == null) {
                    continue;
                }

                // A 16:9 banner row becomes a looping carousel bound right here, with no child
                // fragment.
                if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_16_9_banner")) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_view_pager_item, homePageItem, false);
                    ViewPagerItemViewHolder holder = new ViewPagerItemViewHolder(view);
                    this.bindViewPagerItem(holder, iterator);
                    // equals compares this row with the final element of list; when the page ends
                    // with a carousel it gets px_20 of bottom padding.
                    if(list.get(list.size() - 1).equals(iterator)) {
                        view.setPadding(0,0,0,(int) getResources().getDimension(R.dimen.px_20));
                    }
                    homePageItem.addView(view);
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_16_9_epg")) {
                    // An EPG row hosts an EpgListFragment that receives the whole row as the
                    // parcelable 'myItems'.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, homePageItem, false);
                    Fragment fragment_epg_supperstar = new EpgListFragment();
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("myItems",iterator);
                    fragment_epg_supperstar.setArguments(bundle);
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    // A null name with the inclusive flag pops every entry on the child fragment
                    // back stack before the new transaction starts.
                    childFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransactionss = childFragmentManager.beginTransaction();
                    // A fresh id keeps this container distinct from the same container in other
                    // rows inflated from this layout, so replace, which looks the container up by
                    // id, finds this row's copy.
                    int viewId = View.generateViewId();
                    view.findViewById(R.id.myFragment).setId(viewId);
                    fragmentTransactionss.replace(viewId, fragment_epg_supperstar, logTag);

                    fragmentTransactionss.commitAllowingStateLoss();
                    // The commit is only scheduled, so adding the view right after it still puts
                    // the container in the hierarchy before the transaction runs.
                    homePageItem.addView(view);
                    homePageItem.requestLayout();
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_banner_ads")) {


                    // Ad rows are built only when preferences say the user is not subscribed; for
                    // subscribers this row adds nothing to the page.
                    if (!PreferenceHandler.getIsSubscribed(getActivity()))
                    {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_banner_main, homePageItem, false);
                        Fragment myFragment = new AddUnitFragmentBanner();
                        Bundle bundle = new Bundle();
                        // The ad fragment receives only the row's ad unit id, under the key
                        // 'add_unit_id'.
                        bundle.putString("add_unit_id", iterator.getAdUnitId());
                        myFragment.setArguments(bundle);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                        int viewId = View.generateViewId();
                        view.findViewById(R.id.my_fragment_main_banner).setId(viewId);
                        fragmentTransaction.replace(viewId, myFragment, logTag);
                        fragmentTransaction.commitAllowingStateLoss();
                        homePageItem.addView(view);
                        homePageItem.requestLayout();
                    }


                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_full_banner_ads")) {

                    // Full-banner ad row, built only for users who are not subscribed, with the ad
                    // unit id as its only argument.
                    if (!PreferenceHandler.getIsSubscribed(getActivity()))
                    {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_fragment_full_banner, homePageItem, false);
                        Fragment myFragment = new AddUnitFullBannerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("add_unit_id",iterator.getAdUnitId());
                        myFragment.setArguments(bundle);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        childFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                        fragmentTransaction.replace(view.findViewById(R.id.my_fragment_f_banner).getId(), myFragment, logTag);
                        fragmentTransaction.commitAllowingStateLoss();
                        homePageItem.addView(view);
                        homePageItem.requestLayout();
                    }




                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_large_banner_ads")) {

                    // Large-banner ad row, built only for users who are not subscribed, in its own
                    // layout and fragment.
                    if (!PreferenceHandler.getIsSubscribed(getActivity()))
                    {



                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_large_banner_fragment, homePageItem, false);
                        Fragment myFragment = new AddUnitLargeBannerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("add_unit_id",iterator.getAdUnitId());
                        myFragment.setArguments(bundle);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        childFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                        fragmentTransaction.replace(view.findViewById(R.id.my_fragment_large_banner).getId(), myFragment, logTag);
                        fragmentTransaction.commitAllowingStateLoss();
                        homePageItem.addView(view);
                        homePageItem.requestLayout();
                    }


                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_smart_banner_ads")) {

                    // Smart-banner ad row, built only for users who are not subscribed; the
                    // fragment gets the ad unit id.
                    if (!PreferenceHandler.getIsSubscribed(getActivity()))
                    {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_smart_banner, homePageItem, false);
                        Fragment fragment_epg_supperstar = new AddUnitSmartBannerFragment();
                        Bundle bundle=new Bundle();
                        bundle.putString("add_unit_id",iterator.getAdUnitId());
                        fragment_epg_supperstar.setArguments(bundle);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        childFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransactionss = childFragmentManager.beginTransaction();
                        fragmentTransactionss.replace(view.findViewById(R.id.my_fragment_smart_banner).getId(), fragment_epg_supperstar, logTag);

                        fragmentTransactionss.commitAllowingStateLoss();
                        homePageItem.addView(view);
                        homePageItem.requestLayout();
                    }
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_leaderboard_ads")) {

                    // Leaderboard ad row, built only for users who are not subscribed; its
                    // container gets a fresh id before the replace.
                    if (!PreferenceHandler.getIsSubscribed(getActivity()))
                    {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.leader_board_frag, homePageItem, false);
                        Fragment fragment_epg_supperstar = new AddUnitLeaderBoardFragment();
                        Bundle bundle=new Bundle();
                        bundle.putString("add_unit_id",iterator.getAdUnitId());
                        fragment_epg_supperstar.setArguments(bundle);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        childFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransactionss = childFragmentManager.beginTransaction();
                        int viewId = View.generateViewId();
                        view.findViewById(R.id.my_fragment_leader_banner).setId(viewId);
                        fragmentTransactionss.replace(viewId, fragment_epg_supperstar, logTag);

                        fragmentTransactionss.commitAllowingStateLoss();
                        homePageItem.addView(view);
                        homePageItem.requestLayout();
                    }
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_medium_rectangle_ads")) {

                    if (!PreferenceHandler.getIsSubscribed(getActivity()))
                    {
                        // The medium rectangle ad uses the leaderboard layout, with its container
                        // given a fresh id.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.leader_board_frag, homePageItem, false);
                        // Only the hosted fragment differs from the leaderboard row; the layout
                        // and the id handling match it.
                        Fragment fragment_epg_supperstar = new AddUnitMediumRectangleFragment();
                        Bundle bundle=new Bundle();
                        bundle.putString("add_unit_id",iterator.getAdUnitId());
                        fragment_epg_supperstar.setArguments(bundle);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        childFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransactionss = childFragmentManager.beginTransaction();
                        int viewId = View.generateViewId();
                        view.findViewById(R.id.my_fragment_leader_banner).setId(viewId);
                        fragmentTransactionss.replace(viewId, fragment_epg_supperstar, logTag);

                        fragmentTransactionss.commitAllowingStateLoss();
                        homePageItem.addView(view);
                        homePageItem.requestLayout();
                    }
                }

                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_continue_watching")) {

                    // The first continue-watching item builds the child fragment. Later ones
                    // re-add the stored view, moving it from its current parent.
                    if(continueWatchingFragment == null) {

                        // An IllegalStateException during setup is printed and the rest of the
                        // page still renders. continueWatchingFragment may already be set at that
                        // point, so a later continue-watching row would take the reuse branch.
                        try {
                            continueWatchingView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_epg, homePageItem, false);

                            continueWatchingFragment = ContinueWatchingFragment.newInstance(getActivity());
                            Bundle bundle1 = new Bundle();
                            bundle1.putParcelable("myItems", iterator);
                            continueWatchingFragment.setArguments(bundle1);
                            FragmentManager continueFragmentManager = getChildFragmentManager();
                            continueFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            FragmentTransaction continueWatchingFragmentTransaction = continueFragmentManager.beginTransaction();
                            int viewId = View.generateViewId();
                            continueWatchingView.findViewById(R.id.myFragment).setId(viewId);
                            continueWatchingFragmentTransaction.replace(viewId, continueWatchingFragment, logTag);

                            // Allows state loss here, as for the other rows, so this transaction
                            // does not throw after the state has been saved.
                            continueWatchingFragmentTransaction.commitAllowingStateLoss();
                            homePageItem.addView(continueWatchingView);
                            homePageItem.requestLayout();
                            // Passes the login state from preferences to ContinueWatchingFragment
                            // through a static setter, after the commit.
                            ContinueWatchingFragment.setUserLoggedIn(PreferenceHandler.isLoggedIn(getActivity()));
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }else {
                        // addView throws if the view still has a parent, so the view is first
                        // detached from the container it was last added to.
                        if (continueWatchingView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) continueWatchingView.getParent()).removeView(continueWatchingView);
                        }
                        homePageItem.addView(continueWatchingView);
                        homePageItem.requestLayout();
                    }
                }

                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_player")) {

                    // A player row hosts a TrendingVideoPlayerFragment inside the main-banner
                    // layout's container and passes the row as 'myItems'.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_banner_main, homePageItem, false);
                    Fragment trendingVideoPlayerFragment = new TrendingVideoPlayerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myItems", iterator);
                    trendingVideoPlayerFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                    int viewId = View.generateViewId();
                    view.findViewById(R.id.my_fragment_main_banner).setId(viewId);
                    fragmentTransaction.replace(viewId, trendingVideoPlayerFragment, logTag);

                    fragmentTransaction.commitAllowingStateLoss();
                    homePageItem.addView(view);
                    homePageItem.requestLayout();
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_browse")) {
                    // A browse row hosts a HomePageBrowseCategoriesFragment inside the browse-all
                    // layout, with the row as 'myItems'.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_browse_all, homePageItem, false);
                    Fragment fragment_browse_all = new HomePageBrowseCategoriesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myItems", iterator);
                    fragment_browse_all.setArguments(bundle);
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                    fragmentTransaction.replace(view.findViewById(R.id.my_fragment_browse_all).getId(), fragment_browse_all, logTag);

                    fragmentTransaction.commitAllowingStateLoss();
                    homePageItem.addView(view);
                    homePageItem.requestLayout();
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_superstar")) {

                    // A superstar row hands its child list to the fragment through a field; the
                    // bundle carries only the ad unit id.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_super_star, homePageItem, false);
                    SuperstarClassicFragment fragment_super_star = new SuperstarClassicFragment();
                    fragment_super_star.catalogItems = iterator.getCatalogListItems();
                    Bundle bundle=new Bundle();
                    bundle.putString("add_unit_id",iterator.getAdUnitId());
                    fragment_super_star.setArguments(bundle);
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    childFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                    fragmentTransaction.replace(view.findViewById(R.id.myfragment_star).getId(), fragment_super_star, logTag);

                    fragmentTransaction.commitAllowingStateLoss();
                    homePageItem.addView(view);
                    homePageItem.requestLayout();
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_playlist_featured")) {

                    // Featured playlist rows use the inflated root itself as the container, giving
                    // it a fresh id that replace then targets.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_playlist_featured, homePageItem, false);
                    int viewId = View.generateViewId();
                    view.setId(viewId);
                    Fragment fragment_playlist = new AudioPlayFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myItems", iterator);
                    fragment_playlist.setArguments(bundle);
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                    fragmentTransaction.replace(viewId, fragment_playlist, logTag);

                    fragmentTransaction.commitAllowingStateLoss();
                    homePageItem.addView(view);
                    homePageItem.requestLayout();
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_playlist")) {

                    // Plain playlist rows are built exactly like featured ones, with the same
                    // layout and AudioPlayFragment.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_playlist_featured, homePageItem, false);
                    int viewId = View.generateViewId();
                    view.setId(viewId);
                    Fragment fragment_playlist = new AudioPlayFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myItems", iterator);
                    fragment_playlist.setArguments(bundle);
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                    fragmentTransaction.replace(viewId, fragment_playlist, logTag);

                    fragmentTransaction.commitAllowingStateLoss();
                    homePageItem.addView(view);
                    homePageItem.requestLayout();
                }
                else if(iterator.getLayoutType() != null && iterator.getLayoutType().equalsIgnoreCase("t_button")) {

                    // A button row hosts a ButtonFragment that receives the row as 'myItems'.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_button, homePageItem, false);
                    Fragment fragment_button = new ButtonFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myItems", iterator);
                    fragment_button.setArguments(bundle);

                    FragmentManager childFragmentManager = getChildFragmentManager();
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                    fragmentTransaction.replace(view.findViewById(R.id.button_frm).getId(), fragment_button, logTag);

                    fragmentTransaction.commitAllowingStateLoss();
                    homePageItem.addView(view);
                    homePageItem.requestLayout();
                }
                else {
                    // Any other or missing layout type becomes a titled horizontal list row; if it
                    // is the page's last row it gets px_6 of bottom padding.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_recycler_view_item, homePageItem, false);
                    HomePageItemsFragment.RecyclerItemViewHolder holder = new HomePageItemsFragment.RecyclerItemViewHolder(view);
                    this.bindRecyclerItem(holder, iterator);
                    if(list.get(list.size() - 1).equals(iterator)) {
                        view.setPadding(0,0,0,(int) getResources().getDimension(R.dimen.px_6));
                    }
                    homePageItem.addView(view);
                }
            }
        }catch (Exception e){
            // The exception is only printed, so a failing row ends rendering of the rest of this
            // page without reaching the caller.
            e.printStackTrace();
        }
        finally {
            // Emptying the list here keeps the next storeResponse from rendering this page's rows
            // a second time.
            catalogItems.clear();
        }


    }




    /**
     * Requests one page of at most 10 rows for link at the current pageIndex, sending the app
     * language, the fixed values 'apps' and 'new', and the family-safe flag. The call runs on an
     * IO thread and its callbacks run on the main thread. A progress dialog and an API timer keyed
     * by the link ('catalog_listshomeApi' for link 'home') span the request; success ends both,
     * while an error only dismisses the dialog.
     */
    public void loadHomePage(String link) {
        Helper.showProgressDialog(getActivity());
        Helper.startTimerForApiCall("catalog_lists" + link + "Api");
        // Set before subscribing, so an EventBus event that arrives during the request does not
        // start a second one.
        isLoadingPage = true;
        homePageSubscription = apiService.getHomeScreenDetailsBasedOnHomeLink(link, 10,
                pageIndex,
                PreferenceHandler.getAppLanguage(getActivity()),
                "apps", "new", Constants.isFamilySafeOptionEnebled).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HomeScreenResponse>() {
            @Override
            public void call(HomeScreenResponse homeScreenResponse) {
                isLoadingPage = false;
                Helper.endTimerForApiCall("catalog_lists" + link + "Api");
                Helper.dismissProgressDialog();
                // If the request asked for page 0, this sets pageIndex to 1 for the next request,
                // before the rows are rendered.
                pageIndex = setPageIndex(HomePageItemsFragment.this, getPageIndex(HomePageItemsFragment.this) + 1);
                deliverResponse(HomePageItemsFragment.this, homeScreenResponse);
                Log.e(getLogTag(), "pageIndex: " + pageIndex);

                // Analytics resume tracking runs after every successful page, not only after the
                // first.
                new AnalyticsTracker(getContext()).onResumeTracking();

            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Clearing the flag lets a later event retry; pageIndex is left unchanged, so the
                // retry asks for the same page.
                isLoadingPage = false;
                Log.e(getLogTag(), throwable.toString());


                Helper.dismissProgressDialog();
            }
        });
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binds the @BindView fields, builds the shared API service and creates the empty row
        // list; onViewCreated, which may start a request, runs after this.
        View view = inflater.inflate(R.layout.home_page_item, container, false);
        ButterKnife.bind(this, view);

        apiService = new RestClient(getActivity()).getApiService();
        MutableLiveData<Object> dataToListener = new MutableLiveData<>();
        // Retaining the instance keeps fields such as pageIndex, hasMorePages and the
        // continue-watching fragment across configuration changes.
        setRetainInstance(true);


        catalogItems = new ArrayList<>();
        return view;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onStart and onResume but removal happens only here, so events
        // keep arriving until the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        // Cancels a request that is still in flight and closes the progress dialog it opened, so
        // its callbacks do not run after destruction.
        if (homePageSubscription != null && !homePageSubscription.isUnsubscribed()) {
            homePageSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
    }

    /**
     * Any Boolean EventBus event, delivered on the main thread, counts as a request for the next
     * page; its value is ignored. The method reads the title and link from the arguments again and
     * loads only when the last page was full and no request is pending. Both title branches call
     * loadHomePage with the same link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Boolean check) {
        Bundle bundle = this.getArguments();
        displayTitle = bundle.getString("displayTitle");
        homeLink = bundle.getString("homeLink");
        if (hasMorePages && !isLoadingPage) {
            if(!TextUtils.isEmpty(displayTitle) && displayTitle.equalsIgnoreCase("kids_profile")){
                loadHomePage(homeLink);
            }else {
                loadHomePage(homeLink);
                if (!TextUtils.isEmpty(displayTitle)) {
                    displayTitle.equalsIgnoreCase("Home");
                }
            }
        }
    }

    public void setPageListener(PageListener pageListener) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The isRegistered check stops a second registration when onResume follows onStart, since
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no page is requested here; setUserVisibleHint may still request one
        // later.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            displayTitle = bundle.getString("displayTitle");
            homeLink = bundle.getString("homeLink");

            // For the titles 'kids_profile' and 'home', paging restarts at 0 and the first page is
            // requested. The kids branch returns before the scroll listener is attached, and other
            // titles wait for setUserVisibleHint.
            if (!TextUtils.isEmpty(displayTitle) && displayTitle.equalsIgnoreCase("kids_profile")) {
                pageIndex = 0;
                loadHomePage(homeLink);
                return;
            }else if (!TextUtils.isEmpty(displayTitle) && displayTitle.equalsIgnoreCase("home")) {
                pageIndex = 0;
                loadHomePage(homeLink);
            }
        }
        // View.setOnScrollChangeListener exists only from API 23, hence the version check; the
        // listener itself only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    Log.d(getLogTag(), "!onScrollChange: ");
                }
            });
        }

    }

    /**
     * Fills a horizontal list row with a CatalogItemAdapter over the row, a horizontal
     * LinearLayoutManager, the title text from getMl_display_title and a click listener on the
     * title that opens a listing screen.
     */
    public final void bindRecyclerItem(HomePageItemsFragment.RecyclerItemViewHolder holder, CatalogListItem myItem) {

        CatalogItemAdapter catalogItemAdapter = new CatalogItemAdapter(getActivity(), myItem);

        holder.recyclerViewItem.setAdapter(catalogItemAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerViewItem.setLayoutManager(linearLayoutManager);
        // displayTitle must not be null here, since equalsIgnoreCase is called on it. On the home
        // page the colour-scheme key comes from the row's own link; on other pages it comes from
        // this fragment's homeLink.
        if (displayTitle.equalsIgnoreCase("Home")) {
            // Dashes become underscores for the scheme lookup, so 'new-releases' gives
            // 'new_releases'.
            String tempHomeLink = myItem.getHomeLink().replace('-', '_');
            int startColour, endColour;
            if (Constants.getSchemeColor(tempHomeLink) != null) {
                startColour = Color.parseColor("#" + Constants.getSchemeColor(tempHomeLink).getStartColor());
                endColour = Color.parseColor("#" + Constants.getSchemeColor(tempHomeLink).getEndColor());
            }
            holder.displayTitle.setText(myItem.getMl_display_title());
        } else {
            String tempHomeLink = homeLink.replace('-', '_');
            int startColour, endColour;
            if (Constants.getSchemeColor(tempHomeLink) != null) {
                startColour = Color.parseColor("#" + Constants.getSchemeColor(tempHomeLink).getStartColor());
                endColour = Color.parseColor("#" + Constants.getSchemeColor(tempHomeLink).getEndColor());
            }

            holder.displayTitle.setText(myItem.getMl_display_title());
        }
        // The row's layout type must not be null here; rows of type 't_subscription' hide their
        // title at this step.
        if (myItem.getLayoutType().equalsIgnoreCase("t_subscription")) {
            holder.displayTitle.setVisibility(View.GONE);
        } else {
            holder.displayTitle.setVisibility(View.VISIBLE);
        }


        // Adds a SpacesItemDecoration with px_6 as its last value and zero for the other three.
        holder.recyclerViewItem.addItemDecoration(new SpacesItemDecoration(0, 0,
                0, (int) getResources().getDimension(R.dimen.px_6)));
        // For a row that is not null, an empty or missing child list hides both the list and its
        // title; otherwise both are shown.
        if (myItem != null && myItem.getCatalogListItems() == null || myItem.getCatalogListItems().size() <= 0) {
            holder.recyclerViewItem.setVisibility(View.GONE);
            holder.displayTitle.setVisibility(View.GONE);
        } else {
            holder.recyclerViewItem.setVisibility(View.VISIBLE);
            holder.displayTitle.setVisibility(View.VISIBLE);
        }

        myItem.getHomeLink();

        holder.displayTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // title is the row's plain display title, matched case-insensitively against
                // Constants.mDisplayTitleList. A row titled 'Movies' that appears in that list
                // opens BrowseListingFragment; otherwise ListingFragment opens.
                String title = myItem.getDisplayTitle();
                try {
                    // Analytics failures are swallowed, so they cannot block the navigation that
                    // follows.
                    new AnalyticsTracker(getActivity()).trackCatalogueBrowse(getActivity(), "");
                } catch (Exception e) {
                }
                // On the home page a row can open either screen. On any other page it opens
                // ListingFragment only when both this page's title and the row's link are
                // non-empty.
                if (!TextUtils.isEmpty(displayTitle) && displayTitle.equalsIgnoreCase("Home")) {
                    boolean exist = false;
                    // The loop stops at the first match, so a title listed twice still opens just
                    // one screen.
                    for (String s : Constants.mDisplayTitleList) {
                        if (s.equalsIgnoreCase(title)) {
                            exist = true;
                            Fragment myFragment = new BrowseListingFragment();
                            Bundle DataBundle = new Bundle();
                            // Both screens get the same bundle: the multilingual title when it is
                            // non-empty, otherwise the plain one, plus the row's link, theme and
                            // layout scheme.
                            if (myItem.getMl_display_title() != null && !TextUtils.isEmpty(myItem.getMl_display_title())) {
                                DataBundle.putString("displayTitle", myItem.getMl_display_title());
                            } else {
                                DataBundle.putString("displayTitle", myItem.getDisplayTitle());
                            }
                            DataBundle.putString("homeLink", myItem.getHomeLink());
                            DataBundle.putString("theme", myItem.getTheme());
                            DataBundle.putString("layout_scheme", myItem.getLayoutScheme());

                            myFragment.setArguments(DataBundle);
                            Helper.addFragment(getActivity(), myFragment, BrowseListingFragment.TAG);
                            break;
                        }
                    }
                    if (!exist) {
                        try {
                            new AnalyticsTracker(getActivity()).trackClick(getActivity(), displayTitle, displayTitle);
                        } catch (Exception e) {
                        }
                        Fragment myFragment = new ListingFragment();
                        Bundle DataBundle = new Bundle();
                        if (myItem.getMl_display_title() != null && !TextUtils.isEmpty(myItem.getMl_display_title())) {
                            DataBundle.putString("displayTitle", myItem.getMl_display_title());
                        } else {
                            DataBundle.putString("displayTitle", myItem.getDisplayTitle());
                        }
                        DataBundle.putString("homeLink", myItem.getHomeLink());
                        DataBundle.putString("theme", myItem.getTheme());
                        DataBundle.putString("layout_scheme", myItem.getLayoutScheme());
                        myFragment.setArguments(DataBundle);
                        Helper.addFragment(getActivity(), myFragment, ListingFragment.TAG);
                    }
                } else {
                    if (!TextUtils.isEmpty(displayTitle) && !TextUtils.isEmpty(myItem.getHomeLink())) {
                        try {
                            new AnalyticsTracker(getActivity()).trackClick(getActivity(), displayTitle, displayTitle);
                        } catch (Exception ex) {
                            Log.e(getLogTag(), "onClick: exccccbbb");
                        }
                        Fragment myFragment = new ListingFragment();
                        Bundle DataBundle = new Bundle();
                        if (myItem.getMl_display_title() != null && !TextUtils.isEmpty(myItem.getMl_display_title())) {
                            DataBundle.putString("displayTitle", myItem.getMl_display_title());
                        } else {
                            DataBundle.putString("displayTitle", myItem.getDisplayTitle());
                        }
                        DataBundle.putString("homeLink", myItem.getHomeLink());
                        DataBundle.putString("theme", myItem.getTheme());
                        DataBundle.putString("layout_scheme", myItem.getLayoutScheme());
                        myFragment.setArguments(DataBundle);
                        Helper.addFragment(getActivity(), myFragment, ListingFragment.TAG);
                    }
                }
            }
        });
        catalogItemAdapter.notifyDataSetChanged();

    }


    public final void storeResponse(HomeScreenResponse homeScreenResponse) {
        // Handles one page: the rows are counted to set hasMorePages, then appended to
        // catalogItems and rendered. A response without data changes nothing and leaves
        // hasMorePages as it was.
        Data data = homeScreenResponse.getData();
        if (data != null) {
            List<CatalogListItem> myItems = data.getCatalogListItems();
            // 10 matches the page size requested in loadHomePage. A page of 10 rows sets
            // hasMorePages; a page of 7 clears it, so onMessageEvent stops loading.
            if(myItems.size() >= 10) {
                hasMorePages = true;
            }
            else {
                hasMorePages = false;
            }
            if (myItems.size() >= 0) {
                catalogItems.addAll(myItems);
                renderItems(myItems);
            }
        }
    }

    /**
     * Requests the first page the first time the fragment is both visible and reported visible to
     * the user, if its arguments carry a non-empty displayTitle. hasLoaded is set even when no
     * request was made, so later calls do nothing. The hint passed to the superclass is always
     * true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(true);
        if (isVisible() && isVisibleToUser) {
            if (!hasLoaded) {
                Bundle bundle = this.getArguments();

                if (bundle != null) {
                    displayTitle = bundle.getString("displayTitle");
                    homeLink = bundle.getString("homeLink");
                    if (!TextUtils.isEmpty(displayTitle)) {
                        loadHomePage(homeLink);
                    }
                }
                hasLoaded = true;
            }


        }
    }

    /**
     * Holds the two views of a banner carousel row; ButterKnife.bind fills its fields through the
     * matching _ViewBinding class. renderItems creates one per row and does not keep it after
     * binding.
     */
    public static class ViewPagerItemViewHolder {
        @BindView(R.id.indicator)
        public PageIndicatorView pageIndicatorView;
        @BindView(R.id.myviewpager)

        public LoopingViewPager viewPager;

        public ViewPagerItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the title and horizontal list of a list row, filled by ButterKnife through its
     * _ViewBinding class; one is created per row in renderItems.
     */
    public static class RecyclerItemViewHolder {
        @BindView(R.id.recyclerViewItem)
        public RecyclerView recyclerViewItem;
        @BindView(R.id.display_title)
        public GradientTextView displayTitle;

        public RecyclerItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface PageListener {
    }

}
