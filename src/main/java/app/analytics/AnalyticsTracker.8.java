package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.model.CustomEventData;
import com.userexperior.UserExperior;
import java.util.HashMap;
import java.util.Map;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;
import l.c.a.h.f_2;
import org.json.JSONObject;

/**
 * Fans each tracked event out to several sinks in turn: AnalyticsManager, Firebase (when
 * firebaseEnabled), UserExperior, Branch (when Constants.IS_BRANCH_ENABLED) and, for subscription
 * events, a posted CustomEventData. Each method reads its String[] by fixed index, so callers must
 * keep the positions listed on that method.
 */
public class AnalyticsTracker {
	/**
	 * Static, so one switch covers every instance. Turning it off skips only the Firebase call;
	 * the other sinks still receive the event.
	 */
	public static boolean firebaseEnabled = true;

	public String deviceBrand;

	public long startTime;

	public String deviceType;

	public String appVersion;

	public String osVersion;

	public String userId;

	/**
	 * Expects params[0..4]: plan type, plan name, purchase date, cancellation date, subscription
	 * type.
	 */
	public void trackSubscriptionCancelled(String[] params, Context context) {
		Bundle params2 = new Bundle();
		HashMap<String, Object> params3 = new HashMap<>();
		addDeviceInfoToBundle(params2, context);
		// user_id goes into the bundle only for a logged-in user, while the custom event below
		// always sets it from PreferenceHandler.
		if (PreferenceHandler.isLoggedIn(context)) {
			params2.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
		}
		BranchEvent params4 = new BranchEvent("Subscription_Cancelled");

		// A short or null array throws at the first missing index. The catch keeps whatever keys
		// were written before it, and the event is still sent below with those partial fields.
		try {
			params2.putString("plan_type", params[0]);
			params2.putString("plan_name", params[1]);
			params2.putString("purchase_date", params[2]);
			params2.putString("cancellation_date", params[3]);
			params2.putString("subscription_type", params[4]);
			putUserStateBundle(params2, context);
			params3.put("payload", bundleToJson(params2));

			params4.addCustomDataProperty("plan_type", params[0]);
			params4.addCustomDataProperty("plan_name", params[1]);
			params4.addCustomDataProperty("purchase_date", params[2]);
			params4.addCustomDataProperty("cancellation_date", params[3]);
			params4.addCustomDataProperty("subscription_type", params[4]);
			putUserStateField(params4, context);
			addDeviceInfo(bundleToMap(params2), context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This runs outside the try so the event is recorded even when filling the fields failed.
		AnalyticsManager.getInstance().trackEvent2("Subscription_Cancelled", params2);

		// Track Event to Firebase
		if (firebaseEnabled) {
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Cancelled", params2);
		}

		try {
			UserExperior.logEvent("Subscription_Cancelled", bundleToMap(params2));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Device info is added after the try and before sending, so Branch gets it even when the
		// custom fields failed.
		addDeviceInfoToEvent(params4, context);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params4, context);
		}

		// Post custom CustomEventData
		try {
			// This has its own try so a failure here cannot stop the sinks that already ran. The
			// platform is always "Android", whatever the caller sent.
			CustomEventData customEvent = new CustomEventData();
			customEvent.setEventName("Subscription_Cancelled");
			customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
			customEvent.setRegion(PreferenceHandler.getRegion(context));
			customEvent.setPlatform("Android");
			customEvent.setPlanType(params[0]);
			customEvent.setPlanName(params[1]);
			customEvent.setPurchaseDate(params[2]);
			customEvent.setCancellationDate(params[3]);
			customEvent.setAaid(PreferenceHandler.getAAID(context));
			customEvent.setAppsFlyerID(Constants.appsFlyerId);
			postCustomEvent(customEvent, context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * parent_category comes from the static Constants.SELECTED_BROWSE_CATOGERY as it stands at
	 * call time. see_more and all_episodes are added only when non-empty; TextUtils.isEmpty treats
	 * null as empty.
	 */
	public void trackCatalogueBrowse(Context context, String allEpisodes) {
		Bundle params = new Bundle();
		addDeviceInfoToBundle(params, context);
		HashMap<String, Object> params2 = new HashMap<>();
		BranchEvent params3 = new BranchEvent("Catalogue_Browse");

		try {
			params3.addCustomDataProperty("parent_category", Constants.SELECTED_BROWSE_CATOGERY);
			params.putString("parent_category", Constants.SELECTED_BROWSE_CATOGERY);
			if (!TextUtils.isEmpty(Constants.BUCKET_NAME)) {
				params.putString("see_more", Constants.BUCKET_NAME);
				params3.addCustomDataProperty("see_more", Constants.BUCKET_NAME);
			}
			if (!TextUtils.isEmpty(allEpisodes)) {
				params.putString("all_episodes", allEpisodes);
				params3.addCustomDataProperty("all_episodes", allEpisodes);
			}
			params2.put("payload", bundleToJson(params));
			// Unlike the subscription methods, AnalyticsManager is called inside the try. If an
			// earlier step throws, it gets nothing, while Firebase and UserExperior still log the
			// event.
			AnalyticsManager.getInstance().trackEvent2("Catalogue_Browse", params);
		} catch (Exception e) {

		}

		// Track Event to Firebase
		if (firebaseEnabled) {
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Catalogue_Browse", params);
		}

		try {
			UserExperior.logEvent("Catalogue_Browse", bundleToMap(params));
		} catch (Exception e) {
			e.printStackTrace();
		}
		addDeviceInfoToEvent(params3, context);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params3, context);
		}
	}

	public void trackStreamCompletion(Activity activity, String videoName, String contentType, long value, String parentVideoName, String genre, String language, String consumption_type, String title_value) {
		Bundle params = new Bundle();
		HashMap<String, Object> params2 = new HashMap<>();
		addDeviceInfoToBundle(params, activity);

		BranchEvent params3 = new BranchEvent("Stream_25%_Completion");
		try {
			// The value is converted once so the bundle and Branch carry identical text, e.g. 1500
			// becomes "1500".
			String valueOfValue = String.valueOf(value);
			params.putString("video_name", videoName);
			params.putString("content_type", contentType);
			params.putString("value", valueOfValue);

			// A null or empty parent name falls back to the video's own name, so Parent_Video_name
			// is always set when videoName is. The Branch block below repeats the same rule.
			if (!TextUtils.isEmpty(parentVideoName)) {
				params.putString("Parent_Video_name", parentVideoName);
			} else {
				params.putString("Parent_Video_name", videoName);
			}

			params.putString("genre", genre);
			params.putString("language", language);
			params.putString("consumption_type", consumption_type);
			params.putString("title_value", title_value);

			putUserStateBundle(params, activity);
			JSONObject payload = bundleToJson(params);
			params2.put("payload", payload);

			params3.addCustomDataProperty("video_name", videoName);
			params3.addCustomDataProperty("content_type", contentType);
			params3.addCustomDataProperty("value", valueOfValue);

			if (!TextUtils.isEmpty(parentVideoName)) {
				params3.addCustomDataProperty("Parent_Video_name", parentVideoName);
			} else {
				params3.addCustomDataProperty("Parent_Video_name", videoName);
			}
			params3.addCustomDataProperty("genre", genre);
			params3.addCustomDataProperty("language", language);
			params3.addCustomDataProperty("consumption_type", consumption_type);
			params3.addCustomDataProperty("title_value", title_value);

			putUserStateField(params3, activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		AnalyticsManager.getInstance().trackEvent2("Stream_25%_Completion", params);

		// Track Event to Firebase
		if (firebaseEnabled) {
			// Firebase event names allow only letters, digits and underscores, so "%" is spelled
			// "Percent" here. The other sinks keep "Stream_25%_Completion".
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Stream_25Percent_Completion", params);
		}

		try {
			UserExperior.logEvent("Stream_25%_Completion", bundleToMap(params));
		} catch (Exception e) {
			e.printStackTrace();
		}

		addDeviceInfoToEvent(params3, activity);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params3, activity);
		}
	}

	/**
	 * Sends only to AppsFlyer. The application context is passed so the library holds no reference
	 * to a shorter-lived context.
	 */
	public void trackViewItem(String title, Context context) {
		Map<String, Object> eventValue = new HashMap<String, Object>();
		eventValue.put("af_description", "page_view");
		eventValue.put("title", title);
		addDeviceInfo(eventValue, context);
		AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "VIEW_ITEM", eventValue);
	}

	/**
	 * Expects params[0..10]. user_state comes from params[10] rather than from putUserStateBundle.
	 */
	public void trackSubscriptionCheckout(String[] params, Context context) {
		Bundle params2 = new Bundle();
		HashMap<String, Object> params3 = new HashMap<>();
		addDeviceInfoToBundle(params2, context);

		BranchEvent params4 = new BranchEvent("Subscription_Checkout");
		try {
			params2.putString("plan_type", params[0]);
			params2.putString("plan_name", params[1]);
			params2.putString("payment_mode", params[2]);
			params2.putString("coupon_code", params[3]);
			params2.putString("coupon_code_type", params[4]);
			params2.putString("coupon_code_name", params[5]);
			params2.putString("price_charged", params[6]);
			params2.putString("order_id", params[7]);
			params2.putString("pack_value_INR", params[8]);
			params2.putString("subscription_type", params[9]);
			params2.putString("user_state", params[10]);
			// source is read from the static Constants.content_source at call time, not from the
			// array.
			params2.putString("source", Constants.content_source);
			params3.put("payload", bundleToJson(params2));

			params4.addCustomDataProperty("plan_type", params[0]);
			params4.addCustomDataProperty("plan_name", params[1]);
			params4.addCustomDataProperty("payment_mode", params[2]);
			params4.addCustomDataProperty("coupon_code", params[3]);
			params4.addCustomDataProperty("coupon_code_type", params[4]);
			params4.addCustomDataProperty("coupon_code_name", params[5]);
			params4.addCustomDataProperty("price_charged", params[6]);
			params4.addCustomDataProperty("order_id", params[7]);
			params4.addCustomDataProperty("pack_value_INR", params[8]);
			params4.addCustomDataProperty("subscription_type", params[9]);
			params4.addCustomDataProperty("user_state", params[10]);
			params4.addCustomDataProperty("source", Constants.content_source);

		} catch (Exception e) {
			e.printStackTrace();
		}
		AnalyticsManager.getInstance().trackEvent2("Subscription_Checkout", params2);

		// Track Event to Firebase
		if (firebaseEnabled) {
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Checkout", params2);
		}

		try {
			UserExperior.logEvent("Subscription_Checkout", bundleToMap(params2));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Post custom CustomEventData
		try {
			CustomEventData customEvent = new CustomEventData();
			customEvent.setEventName("Subscription_Checkout");
			customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
			customEvent.setRegion(PreferenceHandler.getRegion(context));
			customEvent.setPlatform("Android");
			customEvent.setPlanType(params[0]);
			customEvent.setPlanName(params[1]);
			customEvent.setPaymentMode(params[2]);
			customEvent.setCouponCode(params[3]);
			customEvent.setCouponCodeType(params[4]);
			customEvent.setCouponCodeName(params[5]);
			customEvent.setPriceCharged(params[6]);
			customEvent.setOrderId(params[7]);
			customEvent.setPackValueINR(params[8]);
			customEvent.setSubscriptionType(params[9]);
			customEvent.setUserState(params[10]);
			customEvent.setSource(Constants.content_source);
			customEvent.setAaid(PreferenceHandler.getAAID(context));
			customEvent.setAppsFlyerID(Constants.appsFlyerId);
			postCustomEvent(customEvent, context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		addDeviceInfoToEvent(params4, context);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params4, context);
		}
	}

	public void trackProfileBrowse(Context context, String menu) {
		Bundle params = new Bundle();
		addDeviceInfoToBundle(params, context);

		HashMap<String, Object> params2 = new HashMap<>();
		BranchEvent params3 = new BranchEvent("Profile_Browse");
		try {
			params3.addCustomDataProperty("menu", menu);
			params.putString("menu", menu);
			params2.put("payload", bundleToJson(params));
			AnalyticsManager.getInstance().trackEvent2("Profile_Browse", params);
		} catch (Exception e) {

		}

		// Track Event to Firebase
		if (firebaseEnabled) {
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Profile_Browse", params);
		}

		try {
			UserExperior.logEvent("Profile_Browse", bundleToMap(params));
		} catch (Exception e) {
			e.printStackTrace();
		}
		addDeviceInfoToEvent(params3, context);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params3, context);
		}
	}

