/*
 * Collects the one-time code sent by SMS to a phone number and turns it into a logged-in session,
 * either through the app's own server or through Firebase phone authentication. The route is
 * chosen in several places by the same test: Constants.REGION is "IN" and
 * Constants.IS_FIREBASE_OR_NETCORE is "netcore" selects the server, and anything else selects
 * Firebase. onViewCreated reads the "phoneNumber" and "countryCode" arguments, shows a masked
 * number, and starts the SMS Retriever, whose receiver listener fills in the code field. Both
 * verify routes end in the same optional GDPR consent check and then onLoginSuccess.
 * onLoginSuccess stores the session, starts the account, subscription and language requests, and
 * then opens a device-limit dialog or a profile chooser, or finishes the activity. Both resend
 * routes lock the resend link for 30 seconds once a code has been sent.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.BroadcastReciver.MySMSBroadcastReceiver;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.KeyboardUtils;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.dialogs.WhoIsWatchingDialog;
import com.lansarex.shemarooworld.model.CampaignData;
import com.lansarex.shemarooworld.model.DeviceData;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.LoggedInData;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.UpdateLanguageBody;
import com.lansarex.shemarooworld.model.UpdateLanguageData;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import app.analytics.AnalyticsTracker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class FirebaseValidateOtpFragment extends Fragment {

    /**
     * Besides naming the class, this value is passed as the screen name to trackUserSignIn in
     * onLoginSuccess.
     */
    public static final String TAG = FirebaseValidateOtpFragment.class.getSimpleName();
    private Unbinder unbinder;
    private ApiService apiService;
    private AnalyticsTracker analyticsHelper;
    /**
     * National part of the number, taken from the "phoneNumber" argument. Resend, masking and the
     * invalid-code analytics all use it. It stays "" when the fragment has no arguments.
     */
    private String mobileNumber = "";
    /**
     * Country-code digits without "+" followed by the number; for example, "+91" and "9876543210"
     * give "919876543210". It is set only when the country code contains "+", and otherwise stays
     * "". onLoginSuccess uses it only when the server returns no mobile number.
     */
    private String fullMobileNumber = "";

    @BindView(R.id.parent_panel)
    RelativeLayout parentPanel;

    @BindView(R.id.phone_number)
    MyTextView phoneNumber;

    @BindView(R.id.otp)
    MyEditText otp;

    @BindView(R.id.error)
    MyTextView error;

    @BindView(R.id.counter)
    MyTextView counter;

    @BindView(R.id.google_terms_and_conditions)
    MyTextView googleTermsAndConditions;

    @BindView(R.id.login_btn)
    GradientTextView loginBtn;

    @BindView(R.id.resend_otp)
    MyTextView resendOtp;

    @BindView(R.id.enter_mobile_no_txt)
    MyTextView enterMobileNoTxt;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.verfiy_otp, container,
                false);
        // Binding must come before onViewCreated touches any @BindView field. The unbinder kept
        // here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The screen-tracking call is wrapped so that an exception from it cannot stop the view
        // from being returned.
        try {
            UserExperior.startScreen("ValidateOTP - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Swaps in a do-nothing listener so that an SMS arriving after the views are unbound no
        // longer reaches this fragment's otp field.
        MySMSBroadcastReceiver.setListener(otpString -> { });
        // After unbind, the bound view fields are cleared. This is why the delayed resend
        // runnables and the Firebase callback check for null before touching views.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every verify, resend and account method relies on apiService, so none of them can run
        // before this line has run for the current view.
        apiService = new RestClient(getActivity()).getApiService();
        analyticsHelper = new AnalyticsTracker(getActivity());
        Bundle extras = getArguments();
        if (PreferenceHandler.isDarkThemeEnabled(getActivity())) {
            parentPanel.setBackground(getActivity().getDrawable(R.drawable.connect_with_bg_dark));
        }
        if (extras != null) {
            mobileNumber = extras.getString("phoneNumber");
            String countryCode = extras.getString("countryCode");
            // requireNonNull throws if the arguments lack "countryCode", so callers must always
            // supply it together with "phoneNumber".
            if (Objects.requireNonNull(countryCode).contains("+")) {
                fullMobileNumber = countryCode.replace("+", "") + mobileNumber;
            }

            // Mask the first five digits of the number
            if (mobileNumber.length() >= 5) {
                String hide = "*****" + mobileNumber.substring(5);
                String appendNumber = countryCode + hide;
                phoneNumber.setText(appendNumber);
            }
        }
        // The labels come from stored localized text rather than string resources, so they are set
        // after binding has made the views available.
        updateLocalizedTexts();
        // This is the same server-route test used in onClick, so the extra notice appears only
        // when codes are checked by the app's server.
        if (
                Constants.REGION.equalsIgnoreCase("IN") &&
                        Constants.IS_FIREBASE_OR_NETCORE.equalsIgnoreCase("netcore")) {
            googleTermsAndConditions.setVisibility(View.VISIBLE);
        }
        otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing or filling six or more characters only hides the keyboard. Nothing is
                // submitted until the login button is pressed.
                if (s.length() >= 6) {
                    KeyboardUtils.forceCloseKeyboard(otp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Initialize Client
        Task<Void> task = SmsRetriever.getClient(getActivity() /* context */).startSmsRetriever();
        // Listen for success/failure of the start Task. If in a background thread, this
        // can be made blocking using Tasks.await(task, [timeout]);
        task.addOnSuccessListener((Void unused) -> {


            Log.e("message","eestarted my work");
        });
        task.addOnFailureListener((@NonNull Exception e) -> {

            Log.e("message","failed in my work");
        });
        // The listener is static on the receiver and is replaced again in onDestroyView. A
        // received code goes into the field and triggers the TextWatcher above.
        MySMSBroadcastReceiver.setListener(new MySMSBroadcastReceiver.OtpListener() {
            @Override
            public void onOtpReceived(String otpString) {

                // A null code is ignored. setText is guarded in case the view is no longer usable
                // when the SMS arrives.
                if (otpString != null) {
                    try {
                        otp.setText("" + otpString);

                    } catch (Exception exe) {
                        exe.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Verifies the entered OTP with the server.
     */
    public void verifyOtpWithServer() {
        // An empty code shows a toast and returns before the progress dialog opens, so no dialog
        // is left showing.
        if (TextUtils.isEmpty(otp.getText().toString())) {
            String pleaseEnterOtp = PreferenceHandlerForText.getPleaseEnterOtpText(getActivity());
            Helper.showToast(getActivity(), pleaseEnterOtp, R.drawable.ic_cross);
            return;
        }
        // The success branch below does not close this dialog itself. It is closed later by the
        // account or subscription responses that onLoginSuccess starts, or by the error branch.
        Helper.showProgressDialog(getActivity());
        final Bundle extras = getArguments();
        if (getArguments() != null) {
            String number = extras.getString("phoneNumber");
            String countryCode = extras.getString("countryCode");
            // The "+" is dropped and the country code is prefixed; for example, "+91" and
            // "9876543210" give "919876543210". This digits-only form is sent to the server and
            // saved as the mobile number.
            if (countryCode.contains("+")) {
                countryCode = countryCode.replace("+", "");
            }
            number = countryCode + number;
            // Provider and number are saved before the request, so they are already stored even if
            // verification then fails.
            PreferenceHandler.setLoginProvider("msisdn", getActivity());
            PreferenceHandler.setMobileNumber(number, getActivity());
            String verificationCode = otp.getText().toString();
            Helper.startTimerForApiCall("verify otp Api");
            apiService.verifyOTP(verificationCode, "msisdn", number)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<LoggedInData>() {
                        @Override
                        public void call(LoggedInData loggedInData) {
                            Helper.endTimerForApiCall("verify otp Api");
                            if (loggedInData != null) {
                                Helper.deleteSearchHistory(getActivity());
                                Helper.dismissKeyboard(getActivity());

                                // When GDPR applies, login finishes only after the consent check;
                                // otherwise it completes at once.
                                if (PreferenceHandler.isGdprRequrired(getActivity())) {
                                    checkGdprConsent(loggedInData);
                                } else {
                                    onLoginSuccess(loggedInData);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Helper.dismissProgressDialog();
                            Helper.dismissKeyboard(getActivity());
                            // The server error text is decoded by Constants.getErrorMessage and
                            // shown inline under the code field, not as a toast.
                            String msg = Constants.getErrorMessage(throwable)
                                    .getError()
                                    .getMessage();
                            error.setVisibility(View.VISIBLE);
                            error.setText(msg);
                        }
                    });

        }
    }

    /**
     * Looks up stored consent for the external user id. Consent counts as given when consent_data
     * is empty, "true" or "t", compared without case; for example, "T" logs in directly, while
     * "false" opens the GDPR dialog. On failure, only a toast appears and login does not complete.
     */
    private void checkGdprConsent(final LoggedInData loggedInData) {
        String userId = loggedInData.getData().getExtUserId();
        Helper.startTimerForApiCall("GDPR:get_consent_data Api");
        apiService.getGdprConsentData(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            Helper.endTimerForApiCall("GDPR:get_consent_data Api");
                            // Only a missing response body is checked. The "data" object and
                            // "consent_data" field are read directly from it.
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            if (data != null) {
                                String consentData = data.get("consent_data").getAsString();

                                if (TextUtils.isEmpty(consentData) || consentData.equalsIgnoreCase("true") || consentData.equalsIgnoreCase("t")) {
                                    onLoginSuccess(loggedInData);

                                } else {
                                    showGdprDialog(loggedInData);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        String msg = Constants.getErrorMessage(throwable)
                                .getError()
                                .getMessage();
                        Helper.showToast(getActivity(), msg, R.drawable.ic_cross);
                    }
                });
    }

    /**
     * Shows the consent dialog and completes login only when the listener reports acceptance. The
     * external user id travels under the "email_id" key.
     */
    private void showGdprDialog(final LoggedInData loggedInData) {
        GDPRFragment gdprFragment = new GDPRFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email_id", loggedInData.getData().getExtUserId());
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        gdprFragment.setArguments(bundle);
        gdprFragment.show(ft, "dialog");
        // The listener is attached after show() is queued. Declining without accepting leaves the
        // user on this screen without a session being stored.
        gdprFragment.setListener(new GDPRFragment.ConsentListener() {
            @Override
            public void onConsentAccepted(String response) {
                onLoginSuccess(loggedInData);
            }
        });
    }

    /**
     * Both buttons use the same route test as onViewCreated. The "code sent" toast is shown
     * straight after the resend request starts, before any response arrives.
     */
    @OnClick({R.id.resend_otp, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resend_otp:
                if (
                        Constants.REGION.equalsIgnoreCase("IN") &&
                                Constants.IS_FIREBASE_OR_NETCORE.equalsIgnoreCase("netcore")) {

                    resendOtpWithServer();
                    String otpSendTo = PreferenceHandlerForText.getOtpSentToMobileText(getActivity());
                    Helper.showToast(getActivity(), otpSendTo, R.drawable.ic_check);
                } else {
                    resendOtpWithFirebase();
                    String otpSend = PreferenceHandlerForText.getOtpSentToMobileText(getActivity());
                    Helper.showToast(getActivity(), otpSend, R.drawable.ic_check);
                }
                break;
            case R.id.login_btn:
                if (
                        Constants.REGION.equalsIgnoreCase("IN") &&
                                Constants.IS_FIREBASE_OR_NETCORE.equalsIgnoreCase("netcore")) {

                    verifyOtpWithServer();
                } else {
                    verifyOtpWithFirebase();
                }
                break;

        }
    }

    /**
     * Builds an external sign-in request from the Firebase user and posts it to the app's server.
     * The result then follows the same GDPR and onLoginSuccess path as the server route.
     */
    private void signInWithFirebaseUser(FirebaseUser firebaseUser) {
        // The provider is mapped by substring: "google.com" becomes "google", "facebook.com"
        // becomes "facebook", and anything else becomes "msisdn". An empty id leaves the provider
        // unset on the user before it is saved.
        final String providerId = firebaseUser.getProviderId();
        // Reads the uid from the FirebaseAuth singleton, which refers to the user just signed in
        // by verifyOtpWithFirebase.
        String userId = FirebaseAuth.getInstance().getUid();
        String userName = firebaseUser.getDisplayName();
        String emailId = firebaseUser.getEmail();

        SignInRequest signInRequest = new SignInRequest();
        User user = new User();
        if (!TextUtils.isEmpty(providerId)) {
            if (providerId.contains("google.com")) {
                user.setProvider("google");
            } else if (providerId.contains("facebook.com")) {
                user.setProvider("facebook");
            } else {
                user.setProvider("msisdn");
            }
        }
        PreferenceHandler.setLoginProvider(user.getProvider(), getActivity());

        user.setUserId(userId);
        // The sign-in IP is sent only when one has been stored earlier.
        if (!TextUtils.isEmpty(PreferenceHandler.getIp(getActivity()))) {
            user.setCurrentSignInIp(PreferenceHandler.getIp(getActivity()));
        }
        user.setExternalEmailId(emailId);
        String phoneNumber = firebaseUser.getPhoneNumber();
        // The "+" is removed, so "+919876543210" is sent as "919876543210".
        if (!TextUtils.isEmpty(phoneNumber)) {
            user.setMobileNumber(phoneNumber.replace("+", ""));
        }

        if (!TextUtils.isEmpty(userName)) {
            user.setFirstName(userName);
        } else {
            // When Firebase has no display name, the account is created with the first name
            // "Guest".
            user.setFirstName("Guest");
        }
        if (firebaseUser.getPhotoUrl() != null) {
            user.setProfileImage(firebaseUser.getPhotoUrl().toString());
        }
        user.setRegion(PreferenceHandler.getRegion(getActivity()));
        DeviceData deviceData = new DeviceData(Constants.DEVICE_NAME, "android");
        user.setDeviceData(deviceData);

        signInRequest.setUser(user);
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");

        Helper.showProgressDialog(getActivity());
        // Saves the same "+"-free number as the request, overwriting any number stored earlier.
        PreferenceHandler.setMobileNumber(phoneNumber.replace("+", ""), getActivity());
        apiService.doExternalSignIn(signInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoggedInData>() {
                    @Override
                    public void call(LoggedInData loggedInData) {
                        if (loggedInData != null) {
                            Helper.deleteSearchHistory(getActivity());
                            Helper.dismissKeyboard(getActivity());

                            // Same branching as the server route: a GDPR check when required,
                            // otherwise direct completion.
                            if (PreferenceHandler.isGdprRequrired(getActivity())) {
                                checkGdprConsent(loggedInData);
                            } else if (loggedInData != null) {

                                onLoginSuccess(loggedInData);
                            }
                        }
                        // Runs after either branch has been started. The GDPR branch continues
                        // asynchronously after the dialog has closed.
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                        // A failed external sign-in is reported to analytics as a registration
                        // failure for the phone-number method. No error is shown on screen.
                        AnalyticsTracker analyticsRegistrationOne = new AnalyticsTracker(getActivity());
                        analyticsRegistrationOne.trackRegistrationFailure(getActivity(), "Registration Failed", "Phone Number");
                    }
                });
    }

    /**
     * This is a common place to handle all supported platform (both fire base and non firebase)
     * succesful login
     * @param loggedInData
     */
    private void onLoginSuccess(LoggedInData loggedInData) {
        // Order matters here. The session id and logged-in flag are stored first because
        // updateAccountDetails, updateSubscriptionStatus and updateLanguage return early unless
        // logged in, and they send the stored session id.
        PreferenceHandler.setSessionId(getActivity(), loggedInData.getData().getSession());
        PreferenceHandler.setIsLoggedIn(getActivity(), true);
        updateAccountDetails();
        updateSubscriptionStatus();
        String parentalControl = loggedInData.getData().getParentalControl();
        // Parental control counts as on only for "TRUE" in any case. The same value later decides
        // whether the profile chooser opens.
        if (parentalControl.equalsIgnoreCase("TRUE")) {
            PreferenceHandler.setParentEnabled(getActivity(), true);
        } else {
            PreferenceHandler.setParentEnabled(getActivity(), false);
        }

        Constants.SESSION_ID = loggedInData.getData().getSession();
        // The login id prefers the mobile number and falls back to the external user id. If both
        // are empty, the previous value is kept.
        if (loggedInData.getData().getMobileNumber() != null && !loggedInData.getData().getMobileNumber().equals("")) {
            Constants.USER_LOGIN_ID = loggedInData.getData().getMobileNumber();
            PreferenceHandler.setUserLoginId(getActivity(), loggedInData.getData().getMobileNumber());
        } else if (loggedInData.getData().getExtUserId() != null && !loggedInData.getData().getExtUserId().equals("")) {
            Constants.USER_LOGIN_ID = loggedInData.getData().getExtUserId();
            PreferenceHandler.setUserLoginId(getActivity(), loggedInData.getData().getExtUserId());
        }
        // The branch type and id are stored inside a try block, so a failure there skips only
        // these two values and the rest of login continues.
        try {
            PreferenceHandler.setBranchType(loggedInData.getData().getBranchUserType(), getActivity());
            PreferenceHandler.setBranchID(loggedInData.getData().getBranchUserId(), getActivity());
        } catch (Exception e) {
        }
        final String userId = loggedInData.getData().getUserId();
        AnalyticsTracker loginAnalytics = new AnalyticsTracker(getActivity());
        // A non-empty user id is stored for analytics and set as the Branch identity. An empty one
        // leaves both unchanged.
        if (userId != null && !TextUtils.isEmpty(userId)) {
            PreferenceHandler.setAnalyticsUserId(getActivity(), userId);
            io.branch.referral.Branch.getInstance().setIdentity(userId);
            PreferenceHandler.setIdForAnalytics(getActivity(), userId);
        }
        String mobNumber = "";
        if (loggedInData.getData().getMobileNumber() != null) {
            mobNumber = loggedInData.getData().getMobileNumber();
        }
        // When the server returns no mobile number, the number built from the arguments in
        // onViewCreated is reported instead.
        if(TextUtils.isEmpty(mobNumber)){
            mobNumber = fullMobileNumber;
        }

        //to check if it's first time sign up or just login
        if (!TextUtils.isEmpty(loggedInData.getData().getFirstTimeLogin()) && loggedInData.getData().getFirstTimeLogin().equalsIgnoreCase("TRUE")) {
            if (userId != null && !TextUtils.isEmpty(userId)) {

                loginAnalytics.trackBranchEvent(userId, loggedInData.getData().getBranchUserType(), loggedInData.getData().getBranchUserId());
                loginAnalytics.trackAppLaunch2(getActivity());
                loginAnalytics.trackOtpSuccess(getActivity());
                loginAnalytics.trackUserSignIn(userId, TAG, getActivity(), "Phone Number", "registration", mobNumber);
            }
        } else {
            loginAnalytics.trackUserSignIn(userId, TAG, getActivity(), "Phone Number", "login", mobNumber);

        }
        PreferenceHandler.setLoginType(getActivity(), true);
        String currentlySetLanguage = PreferenceHandler.getAppLanguage(getActivity());
        // Pushes the app language chosen on the device to the user's account. The request runs
        // because the logged-in flag was set above.
        updateLanguage(currentlySetLanguage);
        Helper.updateCleverTapDetails(getActivity());
        // Routing priority: a device-limit dialog comes first, then the profile chooser when
        // parental control is on, and otherwise the activity closes.
        if (loggedInData.getData().isDeviceLimitFlag()) {
            showDeviceLimitDialog();
        } else if (parentalControl.equalsIgnoreCase("TRUE")) {
            Fragment fragment = new WhoIsWatchingDialog();
            Bundle bundle = new Bundle();
            bundle.putString("from",LoginFragment.class.getSimpleName());
            fragment.setArguments(bundle);
            Helper.addFragment(getActivity(), fragment, WhoIsWatchingDialog.TAG);
        } else {
            // Example: "from" equal to MePageFragment.TAG finishes with no result; "from" of some
            // other non-empty value leaves the activity open; an empty or missing "from" sets
            // result 101 and finishes; no arguments at all simply finishes.
            Bundle bundle = getArguments();
            if(bundle!=null) {
                 String from = bundle.getString("from");
                 if(!TextUtils.isEmpty(from)){
                     boolean isFromSpecificScreens = false;
                     if(from.equalsIgnoreCase(MovieDetailsFragment.TAG) || from.equalsIgnoreCase(ShowDetailsPageFragment.TAG)
                             || from.equalsIgnoreCase("vallabh_") || from.equalsIgnoreCase(MePageFragment.TAG) || from.equalsIgnoreCase(VerticalVideoPlayerFragment.TAG)){
                         isFromSpecificScreens = true;
                     }
                     if(isFromSpecificScreens){
                         getActivity().finish();
                     }
                 }else{
                     getActivity().setResult(101);
                     getActivity().finish();
                 }
            }else{
                getActivity().finish();
            }

        }
    }


    /**
     * Checks the typed code against the verification id passed in as "firebaseVerificationId". On
     * success it hands the Firebase user to signInWithFirebaseUser, which shows and dismisses its
     * own progress dialog.
     */
    private void verifyOtpWithFirebase() {
        if (TextUtils.isEmpty(otp.getText().toString())) {
            String pleaseEnterOtp = PreferenceHandlerForText.getPleaseEnterOtpText(getActivity());
            Helper.showToast(getActivity(), pleaseEnterOtp, R.drawable.ic_cross);
            return;
        }
        Helper.showProgressDialog(getActivity());
        final Bundle data = getArguments();
        if (data != null) {
            String verificationId = data.getString("firebaseVerificationId");

            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, otp.getText().toString());
            // Registering with the activity scopes the listener to that activity's lifecycle, so
            // the callback is dropped once the activity stops.
            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        if(error!=null){
                            error.setVisibility(View.GONE);
                        }

                        FirebaseUser firebaseUser = task.getResult().getUser();
                        signInWithFirebaseUser(firebaseUser);
                    } else {
                        Helper.dismissProgressDialog();
                        // A wrong code shows the localized "enter valid code" text and records a
                        // login event with the entered code and number. Any other failure shows
                        // the exception's message.
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            // invalid code
                            FirebaseAuthInvalidCredentialsException e = (FirebaseAuthInvalidCredentialsException) task.getException();
                            String infoMessage = PreferenceHandlerForText.getEnterValidOtpText(Objects.requireNonNull(getActivity()));
                            if (error != null) {
                                error.setVisibility(View.VISIBLE);
                                error.setText(infoMessage);
                            }
                            analyticsHelper.trackLoginEvent(otp.getText().toString(), mobileNumber, getActivity());
                        } else if (error != null && task.getException() != null) {
                            error.setVisibility(View.VISIBLE);
                            error.setText(task.getException().getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Resends the OTP through Firebase phone authentication.
     */
    private void resendOtpWithFirebase() {
        // Sends a new code to the argument country code, which keeps its "+", followed by the
        // number, with a 60-second timeout. Passing the stored resend token asks Firebase to
        // resend for the same session.
        PhoneAuthProvider.ForceResendingToken firebaseToken = getArguments().getParcelable("firebaseToken");
        PhoneAuthProvider phoneAuthProvider = PhoneAuthProvider.getInstance();
        Helper.showProgressDialog(getActivity());
        error.setVisibility(View.GONE);
        phoneAuthProvider.verifyPhoneNumber(getArguments().getString("countryCode") + mobileNumber,
                60,
                TimeUnit.SECONDS,
                getActivity(),
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                        // Once a code is sent, the resend link is locked for 30 seconds. This
                        // matches disableResendTemporarily on the server route.
                        KeyboardUtils.forceCloseKeyboard(otp);
                        resendOtp.setClickable(false);
                        resendOtp.setFocusable(false);
                        resendOtp.setAlpha(0.5f);
                        Helper.dismissProgressDialog();
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (resendOtp != null) {
                                    resendOtp.setClickable(true);
                                    resendOtp.setFocusable(true);
                                    resendOtp.setAlpha(1.0f);
                                }
                            }
                        }, 30000);
                    }

                    // Automatic verification only closes the dialog. It does not sign the user in.
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                        Log.d(TAG, "onVerificationCompleted: ");
                        Helper.dismissProgressDialog();
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        e.printStackTrace();
                        Helper.dismissProgressDialog();
                        String msg = e.getMessage();
                        error.setVisibility(View.VISIBLE);
                        error.setText(msg);

                    }
                }, firebaseToken);
    }

    /**
     * Requests a new OTP for the mobile number from the server.
     */
    public void resendOtpWithServer() {

        // Asks the server to resend a code. The digits-only number is put in the user's email
        // field together with type "msisdn"; for example, "+91" and "9876543210" give
        // "919876543210".
        if (getArguments() != null) {
            String countryCode = getArguments().getString("countryCode");
            if (countryCode.contains("+")) {
                countryCode = countryCode.replace("+", "");
            }
            final String emailId = countryCode + mobileNumber;
            SignInRequest signInRequest = new SignInRequest();
            signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
            User user = new User();
            user.setEmailId(emailId);
            user.setType("msisdn");
            signInRequest.setUser(user);
            Helper.showProgressDialog(getActivity());
            Helper.startTimerForApiCall("Resend Verification code Api");
            apiService.resendVerificationCode(signInRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            // On success, the timer is stopped, the dialog is closed, and the
                            // resend link is locked.
                            Helper.endTimerForApiCall("Resend Verification code Api");
                            Helper.dismissProgressDialog();
                            disableResendTemporarily();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Helper.dismissProgressDialog();
                            // A failure keeps the resend link enabled and shows the decoded server
                            // message inline.
                            String msg = Constants.getErrorMessage(throwable)
                                    .getError()
                                    .getMessage();
                            error.setVisibility(View.VISIBLE);
                            error.setText(msg);
                        }
                    });
        }
    }

    /**
     * Dims and disables the resend link, then re-enables it after 30000 ms on the thread that
     * called this method. The null checks cover a view that has been unbound by then.
     */
    public void disableResendTemporarily() {

        if (resendOtp != null) {
            resendOtp.setClickable(false);
            resendOtp.setFocusable(false);
            resendOtp.setAlpha(0.5f);
        }
        Helper.dismissProgressDialog();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resendOtp != null) {
                    resendOtp.setClickable(true);
                    resendOtp.setFocusable(true);
                    resendOtp.setAlpha(1.0f);
                }
            }
        }, 30000);
    }

    /**
     * Fetches account details with the stored session. It saves referral data, first name, email
     * and the active plan when present, and its failure only closes the progress dialog.
     */
    private void updateAccountDetails() {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }

        apiService.getAccountDetails(PreferenceHandler.getSessionId(getActivity())) // GET Account details api
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse listResonse) {
                        if (listResonse != null) {
                            // getData() is read here without a null check; the check comes later,
                            // on the email line.
                            CampaignData campaignData = listResonse.getData().getCampaignData();
                            if (campaignData != null) {
                                PreferenceHandler.setReferalDetails(getActivity(), campaignData);
                            }
                            if(listResonse.getData().getFirstname()!=null){
                                PreferenceHandler.setUserName(MyApplication.getInstance(),listResonse.getData().getFirstname());
                            }
                            if (listResonse.getData() != null && listResonse.getData().getEmailId() != null) {
                                PreferenceHandler.setUserEMailId(getActivity(), listResonse.getData().getEmailId());
                            }
                            Constants.storeActivePlanForUser(listResonse.getData(), getActivity());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Calls the same account-details endpoint but saves only the subscribed flag and active plan.
     * It is also what closes the progress dialog after a successful login.
     */
    private void updateSubscriptionStatus() {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }

        apiService.getAccountDetails(PreferenceHandler.getSessionId(getActivity())) // GET Account details api
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse listResonse) {

                        if (listResonse != null) {
                            Helper.dismissProgressDialog();
                            if (listResonse.getData() != null) {
                                PreferenceHandler.setIsSubscribed(getActivity(), listResonse.getData().isSubscribed());
                                Constants.storeActivePlanForUser(listResonse.getData(), getActivity());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Skips logout when the fragment is detached or before onViewCreated has created apiService.
     */
    public void logout() {
        if (getActivity() == null || apiService == null) {
            return;
        }
        Helper.checkAndLogout(getActivity(), apiService);
    }

    /**
     * Sends the language with the stored analytics user id, or "" when none is stored. Both the
     * response and any failure are ignored.
     */
    public void updateLanguage(String currentlySetLanguage) {
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }
        String userId = "";
        if (PreferenceHandler.getAnalyticsUserId(getActivity()) != null) {
            userId = PreferenceHandler.getAnalyticsUserId(getActivity());
        }
        UpdateLanguageData updateLanguageData = new UpdateLanguageData();
        updateLanguageData.setUserId(userId);
        updateLanguageData.setLanguageCode(currentlySetLanguage);
        UpdateLanguageBody updateLanguageBody = new UpdateLanguageBody();
        updateLanguageBody.setData(updateLanguageData);

        apiService.updateUserLanguageInfo(updateLanguageBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject updateLanguageResponse) {
                        // no call back needed
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //      On failure do nothing.
                    }
                });


    }

    /**
     * Does nothing while detached. The resend text is underlined across its whole length.
     */
    public void updateLocalizedTexts() {
        if (getActivity() != null) {
            otp.setHint(PreferenceHandlerForText.getJustEnterOtpText(getActivity()));
            googleTermsAndConditions.setText(PreferenceHandlerForText.getEnterOTPReceivedOnMobileText(getActivity()));
            loginBtn.setText(PreferenceHandlerForText.getVerifyOTPText(getActivity()));
            enterMobileNoTxt.setText(PreferenceHandlerForText.getEnterYourMobileNoText(getActivity()));
            String resend = PreferenceHandlerForText.getResendOtpText(getActivity());
            SpannableString content = new SpannableString(resend);
            // A span from 0 to length with no flags covers exactly the current text. Setting the
            // text again later would drop the underline.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            resendOtp.setText(content);
        }
    }

    /**
     * Shown when the server reports the device limit has been reached. The dialog cannot be
     * dismissed by back or by tapping outside, so one of its two buttons must be used.
     */
    private void showDeviceLimitDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.watch_later_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        GradientTextView cancel = dialog.findViewById(R.id.cancel);
        GradientTextView confirm = dialog.findViewById(R.id.confirm);
        MyTextView txt = dialog.findViewById(R.id.warning);
        MyTextView title = dialog.findViewById(R.id.title);


            title.setVisibility(View.VISIBLE);
            title.setText(PreferenceHandlerForText.getDeviceLimitText(getActivity()));
            txt.setText(PreferenceHandlerForText.getDeviceLimitWarningPopupDescription(getActivity()));
            cancel.setText(PreferenceHandlerForText.getDeviceLimitWarningPopupnegative(getActivity()));
            confirm.setText(PreferenceHandlerForText.getDeviceLimitWarningPopuppos(getActivity()));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel logs the user out before closing the dialog.
                Helper.checkAndLogout(getActivity(), apiService);
                dialog.cancel();
                Helper.dismissProgressDialog();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.cancel();

                // Confirm opens the registered-devices screen, marked as coming from login, and
                // forwards this screen's "from" argument so the flow can return to the same place.
                Fragment fragment = new RegisteredDevicesWebViewFragment();
                Bundle args = new Bundle();
                args.putString("fromwhere", LoginFragment.TAG);
                if(getArguments()!=null){
                    args.putString("from",getArguments().getString("from"));
                }
                fragment.setArguments(args);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, RegisteredDevicesWebViewFragment.TAG);
            }
        });

    }
}
