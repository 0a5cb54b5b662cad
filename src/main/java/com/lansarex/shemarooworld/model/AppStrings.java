/*
 * Holds the app's user-interface text as one object whose public String fields Gson fills from a
 * JSON object, each field bound to a JSON key by @SerializedName. The same object can be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields into a Parcel as a
 * fixed sequence of unnamed strings, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence. The getters and setters only read and assign the public fields,
 * so a direct field access and an accessor call reach the same value. A key missing from the JSON
 * leaves its field null, and writeString and readString carry that null through the Parcel
 * unchanged.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Parcel format is defined entirely by writeToParcel and the Parcel constructor in this class,
 * since there is no parent state to write. There is no no-argument constructor, and Gson cannot
 * use the Parcel constructor, so Gson creates instances without running any constructor. The
 * fields have no initializers, so each one stays null until its JSON key is read or a setter
 * assigns it.
 */
public class AppStrings implements Parcelable {

    @SerializedName("home")
    @Expose
    public String home;
    @SerializedName("browse")
    @Expose
    public String browse;
    @SerializedName("search")
    @Expose
    public String search;
    @SerializedName("downloads")
    @Expose
    public String downloads;
    @SerializedName("movies")
    @Expose
    public String movies;
    @SerializedName("tv_show")
    @Expose
    public String tvShow;
    @SerializedName("live")
    @Expose
    public String live;
    @SerializedName("videos")
    @Expose
    public String videos;
    @SerializedName("try_again")
    @Expose
    public String tryAgain;
    @SerializedName("cancel")
    @Expose
    public String cancel;
    @SerializedName("subscribe")
    @Expose
    public String subscribe;
    @SerializedName("sign_in")
    @Expose
    public String signIn;
    @SerializedName("continue_watching")
    @Expose
    public String continueWatching;
    @SerializedName("region_detect_error")
    @Expose
    public String regionDetectError;
    @SerializedName("whos_watching")
    @Expose
    public String whosWatching;
    @SerializedName("tap_again")
    @Expose
    public String tapAgain;
    @SerializedName("share_via")
    @Expose
    public String shareVia;
    @SerializedName("trailer")
    @Expose
    public String trailer;
    @SerializedName("my_list")
    @Expose
    public String myList;
    @SerializedName("share")
    @Expose
    public String share;
    @SerializedName("download")
    @Expose
    public String download;
    @SerializedName("all_related_videos")
    @Expose
    public String allRelatedVideos;
    @SerializedName("all_episodes")
    @Expose
    public String allEpisodes;
    @SerializedName("you_may_like")
    @Expose
    public String youMayLike;
    @SerializedName("synopsis")
    @Expose
    public String synopsis;
    @SerializedName("directed_by")
    @Expose
    public String directedBy;
    /**
     * or is not a Java keyword, so unlike continue further down it needs no underscore and keeps
     * the key's spelling.
     */
    @SerializedName("or")
    @Expose
    public String or;
    @SerializedName("redeem")
    @Expose
    public String redeem;
    @SerializedName("buy_ticket")
    @Expose
    public String buyTicket;
    @SerializedName("added_to_list")
    @Expose
    public String addedToList;
    @SerializedName("shorts_cannot_view_in_kids")
    @Expose
    public String shortsCannotViewInKids;
    @SerializedName("shorts")
    @Expose
    public String shorts;
    @SerializedName("item_deleted")
    @Expose
    public String itemDeleted;
    @SerializedName("watching_trailer_movie")
    @Expose
    public String watchingTrailerMovie;
    @SerializedName("watching_trailer_show")
    @Expose
    public String watchingTrailerShow;
    @SerializedName("other_channels")
    @Expose
    public String otherChannels;
    @SerializedName("all_channels")
    @Expose
    public String allChannels;

    @SerializedName("preview")
    @Expose
    public String preview;
    @SerializedName("search_res")
    @Expose
    public String searchRes;
    @SerializedName("rec_search")
    @Expose
    public String recSearch;
    @SerializedName("trend_search")
    @Expose
    public String trendSearch;
    @SerializedName("pop_search")
    @Expose
    public String popSearch;
    @SerializedName("search_title")
    @Expose
    public String searchTitle;
    @SerializedName("no_result")
    @Expose
    public String noResult;
    @SerializedName("no_result_title")
    @Expose
    public String noResultTitle;

    @SerializedName("sign_up")
    @Expose
    public String signUp;
    @SerializedName("sign_title")
    @Expose
    public String signTitle;
    /**
     * Keys with a numeric suffix, such as sign_title1 here or enter_email1 and enter_email3 below,
     * are separate JSON entries. Each has its own field and its own parcel slot, and none of them
     * falls back to the unsuffixed key when it is absent.
     */
    @SerializedName("sign_title1")
    @Expose
    public String signTitle1;
    @SerializedName("connect_fb")
    @Expose
    public String connectFb;
    @SerializedName("sign_google")
    @Expose
    public String signGoogle;
    @SerializedName("sign_email")
    @Expose
    public String signEmail;
    @SerializedName("sign_mobile")
    @Expose
    public String signMobile;
    @SerializedName("privacy_policy_info")
    @Expose
    public String privacyPolicyInfo;
    @SerializedName("sub_signin")
    @Expose
    public String subSignin;
    @SerializedName("new_user")
    @Expose
    public String newUser;
    @SerializedName("exist_user")
    @Expose
    public String existUser;

    @SerializedName("enter_email")
    @Expose
    public String enterEmail;
    @SerializedName("enter_email1")
    @Expose
    public String enterEmail1;
    @SerializedName("forgot_pass")
    @Expose
    public String forgotPass;
    @SerializedName("forgot_pass1")
    @Expose
    public String forgotPass1;
    @SerializedName("enter_mobile")
    @Expose
    public String enterMobile;
    @SerializedName("continue")
    @Expose
    public String _continue;
    @SerializedName("empty_mobile")
    @Expose
    public String emptyMobile;
    @SerializedName("enter_otp")
    @Expose
    public String enterOtp;
    @SerializedName("enter_otp1")
    @Expose
    public String enterOtp1;
    @SerializedName("resend_otp")
    @Expose
    public String resendOtp;
    @SerializedName("sent_otp")
    @Expose
    public String sentOtp;
    @SerializedName("sms_info")
    @Expose
    public String smsInfo;

    /**
     * continue1 is a different key from continue above, and each fills its own field. In the
     * parcel, continue1 sits right after smsInfo, well away from _continue.
     */
    @SerializedName("continue1")
    @Expose
    public String continue1;
    @SerializedName("continue_fb")
    @Expose
    public String continueFb;
    @SerializedName("account_msg")
    @Expose
    public String accountMsg;
    @SerializedName("fb_msg")
    @Expose
    public String fbMsg;

    @SerializedName("info")
    @Expose
    public String info;
    @SerializedName("connect")
    @Expose
    public String connect;
    @SerializedName("send")
    @Expose
    public String send;
    @SerializedName("back")
    @Expose
    public String back;
    @SerializedName("next")
    @Expose
    public String next;

    @SerializedName("email_exists")
    @Expose
    public String emailExists;
    @SerializedName("number_exists")
    @Expose
    public String numberExists;
    @SerializedName("empty_data")
    @Expose
    public String emptyData;
    @SerializedName("invalid_mobile")
    @Expose
    public String invalidMobile;
    @SerializedName("min_info")
    @Expose
    public String minInfo;
    @SerializedName("mandatory_info")
    @Expose
    public String mandatoryInfo;
    @SerializedName("invalid_info")
    @Expose
    public String invalidInfo;
    @SerializedName("password_empty1")
    @Expose
    public String passwordEmpty1;
    @SerializedName("password_empty")
    @Expose
    public String passwordEmpty;
    @SerializedName("password_match")
    @Expose
    public String passwordMatch;
    @SerializedName("empty_name")
    @Expose
    public String emptyName;
    @SerializedName("invalid_session")
    @Expose
    public String invalidSession;
    @SerializedName("error_info")
    @Expose
    public String errorInfo;
    @SerializedName("my_downloads")
    @Expose
    public String myDownloads;

    @SerializedName("downloads_info")
    @Expose
    public String downloadsInfo;
    @SerializedName("no_downloads")
    @Expose
    public String noDownloads;
    @SerializedName("download_now")
    @Expose
    public String downloadNow;
    @SerializedName("connectivity_info")
    @Expose
    public String connectivityInfo;
    @SerializedName("error_info1")
    @Expose
    public String errorInfo1;
    @SerializedName("video_quality")
    @Expose
    public String videoQuality;
    @SerializedName("go_to_downloads")
    @Expose
    public String goToDownloads;
    @SerializedName("already_downloads")
    @Expose
    public String alreadyDownloads;
    @SerializedName("login_download")
    @Expose
    public String loginDownload;
    @SerializedName("subscription_download")
    @Expose
    public String subscriptionDownload;
    @SerializedName("subscription_download1")
    @Expose
    public String subscriptionDownload1;
    @SerializedName("episode_delete")
    @Expose
    public String episodeDelete;
    @SerializedName("storage_info")
    @Expose
    public String storageInfo;
    @SerializedName("not_downloaded")
    @Expose
    public String notDownloaded;
    @SerializedName("pause")
    @Expose
    public String pause;
    @SerializedName("downloading")
    @Expose
    public String downloading;
    @SerializedName("download_cleared")
    @Expose
    public String downloadCleared;
    @SerializedName("unable_to_play")
    @Expose
    public String unableToPlay;
    @SerializedName("manage_profile")
    @Expose
    public String manageProfile;
    @SerializedName("edit")
    @Expose
    public String edit;
    @SerializedName("edit_profile")
    @Expose
    public String editProfile;
    @SerializedName("profile_name")
    @Expose
    public String profileName;
    @SerializedName("save")
    @Expose
    public String save;
    @SerializedName("kid_profile")
    @Expose
    public String kidProfile;
    @SerializedName("kids")
    @Expose
    public String kids;
    @SerializedName("guest")
    @Expose
    public String guest;
    @SerializedName("kids_access")
    @Expose
    public String kidsAccess;
    @SerializedName("sub_plan")
    @Expose
    public String subPlan;
    @SerializedName("premium_plan")
    @Expose
    public String premiumPlan;
    @SerializedName("plan_title")
    @Expose
    public String planTitle;
    @SerializedName("no_plans")
    @Expose
    public String noPlans;
    @SerializedName("account_details")
    @Expose
    public String accountDetails;
    @SerializedName("redeem_ticket")
    @Expose
    public String redeemTicket;
    @SerializedName("activate_device")
    @Expose
    public String activateDevice;
    @SerializedName("view_plans")
    @Expose
    public String viewPlans;
    @SerializedName("settings")
    @Expose
    public String settings;
    @SerializedName("user_settings")
    @Expose
    public String userSettings;
    @SerializedName("earn")
    @Expose
    public String earn;
    @SerializedName("faq")
    @Expose
    public String faq;
    @SerializedName("terms_of_use")
    @Expose
    public String termsOfUse;
    @SerializedName("privacy_policy")
    @Expose
    public String privacyPolicy;
    @SerializedName("contact_us")
    @Expose
    public String contactUs;
    @SerializedName("create_list")
    @Expose
    public String createList;
    @SerializedName("my_list_info")
    @Expose
    public String myListInfo;
    @SerializedName("code_info")
    @Expose
    public String codeInfo;
    @SerializedName("verify")
    @Expose
    public String verify;
    @SerializedName("device_settings")
    @Expose
    public String deviceSettings;
    @SerializedName("registered_device")
    @Expose
    public String registeredDevice;
    @SerializedName("notifications")
    @Expose
    public String notifications;
    @SerializedName("clear_watch_history")
    @Expose
    public String clearWatchHistory;
    @SerializedName("privacy_settings")
    @Expose
    public String privacySettings;

    @SerializedName("parental_control")
    @Expose
    public String parentalControl;
    @SerializedName("new_pin")
    @Expose
    public String newPin;
    @SerializedName("confirm_new_pin")
    @Expose
    public String confirmNewPin;
    @SerializedName("change_pin")
    @Expose
    public String changePin;
    @SerializedName("forgot_pin")
    @Expose
    public String forgotPin;
    @SerializedName("parental_pin_info")
    @Expose
    public String parentalPinInfo;
    @SerializedName("create_parental_pin")
    @Expose
    public String createParentalPin;

