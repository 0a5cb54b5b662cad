/*
 * Shows a screen where the user types a six-character activation code and sends it, together with
 * the stored session id, to the TV session endpoint of the REST API. onCreateView inflates the
 * layout, binds the views, builds the ApiService and registers a keyboard toggle listener.
 * onViewCreated then wires the back and verify buttons and fills in the localized texts.
 * verifyActivationCode checks the length, runs the request on the io scheduler and handles the
 * result on the main thread. On success it goes back, and on failure it shows a toast. The
 * subscription field links that request to onDestroyView, which cancels it when the view goes
 * away.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.poovam.pinedittextfield.LinePinField;
import com.poovam.pinedittextfield.PinField;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.KeyboardUtils;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.userexperior.UserExperior;

import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivateDeviceoFragment extends Fragment {
    public static final String TAG = ActivateDeviceoFragment.class.getSimpleName();
    private ApiService apiService;
    /**
     * Holds the latest activation request. It is overwritten on each verify tap and cancelled in
     * onDestroyView.
     */
    private Subscription subscription;

    @BindView(R.id.category_back_img)
    ImageView categoryBackImg;
    @BindView(R.id.category_grad_back)
    TextView categoryGradBack;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.header)
    MyTextView header;
    @BindView(R.id.close)
    AppCompatImageView close;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.otp_text_input)
    LinePinField mOtpInputText;
    @BindView(R.id.four_digit_container)
    RelativeLayout fourDigitContainer;
    @BindView(R.id.continue_to_parent)
    GradientTextView continueToParent;
    @BindView(R.id.re_enter_pin_header)
    MyTextView reEnterMessageHeader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activate_device_layout, container, false);
        // This call fills the @BindView fields, which onViewCreated and updateTexts read, so those
        // fields stay null until it runs.
        ButterKnife.bind(this, view);
        apiService = new RestClient(getActivity()).getApiService();

        // The screen tracking call is wrapped so that any exception from it is only printed and
        // does not stop the view from being created.
        try {
            UserExperior.startScreen("ActivateDevice - fragment");
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {

            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                // When the keyboard opens, the activity is put back into full-screen mode. When
                // the listener reports it closed, a keyboard still detected as visible is
                // dismissed.
                if (isVisible) {
                    Helper.fullScreenView(getActivity());
                 } else {
                    if (Helper.isKeyboardVisible(getActivity()))
                        Helper.dismissKeyboard(getActivity());
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Helper.isKeyboardVisible(getActivity()))
                    Helper.dismissKeyboard(getActivity());

                getActivity().onBackPressed();
            }
        });

        // The close icon is hidden, which leaves back as the only toolbar exit on this screen.
        close.setVisibility(View.GONE);
        updateTexts();

        continueToParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyActivationCode();
            }
        });

        // Completing the PIN does not submit it; the code is sent only when the verify button is
        // tapped.
        mOtpInputText.setOnTextCompleteListener(new PinField.OnTextCompleteListener() {
            @Override
            public boolean onTextComplete(String s) {
                return true;
            }
        });

    }

    private void verifyActivationCode() {
        String enteredCode = getOtpText();

        // Rejects empty or short input. For example, five typed characters give length 5 < 6 and
        // show the six-digit prompt toast, while six or more pass this check.
        if(TextUtils.isEmpty(enteredCode) || enteredCode.length() < 6) {
            String minCharRequired = PreferenceHandlerForText.getEnterSixDigitPinText(Objects.requireNonNull(getActivity()));
            Helper.showToast(getActivity(), minCharRequired, R.drawable.ic_cross);
            return;
        }
        SignInRequest signInRequest = new SignInRequest();
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");

        User user = new User();
        // The code is lower-cased before sending, so "AB12CD" is sent as "ab12cd".
        user.setToken(enteredCode.toLowerCase());
        // The session id read from preferences travels with the code inside the same User object.
        user.setSessionId(PreferenceHandler.getSessionId(getActivity()));

        signInRequest.setUser(user);

        // The timer started under this label is ended with the same label only in the success
        // callback.
        Helper.startTimerForApiCall("generate_session_tv Api");
        // The network work runs on the io scheduler and both callbacks run on the main thread, so
        // they can show toasts and use the activity directly.
        subscription = apiService.generateTVSession(signInRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        // The response body is not read; any emitted JsonObject is treated as a
                        // successful activation.
                        Helper.endTimerForApiCall("generate_session_tv Api");
                        String success = PreferenceHandlerForText.getDeviceLogIsSuccessfulText(Objects.requireNonNull(getActivity()));
                        Helper.showToast(getActivity(), success, R.drawable.ic_check);
                        Helper.dismissProgressDialog();
                        Helper.dismissKeyboard(getActivity());
                        getActivity().onBackPressed();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        Helper.dismissKeyboard(getActivity());
                        Helper.dismissProgressDialog();
                        // A 422 response means the entered activation code was rejected
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("422")) {
                            String invalidCode = PreferenceHandlerForText.getInvalidActivationCodeText(Objects.requireNonNull(getActivity()));
                            Helper.showToast(getActivity(), invalidCode, R.drawable.ic_cross);;
                        } else {
                            // Any other failure shows the raw exception message as the toast text.
                            Helper.showToast(getActivity(), e.getMessage(), R.drawable.ic_cross);;
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Unsubscribing drops a pending request so its callbacks, which call getActivity and show
        // toasts, do not run after the view is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Reads whatever the pin field currently holds; a partly filled field returns fewer
     * characters, and verifyActivationCode rejects that.
     */
    private String getOtpText() {
        return mOtpInputText.getText().toString();
    }

    /**
     * The texts come from the localized text preferences, and nothing changes while the fragment
     * is unattached, because getActivity is null then.
     */
    public void updateTexts(){
        if(getActivity()!=null) {
            String header = PreferenceHandlerForText.getActivateDeviceText(getActivity());
            String re_enter_pin_header = PreferenceHandlerForText.getEnterSixDigitCodeText(getActivity());
            String verify = PreferenceHandlerForText.getVerifyText(getActivity());

            this.header.setText(header);
            this.reEnterMessageHeader.setText(re_enter_pin_header);
            this.continueToParent.setText(verify);
        }
    }
}
