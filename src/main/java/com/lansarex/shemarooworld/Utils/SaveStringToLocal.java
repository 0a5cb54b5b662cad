/*
 * Copies text values from an AppStrings model and a PopUpStrings model into
 * PreferenceHandlerForText, using one setter call per value, and can clear them again through the
 * same handler. The class keeps no state of its own. All storage sits behind
 * PreferenceHandlerForText, so other code reads the texts back from there rather than from the
 * models. The two save methods do not depend on each other and can run in either order. Neither
 * checks for null, so a null model or a null nested popup object throws partway through, except in
 * the one guarded block in saveAllPopUp.
 */
package com.lansarex.shemarooworld.Utils;

import android.content.Context;

import com.lansarex.shemarooworld.model.AppStrings;
import com.lansarex.shemarooworld.model.PopUpStrings;

/**
 * A static-only helper with no fields. Each method works only through its arguments and
 * PreferenceHandlerForText, so there is no instance to create and nothing to set up first.
 */
public class SaveStringToLocal {

    /**
     * Reads the AppStrings getters in a fixed order and passes each value, with the same context,
     * straight to its PreferenceHandlerForText setter. Nothing is trimmed, filtered or checked
     * here, so a null or empty value from a getter is handed on as it is. The writes happen one at
     * a time. If a getter or setter throws midway, the keys already written keep their new text
     * and the keys after that point keep their old text.
     */
    public static void saveAllOfThem(AppStrings appStrings, Context context) {

        // Java evaluates the argument getHome() before the setter is called. A null appStrings
        // therefore throws NullPointerException on this first line, and this method stores nothing
        // at all.
        PreferenceHandlerForText.setHomeText(context,appStrings.getHome());
        PreferenceHandlerForText.setBrowseText(context,appStrings.getBrowse());
        PreferenceHandlerForText.setSearchText(context,appStrings.getSearch());
        PreferenceHandlerForText.setDownloadsText(context,appStrings.getDownloads());
        // The getter and setter names differ here (getClipsText feeds setClipText). To find where
        // a stored key gets its text, follow the getter on the right-hand side rather than
        // matching names.
        PreferenceHandlerForText.setClipText(context,appStrings.getClipsText());
        PreferenceHandlerForText.setProfileText(context,appStrings.getProfile());
        // There are two sign-in title fields. getSignTitle feeds this key, and getSignTitle1 feeds
        // setSignUpOrSignInWithText further down. Changing one field in AppStrings leaves the
        // other key unchanged.
        PreferenceHandlerForText.setSignUpSignInTitleText(context,appStrings.getSignTitle());
        PreferenceHandlerForText.setViewPlansText(context,appStrings.getViewPlans());
        PreferenceHandlerForText.setSettingsText(context,appStrings.getSettings());
        PreferenceHandlerForText.setUserSettingsText(context,appStrings.getUserSettings());
        // The Earn4Life key is filled from the plain getEarn field. Key and field names do not
        // line up one-to-one, so search by getter when renaming model fields.
        PreferenceHandlerForText.setEarn4LifeText(context,appStrings.getEarn());
        PreferenceHandlerForText.setFaqText(context,appStrings.getFaq());
        PreferenceHandlerForText.setTermsOfUseText(context,appStrings.getTermsOfUse());
        PreferenceHandlerForText.setPrivacyPolicyText(context,appStrings.getPrivacyPolicy());
        PreferenceHandlerForText.setContactUsText(context,appStrings.getContactUs());
        PreferenceHandlerForText.setVersionText(context,appStrings.getVersion());
        PreferenceHandlerForText.setManageProfileText(context,appStrings.getManageProfile());
        PreferenceHandlerForText.setAccountDetailsText(context,appStrings.getAccountDetails());
        PreferenceHandlerForText.setMyListText(context,appStrings.getMyList());
        PreferenceHandlerForText.setActivateDeviceText(context,appStrings.getActivateDevice());
        PreferenceHandlerForText.setRedeemTicketText(context,appStrings.getRedeemTicket());
        PreferenceHandlerForText.setSubscriptionPlanText(context,appStrings.getSubPlan());
        PreferenceHandlerForText.setNoPlansText(context,appStrings.getNoPlans());
        PreferenceHandlerForText.setKidsCannotAccessText(context,appStrings.getKidsAccess());
        PreferenceHandlerForText.setSubscribeNowText(context,appStrings.getSubscribeNow());
        PreferenceHandlerForText.setLanguageText(context,appStrings.getLanguage());
        PreferenceHandlerForText.setFamilysafeText(context,appStrings.getFamily_safe());
        PreferenceHandlerForText.setDisableAdultContentText(context,appStrings.getDisable_adult_content());
        // getShorts is read twice: here for the My List shorts key, and again later for
        // setShortsIconText. After every save both keys hold the same text, and editing that one
        // model field changes both.
        PreferenceHandlerForText.setMyListShortsText(context,appStrings.getShorts());
        PreferenceHandlerForText.setMyListVideosText(context,appStrings.getVideos());


        PreferenceHandlerForText.setSignUpOrSignInWithText(context,appStrings.getSignTitle1());
        PreferenceHandlerForText.setConnectWithFacebookText(context,appStrings.getConnectFb());
        PreferenceHandlerForText.setSignInWithGoogleText(context,appStrings.getSignGoogle());
        PreferenceHandlerForText.setSignInWithEmailText(context,appStrings.getSignEmail());
        PreferenceHandlerForText.setSignInMobileText(context,appStrings.getSignMobile());
        PreferenceHandlerForText.setPrivacyPolicySubText(context,appStrings.getPrivacyPolicyInfo());
        PreferenceHandlerForText.setSubSignText(context,appStrings.getSubSignin());
        PreferenceHandlerForText.setMandatoryFieldText(context,appStrings.getMandatoryInfo());
        PreferenceHandlerForText.setMinimumLengthOfSixCharText(context,appStrings.getMinInfo());
        PreferenceHandlerForText.setSignUpText(context,appStrings.getSignUp());
        PreferenceHandlerForText.setBackText(context,appStrings.getBack());
        PreferenceHandlerForText.setSignInText(context,appStrings.getSignIn());
        // There are two forgot-password fields. getForgotPass1 fills setForgotPasswordNewText
        // here, and getForgotPass fills setForgotPasswordText further down. Keep that pairing when
        // editing either field.
        PreferenceHandlerForText.setForgotPasswordNewText(context,appStrings.getForgotPass1());
        PreferenceHandlerForText.setHereText(context,appStrings.getHere());
        PreferenceHandlerForText.setNewUserText(context,appStrings.getNewUser());
        PreferenceHandlerForText.setExistingUserText(context,appStrings.getExistUser());
        PreferenceHandlerForText.setSMSChargeMayApplyText(context,appStrings.getSmsInfo());
        PreferenceHandlerForText.setNextText(context,appStrings.getNext());
        // setGooglesTermsText takes its value from getContinue1, not from a field named after
        // terms. To change the text stored under this key, edit the continue1 field of the model.
        PreferenceHandlerForText.setGooglesTermsText(context,appStrings.getContinue1());
        PreferenceHandlerForText.setEnterOtpText(context,appStrings.getEnterOtp());
        PreferenceHandlerForText.setResendOtpText(context,appStrings.getResendOtp());
        // The numbered OTP getters (getEnterOtp, getEnterOtp1, getEnterOTP2, getEnterOTP3) are
        // separate fields. Each feeds its own key: this one, the OTP-received-on-mobile key and
        // the just-enter-OTP key further down. They are not interchangeable.
        PreferenceHandlerForText.setPleaseEnterOtpText(context,appStrings.getEnterOtp1());
        PreferenceHandlerForText.setOtpSentToMobileText(context,appStrings.getSentOtp());
        PreferenceHandlerForText.setEnterYourMobileNoText(context,appStrings.getEnterMobile());
        PreferenceHandlerForText.setEnterEmailAndPasswordText(context,appStrings.getEnterEmail());
        PreferenceHandlerForText.setMobileNoEmptyText(context,appStrings.getEmptyMobile());
        PreferenceHandlerForText.setCreateListText(context,appStrings.getCreateList());
        PreferenceHandlerForText.setAddMoviesToWatchListText(context,appStrings.getMyListInfo());
        PreferenceHandlerForText.setAddClipstoWatchListText(context,appStrings.getMylistclips());
        // Although its name ends in Popup, setLoginToLikePopup is written by this method and not
        // by saveAllPopUp. Calling saveAllPopUp alone does not refresh it.
        PreferenceHandlerForText.setLoginToLikePopup(context,appStrings.getLoginToLikeAClipText());


        PreferenceHandlerForText.setChangePasswordText(context,appStrings.getChangePassword());
        PreferenceHandlerForText.setOldPasswordText(context,appStrings.getOldPass());
        PreferenceHandlerForText.setNewPasswordText(context,appStrings.getNewPass());
        PreferenceHandlerForText.setConfirmNewPasswordText(context,appStrings.getConfirmNewPass());
        PreferenceHandlerForText.setConfirmText(context,appStrings.getConfirm());
        PreferenceHandlerForText.setPasswordChangedText(context,appStrings.getPasswordChanged());
        PreferenceHandlerForText.setPasswordEmptyText(context,appStrings.getPasswordEmpty());

        PreferenceHandlerForText.setManageProfileText(context,appStrings.getManageProfile());
        PreferenceHandlerForText.setWhoWatchingText(context,appStrings.getWhosWatching());
        PreferenceHandlerForText.setProfileNameText(context,appStrings.getProfileName());
        PreferenceHandlerForText.setKidProfileText(context,appStrings.getKidProfile());
        PreferenceHandlerForText.setSaveText(context,appStrings.getSave());
        PreferenceHandlerForText.setEditText(context,appStrings.getEdit());
        PreferenceHandlerForText.setEditProfileText(context,appStrings.getEditProfile());
        // The singular search keys written here come from getTrendSearch, getRecSearch and
        // getPopSearch. The plural keys further down come from getTrendingSearch1,
        // getRecentSearch1 and getPopularSearch1. The two sets are filled from different fields
        // and can differ.
        PreferenceHandlerForText.setTrendingSearchText(context,appStrings.getTrendSearch());
        PreferenceHandlerForText.setRecentSearchText(context,appStrings.getRecSearch());
        PreferenceHandlerForText.setPopularSearchText(context,appStrings.getPopSearch());
        PreferenceHandlerForText.setNoSearchResultText(context,appStrings.getNoResult());
        PreferenceHandlerForText.setSearchBoxTitleText(context,appStrings.getSearchTitle());
        PreferenceHandlerForText.setNoSearchResultLayoutText(context,appStrings.getNoResultTitle());
        PreferenceHandlerForText.setSearchResultText(context,appStrings.getSearchRes());
        PreferenceHandlerForText.setNameText(context,appStrings.getName());
        PreferenceHandlerForText.setEmailText(context,appStrings.getEmail());
        PreferenceHandlerForText.setPasswordText(context,appStrings.getPassword());
        // setChangeCapsText receives getChange exactly as returned. This method applies no case
        // conversion, so any upper-casing must already be in the model value or be done where the
        // key is read.
        PreferenceHandlerForText.setChangeCapsText(context,appStrings.getChange());
        PreferenceHandlerForText.setSignOutText(context,appStrings.getSignOut());
        // The sign-in-via keys here are a separate family from the sign-in-with keys written
        // earlier from getSignGoogle, getSignEmail and getSignMobile. The model must supply both
        // families for both sets of keys to be filled.
        PreferenceHandlerForText.setSignInViaEmailText(context,appStrings.getSignInEmail());
        PreferenceHandlerForText.setSignInViaMobileText(context,appStrings.getSignInMobile());

        PreferenceHandlerForText.setSignInViaGoogleText(context,appStrings.getSignInGoogle());
        PreferenceHandlerForText.setSignInViaFacebookText(context,appStrings.getSignInFacebook());

        PreferenceHandlerForText.setRegisteredDevicesText(context,appStrings.getRegisteredDevice());
        PreferenceHandlerForText.setDeviceSettingsText(context,appStrings.getDeviceSettings());
        PreferenceHandlerForText.setNotificationsText(context,appStrings.getNotifications());
        PreferenceHandlerForText.setClearWatchHistoryText(context,appStrings.getClearWatchHistory());
        PreferenceHandlerForText.setPrivacySettingsText(context,appStrings.getPrivacySettings());
        PreferenceHandlerForText.setParentalControlText(context,appStrings.getParentalControl());
        PreferenceHandlerForText.setChangePinText(context,appStrings.getChangePin());
        PreferenceHandlerForText.setCreateParentalPinText(context,appStrings.getCreateParentalPin());
        PreferenceHandlerForText.setPleaseEnterParentalPinText(context,appStrings.getParentalPinInfo());
        PreferenceHandlerForText.setCreatePinText(context,appStrings.getCreatePin());
        PreferenceHandlerForText.setNewPinText(context,appStrings.getNewPin());
        PreferenceHandlerForText.setOldPinText(context,appStrings.getOldPin());
        PreferenceHandlerForText.setForgotPinText(context,appStrings.getForgotPin());
        PreferenceHandlerForText.setConfirmNewPinText(context,appStrings.getConfirmNewPin());
        // get_continue feeds setContinueText. getContinue1, getContinueFb and getContinueWatching
        // are separate fields, each copied to a different key elsewhere in this method.
        PreferenceHandlerForText.setContinueText(context,appStrings.get_continue());
        PreferenceHandlerForText.setDownloadSettingsText(context,appStrings.getDownloadSettings());
        PreferenceHandlerForText.setDownloadSettingClearedText(context,appStrings.getDownloadCleared());
        PreferenceHandlerForText.setRememberMyChoiceText(context,appStrings.getRememberChoice());
        PreferenceHandlerForText.setWatchHistoryClearText(context,appStrings.getWatchHistoryClear());
        PreferenceHandlerForText.setBuyTicketText(context,appStrings.getBuyTicket());
        PreferenceHandlerForText.setEnterSixDigitCodeText(context,appStrings.getCodeInfo());
        PreferenceHandlerForText.setVerifyText(context,appStrings.getVerify());
        PreferenceHandlerForText.setEnterSixDigitPinText(context,appStrings.getEnter6DigitPin());
        PreferenceHandlerForText.setTrailerText(context,appStrings.getTrailer());
        PreferenceHandlerForText.setShareText(context,appStrings.getShare());
        PreferenceHandlerForText.setDownloadText(context,appStrings.getDownload());
        PreferenceHandlerForText.setSynopsisText(context,appStrings.getSynopsis());
        PreferenceHandlerForText.setYouMayLikeText(context,appStrings.getYouMayLike());
        PreferenceHandlerForText.setSelectVideoQualityText(context,appStrings.getVideoQuality());
        PreferenceHandlerForText.setOkText(context,appStrings.getOk());
        PreferenceHandlerForText.setDownloadsAppearHereLayoutText(context,appStrings.getDownloadsInfo());
        PreferenceHandlerForText.setSubscribeText(context,appStrings.getSubscribe());
        PreferenceHandlerForText.setEnterRegisteredEmailText(context,appStrings.getEnterEmail1());
        // This is the forgot-password key that getForgotPass fills. The similarly named
        // setForgotPasswordNewText above reads getForgotPass1 instead.
        PreferenceHandlerForText.setForgotPasswordText(context,appStrings.getForgotPass());
        PreferenceHandlerForText.setSendText(context,appStrings.getSend());
        // The four-digit PIN prompts come from separate fields. getEnter4DigitPin fills this key,
        // and getEnter4DigitPin2 later fills setEnter4DigitPinText. Two keys with almost the same
        // name can therefore hold different texts.
        PreferenceHandlerForText.setPleaseEnterFourDigitPinText(context,appStrings.getEnter4DigitPin());
        PreferenceHandlerForText.setPleaseReEnterFourDigitPinText(context,appStrings.getReEnter4DigitPin());
        PreferenceHandlerForText.setPinAndConfirmPinShouldBeSameText(context,appStrings.getPinShouldSame());
        PreferenceHandlerForText.setPleaseEnterCurrentFourDigitPinText(context,appStrings.getCurrent4DigitPin());
        PreferenceHandlerForText.setPleaseNewFourDigitPinText(context,appStrings.getNew4DigitPin());
        PreferenceHandlerForText.setPleaseReEnterNewFourDigitPinText(context,appStrings.getReEnterNew4DigitPin());
        PreferenceHandlerForText.setNewAndConfirmPinShouldBeSameText(context,appStrings.getNewPinShouldSame());
        PreferenceHandlerForText.setNewPinShouldNotSameAsOldText(context,appStrings.getNotAsOldPin());
        PreferenceHandlerForText.setParentalControlPinHasChangedText(context,appStrings.getPinSuccess());
        PreferenceHandlerForText.setConfirmPasswordText(context,appStrings.getConfirmPassword());
        PreferenceHandlerForText.setClearText(context,appStrings.getClear());
        PreferenceHandlerForText.setPleaseCheckYourInternetText(context,appStrings.getNoInternet());
        PreferenceHandlerForText.setEnterValidOtpText(context,appStrings.getValidOtp());
        PreferenceHandlerForText.setPasswordsNotMatchText(context,appStrings.getPasswordMatch());
        PreferenceHandlerForText.setRedeemText(context,appStrings.getRedeem());
        // setPleaseReLoginText is filled from getErrorInfo, so the re-login message is changed
        // through that field. The getErrorInfopopup object read in saveAllPopUp is a different
        // model entry.
        PreferenceHandlerForText.setPleaseReLoginText(context,appStrings.getErrorInfo());
        PreferenceHandlerForText.setShareViaText(context,appStrings.getShareVia());
        PreferenceHandlerForText.setFileUploadingText(context,appStrings.getFileUpload());
        PreferenceHandlerForText.setFileUploadedSuccessfullyText(context,appStrings.getFileUploadSuccess());
        PreferenceHandlerForText.setLoginText(context,appStrings.getLogin());
        PreferenceHandlerForText.setPleaseEnterRegisteredEmailText(context,appStrings.getRegisteredEmail());
        PreferenceHandlerForText.setLinkSentToEmailText(context,appStrings.getLinkSentToEmail());
        PreferenceHandlerForText.setIncorrectPinText(context,appStrings.getIncorrectPin());
        PreferenceHandlerForText.setIncorrectPasswordText(context,appStrings.getIncorrectPassword());
        PreferenceHandlerForText.setSubscriptionText(context,appStrings.getSubscription());
        PreferenceHandlerForText.setBuyNowText(context,appStrings.getBuyNow());
        // setJustRedeemText reads getRedeem1, while setRedeemText above reads getRedeem. They are
        // two fields and two keys.
        PreferenceHandlerForText.setJustRedeemText(context,appStrings.getRedeem1());
        PreferenceHandlerForText.setGooglePlayIssueText(context,appStrings.getGoogleIssue());
        PreferenceHandlerForText.setFileSizeLimitText(context,appStrings.getSizeLimit());
        PreferenceHandlerForText.setFileFormatText(context,appStrings.getFileFormat());
        PreferenceHandlerForText.setEnterPinText(context,appStrings.getEnterPin());
        PreferenceHandlerForText.setResetPinText(context,appStrings.getResetPin());
        // getSignIn1 and getSignUp1 are separate from getSignIn and getSignUp, and they are copied
        // unchanged. The casing in the key name comes from the model value itself, not from any
        // processing here.
        PreferenceHandlerForText.setSignInWithCasingText(context,appStrings.getSignIn1());
        PreferenceHandlerForText.setSignUpWithCasingText(context,appStrings.getSignUp1());
        PreferenceHandlerForText.setDeviceLogIsSuccessfulText(context,appStrings.getDeviceLogin());
        PreferenceHandlerForText.setInvalidActivationCodeText(context,appStrings.getInvalidActivationCode());
        PreferenceHandlerForText.setCreateParentalPinNewText(context,appStrings.getCreateParentalPin1());
        PreferenceHandlerForText.setWatchingMovieTrailerText(context,appStrings.getWatchingTrailerMovie());
        PreferenceHandlerForText.setWatchingShowTrailerText(context,appStrings.getWatchingTrailerShow());
        PreferenceHandlerForText.setPleaseProvideStoragePermissionText(context,appStrings.getStorageInfo());
        PreferenceHandlerForText.setDownloadCompletedText(context,appStrings.getDownloadCompleted());
        PreferenceHandlerForText.setRegionDetectionErrorText(context,appStrings.getRegionDetectError());
        PreferenceHandlerForText.setPleaseEnterValidEmailText(context,appStrings.getEnterValidEmail());
        PreferenceHandlerForText.setContinueWithFacebookText(context,appStrings.getContinueFb());
        PreferenceHandlerForText.setWatchNowText(context,appStrings.getWatchNow());
        PreferenceHandlerForText.setInvalidRegionForAccountText(context,appStrings.getInvalidRegion());
        PreferenceHandlerForText.setSignInWithRegionCredentialsText(context,appStrings.getSignInWithRegionCredentials());
        PreferenceHandlerForText.setSkipText(context,appStrings.getSkip());
        // setConnectWithGoogleText reads getConnectGoogle. The model field named
        // getConnectWithGoogle feeds a different key four lines below, so editing a field by name
        // alone can change the wrong stored text.
        PreferenceHandlerForText.setConnectWithGoogleText(context,appStrings.getConnectGoogle());
        PreferenceHandlerForText.setEnterPasswordToConnectToFBText(context,appStrings.getFbMsg());
        PreferenceHandlerForText.setAlreadyHaveShemarooAccountText(context,appStrings.getAccountMsg());
        PreferenceHandlerForText.setYouOnlyNeedToDoThisOnceText(context,appStrings.getInfo());
        // This password-to-connect key reads getConnectWithGoogle, not the getConnectGoogle field
        // used for the connect-with-Google key. Keep the two apart when changing either.
        PreferenceHandlerForText.setEnterPasswordToConnectToGoogleText(context,appStrings.getConnectWithGoogle());
        PreferenceHandlerForText.setGoToMyDownloadsText(context,appStrings.getGoToDownloads());
        PreferenceHandlerForText.setInvalidSessionIdText(context,appStrings.getInvalidSession());
        PreferenceHandlerForText.setSorryText(context,appStrings.getSorry());
        PreferenceHandlerForText.setCurrentlyThereAreNoVideosText(context,appStrings.getNoVideos());
        PreferenceHandlerForText.setGoBackText(context,appStrings.getGoBack1());
        PreferenceHandlerForText.setShemarooMeText(context,appStrings.getShemaroome());
        PreferenceHandlerForText.setUnableToDeleteTheContentText(context,appStrings.getUnableToDelete());
        PreferenceHandlerForText.setPreviewNotAvailableText(context,appStrings.getNoPreview());
        PreferenceHandlerForText.setUnableToPlayTryAfterSomeTimeText(context,appStrings.getUnableToPlay1());
        PreferenceHandlerForText.setQualityCheckMustText(context,appStrings.getQualityCheck());
        PreferenceHandlerForText.setDownloadFailedText(context,appStrings.getDownloadFailed());
        PreferenceHandlerForText.setShemarooNotAvailableInYourCountryText(context,appStrings.getNotInYourCountry());
        PreferenceHandlerForText.setEnterYourEmailIdText(context,appStrings.getEnterEmail3());
        PreferenceHandlerForText.setEnterYourEmailIdToGetResetPinLinkText(context,appStrings.getGetPinLink());
        PreferenceHandlerForText.setForgotPinTitleText(context,appStrings.getForgotPin1());
        PreferenceHandlerForText.setEnter4DigitPinText(context,appStrings.getEnter4DigitPin2());
        PreferenceHandlerForText.setPauseText(context,appStrings.getPause());
        PreferenceHandlerForText.setCancelText(context,appStrings.getCancel());
        PreferenceHandlerForText.setConnectCapsText(context,appStrings.getConnect());
        PreferenceHandlerForText.setMyDownloadsText(context,appStrings.getMyDownloads());
        PreferenceHandlerForText.setTryAgainText(context,appStrings.getTryAgain1());
        PreferenceHandlerForText.setOopsText(context,appStrings.getoOps());
        PreferenceHandlerForText.setPinMailedToUserText(context,appStrings.getMailedPin());
        PreferenceHandlerForText.setAcceptTermsAndConditionText(context,appStrings.getAcceptTermsConditions());
        PreferenceHandlerForText.setSelectAnyOneLanguageText(context,appStrings.getSelectAnyLanguage());
        PreferenceHandlerForText.setMoreInText(context,appStrings.getMoreIn());
        PreferenceHandlerForText.setLiveText(context,appStrings.getLive());
        PreferenceHandlerForText.setOtherChannelsText(context,appStrings.getOtherChannels());
        PreferenceHandlerForText.setAllChannelsText(context,appStrings.getAllChannels());
        PreferenceHandlerForText.setAllEpisodesText(context,appStrings.getAllEpisodes());
        PreferenceHandlerForText.setContentNotYetDownloadedText(context,appStrings.getNotDownloaded());
        PreferenceHandlerForText.setUnableToPlayVideoText(context,appStrings.getUnableToPlay());
        PreferenceHandlerForText.setDownloadCancelledText(context,appStrings.getDownloadCancelled());
        PreferenceHandlerForText.setDownloadPausedText(context,appStrings.getDownloadPaused());
        PreferenceHandlerForText.setInvalidMobileNoText(context,appStrings.getInvalidMobile());
        PreferenceHandlerForText.setBuyText(context,appStrings.getBuy());
        PreferenceHandlerForText.setPremiumText(context,appStrings.getPremium());
        PreferenceHandlerForText.setContestOfferText(context,appStrings.getContestOffer());
        PreferenceHandlerForText.setHeyText(context,appStrings.getHey());
        // getHey and getCheckMyFavourite are stored under two separate keys. This method does not
        // join them into one message.
        PreferenceHandlerForText.setShareMessageText(context,appStrings.getCheckMyFavourite());
        PreferenceHandlerForText.setShortsCantViewInKidsText(context,appStrings.getShortsCannotViewInKids());
        // This reads the same getShorts value as the My List shorts key near the top of the
        // method, so the two keys always match after a save.
        PreferenceHandlerForText.setShortsIconText(context,appStrings.getShorts());
        PreferenceHandlerForText.setDownloadedText(context,appStrings.getDownloaded());
        PreferenceHandlerForText.setResumeText(context,appStrings.getResume());
        PreferenceHandlerForText.setQueuedText(context,appStrings.getQueuded());
        PreferenceHandlerForText.setStarringText(context,appStrings.getStarring());
        PreferenceHandlerForText.setDownloadingText(context,appStrings.getDownloading());
        PreferenceHandlerForText.setContinueWatchingText(context,appStrings.getContinueWatching());
        PreferenceHandlerForText.setAlreadySubText(context,appStrings.getAlreadySubscribed());
        PreferenceHandlerForText.setItemDeletedText(context,appStrings.getItemDeleted());
        PreferenceHandlerForText.setAddedToListText(context,appStrings.getAddedToList());

        // These download-action keys are separate from setResumeText and setPauseText, which are
        // filled earlier from getResume and getPause. Changing one pair does not affect the other.
        PreferenceHandlerForText.setResumeDownload(context,appStrings.getResumeDownload());
        PreferenceHandlerForText.setPauseDownload(context,appStrings.getPauseDownload());
        PreferenceHandlerForText.setDeleteDownloadText(context,appStrings.getDeleteDownloadText());
        PreferenceHandlerForText.setAudioLanguageText(context,appStrings.getAudioLanguage());
        PreferenceHandlerForText.setRetryText(context,appStrings.getRetry());
        PreferenceHandlerForText.setLogoutText(context,appStrings.getLogouttext());
        PreferenceHandlerForText.setDeviceLimitText(context,appStrings.getDeviceLimitText());
        // The five plan-period labels, weekly through yearly, are copied as independent keys.
        // Nothing here links them to plan data or picks one over another.
        PreferenceHandlerForText.setWeeklyText(context,appStrings.getWeekly());
        PreferenceHandlerForText.setMonthlyText(context,appStrings.getMonthly());
        PreferenceHandlerForText.setQuarterlyText(context,appStrings.getQuarterly());
        PreferenceHandlerForText.setHalfYearlyText(context,appStrings.getHalfYearly());
        PreferenceHandlerForText.setYearlyText(context,appStrings.getYearly());
        PreferenceHandlerForText.setAlreadyInSameProfileText(context,appStrings.getInSameProfile());
        PreferenceHandlerForText.setKidsText(context,appStrings.getKids());
        PreferenceHandlerForText.setGetOTPText(context,appStrings.getGetOTP());
        PreferenceHandlerForText.setVerifyOTPText(context,appStrings.getVerifyOtp());
        PreferenceHandlerForText.setEnterOTPReceivedOnMobileText(context,appStrings.getEnterOTP2());
        PreferenceHandlerForText.setSocialMediaNameText(context,appStrings.getSocialMedias());
        PreferenceHandlerForText.setAddedSecurityText(context,appStrings.getAddedSecurity());
        PreferenceHandlerForText.setJustEnterOtpText(context,appStrings.getEnterOTP3());
        // The mobile-number-updated key is filled from getPhoneNumberUpdated. Key and getter names
        // differ.
        PreferenceHandlerForText.setMobileNumberUpdatedText(context,appStrings.getPhoneNumberUpdated());

        // getSearchResults feeds the results-for key. It is separate from getSearchRes, which fed
        // setSearchResultText earlier.
        PreferenceHandlerForText.setSearchResultsForText(context,appStrings.getSearchResults());
        PreferenceHandlerForText.setSeeAllText(context,appStrings.getSeeAll());
        PreferenceHandlerForText.setRecentSearchPluralText(context,appStrings.getRecentSearch1());
        PreferenceHandlerForText.setTrendingSearchPluralText(context,appStrings.getTrendingSearch1());
        PreferenceHandlerForText.setPopularSearchPluralText(context,appStrings.getPopularSearch1());
        // The search box hint is filled from getSearchPlatforms, and setSearchSuggestionText two
        // lines down reads getPopularBrowseSug. In both cases the getter name, not the key,
        // identifies the model field.
        PreferenceHandlerForText.setSearchEditBoxHintText(context,appStrings.getSearchPlatforms());
        PreferenceHandlerForText.setNoMatchText(context,appStrings.getNoMatch());
        PreferenceHandlerForText.setSearchSuggestionText(context,appStrings.getPopularBrowseSug());
        // The next two keys have names unrelated to their getters. The parking message comes from
        // getSubActiveBillPending, and the login message comes from getSwitchOffVpn. Edit those
        // fields to change the stored texts.
        PreferenceHandlerForText.setParkingMessageText(context,appStrings.getSubActiveBillPending());
        PreferenceHandlerForText.setLoginMessageText(context,appStrings.getSwitchOffVpn());


        // The four theme keys store label text only. No theme is selected or applied by these
        // calls.
        PreferenceHandlerForText.setThemeText(context,appStrings.getThemeText());
        PreferenceHandlerForText.setDarkThemeText(context, appStrings.getDarkThemeText());
        PreferenceHandlerForText.setLightThemeText(context, appStrings.getLightThemeText());
        PreferenceHandlerForText.setDefaultThemeText(context, appStrings.getDefaultThemeText());

        PreferenceHandlerForText.setTypeHereText(context, appStrings.getTypeHere());

        // Player --

        PreferenceHandlerForText.setPlayMovieText(context, appStrings.getPlayMovie());
        PreferenceHandlerForText.setPlayEpisodeText(context, appStrings.getPlayEpisode());
        PreferenceHandlerForText.setPlayVideoText(context, appStrings.getPlayVideo());
        // The setters in this block start in lower case (setplaychannelText, setchanneldetailtext,
        // setchannelViewButtontext), and one getter is getchanneldetail. Calls must match those
        // spellings exactly. The channel view button key reads the generic getViewText.
        PreferenceHandlerForText.setplaychannelText(context, appStrings.getPlaychannel());
        PreferenceHandlerForText.setchanneldetailtext(context, appStrings.getchanneldetail());
        PreferenceHandlerForText.setchannelViewButtontext(context, appStrings.getViewText());

        // setContextText is filled from getContestText. The key and getter names differ by one
        // letter, so trace this key by its getter. getPlayText and getPlay_New_Text then fill two
        // separate play keys.
        PreferenceHandlerForText.setContextText(context, appStrings.getContestText());
        PreferenceHandlerForText.setPlayText(context, appStrings.getPlayText());
        PreferenceHandlerForText.setNewPlayText(context, appStrings.getPlay_New_Text());
        // This is the last write. The method returns nothing, so reaching the end only means no
        // exception escaped; a caller cannot otherwise tell that every key was written.
        PreferenceHandlerForText.setLikeText(context, appStrings.getLikeText());
    }

