/*
 * Shows a bottom sheet offering Facebook, Google and email sign-in plus a cancel button.
 * onCreateView inflates the layout, binds it through ViewHolder and then calls setupButtons, which
 * sets the label texts and attaches the handlers. Each handler calls
 * Helper.resetToSensorOrientationWithoutDelay, reports the choice to the listener and dismisses
 * the sheet. setListener must be called before any button can be tapped, since the handlers use
 * listener without checking it.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

public class SocialLoginBottomSheetDialog extends BottomSheetDialogFragment {

    public SocialLoginListener listener;
    public ViewHolder viewHolder;

    /**
     * Construction binds the four annotated fields immediately, so a ViewHolder is usable as soon
     * as it exists.
     */
    public static class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        @BindView(R.id.facebook)
        public GradientTextView facebook;

        @BindView(R.id.gmail)
        public GradientTextView google;

        @BindView(R.id.email)
        public GradientTextView email;

        @BindView(R.id.cancel_button)
        public ImageView cancel;
    }

    public void setListener(SocialLoginListener listener) {
        this.listener = listener;
    }

    /**
     * Requires viewHolder to be set, which onCreateView ensures by creating it first; calling this
     * earlier fails on a null holder.
     */
    public void setupButtons() {
        // Labels come from PreferenceHandlerForText with the host activity as context, so they
        // reflect whatever text that store holds when the view is created.
        viewHolder.facebook.setText(PreferenceHandlerForText.getContinueWithFacebookText(getActivity()));
        viewHolder.google.setText(PreferenceHandlerForText.getSignInWithGoogleText(getActivity()));
        viewHolder.email.setText(PreferenceHandlerForText.getSignInWithEmailText(getActivity()));

        viewHolder.facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four handlers follow the same order: orientation reset, listener callback,
                // then dismiss. The listener therefore runs while the sheet is still showing.
                Helper.resetToSensorOrientationWithoutDelay(getActivity());
                listener.onFacebookSignIn();
                dismiss();
            }
        });

        viewHolder.google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.resetToSensorOrientationWithoutDelay(getActivity());
                listener.onGoogleSignIn();
                dismiss();
            }
        });

        viewHolder.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.resetToSensorOrientationWithoutDelay(getActivity());
                listener.onEmailSignIn();
                dismiss();
            }
        });

        viewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.resetToSensorOrientationWithoutDelay(getActivity());
                listener.onCancel();
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_social_login_layout, container, false);
        // The holder must exist before setupButtons, which reads its fields.
        viewHolder = new ViewHolder(view);
        setupButtons();
        return view;
    }

    /**
     * Exactly one of these methods is called per tap, cancel included, and the sheet dismisses
     * itself afterwards, so implementers need not dismiss it.
     */
    public interface SocialLoginListener {
        void onFacebookSignIn();
        void onGoogleSignIn();
        void onEmailSignIn();
        void onCancel();
    }
}
