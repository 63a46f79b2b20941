/*
 * Reacts to banner ad events from Google Mobile Ads for the download category screen. A failed
 * load is only logged, while a successful load makes the activity's banner visible and empties its
 * handler queue.
 */
package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;

import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener {
    public final DownloadCategoryActivity activity;

    public BannerAdListener(DownloadCategoryActivity activity) {
        this.activity = activity;
    }

    // Banner failed to load
    @Override
    public void onAdFailedToLoad(int i) {
        // The integer is the error code the ads SDK passes in, written to the error log under a
        // fixed tag.
        Log.e("TAG", "Banner Ad Failed - " + i);
    }

    // Banner loaded: show it and cancel pending retries
    @Override
    public void onAdLoaded() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        // A null token removes every queued callback and message on the activity's handler, not
        // just one kind.
        this.activity.handler.removeCallbacksAndMessages(null);
    }
}
