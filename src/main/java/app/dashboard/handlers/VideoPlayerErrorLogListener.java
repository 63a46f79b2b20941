/*
 * MediaPlayer error callback that prints a fixed line to standard output and leaves the error
 * unhandled.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

public class VideoPlayerErrorLogListener implements MediaPlayer.OnErrorListener {
  public VideoPlayerErrorLogListener(VideoPlayerPreparedListener videoPlayerPreparedListener) {
  }

  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    System.out.println("boombastic erro!!!");
    // Returning false makes MediaPlayer go on to call its completion listener.
    return false;
  }
}
