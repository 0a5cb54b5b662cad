// Stand-in for the core entry of the push/engagement SDK (com.pritanor.android.Smartech; the core SDK is not in
// the tree and no registry serves it). An engagement service with no backend here: plain, it lets the app's
// calls run and sends nothing.
package com.pritanor.android;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class Smartech {
    private static Smartech instance;

    public static synchronized Smartech getInstance(WeakReference<Context> context) {
        if (instance == null) {
            instance = new Smartech();
        }
        return instance;
    }

    public void initializeSdk(Application application) {
    }

    public void login(String identity) {
    }

    public void logoutAndClearUserIdentity(boolean clearUserData) {
    }

    public void setUserIdentity(String identity) {
    }

    public void updateUserProfile(HashMap<String, Object> profile) {
    }

    public void trackEvent(String name, HashMap<String, Object> properties) {
    }
}
