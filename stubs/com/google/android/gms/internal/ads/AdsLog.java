// Stand-in for Google Mobile Ads' internal logger: writes under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.Future;

public class AdsLog {
    private static final String TAG = "Ads";

    /** Notes that a named future is being tracked. */
    public static void trackFuture(Future<?> future, String name) {
        Log.v(TAG, "Tracking future: " + name);
    }

    /** Logs an error with its cause. */
    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
