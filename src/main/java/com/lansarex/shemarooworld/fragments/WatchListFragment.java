/*
 * Shows the user's watch-later list in a two-column grid and fetches it one page at a time from
 * the playlist API. onCreateView binds the views, creates the API service, reads the localized
 * texts and builds the grid and adapter, and onViewCreated then requests the first page. Each
 * successful response appends its items to the adapter and advances `page`. Scrolling to the
 * bottom loads the next page unless a request is already running or the last page has arrived.
 * `isLoading`, `page` and `endReached` are shared by the scroll listener, the response callbacks
 * and onDestroyView. An empty result or an error replaces the grid with a message panel that has a
 * browse button.
 */
package com.lansarex.shemarooworld.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.SpacesItemDecoration;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.DataError;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import app.data.local.prefs.UserTypePrefs;
import app.catalog.adapters.WatchLaterAdapter;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class WatchListFragment extends Fragment {
    public static final String TAG = WatchListFragment.class.getSimpleName();
    @BindView(R.id.category_back_img)
    public ImageView category_back_img;
    @BindView(R.id.category_grad_back)
    public TextView category_grad_back;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.who_is_watching_list)
    public RecyclerView who_is_watching_list;
    @BindView(R.id.browse_shemaroo)
    public GradientTextView browseShemaroo;
    @BindView(R.id.no_watchlist_container)
    public RelativeLayout noWatchlistContainer;
    @BindView(R.id.error_title)
    public MyTextView errorTitleText;
    @BindView(R.id.error_desc)
    public MyTextView errorDescText;
    public TabLayout mtabview;
    public ViewPager mviewpager;
    public WatchLaterAdapter adapter;
    /**
     * Zero-based page sent with the next request. It is reset to 0 by onDestroyView and refreshWatchList.
     */
    public int page = 0;
    /**
     * Each response that carries data sets this: it is true when that page held fewer than 20
     * items, and while it is true the scroll listener asks for no more pages.
     */
    public boolean endReached = false;
    /**
     * These three texts are filled by loadTexts and stay null if no activity was attached at that
     * point.
     */
    public String createListText;
    public String addMoviesToWatchListText;
    public String browseText;
    public ApiService apiService;
    /**
     * Kept so that onDestroyView can cancel a request that is still in flight.
     */
    private Subscription watchListSubscription;
    /**
     * True from the start of loadWatchList until either callback runs; it stops the scroll
     * listener from requesting the same page twice.
     */
    private boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.watch_list, container, false);
        ButterKnife.bind(this, rootView);
        // The service must exist before onViewCreated starts the first request.
        apiService = new RestClient(getContext()).getApiService();

        close.setVisibility(View.GONE);

        // loadTexts needs the bound header view, and the texts must be set before the empty-list
        // listener can show them.
        loadTexts();
        setupRecyclerView();

        // Exceptions from screen tracking are printed and swallowed, so they cannot stop the view
        // from being created.
        try {
            UserExperior.startScreen("WatchList - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    public void trackPlayListView() {
        new UserTypePrefs(getContext()).setCurrentScreen("PlayList");
    }

    @Override
    public void onDestroyView() {
        if (watchListSubscription != null) {
            watchListSubscription.unsubscribe();
        }
        // Unsubscribing stops the callbacks that would otherwise dismiss the progress dialog, so
        // it is dismissed here when a request was still pending.
        if (isLoading) {
            Helper.dismissProgressDialog();
        }
        isLoading = false;
        // The adapter is recreated with the view, so the next request asks for page 0 again.
        page = 0;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.back, R.id.close, R.id.browse_shemaroo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back and close buttons both go through the activity's normal back handling.
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.close:
                getActivity().onBackPressed();
                break;
            case R.id.browse_shemaroo:
                // Restarts MainActivity as the root of a new task and clears the existing back
                // stack.
                Intent newIntent = new Intent(getActivity(), MainActivity.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newIntent);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        trackPlayListView();
        // By this point the adapter exists, so the first page can be requested.
        loadWatchList();
    }

    public void loadWatchList() {
        // The dialog is shown for every page, including pages loaded by scrolling.
        Helper.showProgressDialog(getActivity());
        isLoading = true;

        String sessionId = PreferenceHandler.getSessionId(getActivity());
        String lang = PreferenceHandler.getAppLanguage(getActivity());

        Helper.startTimerForApiCall("Watch List Api");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // both callbacks can update the views directly.
        watchListSubscription = apiService.getPlayLists(
                sessionId,
                "watchlater",
                page, //pageNumber
                lang,
                "new", Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse resonse) {
                        Helper.endTimerForApiCall("Watch List Api");
                        Helper.dismissProgressDialog();
                        isLoading = false;
                        Data data = resonse.getData();
                        // When data is null, `page` and `endReached` are left unchanged, so the
                        // next scroll to the bottom requests the same page again.
                        if (data != null) {
                            List<Item> items = data.getItems();
                            // Items are appended, so the adapter holds every page loaded so far.
                            adapter.addItems(items);
                            if (items.size() > 0) {
                                who_is_watching_list.setVisibility(View.VISIBLE);
                                noWatchlistContainer.setVisibility(View.GONE);
                            } else if (adapter.getItemCount() <= 0) {
                                who_is_watching_list.setVisibility(View.GONE);
                                noWatchlistContainer.setVisibility(View.VISIBLE);
                                errorTitleText.setText(createListText);
                                errorDescText.setText(addMoviesToWatchListText);
                                browseShemaroo.setText(browseText);
                            }
                            // a page shorter than 20 items is the last one
                            if (items.size() < 20) {
                                endReached = true;
                            } else {
                                endReached = false;
                            }
                            // The page advances only after a response that carries data.
                            ++page;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Helper.dismissProgressDialog();
                        isLoading = false;
                        // Any error swaps the grid for the message panel, even when earlier pages
                        // are already loaded.
                        who_is_watching_list.setVisibility(View.GONE);
                        noWatchlistContainer.setVisibility(View.VISIBLE);
                        errorTitleText.setText(createListText);
                        errorDescText.setText(addMoviesToWatchListText);
                        browseShemaroo.setText(browseText);

                        // The throwable is converted to a DataError, and its code and message
                        // drive the handling below.
                        DataError error = Constants.getErrorMessage(throwable);
                        String errMessage = error.getError().getMessage();
                        int errorCode = error.getError().getCode();

                        // This is skipped when the fragment is no longer attached to an activity.
                        if (getActivity() != null) {
                            // Only error code 1016 together with HTTP status 422 signs the user
                            // out: login details are cleared, MainActivity starts a new task, this
                            // activity finishes, the message is shown, and search history is
                            // deleted.
                            if (errorCode == 1016) {
                                int responseCode = ((retrofit2.adapter.rxjava.HttpException) throwable).code();
                                if (responseCode == 422) {
                                    Helper.clearLoginDetails(getActivity());

                                    Intent newIntent = new Intent(getActivity(), MainActivity.class);
                                    newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(new Intent(newIntent));
                                    getActivity().finish();
                                    Helper.showToast(getActivity(), errMessage, R.drawable.ic_error_icon);
                                    Helper.deleteSearchHistory(getActivity());
                                }
                            }
                        }
                    }
                });
    }

    public void refreshWatchList() {
        // The old empty listener is moved to the new adapter so the panel still works; the new
        // adapter starts empty, and the list reloads from page 0.
        WatchLaterAdapter.OnEmptyListener emptyListener = adapter.emptyListener;
        adapter = new WatchLaterAdapter(getActivity());
        who_is_watching_list.setAdapter(adapter);
        adapter.setEmptyListener(emptyListener);
        page = 0;
        loadWatchList();
    }

    public void loadTexts(){

        // With no activity attached, the header and all three texts are left unset.
        if(getActivity()!=null){
            //watchlist
            header.setText(PreferenceHandlerForText.getMyListText(getActivity()));
            createListText = PreferenceHandlerForText.getCreateListText(getActivity());
            addMoviesToWatchListText = PreferenceHandlerForText.getAddMoviesToWatchListText(getActivity());
            browseText = PreferenceHandlerForText.getBrowseText(getActivity());
        }
    }

    public final void setupRecyclerView() {
        // A vertical grid with two items per row.
        GridLayoutManager l = new GridLayoutManager(getActivity(), 2);
        l.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new WatchLaterAdapter(getActivity());
        who_is_watching_list.setNestedScrollingEnabled(false);

        // Tells the RecyclerView that its own size does not change when the adapter contents
        // change.
        who_is_watching_list.setHasFixedSize(true);

        // Item spacing comes from dimension resources, converted to whole pixels.
        who_is_watching_list.addItemDecoration(new SpacesItemDecoration(
                (int) getResources().getDimension(R.dimen.px_2)
                , (int) getResources().getDimension(R.dimen.px_0)
                , (int) getResources().getDimension(R.dimen.px_4)
                , (int) getResources().getDimension(R.dimen.px_4)));

        who_is_watching_list.setAdapter(adapter);
        who_is_watching_list.setLayoutManager(l);

        // When the adapter reports that it is empty, this shows the same panel that an empty
        // response shows.
        adapter.setEmptyListener(new WatchLaterAdapter.OnEmptyListener() {
            @Override
            public void onEmpty() {
                who_is_watching_list.setVisibility(View.GONE);
                noWatchlistContainer.setVisibility(View.VISIBLE);
                errorTitleText.setText(createListText);
                errorDescText.setText(addMoviesToWatchListText);

                browseShemaroo.setText(browseText);
            }
        });

        // The scroll listener is registered only on API 23 and above; on older releases only the
        // pages requested directly are loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            who_is_watching_list.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // canScrollVertically(1) returns false once the list is at its bottom, which
                    // is the trigger for loading the next page.
                    if (!who_is_watching_list.canScrollVertically(1)) {
                        if (!endReached && !isLoading) {
                            loadWatchList();
                        }
                    }
                }
            });
        }
    }

}
