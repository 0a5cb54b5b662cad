/*
 * Builds the account page from one layout that holds two sets of views, one for a signed-in user
 * and one for a guest, and shows only the set that matches the stored login state. onCreateView
 * binds the views, wires the profile list, the family-safe switch and the upgrade button, and
 * fills labels from stored texts. It then calls updateLayoutForLoginState, which, for a signed-in
 * user, fetches the profiles and the active plans and has showPlans fill the plan pager. Taps on
 * the page's items go to onViewClicked, which picks a screen and its arguments and adds it through
 * Helper.addFragment. Choosing a profile runs updateLayoutForLoginState again, so the page
 * refreshes after the switch.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.adapters.ManageProfileAdapter;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.CurrentActivePlan;
import com.lansarex.shemarooworld.rest.RestClient;

import java.util.List;

import app.catalog.adapters.PlanPagerAdapter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The "Me" page: account, plans, settings and app links, one set of views for a logged-in user
 * and one for a guest.
 */
public class MePageFragment extends Fragment {
    public static final String TAG = MePageFragment.class.getSimpleName();

    @BindView(R.id.view_plans_without_logged_in)
    public CardView mViewPlan;
    @BindView(R.id.help)
    public GradientTextView mHelp;
    @BindView(R.id.terms_of_use)
    public GradientTextView mTermsOfUse;
    @BindView(R.id.privacy_policies)
    public GradientTextView mPrivacyPolicy;
    @BindView(R.id.contact_us)
    public GradientTextView mContactUs;
    @BindView(R.id.terms_of_logged_in_use)
    public GradientTextView mTermsOfUseLoggedIn;
    @BindView(R.id.privacy_logged_in_policies)
    public GradientTextView mPrivacyPolicyLoggedIn;
    @BindView(R.id.contact_logged_in_us)
    public GradientTextView mContactUsLoggedIn;
    /**
     * Only one of these two containers is visible at a time; updateLayoutForLoginState sets both
     * of them together.
     */
    @BindView(R.id.logged_in_container)
    public LinearLayout loggedInContainer;
    @BindView(R.id.non_logged_in_container)
    public LinearLayout non_logged_in_container;
    @BindView(R.id.account_deails)
    public GradientTextView account_deails;
    @BindView(R.id.watch_list)
    public CardView watch_list;
    @BindView(R.id.view_plas_with_logged_in)
    public CardView view_plas_with_logged_in;
    @BindView(R.id.action_settings)
    public CardView action_settings;
    @BindView(R.id.help_with_logged_in)
    public GradientTextView help_with_logged_in;
    /**
     * Profile list of the signed-in set, filled through WhoIsWatchingFragment.loadProfiles with
     * profilesAdapter.
     */
    @BindView(R.id.who_is_watching_list)
    public RecyclerView who_is_watching_list;
    @BindView(R.id.manage_accounts)
    public ImageView manage_accounts;
    @BindView(R.id.app_version_txt)
    public MyTextView mAppVersion;
    @BindView(R.id.register)
    public GradientTextView mRegister;
    @BindView(R.id.register_trail_text)
    public GradientTextView mRegisterTrailText;
    @BindView(R.id.devider_1)
    public View devider1;
    @BindView(R.id.devider_4)
    public View devider4;
    @BindView(R.id.divider5)
    public View devider5;
    @BindView(R.id.devider_10)
    public View devider10;
    @BindView(R.id.devider_12)
    public View devider12;
    @BindView(R.id.contact_us_image_login)
    public ImageView mContactUSImage;
    @BindView(R.id.download_content)
    public GradientTextView downloadContent;
    @BindView(R.id.myDownloads)
    public RelativeLayout myDownloads;
    @BindView(R.id.redeem_ticket)
    public GradientTextView redeemTicket;
    @BindView(R.id.coupon_code)
    public GradientTextView couponCode;
    @BindView(R.id.redeem_ticket_layout)
    public RelativeLayout redeemTicketLayout;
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
    @BindView(R.id.signin_container)
    public RelativeLayout signInContainer;
    @BindView(R.id.settings_without_logged_in)
    public CardView settingsWithoutLogIn;
    @BindView(R.id.feedback)
    public GradientTextView feedBack;
    @BindView(R.id.pager)
    public LoopingViewPager viewPager;
    @BindView(R.id.pager_with_login)
    public LoopingViewPager viewPagerWithLogin;
    @BindView(R.id.non_active_plans_container)
    public RelativeLayout nonActivePlansContainer;
    @BindView(R.id.active_plans_container)
    public RelativeLayout activePlansContainer;
    @BindView(R.id.container_1)
    public LinearLayout container1;
    @BindView(R.id.container_2)
    public LinearLayout container2;
    @BindView(R.id.account_details_img)
    public ImageView accountDetailsImage;
    @BindView(R.id.account_details_layout)
    public RelativeLayout accountDetailsLayout;
    @BindView(R.id.indicator)
    public PageIndicatorView pageIndicatorView;
    /**
     * Plan pager filled by showPlans; plansIndicator mirrors its count and its swipe position.
     */
    @BindView(R.id.subscription_view_pager)
    public LoopingViewPager subscriptionViewPager;
    @BindView(R.id.plans_indicator)
    public PageIndicatorView plansIndicator;
    @BindView(R.id.indicator_with_login)
    public PageIndicatorView pagerIndicatorWithLogin;
    @BindView(R.id.subscribe_now)
    public GradientTextView subscribeNow;
    @BindView(R.id.feedback_with_log_in)
    public GradientTextView feedBackWithLogIn;
    @BindView(R.id.devider_11)
    public View devider11;
    @BindView(R.id.coupon_code_layout)
    public RelativeLayout couponCodeLayout;
    @BindView(R.id.activate_device)
    public CardView activateDevice;
    @BindView(R.id.earn_money_with_log_in_container)
    public LinearLayout earnMoneyContainerWithLogIn;
    @BindView(R.id.earn_money_without_log_in_container)
    public LinearLayout earnMoneyContainerWithoutLogIn;
    @BindView(R.id.earn_money_without_log_in)
    public CardView earnMoneyWithoutLogIn;
    @BindView(R.id.earn_money_with_log_in)
    public CardView earnMoneyWithLogIn;
    @BindView(R.id.language_change_layout)
    public RelativeLayout langChangeLayout;
    @BindView(R.id.language_change)
    public GradientTextView languageChange;
    @BindView(R.id.lang_div)
    public View langDivider;
    @BindView(R.id.manage_txt)
    public GradientTextView manageProfiles;
    @BindView(R.id.sub_txt)
    public GradientTextView subscriptionPlan;
    @BindView(R.id.no_sub_txt)
    public GradientTextView noActivePlansText;
    @BindView(R.id.my_list_txt)
    public GradientTextView myListText;
    @BindView(R.id.activate_device_txt)
    public GradientTextView activateDeviceText;
    @BindView(R.id.view_plans_with_logged_in_txt)
    public GradientTextView viewPlansWithLoggedInText;
    @BindView(R.id.settings_with_logged_in_txt)
    public GradientTextView settingsWithLoggedInText;
    @BindView(R.id.earn_for_life_with_logged_in_txt)
    public GradientTextView earnForLifeWithLoggedInText;
    @BindView(R.id.app_version_logged_in_txt)
    public GradientTextView appVersionLoggedInText;
    @BindView(R.id.normal_view_plans_txt)
    public GradientTextView viewPlansWithoutLogInText;
    @BindView(R.id.normal_settings_txt)
    public GradientTextView settingsWithoutLogInText;
    @BindView(R.id.normal_earn_for_life_txt)
    public GradientTextView earnForLifeWithoutLogInText;
    @BindView(R.id.subscription_txt)
    public GradientTextView subscriptionPlanTextForActivePlans;
    @BindView(R.id.language_change_layout_without_login)
    public RelativeLayout langChangeLayoutWithoutLogin;
    @BindView(R.id.language_change_without_login)
    public GradientTextView languageChangeWithoutLogin;
    @BindView(R.id.lang_div_without_login)
    public View langDividerWithoutLogin;
    @BindView(R.id.theme_change_without_login)
    public GradientTextView themeChangeWithoutLogin;
    @BindView(R.id.theme_change_with_login)
    public GradientTextView themeChangeWithLogin;
    @BindView(R.id.theme_change_with_login_card)
    public RelativeLayout themeChangeWithLoginCard;
    @BindView(R.id.upgrade_plans)
    public CardView mUpgradePlansBtn;
    @BindView(R.id.upgrade_plan_text)
    public GradientTextView mUpgradePlansBtntext;
    @BindView(R.id.contest_icon_layout_without_login)
    public RelativeLayout mContestIconWithoutLogin;
    @BindView(R.id.contest_icon_layout)
    public RelativeLayout mContestIconWithLogin;
    @BindView(R.id.contest_text)
    public GradientTextView mContextText;
    @BindView(R.id.contest_text_log)
    public GradientTextView mContextTextLoggedIn;
    @BindView(R.id.family_safe_logged_in_text)
    public GradientTextView mFamilySafeLoggedInText;
    @BindView(R.id.disable_adult_content_logged_in_text)
    public GradientTextView mDisableAdultContentLoggedInText;
    /**
     * Its state mirrors Constants.isFamilySafeOptionEnebled, which ListingFragment sends with each
     * list request.
     */
    @BindView(R.id.family_safe_switch)
    public Switch mFamilySafeSearchSwitch;
    @BindView(R.id.family_safe_logged_in_container)
    public LinearLayout mfamilysafeLoggedIncontainer;