    /**
     * Hands the whole job to PreferenceHandlerForText.clearAll with the given context. That method
     * decides which keys are removed, including whether the popup keys from saveAllPopUp are among
     * them. Running saveAllOfThem or saveAllPopUp afterwards writes those keys again from their
     * models.
     */
    public static void clearAllOfThem(Context context) {
        PreferenceHandlerForText.clearAll(context);

    }

    /**
     * For each popup object inside PopUpStrings, reads the title and, where used, the negative and
     * positive button texts, and writes each to its own key. Some popups also contribute a
     * description, a checkbox label or quality options. A null popUpString, or a null nested
     * object, throws at the first call on it and stops the method, leaving the later popups
     * unwritten. The Nttpl block below is the only exception.
     */
    public static void saveAllPopUp(PopUpStrings popUpString, Context context) {

        //login
        PreferenceHandlerForText.setSubscribeLoginPopup(context,popUpString.getSubscribeLoginpopup().getTitleText());
        PreferenceHandlerForText.setSubscribeLoginPopupnegative(context,popUpString.getSubscribeLoginpopup().getNegative());
        PreferenceHandlerForText.setSubscribeLoginPopuppos(context,popUpString.getSubscribeLoginpopup().getPositive());

        PreferenceHandlerForText.setSubscribePopup(context,popUpString.getSubscribepopup().getTitleText());
        PreferenceHandlerForText.setSubscribePopupnegative(context,popUpString.getSubscribepopup().getNegative());
        PreferenceHandlerForText.setSubscribePopuppos(context,popUpString.getSubscribepopup().getPositive());

        // Only the title is stored for the download popup, and no button texts are written for it.
        // The resume alert and the Facebook and Google info popups below are also title-only.
        PreferenceHandlerForText.setdownloadPopup(context,popUpString.getDownloadpopup().getTitleText());

        PreferenceHandlerForText.setAddtoMyListPopup(context,popUpString.getAddMylistpopup().getTitleText());
        PreferenceHandlerForText.setAddtoMyListPopupnegative(context,popUpString.getAddMylistpopup().getNegative());
        PreferenceHandlerForText.setAddtoMyListPopuppos(context,popUpString.getAddMylistpopup().getPositive());

        PreferenceHandlerForText.setDeleteDownloadPopup(context,popUpString.getDeleteItempopup().getTitleText());
        PreferenceHandlerForText.setDeleteDownloadPopupnegative(context,popUpString.getDeleteItempopup().getNegative());
        PreferenceHandlerForText.setDeleteDownloadPopuppos(context,popUpString.getDeleteItempopup().getPositive());

        // The tvod login object is read again at the end of this method to fill the simple login
        // keys. Its three values therefore end up under two sets of keys.
        PreferenceHandlerForText.settvodloginPopup(context,popUpString.getTvodLoginpopup().getTitleText());
        PreferenceHandlerForText.settvodloginPopupnegative(context,popUpString.getTvodLoginpopup().getNegative());
        PreferenceHandlerForText.settvodloginPopuppos(context,popUpString.getTvodLoginpopup().getPositive());

        PreferenceHandlerForText.setbuynowPopup(context,popUpString.getBuyNowpopup().getTitleText());
        PreferenceHandlerForText.setbuynowPopupnegative(context,popUpString.getBuyNowpopup().getNegative());
        PreferenceHandlerForText.setbuynowPopuppos(context,popUpString.getBuyNowpopup().getPositive());

        PreferenceHandlerForText.setcancelDownloadPopup(context,popUpString.getCancelAlertpopup().getTitleText());
        // For the cancel popup, the positive button is written before the negative one. The order
        // only matters when a call fails partway and later keys are left unwritten.
        PreferenceHandlerForText.setcancelDownloadPopupPositiveButton(context,popUpString.getCancelAlertpopup().getPositive());
        PreferenceHandlerForText.setcancelDownloadPopupNegativeButton(context,popUpString.getCancelAlertpopup().getNegative());

        PreferenceHandlerForText.setresumeDownloadPopup(context,popUpString.getResumeAlert().getTitleText());


        // Each switch popup stores its title, negative and positive texts from its own
        // PopUpStrings entry, read through a separate getter each time.
        PreferenceHandlerForText.setSitiSwitchPopup(context,popUpString.getSwitchSitipopup().getTitleText());
        PreferenceHandlerForText.setSitiSwitchPopupnegative(context,popUpString.getSwitchSitipopup().getNegative());
        PreferenceHandlerForText.setSitiSwitchPopuppos(context,popUpString.getSwitchSitipopup().getPositive());

        PreferenceHandlerForText.setMeghaSwitchPopup(context,popUpString.getSwitchMeghpopup().getTitleText());
        PreferenceHandlerForText.setMeghaSwitchPopupnegative(context,popUpString.getSwitchMeghpopup().getNegative());
        PreferenceHandlerForText.setMeghaSwitchPopuppos(context,popUpString.getSwitchMeghpopup().getPositive());

        //for get Nttpl changes
        try {
            // Only the Nttpl switch texts are wrapped in try/catch. If getSwitchNttpl() returns
            // null, or any call here throws, the stack trace is printed and the method carries on
            // with the Renu and later popups. A failure on the second or third call leaves the
            // keys before it already updated and the rest unchanged.
            PreferenceHandlerForText.setNttplSwitchPopup(context,popUpString.getSwitchNttpl().getTitleText());
            PreferenceHandlerForText.setNttplSwitchPopupnegative(context,popUpString.getSwitchNttpl().getNegative());
            PreferenceHandlerForText.setNttplSwitchPopuppos(context,popUpString.getSwitchNttpl().getPositive());
        } catch (Exception e) {
            // Catching Exception here also absorbs failures thrown by the setters, not only a null
            // popup object. The caller gets no signal that these keys were skipped.
            e.printStackTrace();
        }

        PreferenceHandlerForText.setRenuSwitchPopup(context,popUpString.getSwitchRenupopup().getTitleText());
        PreferenceHandlerForText.setRenuSwitchPopupnegative(context,popUpString.getSwitchRenupopup().getNegative());
        PreferenceHandlerForText.setRenuSwitchPopuppos(context,popUpString.getSwitchRenupopup().getPositive());

        PreferenceHandlerForText.setExitPopup(context,popUpString.getExitpopup().getTitleText());
        PreferenceHandlerForText.setExitPopupnegative(context,popUpString.getExitpopup().getNegative());
        PreferenceHandlerForText.setExitPopuppos(context,popUpString.getExitpopup().getPositive());

        PreferenceHandlerForText.setExitconfirmPopup(context,popUpString.getExitConfirmpopup().getTitleText());
        PreferenceHandlerForText.setExitconfirmPopupnegative(context,popUpString.getExitConfirmpopup().getPositive());

        PreferenceHandlerForText.seterrorPopup(context,popUpString.getExitpopup().getTitleText());
        PreferenceHandlerForText.seterrorPopuppos(context,popUpString.getExitpopup().getPositive());

        // The Facebook info popup is title-only, read through getFbInfopopup. The Google info
        // popup below is handled the same way.
        PreferenceHandlerForText.setfberrorPopup(context,popUpString.getFbInfopopup().getTitleText());


        PreferenceHandlerForText.setgoogleerrorPopup(context,popUpString.getGoogleInfopopup().getTitleText());

        // The logout popup stores title, negative and positive texts. These keys are separate from
        // the logout text key written by saveAllOfThem from getLogouttext.
        PreferenceHandlerForText.setLogoutPopup(context,popUpString.getLogoutpopup().getTitleText());
        PreferenceHandlerForText.setLogoutPopupnegative(context,popUpString.getLogoutpopup().getNegative());
        PreferenceHandlerForText.setLogoutPopuppos(context,popUpString.getLogoutpopup().getPositive());

        PreferenceHandlerForText.setclearwatchhistoryPopup(context,popUpString.getClearWatchHistorypopup().getTitleText());
        // The clear-watch-history popup and the device-limit popup below are the two popups here
        // that also store a description, read through getDescriptionText.
        PreferenceHandlerForText.setclearwatchhistoryPopupDescription(context,popUpString.getClearWatchHistorypopup().getDescriptionText());
        PreferenceHandlerForText.setclearwatchhistoryPopupnegative(context,popUpString.getClearWatchHistorypopup().getNegative());
        PreferenceHandlerForText.setclearwatchhistoryPopuppos(context,popUpString.getClearWatchHistorypopup().getPositive());

        PreferenceHandlerForText.setDeviceLimitWarningPopup(context,popUpString.getDeviceLimitpopup().getTitleText());
        PreferenceHandlerForText.setDeviceLimitWarningPopupDescription(context,popUpString.getDeviceLimitpopup().getDescriptionText());
        PreferenceHandlerForText.setDeviceLimitWarningPopupnegative(context,popUpString.getDeviceLimitpopup().getNegative());
        PreferenceHandlerForText.setDeviceLimitWarningPopuppos(context,popUpString.getDeviceLimitpopup().getPositive());

        // As with the cancel popup, the country-change popup's positive button is written before
        // its negative one.
        PreferenceHandlerForText.setCountryChangeDownloadClearPopupTitle(context,popUpString.getCountryChangepopup().getTitleText());
        PreferenceHandlerForText.setCountryChangeDownloadClearPopupPositiveButton(context,popUpString.getCountryChangepopup().getPositive());
        PreferenceHandlerForText.setCountryChangeDownloadClearPopupNegativeButton(context,popUpString.getCountryChangepopup().getNegative());

        // The something-went-wrong popup stores a title and a positive button only, both read from
        // getErrorInfopopup.
        PreferenceHandlerForText.setSomethingWentWrongPopupTitle(context,popUpString.getErrorInfopopup().getTitleText());
        PreferenceHandlerForText.setSomethingWentWrongPositiveButton(context,popUpString.getErrorInfopopup().getPositive());

        // The SVOD login popup has its own entry, separate from the tvod login object used for
        // both the tvod and simple login keys.
        PreferenceHandlerForText.setSVODLoginPopupTitle(context,popUpString.getSvodLoginpopup().getTitleText());
        PreferenceHandlerForText.setSVODLoginPopupPositiveButton(context,popUpString.getSvodLoginpopup().getPositive());
        PreferenceHandlerForText.setSVODLoginPopupNegativeButton(context,popUpString.getSvodLoginpopup().getNegative());

        PreferenceHandlerForText.setDeleteSelectedItemsPopupTitle(context,popUpString.getDownloadDeletepopup().getTitleText());
        PreferenceHandlerForText.setDeleteSelectedItemsPopupPositiveButton(context,popUpString.getDownloadDeletepopup().getPositive());
        PreferenceHandlerForText.setDeleteSelectedItemsPopupNegativeButton(context,popUpString.getDownloadDeletepopup().getNegative());

        // getNoMemorpopupy is the model getter's name as it stands. It supplies the
        // not-enough-memory title and both button texts.
        PreferenceHandlerForText.setNotEnoughMemoryPopupTitle(context,popUpString.getNoMemorpopupy().getTitleText());
        PreferenceHandlerForText.setNotEnoughMemoryPopupPositiveButton(context,popUpString.getNoMemorpopupy().getPositive());
        PreferenceHandlerForText.setNotEnoughMemoryPopupNegativeButton(context,popUpString.getNoMemorpopupy().getNegative());

        // The GDPR entry stores a checkbox label, read through getCheckBoxText, in place of a
        // negative button.
        PreferenceHandlerForText.setGDPRPopupTitle(context,popUpString.getGdprItem().getTitleText());
        PreferenceHandlerForText.setGDPRPopupPositiveButton(context,popUpString.getGdprItem().getPositive());
        PreferenceHandlerForText.setGDPRPopupCheckBoxButton(context,popUpString.getGdprItem().getCheckBoxText());

        // The video quality popup contributes three option labels (high, medium, low) and no title
        // or button texts.
        PreferenceHandlerForText.setSelectQualityPopupOptionHigh(context,popUpString.getVideoQualitypopup().getOptionHigh());
        PreferenceHandlerForText.setSelectQualityPopupOptionMedium(context,popUpString.getVideoQualitypopup().getOptionMedium());
        PreferenceHandlerForText.setSelectQualityPopupOptionLow(context,popUpString.getVideoQualitypopup().getOptionLow());

        // The simple login keys are filled from the same getTvodLoginpopup object as the tvod
        // login keys above. After every save both sets hold the same title and button texts.
        PreferenceHandlerForText.setSimpleLoginPopupTitle(context,popUpString.getTvodLoginpopup().getTitleText());
        PreferenceHandlerForText.setSimpleLoginPopupPositiveButton(context,popUpString.getTvodLoginpopup().getPositive());
        PreferenceHandlerForText.setSimpleLoginPopupNegativeButton(context,popUpString.getTvodLoginpopup().getNegative());
    }
}
