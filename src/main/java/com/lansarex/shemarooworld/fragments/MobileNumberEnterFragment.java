/*
 * Collects a mobile number on the login screen and starts one-time-password sign-in for it. Once
 * the view exists, onViewCreated fetches the region settings from the API. It keeps them in
 * regionData and shows the region's calling code, and the same settings set the digit limits used
 * while typing and when Next is pressed. goToNext checks the number, then asks either the
 * backend's authenticateUser endpoint or Firebase phone auth to send a code. Both paths open
 * FirebaseValidateOtpFragment with the typed number and country code as arguments.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.KeyboardUtils;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.AuthenticationData;
import com.lansarex.shemarooworld.model.AuthenticationDetailData;
import com.lansarex.shemarooworld.model.Info;
import com.lansarex.shemarooworld.model.MobileSignInRequest;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MobileNumberEnterFragment extends Fragment {


    public static final String TAG = MobileNumberEnterFragment.class.getSimpleName();
    /**
     * The view fields below are filled by MobileNumberEnterFragment_ViewBinding when
     * ButterKnife.bind runs in onCreateView. unbind sets them back to null in onDestroyView, so
     * they may be used only between those two calls.
     */
    @BindView(R.id.country_code)
    public MyTextView countryCode;
    @BindView(R.id.myNext)
    public MyTextView myNext;
    @BindView(R.id.myback)
    public MyTextView myback;
    @BindView(R.id.parentPanel)
    public RelativeLayout parentPanel;
    @BindView(R.id.phone_number)
    public MyEditText phoneNumber;
    @BindView(R.id.error)
    public MyTextView error;
    @BindView(R.id.enter_your_number_txt)
    public MyTextView enterMobileNoText;

    @BindView(R.id.carrier_charges_may_apply_txt)
    public MyTextView carrierChargesApplyText;

    @BindView(R.id.login_msg_container)
    public RelativeLayout loginMsgContainer;

    @BindView(R.id.login_message)
    public MyTextView loginMessage;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it to clear the bound
     * view fields and the Next and Back click listeners.
     */
    public Unbinder unbinder;


    /**
     * Created in onViewCreated; loadRegions and requestNetcoreOtp both need it to be set first.
     */
    public ApiService apiService;
    /**
     * Region settings from getRegions, or null until that call succeeds; read for
     * region.calling_code, region.min_digits and region.max_digits.
     */
    public JsonObject regionData;
    /**
     * Kept so onDestroyView can unsubscribe, which stops the region callback from writing to views
     * after they are unbound.
     */
    private Subscription regionsSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LayoutInflater lf = LayoutInflater.from(getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = lf.inflate(R.layout.mobile_number_frg, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // A screen-tracking failure is only logged, so it cannot stop the view from being
        // returned.
        try {
            UserExperior.startScreen("MobileNumberLogin - fragment");
        }catch (Exception exception){
            exception.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if the view is destroyed before onViewCreated has run loadRegions.
        if (regionsSubscription != null) {
            regionsSubscription.unsubscribe();
        }
        // Runs after unsubscribing because the region callback writes to countryCode, which unbind
        // sets to null.
        unbinder.unbind();
    }

    @OnClick({R.id.myNext, R.id.myback})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.myNext:

                // Closes the soft keyboard before leaving this screen, whether to the OTP page or
                // back.
                if (Helper.isKeyboardVisible(getActivity())) {
                    Helper.dismissKeyboard(getActivity());
                }
                goToNext();
                break;
            case R.id.myback:

                if (Helper.isKeyboardVisible(getActivity())) {
                    Helper.dismissKeyboard(getActivity());
                }
               // Hands Back to the activity's back handling instead of removing the fragment here.
               getActivity().onBackPressed();
                break;
        }

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: apiService must exist before loadRegions subscribes to getRegions.
        apiService = new RestClient(getActivity()).getApiService();

        loadRegions();

        setupTexts();

        if (PreferenceHandler.isDarkThemeEnabled(getActivity())) {
            parentPanel.setBackgroundResource(R.drawable.connect_with_bg_dark);
        } else {
            parentPanel.setBackgroundResource(R.drawable.connect_with_bg);
        }


        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // No digit limit applies while typing until the region settings have loaded.
                if (regionData != null) {
                    int min_digits = getRegionData(MobileNumberEnterFragment.this).get("region").getAsJsonObject().get("min_digits").getAsInt();
                    int max_digits = getRegionData(MobileNumberEnterFragment.this).get("region").getAsJsonObject().get("max_digits").getAsInt();

                    // With max_digits 10, typing the tenth digit closes the keyboard. Length is
                    // not capped here, so longer pasted input is refused later by goToNext.
                    if (charSequence.length() >= max_digits) {
                        KeyboardUtils.forceCloseKeyboard(phoneNumber);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    public final void loadRegions() {
        // The dialog is dismissed in both the success and the error callback.
        Helper.showProgressDialog(getActivity());
        regionsSubscription = apiService.getRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.dismissProgressDialog();
                        setRegionData(MobileNumberEnterFragment.this, jsonObject);

                        String callingCode = getRegionData(MobileNumberEnterFragment.this).get("region").getAsJsonObject().get("calling_code").getAsString();

                        // Drops the first "00" international prefix, e.g. "0091" becomes "91" and
                        // shows as "+91". A code without "00" is left unchanged.
                        callingCode = callingCode.replaceFirst("00", "");

                        countryCode.setText("+" + callingCode);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // On failure countryCode is not updated and regionData stays null, so
                        // goToNext requests no code.
                        Helper.dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Static accessors over regionData, used from the anonymous callbacks; setRegionData returns
     * the object it stored.
     */
    public static JsonObject getRegionData(MobileNumberEnterFragment mobileNumberEnterFragment) {
        return mobileNumberEnterFragment.regionData;
    }

    public static JsonObject setRegionData(MobileNumberEnterFragment mobileNumberEnterFragment, JsonObject jsonObject) {
        mobileNumberEnterFragment.regionData = jsonObject;
        return jsonObject;
    }

    /**
     * Checks run in order: empty text, then length against the region limits, then the choice of
     * OTP provider. If regionData is null, nothing runs after the empty check.
     */
    public final void goToNext() {
        Bundle bundle = new Bundle();
        String charSequenceNumber = phoneNumber.getText().toString();

        if (TextUtils.isEmpty(charSequenceNumber)) {
            String mobileNoEmptyTxt=PreferenceHandlerForText.getMobileNoEmptyText(getActivity());
            refuse(mobileNoEmptyTxt);
            return;
        }

        try {
            if (regionData != null) {
                int min_digits = regionData.get("region").getAsJsonObject().get("min_digits").getAsInt();
                int max_digits = regionData.get("region").getAsJsonObject().get("max_digits").getAsInt();

                // Both limits are inclusive: with min_digits 10 and max_digits 10, "12345" is
                // refused as invalid and "1234567890" goes on to request a code.
                if (charSequenceNumber.length() < min_digits || charSequenceNumber.length() > max_digits) {

                    String invalidMobileNo=PreferenceHandlerForText.getInvalidMobileNoText(getActivity());
                    refuse(invalidMobileNo);
                    return;
                }

                // Netcore OTP is used only for the IN region when Netcore is configured
                Helper.showProgressDialog(getActivity());
                // Both branches leave the progress dialog open; their callbacks close it.
                if (Constants.REGION.equalsIgnoreCase("IN")&& Constants.IS_FIREBASE_OR_NETCORE.equalsIgnoreCase("netcore")) {
                    requestNetcoreOtp();
                    Log.d("Test", "goToNext: With Netcore Otp");
                } else {
                    sendFirebaseOtp();
                    Log.d("Test", "goToNext: With Firebase Otp");
                }

            }
        } catch (Exception e) {
            // Any exception while reading the limits or choosing a provider, such as a missing
            // region key, falls back to Firebase OTP with the number as typed.
            e.printStackTrace();
            sendFirebaseOtp();
        }
    }

    /** Shows why the number is refused, as a toast. */
    public void refuse(String text) {
        Helper.showToast(getActivity(), text, R.drawable.ic_cross);
    }

    /**
     * Called from requestNetcoreOtp's success path. It closes the dialog and passes the number,
     * the "+"-prefixed country code and any server message to FirebaseValidateOtpFragment. No
     * firebaseVerificationId argument is set on this path.
     */
    public void navigateToOtpPage(AuthenticationDetailData authenticationData) {
        Log.d("Test", "Next Page Method: In India Region");
        Helper.dismissProgressDialog();
        Bundle bundle = new Bundle();
        Fragment fragment = new FirebaseValidateOtpFragment();
        String charSequenceNumber = phoneNumber.getText().toString();
        String otpTxt = countryCode.getText().toString();
        bundle.putString("phoneNumber", charSequenceNumber);
        bundle.putString("countryCode", otpTxt);
        if (authenticationData.getMessage() != null)
            bundle.putString("message", authenticationData.getMessage());
        fragment.setArguments(bundle);

        Helper.addFragment(getActivity(), fragment, FirebaseValidateOtpFragment.TAG);
    }

    public void requestNetcoreOtp() {
        String CountryCode = countryCode.getText().toString();
        if (CountryCode.contains("+")) {
            CountryCode = CountryCode.replace("+", "");
        }
        // The user id is the country code digits without "+" followed by the typed number, e.g.
        // "+91" and "12345" give "9112345".
        String PhoneNumber = CountryCode + phoneNumber.getText().toString();
        MobileSignInRequest mobileSignInRequest = new MobileSignInRequest();
        Info userInfo = new Info();
        userInfo.setUserId(PhoneNumber);
        // Sign-in by number sends a fixed guest name and type msisdn, with the region taken from
        // Constants.REGION.
        userInfo.setFirstName("Guest");
        userInfo.setLastName("");
        userInfo.setType("msisdn");
        userInfo.setRegion(Constants.REGION);

        mobileSignInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        mobileSignInRequest.setUserInfo(userInfo);
        apiService.authenticateUser(mobileSignInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AuthenticationData>() {
                    @Override
                    public void call(AuthenticationData authenticationData) {
                        // A null body or null data only closes the dialog, leaving the user on
                        // this screen with no message.
                        if (authenticationData != null && authenticationData.getData() != null) {
                            navigateToOtpPage(authenticationData.getData());
                            Log.d("Test", "Inside Authentication Method: In India Region");
                        } else {
                            Helper.dismissProgressDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Helper.dismissProgressDialog();
                        error.setVisibility(View.VISIBLE);
                        // Shows the message that Constants.getErrorMessage extracts from the
                        // failure in the error view.
                        String message = Constants.getErrorMessage(throwable).getError().getMessage();
                        error.setText(message);
                    }
                });
    }


    public final void sendFirebaseOtp() {
        // Sends to the country code text plus the digits, e.g. "+91" and "12345" give "+9112345",
        // the leading "+" form Firebase takes. The request times out after 60 seconds, and its
        // callbacks are tied to the activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(countryCode.getText() + phoneNumber.getText().toString(),
                60L,
                TimeUnit.SECONDS,
                getActivity(), new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                        // Hands the verification id and resend token that Firebase returned, along
                        // with the number and country code, to FirebaseValidateOtpFragment.
                        Helper.dismissProgressDialog();
                        Bundle bundle = new Bundle();

                        bundle.putString("firebaseVerificationId", s);
                        bundle.putString("phoneNumber", phoneNumber.getText().toString());
                        bundle.putParcelable("firebaseToken", forceResendingToken);

                        bundle.putString("countryCode", countryCode.getText().toString());

                        Fragment fragment = new FirebaseValidateOtpFragment();
                        fragment.setArguments(bundle);

                        Helper.addFragment(getActivity(), fragment, FirebaseValidateOtpFragment.TAG);
                    }

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                        // Firebase may complete verification without a typed code; here that only
                        // hides the error view and does not navigate.
                        Log.d(TAG, "onVerificationCompleted: ");
                        error.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        e.printStackTrace();
                        Log.d(TAG, "onVerificationFailed: ");
                        Helper.dismissProgressDialog();
                        // Firebase's own failure message is shown as is in the error view.
                        String otpTxt= e.getMessage();
                        error.setVisibility(View.VISIBLE);
                        error.setText(otpTxt);
                    }

                });
    }

    public void setupTexts(){
        // Labels come from stored texts and are skipped when the fragment has no activity. The
        // login message is shown only when both Constants flags are true; otherwise its container
        // keeps its layout visibility.
        if (getActivity()!=null){
            carrierChargesApplyText.setText(PreferenceHandlerForText.getSMSChargeMayApplyText(getActivity()));
            myNext.setText(PreferenceHandlerForText.getNextText(getActivity()));
            myback.setText(PreferenceHandlerForText.getBackText(getActivity()));
            enterMobileNoText.setText(PreferenceHandlerForText.getEnterYourMobileNoText(getActivity()));

            if(Constants.LOGIN_MESSAGE_DISPLAY==true && Constants.LOGIN_MESSAGE_REGION_AVAILABLE== true){
                loginMsgContainer.setVisibility(View.VISIBLE);
                loginMessage.setText(PreferenceHandlerForText.getLoginMessageText(getActivity()));
            }
        }
    }
}
