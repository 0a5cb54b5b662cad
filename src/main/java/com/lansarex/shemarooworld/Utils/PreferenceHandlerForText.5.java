package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Setters that each store one text value in the app's text preferences and commit the change.
 */
public class PreferenceHandlerForText {

    public static void setLanguageText(Context context, String language) {
        // Each setter takes a fresh editor and commits only the one key it put. Two setters
        // running at the same time therefore do not wipe each other's entries. If two calls write
        // the same key, the last commit wins.
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // A null language removes "language_txt" rather than storing null. A later getString on
        // this key then returns the caller's default value. The same holds for every setter here.
        Edit.putString("language_txt", language);
        // commit() writes to disk before it returns, on the calling thread. A read right after
        // this call sees the new text, but each setter in this class is a separate synchronous
        // write, so setting many texts in a row costs one disk write per text.
        Edit.commit();
    }

    public static void setEnterYourMobileNoText(Context context, String language) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The value goes under "enter_mobile_no". The parameter is called language, but it is
        // stored as the mobile-number prompt text.
        Edit.putString("enter_mobile_no", language);
        Edit.commit();
    }

    public static void setNextText(Context context, String language) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // "next" is a short, generic key. All keys written through getAppTextEditor must stay
        // distinct, so a new setter must not pick it again.
        Edit.putString("next", language);
        Edit.commit();
    }

    public static void setForgotPinTitleText(Context context, String forgotPinTitle) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("forgot_pin_title_text", forgotPinTitle);
        Edit.commit();
    }

    public static void setLoginMessageText(Context context, String loginMessage) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("login_message_txt", loginMessage);
        Edit.commit();
    }

    public static void setHeyText(Context context, String heyText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("simple_hey_txt", heyText);
        Edit.commit();
    }

    public static void setForgotPasswordText(Context context, String forgotPassword) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // "forgot_password" and "forgot_password_new" are separate keys. Each setter writes only
        // its own key.
        Edit.putString("forgot_password", forgotPassword);
        Edit.commit();
    }

    public static void setMoreInText(Context context, String moreInTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("more_in_txt", moreInTxt);
        Edit.commit();
    }

    public static void setMyListText(Context context, String MyListTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("my_list", MyListTxt);
        Edit.commit();
    }

    public static void setMyListShortsText(Context context, String MyListShortsTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is the bare "shorts", with no "my_list" prefix, although the method is named for
        // My List. Readers must look up exactly "shorts". Because every setter writes through
        // getAppTextEditor, no other setter may reuse this short key.
        Edit.putString("shorts", MyListShortsTxt);
        Edit.commit();
    }


    public static void setMyListVideosText(Context context, String MyListVideosTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is the bare "videos", not a My List key. Like "shorts", it must stay unique
        // among all keys written through getAppTextEditor.
        Edit.putString("videos", MyListVideosTxt);
        Edit.commit();
    }

    public static void setEnterYourEmailIdText(Context context, String enterYourEmailIdTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_your_email_id", enterYourEmailIdTxt);
        Edit.commit();
    }

    public static void setEnterYourEmailIdToGetResetPinLinkText(Context context, String enterYourEmailIdTxt_s) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_your_email_id_to_get_reset_pin_link", enterYourEmailIdTxt_s);
        Edit.commit();
    }

    public static void setNewPasswordText(Context context, String newPasswordTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_password", newPasswordTxt);
        Edit.commit();
    }

    public static void setForgotPasswordNewText(Context context, String forgotPasswordNewTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("forgot_password_new", forgotPasswordNewTxt);
        Edit.commit();
    }


    public static void setNewPinText(Context context, String newPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_pin", newPinTxt);
        Edit.commit();
    }


    public static void setLinkSentToEmailText(Context context, String linkSentToEmailTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("link_sent_to_email", linkSentToEmailTxt);
        Edit.commit();
    }

    public static void setGetOTPText(Context context, String getOTPTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("get_otp_txt", getOTPTxt);
        Edit.commit();
    }

    public static void setEnterRegisteredEmailText(Context context, String enterRegisteredEmailTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key "enter__registered_email_" has a doubled inner underscore and a trailing
        // underscore. Keys match character for character. Tidying this one would leave text
        // already stored under the old key unreachable by readers using the new one.
        Edit.putString("enter__registered_email_", enterRegisteredEmailTxt);
        Edit.commit();
    }

    public static void setEnterShemarooMePasswordText(Context context, String enterShemarooMePasswordTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_shemaroo_pass", enterShemarooMePasswordTxt);
        Edit.commit();
    }

    public static void setEnterValidOtpText(Context context, String enterValidOtpTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_valid_otp", enterValidOtpTxt);
        Edit.commit();
    }

    public static void setGoBackText(Context context, String goBackTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("go_back_txt", goBackTxt);
        Edit.commit();
    }

    public static void setNewPinShouldNotSameAsOldText(Context context, String newPinShouldNotSameAsOldTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is shortened to "new_pin_should_not_be_same". Readers must use this stored
        // string, not a form rebuilt from the method name.
        Edit.putString("new_pin_should_not_be_same", newPinShouldNotSameAsOldTxt);
        Edit.commit();
    }

    public static void setNewAndConfirmPinShouldBeSameText(Context context, String validConfirmPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "new_confirm_pin_be_same", not derived from the parameter name
        // validConfirmPinTxt.
        Edit.putString("new_confirm_pin_be_same", validConfirmPinTxt);
        Edit.commit();
    }

    public static void setInvalidMobileNoText(Context context, String invalidMobileNoTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_mobile_no", invalidMobileNoTxt);
        Edit.commit();
    }

    public static void setInterErrorOccurredText(Context context, String internalErrorOccurredTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The method says "Inter" but the key is "internal_error_occurred". Readers must use the
        // key as written here.
        Edit.putString("internal_error_occurred", internalErrorOccurredTxt);
        Edit.commit();
    }

    public static void setNewUserText(Context context, String newUserTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_user", newUserTxt);
        Edit.commit();
    }

    public static void setExistingUserText(Context context, String existingUserTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "exist_user", shorter than the method name. Readers must use it as written.
        Edit.putString("exist_user", existingUserTxt);
        Edit.commit();
    }

    public static void setEnterSixDigitCodeText(Context context, String enterSixDigitCodeTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The code text and the PIN text use separate keys, "enter_six_digit_code" and
        // "enter_six_digit_pin". Setting one leaves the other unchanged.
        Edit.putString("enter_six_digit_code", enterSixDigitCodeTxt);
        Edit.commit();
    }

    public static void setEnterSixDigitPinText(Context context, String enterSixDigitPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_six_digit_pin", enterSixDigitPinTxt);
        Edit.commit();
    }

    public static void setJustRedeemText(Context context, String justRedeemTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("just_redeem", justRedeemTxt);
        Edit.commit();
    }

    public static void setGooglesTermsText(Context context, String GooglesTermTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("google_terms", GooglesTermTxt);
        Edit.commit();
    }

    public static void setForgotPinText(Context context, String forgotPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("forgot_pin", forgotPinTxt);
        // "forgot_pin" and "forgot_pin_title_text" are separate entries. Setting one leaves the
        // other unchanged.
        Edit.commit();
    }

    public static void setInvalidCredentialsText(Context context, String invalidCredentialsTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_credentials", invalidCredentialsTxt);
        Edit.commit();
    }

    public static void setInvalidRegionForAccountText(Context context, String invalidRegionForAccountTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_region_for_account", invalidRegionForAccountTxt);
        Edit.commit();
    }

    public static void setInvalidActivationCodeText(Context context, String invalidActivationCodeTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_activation_code", invalidActivationCodeTxt);
        Edit.commit();
    }


    public static void setIncorrectPasswordText(Context context, String incorrectPasswordTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("incorrect_password", incorrectPasswordTxt);
        Edit.commit();
    }

    public static void setIncorrectPinText(Context context, String incorrectPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("incorrect_pin", incorrectPinTxt);
        Edit.commit();
    }

    public static void setManageProfileText(Context context, String manageProfileTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("manage_profile", manageProfileTxt);
        Edit.commit();
    }

    public static void setFileFormatText(Context context, String fileFormatTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_format", fileFormatTxt);
        Edit.commit();
    }

    public static void setFileSizeLimitText(Context context, String fileSizeLimitTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_size_limit", fileSizeLimitTxt);
        Edit.commit();
    }

    public static void setFileUploadedSuccessfullyText(Context context, String fileUploadedSuccessfullyTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_uploaded_successfully", fileUploadedSuccessfullyTxt);
        Edit.commit();
    }

    public static void setFileUploadingText(Context context, String fileUploadingTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_uploading", fileUploadingTxt);
        Edit.commit();
    }


    public static void setMandatoryFieldText(Context context, String mandatoryFieldTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("mandatory_field", mandatoryFieldTxt);
        Edit.commit();
    }

    public static void setNoPlansText(Context context, String noPlansTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_plans", noPlansTxt);
        Edit.commit();
    }


    public static void setMinimumLengthOfSixCharText(Context context, String minimumLengthOfSixCharTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "min_length_needed"; the number six appears only in the method name. A reader
        // looking for a key containing "six" will not find this value.
        Edit.putString("min_length_needed", minimumLengthOfSixCharTxt);
        Edit.commit();
    }

    public static void setMobileNoEmptyText(Context context, String mobileNoEmptyTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("mobile_no_empty", mobileNoEmptyTxt);
        Edit.commit();
    }

    public static void setInvalidSessionIdText(Context context, String invalidSessionIdTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_session_id", invalidSessionIdTxt);
        Edit.commit();
    }

    public static void setGooglePlayIssueText(Context context, String googlePlayIssueTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("google_play_issue", googlePlayIssueTxt);
        Edit.commit();
    }

    public static void setHereText(Context context, String hereTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("here_txt", hereTxt);
        Edit.commit();
    }

    public static void setJustEnterOtpText(Context context, String hereTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The value goes under "just_simp_enter_otp". The parameter is called hereTxt, but it does
        // not touch "here_txt".
        Edit.putString("just_simp_enter_otp", hereTxt);
        Edit.commit();
    }


    public static void setNameText(Context context, String nameTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // "name" is a generic key. Reusing it in another setter would overwrite this text, because
        // each commit replaces the value stored under the key.
        Edit.putString("name", nameTxt);
        Edit.commit();
    }

    public static void setGuestText(Context context, String guest) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // "guest" is likewise a bare key. It must remain unique among the keys written here.
        Edit.putString("guest", guest);
        Edit.commit();
    }

    public static void setMobileNumberUpdatedText(Context context, String mobileNumberUpdated) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("mobile_number_updated", mobileNumberUpdated);
        Edit.commit();
    }

    public static void setExitPopup(Context context, String ExitPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("ExitPopup", ExitPopup);
        Edit.commit();
    }

    public static void setExitPopuppos(Context context, String ExitPopuppos) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("ExitPopuppos", ExitPopuppos);
        Edit.commit();
    }

    public static void setExitPopupnegative(Context context, String ExitPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // Negative-button keys end in a bare "n" ("ExitPopupn"), while positive ones end in "pos".
        // When reading a value back, take the key from the putString call, not from the method
        // name.
        Edit.putString("ExitPopupn", ExitPopupnegative);
        Edit.commit();
    }


    public static void setExitconfirmPopup(Context context, String ExitconfirmPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "ExitconfirmconfirmPopup", with "confirm" twice. It differs from the method
        // and parameter names, so readers must use this exact string.
        Edit.putString("ExitconfirmconfirmPopup", ExitconfirmPopup);
        Edit.commit();
    }
    public static void setExitconfirmPopupnegative(Context context, String ExitconfirmPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "ExitconfirmPopupn", which does not contain the doubled "confirm" used by the
        // title key above.
        Edit.putString("ExitconfirmPopupn", ExitconfirmPopupnegative);
        Edit.commit();
    }

    public static void setLogoutPopup(Context context, String LogoutPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("LogoutPopup", LogoutPopup);
        Edit.commit();
    }

    public static void setLogoutPopupnegative(Context context, String LogoutPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The negative key is "LogoutPopupn", following the same bare "n" ending as the other
        // popup negative keys.
        Edit.putString("LogoutPopupn", LogoutPopupnegative);
        Edit.commit();
    }

    public static void setLogoutPopuppos(Context context, String LogoutPopuppos) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("LogoutPopuppos", LogoutPopuppos);
        Edit.commit();
    }

    public static void setLoginToLikePopup(Context context, String LoginToLikePopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("LoginToLikePopup", LoginToLikePopup);
        Edit.commit();
    }

    public static void setMeghaSwitchPopup(Context context, String MeghaSwitchPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("MeghaSwitchPopup", MeghaSwitchPopup);
        Edit.commit();
    }

    public static void setMeghaSwitchPopupnegative(Context context, String MeghaSwitchPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The negative key is "MeghaSwitchPopupn", with a bare "n" ending; the positive key below
        // ends in "pos".
        Edit.putString("MeghaSwitchPopupn", MeghaSwitchPopupnegative);
        Edit.commit();
    }

    public static void setMeghaSwitchPopuppos(Context context, String MeghaSwitchPopuppos) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("MeghaSwitchPopuppos", MeghaSwitchPopuppos);
        Edit.commit();
    }

    public static void setNoSearchResultText(Context context, String noSearchResult) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_search_result", noSearchResult);
        Edit.commit();
    }

    public static void setNoSearchResultLayoutText(Context context, String noSearchResultLayout) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_search_result_layout", noSearchResultLayout);
        Edit.commit();
    }

    public static void setLoginText(Context context, String login) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "login_text", while most keys in this class end in "_txt". Readers must match
        // the suffix used here.
        Edit.putString("login_text", login);
        Edit.commit();
    }

    public static void setLogoutText(Context context, String Logout) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // "Logout_txt" starts with a capital L. Keys are case-sensitive, so "logout_txt" would be
        // a separate, empty entry.
        Edit.putString("Logout_txt", Logout);
        Edit.commit();
    }

    public static void setFamilysafeText(Context context, String familySafe) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("family_safe", familySafe);
        Edit.commit();
    }

    public static void setFaqText(Context context, String faq) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("faq", faq);
        Edit.commit();
    }

    public static void setKidProfileText(Context context, String kidProfile) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // "kid_profile" and "kids" are different keys. Changing one of them does not affect the
        // other.
        Edit.putString("kid_profile", kidProfile);
        Edit.commit();
    }

    public static void setNameEmptyText(Context context, String nameEmptyError) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("name_empty", nameEmptyError);
        Edit.commit();
    }


    public static void setItemDeletedText(Context context, String itemDeleted) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("item_deleted", itemDeleted);
        Edit.commit();
    }

    public static void setHomeText(Context context, String home) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // "home", "kids", "live" and "movies" are bare keys. Each must remain distinct from every
        // other key put through getAppTextEditor.
        Edit.putString("home", home);
        Edit.commit();
    }

    public static void setKidsText(Context context, String kids) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("kids", kids);
        Edit.commit();
    }


    public static void setLiveText(Context context, String live) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("live", live);
        Edit.commit();
    }

    public static void setNewPlayText(Context context, String playnew) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "playnew_text", with the words reversed from the method name setNewPlayText.
        Edit.putString("playnew_text", playnew);
        Edit.commit();
    }

    public static void setLikeText(Context context, String like_text) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("like_text", like_text);
        Edit.commit();
    }

    public static void setMoviesText(Context context, String movies) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("movies", movies);
        Edit.commit();
    }

    public static void setKidsCannotAccessText(Context context, String kidsText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("kids_cannot_access", kidsText);
        Edit.commit();
    }

    public static void setNoMatchText(Context context, String nomatch) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "no_match_search_txt". It is a separate entry from "no_search_result" and
        // "no_search_result_layout".
        Edit.putString("no_match_search_txt", nomatch);
        Edit.commit();
    }

    public static void setMonthlyText(Context context, String monthlyText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("monthly_plan_text", monthlyText);
        Edit.commit();
    }

    public static void setHalfYearlyText(Context context, String HalfYearlyText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("half_yearly_plan_text", HalfYearlyText);
        Edit.commit();
    }

    public static void setNoVideosDownloadedYetText(Context context, String nothingdownloaded_txt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is "no_video_downloads". Its wording does not follow the method name.
        Edit.putString("no_video_downloads", nothingdownloaded_txt);
        Edit.commit();
    }

    public static void setGoToMyDownloadsText(Context context, String go_to_my_downloads_txt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("go_to_my_downloads", go_to_my_downloads_txt);
        Edit.commit();
    }

    public static void setMyDownloadsText(Context context, String my_downloads_txt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("my_downloads", my_downloads_txt);
        Edit.commit();
    }

    public static void setNotEnoughMemoryPopupTitle(Context context, String title) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The three not-enough-memory keys share the "not_enough_memory_popup_" prefix. The button
        // keys end in "positive" and "negative", not in "pos" or "n".
        Edit.putString("not_enough_memory_popup_title",title);
        Edit.commit();
    }
    public static void setLightThemeText(Context context, String setLightThemeText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The key is the method name itself, "setLightThemeText", unlike the snake_case keys
        // around it. Readers must use this camel-case string.
        Edit.putString("setLightThemeText",setLightThemeText);
        Edit.commit();
    }
    public static void setNotEnoughMemoryPopupPositiveButton(Context context, String positiveButton) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("not_enough_memory_popup_positive",positiveButton);
        Edit.commit();
    }

    public static void setNotEnoughMemoryPopupNegativeButton(Context context, String Negative_button) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("not_enough_memory_popup_negative",Negative_button);
        Edit.commit();
    }

    public static void setGDPRPopupTitle(Context context, String title) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("gdpr_popup_title",title);
        Edit.commit();
    }

    public static void setGDPRPopupPositiveButton(Context context, String positiveButton) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("gdpr_popup_positive",positiveButton);
        Edit.commit();
    }

    public static void setGDPRPopupCheckBoxButton(Context context, String checkBoxButton) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        // The GDPR check box key is "gdpr_check_box_button". It does not use the "gdpr_popup_"
        // prefix of the title and positive-button keys.
        Edit.putString("gdpr_check_box_button",checkBoxButton);
        Edit.commit();
    }
}
