package com.lansarex.shemarooworld.Utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansarex.shemarooworld.MyApplication;

/*
 * Static helpers around the app's stored text strings in the "APP_TEXTS" shared preferences,
 * one getter per text key.
 */
public class PreferenceHandlerForText {
    /**
     * Name of the preferences file that every getter here reads and that clearAll empties.
     * Renaming it points all getters at a different file with none of the texts in it, so each
     * would return its default until the texts are written again under the new name.
     */
    public static final String APP_TEXT = "APP_TEXTS";

    /**
     * Removes every stored text in one step. Afterwards each getter returns its own default: ""
     * for most keys, or the fixed English string that a few getters declare. A null context makes
     * this a no-op instead of throwing.
     */
    public static void clearAll(Context mContext) {
        if (mContext != null) {
            SharedPreferences.Editor editor = getAppTextEditor(mContext);
            // clear() only marks the whole file for removal. Nothing changes on disk or in memory
            // until the editor is committed below.
            editor.clear();
            // commit() writes synchronously and returns only once the write is done, so a getter
            // called right after clearAll already sees the emptied file. The boolean result of
            // commit() is not checked.
            editor.commit();
        }
    }

    /**
     * Returns a new editor on the APP_TEXT file. Edits made through it take effect only when the
     * caller calls commit() or apply(). This method has no null check, unlike clearAll and the
     * null-tolerant getters, so a null context throws NullPointerException.
     */
    public static SharedPreferences.Editor getAppTextEditor(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(APP_TEXT, Context.MODE_PRIVATE);
        return preferences.edit();
    }

