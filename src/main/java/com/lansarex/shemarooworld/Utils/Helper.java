package com.lansarex.shemarooworld.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.Database.AppDatabase;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.model.AccessControl;
import com.lansarex.shemarooworld.model.CatalogListItem;
import com.lansarex.shemarooworld.model.Data;
import com.lansarex.shemarooworld.model.Item;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.SignOutDetails;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.lansarex.ott.instaplaysdk.smarturl.SmartUrlResponseV2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen, device, session and navigation helpers shared by the activities and fragments.
 */
public class Helper {

    private static final String TAG = "Helper";

    public static Dialog progressDialog;

    private static final Map<String, Long> apiCallStartTimes = new HashMap<>();

    // Fragments: all screens live in the activity's R.id.container.

    /**
     * Adds the fragment over the current screen; Back returns to the screen below.
     */
    public static void addFragment(Activity activity, Fragment fragment, String tag) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Like addFragment, but a screen already open under the same tag is closed first, so the
     * back stack holds one of each.
     */
    public static void addFragmentForDetailsScreen(Activity activity, Fragment fragment, String tag) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(tag) != null) {
            fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        addFragment(activity, fragment, tag);
    }

    /**
     * Makes the fragment the root screen: the back stack is cleared, and the fragment is added
     * unless it is already there.
     */
    public static void addWithoutBackStack(Activity activity, Fragment fragment, String tag) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.container, fragment, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Closes the screen with this tag: its back stack entry when it has one, else the fragment.
     */
    public static void removeCurrentFragment(Activity activity, String tag) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (!fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * The screen on top: the fragment added last to the container, or null when there is none.
     */
    public static Fragment getCurrentFragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static Fragment getFragmentByTag(Activity activity, String tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    // Details screens, chosen by the item's theme

    /**
     * The details screen for each theme; every other theme (movie, video, ...) opens the movie
     * details screen. Named rather than referenced, so this class does not depend on the screens.
     */
    private static String getDetailsScreenForTheme(String theme) {
        String screen = "MovieDetailsFragment";
        if (theme != null) {
            switch (theme.toLowerCase(Locale.ENGLISH)) {
                case "live":
                case "linear":
                    screen = "LiveTvDetailsFragment";
                    break;
                case "show":
                case "shows":
                    screen = "ShowDetailsPageFragment";
                    break;
                case "episode":
                    screen = "EpisodeDetailFragment";
                    break;
                case "playlist":
                case "channel":
                    screen = "PlaylistFragment";
                    break;
            }
        }
        return "com.lansarex.shemarooworld.fragments." + screen;
    }

    /**
     * Opens the item's details screen over the current one, tagged with the screen's class name.
     * The screen reads catalog_id, item_id, theme, layoutTypeSelected, layout_scheme,
     * plainCategoryType, displayTitle, friendly_id and showId from its arguments.
     */
    private static void openDetails(Activity activity, Data item, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("catalog_id", item.getCatalogId());
        bundle.putString("item_id", item.getContentId());
        bundle.putString("theme", item.getTheme());
        bundle.putString("displayTitle", item.getDisplayTitle());
        bundle.putString("friendly_id", item.getFriendlyId());
        bundle.putString("showId", item.getDeeplinkshowthemeid());
        bundle.putString("from", from);
        if (item.getCatalogObject() != null) {
            bundle.putString("layoutTypeSelected", item.getCatalogObject().getLayoutType());
            bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
            bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());
        }
        if (bundle.getString("layout_scheme") == null) {
            bundle.putString("layout_scheme", item.getLayoutScheme());
        }
        String screen = getDetailsScreenForTheme(item.getTheme());
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        Fragment fragment = fragmentActivity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), screen);
        fragment.setArguments(bundle);
        addFragmentForDetailsScreen(activity, fragment, screen);
    }

    public static void moveToPageBasedOnTheme(Activity activity, CatalogListItem item) {
        openDetails(activity, item, "");
    }

    public static void moveToPageBasedOnTheme(Activity activity, Item item, String from) {
        openDetails(activity, item, from);
    }

    /**
     * A notification tap: the item carries only the ids, theme and layout the notification held.
     */
    public static void moveToPageBasedOnNotification(Activity activity, CatalogListItem item) {
        openDetails(activity, item, "notification");
    }

    /**
     * A non-media banner opens its link.
     */
    public static void moveToPageBasedOnListItemObject(Activity activity, CatalogListItem item) {
        String link = item.getListItemObject() == null ? null : item.getListItemObject().getLink();
        if (!TextUtils.isEmpty(link)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    // Messages and progress

    public static void showToast(Context context, String message, int drawable) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        ((TextView) view.findViewById(R.id.text)).setText(message);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(drawable);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 60);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * One progress dialog at a time; a new one replaces the one showing.
     */
    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(new ProgressBar(context));
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public static void startTimerForApiCall(String apiName) {
        apiCallStartTimes.put(apiName, System.currentTimeMillis());
    }

    /**
     * Logs how long the call took since startTimerForApiCall with the same name.
     */
    public static void endTimerForApiCall(String apiName) {
        Long start = apiCallStartTimes.remove(apiName);
        if (start != null) {
            Log.d(TAG, apiName + " took " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    // Keyboard, system bars and orientation

    public static void dismissKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard counts as open while it covers more than a sixth of the window.
     */
    public static boolean isKeyboardVisible(Activity activity) {
        View root = activity.findViewById(android.R.id.content);
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        return height - visible.height() > height / 6;
    }

    private static void setStatusBar(Activity activity, int color, boolean lightIcons) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(lightIcons ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Status bar in the app theme's colours: black in dark theme, white with dark icons otherwise.
     */
    public static void setLightStatusBar(Activity activity) {
        if (PreferenceHandler.isDarkThemeEnabled(activity)) {
            setDarkStatusBar(activity);
        } else {
            setWhiteStatusBar(activity);
        }
    }

    /**
     * Light status bar icons, for screens drawn dark.
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setWhiteStatusBar(Activity activity) {
        setStatusBar(activity, Color.WHITE, false);
    }

    public static void setDarkStatusBar(Activity activity) {
        setStatusBar(activity, Color.BLACK, true);
    }

    /**
     * Black status and navigation bars, for screens that are always dark (shorts).
     */
    public static void setDarkModeEnabled(Activity activity) {
        setDarkStatusBar(activity);
        activity.getWindow().setNavigationBarColor(Color.BLACK);
    }

    /**
     * Back to the theme's bars after setDarkModeEnabled.
     */
    public static void setDarkModeDisabled(Activity activity) {
        if (activity == null) {
            return;
        }
        setLightStatusBar(activity);
        activity.getWindow().setNavigationBarColor(PreferenceHandler.isDarkThemeEnabled(activity) ? Color.BLACK : Color.WHITE);
    }

    /**
     * Hides the status and navigation bars until showDeviceBottomNav.
     */
    public static void fullScreenView(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void showDeviceBottomNav(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION));
    }

    public static void resetToSensorOrientationWithoutDelay(Activity activity) {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /**
     * Portrait now, and the sensor decides again two seconds later.
     */
    public static void setToPortAndResetToSensorOrientation(final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                resetToSensorOrientationWithoutDelay(activity);
            }
        }, 2000);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // Device and time

    public static String getAndroidDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return System.getProperty("http.agent");
        }
    }

    public static String getDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    public static String getTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static Date parsePlanDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date.substring(0, Math.min(10, date.length())));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A plan date ("yyyy-MM-dd", time part ignored) as "dd MMM yyyy"; the text itself when it does
     * not parse.
     */
    public static String getDateInFormat(String date) {
        Date parsed = parsePlanDate(date);
        return parsed == null ? date : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
    }

    /**
     * How much of the plan's period has passed, in percent from 0 to 100; 0 when a date does not
     * parse or the period is empty.
     */
    public static double getProgressOfPlan2(String startDate, String endDate) {
        Date start = parsePlanDate(startDate);
        Date end = parsePlanDate(endDate);
        if (start == null || end == null || !end.after(start)) {
            return 0;
        }
        double progress = (System.currentTimeMillis() - start.getTime()) * 100.0 / (end.getTime() - start.getTime());
        return Math.max(0, Math.min(100, progress));
    }

    /**
     * The URL to play from a smart-URL answer: its adaptive (multi-bitrate) URL, or, when
     * progressive is asked for or no adaptive URL came back, its first playback variant. Null when
     * the answer holds neither.
     */
    public static String getPlayBackURL(String region, boolean progressive, SmartUrlResponseV2 response) {
        if (!progressive && !response.adaptiveUrls.isEmpty()) {
            return response.adaptiveUrls.get(0).getPlaybackUrl();
        }
        if (!response.playbackUrls.isEmpty()) {
            return response.playbackUrls.get(0).getPlaybackUrl();
        }
        return response.adaptiveUrls.isEmpty() ? null : response.adaptiveUrls.get(0).getPlaybackUrl();
    }

    /**
     * "AVOD" for free content (and when access is unknown), "SVOD" for content a plan unlocks.
     * TVOD comes from the content itself, never from here.
     */
    public static String getContentDefinition(AccessControl accessControl) {
        return accessControl == null || accessControl.getIsFree() ? "AVOD" : "SVOD";
    }

    public static String[] splitByPipe(String data) {
        return data == null ? new String[0] : data.split("\\|");
    }

    /**
     * "&theme=dark" or "&theme=light": the chosen theme, or the system's when it follows the
     * system.
     */
    public static String getCurrentThemeAsQuery(Context context) {
        String theme = PreferenceHandler.getAppTheme(context);
        boolean dark;
        if (theme.equalsIgnoreCase("Dark")) {
            dark = true;
        } else if (theme.equalsIgnoreCase("Light")) {
            dark = false;
        } else {
            dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        }
        return "&theme=" + (dark ? "dark" : "light");
    }

    /**
     * Hex MD5 of the content definition, catalog id and content id, in that order; the backend
     * checks a play request's key against the same three values.
     */
    public static String generateMD5Key(Activity activity, String contentDefinition, String catalogId, String contentId) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((contentDefinition + catalogId + contentId).getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    // Session

    /**
     * Forgets the signed-in user on this device: the user preferences (session, ids, plans) are
     * wiped; app-wide settings stay.
     */
    public static void clearLoginDetails(Context context) {
        PreferenceHandler.clearAll(context);
        PreferenceHandler.setIsLoggedIn(context, false);
    }

    /**
     * Signs a signed-in user out on the server and clears the login on this device whatever the
     * server answers. Nothing happens when no one is signed in.
     */
    public static void checkAndLogout(final Activity activity, ApiService apiService) {
        if (activity == null || !PreferenceHandler.isLoggedIn(activity)) {
            return;
        }
        final Context context = activity.getApplicationContext();
        SignOutDetails signOutDetails = new SignOutDetails();
        signOutDetails.setAuthToken("YOUR_AUTH_TOKEN");
        apiService.signOut(PreferenceHandler.getSessionId(activity), signOutDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> clearLoginDetails(context), throwable -> {
                    throwable.printStackTrace();
                    clearLoginDetails(context);
                });
    }

    /**
     * Tells the server how far the user watched a title, for continue-watching.
     */
    public static void reportHeartBeat(Context context, ApiService apiService, String contentId, String friendlyId, long position) {
        JsonObject body = new JsonObject();
        body.addProperty("content_id", contentId);
        body.addProperty("friendly_id", friendlyId);
        body.addProperty("position", position);
        apiService.reportHeartBeat(PreferenceHandler.getSessionId(context), body)
                .subscribeOn(Schedulers.io())
                .subscribe(jsonObject -> Log.d(TAG, "heartbeat sent for " + contentId), Throwable::printStackTrace);
    }

    /**
     * Puts the current user on the analytics profile (no user when signed out).
     */
    public static void updateCleverTapDetails(Context context) {
        String userId = PreferenceHandler.isLoggedIn(context) ? PreferenceHandler.getAnalyticsUserId(context) : null;
        MyApplication.getInstance().getFirebaseAnalytics().setUserId(userId);
        MyApplication.getInstance().getFirebaseAnalytics().setUserProperty("Identity", userId);
    }

    public static void deleteSearchHistory(final Context context) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getInstance(context).recentSearchDao().deleteAll();
            }
        });
        executor.shutdown();
    }

    /**
     * Deletes the downloaded files (the "downloads" folder of the app's external files).
     */
    public static void removeDownloadedFolder() {
        deleteRecursively(new File(MyApplication.getInstance().getExternalFilesDir(null), "downloads"));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static void logoutFromFacebook(Activity activity) {
        LoginManager.getInstance().logOut();
    }
}
