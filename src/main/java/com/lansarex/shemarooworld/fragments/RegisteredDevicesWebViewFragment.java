package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.Fragment;
import com.lansarex.shemarooworld.Utils.Constants;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;

/**
 * The page where the user sees and removes the devices signed in to the account (from settings, or
 * from sign-in when the device limit is reached), at the URL the app config gives, for the current
 * session the same way the payment page is addressed.
 */
public class RegisteredDevicesWebViewFragment extends Fragment {
    public static final String TAG = RegisteredDevicesWebViewFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webview = new WebView(getActivity());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(Constants.REGISTERED_DEVICES_URL + "?user_id=" + PreferenceHandler.getSessionId(getActivity()));
        return webview;
    }
}
