package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity_ViewBinding;

/**
 * Find button for the pasted link. Debouncing drops a repeat click before the previous one is
 * re-enabled.
 */
public class VideoFindClickListener extends DebouncingOnClickListener {
  public final VideoImageDownloadActivity activity;

  public VideoFindClickListener(VideoImageDownloadActivity_ViewBinding videoImageDownloadActivity_ViewBinding, VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // The lookup itself runs in the activity.
    this.activity.onClickFindImageVideo();
  }
}
