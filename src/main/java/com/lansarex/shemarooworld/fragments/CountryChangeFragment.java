/*
 * A dialog that tells the user their account can't be used in the current region. It reuses the
 * watch-later dialog's layout, and each of its texts comes from PreferenceHandlerForText. Cancel
 * dismisses the dialog and finishes the hosting activity. Confirm logs out through Helper, resets
 * the region-change flag and starts MainActivity in a fresh task.
 */
package com.lansarex.shemarooworld.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lansarex.shemarooworld.MainActivity;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.lansarex.shemarooworld.rest.RestClient;

/**
 * Shown by MainActivity when the account's region is not the device's region: the account can't
 * be used here. Confirm signs out (clearing the account's data) and restarts the home screen;
 * cancel leaves the app.
 */
public class CountryChangeFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.watch_later_layout, container, false);
        MyTextView title = view.findViewById(R.id.title);
        MyTextView warning = view.findViewById(R.id.warning);
        GradientTextView cancel = view.findViewById(R.id.cancel);
        GradientTextView confirm = view.findViewById(R.id.confirm);
        // The title view is set visible explicitly before its text is filled in.
        title.setVisibility(View.VISIBLE);
        title.setText(PreferenceHandlerForText.getCountryChangeDownloadClearPopupTitle(getActivity()));
        warning.setText(PreferenceHandlerForText.getInvalidRegionForAccountText(getActivity()));
        cancel.setText(PreferenceHandlerForText.getCountryChangeDownloadClearPopupNegativeButton(getActivity()));
        confirm.setText(PreferenceHandlerForText.getCountryChangeDownloadClearPopupPositiveButton(getActivity()));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish() removes the dialog as the activity closes.
                dismiss();
                getActivity().finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new RestClient supplies the ApiService that Helper.checkAndLogout uses for the
                // logout.
                Helper.checkAndLogout(getActivity(), new RestClient(getActivity()).getApiService());
                // The flag is written false before the restart below, so the new MainActivity
                // reads the reset value.
                PreferenceHandler.setChangeRegionKey(getActivity(), false);
                dismiss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // NEW_TASK combined with CLEAR_TASK discards the whole existing task, so the
                // restarted MainActivity becomes its only activity and Back cannot return to this
                // dialog's host.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        return view;
    }
}
