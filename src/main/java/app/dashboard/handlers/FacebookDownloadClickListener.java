/*
 * Forwards a debounced click on the bound view to the Facebook download activity, which does the
 * work in onClickDownloadVideo; this class only holds the activity reference.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity_ViewBinding;

public class FacebookDownloadClickListener extends DebouncingOnClickListener {
  public final FacebookVideoDownloadActivity activity;

  public FacebookDownloadClickListener(FacebookVideoDownloadActivity_ViewBinding facebookVideoDownloadActivity_ViewBinding, FacebookVideoDownloadActivity facebookVideoDownloadActivity) {
    this.activity = facebookVideoDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // Called by DebouncingOnClickListener, which drops rapid repeat clicks, so the download
    // handler runs once per tap.
    this.activity.onClickDownloadVideo();
  }
}
