package com.lansarex.shemarooworld;

import android.os.Bundle;
import android.widget.FrameLayout;
import app.common.base.ActivityHolder;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.fragments.LoginFragment;

/**
 * Hosts sign-in: opens LoginFragment, which goes on to registration, OTP and profile screens in
 * the same container, and finishes this activity (result 101) once the user is signed in. The
 * extras ("from", "carrying_page") reach LoginFragment as its arguments.
 */
public class OnBoardingActivity extends ActivityHolder {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        if (savedInstanceState == null) {
            LoginFragment loginFragment = new LoginFragment();
            loginFragment.setArguments(getIntent().getExtras());
            Helper.addWithoutBackStack(this, loginFragment, LoginFragment.TAG);
        }
    }
}
