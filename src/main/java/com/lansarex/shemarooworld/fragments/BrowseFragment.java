/*
 * Builds the Browse screen: a two-column staggered grid of catalog sections loaded from the browse
 * API, and a header with either a sign-in label or the user's initials plus an optional subscribe
 * button. onCreateView binds views, creates the API service and adapter, starts the request and
 * installs the click handlers. onViewCreated then loads the localized labels and sets up the
 * header, and onResume refreshes the header each time the screen returns. The request runs on an
 * IO thread, and its result reaches the adapter on the main thread.
 */
package com.lansarex.shemarooworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.SpacesItemDecoration;
import com.lansarex.shemarooworld.adapters.BrowseAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.HomeScreenResponse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import app.analytics.AnalyticsTracker;
import app.event.ShareEvent;
import app.notification.receiver.ConnectivityReceiver;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class BrowseFragment extends Fragment {

    @BindView(R.id.imageview_avtar_subscribe)
    public RelativeLayout parent;
    public static final String TAG = BrowseFragment.class.getSimpleName();
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;


    @BindView(R.id.browseList)
    public RecyclerView browseList;
    @BindView(R.id.me_page_tab)
    public GradientTextView mMeTab;

    @BindView(R.id.usename)
    public TextView nameTxt;

    @BindView(R.id.subscribe)
    public TextView subscribe;

    @BindView(R.id.htab_collapse_toolbar)
    public CollapsingToolbarLayout htabCollapseToolbar;

    public ApiService apiService;
    public BrowseAdapter browseAdapter;
    public String signInText;

    public BrowseFragment() {

    }

    /**
     * Static accessor the Rx success callback uses to reach this fragment's adapter.
     */
    public static BrowseAdapter getBrowseAdapter(BrowseFragment fragment) {
        return fragment.browseAdapter;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with an inflater taken from the activity rather than the one passed in.
        LayoutInflater localInflator = LayoutInflater.from(getActivity());
        View view = localInflator.inflate(R.layout.browse_frg, container, false);
        ButterKnife.bind(this, view);
        apiService = new RestClient(getActivity()).getApiService();
        browseAdapter = new BrowseAdapter(getActivity());

        // A UserExperior failure is only logged, so screen setup continues.
        try {
            UserExperior.startScreen("Browse - fragment");

        } catch (Exception e) {
            e.printStackTrace();
        }
        trackBrowseScreen();
        // Two vertical columns, with SpacesItemDecoration(5, 5) setting the gaps between items.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        browseList.addItemDecoration(new SpacesItemDecoration(5, 5));
        browseList.setLayoutManager(layoutManager);
        browseList.setAdapter(browseAdapter);
        loadBrowseTabs();


        mMeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The sign-in label opens OnBoardingActivity with MePageFragment.TAG as its "from"
                // extra and asks for a result under request code 101.
                Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                intent.putExtra("from", MePageFragment.TAG);
                startActivityForResult(intent, 101);
            }


        });

        nameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the initials opens the profile page and switches the status bar to its
                // light style.
                Helper.addFragment(getActivity(), new MePageFragment(), MePageFragment.TAG);
                Helper.setLightStatusBar(getActivity());
            }
        });

        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline taps show a localized toast instead. Online taps open
                // SubscriptionWebViewFragment as a logged-out flow and log a "Subscription" browse
                // event.
                if (ConnectivityReceiver.isOnline()) {
                    Fragment mFragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fromwhere", BrowseFragment.TAG);
                    bundle.putBoolean("isLoggedIn", false);
                    mFragment.setArguments(bundle);
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
                    Helper.addFragmentForDetailsScreen(getActivity(), mFragment, SubscriptionWebViewFragment.TAG);
                    analyticsTracker.trackAppBrowse(getActivity(), "Subscription", "browse");

                } else {
                    String str = PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity());
                    Helper.showToast(getActivity(), str, R.drawable.ic_cross);

                }
            }
        });

        return view;
    }

    public final void loadBrowseTabs() {
        // Both the success and the error callback dismiss the progress dialog shown here.
        Helper.showProgressDialog(getActivity());
        // Kids profiles use the "new-browse-kids01" endpoint; all others use "browse-api".
        String url = PreferenceHandler.isKidsProfileActive(getActivity()) ? "new-browse-kids01" : "browse-api";

        Helper.startTimerForApiCall("browseTab Api");
        // The request carries the app language and the family-safe flag. It runs on the IO
        // scheduler and delivers results on the main thread, where the adapter may be updated.
        apiService.getBrowseTabs(url, PreferenceHandler.getAppLanguage(getActivity()), "apps", "new", Constants.isFamilySafeOptionEnebled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HomeScreenResponse>() {
            @Override
            public void call(HomeScreenResponse homeScreenResponse) {
                Helper.endTimerForApiCall("browseTab Api");
                Helper.dismissProgressDialog();
                // A null response or null data leaves the adapter with its previous items.
                if (homeScreenResponse != null) {
                    Data data = homeScreenResponse.getData();
                    if (data != null) {
                        List<CatalogListItem> catalogListItems = data.getCatalogListItems();
                        BrowseFragment.getBrowseAdapter(BrowseFragment.this).updateItems(catalogListItems);

                    }
                    Helper.dismissProgressDialog();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only logged, so the grid keeps whatever it showed before.
                throwable.printStackTrace();
                Helper.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws if the fragment is no longer attached to an activity.
        subscribe.setText(PreferenceHandlerForText.getSubscribeText(Objects.requireNonNull(getActivity())));
        // Must be read before updateProfileView, which puts it on the sign-in label.
        signInText = PreferenceHandlerForText.getSignInWithCasingText(getActivity());
        updateProfileView();
        updateSubscribeVisibility();
    }

    /**
     * Logged-in users see their initials in place of the sign-in label; everyone else sees the
     * label.
     */
    public void updateProfileView() {
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            nameTxt.setVisibility(View.VISIBLE);
            mMeTab.setVisibility(View.GONE);
            setInitials();


        } else {
            nameTxt.setVisibility(View.GONE);
            mMeTab.setVisibility(View.VISIBLE);
            mMeTab.setText(signInText);
        }
    }

    /**
     * Picks one or two initials for the header. First "Alpha" and last "Beta" give "AB". First
     * "Alpha Beta" with no last name gives "AB", from the first two words after extra spaces are
     * removed. A name with only one part gives its first letter, and no name gives "G". An active
     * kids profile always overrides with "K".
     */
    public void setInitials() {
        String fname = PreferenceHandler.getFirstName(MyApplication.getInstance());
        String lname = PreferenceHandler.getLastName(MyApplication.getInstance());


        try {

            // This branch needs both names non-blank after trimming.
            if (fname != null && lname != null && fname.trim().length() > 0 && lname.trim().length() > 0) {
                nameTxt.setText(fname.substring(0, 1) + lname.substring(0, 1));

            } else if (!TextUtils.isEmpty(fname)) {
                String str = Constants.removeExtraWhiteSpace(fname);
                if (str.split(" ").length > 1) {
                    String[] splitted = str.split(" ");
                    if (splitted.length > 1) {
                        String firstName = splitted[0].replace("  ", " ");
                        String lastName = splitted[1].replace("  ", " ");
                        try {
                            nameTxt.setText(firstName.substring(0, 1) + lastName.substring(0, 1));
                        } catch (Exception e) {
                            // If the second word yields no letter, only the first initial is
                            // shown.
                            nameTxt.setText(firstName.substring(0, 1));
                        }
                    } else if (splitted.length < 2 && splitted.length > 0) {
                        nameTxt.setText(splitted[0].substring(0, 1));
                    }

                } else {
                    nameTxt.setText(fname.substring(0, 1));
                }
            } else if (!TextUtils.isEmpty(lname)) {
                nameTxt.setText(lname.substring(0, 1));
            } else {
                nameTxt.setText("G");
            }

            if (PreferenceHandler.isKidsProfileActive(MyApplication.getInstance())) {
                    nameTxt.setText("K");
            }

        } catch (Exception e) {
            // Any exception while building initials falls back to the sign-in label, as for a
            // logged-out user.
            e.printStackTrace();
            nameTxt.setVisibility(View.GONE);
            mMeTab.setVisibility(View.VISIBLE);
            mMeTab.setText(signInText);
        }

    }


    /**
     * The button shows only when the global SUBSCRIBE_ICON_DISPLAY flag is on, no kids profile is
     * active, and the user is either unsubscribed or has IS_TVOD_PACK_ACTIVE set. Every other case
     * hides it.
     */
    public void updateSubscribeVisibility() {

        if (Constants.SUBSCRIBE_ICON_DISPLAY &&
                !PreferenceHandler.isKidsProfileActive(Objects.requireNonNull(getActivity()))) {

            if (!PreferenceHandler.getIsSubscribed(getActivity())) {
                subscribe.setVisibility(View.VISIBLE);
            } else {
                if (Constants.IS_TVOD_PACK_ACTIVE) {
                    subscribe.setVisibility(View.VISIBLE);
                } else {
                    subscribe.setVisibility(View.GONE);
                }
            }
        } else {
            subscribe.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Creates a new tracker on each call and reports a "Browse" screen view; onCreateView calls it
     * once per view creation.
     */
    public void trackBrowseScreen() {
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(getContext());
        analyticsTracker.trackScreenView("Browse");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is re-read from preferences on every resume, so it follows login changes made
        // while the screen was not resumed.
        Helper.setDarkModeDisabled(getActivity());
        updateProfileView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts a ShareEvent on the default EventBus each time the fragment pauses.
        EventBus.getDefault().post(new ShareEvent());
    }


}