    public Dialog dialog;
    /**
     * Created in onCreateView and passed to WhoIsWatchingFragment.loadProfiles, which fills it.
     */
    public ManageProfileAdapter profilesAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot set to false, because the fragment manager adds the returned
        // view to container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_me_page, container, false);
        // Must run before any bound field is used below. It also hooks the @OnClick ids to
        // onViewClicked.
        ButterKnife.bind(this, view);
        // the account's profiles: a tap chooses one, its edit (or the new-profile row's) edits
        profilesAdapter = new ManageProfileAdapter(getActivity(), null, false, true);
        // Once assignProfile finishes, it calls updateLayoutForLoginState, which reloads the
        // profiles and plans shown here.
        profilesAdapter.profileClickListener = profile -> WhoIsWatchingFragment.assignProfile(getActivity(),
                new RestClient(getActivity()).getApiService(), profile, this::updateLayoutForLoginState);
        who_is_watching_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        who_is_watching_list.setAdapter(profilesAdapter);
        // One listener serves both the icon and the text, so either one opens the profile manager.
        View.OnClickListener manageListener = v -> Helper.addFragment(getActivity(), new WhoIsWatchingFragment(), WhoIsWatchingFragment.TAG);
        manage_accounts.setOnClickListener(manageListener);
        manageProfiles.setOnClickListener(manageListener);
        mUpgradePlansBtn.setOnClickListener(this::onViewClicked);
        // family safe, as the splash screen reads it back: the stored option set turns it off
        mFamilySafeSearchSwitch.setChecked("true".equals(Constants.isFamilySafeOptionEnebled));
        mFamilySafeSearchSwitch.setOnCheckedChangeListener((button, familySafe) -> {
            // The preference is stored inverted, while the constant holds the switch state as
            // text. Turning the switch on stores false and sets the constant to "true"; turning it
            // off stores true and sets "false".
            PreferenceHandler.setFamilySafeSearchOption(getActivity(), !familySafe);
            Constants.isFamilySafeOptionEnebled = String.valueOf(familySafe);
        });
        // Labels are set first, then the visible set and its network loads; showTexts does not
        // depend on the login state.
        showTexts();
        updateLayoutForLoginState();
        return view;
    }

    /** The page's labels in the stored texts' language (the language chosen on the language screen). */
    public void showTexts() {
        Context context = getActivity();
        // Paired views get the same text, one in the guest set and one in the signed-in set.
        setTexts(PreferenceHandlerForText.getTermsOfUseText(context), mTermsOfUse, mTermsOfUseLoggedIn);
        setTexts(PreferenceHandlerForText.getPrivacyPolicyText(context), mPrivacyPolicy, mPrivacyPolicyLoggedIn);
        setTexts(PreferenceHandlerForText.getContactUsText(context), mContactUs, mContactUsLoggedIn);
        setTexts(PreferenceHandlerForText.getAccountDetailsText(context), account_deails);
        setTexts(PreferenceHandlerForText.getMyListText(context), myListText);
        setTexts(PreferenceHandlerForText.getMyDownloadsText(context), downloadContent);
        setTexts(PreferenceHandlerForText.getActivateDeviceText(context), activateDeviceText);
        setTexts(PreferenceHandlerForText.getViewPlansText(context), viewPlansWithLoggedInText, viewPlansWithoutLogInText);
        setTexts(PreferenceHandlerForText.getSettingsText(context), settingsWithLoggedInText, settingsWithoutLogInText);
        setTexts(PreferenceHandlerForText.getLanguageText(context), languageChange, languageChangeWithoutLogin);
        setTexts(PreferenceHandlerForText.getThemeText(context), themeChangeWithLogin, themeChangeWithoutLogin);
        setTexts(PreferenceHandlerForText.getManageProfileText(context), manageProfiles);
        setTexts(PreferenceHandlerForText.getRedeemTicketText(context), redeemTicket);
        setTexts(PreferenceHandlerForText.getSubscribeNowText(context), subscribeNow);
        setTexts(PreferenceHandlerForText.getSubscriptionPlanText(context), subscriptionPlan);
        setTexts(PreferenceHandlerForText.getNoPlansText(context), noActivePlansText);
        setTexts(PreferenceHandlerForText.getSubscriptionText(context), subscriptionPlanTextForActivePlans);
        setTexts(PreferenceHandlerForText.getContestOfferText(context), mContextText, mContextTextLoggedIn);
        setTexts(PreferenceHandlerForText.getFamilysafeText(context), mFamilySafeLoggedInText);
        setTexts(PreferenceHandlerForText.getDisableAdultContentText(context), mDisableAdultContentLoggedInText);
    }

    /** A stored text that is missing leaves the layout's own. */
    public static void setTexts(String text, TextView... views) {
        // For example, a stored theme text of "Theme" sets both theme labels, while null or ""
        // sets neither.
        for (TextView view : views) {
            if (!TextUtils.isEmpty(text)) {
                view.setText(text);
            }
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Shows the logged-in or the guest set of views, with the app version in each.
     */
    public void updateLayoutForLoginState() {
        // Read fresh on each call, so calling it again after sign-in, sign-out or a profile choice
        // shows the right set.
        boolean loggedIn = PreferenceHandler.isLoggedIn(getActivity());
        loggedInContainer.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        non_logged_in_container.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // Both version labels are set, since only one set is on screen at a time.
        mAppVersion.setText(Constants.getAppVersionForBranch());
        appVersionLoggedInText.setText(Constants.getAppVersionForBranch());
        // A guest triggers no requests. The profile and plan views keep whatever they last showed,
        // inside the hidden container.
        if (loggedIn) {
            WhoIsWatchingFragment.loadProfiles(getActivity(), new RestClient(getActivity()).getApiService(), profilesAdapter);
            loadPlans();
        }
    }

    /** The signed-in user's active plans, fetched as MainActivity fetches them. */
    public void loadPlans() {
        // Sends the stored session id and app language. The result is handled on the main thread,
        // and an error is only printed, which leaves the plan views as they were.
        new RestClient(getActivity()).getApiService()
                .getUserPlans(PreferenceHandler.getSessionId(getActivity()), PreferenceHandler.getAppLanguage(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activePlan -> showPlans(activePlan.getCurrentActivePlans()), Throwable::printStackTrace);
    }

    /** Active plans go in the plan pager with the upgrade card; with none, the no-plan state offers to subscribe. */
    public void showPlans(List<CurrentActivePlan> plans) {
        // The plans list must not be null. One active plan shows the plan container and the
        // upgrade card and hides the no-plan container; an empty list does the reverse.
        boolean active = !plans.isEmpty();
        activePlansContainer.setVisibility(active ? View.VISIBLE : View.GONE);
        mUpgradePlansBtn.setVisibility(active ? View.VISIBLE : View.GONE);
        nonActivePlansContainer.setVisibility(active ? View.GONE : View.VISIBLE);
        // The adapter is replaced even for an empty list, so plans from an earlier load do not
        // stay in the pager.
        subscriptionViewPager.setAdapter(new PlanPagerAdapter(getActivity(), plans, true));
        // The dot count is read after the new adapter is set, so it matches the plans just given.
        plansIndicator.setCount(subscriptionViewPager.getIndicatorCount());
        subscriptionViewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int i) {
            }

            @Override
            public void onIndicatorProgress(int i, float v) {
                // Passes the position and the swipe offset on, so the dots move with the swipe.
                plansIndicator.setProgress(i, v);
            }
        });
    }

    /**
     * Every id listed here calls onViewClicked. Ids with no case in the switch fall to default and
     * do nothing.
     */
    @OnClick({R.id.view_plans_without_logged_in, R.id.help, R.id.terms_of_use, R.id.privacy_policies,
            R.id.contact_us, R.id.terms_of_logged_in_use, R.id.privacy_logged_in_policies, R.id.contact_logged_in_us,
            R.id.account_deails, R.id.watch_list, R.id.view_plas_with_logged_in, R.id.action_settings,
            R.id.help_with_logged_in, R.id.register, R.id.download_content, R.id.redeem_ticket, R.id.coupon_code,
            R.id.back, R.id.settings_without_logged_in, R.id.feedback, R.id.subscribe_now, R.id.feedback_with_log_in,
            R.id.activate_device, R.id.earn_money_without_log_in, R.id.earn_money_with_log_in, R.id.language_change,
            R.id.language_change_without_login, R.id.theme_change_without_login, R.id.theme_change_with_login_card,
            R.id.contest_icon_layout_without_login, R.id.contest_icon_layout, R.id.my_movies})
    public void onViewClicked(View view) {
        // Each case that breaks sets fragment and tag, while back and default return early. The
        // code after the switch therefore never sees a null fragment, and any new case must do one
        // or the other.
        Fragment fragment = null;
        String tag = null;
        // A fresh bundle is attached to every screen opened, and it stays empty unless the case
        // fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.view_plans_without_logged_in:
            case R.id.view_plas_with_logged_in:
            case R.id.subscribe_now:
            case R.id.upgrade_plans:
                fragment = new SubscriptionWebViewFragment();
                tag = SubscriptionWebViewFragment.TAG;
                // The plan screen gets this page's TAG and the login state at the time of the tap.
                // is_from_upgrade is true only for upgrade_plans; subscribe_now, for example,
                // gives false.
                bundle.putString("fromwhere", TAG);
                bundle.putBoolean("isLoggedIn", PreferenceHandler.isLoggedIn(getActivity()));
                bundle.putBoolean("is_from_upgrade", view.getId() == R.id.upgrade_plans);
                break;
            case R.id.account_deails:
                fragment = new AccountDetailsFragment();
                tag = AccountDetailsFragment.TAG;
                break;
            case R.id.watch_list:
                fragment = new WatchListFragment();
                tag = WatchListFragment.TAG;
                break;
            case R.id.action_settings:
            case R.id.settings_without_logged_in:
                fragment = new SettingsFragment();
                tag = SettingsFragment.TAG;
                break;
            case R.id.register:
                fragment = new RegisterFragment();
                tag = RegisterFragment.TAG;
                // The register screen gets this page's TAG under the key "from".
                bundle.putString("from", TAG);
                break;
            case R.id.download_content:
            case R.id.my_movies:
                fragment = new MyDownloadsFragment();
                tag = MyDownloadsFragment.TAG;
                break;
            case R.id.activate_device:
                fragment = new ActivateDeviceoFragment();
                tag = ActivateDeviceoFragment.TAG;
                break;
            case R.id.earn_money_without_log_in:
            case R.id.earn_money_with_log_in:
                fragment = new EarnMoneyWebViewFragment();
                tag = EarnMoneyWebViewFragment.TAG;
                // Both earn-money items pass an empty "extra_link".
                bundle.putString("extra_link", "");
                break;
            case R.id.language_change:
            case R.id.language_change_without_login:
                fragment = new LanguageChangeFragment();
                tag = LanguageChangeFragment.TAG;
                break;
            case R.id.help:
            case R.id.help_with_logged_in:
                fragment = new HelpFragment();
                tag = HelpFragment.TAG;
                break;
            case R.id.terms_of_use:
            case R.id.terms_of_logged_in_use:
            case R.id.privacy_policies:
            case R.id.privacy_logged_in_policies:
            case R.id.contact_us:
            case R.id.contact_logged_in_us:
                fragment = new TermsOfUserFragment();
                tag = TermsOfUserFragment.TAG;
                // Six ids share one screen, and "type" tells them apart: the terms ids give
                // "termsOfUse" and the contact ids give "contactUs". The two privacy ids leave
                // both flags false and get "privacyPolicy"; privacy_logged_in_policies is one
                // example.
                boolean terms = view.getId() == R.id.terms_of_use || view.getId() == R.id.terms_of_logged_in_use;
                boolean contact = view.getId() == R.id.contact_us || view.getId() == R.id.contact_logged_in_us;
                bundle.putString("type", terms ? "termsOfUse" : contact ? "contactUs" : "privacyPolicy");
                break;
            case R.id.back:
                // Returns at once, so no screen is added.
                getActivity().onBackPressed();
                return;
            default:
                // Feedback, coupons, theme and contest: no screen in the tree.
                return;
        }
        // The arguments are set before the add, so the new screen has them when it is created.
        fragment.setArguments(bundle);
        Helper.addFragment(getActivity(), fragment, tag);
    }
}
