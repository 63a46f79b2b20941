package app.dashboard.handlers;

import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;

import d.e.b.c.a.c_2;

/**
 * Banner listener for the TikTok download screen. It shows the banner view when d() runs and does
 * nothing in a().
 */
public class TikTokVideoBannerAdListener extends c_2 {
    public final TikTokVideoDownloadActivity activity;

    public TikTokVideoBannerAdListener(TikTokVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void d() {
        // 0 is View.VISIBLE.
        this.activity.bannerView.setVisibility(0);
        // A null token clears every pending callback and message on this handler.
        this.activity.handler.removeCallbacksAndMessages(null);
    }
}
