package com.lansarex.shemarooworld;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import app.common.base.ActivityHolder;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.fragments.SocialLoginFragment;
import com.lansarex.shemarooworld.fragments.WhoIsWatchingFragment;

/**
 * Hosts sign-in: opens SocialLoginFragment, the sign-in choices, which go on to the password
 * sign-in, registration, OTP and profile screens in the same container; they finish this activity
 * (result 101) once the user is signed in. The extras ("from", "carrying_page") reach
 * SocialLoginFragment as its arguments, which it hands on to LoginFragment.
 */
public class OnBoardingActivity extends ActivityHolder {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        // back from editing a profile, the profile picker lists the profiles anew
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment top = Helper.getCurrentFragment(this);
            if (top instanceof WhoIsWatchingFragment) {
                ((WhoIsWatchingFragment) top).refreshProfiles();
            }
        });
        if (savedInstanceState == null) {
            SocialLoginFragment socialLoginFragment = new SocialLoginFragment();
            socialLoginFragment.setArguments(getIntent().getExtras());
            Helper.addWithoutBackStack(this, socialLoginFragment, SocialLoginFragment.TAG);
        }
    }
}
