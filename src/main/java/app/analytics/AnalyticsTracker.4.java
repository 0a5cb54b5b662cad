package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.lansarex.ott.instaplaysdk.InstaPlayView;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.BranchAnalyticsData;
import com.lansarex.shemarooworld.model.BranchBody;
import com.lansarex.shemarooworld.model.BranchUserData;
import com.lansarex.shemarooworld.model.CustomData;
import com.lansarex.shemarooworld.model.EventData;
import com.lansarex.shemarooworld.rest.ApiService;
import com.userexperior.UserExperior;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.dao.DownloadAnalytics;
import app.dao.DownloadAnalyticsTask;

/**
 * Sends each screen or playback event to several sinks: AnalyticsManager, Firebase when
 * firebaseEnabled is set, UserExperior, and Branch when Constants.IS_BRANCH_ENABLED is set.
 * Purchase and cart events go to AppsFlyer instead. The public content fields are read at log
 * time, so callers must update them for the current item first, or the previous item's values are
 * sent.
 */
public class AnalyticsTracker {

    public Date endDate;
    public String videoName;
    public String genre;
    public String language;
    public String adProvider;
    public String categoryName;
    public String contentType;
    public String contentId;
    public String drmType;

    /**
     * Static, so one switch covers every instance. It gates both the Firebase call and
     * trackStreamEnd.
     */
    public static boolean firebaseEnabled=true;
    public long startTime;
    public  String appVersion;
    public String eventVersion = "2";

    public DownloadAnalytics downloadRequest;

    public ApiService apiService;
    public ApiService apiService2;

