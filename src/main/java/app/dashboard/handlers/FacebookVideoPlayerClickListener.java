/*
 * Forwards a debounced click on the bound view to onClickVideoPlayer of the Facebook download
 * activity; nothing but the activity reference is kept here.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity_ViewBinding;

public class FacebookVideoPlayerClickListener extends DebouncingOnClickListener {
  public final FacebookVideoDownloadActivity activity;

  public FacebookVideoPlayerClickListener(FacebookVideoDownloadActivity_ViewBinding facebookVideoDownloadActivity_ViewBinding, FacebookVideoDownloadActivity facebookVideoDownloadActivity) {
    this.activity = facebookVideoDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // Invoked by DebouncingOnClickListener after rapid duplicate clicks are dropped, so the
    // handler runs once per tap.
    this.activity.onClickVideoPlayer();
  }
}
