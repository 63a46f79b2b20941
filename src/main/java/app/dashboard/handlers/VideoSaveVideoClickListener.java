/*
 * Sends a debounced click on the save-video control to onClickSaveVideo of the video/image
 * download activity, which does the saving.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity_ViewBinding;

public class VideoSaveVideoClickListener extends DebouncingOnClickListener {
  public final VideoImageDownloadActivity activity;

  public VideoSaveVideoClickListener(VideoImageDownloadActivity_ViewBinding videoImageDownloadActivity_ViewBinding, VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // Called through DebouncingOnClickListener, which drops rapid duplicate clicks, so one save
    // starts per tap.
    this.activity.onClickSaveVideo();
  }
}
