package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.content.SharedPreferences;

// Each setter saves one text value under its own key in the app text preferences.
public class PreferenceHandlerForText {
    public static void setNotificationsText(Context context, String text) {
        // Each setter takes its own editor and commits it alone, so saving fifty texts in a row
        // means fifty separate writes. If two calls store the same key, the later commit wins.
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Passing null as text makes putString act like remove, so the key disappears rather than
        // holding null. An empty string is stored as an empty value and reads back as "".
        editor.putString("notifications", text);
        // commit writes synchronously and blocks the calling thread until the preferences are
        // saved. It returns true or false, but that result is not passed back, so a caller cannot
        // tell whether this write reached storage.
        editor.commit();
    }

    public static void setNttplSwitchPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("NttplSwitchPopup", text);
        editor.commit();//commit the data immediately.
    }

    public static void setNttplSwitchPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "NttplSwitchPopupn", shortened from the method name. Keys are case-sensitive,
        // so a reader must match this mixed-case spelling letter for letter.
        editor.putString("NttplSwitchPopupn", text);
        editor.commit();
    }

    public static void setNttplSwitchPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "NttplSwitchPopuppos" sits beside "NttplSwitchPopup" and "NttplSwitchPopupn". The three
        // keys are independent, so setting one never fills in the others.
        editor.putString("NttplSwitchPopuppos", text);
        editor.commit();
    }

    public static void setNumberExistText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "number_exist", singular, without the "Text" of the method name.
        editor.putString("number_exist", text);
        editor.commit();//commit the data immediately.
    }

    public static void setOkText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ok", text);
        editor.commit();//commit the data immediately.
    }

    public static void setOldPasswordText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("old_password", text);
        editor.commit();
    }

    public static void setOldPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("old_pin", text);
        editor.commit();
    }

    public static void setOopsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key ends in "_txt", as do several others here, while some use "_text" and some no
        // suffix at all. Readers must copy each suffix exactly.
        editor.putString("oops_txt", text);
        editor.commit();
    }

    public static void setOrText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("or", text);
        editor.commit();//commit the data immediately.
    }

    public static void setOtherChannelsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("other_channels", text);
        editor.commit();//commit the data immediately.
    }

    public static void setOtpSentToMobileText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("otp_sent_to_mobile", text);
        editor.commit();//commit the data immediately.
    }

    public static void setParentalControlPinHasChangedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "parental_control_pin_changed" and "parental_pin_changed" (set below) are separate keys.
        // Writing one does not update the other.
        editor.putString("parental_control_pin_changed", text);
        editor.commit();//commit the data immediately.
    }

    public static void setParentalControlText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("parental_control", text);
        editor.commit();
    }

    public static void setParentalPinChangedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // This key is independent of "parental_control_pin_changed" above, even though both texts
        // report a changed pin.
        editor.putString("parental_pin_changed", text);
        editor.commit();
    }

    public static void setParkingMessageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "parking_message_txt" uses the "_txt" suffix, not "_text".
        editor.putString("parking_message_txt", text);
        editor.commit();
    }

    public static void setPasswordChangedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("password_changed", text);
        editor.commit();
    }

    public static void setPasswordEmptyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("password_empty", text);
        editor.commit();
    }

    public static void setPasswordText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("password", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPasswordsNotMatchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "password_not_match", shorter than the method name. Readers must use this
        // form.
        editor.putString("password_not_match", text);
        editor.commit();
    }

    public static void setPauseDownload(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "pauseDownload" is camel case, unlike most keys here. It is a separate key from "pause",
        // so the download label and the plain pause label never overwrite each other.
        editor.putString("pauseDownload", text);
        editor.commit();
    }

    public static void setPauseText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pause", text);
        editor.commit();
    }

    public static void setPinAndConfirmPinShouldBeSameText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Stored as "pin_confirm_pin_same", a condensed form of the method name.
        editor.putString("pin_confirm_pin_same", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPinMailedToUserText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pin_mailed_to_user_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPlayEpisodeText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is shortened to "play_epi". It is distinct from "play_movie", "play_video" and
        // "play_text", so each play label is kept on its own.
        editor.putString("play_epi", text);
        editor.commit();
    }

    public static void setPlayMovieText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("play_movie", text);
        editor.commit();
    }

    public static void setPlayText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "play_text" keeps the "_text" suffix, while the other play keys have none.
        editor.putString("play_text", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPlayVideoText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("play_video", text);
        editor.commit();
    }

    public static void setPleaseCheckConnectivityText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_check_connectivity", text);
        editor.commit();
    }

    public static void setPleaseCheckYourInternetText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_check_your_internet", text);
        editor.commit();
    }

    public static void setPleaseEnterCurrentFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key "pls_enter_current_pin" drops the "four digit" wording of the method name. A
        // reader must use the key, not a name derived from the method.
        editor.putString("pls_enter_current_pin", text);
        editor.commit();
    }

    public static void setPleaseEnterFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The count is spelled as "4" in "pls_enter_4_digit_pin", not as a word.
        editor.putString("pls_enter_4_digit_pin", text);
        editor.commit();
    }

    public static void setPleaseEnterOtpText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("please_enter_otp", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPleaseEnterParentalPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "enter_parental_pin", without the "pls_" prefix used by the other
        // please-enter keys. Readers must use it as written.
        editor.putString("enter_parental_pin", text);
        editor.commit();
    }

    public static void setPleaseEnterRegisteredEmailText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("please_enter_registered_email", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPleaseEnterValidEmailText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_enter_valid_email", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPleaseLoginToDownloadText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_login_to_download", text);
        editor.commit();
    }

    public static void setPleaseNewFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Stored under "pls_enter_new_pin". The method name leaves out "Enter", but the key keeps
        // it.
        editor.putString("pls_enter_new_pin", text);
        editor.commit();
    }

    public static void setPleaseProvideStoragePermissionText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Stored under "storage_permission", which is not built from the method name. A reader
        // looking for a "pls_" key will not find it.
        editor.putString("storage_permission", text);
        editor.commit();
    }

    public static void setPleaseReEnterFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "pls_re_enter_4_digit_pin" writes the digit count as "4". The new-pin variant below uses
        // "pls_re_enter_new_pin" without any count.
        editor.putString("pls_re_enter_4_digit_pin", text);
        editor.commit();
    }

    public static void setPleaseReEnterNewFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_re_enter_new_pin", text);
        editor.commit();
    }

    public static void setPleaseReLoginText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_re_login", text);
        editor.commit();
    }

    public static void setPopularSearchPluralText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Plural and singular popular-search texts live under "popular_searches_plural" and
        // "popular_search". Setting one leaves the other unchanged.
        editor.putString("popular_searches_plural", text);
        editor.commit();
    }

    public static void setPopularSearchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("popular_search", text);
        editor.commit();
    }

    public static void setPremiumPlanText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("premium_plan", text);
        editor.commit();
    }

    public static void setPremiumText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "premium_text" uses "_text", while "premium_plan" next to it has no suffix.
        editor.putString("premium_text", text);
        editor.commit();
    }

    public static void setPreviewNotAvailableText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("preview_not_available", text);
        editor.commit();
    }

    public static void setPreviewText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("preview", text);
        editor.commit();
    }

    public static void setPrivacyPolicySubText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("privacy_policy_sub_text", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPrivacyPolicyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("privacy_policy", text);
        editor.commit();//commit the data immediately.
    }

    public static void setPrivacySettingsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("privacy_settings", text);
        editor.commit();//commit the data immediately.
    }

    public static void setProfileNameText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("profile_name", text);
        editor.commit();//commit the data immediately.
    }

    public static void setProfileText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("profile_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setQualityCheckMustText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("quality_check_must", text);
        editor.commit();//commit the data immediately.
    }

    public static void setQuarterlyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "quarterly_plan_text", which carries "plan" although the method name does
        // not.
        editor.putString("quarterly_plan_text", text);
        editor.commit();
    }

    public static void setQueuedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("queued_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setRecentSearchPluralText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Same split as the popular-search keys: "recent_searches_plural" and "recent_search" are
        // stored and read separately.
        editor.putString("recent_searches_plural", text);
        editor.commit();
    }

    public static void setRecentSearchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("recent_search", text);
        editor.commit();
    }

    public static void setRedeemText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("redeem", text);
        editor.commit();
    }

    public static void setRedeemTicketText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("redeem_ticket", text);
        editor.commit();//commit the data immediately.
    }

    public static void setRegionDetectionErrorText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("region_detection_error", text);
        editor.commit();//commit the data immediately.
    }

    public static void setRegisteredDevicesText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("registered_devices", text);
        editor.commit();//commit the data immediately.
    }

    public static void setRememberMyChoiceText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("remember_my_choice", text);
        editor.commit();//commit the data immediately.
    }

    public static void setRenuSwitchPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("RenuSwitchPopup", text);
        editor.commit();//commit the data immediately.
    }

    public static void setRenuSwitchPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "RenuSwitchPopupn" follows the same shortened pattern as the Nttpl keys and is
        // case-sensitive in the same way.
        editor.putString("RenuSwitchPopupn", text);
        editor.commit();//commit the data immediately.
    }

    public static void setRenuSwitchPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "RenuSwitchPopuppos" is separate from "RenuSwitchPopup" and "RenuSwitchPopupn". Each of
        // the three needs its own call.
        editor.putString("RenuSwitchPopuppos", text);
        editor.commit();//commit the data immediately.
    }

    public static void setResendOtpText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("resend_otp", text);
        editor.commit();//commit the data immediately.
    }

    public static void setResetPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("reset_pin", text);
        editor.commit();
    }

    public static void setResumeDownload(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is spelled "reume_doanload", not after the method name. Whatever reads this
        // value must use the same spelling. Renaming the key here would leave values already saved
        // under the old spelling unread.
        editor.putString("reume_doanload", text);
        editor.commit();
    }

    public static void setResumeText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "resume_text" is independent of the download resume key above. Changing one leaves the
        // other as it was.
        editor.putString("resume_text", text);
        editor.commit();
    }

    public static void setRetryText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("retry_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSMSChargeMayApplyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is lower case, "sms_charges_may_apply", with "charges" plural, unlike the
        // "SMSCharge" in the method name.
        editor.putString("sms_charges_may_apply", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSVODLoginPopupNegativeButton(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The SVOD popup title and its two button labels are stored under three separate keys.
        // Each needs its own call.
        editor.putString("svod_login_popup_negative_button", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSVODLoginPopupPositiveButton(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("svod_login_popup_positive_button", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSVODLoginPopupTitle(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("svod_login_popup_title", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSaveText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("save", text);
        editor.commit();
    }

    public static void setSearchBoxTitleText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_box_title", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSearchEditBoxHintText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_edit_box_hint_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSearchResultText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_result", text);
        editor.commit();
    }

    public static void setSearchResultsForText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key keeps the "_txt" suffix: "search_results_for_txt". It is separate from
        // "search_result" and "search".
        editor.putString("search_results_for_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSearchSuggestionText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is plural, "search_suggestions_txt", though the method name is singular.
        editor.putString("search_suggestions_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSearchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search", text);
        editor.commit();
    }

    public static void setSeeAllText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("see_all_txt", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSelectAnyOneLanguageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_any_one_language", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSelectQualityPopupOptionHigh(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The high, low and medium quality labels each have their own key. Setting one option
        // label never fills in the others.
        editor.putString("select_quality_popup_option_high", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSelectQualityPopupOptionLow(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_quality_popup_option_low", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSelectQualityPopupOptionMedium(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_quality_popup_option_medium", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSelectVideoQualityText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_video_quality", text);
        editor.commit();//commit the data immediately.
    }

    public static void setSendText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("send", text);
        editor.commit();
    }

    public static void setSettingsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("settings", text);
        editor.commit();//commit the data immediately.
    }

    public static void setShareMessageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key is "share_msg_txt", shortened from the method name. It is separate from "share"
        // and "share_via".
        editor.putString("share_msg_txt", text);
        editor.commit();
    }

    public static void setShareText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share", text);
        editor.commit();
    }

    public static void setShareViaText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share_via", text);
        editor.commit();
    }

    public static void setShemarooMeText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // "shemaroo_me_txt" is stored like the other texts and is overwritten on each call.
        editor.putString("shemaroo_me_txt", text);
        editor.commit();//commit the data immediately.
    }
}
