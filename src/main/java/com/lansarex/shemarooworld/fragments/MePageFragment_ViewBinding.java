/*
 * Connects the views of MePageFragment's layout to that fragment's fields and sends their clicks
 * to its single onViewClicked handler. The constructor walks the source hierarchy in one fixed
 * order. For each entry it finds the view by resource id, checks its type and stores it on the
 * target. For clickable views it also attaches a debouncing click listener and keeps the raw view
 * in one of this class's own View fields. unbind undoes that work: it drops the target, nulls each
 * target field the constructor set, then detaches every listener through the kept views. The
 * constructor runs once; a second unbind throws.
 */
package com.lansarex.shemarooworld.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as its Unbinder and call
 * unbind() when its view goes away. After that the fragment keeps no references to the destroyed
 * views, and they keep none to it.
 */
public class MePageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind() sets it to null. unbind() uses a null here
   * to recognise a second call.
   */
  public MePageFragment target;

  /**
   * Each View field below keeps a clickable view purely so unbind() can remove its listener. The
   * listener cannot be removed through the fragment's own field for two reasons: unbind() nulls
   * those fields first, and the my_movies view has no fragment field at all.
   */
  public View viewPlansWithoutLoggedInView;

  public View helpView;

  public View termsOfUseView;

  public View privacyPolicyView;

  public View contactUsView;

  public View termsOfUseLoggedInView;

  public View privacyPolicyLoggedInView;

  public View contactUsLoggedInView;

  public View accountDetailsView;

  public View watchListView;

  public View viewPlansWithLoggedInView;

  public View actionSettingsView;

  public View helpWithLoggedInView;

  public View registerView;

  public View downloadContentView;

  public View redeemTicketView;

  public View couponCodeView;

  public View backView;

  public View settingsWithoutLogInView;

  public View feedBackView;

  public View subscribeNowView;

  public View feedBackWithLogInView;

  public View activateDeviceView;

  public View earnMoneyWithoutLogInView;

  public View earnMoneyWithLogInView;

  public View languageChangeView;

  public View languageChangeWithoutLoginView;

  public View themeChangeWithoutLoginView;

  /**
   * Holds the clickable card for the logged-in theme option. The text view inside it is bound
   * separately without a listener, so clicks land on the card, not on the text.
   */
  public View themeChangeWithLoginCardView;

  public View contestIconWithoutLoginView;

  public View contestIconWithLoginView;

  /**
   * The only reference to the my_movies view anywhere in this binding. The fragment gets no field
   * for it, so this is what unbind() uses to detach its listener.
   */
  public View myMoviesView;

  /**
   * Must run on the main thread. source must contain every id looked up below, each with a
   * compatible type. If an id is missing, ButterKnife's Utils throws IllegalStateException, and
   * the message includes the description string. A wrong type also throws. In either case the
   * fields assigned before the failing lookup stay set on the target, and so does this.target.
   */
  @UiThread
  public MePageFragment_ViewBinding(final MePageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a fragment field and a click
    // listener. Each block overwrites it before use, so its value only matters within one block.
    View view;
    // The description string names both the field and the handler method. It is used only to build
    // the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.view_plans_without_logged_in, "field 'mViewPlan' and method 'onViewClicked'");
    // castView checks that the found view really is a CardView before assigning it. This binding
    // then relies on the layout declaring view_plans_without_logged_in with that type or a
    // subclass.
    target.mViewPlan = Utils.castView(view, R.id.view_plans_without_logged_in, "field 'mViewPlan'", CardView.class);
    // Keeps the raw view so unbind() can still reach it after target.mViewPlan has been set to
    // null.
    viewPlansWithoutLoggedInView = view;
    // The anonymous listener captures the constructor parameter target, not this.target. It
    // therefore keeps pointing at the fragment even after unbind() clears this.target, which is
    // why unbind() must detach it explicitly. Any edit to the ButterKnife debouncing class would
    // apply to every click view in this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this binding goes to the same onViewClicked method, and the clicked view
        // is passed straight through. The fragment has to tell the sources apart from that
        // argument alone.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the block above: look up, cast to GradientTextView, keep the raw view, and
    // attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.help, "field 'mHelp' and method 'onViewClicked'");
    target.mHelp = Utils.castView(view, R.id.help, "field 'mHelp'", GradientTextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_use, "field 'mTermsOfUse' and method 'onViewClicked'");
    target.mTermsOfUse = Utils.castView(view, R.id.terms_of_use, "field 'mTermsOfUse'", GradientTextView.class);
    termsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policies, "field 'mPrivacyPolicy' and method 'onViewClicked'");
    target.mPrivacyPolicy = Utils.castView(view, R.id.privacy_policies, "field 'mPrivacyPolicy'", GradientTextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'mContactUs' and method 'onViewClicked'");
    target.mContactUs = Utils.castView(view, R.id.contact_us, "field 'mContactUs'", GradientTextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logged-in variants of terms, privacy and contact use their own ids, fields and
    // listeners. They are fully separate views from the non-logged-in ones above, so both sets
    // must exist in the layout at once.
    view = Utils.findRequiredView(source, R.id.terms_of_logged_in_use, "field 'mTermsOfUseLoggedIn' and method 'onViewClicked'");
    target.mTermsOfUseLoggedIn = Utils.castView(view, R.id.terms_of_logged_in_use, "field 'mTermsOfUseLoggedIn'", GradientTextView.class);
    termsOfUseLoggedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_logged_in_policies, "field 'mPrivacyPolicyLoggedIn' and method 'onViewClicked'");
    target.mPrivacyPolicyLoggedIn = Utils.castView(view, R.id.privacy_logged_in_policies, "field 'mPrivacyPolicyLoggedIn'", GradientTextView.class);
    privacyPolicyLoggedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_logged_in_us, "field 'mContactUsLoggedIn' and method 'onViewClicked'");
    target.mContactUsLoggedIn = Utils.castView(view, R.id.contact_logged_in_us, "field 'mContactUsLoggedIn'", GradientTextView.class);
    contactUsLoggedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two containers are found with findRequiredViewAsType, which does the lookup and the cast
    // in one call. They get no listener and no kept View field, so unbind() only has to null them
    // on the fragment.
    target.loggedInContainer = Utils.findRequiredViewAsType(source, R.id.logged_in_container, "field 'loggedInContainer'", LinearLayout.class);
    target.non_logged_in_container = Utils.findRequiredViewAsType(source, R.id.non_logged_in_container, "field 'non_logged_in_container'", LinearLayout.class);
    // The id and field names are used exactly as spelled in the layout and fragment. Renaming
    // either side means changing this lookup and the matching null in unbind().
    view = Utils.findRequiredView(source, R.id.account_deails, "field 'account_deails' and method 'onViewClicked'");
    target.account_deails = Utils.castView(view, R.id.account_deails, "field 'account_deails'", GradientTextView.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watch_list, "field 'watch_list' and method 'onViewClicked'");
    target.watch_list = Utils.castView(view, R.id.watch_list, "field 'watch_list'", CardView.class);
    watchListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the id view_plas_with_logged_in as spelled, but keeps the raw view under
    // viewPlansWithLoggedInView. That is the name unbind() uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.view_plas_with_logged_in, "field 'view_plas_with_logged_in' and method 'onViewClicked'");
    target.view_plas_with_logged_in = Utils.castView(view, R.id.view_plas_with_logged_in, "field 'view_plas_with_logged_in'", CardView.class);
    viewPlansWithLoggedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_settings, "field 'action_settings' and method 'onViewClicked'");
    target.action_settings = Utils.castView(view, R.id.action_settings, "field 'action_settings'", CardView.class);
    actionSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_with_logged_in, "field 'help_with_logged_in' and method 'onViewClicked'");
    target.help_with_logged_in = Utils.castView(view, R.id.help_with_logged_in, "field 'help_with_logged_in'", GradientTextView.class);
    helpWithLoggedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, image and version text are plain bindings with no click handling here. Any
    // behaviour they have must be attached by the fragment itself after binding.
    target.who_is_watching_list = Utils.findRequiredViewAsType(source, R.id.who_is_watching_list, "field 'who_is_watching_list'", RecyclerView.class);
    target.manage_accounts = Utils.findRequiredViewAsType(source, R.id.manage_accounts, "field 'manage_accounts'", ImageView.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.app_version_txt, "field 'mAppVersion'", MyTextView.class);
    // The register view is clickable. The trail text bound right after it is not, so a tap on that
    // text reaches onViewClicked only if it falls inside the register view's bounds.
    view = Utils.findRequiredView(source, R.id.register, "field 'mRegister' and method 'onViewClicked'");
    target.mRegister = Utils.castView(view, R.id.register, "field 'mRegister'", GradientTextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRegisterTrailText = Utils.findRequiredViewAsType(source, R.id.register_trail_text, "field 'mRegisterTrailText'", GradientTextView.class);
    // Divider lookups use findRequiredView without a cast, so these fragment fields receive a
    // plain View. The lookup still throws if the id is missing.
    target.devider1 = Utils.findRequiredView(source, R.id.devider_1, "field 'devider1'");
    target.devider4 = Utils.findRequiredView(source, R.id.devider_4, "field 'devider4'");
    // This id is spelled divider5, unlike the devider_N ids around it. The lookup matches the
    // layout's id exactly, so it must be kept as written.
    target.devider5 = Utils.findRequiredView(source, R.id.divider5, "field 'devider5'");
    target.devider10 = Utils.findRequiredView(source, R.id.devider_10, "field 'devider10'");
    target.devider12 = Utils.findRequiredView(source, R.id.devider_12, "field 'devider12'");
    target.mContactUSImage = Utils.findRequiredViewAsType(source, R.id.contact_us_image_login, "field 'mContactUSImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.download_content, "field 'downloadContent' and method 'onViewClicked'");
    target.downloadContent = Utils.castView(view, R.id.download_content, "field 'downloadContent'", GradientTextView.class);
    downloadContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The downloads layout is bound for the fragment's use but gets no listener. Only the
    // download_content view above routes clicks.
    target.myDownloads = Utils.findRequiredViewAsType(source, R.id.myDownloads, "field 'myDownloads'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.redeem_ticket, "field 'redeemTicket' and method 'onViewClicked'");
    target.redeemTicket = Utils.castView(view, R.id.redeem_ticket, "field 'redeemTicket'", GradientTextView.class);
    redeemTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_code, "field 'couponCode' and method 'onViewClicked'");
    target.couponCode = Utils.castView(view, R.id.coupon_code, "field 'couponCode'", GradientTextView.class);
    couponCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The redeem and coupon layouts are bound as RelativeLayouts without listeners. Only the inner
    // redeem_ticket and coupon_code views above forward clicks.
    target.redeemTicketLayout = Utils.findRequiredViewAsType(source, R.id.redeem_ticket_layout, "field 'redeemTicketLayout'", RelativeLayout.class);
    target.category_back_img = Utils.findRequiredViewAsType(source, R.id.category_back_img, "field 'category_back_img'", ImageView.class);
    target.category_grad_back = Utils.findRequiredViewAsType(source, R.id.category_grad_back, "field 'category_grad_back'", TextView.class);
    // back is cast to ImageView and clickable. close, bound two lines later as an
    // AppCompatImageView, gets no listener in this class.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MyTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.signInContainer = Utils.findRequiredViewAsType(source, R.id.signin_container, "field 'signInContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.settings_without_logged_in, "field 'settingsWithoutLogIn' and method 'onViewClicked'");
    target.settingsWithoutLogIn = Utils.castView(view, R.id.settings_without_logged_in, "field 'settingsWithoutLogIn'", CardView.class);
    settingsWithoutLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedBack' and method 'onViewClicked'");
    target.feedBack = Utils.castView(view, R.id.feedback, "field 'feedBack'", GradientTextView.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three LoopingViewPager instances and three PageIndicatorView instances are bound in this
    // stretch. None of them gets a listener here, so their paging and indicator syncing are left
    // entirely to the fragment.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", LoopingViewPager.class);
    target.viewPagerWithLogin = Utils.findRequiredViewAsType(source, R.id.pager_with_login, "field 'viewPagerWithLogin'", LoopingViewPager.class);
    // The active and non-active plan containers are both required, so each must be present in the
    // layout even when only one is meant to be visible.
    target.nonActivePlansContainer = Utils.findRequiredViewAsType(source, R.id.non_active_plans_container, "field 'nonActivePlansContainer'", RelativeLayout.class);
    target.activePlansContainer = Utils.findRequiredViewAsType(source, R.id.active_plans_container, "field 'activePlansContainer'", RelativeLayout.class);
    target.container1 = Utils.findRequiredViewAsType(source, R.id.container_1, "field 'container1'", LinearLayout.class);
    target.container2 = Utils.findRequiredViewAsType(source, R.id.container_2, "field 'container2'", LinearLayout.class);
    target.accountDetailsImage = Utils.findRequiredViewAsType(source, R.id.account_details_img, "field 'accountDetailsImage'", ImageView.class);
    target.accountDetailsLayout = Utils.findRequiredViewAsType(source, R.id.account_details_layout, "field 'accountDetailsLayout'", RelativeLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.subscriptionViewPager = Utils.findRequiredViewAsType(source, R.id.subscription_view_pager, "field 'subscriptionViewPager'", LoopingViewPager.class);
    target.plansIndicator = Utils.findRequiredViewAsType(source, R.id.plans_indicator, "field 'plansIndicator'", PageIndicatorView.class);
    target.pagerIndicatorWithLogin = Utils.findRequiredViewAsType(source, R.id.indicator_with_login, "field 'pagerIndicatorWithLogin'", PageIndicatorView.class);
    // subscribe_now forwards to the same handler as every other clickable view in this binding.
    view = Utils.findRequiredView(source, R.id.subscribe_now, "field 'subscribeNow' and method 'onViewClicked'");
    target.subscribeNow = Utils.castView(view, R.id.subscribe_now, "field 'subscribeNow'", GradientTextView.class);
    subscribeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_with_log_in, "field 'feedBackWithLogIn' and method 'onViewClicked'");
    target.feedBackWithLogIn = Utils.castView(view, R.id.feedback_with_log_in, "field 'feedBackWithLogIn'", GradientTextView.class);
    feedBackWithLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // devider11 is bound here, apart from the other dividers, but it is still a plain View lookup
    // that unbind() nulls.
    target.devider11 = Utils.findRequiredView(source, R.id.devider_11, "field 'devider11'");
    target.couponCodeLayout = Utils.findRequiredViewAsType(source, R.id.coupon_code_layout, "field 'couponCodeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activate_device, "field 'activateDevice' and method 'onViewClicked'");
    target.activateDevice = Utils.castView(view, R.id.activate_device, "field 'activateDevice'", CardView.class);
    activateDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both earn-money containers, with and without login, are looked up as LinearLayouts. The
    // clickable earn-money cards inside them are bound next, each with its own listener and kept
    // view.
    target.earnMoneyContainerWithLogIn = Utils.findRequiredViewAsType(source, R.id.earn_money_with_log_in_container, "field 'earnMoneyContainerWithLogIn'", LinearLayout.class);
    target.earnMoneyContainerWithoutLogIn = Utils.findRequiredViewAsType(source, R.id.earn_money_without_log_in_container, "field 'earnMoneyContainerWithoutLogIn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.earn_money_without_log_in, "field 'earnMoneyWithoutLogIn' and method 'onViewClicked'");
    target.earnMoneyWithoutLogIn = Utils.castView(view, R.id.earn_money_without_log_in, "field 'earnMoneyWithoutLogIn'", CardView.class);
    earnMoneyWithoutLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earn_money_with_log_in, "field 'earnMoneyWithLogIn' and method 'onViewClicked'");
    target.earnMoneyWithLogIn = Utils.castView(view, R.id.earn_money_with_log_in, "field 'earnMoneyWithLogIn'", CardView.class);
    earnMoneyWithLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The language layout is bound without a listener. Only the language_change view inside it
    // forwards clicks.
    target.langChangeLayout = Utils.findRequiredViewAsType(source, R.id.language_change_layout, "field 'langChangeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.language_change, "field 'languageChange' and method 'onViewClicked'");
    target.languageChange = Utils.castView(view, R.id.language_change, "field 'languageChange'", GradientTextView.class);
    languageChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.langDivider = Utils.findRequiredView(source, R.id.lang_div, "field 'langDivider'");
    // The label views from here to subscription_txt are all required GradientTextViews with no
    // click handling. A missing label id in the layout makes the constructor throw at that line.
    target.manageProfiles = Utils.findRequiredViewAsType(source, R.id.manage_txt, "field 'manageProfiles'", GradientTextView.class);
    target.subscriptionPlan = Utils.findRequiredViewAsType(source, R.id.sub_txt, "field 'subscriptionPlan'", GradientTextView.class);
    target.noActivePlansText = Utils.findRequiredViewAsType(source, R.id.no_sub_txt, "field 'noActivePlansText'", GradientTextView.class);
    target.myListText = Utils.findRequiredViewAsType(source, R.id.my_list_txt, "field 'myListText'", GradientTextView.class);
    target.activateDeviceText = Utils.findRequiredViewAsType(source, R.id.activate_device_txt, "field 'activateDeviceText'", GradientTextView.class);
    target.viewPlansWithLoggedInText = Utils.findRequiredViewAsType(source, R.id.view_plans_with_logged_in_txt, "field 'viewPlansWithLoggedInText'", GradientTextView.class);
    target.settingsWithLoggedInText = Utils.findRequiredViewAsType(source, R.id.settings_with_logged_in_txt, "field 'settingsWithLoggedInText'", GradientTextView.class);
    target.earnForLifeWithLoggedInText = Utils.findRequiredViewAsType(source, R.id.earn_for_life_with_logged_in_txt, "field 'earnForLifeWithLoggedInText'", GradientTextView.class);
    target.appVersionLoggedInText = Utils.findRequiredViewAsType(source, R.id.app_version_logged_in_txt, "field 'appVersionLoggedInText'", GradientTextView.class);
    target.viewPlansWithoutLogInText = Utils.findRequiredViewAsType(source, R.id.normal_view_plans_txt, "field 'viewPlansWithoutLogInText'", GradientTextView.class);
    target.settingsWithoutLogInText = Utils.findRequiredViewAsType(source, R.id.normal_settings_txt, "field 'settingsWithoutLogInText'", GradientTextView.class);
    target.earnForLifeWithoutLogInText = Utils.findRequiredViewAsType(source, R.id.normal_earn_for_life_txt, "field 'earnForLifeWithoutLogInText'", GradientTextView.class);
    target.subscriptionPlanTextForActivePlans = Utils.findRequiredViewAsType(source, R.id.subscription_txt, "field 'subscriptionPlanTextForActivePlans'", GradientTextView.class);
    // The non-logged-in language layout and its divider are bound without listeners. Only
    // language_change_without_login forwards clicks.
    target.langChangeLayoutWithoutLogin = Utils.findRequiredViewAsType(source, R.id.language_change_layout_without_login, "field 'langChangeLayoutWithoutLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.language_change_without_login, "field 'languageChangeWithoutLogin' and method 'onViewClicked'");
    target.languageChangeWithoutLogin = Utils.castView(view, R.id.language_change_without_login, "field 'languageChangeWithoutLogin'", GradientTextView.class);
    languageChangeWithoutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.langDividerWithoutLogin = Utils.findRequiredView(source, R.id.lang_div_without_login, "field 'langDividerWithoutLogin'");
    view = Utils.findRequiredView(source, R.id.theme_change_without_login, "field 'themeChangeWithoutLogin' and method 'onViewClicked'");
    target.themeChangeWithoutLogin = Utils.castView(view, R.id.theme_change_without_login, "field 'themeChangeWithoutLogin'", GradientTextView.class);
    themeChangeWithoutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logged-in theme text is bound as a type only. Its click target is the enclosing card
    // bound next, whose kept view is themeChangeWithLoginCardView.
    target.themeChangeWithLogin = Utils.findRequiredViewAsType(source, R.id.theme_change_with_login, "field 'themeChangeWithLogin'", GradientTextView.class);
    view = Utils.findRequiredView(source, R.id.theme_change_with_login_card, "field 'themeChangeWithLoginCard' and method 'onViewClicked'");
    target.themeChangeWithLoginCard = Utils.castView(view, R.id.theme_change_with_login_card, "field 'themeChangeWithLoginCard'", RelativeLayout.class);
    themeChangeWithLoginCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upgrade-plans card and its text get no listener from this class, unlike the other
    // CardViews bound here. Wiring clicks to them would mean adding a listener and a kept View
    // field, plus the matching cleanup in unbind().
    target.mUpgradePlansBtn = Utils.findRequiredViewAsType(source, R.id.upgrade_plans, "field 'mUpgradePlansBtn'", CardView.class);
    target.mUpgradePlansBtntext = Utils.findRequiredViewAsType(source, R.id.upgrade_plan_text, "field 'mUpgradePlansBtntext'", GradientTextView.class);
    // The contest icon layouts, with and without login, are RelativeLayouts. Each gets its own
    // listener and kept view, and the contest text views bound after them are not clickable.
    view = Utils.findRequiredView(source, R.id.contest_icon_layout_without_login, "field 'mContestIconWithoutLogin' and method 'onViewClicked'");
    target.mContestIconWithoutLogin = Utils.castView(view, R.id.contest_icon_layout_without_login, "field 'mContestIconWithoutLogin'", RelativeLayout.class);
    contestIconWithoutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contest_icon_layout, "field 'mContestIconWithLogin' and method 'onViewClicked'");
    target.mContestIconWithLogin = Utils.castView(view, R.id.contest_icon_layout, "field 'mContestIconWithLogin'", RelativeLayout.class);
    contestIconWithLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names mContextText and mContextTextLoggedIn are used as they stand. Their ids are
    // contest_text and contest_text_log.
    target.mContextText = Utils.findRequiredViewAsType(source, R.id.contest_text, "field 'mContextText'", GradientTextView.class);
    target.mContextTextLoggedIn = Utils.findRequiredViewAsType(source, R.id.contest_text_log, "field 'mContextTextLoggedIn'", GradientTextView.class);
    target.mFamilySafeLoggedInText = Utils.findRequiredViewAsType(source, R.id.family_safe_logged_in_text, "field 'mFamilySafeLoggedInText'", GradientTextView.class);
    target.mDisableAdultContentLoggedInText = Utils.findRequiredViewAsType(source, R.id.disable_adult_content_logged_in_text, "field 'mDisableAdultContentLoggedInText'", GradientTextView.class);
    // The family-safe Switch is bound without any listener here, so toggling it never reaches
    // onViewClicked through this class.
    target.mFamilySafeSearchSwitch = Utils.findRequiredViewAsType(source, R.id.family_safe_switch, "field 'mFamilySafeSearchSwitch'", Switch.class);
    target.mfamilysafeLoggedIncontainer = Utils.findRequiredViewAsType(source, R.id.family_safe_logged_in_container, "field 'mfamilysafeLoggedIncontainer'", LinearLayout.class);
    // The description names only the method, because my_movies has no fragment field. The view is
    // not cast, and it is reachable afterwards only through myMoviesView.
    view = Utils.findRequiredView(source, R.id.my_movies, "method 'onViewClicked'");
    myMoviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so this.target can be cleared before the fragment's fields are
    // nulled.
    MePageFragment target = this.target;
    // A second call finds this.target already null and throws, so unbind() is single-use for each
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes this object unusable for another unbind(), even if a later
    // step throws.
    this.target = null;

    // Nulls the fragment's view fields in the same order the constructor set them. This way the
    // fragment no longer holds the old view hierarchy after its view is destroyed. Any code in the
    // fragment that reads these fields after unbind() will see null.
    target.mViewPlan = null;
    target.mHelp = null;
    target.mTermsOfUse = null;
    target.mPrivacyPolicy = null;
    target.mContactUs = null;
    target.mTermsOfUseLoggedIn = null;
    target.mPrivacyPolicyLoggedIn = null;
    target.mContactUsLoggedIn = null;
    target.loggedInContainer = null;
    target.non_logged_in_container = null;
    target.account_deails = null;
    target.watch_list = null;
    target.view_plas_with_logged_in = null;
    target.action_settings = null;
    target.help_with_logged_in = null;
    target.who_is_watching_list = null;
    target.manage_accounts = null;
    target.mAppVersion = null;
    target.mRegister = null;
    target.mRegisterTrailText = null;
    target.devider1 = null;
    target.devider4 = null;
    target.devider5 = null;
    target.devider10 = null;
    target.devider12 = null;
    target.mContactUSImage = null;
    target.downloadContent = null;
    target.myDownloads = null;
    target.redeemTicket = null;
    target.couponCode = null;
    target.redeemTicketLayout = null;
    target.category_back_img = null;
    target.category_grad_back = null;
    target.back = null;
    target.header = null;
    target.close = null;
    target.signInContainer = null;
    target.settingsWithoutLogIn = null;
    target.feedBack = null;
    target.viewPager = null;
    target.viewPagerWithLogin = null;
    target.nonActivePlansContainer = null;
    target.activePlansContainer = null;
    target.container1 = null;
    target.container2 = null;
    target.accountDetailsImage = null;
    target.accountDetailsLayout = null;
    target.pageIndicatorView = null;
    target.subscriptionViewPager = null;
    target.plansIndicator = null;
    target.pagerIndicatorWithLogin = null;
    target.subscribeNow = null;
    target.feedBackWithLogIn = null;
    target.devider11 = null;
    target.couponCodeLayout = null;
    target.activateDevice = null;
    target.earnMoneyContainerWithLogIn = null;
    target.earnMoneyContainerWithoutLogIn = null;
    target.earnMoneyWithoutLogIn = null;
    target.earnMoneyWithLogIn = null;
    target.langChangeLayout = null;
    target.languageChange = null;
    target.langDivider = null;
    target.manageProfiles = null;
    target.subscriptionPlan = null;
    target.noActivePlansText = null;
    target.myListText = null;
    target.activateDeviceText = null;
    target.viewPlansWithLoggedInText = null;
    target.settingsWithLoggedInText = null;
    target.earnForLifeWithLoggedInText = null;
    target.appVersionLoggedInText = null;
    target.viewPlansWithoutLogInText = null;
    target.settingsWithoutLogInText = null;
    target.earnForLifeWithoutLogInText = null;
    target.subscriptionPlanTextForActivePlans = null;
    target.langChangeLayoutWithoutLogin = null;
    target.languageChangeWithoutLogin = null;
    target.langDividerWithoutLogin = null;
    target.themeChangeWithoutLogin = null;
    target.themeChangeWithLogin = null;
    target.themeChangeWithLoginCard = null;
    target.mUpgradePlansBtn = null;
    target.mUpgradePlansBtntext = null;
    target.mContestIconWithoutLogin = null;
    target.mContestIconWithLogin = null;
    target.mContextText = null;
    target.mContextTextLoggedIn = null;
    target.mFamilySafeLoggedInText = null;
    target.mDisableAdultContentLoggedInText = null;
    target.mFamilySafeSearchSwitch = null;
    // This is the last fragment field the constructor assigned. Any new binding added to the
    // constructor needs a matching null here.
    target.mfamilysafeLoggedIncontainer = null;

    // Detaches each listener through its kept view, then drops that view. The listeners capture
    // the fragment, so without this step the old views would keep the fragment reachable. A late
    // click would also reach a fragment whose view fields are already null.
    viewPlansWithoutLoggedInView.setOnClickListener(null);
    viewPlansWithoutLoggedInView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    termsOfUseView.setOnClickListener(null);
    termsOfUseView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    termsOfUseLoggedInView.setOnClickListener(null);
    termsOfUseLoggedInView = null;
    privacyPolicyLoggedInView.setOnClickListener(null);
    privacyPolicyLoggedInView = null;
    contactUsLoggedInView.setOnClickListener(null);
    contactUsLoggedInView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    watchListView.setOnClickListener(null);
    watchListView = null;
    // The logged-in view-plans listener is removed through viewPlansWithLoggedInView, not through
    // the fragment field view_plas_with_logged_in, which is already null at this point.
    viewPlansWithLoggedInView.setOnClickListener(null);
    viewPlansWithLoggedInView = null;
    actionSettingsView.setOnClickListener(null);
    actionSettingsView = null;
    helpWithLoggedInView.setOnClickListener(null);
    helpWithLoggedInView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    downloadContentView.setOnClickListener(null);
    downloadContentView = null;
    redeemTicketView.setOnClickListener(null);
    redeemTicketView = null;
    couponCodeView.setOnClickListener(null);
    couponCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    settingsWithoutLogInView.setOnClickListener(null);
    settingsWithoutLogInView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    subscribeNowView.setOnClickListener(null);
    subscribeNowView = null;
    feedBackWithLogInView.setOnClickListener(null);
    feedBackWithLogInView = null;
    activateDeviceView.setOnClickListener(null);
    activateDeviceView = null;
    earnMoneyWithoutLogInView.setOnClickListener(null);
    earnMoneyWithoutLogInView = null;
    earnMoneyWithLogInView.setOnClickListener(null);
    earnMoneyWithLogInView = null;
    // The language and theme views, with and without login, are each detached separately, because
    // each was given its own listener in the constructor.
    languageChangeView.setOnClickListener(null);
    languageChangeView = null;
    languageChangeWithoutLoginView.setOnClickListener(null);
    languageChangeWithoutLoginView = null;
    themeChangeWithoutLoginView.setOnClickListener(null);
    themeChangeWithoutLoginView = null;
    themeChangeWithLoginCardView.setOnClickListener(null);
    themeChangeWithLoginCardView = null;
    contestIconWithoutLoginView.setOnClickListener(null);
    contestIconWithoutLoginView = null;
    contestIconWithLoginView.setOnClickListener(null);
    contestIconWithLoginView = null;
    // myMoviesView is the only route to the my_movies listener, since the fragment never had a
    // field for that view.
    myMoviesView.setOnClickListener(null);
    myMoviesView = null;
  }
}
