/*
 * Handles banner ad load events for the folder list activity: a failure is only logged with its
 * error code, while a successful load shows the banner.
 */
package app.dashboard.handlers;

import android.util.Log;
import android.view.View;

import com.video.fastvideodownloader.dashboard.FolderListActivity;

import com.google.android.gms.ads.AdListener;

public class FolderListBannerAdListener extends AdListener {
  public final FolderListActivity activity;

  public FolderListBannerAdListener(FolderListActivity folderListActivity) {
    this.activity = folderListActivity;
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.e("TAG", "Banner Ad Failed - " + errorCode);
  }

  @Override
  public void onAdLoaded() {
    this.activity.bannerView.setVisibility(View.VISIBLE);
    // A null token removes every pending callback and message on the activity's handler, not just
    // one.
    this.activity.handler.removeCallbacksAndMessages(null);
  }
}
