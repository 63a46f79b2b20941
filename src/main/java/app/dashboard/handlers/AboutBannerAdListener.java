package app.dashboard.handlers;

import android.util.Log;

import com.video.fastvideodownloader.dashboard.AboutActivity;

import d.e.b.c.a.c_2;

/**
 * Banner listener for the About screen. It logs failures and shows the banner view when d() runs.
 */
public class AboutBannerAdListener extends c_2 {

    public final AboutActivity activity;

    public AboutBannerAdListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        Log.e("TAG", "Banner Ad Failed - " + errorCode);
    }

    @Override
    public void d() {
        // 0 is View.VISIBLE.
        this.activity.bannerView.setVisibility(0);
        // A null token removes every pending callback and message on the handler.
        this.activity.handler.removeCallbacksAndMessages(null);
    }
}
