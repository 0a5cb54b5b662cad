/*
 * Fetches the remote app configuration and the regions list, and reports the state of each request
 * through a LiveData held by a lazily created singleton. fetchConfig posts a loading state and
 * then runs loadConfig on a single-thread executor. The network call runs on the io scheduler and
 * its result comes back on the main thread, which hands the storing work back to that same
 * executor. That executor thread writes layout schemes to the database and copies flags and URLs
 * into preferences and static Constants fields, and it posts success only after those writes.
 * Regions take a simpler path: loading, then success or error.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.Analytics;
import com.lansarex.shemarooworld.model.AppConfigDetails;
import com.lansarex.shemarooworld.model.ConfigParams;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.LayoutScheme;
import com.lansarex.shemarooworld.model.ParamsHash2;
import com.lansarex.shemarooworld.model.WebPages;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.Resource;
import com.lansarex.shemarooworld.rest.RestClient;

import app.analytics.AnalyticsTracker;
import app.dao.LayoutScheme2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provide access to all the APPCONFIG used by the app.
 */

public class ConfigRepository {

    private  MutableLiveData<Resource> homeScreenTitleLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource> homeScreenContentLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource> categoriesLiveData = new MutableLiveData<>();
    /**
     * Every fetchConfig call shares this field and returns this same object, so all observers see
     * the state of the latest config request.
     */
    private MutableLiveData<Resource> configLiveData = new MutableLiveData<>();
    private ApiService apiService;

    private static ConfigRepository instance;
    /**
     * There is one worker thread, so loadConfig calls and the storing tasks they submit run one at
     * a time, in the order they were submitted.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    private AppDatabase database;
    /**
     * Every fetchRegions call shares this field, in the same way as configLiveData.
     */
    private MutableLiveData<Resource> regionsLiveData = new MutableLiveData<>();