    @SerializedName("sign_in_email")
    @Expose
    public String signInEmail;
    /**
     * These three fields are filled from the same JSON object as every other text here. Their
     * getters, getName, getEmail and getPassword, return whatever string that object held under
     * these keys.
     */
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("password")
    @Expose
    public String password;

    @SerializedName("change")
    @Expose
    public String change;
    @SerializedName("old_pass")
    @Expose
    public String oldPass;
    @SerializedName("new_pass")
    @Expose
    public String newPass;
    @SerializedName("confirm_new_pass")
    @Expose
    public String confirmNewPass;
    /**
     * sign_out and the later logout key are two separate entries that fill signOut and logouttext
     * respectively. Changing one in the JSON does not change the other.
     */
    @SerializedName("sign_out")
    @Expose
    public String signOut;
    @SerializedName("watch_history_clear")
    @Expose
    public String watchHistoryClear;
    @SerializedName("enter_pass")
    @Expose
    public String enterPass;

    @SerializedName("file_upload")
    @Expose
    public String fileUpload;
    @SerializedName("file_upload_success")
    @Expose
    public String fileUploadSuccess;
    @SerializedName("version")
    @Expose
    public String version;

    @SerializedName("create_pin")
    @Expose
    public String createPin;
    @SerializedName("old_pin")
    @Expose
    public String oldPin;
    @SerializedName("reset_pin")
    @Expose
    public String resetPin;
    @SerializedName("enter_pin")
    @Expose
    public String enterPin;
    @SerializedName("change_password")
    @Expose
    public String changePassword;

    /**
     * The 4-digit PIN keys are split across this block, the re_enter_new block below and the
     * enter_4_digit_pin_1/_2 pair near resume. In the parcel, enter4DigitPin1 and enter4DigitPin2
     * come right after enterValidEmail rather than next to these fields.
     */
    @SerializedName("enter_4_digit_pin")
    @Expose
    public String enter4DigitPin;
    @SerializedName("re_enter_4_digit_pin")
    @Expose
    public String reEnter4DigitPin;
    @SerializedName("pin_should_same")
    @Expose
    public String pinShouldSame;
    @SerializedName("current_4_digit_pin")
    @Expose
    public String current4DigitPin;
    @SerializedName("new_4_digit_pin")
    @Expose
    public String new4DigitPin;

    @SerializedName("re_enter_new_4_digit_pin")
    @Expose
    public String reEnterNew4DigitPin;
    @SerializedName("new_pin_should_same")
    @Expose
    public String newPinShouldSame;
    @SerializedName("not_as_old_pin")
    @Expose
    public String notAsOldPin;
    @SerializedName("pin_success")
    @Expose
    public String pinSuccess;
    @SerializedName("confirm_password")
    @Expose
    public String confirmPassword;
    @SerializedName("download_settings")
    @Expose
    public String downloadSettings;
    @SerializedName("remember_choice")
    @Expose
    public String rememberChoice;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("subscribe_now")
    @Expose
    public String subscribeNow;
    @SerializedName("clear")
    @Expose
    public String clear;
    @SerializedName("no_internet")
    @Expose
    public String noInternet;

    @SerializedName("valid_otp")
    @Expose
    public String validOtp;

    /**
     * confirm, ok and retry are declared together, but only confirm is parceled at this point. ok
     * and retry are written and read after typeHere, near the end of the sequence.
     */
    @SerializedName("confirm")
    @Expose
    public String confirm;
    @SerializedName("ok")
    @Expose
    public String ok;
    @SerializedName("retry")
    @Expose
    public String retry;

    /**
     * skip and here are declared here but parceled after signInWithRegionCredentials, so the
     * declaration order gives no guide to their parcel slots.
     */
    @SerializedName("skip")
    @Expose
    public String skip;
    @SerializedName("here")
    @Expose
    public String here;
    /**
     * The field name and the key differ: the key download_complete fills downloadCompleted.
     * Searching the JSON for the field name will therefore not find the entry.
     */
    @SerializedName("download_complete")
    @Expose
    public String downloadCompleted;
    @SerializedName("connect_with_google")
    @Expose
    public String connectWithGoogle;
    /**
     * The key is spelled vaild_email and must stay that way to match the JSON, while the field is
     * named enterValidEmail. If the annotation were corrected to a different spelling, the field
     * would stay null for JSON that still uses this key.
     */
    @SerializedName("vaild_email")
    @Expose
    public String enterValidEmail;
    @SerializedName("already_subscribed")
    @Expose
    public String alreadySubscribed;
    @SerializedName("login")
    @Expose
    public String login;
    @SerializedName("pause_download")
    @Expose
    public String pauseDownload;
    @SerializedName("resume_download")
    @Expose
    public String resumeDownload;

    /**
     * The key delete_download fills the field deleteDownloadText, whose accessors keep the Text
     * suffix.
     */
    @SerializedName("delete_download")
    @Expose
    public String deleteDownloadText;

    @SerializedName("enter_6_digit_pin")
    @Expose
    public String enter6DigitPin;
    @SerializedName("sign_in_mobile")
    @Expose
    public String signInMobile;
    @SerializedName("sign_in_google")
    @Expose
    public String signInGoogle;
    @SerializedName("sign_in_facebook")
    @Expose
    public String signInFacebook;
    @SerializedName("registered_email")
    @Expose
    public String registeredEmail;
    @SerializedName("link_sent_to_email")
    @Expose
    public String linkSentToEmail;

    @SerializedName("incorrect_pin")
    @Expose
    public String incorrectPin;

    /**
     * video (singular) and videos near the top are separate keys, and each is parceled in its own
     * slot.
     */
    @SerializedName("video")
    @Expose
    public String video;

    @SerializedName("incorrect_password")
    @Expose
    public String incorrectPassword;
    @SerializedName("password_changed")
    @Expose
    public String passwordChanged;

    @SerializedName("buy_now")
    @Expose
    public String buyNow;
    @SerializedName("subscription")
    @Expose
    public String subscription;
    @SerializedName("google_issue")
    @Expose
    public String googleIssue;
    @SerializedName("size_limit")
    @Expose
    public String sizeLimit;
    @SerializedName("file_format")
    @Expose
    public String fileFormat;

    @SerializedName("profile")
    @Expose
    public String profile;

    @SerializedName("redeem1")
    @Expose
    public String redeem1;
    @SerializedName("sign_up1")
    @Expose
    public String signUp1;
    @SerializedName("sign_in1")
    @Expose
    public String signIn1;
    @SerializedName("device_login")
    @Expose
    public String deviceLogin;
    @SerializedName("invalid_activation_code")
    @Expose
    public String invalidActivationCode;
    @SerializedName("create_parental_pin_1")
    @Expose
    public String createParentalPin1;
    @SerializedName("connect_google")
    @Expose
    public String connectGoogle;

    /**
     * invalidRegion and signInWithRegionCredentials are parceled just before skip and here. This
     * is why those two fields appear further up in the read and write sequences than their
     * declaration suggests.
     */
    @SerializedName("invalid_region")
    @Expose
    public String invalidRegion;
    @SerializedName("sign_in_with_region_credentials")
    @Expose
    public String signInWithRegionCredentials;

    /**
     * The plural key channels fills the singular field channel, read through getChannel.
     */
    @SerializedName("channels")
    @Expose
    public String channel;

    /**
     * The accessors for this field are named getchanneldetail and setchanneldetail, all in lower
     * case after get and set. A search for getChannel_detail or getChannelDetail will not find
     * them.
     */
    @SerializedName("channel_detail")
    @Expose
    public String channel_detail;

    /**
     * The key play fills the capitalised field PlayText. Its setter takes a parameter named
     * playText, and because that name differs in case from the field, the assignment reaches the
     * field even though this. is written.
     */
    @SerializedName("play")
    @Expose
    public String PlayText;

    /**
     * The key like fills the capitalised field LikeText through the same pattern as PlayText. Its
     * setter's parameter likeText differs in case from the field name.
     */
    @SerializedName("like")
    @Expose
    public String LikeText;

    /**
     * view_all_channel, view_1 and play_video are parceled in declaration order right after
     * LikeText. Their accessors sit together near the end of the accessor list.
     */
    @SerializedName("view_all_channel")
    @Expose
    public String viewAllChannelText;


    /**
     * The key view_1 carries a suffix that the field name viewText drops. A JSON entry named view
     * alone would not fill this field.
     */
    @SerializedName("view_1")
    @Expose
    public String viewText;

    @SerializedName("play_video")
    @Expose
    public String playVideo;

    /**
     * play_1 is a different key from play above: play fills PlayText and play_1 fills
     * play_New_Text. The two texts are independent, and each is parceled in its own slot, PlayText
     * first.
     */
    @SerializedName("play_1")
    @Expose
    public String play_New_Text;

    /**
     * play_episode, play_movie and play_channel fill playEpisode, playMovie and playchannel.
     * playchannel is entirely lower case after play, and so is its getter getPlaychannel.
     */
    @SerializedName("play_episode")
    @Expose
    public String playEpisode;

    @SerializedName("play_movie")
    @Expose
    public String playMovie;

    @SerializedName("play_channel")
    @Expose
    public String playchannel;


    /**
     * unable_to_play_1 is separate from unable_to_play. The two are parceled far apart:
     * unableToPlay follows downloadCleared, and unableToPlay1 follows playchannel.
     */
    @SerializedName("unable_to_play_1")
    @Expose
    public String unableToPlay1;


    /**
     * The four theme keys below map to fields with a Text suffix. For example, system_default
     * fills defaultThemeText, so the key name does not appear in the field name.
     */
    @SerializedName("theme")
    @Expose
    public String themeText;

    @SerializedName("system_default")
    @Expose
    public String defaultThemeText;

    @SerializedName("light")
    @Expose
    public String lightThemeText;

    @SerializedName("dark")
    @Expose
    public String darkThemeText;


    /**
     * The key device_limit fills deviceLimitText, which is parceled right after darkThemeText.
     */
    @SerializedName("device_limit")
    @Expose
    public String deviceLimitText;

    /**
     * The key oops fills a field spelled oOps, and its accessors are getoOps and setoOps, with a
     * lower-case o after get and set.
     */
    @SerializedName("oops")
    @Expose
    public String oOps;

    /**
     * The key logout fills logouttext, written all in lower case after logout, and its accessors
     * are getLogouttext and setLogouttext.
     */
    @SerializedName("logout")
    @Expose
    public String logouttext;

    /**
     * These two fields keep snake_case names matching their keys, and so do their accessors,
     * getDisable_adult_content and getFamily_safe.
     */
    @SerializedName("disable_adult_content")
    @Expose
    public String disable_adult_content;

    @SerializedName("family_safe")
    @Expose
    public String family_safe;

    /**
     * audio_language is declared here, but its accessors sit near getClear, and it is parceled
     * after family_safe. Its position in each place has to be found separately.
     */
    @SerializedName("audio_language")
    @Expose
    public String audioLanguage;

    /**
     * shemaroome begins a run that is parceled, in declaration order, right after enter4DigitPin2.
     */
    @SerializedName("shemaroome")
    @Expose
    public String shemaroome;

    @SerializedName("sorry")
    @Expose
    public String sorry;

    @SerializedName("no_videos")
    @Expose
    public String noVideos;

    @SerializedName("go_back_1")
    @Expose
    public String goBack1;

    @SerializedName("unable_to_delete")
    @Expose
    public String unableToDelete;

    @SerializedName("no_preview")
    @Expose
    public String noPreview;

    @SerializedName("quality_check")
    @Expose
    public String qualityCheck;

    @SerializedName("download_failed")
    @Expose
    public String downloadFailed;

    @SerializedName("not_in_your_country")
    @Expose
    public String notInYourCountry;

    @SerializedName("enter_email3")
    @Expose
    public String enterEmail3;

    @SerializedName("get_pin_link")
    @Expose
    public String getPinLink;

    @SerializedName("forgot_pin1")
    @Expose
    public String forgotPin1;

