// Stand-in for the entry of the in-app nudge SDK (com.ixtelin.androidsdk.core.IxtelinSDK; not in the tree and
// no registry serves it). An engagement service with no backend here: plain, it lets the app's calls run and
// sends nothing.
package com.ixtelin.androidsdk.core;

import android.app.Application;
import android.os.Bundle;

public class IxtelinSDK {
    public static void initialize(String appId, Application application) {
        SDKController.getInstance().context = application;
    }

    public static void setUserIdentifier(String userIdentifier) {
    }

    public static void setUserCustomInfo(Attributes attributes) {
    }

    public static void logAppEvent(String name, Bundle params) {
    }

    public static void logAppEvent(String name, Attributes attributes) {
    }
}
