package com.lansarex.shemarooworld.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansarex.shemarooworld.MyApplication;

import static android.content.Context.MODE_PRIVATE;

// Static getters that read localized UI strings from the "APP_TEXTS" shared preferences,
// for text from "google_play_issue" through "retry_txt".
public class PreferenceHandlerForText {

    /**
     * Every getter without a null branch needs a non-null context, because getSharedPreferences is
     * called on it directly. The getters that accept null are those for hey, like, live, login
     * message, new play, no match, ok, parking message, pause download, the four play labels and
     * queued.
     */
    public static String getGooglePlayIssueText(Context context) {
        // All getters open the same private "APP_TEXTS" file. The platform keeps one
        // SharedPreferences instance per file name in a process. The first access loads the file,
        // later calls reuse that instance, and getString waits until the first load has finished.
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        // The key string is the only link to the code that writes "APP_TEXTS". If the two
        // spellings drift apart, the getter returns its default and raises no error.
        String key = "google_play_issue";
        // The default is used only when the key is absent. A stored empty string comes back empty.
        // A value of another type stored under this key makes getString throw ClassCastException.
        return pref.getString(key, "");
    }

    public static String getGooglesTermsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "google_terms";
        return pref.getString(key, "");
    }

    public static String getGuestText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "guest";
        return pref.getString(key, "");
    }

    /**
     * The half-yearly, monthly and quarterly plan labels each read their own "_plan_text" key and
     * fall back to empty.
     */
    public static String getHalfYearlyText(Context context){
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "half_yearly_plan_text";
        return pref.getString(key,"");
    }

    public static String getHereText(Context context){
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "here_txt";
        return pref.getString(key,"");
    }
    /**
     * Unlike most getters in this class, this one accepts a null context. With null it reads the
     * same "APP_TEXTS" file through MyApplication.getInstance(), so code that holds no context
     * still gets the stored greeting. If the key is absent it falls back to "Hey".
     */
    public static String getHeyText(Context context) {
        SharedPreferences pref = null;
        // The null check has to run before anything is called on context. Getters without this
        // branch throw NullPointerException when passed null.
        if(context==null){
            pref =  MyApplication.getInstance().getSharedPreferences("APP_TEXTS",MODE_PRIVATE);
        }else{
            pref = context.getSharedPreferences("APP_TEXTS",MODE_PRIVATE);
        }
        String key = "simple_hey_txt";
        return pref.getString(key,"Hey");
    }
    public static String getHomeText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "home";
        return pref.getString(key, "");
    }

    public static String getIncorrectPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "incorrect_password";
        return pref.getString(key, "");
    }

    public static String getIncorrectPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "incorrect_pin";
        return pref.getString(key, "");
    }

    public static String getInterErrorOccurredText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "internal_error_occurred";
        return pref.getString(key, "");
    }

    public static String getInvalidActivationCodeText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_activation_code";
        return pref.getString(key, "");
    }

    public static String getInvalidCredentialsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_credentials";
        return pref.getString(key, "");
    }

    public static String getInvalidMobileNoText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_mobile_no";
        return pref.getString(key, "");
    }

    public static String getInvalidRegionForAccountText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_region_for_account";
        return pref.getString(key, "");
    }

    public static String getInvalidSessionIdText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "invalid_session_id";
        return pref.getString(key, "");
    }

    public static String getItemDeletedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "item_deleted";
        return pref.getString(key, "");
    }

    /**
     * Reads "just_simp_enter_otp", which is distinct from "please_enter_otp" read by
     * getPleaseEnterOtpText.
     */
    public static String getJustEnterOtpText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "just_simp_enter_otp";
        return pref.getString(key, "");
    }

    public static String getJustRedeemTextText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "just_redeem";
        return pref.getString(key, "");
    }

    public static String getKidProfileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "kid_profile";
        return pref.getString(key, "");
    }

    public static String getKidsCannotAccessText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "kids_cannot_access";
        return pref.getString(key, "");
    }

    public static String getKidsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "kids";
        return pref.getString(key, "");
    }

    public static String getLanguageText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "language_txt";
        return pref.getString(key, "");
    }

    public static String getLightThemeText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        // The key is "setLightThemeText", spelled unlike the lowercase keys around it. It has to
        // stay exactly as the writer stores it.
        String key = "setLightThemeText";
        return pref.getString(key, "");
    }


    /**
     * Accepts a null context and falls back to empty, so a like label may be blank until
     * "like_text" is stored.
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

    public static String getLinkSentToEmailText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "link_sent_to_email";
        return pref.getString(key, "");
    }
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

    public static String getLoginText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "login_text";
        // One of the few getters with a non-empty fallback. Without stored texts the login label
        // reads "Login" instead of blank.
        return pref.getString(key, "Login");
    }

    public static String getLoginToLikePopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LoginToLikePopup";
        return pref.getString(key, "");
    }
    /**
     * The logout confirmation uses three keys sharing the "LogoutPopup" prefix: the bare key for
     * the message, an "n" suffix for the negative button and "pos" for the positive one. Each part
     * falls back on its own, so a partly stored set mixes stored and default text.
     */
    public static String getLogoutPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LogoutPopup";
        return pref.getString(key, "AddtoMyList to Unlock Premium Videos");
    }

    public static String getLogoutPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LogoutPopupn";
        return pref.getString(key, "Cancel");
    }
    public static String getLogoutPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "LogoutPopuppos";
        return pref.getString(key, "Proceed");
    }
    /**
     * Falls back to "Logout" when "Logout_txt" is absent. Note the capital L in this key, unlike
     * most keys here.
     */
    public static String getLogoutText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "Logout_txt";
        return pref.getString(key, "Logout");
    }

    public static String getManageProfileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "manage_profile";
        return pref.getString(key, "");
    }

    public static String getMandatoryFieldText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "mandatory_field";
        return pref.getString(key, "");
    }
    /**
     * Same three-key pattern as the logout popup: message, "n" for negative, "pos" for positive.
     * Each part falls back on its own when its key is absent.
     */
    public static String getMeghaSwitchPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "MeghaSwitchPopup";
        return pref.getString(key, "AddtoMyList to Unlock Premium Videos");
    }

    public static String getMeghaSwitchPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "MeghaSwitchPopupn";
        return pref.getString(key, "Cancel");
    }
    public static String getMeghaSwitchPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "MeghaSwitchPopuppos";
        return pref.getString(key, "Proceed");
    }
    /**
     * The six-character length appears only in the method name. The message is whatever is stored
     * under "min_length_needed", and nothing here checks any length.
     */
    public static String getMinimumLengthOfSixCharText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "min_length_needed";
        return pref.getString(key, "");
    }

    public static String getMobileNoEmptyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "mobile_no_empty";
        return pref.getString(key, "");
    }

    public static String getMobileNumberUpdatedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "mobile_number_updated";
        return pref.getString(key, "");
    }

    public static String getMonthlyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "monthly_plan_text";
        return pref.getString(key, "");
    }

    public static String getMoreInText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "more_in_txt";
        return pref.getString(key, "");
    }

    public static String getMoviesText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "movies";
        return pref.getString(key, "");
    }

    public static String getMyDownloadsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "my_downloads";
        return pref.getString(key, "");
    }
    public static String getMyListShortsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        // Reads the bare key "shorts", with no my-list prefix, so any text written under "shorts"
        // for another screen is shared with this getter.
        String key = "shorts";
        return pref.getString(key, "");
    }
    public static String getMyListText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "my_list";
        return pref.getString(key, "");
    }
    public static String getMyListVideosText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        // Like the shorts getter, this reads the bare key "videos" and shares it with anything
        // else stored under that name.
        String key = "videos";
        return pref.getString(key, "");
    }

    public static String getNameEmptyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "name_empty";
        return pref.getString(key, "");
    }

    public static String getNameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "name";
        return pref.getString(key, "");
    }

    public static String getNewAndConfirmPinShouldBeSameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_confirm_pin_be_same";
        return pref.getString(key, "");
    }

    public static String getNewPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_password";
        return pref.getString(key, "");
    }

    public static String getNewPinShouldNotSameAsOldText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_pin_should_not_be_same";
        return pref.getString(key, "");
    }

    public static String getNewPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_pin";
        return pref.getString(key, "");
    }
    public static String getNewPlayText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "playnew_text";
        // Reads "playnew_text", a different key from the "play_text" read by getPlayText. Both
        // fall back to "Play", so the two labels match only until either key is stored.
        return pref.getString(key, "Play");
    }
    public static String getNewUserText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "new_user";
        return pref.getString(key, "");
    }

    public static String getNextText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "next";
        return pref.getString(key, "");
    }
    /**
     * Accepts a null context. It reads "no_match_search_txt", a different key from the two
     * no-search-result getters.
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
    public static String getNoPlansText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_plans";
        return pref.getString(key, "");
    }

    public static String getNoSearchResultLayoutText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_search_result_layout";
        return pref.getString(key, "");
    }

    /**
     * "no_search_result" and "no_search_result_layout" are separate keys, so the two texts can
     * differ.
     */
    public static String getNoSearchResultText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_search_result";
        return pref.getString(key, "");
    }

    public static String getNoVideoDownloadedYetText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "no_video_downloads";
        return pref.getString(key, "");
    }

    /**
     * The not-enough-memory title and both button texts fall back to empty. A dialog built from
     * them before texts are stored has a blank title and blank buttons.
     */
    public static String getNotEnoughMemoryPopupNegativeButton(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "not_enough_memory_popup_negative";
        return pref.getString(key, "");
    }

    public static String getNotEnoughMemoryPopupPositiveButton(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "not_enough_memory_popup_positive";
        return pref.getString(key, "");
    }

    public static String getNotEnoughMemoryPopupTitle(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "not_enough_memory_popup_title";
        return pref.getString(key, "");
    }

    public static String getNotificationsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "notifications";
        return pref.getString(key, "");
    }

    /**
     * The message fallback is a full sentence naming two accounts, and the negative and positive
     * fallbacks below are those two account labels. Changing one fallback without the others
     * leaves the default dialog inconsistent.
     */
    public static String getNttplSwitchPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "NttplSwitchPopup";
        return pref.getString(key, "Do you want to switch to your Partnernet account or want to remain signed in to your Examplemedia Account?");
    }

    public static String getNttplSwitchPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "NttplSwitchPopupn";
        return pref.getString(key, "Partnernet account");
    }
    public static String getNttplSwitchPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "NttplSwitchPopuppos";
        return pref.getString(key, "Examplemedia Account");
    }
    public static String getNumberExistText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "number_exist";
        return pref.getString(key, "");
    }
    /**
     * Accepts a null context. An absent "ok" key still gives empty text, not a default button
     * label.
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
    public static String getOldPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "old_password";
        return pref.getString(key, "");
    }

    public static String getOldPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "old_pin";
        return pref.getString(key, "");
    }

    public static String getOopsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "oops_txt";
        return pref.getString(key, "");
    }

    public static String getOrText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "or";
        return pref.getString(key, "");
    }

    public static String getOtherChannelsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "other_channels";
        return pref.getString(key, "");
    }
    public static String getOtpSentToMobileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "otp_sent_to_mobile";
        return pref.getString(key, "");
    }

    /**
     * "parental_control_pin_changed" and "parental_pin_changed" are distinct keys read by two
     * separate getters.
     */
    public static String getParentalControlPinHasChangedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "parental_control_pin_changed";
        return pref.getString(key, "");
    }

    public static String getParentalControlText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "parental_control";
        return pref.getString(key, "");
    }

    public static String getParentalPinChangedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "parental_pin_changed";
        return pref.getString(key, "");
    }
    /**
     * Accepts a null context. An absent "parking_message_txt" gives an empty message, not null.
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
    public static String getPasswordChangedText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password_changed";
        return pref.getString(key, "");
    }

    public static String getPasswordEmptyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password_empty";
        return pref.getString(key, "");
    }

    public static String getPasswordText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password";
        return pref.getString(key, "");
    }

    public static String getPasswordsNotMatchText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "password_not_match";
        return pref.getString(key, "");
    }
    /**
     * Accepts a null context, but the fallback for an absent key is empty. The pause-download
     * label therefore shows nothing until texts are stored.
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
    public static String getPauseText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pause";
        return pref.getString(key, "");
    }

    public static String getPinAndConfirmPinShouldBeSameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pin_confirm_pin_same";
        return pref.getString(key, "");
    }

    public static String getPinMailedToUserText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pin_mailed_to_user_txt";
        return pref.getString(key, "");
    }
    /**
     * The episode, movie and video play labels each have their own key and a non-empty fallback.
     * They accept a null context, so a play label can be built without one and is never blank when
     * its key is absent.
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
    public static String getPlayText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "play_text";
        // Same "Play" fallback as getNewPlayText but a different key, so the two labels can differ
        // once texts are stored.
        return pref.getString(key, "Play");
    }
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
     * The two connectivity messages read different keys ("pls_check_connectivity" and
     * "pls_check_your_internet"), so they are not interchangeable.
     */
    public static String getPleaseCheckConnectivityText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_check_connectivity";
        return pref.getString(key, "");
    }
    public static String getPleaseCheckYourInternetText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_check_your_internet";
        return pref.getString(key, "");
    }

    /**
     * "FourDigit" in this and the related PIN getters names the message only. This class enforces
     * no digit count.
     */
    public static String getPleaseEnterCurrentFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_current_pin";
        return pref.getString(key, "");
    }

    public static String getPleaseEnterFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_4_digit_pin";
        return pref.getString(key, "");
    }

    public static String getPleaseEnterOtpText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "please_enter_otp";
        return pref.getString(key, "");
    }

    public static String getPleaseEnterParentalPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "enter_parental_pin";
        return pref.getString(key, "");
    }

    public static String getPleaseEnterRegisteredEmailText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "please_enter_registered_email";
        return pref.getString(key, "");
    }

    public static String getPleaseEnterValidEmailText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_valid_email";
        return pref.getString(key, "");
    }

    public static String getPleaseLoginToDownloadText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_login_to_download";
        return pref.getString(key, "");
    }

    public static String getPleaseNewFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_enter_new_pin";
        return pref.getString(key, "");
    }

    public static String getPleaseProvideStoragePermissionText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "storage_permission";
        return pref.getString(key, "");
    }

    public static String getPleaseReEnterFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_re_enter_4_digit_pin";
        return pref.getString(key, "");
    }

    public static String getPleaseReEnterNewFourDigitPinText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_re_enter_new_pin";
        return pref.getString(key, "");
    }

    public static String getPleaseReLoginText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "pls_re_login";
        return pref.getString(key, "");
    }

    /**
     * The plural and singular popular-search headings use separate keys. Choosing between them is
     * left to the caller.
     */
    public static String getPopularSearchPluralText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "popular_searches_plural";
        return pref.getString(key, "");
    }

    public static String getPopularSearchText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "popular_search";
        return pref.getString(key, "");
    }

    public static String getPremiumPlanText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "premium_plan";
        return pref.getString(key, "");
    }

    public static String getPremiumText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "premium_text";
        return pref.getString(key, "");
    }

    public static String getPreviewNotAvailableText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "preview_not_available";
        return pref.getString(key, "");
    }

    public static String getPreviewText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "preview";
        return pref.getString(key, "");
    }

    public static String getPrivacyPolicySubText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "privacy_policy_sub_text";
        return pref.getString(key, "");
    }

    public static String getPrivacyPolicyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "privacy_policy";
        return pref.getString(key, "");
    }

    public static String getPrivacySettingsText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "privacy_settings";
        return pref.getString(key, "");
    }

    public static String getProfileNameText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "profile_name";
        return pref.getString(key, "");
    }

    public static String getProfileText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "profile_txt";
        return pref.getString(key, "");
    }

    public static String getQualityCheckMustText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "quality_check_must";
        return pref.getString(key, "");
    }

    public static String getQuarterlyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "quarterly_plan_text";
        return pref.getString(key, "");
    }
    public static String getQueuedText(Context context) {
        SharedPreferences pref = null;
        if (context == null) {
            pref = MyApplication.getInstance().getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        } else {
            pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        }
        String key = "queued_txt";
        // Falls back to "QUEUED" in capitals. No case change is applied, so stored text is
        // returned exactly as written.
        return pref.getString(key,"QUEUED");
    }
    /**
     * The recent-search headings follow the same split: "recent_searches_plural" and
     * "recent_search" are separate keys.
     */
    public static String getRecentSearchPluralText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "recent_searches_plural";
        return pref.getString(key, "");
    }

    public static String getRecentSearchText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "recent_search";
        return pref.getString(key, "");
    }

    public static String getRedeemText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "redeem";
        return pref.getString(key, "");
    }

    public static String getRedeemTicketText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "redeem_ticket";
        return pref.getString(key, "");
    }
    public static String getRegionDetectionErrorText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "region_detection_error";
        return pref.getString(key, "");
    }

    public static String getRegisteredDevicesText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "registered_devices";
        return pref.getString(key, "");
    }

    public static String getRememberMyChoiceText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "remember_my_choice";
        return pref.getString(key, "");
    }
    /**
     * A third popup with the same message, "n" and "pos" key pattern and the same per-part
     * fallbacks.
     */
    public static String getRenuSwitchPopup(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "RenuSwitchPopup";
        return pref.getString(key, "AddtoMyList to Unlock Premium Videos");
    }

    public static String getRenuSwitchPopupnegative(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "RenuSwitchPopupn";
        return pref.getString(key, "Cancel");
    }
    public static String getRenuSwitchPopuppos(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "RenuSwitchPopuppos";
        return pref.getString(key, "Proceed");
    }
    /**
     * Non-empty fallback "Retry", so a retry control never shows blank text when "retry_txt" is
     * absent.
     */
    public static String getRertyText(Context context) {
        SharedPreferences pref = context.getSharedPreferences("APP_TEXTS", MODE_PRIVATE);
        String key = "retry_txt";
        return pref.getString(key, "Retry");
    }

}
