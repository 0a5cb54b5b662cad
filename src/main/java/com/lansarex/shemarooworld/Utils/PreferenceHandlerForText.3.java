package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansarex.shemarooworld.MyApplication;

/*
 * Static getters that read localized UI strings from the "APP_TEXTS" shared preferences,
 * plus setters that write some of those strings back through getAppTextEditor(Context).
 */
public class PreferenceHandlerForText {
    public static String getResendOtpText(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. When the key is absent this returns "", so callers must
        // cope with an empty label. getString throws ClassCastException if the key holds a
        // non-String value.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("resend_otp", "");
    }

    public static String getResetPinText(Context context) {
        // Returns "" when the key is absent. Keys are matched exactly, including underscores.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("reset_pin", "");
    }

    public static String getResumeDownload(Context context) {
        SharedPreferences preferences;
        // A null context falls back to the application instance, so this getter can be called
        // where no Activity or View context is available. The plain one-line getters, such as
        // getResendOtpText, have no such guard and throw NullPointerException on a null context.
        // The fallback must stay ahead of getSharedPreferences.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("reume_doanload", "");
    }

    public static String getResumeText(Context context) {
        SharedPreferences preferences;
        // Same null-context fallback as getResumeDownload. The English default "Resume" is still
        // subject to the absent-key rule.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        // "Resume" is returned only when the key is absent. A stored empty string comes back as
        // "", not as the default.
        return   preferences.getString("resume_text", "Resume");
    }

