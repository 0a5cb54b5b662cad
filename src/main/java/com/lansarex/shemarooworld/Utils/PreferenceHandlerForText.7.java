package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Setter methods that save UI text strings into app preferences.
 */
public class PreferenceHandlerForText {

    /**
     * Every setter in this class follows the same three steps: get the text editor, put one string
     * under a fixed key, then commit. The key literal is the only link between the saved value and
     * any code that reads it back. If a key is renamed, the value already saved on the device
     * stays under the old name and is no longer found, until the new key is written.
     */
    public static void setShemarooNotAvailableInYourCountryText(Context context, String mShemarooNotAvailableInYourCountryText) {
        // Changes staged on this editor are not visible to readers of the preferences until
        // commit() runs below. If the method stops before commit, nothing is saved.
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // Passing null as the text removes the key rather than storing a null string, so a later
        // read gets the reader's default. An empty string is stored as-is and reads back empty.
        // Calling the setter twice simply overwrites, so the last committed value wins.
        appPreferencesEditor.putString("shemaroo_not_available_in_country", mShemarooNotAvailableInYourCountryText);
        // commit() writes to disk synchronously and blocks the calling thread until the write
        // finishes. Calling several setters in a row costs one write per call. The boolean result
        // of commit() is not checked, so if the write fails the previous value stays and the
        // caller is not told. With apply() the in-memory value would change at once, but the disk
        // write would finish later in the background.
        appPreferencesEditor.commit();
    }

    public static void setShortsCantViewInKidsText(Context context, String mShortsCantViewInKidsText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("shorts_cannot_view_in_kids", mShortsCantViewInKidsText);
        appPreferencesEditor.commit();
    }

    public static void setShortsIconText(Context context, String mShortsIconText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The key is the bare word "shorts". Keys share one namespace within a preferences file,
        // so any other writer using "shorts" in the same file would replace this text.
        appPreferencesEditor.putString("shorts", mShortsIconText);
        appPreferencesEditor.commit();
    }

    public static void setSignInMobileText(Context context, String mSignInMobileText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // "sign_in_with_mobile" and "sign_in_via_mobile" (set further down) are two separate keys.
        // Each needs its own setter call.
        appPreferencesEditor.putString("sign_in_with_mobile", mSignInMobileText);
        appPreferencesEditor.commit();
    }

    public static void setSignInText(Context context, String mSignInText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in", mSignInText);
        appPreferencesEditor.commit();
    }

    public static void setSignInViaEmailText(Context context, String mSignInViaEmailText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_email", mSignInViaEmailText);
        appPreferencesEditor.commit();
    }

    public static void setSignInViaFacebookText(Context context, String mSignInViaFacebookText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_facebook", mSignInViaFacebookText);
        appPreferencesEditor.commit();
    }

    public static void setSignInViaGoogleText(Context context, String mSignInViaGoogleText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_google", mSignInViaGoogleText);
        appPreferencesEditor.commit();
    }

    public static void setSignInViaMobileText(Context context, String mSignInViaMobileText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_mobile", mSignInViaMobileText);
        appPreferencesEditor.commit();
    }

    public static void setSignInWithCasingText(Context context, String mSignInWithCasingText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The "_casing" keys are stored apart from "sign_in" and "sign_up". Updating one spelling
        // does not change the other.
        appPreferencesEditor.putString("sign_in_with_casing", mSignInWithCasingText);
        appPreferencesEditor.commit();
    }

    public static void setSignInWithEmailText(Context context, String mSignInWithEmailText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_email", mSignInWithEmailText);
        appPreferencesEditor.commit();
    }

    public static void setSignInWithGoogleText(Context context, String mSignInWithGoogleText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_google", mSignInWithGoogleText);
        appPreferencesEditor.commit();
    }

    public static void setSignInWithRegionCredentialsText(Context context, String mSignInWithRegionCredentialsText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_region_credentials", mSignInWithRegionCredentialsText);
        appPreferencesEditor.commit();
    }

    public static void setSignOutText(Context context, String mSignOutText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_out", mSignOutText);
        appPreferencesEditor.commit();
    }

    public static void setSignUpOrSignInWithText(Context context, String mSignUpOrSignInWithText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up_or_sign_in_with", mSignUpOrSignInWithText);
        appPreferencesEditor.commit();
    }

