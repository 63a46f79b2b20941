package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

import com.video.fastvideodownloader.dashboard.VideoPlayActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener for the video play screen. It logs failures and shows the banner view when
 * onAdLoaded() runs.
 */
public class VideoPlayBannerAdListener extends AdListener {
    public final VideoPlayActivity activity;

    public VideoPlayBannerAdListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("TAG", "Banner Ad Failed - " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        // A null token clears every pending callback and message on this handler, not only the
        // ones about the banner.
        this.activity.handler.removeCallbacksAndMessages(null);
    }
}