    /**
     * The instance is created on the first call only, and the constructor builds the API service
     * and the database from that first context. Later calls return the existing instance and
     * ignore their context.
     */
    public static ConfigRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigRepository(context);
        }
        return instance;
    }


    private ConfigRepository(Context context) {
       apiService = new RestClient(context).getApiService();
       database = AppDatabase.getInstance(context);
    }

    /**
     * Persists remote config to the layout scheme table, preferences and static Constants fields.
     * configLiveData receives success once the response is stored, or the request's error.
     */
    public void loadConfig() {
        // These fixed arguments go out with every request. Subscribing on the io scheduler keeps
        // the request off the caller's thread, which is the executor when loadConfig is called
        // through fetchConfig. Observing on the main thread means both callbacks below run there.
        apiService.getConfigParms("128.0", "apps")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<AppConfigDetails>() {


                               @Override
                               public void call(final AppConfigDetails configDetails) {


                                   // The storing work moves back onto the single-thread executor,
                                   // so the database inserts and the read below stay off the main
                                   // thread.
                                   executor.execute(new Runnable() {
                                       @Override
                                       public void run() {
                                           Data data = configDetails.getData();
                                           // When there is no data, nothing is stored, but success
                                           // is still posted with the raw response.
                                           if (data != null) {
                                               ParamsHash2 paramsHash2 = data.getParamsHash2();

                                               // Past this check, getConfigParams() is known to be
                                               // non-null, so the code below calls it without
                                               // testing it again.
                                               if (paramsHash2 != null && paramsHash2.getConfigParams() != null) {
                                                   List<LayoutScheme> layoutScheme = paramsHash2.getConfigParams().getLayoutScheme();
                                                   //save it to the layout scheme table

                                                   if (layoutScheme != null) for(LayoutScheme scheme : layoutScheme){
                                                       // Each scheme in the response becomes one new row,
                                                       // and only these five fields are copied into it.
                                                       LayoutScheme2 dbScheme = new LayoutScheme2();
                                                       dbScheme.setSchemeName(scheme.getScheme());
                                                       dbScheme.setStartColor(scheme.getStartColor());
                                                       dbScheme.setEndColor(scheme.getEndColor());
                                                       dbScheme.setMiddleColor(scheme.getMiddleColor());
                                                       dbScheme.setImageUrl(scheme.getImageUrl());
                                                       database.layoutSchemeDao().insert(dbScheme);
                                                   }

                                                   ConfigParams configParams = paramsHash2.getConfigParams();
                                                   if(configParams!=null) {
                                                       Constants.isPersonalizationEnabled = configParams.getEnablePersonalization();
                                                       if(configParams.getFreeTrialConfig()!=null){
                                                           // The trial flag is stored either way. The message
                                                           // is stored only when the flag is true, so a false
                                                           // flag leaves any earlier saved message in place.
                                                           PreferenceHandler.setIsTrailAvaliable(MyApplication.getInstance(),configParams.getFreeTrialConfig().getFreeTrail());
                                                           if(configParams.getFreeTrialConfig().getFreeTrail()) {
                                                               //only when the free trial is enabled
                                                               PreferenceHandler.setStartTrailMessage(MyApplication.getInstance(), configParams.getFreeTrialConfig().getFreeTrailMsg());
                                                           }
                                                       }

                                                   }
                                                   if(configParams!=null) {
                                                       WebPages webPages = configParams.getWebPages();
                                                       if (webPages!=null) {

                                                           String faq = webPages.getFaq();
                                                           String help = webPages.getHelp();
                                                           String privacyPolicy = webPages.getPrivacyPolicy();
                                                           String termsAndConditions = webPages.getTermsAndConditions();
                                                           String contactUs = webPages.getContactUs();
                                                           PreferenceHandler.setFAQUrl(MyApplication.getInstance(), faq);
                                                           PreferenceHandler.setHelpURL(MyApplication.getInstance(), help);
                                                           PreferenceHandler.setPrivacyUrl(MyApplication.getInstance(), privacyPolicy);
                                                           PreferenceHandler.setTermsAndConditionUrl(MyApplication.getInstance(), termsAndConditions);
                                                           PreferenceHandler.setContactUsUrl(MyApplication.getInstance(), contactUs);
                                                       }

                                                       Analytics analytics = configParams.getAnalytics();
                                                       if(analytics!=null) {
                                                           // The media-events flag goes both to preferences and
                                                           // to the static AnalyticsTracker.backendEnabled, so
                                                           // both readers get the same value from this
                                                           // response.
                                                           PreferenceHandler.setMediaActiveInterval(analytics.getMediaActiveXMin(), MyApplication.getInstance());
                                                           PreferenceHandler.setCleverMediaEnabled(analytics.isClevertap_mediaevents(), MyApplication.getInstance());
                                                           AnalyticsTracker.backendEnabled = analytics.isClevertap_mediaevents();
                                                       }
                                                       // An ad unit id is replaced only by a non-empty
                                                       // value. A null or empty value in the response keeps
                                                       // the previous value in Constants.
                                                       if(!TextUtils.isEmpty(configParams.getInterstatialAdUnit())){
                                                           Constants.inestellarAddUnit = configParams.getInterstatialAdUnit();
                                                       }

                                                       if(!TextUtils.isEmpty(configParams.getSeeMoreAddUnit())){
                                                           Constants.seeMoreAddUnit = configParams.getSeeMoreAddUnit();
                                                       }

                                                       // A positive limit is stored as sent, and zero or a
                                                       // negative limit falls back to 5. For example, a
                                                       // limit of 3 stores 3, while 0 or -1 stores 5.
                                                       if(configParams.getProfileLimit()>0){
                                                           PreferenceHandler.setUserProfileLimit(MyApplication.getInstance(),configParams.getProfileLimit());
                                                       } else {
                                                           //setting default value for profile limit
                                                           PreferenceHandler.setUserProfileLimit(MyApplication.getInstance(),5);
                                                       }

                                                   }
                                                   // These URLs are overwritten with no check, so any
                                                   // field missing from the response sets its Constants
                                                   // value to null.
                                                   Constants.PAYMENTURL = paramsHash2.getConfigParams().getPaymentURL();
                                                   Constants.DOMAIN_URL = paramsHash2.getConfigParams().getMlDomainURL();
                                                   Constants.GOOGLEPAYMENTURL = paramsHash2.getConfigParams().getGooglepaymenturl();
                                                   Constants.REGISTERED_DEVICES_URL = paramsHash2.getConfigParams().getRegisteredDevicesURL();
                                                   Constants.BUYNOWURL= paramsHash2.getConfigParams().getBuyMovieUrl();
                                                   Constants.REDEEMURL=paramsHash2.getConfigParams().getRedeemTicketUrl();

                                                   Constants.IS_BRANCH_ENABLED = paramsHash2.getConfigParams().getBranchEnabled();
                                                   if(paramsHash2.getConfigParams()!=null){
                                                       // Like the ad unit ids, the branch URL changes only
                                                       // when the response holds a non-empty value.
                                                       if(!TextUtils.isEmpty(paramsHash2.getConfigParams().getBranchUrl())) {
                                                           Constants.BRANCH_BASE_URL = paramsHash2.getConfigParams().getBranchUrl();
                                                       }
                                                   }
                                                   // This turns a null from the response into an empty
                                                   // string, so readers of REGISTERED_DEVICES_URL never
                                                   // get null from this path.
                                                   if(Constants.REGISTERED_DEVICES_URL==null){
                                                       Constants.REGISTERED_DEVICES_URL = "";
                                                   }

                                                   // This read comes after the inserts above, so the
                                                   // cached list includes the schemes just stored as
                                                   // well as any rows already in the table.
                                                   Constants.layoutDbScheme = database.layoutSchemeDao().getAll();
                                                   // Any exception while reading the login mode is
                                                   // printed and dropped, so success is still posted
                                                   // below.
                                                   try {
                                                       if (configParams != null) {
                                                           if (configParams.getMobileLoginIn() != null) {
                                                               // Only a non-null value replaces the current
                                                               // IS_FIREBASE_OR_NETCORE.
                                                               Constants.IS_FIREBASE_OR_NETCORE = configParams.getMobileLoginIn();
                                                           }
                                                       }
                                                   } catch (Exception e){
                                                       e.printStackTrace();
                                                   }
                                               }
                                           }
                                           // postValue is used because this runs on the executor
                                           // thread, and setValue may only be called on the main
                                           // thread.
                                           configLiveData.postValue(Resource.success(configDetails));
                                       }
                                   });


                               }
                           }, new rx.functions.Action1<Throwable>() {
                               @Override public void call(Throwable throwable) {
                                   // This callback runs on the main thread, so setValue delivers
                                   // the error at once. Nothing is stored when the request fails.
                                   configLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                               }
                           }
                );


    }

    /**
     * Returns configLiveData, which is the same object on every call, before the request finishes.
     */
    public MutableLiveData<Resource> fetchConfig() {
        return requestConfig();
    }

    private MutableLiveData<Resource> requestConfig() {
        // Because this uses setValue, the caller must be on the main thread.
        configLiveData.setValue(Resource.loading(""));

        // loadConfig only subscribes, so this task ends quickly. Its storing work is queued later
        // on this same executor.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                loadConfig();

            }
        });

        return configLiveData;
    }



    public MutableLiveData<Resource> fetchRegions() {
        return requestRegions();
    }

    /**
     * Sets loading, then sets success with the raw JSON or an error with the localized message.
     * Both results are delivered on the main thread.
     */
    private MutableLiveData<Resource> requestRegions() {
        regionsLiveData.setValue(Resource.loading(""));


        apiService.getRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<JsonObject>() {


                               @Override
                               public void call(final JsonObject object) {

                                   regionsLiveData.setValue(Resource.success(object));


                               }
                           }, new rx.functions.Action1<Throwable>() {
                               @Override public void call(Throwable throwable) {
                                   regionsLiveData.setValue(Resource.error(throwable.getLocalizedMessage(), throwable));
                               }
                           }
                );


        // This returns before the request completes, and the result arrives later through this
        // same object.
        return regionsLiveData;
    }
}
