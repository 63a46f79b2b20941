/*
 * Passes a debounced click on the bound view to the Facebook download activity's onClickPlayVideo;
 * all playback logic lives in that activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity_ViewBinding;

public class FacebookPlayClickListener extends DebouncingOnClickListener {
  public final FacebookVideoDownloadActivity activity;

  public FacebookPlayClickListener(FacebookVideoDownloadActivity_ViewBinding facebookVideoDownloadActivity_ViewBinding, FacebookVideoDownloadActivity facebookVideoDownloadActivity) {
    this.activity = facebookVideoDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls this after filtering out rapid repeat clicks, so playback is
    // started once per tap.
    this.activity.onClickPlayVideo();
  }
}
