package com.video.fastvideodownloader;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.MobileAds;
import d.g.Sa;
import app.network.c_2;

public class AllVideoDownloadApplication extends Application {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Collection is switched on at every launch, so an earlier opt-out does not survive a
        // restart.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        MultiDex.install(this);
        MobileAds.initialize(getApplicationContext(), getString(R.string.APP_ADMOB_ID));
        c_2.a(this);

        Sa.b_2 builder = Sa.e(this);
        builder.a(Sa.j.Notification);
        builder.a(true);
        builder.a();
    }
}
