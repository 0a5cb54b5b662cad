/*
 * Checks that TermsOfUserFragment loads into its WebView the preference-stored URL matching its
 * "type" argument. Both URLs are stored before the activity is built, each type is then opened
 * through Helper.addFragmentForDetailsScreen into the container view, and the URL the shadowed
 * WebView last loaded is compared.
 */
package com.lansarex.shemarooworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lansarex.shemarooworld.MyApplication;
import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.Helper;
import com.lansarex.shemarooworld.Utils.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TermsOfUserFragmentTest {

    @Test
    public void theTypeChoosesBetweenTheTermsAndThePrivacyPageTheConfigStored() {
        // Both URLs are set first so they are in place before either fragment is created.
        PreferenceHandler.setTermsAndConditionUrl(MyApplication.getInstance(), "http://127.0.0.1/terms");
        PreferenceHandler.setPrivacyUrl(MyApplication.getInstance(), "http://127.0.0.1/privacy");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.container);
        activity.setContentView(container);

        assertEquals("http://127.0.0.1/privacy", open(activity, "privacyPolicy"));
        assertEquals("http://127.0.0.1/terms", open(activity, "termsOfUse"));
    }

    /**
     * Both calls use the same TAG, so the second fragment replaces the first rather than stacking;
     * executing pending transactions makes the fragment's view, and so its webview field, exist
     * before it is read.
     */
    private static String open(FragmentActivity activity, String type) {
        TermsOfUserFragment fragment = new TermsOfUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        Helper.addFragmentForDetailsScreen(activity, fragment, TermsOfUserFragment.TAG);
        activity.getSupportFragmentManager().executePendingTransactions();
        // Robolectric's WebView shadow records the last URL passed to it, which is what the
        // fragment chose.
        return shadowOf(fragment.webview).getLastLoadedUrl();
    }
}