    @SerializedName("downloaded")
    @Expose
    public String downloaded;

    /**
     * The key is spelled queuded, and the field and its accessors getQueuded and setQueuded keep
     * that spelling. The annotation must match the JSON exactly for the field to be filled.
     */
    @SerializedName("queuded")
    @Expose
    public String queuded;


    @SerializedName("starring")
    @Expose
    public String starring;

    @SerializedName("resume")
    @Expose
    public String resume;

    /**
     * These two keys are declared here but parceled early, right after enterValidEmail, so adding
     * a field between them in the declarations says nothing about their parcel slots.
     */
    @SerializedName("enter_4_digit_pin_1")
    @Expose
    public String enter4DigitPin1;

    @SerializedName("enter_4_digit_pin_2")
    @Expose
    public String enter4DigitPin2;

    /**
     * The key accept_terms fills acceptTermsConditions. In the parcel it comes right after resume
     * and is followed by oOps, which is declared elsewhere.
     */
    @SerializedName("accept_terms")
    @Expose
    public String acceptTermsConditions;

    /**
     * The key select_language_1 fills selectAnyLanguage. In the parcel it is placed between oOps
     * and mailedPin.
     */
    @SerializedName("select_language_1")
    @Expose
    public String selectAnyLanguage;
    @SerializedName("mailed_pin")
    @Expose
    public String mailedPin;
    @SerializedName("try_again_1")
    @Expose
    public String tryAgain1;
    @SerializedName("more_in")
    @Expose
    public String moreIn;
    /**
     * downloadPaused is declared before downloadCancelled, but both the read and the write handle
     * downloadCancelled first. Swapping the order on only one side would exchange the two texts.
     */
    @SerializedName("download_paused")
    @Expose
    public String downloadPaused;
    @SerializedName("download_cancelled")
    @Expose
    public String downloadCancelled;

    @SerializedName("buy")
    @Expose
    public String buy;

    @SerializedName("premium")
    @Expose
    public String premium;

    @SerializedName("contest_offer")
    @Expose
    public String contestOffer;

    /**
     * The period keys use numeric suffixes that the field names drop, and half_yearly_2 uses 2
     * where the others use 1. An entry named half_yearly_1 would not fill halfYearly.
     */
    @SerializedName("weekly_1")
    @Expose
    public String weekly;

    @SerializedName("monthly_1")
    @Expose
    public String monthly;

    @SerializedName("quarterly_1")
    @Expose
    public String quarterly;

    @SerializedName("half_yearly_2")
    @Expose
    public String halfYearly;

    @SerializedName("yearly_1")
    @Expose
    public String yearly;

    @SerializedName("in_same_profile")
    @Expose
    public String inSameProfile;

    /**
     * The key get_otp fills getOTP, so its getter reads as getGetOTP.
     */
    @SerializedName("get_otp")
    @Expose
    public String getOTP;

    @SerializedName("verify_otp")
    @Expose
    public String verifyOtp;

    /**
     * enter_otp_2 and enter_otp_3 use an underscore before the digit, unlike enter_otp1 further
     * up, and fill enterOTP2 and enterOTP3 with an upper-case OTP. All three are distinct keys.
     */
    @SerializedName("enter_otp_2")
    @Expose
    public String enterOTP2;

    @SerializedName("hey")
    @Expose
    public String hey;

    @SerializedName("check_my_favourite")
    @Expose
    public String checkMyFavourite;

    @SerializedName("social_medias")
    @Expose
    public String socialMedias;

    @SerializedName("added_security")
    @Expose
    public String addedSecurity;

    @SerializedName("enter_otp_3")
    @Expose
    public String enterOTP3;

    @SerializedName("phone_num_updated")
    @Expose
    public String phoneNumberUpdated;

    @SerializedName("search_results")
    @Expose
    public String searchResults;

    @SerializedName("see_all")
    @Expose
    public String seeAll;

    @SerializedName("watch_now")
    @Expose
    public String watchNow;

    /**
     * trending_search_1, popular_search_1 and recent_search_1 are separate keys from the earlier
     * trend_search, pop_search and rec_search. Each pair fills two independent fields.
     */
    @SerializedName("trending_search_1")
    @Expose
    public String trendingSearch1;

    @SerializedName("popular_search_1")
    @Expose
    public String popularSearch1;

    @SerializedName("recent_search_1")
    @Expose
    public String recentSearch1;
    @SerializedName("search_platforms")
    @Expose
    public String searchPlatforms;
    @SerializedName("no_match")
    @Expose
    public String noMatch;
    @SerializedName("popular_browse_sug")
    @Expose
    public String popularBrowseSug;
    @SerializedName("sub_active_bill_pending")
    @Expose
    public String subActiveBillPending;

    @SerializedName("switch_off_vpn")
    @Expose
    public String switchOffVpn;

    @SerializedName("type_here")
    @Expose
    public String typeHere;

    /**
     * The key contest fills contestText. With the three clip-related fields below, it forms the
     * last four entries of both the read and the write sequences.
     */
    @SerializedName("contest")
    @Expose
    public String contestText;
    //Clips
    @SerializedName("clips")
    @Expose
    public String ClipsText;
    // Mylistclips
    @SerializedName("my_list_clips")
    @Expose
    public String mylistclips;
    //Login To Like A Clip
    @SerializedName("login_to_like_a_clip")
    @Expose
    public String loginToLikeAClipText;


    /**
     * Rebuilds an instance by reading strings in exactly the sequence writeToParcel writes them.
     * Parcel strings carry no names, so position alone decides which field gets which text. If one
     * read were added, removed or moved without the same change in writeToParcel, every later
     * field would take a neighbour's text; skipping the read at position k, for example, makes
     * that field receive the string written for position k+1. The sequence follows neither
     * declaration order nor alphabetical order, so a new field must go in at the same position on
     * both sides.
     */
    public AppStrings(Parcel in) {
        // The first run of reads follows the declaration order from home onward. Places where the
        // sequence departs from it are marked below.
        home = in.readString();
        browse = in.readString();
        search = in.readString();
        downloads = in.readString();
        movies = in.readString();
        tvShow = in.readString();
        live = in.readString();
        videos = in.readString();
        tryAgain = in.readString();
        cancel = in.readString();
        subscribe = in.readString();
        signIn = in.readString();
        continueWatching = in.readString();
        regionDetectError = in.readString();
        whosWatching = in.readString();
        tapAgain = in.readString();
        shareVia = in.readString();
        trailer = in.readString();
        myList = in.readString();
        share = in.readString();
        download = in.readString();
        allRelatedVideos = in.readString();
        allEpisodes = in.readString();
        youMayLike = in.readString();
        synopsis = in.readString();
        directedBy = in.readString();
        or = in.readString();
        redeem = in.readString();
        buyTicket = in.readString();
        addedToList = in.readString();
        shortsCannotViewInKids = in.readString();
        shorts = in.readString();
        itemDeleted = in.readString();
        watchingTrailerMovie = in.readString();
        watchingTrailerShow = in.readString();
        otherChannels = in.readString();
        allChannels = in.readString();
        preview = in.readString();
        searchRes = in.readString();
        recSearch = in.readString();
        trendSearch = in.readString();
        popSearch = in.readString();
        searchTitle = in.readString();
        noResult = in.readString();
        noResultTitle = in.readString();
        signUp = in.readString();
        signTitle = in.readString();
        signTitle1 = in.readString();
        connectFb = in.readString();
        signGoogle = in.readString();
        signEmail = in.readString();
        signMobile = in.readString();
        privacyPolicyInfo = in.readString();
        subSignin = in.readString();
        newUser = in.readString();
        existUser = in.readString();
        enterEmail = in.readString();
        enterEmail1 = in.readString();
        forgotPass = in.readString();
        forgotPass1 = in.readString();
        enterMobile = in.readString();
        // _continue is read here, between enterMobile and emptyMobile, in the same slot
        // writeToParcel gives it.
        _continue = in.readString();
        emptyMobile = in.readString();
        enterOtp = in.readString();
        enterOtp1 = in.readString();
        resendOtp = in.readString();
        sentOtp = in.readString();
        smsInfo = in.readString();
        // continue1 is read right after smsInfo, with no reads between them, because the blank
        // line in the declarations has no effect on the parcel.
        continue1 = in.readString();
        continueFb = in.readString();
        accountMsg = in.readString();
        fbMsg = in.readString();
        info = in.readString();
        connect = in.readString();
        send = in.readString();
        back = in.readString();
        next = in.readString();
        emailExists = in.readString();
        numberExists = in.readString();
        emptyData = in.readString();
        invalidMobile = in.readString();
        minInfo = in.readString();
        mandatoryInfo = in.readString();
        invalidInfo = in.readString();
        passwordEmpty1 = in.readString();
        passwordEmpty = in.readString();
        passwordMatch = in.readString();
        emptyName = in.readString();
        invalidSession = in.readString();
        errorInfo = in.readString();
        myDownloads = in.readString();
        downloadsInfo = in.readString();
        noDownloads = in.readString();
        downloadNow = in.readString();
        connectivityInfo = in.readString();
        errorInfo1 = in.readString();
        videoQuality = in.readString();
        goToDownloads = in.readString();
        alreadyDownloads = in.readString();
        loginDownload = in.readString();
        subscriptionDownload = in.readString();
        subscriptionDownload1 = in.readString();
        episodeDelete = in.readString();
        storageInfo = in.readString();
        notDownloaded = in.readString();
        pause = in.readString();
        downloading = in.readString();
        downloadCleared = in.readString();
        unableToPlay = in.readString();
        manageProfile = in.readString();
        edit = in.readString();
        editProfile = in.readString();
        profileName = in.readString();
        save = in.readString();
        kidProfile = in.readString();
        kids = in.readString();
        guest = in.readString();
        kidsAccess = in.readString();
        subPlan = in.readString();
        premiumPlan = in.readString();
        planTitle = in.readString();
        noPlans = in.readString();
        accountDetails = in.readString();
        redeemTicket = in.readString();
        activateDevice = in.readString();
        viewPlans = in.readString();
        settings = in.readString();
        userSettings = in.readString();
        earn = in.readString();
        faq = in.readString();
        termsOfUse = in.readString();
        privacyPolicy = in.readString();
        contactUs = in.readString();
        createList = in.readString();
        myListInfo = in.readString();
        codeInfo = in.readString();
        verify = in.readString();
        deviceSettings = in.readString();
        registeredDevice = in.readString();
        notifications = in.readString();
        clearWatchHistory = in.readString();
        privacySettings = in.readString();
        parentalControl = in.readString();
        newPin = in.readString();
        confirmNewPin = in.readString();
        changePin = in.readString();
        forgotPin = in.readString();
        parentalPinInfo = in.readString();
        createParentalPin = in.readString();
        signInEmail = in.readString();
        name = in.readString();
        email = in.readString();
        password = in.readString();
        change = in.readString();
        oldPass = in.readString();
        newPass = in.readString();
        confirmNewPass = in.readString();
        signOut = in.readString();
        watchHistoryClear = in.readString();
        enterPass = in.readString();
        fileUpload = in.readString();
        fileUploadSuccess = in.readString();
        version = in.readString();
        createPin = in.readString();
        oldPin = in.readString();
        resetPin = in.readString();
        enterPin = in.readString();
        changePassword = in.readString();
        enter4DigitPin = in.readString();
        reEnter4DigitPin = in.readString();
        pinShouldSame = in.readString();
        current4DigitPin = in.readString();
        new4DigitPin = in.readString();
        reEnterNew4DigitPin = in.readString();
        newPinShouldSame = in.readString();
        notAsOldPin = in.readString();
        pinSuccess = in.readString();
        confirmPassword = in.readString();
        downloadSettings = in.readString();
        rememberChoice = in.readString();
        language = in.readString();
        subscribeNow = in.readString();
        clear = in.readString();
        noInternet = in.readString();
        // After validOtp comes confirm, then alreadySubscribed. ok and retry, declared between
        // confirm and skip, are not read here but after typeHere.
        validOtp = in.readString();
        confirm = in.readString();
        // alreadySubscribed takes the slot that declaration order would give to ok. Moving ok here
        // without the same change in writeToParcel would shift every later field by one.
        alreadySubscribed = in.readString();
        login = in.readString();
        pauseDownload = in.readString();
        resumeDownload = in.readString();
        deleteDownloadText = in.readString();
        enter6DigitPin = in.readString();
        signInMobile = in.readString();
        signInGoogle = in.readString();
        signInFacebook = in.readString();
        registeredEmail = in.readString();
        linkSentToEmail = in.readString();
        incorrectPin = in.readString();
        video = in.readString();
        incorrectPassword = in.readString();
        passwordChanged = in.readString();
        buyNow = in.readString();
        subscription = in.readString();
        googleIssue = in.readString();
        sizeLimit = in.readString();
        fileFormat = in.readString();
        profile = in.readString();
        redeem1 = in.readString();
        signUp1 = in.readString();
        signIn1 = in.readString();
        deviceLogin = in.readString();
        invalidActivationCode = in.readString();
        createParentalPin1 = in.readString();
        connectGoogle = in.readString();
        // invalidRegion and signInWithRegionCredentials are followed by skip and here, which are
        // declared much earlier. This matches the write side.
        invalidRegion = in.readString();
        signInWithRegionCredentials = in.readString();
        // skip and here are read at this point and nowhere else. Reading them a second time would
        // consume the strings meant for downloadCompleted and connectWithGoogle.
        skip = in.readString();
        here = in.readString();
        downloadCompleted = in.readString();
        connectWithGoogle = in.readString();
        enterValidEmail = in.readString();
        // enter4DigitPin1 and enter4DigitPin2 are read here, right after enterValidEmail, although
        // they are declared near resume. shemaroome follows immediately.
        enter4DigitPin1 = in.readString();
        enter4DigitPin2 = in.readString();
        shemaroome = in.readString();
        sorry = in.readString();
        noVideos = in.readString();
        goBack1 = in.readString();
        unableToDelete = in.readString();
        noPreview = in.readString();
        qualityCheck = in.readString();
        downloadFailed = in.readString();
        notInYourCountry = in.readString();
        enterEmail3 = in.readString();
        getPinLink = in.readString();
        forgotPin1 = in.readString();
        downloaded = in.readString();
        queuded = in.readString();
        starring = in.readString();
        resume = in.readString();
        // acceptTermsConditions is followed by oOps and then selectAnyLanguage. This interleaves a
        // field declared before it with one declared after it, exactly as writeToParcel does.
        acceptTermsConditions = in.readString();
        oOps = in.readString();
        selectAnyLanguage = in.readString();
        mailedPin = in.readString();
        tryAgain1 = in.readString();
        moreIn = in.readString();
        // downloadCancelled is read before downloadPaused, the reverse of their declaration.
        // writeToParcel uses the same order, so the pair stays matched.
        downloadCancelled = in.readString();
        downloadPaused = in.readString();
        buy = in.readString();
        premium = in.readString();
        contestOffer = in.readString();
        weekly = in.readString();
        monthly = in.readString();
        quarterly = in.readString();
        halfYearly = in.readString();
        yearly = in.readString();
        inSameProfile = in.readString();
        getOTP = in.readString();
        verifyOtp = in.readString();
        enterOTP2 = in.readString();
        hey = in.readString();
        checkMyFavourite = in.readString();
        socialMedias = in.readString();
        addedSecurity = in.readString();
        enterOTP3 = in.readString();
        phoneNumberUpdated = in.readString();
        searchResults = in.readString();
        seeAll = in.readString();
        watchNow = in.readString();
        trendingSearch1 = in.readString();
        popularSearch1 = in.readString();
        recentSearch1 = in.readString();
        searchPlatforms = in.readString();
        noMatch = in.readString();
        popularBrowseSug = in.readString();
        subActiveBillPending = in.readString();
        switchOffVpn = in.readString();
        typeHere = in.readString();
        // ok and retry are read here, after typeHere, and not near confirm where they are
        // declared. channel follows them.
        ok = in.readString();
        retry = in.readString();
        channel = in.readString();
        channel_detail = in.readString();
        PlayText = in.readString();
        LikeText = in.readString();
        viewAllChannelText = in.readString();
        viewText = in.readString();
        playVideo = in.readString();
        play_New_Text = in.readString();
        playEpisode = in.readString();
        playMovie = in.readString();
        playchannel = in.readString();
        unableToPlay1 = in.readString();
        themeText = in.readString();
        defaultThemeText = in.readString();
        lightThemeText = in.readString();
        darkThemeText = in.readString();
        deviceLimitText = in.readString();
        logouttext = in.readString();
        disable_adult_content = in.readString();
        family_safe = in.readString();
        // audioLanguage is read after family_safe, although it is declared before shemaroome.
        // contestText follows it.
        audioLanguage = in.readString();
        // The last four reads match the last four writes. Appending a new field after
        // loginToLikeAClipText on both sides keeps every existing slot unchanged.
        contestText = in.readString();
        ClipsText =in.readString();
        mylistclips=in.readString();
        loginToLikeAClipText=in.readString();
    }

