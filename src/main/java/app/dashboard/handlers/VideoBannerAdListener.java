/*
 * Handles banner ad events for the video/image download activity: a failed load is only logged
 * with its error code, and a successful load shows the banner.
 */
package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

import com.google.android.gms.ads.AdListener;

public class VideoBannerAdListener extends AdListener {
  public final VideoImageDownloadActivity activity;

  public VideoBannerAdListener(VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.e("TAG", "Banner Ad Failed - " + errorCode);
  }

  @Override
  public void onAdLoaded() {
    this.activity.bannerView.setVisibility(View.VISIBLE);
    // With a null token, every pending callback and message on the activity's handler is removed.
    this.activity.handler.removeCallbacksAndMessages(null);
  }
}
