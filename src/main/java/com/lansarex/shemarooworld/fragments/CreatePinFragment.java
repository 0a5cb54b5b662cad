/*
 * Sets the parental-control PIN from two LinePinField entries. savePin runs from the continue
 * button. It rejects an empty or mismatched pair with a visible message, and otherwise sends the
 * PIN and the enable flag through ApiService.setParentalControl on the io scheduler. Results
 * arrive on the main thread: a success stores the enabled state locally, shows a toast and goes
 * back, and a failure shows the server's message. The subscription is kept so onDestroyView can
 * cancel a request still in flight.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.poovam.pinedittextfield.LinePinField;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Sets the parental-control PIN (from settings: turning parental control on, or changing the PIN):
 * the PIN is typed twice, and only two equal PINs are sent, with parental control set to the
 * "isParentalControlEnabled" argument (on when absent). The server's refusal shows in the message.
 */
public class CreatePinFragment extends Fragment {
    public static final String TAG = CreatePinFragment.class.getName();
    public ImageView categoryBackImg;
    public TextView categoryGradBack;
    public ImageView back;
    public MyTextView header;
    public AppCompatImageView close;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public LinePinField mOtpInputText;
    public LinearLayout fourDigitContainer;
    public GradientTextView continueToParent;
    public GradientTextView message;
    public GradientTextView forgotPin;
    public LinePinField confirmOtpTextInput;
    public LinearLayout confirmFourDigitContainer;
    public MyTextView newPinHeader;
    public MyTextView confirmNewPinHeader;
    /**
     * This holds the last request from savePin. onDestroyView cancels it, so neither callback runs
     * against a destroyed view.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_pin, container, false);
        ButterKnife.bind(this, view);
        header.setText(PreferenceHandlerForText.getCreateParentalPinText(getActivity()));
        newPinHeader.setText(PreferenceHandlerForText.getNewPinText(getActivity()));
        confirmNewPinHeader.setText(PreferenceHandlerForText.getConfirmNewPinText(getActivity()));
        back.setOnClickListener(v -> getActivity().onBackPressed());
        // Forgot PIN opens ForgotPinFragment through Helper.addFragment and leaves this screen's
        // input untouched.
        forgotPin.setOnClickListener(v -> Helper.addFragment(getActivity(), new ForgotPinFragment(), ForgotPinFragment.TAG));
        continueToParent.setOnClickListener(v -> savePin());
        return view;
    }

    public void savePin() {
        String pin = mOtpInputText.getText().toString();
        // Both failures share one message. An empty first PIN fails even when the confirm field is
        // also empty. "1234" against "1243" fails by inequality, while "1234" typed twice passes.
        if (TextUtils.isEmpty(pin) || !pin.equals(confirmOtpTextInput.getText().toString())) {
            message.setText(PreferenceHandlerForText.getPinAndConfirmPinShouldBeSameText(getActivity()));
            message.setVisibility(View.VISIBLE);
            return;
        }
        // The flag is true when there are no arguments or when the key is absent. Only an explicit
        // false sends parental control as off.
        boolean enabled = getArguments() == null || getArguments().getBoolean("isParentalControlEnabled", true);
        SignInRequest signInRequest = new SignInRequest();
        User user = new User();
        // The boolean is sent as the string "true" or "false".
        user.setParentalControl(String.valueOf(enabled));
        user.setParentalPin(pin);
        signInRequest.setUser(user);
        signInRequest.setAuthToken("YOUR_AUTH_TOKEN");
        // The progress dialog opens before the call. Each of the two callbacks dismisses it, and
        // so does onDestroyView if the view goes first.
        Helper.showProgressDialog(getActivity());
        ApiService apiService = new RestClient(getActivity()).getApiService();
        // The session id is passed as its own argument instead of inside the User. The network
        // work runs on io, and the callbacks run on the main thread because they touch views.
        subscription = apiService.setParentalControl(signInRequest, PreferenceHandler.getSessionId(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    Helper.dismissProgressDialog();
                    Helper.showToast(getActivity(), PreferenceHandlerForText.getParentalControlPinHasChangedText(getActivity()), R.drawable.ic_check);
                    // The local parental flag changes only after the server accepts the request. A
                    // failure leaves the stored state as it was.
                    PreferenceHandler.setParentEnabled(getActivity(), enabled);
                    getActivity().onBackPressed();
                }, throwable -> {
                    Helper.dismissProgressDialog();
                    // Constants.getErrorMessage turns the throwable into the server's error
                    // message, which goes in the same message view the local check uses.
                    message.setText(Constants.getErrorMessage(throwable).getError().getMessage());
                    message.setVisibility(View.VISIBLE);
                });
    }

    @Override
    public void onDestroyView() {
        // unsubscribe() cancels delivery, so the callback that would close the dialog never runs.
        // That is why the dialog is dismissed here as well.
        if (subscription != null) {
            subscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }
}
