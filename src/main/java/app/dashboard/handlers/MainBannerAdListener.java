/*
 * Handles banner ad events for the main activity: a load failure is only logged with its code, and
 * a successful load makes the banner visible.
 */
package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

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
    this.activity.bannerView.setVisibility(View.VISIBLE);
    // Passing null clears every pending callback and message queued on the activity's handler.
    this.activity.handler.removeCallbacksAndMessages(null);
  }
}
