/*
 * Binds the full-player control to the activity. The constructor keeps the activity and drops the
 * binding argument, and each accepted click calls onClickVideoPlayer.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity_ViewBinding;

/**
 * Full-player button on the Twitter download screen. The debouncing base class drops a repeat click that
 * arrives before the previous one is re-enabled.
 */
public class TwitterVideoPlayerClickListener extends DebouncingOnClickListener {
  public final TwitterVideoDownloadActivity activity;

  /**
   * The activity field is final, so the listener always forwards to the instance it was built
   * with.
   */
  public TwitterVideoPlayerClickListener(TwitterVideoDownloadActivity_ViewBinding twitterVideoDownloadActivity_ViewBinding, TwitterVideoDownloadActivity twitterVideoDownloadActivity) {
    this.activity = twitterVideoDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // Playback handling stays in the activity.
    this.activity.onClickVideoPlayer();
  }
}
