/*
 * Keeps a banner ad retrying until it loads: a failed load posts AdReloadTask on the shared
 * handler after Constants.adDelayMillis, which calls NavigationActivity.loadBannerAd again, and a
 * successful load makes the banner view visible.
 */
package app.ads;

import android.os.Handler;
import android.view.View;

import app.constants.Constants;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {
    public final NavigationActivity activity;
    public final AdView adView;
    public final Handler handler;

    public AdLoadListener(NavigationActivity activity, AdView adView, Handler handler) {
        this.activity = activity;
        this.adView = adView;
        this.handler = handler;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The error code is ignored, so every failure waits the same delay.
        handler.postDelayed(new AdReloadTask(this), Constants.adDelayMillis);
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {

    }
}
