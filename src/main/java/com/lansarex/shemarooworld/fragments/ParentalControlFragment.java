/*
 * A fragment that inflates fragment_parental_control and hands the new view to ButterKnife. Its
 * state is only public view fields: a password input with its layout, a header, a toolbar, back
 * and close images, and gradient action texts.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.customeUI.GradientTextView;
import com.lansarex.shemarooworld.customeUI.MyEditText;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * The parental-control password screen. Nothing in the tree opens it yet: it holds its views only.
 */
public class ParentalControlFragment extends Fragment {
    public static final String TAG = ParentalControlFragment.class.getName();
    public ImageView categoryBackImg;
    public TextView categoryGradBack;
    public ImageView back;
    public MyTextView header;
    public AppCompatImageView close;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public TextInputLayout passwordTextInput;
    public GradientTextView forgotPwd;
    public GradientTextView continueToParent;
    public MyEditText meEditText;
    public GradientTextView message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container supplies only layout parameters and the fragment
        // manager attaches the view.
        View view = inflater.inflate(R.layout.fragment_parental_control, container, false);
        // Binding happens on the fresh view before it is returned, so any bound fields refer to
        // this tree.
        ButterKnife.bind(this, view);
        return view;
    }
}