    /**
     * Android finds this static field by its exact name CREATOR when it unparcels the object, so
     * renaming it breaks reading AppStrings from a Parcel or Bundle.
     */
    public static final Creator<AppStrings> CREATOR = new Creator<AppStrings>() {
        @Override
        public AppStrings createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read sequence there is the only decoding
            // logic.
            return new AppStrings(in);
        }

        @Override
        public AppStrings[] newArray(int size) {
            // Builds an empty array whose slots start null, for the framework to fill. A size of
            // zero gives an empty array, and a negative size throws NegativeArraySizeException.
            return new AppStrings[size];
        }
    };

    /**
     * Each accessor below only returns or assigns the public field of the same meaning, with no
     * validation. A null or empty string passes through unchanged, and the getter returns the same
     * reference the setter stored.
     */
    public String getHome() {
        return home;
    }

    /**
     * The parameter has the same name as the field, so this. is needed here. Without it the
     * assignment would copy the parameter onto itself and leave the field unchanged; the other
     * setters with matching names rely on the same rule.
     */
    public void setHome(String home) {
        this.home = home;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getMovies() {
        return movies;
    }

    public void setMovies(String movies) {
        this.movies = movies;
    }

    public String getTvShow() {
        return tvShow;
    }

    public void setTvShow(String tvShow) {
        this.tvShow = tvShow;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getTryAgain() {
        return tryAgain;
    }

    public void setTryAgain(String tryAgain) {
        this.tryAgain = tryAgain;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getSignIn() {
        return signIn;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }

    public String getContinueWatching() {
        return continueWatching;
    }

    public void setContinueWatching(String continueWatching) {
        this.continueWatching = continueWatching;
    }

    public String getRegionDetectError() {
        return regionDetectError;
    }

    public void setRegionDetectError(String regionDetectError) {
        this.regionDetectError = regionDetectError;
    }

    public String getWhosWatching() {
        return whosWatching;
    }

    public void setWhosWatching(String whosWatching) {
        this.whosWatching = whosWatching;
    }

    public String getTapAgain() {
        return tapAgain;
    }

    public void setTapAgain(String tapAgain) {
        this.tapAgain = tapAgain;
    }

    public String getShareVia() {
        return shareVia;
    }

    public void setShareVia(String shareVia) {
        this.shareVia = shareVia;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getMyList() {
        return myList;
    }

    public void setMyList(String myList) {
        this.myList = myList;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getAllRelatedVideos() {
        return allRelatedVideos;
    }

    public void setAllRelatedVideos(String allRelatedVideos) {
        this.allRelatedVideos = allRelatedVideos;
    }

    public String getAllEpisodes() {
        return allEpisodes;
    }

    public void setAllEpisodes(String allEpisodes) {
        this.allEpisodes = allEpisodes;
    }

    public String getYouMayLike() {
        return youMayLike;
    }

    public void setYouMayLike(String youMayLike) {
        this.youMayLike = youMayLike;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getDirectedBy() {
        return directedBy;
    }

    public void setDirectedBy(String directedBy) {
        this.directedBy = directedBy;
    }

    public String getOr() {
        return or;
    }

    public void setOr(String or) {
        this.or = or;
    }

    public String getRedeem() {
        return redeem;
    }

    public void setRedeem(String redeem) {
        this.redeem = redeem;
    }

    public String getBuyTicket() {
        return buyTicket;
    }

    public void setBuyTicket(String buyTicket) {
        this.buyTicket = buyTicket;
    }

    public String getAddedToList() {
        return addedToList;
    }

    public void setAddedToList(String addedToList) {
        this.addedToList = addedToList;
    }

    public String getShortsCannotViewInKids() {
        return shortsCannotViewInKids;
    }

    public void setShortsCannotViewInKids(String shortsCannotViewInKids) {
        this.shortsCannotViewInKids = shortsCannotViewInKids;
    }

    public String getShorts() {
        return shorts;
    }

    public void setShorts(String shorts) {
        this.shorts = shorts;
    }

    public String getItemDeleted() {
        return itemDeleted;
    }

    public void setItemDeleted(String itemDeleted) {
        this.itemDeleted = itemDeleted;
    }

    public String getWatchingTrailerMovie() {
        return watchingTrailerMovie;
    }

    public void setWatchingTrailerMovie(String watchingTrailerMovie) {
        this.watchingTrailerMovie = watchingTrailerMovie;
    }

    public String getWatchingTrailerShow() {
        return watchingTrailerShow;
    }

    public void setWatchingTrailerShow(String watchingTrailerShow) {
        this.watchingTrailerShow = watchingTrailerShow;
    }

    public String getOtherChannels() {
        return otherChannels;
    }

    public void setOtherChannels(String otherChannels) {
        this.otherChannels = otherChannels;
    }

    public String getAllChannels() {
        return allChannels;
    }

    public void setAllChannels(String allChannels) {
        this.allChannels = allChannels;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getSearchRes() {
        return searchRes;
    }

    public void setSearchRes(String searchRes) {
        this.searchRes = searchRes;
    }

    public String getRecSearch() {
        return recSearch;
    }

    public void setRecSearch(String recSearch) {
        this.recSearch = recSearch;
    }

    public String getTrendSearch() {
        return trendSearch;
    }

    public void setTrendSearch(String trendSearch) {
        this.trendSearch = trendSearch;
    }

    public String getPopSearch() {
        return popSearch;
    }

    public void setPopSearch(String popSearch) {
        this.popSearch = popSearch;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public String getNoResult() {
        return noResult;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public String getNoResultTitle() {
        return noResultTitle;
    }

    public void setNoResultTitle(String noResultTitle) {
        this.noResultTitle = noResultTitle;
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public String getSignTitle1() {
        return signTitle1;
    }

    public void setSignTitle1(String signTitle1) {
        this.signTitle1 = signTitle1;
    }

    public String getConnectFb() {
        return connectFb;
    }

    public void setConnectFb(String connectFb) {
        this.connectFb = connectFb;
    }

    public String getSignGoogle() {
        return signGoogle;
    }

    public void setSignGoogle(String signGoogle) {
        this.signGoogle = signGoogle;
    }

    public String getSignEmail() {
        return signEmail;
    }

    public void setSignEmail(String signEmail) {
        this.signEmail = signEmail;
    }

    public String getSignMobile() {
        return signMobile;
    }

    public void setSignMobile(String signMobile) {
        this.signMobile = signMobile;
    }

    public String getPrivacyPolicyInfo() {
        return privacyPolicyInfo;
    }

    public void setPrivacyPolicyInfo(String privacyPolicyInfo) {
        this.privacyPolicyInfo = privacyPolicyInfo;
    }

    public String getSubSignin() {
        return subSignin;
    }

    public void setSubSignin(String subSignin) {
        this.subSignin = subSignin;
    }

    public String getNewUser() {
        return newUser;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    public String getExistUser() {
        return existUser;
    }

    public void setExistUser(String existUser) {
        this.existUser = existUser;
    }

    public String getEnterEmail() {
        return enterEmail;
    }

    public void setEnterEmail(String enterEmail) {
        this.enterEmail = enterEmail;
    }

    public String getEnterEmail1() {
        return enterEmail1;
    }

    public void setEnterEmail1(String enterEmail1) {
        this.enterEmail1 = enterEmail1;
    }

    public String getForgotPass() {
        return forgotPass;
    }

    public void setForgotPass(String forgotPass) {
        this.forgotPass = forgotPass;
    }

    public String getForgotPass1() {
        return forgotPass1;
    }

    public void setForgotPass1(String forgotPass1) {
        this.forgotPass1 = forgotPass1;
    }

    public String getEnterMobile() {
        return enterMobile;
    }

    public void setEnterMobile(String enterMobile) {
        this.enterMobile = enterMobile;
    }

    /**
     * The underscore in get_continue and set_continue comes from the field name _continue. The key
     * continue is a Java keyword and cannot be used as a field name.
     */
    public String get_continue() {
        return _continue;
    }

    public void set_continue(String _continue) {
        this._continue = _continue;
    }

    public String getEmptyMobile() {
        return emptyMobile;
    }

    public void setEmptyMobile(String emptyMobile) {
        this.emptyMobile = emptyMobile;
    }

    public String getEnterOtp() {
        return enterOtp;
    }

    public void setEnterOtp(String enterOtp) {
        this.enterOtp = enterOtp;
    }

    public String getEnterOtp1() {
        return enterOtp1;
    }

    public void setEnterOtp1(String enterOtp1) {
        this.enterOtp1 = enterOtp1;
    }

    public String getResendOtp() {
        return resendOtp;
    }

    public void setResendOtp(String resendOtp) {
        this.resendOtp = resendOtp;
    }

    public String getSentOtp() {
        return sentOtp;
    }

    public void setSentOtp(String sentOtp) {
        this.sentOtp = sentOtp;
    }

    public String getSmsInfo() {
        return smsInfo;
    }

    public void setSmsInfo(String smsInfo) {
        this.smsInfo = smsInfo;
    }

    /**
     * getContinue1 reads a different field from get_continue, filled by the key continue1.
     */
    public String getContinue1() {
        return continue1;
    }

    public void setContinue1(String continue1) {
        this.continue1 = continue1;
    }

    public String getContinueFb() {
        return continueFb;
    }

    public void setContinueFb(String continueFb) {
        this.continueFb = continueFb;
    }

    public String getAccountMsg() {
        return accountMsg;
    }

    public void setAccountMsg(String accountMsg) {
        this.accountMsg = accountMsg;
    }

    public String getFbMsg() {
        return fbMsg;
    }

    public void setFbMsg(String fbMsg) {
        this.fbMsg = fbMsg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getEmailExists() {
        return emailExists;
    }

    public void setEmailExists(String emailExists) {
        this.emailExists = emailExists;
    }

    public String getNumberExists() {
        return numberExists;
    }

    public void setNumberExists(String numberExists) {
        this.numberExists = numberExists;
    }

    public String getEmptyData() {
        return emptyData;
    }

    public void setEmptyData(String emptyData) {
        this.emptyData = emptyData;
    }

    public String getInvalidMobile() {
        return invalidMobile;
    }

    public void setInvalidMobile(String invalidMobile) {
        this.invalidMobile = invalidMobile;
    }

    public String getMinInfo() {
        return minInfo;
    }

    public void setMinInfo(String minInfo) {
        this.minInfo = minInfo;
    }

    public String getMandatoryInfo() {
        return mandatoryInfo;
    }

    public void setMandatoryInfo(String mandatoryInfo) {
        this.mandatoryInfo = mandatoryInfo;
    }

    public String getInvalidInfo() {
        return invalidInfo;
    }

    public void setInvalidInfo(String invalidInfo) {
        this.invalidInfo = invalidInfo;
    }

    public String getPasswordEmpty1() {
        return passwordEmpty1;
    }

    public void setPasswordEmpty1(String passwordEmpty1) {
        this.passwordEmpty1 = passwordEmpty1;
    }

    public String getPasswordEmpty() {
        return passwordEmpty;
    }

    public void setPasswordEmpty(String passwordEmpty) {
        this.passwordEmpty = passwordEmpty;
    }

    public String getPasswordMatch() {
        return passwordMatch;
    }

    public void setPasswordMatch(String passwordMatch) {
        this.passwordMatch = passwordMatch;
    }

    public String getEmptyName() {
        return emptyName;
    }

    public void setEmptyName(String emptyName) {
        this.emptyName = emptyName;
    }

    public String getInvalidSession() {
        return invalidSession;
    }

    public void setInvalidSession(String invalidSession) {
        this.invalidSession = invalidSession;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getMyDownloads() {
        return myDownloads;
    }

    public void setMyDownloads(String myDownloads) {
        this.myDownloads = myDownloads;
    }

    public String getDownloadsInfo() {
        return downloadsInfo;
    }

    public void setDownloadsInfo(String downloadsInfo) {
        this.downloadsInfo = downloadsInfo;
    }

    public String getNoDownloads() {
        return noDownloads;
    }

    public void setNoDownloads(String noDownloads) {
        this.noDownloads = noDownloads;
    }

    public String getDownloadNow() {
        return downloadNow;
    }

    public void setDownloadNow(String downloadNow) {
        this.downloadNow = downloadNow;
    }

    public String getConnectivityInfo() {
        return connectivityInfo;
    }

    public void setConnectivityInfo(String connectivityInfo) {
        this.connectivityInfo = connectivityInfo;
    }

    public String getErrorInfo1() {
        return errorInfo1;
    }

    public void setErrorInfo1(String errorInfo1) {
        this.errorInfo1 = errorInfo1;
    }

    public String getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public String getGoToDownloads() {
        return goToDownloads;
    }

    public void setGoToDownloads(String goToDownloads) {
        this.goToDownloads = goToDownloads;
    }

    public String getAlreadyDownloads() {
        return alreadyDownloads;
    }

    public void setAlreadyDownloads(String alreadyDownloads) {
        this.alreadyDownloads = alreadyDownloads;
    }

    public String getLoginDownload() {
        return loginDownload;
    }

    public void setLoginDownload(String loginDownload) {
        this.loginDownload = loginDownload;
    }

    public String getSubscriptionDownload() {
        return subscriptionDownload;
    }

    public void setSubscriptionDownload(String subscriptionDownload) {
        this.subscriptionDownload = subscriptionDownload;
    }

    public String getSubscriptionDownload1() {
        return subscriptionDownload1;
    }

    public void setSubscriptionDownload1(String subscriptionDownload1) {
        this.subscriptionDownload1 = subscriptionDownload1;
    }

    public String getEpisodeDelete() {
        return episodeDelete;
    }

    public void setEpisodeDelete(String episodeDelete) {
        this.episodeDelete = episodeDelete;
    }

    public String getStorageInfo() {
        return storageInfo;
    }

    public void setStorageInfo(String storageInfo) {
        this.storageInfo = storageInfo;
    }

    public String getNotDownloaded() {
        return notDownloaded;
    }

    public void setNotDownloaded(String notDownloaded) {
        this.notDownloaded = notDownloaded;
    }

    /**
     * getPause reads the pause key's text. The pause_download key is a separate field, read by
     * getPauseDownload.
     */
    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public String getDownloading() {
        return downloading;
    }

    public void setDownloading(String downloading) {
        this.downloading = downloading;
    }

    public String getDownloadCleared() {
        return downloadCleared;
    }

    public void setDownloadCleared(String downloadCleared) {
        this.downloadCleared = downloadCleared;
    }

    /**
     * getUnableToPlay reads the unable_to_play key. getUnableToPlay1, further down, reads the
     * separate unable_to_play_1 key.
     */
    public String getUnableToPlay() {
        return unableToPlay;
    }

    public void setUnableToPlay(String unableToPlay) {
        this.unableToPlay = unableToPlay;
    }

    public String getManageProfile() {
        return manageProfile;
    }

    public void setManageProfile(String manageProfile) {
        this.manageProfile = manageProfile;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public String getEditProfile() {
        return editProfile;
    }

    public void setEditProfile(String editProfile) {
        this.editProfile = editProfile;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public String getKidProfile() {
        return kidProfile;
    }

    public void setKidProfile(String kidProfile) {
        this.kidProfile = kidProfile;
    }

    public String getKids() {
        return kids;
    }

    public void setKids(String kids) {
        this.kids = kids;
    }

    public String getGuest() {
        return guest;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public String getKidsAccess() {
        return kidsAccess;
    }

    public void setKidsAccess(String kidsAccess) {
        this.kidsAccess = kidsAccess;
    }

    public String getSubPlan() {
        return subPlan;
    }

    public void setSubPlan(String subPlan) {
        this.subPlan = subPlan;
    }

    public String getPremiumPlan() {
        return premiumPlan;
    }

    public void setPremiumPlan(String premiumPlan) {
        this.premiumPlan = premiumPlan;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getNoPlans() {
        return noPlans;
    }

    public void setNoPlans(String noPlans) {
        this.noPlans = noPlans;
    }

    public String getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(String accountDetails) {
        this.accountDetails = accountDetails;
    }

    public String getRedeemTicket() {
        return redeemTicket;
    }

    public void setRedeemTicket(String redeemTicket) {
        this.redeemTicket = redeemTicket;
    }

    public String getActivateDevice() {
        return activateDevice;
    }

    public void setActivateDevice(String activateDevice) {
        this.activateDevice = activateDevice;
    }

    public String getViewPlans() {
        return viewPlans;
    }

    public void setViewPlans(String viewPlans) {
        this.viewPlans = viewPlans;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public String getUserSettings() {
        return userSettings;
    }

    public void setUserSettings(String userSettings) {
        this.userSettings = userSettings;
    }

    public String getEarn() {
        return earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getContactUs() {
        return contactUs;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public String getCreateList() {
        return createList;
    }

    public void setCreateList(String createList) {
        this.createList = createList;
    }

    public String getMyListInfo() {
        return myListInfo;
    }

    public void setMyListInfo(String myListInfo) {
        this.myListInfo = myListInfo;
    }

    public String getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(String codeInfo) {
        this.codeInfo = codeInfo;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getDeviceSettings() {
        return deviceSettings;
    }

    public void setDeviceSettings(String deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public String getRegisteredDevice() {
        return registeredDevice;
    }

    public void setRegisteredDevice(String registeredDevice) {
        this.registeredDevice = registeredDevice;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getClearWatchHistory() {
        return clearWatchHistory;
    }

    public void setClearWatchHistory(String clearWatchHistory) {
        this.clearWatchHistory = clearWatchHistory;
    }

    public String getPrivacySettings() {
        return privacySettings;
    }

    public void setPrivacySettings(String privacySettings) {
        this.privacySettings = privacySettings;
    }

    public String getParentalControl() {
        return parentalControl;
    }

    public void setParentalControl(String parentalControl) {
        this.parentalControl = parentalControl;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public String getConfirmNewPin() {
        return confirmNewPin;
    }

    public void setConfirmNewPin(String confirmNewPin) {
        this.confirmNewPin = confirmNewPin;
    }

    public String getChangePin() {
        return changePin;
    }

    public void setChangePin(String changePin) {
        this.changePin = changePin;
    }

    public String getForgotPin() {
        return forgotPin;
    }

    public void setForgotPin(String forgotPin) {
        this.forgotPin = forgotPin;
    }

    public String getParentalPinInfo() {
        return parentalPinInfo;
    }

    public void setParentalPinInfo(String parentalPinInfo) {
        this.parentalPinInfo = parentalPinInfo;
    }

    public String getCreateParentalPin() {
        return createParentalPin;
    }

    public void setCreateParentalPin(String createParentalPin) {
        this.createParentalPin = createParentalPin;
    }

    public String getSignInEmail() {
        return signInEmail;
    }

    public void setSignInEmail(String signInEmail) {
        this.signInEmail = signInEmail;
    }

    /**
     * getName, getEmail and getPassword return text from the strings JSON under these keys, and
     * their setters replace only this object's copy of the reference.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getConfirmNewPass() {
        return confirmNewPass;
    }

    public void setConfirmNewPass(String confirmNewPass) {
        this.confirmNewPass = confirmNewPass;
    }

    public String getSignOut() {
        return signOut;
    }

    public void setSignOut(String signOut) {
        this.signOut = signOut;
    }

    public String getWatchHistoryClear() {
        return watchHistoryClear;
    }

    public void setWatchHistoryClear(String watchHistoryClear) {
        this.watchHistoryClear = watchHistoryClear;
    }

    public String getEnterPass() {
        return enterPass;
    }

    public void setEnterPass(String enterPass) {
        this.enterPass = enterPass;
    }

    public String getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(String fileUpload) {
        this.fileUpload = fileUpload;
    }

    public String getFileUploadSuccess() {
        return fileUploadSuccess;
    }

    public void setFileUploadSuccess(String fileUploadSuccess) {
        this.fileUploadSuccess = fileUploadSuccess;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreatePin() {
        return createPin;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public String getOldPin() {
        return oldPin;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public String getResetPin() {
        return resetPin;
    }

    public void setResetPin(String resetPin) {
        this.resetPin = resetPin;
    }

    public String getEnterPin() {
        return enterPin;
    }

    public void setEnterPin(String enterPin) {
        this.enterPin = enterPin;
    }

    public String getChangePassword() {
        return changePassword;
    }

    public void setChangePassword(String changePassword) {
        this.changePassword = changePassword;
    }

    public String getEnter4DigitPin() {
        return enter4DigitPin;
    }

    public void setEnter4DigitPin(String enter4DigitPin) {
        this.enter4DigitPin = enter4DigitPin;
    }

    public String getReEnter4DigitPin() {
        return reEnter4DigitPin;
    }

    public void setReEnter4DigitPin(String reEnter4DigitPin) {
        this.reEnter4DigitPin = reEnter4DigitPin;
    }

    public String getPinShouldSame() {
        return pinShouldSame;
    }

    public void setPinShouldSame(String pinShouldSame) {
        this.pinShouldSame = pinShouldSame;
    }

    public String getCurrent4DigitPin() {
        return current4DigitPin;
    }

    public void setCurrent4DigitPin(String current4DigitPin) {
        this.current4DigitPin = current4DigitPin;
    }

    public String getNew4DigitPin() {
        return new4DigitPin;
    }

    public void setNew4DigitPin(String new4DigitPin) {
        this.new4DigitPin = new4DigitPin;
    }

    public String getReEnterNew4DigitPin() {
        return reEnterNew4DigitPin;
    }

    public void setReEnterNew4DigitPin(String reEnterNew4DigitPin) {
        this.reEnterNew4DigitPin = reEnterNew4DigitPin;
    }

    public String getNewPinShouldSame() {
        return newPinShouldSame;
    }

    public void setNewPinShouldSame(String newPinShouldSame) {
        this.newPinShouldSame = newPinShouldSame;
    }

    public String getNotAsOldPin() {
        return notAsOldPin;
    }

    public void setNotAsOldPin(String notAsOldPin) {
        this.notAsOldPin = notAsOldPin;
    }

    public String getPinSuccess() {
        return pinSuccess;
    }

    public void setPinSuccess(String pinSuccess) {
        this.pinSuccess = pinSuccess;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getDownloadSettings() {
        return downloadSettings;
    }

    public void setDownloadSettings(String downloadSettings) {
        this.downloadSettings = downloadSettings;
    }

    public String getRememberChoice() {
        return rememberChoice;
    }

    public void setRememberChoice(String rememberChoice) {
        this.rememberChoice = rememberChoice;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSubscribeNow() {
        return subscribeNow;
    }

    public void setSubscribeNow(String subscribeNow) {
        this.subscribeNow = subscribeNow;
    }

    public String getClear() {
        return clear;
    }

    public void setClear(String clear) {
        this.clear = clear;
    }


    /**
     * The audioLanguage accessors are placed here, between getClear and getNoInternet, although
     * the field is declared and parceled elsewhere.
     */
    public String getAudioLanguage() {
        return audioLanguage;
    }

    public void setAudioLanguage(String audioLanguage) {
        this.audioLanguage = audioLanguage;
    }

    public String getNoInternet() {
        return noInternet;
    }

    public void setNoInternet(String noInternet) {
        this.noInternet = noInternet;
    }

    public String getValidOtp() {
        return validOtp;
    }

    public void setValidOtp(String validOtp) {
        this.validOtp = validOtp;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    /**
     * getOk and getRetry read fields that are parceled near the end of the sequence. Their
     * position among the accessors has no effect on the parcel.
     */
    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getRetry() {
        return retry;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }

    public String getAlreadySubscribed() {
        return alreadySubscribed;
    }

    public void setAlreadySubscribed(String alreadySubscribed) {
        this.alreadySubscribed = alreadySubscribed;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPauseDownload() {
        return pauseDownload;
    }

    public void setPauseDownload(String pauseDownload) {
        this.pauseDownload = pauseDownload;
    }

    public String getResumeDownload() {
        return resumeDownload;
    }

    public void setResumeDownload(String resumeDownload) {
        this.resumeDownload = resumeDownload;
    }

    public String getDeleteDownloadText() {
        return deleteDownloadText;
    }

    public void setDeleteDownloadText(String deleteDownloadText) {
        this.deleteDownloadText = deleteDownloadText;
    }

    public String getEnter6DigitPin() {
        return enter6DigitPin;
    }

    public void setEnter6DigitPin(String enter6DigitPin) {
        this.enter6DigitPin = enter6DigitPin;
    }

    public String getSignInMobile() {
        return signInMobile;
    }

    public void setSignInMobile(String signInMobile) {
        this.signInMobile = signInMobile;
    }

    public String getSignInGoogle() {
        return signInGoogle;
    }

    public void setSignInGoogle(String signInGoogle) {
        this.signInGoogle = signInGoogle;
    }

    public String getSignInFacebook() {
        return signInFacebook;
    }

    public void setSignInFacebook(String signInFacebook) {
        this.signInFacebook = signInFacebook;
    }

    public String getRegisteredEmail() {
        return registeredEmail;
    }

    public void setRegisteredEmail(String registeredEmail) {
        this.registeredEmail = registeredEmail;
    }

    public String getLinkSentToEmail() {
        return linkSentToEmail;
    }

    public void setLinkSentToEmail(String linkSentToEmail) {
        this.linkSentToEmail = linkSentToEmail;
    }

    public String getIncorrectPin() {
        return incorrectPin;
    }

    public void setIncorrectPin(String incorrectPin) {
        this.incorrectPin = incorrectPin;
    }

    /**
     * getVideo reads the singular video key. getVideos, near the top of the accessors, reads the
     * videos key.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getIncorrectPassword() {
        return incorrectPassword;
    }

    public void setIncorrectPassword(String incorrectPassword) {
        this.incorrectPassword = incorrectPassword;
    }

    public String getPasswordChanged() {
        return passwordChanged;
    }

    public void setPasswordChanged(String passwordChanged) {
        this.passwordChanged = passwordChanged;
    }

    public String getBuyNow() {
        return buyNow;
    }

    public void setBuyNow(String buyNow) {
        this.buyNow = buyNow;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getGoogleIssue() {
        return googleIssue;
    }

    public void setGoogleIssue(String googleIssue) {
        this.googleIssue = googleIssue;
    }

    public String getSizeLimit() {
        return sizeLimit;
    }

    public void setSizeLimit(String sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getRedeem1() {
        return redeem1;
    }

    public void setRedeem1(String redeem1) {
        this.redeem1 = redeem1;
    }

    public String getSignUp1() {
        return signUp1;
    }

    public void setSignUp1(String signUp1) {
        this.signUp1 = signUp1;
    }

    public String getSignIn1() {
        return signIn1;
    }

    public void setSignIn1(String signIn1) {
        this.signIn1 = signIn1;
    }

    public String getDeviceLogin() {
        return deviceLogin;
    }

    public void setDeviceLogin(String deviceLogin) {
        this.deviceLogin = deviceLogin;
    }

    public String getInvalidActivationCode() {
        return invalidActivationCode;
    }

    public void setInvalidActivationCode(String invalidActivationCode) {
        this.invalidActivationCode = invalidActivationCode;
    }

    public String getCreateParentalPin1() {
        return createParentalPin1;
    }

    public void setCreateParentalPin1(String createParentalPin1) {
        this.createParentalPin1 = createParentalPin1;
    }

    public String getConnectGoogle() {
        return connectGoogle;
    }

    public void setConnectGoogle(String connectGoogle) {
        this.connectGoogle = connectGoogle;
    }

    /**
     * The lower-case getchanneldetail and setchanneldetail are the only accessors for
     * channel_detail. The getter and setter for channel appear later, near getTypeHere.
     */
    public String getchanneldetail() {
        return channel_detail;
    }

    public void setchanneldetail(String channel_detail) {
        this.channel_detail = channel_detail;
    }
    public String getInvalidRegion() {
        return invalidRegion;
    }

    public void setInvalidRegion(String invalidRegion) {
        this.invalidRegion = invalidRegion;
    }

    public String getSignInWithRegionCredentials() {
        return signInWithRegionCredentials;
    }

    public void setSignInWithRegionCredentials(String signInWithRegionCredentials) {
        this.signInWithRegionCredentials = signInWithRegionCredentials;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getHere() {
        return here;
    }

    public void setHere(String here) {
        this.here = here;
    }

    /**
     * getDownloadCompleted returns the text stored under the download_complete key, because the
     * field name and key differ.
     */
    public String getDownloadCompleted() {
        return downloadCompleted;
    }

    public void setDownloadCompleted(String downloadCompleted) {
        this.downloadCompleted = downloadCompleted;
    }

    public String getConnectWithGoogle() {
        return connectWithGoogle;
    }

    public void setConnectWithGoogle(String connectWithGoogle) {
        this.connectWithGoogle = connectWithGoogle;
    }

    /**
     * getEnterValidEmail returns the text stored under the key spelled vaild_email.
     */
    public String getEnterValidEmail() {
        return enterValidEmail;
    }

    public void setEnterValidEmail(String enterValidEmail) {
        this.enterValidEmail = enterValidEmail;
    }

    public String getEnter4DigitPin1() {
        return enter4DigitPin1;
    }

    public void setEnter4DigitPin1(String enter4DigitPin1) {
        this.enter4DigitPin1 = enter4DigitPin1;
    }

    public String getEnter4DigitPin2() {
        return enter4DigitPin2;
    }

    public void setEnter4DigitPin2(String enter4DigitPin2) {
        this.enter4DigitPin2 = enter4DigitPin2;
    }

    public String getShemaroome() {
        return shemaroome;
    }

    public void setShemaroome(String shemaroome) {
        this.shemaroome = shemaroome;
    }

    public String getSorry() {
        return sorry;
    }

    public void setSorry(String sorry) {
        this.sorry = sorry;
    }

    public String getNoVideos() {
        return noVideos;
    }

    public void setNoVideos(String noVideos) {
        this.noVideos = noVideos;
    }

    public String getGoBack1() {
        return goBack1;
    }

    public void setGoBack1(String goBack1) {
        this.goBack1 = goBack1;
    }

    public String getUnableToDelete() {
        return unableToDelete;
    }

    public void setUnableToDelete(String unableToDelete) {
        this.unableToDelete = unableToDelete;
    }

    public String getNoPreview() {
        return noPreview;
    }

    public void setNoPreview(String noPreview) {
        this.noPreview = noPreview;
    }

    public String getQualityCheck() {
        return qualityCheck;
    }

    public void setQualityCheck(String qualityCheck) {
        this.qualityCheck = qualityCheck;
    }

    public String getDownloadFailed() {
        return downloadFailed;
    }

    public void setDownloadFailed(String downloadFailed) {
        this.downloadFailed = downloadFailed;
    }

    public String getNotInYourCountry() {
        return notInYourCountry;
    }

    public void setNotInYourCountry(String notInYourCountry) {
        this.notInYourCountry = notInYourCountry;
    }

    public String getEnterEmail3() {
        return enterEmail3;
    }

    public void setEnterEmail3(String enterEmail3) {
        this.enterEmail3 = enterEmail3;
    }

    public String getGetPinLink() {
        return getPinLink;
    }

    public void setGetPinLink(String getPinLink) {
        this.getPinLink = getPinLink;
    }

    public String getForgotPin1() {
        return forgotPin1;
    }

    public void setForgotPin1(String forgotPin1) {
        this.forgotPin1 = forgotPin1;
    }

    public String getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(String downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * The accessor names keep the queuded spelling of the field and key, so renaming the key alone
     * would not rename these methods.
     */
    public String getQueuded() {
        return queuded;
    }

    public void setQueuded(String queuded) {
        this.queuded = queuded;
    }

    public String getStarring() {
        return starring;
    }

    public void setStarring(String starring) {
        this.starring = starring;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    /**
     * getAcceptTermsConditions returns the text under the key accept_terms.
     */
    public String getAcceptTermsConditions() {
        return acceptTermsConditions;
    }

    public void setAcceptTermsConditions(String acceptTermsConditions) {
        this.acceptTermsConditions = acceptTermsConditions;
    }

    /**
     * getSelectAnyLanguage returns the text under the key select_language_1.
     */
    public String getSelectAnyLanguage() {
        return selectAnyLanguage;
    }

    public void setSelectAnyLanguage(String selectAnyLanguage) {
        this.selectAnyLanguage = selectAnyLanguage;
    }

    public String getMailedPin() {
        return mailedPin;
    }

    public void setMailedPin(String mailedPin) {
        this.mailedPin = mailedPin;
    }

    public String getTryAgain1() {
        return tryAgain1;
    }

    public void setTryAgain1(String tryAgain1) {
        this.tryAgain1 = tryAgain1;
    }

    public String getMoreIn() {
        return moreIn;
    }

    public void setMoreIn(String moreIn) {
        this.moreIn = moreIn;
    }

    public String getDownloadPaused() {
        return downloadPaused;
    }

    public void setDownloadPaused(String downloadPaused) {
        this.downloadPaused = downloadPaused;
    }

    public String getDownloadCancelled() {
        return downloadCancelled;
    }

    public void setDownloadCancelled(String downloadCancelled) {
        this.downloadCancelled = downloadCancelled;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getContestOffer() {
        return contestOffer;
    }

    public void setContestOffer(String contestOffer) {
        this.contestOffer = contestOffer;
    }

    public String getWeekly() {
        return weekly;
    }

    public void setWeekly(String weekly) {
        this.weekly = weekly;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getQuarterly() {
        return quarterly;
    }

    public void setQuarterly(String quarterly) {
        this.quarterly = quarterly;
    }

    /**
     * getHalfYearly returns the text under half_yearly_2, while the other period getters read keys
     * that end in 1.
     */
    public String getHalfYearly() {
        return halfYearly;
    }

    public void setHalfYearly(String halfYearly) {
        this.halfYearly = halfYearly;
    }

    public String getYearly() {
        return yearly;
    }

    public void setYearly(String yearly) {
        this.yearly = yearly;
    }

    public String getInSameProfile() {
        return inSameProfile;
    }

    public void setInSameProfile(String inSameProfile) {
        this.inSameProfile = inSameProfile;
    }

    /**
     * The doubled Get in getGetOTP comes from the field name getOTP, which in turn comes from the
     * key get_otp.
     */
    public String getGetOTP() {
        return getOTP;
    }

    public void setGetOTP(String getOTP) {
        this.getOTP = getOTP;
    }

    public String getVerifyOtp() {
        return verifyOtp;
    }

    public void setVerifyOtp(String verifyOtp) {
        this.verifyOtp = verifyOtp;
    }

    public String getEnterOTP2() {
        return enterOTP2;
    }

    public void setEnterOTP2(String enterOTP2) {
        this.enterOTP2 = enterOTP2;
    }

    public String getHey() {
        return hey;
    }

    public void setHey(String hey) {
        this.hey = hey;
    }

    public String getCheckMyFavourite() {
        return checkMyFavourite;
    }

    public void setCheckMyFavourite(String checkMyFavourite) {
        this.checkMyFavourite = checkMyFavourite;
    }

    public String getSocialMedias() {
        return socialMedias;
    }

    public void setSocialMedias(String socialMedias) {
        this.socialMedias = socialMedias;
    }

    public String getAddedSecurity() {
        return addedSecurity;
    }

    public void setAddedSecurity(String addedSecurity) {
        this.addedSecurity = addedSecurity;
    }

    public String getEnterOTP3() {
        return enterOTP3;
    }

    public void setEnterOTP3(String enterOTP3) {
        this.enterOTP3 = enterOTP3;
    }

    public String getPhoneNumberUpdated() {
        return phoneNumberUpdated;
    }

    public void setPhoneNumberUpdated(String phoneNumberUpdated) {
        this.phoneNumberUpdated = phoneNumberUpdated;
    }

    public String getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(String searchResults) {
        this.searchResults = searchResults;
    }

    public String getSeeAll() {
        return seeAll;
    }

    public void setSeeAll(String seeAll) {
        this.seeAll = seeAll;
    }

    public String getWatchNow() {
        return watchNow;
    }

    public void setWatchNow(String watchNow) {
        this.watchNow = watchNow;
    }

    public String getTrendingSearch1() {
        return trendingSearch1;
    }

    public void setTrendingSearch1(String trendingSearch1) {
        this.trendingSearch1 = trendingSearch1;
    }

    public String getPopularSearch1() {
        return popularSearch1;
    }

    public void setPopularSearch1(String popularSearch1) {
        this.popularSearch1 = popularSearch1;
    }

    public String getRecentSearch1() {
        return recentSearch1;
    }

    public void setRecentSearch1(String recentSearch1) {
        this.recentSearch1 = recentSearch1;
    }

    public String getSearchPlatforms() {
        return searchPlatforms;
    }

    public void setSearchPlatforms(String searchPlatforms) {
        this.searchPlatforms = searchPlatforms;
    }

    public String getNoMatch() {
        return noMatch;
    }

    public void setNoMatch(String noMatch) {
        this.noMatch = noMatch;
    }

    public String getPopularBrowseSug() {
        return popularBrowseSug;
    }

    public void setPopularBrowseSug(String popularBrowseSug) {
        this.popularBrowseSug = popularBrowseSug;
    }

    public String getSubActiveBillPending() {
        return subActiveBillPending;
    }

    public void setSubActiveBillPending(String subActiveBillPending) {
        this.subActiveBillPending = subActiveBillPending;
    }

    public String getSwitchOffVpn() {
        return switchOffVpn;
    }

    public void setSwitchOffVpn(String switchOffVpn) {
        this.switchOffVpn = switchOffVpn;
    }

    public String getTypeHere() {
        return typeHere;
    }

    public void setTypeHere(String typeHere) {
        this.typeHere = typeHere;
    }

    /**
     * getChannel returns the text under the plural key channels.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlayText() {
        return PlayText;
    }

    /**
     * The parameter playText differs in case from the field PlayText, so the assignment would
     * reach the field even without this.
     */
    public void setPlayText(String playText) {
        this.PlayText = playText;
    }

    public String getLikeText() {
        return LikeText;
    }

    /**
     * As with setPlayText, the parameter likeText differs in case from the field LikeText.
     */
    public void setLikeText(String likeText) {
        this.LikeText = likeText;
    }

    public String getViewAllChannelText() {
        return viewAllChannelText;
    }

    public void setViewAllChannelText(String viewAllChannelText) {
        this.viewAllChannelText = viewAllChannelText;
    }



    /**
     * getViewText returns the text under view_1, not under a key named view.
     */
    public String getViewText() {
        return viewText;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public String getPlayVideo() {
        return playVideo;
    }

    public void setPlayVideo(String playVideo) {
        this.playVideo = playVideo;
    }



    /**
     * getPlay_New_Text reads the play_1 key, which is a separate field from the PlayText read by
     * getPlayText.
     */
    public String getPlay_New_Text() {
        return play_New_Text;
    }

    public void setPlay_New_Text(String play_New_Text) {
        this.play_New_Text = play_New_Text;
    }
    public String getPlayEpisode() {
        return playEpisode;
    }

    public void setPlayEpisode(String playEpisode) {
        this.playEpisode = playEpisode;
    }

    public String getPlayMovie() {
        return playMovie;
    }

    public void setPlayMovie(String playMovie) {
        this.playMovie = playMovie;
    }

    /**
     * getPlaychannel keeps the lower-case channel of its field playchannel.
     */
    public String getPlaychannel() {
        return playchannel;
    }

    public void setPlaychannel(String playchannel) {
        this.playchannel = playchannel;
    }





    /**
     * getUnableToPlay1 reads the unable_to_play_1 key, not unable_to_play.
     */
    public String getUnableToPlay1() {
        return unableToPlay1;
    }

    public void setUnableToPlay1(String unableToPlay1) {
        this.unableToPlay1 = unableToPlay1;
    }


    /**
     * These one-line accessors behave the same as the multi-line ones above: they return or assign
     * the field directly, with no checks.
     */
    public String getThemeText() { return themeText; }

    public void setThemeText(String themeText) { this.themeText = themeText; }

    /**
     * getDefaultThemeText returns the text under the key system_default.
     */
    public String getDefaultThemeText() { return defaultThemeText; }

    public void setDefaultThemeText(String defaultThemeText) { this.defaultThemeText = defaultThemeText; }

    public String getLightThemeText() { return lightThemeText; }

    public void setLightThemeText(String lightThemeText) { this.lightThemeText = lightThemeText; }

    public String getDarkThemeText() { return darkThemeText; }

    public void setDarkThemeText(String darkThemeText) { this.darkThemeText = darkThemeText; }



    /**
     * getDeviceLimitText returns the text under the key device_limit.
     */
    public String getDeviceLimitText() { return deviceLimitText; }

    public void setDeviceLimitText(String deviceLimitText) { this.deviceLimitText = deviceLimitText; }


    /**
     * The lower-case o after get in getoOps and setoOps follows the field name oOps, which is
     * filled by the key oops.
     */
    public String getoOps() {
        return oOps;
    }

    public void setoOps(String oOps) {
        this.oOps = oOps;
    }

    /**
     * getLogouttext reads the logout key. getSignOut reads the separate sign_out key.
     */
    public String getLogouttext() {
        return logouttext;
    }

    public void setLogouttext(String logouttext) {
        this.logouttext = logouttext;
    }

    /**
     * The snake_case accessor names mirror the field and key disable_adult_content.
     */
    public String getDisable_adult_content() {
        return disable_adult_content;
    }

    public void setDisable_adult_content(String disable_adult_content) {
        this.disable_adult_content = disable_adult_content;
    }

    /**
     * Likewise, getFamily_safe and setFamily_safe mirror the key family_safe.
     */
    public String getFamily_safe() {
        return family_safe;
    }

    public void setFamily_safe(String family_safe) {
        this.family_safe = family_safe;
    }



    /**
     * Returns 0 because only strings are written, with no file descriptors. If a FileDescriptor
     * were ever parceled, this would need to report CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a string in the fixed sequence that the Parcel constructor reads back.
     * The flags argument is not consulted, and writeString accepts null, which readString later
     * returns as null. Any change to this sequence must be made identically in the constructor, or
     * the unparceled object gets shifted texts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This first run follows declaration order from home. The places where the sequence
        // departs from that order are noted below and match the constructor exactly.
        dest.writeString(home);
        dest.writeString(browse);
        dest.writeString(search);
        dest.writeString(downloads);
        dest.writeString(movies);
        dest.writeString(tvShow);
        dest.writeString(live);
        dest.writeString(videos);
        dest.writeString(tryAgain);
        dest.writeString(cancel);
        dest.writeString(subscribe);
        dest.writeString(signIn);
        dest.writeString(continueWatching);
        dest.writeString(regionDetectError);
        dest.writeString(whosWatching);
        dest.writeString(tapAgain);
        dest.writeString(shareVia);
        dest.writeString(trailer);
        dest.writeString(myList);
        dest.writeString(share);
        dest.writeString(download);
        dest.writeString(allRelatedVideos);
        dest.writeString(allEpisodes);
        dest.writeString(youMayLike);
        dest.writeString(synopsis);
        dest.writeString(directedBy);
        dest.writeString(or);
        dest.writeString(redeem);
        dest.writeString(buyTicket);
        dest.writeString(addedToList);
        dest.writeString(shortsCannotViewInKids);
        dest.writeString(shorts);
        dest.writeString(itemDeleted);
        dest.writeString(watchingTrailerMovie);
        dest.writeString(watchingTrailerShow);
        dest.writeString(otherChannels);
        dest.writeString(allChannels);
        dest.writeString(preview);
        dest.writeString(searchRes);
        dest.writeString(recSearch);
        dest.writeString(trendSearch);
        dest.writeString(popSearch);
        dest.writeString(searchTitle);
        dest.writeString(noResult);
        dest.writeString(noResultTitle);
        dest.writeString(signUp);
        dest.writeString(signTitle);
        dest.writeString(signTitle1);
        dest.writeString(connectFb);
        dest.writeString(signGoogle);
        dest.writeString(signEmail);
        dest.writeString(signMobile);
        dest.writeString(privacyPolicyInfo);
        dest.writeString(subSignin);
        dest.writeString(newUser);
        dest.writeString(existUser);
        dest.writeString(enterEmail);
        dest.writeString(enterEmail1);
        dest.writeString(forgotPass);
        dest.writeString(forgotPass1);
        dest.writeString(enterMobile);
        // _continue is written between enterMobile and emptyMobile, the slot the constructor reads
        // it from.
        dest.writeString(_continue);
        dest.writeString(emptyMobile);
        dest.writeString(enterOtp);
        dest.writeString(enterOtp1);
        dest.writeString(resendOtp);
        dest.writeString(sentOtp);
        dest.writeString(smsInfo);
        // continue1 is written right after smsInfo, its matching read slot.
        dest.writeString(continue1);
        dest.writeString(continueFb);
        dest.writeString(accountMsg);
        dest.writeString(fbMsg);
        dest.writeString(info);
        dest.writeString(connect);
        dest.writeString(send);
        dest.writeString(back);
        dest.writeString(next);
        dest.writeString(emailExists);
        dest.writeString(numberExists);
        dest.writeString(emptyData);
        dest.writeString(invalidMobile);
        dest.writeString(minInfo);
        dest.writeString(mandatoryInfo);
        dest.writeString(invalidInfo);
        dest.writeString(passwordEmpty1);
        dest.writeString(passwordEmpty);
        dest.writeString(passwordMatch);
        dest.writeString(emptyName);
        dest.writeString(invalidSession);
        dest.writeString(errorInfo);
        dest.writeString(myDownloads);
        dest.writeString(downloadsInfo);
        dest.writeString(noDownloads);
        dest.writeString(downloadNow);
        dest.writeString(connectivityInfo);
        dest.writeString(errorInfo1);
        dest.writeString(videoQuality);
        dest.writeString(goToDownloads);
        dest.writeString(alreadyDownloads);
        dest.writeString(loginDownload);
        dest.writeString(subscriptionDownload);
        dest.writeString(subscriptionDownload1);
        dest.writeString(episodeDelete);
        dest.writeString(storageInfo);
        dest.writeString(notDownloaded);
        dest.writeString(pause);
        dest.writeString(downloading);
        dest.writeString(downloadCleared);
        dest.writeString(unableToPlay);
        dest.writeString(manageProfile);
        dest.writeString(edit);
        dest.writeString(editProfile);
        dest.writeString(profileName);
        dest.writeString(save);
        dest.writeString(kidProfile);
        dest.writeString(kids);
        dest.writeString(guest);
        dest.writeString(kidsAccess);
        dest.writeString(subPlan);
        dest.writeString(premiumPlan);
        dest.writeString(planTitle);
        dest.writeString(noPlans);
        dest.writeString(accountDetails);
        dest.writeString(redeemTicket);
        dest.writeString(activateDevice);
        dest.writeString(viewPlans);
        dest.writeString(settings);
        dest.writeString(userSettings);
        dest.writeString(earn);
        dest.writeString(faq);
        dest.writeString(termsOfUse);
        dest.writeString(privacyPolicy);
        dest.writeString(contactUs);
        dest.writeString(createList);
        dest.writeString(myListInfo);
        dest.writeString(codeInfo);
        dest.writeString(verify);
        dest.writeString(deviceSettings);
        dest.writeString(registeredDevice);
        dest.writeString(notifications);
        dest.writeString(clearWatchHistory);
        dest.writeString(privacySettings);
        dest.writeString(parentalControl);
        dest.writeString(newPin);
        dest.writeString(confirmNewPin);
        dest.writeString(changePin);
        dest.writeString(forgotPin);
        dest.writeString(parentalPinInfo);
        dest.writeString(createParentalPin);
        dest.writeString(signInEmail);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(change);
        dest.writeString(oldPass);
        dest.writeString(newPass);
        dest.writeString(confirmNewPass);
        dest.writeString(signOut);
        dest.writeString(watchHistoryClear);
        dest.writeString(enterPass);
        dest.writeString(fileUpload);
        dest.writeString(fileUploadSuccess);
        dest.writeString(version);
        dest.writeString(createPin);
        dest.writeString(oldPin);
        dest.writeString(resetPin);
        dest.writeString(enterPin);
        dest.writeString(changePassword);
        dest.writeString(enter4DigitPin);
        dest.writeString(reEnter4DigitPin);
        dest.writeString(pinShouldSame);
        dest.writeString(current4DigitPin);
        dest.writeString(new4DigitPin);
        dest.writeString(reEnterNew4DigitPin);
        dest.writeString(newPinShouldSame);
        dest.writeString(notAsOldPin);
        dest.writeString(pinSuccess);
        dest.writeString(confirmPassword);
        dest.writeString(downloadSettings);
        dest.writeString(rememberChoice);
        dest.writeString(language);
        dest.writeString(subscribeNow);
        dest.writeString(clear);
        dest.writeString(noInternet);
        dest.writeString(validOtp);
        // After confirm, alreadySubscribed is written next, because ok and retry are held back
        // until after typeHere, just as the constructor expects.
        dest.writeString(confirm);
        dest.writeString(alreadySubscribed);
        dest.writeString(login);
        dest.writeString(pauseDownload);
        dest.writeString(resumeDownload);
        dest.writeString(deleteDownloadText);
        dest.writeString(enter6DigitPin);
        dest.writeString(signInMobile);
        dest.writeString(signInGoogle);
        dest.writeString(signInFacebook);
        dest.writeString(registeredEmail);
        dest.writeString(linkSentToEmail);
        dest.writeString(incorrectPin);
        dest.writeString(video);
        dest.writeString(incorrectPassword);
        dest.writeString(passwordChanged);
        dest.writeString(buyNow);
        dest.writeString(subscription);
        dest.writeString(googleIssue);
        dest.writeString(sizeLimit);
        dest.writeString(fileFormat);
        dest.writeString(profile);
        dest.writeString(redeem1);
        dest.writeString(signUp1);
        dest.writeString(signIn1);
        dest.writeString(deviceLogin);
        dest.writeString(invalidActivationCode);
        dest.writeString(createParentalPin1);
        dest.writeString(connectGoogle);
        // invalidRegion and signInWithRegionCredentials are followed here by skip and here,
        // matching the read order rather than the declaration order.
        dest.writeString(invalidRegion);
        dest.writeString(signInWithRegionCredentials);
        // skip and here are written once, at this point only. A second write of either would push
        // every later string one slot further.
        dest.writeString(skip);
        dest.writeString(here);
        dest.writeString(downloadCompleted);
        dest.writeString(connectWithGoogle);
        dest.writeString(enterValidEmail);
        // enter4DigitPin1 and enter4DigitPin2 are written right after enterValidEmail, although
        // they are declared near resume, and shemaroome follows them.
        dest.writeString(enter4DigitPin1);
        dest.writeString(enter4DigitPin2);
        dest.writeString(shemaroome);
        dest.writeString(sorry);
        dest.writeString(noVideos);
        dest.writeString(goBack1);
        dest.writeString(unableToDelete);
        dest.writeString(noPreview);
        dest.writeString(qualityCheck);
        dest.writeString(downloadFailed);
        dest.writeString(notInYourCountry);
        dest.writeString(enterEmail3);
        dest.writeString(getPinLink);
        dest.writeString(forgotPin1);
        dest.writeString(downloaded);
        dest.writeString(queuded);
        dest.writeString(starring);
        dest.writeString(resume);
        // acceptTermsConditions, oOps and selectAnyLanguage are written in this order to match the
        // three consecutive reads in the constructor.
        dest.writeString(acceptTermsConditions);
        dest.writeString(oOps);
        dest.writeString(selectAnyLanguage);
        dest.writeString(mailedPin);
        dest.writeString(tryAgain1);
        dest.writeString(moreIn);
        // downloadCancelled is written before downloadPaused, mirroring the constructor. If only
        // one side were swapped, the paused and cancelled texts would trade places after
        // unparceling.
        dest.writeString(downloadCancelled);
        dest.writeString(downloadPaused);
        dest.writeString(buy);
        dest.writeString(premium);
        dest.writeString(contestOffer);
        dest.writeString(weekly);
        dest.writeString(monthly);
        dest.writeString(quarterly);
        dest.writeString(halfYearly);
        dest.writeString(yearly);
        dest.writeString(inSameProfile);
        dest.writeString(getOTP);
        dest.writeString(verifyOtp);
        dest.writeString(enterOTP2);
        dest.writeString(hey);
        dest.writeString(checkMyFavourite);
        dest.writeString(socialMedias);
        dest.writeString(addedSecurity);
        dest.writeString(enterOTP3);
        dest.writeString(phoneNumberUpdated);
        dest.writeString(searchResults);
        dest.writeString(seeAll);
        dest.writeString(watchNow);
        dest.writeString(trendingSearch1);
        dest.writeString(popularSearch1);
        dest.writeString(recentSearch1);
        dest.writeString(searchPlatforms);
        dest.writeString(noMatch);
        dest.writeString(popularBrowseSug);
        dest.writeString(subActiveBillPending);
        dest.writeString(switchOffVpn);
        dest.writeString(typeHere);
        // ok and retry are written here, after typeHere, because that is where the constructor
        // reads them.
        dest.writeString(ok);
        dest.writeString(retry);
        dest.writeString(channel);
        dest.writeString(channel_detail);
        dest.writeString(PlayText);
        dest.writeString(LikeText);
        dest.writeString(viewAllChannelText);
        dest.writeString(viewText);
        dest.writeString(playVideo);
        dest.writeString(play_New_Text);
        dest.writeString(playEpisode);
        dest.writeString(playMovie);
        dest.writeString(playchannel);
        dest.writeString(unableToPlay1);
        dest.writeString(themeText);
        dest.writeString(defaultThemeText);
        dest.writeString(lightThemeText);
        dest.writeString(darkThemeText);
        dest.writeString(deviceLimitText);
        dest.writeString(logouttext);
        dest.writeString(disable_adult_content);
        dest.writeString(family_safe);
        // audioLanguage comes after family_safe on both sides, although the field is declared
        // earlier.
        dest.writeString(audioLanguage);
        // The last four writes match the last four reads, so a new field can be appended after
        // loginToLikeAClipText on both sides without moving any existing slot.
        dest.writeString(contestText);
        dest.writeString(ClipsText);
        dest.writeString(mylistclips);
        dest.writeString(loginToLikeAClipText);
    }
    /**
     * The contestText accessors are placed after writeToParcel, but like the others they only read
     * and assign the field.
     */
    public String getContestText() {
        return contestText;
    }
    public void setContestText(String contestText) {
        this.contestText = contestText;
    }

    public String getClipsText() {
        return ClipsText;
    }

    /**
     * The parameter shares the capitalised field name ClipsText, so this. is what makes the
     * assignment reach the field instead of the parameter.
     */
    public void setClipsText(String ClipsText) {
        this.ClipsText = ClipsText;
    }
    /**
     * getMylistclips returns the text under the key my_list_clips, and its setter replaces only
     * this object's field.
     */
    public String getMylistclips() {
        return mylistclips;
    }

    public void setMylistclips(String mylistclips) {
        this.mylistclips = mylistclips;
    }
    /**
     * getLoginToLikeAClipText returns the text under login_to_like_a_clip, which is the last
     * string written to and read from the parcel.
     */
    public String getLoginToLikeAClipText() {
        return loginToLikeAClipText;
    }

    public void setLoginToLikeAClipText(String loginToLikeAClipText) {
        this.loginToLikeAClipText = loginToLikeAClipText;
    }
}
