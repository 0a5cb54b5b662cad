package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.facebook.login.widget.LoginButton;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.rest.RestClient;

/**
 * Sign-in choices: mobile number (India) or Facebook, Google, e-mail and mobile number (other
 * regions). OnBoardingActivity opens it as the start of sign-in. Its number field, country code and
 * error are MobileNumberEnterFragment's, whose checks and OTP request its Continue runs.
 */
public class SocialLoginFragment extends MobileNumberEnterFragment {
    public static final String TAG = SocialLoginFragment.class.getName();
    public LinearLayout parent;
    public LinearLayout parentPanel;
    public LoginButton mFaceebookLoginvisibleBtn;
    public ImageView mBack;
    public MyTextView enterMobileNoText;
    public MyTextView bySigningYouAgreeText;
    public MyTextView termsOfUseText;
    public MyTextView privacyPolicyText;
    public MyTextView signInOrSignUpText;
    public MyTextView socialLoginNameText;
    public ImageView socialLoginArrow;
    public GradientTextView loginButton;
    public LinearLayout socialLoginLayoutForOtherRegions;
    public ScrollView socialLoginLayoutForIndia;
    public MyTextView signUpOrSignInWithTxtOtherRegion;
    public MyTextView bySignYouAgreeTxtOtherRegion;
    public MyTextView termsOfUseTxtOtherRegion;
    public MyTextView privacyPolicyTxtOtherRegion;
    public MyTextView subscribedUserTxtOtherRegion;
    public GradientTextView facebookBtnOtherRegion;
    public GradientTextView gmailBtnOtherRegion;
    public GradientTextView emailBtnOtherRegion;
    public GradientTextView mobileNumberBtnOtherRegion;
    public LoginButton mFaceebookLoginvisibleBtnOtherRegion;
    public ImageView backOtherRegion;
    public RelativeLayout loginMessageContainer;
    public MyTextView loginMessage;
    public RelativeLayout settingsParentPanel;
    public MyTextView settingsText;
    public RelativeLayout settingsParentPanelUS;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        boolean india = Constants.REGION.equalsIgnoreCase("IN");
        socialLoginLayoutForIndia.setVisibility(india ? View.VISIBLE : View.GONE);
        socialLoginLayoutForOtherRegions.setVisibility(india ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * Only the regions (calling code, digit range) are loaded: the number screen's other views
     * are not on this one.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        apiService = new RestClient(getActivity()).getApiService();
        loadRegions();
    }

    /** The number's refusal shows under the field. */
    @Override
    public void refuse(String text) {
        error.setVisibility(View.VISIBLE);
        error.setText(text);
    }

    /**
     * Back leaves; the arrow shows the sign-in choices of the other regions; Continue sends the OTP
     * to the number typed here, the other regions' mobile-number button goes to the number screen,
     * e-mail to the password sign-in, and Facebook through the hidden Facebook login button.
     * Google sign-in has no screen in the tree.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_other_region:
                getActivity().onBackPressed();
                break;
            case R.id.social_logins:
                socialLoginLayoutForIndia.setVisibility(View.GONE);
                socialLoginLayoutForOtherRegions.setVisibility(View.VISIBLE);
                break;
            case R.id.login_btn:
                goToNext();
                break;
            case R.id.mobileNumber_other_region:
                Helper.addFragment(getActivity(), new MobileNumberEnterFragment(), MobileNumberEnterFragment.TAG);
                break;
            case R.id.email_other_region:
                Fragment loginFragment = new LoginFragment();
                loginFragment.setArguments(getArguments());
                Helper.addFragment(getActivity(), loginFragment, LoginFragment.TAG);
                break;
            case R.id.facebook_other_region:
                mFaceebookLoginvisibleBtnOtherRegion.performClick();
                break;
        }
    }
}

