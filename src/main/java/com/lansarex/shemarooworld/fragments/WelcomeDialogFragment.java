/*
 * Fills the welcome screen with the stored user name and the stored subscribe-now label, and wires
 * its two choices; mDecText is bound but not set here.
 */
package com.lansarex.shemarooworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Shown when the user leaves the subscription page after sign-up through OTP with no free trial:
 * "subscribe now" goes back to the subscription page, "no thanks" starts the app afresh on the
 * home screen.
 */
public class WelcomeDialogFragment extends Fragment {
    public static final String TAG = WelcomeDialogFragment.class.getName();
    public MyTextView mName;
    public GradientTextView mSubScribeNow;
    public MyTextView mNoThanks;
    public MyTextView mDecText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_dialog, container, false);
        ButterKnife.bind(this, view);
        // The name is read through the application instance rather than the activity.
        mName.setText(PreferenceHandler.getUserName(MyApplication.getInstance()));
        mSubScribeNow.setText(PreferenceHandlerForText.getSubscribeNowText(getActivity()));
        // Removes only this fragment, found by its tag, so the screen below it shows again.
        mSubScribeNow.setOnClickListener(v -> Helper.removeCurrentFragment(getActivity(), TAG));
        mNoThanks.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the current task before MainActivity
            // starts, so Back from the home screen cannot return to the sign-up screens;
            // CLEAR_TASK only takes effect together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        return view;
    }
}
