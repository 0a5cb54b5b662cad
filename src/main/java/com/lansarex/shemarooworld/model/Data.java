/*
 * Models one wide JSON payload that Gson fills field by field from snake_case keys. The payload
 * mixes catalog and layout listings, playback and stream details, and account, login, subscription
 * and pricing data. Members whose key is absent stay null, or false for primitive booleans. The
 * object can also travel through an Android Parcel: writeToParcel writes a fixed subset of fields
 * in one order, and the Parcel constructor, reached through CREATOR, reads them back in exactly
 * that order. equals and hashCode look only at listing, layout and display fields, so account and
 * playback data never affect equality.
 */
package com.lansarex.shemarooworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Every field is public and also has accessors, so code can read or write either way with the same
 * effect. Gson reads and writes the fields directly by reflection, and the accessor names often
 * differ from the JSON keys. Implementing Parcelable means any field added to the Parcel must be
 * written and read at the same position in both directions.
 */
public class Data implements Parcelable {

    /**
     * The explicit null matches the default value. Gson builds the object through the public
     * no-arg constructor, so when the key is missing this list stays null rather than empty.
     * Callers of getItems must check for null. This list is not written to the Parcel, so a copy
     * rebuilt from a Parcel always has it null.
     */
    @SerializedName("items")
    @Expose
    public List<Item> items = null;

    /**
     * Filled from the "profiles" array and read back through getProfiles. Like items, it is left
     * out of writeToParcel, so it does not survive a Parcel round trip.
     */
    @SerializedName("profiles")
    @Expose
    public List<Profile> profiles = null;

    /**
     * A list of Message objects from "messages". It is unrelated to the single string field
     * message (key "message") and to textMessage (key "text_message"), which are three separate
     * JSON keys.
     */
    @SerializedName("messages")
    @Expose
    public List<Message> messages = null;

    @SerializedName("subs_categories")
    public List<String> subCategories;

