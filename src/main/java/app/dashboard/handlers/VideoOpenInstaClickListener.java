/*
 * Forwards a debounced click on the bound view to onClickOpenInsta of the video/image download
 * activity, which carries out the action.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity_ViewBinding;

public class VideoOpenInstaClickListener extends DebouncingOnClickListener {
  public final VideoImageDownloadActivity activity;

  public VideoOpenInstaClickListener(VideoImageDownloadActivity_ViewBinding videoImageDownloadActivity_ViewBinding, VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener drops rapid repeat clicks, so the handler is called once per tap.
    this.activity.onClickOpenInsta();
  }
}
