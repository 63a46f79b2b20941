/*
 * Runs once when the app process starts and sets up shared services in this order: Firebase
 * Analytics with collection switched on, MultiDex, Mobile Ads with the app id read from string
 * resources, the NetworkMonitor instance for this application, and OneSignal push notifications.
 */
package com.video.fastvideodownloader;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import app.network.NetworkMonitor;

public class AllVideoDownloadApplication extends Application {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        MultiDex.install(this);
        MobileAds.initialize(getApplicationContext(), getString(R.string.APP_ADMOB_ID));
        NetworkMonitor.getInstance(this);

        // Notifications that arrive while the app is in front still show as system notifications,
        // and init applies the builder's options.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();
    }
}
