package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

import com.video.fastvideodownloader.dashboard.TikTokActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener for the TikTok screen. It logs failures and shows the banner view when onAdLoaded()
 * runs.
 */
public class TikTokBannerAdListener extends AdListener {
    public final TikTokActivity activity;

    public TikTokBannerAdListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "Banner Ad Failed - " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        // A null token clears every pending callback and message on this handler.
        this.activity.handler.removeCallbacksAndMessages(null);
    }
}