    /**
     * One of the getters that accept a null context. The others are getDownloadingText,
     * getDownloadedText, getDownloadsText, getContinueWatchingText, getClipText,
     * getDownloadFailedText, getDownloadCompletedText and getDeleteDownloadText. Every other
     * getter calls mContext directly and throws NullPointerException on null.
     */
    public static String getDownloadText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        // Without a caller context, the instance from MyApplication.getInstance() opens the same
        // APP_TEXT file in the same mode, so the value read is the same either way.
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        // Returns "" when the key was never stored, so callers must handle an empty label.
        // getString throws ClassCastException if a non-String value was stored under this key.
        return sharedPreferences.getString("download", "");
    }

    /**
     * Like most getters below, this one has no null guard and falls back to "".
     */
    public static String getConnectCapsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("connect_caps", "");
    }

    /**
     * Null-tolerant. It uses the same fallback to the application instance as getDownloadText.
     */
    public static String getDownloadingText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        return sharedPreferences.getString("downloading", "");
    }

    /**
     * Null-tolerant, and one of the few getters with a non-empty fallback.
     */
    public static String getDownloadedText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        // "Downloaded" is returned only when the key is absent. If the key was stored with an
        // empty value, this still returns "", because getString uses the default only for missing
        // keys.
        return sharedPreferences.getString("downloaded_text", "Downloaded");
    }

    /**
     * Null-tolerant. Its key "downloads" is separate from "download" and "downloading", so each
     * label must be written under its own key.
     */
    public static String getDownloadsText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        return sharedPreferences.getString("downloads", "");
    }

    /**
     * Null-tolerant, with a "" fallback.
     */
    public static String getContinueWatchingText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        return sharedPreferences.getString("continue_watching", "");
    }

    /**
     * Null-tolerant. The key is "clips_text", not a name derived from the method name.
     */
    public static String getClipText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        return sharedPreferences.getString("clips_text", "");
    }

    public static String getEnterEmailAndPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_email_and_password", "");
    }

    public static String getEnterPasswordToConnectToFBText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_password_to_connect_to_fb", "");
    }

    public static String getExistingUserText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("exist_user", "");
    }

    public static String getAddedToListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("added_to_list", "");
    }

    public static String getAddedSecurityText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("added_security_txt", "");
    }

    public static String getGetOTPText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("get_otp_txt", "");
    }

    public static String getGoBackText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("go_back_txt", "");
    }

    /**
     * Falls back to "". The title variant below reads a different key and has a non-empty
     * fallback.
     */
    public static String getForgotPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_pin", "");
    }
    /**
     * Falls back to "Forgot PIN" when "forgot_pin_title_text" is absent. This is independent of
     * the "forgot_pin" value above.
     */
    public static String getForgotPinTitleText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_pin_title_text", "Forgot PIN");
    }

    public static String getEnterPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_pin", "");
    }
    /**
     * The key has doubled and trailing underscores. Keys are matched exactly, so the writer must
     * use this exact spelling or this getter returns "".
     */
    public static String getEnterRegisteredEmailText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter__registered_email_", "");
    }

    public static String getConfirmText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_txt", "");
    }

    public static String getEnterOTPReceivedOnMobileText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_otp_received_on_mobile", "");
    }

    public static String getEmailOrMobileNoEmptyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("email_or_mobile_empty", "");
    }

    public static String getBuyTicketText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("buy_ticket_at", "");
    }

    public static String getDownloadNowText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_now", "");
    }

    public static String getBrowseText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("browse", "");
    }

    public static String getBuyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("buy_text", "");
    }

    public static String getGoToMyDownloadsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("go_to_my_downloads", "");
    }

    /**
     * Null-tolerant. It uses the same fallback to the application instance as getDownloadText.
     */
    public static String getDownloadFailedText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        return sharedPreferences.getString("download_failed", "");
    }

    public static String getContinueText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("continue", "");
    }

    public static String getCancelText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("cancel", "");
    }

    /**
     * Reads "enter_six_digit_pin". This is a different key from "enter_4_digit_pin_txt" below and
     * from "enter_six_digit_code", so each text is stored separately.
     */
    public static String getEnterSixDigitPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_six_digit_pin", "");
    }

    public static String getEnter4DigitPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_4_digit_pin_txt", "");
    }

    public static String getEnterYourMobileNoText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_mobile_no", "");
    }

    public static String getEnterValidOtpText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_valid_otp", "");
    }

    public static String getEnterOtpText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_otp", "");
    }

    public static String getEnterSixDigitCodeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_six_digit_code", "");
    }

    public static String getCreateParentalPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_parental_pin", "");
    }
    /**
     * "create_parental_pin_new" is separate from "create_parental_pin" above. Both exist in the
     * file side by side.
     */
    public static String getCreateParentalPinNewText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_parental_pin_new", "");
    }
    public static String getCreatePinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_pin", "");
    }

    public static String getCreateListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_list", "");
    }

    public static String getConfirmNewPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_new_pin", "");
    }

    public static String getChangePinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("change_pin", "");
    }

    public static String getChangeCapsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("change_caps", "");
    }

    public static String getEarn4LifeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("earn_for_life", "");
    }

    public static String getDownloadsAppearHereLayoutText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("downloads_appear_here", "");
    }

    public static String getDownloadSettingsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_settings", "");
    }

    public static String getEmailText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("email", "");
    }

    public static String getContinueWithFacebookText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("continue_with_facebook", "");
    }

    public static String getAlreadyHaveShemarooAccountText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("already_have_shemaroo_acc", "");
    }

    public static String getActivateDeviceText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("activate_device", "");
    }

    public static String getDeviceLogIsSuccessfulText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("device_login_successful", "");
    }

    public static String getForgotPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_password", "");
    }

    public static String getAudioLanguageText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("audio_language", "");
    }

    public static String getEnterYourEmailIdText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_your_email_id", "");
    }

    public static String getEnterYourEmailIdToGetResetPinLinkText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_your_email_id_to_get_reset_pin_link", "");
    }

    public static String getForgotPasswordNewText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_password_new", "");
    }

    /**
     * Falls back to "Family Safe" when the key is absent. A stored empty string still returns "".
     */
    public static String getFamilysafeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("family_safe", "Family Safe");
    }

    /**
     * Falls back to a full English sentence when the key is absent, so this text shows even before
     * any texts have been stored.
     */
    public static String getDisableAdultContentText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("disable_adult_content", "This action will disable all the adult content.");
    }

    public static String getConfirmPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_password", "");
    }

    public static String getConnectWithFacebookText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("connect_with_facebook", "");
    }

    public static String getConnectWithGoogleText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("connect_with_google", "");
    }

    public static String getConfirmPasswordEmptyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_password_empty", "");
    }

    public static String getContestOfferText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("contest_offer_text", "");
    }

    public static String getDownloadPausedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_paused_txt", "");
    }

    public static String getDownloadCancelledText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_cancelled_txt", "");
    }

    /**
     * Null-tolerant. It uses the same fallback to the application instance as getDownloadText.
     */
    public static String getDownloadCompletedText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        return sharedPreferences.getString("download_completed_txt", "");
    }

    public static String getDownloadSettingClearedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_setting_cleared", "");
    }

    public static String getEditText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("edit", "");
    }

    /**
     * The key mixes cases ("clear_Watch_history"). Keys are case-sensitive, so a writer using all
     * lowercase would leave this getter returning "".
     */
    public static String getClearWatchHistoryText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("clear_Watch_history", "");
    }

    public static String getCannotDeleteItemsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("cannot_delete_items", "");
    }

    public static String getEditProfileText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("edit_profile", "");
    }

    public static String getAccountDetailsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("account_details", "");
    }

    public static String getChangePasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("change_password", "");
    }

    public static String getDeviceSettingsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("device_settings", "");
    }

    public static String getBuyNowText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("buy_now", "");
    }

    public static String getAddClipstoWatchListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("add_clips_to_watchlist", "");
    }

    public static String getAddMoviesToWatchListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("add_movies_to_watchlist", "");
    }

    public static String getAllEpisodesText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("all_episodes", "");
    }

    public static String getAllRelatedVideosText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("all_related_videos", "");
    }
    /**
     * Falls back to "" like its neighbours.
     */
    public static String getAllChannelsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("all_channels","");
    }

    public static String getAlreadySubTextText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("already_subscribed", "");
    }

    public static String getBackText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("back", "");
    }

    public static String getEnterShemarooMePasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_shemaroo_pass", "");
    }

    public static String getAlreadyInSameProfileText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("already_in_same_profile", "");
    }

    public static String getClearText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("clear", "");
    }

    public static String getContactUsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("contact_us", "");
    }

    public static String getDirectedByText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("directed_by", "");
    }

    public static String getEnterPasswordToConnectToGoogleText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_password_to_connect_to_google", "");
    }

    /**
     * getExitPopup, getExitconfirmPopup, getDeleteDownloadText, getDeleteDownloadPopup,
     * getAddtoMyListPopup, getDeviceLimitWarningPopup and getDeviceLimitWarningPopupDescription
     * all share the same fallback text. A missing key in any of them shows that same message.
     */
    public static String getExitPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * The negative-button getters fall back to "Cancel" and the positive-button getters to
     * "Proceed". Each popup still reads its own key, so labels can differ per popup once they are
     * stored.
     */
    public static String getExitPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitPopupn", "Cancel");
    }

    public static String getExitPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitPopuppos", "Proceed");
    }

    public static String getAcceptTermsAndConditionText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("accept_terms_and_condition_txt", "");
    }

    public static String getFaqText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("faq", "");
    }

    public static String getFileFormatText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_format", "");
    }

    public static String getFileUploadedSuccessfullyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_uploaded_successfully", "");
    }

    public static String getFileUploadingText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_uploading", "");
    }

    public static String getFileSizeLimitText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_size_limit", "");
    }

    /**
     * Reads the key "ExitconfirmconfirmPopup", which does not follow the method name. Anything
     * that writes this text must use that exact key.
     */
    public static String getExitconfirmPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitconfirmconfirmPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * "ExitconfirmPopupn" is a different key from "ExitPopupn", so the two exit popups keep
     * separate negative labels. Both fall back to "Cancel".
     */
    public static String getExitconfirmPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitconfirmPopupn", "Cancel");
    }

    public static String getEmailExistText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("email_exist", "");
    }

    public static String getCurrentlyThereAreNoVideosText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("currently_no_videos", "");
    }

    public static String getContentNotYetDownloadedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("content_not_downloaded", "");
    }

    public static String getContentAlreadyDownloadedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("content_already_downloaded", "");
    }

    public static String getConfirmNewPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_new_password", "");
    }

    /**
     * The three delete-selected-items keys fall back to "", unlike the DeleteDownload popup keys
     * further down.
     */
    public static String getDeleteSelectedItemsPopupTitle(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("delete_selected_item_popup_title", "");
    }

    public static String getDeleteSelectedItemsPopupNegativeButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("delete_selected_item_popup_negative", "");
    }

    public static String getDeleteSelectedItemsPopupPositiveButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("delete_selected_item_popup_positive", "");
    }

    /**
     * The title key is "country_change_download_clear_popup", without a "_title" suffix, while its
     * buttons use the "_negative" and "_positive" suffixes.
     */
    public static String getCountryChangeDownloadClearPopupTitle(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("country_change_download_clear_popup", "");
    }

    public static String getCountryChangeDownloadClearPopupNegativeButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("country_change_download_clear_popup_negative", "");
    }

    public static String getCountryChangeDownloadClearPopupPositiveButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("country_change_download_clear_popup_positive", "");
    }

    public static String getGDPRPopupTitle(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("gdpr_popup_title", "");
    }

    public static String getGDPRPopupPositiveButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("gdpr_popup_positive", "");
    }

    public static String getGDPRPopupCheckBoxButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("gdpr_check_box_button", "");
    }

    /**
     * The only popup-text getter that accepts a null context. The DeleteDownloadPopup getters that
     * follow call mContext directly and throw on null.
     */
    public static String getDeleteDownloadText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        // Falls back to the same shared text as the other popup getters listed above getExitPopup.
        return sharedPreferences.getString("DeleteDownloadText", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getDeleteDownloadPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeleteDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    public static String getDeleteDownloadPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeleteDownloadPopuppos", "Proceed");
    }

    public static String getDeleteDownloadPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeleteDownloadPopupn", "Cancel");
    }

    /**
     * Reads the key "setContextText" and falls back to "Contest". The method name, the key and the
     * default each spell it differently, so search by the key when tracing where the value is
     * written.
     */
    public static String getContextText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("setContextText", "Contest");
    }

    /**
     * Reads the key "setDarkThemeText" and falls back to "". The key keeps its "set" prefix,
     * although this is a read.
     */
    public static String getDarkThemeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("setDarkThemeText", "");
    }

    /**
     * The AddtoMyList popup follows the same pattern as the exit and delete-download popups:
     * "AddtoMyListPopupn" falls back to "Cancel" and "AddtoMyListPopuppos" falls back to
     * "Proceed".
     */
    public static String getAddtoMyListPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("AddtoMyListPopupn", "Cancel");
    }

    public static String getAddtoMyListPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("AddtoMyListPopuppos", "Proceed");
    }

    public static String getAddtoMyListPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("AddtoMyListPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Falls back to "Device Limit Reached". This is a separate key from the
     * DeviceLimitWarningPopup title and description below.
     */
    public static String getDeviceLimitText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimit_text", "Device Limit Reached");
    }

    public static String getDeviceLimitWarningPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * The description key "DeviceLimitWarningPopup_description" is separate from the title key
     * "DeviceLimitWarningPopup". Both fall back to the same shared popup text, so with neither key
     * stored, title and description show identical text.
     */
    public static String getDeviceLimitWarningPopupDescription(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopup_description", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Negative button of the device-limit popup. It falls back to "Cancel" when
     * "DeviceLimitWarningPopupn" is absent.
     */
    public static String getDeviceLimitWarningPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopupn", "Cancel");
    }

    /**
     * Positive button of the device-limit popup. It falls back to "Proceed" when
     * "DeviceLimitWarningPopuppos" is absent.
     */
    public static String getDeviceLimitWarningPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopuppos", "Proceed");
    }
}
