/*
 * MediaPlayer error callback that reports every error as handled and does nothing else with it.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

public class VideoPlayerErrorIgnoreListener implements MediaPlayer.OnErrorListener {
  public VideoPlayerErrorIgnoreListener(VideoImageDownloadActivity videoImageDownloadActivity) {
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    // Returning true tells MediaPlayer the error is handled, so its completion listener is not
    // called.
    return true;
  }
}