    public void logStreamEnd(int playedDuration, Context context, String contentType, String formattedTitle, String consumptionType,
                             String format, boolean isCastConnected, String castDeviceId, String contentSource,String parent_video_title
            ,String parent_genres,String parent_age_rating ,boolean full_screen) {
        // Quality is always reported as "Auto", whatever the player selected.
        String qualityFormat="Auto";
        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addBasicDeviceInfo(bundle,context);
        g.a.b.q0.c event = new g.a.b.q0.c("Stream_End");
        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id",PreferenceHandler.getAnalyticsUserId(context));
            event.f("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        try{
            // The played duration is sent as text, e.g. 125 becomes "125".
            String duration= String.valueOf(playedDuration);
            bundle.putString("video_name",videoName);
            bundle.putString("genre",genre);
            bundle.putString("language",language);
            bundle.putString("category_name",categoryName);
            bundle.putString("quality",qualityFormat);
            bundle.putString("value",duration);
            bundle.putString("parent_video_title",parent_video_title);
            bundle.putString("parent_genres",parent_genres);
            bundle.putString("parent_age_rating",parent_age_rating);


            // castDeviceId and contentSource must be non-null. A NullPointerException here is
            // caught below, so the bundle keeps only the fields written so far, and the event is
            // still sent to every sink.
            if(castDeviceId.equalsIgnoreCase("clips")){
                bundle.putString("source",castDeviceId);
                bundle.putString("source_page",castDeviceId);
            }else{
                bundle.putString("source", Constants.content_source);
                bundle.putString("source_page",Constants.content_source);
            }



            if(contentSource.equalsIgnoreCase("clips")){
                bundle.putString("bucket_name",contentSource);
            }else{
                bundle.putString("bucket_name",Constants.BUCKET_NAME);
            }

            bundle.putString("subtitles",format);
            bundle.putString("consumption_type",consumptionType);

            if(full_screen){
                bundle.putString("full_screen", "Yes");
                event.f("full_screen", "Yes");
            }else{
                bundle.putString("full_screen", "No");
                event.f("full_screen", "No");
            }


            // An empty or null contentType argument falls back to the field. The Branch event
            // below always uses the field, so the two payloads can differ when an argument is
            // passed.
            if (TextUtils.isEmpty(contentType))
                bundle.putString("content_type",this.contentType);
            else
                bundle.putString("content_type",contentType);

            if(isCastConnected){
                bundle.putString("chromecast","1");
                event.f("chromecast","1");
            }else{
                bundle.putString("chromecast","0");
                event.f("chromecast","0");

            }
            bundle.putString("title_value",formattedTitle);
            bundle.putString("content_id",this.contentId);
            putUserStateBundle(bundle,context);
            // Only null falls back to videoName. An empty title is sent as empty.
            if(parent_video_title!=null){
                bundle.putString("parent_video_name",parent_video_title);
                event.f("parent_video_name",parent_video_title);

            }else {
                bundle.putString("parent_video_name",videoName);
                event.f("parent_video_name",videoName);
            }
            eventValue.put("payload",bundleToJson(bundle));
            event.f("video_name",videoName);
            event.f("genre",genre);
            event.f("language",language);
            event.f("quality",qualityFormat);
            event.f("content_type",this.contentType);
            event.f("content_id",contentId);
            event.f("title_value",formattedTitle);
            event.f("parent_video_title",parent_video_title);
            event.f("parent_genres",parent_genres);
            event.f("parent_age_rating",parent_age_rating);

            if(castDeviceId.equalsIgnoreCase("clips")){

                event.f("source",castDeviceId);
                event.f("source_page",castDeviceId);
            }else{
                event.f("source", Constants.content_source);
                event.f("source_page",Constants.content_source);
            }
            event.f("category_name",categoryName);
            event.f("content_price",Constants.CONTENT_PRICE);
            event.f("consumption_type",consumptionType);
            if(contentSource.equalsIgnoreCase("clips")){
                event.f("bucket_name",contentSource);
            }else{
                event.f("bucket_name",Constants.BUCKET_NAME);
            }
            event.f("value",duration);
            event.f("subtitles",format);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // AnalyticsManager always receives the event, even when Firebase logging is turned off.
        AnalyticsManager.getInstance().trackEvent2("Stream_End", bundle);
        if (firebaseEnabled) {
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_End", bundle);
            trackStreamEnd(context,playedDuration);
        }
        // Caught separately, so a failure in this logging still lets the Branch event go out.
        try{
            UserExperior.logEvent("Stream_End", bundleToMap(bundle));
            bundle.putString("value", playedDuration + "");
            UserExperior.logEvent("Stream_End", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        // Device info is added last, just before sending. When Branch is off, the built event is
        // discarded.
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }







    /**
     * details must hold at least three entries: product name, currency and price. A null currency
     * throws, because this method has no try block.
     */
    public void logAddToCart(String [] details, Context context){
        Map<String, Object> map = new HashMap<>();
        if(PreferenceHandler.isLoggedIn(context))
        {
            map.put("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        map.put("productName",details[0]);
        map.put("currencyType",details[1]);

        // The rupee sign and "INR" both map to the INR value. Any other currency string is passed
        // to the lookup as given.
        if(details[1].equalsIgnoreCase("INR")||details[1].equalsIgnoreCase("₹")){
            map.put("af_currency",g.a.b.q0.e_2.INR);
        }
        else{
            map.put("af_currency", g.a.b.q0.e_2.getValue(details[1]));
        }

        map.put("productPrice",details[2]);
        addDeviceInfo(map,context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),"af_add_to_cart",map);
    }

    public void logArtworkTapped(Context context,String file_name,int position){

        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        g.a.b.q0.c event = new g.a.b.q0.c("Artwork_Tapped");
        try {
            bundle.putString("source", Constants.content_source);
            bundle.putString("source_page",Constants.content_source);
            bundle.putString("video_name", videoName);

            // A null file_name omits the file_name key, but promo_unit is still written with null.
            if (file_name != null) {
                bundle.putString("file_name", file_name);
                event.f("file_name", file_name);
            }

            bundle.putString("promo_unit", file_name);
            bundle.putString("artwork_type", contentType);
            bundle.putString("source_bucket",Constants.BUCKET_NAME);
            bundle.putString("bucket_name",Constants.BUCKET_NAME);
            // The position is sent as text, e.g. 3 becomes "3".
            bundle.putString("position_within_bucket",""+position);
            putUserStateBundle(bundle,context);
            eventValue.put("payload",bundleToJson(bundle));
            event.f("source_page", Constants.content_source);
            event.f("promo_unit", file_name);
            event.f("artwork_type", contentType);
            event.f("source_bucket",Constants.BUCKET_NAME);
            putUserStateField(event,context);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Artwork_Tapped", bundle);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Artwork_Tapped", bundle);
        try{
            UserExperior.logEvent("Artwork_Tapped", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    public Date getEventDate(){
        return endDate;
    }

    public void sendPurchaseToBranch(Context context, Map<String,String> transactionData){

        BranchBody branchBody=new BranchBody();
        branchBody.setAuthToken("YOUR_BRANCH_AUTH_TOKEN");
        BranchAnalyticsData branchAnalyticsData=new BranchAnalyticsData();
        branchAnalyticsData.setName("PURCHASE");
        branchAnalyticsData.setOs("Android");
        branchAnalyticsData.setAaid(PreferenceHandler.getAAID(context));
        branchAnalyticsData.setAppsFlyerID(Constants.appsFlyerId);
        branchAnalyticsData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));

        EventData eventData=new EventData();
        try{
            // A missing currency_type or an unparseable pack_value lands in the empty catch.
            // Revenue, currency and pack name are then all left unset, because the parse runs
            // before the other setters.
            if(transactionData.get("currency_type").equalsIgnoreCase("INR")||transactionData.get("currency_type").equalsIgnoreCase("₹")){
                eventData.setRevenue(Float.parseFloat(transactionData.get("pack_value")));
                eventData.setCurrency("INR");
                eventData.setPackName(transactionData.get("pack_name"));
            }
            else{
                eventData.setRevenue(Float.parseFloat(transactionData.get("pack_value")));
                eventData.setCurrency(transactionData.get("currency_type"));
                eventData.setPackName(transactionData.get("pack_name"));
            }
        }catch(Exception e){

        }

        // Kept apart from the block above, so a bad amount still lets the event data, with its
        // transaction id, be attached.
        try{
            eventData.setTransactionID(transactionData.get("transaction_id"));
            branchAnalyticsData.setEventData(eventData);
        }catch(Exception e){

        }

        BranchUserData branchUserData=new BranchUserData();
        branchUserData.setAaid(PreferenceHandler.getAAID(context));
        branchUserData.setAppsFlyerID(Constants.appsFlyerId);
        branchUserData.setAppVersion(Constants.getAppVersionForBranch());
        branchUserData.setCountry(PreferenceHandler.getRegion(context));
        branchUserData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));
        branchUserData.setOs("Android");
        branchAnalyticsData.setBranchUserData(branchUserData);

        CustomData customData=new CustomData();
        customData.setDeviceId(Helper.getAndroidDeviceId(context));
        customData.setDeviceMake(Helper.getDeviceName());
        customData.setOs(Helper.getAndroidVersion());
        customData.setSessionId(PreferenceHandler.getSessionId(context));
        customData.setCity(PreferenceHandler.getCityName(context));
        customData.setRegion(PreferenceHandler.getRegion(context));
        customData.setDateEvent(Helper.getDate());
        customData.setTimeEvent(Helper.getTime());
        branchAnalyticsData.setCustomData(customData);

        branchBody.setBranchAnalyticsData(branchAnalyticsData);

        // apiService must be assigned before this runs, or a NullPointerException is thrown here.
        // The response is only logged and errors are only printed; nothing is retried.
        apiService.postEventData(branchBody)
                .subscribeOn(n.r.a.e())
                .observeOn(n.l.b.a.b())
                .subscribe(new rx.functions.Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Log.e("success",jsonObject.toString());

                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * purchaseData[0] is the event name sent to AppsFlyer, and indexes 1 to 5 are its fields. The
     * array needs at least six entries, or it throws uncaught.
     */
    public void logPurchaseEvent(String[] purchaseData, Context context) {

        Map<String, Object> map = new HashMap<>();
        if(PreferenceHandler.isLoggedIn(context))
        {
            map.put("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        map.put("pack_name",purchaseData[1]);
        map.put("plan_amount",purchaseData[2]);
        map.put("pack_duration",purchaseData[3]);
        map.put("pack_amount",purchaseData[4]);
        map.put("coupon_name",purchaseData[5]);
        addDeviceInfo(map,context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),purchaseData[0],map);
    }

    /**
     * The videoName parameter is used in place of the field of the same name, and fileName is
     * reported as artwork_type.
     */
    public void logArtworkTappedWithVideo(Context context,String fileName,String videoName){

        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addDeviceInfoToBundle(bundle,context);
        g.a.b.q0.c event = new g.a.b.q0.c("Artwork_Tapped");
        try {
            bundle.putString("source", Constants.content_source);
            bundle.putString("source_page", Constants.content_source);
            bundle.putString("video_name", videoName);
            bundle.putString("artwork_type", fileName);
            bundle.putString("source_bucket",Constants.BUCKET_NAME);
            bundle.putString("bucket_name",Constants.BUCKET_NAME);
            // A null or empty shared parent name falls back to this call's videoName.
            if(TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name",videoName);
            else
                bundle.putString("parent_video_name",Constants.Parent_Video_name);
                // This line and the six below run whether or not the else above was taken. Only
                // the preceding putString belongs to the else, despite the indentation.
                putUserStateBundle(bundle,context);
                eventValue.put("payload",bundleToJson(bundle));
                event.f("source_page", Constants.content_source);
                event.f("video_name", videoName);
                event.f("artwork_type", fileName);
                event.f("source_bucket",Constants.BUCKET_NAME);
                putUserStateField(event,context);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        AnalyticsManager.getInstance().trackEvent2("Artwork_Tapped", bundle);
        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Artwork_Tapped", bundle);
        try{
            UserExperior.logEvent("Artwork_Tapped", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
    }

    public void startOfflineDownload(String value, String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9,
                                     String value10, String value11, String value12, String value13, String value14, String value15, String value16, String value17, String value18,
                                     String value19, String value20, String value21, String value22, String value23, String value24, InstaPlayView instaPlayView, String playType, Activity activity) {
        // Replaces the previously held request on every call. The values are positional: value is
        // the media id, value1 the title, and so on, through value24 as the custom plan.
        downloadRequest = new DownloadAnalytics();
        downloadRequest.setUserId(value23);
        downloadRequest.setUserCustomPlan(value24);
        // itemId receives the playType argument, while playType itself is always stored as
        // "offline".
        downloadRequest.setItemId(playType);
        downloadRequest.setMediaId(value);
        downloadRequest.setMediaTitle(value1);
        downloadRequest.setMediaReleaseDate(value2);
        downloadRequest.setMediaType(value3);
        downloadRequest.setMediaPublishName(value4);
        downloadRequest.setMediaState(value5);
        downloadRequest.setMediaLength(value6);
        downloadRequest.setMediaPlayStart(value7);
        downloadRequest.setMediaWidth(value8);
        downloadRequest.setMediaHeight(value9);
        downloadRequest.setMediaFileSize(value10);
        downloadRequest.setUrl(value11);
        downloadRequest.setLanguage(value12);
        downloadRequest.setMediaCategory(value13);
        downloadRequest.setMediaContentType(value14);
        downloadRequest.setMediaGenre(value15);
        downloadRequest.setCurrentPlaylist(value16);
        downloadRequest.setBitrate(value17);
        downloadRequest.setUserAge(value18);
        downloadRequest.setUserGender(value19);
        downloadRequest.setUserState(value20);
        downloadRequest.setUserPeriod(value21);
        downloadRequest.setUserPlanType(value22);
        downloadRequest.setPlayType("offline");
        new DownloadAnalyticsTask().execute(downloadRequest);
    }


    public void sendPurchaseDetailsToBranch(Context context, String [] purchaseDetails){

        BranchBody branchBody=new BranchBody();
        branchBody.setAuthToken("YOUR_BRANCH_AUTH_TOKEN");
        BranchAnalyticsData branchAnalyticsData=new BranchAnalyticsData();
        branchAnalyticsData.setName("PURCHASE");
        branchAnalyticsData.setOs("Android");
        branchAnalyticsData.setAaid(PreferenceHandler.getAAID(context));
        branchAnalyticsData.setAppsFlyerID(Constants.appsFlyerId);
        branchAnalyticsData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));

        EventData eventData=new EventData();
        // Arrays shorter than 13 elements throw here and skip the coupon type. The free trial
        // value at index 13 is optional and is read only when present.
        try{
            // Array layout used below: 0 order/transaction id, 1 plan name, 2 amount, 3 payment
            // mode, 4 coupon code, 5 coupon partner, 6 plan type, 7 coupon code name, 8
            // subscription type, 9 message, 10 description, 11 currency, 12 coupon type, 13 free
            // trial.
            branchAnalyticsData.setCouponType(purchaseDetails[12]);
            if(purchaseDetails.length>13)
                branchAnalyticsData.setFreeTrail(purchaseDetails[13]);
        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            if(purchaseDetails[11].equalsIgnoreCase("INR")||purchaseDetails[11].equalsIgnoreCase("₹")){
                eventData.setRevenue(Float.parseFloat(purchaseDetails[2]));
                eventData.setCurrency("INR");
                eventData.setDescription(purchaseDetails[10]);
                eventData.setPackName(purchaseDetails[1]);
            }
            else{
                eventData.setRevenue(Float.parseFloat(purchaseDetails[2]));
                eventData.setCurrency(purchaseDetails[11]);
                eventData.setDescription(purchaseDetails[10]);
                eventData.setPackName(purchaseDetails[1]);
            }
        }catch(Exception e){

        }

        // With an empty array, index 0 throws and the event data is never attached to the Branch
        // body.
        try{
            eventData.setTransactionID(purchaseDetails[0]);
            branchAnalyticsData.setEventData(eventData);
        }catch(Exception e){

        }

        BranchUserData branchUserData=new BranchUserData();
        branchUserData.setAaid(PreferenceHandler.getAAID(context));
        branchUserData.setAppsFlyerID(Constants.appsFlyerId);
        branchUserData.setAppVersion(Constants.getAppVersionForBranch());
        branchUserData.setCountry(PreferenceHandler.getRegion(context));
        branchUserData.setDeveloperIdentity(PreferenceHandler.getAnalyticsUserId(context));
        branchUserData.setOs("Android");
        branchAnalyticsData.setBranchUserData(branchUserData);

        CustomData customData=new CustomData();
        // Fields are filled in order. A short array stops at the first missing index, keeping the
        // device fields already set and the purchase fields before that index.
        try{
            customData.setDeviceId(Helper.getAndroidDeviceId(context));
            customData.setDeviceMake(Helper.getDeviceName());
            customData.setOs(Helper.getAndroidVersion());
            customData.setSessionId(PreferenceHandler.getSessionId(context));
            customData.setAppsFlyerID(Constants.appsFlyerId);
            customData.setCity(PreferenceHandler.getCityName(context));
            customData.setRegion(PreferenceHandler.getRegion(context));
            customData.setDateEvent(Helper.getDate());
            customData.setTimeEvent(Helper.getTime());
            customData.setOrderId(purchaseDetails[0]);
            customData.setPlanName(purchaseDetails[1]);
            customData.setAmount(purchaseDetails[2]);
            customData.setPaymentMode(purchaseDetails[3]);
            customData.setCouponCode(purchaseDetails[4]);
            customData.setCouponCodePartner(purchaseDetails[5]);
            customData.setPlanType(purchaseDetails[6]);
            customData.setCouponCodeName(purchaseDetails[7]);
            customData.setSubscriptionType(purchaseDetails[8]);
            customData.setMessage(purchaseDetails[9]);
        }catch(Exception e){
            e.printStackTrace();
        }


        branchAnalyticsData.setCustomData(customData);

        branchBody.setBranchAnalyticsData(branchAnalyticsData);

        // Same delivery as sendPurchaseToBranch: one attempt, success logged, failure printed, and
        // apiService must already be set.
        apiService.postEventData(branchBody)
                .subscribeOn(n.r.a.e())
                .observeOn(n.l.b.a.b())
                .subscribe(new rx.functions.Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Log.e("success",jsonObject.toString());

                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Needs at least three entries, like logAddToCart. Unlike that method, it also adds the user
     * state fields.
     */
    public void logInitiatePurchase(String[] purchaseDetail, Context context) {

        Map<String, Object> map = new HashMap<>();
        if(PreferenceHandler.isLoggedIn(context))
        {
            map.put("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        map.put("productName",purchaseDetail[0]);
        if(purchaseDetail[1].equalsIgnoreCase("INR")||purchaseDetail[1].equalsIgnoreCase("₹")){
            map.put("af_currency",g.a.b.q0.e_2.INR);
        }
        else{
            map.put("af_currency", g.a.b.q0.e_2.getValue(purchaseDetail[1]));
        }
        map.put("productPrice",purchaseDetail[2]);
        addDeviceInfo(map,context);
        putUserStateMap(map,context);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),"INITIATE_PURCHASE",map);

    }


	/**
	 * The consumption type is always "online", and the Branch event gets only a subset of the
	 * bundle fields.
	 */
	public void logAudioStream(Context context,String contentType,String formattedTitle,Double playedDuration){
        Bundle bundle = new Bundle();
        HashMap<String,Object> eventValue=new HashMap<>();
        addBasicDeviceInfo(bundle,context);
        g.a.b.q0.c event = new g.a.b.q0.c("Audio_Stream");
        if(PreferenceHandler.isLoggedIn(context)) {
            bundle.putString("user_id",PreferenceHandler.getAnalyticsUserId(context));
            event.f("user_id",PreferenceHandler.getAnalyticsUserId(context));
        }
        try{
            bundle.putString("source", Constants.content_source);
            bundle.putString("video_name",videoName);
            bundle.putString("channel_genre",genre);
            bundle.putString("language",language);
            bundle.putString("consumption_type","online");
            // String.valueOf on the Double gives a decimal form, e.g. 12 seconds becomes "12.0". A
            // null Double becomes the string "null".
            bundle.putString("value",String.valueOf(playedDuration));
            event.f("value",String.valueOf(playedDuration));
            if (TextUtils.isEmpty(contentType))
                bundle.putString("content_type",this.contentType);
            else
                bundle.putString("content_type",contentType);

            bundle.putString("title_value",formattedTitle);
            bundle.putString("content_id",this.contentId);
            putUserStateBundle(bundle,context);
            // A null or empty shared parent name falls back to the current videoName field.
            if(!TextUtils.isEmpty(Constants.Parent_Video_name))
                bundle.putString("parent_video_name",Constants.Parent_Video_name);
            else
                bundle.putString("parent_video_name",videoName);
            eventValue.put("payload",bundleToJson(bundle));
            event.f("video_name",videoName);
            event.f("channel_genre",genre);
            event.f("consumption_type","online");
            event.f("language",language);
            event.f("content_type",this.contentType);
            event.f("content_id",contentId);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        AnalyticsManager.getInstance().trackEvent2("Audio_Stream", bundle);

        if (firebaseEnabled)
            MyApplication.getInstance().getFirebaseAnalytics().logEvent("Audio_Stream", bundle);
        try{
            UserExperior.logEvent("Audio_Stream", bundleToMap(bundle));
        }catch(Exception e){
            e.printStackTrace();
        }
        addDeviceInfoToEvent(event,context);
        if (Constants.IS_BRANCH_ENABLED)
            sendBranchEvent(event,context);
	}

    







}
