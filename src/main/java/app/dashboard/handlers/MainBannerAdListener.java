package app.dashboard.handlers;

import android.util.Log;

import com.video.fastvideodownloader.dashboard.MainActivity;

import d.e.b.c.a.c_2;

public class MainBannerAdListener extends c_2 {
  public final MainActivity activity;

  public MainBannerAdListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void a(int i) {
    Log.e("TAG", "Banner Ad Failed - " + i);
  }

  @Override
  public void d() {
    // 0 is View.VISIBLE.
    this.activity.bannerView.setVisibility(0);
    // A null token clears every pending callback on the handler.
    this.activity.handler.removeCallbacksAndMessages(null);
  }
}
