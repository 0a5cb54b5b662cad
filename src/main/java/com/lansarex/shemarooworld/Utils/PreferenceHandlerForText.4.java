package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansarex.shemarooworld.MyApplication;

/**
 * Stores display strings under fixed keys through the editor from getAppTextEditor, one commit per
 * setter. A reader must use the exact key literal; keys are case-sensitive, and many differ from
 * the method name. Writing the same key again overwrites it, so the last call wins. Storing 50
 * strings one setter at a time means 50 separate synchronous commits.
 */
public class PreferenceHandlerForText {

    /**
     * The key is "add_movies_to_watchlist", not a form of the method name. The parameter name
     * allChannelText recurs in most setters whatever the key is.
     */
    public static void setAddMoviesToWatchListText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // In Android, passing null to putString works like remove(key), so a null text deletes the
        // stored entry rather than storing null.
        editor.putString("add_movies_to_watchlist", allChannelText);
        // commit() writes on the calling thread before it returns. Its boolean result is dropped
        // here, so the caller cannot tell whether the value reached storage.
        editor.commit();
    }

    public static void setAddedSecurityText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("added_security_txt", allChannelText);
        editor.commit();
    }

    public static void setAddedToListText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("added_to_list" , allChannelText);
        editor.commit();
    }

    /**
     * Three keys make up this popup. The title is "AddtoMyListPopup", and the buttons below add
     * the suffix "n" and "pos". All three are mixed-case and must be matched exactly when read
     * back.
     */
    public static void setAddtoMyListPopup(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopup" , allChannelText);
        editor.commit();
    }
    /**
     * The negative-button key is the title key plus "n": "AddtoMyListPopupn".
     */
    public static void setAddtoMyListPopupnegative(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopupn" , allChannelText);
        editor.commit();
    }
    public static void setAddtoMyListPopuppos(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopuppos" , allChannelText);
        editor.commit();
    }
    public static void setAllChannelsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_channels" , allChannelText);
        editor.commit();
    }
    public static void setAllEpisodesText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_episodes" , allChannelText);
        editor.commit();
    }
    public static void setAllRelatedVideosText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_related_videos" , allChannelText);
        editor.commit();
    }
    /**
     * The key is abbreviated to "already_have_shemaroo_acc".
     */
    public static void setAlreadyHaveShemarooAccountText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_have_shemaroo_acc" , allChannelText);
        editor.commit();
    }
    public static void setAlreadyInSameProfileText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_in_same_profile" , allChannelText);
        editor.commit();
    }
    /**
     * The key is "already_subscribed", spelled out, unlike the "Sub" in the method name.
     */
    public static void setAlreadySubText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_subscribed" , allChannelText);
        editor.commit();
    }
    public static void setAudioLanguageText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context );
        editor.putString("audio_language" , allChannelText);
        editor.commit();
    }
    public static void setBackText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("back" , allChannelText);
        editor.commit();
    }
    public static void setBrowseText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("browse" , allChannelText);
        editor.commit();
    }
    public static void setBuyNowText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_now" , allChannelText);
        editor.commit();
    }
    public static void setBuyText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_text" , allChannelText);
        editor.commit();
    }
    /**
     * The key is "buy_ticket_at", which has no "text" or "ticket_text" form.
     */
    public static void setBuyTicketText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_ticket_at" , allChannelText);
        editor.commit();
    }
    public static void setCancelText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cancel" , allChannelText);
        editor.commit();
    }
    public static void setCannotDeleteItemsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cannot_delete_items" , allChannelText);
        editor.commit();
    }
    public static void setChangeCapsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_caps" , allChannelText);
        editor.commit();
    }
    public static void setChangePasswordText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_password" , allChannelText);
        editor.commit();
    }
    public static void setChangePinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_pin" , allChannelText);
        editor.commit();
    }
    public static void setClearText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clear" , allChannelText);
        editor.commit();
    }
    public static void setClearWatchHistoryText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // This key has a capital W in "clear_Watch_history". A lowercase lookup finds nothing.
        editor.putString("clear_Watch_history" , allChannelText);
        editor.commit();
    }
    /**
     * The key is plural, "clips_text", while the method name is singular.
     */
    public static void setClipText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clips_text" , allChannelText);
        editor.commit();
    }
    public static void setConfirmNewPasswordText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_password" , allChannelText);
        editor.commit();
    }
    public static void setConfirmNewPinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_pin" , allChannelText);
        editor.commit();
    }
    public static void setConfirmPasswordEmptyText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password_empty" , allChannelText);
        editor.commit();
    }
    public static void setConfirmPasswordText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password" , allChannelText);
        editor.commit();
    }
    public static void setConfirmText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // The key ends in "_txt", not "_text".
        editor.putString("confirm_txt" , allChannelText);
        editor.commit();
    }
    public static void setConnectCapsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_caps" , allChannelText);
        editor.commit();
    }
    public static void setConnectWithFacebookText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_with_facebook" , allChannelText);
        editor.commit();
    }
    public static void setConnectWithGoogleText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_with_google" , allChannelText);
        editor.commit();
    }
    public static void setContactUsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("contact_us" , allChannelText);
        editor.commit();
    }
    public static void setContentAlreadyDownloadedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_already_downloaded" , allChannelText);
        editor.commit();
    }
    /**
     * The key is "content_not_downloaded"; "yet" from the method name is not part of it.
     */
    public static void setContentNotYetDownloadedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_not_downloaded" , allChannelText);
        editor.commit();
    }
    public static void setContestOfferText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("contest_offer_text" , allChannelText);
        editor.commit();
    }
    /**
     * The key is the method name itself, "setContextText". The same holds for the two theme
     * setters below.
     */
    public static void setContextText(Context context, String s) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("setContextText" , s);
        editor.commit();
    }

    /**
     * The key equals the method name, "setDarkThemeText".
     */
    public static void setDarkThemeText(Context context, String s) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("setDarkThemeText" , s);
        editor.commit();

    }

    /**
     * The key equals the method name, "setDefaultThemeText".
     */
    public static void setDefaultThemeText(Context context, String s) {
        SharedPreferences.Editor editor = getAppTextEditor(context);

        editor.putString("setDefaultThemeText" , s);
        editor.commit();

    }


    public static void setContinueText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue" , allChannelText);
        editor.commit();
    }
    public static void setContinueWatchingText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_watching" , allChannelText);
        editor.commit();
    }
    public static void setContinueWithFacebookText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_with_facebook" , allChannelText);
        editor.commit();
    }
    /**
     * This popup's keys share the prefix "country_change_download_clear_popup". The buttons append
     * "_negative" and "_positive".
     */
    public static void setCountryChangeDownloadClearPopupNegativeButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_negative" , allChannelText);
        editor.commit();
    }
    public static void setCountryChangeDownloadClearPopupPositiveButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_positive" , allChannelText);
        editor.commit();
    }
    /**
     * The title is stored under the bare prefix with no "_title" suffix. The delete-selected-items
     * popup below does use "_title".
     */
    public static void setCountryChangeDownloadClearPopupTitle(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup" , allChannelText);
        editor.commit();
    }
    public static void setCreateListText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_list" , allChannelText);
        editor.commit();
    }
    public static void setCreateParentalPinNewText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin_new" , allChannelText);
        editor.commit();
    }
    public static void setCreateParentalPinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin" , allChannelText);
        editor.commit();
    }
    public static void setCreatePinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_pin" , allChannelText);
        editor.commit();
    }
    public static void setCurrentlyThereAreNoVideosText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("currently_no_videos" , allChannelText);
        editor.commit();
    }
    /**
     * This uses the same pattern as the add-to-list popup: bare title key "DeleteDownloadPopup",
     * then "n" and "pos" suffixes for the buttons.
     */
    public static void setDeleteDownloadPopup(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopup" , allChannelText);
        editor.commit();
    }
    public static void setDeleteDownloadPopupnegative(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopupn" , allChannelText);
        editor.commit();
    }
    public static void setDeleteDownloadPopuppos(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopuppos" , allChannelText);
        editor.commit();
    }
    /**
     * "DeleteDownloadText" is a separate key from the popup title "DeleteDownloadPopup".
     */
    public static void setDeleteDownloadText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadText" , allChannelText);
        editor.commit();
    }
    public static void setDeleteSelectedItemsPopupNegativeButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_negative" , allChannelText);
        editor.commit();
    }
    public static void setDeleteSelectedItemsPopupPositiveButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_positive" , allChannelText);
        editor.commit();
    }
    /**
     * Unlike the country-change popup, this title key carries an explicit "_title" suffix.
     */
    public static void setDeleteSelectedItemsPopupTitle(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_title" , allChannelText);
        editor.commit();
    }
    /**
     * The key mixes camel case and an underscore: "DeviceLimit_text".
     */
    public static void setDeviceLimitText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimit_text" , allChannelText);
        editor.commit();
    }
    /**
     * The popup has four keys: the bare title, "_description", and the "n" and "pos" button
     * suffixes.
     */
    public static void setDeviceLimitWarningPopup(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup" , allChannelText);
        editor.commit();
    }
    public static void setDeviceLimitWarningPopupDescription(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup_description" , allChannelText);
        editor.commit();
    }
    public static void setDeviceLimitWarningPopupnegative(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopupn" , allChannelText);
        editor.commit();
    }
    public static void setDeviceLimitWarningPopuppos(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopuppos" , allChannelText);
        editor.commit();
    }
    /**
     * The key is "device_login_successful", not a form of the method name.
     */
    public static void setDeviceLogIsSuccessfulText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_login_successful" , allChannelText);
        editor.commit();
    }


    public static void setDeviceSettingsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_settings" , allChannelText);
        editor.commit();
    }
    public static void setDirectedByText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("directed_by" , allChannelText);
        editor.commit();
    }
    public static void setDisableAdultContentText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("disable_adult_content" , allChannelText);
        editor.commit();
    }
    /**
     * The download status keys are inconsistent. Cancelled, completed and paused end in "_txt",
     * while failed does not.
     */
    public static void setDownloadCancelledText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_cancelled_txt" , allChannelText);
        editor.commit();
    }
    public static void setDownloadCompletedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_completed_txt" , allChannelText);
        editor.commit();
    }
    /**
     * The key is "download_failed", with no "_txt" suffix.
     */
    public static void setDownloadFailedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_failed" , allChannelText);
        editor.commit();
    }
    public static void setDownloadNowText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_now" , allChannelText);
        editor.commit();
    }
    public static void setDownloadPausedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_paused_txt" , allChannelText);
        editor.commit();
    }
    public static void setDownloadSettingClearedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_setting_cleared" , allChannelText);
        editor.commit();
    }
    public static void setDownloadSettingsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_settings" , allChannelText);
        editor.commit();
    }
    /**
     * "download", "downloaded_text" and "downloads" are three separate keys. Reading one does not
     * return the others.
     */
    public static void setDownloadText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download" , allChannelText);
        editor.commit();
    }

    /**
     * The key adds "_text": "downloaded_text".
     */
    public static void setDownloadedText(Context context, String down) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloaded_text" , down);
        editor.commit();
    }
    public static void setDownloadingText(Context context, String downloading) {
        // This is the only setter that accepts a null context, falling back to the application
        // instance from MyApplication. Every other setter passes the given context straight to
        // getAppTextEditor.
        SharedPreferences.Editor editor = getAppTextEditor(context==null? MyApplication.getInstance():context);
        editor.putString("downloading" , downloading);
        editor.commit();
    }
    public static void setDownloadsAppearHereLayoutText(Context context, String downloads_text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloads_appear_here" , downloads_text);
        editor.commit();
    }
    /**
     * The plural key "downloads" is distinct from "download" and "downloaded_text".
     */
    public static void setDownloadsText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);

        editor.putString("downloads" , str);
        editor.commit();
    }
    /**
     * The digit in the method name becomes a word in the key: "earn_for_life".
     */
    public static void setEarn4LifeText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("earn_for_life" , str);
        editor.commit();
    }
    public static void setEditProfileText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit_profile" , str);
        editor.commit();
    }
    public static void setEditText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit" , str);
        editor.commit();
    }
    public static void setEmailExistText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_exist" , str);
        editor.commit();
    }
    /**
     * The key shortens "MobileNo" to "mobile": "email_or_mobile_empty".
     */
    public static void setEmailOrMobileNoEmptyText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_or_mobile_empty" , str);
        editor.commit();
    }
    public static void setEmailText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email" , str);
        editor.commit();
    }
    /**
     * The key keeps the digit and ends in "_txt": "enter_4_digit_pin_txt".
     */
    public static void setEnter4DigitPinText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_4_digit_pin_txt" , str);
        editor.commit();
    }
    public static void setEnterEmailAndPasswordText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_email_and_password" , str);
        editor.commit();
    }
    /**
     * The key uses lowercase "otp": "enter_otp_received_on_mobile".
     */
    public static void setEnterOTPReceivedOnMobileText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_otp_received_on_mobile" , str);
        editor.commit();
    }
    public static void setEnterOtpText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_otp" , str);
        editor.commit();
    }
    /**
     * The key abbreviates Facebook as "fb". The Google counterpart below spells "google" out.
     */
    public static void setEnterPasswordToConnectToFBText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_password_to_connect_to_fb" , str);
        editor.commit();
    }
    public static void setEnterPasswordToConnectToGoogleText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_password_to_connect_to_google" , str);
        editor.commit();
    }
    public static void setEnterPinText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_pin" , str);
        editor.commit();
    }

}
