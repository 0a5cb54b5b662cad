/*
 * Hosts the referral and earn-money web page in a WebView and links it to native features. On each
 * resume, a logged-in user triggers an account-details request whose reply picks one of four page
 * URLs by language and by whether a referral code exists; a logged-out user gets a landing page
 * instead. The page calls back through a JavaScript object named "Android" to open the referral
 * page, share a code, ask for login, or pass pipe-separated bank details, which are stored in a
 * field before an image picker opens. The picked file is checked for type and size, then posted as
 * multipart form data by a background task with the bank fields in the query string. On a 200
 * reply, the JSON names a URL that is loaded back into the WebView. The WebView client keeps links
 * to the app's own hosts inside, sends other links to outside apps, and clears history once an
 * entry page finishes loading.
 */
package com.lansarex.shemarooworld.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lansarex.shemarooworld.BroadcastReciver.ShareMethodReceiver;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.OnBoardingActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.Utils.UriUtils;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.UploadFileResponse;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EarnMoneyWebViewFragment extends Fragment {

    /**
     * Used as the log tag by the JavaScript interface callbacks below.
     */
    public static final String TAG = EarnMoneyWebViewFragment.class.getSimpleName();
    /**
     * This and the other view fields are filled by ButterKnife.bind in onCreateView, so they stay
     * null until the layout has been inflated.
     */
    @BindView(R.id.reload_progress)
    public ProgressBar progressBar;
    @BindView(R.id.parent_view)
    public LinearLayout parent_view;
    @BindView(R.id.webview)
    public WebView mWebview;

    @BindView(R.id.header)
    public MyTextView header;

    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.close)
    public AppCompatImageView close;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.category_grad_back)
    public TextView category_grad_back;

    @BindView(R.id.category_back_img)
    public ImageView category_back_img;

    /**
     * Created in onViewCreated; fetchAccountDetails depends on it being set, which holds because
     * onResume runs after the view is created.
     */
    public ApiService apiService;
    /**
     * Appended as-is to the query strings of the logged-in URLs; comes from the "extra_link"
     * argument and is reset to "" when absent, so the string "null" is never concatenated.
     */
    public String extraLink = "";
    /**
     * Refreshed from view.getUrl() by the WebView client callbacks; read only for logging, with
     * the query stripped.
     */
    public String currentUrl = "";
    /**
     * "en" (any case) selects the fixed English URL constants; any other code goes into the path
     * and the lang parameter, e.g. DOMAIN_URL + "hi/users/referral...&lang=hi".
     */
    public String language = "";
    /**
     * Ends every page URL; onPageFinished rebuilds the same strings with it, so a change here must
     * keep both sides identical or the history clearing stops matching.
     */
    public String themeQuery = "";
    /**
     * Re-read in onViewCreated and again in onResume, so coming back from the login screen picks
     * up the new state.
     */
    public boolean loggedIn;

    /**
     * Holds account number, re-entered account number, IFSC and recipient name at indexes 0 to 3;
     * set only by sendBankDetails and read in onActivityResult, and null until the page sends
     * details.
     */
    public String[] bankDetails;

    /**
     * Steps back through the WebView history first; only when no history is left does the activity
     * get the back press, together with dismissing the shared progress dialog.
     */
    @OnClick(R.id.back)
    public void backPress() {
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            if (getActivity() != null) {
                Objects.requireNonNull(getActivity()).onBackPressed();
                Helper.dismissProgressDialog();
            }
        }
    }

    /**
     * Does nothing when logged out. The request runs on the io scheduler and delivers on the main
     * thread; a non-null reply chooses a page in loadReferralPage, while an error dismisses the
     * dialog and falls back to loadEarnMoneyPage. The catch only covers failures that are thrown
     * while the chain is being built.
     */
    public void fetchAccountDetails() {
        if (!PreferenceHandler.isLoggedIn(getActivity()))
            return;
        try {
            apiService.getAccountDetails(PreferenceHandler.getSessionId(getActivity()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ListResonse>() {
                                   @Override
                                   public void call(ListResonse listRespose) {
                                       if (listRespose != null) {
                                           loadReferralPage(listRespose);
                                       }
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       Helper.dismissProgressDialog();
                                       throwable.printStackTrace();
                                       // This fallback always uses EARN_MONEY_URL, whatever the
                                       // language.
                                       loadEarnMoneyPage();
                                   }
                               }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android needs a public no-argument constructor to re-create the fragment after process death
     * or a configuration change.
     */
    public EarnMoneyWebViewFragment() {
    }

    /**
     * Called from onCreate and onResume; onStop shows the bar again, so it is hidden only while
     * this page is active.
     */
    public void hideBottomNavigation() {

        try {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).navigation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //handles the back press of the phone
    public boolean handleBackKey(int keyCode, boolean shouldConsume) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            return false;
        }
        return shouldConsume;
    }

    /**
     * Unlike backPress, this passes straight to the activity without walking the WebView history.
     */
    @OnClick(R.id.category_back_img)
    public void onClick(View view) {
        if (view.getId() == R.id.category_back_img) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The inline bar stays hidden; loading feedback comes from the Helper progress dialog that
        // the WebView client shows and dismisses.
        progressBar.setVisibility(View.GONE);
        loggedIn = PreferenceHandler.isLoggedIn(getActivity());
        language = PreferenceHandler.getAppLanguage(getActivity());
        themeQuery = Helper.getCurrentThemeAsQuery(getActivity());
        apiService = new RestClient(getActivity()).getApiService();
        header.setText(PreferenceHandlerForText.getEarn4LifeText(Objects.requireNonNull(getActivity())));
        try {
            // The argument may be missing or null; both cases end with extraLink as "" so the URL
            // concatenation stays well formed.
            if (getArguments() != null)
                extraLink = getArguments().getString("extra_link");
            if (extraLink == null)
                extraLink = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cache, history and cookies are cleared before the cookie settings below, so each new
        // view starts without the previous session's state.
        mWebview.clearCache(true);
        mWebview.clearHistory();
        clearCookies(getActivity());
        WebSettings webSettings = mWebview.getSettings();
        // The page relies on JavaScript to call the "Android" interface registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.setWebViewClient(new ReferralWebViewClient());
        // Exposed to page scripts as window.Android; each method below runs on a WebView
        // background thread, not the UI thread.
        mWebview.addJavascriptInterface(new ReferralJsInterface(getActivity()), "Android");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookie control only exists from Lollipop on; on older releases the branch
        // just repeats setAcceptCookie.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebview, true);
        } else {
            cookieManager.setAcceptCookie(true);
        }
        // Only the back arrow is used on this screen.
        close.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideBottomNavigation();
        loggedIn = PreferenceHandler.isLoggedIn(getActivity());
        if (loggedIn) {
            fetchAccountDetails();
        } else {
            // Example: language "hi" loads DOMAIN_URL +
            // "hi/users/referral_earn_money?browser=android&user_login_status=false&version=..&versioncode=..&lang=hi"
            // + themeQuery. English uses REFERRAL_LANDING_PAGE_URL without lang. Both must match
            // the strings compared in onPageFinished.
            if (!language.equalsIgnoreCase("en"))
                mWebview.loadUrl(Constants.DOMAIN_URL + language + "/users/referral_earn_money" +
                        "?browser=android&user_login_status=false&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + themeQuery);

            else {
                mWebview.loadUrl(Constants.REFERRAL_LANDING_PAGE_URL +
                        "?browser=android&user_login_status=false&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + themeQuery);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the bar before the view exists, and onResume hides it again after returning from
        // other screens.
        hideBottomNavigation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.general_web_view, container, false);
        // Binding has to happen before the view is returned, because onViewCreated uses the bound
        // fields right away.
        ButterKnife.bind(this, view);
        // The screen-tracking call is wrapped so that a failure there cannot stop the view from
        // being returned.
        try {
            UserExperior.startScreen("Earn-Money - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public void onStop() {
        super.onStop();
        // The bottom bar stays hidden when MePageFragment is current, and reappears for any other
        // fragment.
        if (!(Helper.getCurrentFragment(getActivity()) instanceof MePageFragment)) {
            try {
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).navigation.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hideKeyboard();
    }

    /**
     * Choice table: non-empty code with non-en language loads DOMAIN_URL/lang/users/referral;
     * non-empty code with en loads EARN_MONEY_URL; empty code with non-en loads
     * DOMAIN_URL/lang/users/referral_earn_money; empty code with en loads
     * REFERRAL_LANDING_PAGE_URL. When data or code is null, no page is loaded.
     */
    public void loadReferralPage(ListResonse listResponse) {
        Helper.showProgressDialog(getActivity());
        if (listResponse.getData() != null && listResponse.getData().getReferralCode() != null) {
            if (!TextUtils.isEmpty(listResponse.getData().getReferralCode())) {
                if (!language.equalsIgnoreCase("en")) {
                    // Carries session id as user_id, login id, region, extraLink, analytics id,
                    // version, version code, lang and theme; the order matters because
                    // onPageFinished compares the whole string.
                    mWebview.loadUrl(Constants.DOMAIN_URL + language + "/users/referral" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                            "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" + extraLink
                            + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + themeQuery);
                    // currentUrl here still holds the previous page's URL, since the new load has
                    // not started yet; only the part before '?' is logged.
                    Log.d("Test", "loaded url" + withoutQuery(currentUrl));
                } else {
                    mWebview.loadUrl(Constants.EARN_MONEY_URL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                            "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" + extraLink
                            + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + themeQuery);
                    Log.d("Test", "loaded url" + withoutQuery(currentUrl));

                }
            } else {
                if (!language.equalsIgnoreCase("en")) {
                    mWebview.loadUrl(Constants.DOMAIN_URL + language + "/users/referral_earn_money" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                            "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" + extraLink
                            + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + themeQuery);
                    Log.d("Test", "loaded url" + withoutQuery(currentUrl));
                } else {
                    mWebview.loadUrl(Constants.REFERRAL_LANDING_PAGE_URL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                            "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" + extraLink
                            + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + themeQuery);
                    Log.d("Test", "loaded url" + withoutQuery(currentUrl));

                }
            }
        }
    }

    /**
     * Same URL as the English referral-code branch, used when the account request fails.
     */
    public void loadEarnMoneyPage() {
        mWebview.loadUrl(Constants.EARN_MONEY_URL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" + extraLink
                + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + themeQuery);
    }

    // The query part of these urls carries the session id, so it is kept out of the logs
    private static String withoutQuery(String url) {
        if (url == null)
            return null;
        int queryStart = url.indexOf('?');
        return queryStart >= 0 ? url.substring(0, queryStart) : url;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request in openImagePicker; only the first entry,
        // READ_EXTERNAL_STORAGE, is checked. A denial does nothing, so the page waits until the
        // user tries again.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        }
    }

    private void pickImage() {
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Reuses 1 as the result code; it does not clash with the permission code because the two
        // arrive in different callbacks.
        startActivityForResult(i, 1);
    }

    public void openImagePicker() {
        try {
            // Below Marshmallow, storage permission is granted at install, so the picker opens
            // directly. From M onward, a missing read permission triggers a request and the picker
            // opens later from onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else {
                    pickImage();
                }
            } else {
                pickImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with code 1 is handled here; the 101 result from the login screen
        // passes through untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {

            Uri selectedImageUri = data.getData();
            Log.d("Test", "onActivityResult: " + selectedImageUri);

            try {
                // The path is resolved first because the upload task reads the file from disk, not
                // through the content URI.
                String selectedImagePath = UriUtils.getPathFromUri(getContext(), selectedImageUri);
                String Image_Type = getActivity().getContentResolver().getType(selectedImageUri);
                Log.d("Test", "Image_Type: " + Image_Type);
                // Matched by substring of the MIME type: "image/jpeg", "image/png" and
                // "application/pdf" pass, while "image/gif" gets the format toast.
                if (Image_Type.contains("pdf") || Image_Type.contains("jpeg") ||Image_Type.contains("png") || Image_Type.contains("jpg")) {
                    Cursor returnCursor =
                            getActivity().getContentResolver().query(selectedImageUri, null, null, null);
                /*
                 * Get the column indexes of the data in the Cursor,
                 * move to the first row in the Cursor, get the data,
                 * and display it.
                 */
                    if (returnCursor != null) {
                        try {
                            // OpenableColumns.SIZE is reported in bytes.
                            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                            returnCursor.moveToFirst();

                            Log.d("Test", "Image_size: " + sizeIndex);
                            Log.d("Test", "Image_size in bytes: " + Long.toString(returnCursor.getLong(sizeIndex)));
                            // Integer division gives whole KiB. Example: 1,572,864 bytes gives
                            // 1536, which is over 1024, so the toast shows and nothing uploads;
                            // 1,048,576 bytes gives exactly 1024 and is allowed.
                            long imageSize = returnCursor.getLong(sizeIndex) / 1024;
                            if (imageSize > 1024) {
                                String fileSizeLimitText = PreferenceHandlerForText.getFileSizeLimitText(getActivity());
                                Helper.showToast(getActivity(), fileSizeLimitText, R.drawable.ic_cross);
                                // Returning inside the try still runs the finally block, so the
                                // cursor is closed on the rejection path too.
                                return;
                            }
                        } finally {
                            returnCursor.close();
                        }
                    }

                    Log.d("Test", "Image_Path: " + selectedImagePath);
                    // Each field defaults to "". If bankDetails is null or shorter than four, the
                    // exception is swallowed and fields read before the failure are kept; for
                    // example, two entries fill only the two account numbers.
                    String acnt_no = "";
                    String re_acnt_no = "";
                    String ifsc = "";
                    String rec_name = "";
                    try {
                        acnt_no = bankDetails[0];
                        re_acnt_no = bankDetails[1];
                        ifsc = bankDetails[2];
                        rec_name = bankDetails[3];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // This dialog is dismissed on the UI thread, either by reloadWithUploadedUrl
                    // after a 200 reply or by onUploadFailed.
                    Helper.showProgressDialog(getActivity());
                    String fileUploadingText = PreferenceHandlerForText.getFileUploadingText(getActivity());
                    Helper.showToast(getActivity(), fileUploadingText, R.drawable.ic_cross);
                    UploadFileTask task = new UploadFileTask();
                    // Argument order must match value[0] to value[4] in doInBackground.
                    task.execute(selectedImagePath, acnt_no, re_acnt_no, ifsc, rec_name);
                } else {
                    String fileFormatText = PreferenceHandlerForText.getFileFormatText(getActivity());
                    Helper.showToast(getActivity(), fileFormatText, R.drawable.ic_cross);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Called from the upload thread, so all work is posted to the UI thread. Gson parses the reply
     * into UploadFileResponse and its user bank URL is loaded, with a fresh dialog that
     * onPageFinished dismisses. If the fragment is detached, getActivity() is null and the
     * resulting exception is caught, so nothing happens.
     */
    public void reloadWithUploadedUrl(final String response) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Helper.dismissProgressDialog();
                    String fileUploadingText = PreferenceHandlerForText.getFileUploadingText(getActivity());
                    Helper.showToast(getActivity(), fileUploadingText, R.drawable.ic_check);
                    UploadFileResponse uploadFileResponse = new Gson().fromJson(response, UploadFileResponse.class);
                    String loadingUrl = uploadFileResponse.getUserBankUrl();
                    Log.d("Test", "Loading the page again with url: " + loadingUrl);
                    Helper.showProgressDialog(getActivity());
                    mWebview.loadUrl(loadingUrl);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All work happens in doInBackground, and UI changes are posted through runOnUiThread. The
     * returned "Executed" is ignored by the empty onPostExecute.
     */
    public class UploadFileTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... value) {
            String selectedImagePath = "";
            String acnt_no = "";
            String re_acnt_no = "";
            String ifsc = "";
            String rec_name = "";
            FileInputStream fileInputStream = null;
            HttpURLConnection connection = null;
            DataOutputStream request = null;
            try {
                selectedImagePath = value[0];
                // Uri.encode escapes the values so characters such as spaces, '&' or '=' in bank
                // fields cannot break the query, e.g. "A B" becomes "A%20B".
                acnt_no = Uri.encode(value[1]);
                re_acnt_no = Uri.encode(value[2]);
                ifsc = Uri.encode(value[3]);
                rec_name = Uri.encode(value[4]);

                // Nothing to upload unless the path points to a file
                File file = new File(selectedImagePath);
                // A path that is missing or is a directory ends the task with the dialog dismissed
                // and no request sent.
                if (!file.isFile()) {
                    onUploadFailed();
                    return "Executed";
                }

                String UPLOAD_FILE_URL = Constants.UPLOAD_FILE_URL;
                // Sends the longest leading run of non-empty fields in the order acnt_no,
                // re_acnt_no, ifsc, rec_name. For example, a filled acnt_no and ifsc with an empty
                // re_acnt_no sends only acnt_no. A null base URL becomes "", and new URL("") then
                // throws into the outer catch, which reports failure.
                if (UPLOAD_FILE_URL != null && !TextUtils.isEmpty(acnt_no) && !TextUtils.isEmpty(re_acnt_no) && !TextUtils.isEmpty(ifsc) && !TextUtils.isEmpty(rec_name)) {
                    UPLOAD_FILE_URL = Constants.UPLOAD_FILE_URL + "?acnt_no=" + acnt_no + "&re_acnt_no=" + re_acnt_no + "&ifsc=" + ifsc + "&rec_name=" + rec_name;
                } else if (UPLOAD_FILE_URL != null && !TextUtils.isEmpty(acnt_no) && !TextUtils.isEmpty(re_acnt_no) && !TextUtils.isEmpty(ifsc)) {
                    UPLOAD_FILE_URL = Constants.UPLOAD_FILE_URL + "?acnt_no=" + acnt_no + "&re_acnt_no=" + re_acnt_no + "&ifsc=" + ifsc;
                } else if (UPLOAD_FILE_URL != null && !TextUtils.isEmpty(acnt_no) && !TextUtils.isEmpty(re_acnt_no)) {
                    UPLOAD_FILE_URL = Constants.UPLOAD_FILE_URL + "?acnt_no=" + acnt_no + "&re_acnt_no=" + re_acnt_no;
                } else if (UPLOAD_FILE_URL != null && !TextUtils.isEmpty(acnt_no)) {
                    UPLOAD_FILE_URL = Constants.UPLOAD_FILE_URL + "?acnt_no=" + acnt_no;
                } else if (UPLOAD_FILE_URL != null) {
                    UPLOAD_FILE_URL = Constants.UPLOAD_FILE_URL;
                } else {
                    UPLOAD_FILE_URL = "";
                }
                Log.d("Test", "uploading url:" + UPLOAD_FILE_URL);
                // Open a stream on the selected image
                fileInputStream = new FileInputStream(file);
                // Create connection
                connection = (HttpURLConnection) new URL(UPLOAD_FILE_URL).openConnection();
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                // The boundary "*****" set here must equal the delimiters written below: an
                // opening "--*****", a part header, a blank line, the file bytes, then CRLF and
                // the closing "--*****--".
                connection.setRequestProperty("ENCTYPE", "multipart/form-data");
                connection.setRequestProperty("Content-Type",
                        "multipart/form-data;boundary=" + "*****");
                // The request header "bill" and the part's filename both carry the full local
                // path.
                connection.setRequestProperty("bill", selectedImagePath);

                request = new DataOutputStream(connection.getOutputStream());
                request.writeBytes("--" + "*****" + "\r\n");
                request.writeBytes("Content-Disposition: form-data; name=\"file\";filename="
                        + "\"" + selectedImagePath + "\"" + "\r\n");
                request.writeBytes("\r\n");
                // Each chunk is sized by available() and capped at 1 MiB. The loop ends once a
                // read returns 0 or less, which happens when available() falls to 0 and a
                // zero-length read is requested.
                int maxBufferSize = 1024 * 1024;
                int bytesAvailable = fileInputStream.available();

                int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                byte[] buffer = new byte[bufferSize];
                // Read file
                int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                while (bytesRead > 0) {
                    request.write(buffer, 0, bufferSize);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }
                request.writeBytes("\r\n");
                request.writeBytes("--" + "*****" +
                        "--" + "\r\n");
                //------------------ read the SERVER RESPONSE
                int serverResCode = connection.getResponseCode();
                String serverResMessage;
                serverResMessage = connection.getResponseMessage();
                Log.d("Test", "serverResMsg: " + serverResMessage);
                Log.d("Test", "serverResCode: " + serverResCode);
                String result = "";
                // If the body cannot be read (getInputStream throws for error statuses), result
                // stays "" and the status check below still decides the outcome.
                try {
                    InputStream in = connection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }
                    bufferedReader.close();
                    result = response.toString();
                    Log.d("Test", "Inside Data:success " + result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only exactly 200 reloads the page; any other code, including other 2xx codes, is
                // treated as a failure.
                if (serverResCode == 200
                ) {
                    Log.d("Test", "doInBackground:Upload success ");
                    reloadWithUploadedUrl(result);
                } else {
                    onUploadFailed();
                }
                fileInputStream.close();
                request.flush();
                request.close();
                return "Executed";
            } catch (Exception e) {
                e.printStackTrace();
                onUploadFailed();
                return "Executed";
            } finally {
                // The finally block runs on every path, including the early return for a missing
                // file, so streams are closed and the connection released even after errors.
                closeQuietly(fileInputStream);
                closeQuietly(request);
                if (connection != null)
                    connection.disconnect();
            }
        }

        /**
         * Only dismisses the progress dialog. The null check covers a fragment detached while the
         * thread was still running.
         */
        private void onUploadFailed() {
            Activity activity = getActivity();
            if (activity != null)
                activity.runOnUiThread(() -> Helper.dismissProgressDialog());
        }

        /**
         * Close errors are printed instead of thrown, so cleanup in finally goes on to the next
         * resource.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null)
                return;
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(String result) {
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }

    public class ReferralWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isAppPage(url)) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Paired with the dismiss in onPageFinished, so the dialog covers each page load,
            // including redirects and in-page navigation.
            Helper.showProgressDialog(getActivity());
            currentUrl = view.getUrl();

        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Called from API 23 onward; it only refreshes currentUrl.
            currentUrl = view.getUrl();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Helper.dismissProgressDialog();
            currentUrl = view.getUrl();
            // Logged without the query, as withoutQuery explains.
            Log.e("scree_loaded", withoutQuery(currentUrl));
            try {
                // Each entry URL is rebuilt exactly as its loader builds it and compared ignoring
                // case; a match clears history and cache, so back from that page leaves the
                // fragment. The two logged-in URLs are only checked while logged in. The
                // "/users/referral/?" URL from doStartReferral matches none of them.
                if (PreferenceHandler.isLoggedIn(getActivity()) && url.equalsIgnoreCase(Constants.EARN_MONEY_URL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                        "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" + extraLink
                        + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + themeQuery)) {
                    mWebview.clearHistory();
                    mWebview.clearCache(true);
                } else if (PreferenceHandler.isLoggedIn(getActivity()) && url.equalsIgnoreCase(Constants.DOMAIN_URL + language + "/users/referral" + "?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                        "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" + extraLink
                        + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + themeQuery)) {
                    mWebview.clearHistory();
                    mWebview.clearCache(true);
                } else if (url.equalsIgnoreCase(Constants.REFERRAL_LANDING_PAGE_URL + "?browser=android&user_login_status=false&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + themeQuery)) {
                    mWebview.clearHistory();
                    mWebview.clearCache(true);
                } else if (url.equalsIgnoreCase(Constants.DOMAIN_URL + language + "/users/referral_earn_money" + "?browser=android&user_login_status=false&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + language + themeQuery)) {
                    mWebview.clearHistory();
                    mWebview.clearCache(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Each method here is called on a WebView thread; those that touch views or dialogs post to
     * the UI thread first.
     */
    public class ReferralJsInterface {
        public ReferralJsInterface(Context context) {

        }

        @JavascriptInterface
        public void success(final String code) {

        }

        @JavascriptInterface
        public void doStartReferral(String code) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run: ");
                        mWebview.loadUrl(Constants.DOMAIN_URL + getLanguage(EarnMoneyWebViewFragment.this) + "/users/referral" + "/?user_id=" + PreferenceHandler.getSessionId(getActivity()) +
                                "&user_login_id=" + PreferenceHandler.getUserId(getActivity()) + "&user_region=" + Constants.REGION + "&browser=android" +
                                extraLink + "&user_analytic_id=" + PreferenceHandler.getAnalyticsUserId(getActivity()) + "&version=" + Constants.getAppVersionForBranch() + "&versioncode=" + Constants.getAppVersionCode() + "&lang=" + getLanguage(EarnMoneyWebViewFragment.this) + themeQuery);
                    }
                });
            }
        }

        @JavascriptInterface
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
        public void SendReferralcode(String pool_referral_code) {
            try {

                String SHARE_REFERRAL_URL = Constants.SHARE_REFERRAL_URL;
                String SHARING_REFERRAL_TEXT = Constants.SHARE_REFERRAL_TEXT;
                if (SHARING_REFERRAL_TEXT.contains("<>")) {
                    SHARING_REFERRAL_TEXT = SHARING_REFERRAL_TEXT.replace("<>", "#" + pool_referral_code);
                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(getActivity(), 0,
                                new Intent(getActivity(), ShareMethodReceiver.class),
                                PendingIntent.FLAG_UPDATE_CURRENT);
                sendIntent.putExtra(Intent.EXTRA_TEXT, SHARING_REFERRAL_TEXT + " \n " + SHARE_REFERRAL_URL.toLowerCase());
                sendIntent.setType("text/plain");
                String share_via_text = PreferenceHandlerForText.getShareViaText(Objects.requireNonNull(getActivity()));
                startActivity(Intent.createChooser(sendIntent, share_via_text, pendingIntent.getIntentSender()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void doLoginOnAndroid(String pool_referral_code) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "Login: ");
                        showLoginDialog();

                    }
                });
            }
        }

        @JavascriptInterface
        public void sendBankDetails(String acnt_no) {
            try {
                String[] bankDetails = Helper.splitByPipe(acnt_no);
                setBankDetails(EarnMoneyWebViewFragment.this, bankDetails);
                Log.d("Test", "sendBankDetails: " + acnt_no.toString());
                openImagePicker();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Pages that may stay inside this WebView, which exposes the "Android" interface
    private static boolean isAppPage(String url) {
        if (url == null)
            return false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Only http or https URLs with a host qualify; "intent:" or "mailto:" links go outside.
        if (host == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)))
            return false;
        for (String base : new String[]{Constants.DOMAIN_URL, Constants.EARN_MONEY_URL, Constants.REFERRAL_LANDING_PAGE_URL}) {
            // Needs an exact, case-insensitive host match with one of the three bases; a subdomain
            // or another host, e.g. "other.example", is rejected, and null bases are skipped.
            if (base != null && host.equalsIgnoreCase(Uri.parse(base).getHost()))
                return true;
        }
        return false;
    }

    public static String[] setBankDetails(EarnMoneyWebViewFragment earnMoneyWebViewFragment, String[] bankDetails) {
        // Replaces any earlier details, so the latest call from the page wins.
        earnMoneyWebViewFragment.bankDetails = bankDetails;
        return bankDetails;
    }


    /**
     * The views are looked up after show(), once the dialog content has been inflated. The
     * positive button opens OnBoardingActivity tagged with SubscriptionWebViewFragment's TAG under
     * request code 101; the negative button only dismisses. Touching outside does not close it.
     */
    public void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(R.layout.login_to_proceed);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        GradientTextView popup_positive_button = dialog.getWindow().findViewById(R.id.popup_positive_button);
        GradientTextView popup_negetive_button = dialog.getWindow().findViewById(R.id.popup_negetive_button);
        MyTextView popup_description = dialog.getWindow().findViewById(R.id.popup_description);
        MyTextView popup_title = dialog.getWindow().findViewById(R.id.popup_title);
        popup_title.setText(PreferenceHandlerForText.getLoginText(getActivity()));
        popup_description.setText(PreferenceHandlerForText.getSVODLoginPopupTitle(getActivity()));
        popup_positive_button.setText(PreferenceHandlerForText.getSVODLoginPopupPositiveButton(getActivity()));
        popup_negetive_button.setText(PreferenceHandlerForText.getSVODLoginPopupNegativeButton(getActivity()));
        popup_negetive_button.setOnClickListener(v -> dialog.dismiss());
        popup_positive_button.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
            intent.putExtra("carrying_page", SubscriptionWebViewFragment.TAG);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityForResult(intent, 101);
            dialog.dismiss();
        });
    }

    public void hideKeyboard() {
        Helper.dismissKeyboard(getActivity());
    }

    public static String getLanguage(EarnMoneyWebViewFragment earnMoneyWebViewFragment) {
        // Static accessor used by the JavaScript interface to build the language segment of the
        // referral URL.
        return earnMoneyWebViewFragment.language;
    }

    // Removes all cookies, going through CookieSyncManager below API 22
    public static void clearCookies(Context context) {
        // From API 22 on, removeAllCookies runs asynchronously with no callback and flush writes
        // the cleared store to disk; older releases remove all and session cookies while a sync
        // manager is running, then force a sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
