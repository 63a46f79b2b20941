package app.dashboard.handlers;

import android.util.Log;

import com.video.fastvideodownloader.dashboard.FolderListActivity;

import d.e.b.c.a.c_2;

public class FolderListBannerAdListener extends c_2 {
  public final FolderListActivity activity;

  public FolderListBannerAdListener(FolderListActivity folderListActivity) {
    this.activity = folderListActivity;
  }

  @Override
  public void a(int i) {
    Log.e("TAG", "Banner Ad Failed - " + i);
  }

  @Override
  public void d() {
    // 0 is View.VISIBLE.
    this.activity.bannerView.setVisibility(0);
    // A null token clears everything posted to that handler.
    this.activity.handler.removeCallbacksAndMessages(null);
  }
}
