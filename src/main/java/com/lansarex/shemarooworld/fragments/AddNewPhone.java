/*
 * onCreateView inflates and binds the views, builds an ApiService and fills the labels, with the
 * country code fixed at +91. Back and login share one ButterKnife click handler: back only clears
 * the input, while login checks the number and calls the resend-OTP endpoint on an io thread, with
 * results delivered on the main thread. Success opens AddNewPhoneValidateOTP with the number and
 * the shown code as arguments; failure puts the returned message in the error label. The progress
 * dialog shown before the call is closed by either callback, or by onDestroyView if the request is
 * still running.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.VerifyOTP;
import com.lansarex.shemarooworld.model.VerifyOtpData;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Mandatory mobile number (region IN): sends an OTP to the number typed and opens
 * AddNewPhoneValidateOTP, which stores it. It is added without a back stack entry, so back
 * (here or after popping the OTP screen) only brings the empty entry back.
 */
public class AddNewPhone extends Fragment {
    public static final String TAG = AddNewPhone.class.getSimpleName();

    @BindView(R.id.parent)
    public LinearLayout parent;
    @BindView(R.id.parentView)
    public LinearLayout parentPanel;
    @BindView(R.id.privacy_policies)
    public MyTextView privacyPolicies;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.login_btn)
    public GradientTextView loginButton;
    @BindView(R.id.country_code)
    public MyTextView countryCode;
    @BindView(R.id.phone_number)
    public MyEditText phoneNumber;
    @BindView(R.id.error)
    public MyTextView error;
    @BindView(R.id.enter_your_number_txt)
    public MyTextView enterMobileNoText;
    @BindView(R.id.consent)
    public GradientTextView consentText;

    public ApiService apiService;
    /**
     * Kept so that onDestroyView can cancel a request still in flight; each sendOtp overwrites it,
     * so only the latest request is held.
     */
    private Subscription otpSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_add_new_phone, container, false);
        ButterKnife.bind(this, view);
        apiService = new RestClient(getActivity()).getApiService();
        enterMobileNoText.setText(PreferenceHandlerForText.getEnterYourMobileNoText(getActivity()));
        privacyPolicies.setText(PreferenceHandlerForText.getPrivacyPolicyText(getActivity()));
        // The code is fixed text that the user cannot change; sendOtp and the arguments for the
        // OTP screen both read it back from this view.
        countryCode.setText("+91");
        return view;
    }

    @OnClick({R.id.back, R.id.login_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                handleBack();
                break;
            case R.id.login_btn:
                sendOtp();
                break;
        }
    }

    /**
     * The number is sent as the country code without "+" followed by the digits, as
     * AddNewPhoneValidateOTP does when it resends.
     */
    public void sendOtp() {
        // Trimmed, so a number made only of spaces counts as empty; no other check of length or
        // digits is made here.
        String number = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            error.setVisibility(View.VISIBLE);
            error.setText(PreferenceHandlerForText.getMobileNoEmptyText(getActivity()));
            return;
        }
        error.setVisibility(View.GONE);
        VerifyOTP verifyOTP = new VerifyOTP();
        // The "+" is stripped and the digits appended: "+91" and "1234567890" give "911234567890".
        verifyOTP.setMobileNumber(countryCode.getText().toString().replace("+", "") + number);
        verifyOTP.setUserId(PreferenceHandler.getAnalyticsUserId(getActivity()));
        VerifyOtpData data = new VerifyOtpData();
        data.setData(verifyOTP);
        Helper.showProgressDialog(getActivity());
        // The network call runs on the io scheduler, and both callbacks run on the main thread
        // because they touch views and add a fragment.
        otpSubscription = apiService.getResendOtpForNewNumber(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.dismissProgressDialog();
                        Fragment fragment = new AddNewPhoneValidateOTP();
                        Bundle bundle = new Bundle();
                        // The arguments hold the number without its code and the code with its
                        // "+", for example "1234567890" and "+91".
                        bundle.putString("phoneNumber", number);
                        bundle.putString("countryCode", countryCode.getText().toString());
                        fragment.setArguments(bundle);
                        // getActivity() is read when the response arrives; onDestroyView
                        // unsubscribes first, so this callback does not run once the view is gone.
                        Helper.addFragment(getActivity(), fragment, AddNewPhoneValidateOTP.TAG);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        error.setVisibility(View.VISIBLE);
                        // Constants.getErrorMessage derives an error object from the throwable,
                        // and its message is shown under the number.
                        error.setText(Constants.getErrorMessage(throwable).getError().getMessage());
                    }
                });
    }

    /**
     * Back does not leave this screen; it only clears the typed number and hides the error.
     */
    public void handleBack() {
        phoneNumber.setText("");
        error.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is dismissed only while a request is still pending, since either
        // callback has already closed it otherwise; unsubscribing keeps the callbacks from
        // touching views that no longer exist.
        if (otpSubscription != null && !otpSubscription.isUnsubscribed()) {
            otpSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }
}
