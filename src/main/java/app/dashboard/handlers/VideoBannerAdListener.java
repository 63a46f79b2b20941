package app.dashboard.handlers;

import android.util.Log;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

import d.e.b.c.a.c_2;

public class VideoBannerAdListener extends c_2 {
  public final VideoImageDownloadActivity activity;

  public VideoBannerAdListener(VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  public void a(int i) {
    Log.e("TAG", "Banner Ad Failed - " + i);
  }

  @Override
  public void d() {
    // 0 is View.VISIBLE.
    this.activity.bannerView.setVisibility(0);
    // A null token removes every pending callback and message on that handler.
    this.activity.handler.removeCallbacksAndMessages(null);
  }
}
