/*
 * Lets the user confirm a new phone number by entering the one-time code sent to it, then saves
 * the number and reopens the main screen. The arguments bundle supplies "phoneNumber" and
 * "countryCode". onViewCreated masks and shows the number, then applies the theme background and
 * localized texts. onClick sends the two buttons to verifyOtp or resendOtp, but only when
 * Constants.REGION is "IN". Both requests remove "+" from the country code, put it before the
 * number, and store their call in otpSubscription, which onDestroyView cancels before the views
 * are unbound. The view fields are null until onCreateView binds them and again after
 * onDestroyView.
 */
package com.lansarex.shemarooworld.fragments;

import android.content.Intent;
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.KeyboardUtils;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.VerifyOTP;
import com.lansarex.shemarooworld.model.VerifyOtpData;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import java.util.Objects;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class AddNewPhoneValidateOTP extends Fragment {


    public static final String TAG = AddNewPhoneValidateOTP.class.getSimpleName();
    @BindView(R.id.phone_number)
    public MyTextView phoneNumber;
    @BindView(R.id.login_btn)
    public GradientTextView loginBtn;
    @BindView(R.id.resend_otp)
    public MyTextView resendOtp;
    @BindView(R.id.parentPanel)
    public RelativeLayout parentPanel;
    /**
     * Code entry field. Its text is sent as the OTP, and once it holds six or more characters the
     * keyboard is closed.
     */
    @BindView(R.id.otp)
    public MyEditText otp;
    @BindView(R.id.counter)
    public MyTextView counter;
    /**
     * Hidden until a resend or verify request fails. It then shows the message taken from that
     * failure.
     */
    @BindView(R.id.error)
    public MyTextView error;

    /**
     * Made visible only for region "IN". It shows the localized "enter OTP received" text.
     */
    @BindView(R.id.terms_and_conditions)
    public MyTextView googleTermsAndConditions;
    @BindView(R.id.enter_your_number_txt)
    public MyTextView enterMobileNoTxt;

    /**
     * Set in onCreateView and released in onDestroyView. Unbinding twice throws
     * IllegalStateException.
     */
    public Unbinder unbinder;
    /**
     * Number without the country code, from the "phoneNumber" argument. resendOtp reads this
     * field, while verifyOtp reads the bundle again.
     */
    public String mobileNumber = "";

    public ApiService apiService;
    public String fullMobileNumber = "";
    public AnalyticsTracker analytics;
    /**
     * Holds the most recent resend or verify call, so onDestroyView can cancel it if it is still
     * running.
     */
    private Subscription otpSubscription;

    @OnClick({R.id.login_btn, R.id.resend_otp})
    public void onClick(View v) {
        // Outside region "IN", neither button does anything.
        switch (v.getId()) {
            case R.id.login_btn:
                if (Constants.REGION.equalsIgnoreCase("IN")) {
                    verifyOtp();
                }
                break;
            case R.id.resend_otp:
                if (Constants.REGION.equalsIgnoreCase("IN")) {
                    resendOtp();
                    // The "code sent" toast is shown as soon as the request starts, before the
                    // server replies, so it also appears when the resend fails.
                    String otpSentToMobileText = PreferenceHandlerForText.getOtpSentToMobileText(getContext());
                    Helper.showToast(getActivity(), otpSentToMobileText, R.drawable.ic_check);
                }
                break;

        }
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull
                                     LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.verfiy_otp, container, false);
        // Fills the @BindView fields and click handlers through
        // AddNewPhoneValidateOTP_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A call that is still running is cancelled, so its callbacks cannot reach views that are
        // about to be nulled. The progress dialog it opened is closed here because those callbacks
        // will no longer run.
        if (otpSubscription != null && !otpSubscription.isUnsubscribed()) {
            otpSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        // Nulls every bound view field, which is why later callbacks check fields such as
        // resendOtp and error for null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new API service and tracker are made each time the view is created.
        apiService = new RestClient(getActivity()).getApiService();
        analytics = new AnalyticsTracker(getActivity());

        Bundle bundle = getArguments();
        resendOtp.setVisibility(View.VISIBLE);

        if (PreferenceHandler.isDarkThemeEnabled(getActivity())){
            parentPanel.setBackgroundResource(R.drawable.connect_with_bg_dark);
        }else{
            parentPanel.setBackgroundResource(R.drawable.connect_with_bg);
        }

        if (bundle != null) {
            mobileNumber = bundle.getString("phoneNumber");
            String countryCode = bundle.getString("countryCode");
            String num = "";
            // A number of five digits or fewer is not shown at all. Example: "+91" and
            // "9876543210" give "98765" as the part to mask, and the text shown is
            // "+91*****43210". The country code keeps its "+", and only the first five digits are
            // masked.
            if (mobileNumber.length() > 5) {
                // Mask the first five digits of the number
                num = "*****" + mobileNumber.substring(5);
                num = countryCode + num;
                phoneNumber.setText(num);
            }
        }
        applyLocalizedTexts();

        if (Constants.REGION.equalsIgnoreCase("IN")) {
            googleTermsAndConditions.setVisibility(View.VISIBLE);
        }

        otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The check runs on every edit. It only hides the keyboard and never submits the
                // code.
                if (charSequence.length() >= 6) {
                    KeyboardUtils.forceCloseKeyboard(otp);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    //region Resend OTP
    public void startResendCooldown() {

        // Dims the resend link to half opacity and blocks clicks for 30000 ms. The null check
        // covers a call after the views were unbound.
        if (resendOtp != null) {
            resendOtp.setClickable(false);
            resendOtp.setFocusable(false);
            resendOtp.setAlpha(0.5f);
        }
        Helper.dismissProgressDialog();
        // Handler() uses the looper of the calling thread. That is the main thread here, because
        // the caller's callback is observed on AndroidSchedulers.mainThread().
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 30 seconds, re-enable the TextView
                if (resendOtp != null) {
                    resendOtp.setClickable(true);
                    resendOtp.setFocusable(true);
                    resendOtp.setAlpha(1.0f);
                }
            }
        }, 30000);

    }

    /**
     * Does nothing without arguments. The request carries the full number and the analytics user
     * id, but no code. Example: "+91" and "9876543210" give "919876543210".
     */
    public void resendOtp() {
        if (getArguments() != null) {
            String phoneNumber = mobileNumber;
            String countryCode = getArguments().getString("countryCode");
            // replace removes every "+", not only a leading one.
            if (countryCode.contains("+")) {
                countryCode = countryCode.replace("+", "");
            }
            phoneNumber = countryCode + phoneNumber;

            VerifyOtpData data = new VerifyOtpData();
            VerifyOTP verifyOTP = new VerifyOTP();
            verifyOTP.setMobileNumber(phoneNumber);
            verifyOTP.setUserId(PreferenceHandler.getAnalyticsUserId(getActivity()));
            data.setData(verifyOTP);
            Helper.showProgressDialog(getActivity());
            // The timer is ended only on success. The error path never ends it.
            Helper.startTimerForApiCall("Mobile no SSO:resend_otp Api");
            // The network call runs on the io scheduler and results come back on the main thread.
            // Success starts the cooldown, and failure shows the error text.
            otpSubscription = apiService.getResendOtpForNewNumber(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            Helper.endTimerForApiCall("Mobile no SSO:resend_otp Api");
                            Helper.dismissProgressDialog();
                            // The cooldown starts only after success, so after a failed resend the
                            // link stays clickable.
                            startResendCooldown();

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Helper.dismissProgressDialog();
                            String msg = Constants.getErrorMessage(throwable).getError().getMessage();
                            // error is null once the view has been unbound.
                            if (error != null) {
                                error.setVisibility(View.VISIBLE);
                                error.setText(msg);
                            }
                        }
                    });
        }
    }
    //endregion

    //region Verify OTP
    public void verifyOtp() {
        // An empty field shows a toast and returns before any dialog or request is started.
        if (TextUtils.isEmpty(otp.getText().toString())) {
            String pleaseEnterOtpText = PreferenceHandlerForText.getPleaseEnterOtpText(getActivity());
            Helper.showToast(getActivity(), pleaseEnterOtpText, R.drawable.ic_cross);
            return;
        }
        Helper.showProgressDialog(getActivity());
        String phoneNumber = "";
        Bundle bundle = getArguments();
        if (getArguments() != null) {
            // The number comes from the bundle, not from mobileNumber. It is built the same way:
            // "+91" and "9876543210" give "919876543210".
            phoneNumber = bundle.getString("phoneNumber");
            String countryCode = bundle.getString("countryCode");
            if (countryCode.contains("+")) {
                countryCode = countryCode.replace("+", "");
            }
            phoneNumber = countryCode + phoneNumber;
            // fullMobileNumber is kept for the analytics call in the success callback. The number
            // is saved to preferences only after the server confirms it.
            fullMobileNumber = phoneNumber;
            String verifyOtp = otp.getText().toString();
            VerifyOtpData data = new VerifyOtpData();
            VerifyOTP verifyOTP = new VerifyOTP();
            verifyOTP.setOtp(verifyOtp);
            verifyOTP.setMobileNumber(phoneNumber);
            verifyOTP.setUserId(PreferenceHandler.getAnalyticsUserId(getActivity()));
            data.setData(verifyOTP);
            Helper.startTimerForApiCall("update_user_info Api");
            // Sends the code, the full number and the user id. The number is saved only if the
            // server replies with a body.
            otpSubscription = apiService.updateNewUserNumber(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            Helper.endTimerForApiCall("update_user_info Api");
                            Helper.dismissProgressDialog();
                            // A null body only closes the dialog, so the screen stays open with
                            // nothing saved.
                            if (jsonObject != null) {
                                PreferenceHandler.setMobileNumber(fullMobileNumber, getActivity());
                                Helper.dismissKeyboard(getActivity());
                                // requireNonNull throws if the fragment is no longer attached when
                                // the reply arrives.
                                String updatedNumberText = PreferenceHandlerForText.getMobileNumberUpdatedText(Objects.requireNonNull(getActivity()));
                                String userId = PreferenceHandler.getIdForAnalytics(getActivity());
                                analytics.trackPhoneNumberUpdate(getActivity(),fullMobileNumber,userId);
                                Helper.showToast(getActivity(), updatedNumberText, R.drawable.ic_check);
                                // finish() only asks for the activity to close, so getActivity()
                                // still returns it for building the Intent on the next line.
                                getActivity().finish();
                                Intent homeIntent = new Intent(getActivity(), MainActivity.class);
                                startActivity(homeIntent);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Helper.dismissProgressDialog();
                            // On failure the keyboard is also dismissed, so the error text below
                            // the field can be seen.
                            Helper.dismissKeyboard(getActivity());
                            String msg = Constants.getErrorMessage(throwable).getError().getMessage();
                            if (error != null) {
                                error.setVisibility(View.VISIBLE);
                                error.setText(msg);
                            }
                        }
                    });
        }

    }
    //endregion


    public void applyLocalizedTexts() {
        // Leaves the texts unchanged if the fragment is detached. It runs after binding, so every
        // view it touches is already set.
        if (getActivity() != null) {
            otp.setHint(PreferenceHandlerForText.getJustEnterOtpText(getActivity()));
            googleTermsAndConditions.setText(PreferenceHandlerForText.getEnterOTPReceivedOnMobileText(getActivity()));
            loginBtn.setText(PreferenceHandlerForText.getVerifyOTPText(getActivity()));
            enterMobileNoTxt.setText(PreferenceHandlerForText.getEnterYourMobileNoText(getActivity()));

            String resendOtpText = PreferenceHandlerForText.getResendOtpText(getActivity());
            SpannableString spannableString = new SpannableString(resendOtpText);
            // Underlines the whole resend label, from index 0 to its length, with no span flags.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            resendOtp.setText(spannableString);

        }
    }

}
