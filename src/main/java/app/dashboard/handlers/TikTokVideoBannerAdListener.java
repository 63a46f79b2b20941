package app.dashboard.handlers;

import android.view.View;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener for the TikTok download screen. It shows the banner view when onAdLoaded() runs
 * and does nothing in onAdFailedToLoad().
 */
public class TikTokVideoBannerAdListener extends AdListener {
    public final TikTokVideoDownloadActivity activity;

    public TikTokVideoBannerAdListener(TikTokVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        // A null token clears every pending callback and message on this handler.
        this.activity.handler.removeCallbacksAndMessages(null);
    }
}