    public static String getSMSChargeMayApplyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sms_charges_may_apply", "");
    }

    public static String getSVODLoginPopupNegativeButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("svod_login_popup_negative_button", "");
    }

    public static String getSVODLoginPopupPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("svod_login_popup_positive_button", "");
    }

    public static String getSVODLoginPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("svod_login_popup_title", "");
    }

    public static String getSaveText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("save", "");
    }

    public static String getSearchBoxTitleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_box_title", "");
    }

    public static String getSearchEditBoxHintText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_edit_box_hint_txt", "");
    }

    public static String getSearchResultText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_result", "");
    }

    public static String getSearchResultsForText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_results_for_txt", "");
    }

    public static String getSearchSuggestionText(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. The result is "" if the key was never
        // written.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("search_suggestions_txt", "");
    }

    public static String getSearchText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search", "");
    }

    public static String getSeeAllText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("see_all_txt", "");
    }

    public static String getSelectAnyOneLanguageText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_any_one_language", "");
    }

    public static String getSelectQualityPopupOptionHigh(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_quality_popup_option_high", "");
    }

    public static String getSelectQualityPopupOptionLow(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_quality_popup_option_low", "");
    }

    public static String getSelectQualityPopupOptionMedium(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_quality_popup_option_medium", "");
    }

    public static String getSelectVideoQualityText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_video_quality", "");
    }

    public static String getSendText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("send", "");
    }

    public static String getSettingsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("settings", "");
    }

    public static String getShareMessageText(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance before the lookup.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        // Returns "Hey" only when the key is absent, so a share message built from this always has
        // a non-empty start unless an empty string was stored.
        return   preferences.getString("share_msg_txt", "Hey");
    }

    public static String getShareText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("share", "");
    }

    public static String getShareViaText(Context context) {
        // This getter has an English default but no null-context fallback, so a null context
        // throws here even though a missing key does not.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("share_via", "Share via");
    }

    public static String getShemarooMeText(Context context) {
        // When the key is absent the default "ShemarooMe" is shown verbatim, with no space. A
        // stored empty string still wins over it.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("shemaroo_me_txt", "ShemarooMe");
    }

    public static String getShemarooNotAvailableInYourCountryText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("download_failed", "");
    }

    public static String getShortsCantViewInKidsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("shorts_cannot_view_in_kids", "");
    }

    public static String getShortsIconText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("shorts", "");
    }

    public static String getSignInMobileText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_mobile", "");
    }

    public static String getSignInText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in", "");
    }

    public static String getSignInViaEmailText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_email", "");
    }

    public static String getSignInViaFacebookText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_facebook", "");
    }

    public static String getSignInViaGoogleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_google", "");
    }

    public static String getSignInViaMobileText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_mobile", "");
    }

    public static String getSignInWithCasingText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_casing", "");
    }

    public static String getSignInWithEmailText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_email", "");
    }

    public static String getSignInWithGoogleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_google", "");
    }

    public static String getSignInWithRegionCredentialsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_region_credentials", "");
    }

    public static String getSignOutText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_out", "");
    }

    public static String getSignUpOrSignInWithText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up_or_sign_in_with", "");
    }

    public static String getSignUpSignInTitleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up_sign_in", "");
    }

    public static String getSignUpText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up", "");
    }

    public static String getSignUpWithCasingText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up_with_casing", "");
    }

    public static String getSimpleLoginPopupNegativeButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("simple_login_popup_negative", "");
    }

    public static String getSimpleLoginPopupPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("simple_login_popup_positive", "");
    }

    public static String getSimpleLoginPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("simple_login_popup_title", "");
    }

    public static String getSitiSwitchPopup(Context context) {
        // Keys in this popup group are mixed-case, like "SitiSwitchPopup" and "SitiSwitchPopupn".
        // Lookups are case-sensitive, so a lowercased key misses and the English default is shown.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SitiSwitchPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getSitiSwitchPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SitiSwitchPopupn", "Cancel");
    }

    public static String getSitiSwitchPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SitiSwitchPopuppos", "Proceed");
    }

    public static String getSkipText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("skip_text", "");
    }

    public static String getSocialMediaNameText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("social_medias_name_txt", "");
    }

    public static String getSomethingWentWrongPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("oops_something_went_wrong_title", "");
    }

    public static String getSomethingWentWrongPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("oops_something_went_wrong_positive_button", "");
    }

    public static String getSorryText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sorry_txt", "");
    }

    public static String getStarringText(Context context) {
        // "Starring" is used only when the key is missing. Unlike most getters here it has an
        // English fallback, so the label never comes back empty unless "" was stored.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("starring_txt", "Starring");
    }

    public static String getSubSignText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscribed_user_txt", "");
    }

    public static String getSubscribeLoginPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribeLoginPopup", "Subscribe to Unlock Premium Videos");
    }

    public static String getSubscribeLoginPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribeLoginPopupn", "Cancel");
    }

    public static String getSubscribeLoginPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribeLoginPopuppos", "Subscribe Now");
    }

    public static String getSubscribeNowText(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. An absent key yields "", not a
        // "Subscribe now" label.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("subscribe_now", "");
    }

    public static String getSubscribePopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribePopup", "Subscribe to Unlock Premium Videos");
    }

    public static String getSubscribePopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribePopupn", "Cancel");
    }

    public static String getSubscribePopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribePopuppos", "Subscribe Now");
    }

    public static String getSubscribeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscribe", "");
    }

    public static String getSubscribeToDownloadText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscribe_to_download", "");
    }

    public static String getSubscriptionMandatoryForDownloadText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscription_mandatory_download", "");
    }

    public static String getSubscriptionPlanText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscription_plan", "");
    }

    public static String getSubscriptionText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscription_txt", "");
    }

    public static String getSynopsisText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("synopsis", "");
    }

    public static String getTapAgainToExitAppText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tap_again_exit", "");
    }

    public static String getTermsOfUseText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("terms_of_use", "");
    }

    public static String getThemeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("setThemeText", "");
    }

    public static String getTrailerText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("trailer", "");
    }

    public static String getTrendingSearchPluralText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("trending_searches_plural", "");
    }

    public static String getTrendingSearchText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("trending_search", "");
    }

    public static String getTryAgainText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("try_again", "");
    }

    public static String getTvShowText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tv_show", "");
    }

    public static String getTypeHereText(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance before the lookup.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("type_here", "Type here\u2026");
    }

    public static String getUnableToDeleteTheContentText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("unable_to_delete_the_content", "");
    }

    public static String getUnableToPlayTryAfterSomeTimeText(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. An absent key yields "".
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("unable_to_play_try_after_some", "");
    }

    public static String getUnableToPlayVideoText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("unable_to_play_video", "");
    }

    public static String getUserSettingsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("user_settings", "");
    }

    public static String getVerifyOTPText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("verify_otp_txt", "");
    }

    public static String getVerifyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("verify", "");
    }

    public static String getVersionText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("version", "");
    }

    public static String getVideosText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("videos", "");
    }

    public static String getViewPlansText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("view_plans", "");
    }

    public static String getWatchHistoryClearText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("watch_history", "");
    }

    public static String getWatchNowText(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. "Watch Now" is used only when the key
        // is absent.
        if(context==null)
        {   context = MyApplication.getInstance();}
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("watch_now", "Watch Now");
    }

    public static String getWatchingMovieTrailerText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("watching_movie_trailer", "");
    }

    public static String getWatchingShowTrailerText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("watching_show_trailer", "");
    }

    public static String getWeeklyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("weekly_plan_text", "");
    }

    public static String getWhoWatchingText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("who_watching", "");
    }

    public static String getYearlyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("yearly_plan_text", "");
    }

    public static String getYouMayLikeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("you_may_like", "");
    }

    public static String getYouOnlyNeedToDoThisOnceText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("you_need_to_do_this", "");
    }

    public static String getbuynowPopup(Context context) {
        // The default applies only when "buynowPopup" has never been written or was removed by a
        // null put.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("buynowPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getbuynowPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("buynowPopupn", "Cancel");
    }

    public static String getbuynowPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("buynowPopuppos", "Proceed");
    }

    public static String getcancelDownloadPopup(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance before the lookup.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("cancelDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getcancelDownloadPopupNegativeButton(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. Its positive-button counterpart below
        // has no such guard.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("cancel_download_negative_button", "");
    }

    public static String getcancelDownloadPopupPositiveButton(Context context) {
        // There is no null-context guard here, unlike the negative-button getter just above, so a
        // null context throws NullPointerException.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("cancel_download_positive_button", "");
    }

    public static String getchannelViewButtontext(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. "View" is used only when the key is
        // absent.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("view", "View");
    }

    public static String getchanneldetialtext(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. "Channel Detail" is used only when
        // the key is absent.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("channel_detail", "Channel Detail");
    }

    public static String getclearwatchhistoryPopup(Context context) {
        // Each key in the clear-watch-history group is looked up independently. A missing title
        // does not affect whether the description or buttons fall back.
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getclearwatchhistoryPopupDescription(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopup_description", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getclearwatchhistoryPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopupn", "Cancel");
    }

    public static String getclearwatchhistoryPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopuppos", "Proceed");
    }

    public static String getdefaultLightThemeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("setDefaultThemeText", "");
    }

    public static String getdownloadPopup(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. "Subscribe to Download Videos" is
        // used only when the key is absent.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("downloadPopup", "Subscribe to Download Videos");
    }

    public static String geterrorPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("errorPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String geterrorPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("errorPopupn", "Cancel");
    }

    public static String getfberrorPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("fb_error", "Cancel");
    }

    public static String getgoogleerrorPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("google_error", "Cancel");
    }

    public static String getplaychannelText(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance. "Play Channel" is used only when the
        // key is absent.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("play_channel", "Play Channel");
    }

    public static String getresumeDownloadPopup(Context context) {
        SharedPreferences preferences;
        // Null context resolves to the application instance before the lookup.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("resumeDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String gettvodloginPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tvodloginPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String gettvodloginPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tvodloginPopupn", "Cancel");
    }

    public static String gettvodloginPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tvodloginPopuppos", "Proceed");
    }

    public static void setAcceptTermsAndConditionText(Context context, String value) {
        // The editor comes from getAppTextEditor. Nothing is stored until commit() runs, so
        // putString alone has no visible effect.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("accept_terms_and_condition_txt", value);
        // commit() writes synchronously on the calling thread and returns a boolean, so any getter
        // called after this returns sees the new value. Passing a null value makes putString
        // remove the key, and readers then get their own default instead.
        editor.commit();
    }

    public static void setAccountDetailsText(Context context, String value) {
        // Each setter commits its own single key. Writing several texts through these setters
        // means one synchronous disk write per call.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("account_details", value);
        editor.commit();
    }

    public static void setActivateDeviceText(Context context, String value) {
        // Overwrites any earlier value for "activate_device". A null value removes the key
        // instead.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("activate_device", value);
        editor.commit();
    }

    public static void setAddClipstoWatchListText(Context context, String value) {
        // The key here is "add_clips_to_watchlist" while the method name says "Clipsto". Readers
        // must use the key string, not the method name.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("add_clips_to_watchlist", value);
        editor.commit();
    }

}
