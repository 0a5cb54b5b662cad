/*
 * Lays out the home tab and keeps its header in step with the stored login, profile and
 * subscription state. onCreateView binds the views, wires every click listener, decides once
 * whether to offer the language chooser and starts the tab request. onViewCreated and onResume
 * then redraw the name badge and the subscribe buttons from preferences. Paging and visibility are
 * not handled here: scroll changes are posted on the EventBus for the page fragments and players
 * to react to. The tab request's subscription is kept so onDestroyView can cancel it before the
 * views go away.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.SplashScreenActivity;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.ContentWrappingViewPager;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.model.HomeScreenResponse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import app.catalog.adapters.HomePagerAdapter;
import app.core.ui.events.VisibilityChangedEvent;
import app.event.PlayEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Home tab: a header with the sign-in tab or the user's initials and the subscribe/upgrade
 * buttons, and one HomePageItemsFragment page per home tab the backend lists.
 */
public class HomePageFragment extends Fragment {

    /**
     * A pager that sizes itself to its content, so it can sit inside the nested scroll view
     * instead of needing a fixed height.
     */
    @BindView(R.id.pager)
    public ContentWrappingViewPager mPager;
    @BindView(R.id.tab)
    public TabLayout mTabView;
    @BindView(R.id.image_id)
    public ImageView mImageBackGround;
    @BindView(R.id.nestedScroll)
    public NestedScrollView scrollView;
    @BindView(R.id.me)
    public GradientTextView mMeTab;
    @BindView(R.id.me_name_txt)
    public TextView nameTxt;
    @BindView(R.id.subscribe)
    public TextView subscribe;
    @BindView(R.id.upgrade)
    public TextView upgrade;
    @BindView(R.id.floating_contest_icon)
    public FloatingActionButton floatingContestIcon;
    @BindView(R.id.lang_layout)
    public RelativeLayout languageLayout;
    @BindView(R.id.gujarati_btn)
    public GradientTextView gujaratiLangButton;
    @BindView(R.id.hindi_btn)
    public GradientTextView hindiLangButton;
    @BindView(R.id.close_btn)
    public ImageView closeButton;
    @BindView(R.id.sign_in_container)
    public RelativeLayout mSignInContainer;
    @BindView(R.id.htab_collapse_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    public ApiService apiService;
    /**
     * Never shown in this class; dismissLoginDialog() only closes it when some caller has set and
     * shown it.
     */
    public Dialog loginDialog;
    /**
     * Held so onDestroyView can cancel a request still in flight.
     */
    private Subscription homeTabsSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's inflater and not attached, since the fragment manager
        // attaches the returned view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        // A new client is made on each view creation. loadHomeTabs uses it, so it must be set
        // before that call at the end of this method.
        apiService = new RestClient(getActivity()).getApiService();

        // The sign-in tab opens the sign-in host, as on the Browse screen.
        mMeTab.setOnClickListener(v -> startActivityForResult(
                new Intent(getActivity(), OnBoardingActivity.class).putExtra("from", MePageFragment.TAG), 101));
        nameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile page on top and switches the status bar to dark icons on a
                // light background for it.
                Helper.addFragment(getActivity(), new MePageFragment(), MePageFragment.TAG);
                Helper.setLightStatusBar(getActivity());
            }
        });
        View.OnClickListener subscribeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment mFragment = new SubscriptionWebViewFragment();
                Bundle bundle = new Bundle();
                // Passes this fixed "fromwhere" value as it stands; the web fragment reads it.
                bundle.putString("fromwhere", "jordan_");
                bundle.putBoolean("isLoggedIn", PreferenceHandler.isLoggedIn(getActivity()));
                // True only when the upgrade button was the one tapped, since both buttons share
                // this listener.
                bundle.putBoolean("is_from_upgrade", v == upgrade);
                mFragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), mFragment, SubscriptionWebViewFragment.TAG);
            }
        };
        subscribe.setOnClickListener(subscribeListener);
        upgrade.setOnClickListener(subscribeListener);

        // HomePageItemsFragment loads its next page on a Boolean event; the pages scroll inside
        // this fragment's NestedScrollView, so reaching its bottom asks for more. Each scroll also
        // tells the trending players and the audio rows to check whether they are on screen.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                EventBus.getDefault().post(new VisibilityChangedEvent());
                EventBus.getDefault().post(new PlayEvent());
                // Fires only on a downward scroll that lands exactly at the bottom. With content
                // 3000 px tall and an 1800 px viewport, the bottom offset is 1200, so moving from
                // 1150 to 1200 posts the event while moving from 1200 to 1150 does not.
                if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A bare Boolean is the event type the page fragments listen for to load more.
                    EventBus.getDefault().post(true);
                }
            }
        });

        // The Gujarati/Hindi chooser is offered once, in region IN, until a language is chosen.
        if (Constants.REGION.equalsIgnoreCase("IN") && !PreferenceHandler.isCurrentChosenLanguage(getActivity())
                && PreferenceHandler.getHomeLanguageLayoutShownCounter(getActivity()) == 0) {
            languageLayout.setVisibility(View.VISIBLE);
            // Setting the counter to 1 makes the check above fail on every later creation, so the
            // chooser appears at most once even if dismissed.
            PreferenceHandler.setHomeLanguageLayoutShownCounter(getActivity(), 1);
        } else {
            languageLayout.setVisibility(View.GONE);
        }
        View.OnClickListener languageListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageLayout.setVisibility(View.GONE);
                // Close only hides the chooser; the language and the chosen flag stay as they
                // were.
                if (v != closeButton) {
                    // The splash screen fetches the strings of a language whose keys changed.
                    PreferenceHandler.setAppLanguage(getActivity(), v == hindiLangButton ? "hi" : "gu");
                    PreferenceHandler.setCurrentChosenLanguage(getActivity(), true);
                    Intent intent = new Intent(getActivity(), SplashScreenActivity.class);
                    // These flags wipe the current task, so the app restarts from the splash
                    // screen with the new language and no old screens left on the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        };
        gujaratiLangButton.setOnClickListener(languageListener);
        hindiLangButton.setOnClickListener(languageListener);
        closeButton.setOnClickListener(languageListener);

        // Started at the end so every view and listener above exists before results can arrive.
        loadHomeTabs();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscribe label comes from the stored texts.
        subscribe.setText(PreferenceHandlerForText.getSubscribeText(getActivity()));
        // the bottom bar shows the home tab, its labels in the stored texts' language
        ((MainActivity) getActivity()).selectNavItem("HOME");
        // Both also run from onResume, so the header is right on first display and after returning
        // from another screen.
        refreshProfileName();
        updateSubscribeButton();
    }

    /** Back from the sign-in host (or any other screen), the header shows who is signed in now. */
    @Override
    public void onResume() {
        super.onResume();
        refreshProfileName();
        updateSubscribeButton();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the result callback from touching the pager and tab views after they
        // are released.
        if (homeTabsSubscription != null) {
            homeTabsSubscription.unsubscribe();
            homeTabsSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * The tabs come from the same browse-tabs call as the Browse screen (the kids profile has its
     * own list); each tab's home link feeds one HomePageItemsFragment page.
     */
    public void loadHomeTabs() {
        // Kids profiles request a different tab set endpoint.
        String url = PreferenceHandler.isKidsProfileActive(getActivity()) ? "new-browse-kids01" : "browse-api";
        homeTabsSubscription = apiService.getBrowseTabs(url, PreferenceHandler.getAppLanguage(getActivity()), "apps", "new", Constants.isFamilySafeOptionEnebled)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HomeScreenResponse>() {
            @Override
            public void call(HomeScreenResponse homeScreenResponse) {
                // A missing response, missing data or an unbound pager leaves the tabs empty.
                if (homeScreenResponse != null && homeScreenResponse.getData() != null && mPager != null) {
                    // The child fragment manager is used because the pages live inside this
                    // fragment and must go with it.
                    mPager.setAdapter(new HomePagerAdapter(getChildFragmentManager(), getActivity(), homeScreenResponse, mTabView));
                    // The tabs are taken from the pager's adapter, so this must follow setAdapter.
                    mTabView.setupWithViewPager(mPager);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures are only logged; the pager stays empty until the view is created again.
                throwable.printStackTrace();
            }
        });
    }

    public void dismissLoginDialog() {
        // Does nothing when no dialog was set or it is already hidden.
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
    }

    /**
     * Logged in: the user's initials (as on the Browse screen); otherwise the sign-in tab.
     */
    public void refreshProfileName() {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            nameTxt.setVisibility(View.GONE);
            mMeTab.setVisibility(View.VISIBLE);
            mMeTab.setText(PreferenceHandlerForText.getSignInWithCasingText(getActivity()));
            return;
        }
        nameTxt.setVisibility(View.VISIBLE);
        mMeTab.setVisibility(View.GONE);
        String fname = PreferenceHandler.getFirstName(MyApplication.getInstance());
        String lname = PreferenceHandler.getLastName(MyApplication.getInstance());
        if (PreferenceHandler.isKidsProfileActive(getActivity())) {
            // The kids profile always shows "K", even when names are stored.
            nameTxt.setText("K");
        } else if (!TextUtils.isEmpty(fname) && !TextUtils.isEmpty(lname)) {
            // Both names present gives both initials: a first name starting with A and a last name
            // starting with B shows "AB". With only one name, just its first letter is shown.
            nameTxt.setText(fname.substring(0, 1) + lname.substring(0, 1));
        } else if (!TextUtils.isEmpty(fname)) {
            nameTxt.setText(fname.substring(0, 1));
        } else if (!TextUtils.isEmpty(lname)) {
            nameTxt.setText(lname.substring(0, 1));
        } else {
            // Logged in but with no stored name shows "G".
            nameTxt.setText("G");
        }
    }

    /**
     * Subscribe shows under the same rule as on the Browse screen; subscribers see upgrade instead.
     */
    public void updateSubscribeButton() {
        boolean subscribed = PreferenceHandler.getIsSubscribed(getActivity());
        // With the icon turned off globally or a kids profile active, neither button shows.
        if (Constants.SUBSCRIBE_ICON_DISPLAY && !PreferenceHandler.isKidsProfileActive(getActivity())) {
            // The two conditions are exact opposites, so exactly one button is visible. Not
            // subscribed shows subscribe; subscribed with an active TVOD pack still shows
            // subscribe; subscribed without one shows upgrade.
            subscribe.setVisibility(!subscribed || Constants.IS_TVOD_PACK_ACTIVE ? View.VISIBLE : View.GONE);
            upgrade.setVisibility(subscribed && !Constants.IS_TVOD_PACK_ACTIVE ? View.VISIBLE : View.GONE);
        } else {
            subscribe.setVisibility(View.GONE);
            upgrade.setVisibility(View.GONE);
        }
    }
}
