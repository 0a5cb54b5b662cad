package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.Fragment;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;

/**
 * Shows the terms of use, the privacy policy or the contact-us page (argument "type": "termsOfUse",
 * "privacyPolicy" or "contactUs"), from the URLs the app config stored.
 */
public class TermsOfUserFragment extends Fragment {
    public static final String TAG = TermsOfUserFragment.class.getName();
    public WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webview = new WebView(getActivity());
        webview.setWebViewClient(new WebViewClient());
        String type = getArguments() != null ? getArguments().getString("type") : null;
        if ("privacyPolicy".equals(type)) {
            webview.loadUrl(PreferenceHandler.getPrivacyUrl(MyApplication.getInstance()));
        } else if ("contactUs".equals(type)) {
            webview.loadUrl(PreferenceHandler.getContactUs(MyApplication.getInstance()));
        } else {
            webview.loadUrl(PreferenceHandler.getTermsAndCondition(MyApplication.getInstance()));
        }
        return webview;
    }

    /**
     * Back goes back in the page history first; only when there is none does the key stay handled
     * as the activity handled it.
     */
    public boolean handleBackKey(int keyCode, boolean handledKey) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webview != null && webview.canGoBack()) {
            webview.goBack();
            handledKey = false;
        }
        return handledKey;
    }
}
