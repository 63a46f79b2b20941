/*
 * Once a MediaPlayer is prepared, turns on looping and installs the logging error listener for the
 * rest of playback.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

public class VideoPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
  public VideoPlayerPreparedListener(VideoImageDownloadActivity videoImageDownloadActivity) {
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    mediaPlayer.setLooping(true);
    // Replaces any error listener set before preparation, so later errors are printed and returned
    // as unhandled.
    mediaPlayer.setOnErrorListener(new VideoPlayerErrorLogListener(this));
  }
}
