/*
 * When its view is created, the fragment fills the user name and the trial text from stored
 * preferences, and its confirm button launches MainActivity.
 */
package com.lansarex.shemarooworld.dialogs;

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
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * Shown after sign-up through OTP while the free trial is on: greets the user with the trial
 * message; confirming starts the app afresh on the home screen.
 */
public class FreePackDialog extends Fragment {
    public static final String TAG = FreePackDialog.class.getName();
    public MyTextView mName;
    public GradientTextView mConfirm;
    public MyTextView mDecText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_pack_dialog, container, false);
        ButterKnife.bind(this, view);
        // The name is read through the application instance, so this read does not depend on the
        // fragment being attached; the trial message uses getActivity() instead.
        mName.setText(PreferenceHandler.getUserName(MyApplication.getInstance()));
        mDecText.setText(PreferenceHandler.getStartTrailMessage(getActivity()));
        mConfirm.setOnClickListener(v -> {
            // The intent is built at tap time, from whatever activity the fragment is attached to
            // at that moment.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        return view;
    }
}
