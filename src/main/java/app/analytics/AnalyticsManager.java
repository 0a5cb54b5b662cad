/*
 * Sends analytics events, user identity and profile data to three SDKs (Smartech, Ixtelin and
 * AppsFlyer) through one shared instance reached by getInstance. initialize starts all three
 * before anything else is sent. setIdentity and logout set or clear the user id in all three,
 * login reaches only Smartech, updateProfile reaches Smartech and Ixtelin, and trackEvent2 sends
 * one event to each SDK. The manager keeps no fields, because the Smartech and AppsFlyer objects
 * are looked up again on every call.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.pritanor.android.Smartech;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

public class AnalyticsManager {

    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is created then
     * and only once, with no explicit locking.
     */
    public static final class SingletonHolder {
        public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    }

    public AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
    public AppsFlyerLib getAppsFlyer() {
        return AppsFlyerLib.getInstance();
    }

    /**
     * Builds a new WeakReference to the application object on every call and passes it to
     * Smartech.getInstance, so MyApplication.getInstance() must already return the running
     * application.
     */
    public final Smartech getSmartech() {
        return Smartech.getInstance(new WeakReference<>(MyApplication.getInstance()));
    }

    /**
     * Starts Smartech, Ixtelin and AppsFlyer in that order. Call once with the application before
     * tracking or identity calls.
     */
    public void initialize(@NonNull MyApplication application, AppsFlyerConversionListener conversionDataListener) {
        getSmartech().initializeSdk(application);
        IxtelinSDK.initialize("YOUR_IXTELIN_APP_ID", application);
        // init registers the key and the caller's conversion listener, and start then sends the
        // launch. The listener below only logs whether that launch succeeded, and nothing is
        // reported back to the caller.
        getAppsFlyer().init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, application.getApplicationContext());
        getAppsFlyer().start(application.getApplicationContext(), "YOUR_APPSFLYER_DEV_KEY", new AppsFlyerRequestListener() {
            @Override

            public void onSuccess() {
                Log.d("appsflyer1", "Launch sent successfully, got 200 response code from server");
            }
            @Override
            public void onError(int i, @NonNull String s) {
                Log.d("appsflyer", "Launch failed to be sent:\n" +
                        "Error code: " + i + "\n"
                        + "Error description: " + s);
            }
        });
        // The comparison ignores case, so a REGION of "in" or "IN" sets INR. For any other region
        // the currency is left as it was.
        if(Constants.REGION.equalsIgnoreCase("IN"))
        getAppsFlyer().setCurrencyCode("INR");

    }

    /**
     * Sets the identity only in Smartech. The Ixtelin and AppsFlyer user ids are set through
     * setIdentity.
     */
    public void login(String email) {
        getSmartech().login(email);
    }

    /**
     * clearUserData affects only the Smartech call. Ixtelin and AppsFlyer are given an empty
     * string as their user id, which undoes what setIdentity set.
     */
    public void logout(boolean clearUserData) {
        getSmartech().logoutAndClearUserIdentity(clearUserData);
        IxtelinSDK.setUserIdentifier("");
        getAppsFlyer().setCustomerUserId("");
    }
    /**
     * Values are copied as stored, so numeric and boolean values keep their type.
     */
    public static HashMap<String, Object> bundleToMap(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        // The map keeps one entry per Bundle key. A null bundle throws NullPointerException at
        // keySet.
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public void updateProfile(HashMap<String, Object> profile) {
        getSmartech().updateUserProfile(profile);
        // An Ixtelin failure is caught and logged, so the Smartech update above still stands.
        try {
            Attributes attributes=new Attributes();
            // The profile map is wrapped in a JSONObject so that Attributes.flatten can read it.
            attributes.flatten(new JSONObject(profile));
            IxtelinSDK.setUserCustomInfo(attributes);
        }catch (Exception e){
            Log.e("profile_data_edition_dailed","ixtelin profile data addition failed");
            e.printStackTrace();
        }

    }

    /**
     * The same email becomes the user id in all three SDKs, and logout clears it.
     */
    public void setIdentity(String email) {
        getSmartech().setUserIdentity(email);
        IxtelinSDK.setUserIdentifier(email);
        getAppsFlyer().setCustomerUserId(email);
    }

    /**
     * The same event goes to all three SDKs. Ixtelin takes the Bundle, the others a map copy.
     */
    public void trackEvent2(String name, Bundle params) {
        // bundleToMap runs once for Smartech and once for AppsFlyer, so each SDK gets its own map
        // instance. AppsFlyer is given the application object as its context.
        getSmartech().trackEvent(name,bundleToMap(params));
        IxtelinSDK.logAppEvent(name,params);
        getAppsFlyer().logEvent(MyApplication.getInstance(),name,bundleToMap(params));
    }


}
