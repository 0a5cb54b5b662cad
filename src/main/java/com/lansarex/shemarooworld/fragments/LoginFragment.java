/*
 * Shows an email and password sign-in form, checks it on the device, and sends a sign-in request
 * through the REST service with RxJava, handling the reply on the main thread. A successful reply
 * either restarts MainActivity when the response's region-key flag is true, or goes through an
 * optional GDPR consent check before onLoginSuccess stores the session and picks the next screen.
 * That next screen is the device-limit dialog, the profile chooser, phone entry, or finishing the
 * host activity. ButterKnife binds the view fields in onCreateView, which also creates apiService
 * and analytics, so most later methods depend on onCreateView having run first. State is shared
 * through PreferenceHandler and static Constants fields such as REGION, CAME_FROM, SESSION_ID and
 * USER_LOGIN_ID.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.MainActivity;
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
import app.dao.LayoutScheme2;
import app.viewmodel.AccountViewModel;
import com.firebase.ui.auth.IdpResponse;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class LoginFragment extends Fragment {
    /**
     * Simple class name, used as this fragment's tag when removing it and passed as the
     * "fromwhere" or "from" argument to the screens opened from here.
     */
    public final static String TAG = LoginFragment.class.getSimpleName();
    /**
     * Email input; its text is read again at send time and for the GDPR consent lookup, so it must
     * still hold the typed address after validation.
     */
    @BindView(R.id.email_id)
    public MyEditText email_id;
    @BindView(R.id.other_contry_password)
    public MyEditText other_contry_password;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.back)
    public AppCompatImageView back;
    @BindView(R.id.login_btn)
    public GradientTextView login_btn;
    @BindView(R.id.forgot_pwd)
    public GradientTextView forgot_pwd;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.signInText)
    public MyTextView signInText;
    @BindView(R.id.notAMemberText)
    public GradientTextView notAMemberText;
    @BindView(R.id.register)
    public GradientTextView register;
    @BindView(R.id.enterEmailPassText)
    public MyTextView enterEmailPassText;
    @BindView(R.id.backText)
    public MyTextView backText;
    @BindView(R.id.hereText)
    public GradientTextView hereText;
    @BindView(R.id.parentPanel)
    public RelativeLayout parentPanel;
    @BindView(R.id.otherLoginContainer)
    public RelativeLayout otherLoginContainer;
    @BindView(R.id.myback)
    public ImageView myback;
    @BindView(R.id.mTopbarImage)
    public ImageView mTopbarImage;
    @BindView(R.id.mGradientBackground)
    public TextView mGradientBackground;
    @BindView(R.id.email_id_text_input)
    public TextInputLayout email_id_text_input;
    @BindView(R.id.other_contry_password_text_input)
    public TextInputLayout other_contry_password_text_input;
    /**
     * Shows the server's error text after a failed sign-in; either text watcher hides it again as
     * soon as the user edits a field.
     */
    @BindView(R.id.mErrorMessage)
    public MyTextView mErrorMessage;
    /**
     * Created in onCreateView; it is null before that, which is why logoutSession checks it.
     */
    public ApiService apiService;
    /**
     * Created in onCreateView; trackLoginScreen relies on it already existing when onViewCreated
     * runs.
     */
    public AnalyticsTracker analytics;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is handled; a RESULT_OK there shows a short toast, and every other
        // code only reaches the superclass.
        if (requestCode == 101) {

            IdpResponse.fromResultIntent(data);

            if (resultCode == Activity.RESULT_OK)
                Toast.makeText(getActivity(), "Result OK", Toast.LENGTH_SHORT).show();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View browseView = inflater.inflate(R.layout.login_screen, container, false);
        // Fills every @BindView field and wires the @OnClick handler; any use of a bound view
        // before this line would find null.
        ButterKnife.bind(this, browseView);
        apiService = new RestClient(getContext()).getApiService();
        // Keeps the soft keyboard closed when the screen first opens, even though the form has
        // text fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        analytics = new AnalyticsTracker(getContext());
        header.setText(getString(R.string.login));

        // The back arrow is hidden, so the screen is left through the close button or myback.
        back.setVisibility(View.GONE);
        // Exceptions from the screen-tracking call are caught and logged so that view creation
        // continues.
        try {
            UserExperior.startScreen("Login - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Locks the host activity to portrait; a failure is only logged and the screen still
            // builds.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the keyboard appears, the full-screen mode is applied again; when the toggle
        // reports it hidden while the helper still sees it visible, it is dismissed explicitly.
        KeyboardUtils.addKeyboardToggleListener(this, isVisible -> {
            if (isVisible) {
                Helper.fullScreenView(getActivity());
            } else if (Helper.isKeyboardVisible(getActivity())) {
                Helper.dismissKeyboard(getActivity());
            }
        });

        setupFocusListeners();
        // Styles the top bar with the scheme stored under the key "All"; a null scheme leaves the
        // layout defaults untouched.
        applyTopbarScheme(Constants.getSchemeColor("All"));

        return browseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void applyTopbarScheme(LayoutScheme2 scheme) {
        // A null scheme leaves both the image and the gradient as they are. Otherwise, a non-empty
        // image URL is loaded into the top bar, and an empty one loads the white colour resource
        // instead. Both branches apply the same gradient background.
        if (scheme != null) {
            if (!TextUtils.isEmpty(scheme.getImageUrl())) {
                Picasso.get().load(scheme.getImageUrl()).into(mTopbarImage);
                mGradientBackground.setBackground(Constants.getbackgroundGradient(scheme));
            } else {
                Picasso.get().load(R.color.white).into(mTopbarImage);
                mGradientBackground.setBackground(Constants.getbackgroundGradient(scheme));
            }
        }
    }

    public final void setupFocusListeners() {

        PreferenceHandler.getRegion(getActivity());

        // Validates the email only when focus leaves the field; gaining focus does nothing. An
        // empty trimmed value shows the mandatory-field text, and a badly formed one shows the
        // registered-email text. The text watcher set in onViewCreated clears either error on the
        // next keystroke.
        email_id.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {

            } else {

                String emailId = email_id.getText().toString().trim();
                if (TextUtils.isEmpty(emailId)) {
                    String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                    email_id_text_input.setError(mandatoryFieldText);
                } else {
                    if (!Constants.isEmailValied(emailId.trim())) {
                        String pleaseEnterRegisteredEmailText = PreferenceHandlerForText.getPleaseEnterRegisteredEmailText(Objects.requireNonNull(getActivity()));
                        email_id_text_input.setError(pleaseEnterRegisteredEmailText);
                    }
                }
            }
        });

        // Checks the password on focus loss. The empty test uses the raw text, but the length test
        // trims it, so "   " passes the first test and then fails with trimmed length 0 < 6.
        // Likewise " abc12 " trims to length 5 and shows the six-character message.
        other_contry_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {

                } else {
                    String password = other_contry_password.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                        other_contry_password_text_input.setError(mandatoryFieldText);
                    } else {
                        if (password.trim().length() < 6) {
                            String minimumLengthOfSixCharText = PreferenceHandlerForText.getMinimumLengthOfSixCharText(Objects.requireNonNull(getActivity()));
                            other_contry_password_text_input.setError(minimumLengthOfSixCharText);
                        }
                    }
                }
            }
        });


    }

    public final void showDeviceLimitDialog() {

        // Reuses the watch_later_layout dialog. Cancelling by back key or outside touch is turned
        // off, so the user has to pick one of the two buttons.
        final Dialog dialog = new Dialog(getActivity());

        dialog.setContentView(R.layout.watch_later_layout);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        // The casts require these ids to be GradientTextView and MyTextView in that layout; any
        // other view type would throw ClassCastException here.
        TextView btn_cancel = (GradientTextView) dialog.findViewById(R.id.cancel);
        TextView btn_confirm = (GradientTextView) dialog.findViewById(R.id.confirm);
        TextView tv_detail = (MyTextView) dialog.findViewById(R.id.warning);
        TextView tv_title = (MyTextView) dialog.findViewById(R.id.title);

        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(PreferenceHandlerForText.getDeviceLimitText(getActivity()));
        tv_detail.setText(PreferenceHandlerForText.getDeviceLimitWarningPopupDescription(getActivity()));

        btn_cancel.setText(PreferenceHandlerForText.getDeviceLimitWarningPopupnegative(getActivity()));
        btn_confirm.setText(PreferenceHandlerForText.getDeviceLimitWarningPopuppos(getActivity()));

        // The negative button passes the activity and apiService to the logout check, closes this
        // dialog, and also dismisses the progress dialog left from the sign-in flow.
        btn_cancel.setOnClickListener(new View.OnClickListener()

        { //On click listener
            @Override
            public void onClick(View v) {
                Helper.checkAndLogout(getActivity(), apiService);
                dialog.cancel(); //use to cancel the dialog
                Helper.dismissProgressDialog();
            }
        });
        // The positive button clears both form fields and opens the registered-devices screen. It
        // passes this fragment's TAG as "fromwhere" and forwards the original "from" argument, so
        // that screen can tell where the login was started from.
        btn_confirm.setOnClickListener(new View.OnClickListener()

        { //On click listener
            @Override
            public void onClick(View v) {

                dialog.cancel(); //use to cancel the dialog

                email_id.setText("");
                other_contry_password.setText("");

                RegisteredDevicesWebViewFragment registeredDevicesWebViewFragment = new RegisteredDevicesWebViewFragment();
                Bundle b = new Bundle();
                b.putString("fromwhere", TAG);
                if (getArguments() != null) {
                    b.putString("from", getArguments().getString("from"));
                }
                registeredDevicesWebViewFragment.setArguments(b);
                Helper.addFragmentForDetailsScreen(getActivity(), registeredDevicesWebViewFragment, RegisteredDevicesWebViewFragment.TAG);

            }
        });

    }

    public final void showGdprDialog(LoggedInData loggedInData) {
        // Shows the consent screen as a dialog under the tag "dialog" and passes it the typed
        // email. The listener is attached right after show, and only an accepted consent continues
        // to onLoginSuccess with the captured sign-in data. Without acceptance, this fragment does
        // not proceed any further.
        final GDPRFragment mGdprFragment = new GDPRFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("email_id", email_id.getText().toString());
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        mGdprFragment.setArguments(mBundle);
        mGdprFragment.show(transaction, "dialog");
        mGdprFragment.setListener(new GDPRFragment.ConsentListener() {
            @Override
            public void onConsentAccepted(String consentData) {
                onLoginSuccess(loggedInData);
            }
        });
    }

    public final void validateAndSignIn() {

        // Reads the region from the static Constants.REGION rather than from the stored
        // preference.
        String region = Constants.REGION;
        String contactNo = email_id.getText().toString();
        String password = other_contry_password.getText().toString();


        String ip = PreferenceHandler.getIp(getActivity());
        // When no IP is stored, a region lookup starts asynchronously. signIn does not wait for
        // it, so the IP it saves is read by a later attempt.
        if (TextUtils.isEmpty(ip))
            fetchRegionIp();


        if (TextUtils.isEmpty(contactNo)) {
            String pleaseEnterRegisteredEmailText = PreferenceHandlerForText.getPleaseEnterRegisteredEmailText(Objects.requireNonNull(getActivity()));
            email_id_text_input.setError(pleaseEnterRegisteredEmailText);
        } else {
            if (!Constants.isEmailValied(contactNo)) {
                String pleaseEnterValidEmailText = PreferenceHandlerForText.getPleaseEnterValidEmailText(Objects.requireNonNull(getActivity()));
                email_id_text_input.setError(pleaseEnterValidEmailText);
            } else {
                if (TextUtils.isEmpty(password)) {
                    String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                    other_contry_password_text_input.setError(mandatoryFieldText);
                } else {
                    if (password.trim().length() < 6) {
                        String minimumLengthOfSixCharText = PreferenceHandlerForText.getMinimumLengthOfSixCharText(Objects.requireNonNull(getActivity()));
                        other_contry_password_text_input.setError(minimumLengthOfSixCharText);
                    } else {
                        signIn(region);
                    }
                }
            }

        }
    }

    @OnClick(value = {R.id.back, R.id.close, R.id.login_btn, R.id.register, R.id.forgot_pwd, R.id.myback})
    public void onViewClicked(View view) {
        // ButterKnife routes taps on the six ids listed above to this switch.
        switch (view.getId()) {

            case R.id.myback:
                // myback closes the keyboard first, removes this fragment by TAG, then lets the
                // activity handle back. back and close instead finish the whole host activity.
                if (Helper.isKeyboardVisible(getActivity())) {
                    Helper.dismissKeyboard(getActivity());
                }
                Helper.removeCurrentFragment(getActivity(), TAG);
                getActivity().onBackPressed();
                break;

            case R.id.back:
                Helper.removeCurrentFragment(getActivity(), TAG);
                getActivity().finish();
                break;

            case R.id.close:
                Helper.removeCurrentFragment(getActivity(), TAG);
                getActivity().finish();
                break;

            case R.id.login_btn:
                validateAndSignIn();
                break;

            case R.id.register:

                // Logs a registration start of type "Email" before opening the register screen on
                // top of this one.
                Helper.dismissKeyboard(getActivity());
                AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
                tracker.logRegistrationStart(getActivity(), "Email");

                RegisterFragment fragment = new RegisterFragment();
                Bundle bundle = new Bundle();
                // Calls equalsIgnoreCase on the static CAME_FROM, so it must be non-null here.
                // Arguments are attached only when it equals "subscription_page", and then they
                // mark the request as coming from MePageFragment.
                if (Constants.CAME_FROM.equalsIgnoreCase("subscription_page")) {
                    bundle.putString("fromwhere", MePageFragment.TAG);
                    fragment.setArguments(bundle);
                }
                Helper.addFragment(getActivity(), fragment, RegisterFragment.TAG);
                break;
            case R.id.forgot_pwd:
                // Both analytics calls run only when analytics was created, then the
                // forgot-password screen is added.
                if (analytics != null) {
                    analytics.trackSessionStart(getActivity());
                    analytics.trackLogout(getActivity());
                }
                ForgotPasswordFragment fragment1 = new ForgotPasswordFragment();
                Helper.addFragment(getActivity(), fragment1, ForgotPasswordFragment.TAG);

                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so analytics and the bound views already exist.
        trackLoginScreen();
        PreferenceHandler.getRegion(getActivity());

        AccountViewModel accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);

        otherLoginContainer.setVisibility(View.VISIBLE);

        // Picks the dark or light background drawable from the stored theme flag.
        if (PreferenceHandler.isDarkThemeEnabled(getActivity())) {
            parentPanel.setBackgroundResource(R.drawable.connect_with_bg_dark);
        } else {
            parentPanel.setBackgroundResource(R.drawable.connect_with_bg);
        }

        applyLocalizedTexts();

        // Get from previous fragment
        Bundle arguments = getArguments();
        // An argument "FROM_IN_APP" with that same value opens the register screen at once, on top
        // of this login screen.
        if (arguments != null) {
            String string = arguments.getString("FROM_IN_APP");
            if (!TextUtils.isEmpty(string)) {
                if (string.equalsIgnoreCase("FROM_IN_APP")) {
                    RegisterFragment fragment = new RegisterFragment();
                    Helper.addFragment(getActivity(), fragment, RegisterFragment.TAG);
                }
            }
        }

        // Email ID Listener
        email_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                email_id_text_input.setError(null);
                email_id_text_input.setErrorEnabled(false);
                mErrorMessage.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Password Listener
        other_contry_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                other_contry_password_text_input.setError(null);
                other_contry_password_text_input.setErrorEnabled(false);
                mErrorMessage.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void signIn(String region) {

        Helper.dismissKeyboard(getActivity());
        // Disabled before the request so that a second tap cannot send a duplicate. Both result
        // callbacks re-enable it after one second.
        login_btn.setEnabled(false);

        SignInRequest signInRequest = new SignInRequest();
        User user = new User();
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        String password = other_contry_password.getText().toString();
        user.setEmailId(email_id.getText().toString());
        user.setPassword(password);
        user.setCurrentSignInIp(PreferenceHandler.getIp(getActivity()));
        user.setRegion(region);
        user.setDeviceData(new DeviceData(Constants.DEVICE_NAME, "android"));
        user.setAppVersion(Helper.getAndroidVersion());
        signInRequest.setUser(user);

        // The progress dialog is closed at the end of the success callback or in the error
        // callback.
        Helper.showProgressDialog(getActivity());

        Helper.startTimerForApiCall("Login Api");
        // The network call runs on the IO scheduler and its callbacks on the main thread, so they
        // can touch views and start fragments directly.
        apiService.login(signInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loggedInData -> {
                            reenableLoginButton();
                            Helper.deleteSearchHistory(getActivity());
                            Helper.dismissKeyboard(getActivity());
                            Helper.endTimerForApiCall("Login Api");
                            // Check whether the user's region key is set
                            Boolean cookieKey = loggedInData.getData().getUserRegionKey();
                            if (cookieKey != null && cookieKey) {
                                // Redirecting to home page
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                PreferenceHandler.setChangeRegionKey(getActivity(), cookieKey);
                                // NEW_TASK together with CLEAR_TASK makes the new MainActivity the
                                // only activity in a fresh task, so back does not return to this
                                // login screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                // When the stored preference asks for GDPR, the server's consent
                                // state decides whether the consent dialog appears before
                                // onLoginSuccess. Otherwise the region-key flag is stored as false
                                // and login completes directly.
                                boolean isGdprRequired = PreferenceHandler.isGdprRequrired(getActivity());
                                mErrorMessage.setVisibility(View.GONE);
                                if (isGdprRequired) {
                                    checkGdprConsent(loggedInData);
                                } else {
                                    if (loggedInData != null) {
                                        PreferenceHandler.setChangeRegionKey(getActivity(), Boolean.FALSE);
                                        onLoginSuccess(loggedInData);
                                    }
                                }
                            }

                            Helper.dismissProgressDialog();
                        },
                        throwable -> {
                            reenableLoginButton();
                            Helper.dismissProgressDialog();
                            // The error is parsed from the throwable and shown inline under the
                            // form, not as a toast.
                            String errorMessage = Constants.getErrorMessage(throwable).getError().getMessage();
                            mErrorMessage.setVisibility(View.VISIBLE);
                            mErrorMessage.setText(errorMessage);
                        });

    }

    // Checks the stored GDPR consent and shows the consent dialog when it is not given
    public final void checkGdprConsent(LoggedInData loggedInData) {

        String emailId = email_id.getText().toString();
        // Looks up consent for the address still in the email field.
        apiService.getGdprConsentData(emailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                               @Override
                               public void call(JsonObject param) {
                                   if (param != null) {
                                       // Parse the consent flag from the response data
                                       JsonObject data = param.get("data").getAsJsonObject();
                                       if (data != null) {
                                           String consent_data = data.get("consent_data").getAsString();
                                           // The dialog appears only for a non-empty value other
                                           // than "true" or "t", ignoring case. For example,
                                           // "false" shows the dialog, while "T" or an empty
                                           // string completes the login. A null response or null
                                           // data does nothing further.
                                           if (!TextUtils.isEmpty(consent_data) && !consent_data.equalsIgnoreCase("true") && !consent_data.equalsIgnoreCase("t")) {
                                               showGdprDialog(loggedInData);
                                           } else {
                                               onLoginSuccess(loggedInData);
                                           }
                                       }
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            // On a failed lookup, the error message is shown as a toast and the
                            // login is not completed.
                            @Override
                            public void call(Throwable param) {
                                param.printStackTrace();
                                String message = Constants.getErrorMessage(param).getError().getMessage();
                                Helper.showToast(getActivity(), message, R.drawable.ic_cross);
                            }
                        });
    }

    public final void onLoginSuccess(LoggedInData loggedInData) {
        // The session id and the logged-in flag are stored before the two fetches below. Both
        // fetches return early unless logged in, and both send the stored session id.
        PreferenceHandler.setSessionId(getActivity(), loggedInData.getData().getSession());
        PreferenceHandler.setIsLoggedIn(getActivity(), true);

        fetchUserProfile();

        fetchSubscriptionStatus();

        String parentalControlFlag = loggedInData.getData().getParentalControl();
        // The parental-control value is compared case-insensitively with "TRUE" and must be
        // non-null. The same test is repeated below to choose the profile screen.
        if (parentalControlFlag.equalsIgnoreCase("TRUE")) {
            PreferenceHandler.setParentEnabled(getActivity(), true);
        }else {
            PreferenceHandler.setParentEnabled(getActivity(), false);

        }

        // The session id and login email are also kept in static Constants fields for other code
        // that reads them without a context.
        Constants.SESSION_ID = loggedInData.getData().getSession();
        Constants.USER_LOGIN_ID = loggedInData.getData().getEmailId();
        PreferenceHandler.setUserLoginId(getActivity(), loggedInData.getData().getEmailId());


        // Failures in these preference writes are swallowed so that the routing below still runs.
        try {
            PreferenceHandler.setBranchType("email", getActivity());
            PreferenceHandler.setBranchID(loggedInData.getData().getEmailId(), getActivity());
            PreferenceHandler.setUserLoginId(getActivity(), loggedInData.getData().getEmailId());

        } catch (Exception e) {
        }

        // Defaults to an empty string so that the sign-in analytics call never receives null for
        // the phone number.
        String phnNo = "";
        if (loggedInData.getData().getExtMobileNumber() != null) {
            phnNo = loggedInData.getData().getExtMobileNumber();
        }

        String user_id = loggedInData.getData().getUserId();
        // The analytics user id, the referral identity and the sign-in event are recorded only for
        // a non-empty user id.
        if (user_id != null && !TextUtils.isEmpty(user_id)) {
            PreferenceHandler.setAnalyticsUserId(getActivity(), user_id);

            io.branch.referral.Branch.getInstance().setIdentity(user_id);

            AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
            analyticsTracker.trackUserSignIn(user_id, TAG, getActivity(), "Email", "login", phnNo);
        }

        // Runs after the logged-in flag and analytics user id are stored, because
        // updateUserLanguage reads both.
        updateUserLanguage(PreferenceHandler.getAppLanguage(getActivity()));
        Helper.updateCleverTapDetails(getActivity());

        boolean isDeviceLimitFlag = loggedInData.getData().isDeviceLimitFlag();

        // Routing priority: the device-limit dialog first, then the profile chooser when parental
        // control is on. After that comes phone entry, added without a back stack entry, when the
        // region is IN and the phone flag is an explicit false. A null phone flag skips phone
        // entry.
        if (isDeviceLimitFlag) {

            showDeviceLimitDialog();

        } else {
            if (parentalControlFlag.equalsIgnoreCase("TRUE")) {
                Fragment newfragment = new WhoIsWatchingDialog();
                Bundle args = new Bundle();
                args.putString("from", LoginFragment.class.getSimpleName());
                newfragment.setArguments(args);
                Helper.addFragment(getActivity(), newfragment, WhoIsWatchingDialog.TAG);

            } else {
                Boolean phnNumberKey = loggedInData.getData().getExtMobileNumberKey();
                if (phnNumberKey != null && !phnNumberKey && Constants.REGION.equalsIgnoreCase("IN")) {

                    Fragment addNewPhone = new AddNewPhone();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", TAG);
                    addNewPhone.setArguments(bundle);
                    Helper.addWithoutBackStack(getActivity(), addNewPhone, AddNewPhone.TAG);

                } else {

                    // Without arguments the activity finishes. An empty "from" sets result code
                    // 101 and finishes. A "from" matching one of the five listed values finishes.
                    // Any other non-empty value, for example "SearchFragment", leaves the activity
                    // open on this screen.
                    final Bundle arguments = getArguments();

                    if (arguments != null) {
                        String from = arguments.getString("from");

                        if (!TextUtils.isEmpty(from)) {

                            boolean isCallFromWhichPage = false;

                            if (from.equalsIgnoreCase(MovieDetailsFragment.TAG)) {
                                isCallFromWhichPage = true;
                            } else if (from.equalsIgnoreCase(ShowDetailsPageFragment.TAG)) {
                                isCallFromWhichPage = true;
                            } else if (from.equalsIgnoreCase("vallabh_")) {
                                isCallFromWhichPage = true;
                            } else if (from.equalsIgnoreCase(MePageFragment.TAG)) {
                                isCallFromWhichPage = true;
                            } else if (from.equalsIgnoreCase(VerticalVideoPlayerFragment.TAG)) {
                                isCallFromWhichPage = true;
                            }

                            if (isCallFromWhichPage) {
                                getActivity().finish();
                            }
                        } else {
                            getActivity().setResult(101);
                            getActivity().finish();
                        }

                    } else {
                        getActivity().finish();
                    }
                }
            }
        }


    }

    public final void fetchRegionIp() {
        // Shows a progress dialog that both callbacks dismiss.
        Helper.showProgressDialog(getActivity());
        // Fetch the user's IP address from the region API
        apiService.getRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.dismissProgressDialog();
                        if (jsonObject != null) {
                            // Code to save region related stuff in shared prefs
                            JsonObject region = jsonObject.get("region").getAsJsonObject();
                            if (region != null) {
                                try {
                                    if (!TextUtils.isEmpty(region.get("ip").getAsString())) {
                                        String ip = region.get("ip").getAsString();
                                        PreferenceHandler.setIp(getActivity(), ip);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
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

    public final void reenableLoginButton() {

        // Re-enable the login button after one second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                login_btn.setEnabled(true);
            }
        }, 1000);

    }

    public void trackLoginScreen() {
        analytics.trackScreenView("Login");
    }

    public final void fetchSubscriptionStatus() {

        // Returns early unless onLoginSuccess has already set the logged-in flag. The stored
        // session id authenticates the request.
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }

        apiService.getAccountDetails(PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                               @Override
                               public void call(ListResonse response) {
                                   if (response != null) {
                                       // The progress dialog is dismissed only for a non-null
                                       // response. The subscribed flag and the active plan are
                                       // saved only when the response has data.
                                       Helper.dismissProgressDialog();
                                       if (response.getData() != null) {
                                           PreferenceHandler.setIsSubscribed(getActivity(), response.getData().isSubscribed());

                                           Constants.storeActivePlanForUser(response.getData(), getActivity());

                                       }
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Helper.dismissProgressDialog();
                                throwable.printStackTrace();
                            }
                        });
    }

    public final void fetchUserProfile() {

        // Uses the same account-details request as fetchSubscriptionStatus, but keeps the profile
        // parts of the reply.
        if (!PreferenceHandler.isLoggedIn(getActivity())) {
            return;
        }

        apiService.getAccountDetails(PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                               @Override
                               public void call(ListResonse response) {
                                   if (response != null) {

                                       // Stores the referral campaign data when present, and the
                                       // first name when present, through the application instance
                                       // rather than the activity. It also stores the account
                                       // email when it is present.
                                       CampaignData campaignData = response.getData().getCampaignData();
                                       if (campaignData != null) {
                                           PreferenceHandler.setReferalDetails(getActivity(), campaignData);
                                       }

                                       if (response.getData().getFirstname() != null) {
                                           PreferenceHandler.setUserName(MyApplication.getInstance(), response.getData().getFirstname());

                                       }

                                       if (response != null && response.getData() != null) {

                                           if (response.getData().getEmailId() != null) {
                                               PreferenceHandler.setUserEMailId(getActivity(), response.getData().getEmailId());
                                           }

                                       }
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure, the progress dialog is dismissed and the error is
                                // only logged; no profile preference is changed.
                                Helper.dismissProgressDialog();
                                throwable.printStackTrace();
                            }
                        });
    }

    public void logoutSession() {
        // Does nothing before onCreateView has created apiService or while the fragment is
        // detached from its activity.
        if (apiService != null && getActivity() != null)
            Helper.checkAndLogout(getActivity(), apiService);
    }

    public void updateUserLanguage(String languageCode) {
        // Sends nothing unless logged in. The user id falls back to an empty string when no
        // analytics id is stored.
        if (!PreferenceHandler.isLoggedIn(getActivity()))
            return;
        String userId = "";

        if (PreferenceHandler.getAnalyticsUserId(getActivity()) != null) {
            userId = PreferenceHandler.getAnalyticsUserId(getActivity());
        }

        UpdateLanguageData updateLanguageData = new UpdateLanguageData();
        updateLanguageData.setUserId(userId);
        updateLanguageData.setLanguageCode(languageCode);

        UpdateLanguageBody body = new UpdateLanguageBody();
        body.setData(updateLanguageData);


        // Both the result and any error are ignored, so a failed language update never interrupts
        // the login flow.
        apiService.updateUserLanguageInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                }, throwable -> {
                });
    }

    public void applyLocalizedTexts() {

        // Skipped when the fragment is detached, since every text is read from preferences through
        // the activity.
        if (getActivity() != null) {

            signInText.setText(PreferenceHandlerForText.getSignInWithCasingText(getActivity()));

            email_id_text_input.setHint(PreferenceHandlerForText.getEmailText(getActivity()));
            other_contry_password_text_input.setHint(PreferenceHandlerForText.getPasswordText(getActivity()));

            login_btn.setText(PreferenceHandlerForText.getSignInText(getActivity()));
            forgot_pwd.setText(PreferenceHandlerForText.getForgotPasswordNewText(getActivity()));
            enterEmailPassText.setText(PreferenceHandlerForText.getEnterEmailAndPasswordText(getActivity()));
            notAMemberText.setText(PreferenceHandlerForText.getNewUserText(getActivity()));

            String title = PreferenceHandlerForText.getSignUpWithCasingText(getActivity());
            SpannableString content = new SpannableString(title);
            // Underlines the whole sign-up label, from index 0 to its length, with no span flags.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            register.setText(content);

            hereText.setText(PreferenceHandlerForText.getHereText(getActivity()));

            backText.setText(PreferenceHandlerForText.getBackText(getActivity()));

        }
    }
}
