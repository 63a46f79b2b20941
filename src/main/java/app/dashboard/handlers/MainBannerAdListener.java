package app.dashboard.handlers;

import android.util.Log;

import com.video.fastvideodownloader.dashboard.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainBannerAdListener extends AdListener {
  public final MainActivity activity;

  public MainBannerAdListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onAdFailedToLoad(int i) {
    Log.e("TAG", "Banner Ad Failed - " + i);
  }

  @Override
  public void onAdLoaded() {
    // 0 is View.VISIBLE.
    this.activity.bannerView.setVisibility(0);
    // A null token clears every pending callback on the handler.
    this.activity.handler.removeCallbacksAndMessages(null);
  }
}