    public List<String> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<String> subCategories) {
        this.subCategories = subCategories;
    }

    /**
     * Compared element by element in equals through each CatalogListItem's own equals, and also
     * printed by toString. It is not written to the Parcel, so a rebuilt copy can compare unequal
     * to its source when this list was non-null there.
     */
    @Expose
    @SerializedName("catalog_list_items")
    public List<CatalogListItem> catalogListItems = null;

    /**
     * Declared as a concrete HashMap of string keys to string values taken from the
     * "watchlater_list" object. getWatchlater_list_id returns this same map instance, so edits
     * made by a caller change this object.
     */
    @Expose
    @SerializedName("watchlater_list")
    public HashMap<String, String> watchlater_list_id;

    /**
     * Read through getLikesList and written through setLikes. Those accessor names differ from the
     * field, but all three refer to the "likes" key.
     */
    @Expose
    @SerializedName("likes")
    public List<String> likes = null;

    /**
     * Read through getWatchlaterList. It is a separate key from "watchlater_list" (mapped into
     * watchlater_list_id) and from the watchlater_added flag.
     */
    @Expose
    @SerializedName("watchlater")
    public List<String> watchlater = null;

    /**
     * A nested object that Gson maps as a whole. It is excluded from both the Parcel and equals.
     */
    @Expose
    @SerializedName("channel_logo")
    public ChannelLogo channelLogo;

    @Expose
    @SerializedName("channel_name")
    public String channel_name;

    /**
     * A nested campaign object mapped by Gson. It is neither parceled nor compared.
     */
    @Expose
    @SerializedName("campaign_data")
    public CampaignData campaignData;

    public CampaignData getCampaignData() {
        return campaignData;
    }

    public void setCampaignData(CampaignData campaignData) {
        this.campaignData = campaignData;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public ChannelLogo getChannelLogo() {
        return channelLogo;
    }

    public void setChannelLogo(ChannelLogo channelLogo) {
        this.channelLogo = channelLogo;
    }

    /**
     * Reads the primitive field declared further down. Java allows a method to use a field
     * declared after it in the class body.
     */
    public boolean isWatchlater_added() {
        return watchlater_added;
    }

    public void setWatchlater_added(boolean watchlater_added) {
        this.watchlater_added = watchlater_added;
    }

    /**
     * Because this is a primitive boolean, a missing key and an explicit JSON null both leave it
     * false. Gson skips assigning null to a primitive field, so callers cannot tell "absent" from
     * "false".
     */
    @Expose
    @SerializedName("watchlater_added")
    public boolean watchlater_added;



    /**
     * Returns the boxed Boolean, which is null when "is_downloadable" was absent. Assigning the
     * result to a primitive boolean would throw a NullPointerException in that case.
     */
    public Boolean getIs_downloadable() {
        return is_downloadable;
    }

    public void setIs_downloadable(Boolean is_downloadable) {
        this.is_downloadable = is_downloadable;
    }

    /**
     * Comes from "listitem_id", a different key from "list_id" (held in listId). Only listId is
     * parceled and compared in equals.
     */
    @Expose
    @SerializedName("listitem_id")
    public String listitem_id;
    /**
     * The AppVersion object is mapped by Gson. It is not carried through the Parcel.
     */
    @Expose
    @SerializedName("app_version")
    public AppVersion appVersion;

    public AppVersion getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    /**
     * A primitive flag, so it reads false when "is_liked" is missing. It is not written to the
     * Parcel.
     */
    @Expose
    @SerializedName("is_liked")
    public boolean is_liked;

    /**
     * Declared as a boxed Boolean, unlike the primitive neighbouring flags, so this field keeps
     * three states: true, false or null when absent.
     */
    @Expose
    @SerializedName("is_downloadable")
    public Boolean is_downloadable;

    @Expose
    @SerializedName("last_episode")
    public LastEpisode lastEpisode;

    /**
     * Typed as Object, so Gson builds its value from whatever JSON shape arrives. A JSON object
     * becomes a map, an array becomes a list, and a number becomes a Double. Callers must check
     * the runtime type before casting.
     */
    @Expose
    @SerializedName("service")
    public Object service;
    /**
     * From "session_id". The separate field session (key "session") is the one that is parceled,
     * so sessionId is lost on a Parcel round trip while session survives.
     */
    @Expose
    @SerializedName("session_id")
    public String sessionId;
    /**
     * A boxed Integer. writeToParcel stores it as a presence byte followed by the int only when it
     * is non-null, which keeps a null distinct from 0.
     */
    @Expose
    @SerializedName("app_code")
    public Integer appCode;



    @Expose
    @SerializedName("platform_code")
    public Integer platformCode;
    /**
     * An Object typed value. When the JSON sends a number, Gson's plain Object mapping yields a
     * Double, so 5 arrives as 5.0. It takes part in equals and toString but not in the Parcel.
     */
    @Expose
    @SerializedName("display_count")
    public Object displayCount;
    /**
     * A boxed count that is parceled with a presence byte and compared in equals.
     * getTotalItemsCount can return null when the key was absent.
     */
    @Expose
    @SerializedName("total_items_count")
    public Integer totalItemsCount;
    /**
     * The audio URL and the asset id below are plain strings from JSON that are not parceled.
     * has_audio_url is a separate primitive flag and is not derived from whether this string is
     * set.
     */
    @Expose
    @SerializedName("audio_url")
    public String audio_url;
    @Expose
    @SerializedName("asset_id")
    public String asset_id;
    /**
     * A primitive, so an absent "has_audio_url" key reads as false.
     */
    @Expose
    @SerializedName("has_audio_url")
    public boolean has_audio_url;
    /**
     * A primitive, so an absent "has_thumbnails" key reads as false. It is independent of the
     * thumbnails object.
     */
    @Expose
    @SerializedName("has_thumbnails")
    public boolean has_thumbnails;


    public Boolean getUserRegionKey() {
        return userRegionKey;
    }

    public void setUserRegionKey(Boolean userRegionKey) {
        this.userRegionKey = userRegionKey;
    }

    /**
     * A boxed Boolean from "user_region_key", unrelated to the userRegion string from
     * "user_region". Neither is parceled.
     */
    @Expose
    @SerializedName("user_region_key")
    public Boolean userRegionKey;

    /**
     * The map values use the raw ArrayList type, so Gson fills their elements through its plain
     * Object mapping: strings stay strings, numbers become Doubles and objects become maps. The
     * getter returns the stored map itself.
     */
    public Map<String, ArrayList> getItemAdditionalData() {
        return itemAdditionalData;
    }

    public void setItemAdditionalData(Map<String, ArrayList> itemAdditionalData) {
        this.itemAdditionalData = itemAdditionalData;
    }

    /**
     * An overload taking a TreeMap. Java picks it over the Map version when the argument's static
     * type is TreeMap, but both versions store the reference unchanged, so the map keeps its own
     * ordering.
     */
    public void setItemAdditionalData(TreeMap<String, ArrayList> itemAdditionalData) {
        this.itemAdditionalData = itemAdditionalData;
    }

    /**
     * From "item_additional_data". Because the declared type is the Map interface, Gson chooses
     * the concrete map class itself. The field is not parceled and is not compared.
     */
    @Expose
    @SerializedName("item_additional_data")
    public Map<String, ArrayList> itemAdditionalData;

    public Map<String, ArrayList> getMlItemAdditionalData() {
        return mlItemAdditionalData;
    }

    public void setMlItemAdditionalData(Map<String, ArrayList> mlItemAdditionalData) {
        this.mlItemAdditionalData = mlItemAdditionalData;
    }

    /**
     * Has the same raw-ArrayList value typing as itemAdditionalData but comes from
     * "ml_item_additional_data". It is kept as a separate map.
     */
    @Expose
    @SerializedName("ml_item_additional_data")
    public Map<String, ArrayList> mlItemAdditionalData;

    public String getSub_theme() {
        return sub_theme;
    }

    public void setSub_theme(String sub_theme) {
        this.sub_theme = sub_theme;
    }

    /**
     * From "share_url", with its accessors near the end of the class. It is separate from
     * internal_share_url, and neither string is parceled.
     */
    @Expose
    @SerializedName("share_url")
    public String shareUrl;

    public String getInternal_share_url() {
        return internal_share_url;
    }

    public void setInternal_share_url(String internal_share_url) {
        this.internal_share_url = internal_share_url;
    }

    @Expose
    @SerializedName("internal_share_url")
    public String internal_share_url;



    /**
     * Returns the stored HashMap instance rather than a copy.
     */
    public HashMap<String,String> getWatchlater_list_id() {
        return watchlater_list_id;
    }
    public void setWatchlater_list_id(HashMap<String,String> watchlater_list_id) {
        this.watchlater_list_id = watchlater_list_id;
    }

    /**
     * A list of untyped elements. Gson turns each JSON element into a String, Double, Boolean,
     * list or map according to its shape.
     */
    @Expose
    @SerializedName("audio_languages")
    public List<Object> audioLanguages;

    /**
     * Compared in equals and printed in toString, but left out of the Parcel.
     */
    @Expose
    @SerializedName("query_filter_types")
    public List<Object> queryFilterTypes = null;

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public boolean isHas_audio_url() {
        return has_audio_url;
    }

    public void setHas_audio_url(boolean has_audio_url) {
        this.has_audio_url = has_audio_url;
    }

    public boolean isHas_thumbnails() {
        return has_thumbnails;
    }

    public void setHas_thumbnails(boolean has_thumbnails) {
        this.has_thumbnails = has_thumbnails;
    }

    /**
     * The accessor names say "PlaybackUrlsList" while the field is playbackUrls and the key is
     * "playback_urls". All three refer to the same list, which is not parceled.
     */
    public List<PlayBackUrls> getPlaybackUrlsList() {
        return playbackUrls;
    }

    public void setPlaybackUrlsList(List<PlayBackUrls> playbackUrls) {
        this.playbackUrls = playbackUrls;
    }



    @Expose
    @SerializedName("playback_urls")
    public List<PlayBackUrls> playbackUrls;

    /**
     * Parceled near the end through writeTypedList and restored with PlayList.CREATOR. A null list
     * round-trips as null, and a non-null list comes back as a new ArrayList of new PlayList
     * instances.
     */
    @Expose
    @SerializedName("playlists")
    public List<PlayList> playLists;

    public List<PlayList> getPlayLists() {
        return playLists;
    }

    public void setPlayLists(List<PlayList> playLists) {
        this.playLists = playLists;
    }

    /**
     * Parceled, unlike most playback fields around it.
     */
    @Expose
    @SerializedName("stream_key")
    public String streamKey;

    public String getStreamKey() {
        return streamKey;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    /**
     * Parceled directly after parkingMessage in both directions.
     */
    @Expose
    @SerializedName("adaptive_url")
    public String adaptiveUrl;

    public String getAdaptiveUrl() {
        return adaptiveUrl;
    }

    public void setAdaptiveUrl(String adaptiveUrl) {
        this.adaptiveUrl = adaptiveUrl;
    }

    /**
     * Parceled right after the three-state parkingStatus byte.
     */
    @Expose
    @SerializedName("parking_message")
    public String parkingMessage;

    /**
     * A three-state Boolean. In the Parcel, null is written as byte 0, true as 1 and false as 2.
     * The reader maps 0 back to null and any other byte to (byte == 1).
     */
    @Expose
    @SerializedName("parking_status")
    public Boolean parkingStatus;

    public String getParkingMessage() {
        return parkingMessage;
    }

    public void setParkingMessage(String parkingMessage) {
        this.parkingMessage = parkingMessage;
    }

    public Boolean getParkingStatus() {
        return parkingStatus;
    }

    public void setParkingStatus(Boolean parkingStatus) {
        this.parkingStatus = parkingStatus;
    }

    /**
     * Compared in equals and printed in toString, but not parceled. The key is "ml_languages",
     * while the getter and setter near the end are named MlLanguage.
     */
    @Expose
    @SerializedName("ml_languages")
    public List<String> mlLanguage = null;

    @Expose
    @SerializedName("ml_synopsis")
    public String mlSynopsis;

    public String getMlSynopsis() {
        return mlSynopsis;
    }

    public void setMlSynopsis(String mlSynopsis) {
        this.mlSynopsis = mlSynopsis;
    }

    /**
     * Untyped list elements from "ml_description". It is compared in equals and not parceled.
     */
    @Expose
    @SerializedName("ml_description")
    public List<Object> mlDescription;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Parceled between the order presence block and catalogId.
     */
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Untyped banner id list that takes part in equals and toString. It is not parceled.
     */
    @Expose
    @SerializedName("ad_banner_ids")
    public List<Object> adBannerIds = null;

    public List<Object> getAdBannerIds() {
        return adBannerIds;
    }

    public void setAdBannerIds(List<Object> adBannerIds) {
        this.adBannerIds = adBannerIds;
    }

    /**
     * Untyped list from "additional_keys". It is compared in equals and not parceled.
     */
    @Expose
    @SerializedName("additional_keys")
    public List<Object> additionalKeys = null;


    /**
     * The second string in the Parcel, written right after language. It is also the first field
     * compared in equals.
     */
    @Expose
    @SerializedName("access_tag")
    public String accessTag;
    /**
     * A boxed flag with three states. In the Parcel it is the first encoded Boolean, written as
     * the fourth item after genres, language and accessTag.
     */
    @Expose
    @SerializedName("category")
    public Boolean category;
    /**
     * Parceled directly after the category byte and compared in equals.
     */
    @Expose
    @SerializedName("cms_list_type")
    public String cmsListType;

    public Boolean getmPlayBtnAvaliable() {
        return mPlayBtnAvaliable;
    }

    public void setmPlayBtnAvaliable(Boolean mPlayBtnAvaliable) {
        this.mPlayBtnAvaliable = mPlayBtnAvaliable;
    }

    /**
     * Mapped from the "play_button" key. It is not parceled.
     */
    @Expose
    @SerializedName("play_button")
    public Boolean mPlayBtnAvaliable;

    /**
     * Despite the "is" prefix, this returns the boxed Boolean, which can be null. getPlayType
     * further down returns the same field.
     */
    public Boolean isPlayType() {
        return playType;
    }

    public void setPlayType(Boolean playType) {
        this.playType = playType;
    }

    @SerializedName("play_type")
    public Boolean playType;


    /**
     * The age and rating strings in this group, the parent fields and the birth date fields are
     * all absent from the Parcel and from equals.
     */
    @Expose
    @SerializedName("age_rating")
    public String age_rating;
    @Expose
    @SerializedName("age")
    public String age;
    @Expose
    @SerializedName("birthdate")
    public String birthDate;
    @Expose
    @SerializedName("dob")
    public String dob;
    @Expose
    @SerializedName("parent_age_rating")
    public String parent_age_rating;
    @Expose
    @SerializedName("parent_video_title")
    public String parent_video_title;
    /**
     * Declared as a concrete ArrayList, so Gson creates an ArrayList for "parent_genres". It is
     * not parceled.
     */
    @Expose
    @SerializedName("parent_genres")
    public ArrayList<String> parent_genres;

    /**
     * birthDate comes from "birthdate" and dob from "dob". They are two independent keys with no
     * conversion between them.
     */
    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * The five price tag strings are parceled consecutively in the order catalog id, category id,
     * pack name, plan id, plan type. This order differs from their declaration order here, and the
     * reader must follow the write order.
     */
    @Expose
    @SerializedName("price_tag_plan_id")
    public String priceTagPlanId;
    @Expose
    @SerializedName("price_tag_plan_catalog_id")
    public String priceTagCatalogId;
    @Expose
    @SerializedName("price_tag_category_id")
    public String priceTagCategoryId;
    @Expose
    @SerializedName("price_tag_pack_name")
    public String priceTagPackName;
    @Expose
    @SerializedName("price_tag_plan_type")
    public String priceTagPlanType;

    /**
     * The field name is spelled userEmialId. It holds "user_email_id", distinct from emailId
     * ("email_id") and extAccountEmailId ("ext_account_email_id"). Only emailId is parceled.
     */
    @Expose
    @SerializedName("user_email_id")
    public String userEmialId;


    /**
     * A primitive, so it is parceled as 1 or 0 rather than with the three-state encoding. On
     * reading, any non-zero byte gives true.
     */
    @Expose
    @SerializedName("is_subscribed")
    public boolean isSubscribed;

    /**
     * A method with the same name as the field, which Java allows because fields and methods live
     * in separate namespaces.
     */
    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    /**
     * Mapped from "is_device_limit_status". A missing key reads as false, and the field is not
     * parceled.
     */
    @Expose
    @SerializedName("is_device_limit_status")
    public boolean  deviceLimitFlag;

    public boolean isDeviceLimitFlag() {
        return deviceLimitFlag;
    }

    public void setDeviceLimitFlag(boolean deviceLimitFlag) {
        this.deviceLimitFlag = deviceLimitFlag;
    }

    public String getUserEmialId() {
        return userEmialId;
    }

    public void setUserEmialId(String userEmialId) {
        this.userEmialId = userEmialId;
    }

    /**
     * The external account email, user id, mobile number, mobile key and merge flag in this group
     * are all left out of the Parcel.
     */
    @Expose
    @SerializedName("ext_account_email_id")
    public String extAccountEmailId;

    @Expose
    @SerializedName("ext_user_id")
    public String extUserId;

    @Expose
    @SerializedName("ext_mobile_number")
    public String  extMobileNumber;

    /**
     * Boxed, so absence stays null rather than false.
     */
    @Expose
    @SerializedName("ext_mobile_number_key")
    public Boolean  extMobileNumberKey;

    @Expose
    @SerializedName("merge_account")
    public Boolean mergeAccount;

    public Boolean getExtMobileNumberKey() {
        return extMobileNumberKey;
    }

    public void setExtMobileNumberKey(Boolean extMobileNumberKey) {
        this.extMobileNumberKey = extMobileNumberKey;
    }

    public Boolean getMergeAccount() {
        return mergeAccount;
    }

    public void setMergeAccount(Boolean mergeAccount) {
        this.mergeAccount = mergeAccount;
    }

    /**
     * From "user_login_type", a separate key from loginType ("login_type"). Only loginType is
     * parceled.
     */
    @Expose
    @SerializedName("user_login_type")
    public String userLoginType;

    public String getUserLoginType() {
        return userLoginType;
    }

    public void setUserLoginType(String userLoginType) {
        this.userLoginType = userLoginType;
    }

    public String getContentDefinition() {
        return contentDefinition;
    }

    public void setContentDefinition(String contentDefinition) {
        this.contentDefinition = contentDefinition;
    }

    /**
     * One of the few fields that is both parceled and compared in equals. It is also included in
     * hashCode, but not in toString.
     */
    @Expose
    @SerializedName("content_definition")
    public String contentDefinition;


    /**
     * From "url", with accessors further down. It is not parceled.
     */
    @Expose
    @SerializedName("url")
    public String url;

    /**
     * Kept as the raw string from "valid_till". No date parsing happens here.
     */
    @Expose
    @SerializedName("valid_till")
    public String validTill;

    public String getValidTill() {
        return validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * A single string from "message", unrelated to the messages list. It is not parceled, while
     * textMessage is.
     */
    @Expose
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Expose
    @SerializedName("text_message")
    public String textMessage;

    /**
     * getAssociatedVideos and isAssociatedVideos below both return the same boxed field, which can
     * be null.
     */
    public Boolean getAssociatedVideos() {
        return associatedVideos;
    }

    public Boolean isAssociatedVideos() {
        return associatedVideos;
    }

    public void setAssociatedVideos(Boolean associatedVideos) {
        this.associatedVideos = associatedVideos;
    }

    @SerializedName("associated_videos")
    public Boolean associatedVideos;


    /**
     * Parceled right after platformCode's presence block.
     */
    @Expose
    @SerializedName("content_id")
    public String contentId;

    /**
     * Parceled right after the totalItemsCount presence block.
     */
    @Expose
    @SerializedName("platform_note")
    public String platformNote;

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    /**
     * Parceled just before mlSynopsis.
     */
    @Expose
    @SerializedName("referral_code")
    public String referralCode;

    /**
     * Holds "subscribe_text". The boolean from "subscribe_button" is the separate field
     * isSubscribeBtn below, and neither is parceled.
     */
    @Expose
    @SerializedName("subscribe_text")
    public String  subscribeButtonTxt;
    /**
     * The field is named isSubscribeBtn, while its getter is getSubscribeBtn. A missing key reads
     * as false.
     */
    @Expose
    @SerializedName("subscribe_button")
    public boolean isSubscribeBtn;

    public boolean getSubscribeBtn() {
        return isSubscribeBtn;
    }

    public void setSubscribeBtn(boolean isSubscribeBtn) {
        this.isSubscribeBtn = isSubscribeBtn;
    }

    public PriceTag getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(PriceTag priceTag) {
        this.priceTag = priceTag;
    }

    /**
     * A nested object from "price_tag" that is not parceled. The flat price_tag_* strings above
     * are parceled.
     */
    @Expose
    @SerializedName("price_tag")
    public PriceTag priceTag;

    /**
     * This field has no annotations. A default Gson maps it from a JSON key spelled exactly
     * "providerType", while a Gson limited to exposed fields never sets it. It is not parceled.
     */
    public String providerType;

    @Expose
    @SerializedName("plan_category_type")
    public String planCategoryType;

    /**
     * The active and inactive plan lists are plain strings, and neither is parceled.
     */
    @Expose
    @SerializedName("active_plans")
    public List<String> activePlans;

    @Expose
    @SerializedName("inactive_plans")
    public List<String> inActivePlans;

    public List<String> getActivePlans() {
        return activePlans;
    }

    public void setActivePlans(List<String> activePlans) {
        this.activePlans = activePlans;
    }

    public List<String> getInActivePlans() {
        return inActivePlans;
    }

    public void setInActivePlans(List<String> inActivePlans) {
        this.inActivePlans = inActivePlans;
    }


    /**
     * The branch user id and type are not parceled.
     */
    @Expose
    @SerializedName("branch_user_id")
    public String branchUserId;

    @Expose
    @SerializedName("branch_user_type")
    public String branchUserType;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Parceled as the last of the four nested Parcelables, through readParcelable with UserInfo's
     * class loader.
     */
    @Expose
    @SerializedName("user_info")
    public UserInfo userInfo;

    public String getPlanCategoryType() {
        return planCategoryType;
    }

    public void setPlanCategoryType(String planCategoryType) {
        this.planCategoryType = planCategoryType;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    /**
     * Holds "deeplink_show_theme_id". It is distinct from deeplinkTheme ("deeplink_theme"), and
     * only deeplinkTheme is parceled.
     */
    @Expose
    @SerializedName("deeplink_show_theme_id")
    public String deeplinkshowthemeid;

    public PlayUrl getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(PlayUrl playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * A nested object from "play_url". It is not parceled, and it is separate from playUrlType and
     * adaptiveUrl.
     */
    @Expose
    @SerializedName("play_url")
    public PlayUrl playUrl;

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    /**
     * A nested preview object that is not parceled. previewPlayBackTime is a separate string.
     */
    @Expose
    @SerializedName("preview")
    public Preview preview;

    public String getDeeplinkshowthemeid() {
        return deeplinkshowthemeid;
    }

    public void setDeeplinkshowthemeid(String deeplinkshowthemeid) {
        this.deeplinkshowthemeid = deeplinkshowthemeid;
    }

    public String getBranchUserType() {
        return branchUserType;
    }

    public void setBranchUserType(String branchUserType) {
        this.branchUserType = branchUserType;
    }

    public String getBranchUserId() {
        return branchUserId;
    }

    public void setBranchUserId(String branchUserId) {
        this.branchUserId = branchUserId;
    }

    /**
     * From "user_type". It is not parceled.
     */
    @Expose
    @SerializedName("user_type")
    public String userType;

    public boolean getGuidelineInfo() {
        return guidelineInfo;
    }

    public void setGuidelineInfo(boolean guidelineInfo) {
        this.guidelineInfo = guidelineInfo;
    }

    /**
     * A primitive and the last value in the Parcel, written as 1 or 0. New Parcel fields belong
     * after it in both writeToParcel and the Parcel constructor.
     */
    @Expose
    @SerializedName("guideline_info")
    public boolean guidelineInfo;


    public String getExtAccountEmailId() {
        return extAccountEmailId;
    }

    public void setExtAccountEmailId(String extAccountEmailId) {
        this.extAccountEmailId = extAccountEmailId;
    }

    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }

    public String getExtMobileNumber() {
        return extMobileNumber;
    }

    public void setExtMobileNumber(String extMobileNumber) {
        this.extMobileNumber = extMobileNumber;
    }

    /**
     * Accepts any Object. equals compares it with Objects.equals, so 5 given as an Integer is not
     * equal to 5.0 that Gson produced as a Double.
     */
    public void setDisplayCount(Object displayCount) {
        this.displayCount = displayCount;
    }

    public String getPriceTagCatalogId() {
        return priceTagCatalogId;
    }

    public void setPriceTagCatalogId(String priceTagCatalogId) {
        this.priceTagCatalogId = priceTagCatalogId;
    }

    public String getPriceTagCategoryId() {
        return priceTagCategoryId;
    }

    public void setPriceTagCategoryId(String priceTagCategoryId) {
        this.priceTagCategoryId = priceTagCategoryId;
    }

    public String getPriceTagPackName() {
        return priceTagPackName;
    }

    public void setPriceTagPackName(String priceTagPackName) {
        this.priceTagPackName = priceTagPackName;
    }

    public String getPriceTagPlanType() {
        return priceTagPlanType;
    }

    public void setPriceTagPlanType(String priceTagPlanType) {
        this.priceTagPlanType = priceTagPlanType;
    }

    public String getPriceTagPlanId() {
        return priceTagPlanId;
    }

    public void setPriceTagPlanId(String priceTagPlanId) {
        this.priceTagPlanId = priceTagPlanId;
    }

    public String getPreviewPlayBackTime() {
        return previewPlayBackTime;
    }

    public void setPreviewPlayBackTime(String previewPlayBackTime) {
        this.previewPlayBackTime = previewPlayBackTime;
    }

    /**
     * Kept as a raw string from "preview_playback_time". No conversion to a number happens here.
     */
    @Expose
    @SerializedName("preview_playback_time")
    public String previewPlayBackTime;

    /**
     * The getter is spelled getPlayUrflType, while the setter is setPlayUrlType. Both use the
     * playUrlType field.
     */
    public String getPlayUrflType() {
        return playUrlType;
    }

    public void setPlayUrlType(String playUrlType) {
        this.playUrlType = playUrlType;
    }

    /**
     * Parceled after displayTitle and compared in equals.
     */
    @Expose
    @SerializedName("duration_string")
    public String durationString;

    /**
     * From "play_url_type". It is not parceled.
     */
    @Expose
    @SerializedName("play_url_type")
    public String playUrlType;

    /**
     * Parceled after deeplinkContentId and compared in equals.
     */
    @Expose
    @SerializedName("friendly_id")
    public String friendlyId;

    /**
     * Stored as the raw string from "release_date_string". It is parceled after parentalPin.
     */
    @Expose
    @SerializedName("release_date_string")
    public String mReleaseDateString;

    public String getmReleaseDateString() {
        return mReleaseDateString;
    }

    public void setmReleaseDateString(String mReleaseDateString) {
        this.mReleaseDateString = mReleaseDateString;
    }

    /**
     * parentalControl and parentalPin are both plain strings. They are parceled one after the
     * other following the four three-state flags.
     */
    @Expose
    @SerializedName("parental_control")
    public String parentalControl;

    @Expose
    @SerializedName("parental_pin")
    public String parentalPin;

    public String getParentalControl() {
        return parentalControl;
    }

    public void setParentalControl(String parentalControl) {
        this.parentalControl = parentalControl;
    }

    public String getParentalPin() {
        return parentalPin;
    }

    public void setParentalPin(String parentalPin) {
        this.parentalPin = parentalPin;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Parceled in the user block after userId, followed by lastname and profilePic.
     */
    @Expose
    @SerializedName("firstname")
    public String firstname;

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @Expose
    @SerializedName("lastname")
    public String lastname;

    public String getShowID() {
        return showID;
    }

    public void setShowID(String showID) {
        this.showID = showID;
    }

    /**
     * From "show_id". It is not parceled.
     */
    @Expose
    @SerializedName("show_id")
    public String showID;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * From "sub_theme". Its accessors sit near the top of the class, and it is not parceled.
     */
    @Expose
    @SerializedName("sub_theme")
    public String sub_theme;

    /**
     * Kept as a string. It is parceled after skipStartTime.
     */
    @Expose
    @SerializedName("skip_end_time")
    public String skipEndTime;

    public String getSkipEndTime() {
        return skipEndTime;
    }

    public void setSkipEndTime(String skipEndTime) {
        this.skipEndTime = skipEndTime;
    }

    public Boolean getSkipIntro() {
        return skipIntro;
    }

    public void setSkipIntro(Boolean skipIntro) {
        this.skipIntro = skipIntro;
    }

    /**
     * A three-state flag, parceled just before skipStartTime and skipEndTime.
     */
    @Expose
    @SerializedName("skip_intro")
    public Boolean skipIntro;

    public String getSkipStartTime() {
        return skipStartTime;
    }

    public void setSkipStartTime(String skipStartTime) {
        this.skipStartTime = skipStartTime;
    }

    @Expose
    @SerializedName("skip_start_time")
    public String skipStartTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * From "name". It is not parceled and is separate from firstname and lastname.
     */
    @Expose
    @SerializedName("name")
    public String name;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * Parceled in the user block after itemCaption.
     */
    @Expose
    @SerializedName("email_id")
    public String emailId;
    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * From "session". It is parceled right after mobileNumber, unlike sessionId.
     */
    @Expose
    @SerializedName("session")
    public String session;



    public String getmAuthToken() {
        return mAuthToken;
    }

    public void setmAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    /**
     * From "auth_token". It is parceled after shortDescription but not printed by toString.
     */
    @Expose
    @SerializedName("auth_token")
    public String mAuthToken;

    public Boolean getAddProfile() {
        return addProfile;
    }

    public void setAddProfile(Boolean addProfile) {
        this.addProfile = addProfile;
    }

    /**
     * A three-state flag, parceled first among the four Boolean bytes after firstTimeLogin.
     */
    @Expose
    @SerializedName("add_profile")
    public Boolean addProfile;

    public String getFirstTimeLogin() {
        return firstTimeLogin;
    }

    public void setFirstTimeLogin(String firstTimeLogin) {
        this.firstTimeLogin = firstTimeLogin;
    }

    /**
     * A string rather than a boolean, so its meaning depends on the text the server sends.
     */
    @Expose
    @SerializedName("first_time_login")
    public String firstTimeLogin;


    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Parceled between session and userId.
     */
    @Expose
    @SerializedName("login_type")
    public String loginType;

    /**
     * Parceled between loginType and firstname.
     */
    @Expose
    @SerializedName("user_id")
    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Parceled between emailId and session.
     */
    @Expose
    @SerializedName("mobile_number")
    public String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Parceled between lastname and firstTimeLogin.
     */
    @Expose
    @SerializedName("profile_pic")
    public String profilePic;

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getUserRegion() {
        return userRegion;
    }

    public void setUserRegion(String userRegion) {
        this.userRegion = userRegion;
    }

    /**
     * A string from "user_region". It is not parceled.
     */
    @Expose
    @SerializedName("user_region")
    public String userRegion;




    public Guideline getGuideline() {
        return guideline;
    }

    public void setGuideline(Guideline guideline) {
        this.guideline = guideline;
    }

    /**
     * Parceled as the third nested Parcelable and also compared in equals and hashCode through
     * Guideline's own methods.
     */
    @Expose
    @SerializedName("guideline")
    public Guideline guideline;

    public String getAccessTag() {
        return accessTag;
    }

    public void setAccessTag(String accessTag) {
        this.accessTag = accessTag;
    }

    public List<String> getGenres() {
        return genres;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    /**
     * Written to the Parcel twice, first and again after userInfo, and read twice in the same
     * spots. The second read replaces the list from the first, so both positions must stay paired.
     */
    @Expose
    @SerializedName("genres")
    public List<String> genres;

    /**
     * The second value in the Parcel, right after the first genres list.
     */
    @Expose
    @SerializedName("language")
    public String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<Object> getAudioLanguages() {
        return audioLanguages;
    }

    public void setAudioLanguages(List<Object> audioLanguages) {
        this.audioLanguages = audioLanguages;
    }

    public List<String> getTags() {
        return tags;
    }



    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public AccessControl getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(AccessControl accessControl) {
        this.accessControl = accessControl;
    }

    /**
     * The first nested Parcelable in the Parcel, read with AccessControl's class loader.
     */
    @Expose
    @SerializedName("access_control")
    public AccessControl accessControl;


    /**
     * The second nested Parcelable. It is not part of equals.
     */
    @Expose
    @SerializedName("catalog_object")
    public CatalogObject catalogObject;
    @Expose
    @SerializedName("catalog_id")
    public String catalogId;
    /**
     * Parceled and compared, and it sits between publishAtDate and status in the Parcel.
     */
    @Expose
    @SerializedName("smart_url")
    public String smartUrl;
    @Expose
    @SerializedName("status")
    public String status;
    /**
     * Explicitly null until Gson or setTags sets it. It is parceled as a string list and compared
     * in equals.
     */
    @Expose
    @SerializedName("tags")
    public List<String> tags = null;
    /**
     * Compared in equals and hashCode but never written to the Parcel. A copy rebuilt from a
     * Parcel has null thumbnails and so is unequal to a source that had them.
     */
    @Expose
    @SerializedName("thumbnails")
    public Thumbnails thumbnails;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * The last string before the nested Parcelables in the Parcel. It is also compared in equals.
     */
    @Expose
    @SerializedName("ml_title")
    public String mlTitle;
    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("theme")
    public String theme;
    @Expose
    @SerializedName("ad_unit_id")
    public String adUnitId;
    @Expose
    @SerializedName("ad_url")
    public String adUrl;
    /**
     * A boxed count parceled with a presence byte. It is distinct from totalItemsCount and
     * displayCount.
     */
    @Expose
    @SerializedName("count")
    public Integer count;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge_rating() {
        return age_rating;
    }

    public void setAge_rating(String age_rating) {
        this.age_rating = age_rating;
    }

    public String getParent_age_rating() {
        return parent_age_rating;
    }

    public void setParent_age_rating(String parent_age_rating) {
        this.parent_age_rating = parent_age_rating;
    }

    public String getParent_video_title() {
        return parent_video_title;
    }

    public void setParent_video_title(String parent_video_title) {
        this.parent_video_title = parent_video_title;
    }

    public ArrayList<String> getParent_genres() {
        return parent_genres;
    }

    public void setParent_genres(ArrayList<String> parent_genres) {
        this.parent_genres = parent_genres;
    }

    public String getSubscribeButtonTxt() {
        return subscribeButtonTxt;
    }

    public void setSubscribeButtonTxt(String subscribeButtonTxt) {
        this.subscribeButtonTxt = subscribeButtonTxt;
    }

    public String getPlatformNote() {
        return platformNote;

    }

    public void setPlatformNote(String platformNote) {
        this.platformNote = platformNote;
    }

    /**
     * Returns the same boxed field as isPlayType.
     */
    public Boolean getPlayType() {
        return playType;
    }

    /**
     * Gson uses this no-arg constructor, so the explicit null initializers run and any key missing
     * from the JSON leaves its field at that initial value.
     */
    public Data() {
    }


    public List<Item> getItems() {
        return items;
    }
    public List<Profile> getProfiles() {
        return profiles;
    }

    public List<Message> getMessages() {
        return messages;
    }
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getListitem_id() {
        return listitem_id;
    }

    public void setListitem_id(String listitem_id) {
        this.listitem_id = listitem_id;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * From "list_id". It is parceled after layoutType and compared in equals.
     */
    @Expose
    @SerializedName("list_id")
    public String listId;
    public ParamsHash getParamsHash() {
        return paramsHash;
    }

    public void setParamsHash(ParamsHash paramsHash) {
        this.paramsHash = paramsHash;
    }

    /**
     * A nested object from "params_hash", kept apart from paramsHash2. Neither is parceled.
     */
    @Expose
    @SerializedName("params_hash")
    public ParamsHash paramsHash;

    public ParamsHash2 getParamsHash2() {
        return paramsHash2;
    }

    public void setParamsHash2(ParamsHash2 paramsHash2) {
        this.paramsHash2 = paramsHash2;
    }

    @Expose
    @SerializedName("params_hash2")
    public ParamsHash2 paramsHash2;

    public ProfileObj getProfileObj() {
        return profileObj;
    }

    public void setProfileObj(ProfileObj profileObj) {
        this.profileObj = profileObj;
    }

    /**
     * A nested profile object. It is not parceled.
     */
    @Expose
    @SerializedName("profile_obj")
    public ProfileObj profileObj;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns the likes field itself, so changes made by the caller are visible in this object.
     */
    public List<String> getLikesList() {
        return likes;
    }
    public List<String> getWatchlaterList() {
        return watchlater;
    }
    public void setItems(List<Item> items) {
        this.items = items;
    }
    public void setProfiles(List<Profile> pr) {
        this.profiles = pr;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setLikes(List<String> likes) {
        this.likes = likes;
    }
    public void setWatchlater(List<String> watchlater) {
        this.watchlater = watchlater;
    }
    /**
     * Returns the string list from "regions", not the untyped region list from "region". The two
     * are separate keys.
     */
    public List<String> getRegions() {
        return regions;
    }

    /**
     * Untyped elements from "region". Both region and regions are compared in equals.
     */
    @Expose
    @SerializedName("region")
    public List<Object> region = null;
    public List<Object> getRegion() {
        return region;
    }

    public void setRegion(List<Object> region) {
        this.region = region;
    }

    @Expose
    @SerializedName("regions")
    public  List<String> regions = null;


    public void setRegions(List<String> regions) {
        this.regions = regions;
    }

    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }
    public void setCatalogListItems(List<CatalogListItem> catalogListItems) {
        this.catalogListItems = catalogListItems;
    }


    public Boolean getCategory() {
        return category;
    }

    public void setCategory(Boolean category) {
        this.category = category;
    }

    public String getCmsListType() {
        return cmsListType;
    }

    public void setCmsListType(String cmsListType) {
        this.cmsListType = cmsListType;
    }
    public String getPlayBackType() {
        return playBackType;
    }

    public void setPlayBackType(String playBackType) {
        this.playBackType = playBackType;
    }

    /**
     * Parceled after friendlyId, under the accessor pair PlayBackType.
     */
    @Expose
    @SerializedName("playback_type")
    public String playBackType;


    public List<Subtitles> getSubtitlesList() {
        return subtitlesList;
    }

    public void setSubtitlesList(List<Subtitles> subtitlesList) {
        this.subtitlesList = subtitlesList;
    }

    /**
     * Subtitle objects from "subtitles", reached through the SubtitlesList accessors. They are not
     * parceled.
     */
    @Expose
    @SerializedName("subtitles")
    public List<Subtitles> subtitlesList;
    /**
     * Parceled and compared, and placed right after cmsListType in the Parcel.
     */
    @Expose
    @SerializedName("display_title")
    public String displayTitle;

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    /**
     * Parceled after durationString.
     */
    @Expose
    @SerializedName("filter_type")
    public String filterType;
    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
    /**
     * Compared in equals but left out of hashCode. This is still consistent, because objects equal
     * on all equals fields also share every hashCode field.
     */
    @Expose
    @SerializedName("deeplink_theme")
    public String deeplinkTheme;
    public String getDeeplinkTheme() {
        return deeplinkTheme;
    }

    public void setDeeplinkTheme(String deeplinkTheme) {
        this.deeplinkTheme = deeplinkTheme;
    }

    /**
     * The deeplink static, catalog id and content id strings are parceled in that order after
     * deeplinkTheme. They are not compared.
     */
    @Expose
    @SerializedName("deeplink_static")
    public String deeplinkStatic;
    public String getDeeplinkStatic() {
        return deeplinkStatic;
    }

    public void setDeeplinkStatic(String deeplinkStatic) {
        this.deeplinkStatic = deeplinkStatic;
    }

    @Expose
    @SerializedName("deeplink_catalog_id")
    public String deeplinkCatalogId;

    public String getDeeplinkCatalogId() {
        return deeplinkCatalogId;
    }

    public void setDeeplinkCatalogId(String deeplinkCatalogId) {
        this.deeplinkCatalogId = deeplinkCatalogId;
    }

    @Expose
    @SerializedName("deeplink_content_id")
    public String deeplinkContentId;

    public String getDeeplinkContentId() {
        return deeplinkContentId;
    }

    public void setDeeplinkContentId(String deeplinkContentId) {
        this.deeplinkContentId = deeplinkContentId;
    }

    /**
     * A three-state flag parceled second among the four Boolean bytes.
     */
    @Expose
    @SerializedName("deeplink_available")
    public Boolean isDeeplinkAvailable;

    public Boolean getDeeplinkAvailable() {
        return isDeeplinkAvailable;
    }

    public void setDeeplinkAvailable(Boolean isDeeplinkAvailable) {
        this.isDeeplinkAvailable = isDeeplinkAvailable;
    }

    public String getLayoutStructure() {
        return layoutStructure;
    }
    public void setLayoutStructure(String layoutStructure) {
        this.layoutStructure = layoutStructure;
    }
    /**
     * The three layout strings are parceled as structure, scheme, type, and all three are compared
     * in equals.
     */
    @Expose
    @SerializedName("layout_structure")
    public String layoutStructure;
    public String getLayoutScheme() {
        return layoutScheme;
    }
    public void setLayoutScheme(String layoutScheme) {
        this.layoutScheme = layoutScheme;
    }
    @Expose
    @SerializedName("layout_scheme")
    public String layoutScheme;
    public String getLayoutType() {
        return layoutType;
    }
    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }
    @Expose
    @SerializedName("layout_type")
    public String layoutType;
    public List<Object> getQueryFilterTypes() {
        return queryFilterTypes;
    }

    public void setQueryFilterTypes(List<Object> queryFilterTypes) {
        this.queryFilterTypes = queryFilterTypes;
    }
    public Object getListOrder() {
        return listOrder;
    }

    public void setListOrder(Object listOrder) {
        this.listOrder = listOrder;
    }

    /**
     * Untyped value from "list_order". It takes part in equals and not in the Parcel.
     */
    @Expose
    @SerializedName("list_order")
    public Object listOrder;
    /**
     * Rebuilds an object from a Parcel by reading values in the exact order writeToParcel wrote
     * them. Any added, removed or reordered read shifts every later value. Fields that
     * writeToParcel never writes keep their initial values here, which is null, or false for
     * primitives.
     */
    public Data(Parcel in) {
        genres = in.createStringArrayList();
        language = in.readString();
        accessTag = in.readString();
        byte tmpCategory = in.readByte();
        // Decodes the three-state byte. For example, a stored 2 is non-zero and not 1, so category
        // becomes false; 1 gives true and 0 gives null.
        category = tmpCategory == 0 ? null : tmpCategory == 1;
        cmsListType = in.readString();
        displayTitle = in.readString();
        durationString = in.readString();
        filterType = in.readString();
        deeplinkTheme = in.readString();
        deeplinkStatic = in.readString();
        deeplinkCatalogId = in.readString();
        deeplinkContentId = in.readString();
        friendlyId = in.readString();
        playBackType = in.readString();
        homeLink = in.readString();
        layoutStructure = in.readString();
        layoutScheme = in.readString();
        layoutType = in.readString();
        listId = in.readString();
        listType = in.readString();
        logo = in.readString();
        menuLink = in.readString();
        publishAtDate = in.readString();
        smartUrl = in.readString();
        status = in.readString();
        // createStringArrayList returns a new ArrayList, or null when the writer stored a null
        // list.
        tags = in.createStringArrayList();
        title = in.readString();
        version = in.readString();

        theme=in.readString();
        adUnitId=in.readString();
        adUrl=in.readString();
        // A presence byte comes first. 0 means the writer stored null with no int after it, so the
        // next read is the platformNote string; otherwise exactly one int follows.
        if (in.readByte() == 0) {
            totalItemsCount = null;
        } else {
            totalItemsCount = in.readInt();
        }
        platformNote = in.readString();
        if (in.readByte() == 0) {
            platformCode = null;
        } else {
            platformCode = in.readInt();
        }
        contentId = in.readString();
        textMessage = in.readString();
        if (in.readByte() == 0) {
            appCode = null;
        } else {
            appCode = in.readInt();
        }
        // The same presence pattern applies to order. A stored order of 3 reads as byte 1 then int
        // 3.
        if (in.readByte() == 0) {
            order = null;
        } else {
            this.order = in.readInt();
        }
        type = in.readString();
        catalogId = in.readString();
        if (in.readByte() == 0) {
            count = null;
        } else {
            this.count = in.readInt();
        }
        description = in.readString();
        shortDescription = in.readString();
        mAuthToken = in.readString();
        itemCaption = in.readString();
        emailId = in.readString();
        mobileNumber = in.readString();
        session = in.readString();
        loginType = in.readString();
        userId = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        profilePic = in.readString();
        firstTimeLogin = in.readString();
        byte tmpAddProfile = in.readByte();
        // The four three-state flags addProfile, isDeeplinkAvailable, associatedVideos and
        // playType follow back to back, matching the write order.
        addProfile = tmpAddProfile == 0 ? null : tmpAddProfile == 1;
        byte tmpDeeplinkAvaliable = in.readByte();
        isDeeplinkAvailable = tmpDeeplinkAvaliable == 0 ? null : tmpDeeplinkAvaliable == 1;
        byte tmpAssociateVideos = in.readByte();
        associatedVideos = tmpAssociateVideos == 0 ? null : tmpAssociateVideos == 1;
        byte tmpPlayType = in.readByte();
        playType = tmpPlayType == 0 ? null : tmpPlayType == 1;
        parentalControl = in.readString();
        parentalPin = in.readString();
        mReleaseDateString = in.readString();
        contentDefinition = in.readString();
        priceTagCatalogId = in.readString();
        priceTagCategoryId = in.readString();
        priceTagPackName = in.readString();
        priceTagPlanId = in.readString();
        priceTagPlanType = in.readString();
        referralCode = in.readString();
        mlSynopsis = in.readString();
        byte parkingB = in.readByte();
        // parkingStatus uses the same three-state decoding, placed between mlSynopsis and
        // parkingMessage.
        parkingStatus = parkingB == 0 ? null : parkingB == 1;
        parkingMessage = in.readString();
        adaptiveUrl = in.readString();
        streamKey = in.readString();
        mlTitle = in.readString();
        // Each nested object is read with its own class's class loader so Android can find that
        // type's CREATOR. The four must stay in the order accessControl, catalogObject, guideline,
        // userInfo.
        accessControl = in.readParcelable(AccessControl.class.getClassLoader());
        catalogObject = in.readParcelable(CatalogObject.class.getClassLoader());
        guideline = in.readParcelable(Guideline.class.getClassLoader());
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        // The second genres list in the stream replaces the value read at the very start.
        genres =in.createStringArrayList();
        // Uses PlayList.CREATOR to rebuild each element. A stored null list gives null.
        playLists =in.createTypedArrayList(PlayList.CREATOR);
        // isSubscribed was written as 1 or 0, and any non-zero byte is treated as true.
        isSubscribed = in.readByte() !=0;
        byte tmpSkipIntro = in.readByte();
        skipIntro = tmpSkipIntro == 0 ? null : tmpSkipIntro == 1;
        skipStartTime = in.readString();
        skipEndTime =  in.readString();
        // The final value in the stream. Reading past the writer's last value would return
        // defaults instead of data.
        guidelineInfo =in.readByte() !=0;

    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparceling a
     * Data. It delegates to the Parcel constructor.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null.
            return new Data[size];
        }
    };

    /**
     * A static accessor for the same CREATOR instance.
     */
    public static Parcelable.Creator<Data> getCREATOR() {
        return CREATOR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Uses an exact class check, so an instance of any subclass is never equal to a plain
        // Data, even when the fields match.
        if (o == null || Data.class != o.getClass())
            return false;

        Data data = (Data) o;
        // Compares only the listed listing, layout and display fields, with Objects.equals so two
        // nulls count as equal. Account, session, playback and pricing fields are ignored, and
        // nested values compare through their own equals.
        return Objects.equals(accessTag, data.accessTag) && Objects.equals(adBannerIds, data.adBannerIds) && Objects.equals(additionalKeys, data.additionalKeys) && Objects.equals(catalogListItems, data.catalogListItems) && Objects.equals(category, data.category) && Objects.equals(cmsListType, data.cmsListType) && Objects.equals(displayCount, data.displayCount) && Objects.equals(displayTitle, data.displayTitle) && Objects.equals(durationString, data.durationString) && Objects.equals(filterType, data.filterType) && Objects.equals(deeplinkTheme, data.deeplinkTheme) && Objects.equals(friendlyId, data.friendlyId) && Objects.equals(homeLink, data.homeLink) && Objects.equals(layoutStructure, data.layoutStructure) && Objects.equals(layoutScheme, data.layoutScheme) && Objects.equals(layoutType, data.layoutType) && Objects.equals(listId, data.listId) && Objects.equals(listOrder, data.listOrder) && Objects.equals(listType, data.listType) && Objects.equals(logo, data.logo) && Objects.equals(menuLink, data.menuLink) && Objects.equals(mlDescription, data.mlDescription) && Objects.equals(mlGenres, data.mlGenres) && Objects.equals(mlLanguage, data.mlLanguage) && Objects.equals(publishAtDate, data.publishAtDate) && Objects.equals(queryFilterTypes, data.queryFilterTypes) && Objects.equals(region, data.region) && Objects.equals(regions, data.regions) && Objects.equals(secondaryLayer, data.secondaryLayer) && Objects.equals(smartUrl, data.smartUrl) && Objects.equals(status, data.status) && Objects.equals(tags, data.tags) && Objects.equals(thumbnails, data.thumbnails) && Objects.equals(title, data.title) && Objects.equals(version, data.version) && Objects.equals(theme, data.theme) && Objects.equals(adUnitId, data.adUnitId) && Objects.equals(adUrl, data.adUrl) && Objects.equals(totalItemsCount, data.totalItemsCount) && Objects.equals(contentDefinition, data.contentDefinition) && Objects.equals(guideline, data.guideline) && Objects.equals(mlTitle, data.mlTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals except deeplinkTheme. Leaving a field out keeps hashes
        // consistent with equals, while adding a field that equals does not check would break
        // that.
        return Objects.hash(accessTag, adBannerIds, additionalKeys, catalogListItems, category, cmsListType, displayCount, displayTitle, durationString, filterType, friendlyId, homeLink, layoutStructure, layoutScheme, layoutType, listId, listOrder, listType, logo, menuLink, mlDescription, mlGenres, mlLanguage, publishAtDate, queryFilterTypes, region, regions, secondaryLayer, smartUrl, status, tags, thumbnails, title, version, theme, adUnitId, adUrl, totalItemsCount, contentDefinition, guideline, mlTitle);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel never holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nullable Booleans are written as one byte: 0 = null, 1 = true, 2 = false
        parcel.writeStringList(genres);
        // Each writeString here has a matching readString at the same position in the Parcel
        // constructor. A null string is written and read back as null.
        parcel.writeString(language);
        parcel.writeString(accessTag);
        // Worked example: category set to false writes byte 2, and the reader turns 2 into false.
        // A null category writes 0 and comes back as null.
        parcel.writeByte((byte) (category == null ? 0 : category ? 1 : 2));
        parcel.writeString(cmsListType);
        parcel.writeString(displayTitle);
        parcel.writeString(durationString);
        parcel.writeString(filterType);
        parcel.writeString(deeplinkTheme);
        parcel.writeString(deeplinkStatic);
        parcel.writeString(deeplinkCatalogId);
        parcel.writeString(deeplinkContentId);
        parcel.writeString(friendlyId);
        parcel.writeString(playBackType);
        parcel.writeString(homeLink);
        parcel.writeString(layoutStructure);
        parcel.writeString(layoutScheme);
        parcel.writeString(layoutType);
        parcel.writeString(listId);
        parcel.writeString(listType);
        parcel.writeString(logo);
        parcel.writeString(menuLink);
        parcel.writeString(publishAtDate);
        parcel.writeString(smartUrl);
        parcel.writeString(status);
        parcel.writeStringList(tags);
        parcel.writeString(title);
        parcel.writeString(version);
        parcel.writeString(theme);
        parcel.writeString(adUnitId);
        parcel.writeString(adUrl);
        // Writes presence byte 1 and then the int when a value exists. A count of 12 becomes bytes
        // 1 then 12, while null writes only 0 and no int.
        if (totalItemsCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(totalItemsCount);
        }
        parcel.writeString(platformNote);
        if (platformCode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(platformCode);
        }
        parcel.writeString(contentId);
        parcel.writeString(textMessage);
        if (appCode == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(appCode);
        }
        // The order value uses the same presence encoding as the other boxed Integers.
        if (order == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(order);
        }
        parcel.writeString(type);
        parcel.writeString(catalogId);
        if (count == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(count);
        }
        parcel.writeString(description);
        parcel.writeString(shortDescription);
        parcel.writeString(mAuthToken);
        parcel.writeString(itemCaption);
        parcel.writeString(emailId);
        parcel.writeString(mobileNumber);
        parcel.writeString(session);
        parcel.writeString(loginType);
        parcel.writeString(userId);
        parcel.writeString(firstname);
        parcel.writeString(lastname);
        parcel.writeString(profilePic);
        parcel.writeString(firstTimeLogin);
        // The four three-state flags are written consecutively, and the constructor reads them in
        // the same four positions.
        parcel.writeByte((byte) (addProfile == null ? 0 : addProfile ? 1 : 2));
        parcel.writeByte((byte) (isDeeplinkAvailable == null ? 0 : isDeeplinkAvailable ? 1 : 2));
        parcel.writeByte((byte) (associatedVideos == null ? 0 : associatedVideos ? 1 : 2));
        parcel.writeByte((byte) (playType == null ? 0 : playType ? 1 : 2));
        parcel.writeString(parentalControl);
        parcel.writeString(parentalPin);
        parcel.writeString(mReleaseDateString);
        parcel.writeString(contentDefinition);
        parcel.writeString(priceTagCatalogId);
        parcel.writeString(priceTagCategoryId);
        parcel.writeString(priceTagPackName);
        parcel.writeString(priceTagPlanId);
        parcel.writeString(priceTagPlanType);
        parcel.writeString(referralCode);
        parcel.writeString(mlSynopsis);
        // parkingStatus uses the three-state byte encoding.
        parcel.writeByte((byte) (parkingStatus == null ? 0 : parkingStatus ? 1 : 2));
        parcel.writeString(parkingMessage);
        parcel.writeString(adaptiveUrl);
        parcel.writeString(streamKey);
        parcel.writeString(mlTitle);
        // The flags value i is passed on to each nested writeParcelable. The class name written
        // with each object lets readParcelable pick the matching CREATOR.
        parcel.writeParcelable(accessControl, i);
        parcel.writeParcelable(catalogObject, i);
        parcel.writeParcelable(guideline, i);
        parcel.writeParcelable(userInfo, i);
        // genres is written a second time here to match the second createStringArrayList in the
        // constructor.
        parcel.writeStringList(genres);
        // writeTypedList stores only each PlayList's fields without its class name, which is why
        // the reader must supply PlayList.CREATOR.
        parcel.writeTypedList(playLists);
        // A primitive, so a plain 1 or 0 is written with no null state.
        parcel.writeByte((byte)(isSubscribed ? 1 : 0));
        parcel.writeByte((byte) (skipIntro == null ? 0 : skipIntro ? 1 : 2));
        parcel.writeString(skipStartTime);
        parcel.writeString(skipEndTime);
        // The final write. Any new field appended here needs a matching read after guidelineInfo
        // in the constructor.
        parcel.writeByte((byte)(guidelineInfo ? 1 : 0));
    }



    /**
     * Prints mostly the fields used by equals, plus listing fields such as homeLink and listType.
     * Account and session fields like mAuthToken, emailId and session are not included.
     */
    @Override
    public String toString() {
        return "Data{" +
                "accessTag='" + accessTag + '\'' +
                ", adBannerIds=" + adBannerIds +
                ", additionalKeys=" + additionalKeys +
                ", catalogListItems=" + catalogListItems +
                ", category=" + category +
                ", cmsListType='" + cmsListType + '\'' +
                ", displayCount=" + displayCount +
                ", displayTitle='" + displayTitle + '\'' +
                ", durationString='" + durationString + '\'' +
                ", filterType='" + filterType + '\'' +
                ", friendlyId='" + friendlyId + '\'' +
                ", homeLink='" + homeLink + '\'' +
                ", layoutStructure='" + layoutStructure + '\'' +
                ", layoutScheme='" + layoutScheme + '\'' +
                ", layoutType='" + layoutType + '\'' +
                ", listId='" + listId + '\'' +
                ", listOrder=" + listOrder +
                ", listType='" + listType + '\'' +
                ", logo='" + logo + '\'' +
                ", menuLink='" + menuLink + '\'' +
                ", mlDescription=" + mlDescription +
                ", mlGenres=" + mlGenres +
                ", mlLanguage=" + mlLanguage +
                ", publishAtDate='" + publishAtDate + '\'' +
                ", queryFilterTypes=" + queryFilterTypes +
                ", region=" + region +
                ", regions=" + regions +
                ", secondaryLayer=" + secondaryLayer +
                ", smartUrl='" + smartUrl + '\'' +
                ", status='" + status + '\'' +
                ", tags=" + tags +
                ", thumbnails=" + thumbnails +
                ", title='" + title + '\'' +
                ", version='" + version + '\'' +
                ", theme='" + theme + '\'' +
                ", adUnitId='" + adUnitId + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", totalItemsCount=" + totalItemsCount +
                ", mlTitle='" + mlTitle + '\'' +
                '}';
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns the untyped value from "service", which may be a map, list, String, Double or
     * Boolean depending on the JSON.
     */
    public Object getService() {
        return service;
    }

    public void setService(Object service) {
        this.service = service;
    }

    public LastEpisode getLastEpisode() {
        return lastEpisode;
    }

    public void setLastEpisode(LastEpisode lastEpisode) {
        this.lastEpisode = lastEpisode;
    }

    public List<Object> getMlDescription() {
        return mlDescription;
    }

    public void setMlDescription(List<Object> mlDescription) {
        this.mlDescription = mlDescription;
    }

    public List<String> getMlLanguage() {
        return mlLanguage;
    }

    public void setMlLanguage(List<String> mlLanguage) {
        this.mlLanguage = mlLanguage;
    }

    public List<Object> getMlGenres() {
        return mlGenres;
    }

    public void setMlGenres(List<Object> mlGenres) {
        this.mlGenres = mlGenres;
    }

    /**
     * Untyped elements from "ml_genres". They are compared in equals and not parceled, unlike
     * genres.
     */
    @Expose
    @SerializedName("ml_genres")
    public List<Object> mlGenres;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    /**
     * From "catalog_name". It is not parceled and is not compared.
     */
    @Expose
    @SerializedName("catalog_name")
    public String catalogName;



   public String getMlDisplayTitle() {
        return mlDisplayTitle;
    }

    public void setMlDisplayTitle(String mlDisplayTitle) {
        this.mlDisplayTitle = mlDisplayTitle;
    }

    public String getMlItemCaption() {
        return mlItemCaption;
    }

    public void setMlItemCaption(String mlItemCaption) {
        this.mlItemCaption = mlItemCaption;
    }

    /**
     * The setter for appCode sits here, apart from its getter further down.
     */
    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    /**
     * mlDisplayTitle and mlItemCaption are not parceled, while displayTitle and itemCaption are.
     */
    @Expose
    @SerializedName("ml_display_title")
    public String mlDisplayTitle;

    @Expose
    @SerializedName("ml_item_caption")
    public String mlItemCaption;

    public List<Object> getSecondaryLayer() {
        return secondaryLayer;
    }

    public void setSecondaryLayer(List<Object> secondaryLayer) {
        this.secondaryLayer = secondaryLayer;
    }
    /**
     * Untyped list from "secondary_layer". It is compared in equals and printed by toString.
     */
    @Expose
    @SerializedName("secondary_layer")
    public List<Object> secondaryLayer;

    public Integer getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(Integer totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }


    /**
     * Parceled after playBackType and compared in equals.
     */
    @Expose
    @SerializedName("home_link")
    public String homeLink;

    /**
     * A boxed Integer parceled with a presence byte between appCode and type.
     */
    @Expose
    @SerializedName("order")
    public Integer order;
    /**
     * The listType, logo and menuLink strings are parceled consecutively after listId, and all
     * three are compared.
     */
    @Expose
    @SerializedName("list_type")
    public String listType;
    @Expose
    @SerializedName("logo")
    public String logo;
    @Expose
    @SerializedName("menu_link")
    public String menuLink;
    /**
     * Kept as the raw string from "publish_at_date". It is parceled after menuLink.
     */
    @Expose
    @SerializedName("publish_at_date")
    public String publishAtDate;

    public String getHomeLink() {
        return homeLink;
    }

    public void setHomeLink(String homeLink) {
        this.homeLink = homeLink;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMenuLink() {
        return menuLink;
    }

    public void setMenuLink(String menuLink) {
        this.menuLink = menuLink;
    }

    public String getPublishAtDate() {
        return publishAtDate;
    }

    public void setPublishAtDate(String publishAtDate) {
        this.publishAtDate = publishAtDate;
    }
    /**
     * Parceled right after description.
     */
    @Expose
    @SerializedName("short_description")
    public String shortDescription;

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }


    /**
     * Parceled right after the count presence block.
     */
    @Expose
    @SerializedName("description")
    public String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Parceled between mAuthToken and emailId.
     */
    @Expose
    @SerializedName("item_caption")
    public String itemCaption;

    public String getItemCaption() {
        return itemCaption;
    }

    public void setItemCaption(String itemCaption) {
        this.itemCaption = itemCaption;
    }

    public String getSmartUrl() {
        return smartUrl;
    }

    public void setSmartUrl(String smartUrl) {
        this.smartUrl = smartUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMlTitle() {
        return mlTitle;
    }

    public void setMlTitle(String mlTitle) {
        this.mlTitle = mlTitle;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }



    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(Integer platformCode) {
        this.platformCode = platformCode;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }

    public void setCatalogObject(CatalogObject catalogObject) {
        this.catalogObject = catalogObject;
    }

    /**
     * Returns whatever Object Gson or setDisplayCount stored. A JSON number arrives as a Double,
     * so callers must check the type before casting.
     */
    public Object getDisplayCount() {
        return displayCount;
    }

    public List<Object> getAdditionalKeys() {
        return additionalKeys;
    }

    public void setAdditionalKeys(List<Object> additionalKeys) {
        this.additionalKeys = additionalKeys;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }

    public Integer getAppCode() {
        return appCode;
    }

    public String getOriginalTag() {
        return originalTag;
    }

    public void setOriginalTag(String originalTag) {
        this.originalTag = originalTag;
    }

    /**
     * From "original_tag". It is not parceled, not compared and not printed.
     */
    @Expose
    @SerializedName("original_tag")
    public String originalTag;
}
