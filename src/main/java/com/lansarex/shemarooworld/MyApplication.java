package com.lansarex.shemarooworld;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.matomo.sdk.Tracker;

import app.analytics.AnalyticsManager;
import io.branch.referral.Branch;
import player.download.manager.DownloadRegistry;

/**
 * The application: one instance per process, reachable from code that holds no context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private FirebaseAnalytics firebaseAnalytics;

    private Tracker matomoTracker;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        Branch.getAutoInstance(this);
        AnalyticsManager.getInstance().initialize(this, null);
        DownloadRegistry.getInstance2().setContext(this);
    }

    /**
     * Created on first use, so a process that logs no event never starts analytics.
     */
    public synchronized FirebaseAnalytics getFirebaseAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    /**
     * The one Matomo tracker of the process, created on first use.
     */
    public synchronized Tracker getMatomoTracker() {
        if (matomoTracker == null) {
            matomoTracker = new Tracker();
        }
        return matomoTracker;
    }
}
