/*
 * Runs the email registration screen. It validates name, email, password and confirmation fields,
 * sends a sign-up request, and then sets up the signed-in state. A register click runs the checks
 * in onViewClicked and calls signUp. On success, signUp either shows a consent dialog or calls
 * onSignUpComplete directly, and the dialog's listener calls that same method once consent is
 * given. onSignUpComplete stores session and login data in PreferenceHandler, fires account,
 * language and profile requests, then either opens the phone screen or closes the activity. Every
 * network call runs on the RxJava io scheduler, delivers on the main thread and uses the
 * apiService built in onCreateView.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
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
import com.lansarex.shemarooworld.model.DeviceData;
import com.lansarex.shemarooworld.model.ListResonse;
import com.lansarex.shemarooworld.model.Profile;
import com.lansarex.shemarooworld.model.ProfileData;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.SignUpData;
import com.lansarex.shemarooworld.model.UpdateLanguageBody;
import com.lansarex.shemarooworld.model.UpdateLanguageData;
import com.lansarex.shemarooworld.model.UpdateProfileRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import app.analytics.AnalyticsTracker;
import app.dao.LayoutScheme2;
import app.viewmodel.AccountViewModel;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class RegisterFragment extends Fragment {
    public static final String TAG = RegisterFragment.class.getSimpleName();
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.myback)
    public MyTextView backText;
    @BindView(R.id.error_message)
    public MyTextView mErrorMessage;
    @BindView(R.id.mobile_number)
    public MyEditText mobile_number;
    @BindView(R.id.confirm_pwd)
    public MyEditText confirm_pwd;
    @BindView(R.id.password)
    public MyEditText password;
    @BindView(R.id.register_btn)
    public GradientTextView register_btn;
    @BindView(R.id.terms_of_use)
    public MyTextView termsOfUse;
    @BindView(R.id.privacy_policies)
    public MyTextView privacy_policies;
    @BindView(R.id.name)
    public MyEditText name;
    @BindView(R.id.login)
    public GradientTextView mLogin;
    @BindView(R.id.gradientBackground)
    public TextView mGradientBackground;
    @BindView(R.id.topbarView)
    public ImageView mTopbarImage;
    @BindView(R.id.already_a_member)
    public GradientTextView alreadyAMember;
    @BindView(R.id.parent_layout)
    public LinearLayout mParentView;
    @BindView(R.id.check_box)
    public CheckBox check_box;
    @BindView(R.id.privacy_layout)
    public RelativeLayout privacy_layout;
    @BindView(R.id.please_enter)
    public MyTextView enterEmailPassText;

    @BindView(R.id.user_name_text_input)
    public TextInputLayout name_text_input;
    @BindView(R.id.mobile_number_text_input)
    public TextInputLayout mobile_number_text_input;
    @BindView(R.id.password_text_input)
    public TextInputLayout password_text_input;
    @BindView(R.id.confirm_pwd_text_input)
    public TextInputLayout confirm_pwd_text_input;
    @BindView(R.id.login_container)
    public LinearLayout login_container;
    @BindView(R.id.signUpText)
    public MyTextView signUpText;
    /**
     * Built in onCreateView; every network method here dereferences it, so none of them may run
     * before the view is created.
     */
    public ApiService apiService;
    /**
     * Also built in onCreateView and used by the click handler, the sign-up callbacks and
     * onSignUpComplete.
     */
    public AnalyticsTracker analytics;
    /**
     * Holds the trimmed email from the last register click that passed the empty check; the
     * request sends this value as the user's email.
     */
    public String emailId = "";
    /**
     * Starts true. onSignUpComplete clears it, a sign-up error sets it back to true, and onStop
     * clears it the first time it finds typed text.
     */
    public boolean isDraftPending = true;

    /**
     * Finishes a successful sign-up. It saves the session and login ids, fires account, language
     * and profile requests, and then routes to the phone screen or closes the activity depending
     * on the response flag, the region and the "from" argument.
     */
    public final void onSignUpComplete(SignUpData data, String type) {


        PreferenceHandler.getRegion(getActivity());

        if (data != null) {
            // Marked logged in before fetchAccountDetails and updateLanguage run, because both
            // return at once while this flag is false.
            PreferenceHandler.setIsLoggedIn(getActivity(), true);

            // The session id is stored only when it is non-empty, so an empty id in the response
            // leaves any earlier stored id in place.
            if (data.getData() != null) {
                if (!TextUtils.isEmpty(data.getData().getSessionId()))
                    PreferenceHandler.setSessionId(getActivity(), data.getData().getSessionId());
            }

            // Email wins as the login id. For example, an empty email with a mobile number set
            // stores the mobile number as the login id, and no analytics id is written on that
            // branch.
            if (null != data.getData().getEmailId() && !data.getData().getEmailId().equals("")) {
                Constants.USER_LOGIN_ID = data.getData().getEmailId();
                PreferenceHandler.setUserLoginId(getActivity(), data.getData().getEmailId());
                PreferenceHandler.setIdForAnalytics(getActivity(), data.getData().getEmailId());
            } else {
                Constants.USER_LOGIN_ID = data.getData().getMobileNumber();
                PreferenceHandler.setUserLoginId(getActivity(), data.getData().getMobileNumber());
            }
            // Any exception from these two preference writes is caught and dropped, so the rest of
            // completion still runs.
            try {
                PreferenceHandler.setBranchType("email", getActivity());
                PreferenceHandler.setBranchID(data.getData().getEmailId(), getActivity());
            } catch (Exception e) {
            }
            fetchAccountDetails();

            String userId = data.getData().getUserId();
            // The identity and the sign-in and referral events are sent only for a non-null,
            // non-empty user id from the response.
            if (null != userId && !TextUtils.isEmpty(userId)) {
                PreferenceHandler.setAnalyticsUserId(getActivity(), userId);
                io.branch.referral.Branch.getInstance().setIdentity(PreferenceHandler.getAnalyticsUserId(getActivity()));

                analytics.trackUserSignIn(userId, TAG, getActivity(), "Email", "registration", "");
                analytics.trackBranchEvent(userId, "email", PreferenceHandler.getUserId(getActivity()));
            }
        }
        // Cleared so that onStop does not treat the still-filled form as a pending draft once
        // sign-up has succeeded.
        isDraftPending = false;
        String languageCode = PreferenceHandler.getAppLanguage(getActivity());
        updateLanguage(languageCode);
        Helper.updateCleverTapDetails(getActivity());

        Objects.requireNonNull(getActivity()).getIntent().getStringExtra("from");
        fetchProfiles();

        // The phone step applies only when the flag is non-null and false and the region constant
        // equals "IN", ignoring case. It then opens AddNewPhone with this fragment's TAG as
        // "from", without a back-stack entry.
        if (data.getData().getExtMobileNumberKey() != null && !data.getData().getExtMobileNumberKey()) {
            if (Constants.REGION.equalsIgnoreCase("IN")) {

                Fragment fragment = new AddNewPhone();
                Bundle bundle = new Bundle();
                bundle.putString("from", TAG);
                fragment.setArguments(bundle);
                Helper.addWithoutBackStack(getActivity(), fragment, AddNewPhone.TAG);


            } else {
                // Otherwise the caller comes from the "from" argument. A listed caller tag
                // finishes the activity with no result, any other non-empty value leaves the
                // activity open, and a missing or empty value sets result 101 and finishes.
                if (getArguments() != null) {
                    String intentFrom1 = getArguments().getString("from");
                    if (!TextUtils.isEmpty(intentFrom1)) {
                        boolean finish = intentFrom1.equalsIgnoreCase(MovieDetailsFragment.TAG) || intentFrom1.equalsIgnoreCase(ShowDetailsPageFragment.TAG) || intentFrom1.equalsIgnoreCase("vallabh_") || intentFrom1.equalsIgnoreCase(MePageFragment.TAG) || intentFrom1.equalsIgnoreCase(VerticalVideoPlayerFragment.TAG);
                        if (finish)
                            getActivity().finish();

                    } else {
                        getActivity().setResult(101);
                        getActivity().finish();
                    }
                } else {
                    getActivity().setResult(101);
                    getActivity().finish();

                }
            }

        } else {
            // Same exit rules as above, used when the phone step does not apply because the flag
            // is null or true.
            if (getArguments() != null) {
                String intentFrom1 = getArguments().getString("from");
                if (!TextUtils.isEmpty(intentFrom1)) {
                    boolean finish = intentFrom1.equalsIgnoreCase(MovieDetailsFragment.TAG) || intentFrom1.equalsIgnoreCase(ShowDetailsPageFragment.TAG) || intentFrom1.equalsIgnoreCase("vallabh_") || intentFrom1.equalsIgnoreCase(MePageFragment.TAG) || intentFrom1.equalsIgnoreCase(VerticalVideoPlayerFragment.TAG);
                    if (finish)
                        getActivity().finish();

                } else {
                    getActivity().setResult(101);
                    getActivity().finish();
                }
            } else {
                getActivity().setResult(101);
                getActivity().finish();

            }
        }
    }

    /**
     * Sends the request and shows a progress dialog until a response arrives. The timer label must
     * match the one ended in the success callback so the API timing pairs up.
     */
    public final void signUp(final SignInRequest request) {

        Helper.showProgressDialog(getActivity());

        Helper.startTimerForApiCall("Email Register Api");

        apiService.signUp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    Helper.endTimerForApiCall("Email Register Api");
                    Helper.dismissProgressDialog();
                    // When consent is required, completion waits for the dialog. The request's
                    // user type is passed through unchanged in both branches.
                    boolean gdprRequrired = PreferenceHandler.isGdprRequrired(getActivity());
                    // The change-region flag is cleared on every successful response, whichever
                    // branch follows.
                    PreferenceHandler.setChangeRegionKey(getActivity(), false);
                    if (gdprRequrired) {
                        showGdprDialog(data, request.getUser().getType());
                    } else {
                        onSignUpComplete(data, request.getUser().getType());
                    }
                }, error -> {
                    Helper.dismissProgressDialog();
                    // The server's message goes into the shared error line, which any field's text
                    // watcher hides again on the next edit.
                    final String errorMessage = Constants.getErrorMessage(error).getError().getMessage();
                    mErrorMessage.setVisibility(View.VISIBLE);
                    mErrorMessage.setText(errorMessage);
                    analytics.trackRegistrationFailure(getActivity(), "Registration Failed", "Email");
                    // Reset so that onStop can treat the still-filled form as a draft again after
                    // a failed attempt.
                    isDraftPending = true;
                });
    }

    /**
     * Uses a tracker built from getContext rather than the analytics field. It is called from
     * onViewCreated, so it fires once each time the view is created.
     */
    public void trackRegistrationScreen() {
        AnalyticsTracker mAnalyticsTracker = new AnalyticsTracker(getContext());
        mAnalyticsTracker.trackScreenView("Registration");
    }

    /**
     * Runs only while logged in, which onSignUpComplete ensures before calling it. It loads the
     * account with the stored session id.
     */
    public final void fetchAccountDetails() {

        if (!PreferenceHandler.isLoggedIn(getActivity())) return;

        apiService.getAccountDetails(PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListResonse>() {
                    @Override
                    public void call(ListResonse response) {
                        // Only a response whose first name is non-null updates the stored user
                        // name and the active plan. Errors just dismiss any open progress dialog
                        // and print the trace.
                        if (response != null) {
                            if (response.getData().getFirstname() != null) {
                                PreferenceHandler.setUserName(MyApplication.getInstance(), response.getData().getFirstname());
                                Constants.storeActivePlanForUser(response.getData(), getActivity());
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
     * Shows a progress dialog that the result or error callback dismisses. Each default profile
     * then goes through assignProfile, which shows and dismisses its own dialog.
     */
    public void fetchProfiles() {
        Helper.showProgressDialog(getActivity());
        apiService.getAllUsers(PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProfileData>() {
                    @Override
                    public void call(ProfileData profileData) {
                        Helper.dismissProgressDialog();
                        List<Profile> profiles = profileData.getData().getProfiles();
                        // Every profile flagged as default is stored and assigned. With two
                        // defaults, the later one's name and id overwrite the earlier one's in
                        // preferences, and two assign calls go out.
                        for (Profile dto : profiles) {
                            if (dto.isDefaultProfile()) {
                                PreferenceHandler.setCurrentProfileName(MyApplication.getInstance(), dto.getFirstname());
                                PreferenceHandler.setCurrentProfileID(MyApplication.getInstance(), dto.getProfileId());
                                PreferenceHandler.isProfileChanged(MyApplication.getInstance(), true);
                                assignProfile(dto);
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
     * Sends a fresh Profile carrying only the chosen profile id, so no other field of the passed
     * profile goes into the request.
     */
    public final void assignProfile(final Profile profile) {
        final UpdateProfileRequest request = new UpdateProfileRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        Profile profile1 = new Profile();
        profile1.setProfileId(profile.getProfileId());
        request.setUserProfile(profile1);
        Helper.showProgressDialog(getActivity());
        apiService.assignProfile(PreferenceHandler.getSessionId(getActivity()), request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject response) {
                PreferenceHandler.isProfileChanged(MyApplication.getInstance(), true);
                // The kid flag follows isChild of the profile passed in, not anything in the
                // server response.
                if (profile.isChild()) {
                    PreferenceHandler.setIsKidProfile(MyApplication.getInstance(), true);
                } else {
                    PreferenceHandler.setIsKidProfile(MyApplication.getInstance(), false);
                }
                Helper.dismissProgressDialog();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                Helper.dismissProgressDialog();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come right after inflation, because every view access below goes through
        // the injected fields.
        final View rootView = inflater.inflate(R.layout.regester_screen, container, false);
        ButterKnife.bind(this, rootView);
        header.setText(getString(R.string.register_header));
        close.setVisibility(View.GONE);
        // The API client and tracker are created here, before any click or lifecycle callback can
        // use them.
        apiService = new RestClient(getContext()).getApiService();
        analytics = new AnalyticsTracker(getActivity());
        try {
            UserExperior.startScreen("EmailRegister - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Looks up the scheme under the "All" key; a null scheme leaves the top bar and gradient
        // as laid out.
        applySchemeColor(Constants.getSchemeColor("All"));

        String termsOfText = getResources().getString(R.string.terms_text);

        // Html.fromHtml lets markup inside the string resources render as styled text in both
        // links.
        termsOfUse.setText(Html.fromHtml(termsOfText));

        String privacyPolicies = getResources().getString(R.string.privacy_policy);
        privacy_policies.setText(Html.fromHtml(privacyPolicies));
        // When the keyboard appears, the activity is put back into full-screen. When it hides, a
        // keyboard still reported as visible is dismissed.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {

                    Helper.fullScreenView(getActivity());
                } else {
                    if (Helper.isKeyboardVisible(getActivity()))
                        Helper.dismissKeyboard(getActivity());
                }
            }
        });
        return rootView;
    }

    /**
     * Looks at the form only while a draft is pending, so it acts at most once until a sign-up
     * failure sets the flag again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isDraftPending) {
            try {
                // Text in the name, email or password field counts as a draft; the confirmation
                // field is not checked. Any exception is printed and ignored.
                if (mobile_number.getText().toString().length() > 0 || password.getText().toString().length() > 0 || name.getText().toString().length() > 0) {
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
                    isDraftPending = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.myback, R.id.terms_of_use, R.id.privacy_policies, R.id.back, R.id.close,
            R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The text back link, the back icon and the close icon all delegate to the activity's
            // back handling. Only the icons check for a detached activity first.
            case R.id.myback:
                getActivity().onBackPressed();
                break;
            case R.id.back:
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
            case R.id.close:
                if (getActivity() != null)
                    getActivity().onBackPressed();
                break;
            // Terms and privacy open the same fragment type, told apart only by the "type"
            // argument.
            case R.id.terms_of_use:
                Fragment fragment = new TermsOfUserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "termsOfUse");
                fragment.setArguments(bundle);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment, TermsOfUserFragment.TAG);
                break;
            case R.id.privacy_policies:
                Fragment fragment1 = new TermsOfUserFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "privacyPolicy");
                fragment1.setArguments(bundle1);
                Helper.addFragmentForDetailsScreen(getActivity(), fragment1, TermsOfUserFragment.TAG);
                break;
            // Checks run in the order name, email, password, confirmation, match. Each stops at
            // the first failure and shows an error on that field's layout, and nothing is sent
            // until all of them pass.
            case R.id.register_btn:
                String userName = name.getText().toString();
                // A name of only spaces, such as "   ", is not empty but trims to length 0, so the
                // second branch rejects it.
                if (TextUtils.isEmpty(userName)) {
                    String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                    name_text_input.setError(mandatoryFieldText);
                    return;
                } else if (userName.trim().length() == 0) {
                    String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                    name_text_input.setError(mandatoryFieldText);
                    return;
                }

                // The trimmed value is kept and sent. The format check below reads the field text
                // directly, which the text watcher has already stripped of spaces.
                emailId = mobile_number.getText().toString().trim();
                if (TextUtils.isEmpty(emailId)) {
                    String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                    mobile_number_text_input.setError(mandatoryFieldText);
                    analytics.trackRegistrationFailure(getActivity(), "Email Mandatory", "Email");
                    return;
                } else if (!Constants.isEmailValied(mobile_number.getText().toString())) {
                    String pleaseEnterValidEmailText = PreferenceHandlerForText.getPleaseEnterValidEmailText(Objects.requireNonNull(getActivity()));
                    mobile_number_text_input.setError(pleaseEnterValidEmailText);
                    analytics.trackRegistrationFailure(getActivity(), getString(R.string.invalid_email_reg), "Email");
                    return;
                }

                String enterPassword = password.getText().toString();
                if (TextUtils.isEmpty(enterPassword)) {
                    String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                    password_text_input.setError(mandatoryFieldText);
                    analytics.trackRegistrationFailure(getActivity(), "Password Mandatory", "Email");
                    return;
                } else if (enterPassword.trim().length() < 6) {
                    String minimumLengthOfSixCharText = PreferenceHandlerForText.getMinimumLengthOfSixCharText(Objects.requireNonNull(getActivity()));
                    password_text_input.setError(minimumLengthOfSixCharText);
                    analytics.trackRegistrationFailure(getActivity(), getString(R.string.password_short), "Email");
                    return;
                }

                String reEnterPassword = confirm_pwd.getText().toString();
                if (TextUtils.isEmpty(reEnterPassword)) {
                    String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                    confirm_pwd_text_input.setError(mandatoryFieldText);
                    analytics.trackRegistrationFailure(getActivity(), "Confirm Password Mandatory", "Email");
                    // This branch shows the error but, unlike the password branch, logs no failure
                    // event.
                    return;
                } else if (reEnterPassword.trim().length() < 6) {
                    String minimumLengthOfSixCharText = PreferenceHandlerForText.getMinimumLengthOfSixCharText(Objects.requireNonNull(getActivity()));
                    confirm_pwd_text_input.setError(minimumLengthOfSixCharText);
                    return;
                }

                // Passwords are case-sensitive, so the confirmation must match exactly
                if (!password.getText().toString().equals(reEnterPassword)) {
                    String passwordsNotMatchText = PreferenceHandlerForText.getPasswordsNotMatchText(Objects.requireNonNull(getActivity()));
                    confirm_pwd_text_input.setError(passwordsNotMatchText);
                    analytics.trackRegistrationFailure(getActivity(), getString(R.string.password_confirm_password_not_matching), "Email");
                    return;
                }

                // Reached only when every check passed; the start events are logged before the
                // request is built.
                analytics.trackSignUpSubmitted(getActivity());
                analytics.logRegistrationStart(getActivity(), "Email");
                Helper.dismissKeyboard(getActivity());

                // The request carries type "email", the region and IP read from preferences, an
                // empty last name and a device record. signUp later uses this same type when it
                // completes.
                SignInRequest request = new SignInRequest();
                User user = new User();
                String region = PreferenceHandler.getRegion(getActivity());
                user.setType("email");
                user.setEmailId(emailId);
                user.setRegion(region);
                user.setPassword(enterPassword);
                user.setmLastName("");
                user.setFirstName(userName);
                user.setCurrentSignInIp(PreferenceHandler.getIp(getActivity()));
                DeviceData deviceData = new DeviceData(Constants.DEVICE_NAME, "android");
                user.setDeviceData(deviceData);
                request.setAuthToken("YOUR_AUTH_TOKEN");
                request.setUser(user);
                signUp(request);

                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackRegistrationScreen();
        // The background drawable follows the stored dark-theme preference each time the view is
        // created.
        if (PreferenceHandler.isDarkThemeEnabled(getActivity())) {
            mParentView.setBackgroundResource(R.drawable.connect_with_bg_dark);
        } else {
            mParentView.setBackgroundResource(R.drawable.connect_with_bg);
        }
        // An empty click listener makes the parent clickable, so taps on blank areas are consumed
        // here instead of passing to views underneath.
        mParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        AccountViewModel accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);

        PreferenceHandler.getRegion(getActivity());
        // Hints and labels are replaced with the stored localized texts after binding, overriding
        // the layout's defaults.
        setLocalizedTexts();

        mobile_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit clears that field's error and hides the server error line, so a stale
                // message never stays next to changed text.
                mobile_number_text_input.setError(null);
                mobile_number_text_input.setErrorEnabled(false);
                mErrorMessage.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String formattedString = s.toString().replaceAll(" ", "");

                if (!s.toString().equals(formattedString)) {
                    mobile_number.setText(formattedString);
                    mobile_number.setSelection(formattedString.length());
                }
            }
        });
        confirm_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirm_pwd_text_input.setError(null);
                confirm_pwd_text_input.setErrorEnabled(false);
                mErrorMessage.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password_text_input.setError(null);
                password_text_input.setErrorEnabled(false);
                mErrorMessage.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name_text_input.setError(null);
                name_text_input.setErrorEnabled(false);
                mErrorMessage.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focus checks are attached only when a region is stored; see setupFocusListeners.
        setupFocusListeners();
        // The sign-in link hides the keyboard and goes back to the previous screen rather than
        // opening a new one.
        mLogin.setOnClickListener(v -> {

            Helper.dismissKeyboard(getActivity());
            getActivity().onBackPressed();

        });
    }

    /**
     * Posts the app language for the stored analytics user id, using an empty id when none is
     * stored. Success and failure are both ignored, so nothing waits on this call.
     */
    public void updateLanguage(String languageCode) {

        if (!PreferenceHandler.isLoggedIn(getActivity())) return;

        String userId = PreferenceHandler.getAnalyticsUserId(getActivity()) != null ? PreferenceHandler.getAnalyticsUserId(getActivity()) : "";

        UpdateLanguageData data = new UpdateLanguageData();
        data.setUserId(userId);
        data.setLanguageCode(languageCode);

        UpdateLanguageBody updateLanguageBody = new UpdateLanguageBody();
        updateLanguageBody.setData(data);

        apiService.updateUserLanguageInfo(updateLanguageBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

    }

    /**
     * Every label comes from PreferenceHandlerForText. Nothing changes when the fragment is
     * detached and getActivity returns null.
     */
    public void setLocalizedTexts() {
        if (getActivity() != null) {
            name_text_input.setHint(PreferenceHandlerForText.getNameText(getActivity()));
            mobile_number_text_input.setHint(PreferenceHandlerForText.getEmailText(getActivity()));
            password_text_input.setHint(PreferenceHandlerForText.getPasswordText(getActivity()));
            confirm_pwd_text_input.setHint(PreferenceHandlerForText.getConfirmNewPasswordText(getActivity()));
            register_btn.setText(PreferenceHandlerForText.getSignUpText(getActivity()));
            enterEmailPassText.setText(PreferenceHandlerForText.getEnterEmailAndPasswordText(getActivity()));
            backText.setText(PreferenceHandlerForText.getBackText(getActivity()));
            alreadyAMember.setText(PreferenceHandlerForText.getExistingUserText(getActivity()));
            String understoodText = PreferenceHandlerForText.getSignInWithCasingText(getActivity());
            SpannableString ss = new SpannableString(understoodText);
            // The underline spans from 0 to the full length, so the whole sign-in label is
            // underlined.
            ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
            mLogin.setText(ss);
            String signUpWithCasingText=PreferenceHandlerForText.getSignUpWithCasingText(getActivity());
            signUpText.setText(signUpWithCasingText);

        }

    }

    /**
     * A null scheme leaves both the top bar image and the gradient untouched.
     */
    public final void applySchemeColor(LayoutScheme2 mLayoutSchemes) {
        if (mLayoutSchemes != null) {
            // With an image URL, Picasso loads it into the top bar; otherwise it loads the white
            // color resource. The gradient background comes from the scheme in both cases.
            if (!TextUtils.isEmpty(mLayoutSchemes.getImageUrl())) {
                Picasso.get().load(mLayoutSchemes.getImageUrl()).into(mTopbarImage);
                mGradientBackground.setBackground(Constants.getbackgroundGradient(mLayoutSchemes));
            } else {
                Picasso.get().load(R.color.white).into(mTopbarImage);
                mGradientBackground.setBackground(Constants.getbackgroundGradient(mLayoutSchemes));
            }

        }
    }
    //Setup View focus listener

    public final void setupFocusListeners() {

        // Without a stored region, no focus listener is set, and fields are checked only when
        // register is pressed. Each listener checks only when focus leaves the field, and it shows
        // an error without blocking or logging.
        String region = PreferenceHandler.getRegion(getActivity());
        if (TextUtils.isEmpty(region)) {
            return;
        } else {

            name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Checks run only on focus loss. The same two-step name test as the register
                    // button flags empty or all-space names.
                    if(hasFocus)
                        return;
                    String name1 = name.getText().toString();

                    if (TextUtils.isEmpty(name1)) {
                        String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                        name_text_input.setError(mandatoryFieldText);
                    } else if (name1.trim().length() == 0) {
                        String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                        name_text_input.setError(mandatoryFieldText);
                    }

                    // Each time the name field loses focus, the email field's input type is set
                    // again.
                    mobile_number.setInputType(5);
                }

            });
            mobile_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {

                    // The text is read before the focus test but only checked once focus leaves,
                    // using the same email validator as the register button.
                    String email = mobile_number.getText().toString();
                    if(hasFocus)
                        return;

                    if (TextUtils.isEmpty(email)) {
                        String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                        mobile_number_text_input.setError(mandatoryFieldText);
                    } else if (!Constants.isEmailValied(email)) {
                        String pleaseEnterValidEmailText = PreferenceHandlerForText.getPleaseEnterValidEmailText(Objects.requireNonNull(getActivity()));
                        mobile_number_text_input.setError(pleaseEnterValidEmailText);
                    }
                }

            });
            password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(hasFocus)
                        return;
                    // Mirrors the register button's password rules: empty shows the mandatory
                    // text, and a trimmed length under 6 shows the minimum-length text.
                    String mobile_number1 = password.getText().toString();
                    if (TextUtils.isEmpty(mobile_number1)) {
                        String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                        password_text_input.setError(mandatoryFieldText);
                    } else if (mobile_number1.trim().length() < 6) {
                        String minimumLengthOfSixCharText = PreferenceHandlerForText.getMinimumLengthOfSixCharText(Objects.requireNonNull(getActivity()));
                        password_text_input.setError(minimumLengthOfSixCharText);
                    }

                }
            });
            confirm_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(hasFocus)
                        return;
                    String reEnterPassword = confirm_pwd.getText().toString();
                    // The match test runs first. With password "abcdef" and an empty confirmation,
                    // the mismatch text shows; the mandatory text shows only when both fields are
                    // empty.
                    if (!password.getText().toString().equals(reEnterPassword)) {
                        String passwordsNotMatchText = PreferenceHandlerForText.getPasswordsNotMatchText(Objects.requireNonNull(getActivity()));
                        confirm_pwd_text_input.setError(passwordsNotMatchText);
                    } else if (TextUtils.isEmpty(reEnterPassword)) {
                        String mandatoryFieldText = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
                        confirm_pwd_text_input.setError(mandatoryFieldText);
                    }
                }
            });

        }
    }

    /**
     * Shows the consent dialog as a child fragment tagged "dialog" and passes it the typed email
     * under "email_id".
     */
    public final void showGdprDialog(SignUpData data, String type) {
        GDPRFragment gdprFragment = new GDPRFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email_id", mobile_number.getText().toString());
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        gdprFragment.setArguments(bundle);
        gdprFragment.show(ft, "dialog");
        // Login id and session id are stored before consent, so they are already saved while the
        // dialog is open. Completion itself waits for onConsentAccepted.
        PreferenceHandler.setUserLoginId(getActivity(), data.getData().getEmailId());
        PreferenceHandler.setSessionId(getActivity(), data.getData().getSessionId());

        gdprFragment.setListener(new GDPRFragment.ConsentListener() {
            @Override
            public void onConsentAccepted(String data1) {

                // The string passed to the listener is not used; completion gets the original
                // sign-up data and type captured by this method.
                onSignUpComplete(data, type);
            }
        });
    }
}