	/**
	 * All exceptions from trackEventData are caught and printed, so callers never see a failure.
	 */
	public void trackEvent(String[] params, Context context) {
		try {
			trackEventData(context, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void trackViewPlans(Context context) {
		Map<String, Object> eventValue = new HashMap<>();
		eventValue.put("af_description", "view_plans");
		// This uses the instance field userId, not PreferenceHandler, so it is null until
		// something assigns it.
		eventValue.put("user_id", userId);
		addDeviceInfo(eventValue, context);
		AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "View_Plans", eventValue);
	}

	/**
	 * Expects params[0..12]. params[12] fills the platform key for the bundle and Branch, while
	 * the custom event hard-codes "Android".
	 */
	public void trackSubscriptionFailure(String[] params, Context context) {
		Bundle params2 = new Bundle();
		HashMap<String, Object> params3 = new HashMap<>();

		addDeviceInfoToBundle(params2, context);
		BranchEvent params4 = new BranchEvent("Subscription_Failure");
		try {
			params2.putString("order_id", params[0]);
			params2.putString("message", params[1]);
			// The key is capitalised here but lower-case in checkout and success. Keys are matched
			// exactly by the sinks, so changing the spelling starts a separate field.
			params2.putString("Payment_mode", params[2]);
			params2.putString("coupon_code", params[3]);
			params2.putString("coupon_code_type", params[4]);
			params2.putString("plan_name", params[5]);
			params2.putString("plan_type", params[6]);
			params2.putString("pack_value_currency", params[7]);
			params2.putString("pack_value_INR", params[8]);
			params2.putString("coupon_code_name", params[9]);
			params2.putString("price_charged_new", params[10]);
			params2.putString("subscription_type", params[11]);
			params2.putString("platform", params[12]);
			params2.putString("source", Constants.content_source);
			putUserStateBundle(params2, context);
			params3.put("payload", bundleToJson(params2));

			params4.addCustomDataProperty("order_id", params[0]);
			params4.addCustomDataProperty("message", params[1]);
			params4.addCustomDataProperty("Payment_mode", params[2]);
			params4.addCustomDataProperty("coupon_code", params[3]);
			params4.addCustomDataProperty("coupon_code_type", params[4]);
			params4.addCustomDataProperty("plan_name", params[5]);
			params4.addCustomDataProperty("plan_type", params[6]);
			params4.addCustomDataProperty("pack_value_currency", params[7]);
			params4.addCustomDataProperty("pack_value_INR", params[8]);
			params4.addCustomDataProperty("coupon_code_name", params[9]);
			params4.addCustomDataProperty("price_charged_new", params[10]);
			params4.addCustomDataProperty("subscription_type", params[11]);
			params4.addCustomDataProperty("platform", params[12]);
			params4.addCustomDataProperty("source", Constants.content_source);
			putUserStateField(params4, context);

		} catch (Exception e) {
			e.printStackTrace();
		}
		AnalyticsManager.getInstance().trackEvent2("Subscription_Failure", params2);

		// Track Event to Firebase
		if (firebaseEnabled) {
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Failure", params2);
		}

		try {
			UserExperior.logEvent("Subscription_Failure", bundleToMap(params2));
		} catch (Exception e) {
			e.printStackTrace();
		}

		addDeviceInfoToEvent(params4, context);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params4, context);
		}

		// Post custom CustomEventData
		try {
			CustomEventData customEvent = new CustomEventData();
			customEvent.setEventName("Subscription_Failure");
			customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
			customEvent.setRegion(PreferenceHandler.getRegion(context));
			customEvent.setPlatform("Android");
			customEvent.setOrderId(params[0]);
			customEvent.setMessage(params[1]);
			customEvent.setPaymentMode(params[2]);
			customEvent.setCouponCode(params[3]);
			customEvent.setCouponCodeType(params[4]);
			customEvent.setPlanName(params[5]);
			customEvent.setPlanType(params[6]);
			customEvent.setPackValueCurrency(params[7]);
			customEvent.setPackValueINR(params[8]);
			customEvent.setCouponCodeName(params[9]);
			customEvent.setPriceChargedNew(params[10]);
			customEvent.setSubscriptionType(params[11]);
			customEvent.setAaid(PreferenceHandler.getAAID(context));
			customEvent.setAppsFlyerID(Constants.appsFlyerId);
			customEvent.setSource(Constants.content_source);
			postCustomEvent(customEvent, context);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void trackProductPurchase2(String[] params, Context context) {
		Bundle params2 = new Bundle();
		JSONObject params3 = new JSONObject();

		try {
			if (PreferenceHandler.isLoggedIn(context)) {
				params2.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
			}

			params2.putString("productName", params[0]);
			params2.putString("currencyType", params[1]);
			params2.putString("productPrice", params[2]);
			addDeviceInfoToBundle(params2, context);
			params3.put("payload", bundleToJson(params2));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Seconds elapsed between the start date and the event date, or 0 when either is missing.
	 */
	public int getDurationSeconds() {
		if (getStartDate() != null && getEventDate() != null) {
			long differenceMilliSeconds = getEventDate().getTime() - getStartDate().getTime();
			// Integer division truncates, e.g. 90,900 ms gives 90 seconds. The result is negative
			// when the event date precedes the start date.
			return (int) ((differenceMilliSeconds / 1000));
		}
		return 0;
	}

	/**
	 * Expects params[0..2]: product name, currency, price.
	 */
	public void trackAddToCart3(String[] params, Context context) {

		BranchEvent params2 = new BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART);
		try {
			if (PreferenceHandler.isLoggedIn(context)) {
				params2.addCustomDataProperty("user_id", PreferenceHandler.getAnalyticsUserId(context));
			}

			params2.addCustomDataProperty("productName", params[0]);
			params2.addCustomDataProperty("currencyType", params[1]);

			// "INR" in any letter case, or the rupee sign, maps to CurrencyType.INR. Any other
			// string goes to CurrencyType.getValue unchanged. A null currency throws here, and the
			// empty catch then drops productPrice.
			if (params[1].equalsIgnoreCase("INR") || params[1].equalsIgnoreCase("\u20b9")) {
				params2.setCurrency(CurrencyType.INR);
			} else {
				params2.setCurrency(CurrencyType.getValue(params[1]));
			}
			// The price is added after the currency step, so any failure above leaves it out.
			params2.addCustomDataProperty("productPrice", params[2]);

		} catch (Exception e) {
		}

		// This runs outside the try, so device info and the send happen even after a partial fill.
		addDeviceInfoToEvent(params2, context);
		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params2, context);
		}
	}

	/**
	 * Reads params[1..4] only; index 0 is never used, so callers must still pad it.
	 */
	public void trackSubscriptionStart(String[] params, Context context) {
		Bundle params2 = new Bundle();
		HashMap<String, Object> params3 = new HashMap<>();
		addDeviceInfoToBundle(params2, context);
		BranchEvent params4 = new BranchEvent("Subscription_Start");
		try {
			params2.putString("source", Constants.content_source);
			params2.putString("plan_type", params[1]);
			params2.putString("plan_name", params[2]);
			params2.putString("subscription_type", params[3]);
			params2.putString("user_state", params[4]);
			params3.put("payload", bundleToJson(params2));

			params4.addCustomDataProperty("source", Constants.content_source);
			params4.addCustomDataProperty("plan_type", params[1]);
			params4.addCustomDataProperty("plan_name", params[2]);
			params4.addCustomDataProperty("subscription_type", params[3]);
			params4.addCustomDataProperty("user_state", params[4]);

		} catch (Exception e) {
			e.printStackTrace();
		}

		AnalyticsManager.getInstance().trackEvent2("Subscription_Start", params2);

		// Track Event to Firebase
		if (firebaseEnabled) {
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Start", params2);
		}

		try {
			UserExperior.logEvent("Subscription_Start", bundleToMap(params2));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Post custom CustomEventData
		try {
			CustomEventData customEvent = new CustomEventData();
			customEvent.setEventName("Subscription_Start");
			customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
			customEvent.setRegion(PreferenceHandler.getRegion(context));
			customEvent.setPlatform("Android");
			customEvent.setSource(Constants.content_source);
			customEvent.setPlanType(params[1]);
			customEvent.setPlanName(params[2]);
			customEvent.setAaid(PreferenceHandler.getAAID(context));
			customEvent.setAppsFlyerID(Constants.appsFlyerId);
			customEvent.setSubscriptionType(params[3]);
			customEvent.setUserState(params[4]);

			postCustomEvent(customEvent, context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		addDeviceInfoToEvent(params4, context);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params4, context);
		}
	}

	/**
	 * Reads params[1..5]; index 0 is ignored. Device info is added last, so a short array leaves
	 * it out.
	 */
	public void trackPackPurchase2(String[] params, Context context) {
		Bundle params2 = new Bundle();
		JSONObject params3 = new JSONObject();

		try {
			if (PreferenceHandler.isLoggedIn(context)) {
				params2.putString("user_id", PreferenceHandler.getAnalyticsUserId(context));
			}

			params2.putString("pack_name", params[1]);
			params2.putString("plan_amount", params[2]);
			params2.putString("pack_duration", params[3]);
			params2.putString("pack_amount", params[4]);
			params2.putString("coupon_name", params[5]);
			addDeviceInfoToBundle(params2, context);
			params3.put("payload", bundleToJson(params2));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Expects params[0..11]. params[10] holds the platform for the bundle and Branch.
	 */
	public void trackSubscriptionSuccess(String[] params, Context context) {
		Bundle params2 = new Bundle();
		HashMap<String, Object> params3 = new HashMap<>();
		addDeviceInfoToBundle(params2, context);
		BranchEvent params4 = new BranchEvent("Subscription_Success");
		try {
			params2.putString("order_id", params[0]);
			params2.putString("payment_mode", params[1]);
			params2.putString("coupon_code", params[2]);
			params2.putString("coupon_code_type", params[3]);
			params2.putString("plan_name", params[4]);
			params2.putString("plan_type", params[5]);
			params2.putString("pack_value_currency", params[6]);
			params2.putString("coupon_code_name", params[7]);
			params2.putString("price_charged_new", params[8]);
			params2.putString("subscription_type", params[9]);
			params2.putString("platform", params[10]);
			params2.putString("transaction_type", params[11]);
			params2.putString("source", Constants.content_source);
			putUserStateBundle(params2, context);

			params3.put("payload", bundleToJson(params2));

			params4.addCustomDataProperty("order_id", params[0]);
			params4.addCustomDataProperty("payment_mode", params[1]);
			params4.addCustomDataProperty("coupon_code", params[2]);
			params4.addCustomDataProperty("coupon_code_type", params[3]);
			params4.addCustomDataProperty("plan_name", params[4]);
			params4.addCustomDataProperty("plan_type", params[5]);
			params4.addCustomDataProperty("pack_value_currency", params[6]);
			params4.addCustomDataProperty("coupon_code_name", params[7]);
			params4.addCustomDataProperty("price_charged_new", params[8]);
			params4.addCustomDataProperty("subscription_type", params[9]);
			params4.addCustomDataProperty("platform", params[10]);
			params4.addCustomDataProperty("transaction_type", params[11]);
			params4.addCustomDataProperty("source", Constants.content_source);
			putUserStateField(params4, context);
		} catch (Exception e) {
			e.printStackTrace();
		}

		AnalyticsManager.getInstance().trackEvent2("Subscription_Success", params2);

		// Track Event to Firebase
		if (firebaseEnabled) {
			MyApplication.getInstance().getFirebaseAnalytics().logEvent("Subscription_Success", params2);
		}

		try {
			UserExperior.logEvent("Subscription_Success", bundleToMap(params2));
		} catch (Exception e) {
			e.printStackTrace();
		}

		addDeviceInfoToEvent(params4, context);

		if (Constants.IS_BRANCH_ENABLED) {
			sendBranchEvent(params4, context);
		}

		// Post custom CustomEventData
		try {
			CustomEventData customEvent = new CustomEventData();
			customEvent.setEventName("Subscription_Success");
			customEvent.setUserId(PreferenceHandler.getAnalyticsUserId(context));
			customEvent.setRegion(PreferenceHandler.getRegion(context));
			customEvent.setPlatform("Android");
			customEvent.setOrderId(params[0]);
			customEvent.setPaymentMode(params[1]);
			customEvent.setCouponCode(params[2]);
			customEvent.setCouponCodeType(params[3]);
			customEvent.setPlanName(params[4]);
			customEvent.setPlanType(params[5]);
			customEvent.setPackValueCurrency(params[6]);
			customEvent.setCouponCodeName(params[7]);
			customEvent.setPriceChargedNew(params[8]);
			customEvent.setSubscriptionType(params[9]);
			// Index 10 is skipped on purpose: the custom event's platform is hard-coded "Android"
			// above, so only transaction_type comes from params[11].
			customEvent.setTransactionType(params[11]);
			customEvent.setAaid(PreferenceHandler.getAAID(context));
			customEvent.setAppsFlyerID(Constants.appsFlyerId);
			customEvent.setSource(Constants.content_source);

			postCustomEvent(customEvent, context);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void initAttribution() {
		f_2.d().a().a(MyApplication.getInstance().getMatomoTracker());
	}

}
