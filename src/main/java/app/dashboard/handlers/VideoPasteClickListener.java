/*
 * Sends a debounced click on the paste control to onClickPaste of the video/image download
 * activity; the listener keeps only that activity.
 */
package app.dashboard.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity_ViewBinding;

public class VideoPasteClickListener extends DebouncingOnClickListener {
  public final VideoImageDownloadActivity activity;

  public VideoPasteClickListener(VideoImageDownloadActivity_ViewBinding videoImageDownloadActivity_ViewBinding, VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  public void doClick(View view) {
    // Reached through DebouncingOnClickListener, so a burst of taps produces a single paste.
    this.activity.onClickPaste();
  }
}
