/*
 * Forwards accepted clicks on the home control to the activity given at construction; the binding
 * argument is ignored.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity_ViewBinding;

/**
 * Home button on the video/image screen. Debouncing drops a repeat click before the
 * previous one is re-enabled.
 */
public class VideoHomeClickListener extends DebouncingOnClickListener {
  public final VideoImageDownloadActivity activity;

  public VideoHomeClickListener(VideoImageDownloadActivity_ViewBinding videoImageDownloadActivity_ViewBinding, VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  /**
   * The debouncing base calls this from onClick; the clicked view is not passed on, so the
   * activity cannot tell which view fired.
   */
  @Override
  public void doClick(View view) {
    // The activity's onClickHome decides the action.
    this.activity.onClickHome();
  }
}
