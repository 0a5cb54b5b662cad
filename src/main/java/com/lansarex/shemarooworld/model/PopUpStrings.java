package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpStrings implements Parcelable{
    /**
     * Gson cannot call this constructor, so instances built from JSON never pass through it; it is
     * reached only through CREATOR.
     */
    public PopUpStrings(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds through the Parcel constructor, so a restored instance holds exactly what that
     * constructor reads.
     */
    public static final Creator<PopUpStrings> CREATOR = new Creator<PopUpStrings>() {
        @Override
        public PopUpStrings createFromParcel(Parcel in) {
            return new PopUpStrings(in);
        }

        @Override
        public PopUpStrings[] newArray(int size) {
            return new PopUpStrings[size];
        }
    };


    public GDPRItem getGdprItem() {
        return gdprItem;
    }

    public void setGdprItem(GDPRItem gdprItem) {
        this.gdprItem = gdprItem;
    }

    /**
     * Keyed "gdpr"; the getter is getGdprItem.
     */
    @SerializedName("gdpr")
    @Expose
    public GDPRItem gdprItem;

    @SerializedName("switch_siti")
    @Expose
    public SwitchSiti switchSiti;

    /**
     * Accessor names do not always follow the JSON key or the field. This one reads switchSiti,
     * keyed "switch_siti". Search by the key when tracing a popup.
     */
    public SwitchSiti getSwitchSitipopup() {
        return switchSiti;
    }

    public void setSwitchSitipopup(SwitchSiti switchSiti) {
        this.switchSiti = switchSiti;
    }

    @SerializedName("switch_renu")
    @Expose
    public SwitchRenu switchRenu;

    public SwitchRenu getSwitchRenupopup() {
        return switchRenu;
    }

    public void setSwitchRenupopup(SwitchRenu switchRenu) {
        this.switchRenu = switchRenu;
    }

    @SerializedName("switch_megh")
    @Expose
    public SwitchMegh switchMegh;

    public SwitchMegh getSwitchMeghpopup() {
        return switchMegh;
    }

    public void setSwitchMeghpopup(SwitchMegh switchMegh) {
        this.switchMegh = switchMegh;
    }

    @SerializedName("download_delete")
    @Expose
    public DownloadDelete downloadDelete;

    public DownloadDelete getDownloadDeletepopup() {
        return downloadDelete;
    }

    public void setDownloadDeletepopup(DownloadDelete downloadDelete) {
        this.downloadDelete = downloadDelete;
    }

    @SerializedName("exit_confirm")
    @Expose
    public ExitConfirm exitConfirm;

    public ExitConfirm getExitConfirmpopup() {
        return exitConfirm;
    }

    public void setExitConfirmpopup(ExitConfirm exitConfirm) {
        this.exitConfirm = exitConfirm;
    }

    @SerializedName("buy_now")
    @Expose
    public BuyNow buyNow;

    public BuyNow getBuyNowpopup() {
        return buyNow;
    }

    public void setBuyNowpopup(BuyNow buyNow) {
        this.buyNow = buyNow;
    }

    /**
     * Unlike most getters here, this one and getResumeAlert carry no "popup" suffix.
     */
    @SerializedName("switch_nttpl")
    @Expose
    public SwitchNttpl switchNttpl;

    public SwitchNttpl getSwitchNttpl() {
        return switchNttpl;
    }

    public void setSwitchNttpl(SwitchNttpl switchNttpl) {
        this.switchNttpl = switchNttpl;
    }

    /**
     * Keyed "exit", separate from "exit_confirm"; each has its own type and field.
     */
    @SerializedName("exit")
    @Expose
    public Exit exit;

    public Exit getExitpopup() {
        return exit;
    }

    public void setExitpopup(Exit exit) {
        this.exit = exit;
    }

    @SerializedName("tvod_login")
    @Expose
    public TvodLogin tvodLogin;

    public TvodLogin getTvodLoginpopup() {
        return tvodLogin;
    }

    public void setTvodLoginpopup(TvodLogin tvodLogin) {
        this.tvodLogin = tvodLogin;
    }

    /**
     * The type is CountryInfopopup while the key is "country_info".
     */
    @SerializedName("country_info")
    @Expose
    public CountryInfopopup countryInfo;

    public CountryInfopopup getCountryInfopopup() {
        return countryInfo;
    }

    public void setCountryInfopopup(CountryInfopopup countryInfo) {
        this.countryInfo = countryInfo;
    }

    @SerializedName("country_change")
    @Expose
    public CountryChange countryChange;

    public CountryChange getCountryChangepopup() {
        return countryChange;
    }

    public void setCountryChangepopup(CountryChange countryChange) {
        this.countryChange = countryChange;
    }

    /**
     * "svod_login", "tvod_login" and "subscribe_login" are three distinct keys with distinct
     * types.
     */
    @SerializedName("svod_login")
    @Expose
    public SvodLogin svodLogin;

    public SvodLogin getSvodLoginpopup() {
        return svodLogin;
    }

    public void setSvodLoginpopup(SvodLogin svodLogin) {
        this.svodLogin = svodLogin;
    }

    @SerializedName("no_memory")
    @Expose
    public NoMemory noMemory;

    /**
     * Reads noMemory, keyed "no_memory". The getter and setter names differ in spelling, so search
     * for both.
     */
    public NoMemory getNoMemorpopupy() {
        return noMemory;
    }

    public void setNoMemorypopup(NoMemory noMemory) {
        this.noMemory = noMemory;
    }

    @SerializedName("delete_item")
    @Expose
    public DeleteItem deleteItem;

    public DeleteItem getDeleteItempopup() {
        return deleteItem;
    }

    public void setDeleteItempopup(DeleteItem deleteItem) {
        this.deleteItem = deleteItem;
    }

    @SerializedName("subscribe_login")
    @Expose
    public SubscribeLogin subscribeLogin;

    public SubscribeLogin getSubscribeLoginpopup() {
        return subscribeLogin;
    }

    public void setSubscribeLoginpopup(SubscribeLogin subscribeLogin) {
        this.subscribeLogin = subscribeLogin;
    }

    /**
     * Keyed "download", unlike "download_delete" above, which maps to a different type and field.
     */
    @SerializedName("download")
    @Expose
    public Download downloadpopup;

    public Download getDownloadpopup() {
        return downloadpopup;
    }

    public void setDownloadpopup(Download downloadpopup) {
        this.downloadpopup = downloadpopup;
    }

    @SerializedName("subscribe")
    @Expose
    public Subscribepopup subscribepopup;

    public Subscribepopup getSubscribepopup() {
        return subscribepopup;
    }

    public void setSubscribepopup(Subscribepopup subscribepopup) {
        this.subscribepopup = subscribepopup;
    }

    @SerializedName("device_limit")
    @Expose
    public DeviceLimit deviceLimit;

    public DeviceLimit getDeviceLimitpopup() {
        return deviceLimit;
    }

    public void setDeviceLimitpopup(DeviceLimit deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    @SerializedName("cancel_alert")
    @Expose
    public CancelAlert cancelAlert;

    public CancelAlert getCancelAlertpopup() {
        return cancelAlert;
    }

    public void setCancelAlertpopup(CancelAlert cancelAlert) {
        this.cancelAlert = cancelAlert;
    }

    @SerializedName("video_quality")
    @Expose
    public VideoQuality videoQualitypopup;

    public VideoQuality getVideoQualitypopup() {
        return videoQualitypopup;
    }

    public void setVideoQualitypopup(VideoQuality videoQualitypopup) {
        this.videoQualitypopup = videoQualitypopup;
    }

    @SerializedName("error_info")
    @Expose
    public ErrorInfo errorInfopopup;

    public ErrorInfo getErrorInfopopup() {
        return errorInfopopup;
    }

    public void setErrorInfopopup(ErrorInfo errorInfopopup) {
        this.errorInfopopup = errorInfopopup;
    }

    @SerializedName("logout")
    @Expose
    public Logout logout;

    public Logout getLogoutpopup() {
        return logout;
    }

    public void setLogoutpopup(Logout logout) {
        this.logout = logout;
    }

    @SerializedName("resume_alert")
    @Expose
    public ResumeAlert resumeAlert;

    public ResumeAlert getResumeAlert() {
        return resumeAlert;
    }

    public void setResumeAlert(ResumeAlert resumeAlert) {
        this.resumeAlert = resumeAlert;
    }

    /**
     * These accessors come before their field; the order has no effect on the mapping to
     * "parking_popup".
     */
    public ParkingPopup getParkingPopup() {
        return parkingPopup;
    }

    public void setParkingPopup(ParkingPopup parkingPopup) {
        this.parkingPopup = parkingPopup;
    }

    @SerializedName("parking_popup")
    @Expose
    public ParkingPopup parkingPopup;

    @SerializedName("clear_watch_history")
    @Expose
    public ClearWatchHistory clearWatchHistorypopup;

    public ClearWatchHistory getClearWatchHistorypopup() {
        return clearWatchHistorypopup;
    }

    public void setClearWatchHistorypopup(ClearWatchHistory clearWatchHistorypopup) {
        this.clearWatchHistorypopup = clearWatchHistorypopup;
    }

    @SerializedName("add_mylist")
    @Expose
    public AddMylist addMylist;

    public AddMylist getAddMylistpopup() {
        return addMylist;
    }

    public void setAddMylistpopup(AddMylist addMylist) {
        this.addMylist = addMylist;
    }

    @SerializedName("fb_info")
    @Expose
    public FbInfo fbInfo;

    public FbInfo getFbInfopopup() {
        return fbInfo;
    }

    public void setFbInfopopup(FbInfo fbInfo) {
        this.fbInfo = fbInfo;
    }

    @SerializedName("google_info")
    @Expose
    public GoogleInfo googleInfo;

    public GoogleInfo getGoogleInfopopup() {
        return googleInfo;
    }

    public void setGoogleInfopopup(GoogleInfo googleInfo) {
        this.googleInfo = googleInfo;
    }
}
