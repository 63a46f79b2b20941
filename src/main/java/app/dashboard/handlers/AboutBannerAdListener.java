package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

import com.video.fastvideodownloader.dashboard.AboutActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener for the About screen. It logs failures and shows the banner view when onAdLoaded()
 * runs.
 */
public class AboutBannerAdListener extends AdListener {

    public final AboutActivity activity;

    public AboutBannerAdListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "Banner Ad Failed - " + errorCode);
    }

    @Override
    public void onAdLoaded() {
            this.activity.bannerView.setVisibility(View.VISIBLE);
        // A null token removes every pending callback and message on the handler.
        this.activity.handler.removeCallbacksAndMessages(null);
    }
}
