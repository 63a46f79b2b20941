/*
 * Forwards a debounced click on the back icon to onClickBackIcon of the video/image download
 * activity, which handles leaving the screen.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity_ViewBinding;

public class VideoBackIconClickListener extends DebouncingOnClickListener {
  public final VideoImageDownloadActivity activity;

  public VideoBackIconClickListener(VideoImageDownloadActivity_ViewBinding videoImageDownloadActivity_ViewBinding, VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // Called by DebouncingOnClickListener after rapid repeat taps are dropped, so the back action
    // runs once.
    this.activity.onClickBackIcon();
  }
}
