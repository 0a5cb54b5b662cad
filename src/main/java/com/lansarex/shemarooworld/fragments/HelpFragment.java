/*
 * Shows a web page inside the fragment. The layout is inflated, views are bound, back is wired to
 * the activity, and the page at the help address kept in preferences is loaded.
 */
package com.lansarex.shemarooworld.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import com.google.android.material.appbar.AppBarLayout;
import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;
import com.lansarex.shemarooworld.customeUI.MyTextView;

/**
 * The help page, at the URL the app config stored; back leaves the screen.
 */
public class HelpFragment extends Fragment {
    /**
     * Fragment tag string built from the class name, for callers that add or look up this
     * fragment.
     */
    public static final String TAG = HelpFragment.class.getName();
    public ImageView mCategoryBackImg;
    public TextView mCategoryGradBack;
    public ImageView mBack;
    public MyTextView mHeader;
    public AppCompatImageView mClose;
    public Toolbar mToolbar;
    public AppBarLayout mAppBarLayout;
    public WebView mWebview;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // mBack and mWebview must be filled by this bind call, since the next lines dereference
        // them.
        ButterKnife.bind(this, view);
        mBack.setOnClickListener(v -> getActivity().onBackPressed());
        // A plain WebViewClient keeps links opened from the page inside this WebView instead of
        // handing them to an outside browser.
        mWebview.setWebViewClient(new WebViewClient());
        // Read with the application context, so it does not depend on the host activity.
        mWebview.loadUrl(PreferenceHandler.getHelpURL(MyApplication.getInstance()));
        return view;
    }
}

