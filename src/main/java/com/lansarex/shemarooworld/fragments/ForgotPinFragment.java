/*
 * Screen for requesting that a parental PIN be mailed to an email address. onCreateView inflates
 * and binds the layout and keeps the Unbinder. onViewCreated creates the ApiService, fills in the
 * localized texts and clears field errors as the user types. The continue button leads to
 * sendForgotPinRequest, which validates the address and sends the request off the main thread. On
 * success it shows a toast and goes back; onDestroyView cancels a pending request before unbinding
 * the views.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextHintView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;

import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgotPinFragment extends Fragment {

    public static final String TAG = ForgotPinFragment.class.getSimpleName();


    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.continue_to_parent)
    public GradientTextView continueToParent;
    @BindView(R.id.email_id)
    public MyEditText emailId;
    @BindView(R.id.email_text_input)
    public MyTextHintView emailTextInput;
    @BindView(R.id.message)
    public GradientTextView message;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.close)
    public AppCompatImageView close;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind() on it once, and a
     * second call would throw.
     */
    public Unbinder unbinder;
    public ApiService apiService;
    /**
     * The request in flight, if any; onDestroyView cancels it so its callbacks never reach unbound
     * views.
     */
    private Subscription forgotPinSubscription;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.category_back_img)
    public ImageView categoryBackImg;
    @BindView(R.id.category_grad_back)
    public TextView categoryGradBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mForgotPasswordFragment = inflater.inflate(R.layout.forgot_pin_frg, container, false);
        unbinder = ButterKnife.bind(this, mForgotPasswordFragment);
        return mForgotPasswordFragment;
    }

    @Override
    public void onDestroyView() {
        // Cancelling suppresses both callbacks, so the progress dialog they would close is closed
        // here. Unbinding comes last so that nothing after it touches the views.
        if (forgotPinSubscription != null && !forgotPinSubscription.isUnsubscribed()) {
            forgotPinSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves both bound ids and dispatches on the view id; other ids fall through and
     * do nothing.
     */
    @OnClick({R.id.back, R.id.continue_to_parent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The keyboard is hidden before leaving so that it does not stay over the previous
                // screen.
                if (Helper.isKeyboardVisible(getActivity()))
                    Helper.dismissKeyboard(getActivity());
                getActivity().onBackPressed();
                break;
            case R.id.continue_to_parent:
                sendForgotPinRequest();
                break;
        }
    }

    /**
     * Checks in order: an empty field gets the enter-email text, an invalid address gets the
     * invalid-email text, and only a valid address reaches the request. Each error sets only the
     * field's error and makes no call.
     */
    public final void sendForgotPinRequest() {
        String email = emailId.getText().toString();
        if (TextUtils.isEmpty(email)) {
            String mEnterYourEmailId = PreferenceHandlerForText.getEnterYourEmailIdText(getActivity());
            emailTextInput.setError(mEnterYourEmailId);
        } else if (!Constants.isEmailValied(email)) {
            String mPleaseEnterValidEmail = PreferenceHandlerForText.getPleaseEnterValidEmailText(Objects.requireNonNull(getActivity()));
            emailTextInput.setError(mPleaseEnterValidEmail);
        } else {


            // The request carries the entered email together with the stored session id and region
            // for the current user.
            SignInRequest request = new SignInRequest();
            User user = new User();
            user.setEmailId(email);
            user.setSessionId(PreferenceHandler.getSessionId(getActivity()));
            user.setRegion(PreferenceHandler.getRegion(getActivity()));
            request.setAuthToken("YOUR_AUTH_TOKEN");
            request.setUser(user);
            Helper.showProgressDialog(getActivity());
            Helper.startTimerForApiCall("get_parental_pin Api");
            // The network call runs on the io scheduler, and both callbacks arrive on the main
            // thread, so they may update views and show dialogs.
            forgotPinSubscription = apiService.forgotParentalPin(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            Helper.endTimerForApiCall("get_parental_pin Api");
                            Helper.dismissProgressDialog();
                            if (Helper.isKeyboardVisible(getActivity())) {
                                Helper.dismissKeyboard(getActivity());
                            }

                            String mPinMailedToUserText = PreferenceHandlerForText.getPinMailedToUserText(getActivity());
                            Helper.showToast(getActivity(), mPinMailedToUserText, R.drawable.ic_cross);
                            // Navigation back happens after the toast is shown, while
                            // getActivity() still returns the host activity.
                            getActivity().onBackPressed();

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failure only closes the dialog and logs the error; the screen
                            // shows no message, so the user can simply try again.
                            Helper.dismissProgressDialog();
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, after the views are bound and before any click can reach
        // sendForgotPinRequest.
        apiService = new RestClient(getActivity()).getApiService();
        close.setVisibility(View.GONE);
        String forgotPinTitleText = PreferenceHandlerForText.getForgotPinTitleText(getActivity());
        header.setText(forgotPinTitleText);
        String continueText = PreferenceHandlerForText.getContinueText(getActivity());
        continueToParent.setText(continueText);
        String emailText = PreferenceHandlerForText.getEmailText(getActivity());
        emailTextInput.setHint(emailText);
        String enterYourEmailIdToGetResetPinLinkText = PreferenceHandlerForText.getEnterYourEmailIdToGetResetPinLinkText(getActivity());
        message.setText(enterYourEmailIdToGetResetPinLinkText);
        // Clearing the error on every change removes a validation message as soon as the user
        // edits the address.
        emailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailTextInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
