/*
 * Inflates the PIN screen and binds its views, and offers hideKeyboard() so the host can close the
 * soft keyboard opened on the PIN field.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.KeyboardUtils;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyTextView;
import com.poovam.pinedittextfield.LinePinField;

/**
 * The parental PIN entry screen; MainActivity closes its keyboard when the screen is left.
 */
public class VerifyPinFragment extends Fragment {
    public static final String TAG = VerifyPinFragment.class.getName();
    public ImageView categoryBackImg;
    public TextView categoryGradBack;
    public ImageView back;
    public MyTextView header;
    public AppCompatImageView close;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public GradientTextView message;
    public LinePinField mOtpInputText;
    public LinearLayout fourDigitContainer;
    public GradientTextView continueToParent;
    public GradientTextView forgotPin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_pin, container, false);
        // The fields, mOtpInputText among them, are null until this bind has run.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Can be called before the view exists: with no bound PIN field it does nothing, so the host
     * need not check the screen's state first.
     */
    public void hideKeyboard() {
        if (mOtpInputText != null) {
            KeyboardUtils.forceCloseKeyboard(mOtpInputText);
        }
    }
}
