/*
 * Inflates the subscription sheet, decides whether its login and register buttons show, and wires
 * its four buttons to the listener.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;

/**
 * The sheet that asks for a subscription before paid content plays. The argument
 * ACCESS_CONTROL_IS_LOGIN_REG says the content also needs a signed-in user: then a signed-out user
 * is offered login and register too. Each button only reports to the listener.
 */
public class SubscribeBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Null until setListener is called; the button handlers read it at tap time, so it may be set
     * after the sheet is shown.
     */
    public SubscribeDialogListener listener;

    public interface SubscribeDialogListener {
        void onCloseClicked();

        void onLoginClicked();

        void onSubscribeClicked();

        void onRegisterClicked();
    }

    public void setListener(SubscribeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe_bottom_sheet_dialog, container, false);
        // With no arguments, or with the flag absent, this is false, so the login and register
        // buttons stay hidden.
        boolean loginRequired = getArguments() != null && getArguments().getBoolean("ACCESS_CONTROL_IS_LOGIN_REG");
        // Example: the flag set and the user signed out gives VISIBLE; the flag set and the user
        // signed in, or the flag unset, gives GONE. Login and register always share this one
        // value.
        int loginVisibility = loginRequired && !PreferenceHandler.isLoggedIn(getActivity()) ? View.VISIBLE : View.GONE;
        view.findViewById(R.id.login).setVisibility(loginVisibility);
        view.findViewById(R.id.register).setVisibility(loginVisibility);
        // None of the handlers dismisses the sheet; closing it is left to the listener.
        view.findViewById(R.id.close).setOnClickListener(v -> {
            if (listener != null) listener.onCloseClicked();
        });
        view.findViewById(R.id.login).setOnClickListener(v -> {
            if (listener != null) listener.onLoginClicked();
        });
        view.findViewById(R.id.subscribe).setOnClickListener(v -> {
            if (listener != null) listener.onSubscribeClicked();
        });
        view.findViewById(R.id.register).setOnClickListener(v -> {
            if (listener != null) listener.onRegisterClicked();
        });
        return view;
    }
}
