/*
 * Screen for requesting a password-reset link by email. onCreateView inflates and binds the
 * layout, creates the ApiService and applies the theme. onViewCreated then sets the localized
 * texts and wires the confirm button and input watcher. The confirm button leads to
 * submitForgotPassword, which validates the address and sends the request off the main thread. On
 * success it closes the screen and shows a toast; on failure it shows the server's message below
 * the field. onDestroyView cancels a pending request so its callbacks do not touch a destroyed
 * view.
 */
package com.lansarex.shemarooworld.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.KeyboardUtils;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.model.SignInRequest;
import com.lansarex.shemarooworld.model.User;
import com.lansarex.shemarooworld.rest.ApiService;
import com.lansarex.shemarooworld.rest.RestClient;
import com.squareup.picasso.Picasso;
import com.userexperior.UserExperior;

import app.dao.LayoutScheme2;
import app.viewmodel.SignInViewModel;

import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgotPasswordFragment extends Fragment {
    public static final String TAG = ForgotPasswordFragment.class.getSimpleName();
    @BindView(R.id.back)
    public AppCompatImageView back;
    @BindView(R.id.back_txt)
    public MyTextView backTxt;
    @BindView(R.id.close)
    public AppCompatImageView close;
    @BindView(R.id.header)
    public MyTextView header;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.words)
    public MyTextView words;
    @BindView(R.id.mobile_number)
    public MyEditText mobile_number;
    @BindView(R.id.mobile_number_text_input)
    public TextInputLayout mobile_number_text_input;
    @BindView(R.id.category_back_img)
    public ImageView mTopbarImage;
    @BindView(R.id.login_container)
    public RelativeLayout login_container;
    @BindView(R.id.confirm)
    public GradientTextView confirm;
    @BindView(R.id.error_message)
    public MyTextView mErrorMessage;
    @BindView(R.id.category_grad_back)
    public TextView mGradientBackground;
    @BindView(R.id.forgot_password_header)
    public MyTextView forgotPasswordHeader;
    @BindView(R.id.myback)
    public ImageView myback;
    public ApiService apiService;
    /**
     * Holds the in-flight request; onDestroyView uses it to cancel the call and close the progress
     * dialog.
     */
    private Subscription forgotPasswordSubscription;

    /**
     * Bound to the myback view by ForgotPasswordFragment_ViewBinding, which calls this method
     * without a view argument.
     */
    @OnClick(R.id.myback)
    public void onClick() {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceHandler.getRegion(getActivity());
        final SignInViewModel forgotPasswordViewModel = ViewModelProviders.of(this).get(SignInViewModel.class);
        // This hint is replaced by applyLocalizedTexts on the next line whenever an activity is
        // attached, so the resource string shows only if that method skips its work.
        mobile_number_text_input.setHint(getString(R.string.email_id));
        applyLocalizedTexts();

        // Hides the keyboard before submitting so that the progress dialog and any error text are
        // not covered.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.dismissKeyboard(getActivity());
                submitForgotPassword();
            }
        });
        // Any edit clears both the field error and the server error line, so a message from a
        // failed attempt disappears as soon as the user starts correcting the address.
        mobile_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile_number_text_input.setError(null);
                mErrorMessage.setVisibility(View.GONE);
                mobile_number_text_input.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Validates in order: empty, then format, then sends. Only the first failing check sets an
     * error, for example "" gets the mandatory-field text and "abc" gets the invalid-email text.
     * No request is made in either case.
     */
    public void submitForgotPassword() {
        String emailId = mobile_number.getText().toString();
        if (TextUtils.isEmpty(emailId)) {
            String mMandatoryField = PreferenceHandlerForText.getMandatoryFieldText(Objects.requireNonNull(getActivity()));
            mobile_number_text_input.setError(mMandatoryField);
        } else if (!Constants.isEmailValied(emailId)) {
            String mPleaseEnterValidEmail = PreferenceHandlerForText.getPleaseEnterValidEmailText(Objects.requireNonNull(getActivity()));
            mobile_number_text_input.setError(mPleaseEnterValidEmail);
        } else if (!TextUtils.isEmpty(emailId)) {
            PreferenceHandler.getRegion(getActivity());

            // The request identifies the account by type "email" with the entered address as uId.
            SignInRequest request = new SignInRequest();
            User user = new User();
            request.setAuthToken("YOUR_AUTH_TOKEN");
            user.setType("email");
            user.setuId(emailId);
            request.setUser(user);
            Helper.showProgressDialog(getActivity());
            Helper.startTimerForApiCall("Forgot Password Api");
            // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
            // observeOn(mainThread) delivers both callbacks on the main thread, where they can
            // touch views; operator order does not change this.
            forgotPasswordSubscription = apiService.forgotPassword(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject deviceResponseResult) {
                            // The timer stops only on success; the error path leaves it running.
                            Helper.endTimerForApiCall("Forgot Password Api");
                            Helper.dismissProgressDialog();
                            // The screen is left before the toast, so the confirmation shows over
                            // the previous screen (the fragment is detached by then).
                            Activity activity = getActivity();
                            // Uses the activity captured before leaving the screen, because after
                            // onBackPressed the fragment may no longer return one from
                            // getActivity().
                            activity.onBackPressed();
                            String mLinkSentToEmail = PreferenceHandlerForText.getLinkSentToEmailText(activity);
                            Helper.showToast(activity, mLinkSentToEmail, R.drawable.ic_check);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // Extracts the server-side error text from the throwable and shows it
                            // in the line under the field; the text watcher hides it again on the
                            // next edit.
                            String message = Constants.getErrorMessage(throwable).getError().getMessage();
                            mErrorMessage.setVisibility(View.VISIBLE);
                            mErrorMessage.setText(message);
                            Helper.dismissProgressDialog();
                            Helper.dismissKeyboard(getActivity());
                        }
                    });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view fields below are usable only after ButterKnife.bind, which finds
        // ForgotPasswordFragment_ViewBinding by this class's name; the returned Unbinder is not
        // kept.
        View mForgotPasswordFragment = inflater.inflate(R.layout.forgot_password, container, false);
        ButterKnife.bind(this, mForgotPasswordFragment);
        header.setText(getString(R.string.forgot_password));
        // Created here so that it exists before onViewCreated wires the confirm button that uses
        // it.
        apiService = new RestClient(getActivity()).getApiService();
        close.setVisibility(View.GONE);
        // Screen tracking is wrapped so that an exception from the analytics call cannot stop the
        // view from being created.
        try {
            UserExperior.startScreen("Forgotpassword - fragment");
        }catch (Exception e){
            e.printStackTrace();
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        // Uses the "All" scheme; applyTheme does nothing if Constants returns null.
        LayoutScheme2 mColor = Constants.getSchemeColor("All");
        applyTheme(mColor);
        // When the keyboard appears, the activity is put back into full-screen mode; when it is
        // reported hidden, a keyboard that Helper still sees as visible is dismissed.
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
        return mForgotPasswordFragment;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the callbacks from running, so the progress dialog they would have
        // closed is closed here instead.
        if (forgotPasswordSubscription != null && !forgotPasswordSubscription.isUnsubscribed()) {
            forgotPasswordSubscription.unsubscribe();
            Helper.dismissProgressDialog();
        }
        super.onDestroyView();
    }

    /**
     * With an image URL, Picasso loads it into the top bar; without one, the bar gets a plain
     * white image. Both paths set the same gradient background.
     */
    public final void applyTheme(LayoutScheme2 schemeColor) {
        if (schemeColor != null) {
            String imageUrl;
            if (!TextUtils.isEmpty(schemeColor.getImageUrl())) {
                imageUrl = schemeColor.getImageUrl();
                Picasso.get().load(imageUrl).into(mTopbarImage);
                mGradientBackground.setBackground(Constants.getbackgroundGradient(schemeColor));
            } else {
                mTopbarImage.setImageResource(R.color.white);
                mGradientBackground.setBackground(Constants.getbackgroundGradient(schemeColor));
            }
        }
    }

    /**
     * All texts come from the localized text store via the activity; with no activity attached,
     * the views keep their layout or resource texts.
     */
    public void applyLocalizedTexts() {
        if (getActivity() != null) {
            String forgotPassword = PreferenceHandlerForText.getForgotPasswordText(getActivity());
            forgotPasswordHeader.setText(forgotPassword);
            String enterRegisteredEmailText = PreferenceHandlerForText.getEnterRegisteredEmailText(getActivity());
            words.setText(enterRegisteredEmailText);
            String mEmailIdText = PreferenceHandlerForText.getEmailText(getActivity());
            mobile_number_text_input.setHint(mEmailIdText);
            String mBackText = PreferenceHandlerForText.getBackText(getActivity());
            backTxt.setText(mBackText);
            String mSendText = PreferenceHandlerForText.getSendText(getActivity());
            confirm.setText(mSendText);
        }
    }

}
