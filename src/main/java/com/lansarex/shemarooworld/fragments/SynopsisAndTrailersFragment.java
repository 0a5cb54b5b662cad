/*
 * Fragment that shows one section of a detail page, chosen by the "displayTitle" argument: a
 * synopsis with metadata and a "you may like" grid, a trailer list, a paged episode list, or a
 * season list fetched from a "homeLink" argument. onCreateView binds the views and builds the REST
 * client, then onViewCreated creates the view model, sets up both recycler views and adapters,
 * reads the arguments and calls the matching loader. Network results come back on the main thread
 * and fill the adapters. Item clicks are posted on EventBus, and most of them also collapse the
 * description. While the fragment is registered, between onResume and onStop, a ToggleEvent
 * fetches the next episode page until a short page marks the end. pageIndex, episodePage,
 * allEpisodesLoaded, currentData and descriptionExpanded are shared between these calls.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.SpacesItemDecoration;
import com.lansarex.shemarooworld.adapters.MoreInEpisodeListingAdapter;
import com.lansarex.shemarooworld.adapters.MoreInMoviesAdapter;
import com.lansarex.shemarooworld.adapters.TrailersAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.TrailerListData;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import app.analytics.AnalyticsTracker;
import app.catalog.adapters.SmallItemAdapter;
import app.event.ItemSelectEvent;
import app.event.ItemStateEvent;
import app.event.ToggleEvent;
import app.viewmodel.DownloadViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

import org.greenrobot.eventbus.ThreadMode;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class SynopsisAndTrailersFragment extends Fragment {
    /**
     * Full class name, used as a log tag and passed as the "from" value when opening
     * MoreListingFragment.
     */
    public static final String TAG = SynopsisAndTrailersFragment.class.getName();
    /**
     * ButterKnife binds the fields marked this way in onCreateView, so they are null before then.
     */
    @BindView(R.id.parentPanel)
    public CoordinatorLayout parentPanel;
    @BindView(R.id.synopsisParentView)
    public RelativeLayout synopsisParentView;
    @BindView(R.id.trailerParentView)
    public RelativeLayout trailersParentView;
    @BindView(R.id.more_recyclerView)
    public RecyclerView moreRecyclerView;
    public SmallItemAdapter moreShowsAdapter;
    public MoreInMoviesAdapter moreMoviesAdapter;
    public MoreInEpisodeListingAdapter episodesAdapter;
    /**
     * Selects the section: "Synopsis" and "Trailers & More" are matched ignoring case, any title
     * containing "Episode" is matched case-sensitively, and anything else loads seasons.
     */
    public String displayTitle = "";
    public View rootView;
    public TrailersAdapter trailersAdapter;
    public Data currentData;
    public ApiService apiService;
    /**
     * Page number for the more-like-this request. It is reset in onViewCreated and increased after
     * each successful response, and showMoreItems renders only while it is below 1, so only the
     * first page is shown.
     */
    public int pageIndex = 0;
    public DownloadViewModel viewModel;
    @BindView(R.id.you_may_like_txt)
    public GradientTextView youMayLikeTxt;
    @BindView(R.id.downArrow)
    public AppCompatImageView downArrow;
    @BindView(R.id.description)
    public GradientTextView mDescription;
    @BindView(R.id.synopsis_txt)
    public GradientTextView synopsisTxt;
    @BindView(R.id.gradient_shadow)
    public TextView mDesGradient;
    @BindView(R.id.meta_data_holder)
    public LinearLayout metaDataHolder;
    /**
     * Toggled by the down-arrow click to choose between the expand and collapse animations.
     */
    public boolean descriptionExpanded = false;
    public AnalyticsTracker subscriptionHelper;
    public boolean isSubscribed = false;
    /**
     * Zero-based page index for getAllEpisodes, advanced only after a successful response.
     */
    public int episodePage = 0;
    @BindView(R.id.trailer_recyclerView)
    public RecyclerView trailerRecyclerView;
    /**
     * Set once a page returns fewer than 20 items, and stops ToggleEvent-driven loading from then
     * on.
     */
    public boolean allEpisodesLoaded = false;

    /**
     * Runs on the main thread. It loads another page only if the event is enabled, not every
     * episode has been loaded, and the section is an episode list. Exceptions are caught and
     * printed, including the one requireNonNull throws when the fragment has no activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NestedScrollEvent(ToggleEvent event) {
        try {

            if (event.enabled) {
                if(!allEpisodesLoaded){
                    if(!TextUtils.isEmpty(displayTitle) && displayTitle.contains("Episode")){
                        Log.d("Test", "onNestedScrollEvent: ");
                        // loadEpisodes dismisses this dialog from its success and error callbacks.
                        Helper.showProgressDialog(Objects.requireNonNull(getActivity()));
                        loadEpisodes(currentData);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * item must be non-null because it is dereferenced at once. Sets the headings from stored
     * localized texts, shows the synopsis panel, hides the trailer panel, then starts the
     * recommendation fetch and fills in the metadata and description.
     */
    public void showSynopsis(Data item) {
        youMayLikeTxt.setText(PreferenceHandlerForText.getYouMayLikeText(getActivity()));
        synopsisTxt.setText(PreferenceHandlerForText.getSynopsisText(getActivity()));
        synopsisParentView.setVisibility(View.VISIBLE);
        trailersParentView.setVisibility(View.GONE);
        loadMoreLikeThis(item.getCatalogId(), item.getGenres(), item.getTheme());
        showMetaData(item);
    }


    /**
     * Does nothing when item is null.
     */
    public void showMetaData(Data item) {
        if (item != null) {
            Map<String, Object> casting = new HashMap<>();
            // Clears the old rows first so that repeated calls do not stack duplicate metadata
            // rows.
            metaDataHolder.removeAllViews();
            Map<String, ArrayList> metaData = item.getMlItemAdditionalData();

            if (metaData != null && metaData.size() > 0) {
                for (Map.Entry<String, ArrayList> entry : metaData.entrySet()) {
                    addMetaDataItem(entry.getKey(), entry.getValue());
                }
            } else {
                // An empty map becomes null, so showDescription has a single "no metadata" case to
                // check.
                metaData = null;
            }

            showDescription(item, metaData);
        }
    }



    /**
     * Only the first genre is sent. An empty genre list returns before any request is made, and
     * the timer starts only when both the catalog id and the genres are non-empty.
     */
    public void loadMoreLikeThis(String catalogId, List<String> genres, String theme) {
        String currentLanguage = PreferenceHandler.getAppLanguage(getActivity());
        if (!TextUtils.isEmpty(catalogId) && genres.size() > 0) {
            Helper.startTimerForApiCall("More_Api_details_page");
        }
        if (genres.size() == 0) {
            return;
        }
        // Observing with the view lifecycle owner stops updates once the view is destroyed. Only
        // SUCCESS is handled, and pageIndex advances even when the response data is null.
        viewModel.fetchContent(catalogId, genres.get(0), pageIndex, currentLanguage).observe(getViewLifecycleOwner(), new Observer<Resource>() {
            @Override
            public void onChanged(@Nullable Resource resource) {
                switch (resource.status) {
                    case SUCCESS:
                        Helper.endTimerForApiCall("More_Api_details_page");
                        ListResonse resonse = (ListResonse) resource.data;
                        if (resonse != null) {
                            // Passes the item's own theme along, which showMoreItems later uses to
                            // choose an adapter.
                            handleMoreResponse(resonse, theme);
                        }
                        pageIndex++;
                        break;
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind the views before any other method touches them. A new ApiService
        // and AnalyticsTracker are created each time the view is created.
        rootView = inflater.inflate(R.layout.fragment_synopsis_and_trailres, container, false);
        ButterKnife.bind(this, rootView);
        apiService = new RestClient(getActivity()).getApiService();
        subscriptionHelper = new AnalyticsTracker(getContext());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, and onResume can run more than
        // once before onStop, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once this runs, ToggleEvents posted while the fragment is stopped are not delivered to
        // it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(DownloadViewModel.class);
        // Resetting the index means a recreated view treats the next recommendation response as
        // the first page and renders it.
        pageIndex = 0;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        moreRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.px_8)));
        moreRecyclerView.setHasFixedSize(true);
        // Disabling nested scrolling lets the grid scroll with its enclosing scrolling parent.
        moreRecyclerView.setNestedScrollingEnabled(false);
        moreRecyclerView.setLayoutManager(layoutManager);
        trailerRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 0));
        LinearLayoutManager trailerLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        trailerRecyclerView.setLayoutManager(trailerLayoutManager);
        moreShowsAdapter = new SmallItemAdapter(getActivity());
        // One adapter instance receives every episode or season page through addItems.
        episodesAdapter = new MoreInEpisodeListingAdapter(getActivity(), "");

        episodesAdapter.setEpisodeClickListener(new MoreInEpisodeListingAdapter.OnEpisodeClickListener() {
            @Override
            public void onEpisodeClick(Item item, Boolean isParent) {
                Log.d(TAG, "onParentClicked: ");
                // Posts the item with the "episode" type and the parent flag so a subscriber can
                // switch the detail page to it.
                EventBus.getDefault().post(new ItemStateEvent(item, "episode", isParent));
                collapseDescription();
            }


        });
        moreShowsAdapter.setListener(new SmallItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Item item) {
                Log.d(TAG, "!onItemClick: ");
                EventBus.getDefault().post(new ItemStateEvent(item, "show", false));
                collapseDescription();

            }
        });
        if (getArguments() != null) {
            displayTitle = getArguments().getString("displayTitle");
            // If arguments exist, "Data" must be present, because the log line right after
            // dereferences currentData.
            currentData = getArguments().getParcelable("Data");
            Log.d("Test", "onViewCreated: " + currentData.getCatalogId() + currentData.getGenres().toString());
        }
        // A null or empty title falls through to loadSeasons.
        if (!TextUtils.isEmpty(displayTitle) && displayTitle.equalsIgnoreCase("Synopsis")) {
            showSynopsis(currentData);
        } else if (!TextUtils.isEmpty(displayTitle) && displayTitle.equalsIgnoreCase("Trailers & More")) {
            showTrailersSection(currentData);
        } else if (!TextUtils.isEmpty(displayTitle) && displayTitle.contains("Episode")) {
            loadEpisodes(currentData);
        } else {
            loadSeasons();
        }

        downArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding allows up to 1000 lines, hides the gradient, shows the metadata and
                // rotates the arrow from 0 to 180 degrees. Collapsing reverses this with a 180 to
                // 360 rotation, and fillAfter keeps the arrow at its final angle after the
                // animation.
                if (descriptionExpanded) {
                    descriptionExpanded = false;
                    mDescription.setMaxLines(2);
                    mDesGradient.setVisibility(View.VISIBLE);
                    metaDataHolder.setVisibility(View.GONE);
                    RotateAnimation animate = new RotateAnimation(180, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animate.setDuration(200);
                    animate.setInterpolator(new LinearInterpolator());
                    animate.setFillEnabled(true);
                    animate.setFillAfter(true);

                    downArrow.startAnimation(animate);
                } else {
                    descriptionExpanded = true;
                    mDescription.setMaxLines(1000);
                    mDesGradient.setVisibility(View.GONE);
                    metaDataHolder.setVisibility(View.VISIBLE);
                    RotateAnimation animate = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animate.setDuration(200);
                    animate.setInterpolator(new LinearInterpolator());
                    animate.setFillEnabled(true);
                    animate.setFillAfter(true);
                    downArrow.startAnimation(animate);
                }
            }
        });

        youMayLikeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment moreScreen = new MoreListingFragment();
                Bundle bundle = new Bundle();
                // Nothing happens when currentData is null. Otherwise its first genre is required.
                if (currentData != null) {
                    String catalogId = currentData.getCatalogId();
                    String genre = currentData.getGenres().get(0);
                    bundle.putString("catalog_id", catalogId);
                    bundle.putString("selectedGenre", genre);
                    bundle.putString("from", TAG);
                    bundle.putBoolean("IS_SUBSCRIBED", isSubscribed);
                    // Tracking failures are caught so that navigation still proceeds.
                    try {
                        subscriptionHelper.trackClick(getActivity(), currentData.getCatalogObject().getPlanCategoryType(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (currentData.getLayoutType() != null) {
                        bundle.putString("layoutTypeSelected", currentData.getLayoutType());
                    }
                    bundle.putString("displayTitle", youMayLikeTxt.getText().toString());
                    // Defaults to "video" when the fragment has no arguments.
                    bundle.putString("layout_scheme",
                            getArguments() == null
                                    ?
                                    "video"
                                    :getArguments().getString("layout_scheme"));
                    moreScreen.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), moreScreen, MoreListingFragment.TAG + "Movie");


                }


            }
        });

    }




    /**
     * The parameters are passed to the API in the opposite order: catalogId first, then articleId.
     * The call runs on an IO thread and delivers on the main thread. A null result is ignored, and
     * an error is only printed, leaving the list as it was.
     */
    public void loadTrailers(String articleId, String catalogId) {
        String currentLanguage = PreferenceHandler.getAppLanguage(getActivity());
        Helper.startTimerForApiCall("Trailer_List_APi");
        apiService.getTrailersList(catalogId, articleId, currentLanguage, "apps").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TrailerListData>() {
                    @Override
                    public void call(TrailerListData listData) {
                        Helper.endTimerForApiCall("Trailer_List_APi");
                        if (listData != null) {
                            showTrailerList(listData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Applies the collapsed look and plays the 180 to 360 rotation whatever the current state is.
     * descriptionExpanded is not changed.
     */
    public void collapseDescription() {
        mDescription.setMaxLines(2);
        mDesGradient.setVisibility(View.VISIBLE);
        metaDataHolder.setVisibility(View.GONE);
        RotateAnimation animate = new RotateAnimation(180, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animate.setDuration(200);
        animate.setInterpolator(new LinearInterpolator());
        animate.setFillEnabled(true);
        animate.setFillAfter(true);

        downArrow.startAnimation(animate);
    }

    /**
     * Requests page episodePage with 20 items in ascending order. For example, page 0 with 20
     * items moves episodePage to 1, and a following page of 7 items sets allEpisodesLoaded. Both
     * callbacks dismiss the progress dialog. An error leaves episodePage unchanged, so the next
     * trigger asks for the same page again.
     */
    public final void loadEpisodes(Data data) {
        Helper.startTimerForApiCall("Episode_List_APi");
        String currentLanguage = PreferenceHandler.getAppLanguage(getActivity());
        apiService.getAllEpisodes(data.getCatalogId(), data.getContentId(), episodePage, 20, "asc", currentLanguage, "apps").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TrailerListData>() {
                    @Override
                    public void call(TrailerListData trailerListData) {
                        Log.d(TAG, "call: ");
                        Helper.endTimerForApiCall("Episode_List_APi");
                        Helper.dismissProgressDialog();
                        episodePage++;
                        addEpisodes(trailerListData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Uses the ML synopsis and falls back to the plain description when it is empty. The arrow is
     * shown whenever there is text, and hidden only when there is neither text nor metadata. With
     * metadata but no text, the arrow keeps its previous visibility.
     */
    public void showDescription(Data item, Map<String, ArrayList> metaData) {
        String synopsisText = item.getMlSynopsis();
        if(TextUtils.isEmpty(synopsisText)){
            synopsisText  =item.getDescription();
        }
        if (!TextUtils.isEmpty(synopsisText)) {
            mDescription.setVisibility(View.VISIBLE);
            mDescription.setText(synopsisText);
            downArrow.setVisibility(View.VISIBLE);
        } else {
            mDescription.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(synopsisText) && metaData == null) {
            downArrow.setVisibility(View.GONE);

        }
    }

    public final void showMoreItems(ListResonse resonse, String type) {
        // Only the first page is rendered, because the observer increases pageIndex after this
        // call returns.
        if (pageIndex < 1) {
            try {
                // Removes the item currently being viewed from the recommendations by content id.
                // The loop breaks right after the removal, so the for-each never continues over
                // the changed list.
                for (Item item : resonse.getData().getItems()) {
                    if (item.getContentId().equalsIgnoreCase(currentData.getContentId())) {
                        resonse.getData().getItems().remove(item);
                        break;
                    }
                }
                // Hides the heading when no recommendations are left. Any exception here, such as
                // from null data, is printed and rendering continues.
                if (resonse.getData().getItems().size() <= 0) {
                    youMayLikeTxt.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String homeLink = getArguments().getString("homeLink");
            // "show", "video" and "videos" use the shared small-item adapter. Any other type,
            // including null, gets a new movie adapter on every call.
            if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("show")) {
                moreRecyclerView.setAdapter(moreShowsAdapter);
                if (resonse != null && moreShowsAdapter != null) {
                    moreShowsAdapter.addItems(resonse.getData().getItems());
                }
            } else if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("video")
            || (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("videos"))){
                moreRecyclerView.setAdapter(moreShowsAdapter);
                if (resonse != null && moreShowsAdapter != null) {
                    moreShowsAdapter.addItems(resonse.getData().getItems());
                }
            }
                else {
                moreMoviesAdapter = new MoreInMoviesAdapter(getActivity());
                moreRecyclerView.setAdapter(moreMoviesAdapter);
                if (resonse != null && moreMoviesAdapter != null) {
                    moreMoviesAdapter.addItems(resonse.getData().getItems());
                }

                moreMoviesAdapter.setMovieClickListener(new MoreInMoviesAdapter.OnMovieClickListener() {
                    @Override
                    public void onMovieClick(Item item) {
                        Log.e("MovieThemeAdapter", "yes item clicked");
                        Log.d("Test", "movieThemeAdapter onItemClick: ");
                        Log.e("moviekey", "contentid:" + item.getContentId());
                        Log.e("moviekey", "catalogid:" + item.getCatalogId());
                        // Movie clicks are posted with the "movie" type.
                        EventBus.getDefault().post(new ItemStateEvent(item, "movie", false));
                        collapseDescription();
                    }
                });

            }
        }
    }

    /**
     * Requires arguments holding "homeLink". The result goes through addEpisodes, so the same
     * end-of-list rule applies. No progress dialog is shown here, and errors are only printed.
     */
    public final void loadSeasons() {
        String homeLink = getArguments().getString("homeLink");
        Helper.startTimerForApiCall("Season_List_APi");
        apiService.getSubcategoriesWithEpisodes(homeLink).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TrailerListData>() {
                    @Override
                    public void call(TrailerListData listData) {
                        Log.d(TAG, "call: ");
                        Helper.endTimerForApiCall("Season_List_APi");
                        addEpisodes(listData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * The item's content id is passed to loadTrailers as its article id.
     */
    public void showTrailersSection(Data item) {
        trailersParentView.setVisibility(View.VISIBLE);
        synopsisParentView.setVisibility(View.GONE);
        loadTrailers(item.getContentId(), item.getCatalogId());
    }

    /**
     * Only responses whose own theme is "show", "movie", "movies" or "video" (any case) are
     * rendered. Responses with no data or no theme are dropped.
     */
    public void handleMoreResponse(ListResonse resonse, String type) {
        if (resonse.getData() != null
                && resonse.getData().getTheme() != null) {
            if (resonse.getData().getTheme().equalsIgnoreCase("show")
                    || resonse.getData().getTheme().equalsIgnoreCase("movie")
                    || resonse.getData().getTheme().equalsIgnoreCase("movies")
                    || resonse.getData().getTheme().equalsIgnoreCase("video")) {
                showMoreItems(resonse, type);
            }
        }
    }

    /**
     * Ignores a null response or null data. The episode adapter is set again on every page, then
     * addItems is followed by a full notifyDataSetChanged.
     */
    public final void addEpisodes(TrailerListData episodes) {
        if (episodes != null) {
            Data data = episodes.getData();
            if (data != null) {
                List<Item> episodeList = data.getItems();
                trailersParentView.setVisibility(View.VISIBLE);
                // A page shorter than the requested size of 20 is the last one
                if (episodeList.size() < 20) {
                    allEpisodesLoaded = true;
                }
                trailerRecyclerView.setAdapter(episodesAdapter);
                episodesAdapter.addItems(episodeList);
                episodesAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Creates a new TrailersAdapter each time, which replaces whatever adapter the trailer list
     * held. Clicks post an ItemSelectEvent and do not collapse the description.
     */
    public void showTrailerList(TrailerListData listData) {
        List<Item> listItems = listData.getData().getItems();
        trailersAdapter = new TrailersAdapter(getActivity());
        trailerRecyclerView.setAdapter(trailersAdapter);
        trailersAdapter.addItems(listItems);
        trailersAdapter.setListener(new TrailersAdapter.TrailerClickListener() {
            @Override
            public void onItemClick(Item item) {
                Log.d("Test", "trailersAdapter onClick: ");
                EventBus.getDefault().post(new ItemSelectEvent(item));
            }
        });

    }

    /**
     * Skips null or empty lists. parentPanel only supplies layout parameters when inflating, and
     * the row is added to metaDataHolder. For example, key "Cast" with ["A", "B"] shows "Cast:"
     * and "A,B".
     */
    public final void addMetaDataItem(String key, ArrayList value) {
        if (value != null && value.size() > 0) {
            View metadataItemView = LayoutInflater.from(getActivity()).inflate(R.layout.meta_data_item, parentPanel, false);
            // The layout's key and value views must be GradientTextView, or these casts fail.
            TextView mKey = (GradientTextView) metadataItemView.findViewById(R.id.key);
            TextView mValue = (GradientTextView) metadataItemView.findViewById(R.id.value);
            mKey.setText(key + ":");
            mValue.setText(android.text.TextUtils.join(",", value));
            metaDataHolder.addView(metadataItemView);
        }
    }
}
