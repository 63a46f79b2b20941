/*
 * Completion callback for a MediaPlayer that takes the activity in its constructor but does
 * nothing when playback ends.
 */
package app.dashboard.handlers;

import android.media.MediaPlayer;

import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

public class VideoPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
  public VideoPlayerCompletionListener(VideoImageDownloadActivity videoImageDownloadActivity) {
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
  }
}
