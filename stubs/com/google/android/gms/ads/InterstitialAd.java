// Stand-in for Google Mobile Ads' InterstitialAd: no ad ever loads, showing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Kept, but never called back because no ad ever fills. */
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** There is no ad network here, so nothing happens. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }
}