    public static void setSignUpSignInTitleText(Context context, String mSignUpSignInTitleText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up_sign_in", mSignUpSignInTitleText);
        appPreferencesEditor.commit();
    }

    public static void setSignUpText(Context context, String mSignUpText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up", mSignUpText);
        appPreferencesEditor.commit();
    }

    public static void setSignUpWithCasingText(Context context, String mSignUpWithCasingText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up_with_casing", mSignUpWithCasingText);
        appPreferencesEditor.commit();
    }

    public static void setSimpleLoginPopupNegativeButton(Context context, String mSimpleLoginPopupNegativeButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The simple login popup stores its title, positive label and negative label under three
        // snake_case keys. This differs from the camelCase popup keys below.
        appPreferencesEditor.putString("simple_login_popup_negative", mSimpleLoginPopupNegativeButton);
        appPreferencesEditor.commit();
    }

    public static void setSimpleLoginPopupPositiveButton(Context context, String mSimpleLoginPopupPositiveButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("simple_login_popup_positive", mSimpleLoginPopupPositiveButton);
        appPreferencesEditor.commit();
    }

    public static void setSimpleLoginPopupTitle(Context context, String mSimpleLoginPopupTitle) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("simple_login_popup_title", mSimpleLoginPopupTitle);
        appPreferencesEditor.commit();
    }

    public static void setSitiSwitchPopup(Context context, String mSitiSwitchPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The camelCase popup families use one base key for the message, the base plus "n" for the
        // negative button, and the base plus "pos" for the positive button. For example:
        // "SitiSwitchPopup", "SitiSwitchPopupn", "SitiSwitchPopuppos". The same suffixes apply to
        // SubscribeLoginPopup, SubscribePopup, buynowPopup, clearwatchhistoryPopup and
        // tvodloginPopup.
        appPreferencesEditor.putString("SitiSwitchPopup", mSitiSwitchPopup);
        appPreferencesEditor.commit();
    }

    public static void setSitiSwitchPopupnegative(Context context, String mSitiSwitchPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // Keys are case-sensitive. "SitiSwitchPopupn" and "sitiSwitchPopupn" would be two
        // different entries, so the capital first letter must be kept exactly.
        appPreferencesEditor.putString("SitiSwitchPopupn", mSitiSwitchPopupNegative);
        appPreferencesEditor.commit();
    }

    public static void setSitiSwitchPopuppos(Context context, String mSitiSwitchPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SitiSwitchPopuppos", mSitiSwitchPopupPos);
        appPreferencesEditor.commit();
    }

    public static void setSkipText(Context context, String mSkipText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("skip_text", mSkipText);
        appPreferencesEditor.commit();
    }

    public static void setSocialMediaNameText(Context context, String mSocialMediaNameText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The key uses the plural "social_medias_name_txt". A reader using "social_media_name_txt"
        // would not find this value.
        appPreferencesEditor.putString("social_medias_name_txt", mSocialMediaNameText);
        appPreferencesEditor.commit();
    }

    public static void setSomethingWentWrongPopupTitle(Context context, String mSomethingWentWrongPopupTitle) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The title and the positive button share the "oops_something_went_wrong_" prefix but are
        // separate entries. Setting one leaves the other unchanged.
        appPreferencesEditor.putString("oops_something_went_wrong_title", mSomethingWentWrongPopupTitle);
        appPreferencesEditor.commit();
    }

    public static void setSomethingWentWrongPositiveButton(Context context, String mSomethingWentWrongPositiveButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("oops_something_went_wrong_positive_button", mSomethingWentWrongPositiveButton);
        appPreferencesEditor.commit();
    }

    public static void setSorryText(Context context, String mSorryText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sorry_txt", mSorryText);
        appPreferencesEditor.commit();
    }

    public static void setStarringText(Context context, String mStarringText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("starring_txt", mStarringText);
        appPreferencesEditor.commit();
    }

    public static void setSubSignText(Context context, String mSubSignText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The value is stored under "subscribed_user_txt", not under a key derived from the method
        // name.
        appPreferencesEditor.putString("subscribed_user_txt", mSubSignText);
        appPreferencesEditor.commit();
    }

    public static void setSubscribeLoginPopup(Context context, String mSubscribeLoginPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // This popup's keys start with a capital letter. "SubscribeLoginPopup" and
        // "subscribeLoginPopup" would not match.
        appPreferencesEditor.putString("SubscribeLoginPopup", mSubscribeLoginPopup);
        appPreferencesEditor.commit();
    }

    public static void setSubscribeLoginPopupnegative(Context context, String mSubscribeLoginPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribeLoginPopupn", mSubscribeLoginPopupNegative);
        appPreferencesEditor.commit();
    }

    public static void setSubscribeLoginPopuppos(Context context, String mSubscribeLoginPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribeLoginPopuppos", mSubscribeLoginPopupPos);
        appPreferencesEditor.commit();
    }

    public static void setSubscribeNowText(Context context, String mSubscribeNowText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscribe_now", mSubscribeNowText);
        appPreferencesEditor.commit();
    }

    public static void setSubscribePopup(Context context, String mSubscribePopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // "SubscribePopup" is a different entry from "SubscribeLoginPopup" above. Neither key is a
        // prefix-match for the other on lookup.
        appPreferencesEditor.putString("SubscribePopup", mSubscribePopup);
        appPreferencesEditor.commit();
    }

    public static void setSubscribePopupnegative(Context context, String mSubscribePopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribePopupn", mSubscribePopupNegative);
        appPreferencesEditor.commit();
    }

    public static void setSubscribePopuppos(Context context, String mSubscribePopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribePopuppos", mSubscribePopupPos);
        appPreferencesEditor.commit();
    }

    public static void setSubscribeText(Context context, String mSubscribeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscribe", mSubscribeText);
        appPreferencesEditor.commit();
    }

    public static void setSubscribeToDownloadText(Context context, String mSubscribeToDownloadText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscribe_to_download", mSubscribeToDownloadText);
        appPreferencesEditor.commit();
    }

    public static void setSubscriptionMandatoryForDownloadText(Context context, String mSubscriptionMandatoryForDownloadText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscription_mandatory_download", mSubscriptionMandatoryForDownloadText);
        appPreferencesEditor.commit();
    }

    public static void setSubscriptionPlanText(Context context, String mSubscriptionPlanText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscription_plan", mSubscriptionPlanText);
        appPreferencesEditor.commit();
    }

    public static void setSubscriptionText(Context context, String mSubscriptionText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscription_txt", mSubscriptionText);
        appPreferencesEditor.commit();
    }

    public static void setSynopsisText(Context context, String mSynopsisText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("synopsis", mSynopsisText);
        appPreferencesEditor.commit();
    }

    public static void setTapAgainToExitAppText(Context context, String mTapAgainToExitAppText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tap_again_exit", mTapAgainToExitAppText);
        appPreferencesEditor.commit();
    }

    public static void setTermsOfUseText(Context context, String mTermsOfUseText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("terms_of_use", mTermsOfUseText);
        appPreferencesEditor.commit();
    }

    public static void setThemeText(Context context, String mThemeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The key repeats the method name, "setThemeText", instead of using the snake_case style
        // found elsewhere. Readers must use this exact string.
        appPreferencesEditor.putString("setThemeText", mThemeText);
        appPreferencesEditor.commit();
    }

    public static void setTrailerText(Context context, String mTrailerText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("trailer", mTrailerText);
        appPreferencesEditor.commit();
    }

    public static void setTrendingSearchPluralText(Context context, String mTrendingSearchPluralText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // Plural and singular trending texts live under two keys, "trending_searches_plural" and
        // "trending_search". Each has to be set on its own.
        appPreferencesEditor.putString("trending_searches_plural", mTrendingSearchPluralText);
        appPreferencesEditor.commit();
    }

    public static void setTrendingSearchText(Context context, String mTrendingSearchText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("trending_search", mTrendingSearchText);
        appPreferencesEditor.commit();
    }

    public static void setTryAgainText(Context context, String mTryAgainText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("try_again", mTryAgainText);
        appPreferencesEditor.commit();
    }

    public static void setTvShowText(Context context, String mTvShowText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tv_show", mTvShowText);
        appPreferencesEditor.commit();
    }

    public static void setTypeHereText(Context context, String mTypeHereText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("type_here", mTypeHereText);
        appPreferencesEditor.commit();
    }

    public static void setUnableToDeleteTheContentText(Context context, String mUnableToDeleteTheContentText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("unable_to_delete_the_content", mUnableToDeleteTheContentText);
        appPreferencesEditor.commit();
    }

    public static void setUnableToPlayTryAfterSomeTimeText(Context context, String mUnableToPlayTryAfterSomeTimeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The key is cut short at "unable_to_play_try_after_some". It must be used exactly as
        // written, not as the full phrase.
        appPreferencesEditor.putString("unable_to_play_try_after_some", mUnableToPlayTryAfterSomeTimeText);
        appPreferencesEditor.commit();
    }

    public static void setUnableToPlayVideoText(Context context, String mUnableToPlayVideoText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("unable_to_play_video", mUnableToPlayVideoText);
        appPreferencesEditor.commit();
    }

    public static void setUserSettingsText(Context context, String mUserSettingsText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("user_settings", mUserSettingsText);
        appPreferencesEditor.commit();
    }

    public static void setVerifyOTPText(Context context, String mVerifyOTPText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // "verify_otp_txt" and "verify" (next setter) are separate keys for separate labels.
        appPreferencesEditor.putString("verify_otp_txt", mVerifyOTPText);
        appPreferencesEditor.commit();
    }

    public static void setVerifyText(Context context, String mVerifyText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("verify", mVerifyText);
        appPreferencesEditor.commit();
    }

    public static void setVersionText(Context context, String mVersionText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("version", mVersionText);
        appPreferencesEditor.commit();
    }

    public static void setVideosText(Context context, String mVideosText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("videos", mVideosText);
        appPreferencesEditor.commit();
    }

    public static void setViewPlansText(Context context, String mViewPlansText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("view_plans", mViewPlansText);
        appPreferencesEditor.commit();
    }

    public static void setWatchHistoryClearText(Context context, String mWatchHistoryClearText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watch_history", mWatchHistoryClearText);
        appPreferencesEditor.commit();
    }

    public static void setWatchNowText(Context context, String mWatchNowText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watch_now", mWatchNowText);
        appPreferencesEditor.commit();
    }

    public static void setWatchingMovieTrailerText(Context context, String mWatchingMovieTrailerText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watching_movie_trailer", mWatchingMovieTrailerText);
        appPreferencesEditor.commit();
    }

    public static void setWatchingShowTrailerText(Context context, String mWatchingShowTrailerText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watching_show_trailer", mWatchingShowTrailerText);
        appPreferencesEditor.commit();
    }

    public static void setWeeklyText(Context context, String mWeeklyText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // Weekly and yearly plan labels both end in "_plan_text". Only the prefix tells them
        // apart.
        appPreferencesEditor.putString("weekly_plan_text", mWeeklyText);
        appPreferencesEditor.commit();
    }

    public static void setWhoWatchingText(Context context, String mWhoWatchingText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("who_watching", mWhoWatchingText);
        appPreferencesEditor.commit();
    }

    public static void setYearlyText(Context context, String mYearlyText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("yearly_plan_text", mYearlyText);
        appPreferencesEditor.commit();
    }

    public static void setYouMayLikeText(Context context, String mYouMayLikeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("you_may_like", mYouMayLikeText);
        appPreferencesEditor.commit();
    }

    public static void setYouOnlyNeedToDoThisOnceText(Context context, String mYouOnlyNeedToDoThisOnceText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The key "you_need_to_do_this" is shorter than the method name. Readers must use this
        // exact string.
        appPreferencesEditor.putString("you_need_to_do_this", mYouOnlyNeedToDoThisOnceText);
        appPreferencesEditor.commit();
    }

    public static void setbuynowPopup(Context context, String mBuyNowPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The buy-now popup keys begin in lowercase ("buynowPopup", "buynowPopupn",
        // "buynowPopuppos"), unlike the capitalised Subscribe families.
        appPreferencesEditor.putString("buynowPopup", mBuyNowPopup);
        appPreferencesEditor.commit();
    }

    public static void setbuynowPopupnegative(Context context, String mBuyNowPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("buynowPopupn", mBuyNowPopupNegative);
        appPreferencesEditor.commit();
    }

    public static void setbuynowPopuppos(Context context, String mBuyNowPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("buynowPopuppos", mBuyNowPopupPos);
        appPreferencesEditor.commit();
    }

    public static void setcancelDownloadPopup(Context context, String mCancelDownloadPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The cancel-download message uses the camelCase key "cancelDownloadPopup". Its two
        // buttons, in the next two setters, use snake_case keys instead of the "n"/"pos" suffixes.
        appPreferencesEditor.putString("cancelDownloadPopup", mCancelDownloadPopup);
        appPreferencesEditor.commit();
    }

    public static void setcancelDownloadPopupNegativeButton(Context context, String mCancelDownloadPopupNegativeButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("cancel_download_negative_button", mCancelDownloadPopupNegativeButton);
        appPreferencesEditor.commit();
    }

    public static void setcancelDownloadPopupPositiveButton(Context context, String mCancelDownloadPopupPositiveButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("cancel_download_positive_button", mCancelDownloadPopupPositiveButton);
        appPreferencesEditor.commit();
    }

    public static void setchannelViewButtontext(Context context, String mChannelViewButtonText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The channel view button text is stored under the bare key "view". Any other value
        // written to "view" in the same preferences file would replace it.
        appPreferencesEditor.putString("view", mChannelViewButtonText);
        appPreferencesEditor.commit();
    }

    public static void setchanneldetailtext(Context context, String mChannelDetailText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("channel_detail", mChannelDetailText);
        appPreferencesEditor.commit();
    }

    public static void setclearwatchhistoryPopup(Context context, String mClearWatchHistoryPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("clearwatchhistoryPopup", mClearWatchHistoryPopup);
        appPreferencesEditor.commit();
    }

    public static void setclearwatchhistoryPopupDescription(Context context, String mClearWatchHistoryPopupDescription) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The clear-watch-history popup has a fourth entry, "_description", alongside the message,
        // "n" and "pos" keys.
        appPreferencesEditor.putString("clearwatchhistoryPopup_description", mClearWatchHistoryPopupDescription);
        appPreferencesEditor.commit();
    }

    public static void setclearwatchhistoryPopupnegative(Context context, String mClearWatchHistoryPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("clearwatchhistoryPopupn", mClearWatchHistoryPopupNegative);
        appPreferencesEditor.commit();
    }

    public static void setclearwatchhistoryPopuppos(Context context, String mClearWatchHistoryPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("clearwatchhistoryPopuppos", mClearWatchHistoryPopupPos);
        appPreferencesEditor.commit();
    }

    public static void setdownloadPopup(Context context, String mDownloadPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // Only a message key is written for the download popup here. No button keys with "n" or
        // "pos" suffixes are set for it in this class.
        appPreferencesEditor.putString("downloadPopup", mDownloadPopup);
        appPreferencesEditor.commit();
    }

    public static void seterrorPopup(Context context, String mErrorPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("errorPopup", mErrorPopup);
        appPreferencesEditor.commit();
    }

    public static void seterrorPopuppos(Context context, String mErrorPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("errorPopupn", mErrorPopupPos);
        appPreferencesEditor.commit();
    }

    public static void setfberrorPopup(Context context, String mFbErrorPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // Facebook and Google sign-in errors use the snake_case keys "fb_error" and
        // "google_error", not the camelCase popup pattern.
        appPreferencesEditor.putString("fb_error", mFbErrorPopup);
        appPreferencesEditor.commit();
    }

    public static void setgoogleerrorPopup(Context context, String mGoogleErrorPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("google_error", mGoogleErrorPopup);
        appPreferencesEditor.commit();
    }

    public static void setplaychannelText(Context context, String mPlayChannelText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("play_channel", mPlayChannelText);
        appPreferencesEditor.commit();
    }

    public static void setresumeDownloadPopup(Context context, String mResumeDownloadPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // As with the download popup, only the message key is written for the resume-download
        // popup.
        appPreferencesEditor.putString("resumeDownloadPopup", mResumeDownloadPopup);
        appPreferencesEditor.commit();
    }

    public static void settvodloginPopup(Context context, String mTvodLoginPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        // The tvod login popup keys are all lowercase up to "Popup": "tvodloginPopup",
        // "tvodloginPopupn", "tvodloginPopuppos".
        appPreferencesEditor.putString("tvodloginPopup", mTvodLoginPopup);
        appPreferencesEditor.commit();
    }

    public static void settvodloginPopupnegative(Context context, String mTvodLoginPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tvodloginPopupn", mTvodLoginPopupNegative);
        appPreferencesEditor.commit();
    }

    public static void settvodloginPopuppos(Context context, String mTvodLoginPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tvodloginPopuppos", mTvodLoginPopupPos);
        appPreferencesEditor.commit();
    }

}
