/*
 * Keeps the app's on-screen labels and popup texts in one private SharedPreferences file named by
 * APP_TEXT. Each text has a static getter and setter. Setters open an editor through
 * getAppTextEditor, put one string under a fixed key and commit synchronously. Getters read the
 * same key and return a fallback, usually an empty string, when the key was never stored or
 * clearAll has wiped the file. A getter and its setter share state only through matching key
 * strings, so both spellings must agree exactly. Some getters replace a null context with
 * MyApplication's instance; every other method dereferences the context it is given.
 */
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
     * Name of the preferences file that every method uses. Many getters below spell "APP_TEXTS" as
     * a literal instead, so they keep reading the same file only while this value stays identical
     * to that literal.
     */
    public static final String APP_TEXT = "APP_TEXTS";

    /**
     * Wipes every stored text in one step, after which each getter returns its fallback. For
     * example, getDownloadedText then gives "Downloaded" and getDownloadText gives an empty
     * string. A null context is skipped silently and nothing is cleared.
     */
    public static void clearAll(Context mContext) {
        if (mContext != null) {
            SharedPreferences.Editor editor = getAppTextEditor(mContext);
            // clear() only marks all keys for removal in this editor; nothing changes on disk
            // until the commit below.
            editor.clear();
            // commit writes before returning, so a getter called right after sees the emptied
            // file. Its boolean success result is ignored here, as in every setter.
            editor.commit();
        }
    }

    /**
     * Supplies a fresh editor on the APP_TEXT file to clearAll and every setter. Each setter
     * therefore commits separately, so storing N texts one call at a time means N synchronous
     * writes. The context is dereferenced directly, so it must not be null.
     */
    public static SharedPreferences.Editor getAppTextEditor(Context mContext) {
        // MODE_PRIVATE limits the file to this app. The platform caches the SharedPreferences
        // instance per file name, so opening it on every call does not reload the file each time.
        SharedPreferences preferences = mContext.getSharedPreferences(APP_TEXT, Context.MODE_PRIVATE);
        return preferences.edit();
    }

    /**
     * Returns the text stored by setDownloadText, or an empty string before that. Unlike most
     * getters, it accepts a null context and then reads through the application instance.
     */
    public static String getDownloadText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        // Both branches open the same file. The null branch exists so callers holding no context
        // can still read this label, instead of throwing NullPointerException on the dereference
        // below.
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        // With an empty fallback, a caller that shows this value directly shows blank text until
        // the matching setter has run.
        return sharedPreferences.getString("download", "");
    }

    /**
     * Reads the "connect_caps" key written by setConnectCapsText. There is no null branch here, so
     * a null context throws NullPointerException when getSharedPreferences is called.
     */
    public static String getConnectCapsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("connect_caps", "");
    }

    /**
     * Null-tolerant getter paired with setDownloadingText, which also accepts null. The read and
     * the write can therefore both run from code that holds no context.
     */
    public static String getDownloadingText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        // Returns an empty string until setDownloadingText has stored the "downloading" key.
        return sharedPreferences.getString("downloading", "");
    }

    /**
     * Falls back to the fixed text "Downloaded" rather than an empty string, so the label stays
     * readable before setDownloadedText runs or after clearAll. Storing an empty string, however,
     * overrides that fallback and returns "".
     */
    public static String getDownloadedText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        // Any stored value wins over the fallback. For example, after setDownloadedText(ctx,
        // "Done"), this returns "Done".
        return sharedPreferences.getString("downloaded_text", "Downloaded");
    }

    /**
     * Reads "downloads", the key setDownloadsText writes. A null context is handled like
     * getDownloadText; otherwise the result is empty until set.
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
     * Null-tolerant reader for "continue_watching". The result is empty until
     * setContinueWatchingText stores a value.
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
     * Reads "clips_text", which setClipText writes. The method name and key differ, so trace this
     * text by its key string when renaming either side.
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

    /**
     * Needs a non-null context. Returns an empty string until setEnterEmailAndPasswordText has
     * run.
     */
    public static String getEnterEmailAndPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_email_and_password", "");
    }

    /**
     * Reads "enter_password_to_connect_to_fb", written by setEnterPasswordToConnectToFBText. The
     * key must match that setter character for character.
     */
    public static String getEnterPasswordToConnectToFBText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_password_to_connect_to_fb", "");
    }

    /**
     * Reads "exist_user", which setExistingUserText writes. The key does not echo the method name,
     * so search by the key string when tracing uses.
     */
    public static String getExistingUserText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("exist_user", "");
    }

    /**
     * Reads "added_to_list" with an empty fallback. The value comes from setAddedToListText.
     */
    public static String getAddedToListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("added_to_list", "");
    }

    /**
     * Key "added_security_txt" is shared with setAddedSecurityText. A non-null context is
     * required.
     */
    public static String getAddedSecurityText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("added_security_txt", "");
    }

    /**
     * Reads "get_otp_txt", which setGetOTPText stores. The result is empty before then.
     */
    public static String getGetOTPText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("get_otp_txt", "");
    }

    /**
     * Reads "go_back_txt", written by setGoBackText. An empty string means the text was never
     * stored.
     */
    public static String getGoBackText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("go_back_txt", "");
    }

    /**
     * Reads the "forgot_pin" key with an empty fallback. It is separate from
     * getForgotPinTitleText, which has its own key and a non-empty default.
     */
    public static String getForgotPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_pin", "");
    }
    /**
     * Uses its own key, "forgot_pin_title_text", and falls back to "Forgot PIN". A title therefore
     * shows even before setForgotPinTitleText runs.
     */
    public static String getForgotPinTitleText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_pin_title_text", "Forgot PIN");
    }

    /**
     * Reads "enter_pin", stored by setEnterPinText. A null context is not handled.
     */
    public static String getEnterPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_pin", "");
    }
    /**
     * The key "enter__registered_email_" has a doubled inner underscore and a trailing underscore.
     * setEnterRegisteredEmailText writes exactly that spelling, so both must change together.
     */
    public static String getEnterRegisteredEmailText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter__registered_email_", "");
    }

    /**
     * Reads "confirm_txt", written by setConfirmText. The fallback is an empty string.
     */
    public static String getConfirmText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_txt", "");
    }

    /**
     * Reads "enter_otp_received_on_mobile", the key setEnterOTPReceivedOnMobileText writes.
     */
    public static String getEnterOTPReceivedOnMobileText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_otp_received_on_mobile", "");
    }

    /**
     * Reads "email_or_mobile_empty", stored by setEmailOrMobileNoEmptyText. It returns an empty
     * string when unset.
     */
    public static String getEmailOrMobileNoEmptyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("email_or_mobile_empty", "");
    }

    /**
     * Reads "buy_ticket_at", the key setBuyTicketText writes. The key name differs from the method
     * name.
     */
    public static String getBuyTicketText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("buy_ticket_at", "");
    }

    /**
     * Reads "download_now", stored by setDownloadNowText. The context must be non-null.
     */
    public static String getDownloadNowText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_now", "");
    }

    /**
     * Reads "browse", written by setBrowseText, with an empty fallback.
     */
    public static String getBrowseText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("browse", "");
    }

    /**
     * Reads "buy_text". It is distinct from getBuyNowText, which reads "buy_now", so the two
     * labels can hold different strings.
     */
    public static String getBuyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("buy_text", "");
    }

    /**
     * Reads "go_to_my_downloads", written by setGoToMyDownloadsText.
     */
    public static String getGoToMyDownloadsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("go_to_my_downloads", "");
    }

    /**
     * Null-tolerant like the other download-status getters. It returns an empty string until
     * setDownloadFailedText stores "download_failed".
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

    /**
     * Reads "continue", which setContinueText writes. It is separate from the "continue_watching"
     * key.
     */
    public static String getContinueText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("continue", "");
    }

    /**
     * Reads "cancel", stored by setCancelText. The popup getters have their own negative-button
     * keys with a "Cancel" fallback, so they do not read this key.
     */
    public static String getCancelText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("cancel", "");
    }

    /**
     * Reads "enter_six_digit_pin". It differs from getEnterSixDigitCodeText, which reads
     * "enter_six_digit_code".
     */
    public static String getEnterSixDigitPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_six_digit_pin", "");
    }

    /**
     * Reads "enter_4_digit_pin_txt", written by setEnter4DigitPinText.
     */
    public static String getEnter4DigitPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_4_digit_pin_txt", "");
    }

    /**
     * Reads "enter_mobile_no", the key setEnterYourMobileNoText stores.
     */
    public static String getEnterYourMobileNoText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_mobile_no", "");
    }

    /**
     * Reads "enter_valid_otp", set by setEnterValidOtpText. A non-null context is required.
     */
    public static String getEnterValidOtpText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_valid_otp", "");
    }

    /**
     * Reads "enter_otp". Three related getters read other keys: getJustEnterOtpText
     * ("just_simp_enter_otp"), getPleaseEnterOtpText ("please_enter_otp") and getEnterValidOtpText
     * ("enter_valid_otp").
     */
    public static String getEnterOtpText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_otp", "");
    }

    /**
     * Reads "enter_six_digit_code", written by setEnterSixDigitCodeText.
     */
    public static String getEnterSixDigitCodeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_six_digit_code", "");
    }

    /**
     * Reads "create_parental_pin". It is separate from the "create_parental_pin_new" key read just
     * below.
     */
    public static String getCreateParentalPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_parental_pin", "");
    }
    /**
     * Reads "create_parental_pin_new", stored by setCreateParentalPinNewText. It is unrelated to
     * the older key above.
     */
    public static String getCreateParentalPinNewText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_parental_pin_new", "");
    }
    /**
     * Reads "create_pin", written by setCreatePinText, with an empty fallback.
     */
    public static String getCreatePinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_pin", "");
    }

    /**
     * Reads "create_list", stored by setCreateListText.
     */
    public static String getCreateListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("create_list", "");
    }

    /**
     * Reads "confirm_new_pin", which setConfirmNewPinText writes.
     */
    public static String getConfirmNewPinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_new_pin", "");
    }

    /**
     * Reads "change_pin". It is separate from "change_caps" and "change_password".
     */
    public static String getChangePinText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("change_pin", "");
    }

    /**
     * Reads "change_caps", stored by setChangeCapsText.
     */
    public static String getChangeCapsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("change_caps", "");
    }

    /**
     * Reads "earn_for_life", the key setEarn4LifeText writes. The digit in the method name is not
     * in the key.
     */
    public static String getEarn4LifeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("earn_for_life", "");
    }

    /**
     * Reads "downloads_appear_here", written by setDownloadsAppearHereLayoutText.
     */
    public static String getDownloadsAppearHereLayoutText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("downloads_appear_here", "");
    }

    /**
     * Reads "download_settings". It is separate from "download_setting_cleared", read by
     * getDownloadSettingClearedText.
     */
    public static String getDownloadSettingsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_settings", "");
    }

    /**
     * Reads "email", stored by setEmailText, with an empty fallback.
     */
    public static String getEmailText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("email", "");
    }

    /**
     * Reads "continue_with_facebook", written by setContinueWithFacebookText.
     */
    public static String getContinueWithFacebookText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("continue_with_facebook", "");
    }

    /**
     * Reads "already_have_shemaroo_acc", matching the corresponding setter's key exactly.
     */
    public static String getAlreadyHaveShemarooAccountText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("already_have_shemaroo_acc", "");
    }

    /**
     * Reads "activate_device", stored by setActivateDeviceText.
     */
    public static String getActivateDeviceText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("activate_device", "");
    }

    /**
     * Reads "device_login_successful", which setDeviceLogIsSuccessfulText writes.
     */
    public static String getDeviceLogIsSuccessfulText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("device_login_successful", "");
    }

    /**
     * Reads "forgot_password". It is distinct from "forgot_password_new", read by
     * getForgotPasswordNewText.
     */
    public static String getForgotPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_password", "");
    }

    /**
     * Reads "audio_language", written by setAudioLanguageText.
     */
    public static String getAudioLanguageText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("audio_language", "");
    }

    /**
     * Reads "enter_your_email_id". The longer reset-pin variant below has a key of its own.
     */
    public static String getEnterYourEmailIdText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_your_email_id", "");
    }

    /**
     * Reads "enter_your_email_id_to_get_reset_pin_link", written by
     * setEnterYourEmailIdToGetResetPinLinkText.
     */
    public static String getEnterYourEmailIdToGetResetPinLinkText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_your_email_id_to_get_reset_pin_link", "");
    }

    /**
     * Reads "forgot_password_new", stored by setForgotPasswordNewText.
     */
    public static String getForgotPasswordNewText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("forgot_password_new", "");
    }

    /**
     * Falls back to "Family Safe", so the toggle label shows before setFamilysafeText has run.
     */
    public static String getFamilysafeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("family_safe", "Family Safe");
    }

    /**
     * Falls back to a full English sentence instead of an empty string. A confirmation text is
     * therefore shown even if setDisableAdultContentText never ran.
     */
    public static String getDisableAdultContentText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("disable_adult_content", "This action will disable all the adult content.");
    }

    /**
     * Reads "confirm_password". It is separate from "confirm_password_empty" and
     * "confirm_new_password".
     */
    public static String getConfirmPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_password", "");
    }

    /**
     * Reads "connect_with_facebook", written by setConnectWithFacebookText.
     */
    public static String getConnectWithFacebookText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("connect_with_facebook", "");
    }

    /**
     * Reads "connect_with_google", written by setConnectWithGoogleText.
     */
    public static String getConnectWithGoogleText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("connect_with_google", "");
    }

    /**
     * Reads "confirm_password_empty", stored by setConfirmPasswordEmptyText.
     */
    public static String getConfirmPasswordEmptyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_password_empty", "");
    }

    /**
     * Reads "contest_offer_text". It differs from the key read by getContextText.
     */
    public static String getContestOfferText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("contest_offer_text", "");
    }

    /**
     * Reads "download_paused_txt", written by setDownloadPausedText. A non-null context is
     * required, unlike the completed and failed download getters.
     */
    public static String getDownloadPausedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_paused_txt", "");
    }

    /**
     * Reads "download_cancelled_txt", set by setDownloadCancelledText. Passing null throws.
     */
    public static String getDownloadCancelledText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_cancelled_txt", "");
    }

    /**
     * Null-tolerant, so completion code without a context can still fetch the label. The result is
     * empty until setDownloadCompletedText runs.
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

    /**
     * Reads "download_setting_cleared", stored by setDownloadSettingClearedText.
     */
    public static String getDownloadSettingClearedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("download_setting_cleared", "");
    }

    /**
     * Reads "edit". It is a separate key from "edit_profile".
     */
    public static String getEditText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("edit", "");
    }

    /**
     * The key "clear_Watch_history" has a capital W. setClearWatchHistoryText writes it the same
     * way, and it is distinct from the "watch_history" key.
     */
    public static String getClearWatchHistoryText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("clear_Watch_history", "");
    }

    /**
     * Reads "cannot_delete_items", written by setCannotDeleteItemsText.
     */
    public static String getCannotDeleteItemsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("cannot_delete_items", "");
    }

    /**
     * Reads "edit_profile", stored by setEditProfileText.
     */
    public static String getEditProfileText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("edit_profile", "");
    }

    /**
     * Reads "account_details", written by setAccountDetailsText.
     */
    public static String getAccountDetailsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("account_details", "");
    }

    /**
     * Reads "change_password", stored by setChangePasswordText.
     */
    public static String getChangePasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("change_password", "");
    }

    /**
     * Reads "device_settings", written by setDeviceSettingsText.
     */
    public static String getDeviceSettingsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("device_settings", "");
    }

    /**
     * Reads "buy_now". Compare getBuyText's "buy_text".
     */
    public static String getBuyNowText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("buy_now", "");
    }

    /**
     * Reads "add_clips_to_watchlist", stored by setAddClipstoWatchListText.
     */
    public static String getAddClipstoWatchListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("add_clips_to_watchlist", "");
    }

    /**
     * Reads "add_movies_to_watchlist", stored by setAddMoviesToWatchListText.
     */
    public static String getAddMoviesToWatchListText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("add_movies_to_watchlist", "");
    }

    /**
     * Reads "all_episodes", written by setAllEpisodesText.
     */
    public static String getAllEpisodesText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("all_episodes", "");
    }

    /**
     * Reads "all_related_videos", written by setAllRelatedVideosText.
     */
    public static String getAllRelatedVideosText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("all_related_videos", "");
    }
    /**
     * Reads "all_channels", written by setAllChannelsText, with an empty fallback.
     */
    public static String getAllChannelsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("all_channels","");
    }

    /**
     * Reads "already_subscribed". The matching setter is named setAlreadySubText, so search by key
     * to pair them.
     */
    public static String getAlreadySubTextText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("already_subscribed", "");
    }

    /**
     * Reads "back". It is separate from "go_back_txt".
     */
    public static String getBackText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("back", "");
    }

    /**
     * Reads "enter_shemaroo_pass", which setEnterShemarooMePasswordText writes.
     */
    public static String getEnterShemarooMePasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_shemaroo_pass", "");
    }

    /**
     * Reads "already_in_same_profile", set by setAlreadyInSameProfileText.
     */
    public static String getAlreadyInSameProfileText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("already_in_same_profile", "");
    }

    /**
     * Reads "clear", written by setClearText.
     */
    public static String getClearText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("clear", "");
    }

    /**
     * Reads "contact_us", written by setContactUsText.
     */
    public static String getContactUsText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("contact_us", "");
    }

    /**
     * Reads "directed_by", written by setDirectedByText.
     */
    public static String getDirectedByText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("directed_by", "");
    }

    /**
     * Reads "enter_password_to_connect_to_google". The Facebook variant above reads its own key.
     */
    public static String getEnterPasswordToConnectToGoogleText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("enter_password_to_connect_to_google", "");
    }

    /**
     * Message text of the exit popup. Its buttons come from getExitPopupnegative and
     * getExitPopuppos, which fall back to "Cancel" and "Proceed". The message falls back to the
     * same text as getAddtoMyListPopup.
     */
    public static String getExitPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * The key "ExitPopupn" ends in "n" for the negative button. setExitPopupnegative writes that
     * exact key.
     */
    public static String getExitPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitPopupn", "Cancel");
    }

    /**
     * Positive-button text. It falls back to "Proceed" until setExitPopuppos stores a value.
     */
    public static String getExitPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitPopuppos", "Proceed");
    }

    /**
     * Reads "accept_terms_and_condition_txt", written by setAcceptTermsAndConditionText.
     */
    public static String getAcceptTermsAndConditionText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("accept_terms_and_condition_txt", "");
    }

    /**
     * Reads "faq", written by setFaqText.
     */
    public static String getFaqText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("faq", "");
    }

    /**
     * Reads "file_format", written by setFileFormatText.
     */
    public static String getFileFormatText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_format", "");
    }

    /**
     * Reads "file_uploaded_successfully", written by setFileUploadedSuccessfullyText.
     */
    public static String getFileUploadedSuccessfullyText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_uploaded_successfully", "");
    }

    /**
     * Reads "file_uploading". It is distinct from the "file_uploaded_successfully" key above.
     */
    public static String getFileUploadingText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_uploading", "");
    }

    /**
     * Reads "file_size_limit", written by setFileSizeLimitText.
     */
    public static String getFileSizeLimitText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("file_size_limit", "");
    }

    /**
     * The key "ExitconfirmconfirmPopup" repeats "confirm". setExitconfirmPopup writes the same
     * spelling, and the pair stays linked only while both keep it.
     */
    public static String getExitconfirmPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        // The fallback text is the same as for the other exit popup and the add-to-list popup.
        return sharedPreferences.getString("ExitconfirmconfirmPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Reads "ExitconfirmPopupn", falling back to "Cancel". No positive-button getter exists for
     * this popup here.
     */
    public static String getExitconfirmPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("ExitconfirmPopupn", "Cancel");
    }

    /**
     * Reads "email_exist". It is the email counterpart of getNumberExistText's "number_exist".
     */
    public static String getEmailExistText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("email_exist", "");
    }

    /**
     * Reads "currently_no_videos", written by setCurrentlyThereAreNoVideosText.
     */
    public static String getCurrentlyThereAreNoVideosText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("currently_no_videos", "");
    }

    /**
     * Reads "content_not_downloaded", stored by setContentNotYetDownloadedText.
     */
    public static String getContentNotYetDownloadedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("content_not_downloaded", "");
    }

    /**
     * Reads "content_already_downloaded", stored by setContentAlreadyDownloadedText.
     */
    public static String getContentAlreadyDownloadedText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("content_already_downloaded", "");
    }

    /**
     * Reads "confirm_new_password", written by setConfirmNewPasswordText.
     */
    public static String getConfirmNewPasswordText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("confirm_new_password", "");
    }

    /**
     * Title of the delete-selected-items popup. Its buttons use the two getters below. All three
     * return an empty string when unset, unlike the popups with "Cancel"/"Proceed" fallbacks.
     */
    public static String getDeleteSelectedItemsPopupTitle(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("delete_selected_item_popup_title", "");
    }

    /**
     * Reads "delete_selected_item_popup_negative", with no built-in fallback text.
     */
    public static String getDeleteSelectedItemsPopupNegativeButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("delete_selected_item_popup_negative", "");
    }

    /**
     * Reads "delete_selected_item_popup_positive", with no built-in fallback text.
     */
    public static String getDeleteSelectedItemsPopupPositiveButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("delete_selected_item_popup_positive", "");
    }

    /**
     * Reads "country_change_download_clear_popup". Its two button getters add "_negative" and
     * "_positive" to this key.
     */
    public static String getCountryChangeDownloadClearPopupTitle(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("country_change_download_clear_popup", "");
    }

    /**
     * Reads the "_negative" variant of the country-change key, written by the matching setter.
     */
    public static String getCountryChangeDownloadClearPopupNegativeButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("country_change_download_clear_popup_negative", "");
    }

    /**
     * Reads the "_positive" variant of the country-change key.
     */
    public static String getCountryChangeDownloadClearPopupPositiveButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("country_change_download_clear_popup_positive", "");
    }

    /**
     * Title of the GDPR popup. Together with the positive button and checkbox getters below, all
     * three fall back to an empty string.
     */
    public static String getGDPRPopupTitle(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("gdpr_popup_title", "");
    }

    /**
     * Reads "gdpr_popup_positive", written by setGDPRPopupPositiveButton.
     */
    public static String getGDPRPopupPositiveButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("gdpr_popup_positive", "");
    }

    /**
     * Reads "gdpr_check_box_button". No GDPR negative-button key is read here.
     */
    public static String getGDPRPopupCheckBoxButton(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("gdpr_check_box_button", "");
    }

    /**
     * Null-tolerant, unlike the delete-download popup getters below. Its fallback matches the
     * shared popup fallback text.
     */
    public static String getDeleteDownloadText(Context mContext) {
        SharedPreferences sharedPreferences = null;
        if (mContext == null) {
            sharedPreferences = MyApplication.getInstance().getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        } else {
            sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        }
        return sharedPreferences.getString("DeleteDownloadText", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Delete-download popup message. It needs a non-null context and falls back to the shared
     * popup text.
     */
    public static String getDeleteDownloadPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeleteDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Falls back to "Proceed" until setDeleteDownloadPopuppos runs.
     */
    public static String getDeleteDownloadPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeleteDownloadPopuppos", "Proceed");
    }

    /**
     * The key "DeleteDownloadPopupn" is the negative button and falls back to "Cancel".
     */
    public static String getDeleteDownloadPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeleteDownloadPopupn", "Cancel");
    }

    /**
     * Reads a key literally named "setContextText", written by setContextText. It falls back to
     * "Contest" rather than an empty string.
     */
    public static String getContextText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("setContextText", "Contest");
    }

    /**
     * Reads the key "setDarkThemeText", which setDarkThemeText stores. The empty fallback means no
     * label until then.
     */
    public static String getDarkThemeText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("setDarkThemeText", "");
    }

    /**
     * Negative button of the add-to-list popup, read from "AddtoMyListPopupn" with a "Cancel"
     * fallback.
     */
    public static String getAddtoMyListPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("AddtoMyListPopupn", "Cancel");
    }

    /**
     * Positive button of the add-to-list popup, with a "Proceed" fallback.
     */
    public static String getAddtoMyListPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("AddtoMyListPopuppos", "Proceed");
    }

    /**
     * Message of the add-to-list popup. Its fallback text is reused as the fallback by many other
     * popup getters here.
     */
    public static String getAddtoMyListPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("AddtoMyListPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Falls back to "Device Limit Reached", so this heading is never blank before
     * setDeviceLimitText runs.
     */
    public static String getDeviceLimitText(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimit_text", "Device Limit Reached");
    }

    /**
     * Title of the device-limit warning popup. It shares the common popup fallback, and its
     * description and buttons use separate keys below.
     */
    public static String getDeviceLimitWarningPopup(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Reads "DeviceLimitWarningPopup_description". It has the same fallback as the title, so both
     * show identical text until set.
     */
    public static String getDeviceLimitWarningPopupDescription(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopup_description", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Negative button for the device-limit popup, with a "Cancel" fallback.
     */
    public static String getDeviceLimitWarningPopupnegative(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopupn", "Cancel");
    }

    /**
     * Positive button for the device-limit popup, with a "Proceed" fallback.
     */
    public static String getDeviceLimitWarningPopuppos(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(APP_TEXT, MODE_PRIVATE);
        return sharedPreferences.getString("DeviceLimitWarningPopuppos", "Proceed");
    }

    /**
     * This and the getters below spell the file name as the literal "APP_TEXTS", which equals
     * APP_TEXT, so they read the same file as the setters.
     */
    public static String getGooglePlayIssueText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        // The key is held in a local only for readability; setGooglePlayIssueText writes the same
        // string.
        String key = "google_play_issue";
        return pref.getString(key, "");
    }

    /**
     * Reads "google_terms", written by setGooglesTermsText.
     */
    public static String getGooglesTermsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "google_terms";
        return pref.getString(key, "");
    }

    /**
     * Reads "guest", written by setGuestText, with an empty fallback.
     */
    public static String getGuestText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "guest";
        return pref.getString(key, "");
    }

    /**
     * Reads "half_yearly_plan_text". The sibling plan labels below use "monthly_plan_text",
     * "quarterly_plan_text", "weekly_plan_text" and "yearly_plan_text".
     */
    public static String getHalfYearlyText(Context context){
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "half_yearly_plan_text";
        return pref.getString(key,"");
    }

    /**
     * Reads "here_txt", written by setHereText.
     */
    public static String getHereText(Context context){
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "here_txt";
        return pref.getString(key,"");
    }
    /**
     * Null-tolerant and falls back to "Hey". getShareMessageText uses the same fallback under a
     * different key.
     */
    public static String getHeyText(Context context) {
        SharedPreferences pref = null;
        // With a null context, the application instance supplies the preferences, so the greeting
        // still resolves.
        if(context==null){
            pref =  MyApplication.getInstance().getSharedPreferences("APP_TEXTS",MODE_PRIVATE);
        }else{
            pref = context.getSharedPreferences("APP_TEXTS",MODE_PRIVATE);
        }
        String key = "simple_hey_txt";
        return pref.getString(key,"Hey");
    }
    /**
     * Reads "home", written by setHomeText.
     */
    public static String getHomeText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "home";
        return pref.getString(key, "");
    }

    /**
     * Reads "incorrect_password". It is separate from "incorrect_pin" below.
     */
    public static String getIncorrectPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "incorrect_password";
        return pref.getString(key, "");
    }

    /**
     * Reads "incorrect_pin", written by setIncorrectPinText.
     */
    public static String getIncorrectPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "incorrect_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "internal_error_occurred", written by setInterErrorOccurredText.
     */
    public static String getInterErrorOccurredText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "internal_error_occurred";
        return pref.getString(key, "");
    }

    /**
     * Reads "invalid_activation_code", written by setInvalidActivationCodeText.
     */
    public static String getInvalidActivationCodeText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_activation_code";
        return pref.getString(key, "");
    }

    /**
     * Reads "invalid_credentials", written by setInvalidCredentialsText.
     */
    public static String getInvalidCredentialsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_credentials";
        return pref.getString(key, "");
    }

    /**
     * Reads "invalid_mobile_no", written by setInvalidMobileNoText.
     */
    public static String getInvalidMobileNoText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_mobile_no";
        return pref.getString(key, "");
    }

    /**
     * Reads "invalid_region_for_account", written by setInvalidRegionForAccountText.
     */
    public static String getInvalidRegionForAccountText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_region_for_account";
        return pref.getString(key, "");
    }

    /**
     * Reads "invalid_session_id", written by setInvalidSessionIdText.
     */
    public static String getInvalidSessionIdText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_session_id";
        return pref.getString(key, "");
    }

    /**
     * Reads "item_deleted", written by setItemDeletedText.
     */
    public static String getItemDeletedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "item_deleted";
        return pref.getString(key, "");
    }

    /**
     * Reads "just_simp_enter_otp", the key setJustEnterOtpText stores. It is separate from
     * "enter_otp".
     */
    public static String getJustEnterOtpText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "just_simp_enter_otp";
        return pref.getString(key, "");
    }

    /**
     * Reads "just_redeem". The matching setter is setJustRedeemText.
     */
    public static String getJustRedeemTextText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "just_redeem";
        return pref.getString(key, "");
    }

    /**
     * Reads "kid_profile". Compare "kids" and "kids_cannot_access" below.
     */
    public static String getKidProfileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "kid_profile";
        return pref.getString(key, "");
    }

    /**
     * Reads "kids_cannot_access", written by setKidsCannotAccessText.
     */
    public static String getKidsCannotAccessText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "kids_cannot_access";
        return pref.getString(key, "");
    }

    /**
     * Reads "kids", written by setKidsText.
     */
    public static String getKidsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "kids";
        return pref.getString(key, "");
    }

    /**
     * Reads "language_txt", which setLanguageText stores.
     */
    public static String getLanguageText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "language_txt";
        return pref.getString(key, "");
    }

    /**
     * Reads the key "setLightThemeText", written by setLightThemeText. The default-theme label is
     * read by getdefaultLightThemeText from a different key.
     */
    public static String getLightThemeText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "setLightThemeText";
        return pref.getString(key, "");
    }


    /**
     * Null-tolerant reader for "like_text". It is empty until setLikeText runs.
     */
    public static String getLikeText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "like_text";
        return pref.getString(key, "");
    }

    /**
     * Reads "link_sent_to_email", written by setLinkSentToEmailText.
     */
    public static String getLinkSentToEmailText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "link_sent_to_email";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant reader for "live", written by setLiveText.
     */
    public static String getLiveText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "live";
        return pref.getString(key, "");
    }

    /**
     * Null-tolerant reader for "login_message_txt". It is empty until setLoginMessageText runs.
     */
    public static String getLoginMessageText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "login_message_txt";
        return pref.getString(key, "");
    }

    /**
     * Falls back to "Login". Unlike the login-message getter above, it needs a non-null context.
     */
    public static String getLoginText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "login_text";
        return pref.getString(key, "Login");
    }

    /**
     * Reads "LoginToLikePopup" with an empty fallback, unlike most popup message getters.
     */
    public static String getLoginToLikePopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LoginToLikePopup";
        return pref.getString(key, "");
    }
    /**
     * Message of the logout popup, with the shared popup fallback text. Its buttons are read just
     * below.
     */
    public static String getLogoutPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LogoutPopup";
        return pref.getString(key, "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Reads "LogoutPopupn" with a "Cancel" fallback.
     */
    public static String getLogoutPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LogoutPopupn";
        return pref.getString(key, "Cancel");
    }
    /**
     * Reads "LogoutPopuppos" with a "Proceed" fallback.
     */
    public static String getLogoutPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LogoutPopuppos";
        return pref.getString(key, "Proceed");
    }
    /**
     * The key "Logout_txt" starts with a capital L; setLogoutText writes the same. It falls back
     * to "Logout".
     */
    public static String getLogoutText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "Logout_txt";
        return pref.getString(key, "Logout");
    }

    /**
     * Reads "manage_profile", written by setManageProfileText.
     */
    public static String getManageProfileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "manage_profile";
        return pref.getString(key, "");
    }

    /**
     * Reads "mandatory_field", written by setMandatoryFieldText.
     */
    public static String getMandatoryFieldText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "mandatory_field";
        return pref.getString(key, "");
    }
    /**
     * Message of a switch popup, with the shared popup fallback text. Its negative and positive
     * buttons follow with "Cancel" and "Proceed" fallbacks.
     */
    public static String getMeghaSwitchPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "MeghaSwitchPopup";
        return pref.getString(key, "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Negative button for the switch popup above, with a "Cancel" fallback.
     */
    public static String getMeghaSwitchPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "MeghaSwitchPopupn";
        return pref.getString(key, "Cancel");
    }
    /**
     * Positive button for the switch popup above, with a "Proceed" fallback.
     */
    public static String getMeghaSwitchPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "MeghaSwitchPopuppos";
        return pref.getString(key, "Proceed");
    }
    /**
     * Reads "min_length_needed". The six-character rule is in the method name only; nothing here
     * checks a length.
     */
    public static String getMinimumLengthOfSixCharText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "min_length_needed";
        return pref.getString(key, "");
    }

    /**
     * Reads "mobile_no_empty", written by setMobileNoEmptyText.
     */
    public static String getMobileNoEmptyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "mobile_no_empty";
        return pref.getString(key, "");
    }

    /**
     * Reads "mobile_number_updated", written by setMobileNumberUpdatedText.
     */
    public static String getMobileNumberUpdatedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "mobile_number_updated";
        return pref.getString(key, "");
    }

    /**
     * Reads "monthly_plan_text", written by setMonthlyText.
     */
    public static String getMonthlyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "monthly_plan_text";
        return pref.getString(key, "");
    }

    /**
     * Reads "more_in_txt", written by setMoreInText.
     */
    public static String getMoreInText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "more_in_txt";
        return pref.getString(key, "");
    }

    /**
     * Reads "movies", written by setMoviesText.
     */
    public static String getMoviesText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "movies";
        return pref.getString(key, "");
    }

    /**
     * Reads "my_downloads". It is distinct from "downloads" and "go_to_my_downloads".
     */
    public static String getMyDownloadsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "my_downloads";
        return pref.getString(key, "");
    }
    /**
     * Reads the "shorts" key, which getShortsIconText also reads and both setMyListShortsText and
     * setShortsIconText write. Whichever setter ran last decides both labels.
     */
    public static String getMyListShortsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "shorts";
        return pref.getString(key, "");
    }
    /**
     * Reads "my_list", written by setMyListText.
     */
    public static String getMyListText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "my_list";
        return pref.getString(key, "");
    }
    /**
     * Reads the "videos" key, shared with getVideosText. A value stored through
     * setMyListVideosText or setVideosText shows up in both.
     */
    public static String getMyListVideosText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "videos";
        return pref.getString(key, "");
    }

    /**
     * Reads "name_empty", written by setNameEmptyText.
     */
    public static String getNameEmptyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "name_empty";
        return pref.getString(key, "");
    }

    /**
     * Reads "name". It is separate from "profile_name".
     */
    public static String getNameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "name";
        return pref.getString(key, "");
    }

    /**
     * Reads "new_confirm_pin_be_same", written by setNewAndConfirmPinShouldBeSameText.
     */
    public static String getNewAndConfirmPinShouldBeSameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_confirm_pin_be_same";
        return pref.getString(key, "");
    }

    /**
     * Reads "new_password", written by setNewPasswordText.
     */
    public static String getNewPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_password";
        return pref.getString(key, "");
    }

    /**
     * Reads "new_pin_should_not_be_same", written by setNewPinShouldNotSameAsOldText.
     */
    public static String getNewPinShouldNotSameAsOldText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_pin_should_not_be_same";
        return pref.getString(key, "");
    }

    /**
     * Reads "new_pin", written by setNewPinText.
     */
    public static String getNewPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_pin";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant and falls back to "Play". It reads "playnew_text", a different key from
     * getPlayText's "play_text".
     */
    public static String getNewPlayText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "playnew_text";
        return pref.getString(key, "Play");
    }
    /**
     * Reads "new_user". It is the counterpart of getExistingUserText's "exist_user".
     */
    public static String getNewUserText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_user";
        return pref.getString(key, "");
    }

    /**
     * Reads "next", written by setNextText.
     */
    public static String getNextText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "next";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant reader for "no_match_search_txt". The other no-result getters below need a
     * context.
     */
    public static String getNoMatchText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "no_match_search_txt";
        return pref.getString(key, "");
    }
    /**
     * Reads "no_plans", written by setNoPlansText.
     */
    public static String getNoPlansText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_plans";
        return pref.getString(key, "");
    }

    /**
     * Reads "no_search_result_layout". It is separate from "no_search_result" below.
     */
    public static String getNoSearchResultLayoutText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_search_result_layout";
        return pref.getString(key, "");
    }

    /**
     * Reads "no_search_result", written by setNoSearchResultText.
     */
    public static String getNoSearchResultText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_search_result";
        return pref.getString(key, "");
    }

    /**
     * Reads "no_video_downloads". The setter is setNoVideosDownloadedYetText, spelled with
     * "Videos".
     */
    public static String getNoVideoDownloadedYetText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_video_downloads";
        return pref.getString(key, "");
    }

    /**
     * Negative button of the not-enough-memory popup. This popup's title and both buttons fall
     * back to an empty string.
     */
    public static String getNotEnoughMemoryPopupNegativeButton(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "not_enough_memory_popup_negative";
        return pref.getString(key, "");
    }

    /**
     * Positive button of the not-enough-memory popup.
     */
    public static String getNotEnoughMemoryPopupPositiveButton(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "not_enough_memory_popup_positive";
        return pref.getString(key, "");
    }

    /**
     * Title of the not-enough-memory popup.
     */
    public static String getNotEnoughMemoryPopupTitle(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "not_enough_memory_popup_title";
        return pref.getString(key, "");
    }

    /**
     * Reads "notifications", written by setNotificationsText.
     */
    public static String getNotificationsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "notifications";
        return pref.getString(key, "");
    }

    /**
     * Message of another account-switch popup. Unlike the other switch popups, its fallback is a
     * full question naming two accounts, and its two button getters below fall back to those
     * account labels.
     */
    public static String getNttplSwitchPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "NttplSwitchPopup";
        return pref.getString(key, "Do you want to switch to your Partnernet account or want to remain signed in to your Examplemedia Account?");
    }

    /**
     * Negative-button label, with a fixed account-name fallback instead of "Cancel".
     */
    public static String getNttplSwitchPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "NttplSwitchPopupn";
        return pref.getString(key, "Partnernet account");
    }
    /**
     * Positive-button label, with a fixed account-name fallback instead of "Proceed".
     */
    public static String getNttplSwitchPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "NttplSwitchPopuppos";
        return pref.getString(key, "Examplemedia Account");
    }
    /**
     * Reads "number_exist", written by setNumberExistText.
     */
    public static String getNumberExistText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "number_exist";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant reader for "ok", with an empty fallback. Callers may show a blank button until
     * setOkText runs.
     */
    public static String getOkText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
          String key = "ok";
          return pref.getString(key, "");
    }
    /**
     * Reads "old_password", written by setOldPasswordText.
     */
    public static String getOldPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "old_password";
        return pref.getString(key, "");
    }

    /**
     * Reads "old_pin", written by setOldPinText.
     */
    public static String getOldPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "old_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "oops_txt". It is separate from the "oops_something_went_wrong" popup keys.
     */
    public static String getOopsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "oops_txt";
        return pref.getString(key, "");
    }

    /**
     * Reads "or", written by setOrText.
     */
    public static String getOrText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "or";
        return pref.getString(key, "");
    }

    /**
     * Reads "other_channels", written by setOtherChannelsText.
     */
    public static String getOtherChannelsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "other_channels";
        return pref.getString(key, "");
    }
    /**
     * Reads "otp_sent_to_mobile", written by setOtpSentToMobileText.
     */
    public static String getOtpSentToMobileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "otp_sent_to_mobile";
        return pref.getString(key, "");
    }

    /**
     * Reads "parental_control_pin_changed". A separate "parental_pin_changed" key is read two
     * methods below.
     */
    public static String getParentalControlPinHasChangedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "parental_control_pin_changed";
        return pref.getString(key, "");
    }

    /**
     * Reads "parental_control", written by setParentalControlText.
     */
    public static String getParentalControlText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "parental_control";
        return pref.getString(key, "");
    }

    /**
     * Reads "parental_pin_changed", written by setParentalPinChangedText.
     */
    public static String getParentalPinChangedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "parental_pin_changed";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant reader for "parking_message_txt", written by setParkingMessageText.
     */
    public static String getParkingMessageText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "parking_message_txt";
        return pref.getString(key, "");
    }
    /**
     * Reads "password_changed", written by setPasswordChangedText.
     */
    public static String getPasswordChangedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password_changed";
        return pref.getString(key, "");
    }

    /**
     * Reads "password_empty", written by setPasswordEmptyText.
     */
    public static String getPasswordEmptyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password_empty";
        return pref.getString(key, "");
    }

    /**
     * Reads "password", a label key and not a credential. It is written by setPasswordText.
     */
    public static String getPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password";
        return pref.getString(key, "");
    }

    /**
     * Reads "password_not_match", written by setPasswordsNotMatchText.
     */
    public static String getPasswordsNotMatchText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password_not_match";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant reader for "pauseDownload". It is separate from "pause" below.
     */
    public static String getPauseDownload(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "pauseDownload";
        return pref.getString(key, "");
    }
    /**
     * Reads "pause", written by setPauseText.
     */
    public static String getPauseText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pause";
        return pref.getString(key, "");
    }

    /**
     * Reads "pin_confirm_pin_same", written by setPinAndConfirmPinShouldBeSameText.
     */
    public static String getPinAndConfirmPinShouldBeSameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pin_confirm_pin_same";
        return pref.getString(key, "");
    }

    /**
     * Reads "pin_mailed_to_user_txt", written by setPinMailedToUserText.
     */
    public static String getPinMailedToUserText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pin_mailed_to_user_txt";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant and falls back to "Play Episode". It reads the short key "play_epi".
     */
    public static String getPlayEpisodeText(Context context) {

        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "play_epi";
        return pref.getString(key, "Play Episode");
    }
    /**
     * Null-tolerant and falls back to "Play movie", with a lower-case m, unlike "Play Episode" and
     * "Play Video".
     */
    public static String getPlayMovieText(Context context) {

        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "play_movie";
        return pref.getString(key, "Play movie");
    }
    /**
     * Null-tolerant and falls back to "Play". It reads "play_text", separate from getNewPlayText's
     * key.
     */
    public static String getPlayText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "play_text";
        return pref.getString(key, "Play");
    }
    /**
     * Null-tolerant and falls back to "Play Video" under the key "play_video".
     */
    public static String getPlayVideoText(Context context) {

        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "play_video";
        return pref.getString(key, "Play Video");
    }
    /**
     * Reads "pls_check_connectivity". It is separate from "pls_check_your_internet" below.
     */
    public static String getPleaseCheckConnectivityText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_check_connectivity";
        return pref.getString(key, "");
    }
    /**
     * Reads "pls_check_your_internet", written by setPleaseCheckYourInternetText.
     */
    public static String getPleaseCheckYourInternetText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_check_your_internet";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_enter_current_pin", written by setPleaseEnterCurrentFourDigitPinText.
     */
    public static String getPleaseEnterCurrentFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_current_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_enter_4_digit_pin", written by setPleaseEnterFourDigitPinText.
     */
    public static String getPleaseEnterFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_4_digit_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "please_enter_otp", spelled out in full, unlike the "pls_" keys around it.
     */
    public static String getPleaseEnterOtpText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "please_enter_otp";
        return pref.getString(key, "");
    }

    /**
     * Reads "enter_parental_pin". The key drops the "please" of the method name.
     */
    public static String getPleaseEnterParentalPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "enter_parental_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "please_enter_registered_email". It is separate from the "enter__registered_email_"
     * key.
     */
    public static String getPleaseEnterRegisteredEmailText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "please_enter_registered_email";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_enter_valid_email", written by setPleaseEnterValidEmailText.
     */
    public static String getPleaseEnterValidEmailText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_valid_email";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_login_to_download", written by setPleaseLoginToDownloadText.
     */
    public static String getPleaseLoginToDownloadText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_login_to_download";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_enter_new_pin", written by setPleaseNewFourDigitPinText.
     */
    public static String getPleaseNewFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_new_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "storage_permission", written by setPleaseProvideStoragePermissionText.
     */
    public static String getPleaseProvideStoragePermissionText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "storage_permission";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_re_enter_4_digit_pin", written by setPleaseReEnterFourDigitPinText.
     */
    public static String getPleaseReEnterFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_re_enter_4_digit_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_re_enter_new_pin", written by setPleaseReEnterNewFourDigitPinText.
     */
    public static String getPleaseReEnterNewFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_re_enter_new_pin";
        return pref.getString(key, "");
    }

    /**
     * Reads "pls_re_login", written by setPleaseReLoginText.
     */
    public static String getPleaseReLoginText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_re_login";
        return pref.getString(key, "");
    }

    /**
     * Reads "popular_searches_plural". The singular form sits under "popular_search".
     */
    public static String getPopularSearchPluralText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "popular_searches_plural";
        return pref.getString(key, "");
    }

    /**
     * Reads "popular_search", written by setPopularSearchText.
     */
    public static String getPopularSearchText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "popular_search";
        return pref.getString(key, "");
    }

    /**
     * Reads "premium_plan". It is separate from "premium_text" below.
     */
    public static String getPremiumPlanText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "premium_plan";
        return pref.getString(key, "");
    }

    /**
     * Reads "premium_text", written by setPremiumText.
     */
    public static String getPremiumText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "premium_text";
        return pref.getString(key, "");
    }

    /**
     * Reads "preview_not_available", written by setPreviewNotAvailableText.
     */
    public static String getPreviewNotAvailableText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "preview_not_available";
        return pref.getString(key, "");
    }

    /**
     * Reads "preview", written by setPreviewText.
     */
    public static String getPreviewText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "preview";
        return pref.getString(key, "");
    }

    /**
     * Reads "privacy_policy_sub_text", written by setPrivacyPolicySubText.
     */
    public static String getPrivacyPolicySubText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "privacy_policy_sub_text";
        return pref.getString(key, "");
    }

    /**
     * Reads "privacy_policy", written by setPrivacyPolicyText.
     */
    public static String getPrivacyPolicyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "privacy_policy";
        return pref.getString(key, "");
    }

    /**
     * Reads "privacy_settings", written by setPrivacySettingsText.
     */
    public static String getPrivacySettingsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "privacy_settings";
        return pref.getString(key, "");
    }

    /**
     * Reads "profile_name". It is separate from the generic "name" key.
     */
    public static String getProfileNameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "profile_name";
        return pref.getString(key, "");
    }

    /**
     * Reads "profile_txt", written by setProfileText.
     */
    public static String getProfileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "profile_txt";
        return pref.getString(key, "");
    }

    /**
     * Reads "quality_check_must", written by setQualityCheckMustText.
     */
    public static String getQualityCheckMustText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "quality_check_must";
        return pref.getString(key, "");
    }

    /**
     * Reads "quarterly_plan_text", written by setQuarterlyText.
     */
    public static String getQuarterlyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "quarterly_plan_text";
        return pref.getString(key, "");
    }
    /**
     * Null-tolerant and falls back to the upper-case "QUEUED", so download rows show a state label
     * before setQueuedText runs.
     */
    public static String getQueuedText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "queued_txt";
        return pref.getString(key,"QUEUED");
    }
    /**
     * Reads "recent_searches_plural". The singular form is read just below.
     */
    public static String getRecentSearchPluralText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "recent_searches_plural";
        return pref.getString(key, "");
    }

    /**
     * Reads "recent_search", written by setRecentSearchText.
     */
    public static String getRecentSearchText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "recent_search";
        return pref.getString(key, "");
    }

    /**
     * Reads "redeem". It is separate from "redeem_ticket" and "just_redeem".
     */
    public static String getRedeemText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "redeem";
        return pref.getString(key, "");
    }

    /**
     * Reads "redeem_ticket", written by setRedeemTicketText.
     */
    public static String getRedeemTicketText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "redeem_ticket";
        return pref.getString(key, "");
    }
    /**
     * Reads "region_detection_error", written by setRegionDetectionErrorText.
     */
    public static String getRegionDetectionErrorText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "region_detection_error";
        return pref.getString(key, "");
    }

    /**
     * Reads "registered_devices", written by setRegisteredDevicesText.
     */
    public static String getRegisteredDevicesText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "registered_devices";
        return pref.getString(key, "");
    }

    /**
     * Reads "remember_my_choice", written by setRememberMyChoiceText.
     */
    public static String getRememberMyChoiceText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "remember_my_choice";
        return pref.getString(key, "");
    }
    /**
     * Message of another switch popup, with the shared popup fallback text. Its buttons follow
     * with "Cancel" and "Proceed" fallbacks.
     */
    public static String getRenuSwitchPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "RenuSwitchPopup";
        return pref.getString(key, "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Negative button of the switch popup above.
     */
    public static String getRenuSwitchPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "RenuSwitchPopupn";
        return pref.getString(key, "Cancel");
    }
    /**
     * Positive button of the switch popup above.
     */
    public static String getRenuSwitchPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "RenuSwitchPopuppos";
        return pref.getString(key, "Proceed");
    }
    /**
     * Reads "retry_txt" and falls back to "Retry". The matching setter is named setRetryText.
     */
    public static String getRertyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "retry_txt";
        return pref.getString(key, "Retry");
    }

    /**
     * The mode 0 is the value of Context.MODE_PRIVATE, so these one-line getters open the same
     * private file as the others. A null context throws.
     */
    public static String getResendOtpText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("resend_otp", "");
    }

    /**
     * Reads "reset_pin", written by setResetPinText.
     */
    public static String getResetPinText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("reset_pin", "");
    }

    /**
     * Reads the key "reume_doanload", which setResumeDownload writes with identical spelling.
     * Renaming either side alone would make this always return the empty fallback.
     */
    public static String getResumeDownload(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            // Replacing the parameter with the application instance lets the single
            // getSharedPreferences call below serve both the null and non-null cases.
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("reume_doanload", "");
    }

    /**
     * Null-tolerant and falls back to "Resume". It is separate from the "reume_doanload" key
     * above.
     */
    public static String getResumeText(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("resume_text", "Resume");
    }

    /**
     * Reads "sms_charges_may_apply", written by setSMSChargeMayApplyText.
     */
    public static String getSMSChargeMayApplyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sms_charges_may_apply", "");
    }

    /**
     * Negative button of the SVOD login popup. The popup's title and both buttons fall back to an
     * empty string.
     */
    public static String getSVODLoginPopupNegativeButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("svod_login_popup_negative_button", "");
    }

    /**
     * Positive button of the SVOD login popup.
     */
    public static String getSVODLoginPopupPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("svod_login_popup_positive_button", "");
    }

    /**
     * Title of the SVOD login popup.
     */
    public static String getSVODLoginPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("svod_login_popup_title", "");
    }

    /**
     * Reads "save", written by setSaveText.
     */
    public static String getSaveText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("save", "");
    }

    /**
     * Reads "search_box_title", written by setSearchBoxTitleText.
     */
    public static String getSearchBoxTitleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_box_title", "");
    }

    /**
     * Reads "search_edit_box_hint_txt", written by setSearchEditBoxHintText.
     */
    public static String getSearchEditBoxHintText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_edit_box_hint_txt", "");
    }

    /**
     * Reads "search_result". It is separate from "search_results_for_txt" below.
     */
    public static String getSearchResultText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_result", "");
    }

    /**
     * Reads "search_results_for_txt", written by setSearchResultsForText.
     */
    public static String getSearchResultsForText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search_results_for_txt", "");
    }

    /**
     * Null-tolerant reader for "search_suggestions_txt". It is empty until setSearchSuggestionText
     * runs.
     */
    public static String getSearchSuggestionText(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("search_suggestions_txt", "");
    }

    /**
     * Reads "search", written by setSearchText.
     */
    public static String getSearchText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("search", "");
    }

    /**
     * Reads "see_all_txt", written by setSeeAllText.
     */
    public static String getSeeAllText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("see_all_txt", "");
    }

    /**
     * Reads "select_any_one_language", written by setSelectAnyOneLanguageText.
     */
    public static String getSelectAnyOneLanguageText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_any_one_language", "");
    }

    /**
     * One of three quality-option labels (high, low, medium). Each has its own key and an empty
     * fallback.
     */
    public static String getSelectQualityPopupOptionHigh(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_quality_popup_option_high", "");
    }

    /**
     * Low-quality option label, stored by setSelectQualityPopupOptionLow.
     */
    public static String getSelectQualityPopupOptionLow(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_quality_popup_option_low", "");
    }

    /**
     * Medium-quality option label, stored by setSelectQualityPopupOptionMedium.
     */
    public static String getSelectQualityPopupOptionMedium(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_quality_popup_option_medium", "");
    }

    /**
     * Reads "select_video_quality", the heading for the three option labels above.
     */
    public static String getSelectVideoQualityText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("select_video_quality", "");
    }

    /**
     * Reads "send", written by setSendText.
     */
    public static String getSendText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("send", "");
    }

    /**
     * Reads "settings". It is separate from "user_settings", "device_settings" and
     * "download_settings".
     */
    public static String getSettingsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("settings", "");
    }

    /**
     * Null-tolerant and falls back to "Hey", the same fallback as getHeyText but read from
     * "share_msg_txt".
     */
    public static String getShareMessageText(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("share_msg_txt", "Hey");
    }

    /**
     * Reads "share". getShareViaText below reads "share_via".
     */
    public static String getShareText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("share", "");
    }

    /**
     * Falls back to "Share via", so the share chooser title is non-empty before setShareViaText
     * runs.
     */
    public static String getShareViaText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("share_via", "Share via");
    }

    /**
     * Falls back to a fixed non-empty label instead of an empty string until setShemarooMeText
     * stores one.
     */
    public static String getShemarooMeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("shemaroo_me_txt", "ShemarooMe");
    }

    /**
     * Reads "shemaroo_not_available_in_country", written by the matching setter.
     */
    public static String getShemarooNotAvailableInYourCountryText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("shemaroo_not_available_in_country", "");
    }

    /**
     * Reads "shorts_cannot_view_in_kids", written by setShortsCantViewInKidsText.
     */
    public static String getShortsCantViewInKidsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("shorts_cannot_view_in_kids", "");
    }

    /**
     * Reads the shared "shorts" key. getMyListShortsText returns the same value, and either setter
     * for "shorts" changes both.
     */
    public static String getShortsIconText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("shorts", "");
    }

    /**
     * Reads "sign_in_with_mobile". It differs from "sign_in_via_mobile" further below.
     */
    public static String getSignInMobileText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_mobile", "");
    }

    /**
     * Reads "sign_in", written by setSignInText.
     */
    public static String getSignInText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in", "");
    }

    /**
     * Reads "sign_in_via_email". Compare "sign_in_with_email".
     */
    public static String getSignInViaEmailText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_email", "");
    }

    /**
     * Reads "sign_in_via_facebook", written by setSignInViaFacebookText.
     */
    public static String getSignInViaFacebookText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_facebook", "");
    }

    /**
     * Reads "sign_in_via_google". Compare "sign_in_with_google".
     */
    public static String getSignInViaGoogleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_google", "");
    }

    /**
     * Reads "sign_in_via_mobile", written by setSignInViaMobileText.
     */
    public static String getSignInViaMobileText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_via_mobile", "");
    }

    /**
     * Reads "sign_in_with_casing", written by setSignInWithCasingText.
     */
    public static String getSignInWithCasingText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_casing", "");
    }

    /**
     * Reads "sign_in_with_email", written by setSignInWithEmailText.
     */
    public static String getSignInWithEmailText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_email", "");
    }

    /**
     * Reads "sign_in_with_google", written by setSignInWithGoogleText.
     */
    public static String getSignInWithGoogleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_google", "");
    }

    /**
     * Reads "sign_in_with_region_credentials", written by setSignInWithRegionCredentialsText.
     */
    public static String getSignInWithRegionCredentialsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_in_with_region_credentials", "");
    }

    /**
     * Reads "sign_out". It is separate from "Logout_txt", which falls back to "Logout".
     */
    public static String getSignOutText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_out", "");
    }

    /**
     * Reads "sign_up_or_sign_in_with", written by setSignUpOrSignInWithText.
     */
    public static String getSignUpOrSignInWithText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up_or_sign_in_with", "");
    }

    /**
     * Reads "sign_up_sign_in", written by setSignUpSignInTitleText.
     */
    public static String getSignUpSignInTitleText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up_sign_in", "");
    }

    /**
     * Reads "sign_up", written by setSignUpText.
     */
    public static String getSignUpText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up", "");
    }

    /**
     * Reads "sign_up_with_casing", written by setSignUpWithCasingText.
     */
    public static String getSignUpWithCasingText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sign_up_with_casing", "");
    }

    /**
     * Negative button of the simple login popup. The title and both buttons fall back to an empty
     * string.
     */
    public static String getSimpleLoginPopupNegativeButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("simple_login_popup_negative", "");
    }

    /**
     * Positive button of the simple login popup.
     */
    public static String getSimpleLoginPopupPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("simple_login_popup_positive", "");
    }

    /**
     * Title of the simple login popup.
     */
    public static String getSimpleLoginPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("simple_login_popup_title", "");
    }

    /**
     * Message of a third switch popup, with the shared popup fallback text.
     */
    public static String getSitiSwitchPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SitiSwitchPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Negative button of the switch popup above, falling back to "Cancel".
     */
    public static String getSitiSwitchPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SitiSwitchPopupn", "Cancel");
    }

    /**
     * Positive button of the switch popup above, falling back to "Proceed".
     */
    public static String getSitiSwitchPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SitiSwitchPopuppos", "Proceed");
    }

    /**
     * Reads "skip_text", written by setSkipText.
     */
    public static String getSkipText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("skip_text", "");
    }

    /**
     * Reads "social_medias_name_txt", written by setSocialMediaNameText.
     */
    public static String getSocialMediaNameText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("social_medias_name_txt", "");
    }

    /**
     * Title of the something-went-wrong popup. Only a positive-button key exists for it here, read
     * just below.
     */
    public static String getSomethingWentWrongPopupTitle(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("oops_something_went_wrong_title", "");
    }

    /**
     * Reads "oops_something_went_wrong_positive_button", with an empty fallback.
     */
    public static String getSomethingWentWrongPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("oops_something_went_wrong_positive_button", "");
    }

    /**
     * Reads "sorry_txt", written by setSorryText.
     */
    public static String getSorryText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("sorry_txt", "");
    }

    /**
     * Falls back to "Starring", so the cast prefix shows before setStarringText runs.
     */
    public static String getStarringText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("starring_txt", "Starring");
    }

    /**
     * Reads "subscribed_user_txt". The setter is named setSubSignText.
     */
    public static String getSubSignText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscribed_user_txt", "");
    }

    /**
     * Message of the subscribe-and-login popup. It falls back to a subscribe prompt rather than
     * the add-to-list text.
     */
    public static String getSubscribeLoginPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribeLoginPopup", "Subscribe to Unlock Premium Videos");
    }

    /**
     * Reads "SubscribeLoginPopupn", with a "Cancel" fallback.
     */
    public static String getSubscribeLoginPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribeLoginPopupn", "Cancel");
    }

    /**
     * Falls back to "Subscribe Now" instead of "Proceed", unlike most positive-button getters.
     */
    public static String getSubscribeLoginPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribeLoginPopuppos", "Subscribe Now");
    }

    /**
     * Null-tolerant reader for "subscribe_now", with an empty fallback, although the popup buttons
     * above default to "Subscribe Now".
     */
    public static String getSubscribeNowText(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("subscribe_now", "");
    }

    /**
     * Plain subscribe popup message, with the same fallback as the subscribe-and-login popup.
     */
    public static String getSubscribePopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribePopup", "Subscribe to Unlock Premium Videos");
    }

    /**
     * Reads "SubscribePopupn", with a "Cancel" fallback.
     */
    public static String getSubscribePopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribePopupn", "Cancel");
    }

    /**
     * Reads "SubscribePopuppos", with a "Subscribe Now" fallback.
     */
    public static String getSubscribePopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("SubscribePopuppos", "Subscribe Now");
    }

    /**
     * Reads "subscribe", written by setSubscribeText.
     */
    public static String getSubscribeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscribe", "");
    }

    /**
     * Reads "subscribe_to_download", written by setSubscribeToDownloadText.
     */
    public static String getSubscribeToDownloadText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscribe_to_download", "");
    }

    /**
     * Reads "subscription_mandatory_download", written by setSubscriptionMandatoryForDownloadText.
     */
    public static String getSubscriptionMandatoryForDownloadText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscription_mandatory_download", "");
    }

    /**
     * Reads "subscription_plan", written by setSubscriptionPlanText.
     */
    public static String getSubscriptionPlanText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscription_plan", "");
    }

    /**
     * Reads "subscription_txt", written by setSubscriptionText.
     */
    public static String getSubscriptionText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("subscription_txt", "");
    }

    /**
     * Reads "synopsis", written by setSynopsisText.
     */
    public static String getSynopsisText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("synopsis", "");
    }

    /**
     * Reads "tap_again_exit", written by setTapAgainToExitAppText.
     */
    public static String getTapAgainToExitAppText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tap_again_exit", "");
    }

    /**
     * Reads "terms_of_use", written by setTermsOfUseText.
     */
    public static String getTermsOfUseText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("terms_of_use", "");
    }

    /**
     * Reads the key "setThemeText", written by setThemeText. It is distinct from the dark, light
     * and default theme keys.
     */
    public static String getThemeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("setThemeText", "");
    }

    /**
     * Reads "trailer", written by setTrailerText.
     */
    public static String getTrailerText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("trailer", "");
    }

    /**
     * Reads "trending_searches_plural". The singular form is read below.
     */
    public static String getTrendingSearchPluralText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("trending_searches_plural", "");
    }

    /**
     * Reads "trending_search", written by setTrendingSearchText.
     */
    public static String getTrendingSearchText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("trending_search", "");
    }

    /**
     * Reads "try_again". It is separate from "retry_txt", which falls back to "Retry".
     */
    public static String getTryAgainText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("try_again", "");
    }

    /**
     * Reads "tv_show", written by setTvShowText.
     */
    public static String getTvShowText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tv_show", "");
    }

    public static String getTypeHereText(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("type_here", "Type here\u2026");
    }

    /**
     * Reads "unable_to_delete_the_content", written by setUnableToDeleteTheContentText.
     */
    public static String getUnableToDeleteTheContentText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("unable_to_delete_the_content", "");
    }

    /**
     * Null-tolerant reader for "unable_to_play_try_after_some", so playback code without a context
     * can still report the error.
     */
    public static String getUnableToPlayTryAfterSomeTimeText(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("unable_to_play_try_after_some", "");
    }

    /**
     * Reads "unable_to_play_video". Unlike the try-later message above, it needs a non-null
     * context.
     */
    public static String getUnableToPlayVideoText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("unable_to_play_video", "");
    }

    /**
     * Reads "user_settings", written by setUserSettingsText.
     */
    public static String getUserSettingsText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("user_settings", "");
    }

    /**
     * Reads "verify_otp_txt". It is separate from "verify" below.
     */
    public static String getVerifyOTPText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("verify_otp_txt", "");
    }

    /**
     * Reads "verify", written by setVerifyText.
     */
    public static String getVerifyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("verify", "");
    }

    /**
     * Reads "version", a label key stored by setVersionText; it does not hold the app's version.
     */
    public static String getVersionText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("version", "");
    }

    /**
     * Reads the shared "videos" key, which getMyListVideosText also reads. setVideosText and
     * setMyListVideosText overwrite each other.
     */
    public static String getVideosText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("videos", "");
    }

    /**
     * Reads "view_plans", written by setViewPlansText.
     */
    public static String getViewPlansText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("view_plans", "");
    }

    /**
     * Reads "watch_history". It is a different key from "clear_Watch_history", read by
     * getClearWatchHistoryText.
     */
    public static String getWatchHistoryClearText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("watch_history", "");
    }

    /**
     * Null-tolerant and falls back to "Watch Now" until setWatchNowText stores another value.
     */
    public static String getWatchNowText(Context context) {
        SharedPreferences preferences;
        if(context==null)
        {   context = MyApplication.getInstance();}
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("watch_now", "Watch Now");
    }

    /**
     * Reads "watching_movie_trailer". A show variant is read below.
     */
    public static String getWatchingMovieTrailerText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("watching_movie_trailer", "");
    }

    /**
     * Reads "watching_show_trailer", written by setWatchingShowTrailerText.
     */
    public static String getWatchingShowTrailerText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("watching_show_trailer", "");
    }

    /**
     * Reads "weekly_plan_text", written by setWeeklyText.
     */
    public static String getWeeklyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("weekly_plan_text", "");
    }

    /**
     * Reads "who_watching", written by setWhoWatchingText.
     */
    public static String getWhoWatchingText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("who_watching", "");
    }

    /**
     * Reads "yearly_plan_text", written by setYearlyText.
     */
    public static String getYearlyText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("yearly_plan_text", "");
    }

    /**
     * Reads "you_may_like", written by setYouMayLikeText.
     */
    public static String getYouMayLikeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("you_may_like", "");
    }

    /**
     * Reads "you_need_to_do_this", written by setYouOnlyNeedToDoThisOnceText.
     */
    public static String getYouOnlyNeedToDoThisOnceText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("you_need_to_do_this", "");
    }

    /**
     * Message of the buy-now popup, with the shared popup fallback text. Its buttons are the two
     * getters below.
     */
    public static String getbuynowPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("buynowPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Reads "buynowPopupn", with a "Cancel" fallback.
     */
    public static String getbuynowPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("buynowPopupn", "Cancel");
    }

    /**
     * Reads "buynowPopuppos", with a "Proceed" fallback.
     */
    public static String getbuynowPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("buynowPopuppos", "Proceed");
    }

    /**
     * Null-tolerant message of the cancel-download popup, with the shared popup fallback text.
     */
    public static String getcancelDownloadPopup(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("cancelDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Null-tolerant and reads "cancel_download_negative_button", with an empty fallback rather
     * than "Cancel".
     */
    public static String getcancelDownloadPopupNegativeButton(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("cancel_download_negative_button", "");
    }

    /**
     * Reads "cancel_download_positive_button". Unlike its negative sibling above, this getter has
     * no null branch and throws on a null context.
     */
    public static String getcancelDownloadPopupPositiveButton(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("cancel_download_positive_button", "");
    }

    /**
     * Null-tolerant reader for the short key "view", falling back to "View".
     */
    public static String getchannelViewButtontext(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("view", "View");
    }

    /**
     * Null-tolerant reader for "channel_detail", falling back to "Channel Detail". The setter is
     * spelled setchanneldetailtext.
     */
    public static String getchanneldetialtext(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("channel_detail", "Channel Detail");
    }

    /**
     * Title of the clear-watch-history popup, with the shared popup fallback text. The description
     * and buttons have keys of their own.
     */
    public static String getclearwatchhistoryPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Description text with the same fallback as the title, so both lines read alike until set.
     */
    public static String getclearwatchhistoryPopupDescription(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopup_description", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Reads "clearwatchhistoryPopupn", with a "Cancel" fallback.
     */
    public static String getclearwatchhistoryPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopupn", "Cancel");
    }

    /**
     * Reads "clearwatchhistoryPopuppos", with a "Proceed" fallback.
     */
    public static String getclearwatchhistoryPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("clearwatchhistoryPopuppos", "Proceed");
    }

    /**
     * Reads the key "setDefaultThemeText", written by setDefaultThemeText, not by
     * setLightThemeText.
     */
    public static String getdefaultLightThemeText(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("setDefaultThemeText", "");
    }

    /**
     * Null-tolerant and falls back to "Subscribe to Download Videos", so download prompts have
     * text before setdownloadPopup runs.
     */
    public static String getdownloadPopup(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("downloadPopup", "Subscribe to Download Videos");
    }

    /**
     * Message of the error popup, with the shared popup fallback text.
     */
    public static String geterrorPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("errorPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Reads the key "errorPopupn" with a "Cancel" fallback. seterrorPopuppos writes that same key,
     * so the pair stays in step.
     */
    public static String geterrorPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("errorPopupn", "Cancel");
    }

    /**
     * Reads "fb_error", falling back to "Cancel" rather than an empty string.
     */
    public static String getfberrorPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("fb_error", "Cancel");
    }

    /**
     * Reads "google_error", also falling back to "Cancel".
     */
    public static String getgoogleerrorPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("google_error", "Cancel");
    }

    /**
     * Null-tolerant and falls back to "Play Channel" under the key "play_channel".
     */
    public static String getplaychannelText(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("play_channel", "Play Channel");
    }

    /**
     * Null-tolerant message of the resume-download popup, with the shared popup fallback text.
     */
    public static String getresumeDownloadPopup(Context context) {
        SharedPreferences preferences;
        if (context == null) {
            context = MyApplication.getInstance();
        }
        preferences =  context.getSharedPreferences("APP_TEXTS", 0);
        return   preferences.getString("resumeDownloadPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Message of the TVOD login popup, with the shared popup fallback text.
     */
    public static String gettvodloginPopup(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tvodloginPopup", "AddtoMyList to Unlock Premium Videos");
    }

    /**
     * Reads "tvodloginPopupn", with a "Cancel" fallback.
     */
    public static String gettvodloginPopupnegative(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tvodloginPopupn", "Cancel");
    }

    /**
     * Reads "tvodloginPopuppos", with a "Proceed" fallback.
     */
    public static String gettvodloginPopuppos(Context context) {
        return context.getSharedPreferences("APP_TEXTS", 0).getString("tvodloginPopuppos", "Proceed");
    }

    /**
     * This and every setter below follow one pattern: get a fresh editor, put one string under a
     * fixed key, then commit synchronously. The key here must match
     * getAcceptTermsAndConditionText's.
     */
    public static void setAcceptTermsAndConditionText(Context context, String value) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        // Passing null removes the key, so the getter then returns its fallback, here an empty
        // string.
        editor.putString("accept_terms_and_condition_txt", value);
        editor.commit();
    }

    /**
     * Stores "account_details" for getAccountDetailsText. A null context throws inside
     * getAppTextEditor.
     */
    public static void setAccountDetailsText(Context context, String value) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("account_details", value);
        editor.commit();
    }

    /**
     * Stores "activate_device", read back by getActivateDeviceText.
     */
    public static void setActivateDeviceText(Context context, String value) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("activate_device", value);
        editor.commit();
    }

    /**
     * Stores "add_clips_to_watchlist" for getAddClipstoWatchListText.
     */
    public static void setAddClipstoWatchListText(Context context, String value) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("add_clips_to_watchlist", value);
        editor.commit();
    }

    /**
     * Stores "add_movies_to_watchlist" for getAddMoviesToWatchListText.
     */
    public static void setAddMoviesToWatchListText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("add_movies_to_watchlist", allChannelText);
        editor.commit();
    }

    /**
     * Stores "added_security_txt" for getAddedSecurityText.
     */
    public static void setAddedSecurityText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("added_security_txt", allChannelText);
        editor.commit();
    }

    /**
     * Stores "added_to_list" for getAddedToListText.
     */
    public static void setAddedToListText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("added_to_list" , allChannelText);
        editor.commit();
    }

    /**
     * Overrides the add-to-list popup message. After this, getAddtoMyListPopup returns the stored
     * text instead of its fallback.
     */
    public static void setAddtoMyListPopup(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopup" , allChannelText);
        editor.commit();
    }
    /**
     * Writes "AddtoMyListPopupn". Storing an empty string makes the button blank, because the
     * "Cancel" fallback only applies when the key is absent.
     */
    public static void setAddtoMyListPopupnegative(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopupn" , allChannelText);
        editor.commit();
    }
    /**
     * Writes "AddtoMyListPopuppos" for getAddtoMyListPopuppos.
     */
    public static void setAddtoMyListPopuppos(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("AddtoMyListPopuppos" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "all_channels" for getAllChannelsText.
     */
    public static void setAllChannelsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_channels" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "all_episodes" for getAllEpisodesText.
     */
    public static void setAllEpisodesText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_episodes" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "all_related_videos" for getAllRelatedVideosText.
     */
    public static void setAllRelatedVideosText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("all_related_videos" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "already_have_shemaroo_acc" for the matching getter.
     */
    public static void setAlreadyHaveShemarooAccountText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_have_shemaroo_acc" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "already_in_same_profile" for getAlreadyInSameProfileText.
     */
    public static void setAlreadyInSameProfileText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_in_same_profile" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "already_subscribed", which getAlreadySubTextText reads.
     */
    public static void setAlreadySubText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("already_subscribed" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "audio_language" for getAudioLanguageText.
     */
    public static void setAudioLanguageText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context );
        editor.putString("audio_language" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "back" for getBackText.
     */
    public static void setBackText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("back" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "browse" for getBrowseText.
     */
    public static void setBrowseText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("browse" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "buy_now" for getBuyNowText.
     */
    public static void setBuyNowText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_now" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "buy_text" for getBuyText.
     */
    public static void setBuyText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_text" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "buy_ticket_at" for getBuyTicketText.
     */
    public static void setBuyTicketText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("buy_ticket_at" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "cancel" for getCancelText. The popup negative buttons use their own keys and are not
     * affected.
     */
    public static void setCancelText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cancel" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "cannot_delete_items" for getCannotDeleteItemsText.
     */
    public static void setCannotDeleteItemsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("cannot_delete_items" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "change_caps" for getChangeCapsText.
     */
    public static void setChangeCapsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_caps" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "change_password" for getChangePasswordText.
     */
    public static void setChangePasswordText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_password" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "change_pin" for getChangePinText.
     */
    public static void setChangePinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("change_pin" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "clear" for getClearText.
     */
    public static void setClearText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clear" , allChannelText);
        editor.commit();
    }
    /**
     * Writes the capital-W key "clear_Watch_history" that getClearWatchHistoryText reads. It
     * leaves "watch_history" untouched.
     */
    public static void setClearWatchHistoryText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clear_Watch_history" , allChannelText);
        editor.commit();
    }
    /**
     * Writes "clips_text", read by getClipText, including when that getter is called with a null
     * context.
     */
    public static void setClipText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("clips_text" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "confirm_new_password" for getConfirmNewPasswordText.
     */
    public static void setConfirmNewPasswordText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_password" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "confirm_new_pin" for getConfirmNewPinText.
     */
    public static void setConfirmNewPinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_new_pin" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "confirm_password_empty" for getConfirmPasswordEmptyText.
     */
    public static void setConfirmPasswordEmptyText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password_empty" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "confirm_password" for getConfirmPasswordText.
     */
    public static void setConfirmPasswordText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_password" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "confirm_txt" for getConfirmText.
     */
    public static void setConfirmText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("confirm_txt" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "connect_caps" for getConnectCapsText.
     */
    public static void setConnectCapsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_caps" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "connect_with_facebook" for getConnectWithFacebookText.
     */
    public static void setConnectWithFacebookText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_with_facebook" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "connect_with_google" for getConnectWithGoogleText.
     */
    public static void setConnectWithGoogleText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("connect_with_google" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "contact_us" for getContactUsText.
     */
    public static void setContactUsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("contact_us" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "content_already_downloaded" for getContentAlreadyDownloadedText.
     */
    public static void setContentAlreadyDownloadedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_already_downloaded" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "content_not_downloaded" for getContentNotYetDownloadedText.
     */
    public static void setContentNotYetDownloadedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("content_not_downloaded" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "contest_offer_text" for getContestOfferText.
     */
    public static void setContestOfferText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("contest_offer_text" , allChannelText);
        editor.commit();
    }
    /**
     * Writes the key "setContextText". After this, getContextText returns the value instead of
     * "Contest".
     */
    public static void setContextText(Context context, String s) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("setContextText" , s);
        editor.commit();
    }

    /**
     * Writes the key "setDarkThemeText" for getDarkThemeText.
     */
    public static void setDarkThemeText(Context context, String s) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("setDarkThemeText" , s);
        editor.commit();

    }

    /**
     * Writes "setDefaultThemeText", which getdefaultLightThemeText reads, so it changes the
     * default-theme label and not the light-theme one.
     */
    public static void setDefaultThemeText(Context context, String s) {
        SharedPreferences.Editor editor = getAppTextEditor(context);

        editor.putString("setDefaultThemeText" , s);
        editor.commit();

    }


    /**
     * Stores "continue" for getContinueText.
     */
    public static void setContinueText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "continue_watching" for getContinueWatchingText.
     */
    public static void setContinueWatchingText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_watching" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "continue_with_facebook" for getContinueWithFacebookText.
     */
    public static void setContinueWithFacebookText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("continue_with_facebook" , allChannelText);
        editor.commit();
    }
    /**
     * Writes the "_negative" variant of the country-change popup key.
     */
    public static void setCountryChangeDownloadClearPopupNegativeButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_negative" , allChannelText);
        editor.commit();
    }
    /**
     * Writes the "_positive" variant of the country-change popup key.
     */
    public static void setCountryChangeDownloadClearPopupPositiveButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup_positive" , allChannelText);
        editor.commit();
    }
    /**
     * Writes the base country-change popup key used as its title.
     */
    public static void setCountryChangeDownloadClearPopupTitle(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("country_change_download_clear_popup" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "create_list" for getCreateListText.
     */
    public static void setCreateListText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_list" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "create_parental_pin_new" for getCreateParentalPinNewText.
     */
    public static void setCreateParentalPinNewText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin_new" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "create_parental_pin" for getCreateParentalPinText.
     */
    public static void setCreateParentalPinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_parental_pin" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "create_pin" for getCreatePinText.
     */
    public static void setCreatePinText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("create_pin" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "currently_no_videos" for getCurrentlyThereAreNoVideosText.
     */
    public static void setCurrentlyThereAreNoVideosText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("currently_no_videos" , allChannelText);
        editor.commit();
    }
    /**
     * Overrides the delete-download popup message read by getDeleteDownloadPopup.
     */
    public static void setDeleteDownloadPopup(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopup" , allChannelText);
        editor.commit();
    }
    /**
     * Writes "DeleteDownloadPopupn", replacing the "Cancel" fallback.
     */
    public static void setDeleteDownloadPopupnegative(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopupn" , allChannelText);
        editor.commit();
    }
    /**
     * Writes "DeleteDownloadPopuppos", replacing the "Proceed" fallback.
     */
    public static void setDeleteDownloadPopuppos(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadPopuppos" , allChannelText);
        editor.commit();
    }
    /**
     * Writes "DeleteDownloadText", read by the null-tolerant getDeleteDownloadText.
     */
    public static void setDeleteDownloadText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeleteDownloadText" , allChannelText);
        editor.commit();
    }
    /**
     * Stores the delete-selected-items negative button text.
     */
    public static void setDeleteSelectedItemsPopupNegativeButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_negative" , allChannelText);
        editor.commit();
    }
    /**
     * Stores the delete-selected-items positive button text.
     */
    public static void setDeleteSelectedItemsPopupPositiveButton(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_positive" , allChannelText);
        editor.commit();
    }
    /**
     * Stores the delete-selected-items popup title.
     */
    public static void setDeleteSelectedItemsPopupTitle(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("delete_selected_item_popup_title" , allChannelText);
        editor.commit();
    }
    /**
     * Writes "DeviceLimit_text". After this, getDeviceLimitText returns the value instead of
     * "Device Limit Reached".
     */
    public static void setDeviceLimitText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimit_text" , allChannelText);
        editor.commit();
    }
    /**
     * Stores the device-limit warning popup title.
     */
    public static void setDeviceLimitWarningPopup(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup" , allChannelText);
        editor.commit();
    }
    /**
     * Stores the device-limit warning description. It is independent of the title, although both
     * share one fallback.
     */
    public static void setDeviceLimitWarningPopupDescription(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopup_description" , allChannelText);
        editor.commit();
    }
    /**
     * Stores the device-limit negative button, read with a "Cancel" fallback.
     */
    public static void setDeviceLimitWarningPopupnegative(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopupn" , allChannelText);
        editor.commit();
    }
    /**
     * Stores the device-limit positive button, read with a "Proceed" fallback.
     */
    public static void setDeviceLimitWarningPopuppos(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("DeviceLimitWarningPopuppos" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "device_login_successful" for getDeviceLogIsSuccessfulText.
     */
    public static void setDeviceLogIsSuccessfulText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_login_successful" , allChannelText);
        editor.commit();
    }


    /**
     * Stores "device_settings" for getDeviceSettingsText.
     */
    public static void setDeviceSettingsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("device_settings" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "directed_by" for getDirectedByText.
     */
    public static void setDirectedByText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("directed_by" , allChannelText);
        editor.commit();
    }
    /**
     * Overrides the built-in adult-content sentence returned by getDisableAdultContentText.
     */
    public static void setDisableAdultContentText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("disable_adult_content" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download_cancelled_txt" for getDownloadCancelledText.
     */
    public static void setDownloadCancelledText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_cancelled_txt" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download_completed_txt", read by the null-tolerant getDownloadCompletedText.
     */
    public static void setDownloadCompletedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_completed_txt" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download_failed" for getDownloadFailedText.
     */
    public static void setDownloadFailedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_failed" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download_now" for getDownloadNowText.
     */
    public static void setDownloadNowText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_now" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download_paused_txt" for getDownloadPausedText.
     */
    public static void setDownloadPausedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_paused_txt" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download_setting_cleared" for getDownloadSettingClearedText.
     */
    public static void setDownloadSettingClearedText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_setting_cleared" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download_settings" for getDownloadSettingsText.
     */
    public static void setDownloadSettingsText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download_settings" , allChannelText);
        editor.commit();
    }
    /**
     * Stores "download" for getDownloadText.
     */
    public static void setDownloadText(Context context, String allChannelText) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("download" , allChannelText);
        editor.commit();
    }

    /**
     * Writes "downloaded_text". Storing "" makes getDownloadedText return "" rather than its
     * "Downloaded" fallback.
     */
    public static void setDownloadedText(Context context, String down) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloaded_text" , down);
        editor.commit();
    }
    /**
     * Accepts a null context by substituting the application instance, unlike the setters around
     * it, matching the null-tolerant getDownloadingText.
     */
    public static void setDownloadingText(Context context, String downloading) {
        // The conditional runs before getAppTextEditor, which would otherwise dereference null.
        SharedPreferences.Editor editor = getAppTextEditor(context==null? MyApplication.getInstance():context);
        editor.putString("downloading" , downloading);
        editor.commit();
    }
    /**
     * Stores "downloads_appear_here" for getDownloadsAppearHereLayoutText.
     */
    public static void setDownloadsAppearHereLayoutText(Context context, String downloads_text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("downloads_appear_here" , downloads_text);
        editor.commit();
    }
    /**
     * Stores "downloads" for getDownloadsText.
     */
    public static void setDownloadsText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);

        editor.putString("downloads" , str);
        editor.commit();
    }
    /**
     * Stores "earn_for_life" for getEarn4LifeText.
     */
    public static void setEarn4LifeText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("earn_for_life" , str);
        editor.commit();
    }
    /**
     * Stores "edit_profile" for getEditProfileText.
     */
    public static void setEditProfileText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit_profile" , str);
        editor.commit();
    }
    /**
     * Stores "edit" for getEditText.
     */
    public static void setEditText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("edit" , str);
        editor.commit();
    }
    /**
     * Stores "email_exist" for getEmailExistText.
     */
    public static void setEmailExistText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_exist" , str);
        editor.commit();
    }
    /**
     * Stores "email_or_mobile_empty" for getEmailOrMobileNoEmptyText.
     */
    public static void setEmailOrMobileNoEmptyText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email_or_mobile_empty" , str);
        editor.commit();
    }
    /**
     * Stores "email" for getEmailText.
     */
    public static void setEmailText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("email" , str);
        editor.commit();
    }
    /**
     * Stores "enter_4_digit_pin_txt" for getEnter4DigitPinText.
     */
    public static void setEnter4DigitPinText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_4_digit_pin_txt" , str);
        editor.commit();
    }
    /**
     * Stores "enter_email_and_password" for getEnterEmailAndPasswordText.
     */
    public static void setEnterEmailAndPasswordText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_email_and_password" , str);
        editor.commit();
    }
    /**
     * Stores "enter_otp_received_on_mobile" for getEnterOTPReceivedOnMobileText.
     */
    public static void setEnterOTPReceivedOnMobileText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_otp_received_on_mobile" , str);
        editor.commit();
    }
    /**
     * Stores "enter_otp" for getEnterOtpText.
     */
    public static void setEnterOtpText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_otp" , str);
        editor.commit();
    }
    /**
     * Stores "enter_password_to_connect_to_fb" for the matching getter.
     */
    public static void setEnterPasswordToConnectToFBText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_password_to_connect_to_fb" , str);
        editor.commit();
    }
    /**
     * Stores "enter_password_to_connect_to_google" for the matching getter.
     */
    public static void setEnterPasswordToConnectToGoogleText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_password_to_connect_to_google" , str);
        editor.commit();
    }
    /**
     * Stores "enter_pin" for getEnterPinText.
     */
    public static void setEnterPinText(Context context, String str) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_pin" , str);
        editor.commit();
    }

    /**
     * Stores "language_txt" for getLanguageText.
     */
    public static void setLanguageText(Context context, String language) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("language_txt", language);
        Edit.commit();
    }

    /**
     * Stores "enter_mobile_no" for getEnterYourMobileNoText.
     */
    public static void setEnterYourMobileNoText(Context context, String language) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_mobile_no", language);
        Edit.commit();
    }

    /**
     * Stores "next" for getNextText.
     */
    public static void setNextText(Context context, String language) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("next", language);
        Edit.commit();
    }

    /**
     * Stores "forgot_pin_title_text", replacing the "Forgot PIN" fallback of
     * getForgotPinTitleText.
     */
    public static void setForgotPinTitleText(Context context, String forgotPinTitle) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("forgot_pin_title_text", forgotPinTitle);
        Edit.commit();
    }

    /**
     * Stores "login_message_txt", read by the null-tolerant getLoginMessageText.
     */
    public static void setLoginMessageText(Context context, String loginMessage) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("login_message_txt", loginMessage);
        Edit.commit();
    }

    /**
     * Stores "simple_hey_txt", replacing getHeyText's "Hey" fallback.
     */
    public static void setHeyText(Context context, String heyText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("simple_hey_txt", heyText);
        Edit.commit();
    }

    /**
     * Stores "forgot_password" for getForgotPasswordText.
     */
    public static void setForgotPasswordText(Context context, String forgotPassword) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("forgot_password", forgotPassword);
        Edit.commit();
    }

    /**
     * Stores "more_in_txt" for getMoreInText.
     */
    public static void setMoreInText(Context context, String moreInTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("more_in_txt", moreInTxt);
        Edit.commit();
    }

    /**
     * Stores "my_list" for getMyListText.
     */
    public static void setMyListText(Context context, String MyListTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("my_list", MyListTxt);
        Edit.commit();
    }

    /**
     * Writes the shared "shorts" key, so getShortsIconText also returns this value afterwards.
     */
    public static void setMyListShortsText(Context context, String MyListShortsTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("shorts", MyListShortsTxt);
        Edit.commit();
    }


    /**
     * Writes the shared "videos" key, so getVideosText also returns this value afterwards.
     */
    public static void setMyListVideosText(Context context, String MyListVideosTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("videos", MyListVideosTxt);
        Edit.commit();
    }

    /**
     * Stores "enter_your_email_id" for getEnterYourEmailIdText.
     */
    public static void setEnterYourEmailIdText(Context context, String enterYourEmailIdTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_your_email_id", enterYourEmailIdTxt);
        Edit.commit();
    }

    /**
     * Stores the reset-pin-link email prompt for the matching getter.
     */
    public static void setEnterYourEmailIdToGetResetPinLinkText(Context context, String enterYourEmailIdTxt_s) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_your_email_id_to_get_reset_pin_link", enterYourEmailIdTxt_s);
        Edit.commit();
    }

    /**
     * Stores "new_password" for getNewPasswordText.
     */
    public static void setNewPasswordText(Context context, String newPasswordTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_password", newPasswordTxt);
        Edit.commit();
    }

    /**
     * Stores "forgot_password_new" for getForgotPasswordNewText.
     */
    public static void setForgotPasswordNewText(Context context, String forgotPasswordNewTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("forgot_password_new", forgotPasswordNewTxt);
        Edit.commit();
    }


    /**
     * Stores "new_pin" for getNewPinText.
     */
    public static void setNewPinText(Context context, String newPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_pin", newPinTxt);
        Edit.commit();
    }


    /**
     * Stores "link_sent_to_email" for getLinkSentToEmailText.
     */
    public static void setLinkSentToEmailText(Context context, String linkSentToEmailTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("link_sent_to_email", linkSentToEmailTxt);
        Edit.commit();
    }

    /**
     * Stores "get_otp_txt" for getGetOTPText.
     */
    public static void setGetOTPText(Context context, String getOTPTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("get_otp_txt", getOTPTxt);
        Edit.commit();
    }

    /**
     * Writes the doubled-underscore key "enter__registered_email_" exactly as
     * getEnterRegisteredEmailText reads it.
     */
    public static void setEnterRegisteredEmailText(Context context, String enterRegisteredEmailTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter__registered_email_", enterRegisteredEmailTxt);
        Edit.commit();
    }

    /**
     * Stores "enter_shemaroo_pass" for the matching password-prompt getter.
     */
    public static void setEnterShemarooMePasswordText(Context context, String enterShemarooMePasswordTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_shemaroo_pass", enterShemarooMePasswordTxt);
        Edit.commit();
    }

    /**
     * Stores "enter_valid_otp" for getEnterValidOtpText.
     */
    public static void setEnterValidOtpText(Context context, String enterValidOtpTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_valid_otp", enterValidOtpTxt);
        Edit.commit();
    }

    /**
     * Stores "go_back_txt" for getGoBackText.
     */
    public static void setGoBackText(Context context, String goBackTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("go_back_txt", goBackTxt);
        Edit.commit();
    }

    /**
     * Stores "new_pin_should_not_be_same" for getNewPinShouldNotSameAsOldText.
     */
    public static void setNewPinShouldNotSameAsOldText(Context context, String newPinShouldNotSameAsOldTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_pin_should_not_be_same", newPinShouldNotSameAsOldTxt);
        Edit.commit();
    }

    /**
     * Stores "new_confirm_pin_be_same" for getNewAndConfirmPinShouldBeSameText.
     */
    public static void setNewAndConfirmPinShouldBeSameText(Context context, String validConfirmPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_confirm_pin_be_same", validConfirmPinTxt);
        Edit.commit();
    }

    /**
     * Stores "invalid_mobile_no" for getInvalidMobileNoText.
     */
    public static void setInvalidMobileNoText(Context context, String invalidMobileNoTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_mobile_no", invalidMobileNoTxt);
        Edit.commit();
    }

    /**
     * Stores "internal_error_occurred" for getInterErrorOccurredText.
     */
    public static void setInterErrorOccurredText(Context context, String internalErrorOccurredTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("internal_error_occurred", internalErrorOccurredTxt);
        Edit.commit();
    }

    /**
     * Stores "new_user" for getNewUserText.
     */
    public static void setNewUserText(Context context, String newUserTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("new_user", newUserTxt);
        Edit.commit();
    }

    /**
     * Stores "exist_user" for getExistingUserText.
     */
    public static void setExistingUserText(Context context, String existingUserTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("exist_user", existingUserTxt);
        Edit.commit();
    }

    /**
     * Stores "enter_six_digit_code" for getEnterSixDigitCodeText.
     */
    public static void setEnterSixDigitCodeText(Context context, String enterSixDigitCodeTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_six_digit_code", enterSixDigitCodeTxt);
        Edit.commit();
    }

    /**
     * Stores "enter_six_digit_pin" for getEnterSixDigitPinText.
     */
    public static void setEnterSixDigitPinText(Context context, String enterSixDigitPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("enter_six_digit_pin", enterSixDigitPinTxt);
        Edit.commit();
    }

    /**
     * Stores "just_redeem", read by getJustRedeemTextText.
     */
    public static void setJustRedeemText(Context context, String justRedeemTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("just_redeem", justRedeemTxt);
        Edit.commit();
    }

    /**
     * Stores "google_terms" for getGooglesTermsText.
     */
    public static void setGooglesTermsText(Context context, String GooglesTermTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("google_terms", GooglesTermTxt);
        Edit.commit();
    }

    /**
     * Stores "forgot_pin". It does not affect the separate title key.
     */
    public static void setForgotPinText(Context context, String forgotPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("forgot_pin", forgotPinTxt);
        Edit.commit();
    }

    /**
     * Stores "invalid_credentials" for getInvalidCredentialsText.
     */
    public static void setInvalidCredentialsText(Context context, String invalidCredentialsTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_credentials", invalidCredentialsTxt);
        Edit.commit();
    }

    /**
     * Stores "invalid_region_for_account" for getInvalidRegionForAccountText.
     */
    public static void setInvalidRegionForAccountText(Context context, String invalidRegionForAccountTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_region_for_account", invalidRegionForAccountTxt);
        Edit.commit();
    }

    /**
     * Stores "invalid_activation_code" for getInvalidActivationCodeText.
     */
    public static void setInvalidActivationCodeText(Context context, String invalidActivationCodeTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_activation_code", invalidActivationCodeTxt);
        Edit.commit();
    }


    /**
     * Stores "incorrect_password" for getIncorrectPasswordText.
     */
    public static void setIncorrectPasswordText(Context context, String incorrectPasswordTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("incorrect_password", incorrectPasswordTxt);
        Edit.commit();
    }

    /**
     * Stores "incorrect_pin" for getIncorrectPinText.
     */
    public static void setIncorrectPinText(Context context, String incorrectPinTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("incorrect_pin", incorrectPinTxt);
        Edit.commit();
    }

    /**
     * Stores "manage_profile" for getManageProfileText.
     */
    public static void setManageProfileText(Context context, String manageProfileTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("manage_profile", manageProfileTxt);
        Edit.commit();
    }

    /**
     * Stores "file_format" for getFileFormatText.
     */
    public static void setFileFormatText(Context context, String fileFormatTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_format", fileFormatTxt);
        Edit.commit();
    }

    /**
     * Stores "file_size_limit" for getFileSizeLimitText.
     */
    public static void setFileSizeLimitText(Context context, String fileSizeLimitTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_size_limit", fileSizeLimitTxt);
        Edit.commit();
    }

    /**
     * Stores "file_uploaded_successfully" for getFileUploadedSuccessfullyText.
     */
    public static void setFileUploadedSuccessfullyText(Context context, String fileUploadedSuccessfullyTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_uploaded_successfully", fileUploadedSuccessfullyTxt);
        Edit.commit();
    }

    /**
     * Stores "file_uploading" for getFileUploadingText.
     */
    public static void setFileUploadingText(Context context, String fileUploadingTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("file_uploading", fileUploadingTxt);
        Edit.commit();
    }


    /**
     * Stores "mandatory_field" for getMandatoryFieldText.
     */
    public static void setMandatoryFieldText(Context context, String mandatoryFieldTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("mandatory_field", mandatoryFieldTxt);
        Edit.commit();
    }

    /**
     * Stores "no_plans" for getNoPlansText.
     */
    public static void setNoPlansText(Context context, String noPlansTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_plans", noPlansTxt);
        Edit.commit();
    }


    /**
     * Stores "min_length_needed" for getMinimumLengthOfSixCharText.
     */
    public static void setMinimumLengthOfSixCharText(Context context, String minimumLengthOfSixCharTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("min_length_needed", minimumLengthOfSixCharTxt);
        Edit.commit();
    }

    /**
     * Stores "mobile_no_empty" for getMobileNoEmptyText.
     */
    public static void setMobileNoEmptyText(Context context, String mobileNoEmptyTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("mobile_no_empty", mobileNoEmptyTxt);
        Edit.commit();
    }

    /**
     * Stores "invalid_session_id" for getInvalidSessionIdText.
     */
    public static void setInvalidSessionIdText(Context context, String invalidSessionIdTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("invalid_session_id", invalidSessionIdTxt);
        Edit.commit();
    }

    /**
     * Stores "google_play_issue" for getGooglePlayIssueText.
     */
    public static void setGooglePlayIssueText(Context context, String googlePlayIssueTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("google_play_issue", googlePlayIssueTxt);
        Edit.commit();
    }

    /**
     * Stores "here_txt" for getHereText.
     */
    public static void setHereText(Context context, String hereTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("here_txt", hereTxt);
        Edit.commit();
    }

    /**
     * Stores "just_simp_enter_otp" for getJustEnterOtpText.
     */
    public static void setJustEnterOtpText(Context context, String hereTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("just_simp_enter_otp", hereTxt);
        Edit.commit();
    }


    /**
     * Stores "name" for getNameText.
     */
    public static void setNameText(Context context, String nameTxt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("name", nameTxt);
        Edit.commit();
    }

    /**
     * Stores "guest" for getGuestText.
     */
    public static void setGuestText(Context context, String guest) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("guest", guest);
        Edit.commit();
    }

    /**
     * Stores "mobile_number_updated" for getMobileNumberUpdatedText.
     */
    public static void setMobileNumberUpdatedText(Context context, String mobileNumberUpdated) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("mobile_number_updated", mobileNumberUpdated);
        Edit.commit();
    }

    /**
     * Overrides the exit popup message that otherwise falls back to the shared popup text.
     */
    public static void setExitPopup(Context context, String ExitPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("ExitPopup", ExitPopup);
        Edit.commit();
    }

    /**
     * Writes "ExitPopuppos", replacing the "Proceed" fallback.
     */
    public static void setExitPopuppos(Context context, String ExitPopuppos) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("ExitPopuppos", ExitPopuppos);
        Edit.commit();
    }

    /**
     * Writes "ExitPopupn", replacing the "Cancel" fallback.
     */
    public static void setExitPopupnegative(Context context, String ExitPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("ExitPopupn", ExitPopupnegative);
        Edit.commit();
    }


    /**
     * Writes "ExitconfirmconfirmPopup", the spelling getExitconfirmPopup reads.
     */
    public static void setExitconfirmPopup(Context context, String ExitconfirmPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("ExitconfirmconfirmPopup", ExitconfirmPopup);
        Edit.commit();
    }
    /**
     * Writes "ExitconfirmPopupn" for getExitconfirmPopupnegative.
     */
    public static void setExitconfirmPopupnegative(Context context, String ExitconfirmPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("ExitconfirmPopupn", ExitconfirmPopupnegative);
        Edit.commit();
    }

    /**
     * Stores the logout popup message read by getLogoutPopup.
     */
    public static void setLogoutPopup(Context context, String LogoutPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("LogoutPopup", LogoutPopup);
        Edit.commit();
    }

    /**
     * Writes "LogoutPopupn", replacing the "Cancel" fallback.
     */
    public static void setLogoutPopupnegative(Context context, String LogoutPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("LogoutPopupn", LogoutPopupnegative);
        Edit.commit();
    }

    /**
     * Writes "LogoutPopuppos", replacing the "Proceed" fallback.
     */
    public static void setLogoutPopuppos(Context context, String LogoutPopuppos) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("LogoutPopuppos", LogoutPopuppos);
        Edit.commit();
    }

    /**
     * Stores "LoginToLikePopup", whose getter otherwise returns an empty string.
     */
    public static void setLoginToLikePopup(Context context, String LoginToLikePopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("LoginToLikePopup", LoginToLikePopup);
        Edit.commit();
    }

    /**
     * Stores the message for the first switch popup.
     */
    public static void setMeghaSwitchPopup(Context context, String MeghaSwitchPopup) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("MeghaSwitchPopup", MeghaSwitchPopup);
        Edit.commit();
    }

    /**
     * Stores that switch popup's negative button.
     */
    public static void setMeghaSwitchPopupnegative(Context context, String MeghaSwitchPopupnegative) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("MeghaSwitchPopupn", MeghaSwitchPopupnegative);
        Edit.commit();
    }

    /**
     * Stores that switch popup's positive button.
     */
    public static void setMeghaSwitchPopuppos(Context context, String MeghaSwitchPopuppos) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("MeghaSwitchPopuppos", MeghaSwitchPopuppos);
        Edit.commit();
    }

    /**
     * Stores "no_search_result" for getNoSearchResultText.
     */
    public static void setNoSearchResultText(Context context, String noSearchResult) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_search_result", noSearchResult);
        Edit.commit();
    }

    /**
     * Stores "no_search_result_layout" for getNoSearchResultLayoutText.
     */
    public static void setNoSearchResultLayoutText(Context context, String noSearchResultLayout) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_search_result_layout", noSearchResultLayout);
        Edit.commit();
    }

    /**
     * Stores "login_text", replacing getLoginText's "Login" fallback.
     */
    public static void setLoginText(Context context, String login) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("login_text", login);
        Edit.commit();
    }

    /**
     * Writes the capital-L key "Logout_txt", replacing the "Logout" fallback.
     */
    public static void setLogoutText(Context context, String Logout) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("Logout_txt", Logout);
        Edit.commit();
    }

    /**
     * Stores "family_safe", replacing the "Family Safe" fallback.
     */
    public static void setFamilysafeText(Context context, String familySafe) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("family_safe", familySafe);
        Edit.commit();
    }

    /**
     * Stores "faq" for getFaqText.
     */
    public static void setFaqText(Context context, String faq) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("faq", faq);
        Edit.commit();
    }

    /**
     * Stores "kid_profile" for getKidProfileText.
     */
    public static void setKidProfileText(Context context, String kidProfile) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("kid_profile", kidProfile);
        Edit.commit();
    }

    /**
     * Stores "name_empty" for getNameEmptyText.
     */
    public static void setNameEmptyText(Context context, String nameEmptyError) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("name_empty", nameEmptyError);
        Edit.commit();
    }


    /**
     * Stores "item_deleted" for getItemDeletedText.
     */
    public static void setItemDeletedText(Context context, String itemDeleted) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("item_deleted", itemDeleted);
        Edit.commit();
    }

    /**
     * Stores "home" for getHomeText.
     */
    public static void setHomeText(Context context, String home) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("home", home);
        Edit.commit();
    }

    /**
     * Stores "kids" for getKidsText.
     */
    public static void setKidsText(Context context, String kids) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("kids", kids);
        Edit.commit();
    }


    /**
     * Stores "live" for the null-tolerant getLiveText.
     */
    public static void setLiveText(Context context, String live) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("live", live);
        Edit.commit();
    }

    /**
     * Stores "playnew_text", replacing the "Play" fallback of getNewPlayText. getPlayText is not
     * affected.
     */
    public static void setNewPlayText(Context context, String playnew) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("playnew_text", playnew);
        Edit.commit();
    }

    /**
     * Stores "like_text" for getLikeText.
     */
    public static void setLikeText(Context context, String like_text) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("like_text", like_text);
        Edit.commit();
    }

    /**
     * Stores "movies" for getMoviesText.
     */
    public static void setMoviesText(Context context, String movies) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("movies", movies);
        Edit.commit();
    }

    /**
     * Stores "kids_cannot_access" for getKidsCannotAccessText.
     */
    public static void setKidsCannotAccessText(Context context, String kidsText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("kids_cannot_access", kidsText);
        Edit.commit();
    }

    /**
     * Stores "no_match_search_txt" for getNoMatchText.
     */
    public static void setNoMatchText(Context context, String nomatch) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_match_search_txt", nomatch);
        Edit.commit();
    }

    /**
     * Stores "monthly_plan_text" for getMonthlyText.
     */
    public static void setMonthlyText(Context context, String monthlyText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("monthly_plan_text", monthlyText);
        Edit.commit();
    }

    /**
     * Stores "half_yearly_plan_text" for getHalfYearlyText.
     */
    public static void setHalfYearlyText(Context context, String HalfYearlyText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("half_yearly_plan_text", HalfYearlyText);
        Edit.commit();
    }

    /**
     * Writes "no_video_downloads", which getNoVideoDownloadedYetText reads despite the different
     * method spelling.
     */
    public static void setNoVideosDownloadedYetText(Context context, String nothingdownloaded_txt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("no_video_downloads", nothingdownloaded_txt);
        Edit.commit();
    }

    /**
     * Stores "go_to_my_downloads" for getGoToMyDownloadsText.
     */
    public static void setGoToMyDownloadsText(Context context, String go_to_my_downloads_txt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("go_to_my_downloads", go_to_my_downloads_txt);
        Edit.commit();
    }

    /**
     * Stores "my_downloads" for getMyDownloadsText.
     */
    public static void setMyDownloadsText(Context context, String my_downloads_txt) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("my_downloads", my_downloads_txt);
        Edit.commit();
    }

    /**
     * Stores the not-enough-memory popup title.
     */
    public static void setNotEnoughMemoryPopupTitle(Context context, String title) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("not_enough_memory_popup_title",title);
        Edit.commit();
    }
    /**
     * Writes the key "setLightThemeText" for getLightThemeText.
     */
    public static void setLightThemeText(Context context, String setLightThemeText) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("setLightThemeText",setLightThemeText);
        Edit.commit();
    }
    /**
     * Stores the not-enough-memory positive button.
     */
    public static void setNotEnoughMemoryPopupPositiveButton(Context context, String positiveButton) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("not_enough_memory_popup_positive",positiveButton);
        Edit.commit();
    }

    /**
     * Stores the not-enough-memory negative button.
     */
    public static void setNotEnoughMemoryPopupNegativeButton(Context context, String Negative_button) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("not_enough_memory_popup_negative",Negative_button);
        Edit.commit();
    }

    /**
     * Stores the GDPR popup title.
     */
    public static void setGDPRPopupTitle(Context context, String title) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("gdpr_popup_title",title);
        Edit.commit();
    }

    /**
     * Stores the GDPR popup positive button.
     */
    public static void setGDPRPopupPositiveButton(Context context, String positiveButton) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("gdpr_popup_positive",positiveButton);
        Edit.commit();
    }

    /**
     * Stores the GDPR checkbox label.
     */
    public static void setGDPRPopupCheckBoxButton(Context context, String checkBoxButton) {
        SharedPreferences.Editor Edit = getAppTextEditor(context);
        Edit.putString("gdpr_check_box_button",checkBoxButton);
        Edit.commit();
    }

    /**
     * Stores "notifications" for getNotificationsText.
     */
    public static void setNotificationsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("notifications", text);
        editor.commit();
    }

    /**
     * Overrides the built-in two-account question returned by the matching switch-popup getter.
     */
    public static void setNttplSwitchPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("NttplSwitchPopup", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Overrides the negative-button account label of that popup.
     */
    public static void setNttplSwitchPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("NttplSwitchPopupn", text);
        editor.commit();
    }

    /**
     * Overrides the positive-button account label of that popup.
     */
    public static void setNttplSwitchPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("NttplSwitchPopuppos", text);
        editor.commit();
    }

    /**
     * Stores "number_exist" for getNumberExistText.
     */
    public static void setNumberExistText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("number_exist", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "ok", read by the null-tolerant getOkText.
     */
    public static void setOkText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("ok", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "old_password" for getOldPasswordText.
     */
    public static void setOldPasswordText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("old_password", text);
        editor.commit();
    }

    /**
     * Stores "old_pin" for getOldPinText.
     */
    public static void setOldPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("old_pin", text);
        editor.commit();
    }

    /**
     * Stores "oops_txt" for getOopsText.
     */
    public static void setOopsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("oops_txt", text);
        editor.commit();
    }

    /**
     * Stores "or" for getOrText.
     */
    public static void setOrText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("or", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "other_channels" for getOtherChannelsText.
     */
    public static void setOtherChannelsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("other_channels", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "otp_sent_to_mobile" for getOtpSentToMobileText.
     */
    public static void setOtpSentToMobileText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("otp_sent_to_mobile", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "parental_control_pin_changed". It leaves "parental_pin_changed" untouched.
     */
    public static void setParentalControlPinHasChangedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("parental_control_pin_changed", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "parental_control" for getParentalControlText.
     */
    public static void setParentalControlText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("parental_control", text);
        editor.commit();
    }

    /**
     * Stores "parental_pin_changed" for getParentalPinChangedText.
     */
    public static void setParentalPinChangedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("parental_pin_changed", text);
        editor.commit();
    }

    /**
     * Stores "parking_message_txt" for getParkingMessageText.
     */
    public static void setParkingMessageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("parking_message_txt", text);
        editor.commit();
    }

    /**
     * Stores "password_changed" for getPasswordChangedText.
     */
    public static void setPasswordChangedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("password_changed", text);
        editor.commit();
    }

    /**
     * Stores "password_empty" for getPasswordEmptyText.
     */
    public static void setPasswordEmptyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("password_empty", text);
        editor.commit();
    }

    /**
     * Stores the "password" label for getPasswordText.
     */
    public static void setPasswordText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("password", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "password_not_match" for getPasswordsNotMatchText.
     */
    public static void setPasswordsNotMatchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("password_not_match", text);
        editor.commit();
    }

    /**
     * Stores "pauseDownload" for getPauseDownload.
     */
    public static void setPauseDownload(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pauseDownload", text);
        editor.commit();
    }

    /**
     * Stores "pause" for getPauseText.
     */
    public static void setPauseText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pause", text);
        editor.commit();
    }

    /**
     * Stores "pin_confirm_pin_same" for getPinAndConfirmPinShouldBeSameText.
     */
    public static void setPinAndConfirmPinShouldBeSameText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pin_confirm_pin_same", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "pin_mailed_to_user_txt" for getPinMailedToUserText.
     */
    public static void setPinMailedToUserText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pin_mailed_to_user_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "play_epi", replacing the "Play Episode" fallback.
     */
    public static void setPlayEpisodeText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("play_epi", text);
        editor.commit();
    }

    /**
     * Stores "play_movie", replacing the "Play movie" fallback.
     */
    public static void setPlayMovieText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("play_movie", text);
        editor.commit();
    }

    /**
     * Stores "play_text", replacing getPlayText's "Play" fallback.
     */
    public static void setPlayText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("play_text", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "play_video", replacing the "Play Video" fallback.
     */
    public static void setPlayVideoText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("play_video", text);
        editor.commit();
    }

    /**
     * Stores "pls_check_connectivity" for getPleaseCheckConnectivityText.
     */
    public static void setPleaseCheckConnectivityText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_check_connectivity", text);
        editor.commit();
    }

    /**
     * Stores "pls_check_your_internet" for getPleaseCheckYourInternetText.
     */
    public static void setPleaseCheckYourInternetText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_check_your_internet", text);
        editor.commit();
    }

    /**
     * Stores "pls_enter_current_pin" for getPleaseEnterCurrentFourDigitPinText.
     */
    public static void setPleaseEnterCurrentFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_enter_current_pin", text);
        editor.commit();
    }

    /**
     * Stores "pls_enter_4_digit_pin" for getPleaseEnterFourDigitPinText.
     */
    public static void setPleaseEnterFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_enter_4_digit_pin", text);
        editor.commit();
    }

    /**
     * Stores "please_enter_otp" for getPleaseEnterOtpText.
     */
    public static void setPleaseEnterOtpText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("please_enter_otp", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "enter_parental_pin" for getPleaseEnterParentalPinText.
     */
    public static void setPleaseEnterParentalPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("enter_parental_pin", text);
        editor.commit();
    }

    /**
     * Stores "please_enter_registered_email" for getPleaseEnterRegisteredEmailText.
     */
    public static void setPleaseEnterRegisteredEmailText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("please_enter_registered_email", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "pls_enter_valid_email" for getPleaseEnterValidEmailText.
     */
    public static void setPleaseEnterValidEmailText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_enter_valid_email", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "pls_login_to_download" for getPleaseLoginToDownloadText.
     */
    public static void setPleaseLoginToDownloadText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_login_to_download", text);
        editor.commit();
    }

    /**
     * Stores "pls_enter_new_pin" for getPleaseNewFourDigitPinText.
     */
    public static void setPleaseNewFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_enter_new_pin", text);
        editor.commit();
    }

    /**
     * Stores "storage_permission" for getPleaseProvideStoragePermissionText.
     */
    public static void setPleaseProvideStoragePermissionText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("storage_permission", text);
        editor.commit();
    }

    /**
     * Stores "pls_re_enter_4_digit_pin" for getPleaseReEnterFourDigitPinText.
     */
    public static void setPleaseReEnterFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_re_enter_4_digit_pin", text);
        editor.commit();
    }

    /**
     * Stores "pls_re_enter_new_pin" for getPleaseReEnterNewFourDigitPinText.
     */
    public static void setPleaseReEnterNewFourDigitPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_re_enter_new_pin", text);
        editor.commit();
    }

    /**
     * Stores "pls_re_login" for getPleaseReLoginText.
     */
    public static void setPleaseReLoginText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("pls_re_login", text);
        editor.commit();
    }

    /**
     * Stores "popular_searches_plural" for getPopularSearchPluralText.
     */
    public static void setPopularSearchPluralText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("popular_searches_plural", text);
        editor.commit();
    }

    /**
     * Stores "popular_search" for getPopularSearchText.
     */
    public static void setPopularSearchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("popular_search", text);
        editor.commit();
    }

    /**
     * Stores "premium_plan" for getPremiumPlanText.
     */
    public static void setPremiumPlanText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("premium_plan", text);
        editor.commit();
    }

    /**
     * Stores "premium_text" for getPremiumText.
     */
    public static void setPremiumText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("premium_text", text);
        editor.commit();
    }

    /**
     * Stores "preview_not_available" for getPreviewNotAvailableText.
     */
    public static void setPreviewNotAvailableText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("preview_not_available", text);
        editor.commit();
    }

    /**
     * Stores "preview" for getPreviewText.
     */
    public static void setPreviewText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("preview", text);
        editor.commit();
    }

    /**
     * Stores "privacy_policy_sub_text" for getPrivacyPolicySubText.
     */
    public static void setPrivacyPolicySubText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("privacy_policy_sub_text", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "privacy_policy" for getPrivacyPolicyText.
     */
    public static void setPrivacyPolicyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("privacy_policy", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "privacy_settings" for getPrivacySettingsText.
     */
    public static void setPrivacySettingsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("privacy_settings", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "profile_name" for getProfileNameText.
     */
    public static void setProfileNameText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("profile_name", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "profile_txt" for getProfileText.
     */
    public static void setProfileText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("profile_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "quality_check_must" for getQualityCheckMustText.
     */
    public static void setQualityCheckMustText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("quality_check_must", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "quarterly_plan_text" for getQuarterlyText.
     */
    public static void setQuarterlyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("quarterly_plan_text", text);
        editor.commit();
    }

    /**
     * Stores "queued_txt", replacing the "QUEUED" fallback.
     */
    public static void setQueuedText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("queued_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "recent_searches_plural" for getRecentSearchPluralText.
     */
    public static void setRecentSearchPluralText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("recent_searches_plural", text);
        editor.commit();
    }

    /**
     * Stores "recent_search" for getRecentSearchText.
     */
    public static void setRecentSearchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("recent_search", text);
        editor.commit();
    }

    /**
     * Stores "redeem" for getRedeemText.
     */
    public static void setRedeemText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("redeem", text);
        editor.commit();
    }

    /**
     * Stores "redeem_ticket" for getRedeemTicketText.
     */
    public static void setRedeemTicketText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("redeem_ticket", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "region_detection_error" for getRegionDetectionErrorText.
     */
    public static void setRegionDetectionErrorText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("region_detection_error", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "registered_devices" for getRegisteredDevicesText.
     */
    public static void setRegisteredDevicesText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("registered_devices", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "remember_my_choice" for getRememberMyChoiceText.
     */
    public static void setRememberMyChoiceText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("remember_my_choice", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the message for the second switch popup.
     */
    public static void setRenuSwitchPopup(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("RenuSwitchPopup", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores that popup's negative button.
     */
    public static void setRenuSwitchPopupnegative(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("RenuSwitchPopupn", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores that popup's positive button.
     */
    public static void setRenuSwitchPopuppos(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("RenuSwitchPopuppos", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "resend_otp" for getResendOtpText.
     */
    public static void setResendOtpText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("resend_otp", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "reset_pin" for getResetPinText.
     */
    public static void setResetPinText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("reset_pin", text);
        editor.commit();
    }

    /**
     * Writes the key "reume_doanload" with the exact spelling getResumeDownload reads.
     */
    public static void setResumeDownload(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("reume_doanload", text);
        editor.commit();
    }

    /**
     * Stores "resume_text", replacing getResumeText's "Resume" fallback.
     */
    public static void setResumeText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("resume_text", text);
        editor.commit();
    }

    /**
     * Stores "retry_txt", read by getRertyText with a "Retry" fallback.
     */
    public static void setRetryText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("retry_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "sms_charges_may_apply" for getSMSChargeMayApplyText.
     */
    public static void setSMSChargeMayApplyText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("sms_charges_may_apply", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the SVOD login popup negative button.
     */
    public static void setSVODLoginPopupNegativeButton(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("svod_login_popup_negative_button", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the SVOD login popup positive button.
     */
    public static void setSVODLoginPopupPositiveButton(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("svod_login_popup_positive_button", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the SVOD login popup title.
     */
    public static void setSVODLoginPopupTitle(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("svod_login_popup_title", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "save" for getSaveText.
     */
    public static void setSaveText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("save", text);
        editor.commit();
    }

    /**
     * Stores "search_box_title" for getSearchBoxTitleText.
     */
    public static void setSearchBoxTitleText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_box_title", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "search_edit_box_hint_txt" for getSearchEditBoxHintText.
     */
    public static void setSearchEditBoxHintText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_edit_box_hint_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "search_result" for getSearchResultText.
     */
    public static void setSearchResultText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_result", text);
        editor.commit();
    }

    /**
     * Stores "search_results_for_txt" for getSearchResultsForText.
     */
    public static void setSearchResultsForText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_results_for_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "search_suggestions_txt" for getSearchSuggestionText.
     */
    public static void setSearchSuggestionText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search_suggestions_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "search" for getSearchText.
     */
    public static void setSearchText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("search", text);
        editor.commit();
    }

    /**
     * Stores "see_all_txt" for getSeeAllText.
     */
    public static void setSeeAllText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("see_all_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "select_any_one_language" for getSelectAnyOneLanguageText.
     */
    public static void setSelectAnyOneLanguageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_any_one_language", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the high-quality option label.
     */
    public static void setSelectQualityPopupOptionHigh(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_quality_popup_option_high", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the low-quality option label.
     */
    public static void setSelectQualityPopupOptionLow(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_quality_popup_option_low", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the medium-quality option label.
     */
    public static void setSelectQualityPopupOptionMedium(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_quality_popup_option_medium", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "select_video_quality" for getSelectVideoQualityText.
     */
    public static void setSelectVideoQualityText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("select_video_quality", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "send" for getSendText.
     */
    public static void setSendText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("send", text);
        editor.commit();
    }

    /**
     * Stores "settings" for getSettingsText.
     */
    public static void setSettingsText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("settings", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores "share_msg_txt", replacing getShareMessageText's "Hey" fallback.
     */
    public static void setShareMessageText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share_msg_txt", text);
        editor.commit();
    }

    /**
     * Stores "share" for getShareText.
     */
    public static void setShareText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share", text);
        editor.commit();
    }

    /**
     * Stores "share_via", replacing the "Share via" fallback.
     */
    public static void setShareViaText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("share_via", text);
        editor.commit();
    }

    /**
     * Stores "shemaroo_me_txt", replacing that getter's fixed fallback label.
     */
    public static void setShemarooMeText(Context context, String text) {
        SharedPreferences.Editor editor = getAppTextEditor(context);
        editor.putString("shemaroo_me_txt", text);
        editor.commit();//commit the data immediately.
    }

    /**
     * Stores the not-available-in-country message for the matching getter.
     */
    public static void setShemarooNotAvailableInYourCountryText(Context context, String mShemarooNotAvailableInYourCountryText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("shemaroo_not_available_in_country", mShemarooNotAvailableInYourCountryText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "shorts_cannot_view_in_kids" for getShortsCantViewInKidsText.
     */
    public static void setShortsCantViewInKidsText(Context context, String mShortsCantViewInKidsText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("shorts_cannot_view_in_kids", mShortsCantViewInKidsText);
        appPreferencesEditor.commit();
    }

    /**
     * Writes the shared "shorts" key, so getMyListShortsText also returns this value afterwards.
     */
    public static void setShortsIconText(Context context, String mShortsIconText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("shorts", mShortsIconText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_with_mobile" for getSignInMobileText.
     */
    public static void setSignInMobileText(Context context, String mSignInMobileText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_mobile", mSignInMobileText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in" for getSignInText.
     */
    public static void setSignInText(Context context, String mSignInText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in", mSignInText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_via_email" for getSignInViaEmailText.
     */
    public static void setSignInViaEmailText(Context context, String mSignInViaEmailText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_email", mSignInViaEmailText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_via_facebook" for getSignInViaFacebookText.
     */
    public static void setSignInViaFacebookText(Context context, String mSignInViaFacebookText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_facebook", mSignInViaFacebookText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_via_google" for getSignInViaGoogleText.
     */
    public static void setSignInViaGoogleText(Context context, String mSignInViaGoogleText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_google", mSignInViaGoogleText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_via_mobile" for getSignInViaMobileText.
     */
    public static void setSignInViaMobileText(Context context, String mSignInViaMobileText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_via_mobile", mSignInViaMobileText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_with_casing" for getSignInWithCasingText.
     */
    public static void setSignInWithCasingText(Context context, String mSignInWithCasingText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_casing", mSignInWithCasingText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_with_email" for getSignInWithEmailText.
     */
    public static void setSignInWithEmailText(Context context, String mSignInWithEmailText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_email", mSignInWithEmailText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_with_google" for getSignInWithGoogleText.
     */
    public static void setSignInWithGoogleText(Context context, String mSignInWithGoogleText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_google", mSignInWithGoogleText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_in_with_region_credentials" for getSignInWithRegionCredentialsText.
     */
    public static void setSignInWithRegionCredentialsText(Context context, String mSignInWithRegionCredentialsText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_in_with_region_credentials", mSignInWithRegionCredentialsText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_out" for getSignOutText.
     */
    public static void setSignOutText(Context context, String mSignOutText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_out", mSignOutText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_up_or_sign_in_with" for getSignUpOrSignInWithText.
     */
    public static void setSignUpOrSignInWithText(Context context, String mSignUpOrSignInWithText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up_or_sign_in_with", mSignUpOrSignInWithText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_up_sign_in" for getSignUpSignInTitleText.
     */
    public static void setSignUpSignInTitleText(Context context, String mSignUpSignInTitleText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up_sign_in", mSignUpSignInTitleText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_up" for getSignUpText.
     */
    public static void setSignUpText(Context context, String mSignUpText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up", mSignUpText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sign_up_with_casing" for getSignUpWithCasingText.
     */
    public static void setSignUpWithCasingText(Context context, String mSignUpWithCasingText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sign_up_with_casing", mSignUpWithCasingText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the simple login popup negative button.
     */
    public static void setSimpleLoginPopupNegativeButton(Context context, String mSimpleLoginPopupNegativeButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("simple_login_popup_negative", mSimpleLoginPopupNegativeButton);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the simple login popup positive button.
     */
    public static void setSimpleLoginPopupPositiveButton(Context context, String mSimpleLoginPopupPositiveButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("simple_login_popup_positive", mSimpleLoginPopupPositiveButton);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the simple login popup title.
     */
    public static void setSimpleLoginPopupTitle(Context context, String mSimpleLoginPopupTitle) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("simple_login_popup_title", mSimpleLoginPopupTitle);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the message for the third switch popup.
     */
    public static void setSitiSwitchPopup(Context context, String mSitiSwitchPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SitiSwitchPopup", mSitiSwitchPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Stores that popup's negative button.
     */
    public static void setSitiSwitchPopupnegative(Context context, String mSitiSwitchPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SitiSwitchPopupn", mSitiSwitchPopupNegative);
        appPreferencesEditor.commit();
    }

    /**
     * Stores that popup's positive button.
     */
    public static void setSitiSwitchPopuppos(Context context, String mSitiSwitchPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SitiSwitchPopuppos", mSitiSwitchPopupPos);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "skip_text" for getSkipText.
     */
    public static void setSkipText(Context context, String mSkipText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("skip_text", mSkipText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "social_medias_name_txt" for getSocialMediaNameText.
     */
    public static void setSocialMediaNameText(Context context, String mSocialMediaNameText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("social_medias_name_txt", mSocialMediaNameText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the something-went-wrong popup title.
     */
    public static void setSomethingWentWrongPopupTitle(Context context, String mSomethingWentWrongPopupTitle) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("oops_something_went_wrong_title", mSomethingWentWrongPopupTitle);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the something-went-wrong positive button.
     */
    public static void setSomethingWentWrongPositiveButton(Context context, String mSomethingWentWrongPositiveButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("oops_something_went_wrong_positive_button", mSomethingWentWrongPositiveButton);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "sorry_txt" for getSorryText.
     */
    public static void setSorryText(Context context, String mSorryText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("sorry_txt", mSorryText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "starring_txt", replacing the "Starring" fallback.
     */
    public static void setStarringText(Context context, String mStarringText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("starring_txt", mStarringText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "subscribed_user_txt" for getSubSignText.
     */
    public static void setSubSignText(Context context, String mSubSignText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscribed_user_txt", mSubSignText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the subscribe-and-login popup message.
     */
    public static void setSubscribeLoginPopup(Context context, String mSubscribeLoginPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribeLoginPopup", mSubscribeLoginPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "SubscribeLoginPopupn", replacing the "Cancel" fallback.
     */
    public static void setSubscribeLoginPopupnegative(Context context, String mSubscribeLoginPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribeLoginPopupn", mSubscribeLoginPopupNegative);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "SubscribeLoginPopuppos", replacing the "Subscribe Now" fallback.
     */
    public static void setSubscribeLoginPopuppos(Context context, String mSubscribeLoginPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribeLoginPopuppos", mSubscribeLoginPopupPos);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "subscribe_now", read by the null-tolerant getSubscribeNowText.
     */
    public static void setSubscribeNowText(Context context, String mSubscribeNowText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscribe_now", mSubscribeNowText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the plain subscribe popup message.
     */
    public static void setSubscribePopup(Context context, String mSubscribePopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribePopup", mSubscribePopup);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "SubscribePopupn", replacing the "Cancel" fallback.
     */
    public static void setSubscribePopupnegative(Context context, String mSubscribePopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribePopupn", mSubscribePopupNegative);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "SubscribePopuppos", replacing the "Subscribe Now" fallback.
     */
    public static void setSubscribePopuppos(Context context, String mSubscribePopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("SubscribePopuppos", mSubscribePopupPos);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "subscribe" for getSubscribeText.
     */
    public static void setSubscribeText(Context context, String mSubscribeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscribe", mSubscribeText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "subscribe_to_download" for getSubscribeToDownloadText.
     */
    public static void setSubscribeToDownloadText(Context context, String mSubscribeToDownloadText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscribe_to_download", mSubscribeToDownloadText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "subscription_mandatory_download" for getSubscriptionMandatoryForDownloadText.
     */
    public static void setSubscriptionMandatoryForDownloadText(Context context, String mSubscriptionMandatoryForDownloadText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscription_mandatory_download", mSubscriptionMandatoryForDownloadText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "subscription_plan" for getSubscriptionPlanText.
     */
    public static void setSubscriptionPlanText(Context context, String mSubscriptionPlanText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscription_plan", mSubscriptionPlanText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "subscription_txt" for getSubscriptionText.
     */
    public static void setSubscriptionText(Context context, String mSubscriptionText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("subscription_txt", mSubscriptionText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "synopsis" for getSynopsisText.
     */
    public static void setSynopsisText(Context context, String mSynopsisText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("synopsis", mSynopsisText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "tap_again_exit" for getTapAgainToExitAppText.
     */
    public static void setTapAgainToExitAppText(Context context, String mTapAgainToExitAppText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tap_again_exit", mTapAgainToExitAppText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "terms_of_use" for getTermsOfUseText.
     */
    public static void setTermsOfUseText(Context context, String mTermsOfUseText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("terms_of_use", mTermsOfUseText);
        appPreferencesEditor.commit();
    }

    /**
     * Writes the key "setThemeText" for getThemeText.
     */
    public static void setThemeText(Context context, String mThemeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("setThemeText", mThemeText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "trailer" for getTrailerText.
     */
    public static void setTrailerText(Context context, String mTrailerText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("trailer", mTrailerText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "trending_searches_plural" for getTrendingSearchPluralText.
     */
    public static void setTrendingSearchPluralText(Context context, String mTrendingSearchPluralText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("trending_searches_plural", mTrendingSearchPluralText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "trending_search" for getTrendingSearchText.
     */
    public static void setTrendingSearchText(Context context, String mTrendingSearchText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("trending_search", mTrendingSearchText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "try_again" for getTryAgainText.
     */
    public static void setTryAgainText(Context context, String mTryAgainText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("try_again", mTryAgainText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "tv_show" for getTvShowText.
     */
    public static void setTvShowText(Context context, String mTvShowText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tv_show", mTvShowText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "type_here", replacing the ellipsis-ending fallback of getTypeHereText.
     */
    public static void setTypeHereText(Context context, String mTypeHereText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("type_here", mTypeHereText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "unable_to_delete_the_content" for getUnableToDeleteTheContentText.
     */
    public static void setUnableToDeleteTheContentText(Context context, String mUnableToDeleteTheContentText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("unable_to_delete_the_content", mUnableToDeleteTheContentText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "unable_to_play_try_after_some" for getUnableToPlayTryAfterSomeTimeText.
     */
    public static void setUnableToPlayTryAfterSomeTimeText(Context context, String mUnableToPlayTryAfterSomeTimeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("unable_to_play_try_after_some", mUnableToPlayTryAfterSomeTimeText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "unable_to_play_video" for getUnableToPlayVideoText.
     */
    public static void setUnableToPlayVideoText(Context context, String mUnableToPlayVideoText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("unable_to_play_video", mUnableToPlayVideoText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "user_settings" for getUserSettingsText.
     */
    public static void setUserSettingsText(Context context, String mUserSettingsText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("user_settings", mUserSettingsText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "verify_otp_txt" for getVerifyOTPText.
     */
    public static void setVerifyOTPText(Context context, String mVerifyOTPText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("verify_otp_txt", mVerifyOTPText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "verify" for getVerifyText.
     */
    public static void setVerifyText(Context context, String mVerifyText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("verify", mVerifyText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the "version" label for getVersionText.
     */
    public static void setVersionText(Context context, String mVersionText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("version", mVersionText);
        appPreferencesEditor.commit();
    }

    /**
     * Writes the shared "videos" key, so getMyListVideosText also returns this value afterwards.
     */
    public static void setVideosText(Context context, String mVideosText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("videos", mVideosText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "view_plans" for getViewPlansText.
     */
    public static void setViewPlansText(Context context, String mViewPlansText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("view_plans", mViewPlansText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "watch_history" for getWatchHistoryClearText. It is separate from
     * "clear_Watch_history".
     */
    public static void setWatchHistoryClearText(Context context, String mWatchHistoryClearText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watch_history", mWatchHistoryClearText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "watch_now", replacing the "Watch Now" fallback.
     */
    public static void setWatchNowText(Context context, String mWatchNowText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watch_now", mWatchNowText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "watching_movie_trailer" for getWatchingMovieTrailerText.
     */
    public static void setWatchingMovieTrailerText(Context context, String mWatchingMovieTrailerText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watching_movie_trailer", mWatchingMovieTrailerText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "watching_show_trailer" for getWatchingShowTrailerText.
     */
    public static void setWatchingShowTrailerText(Context context, String mWatchingShowTrailerText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("watching_show_trailer", mWatchingShowTrailerText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "weekly_plan_text" for getWeeklyText.
     */
    public static void setWeeklyText(Context context, String mWeeklyText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("weekly_plan_text", mWeeklyText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "who_watching" for getWhoWatchingText.
     */
    public static void setWhoWatchingText(Context context, String mWhoWatchingText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("who_watching", mWhoWatchingText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "yearly_plan_text" for getYearlyText.
     */
    public static void setYearlyText(Context context, String mYearlyText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("yearly_plan_text", mYearlyText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "you_may_like" for getYouMayLikeText.
     */
    public static void setYouMayLikeText(Context context, String mYouMayLikeText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("you_may_like", mYouMayLikeText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "you_need_to_do_this" for getYouOnlyNeedToDoThisOnceText.
     */
    public static void setYouOnlyNeedToDoThisOnceText(Context context, String mYouOnlyNeedToDoThisOnceText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("you_need_to_do_this", mYouOnlyNeedToDoThisOnceText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the buy-now popup message.
     */
    public static void setbuynowPopup(Context context, String mBuyNowPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("buynowPopup", mBuyNowPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "buynowPopupn", replacing the "Cancel" fallback.
     */
    public static void setbuynowPopupnegative(Context context, String mBuyNowPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("buynowPopupn", mBuyNowPopupNegative);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "buynowPopuppos", replacing the "Proceed" fallback.
     */
    public static void setbuynowPopuppos(Context context, String mBuyNowPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("buynowPopuppos", mBuyNowPopupPos);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the cancel-download popup message. It needs a context even though its getter accepts
     * null.
     */
    public static void setcancelDownloadPopup(Context context, String mCancelDownloadPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("cancelDownloadPopup", mCancelDownloadPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "cancel_download_negative_button" for the null-tolerant getter.
     */
    public static void setcancelDownloadPopupNegativeButton(Context context, String mCancelDownloadPopupNegativeButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("cancel_download_negative_button", mCancelDownloadPopupNegativeButton);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "cancel_download_positive_button" for its getter, which requires a context.
     */
    public static void setcancelDownloadPopupPositiveButton(Context context, String mCancelDownloadPopupPositiveButton) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("cancel_download_positive_button", mCancelDownloadPopupPositiveButton);
        appPreferencesEditor.commit();
    }

    /**
     * Writes the short key "view", replacing the "View" fallback of getchannelViewButtontext.
     */
    public static void setchannelViewButtontext(Context context, String mChannelViewButtonText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("view", mChannelViewButtonText);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "channel_detail", read by getchanneldetialtext despite the different method spelling.
     */
    public static void setchanneldetailtext(Context context, String mChannelDetailText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("channel_detail", mChannelDetailText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the clear-watch-history popup title.
     */
    public static void setclearwatchhistoryPopup(Context context, String mClearWatchHistoryPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("clearwatchhistoryPopup", mClearWatchHistoryPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the clear-watch-history popup description.
     */
    public static void setclearwatchhistoryPopupDescription(Context context, String mClearWatchHistoryPopupDescription) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("clearwatchhistoryPopup_description", mClearWatchHistoryPopupDescription);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "clearwatchhistoryPopupn", replacing the "Cancel" fallback.
     */
    public static void setclearwatchhistoryPopupnegative(Context context, String mClearWatchHistoryPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("clearwatchhistoryPopupn", mClearWatchHistoryPopupNegative);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "clearwatchhistoryPopuppos", replacing the "Proceed" fallback.
     */
    public static void setclearwatchhistoryPopuppos(Context context, String mClearWatchHistoryPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("clearwatchhistoryPopuppos", mClearWatchHistoryPopupPos);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "downloadPopup", replacing its subscribe-to-download fallback.
     */
    public static void setdownloadPopup(Context context, String mDownloadPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("downloadPopup", mDownloadPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the error popup message.
     */
    public static void seterrorPopup(Context context, String mErrorPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("errorPopup", mErrorPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "errorPopupn", the key geterrorPopuppos reads.
     */
    public static void seterrorPopuppos(Context context, String mErrorPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("errorPopupn", mErrorPopupPos);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "fb_error", replacing getfberrorPopup's "Cancel" fallback.
     */
    public static void setfberrorPopup(Context context, String mFbErrorPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("fb_error", mFbErrorPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "google_error", replacing getgoogleerrorPopup's "Cancel" fallback.
     */
    public static void setgoogleerrorPopup(Context context, String mGoogleErrorPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("google_error", mGoogleErrorPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Stores "play_channel", replacing the "Play Channel" fallback.
     */
    public static void setplaychannelText(Context context, String mPlayChannelText) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("play_channel", mPlayChannelText);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the resume-download popup message.
     */
    public static void setresumeDownloadPopup(Context context, String mResumeDownloadPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("resumeDownloadPopup", mResumeDownloadPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Stores the TVOD login popup message.
     */
    public static void settvodloginPopup(Context context, String mTvodLoginPopup) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tvodloginPopup", mTvodLoginPopup);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "tvodloginPopupn", replacing the "Cancel" fallback.
     */
    public static void settvodloginPopupnegative(Context context, String mTvodLoginPopupNegative) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tvodloginPopupn", mTvodLoginPopupNegative);
        appPreferencesEditor.commit();
    }

    /**
     * Writes "tvodloginPopuppos", replacing the "Proceed" fallback.
     */
    public static void settvodloginPopuppos(Context context, String mTvodLoginPopupPos) {
        SharedPreferences.Editor appPreferencesEditor = getAppTextEditor(context);
        appPreferencesEditor.putString("tvodloginPopuppos", mTvodLoginPopupPos);
        appPreferencesEditor.commit();
    }
}
