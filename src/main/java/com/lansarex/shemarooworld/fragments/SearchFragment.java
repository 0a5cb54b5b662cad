/*
 * Runs a content search screen. In onViewCreated it builds three lists: a vertical result list, a
 * two-column grid and a chip list. It loads the trending and popular catalogue through
 * LibraryViewModel into the grid and chips, and watches stored recent searches. Each text change
 * calls performSearch, and once the trimmed query is longer than its limit, the query is stored in
 * Constants.KEY_SEARCHED and loadSearchTabs fetches tab data on a background thread. That response
 * goes to createTabs, which builds a SearchTabsAdapter for the pager and styles its tabs. Views
 * are bound by ButterKnife in onCreateView, so every method touching them must run after it.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Search.SearchWrappingViewPager;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.KeyboardUtils;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.adapters.HashTagAdapter;
import com.lansarex.shemarooworld.adapters.SearchAdapter;
import com.lansarex.shemarooworld.adapters.TrendingSearchAdapter;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.HomeScreenResponse;
import com.lansarex.shemarooworld.model.SearchListItems;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import app.analytics.AnalyticsTracker;
import app.dao.RecentSearch;
import app.search.ui.SearchTabsAdapter;
import app.event.ShareEvent;
import app.viewmodel.LibraryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchFragment extends Fragment {
    public static String TAG = SearchFragment.class.getSimpleName();
    /**
     * Static, so one timer is shared by every instance of this fragment. onStop cancels and clears
     * it, and a result click cancels it.
     */
    public static CountDownTimer countDownTimer;
    /**
     * Backs searchRecyclerView. It is created in setupRecyclerViews and emptied by performSearch
     * when the query becomes empty.
     */
    public SearchAdapter searchAdapter;
    /**
     * Backs the two-column popular grid and is filled from the catalogue observer in
     * onViewCreated.
     */
    public TrendingSearchAdapter trendingAdapter;
    /**
     * Built in onCreateView from RestClient; loadSearchTabs uses it for both tab endpoints.
     */
    public ApiService apiService;
    /**
     * Empty-state panel whose three texts (errorText, error, error1) are filled from
     * PreferenceHandlerForText wherever it is shown.
     */
    @BindView(R.id.noSearchResultContainer)
    public RelativeLayout noSearchResultContainer;
    @BindView(R.id.searchEditText)
    public MyEditText searchEditText;
    @BindView(R.id.popularRecyclerView)
    public RecyclerView popularRecyclerView;
    @BindView(R.id.searchRecyclerView)
    public RecyclerView searchRecyclerView;
    @BindView(R.id.resentSearchRecyclerView)
    public RecyclerView resentSearchRecyclerView;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.noIntContainer)
    public LinearLayout noIntContainer;
    @BindView(R.id.resentSearchView)
    public LinearLayout resentSearchView;
    @BindView(R.id.resentSearchText)
    public MyTextView resentSearchText;
    @BindView(R.id.popularTitle)
    public MyTextView popularTitle;
    @BindView(R.id.popularView)
    public LinearLayout popularView;
    @BindView(R.id.searchTitle)
    public MyTextView searchTitle;
    @BindView(R.id.trendingRecyclerView)
    public RecyclerView trendingRecyclerView;
    @BindView(R.id.trendingText)
    public MyTextView trendingText;
    @BindView(R.id.error)
    public MyTextView error;
    @BindView(R.id.error1)
    public MyTextView error1;
    @BindView(R.id.errorText)
    public MyTextView errorText;
    @BindView(R.id.noDataContainer)
    public LinearLayout noDataContainer;
    @BindView(R.id.searchEditTextContainer)
    public RelativeLayout searchEditTextContainer;
    @BindView(R.id.clearAll)
    public MyTextView clearAll;
    @BindView(R.id.trendingView)
    public LinearLayout trendingView;
    /**
     * Feeds the chip list. A chip click writes its tag into searchEditText, which starts a search
     * through the text watcher.
     */
    public HashTagAdapter hashTagAdapter;
    public ChipsLayoutManager chipsLayoutManager;
    /**
     * These three texts are read from PreferenceHandlerForText in onViewCreated. They must be set
     * before the catalogue observer or setResultsVisible(false) read them.
     */
    public String trendingSearchText;
    public String popularSearchText;
    public String searchResultText;
    public LibraryViewModel viewModel;
    /**
     * Rebuilt from scratch on each recent-search emission. updateNoResultsView reads its size.
     */
    public ArrayList<String> recentSearches = new ArrayList<>();
    /**
     * Read once in onViewCreated and used only by performSearch; loadSearchTabs checks the
     * preference again itself.
     */
    public boolean isKidsProfile = false;
    public boolean isSearching;
    /**
     * Set to true whenever the catalogue holds at least one item, and never reset here. The close
     * button uses it to decide whether the two section titles come back.
     */
    public boolean hasPopularItems = false;
    @BindView(R.id.noInternetImage)
    public AppCompatImageView noInternetImage;
    @BindView(R.id.mSearchLayoutContainer)
    public RelativeLayout mSearchLayoutContainer;
    @BindView(R.id.mTabView)
    public TabLayout mTabView;
    /**
     * Replaced on every createTabs call, so it always matches the latest tab response.
     */
    public SearchTabsAdapter pagerAdapter;
    @BindView(R.id.mPager)
    public SearchWrappingViewPager mPager;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    public AnalyticsTracker analyticsHelper;
    public View rootView;
    /**
     * The two listeners are kept so loadSearchTabs can remove the previous pair before adding new
     * ones. Without that, every keystroke that starts a search would stack another listener on the
     * pager and the tab bar.
     */
    private TabLayout.TabLayoutOnPageChangeListener tabPageChangeListener;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Holds the pending tab request, so a newer request or onDestroyView can unsubscribe it.
     */
    private Subscription tabSubscription;
    /**
     * Kept together with the LiveData it was attached to, so the close button can remove it from
     * that exact LiveData.
     */
    private Observer<List<RecentSearch>> closeLibraryObserver;
    private LiveData<List<RecentSearch>> closeLibrary;

    public SearchFragment() {
    }


    /**
     * Swaps between browse mode (popular grid) and result mode (result list). Going back to browse
     * mode also restores the trending title text.
     */
    public final void setResultsVisible(boolean enabled) {
        if (enabled) {
            popularRecyclerView.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
        } else {
            trendingText.setText(trendingSearchText);
            popularRecyclerView.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the pager from a tab response. Since mTabView was linked to mPager in onCreateView,
     * the tabs exist only after setAdapter, so setupTabs must follow it.
     */
    public void createTabs(HomeScreenResponse tabs) {
        pagerAdapter = new SearchTabsAdapter(getChildFragmentManager(), getActivity(), tabs, mTabView);
        mPager.setAdapter(pagerAdapter);
        setupTabs();
        if (pagerAdapter != null) {
            // Keeps every page alive off screen, e.g. 5 tabs give a limit of 4, so switching tabs
            // does not recreate pages.
            mPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        } else {
            mPager.setOffscreenPageLimit(8);
        }
        pagerAdapter.setTabListener(new SearchTabsAdapter.SearchTabListener() {});
    }

    /**
     * Starts a tab request for the current query. It re-registers the pager and tab listeners,
     * shows the progress dialog, cancels any earlier request, and picks the kids or general
     * endpoint. The success callback rebuilds the tabs and the empty state; the error callback
     * only closes the dialog.
     */
    public void loadSearchTabs() {
        if (tabPageChangeListener != null) {
            mPager.removeOnPageChangeListener(tabPageChangeListener);
        }
        tabPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(mTabView);
        mPager.addOnPageChangeListener(tabPageChangeListener);
        if (tabSelectedListener != null) {
            mTabView.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Posted so the scroll reset runs on a later pass of the main thread, after the
                // tab selection is handled. It returns the outer scroll view to the top for the
                // new page.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                        scrollView.smoothScrollTo(0, 0);
                    }
                });


                mPager.setCurrentItem(tab.getPosition(), true);

                // Custom views are attached in setupTabs, so a tab selected before that keeps its
                // default look.
                if (tab.getCustomView() != null) {
                    styleSelectedTab(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    resetUnselectedTab(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    styleSelectedTab(tab);
                }
            }
        };
        mTabView.addOnTabSelectedListener(tabSelectedListener);
        // Each path closes this dialog again: the success callback, the error callback, or
        // onDestroyView when the request is still pending.
        Helper.showProgressDialog(getActivity());
        noDataContainer.setVisibility(View.GONE);
        mSearchLayoutContainer.setVisibility(View.VISIBLE);
        // Cancelling the previous request keeps an older query's response from rebuilding the tabs
        // after a newer one has been sent.
        if (tabSubscription != null) {
            tabSubscription.unsubscribe();
        }

        // Reads the preference directly instead of the isKidsProfile field, so a profile switch is
        // seen on the next search.
        if (PreferenceHandler.isKidsProfileActive(getActivity())) {
            Helper.startTimerForApiCall("search-kids-list Tab Api");

            // The kids endpoint takes the language and the same fixed string; the call runs on the
            // io scheduler and delivers on the main thread, because the callback touches views.
            tabSubscription = apiService.getSearchListTabsForKidsProfile(
                    PreferenceHandler.getAppLanguage(getActivity()), "apps")

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HomeScreenResponse>() {
                        @Override
                        public void call(HomeScreenResponse response) {

                            // The label must match the one passed to startTimerForApiCall for the
                            // timing to pair up.
                            Helper.endTimerForApiCall("search-kids-list Tab Api");
                            Helper.dismissProgressDialog();
                            // Tabs are rebuilt from the response before its data is inspected for
                            // the empty state.
                            createTabs(response);
                            if (response.getData() != null) {


                                if (response != null && response.getData() != null) {
                                    // Result mode hides both browse panels, whether or not the
                                    // response holds items.
                                    trendingView.setVisibility(View.GONE);
                                    popularView.setVisibility(View.GONE);

                                    List<CatalogListItem> searchResultList = response.getData().getCatalogListItems();

                                    // A null or zero-size item list shows the empty panel with its
                                    // three localized texts; one or more items shows the result
                                    // title and hides the panel.
                                    if (searchResultList == null || searchResultList.size() <= 0) {
                                        searchTitle.setVisibility(View.GONE);
                                        noSearchResultContainer.setVisibility(View.VISIBLE);

                                        errorText.setText(PreferenceHandlerForText.getNoSearchResultText(getActivity()));
                                        error.setText(PreferenceHandlerForText.getNoMatchText(getActivity()));
                                        error1.setText(PreferenceHandlerForText.getSearchSuggestionText(getActivity()));
                                    } else {
                                        searchTitle.setVisibility(View.VISIBLE);
                                        searchTitle.setText(searchResultText);
                                        noSearchResultContainer.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the tabs and the empty state stay as they were; only the
                            // dialog is closed.
                            throwable.printStackTrace();
                            Helper.dismissProgressDialog();
                        }

                    });
        } else {
            Helper.startTimerForApiCall("SearchList Tab Api");

            // Unlike the kids endpoint, this one also receives the family-safe flag from
            // Constants.
            tabSubscription = apiService.getSearchListTabs(
                    PreferenceHandler.getAppLanguage(getActivity()), "apps", Constants.isFamilySafeOptionEnebled)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HomeScreenResponse>() {
                        @Override
                        public void call(HomeScreenResponse response) {

                            Helper.endTimerForApiCall("SearchList Tab Api");
                            Helper.dismissProgressDialog();
                            createTabs(response);
                            if (response.getData() != null) {


                                if (response != null && response.getData() != null) {
                                    trendingView.setVisibility(View.GONE);
                                    popularView.setVisibility(View.GONE);

                                    List<CatalogListItem> searchResultList = response.getData().getCatalogListItems();

                                    if (searchResultList == null || searchResultList.size() <= 0) {
                                        searchTitle.setVisibility(View.GONE);
                                        noSearchResultContainer.setVisibility(View.VISIBLE);

                                        errorText.setText(PreferenceHandlerForText.getNoSearchResultText(getActivity()));
                                        error.setText(PreferenceHandlerForText.getNoMatchText(getActivity()));
                                        error1.setText(PreferenceHandlerForText.getSearchSuggestionText(getActivity()));
                                    } else {
                                        searchTitle.setVisibility(View.VISIBLE);
                                        searchTitle.setText(searchResultText);
                                        noSearchResultContainer.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Helper.dismissProgressDialog();
                        }

                    });
        }
    }

    /**
     * Builds the chip layout for the trending tags. It lays chips out in rows of at most three,
     * with scrolling on, and the last row is not treated specially. The gravity resolver returns
     * the same value for every position, so all chips share one gravity.
     */
    public final ChipsLayoutManager createChipsLayoutManager() {
        ChipsLayoutManager.Builder chipsLayoutManagerBuilder = ChipsLayoutManager.newBuilder(getActivity());
        chipsLayoutManagerBuilder.setChildGravity(Gravity.TOP);
        chipsLayoutManagerBuilder.setScrollingEnabled(true);
        chipsLayoutManagerBuilder.setMaxViewsInRow(3);
        chipsLayoutManagerBuilder.setGravityResolver(new IChildGravityResolver() {
            @Override
            public int getItemGravity(int position) {
                return 3;
            }
        });

        chipsLayoutManagerBuilder.setOrientation(1);

        ChipsLayoutManager.StrategyBuilder chipsLayoutManagerBuilderBuilder =
                chipsLayoutManagerBuilder.setRowStrategy(1);

        chipsLayoutManagerBuilderBuilder.withLastRow(false);
        return chipsLayoutManagerBuilderBuilder.build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_search_page_new, container, false);
        // Must run before any bound view is used below, including mTabView.
        ButterKnife.bind(this, rootView);
        apiService = new RestClient(getActivity()).getApiService();
        // Linking here lets the tab bar rebuild its tabs whenever createTabs sets a new pager
        // adapter.
        mTabView.setupWithViewPager(mPager);
        // With ADJUST_NOTHING the keyboard overlays the screen instead of resizing the window.
        // requireNonNull throws if the fragment is not attached.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        ((MainActivity) getActivity()).selectNavItem("SEARCH");
        // When the keyboard opens, full-screen mode is applied. When it closes, it is dismissed if
        // Helper still reports it visible. The light status bar is reapplied in both cases.
        KeyboardUtils.addKeyboardToggleListener(this, isVisible -> {
            if (isVisible) {
                Helper.fullScreenView(getActivity());
            } else {
                if (Helper.isKeyboardVisible(getActivity())) {
                    Helper.dismissKeyboard(getActivity());
                }
            }
            Helper.setLightStatusBar(getActivity());
        });
        // Any exception from the session-recording call is caught, so view creation still returns
        // rootView.
        try {
            UserExperior.startScreen("SearchTab - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the shared query, so code reading Constants.KEY_SEARCHED later does not see this
        // screen's last search.
        Constants.KEY_SEARCHED = "";
        // The dialog is closed only when a request was still pending, because its callbacks will
        // no longer run after unsubscribing.
        if (tabSubscription != null && !tabSubscription.isUnsubscribed()) {
            tabSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts a ShareEvent on the default EventBus on every pause.
        EventBus.getDefault().post(new ShareEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the translucent status flag each time the screen returns to the foreground.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Clearing the static field as well as cancelling it means the result click listener's
        // null check skips a stopped timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setupRecyclerViews must run before the observer and listeners below, because they use
        // searchAdapter, trendingAdapter and hashTagAdapter.
        super.onViewCreated(view, savedInstanceState);

        trackScreenView();

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes with it.
        viewModel = ViewModelProviders.of(this).get(LibraryViewModel.class);
        Helper.showProgressDialog(getActivity());


        setupRecyclerViews();
        analyticsHelper = new AnalyticsTracker(getActivity());
        isKidsProfile = PreferenceHandler.isKidsProfileActive(getActivity());
        PreferenceHandlerForText.getRecentSearchPluralText(getActivity());
        popularSearchText = PreferenceHandlerForText.getPopularSearchPluralText(getActivity());
        trendingSearchText = PreferenceHandlerForText.getTrendingSearchPluralText(getActivity());
        searchResultText = PreferenceHandlerForText.getSearchResultText(getActivity());
        String hint = PreferenceHandlerForText.getTypeHereText(getActivity());
        searchEditText.setHint(hint);
        //search-trending List
        Helper.showProgressDialog(getActivity());
        String appLanguage = PreferenceHandler.getAppLanguage(getActivity());
        // Observing with the view lifecycle owner stops callbacks once the view is destroyed.
        // Statuses other than SUCCESS and ERROR take no action here.
        viewModel.updateLibrary(isKidsProfile, appLanguage).observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    Helper.dismissProgressDialog();
                    // The payload is cast to SearchListItems, and
                    // data.getData().getCatalogListItems() is dereferenced without a null check,
                    // so SUCCESS must carry a full list.
                    SearchListItems data = (SearchListItems) listResource.data;
                    trendingView.setVisibility(View.VISIBLE);
                    popularView.setVisibility(View.VISIBLE);
                    popularTitle.setText(popularSearchText);
                    // For example, 0 items hide the popular panel, show the empty state and hide
                    // the trending title. 6 items keep both panels and put the same 6 items into
                    // the grid and the chips.
                    if (data.getData().getCatalogListItems().size() > 0) {
                        hasPopularItems = true;
                        popularTitle.setText(popularSearchText);
                    } else {
                        popularView.setVisibility(View.GONE);
                    }
                    if (data.getData().getCatalogListItems().size() == 0) {
                        noSearchResultContainer.setVisibility(View.VISIBLE);
                        errorText.setText(PreferenceHandlerForText.getNoSearchResultText(getActivity()));
                        error.setText(PreferenceHandlerForText.getNoMatchText(getActivity()));
                        error1.setText(PreferenceHandlerForText.getSearchSuggestionText(getActivity()));
                    } else
                        noSearchResultContainer.setVisibility(View.GONE);

                    // The grid gets the list even when it is empty, which clears earlier items;
                    // the chips are only refilled when there is at least one.
                    trendingAdapter.setItems(data.getData().getCatalogListItems());
                    if (data.getData().getCatalogListItems().size() > 0) {
                        hasPopularItems = true;
                        trendingText.setVisibility(View.VISIBLE);
                        trendingText.setText(trendingSearchText);
                        hashTagAdapter.setItems(data.getData().getCatalogListItems());
                    } else {
                        trendingText.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    Helper.dismissProgressDialog();
                    break;
            }
        });


        /**
         * Search Event - Fire
         */
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs for every edit, including setText from a chip click and clear() from the close
            // button. With a limit of 1, tab loading starts once the trimmed text has at least 2
            // characters.
            @Override
            public void afterTextChanged(Editable s) {
                performSearch(s.toString(), 1);
            }
        });


        // Before navigating, a non-empty query is passed to removeFromLibrary and the shared timer
        // is cancelled. The content source and bucket name are set in Constants before
        // moveToPageBasedOnTheme runs.
        searchAdapter.setListener(item -> {
            if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                viewModel.removeFromLibrary(new RecentSearch(searchEditText.getText().toString()));
            }
            if (countDownTimer != null)
                countDownTimer.cancel();

            Constants.content_source = "search result";
            Constants.BUCKET_NAME = "search";
            String serachedText = "";
            if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                serachedText = searchEditText.getText().toString();
            }
            // Click tracking is skipped for a null item, but navigation below is still attempted
            // with it.
            if (item != null) {
                analyticsHelper.trackContentClick(item, serachedText, getActivity());
            }
            Helper.dismissKeyboard(getActivity());
            Helper.moveToPageBasedOnTheme(getActivity(), item, "");
        });

        // Trending grid clicks navigate with the two-argument overload and do not touch recent
        // searches or Constants.
        trendingAdapter.setListener(item -> {
            Helper.dismissKeyboard(getActivity());
            Helper.moveToPageBasedOnTheme(getActivity(), item);
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                // Enter or Done only hides the keyboard. The Search action runs performSearch with
                // a limit of 0, so a single character counts: "a" searches here, but typing "a"
                // alone does not, since 1 is not greater than 1.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Helper.dismissKeyboard(getActivity());
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    performSearch(view.getText().toString(), 0);
                    if (!TextUtils.isEmpty(view.getText().toString())) {
                        viewModel.removeFromLibrary(new RecentSearch(view.getText().toString()));
                    }
                    Helper.dismissKeyboard(getActivity());
                    // Returning true consumes the Search action; every other action returns false
                    // and is left to the default handling.
                    return true;
                }
                return false;
            }
        });


        // Returns the screen to browse mode. Clearing the text fires the watcher synchronously, so
        // performSearch("", 1) runs its empty-query branch before the rest of this handler.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchRecyclerView.setVisibility(View.GONE);
                searchTitle.setVisibility(View.GONE);
                searchEditText.getText().clear();
                trendingView.setVisibility(View.VISIBLE);
                trendingAdapter.notifyDataSetChanged();
                popularView.setVisibility(View.VISIBLE);
                popularRecyclerView.setVisibility(View.VISIBLE);
                trendingRecyclerView.setVisibility(View.VISIBLE);
                isSearching = false;

                // The two section titles only return if the catalogue ever produced items.
                if (hasPopularItems) {
                    popularTitle.setVisibility(View.VISIBLE);
                    trendingText.setVisibility(View.VISIBLE);
                } else {
                    popularTitle.setVisibility(View.GONE);
                    trendingText.setVisibility(View.GONE);
                }

                // Each click replaces the observer registered by the previous click. It only
                // rebuilds recentSearches and refreshes the empty state.
                if (closeLibraryObserver != null) {
                    closeLibrary.removeObserver(closeLibraryObserver);
                }
                closeLibraryObserver = new Observer<List<RecentSearch>>() {
                    @Override
                    public void onChanged(@Nullable List<RecentSearch> recentSearches) {
                        SearchFragment.this.recentSearches.clear();
                        if (recentSearches != null && recentSearches.size() > 0) {
                            List<CatalogListItem> sersearches = new ArrayList<>();
                            for (RecentSearch recentSearch : recentSearches) {
                                String txt = recentSearch.getSearchText();
                                CatalogListItem catalogListItem = new CatalogListItem();
                                SearchFragment.this.recentSearches.add(txt);
                                catalogListItem.setTitle(txt);
                                sersearches.add(catalogListItem);
                            }

                            if (SearchFragment.this.recentSearches.size() > 0) {
                                updateNoResultsView(View.VISIBLE);
                            }
                        }
                    }
                };
                // getLibrary returns a new LiveData each time, so the one observed is kept.
                closeLibrary = viewModel.getLibrary();
                closeLibrary.observe(getViewLifecycleOwner(), closeLibraryObserver);

            }
        });

        // Long-lived recent-search observer for this view. Each emission replaces recentSearches
        // with the stored search texts in list order, and calls updateNoResultsView(View.VISIBLE)
        // when at least one exists.
        viewModel.getLibrary().observe(getViewLifecycleOwner(), new Observer<List<RecentSearch>>() {
            @Override
            public void onChanged(@Nullable List<RecentSearch> recentSearches) {
                SearchFragment.this.recentSearches.clear();
                if (recentSearches != null && recentSearches.size() > 0) {
                    List<CatalogListItem> sersearches = new ArrayList<>();
                    for (RecentSearch recentSearch : recentSearches) {
                        String txt = recentSearch.getSearchText();
                        CatalogListItem catalogListItem = new CatalogListItem();
                        SearchFragment.this.recentSearches.add(txt);
                        catalogListItem.setTitle(txt);
                        sersearches.add(catalogListItem);
                    }

                    if (SearchFragment.this.recentSearches.size() > 0) {
                        updateNoResultsView(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Called in onViewCreated to track the screen view
     */
    public void trackScreenView() {
        // Uses a local tracker built from getContext, because the analyticsHelper field is only
        // created later in onViewCreated.
        AnalyticsTracker analyticsHelper = new AnalyticsTracker(getContext());
        analyticsHelper.trackScreenView("Search");
    }

    /**
     * The query must be non-null: TextUtils.isEmpty accepts null but trim() would throw. Tracing
     * limit 1: " ab " trims to length 2 > 1 and loads tabs; "a" matches neither branch and only
     * shows the close icon; "" resets to the empty state; "  " matches no branch and leaves the
     * icon as it was.
     */
    public final void performSearch(String query, int limit) {
        if (TextUtils.isEmpty(query)) {
            trendingView.setVisibility(View.VISIBLE);
            popularView.setVisibility(View.VISIBLE);
            popularRecyclerView.setVisibility(View.VISIBLE);
        }
        if (query.trim().length() > limit) {
            close.setVisibility(View.VISIBLE);
            close.setImageResource(R.drawable.close_icon);
            setResultsVisible(true);
            boolean isKidsProfileActive = isKidsProfile;
            Helper.showProgressDialog(getActivity());
            // Stored in the shared static before loadSearchTabs is called; onDestroyView clears
            // it.
            Constants.KEY_SEARCHED = query;

            loadSearchTabs();

            if (!TextUtils.isEmpty(query) && query.length() > 0) {
                String noSearchResultText = PreferenceHandlerForText.getNoSearchResultText(getActivity());
                String noMatchText = PreferenceHandlerForText.getNoMatchText(getActivity());
                String searchSuggestionText = PreferenceHandlerForText.getSearchSuggestionText(getActivity());
                errorText.setText(noSearchResultText);
                error.setText(noMatchText);
                error1.setText(searchSuggestionText);
            }
            updateNoResultsView(View.GONE);
        } else if (query.length() == 0) {
            close.setImageResource(R.drawable.ic_search_grey);
            close.setVisibility(View.GONE);
            updateNoResultsView(View.VISIBLE);
            if (searchAdapter != null) {
                searchAdapter.setItems(new ArrayList<>());
                searchTitle.setText("");
            }
            // Hides the tab results and shows the no-data container in their place.
            noDataContainer.setVisibility(View.VISIBLE);
            mSearchLayoutContainer.setVisibility(View.GONE);


        }
        // Shows the close icon for any non-blank query, including short ones that did not reach
        // the search branch.
        if (query.trim().length() > 0) {
            close.setImageResource(R.drawable.close_icon);
            close.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only while searchEditText is empty. For VISIBLE, the empty-state texts are refreshed
     * when recent searches exist, and the panel ends hidden in both cases. Any other value hides
     * searchEditTextContainer.
     */
    public void updateNoResultsView(int show) {
        if (searchEditText.getText().toString().length() == 0) {
            if (show == View.VISIBLE) {
                if (recentSearches.size() > 0) {
                    noSearchResultContainer.setVisibility(View.VISIBLE);
                    errorText.setText(PreferenceHandlerForText.getNoSearchResultText(getActivity()));
                    error.setText(PreferenceHandlerForText.getNoMatchText(getActivity()));
                    error1.setText(PreferenceHandlerForText.getSearchSuggestionText(getActivity()));
                }
                noSearchResultContainer.setVisibility(View.GONE);
            } else {
                searchEditTextContainer.setVisibility(View.GONE);
            }
        }
    }

    public void setupRecyclerViews() {
        LinearLayoutManager resentLayoutManager = new LinearLayoutManager(getActivity());
        resentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchAdapter = new SearchAdapter(getActivity(), new ArrayList<>());
        // Nested scrolling is off so the outer NestedScrollView handles scrolling for these lists.
        searchRecyclerView.setNestedScrollingEnabled(false);
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.setLayoutManager(resentLayoutManager);

        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The popular grid uses two columns and scrolls vertically.
        GridLayoutManager horizontalLayoutManagaer_horizontal = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        resentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        trendingAdapter = new TrendingSearchAdapter(getActivity(), new ArrayList<>());
        popularRecyclerView.setNestedScrollingEnabled(false);
        popularRecyclerView.setAdapter(trendingAdapter);
        popularRecyclerView.setLayoutManager(horizontalLayoutManagaer_horizontal);

        hashTagAdapter = new HashTagAdapter(getActivity());
        chipsLayoutManager = createChipsLayoutManager();
        trendingRecyclerView.setLayoutManager(chipsLayoutManager);
        trendingRecyclerView.setAdapter(hashTagAdapter);

        hashTagAdapter.setListener(new HashTagAdapter.HashTagClickListener() {

            @Override
            public void onHashTagClick(String tag) {
                // "#drama" becomes "drama". setText fires the text watcher, which runs
                // performSearch("drama", 1) before the query is passed to removeFromLibrary.
                searchEditText.setText(tag.replace("#", ""));
                viewModel.removeFromLibrary(new RecentSearch(searchEditText.getText().toString()));
            }
        });
    }

    /**
     * Gives each tab the custom layout and the unselected style, then selects tab 0. When
     * tabSelectedListener is registered, that selection (selected or reselected) reaches
     * styleSelectedTab.
     */
    public final void setupTabs() {
        for (int i = 0; i < mTabView.getTabCount(); i++) {
            TabLayout.Tab mTab = mTabView.getTabAt(i);
            if (mTab != null) {
                mTab.setCustomView(R.layout.tab_selected_layout);
                //set up all text attr and other
                resetUnselectedTab(mTab);
            }


        }
        //set 1st tab default selected
        TabLayout.Tab firstTab = mTabView.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }

    /**
     * Applies the selected colour and zero padding, then records the tab title in a shared
     * Constants field. The cast needs the tab text to be a String instance.
     */
    public final void styleSelectedTab(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            String tabTitleText2 = (tab.getText() != null) ? tab.getText().toString() : "";
            TextView selectedTabTextView = tab.getCustomView().findViewById(R.id.textView);
            selectedTabTextView.setTextColor(getResources().getColor(R.color.tab_color));
            selectedTabTextView.setPadding((int) getResources().getDimension(R.dimen.px_0), (int) getResources().getDimension(R.dimen.px_0), (int) getResources().getDimension(R.dimen.px_0), (int) getResources().getDimension(R.dimen.px_0));
            selectedTabTextView.setText(tab.getText());
            Constants.CATEGORY_FOR_SEARCH_RESULT_CLICKED_EVENT = (String) tab.getText();


        }
    }

    /**
     * Making previus tab un-selected by rmeovking the selected bg and restoring
     * the default style
     */
    public final void resetUnselectedTab(TabLayout.Tab mTab) {
        // Requires a custom view with a textView child; setupTabs attaches one before calling
        // this, and the listener checks for it.
        TextView defaultTabTextView = mTab.getCustomView().findViewById(R.id.textView);
        defaultTabTextView.setTextColor(getResources().getColor(R.color.txt_grey));
        defaultTabTextView.setPadding(0, 0, 0, 0);
        defaultTabTextView.setBackground(null);
        defaultTabTextView.setText(mTab.getText());

        try {
            // On non-tablets whose density value is below 400, the text is shrunk and the tab bar
            // gets a top margin. Any exception here is swallowed, so the colour and text set above
            // still apply.
            if (!Helper.isTablet() && Constants.getDeviceDensity(getActivity()) < 400) {
                defaultTabTextView.setTextSize(Helper.pxToDp(24));
                ((ViewGroup.MarginLayoutParams) mTabView.getLayoutParams()).setMargins(0, 24, 0, 0);
                mTabView.requestLayout();
            }
        } catch (Exception e) {

        }
    }
}
