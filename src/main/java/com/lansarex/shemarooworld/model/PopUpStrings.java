/*
 * Maps a JSON object whose keys each name one popup to typed fields through Gson, and serves as
 * the data field of PopUpData. Sixteen of the twenty-nine keys share the Exit type. The rest use
 * GDPRItem, DownloadDelete, ExitConfirm, DeleteItem, Download, DeviceLimit, VideoQuality,
 * ErrorInfo, FbInfo or AddMylist, so which field holds a value, not the value's type, tells which
 * popup it belongs to. A key missing from the JSON leaves its field null, so its getter returns
 * null, and keys not listed here are ignored by Gson.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpStrings implements Parcelable{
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
     * Android unparcels through this public static field; createFromParcel hands the Parcel
     * straight to the constructor above.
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


    /**
     * Accessor names vary across this class: this one follows the field, while most others append
     * "popup" to the field name. For example, getSwitchSitipopup returns switchSiti, so search by
     * field name when renaming.
     */
    public GDPRItem getGdprItem() {
        return gdprItem;
    }

    public void setGdprItem(GDPRItem gdprItem) {
        this.gdprItem = gdprItem;
    }

    /**
     * Filled from the key "gdpr", the only key here using GDPRItem.
     */
    @SerializedName("gdpr")
    @Expose
    public GDPRItem gdprItem;

    /**
     * switch_siti, switch_renu, switch_megh and switch_nttpl all take the same Exit shape, so
     * display code can be shared, but each must still be read from its own field.
     */
    @SerializedName("switch_siti")
    @Expose
    public Exit switchSiti;

    public Exit getSwitchSitipopup() {
        return switchSiti;
    }

    public void setSwitchSitipopup(Exit switchSiti) {
        this.switchSiti = switchSiti;
    }

    @SerializedName("switch_renu")
    @Expose
    public Exit switchRenu;

    public Exit getSwitchRenupopup() {
        return switchRenu;
    }

    public void setSwitchRenupopup(Exit switchRenu) {
        this.switchRenu = switchRenu;
    }

    @SerializedName("switch_megh")
    @Expose
    public Exit switchMegh;

    public Exit getSwitchMeghpopup() {
        return switchMegh;
    }

    public void setSwitchMeghpopup(Exit switchMegh) {
        this.switchMegh = switchMegh;
    }

    /**
     * download_delete and delete_item are separate keys with separate types, DownloadDelete and
     * DeleteItem, so one cannot be read in place of the other.
     */
    @SerializedName("download_delete")
    @Expose
    public DownloadDelete downloadDelete;

    public DownloadDelete getDownloadDeletepopup() {
        return downloadDelete;
    }

    public void setDownloadDeletepopup(DownloadDelete downloadDelete) {
        this.downloadDelete = downloadDelete;
    }

    /**
     * exit_confirm uses its own ExitConfirm type, while the plain "exit" key below uses Exit.
     */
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
    public Exit buyNow;

    public Exit getBuyNowpopup() {
        return buyNow;
    }

    public void setBuyNowpopup(Exit buyNow) {
        this.buyNow = buyNow;
    }

    @SerializedName("switch_nttpl")
    @Expose
    public Exit switchNttpl;

    public Exit getSwitchNttpl() {
        return switchNttpl;
    }

    public void setSwitchNttpl(Exit switchNttpl) {
        this.switchNttpl = switchNttpl;
    }

    @SerializedName("exit")
    @Expose
    public Exit exit;

    public Exit getExitpopup() {
        return exit;
    }

    public void setExitpopup(Exit exit) {
        this.exit = exit;
    }

    /**
     * tvod_login, svod_login and subscribe_login are three independent Exit entries; each is null
     * unless its own key is present.
     */
    @SerializedName("tvod_login")
    @Expose
    public Exit tvodLogin;

    public Exit getTvodLoginpopup() {
        return tvodLogin;
    }

    public void setTvodLoginpopup(Exit tvodLogin) {
        this.tvodLogin = tvodLogin;
    }

    /**
     * The type is Exit while the key is "country_info".
     */
    @SerializedName("country_info")
    @Expose
    public Exit countryInfo;

    public Exit getCountryInfopopup() {
        return countryInfo;
    }

    public void setCountryInfopopup(Exit countryInfo) {
        this.countryInfo = countryInfo;
    }

    @SerializedName("country_change")
    @Expose
    public Exit countryChange;

    public Exit getCountryChangepopup() {
        return countryChange;
    }

    public void setCountryChangepopup(Exit countryChange) {
        this.countryChange = countryChange;
    }

    @SerializedName("svod_login")
    @Expose
    public Exit svodLogin;

    public Exit getSvodLoginpopup() {
        return svodLogin;
    }

    public void setSvodLoginpopup(Exit svodLogin) {
        this.svodLogin = svodLogin;
    }

    /**
     * The getter and setter for no_memory carry different names, getNoMemorpopupy and
     * setNoMemorypopup; call each exactly as written.
     */
    @SerializedName("no_memory")
    @Expose
    public Exit noMemory;

    public Exit getNoMemorpopupy() {
        return noMemory;
    }

    public void setNoMemorypopup(Exit noMemory) {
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
    public Exit subscribeLogin;

    public Exit getSubscribeLoginpopup() {
        return subscribeLogin;
    }

    public void setSubscribeLoginpopup(Exit subscribeLogin) {
        this.subscribeLogin = subscribeLogin;
    }

    /**
     * The key "download" fills downloadpopup, a Download, which is separate from the
     * download_delete entry.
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
    public Exit subscribepopup;

    public Exit getSubscribepopup() {
        return subscribepopup;
    }

    public void setSubscribepopup(Exit subscribepopup) {
        this.subscribepopup = subscribepopup;
    }

    /**
     * device_limit and clear_watch_history both deserialize into DeviceLimit, so any change to
     * that type affects both popups.
     */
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
    public Exit cancelAlert;

    public Exit getCancelAlertpopup() {
        return cancelAlert;
    }

    public void setCancelAlertpopup(Exit cancelAlert) {
        this.cancelAlert = cancelAlert;
    }

    /**
     * video_quality and error_info each have a dedicated type used by no other key here.
     */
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
    public Exit logout;

    public Exit getLogoutpopup() {
        return logout;
    }

    public void setLogoutpopup(Exit logout) {
        this.logout = logout;
    }

    /**
     * resume_alert, fb_info and google_info all deserialize into FbInfo, so a change to FbInfo
     * alters all three.
     */
    @SerializedName("resume_alert")
    @Expose
    public FbInfo resumeAlert;

    public FbInfo getResumeAlert() {
        return resumeAlert;
    }

    public void setResumeAlert(FbInfo resumeAlert) {
        this.resumeAlert = resumeAlert;
    }

    /**
     * These accessors come before the parking_popup field; neither Java nor Gson depends on
     * declaration order, so the mapping still holds.
     */
    public Exit getParkingPopup() {
        return parkingPopup;
    }

    public void setParkingPopup(Exit parkingPopup) {
        this.parkingPopup = parkingPopup;
    }

    @SerializedName("parking_popup")
    @Expose
    public Exit parkingPopup;

    @SerializedName("clear_watch_history")
    @Expose
    public DeviceLimit clearWatchHistorypopup;

    public DeviceLimit getClearWatchHistorypopup() {
        return clearWatchHistorypopup;
    }

    public void setClearWatchHistorypopup(DeviceLimit clearWatchHistorypopup) {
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
    public FbInfo googleInfo;

    public FbInfo getGoogleInfopopup() {
        return googleInfo;
    }

    public void setGoogleInfopopup(FbInfo googleInfo) {
        this.googleInfo = googleInfo;
    }
}
